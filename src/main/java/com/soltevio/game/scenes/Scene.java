/*
 * Holds one static current scene that GameView updates, renders and feeds touches, and gives each
 * scene a list of objects that sets both update and draw order. setScene swaps the scene at once,
 * so an update already running finishes on the old scene's objects.
 */
package com.soltevio.game.scenes;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.soltevio.game.listener.TouchListener;
import com.soltevio.game.objects.GameObject;

import java.util.ArrayList;

/**
 * The base of every scene: it holds the scene's objects, updates and draws them, and passes
 * touches on to those that listen.
 */
public abstract class Scene {

	/**
	 * volatile, so a scene set on one thread is seen on the next read by another, such as the
	 * touch handler and the game loop.
	 */
	private static volatile Scene scene; // The scene shown now
	protected ArrayList<GameObject> objects = new ArrayList<>(); // Drawn in this order

	public static Scene getScene() {
		return scene;
	}

	public static void setScene(Scene s) {
		scene = s;
	}

	public void addGameObject(GameObject o) {
		objects.add(o);
	}

	/**
	 * @return Whether the object was in the scene
	 */
	public boolean removeGameObject(GameObject o) {
		// false tells the caller the object was already gone.
		return objects.remove(o);
	}

	public void update() {
		// A copy, as objects may be added or removed on the way.
		for (GameObject o : new ArrayList<>(objects))
			o.update();
	}

	public void render(Canvas c) {
		// Filling with opaque black first leaves nothing of the last frame.
		c.drawARGB(255, 0, 0, 0);
		for (GameObject o : objects)
			o.render(c);
	}

	/**
	 * Tells each touch listener whether the finger is over it, out of it, or lifted on it
	 * @param action: The MotionEvent's masked action
	 * @param x, y: Where, in scene coordinates
	 */
	public void onTouch(int action, float x, float y) {
		for (GameObject o : new ArrayList<>(objects))
			if (o instanceof TouchListener) {
				TouchListener t = (TouchListener) o;
				boolean on = o.contains(x, y);
				// A move off the object sends out, and an UP on it sends out and then click, so a
				// press that starts elsewhere but ends on a button still clicks it.
				if (on && action != MotionEvent.ACTION_UP)
					t.onTouchOver();
				else
					t.onTouchOut();
				if (on && action == MotionEvent.ACTION_UP)
					t.onTouchClick();
			}
	}
}
