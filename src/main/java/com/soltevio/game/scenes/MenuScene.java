/*
 * The first scene: a title and three buttons that all report to this scene. onClick compares the
 * source with each field to pick the next scene, and any button other than play and help opens
 * AboutScene.
 */
package com.soltevio.game.scenes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.soltevio.game.listener.ButtonListener;
import com.soltevio.game.objects.Button;

/**
 * The scene the app opens on, leading to the game and the info screens.
 *
 */
public class MenuScene extends Scene implements ButtonListener {

	/*
	 * User interface elements
	 */
	private Button play = new Button(490, 200, 300, 100, "Play");
	private Button help = new Button(490, 350, 300, 100, "Help");
	private Button about = new Button(490, 500, 300, 100, "About");
	private Paint p = new Paint();

	/**
	 * Standard constructor
	 */
	public MenuScene() {
		// Every button needs this listener, since Button passes each click to it.
		for (Button b : new Button[] { play, help, about }) {
			addGameObject(b);
			b.setButtonListener(this);
		}
	}

	@Override
	public void render(Canvas c) {
		super.render(c);
		p.setARGB(255, 255, 255, 255);
		p.setAntiAlias(true);
		p.setTextSize(72);
		// Centres the title on x 640 by half its measured width.
		c.drawText("Menu", 640 - p.measureText("Menu") / 2, 100, p);
	}

	@Override
	public void onClick(Button source) {
		Scene.setScene(source == play ? new GameScene() : source == help ? new HelpScene() : new AboutScene());
	}
}
