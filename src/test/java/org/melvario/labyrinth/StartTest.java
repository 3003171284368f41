/*
 * These tests walk the start sequence: a white logo then a black one, the title, the language
 * choice, and the main menu with help, contact and settings. The tests wait on gl.m_nTemp, which
 * steps from 1 to 4 through these screens. They drive each screen with taps at fixed coordinates
 * and with Android key codes, then check the mode and cursor fields. The settings are read back
 * from the first two ints of La_InfoData.sav.
 */
package org.melvario.labyrinth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** The start: logos, title, language choice, main menu, help, contact and settings. */
public class StartTest extends GameTest {

	private void toLanguage() {
		// Any tap on the title, at m_nTemp 3, moves on to the language choice, at m_nTemp 4.
		assertTrue(host.until(() -> gl.m_nTemp == 3, 200));
		host.tap(100, 100);
		assertTrue(host.until(() -> gl.m_nTemp == 4, 5));
	}

	@Test
	public void logosLeadToTheTitle() {
		assertTrue(host.until(() -> gl.m_nTemp == 1, 30));
		host.frame();
		assertEquals(0xffffffff, host.screen.getPixel(0, 0));
		assertTrue(host.until(() -> gl.m_nTemp == 2, 30));
		host.frame();
		assertEquals(0xff000000, host.screen.getPixel(0, 0));
		host.tap(10, 10);
		assertTrue(host.until(() -> gl.m_nTemp == 3, 5));
	}

	@Test
	public void tapOnEnglishOrKoreanPicksTheLanguage() {
		toLanguage();
		// At x 10 the tap misses both rows, so the game stays at m_nTemp 4; at x 150, y 150 picks
		// English and y 250 picks Korean.
		host.tap(10, 150); // beside both rows
		host.frames(3);
		assertEquals(0, gl.m_State_Game);
		assertEquals(4, gl.m_nTemp);
		host.tap(150, 150);
		assertTrue(host.until(() -> gl.m_State_Game == 1 && gl.m_Mode == 8, 10));
		assertEquals(0, gl.language);

		start();
		toLanguage();
		host.tap(150, 250);
		assertTrue(host.until(() -> gl.m_State_Game == 1 && gl.m_Mode == 8, 10));
		assertEquals(1, gl.language);
	}

	private void toMenu() {
		toLanguage();
		// Key 23 confirms the highlighted language.
		host.key(23);
		assertTrue(host.mode(8));
	}

	@Test
	public void menuMovesAndOpensHelpContactAndSettings() {
		toMenu();
		assertEquals(1, gl.m_nMenuIdx);
		// Up from entry 1 wraps to 5, and three downs then go 5, 1, 2, 3, so the menu has five
		// entries.
		host.key(19);
		assertEquals(5, gl.m_nMenuIdx);
		host.key(20);
		host.key(20);
		host.key(20);
		assertEquals(3, gl.m_nMenuIdx);
		host.key(23);
		assertTrue(host.mode(11));
		assertEquals(1, gl.m_nMenuP1);
		// Right turns the help page, held in m_nMenuP2.
		host.key(22);
		assertEquals(1, gl.m_nMenuP2);
		host.key(4);
		assertTrue(host.mode(8));

		host.tap(200, 350);
		assertTrue(host.mode(11));
		assertEquals(5, gl.m_nMenuIdx);
		assertEquals(2, gl.m_nMenuP1);
		host.tap(150, 380);
		assertTrue(host.mode(8));

		host.tap(200, 320);
		assertTrue(host.mode(12));
	}

	@Test
	public void settingsKeepVolumeAndSpeed() throws Exception {
		toMenu();
		host.tap(200, 320);
		assertTrue(host.mode(12));
		int sound = gl.m_Sound;
		host.key(21);
		// Left lowers the sound by one: (sound+5)%6 is sound-1, with 0 wrapping to 5.
		assertEquals((sound + 5) % 6, gl.m_Sound);
		host.key(20);
		host.key(22);
		int speed = gl.m_nMenuP2;
		host.key(23);
		assertTrue(host.mode(8));
		assertEquals(speed, gl.m_Speed);
		try (DataInputStream in = new DataInputStream(host.controller.get().openFileInput("La_InfoData.sav"))) {
			assertEquals((sound + 5) % 6, in.readInt());
			assertEquals(speed, in.readInt());
		}
	}

	@Test
	public void aMutedVolumeStaysMutedAfterRecreate() {
		toMenu();
		host.tap(200, 320);
		assertTrue(host.mode(12));
		// At most six presses, stopping at 0, so the volume cannot wrap back to 5.
		for (int i = 0; i < 6 && gl.m_Sound > 0; i++)
			host.key(21);
		host.key(23);
		assertTrue(host.mode(8));
		host.recreate();
		// The player's private mVolume, read by reflection, must be 0 after the new Activity loads
		// its settings.
		assertEquals(0f, (float) ReflectionHelpers.getField(host.gl.mSoundPlayer, "mVolume"), 0f);
	}
}
