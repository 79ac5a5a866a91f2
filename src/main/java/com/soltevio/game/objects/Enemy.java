/*
 * An enemy that, with the player as target, moves toward it through GameObject.update and is drawn
 * as the arrow path turned to face the player. GameScene spawns it and removes it on contact or
 * when its hp runs out.
 */
package com.soltevio.game.objects;

import android.graphics.Canvas;

import com.soltevio.game.Graphics;

/**
 * An arrow that flies at the player.
 */
public class Enemy extends GameObject {

	public int hp; // Health left, also what reaching the player costs it

	/**
	 * Standard constructor
	 * @param x, y: Top-left corner
	 * @param size: Width and height, 60 for a plain enemy
	 * @param hp: Health
	 * @param player: What it flies at
	 */
	public Enemy(float x, float y, float size, int hp, GameObject player) {
		super(x, y, size, size);
		this.hp = hp;
		target = player;
		// 180 / size: a plain 60 enemy moves 3 per frame, the 120 boss 1.5.
		speed = 180 / size; // Bigger is slower
		paint.setARGB(255, 255, 60, 60);
	}

	@Override
	public void render(Canvas c) {
		draw(c, Graphics.getGraphic("arrow"), 60, 60, (float) Math.toDegrees(Math.atan2(target.cy() - cy(), target.cx() - cx())));
	}
}
