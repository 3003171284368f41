package org.melvario.labyrinth;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import java.io.FileOutputStream;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part, as a device does it: starts the Activity, hands its LabyrinthView a surface whose
 * canvas is a real 320x480 bitmap, and calls the surface callbacks. The game thread parks in
 * lockCanvas() after each logic pass, so frame() runs exactly one pass of the game.
 */
public class Host {

	public ActivityController<Labyrinth> controller;
	public LabyrinthView view;
	public GlobalValues gl;
	public final Bitmap screen = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
	private final Holder holder = new Holder();

	public Host start() {
		return start(null);
	}

	public Host start(Bundle saved) {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
		controller = Robolectric.buildActivity(Labyrinth.class);
		if (saved == null)
			controller.setup();
		else
			controller.setup(saved);
		attach();
		return this;
	}

	private void attach() {
		view = (LabyrinthView) controller.get().findViewById(R.id.labyrinth);
		gl = ReflectionHelpers.getField(view, "globalValues");
		view.surfaceCreated(holder);
		view.surfaceChanged(holder, 0, 320, 480);
		view.onWindowFocusChanged(true);
		holder.park();
	}

	/** Lets the game thread draw the last pass and run the next one. */
	public void frame() {
		holder.go.release();
		holder.park();
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++)
			frame();
	}

	/** Runs frames until the condition holds; false if it still fails after max frames. */
	public boolean until(BooleanSupplier done, int max) {
		for (int i = 0; i < max && !done.getAsBoolean(); i++)
			frame();
		return done.getAsBoolean();
	}

	/** Skips the logos and the title and picks the language: the main menu waits for input. */
	public Host menu(int language) {
		for (int logo = 1; logo <= 3; logo++) {
			final int temp = logo;
			until(() -> gl.m_nTemp == temp, 30);
			tap(10, 10);
		}
		tap(150, language == 0 ? 150 : 250);
		mode(8);
		return this;
	}

	/** A new game from the main menu, up to the tutorial's first dialog. */
	public Host newGame() {
		menu(0);
		key(23);
		until(() -> gl.m_Mode == 4 && gl.m_nDialog == 100 && gl.m_Mode_Step == 3, 100);
		return this;
	}

	/** A new game moved on to the given mission when its first dialog closes: play waits for input. */
	public Host play(int mission) {
		newGame();
		gl.m_nMission = mission;
		key(4);
		mode(3);
		return this;
	}

	/** Opens dialog n in play, as MissionProc does. */
	public void dialog(int n, int who) {
		gl.m_nDialog = n;
		gl.m_nDialog_Who = (byte) who;
		gl.m_Mode_Pro = 4;
		gl.m_Mode_Step = 5;
		mode(4);
	}

	/** Runs frames until mode m has set itself up and waits for input. */
	public boolean mode(int m) {
		return until(() -> gl.m_Mode == m && gl.m_Mode_Step == 3, 10);
	}

	/** A key held over one frame, as a finger does. */
	public void key(int code) {
		view.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		frame();
		view.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private void touch(int action, int x, int y) {
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.onTouchEvent(e);
		e.recycle();
	}

	/** The player leaves the app and comes back, in the order a device calls the parts. */
	public void leave() {
		controller.pause();
		view.onWindowFocusChanged(false);
		view.surfaceDestroyed(holder);
		holder.go.release();
		controller.stop();
		controller.restart().start();
		view.surfaceCreated(holder);
		view.surfaceChanged(holder, 0, 320, 480);
		controller.resume();
		view.onWindowFocusChanged(true);
		holder.park();
	}

	/** Destroys the Activity and builds it again from its saved Bundle, as a configuration change does. */
	public void recreate() {
		Bundle saved = new Bundle();
		controller.saveInstanceState(saved);
		view.onWindowFocusChanged(false);
		controller.pause().stop();
		view.surfaceDestroyed(holder);
		holder.go.release();
		controller.destroy();
		start(saved);
	}

	public void shot(String file) throws Exception {
		try (FileOutputStream out = new FileOutputStream(file)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	public String state() {
		return "state " + gl.m_State_Game + " mode " + gl.m_Mode + " mission " + gl.m_nMission
				+ " location " + gl.m_NowLoc;
	}

	/** A surface whose canvas is the screen bitmap. */
	class Holder implements SurfaceHolder {
		final Semaphore go = new Semaphore(0);
		final Semaphore parked = new Semaphore(0);
		final Canvas canvas = new Canvas(screen);

		void park() {
			try {
				if (!parked.tryAcquire(20, TimeUnit.SECONDS))
					throw new IllegalStateException("the game thread did not come back");
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public Canvas lockCanvas() {
			parked.release();
			go.acquireUninterruptibly();
			return canvas;
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			return lockCanvas();
		}

		@Override
		public void unlockCanvasAndPost(Canvas c) {
		}

		@Override
		public void addCallback(Callback callback) {
		}

		@Override
		public void removeCallback(Callback callback) {
		}

		@Override
		public boolean isCreating() {
			return false;
		}

		@Override
		public void setType(int type) {
		}

		@Override
		public void setFixedSize(int width, int height) {
		}

		@Override
		public void setSizeFromLayout() {
		}

		@Override
		public void setFormat(int format) {
		}

		@Override
		public void setKeepScreenOn(boolean screenOn) {
		}

		@Override
		public Surface getSurface() {
			return null;
		}

		@Override
		public Rect getSurfaceFrame() {
			return new Rect(0, 0, 320, 480);
		}
	}
}
