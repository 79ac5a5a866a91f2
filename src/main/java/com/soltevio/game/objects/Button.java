/*
 * A filled rectangle with centred text that Scene.onTouch drives: over and out switch its fill
 * colour, and a click hands the button itself to its ButtonListener, so one listener can tell
 * several buttons apart.
 */
package com.soltevio.game.objects;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.soltevio.game.listener.ButtonListener;
import com.soltevio.game.listener.TouchListener;

/**
 * A filled box with its word centred, lit while a finger is over it.
 */
public class Button extends GameObject implements TouchListener {

	private String text; // The word shown
	private boolean over; // Whether a finger is over it
	private ButtonListener listener; // Who hears the clicks

	/**
	 * Standard constructor
	 * @param x, y: Top-left corner
	 * @param width, height: Size
	 * @param text: The word shown
	 */
	public Button(float x, float y, float width, float height, String text) {
		super(x, y, width, height);
		this.text = text;
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(48);
	}

	public void setButtonListener(ButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public void render(Canvas c) {
		// The fill follows over, which the last touch the scene passed on has set.
		paint.setColor(over ? 0xFF1565C0 : 0xFF404040);
		c.drawRect(x, y, x + width, y + height, paint);
		paint.setColor(0xFFFFFFFF);
		// The text is centred horizontally by its measured width; the +16 moves the baseline below
		// the box's middle so letters of size 48 sit near the vertical centre.
		c.drawText(text, x + (width - paint.measureText(text)) / 2, y + height / 2 + 16, paint);
	}

	@Override
	public void onTouchClick() {
		// A listener must be set before the first click; MenuScene sets itself on each of its
		// buttons.
		listener.onClick(this);
	}

	@Override
	public void onTouchOver() {
		over = true;
	}

	@Override
	public void onTouchOut() {
		over = false;
	}
}
