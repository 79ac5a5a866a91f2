/*
 * Hosts the game on a drawing surface: creating the surface starts a GameThread handed this view,
 * and destroying it stops that thread and waits for it to end. Rendering scales the canvas so
 * scenes always draw in a fixed 1280 by 720 space, and touches are scaled the opposite way before
 * the current Scene gets them. The constructor stores its context in a static field that the
 * helper classes read, so a GameView must be built before they are used.
 */
package com.soltevio.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.soltevio.game.scenes.MenuScene;
import com.soltevio.game.scenes.Scene;

/**
 * The view that runs the game loop, draws the current scene scaled from its 1280 by 720
 * coordinates and passes touches on to it.
 */
public class GameView extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * Static so the helpers can reach a context without holding a view; each new GameView replaces
	 * it.
	 */
	private static Context context; // Context of the latest view, for the helpers
	private GameThread thread; // The running game loop
	private Paint p = new Paint(); // Paint for the frame rate

	/**
	 * Standard constructor; opens the menu
	 * @param context: The activity showing the view
	 */
	public GameView(Context context) {
		super(context);
		GameView.context = context;
		getHolder().addCallback(this);
		p.setARGB(255, 255, 255, 255);
		p.setTextSize(32);
		Scene.setScene(new MenuScene());
	}

	public static Context context() {
		return context;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		thread = new GameThread(holder, this);
		thread.setRunning(true);
		thread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// join waits for the loop thread to end before the method returns, and an interrupt while
		// waiting is ignored.
		thread.setRunning(false);
		try {
			thread.join();
		} catch (InterruptedException e) {}
	}

	public void update() {
		Scene.getScene().update();
	}

	public void render(Canvas c) {
		// GameThread hands on null while the surface isn't available.
		if (c == null)
			return;
		c.save();
		// On a 1920 by 1080 view the factors are 1.5 and 1.5, so scene point 640, 360 lands at
		// 960, 540; save and restore keep the scale from stacking across frames.
		c.scale(getWidth() / 1280f, getHeight() / 720f);
		Scene.getScene().render(c);
		if (BuildConfig.DEBUG)
			c.drawText("FPS: " + GameThread.getFps(), 20, 700, p);
		c.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// The inverse of the scale in render: a touch at x 960 on a 1920-wide view reaches the
		// scene as 960 * 1280 / 1920 = 640; returning true keeps the rest of the gesture coming to
		// this view.
		Scene.getScene().onTouch(e.getActionMasked(), e.getX() * 1280 / getWidth(), e.getY() * 720 / getHeight());
		return true;
	}
}
