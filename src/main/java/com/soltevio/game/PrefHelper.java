/*
 * Reads and writes the best level reached and whether the boss was beaten, in the private
 * preferences file named game, through one shared instance. Every call fetches the preferences
 * again through GameView's static context, so a view must have been built first.
 */
package com.soltevio.game;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This class is used to put preference functions in one place.
 */
public class PrefHelper {

	private static PrefHelper prefHelper = new PrefHelper();

	/**
	 * @return The one helper over the app's preferences
	 */
	public static PrefHelper getPrefHelper() {
		return prefHelper;
	}

	private SharedPreferences prefs() {
		return GameView.context().getSharedPreferences("game", Context.MODE_PRIVATE);
	}

	/**
	 * @return Best level reached, 0 before any
	 */
	public int getBestLvl() {
		return prefs().getInt("bestLvl", 0);
	}

	public void setBestLvl(int lvl) {
		// commit writes synchronously, so the value is stored before the call returns.
		prefs().edit().putInt("bestLvl", lvl).commit();
	}

	public boolean getBossBeaten() {
		return prefs().getBoolean("bossBeaten", false);
	}

	public void setBossBeaten(boolean beaten) {
		prefs().edit().putBoolean("bossBeaten", beaten).commit();
	}
}
