/*
 * The player's stats and levelling: exp fills toward 5 times the level, and each level-up raises
 * every stat and saves the best level through PrefHelper. It is drawn with the Graphics path named
 * after its level.
 */
package com.soltevio.game.objects;

import android.graphics.Canvas;

import com.soltevio.game.Graphics;
import com.soltevio.game.PrefHelper;

/**
 * The player's shape, drawn with as many edges as its level, and its stats.
 */
public class Player extends GameObject {

	/*
	 * Stats, as the Help screen explains them
	 */
	public int hp = 10, lvl = 1, exp = 0, dmg = 1, fspd = 1, nos = 1, mag = 300;

	/**
	 * Standard constructor; starts in the middle of the screen
	 */
	public Player() {
		// 610, 330 with size 60 puts its centre at 640, 360, the middle of the scene.
		super(610, 330, 60, 60);
		paint.setARGB(255, 255, 255, 255);
	}

	/**
	 * @return Exp that the next level needs
	 */
	public int need() {
		return 5 * lvl;
	}

	/**
	 * Adds exp; reaching the next level's need evolves the player, up to lvl 9
	 * @param e: Exp to add
	 */
	public void addExp(int e) {
		exp += e;
		// Only one level per call: from lvl 1 adding 7 gives lvl 2 with exp 2 (7 - 5), and hp is
		// reset to 10 times the new level rather than raised. At lvl 9 exp keeps growing without a
		// level-up.
		if (lvl < 9 && exp >= need()) {
			exp -= need();
			lvl++;
			hp = 10 * lvl;
			dmg++;
			fspd++;
			nos++;
			mag += 50;
			PrefHelper ph = PrefHelper.getPrefHelper();
			if (lvl > ph.getBestLvl())
				ph.setBestLvl(lvl);
		}
	}

	@Override
	public void render(Canvas c) {
		draw(c, Graphics.getGraphic("lvl" + lvl), 60, 60, 0);
	}
}
