/*
 * Starts the app by making a new GameView its content, which also makes the menu the first scene.
 */
package com.soltevio.game;

import android.app.Activity;
import android.os.Bundle;

/**
 * The start of the app: it shows the game's view.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new GameView(this));
	}
}
