/*
 * A small circle that starts on a circle of radius 30 around the firer's centre and moves 6 per
 * frame toward the enemy it targets, until GameScene finds it within 10 of it.
 */
package com.soltevio.game.objects;

import android.graphics.Canvas;

/**
 * A shot that flies to the enemy it was fired at.
 */
public class Shot extends GameObject {

	/**
	 * Standard constructor
	 * @param from: The player firing
	 * @param to: The enemy fired at
	 * @param angle: Where on the player's edge it starts, in radians
	 */
	public Shot(GameObject from, GameObject to, double angle) {
		// Subtracting 5, half its size of 10, puts the circle's centre on that rim.
		super(from.cx() + 30 * (float) Math.cos(angle) - 5, from.cy() + 30 * (float) Math.sin(angle) - 5, 10, 10);
		target = to;
		speed = 6;
		paint.setARGB(255, 255, 230, 0);
	}

	@Override
	public void render(Canvas c) {
		c.drawCircle(cx(), cy(), 5, paint);
	}
}
