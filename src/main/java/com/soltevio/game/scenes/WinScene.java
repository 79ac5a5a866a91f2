/*
 * Shows the winning screen with a Menu button that opens a new MenuScene.
 */
package com.soltevio.game.scenes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.soltevio.game.MusicHelper;
import com.soltevio.game.PrefHelper;
import com.soltevio.game.listener.ButtonListener;
import com.soltevio.game.objects.Button;

/**
 * The scene displayed after player has wone in the game
 * 
 *
 */
public class WinScene extends Scene implements ButtonListener {

	/*
	 * User interface elements
	 */
	private Button menu = new Button(490, 500, 300, 100, "Menu");
	private Paint p = new Paint();

	/**
	 * Standard constructor
	 */
	public WinScene() {
		addGameObject(menu);
		menu.setButtonListener(this);
		// Stopping the music and saving the boss flag happen once, when the scene is built. The
		// flag is what AboutScene reads to print "Boss beaten!".
		MusicHelper.stopMusic();
		PrefHelper.getPrefHelper().setBossBeaten(true);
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
		p.setFakeBoldText(true);
		p.setTextSize(72);
		// The title is centred on x = 640 by subtracting half its measured width. The four body
		// lines share a left edge of x = 300 and sit 50 apart, starting at y = 200.
		c.drawText("YOU WIN!", 640 - p.measureText("YOU WIN!") / 2, 100, p);
		p.setTextSize(48);
		c.drawText("You won and became the perfect", 300, 200, p);
		c.drawText("circle! Congratulation!", 300, 250, p);
		c.drawText("There are absolutly nothing", 300, 300, p);
		c.drawText("more to this game :D", 300, 350, p);
	}
}
