package com.soltevio.game.listener;

/**
 * Interface implemented by anything wisching to receive touch events
 */
public interface TouchListener {

	/**
	 * Implementers must supply all three callbacks, even unused ones.
	 */
	public void onTouchClick();

	public void onTouchOver();

	public void onTouchOut();
}
