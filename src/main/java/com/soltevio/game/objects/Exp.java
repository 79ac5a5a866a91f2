/*
 * An orb placed centred on a killed enemy; it has no target until GameScene sets the player, after
 * which GameObject.update moves it 6 per frame.
 */
package com.soltevio.game.objects;

import android.graphics.Canvas;

import com.soltevio.game.Graphics;

/**
 * An exp orb left by a killed enemy; it drifts to the player once the magnet reaches it.
 */
public class Exp extends GameObject {

	/**
	 * Standard constructor
	 * @param cx, cy: Where its centre lies
	 */
	public Exp(float cx, float cy) {
		// Moving back by half its 15 by 30 size puts the given point at its centre.
		super(cx - 7.5f, cy - 15, 15, 30);
		speed = 6;
		paint.setARGB(255, 60, 255, 60);
	}

	@Override
	public void render(Canvas c) {
		draw(c, Graphics.getGraphic("exp"), 15, 30, 0);
	}
}
