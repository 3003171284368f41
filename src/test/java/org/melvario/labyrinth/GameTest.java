package org.melvario.labyrinth;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A test of the running game on a 320x480 screen: the Activity starts as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public abstract class GameTest {

	protected Host host;
	protected GlobalValues gl;

	@Before
	public void start() {
		host = new Host().start();
		gl = host.gl;
	}

	/** Presses select until the dialog has closed and mode m goes on. */
	protected void talkThrough(int m) {
		for (int i = 0; i < 40 && gl.m_Mode == 4; i++)
			host.key(23);
		assertTrue(host.mode(m));
	}
}
