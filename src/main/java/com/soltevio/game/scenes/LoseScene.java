/*
 * Shows the losing screen with a Menu button that opens a new MenuScene.
 */
package com.soltevio.game.scenes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.soltevio.game.MusicHelper;
import com.soltevio.game.listener.ButtonListener;
import com.soltevio.game.objects.Button;

/**
 * The scene displayed after player has lost in the game
 * 
 *
 */
public class LoseScene extends Scene implements ButtonListener {

	/*
	 * User interface elements
	 */
	private Button menu = new Button(490, 500, 300, 100, "Menu");
	private Paint p = new Paint();

	/**
	 * Standard constructor
	 */
	public LoseScene() {
		addGameObject(menu);
		menu.setButtonListener(this);
		// Music is stopped once, when the scene is built, rather than on each render.
		MusicHelper.stopMusic();
	}

	@Override
	public void onClick(Button source) {
		Scene.setScene(new MenuScene());
	}

	@Override
	public void render(Canvas c) {
		super.render(c);
		p.setAntiAlias(true);
		p.setARGB(255, 255, 255, 255);
		// Paint settings carry over between frames, so they are set again on each render. Only the
		// title is centred; the body lines start at x = 300 and sit 50 apart.
		p.setFakeBoldText(true);
		p.setTextSize(72);
		c.drawText("YOU LOSE!", 640 - p.measureText("YOU LOSE!") / 2, 100, p);
		p.setTextSize(48);
		c.drawText("You failed to become the perfect", 300, 200, p);
		c.drawText("circle! Try again and see if you", 300, 250, p);
		c.drawText("can become the perfect circle", 300, 300, p);
	}
}
