/*
 * Puts items straight into the bag, then drives the bag, combining, scrolls and the evidence
 * window with keys and taps. Bag slots hold item numbers and use 0 for empty. State 2 marks an
 * item as held and 4 as used up. Cursor and selection live in m_Invcur and m_Select_Item.
 */
package org.melvario.labyrinth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Items: the inventory, using and combining items, reading scrolls, and the evidence window. */
public class ItemTest extends GameTest {

	/**
	 * Searching the office at the given mission, the items in the bag from slot 0 on. Step 5 leaves
	 * the tutorial's opening (its walk or dialog 100) for mode 3 at once.
	 */
	private void play(int mission, int... items) {
		// newGame stops in dialog 100; the mode request below replaces the back key used by
		// Host.play.
		host.newGame();
		gl.m_nMission = mission;
		for (int i = 0; i < items.length; i++) {
			// m_InvItem is a byte array, so item numbers go through a cast; every item number used
			// here is below 128.
			gl.m_InvItem[i] = (byte) items[i];
			gl.m_ItemState[items[i]] = 2;
		}
		gl.m_Mode_Pro = 3;
		gl.m_Mode_Step = 5;
		assertTrue(host.mode(3));
	}

	private void assertBag(int... items) {
		// The bag has 20 slots and the unlisted ones must be 0, so a stray extra item fails the
		// comparison.
		byte[] bag = new byte[20];
		for (int i = 0; i < items.length; i++)
			bag[i] = (byte) items[i];
		assertArrayEquals(bag, gl.m_InvItem);
	}

	private void openBag() {
		// Key 7 is KEYCODE_0, which opens the bag.
		host.key(7);
		assertTrue(host.mode(2));
	}

	/** Walks the bag's cursor right to each slot in turn and presses select there. */
	private void press(int... slots) {
		for (int slot : slots) {
			// Right (22) moves the cursor one slot and wraps from 19 to 0, so the loop reaches any
			// slot.
			while (gl.m_Invcur[0] != slot)
				host.key(22);
			host.key(23);
		}
		// One more pass lets the last selection take effect, whether that is a combine, a scroll
		// or a window.
		host.frame();
	}

	@Test
	public void bagOpensWalksItsSlotsSelectsAndCloses() {
		play(41, 1, 2, 10, 12, 7, 14, 11, 9, 13);
		openBag();
		// Left from slot 0 wraps to slot 19; the next right and two downs land on slot 8.
		host.key(21);
		assertEquals(19, gl.m_Invcur[0]);
		assertEquals(3, gl.m_Invcur[2]);
		host.key(22);
		host.key(20);
		host.key(20);
		assertEquals(8, gl.m_Invcur[0]);
		assertEquals(1, gl.m_Invcur[2]);
		host.key(23);
		host.frame();
		assertEquals(8, gl.m_Invcur[1]);
		// Slot 8 holds the ninth item given to play, 13, so the selection reads 13.
		assertEquals(13, gl.m_Select_Item);
		host.key(7);
		assertTrue(host.mode(3));
		assertEquals(13, gl.m_Select_Item);

		host.tap(10, 10);
		assertTrue(host.mode(2));
		// Reopening starts with no marked slot (-1), even though the selection survived closing.
		assertEquals(-1, gl.m_Invcur[1]);
		host.tap(170, 420);
		assertEquals(1, gl.m_Invcur[0]);
		assertEquals(-1, gl.m_Invcur[1]);
		// The first tap on slot 1 only moves the cursor; the second selects it, giving item 2.
		host.tap(170, 420);
		host.frame();
		assertEquals(2, gl.m_Select_Item);
		// Back clears the selection but stays in the bag; the tap that follows closes it.
		host.key(4);
		host.frame();
		assertEquals(-1, gl.m_Select_Item);
		host.tap(160, 200);
		assertTrue(host.mode(3));

		host.tap(160, 450);
		assertTrue(host.mode(2));
	}

	@Test
	public void keyOpensTheLibraryDoorAndTheDogEatsTheFood() {
		play(41, 13, 9);
		openBag();
		press(1);
		host.key(7);
		assertTrue(host.mode(3));
		host.tap(20, 255);
		// Using item 9 on the door at (20,255) uses the item up, opens room 2 and clears the
		// selection. Item 13 stays alone in slot 0.
		assertTrue(host.until(() -> gl.m_ItemState[9] == 4, 100));
		assertTrue(host.mode(3));
		assertBag(13);
		assertEquals(0, gl.m_RoomState[2]);
		assertEquals(-1, gl.m_Select_Item);

		openBag();
		press(0);
		host.key(7);
		assertTrue(host.mode(3));
		host.tap(230, 320);
		// Item 13 given to the dog at (230,320) empties the bag and sets the dog's action to 4.
		assertTrue(host.until(() -> gl.m_ItemState[13] == 4, 100));
		assertBag();
		assertEquals(4, gl.m_Dog_action);
	}

	@Test
	public void twoItemsCombineByTheirRecipeOnly() {
		play(41, 1, 10, 12, 7);
		openBag();
		press(0, 1);
		// Item 1 with item 10 makes 11 and uses up only 10. The product goes in at slot 0 and the
		// rest shift right.
		assertBag(11, 1, 12, 7);
		assertEquals(4, gl.m_ItemState[10]);
		assertEquals(-1, gl.m_Invcur[1]);

		// Items 1 and 12 have no recipe: the bag stays unchanged and both cursor fields reset.
		press(1, 2);
		assertBag(11, 1, 12, 7);
		assertEquals(0, gl.m_Invcur[0]);
		assertEquals(-1, gl.m_Invcur[1]);

		press(0, 2);
		assertBag(14, 1, 7);
		// 11 and 12 make 14; then 14 and 7 make 8, which also goes into the evidence list.
		press(0, 2);
		assertBag(8, 1);
		assertEquals(8, gl.m_EviItem[0]);
		assertEquals(2, gl.m_ItemState[8]);
		assertEquals(4, gl.m_ItemState[14]);
	}

	@Test
	public void scrollPagesForwardAndBackAndCloses() {
		play(41, 1, 6);
		openBag();
		press(1);
		assertTrue(host.mode(5));
		assertEquals(6, gl.m_Scrollnum);
		assertEquals(1, gl.m_nDicnt);
		assertEquals(3, gl.m_nDialog_page);
		assertEquals(1, gl.m_RoomItemState[0]);
		// Left from page 1 wraps to page 3 and right wraps back. The taps at (190,260) and
		// (130,260) turn forward and back, and (200,300) closes.
		host.key(21);
		assertEquals(3, gl.m_nDicnt);
		host.key(22);
		assertEquals(1, gl.m_nDicnt);
		host.tap(190, 260);
		assertEquals(2, gl.m_nDicnt);
		host.tap(130, 260);
		assertEquals(1, gl.m_nDicnt);
		host.tap(200, 300);
		assertTrue(host.mode(3));
	}

	@Test
	public void scrollsReadWithTheirSideEffects() {
		play(17, 49, 46, 3);
		openBag();
		// Selecting slots 0 and 1 ends in a 12-page scroll that also adds note 17 as the newest
		// note.
		press(0, 1);
		assertTrue(host.mode(5));
		assertEquals(12, gl.m_nDialog_page);
		assertEquals(17, gl.m_Note[gl.m_Note_Page - 1]);
		host.key(4);
		assertTrue(host.mode(3));

		openBag();
		// Item 3 opens a 4-page scroll and moves the mission from 17 to 18.
		press(2);
		assertTrue(host.mode(5));
		assertEquals(4, gl.m_nDialog_page);
		assertEquals(18, gl.m_nMission);
	}

	@Test
	public void evidenceWindowBrowsesListAndDetail() {
		play(41, 8, 23, 27);
		gl.m_EviItem[0] = 8;
		gl.m_EviItem[1] = 23;
		gl.m_EviItem[2] = 27;
		// Key 10 is KEYCODE_3, which opens the evidence list (m_nTemp 0). m_Evicur[1] holds the
		// count 3.
		host.key(10);
		assertTrue(host.mode(6));
		assertEquals(0, gl.m_nTemp);
		assertEquals(3, gl.m_Evicur[1]);
		host.key(21);
		assertEquals(2, gl.m_Evicur[0]);
		host.key(22);
		assertEquals(0, gl.m_Evicur[0]);
		// Select toggles between list and detail (m_nTemp 1 and 0).
		host.key(23);
		assertEquals(1, gl.m_nTemp);
		host.key(23);
		assertEquals(0, gl.m_nTemp);
		host.tap(230, 80);
		assertEquals(1, gl.m_Evicur[0]);
		host.tap(90, 140);
		assertEquals(1, gl.m_nTemp);
		host.tap(20, 200);
		assertTrue(host.mode(3));

		host.tap(310, 100);
		assertTrue(host.mode(6));
		host.key(10);
		assertTrue(host.mode(3));

		openBag();
		// Slot 2 holds item 27, evidence entry 2, so selecting it opens that entry's detail at
		// once.
		press(2);
		assertTrue(host.mode(6));
		assertEquals(1, gl.m_nTemp);
		assertEquals(2, gl.m_Evicur[0]);
		host.key(4);
		assertTrue(host.mode(3));
	}

	@Test
	public void evidenceWindowOpensAtItsListAfterAPuzzle() {
		play(5000);
		gl.m_EviItem[0] = 8;
		// Object 27 in the office opens puzzle 4; back leaves it.
		gl.m_Cursor_posX = 4;
		gl.m_Cursor_posY = 7;
		host.key(23);
		assertTrue(host.until(() -> gl.m_Mode == 19 && gl.m_Mode_Step == 3, 40));
		host.key(4);
		assertTrue(host.mode(3));
		host.key(10);
		assertTrue(host.mode(6));
		// After a puzzle the window opens at the list, not at a detail.
		assertEquals(0, gl.m_nTemp);
	}
}
