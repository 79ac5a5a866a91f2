package com.soltevio.game.listener;

import com.soltevio.game.objects.Button;

/**
 * Interface implemented by anything wisching to receive button click events
 */
public interface ButtonListener {

	/**
	 * Receives the clicked button, so one listener can serve several.
	 */
	public void onClick(Button button);
}
