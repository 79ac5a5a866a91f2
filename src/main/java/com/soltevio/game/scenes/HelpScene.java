/*
 * Draws a help screen of stat abbreviations and goal text under one Back button, and a click on it
 * opens a new MenuScene. The constructor adds the button and registers this scene as its listener,
 * and render paints the base scene before the text.
 */
package com.soltevio.game.scenes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.soltevio.game.listener.ButtonListener;
import com.soltevio.game.objects.Button;

/**
 * The scene that displays helpful info to the user.
 *
 */
public class HelpScene extends Scene implements ButtonListener {

	/*
	 * User interface elements
	 */
	private Button back = new Button(490, 500, 300, 100, "Back");
	private Paint p = new Paint();

	/**
	 * Standard constructor
	 */
	public HelpScene() {
		addGameObject(back);
		back.setButtonListener(this);
	}

	@Override
	public void render(Canvas c) {
		super.render(c);
		p.setARGB(255, 255, 255, 255);
		p.setAntiAlias(true);

		p.setTextSize(72);
		c.drawText("Help", 640 - p.measureText("Help") / 2, 100, p);

		p.setTextSize(48);
		c.drawText("hp - health", 750, 150, p);
		c.drawText("lvl - level", 750, 200, p);
		c.drawText("exp - experience", 750, 250, p);
		c.drawText("dmg - damage", 750, 300, p);
		c.drawText("fspd - fire speed", 750, 350, p);
		c.drawText("nos - number of shots", 750, 400, p);
		c.drawText("mag - magnet", 750, 450, p);

		c.drawText("Your goal is to", 100, 150, p);
		c.drawText("kill all the enemies", 100, 200, p);
		c.drawText("and collect the 'DNA' or exp", 100, 250, p);
		c.drawText("to evolve yourself towards", 100, 300, p);
		c.drawText("becoming the perfrect circle", 100, 350, p);
		c.drawText("(And to win you must beat", 100, 400, p);
		c.drawText("the boss at lvl 9)", 100, 450, p);
	}

	@Override
	public void onClick(Button source) {
		Scene.setScene(new MenuScene());
	}
}
