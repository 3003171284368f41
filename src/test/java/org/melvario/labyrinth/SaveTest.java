/*
 * These tests check three ways the game is saved and restored through files in the app's private
 * storage: the in-game sub-menu, Continue from the main menu, and the auto-save. Each test enters
 * play at mission 2 and sets marker values in GlobalValues. It then drives keys and taps and reads
 * the written files back as big-endian ints. Slot files are named La_GameData plus the slot
 * number. La_InfoData.sav holds sound and speed at ints 0 and 1, then each slot's played seconds
 * at 2 plus the slot.
 */
package org.melvario.labyrinth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.File;
import org.junit.Test;

/** Saves: the in-game sub-menu, Continue from the main menu, and the auto-save. */
public class SaveTest extends GameTest {

	/** Where a slot file keeps m_ItemState[0] and m_InvItem[0] (GameData.Save_Data's order). */
	private static final int ITEM_STATE = 185, INVENTORY = 238;

	/** Into play at tutorial step 2, which starts no walk and no dialog, with a minute played. */
	private void play() {
		host.play(2);
		// Moving the session start back 60 seconds makes the saves record at least a minute, which
		// the checks of at least 60 rely on.
		gl.m_Save_PlaySTime -= 60;
	}

	private File file(String name) {
		return host.controller.get().getFileStreamPath(name);
	}

	private int[] ints(String name) throws Exception {
		// Each readInt takes 4 bytes, so a 1204-byte slot file gives 301 values.
		int[] values = new int[(int) file(name).length() / 4];
		try (DataInputStream in = new DataInputStream(host.controller.get().openFileInput(name))) {
			for (int i = 0; i < values.length; i++)
				values[i] = in.readInt();
		}
		return values;
	}

	@Test
	public void subMenuSavesToASlotAndLoadsItBack() throws Exception {
		play();
		// Both values are markers, cleared after the save so that only the load can bring them
		// back.
		gl.m_ItemState[5] = 2;
		gl.m_InvItem[0] = 5;
		host.tap(40, 380); // the MENU button
		assertTrue(host.mode(8));
		host.tap(60, 170); // Save
		assertEquals(1, gl.m_nMenuIdx);
		// Key 20 (DPAD down) moves the cursor from slot 1 to slot 2, and key 23 confirms.
		host.key(20); // slot 2
		host.key(23);
		assertEquals(1, gl.m_nTemp);
		// m_SaveInfo[2] is slot 2's played seconds, and m_SaveInfo[6] (4 plus the slot) flags the
		// slot as used.
		assertTrue(gl.m_SaveInfo[2] >= 60);
		assertEquals(1, gl.m_SaveInfo[6]);
		int[] slot = ints("La_GameData2.sav");
		assertEquals(301, slot.length);
		assertEquals(2, slot[0]);
		assertEquals(5, slot[INVENTORY]);
		// Slot 2's time sits at int 4 of the info file, after sound and speed.
		assertEquals(gl.m_SaveInfo[2], ints("La_InfoData.sav")[4]);
		host.key(23); // closes the message
		assertEquals(0, gl.m_nTemp);

		gl.m_ItemState[5] = 0;
		gl.m_InvItem[0] = 0;
		// Key 4 is BACK, which returns from the slot list to the sub-menu entries.
		host.key(4);
		host.tap(60, 210); // Load
		assertEquals(2, gl.m_nMenuIdx);
		host.tap(150, 210); // slot 2
		assertEquals(17, gl.m_Mode);
		assertTrue(host.until(() -> gl.m_State_Game == 2 && gl.m_Mode == 3 && gl.m_Mode_Step == 3, 80));
		assertEquals(2, gl.m_ItemState[5]);
		assertEquals(5, gl.m_InvItem[0]);
	}

	@Test
	public void subMenuTurnsHelpPagesKeepsOptionsAndQuitsToTheTitle() throws Exception {
		play();
		host.key(82);
		assertTrue(host.mode(8));
		host.key(20);
		host.key(20);
		host.key(23); // Help
		assertEquals(3, gl.m_nMenuIdx);
		// Key 21 (left) wraps from the first help page to the last one, page 7, which is index 6.
		host.key(21); // back from page 1 to page 7
		assertEquals(6, gl.m_nDicnt);
		host.tap(200, 260); // >>
		assertEquals(0, gl.m_nDicnt);
		host.key(4);

		host.key(20);
		host.key(23); // Options
		assertEquals(4, gl.m_nMenuIdx);
		int sound = gl.m_Sound;
		host.key(22);
		// Right raises the sound by one, wrapping 5 to 0.
		assertEquals((sound + 1) % 6, gl.m_Sound);
		host.key(20); // speed
		host.key(21);
		int speed = gl.m_nMenuP2;
		host.key(23);
		assertEquals(speed, gl.m_Speed);
		int[] info = ints("La_InfoData.sav");
		assertEquals((sound + 1) % 6, info[0]);
		assertEquals(speed, info[1]);

		host.key(20);
		host.key(23); // Main Menu
		assertTrue(host.until(() -> gl.m_State_Game == 1 && gl.m_Mode == 8 && gl.m_Mode_Step == 3, 10));
		// Nothing was saved here, and the faked minute is below the auto-save's five, so no slot
		// file exists.
		for (int slot = 0; slot < 4; slot++)
			assertFalse(file("La_GameData" + slot + ".sav").exists());
	}

	@Test
	public void closingTheSubMenuKeepsTheTimePlayedBeforeIt() {
		play();
		host.key(82);
		assertTrue(host.mode(8));
		// Opening the sub-menu stamps the current time into m_Save_PlayETime.
		assertTrue(Math.abs(System.currentTimeMillis() / 1000 - gl.m_Save_PlayETime) <= 2);
		host.key(4);
		assertTrue(host.mode(3));
		host.key(82);
		assertTrue(host.mode(8));
		host.tap(60, 170); // Save
		host.key(23); // slot 1
		// Slot 1 still shows at least 60 seconds, so closing and reopening the menu did not lose
		// the minute played before it.
		assertTrue(gl.m_SaveInfo[1] >= 60);
	}

	@Test
	public void continueLoadsTheChosenSlotIntoPlay() throws Exception {
		play();
		gl.m_nMission = 311;
		gl.m_NowLoc = 7;
		gl.m_GameTime = 32400;
		gl.m_ItemState[20] = 2;
		gl.m_InvItem[0] = 20;
		// The slot and the info file are written directly, with no menu involved, so the Continue
		// path reads known values.
		GameData data = new GameData(gl);
		data.Save_Data(3);
		data.Info_Save();
		int[] slot = ints("La_GameData3.sav");

		start(); // the player comes back later
		host.menu(0);
		assertEquals(2, gl.m_nMenuIdx); // Continue
		host.key(23);
		assertTrue(host.mode(18));
		// Tapping an empty slot only moves the cursor; mode 18 stays.
		host.tap(150, 220); // empty slot 1: the cursor goes there and nothing loads
		assertEquals(18, gl.m_Mode);
		assertEquals(1, gl.m_nMenuIdx);
		host.tap(150, 290); // slot 3
		assertTrue(host.until(() -> gl.m_State_Game == 2 && gl.m_Mode == 3 && gl.m_Mode_Step == 3, 10));
		assertEquals(slot[0], gl.m_nMission);
		assertEquals(slot[2], gl.m_GameTime);
		assertEquals(slot[3], gl.m_NowLoc);
		assertEquals(slot[ITEM_STATE + 20], gl.m_ItemState[20]);
		assertEquals(slot[INVENTORY], gl.m_InvItem[0]);
		// Slot 3's played time is read from info int 2 plus 3.
		assertEquals(ints("La_InfoData.sav")[2 + 3], gl.m_Save_PlayTime);
	}

	@Test
	public void autoSaveWritesSlotZeroAfterFiveMinutesOfSearch() throws Exception {
		play();
		// After 250 seconds nothing is written; the next 50 seconds make 300, five minutes, which
		// triggers slot 0.
		gl.m_AutoSaveSTime -= 250;
		host.frame();
		assertFalse(file("La_GameData0.sav").exists());
		gl.m_AutoSaveSTime -= 50;
		host.frame();
		assertEquals(2, ints("La_GameData0.sav")[0]);
		assertTrue(gl.m_SaveInfo[0] >= 60);
		assertEquals(1, gl.m_SaveInfo[4]);
		assertEquals(gl.m_SaveInfo[0], ints("La_InfoData.sav")[2]);
	}
}
