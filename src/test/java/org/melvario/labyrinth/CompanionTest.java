package org.melvario.labyrinth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The player's companions in play: the dog and its pet menu, the notebook, and the hint menu that
 * spends an eye. Talk dialogs are never entered, so the tests do not depend on their texts.
 */
public class CompanionTest extends GameTest {

	/** A new game in the office, moved on to the given mission when the first dialog closes. */
	private void playAt(int mission) {
		host.play(mission);
		// The dog has its leash and has eaten, as the tutorial leaves it from mission 30 on.
		gl.m_RoomItemState[0] = 2;
		gl.m_ItemState[13] = 4;
	}

	@Test
	public void dogComesToTheCallAndTracksThePersonPointedAt() {
		playAt(31);
		// The dog is out of the room, so it comes in at the door; person 9 stands where mission 4
		// puts her.
		gl.m_DogState = 0;
		gl.m_Char_posX[9] = 130;

		host.tap(310, 300);
		assertTrue(host.until(() -> gl.m_Mode == 1, 3));
		assertEquals(1, gl.m_Point_Mode);
		assertEquals(-19, gl.m_Dog_posX);
		assertTrue(host.until(() -> gl.m_Mode == 7 && gl.m_Mode_Step == 3, 80));
		assertEquals(gl.m_Hero_NowPoint, gl.m_Dog_NowPoint);

		host.tap(300, 280);
		assertTrue(host.mode(3));
		assertEquals(1, gl.m_Dog_Order);
		host.tap(120, 210);
		assertEquals(9, gl.m_Dog_Who);
		assertTrue(host.until(() -> gl.m_nMission == 32, 60));
		assertEquals(3, gl.m_Dog_action);
		assertEquals(gl.m_Npc_NowPoint[9], gl.m_Dog_NowPoint);
		assertTrue(host.until(() -> gl.m_Mode == 3, 40));
		assertEquals(0, gl.m_Point_Mode);
		assertEquals(0, gl.m_Dog_Order);
	}

	@Test
	public void dogGivenTheScrollFetchesTheMembershipCard() {
		playAt(33);
		// Item 5 sits in the second slot of the bag.
		gl.m_InvItem[0] = 7;
		gl.m_InvItem[1] = 5;
		gl.m_ItemState[5] = 2;

		host.key(16);
		assertTrue(host.mode(7));
		host.tap(300, 330);
		assertTrue(host.mode(2));
		assertEquals(2, gl.m_Dog_Order);
		host.key(22);
		host.key(23);
		assertEquals(5, gl.m_Select_Item);
		assertTrue(host.until(() -> gl.m_Mode == 4, 150));
		assertEquals(-1, gl.m_nDialog);
		assertEquals(9, gl.m_Cursor_Item);
		assertEquals(9, gl.m_InvItem[0]);
		assertEquals(2, gl.m_ItemState[9]);
		assertEquals(0, gl.m_Dog_Order);
		assertTrue(host.mode(4));
		host.key(23);
		assertTrue(host.until(() -> gl.m_Mode == 3, 5));
	}

	@Test
	public void notebookOpensOnTheMapAndPagesThroughTheNotes() throws Exception {
		playAt(412);
		gl.m_NowLoc = 14;
		gl.Insert_Note(1);
		gl.Insert_Note(2);
		gl.Insert_Note(3);

		host.tap(290, 20);
		assertTrue(host.mode(9));
		assertEquals(0, gl.InsNoteBln);
		assertEquals(3, gl.m_nDicnt);
		host.key(23);
		assertEquals(2, gl.m_nDicnt);
		host.tap(120, 297);
		assertEquals(3, gl.m_nDicnt);
		host.key(21);
		assertEquals(0, gl.m_nDicnt);
		host.tap(160, 340);
		assertTrue(host.mode(3));
	}

	@Test
	public void closingTheNotebookAtMission19MovesTheTutorialOn() {
		playAt(19);
		gl.Insert_Note(1);

		host.key(5);
		assertTrue(host.mode(9));
		host.key(22);
		assertEquals(0, gl.m_nDicnt);
		host.key(5);
		assertTrue(host.until(() -> gl.m_Mode == 3, 3));
		assertEquals(20, gl.m_nMission);
	}

	@Test
	public void anEyeShowsMarkersOnTheItemsLeftInTheRoom() {
		playAt(2);
		assertEquals(30, gl.m_SearchEYE);

		host.tap(310, 180);
		assertTrue(host.mode(20));
		host.tap(250, 200);
		assertTrue(host.mode(3));
		assertEquals(29, gl.m_SearchEYE);
		assertTrue(gl.m_bHint);
		int count = gl.m_nHint_Cnt;
		host.frame();
		assertTrue(gl.m_nHint_Cnt > count);
	}

	@Test
	public void anEyeInAnEmptyRoomOpensTheHintDialogAndNoEyeBuysNothing() {
		playAt(2);
		gl.m_ItemState[1] = 2;
		gl.m_ItemState[6] = 2;
		gl.m_SearchEYE = 0;

		host.key(14);
		assertTrue(host.mode(20));
		host.key(23);
		assertTrue(host.mode(3));
		assertEquals(0, gl.m_SearchEYE);
		assertFalse(gl.m_bHint);

		gl.m_SearchEYE = 1;
		host.key(14);
		assertTrue(host.mode(20));
		host.key(23);
		assertTrue(host.until(() -> gl.m_Mode == 4, 3));
		assertEquals(0, gl.m_SearchEYE);
		assertEquals(2073, gl.m_nDialog);
	}
}
