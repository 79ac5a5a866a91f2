/*
 * Base of everything in a scene: a box in scene coordinates, optional movement toward a target
 * each frame, and drawing of Graphics paths stretched over the box. Scene calls update and then
 * render on every object; subclasses set speed, target and the paint colour, over a paint that
 * starts as an anti-aliased outline 4 wide.
 */
package com.soltevio.game.objects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Anything placed in a scene: a position, a size, and its own update and drawing.
 */
public abstract class GameObject {

	public float x, y, width, height; // Top-left corner and size, in scene coordinates
	public GameObject target; // What the object moves toward, if anything
	protected float speed; // How far it moves toward the target each frame
	protected Paint paint = new Paint(); // Outline paint, coloured by each kind

	/**
	 * Standard constructor
	 * @param x, y: Top-left corner
	 * @param width, height: Size
	 */
	public GameObject(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4);
	}

	/**
	 * Moves toward the target, if any, once a frame
	 */
	public void update() {
		// Objects with no target stay put here; the player is moved by GameScene instead.
		if (target != null)
			moveToward(target.cx(), target.cy(), speed);
	}

	public abstract void render(Canvas c);

	public float cx() {
		return x + width / 2;
	}

	public float cy() {
		return y + height / 2;
	}

	/**
	 * @return Distance between the two objects' centres
	 */
	public float dist(GameObject o) {
		return (float) Math.hypot(o.cx() - cx(), o.cy() - cy());
	}

	/**
	 * @return Whether the point lies on the object
	 */
	public boolean contains(float px, float py) {
		return px >= x && px < x + width && py >= y && py < y + height;
	}

	/**
	 * Moves the centre at most step toward a point, stopping on it
	 */
	public void moveToward(float px, float py, float step) {
		float dx = px - cx(), dy = py - cy(), d = (float) Math.hypot(dx, dy);
		// k cuts the offset to one step: 10 away with step 6 gives k 0.6, a move of 6; 4 away
		// gives k 1, landing exactly on the point, so nothing overshoots, and at distance 0 there
		// is no division.
		float k = d > step ? step / d : 1;
		x += dx * k;
		y += dy * k;
	}

	/**
	 * Draws one of the Graphics reference paths over the object, turned around its centre
	 * @param pw, ph: Size of the path's box
	 * @param deg: Degrees to turn
	 */
	protected void draw(Canvas c, Path path, float pw, float ph, float deg) {
		c.save();
		c.translate(x, y);
		// The order matters: move to the box, turn around its centre, then stretch the pw by ph
		// path box to the object's size, so a 60 path on the 120 boss draws twice as large.
		c.rotate(deg, width / 2, height / 2);
		c.scale(width / pw, height / ph);
		c.drawPath(path, paint);
		c.restore();
	}
}
