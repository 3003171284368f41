/*
 * These tests drive the game through the shared test host and check what survives leaving and
 * re-creating the Activity. After leaving, they check that the GlobalValues reference and the
 * mission are unchanged. After a recreate, they check that an open dialog comes back with its
 * speaker, or that a later dialog starts from its first speaker. The last test checks that the
 * dryer's name is the same for three item codes.
 */
package org.melvario.labyrinth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** Leaving the app and coming back, re-creating the Activity, and the English room-item names. */
public class ResumeTest extends GameTest {

	@Test
	public void leavingAndReturningInPlayResumesTheGame() {
		host.play(2);
		GlobalValues gl = host.gl;
		host.leave();
		// The reference taken before leaving must still equal host.gl, so later checks on gl read
		// live game state.
		assertEquals(gl, host.gl);
		host.frames(3);
		assertEquals(3, gl.m_Mode);
		assertEquals(2, gl.m_nMission);
		// Key 82 is Android's MENU key, which opens mode 8 straight from play.
		host.key(82);
		assertTrue(host.mode(8));
	}

	@Test
	public void recreateDuringADialogComesBackToIt() {
		host.newGame();
		host.key(23);
		int who = host.gl.m_nDicnt_who;
		host.recreate();
		// host.gl is read only after recreate, because the re-created Activity may hold a
		// different object.
		GlobalValues gl = host.gl;
		assertTrue(host.until(() -> gl.m_Mode == 4 && gl.m_Mode_Step == 3, 20));
		assertEquals(100, gl.m_nDialog);
		assertEquals(who, gl.m_nDicnt_who);
	}

	@Test
	public void aDialogAfterRecreateInPlayOpensAtItsStart() {
		host.play(2);
		host.recreate();
		GlobalValues gl = host.gl;
		// bRstDialog must be cleared before a new dialog is opened, or the restore step could
		// still act on it.
		assertTrue(host.until(() -> gl.m_Mode == 3 && gl.m_Mode_Step == 3 && !gl.bRstDialog, 20));
		host.dialog(101, 3);
		assertEquals(101, gl.m_nDialog);
		assertEquals(1, gl.m_nDicnt_who);
		host.key(23);
		assertEquals(2, gl.m_nDicnt_who);
	}

	@Test
	public void theDryerIsNamedInEnglish() {
		host.gl.language = 0;
		// playFunction is a private field of the view, so it is read by reflection.
		PlayFunction pf = ReflectionHelpers.getField(host.view, "playFunction");
		String dryer = host.controller.get().getString(R.string.item_dryer);
		assertEquals(dryer, pf.Get_RoomItemName((byte) 21));
		assertEquals(dryer, pf.Get_RoomItemName((byte) 26));
		assertEquals(dryer, pf.Get_RoomItemName((byte) 43));
	}
}
