package com.soltevio.game;

import android.content.Context;
import android.os.Vibrator;

/**
 * This class is used to put vibration funtions in one place.
 */
public class VibratorHelper {

	/**
	 * Vibrate phone (Requires vibrator permision)
	 * @param dur: Time to vibrate
	 */
	public static void makeVibration(int dur) {
		// dur is in milliseconds, as Vibrator.vibrate takes.
		Vibrator v = (Vibrator) GameView.context().getSystemService(Context.VIBRATOR_SERVICE);
		v.vibrate(dur);
	}
}
