/*
 * Runs a round: each frame moves the objects, steers the player toward a held finger, spawns
 * enemies, then resolves contacts between enemies, shots, orbs and the player, and fires new
 * shots. Below lvl 9 an enemy with hp equal to the player's level comes once a second; at lvl 9 a
 * single boss of size 120 and hp 500 is kept present instead. Killed enemies leave exp orbs, and
 * an enemy that touches the player costs it the enemy's remaining hp. Zero hp switches to
 * LoseScene and killing the boss to WinScene; the music starts when the scene is built.
 */
package com.soltevio.game.scenes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.soltevio.game.MusicHelper;
import com.soltevio.game.VibratorHelper;
import com.soltevio.game.objects.Enemy;
import com.soltevio.game.objects.Exp;
import com.soltevio.game.objects.GameObject;
import com.soltevio.game.objects.Player;
import com.soltevio.game.objects.Shot;

import java.util.ArrayList;
import java.util.Random;

/**
 * The scene where the game is played: enemies come in from the edges, the player shoots them,
 * collects their exp to evolve, and meets the boss at lvl 9.
 *
 */
public class GameScene extends Scene {

	private Player player = new Player();
	private Enemy boss; // The boss, once it has come
	private Random rnd = new Random(9); // Fixed seed, so each run goes the same way
	private int frame; // Frames since the start, 100 a second
	private boolean held; // Whether a finger is down
	private float tx, ty; // Where the finger is
	private Paint p = new Paint();

	/**
	 * Standard constructor
	 */
	public GameScene() {
		addGameObject(player);
		MusicHelper.startMusic();
	}

	/**
	 * Brings in an enemy at a random point of the screen's edges
	 */
	private Enemy spawn(float size, int hp) {
		boolean side = rnd.nextBoolean();
		// side picks a left or right edge (x is -size or 1280, y random) or else a top or bottom
		// one; for size 60, nextInt(2) * 1340 - 60 gives -60 or 1280, so it starts just off
		// screen.
		Enemy e = new Enemy(side ? rnd.nextInt(2) * (1280 + size) - size : rnd.nextInt(1280), side ? rnd.nextInt(720) : rnd.nextInt(2) * (720 + size) - size, size, hp, player);
		addGameObject(e);
		return e;
	}

	@Override
	public void onTouch(int action, float x, float y) {
		// Any action but UP, MOVE included, counts as held, and the last point becomes the goal.
		held = action != MotionEvent.ACTION_UP;
		tx = x;
		ty = y;
	}

	@Override
	public void update() {
		super.update();
		frame++;
		if (held)
			player.moveToward(tx, ty, 5);
		if (player.lvl == 9) {
			// The boss comes back until it is killed.
			if (!objects.contains(boss))
				boss = spawn(120, 500);
		} else if (frame % 100 == 0)
			spawn(60, player.lvl);

		// Gathers the enemies that survive contact this frame, for aiming; the loop runs over a
		// copy because it removes and adds objects.
		ArrayList<Enemy> enemies = new ArrayList<>();
		for (GameObject o : new ArrayList<>(objects)) {
			if (o instanceof Enemy) {
				Enemy e = (Enemy) o;
				// Contact is when the centres are closer than the two half widths together: a
				// plain enemy and the player touch under 60 apart.
				if (e.dist(player) < (e.width + player.width) / 2) {
					removeGameObject(e);
					player.hp -= e.hp;
					VibratorHelper.makeVibration(100);
				} else
					enemies.add(e);
			} else if (o instanceof Shot && o.dist(o.target) < 10) {
				removeGameObject(o);
				Enemy e = (Enemy) o.target;
				// A shot at an enemy that is already gone just vanishes.
				if ((e.hp -= player.dmg) <= 0 && removeGameObject(e)) {
					if (e == boss) {
						Scene.setScene(new WinScene());
						// Returning skips the rest of the frame, including the lose check and
						// firing.
						return;
					}
					addGameObject(new Exp(e.cx(), e.cy()));
				}
			} else if (o instanceof Exp && o.dist(player) < player.mag) {
				o.target = player;
				if (o.dist(player) < 30) {
					removeGameObject(o);
					player.addExp(1);
				}
			}
		}
		// Firing comes every 100 / (fspd + 1) frames in integer division: fspd 1 gives every 50
		// frames, fspd 2 every 33.
		if (player.hp <= 0)
			Scene.setScene(new LoseScene());
		else if (!enemies.isEmpty() && frame % (100 / (player.fspd + 1)) == 0) {
			// nos shots around the player, each at the nearest enemies in turn
			enemies.sort((a, b) -> Float.compare(a.dist(player), b.dist(player)));
			// With nos 3 and two enemies, the shots start at 0, 120 and 240 degrees and go to the
			// nearest, the second and again the nearest.
			for (int i = 0; i < player.nos; i++)
				addGameObject(new Shot(player, enemies.get(i % enemies.size()), 2 * Math.PI * i / player.nos));
		}
	}

	@Override
	public void render(Canvas c) {
		super.render(c);
		p.setARGB(255, 255, 255, 255);
		p.setAntiAlias(true);
		p.setTextSize(36);
		c.drawText("hp: " + player.hp + "  lvl: " + player.lvl + "  exp: " + player.exp + "/" + player.need() + "  dmg: " + player.dmg + "  fspd: " + player.fspd + "  nos: " + player.nos + "  mag: " + player.mag, 20, 50, p);
	}
}
