package com.soltevio.game;

import android.graphics.Canvas;
import android.util.Log;
import android.view.SurfaceHolder;

/**
 * Runs the update/render loop at a fixed frame period on its own thread until running is set to
 * false.
 */
public class GameThread extends Thread {

	/*
	 * Constants for game loop
	 */
	private static final int MAX_FPS = 100; // Desired fps
	private static final int MAX_FRAME_SKIPS = 0; // Maximum number of frames to be skipped
	/**
	 * Integer ms per frame: 1000 / 100 = 10 ms. A rate that doesn't divide 1000 is rounded down,
	 * e.g. 60 FPS gives 16 ms.
	 */
	private static final int FRAME_PERIOD = 1000 / MAX_FPS; 

	private SurfaceHolder surfaceHolder; // Surface holder that can access the physical surface
	private GameView gameView; // The actual view that handles inputs and draws to the surface
	private volatile boolean running; // Flag to hold game state 
	/**
	 * Static, so one shared FPS value across every GameThread instance.
	 */
	private static int fps = 0;

	/**
	 * Standard constructor
	 * @param surfaceHolder: The surface holderto use
	 * @param gameView: The view to use
	 */
	public GameThread(SurfaceHolder surfaceHolder, GameView gameView) {
		this.surfaceHolder = surfaceHolder;
		this.gameView = gameView;
		setPriority(Thread.MAX_PRIORITY);

	}

	/**
	 * The loop checks this once per frame, so setting false ends run() only after the current
	 * frame completes.
	 */
	public void setRunning(boolean r) {
		running = r;

	}

	/**
	 * @return Current status of running
	 */
	public boolean isRunning() {
		return running;
	}

	/**
	 * Returns current fps
	 */
	public static int getFps() {
		return fps;
	}

	/**
	 * Game loop
	 */
	@Override
	public void run() {
		Canvas canvas; // Canvas used for rendering
		long beginTime; // The time when the cycle begun
		long timeDiff; // The time it took for the cycle to execute
		int sleepTime; // Ms to sleep (<0 if we're behind)
		int framesSkipped; // Number of frames being skipped 
		long startTime = System.currentTimeMillis();
		int frameCount = 0;
		Log.d("GAMETHREAD", "Starting loop");
		while (running) {
			canvas = null;
			try {
				canvas = this.surfaceHolder.lockCanvas();
				// The sleep happens inside this lock and before the canvas is posted, so the frame
				// is shown only after the wait.
				synchronized (surfaceHolder) {
					beginTime = System.currentTimeMillis();
					framesSkipped = 0;
					this.gameView.update();
					frameCount++;
					this.gameView.render(canvas);

					/*
					 * Calculate how long it took for the update + render to finish
					 * and how long we have left to sleep for until we are synched
					 * to the FPS defined in FRAME_PERIOD.
					 */
					timeDiff = System.currentTimeMillis() - beginTime;
					// Negative when update plus render overran the period, e.g. 14 ms taken gives
					// -4.
					sleepTime = (int) (FRAME_PERIOD - timeDiff);

					if (sleepTime > 0) { // If we have time, sleep
						try {
							Thread.sleep(sleepTime);
						} catch (InterruptedException e) {}
					}

					// Extra updates without rendering, at most MAX_FRAME_SKIPS per frame, to catch
					// up after an overrun.
					while (sleepTime < 0 && framesSkipped < MAX_FRAME_SKIPS) {
						this.gameView.update();
						sleepTime += FRAME_PERIOD;
						framesSkipped++;
					}
					// Advancing by exactly 1000 keeps the one-second windows aligned; fps holds
					// frames counted in the last full second.
					if (startTime + 1000 <= System.currentTimeMillis()) {
						startTime += 1000;
						fps = frameCount;
						frameCount = 0;
					}

				}
			} finally {
				// lockCanvas returns null when the surface isn't available, and only a locked
				// canvas may be unlocked and posted.
				if (canvas != null)
					surfaceHolder.unlockCanvasAndPost(canvas);
			}
		}
	}
}
