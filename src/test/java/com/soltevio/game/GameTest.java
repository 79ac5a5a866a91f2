/*
 * Robolectric tests that drive the app through a real MainActivity and its GameView. Touches are
 * given in scene coordinates and scaled to the view, frames are stepped by calling update directly
 * rather than through the thread, and drawing is checked with a Canvas that records text,
 * rectangle colours and paths. Each setup builds a new GameView, which puts the static scene back
 * on the menu, and registers the music resource with ShadowMediaPlayer so MusicHelper can create
 * its player.
 */
package com.soltevio.game;

import static org.junit.Assert.*;

import android.graphics.*;
import android.net.Uri;
import android.os.Vibrator;
import android.view.*;

import com.soltevio.game.objects.*;
import com.soltevio.game.scenes.*;

import java.lang.reflect.*;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The app's jobs, run from MainActivity as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private GameView view;

	@Before
	public void start() {
		MainActivity a = Robolectric.setupActivity(MainActivity.class);
		// The activity's content frame holds the GameView as its first child.
		view = (GameView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		// Gives the shadow MediaPlayer data for the track: a duration of 1000 ms and no
		// preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a, Uri.parse("android.resource://" + a.getPackageName() + "/" + R.raw.music)), new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** A canvas that notes the texts, rectangle colours and paths drawn on it */
	private static Canvas canvas(List<Object> l) {
		// Only these three draws are recorded; other calls draw to the bitmap as usual.
		return new Canvas(Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888)) {
			public void drawText(String t, float x, float y, Paint p) { l.add(t); }
			public void drawRect(float x, float y, float r, float b, Paint p) { l.add(p.getColor()); }
			public void drawPath(Path path, Paint p) { l.add(path); }
		};
	}

	private List<Object> drawn() {
		List<Object> l = new ArrayList<>();
		view.render(canvas(l));
		return l;
	}

	/** A touch at a point in scene coordinates */
	private void touch(int action, float x, float y) {
		// The inverse of GameView.onTouchEvent's scaling, so the scene receives exactly x and y.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * view.getWidth() / 1280, y * view.getHeight() / 720, 0));
	}

	private void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private Player play() throws Exception {
		// 640, 250 lies inside the Play button, which spans 490 to 790 and 200 to 300.
		tap(640, 250);
		// Reflection reaches GameScene's private player so its stats can be read.
		Field f = GameScene.class.getDeclaredField("player");
		f.setAccessible(true);
		return (Player) f.get(Scene.getScene());
	}

	private void step(int n) {
		for (int i = 0; i < n; i++)
			view.update();
	}

	/** Plays on, for at most five minutes of frames, until done */
	private void until(java.util.function.BooleanSupplier done) {
		// Stops as soon as done holds, so a goal never reached ends the loop and leaves the later
		// asserts to fail.
		for (int i = 0; i < 30000 && !done.getAsBoolean(); i++)
			view.update();
	}

	private List<Object> about() {
		Scene.setScene(new MenuScene());
		// 640, 550 lies inside the About button.
		tap(640, 550);
		return drawn();
	}

	@Test
	public void startsOnMenuAndRunsFrames() throws Exception {
		List<Object> l = new ArrayList<>();
		int[] posts = { 0 };
		// A proxy holder: lockCanvas returns a recording canvas, unlockCanvasAndPost is counted,
		// and every other call returns null.
		SurfaceHolder h = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { SurfaceHolder.class }, (p, m, args) -> {
			posts[0] += m.getName().equals("unlockCanvasAndPost") ? 1 : 0;
			return m.getName().equals("lockCanvas") ? canvas(l) : null;
		});
		view.surfaceCreated(h);
		Thread.sleep(300);
		view.surfaceDestroyed(h);
		assertTrue(posts[0] > 3);
		assertTrue(l.contains("Menu") && l.contains("Play"));
	}

	@Test
	public void menuOpensHelpAndAboutAndBackReturns() {
		// 640, 400 is Help; on Help the tap at 550 returns to the menu, where the same point opens
		// About, and About's tap there returns again.
		tap(640, 400);
		assertTrue(Scene.getScene() instanceof HelpScene);
		tap(640, 550);
		tap(640, 550);
		assertTrue(Scene.getScene() instanceof AboutScene);
		tap(640, 550);
		assertTrue(Scene.getScene() instanceof MenuScene);
	}

	@Test
	public void aboutShowsSavedBestAfterRestart() {
		// Before any save getBestLvl's default 0 is shown.
		assertTrue(about().contains("Lvl: 0"));
		PrefHelper.getPrefHelper().setBestLvl(4);
		PrefHelper.getPrefHelper().setBossBeaten(true);
		// start builds a new activity and view, so the values must come back from the stored
		// preferences.
		start();
		assertTrue(about().containsAll(List.of("Lvl: 4", "Boss beaten!")));
	}

	@Test
	public void buttonsLightWhileOverAndClickOnlyWhenLiftedOver() {
		touch(MotionEvent.ACTION_DOWN, 640, 550);
		// The lit colour shows while the finger is down on About and goes when it moves away;
		// lifting off the button does not click, but a press begun elsewhere and lifted on it
		// does.
		assertTrue(drawn().contains(0xFF1565C0));
		touch(MotionEvent.ACTION_MOVE, 100, 100);
		assertFalse(drawn().contains(0xFF1565C0));
		touch(MotionEvent.ACTION_UP, 100, 100);
		assertTrue(Scene.getScene() instanceof MenuScene);
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		touch(MotionEvent.ACTION_UP, 640, 550);
		assertTrue(Scene.getScene() instanceof AboutScene);
	}

	@Test
	public void playStartsLvl1WithMusicAndFollowsFinger() throws Exception {
		Player p = play();
		assertTrue(MusicHelper.player.isPlaying());
		assertTrue(drawn().contains(Graphics.getGraphic("lvl1")));
		touch(MotionEvent.ACTION_DOWN, 100, 360);
		step(10);
		touch(MotionEvent.ACTION_UP, 100, 360);
		step(1);
		// Ten held frames at 5 each move the centre from 640 to 590, so x goes from 610 to 560;
		// after UP one more frame leaves it there.
		assertEquals(560, p.x, 0.1);
	}

	@Test
	public void killsCollectExpAndEvolve() throws Exception {
		Player p = play();
		until(() -> p.lvl > 1);
		List<Object> l = drawn();
		// At lvl 2 hp is 20, the need 10, dmg, fspd and nos 2 and mag 350; exp is 0 since each orb
		// gives one and the need was exactly 5.
		assertTrue(l.contains("hp: 20  lvl: 2  exp: 0/10  dmg: 2  fspd: 2  nos: 2  mag: 350"));
		assertTrue(l.contains(Graphics.getGraphic("lvl2")));
		assertTrue(about().contains("Lvl: 2"));
	}

	@Test
	public void enemyReachingPlayerCostsHpAndVibrates() throws Exception {
		Player p = play();
		// An enemy placed on the player with no target touches it at once, and its 3 hp comes off
		// the 10.
		Scene.getScene().addGameObject(new Enemy(610, 330, 60, 3, null));
		step(1);
		assertEquals(7, p.hp);
		assertTrue(Shadows.shadowOf(view.getContext().getSystemService(Vibrator.class)).isVibrating());
	}

	@Test
	public void hpAtZeroLosesAndStopsMusic() throws Exception {
		play();
		// A 10 hp contact takes hp to 0 and loses; MusicHelper.player back at null shows the music
		// stopped.
		Scene.getScene().addGameObject(new Enemy(610, 330, 60, 10, null));
		step(1);
		assertTrue(Scene.getScene() instanceof LoseScene);
		assertNull(MusicHelper.player);
		// 640, 550 is where LoseScene leads back to the menu.
		tap(640, 550);
		assertTrue(Scene.getScene() instanceof MenuScene);
	}

	@Test
	public void beatingTheBossAtLvl9Wins() throws Exception {
		Player p = play();
		// The fixed seed makes the run repeat, and the test expects it to reach lvl 9 and beat the
		// boss within the frame limit.
		until(() -> !(Scene.getScene() instanceof GameScene));
		assertTrue(Scene.getScene() instanceof WinScene);
		assertEquals(9, p.lvl);
		assertNull(MusicHelper.player);
		assertTrue(about().contains("Boss beaten!"));
	}

	@Test
	public void levelUpCarriesExpOverKeepsBestAndStopsAt9() {
		Player p = new Player();
		// 7 exp at lvl 1 (need 5) gives lvl 2 with 2 left; 8 more makes 10, exactly lvl 2's need,
		// so lvl 3 with 0, while a saved best of 5 stays; at lvl 9 no amount levels up.
		p.addExp(7);
		assertEquals(2, p.lvl);
		assertEquals(2, p.exp);
		PrefHelper.getPrefHelper().setBestLvl(5);
		p.addExp(8);
		assertEquals(3, p.lvl);
		assertEquals(5, PrefHelper.getPrefHelper().getBestLvl());
		p.lvl = 9;
		p.addExp(1000);
		assertEquals(9, p.lvl);
	}

	@Test
	public void magnetPullsOnlyOrbsInRange() throws Exception {
		Player p = play();
		// Orbs 250 and 350 right of the player's centre: only the first lies inside mag 300, and
		// at 6 a frame it comes within 30 in about 37 frames for 1 exp, while the far one never
		// moves.
		Exp near = new Exp(p.cx() + 250, p.cy()), far = new Exp(p.cx() + 350, p.cy());
		Scene.getScene().addGameObject(near);
		Scene.getScene().addGameObject(far);
		step(60);
		assertEquals(p.cx() + 350, far.cx(), 0.1);
		assertEquals(1, p.exp);
	}
}
