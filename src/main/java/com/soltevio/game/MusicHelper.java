/*
 * Keeps at most one looping MediaPlayer for the game's track in a static field; starting always
 * stops and releases any earlier player first.
 */
package com.soltevio.game;

import android.media.MediaPlayer;

/**
 * This class is used to put music functions in one place.
 */
public class MusicHelper {

	static MediaPlayer player; // The track playing, or null

	/**
	 * Plays the game's track from its start, looping
	 */
	public static void startMusic() {
		stopMusic();
		// Reads GameView's static context, so a GameView must already exist.
		player = MediaPlayer.create(GameView.context(), R.raw.music);
		player.setLooping(true);
		player.start();
	}

	/**
	 * Stops and releases the track, if one plays
	 */
	public static void stopMusic() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}
}
