/*
 * Draws a static about screen with a title, version lines and the best run read through
 * PrefHelper, under one Back button. The constructor adds the button and listens to it, render
 * paints the base scene and then the text, and a click opens a new MenuScene.
 */
package com.soltevio.game.scenes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.soltevio.game.PrefHelper;
import com.soltevio.game.listener.ButtonListener;
import com.soltevio.game.objects.Button;

/**
 * The scene that displays info about the game
 * and users highscores.
 *
 */
public class AboutScene extends Scene implements ButtonListener {

	/*
	 * User interface elements
	 */
	private Button back = new Button(490, 500, 300, 100, "Back");
	private Paint p = new Paint();

	/**
	 * Standard constructor
	 */
	public AboutScene() {
		addGameObject(back);
		back.setButtonListener(this);
	}

	@Override
	public void render(Canvas c) {
		super.render(c);
		p.setARGB(255, 255, 255, 255);
		p.setAntiAlias(true);

		p.setTextSize(72);
		p.setFakeBoldText(false);
		p.setUnderlineText(false);
		// Each line is centred on x = 640 by subtracting half its measured width, so text 200 wide
		// starts at x = 540.
		c.drawText("About", 640 - p.measureText("About") / 2, 100, p);

		p.setTextSize(48);
		c.drawText("Version 0.9", 640 - p.measureText("Version 0.9") / 2, 200, p);
		c.drawText("There might be more updates later", 640 - p.measureText("There might be more updates later") / 2, 250, p);

		p.setFakeBoldText(true);
		p.setUnderlineText(true);
		c.drawText("Best run", 640 - p.measureText("Best run") / 2, 350, p);

		p.setFakeBoldText(false);
		p.setUnderlineText(false);
		// The best run is read on every frame, so a boss win recorded by WinScene shows up here.
		PrefHelper ph = PrefHelper.getPrefHelper();
		c.drawText("Lvl: " + ph.getBestLvl(), 640 - p.measureText("Lvl: " + ph.getBestLvl()) / 2, 400, p);
		if (ph.getBossBeaten())
			c.drawText("Boss beaten!", 640 - p.measureText("Boss beaten!") / 2, 450, p);
	}

	@Override
	public void onClick(Button source) {
		Scene.setScene(new MenuScene());
	}
}
