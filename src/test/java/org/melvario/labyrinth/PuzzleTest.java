/*
 * Runs each puzzle from a state the test sets up. enter walks the hero into a room, touch selects
 * a cell that opens a puzzle, and open forces mode 19. Progress is read from m_nPz_State: 12 is
 * the start screen, 1 is play, and 9, 13 and 5 are the failures these tests reach. Success ends in
 * mode 3 or a dialog, with the item and room states each test checks.
 */
package org.melvario.labyrinth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * Puzzles 1 to 8 (mode 19): each started as a player starts it, from a prepared state, solved, and
 * left. A test stops when a talk dialog opens, since the dialog texts are not part of this job.
 */
public class PuzzleTest extends GameTest {

	@Before
	public void play() {
		// Every test starts idle in the office at mission 2 and then sets its own mission.
		host.play(2);
	}

	/** Walks in through a door of the location, as a player does. */
	private void enter(int location) {
		gl.m_NowLoc_Pre = gl.m_NowLoc;
		gl.m_NowLoc_Pro = (byte) location;
		// Effect 4 with the mode-17 request makes the door transition start on the next pass, as
		// in Host.dialog.
		gl.m_Effect_Num = 4;
		gl.m_Mode_Pro = 17;
		gl.m_Mode_Step = 5;
		assertTrue(host.mode(17));
		// Mode_Pre 1 tells the arrival after the walk-in apart from the moment the transition
		// ends.
		assertTrue(host.until(() -> gl.m_Mode == 3 && gl.m_Mode_Step == 3 && gl.m_Mode_Pre == 1, 80));
	}

	/** Puts the cursor on a cell of the room and selects it: the hero walks there and touches it. */
	private void touch(int x, int y, int puzzle) {
		// Setting the cursor skips the arrow keys; select then makes the hero walk there and touch
		// the cell, within 40 frames.
		gl.m_Cursor_posX = x;
		gl.m_Cursor_posY = y;
		host.key(23);
		assertTrue(host.until(() -> gl.m_Mode == 19 && gl.m_Mode_Step == 3, 40));
		assertEquals(puzzle, gl.m_nPuzzle_Num);
	}

	/** Opens a puzzle from the search mode as a dialog's end does. */
	private void open(int puzzle) {
		gl.m_nPuzzle_Num = (byte) puzzle;
		gl.m_Mode_Pro = 19;
		gl.m_Mode_Step = 5;
		assertTrue(host.mode(19));
	}

	private boolean state(int state, int frames) {
		return host.until(() -> gl.m_nPz_State == state, frames);
	}

	private void keys(int code, int times) {
		for (int i = 0; i < times; i++)
			host.key(code);
	}

	@Test
	public void padlockTakesCode0206WhileItem33IsHeld() {
		gl.m_nMission = 600;
		gl.m_nMission_Sub = 1002;
		gl.m_RoomItemState[12] = 1;
		gl.m_ItemState[33] = 2;
		gl.m_InvItem[0] = 33;
		enter(4);
		touch(8, 4, 1);
		// Select with the dial unchanged gives state 9, a wrong code, which returns to state 1
		// within 2 passes.
		assertTrue(state(1, 2));
		host.key(23);
		assertEquals(9, gl.m_nPz_State);
		assertTrue(state(1, 2));

		// If the dials start at 0 and wrap, this gives 0206: right to digit two, up twice to 2,
		// right twice to digit four, then down four times, 0→9→8→7→6.
		host.key(22);
		keys(19, 2);
		keys(22, 2);
		keys(20, 4);
		host.key(23);
		assertTrue(host.until(() -> gl.m_Mode == 3, 15));
		assertEquals(1, gl.m_RoomItemState[13]);
		assertEquals(4, gl.m_ItemState[33]);
		// Success uses item 33 up and empties slot 0 as it leaves to mode 3.
		assertEquals(0, gl.m_InvItem[0]);
	}

	@Test
	public void combinationLockOpensWith1751FromTheInventory() {
		gl.m_nMission = 600;
		gl.m_ItemState[21] = 2;
		gl.m_ItemState[22] = 2;
		gl.m_InvItem[0] = 21;
		gl.m_InvItem[1] = 22;
		host.key(7);
		assertTrue(host.mode(2));
		// Selecting item 21 in slot 0 opens puzzle 2 straight from the bag, without walking.
		host.key(23);
		assertTrue(host.mode(19));
		assertEquals(2, gl.m_nPuzzle_Num);
		host.key(23);
		assertEquals(1, gl.m_nPz_State);

		host.key(22);
		host.key(20);
		keys(21, 3);
		host.key(20);
		keys(22, 5);
		host.key(20);
		host.key(22);
		// The last key settles into state 0 within 10 passes; select then ends in dialog 1084 and
		// uses up both items.
		assertTrue(state(0, 10));
		host.key(23);
		assertTrue(host.until(() -> gl.m_Mode == 4, 50));
		assertEquals(4, gl.m_ItemState[21]);
		assertEquals(4, gl.m_ItemState[22]);
		assertEquals(1004, gl.m_nMission_Sub);
		assertEquals(1084, gl.m_nDialog);
	}

	@Test
	public void magicSquareSwappedUntilEveryLineMakes15() {
		gl.m_nMission = 600;
		gl.m_RoomState[12] = 1;
		gl.m_ItemState[21] = 2;
		gl.m_InvItem[0] = 21;
		enter(14);
		touch(6, 5, 3);
		assertTrue(state(12, 5));
		host.tap(160, 150);
		assertEquals(1, gl.m_nPz_State);

		// Every row, column and diagonal of this square sums to 15, e.g. 2+7+6 and 2+5+8.
		int[] square = {2, 7, 6, 9, 5, 1, 4, 3, 8};
		for (int cell = 0; cell < 9; cell++) {
			int from = cell;
			// Earlier cells already hold their numbers, so when m_nPz_Ans holds each of 1 to 9
			// once, the wanted number lies at or after cell.
			while (gl.m_nPz_Ans[from] != square[cell])
				from++;
			if (from == cell)
				continue;
			// Cells sit 57 pixels apart across and 76 down; tapping two cells swaps them.
			host.tap(90 + cell % 3 * 57, 88 + cell / 3 * 76);
			host.tap(90 + from % 3 * 57, 88 + from / 3 * 76);
			host.frame();
		}
		assertTrue(host.until(() -> gl.m_Mode == 4, 15));
		assertEquals(4, gl.m_ItemState[21]);
		assertEquals(0, gl.m_RoomState[12]);
		assertEquals(1064, gl.m_nDialog);
	}

	private void tapCard(int card) {
		// Twelve cards in 4 columns and 3 rows. The wait for state 1 lets a flipped pair settle
		// before the next tap.
		host.tap(60 + card % 4 * 65, 135 + card / 4 * 58);
		assertTrue(state(1, 10));
	}

	@Test
	public void cardPairsFoundInTimeReachMission5001() {
		gl.m_nMission = 5000;
		touch(4, 7, 4);
		assertTrue(state(12, 5));
		host.tap(160, 150);
		assertTrue(state(1, 20));

		// Two cards pair when their values differ by exactly 6. odd is the first card that does
		// not pair with card 0, giving a deliberate miss.
		int odd = 1;
		while (Math.abs(gl.m_nPz_Ans[odd] - gl.m_nPz_Ans[0]) == 6)
			odd++;
		tapCard(0);
		tapCard(odd);
		assertEquals(0, gl.m_nPz_Correct[0]);
		assertEquals(0, gl.m_nPz_Correct[odd]);

		for (int card = 0; card < 12; card++) {
			if (gl.m_nPz_Correct[card] == 1)
				continue;
			// Every card before card is already matched, so its partner lies later.
			int pair = card + 1;
			while (Math.abs(gl.m_nPz_Ans[pair] - gl.m_nPz_Ans[card]) != 6)
				pair++;
			tapCard(card);
			tapCard(pair);
		}
		assertTrue(host.until(() -> gl.m_Mode == 3, 15));
		assertEquals(5001, gl.m_nMission);
	}

	private void pick(int column, int row) {
		// Moves by the difference from the cursor (m_nMenuP1, m_nMenuP2); from column 5, column 9
		// takes four presses of right.
		keys(column < gl.m_nMenuP1 ? 21 : 22, Math.abs(column - gl.m_nMenuP1));
		keys(row < gl.m_nMenuP2 ? 19 : 20, Math.abs(row - gl.m_nMenuP2));
		host.key(23);
		assertTrue(host.until(() -> gl.m_nPz_State == 1 || gl.m_nPz_State == 10, 10));
	}

	@Test
	public void cubeDifferencesAtTheFountainGiveItem45() {
		gl.m_nMission = 11110;
		enter(22);
		open(5);
		assertTrue(state(12, 2));
		host.tap(160, 200);
		assertTrue(state(1, 15));

		int start = gl.m_PuzzleSTime;
		host.key(23);
		assertTrue(state(1, 10));
		// Select on no difference costs 5 from m_PuzzleSTime.
		assertEquals(start - 5, gl.m_PuzzleSTime);

		pick(9, 15);
		pick(9, 16);
		pick(3, 5);
		assertTrue(host.until(() -> gl.m_Mode == 4, 15));
		// The three differences found move the mission to 11200 and put item 45 in slot 0 through
		// the item window.
		assertEquals(11200, gl.m_nMission);
		assertEquals(2, gl.m_ItemState[45]);
		assertEquals(45, gl.m_InvItem[0]);
		assertEquals(-1, gl.m_nDialog);
		assertEquals(45, gl.m_Cursor_Item);
	}

	@Test
	public void aCubeCellInTheSecretPassageSnapsToItsCube() {
		gl.m_nMission = 11110;
		enter(21);
		open(5);
		host.key(23);
		assertTrue(state(1, 15));
		pick(7, 16);
		assertEquals(1, gl.m_nPz_Ans[0]);
		// In room 21 the same pick gives m_nPz_Ans[0] 1 and m_nPz_Correct[0] 616.
		assertEquals(616, gl.m_nPz_Correct[0]);
	}

	/**
	 * Tap points of the five weights along the top; a weight's place below is tapped at y 270 in
	 * column SCALE_X[bottom].
	 */
	private static final int[] SCALE_X = {70, 116, 159, 202, 247};
	private static final int[] SCALE_Y = {207, 191, 176, 161, 147};

	private void pair(int top, int bottom) {
		host.tap(SCALE_X[top], SCALE_Y[top]);
		host.tap(SCALE_X[bottom], 270);
		host.frame();
	}

	@Test
	public void weightsPairedToSixGiveItem49() {
		gl.m_nMission = 11110;
		gl.m_RoomItemState[8] = 1;
		gl.m_RoomItemState[40] = 1;
		enter(2);
		touch(0, 5, 6);
		assertTrue(state(12, 5));
		host.tap(160, 150);
		assertEquals(1, gl.m_nPz_State);

		// Weights placed by these five pairings win item 49 and reset room item 40 to 0.
		pair(0, 1);
		pair(1, 2);
		pair(2, 0);
		pair(3, 4);
		pair(4, 3);
		assertTrue(host.until(() -> gl.m_Mode == 4, 40));
		assertEquals(0, gl.m_RoomItemState[40]);
		assertEquals(2, gl.m_ItemState[49]);
		assertEquals(-1, gl.m_nDialog);
		assertEquals(49, gl.m_Cursor_Item);
	}

	private void tapCell(int cell) {
		// A 3x3 grid with cells 79 pixels apart across and 82 down.
		host.tap(80 + cell % 3 * 79, 98 + cell / 3 * 82);
	}

	@Test
	public void fourRoundsOfMarkedCellsGiveItem42() {
		gl.m_nMission = 11110;
		enter(21);
		touch(10, 3, 7);
		assertTrue(state(12, 5));
		host.tap(160, 150);
		for (int round = 1; round <= 4; round++) {
			// State 3 waits for taps and m_Timer[1] counts the round. Tapping each cell marked 1
			// moves to state 3 or 5 within 3 passes.
			assertTrue(state(3, 40));
			assertEquals(round, gl.m_Timer[1]);
			for (int cell = 0; cell < 9; cell++) {
				if (gl.m_nPz_Ans[cell] == 1) {
					tapCell(cell);
					assertTrue(host.until(() -> gl.m_nPz_State == 3 || gl.m_nPz_State == 5, 3));
				}
			}
		}
		assertTrue(host.until(() -> gl.m_Mode == 4, 40));
		assertEquals(1, gl.m_RoomItemState[38]);
		assertEquals(2, gl.m_ItemState[42]);
		assertEquals(-1, gl.m_nDialog);
		assertEquals(42, gl.m_Cursor_Item);
	}

	@Test
	public void cubeTurnedUntilOneFaceMatchesOpensDialog2064() {
		gl.m_nMission = 11110;
		gl.m_ItemState[47] = 1;
		enter(2);
		touch(7, 3, 8);
		assertTrue(state(12, 5));
		host.tap(160, 150);
		assertTrue(state(1, 10));
		// Keys 15, 17, 12 and 9 are KEYCODE_8, KEYCODE_STAR, KEYCODE_5 and KEYCODE_2. Each waits
		// for state 1, or 10 once the face matches.
		for (int code : new int[] {15, 17, 12, 9}) {
			host.key(code);
			assertTrue(host.until(() -> gl.m_nPz_State == 1 || gl.m_nPz_State == 10, 10));
		}
		assertEquals(10, gl.m_nPz_State);
		assertTrue(host.until(() -> gl.m_Mode == 4, 15));
		assertEquals(2064, gl.m_nDialog);
	}

	@Test
	public void backLeavesEveryPuzzle() {
		gl.m_nMission = 11110;
		enter(22);
		for (int puzzle = 1; puzzle <= 8; puzzle++) {
			open(puzzle);
			// After a weight is picked, the first back only drops it (m_nMenuP2 -1) and mode 19
			// stays; the back below then leaves.
			if (puzzle == 6) {
				host.key(23);
				host.tap(SCALE_X[0], SCALE_Y[0]);
				host.key(4);
				assertEquals(19, gl.m_Mode);
				assertEquals(-1, gl.m_nMenuP2);
			}
			host.key(4);
			assertTrue("puzzle " + puzzle, host.mode(3));
		}
	}

	@Test
	public void timeOutOrMistakeOffersRetryOrQuit() {
		gl.m_nMission = 11110;
		enter(22);

		open(4);
		host.key(23);
		assertTrue(state(1, 20));
		// Lowering m_PuzzleSTime by 60 runs the puzzle into state 13. The tap at (160,170) returns
		// to the start screen.
		gl.m_PuzzleSTime -= 60;
		assertTrue(state(13, 15));
		host.tap(160, 170);
		assertTrue(state(12, 2));
		host.key(4);
		assertTrue(host.mode(3));

		open(5);
		host.key(23);
		assertTrue(state(1, 15));
		gl.m_PuzzleSTime -= 60;
		assertTrue(state(13, 15));
		// Key 8 is KEYCODE_1, which retries from state 13 straight into play.
		host.key(8);
		assertTrue(state(1, 15));
		host.key(4);
		assertTrue(host.mode(3));

		open(6);
		host.key(23);
		for (int weight = 0; weight < 5; weight++)
			pair(weight, weight);
		assertTrue(state(9, 3));
		host.tap(160, 170);
		assertTrue(state(1, 2));
		assertEquals(0, gl.m_nPz_Correct[5]);
		host.key(4);
		assertTrue(host.mode(3));

		open(7);
		host.key(23);
		assertTrue(state(3, 40));
		int cell = 0;
		// An unmarked cell is a mistake at once. The tap at (160,220) quits to mode 3.
		while (gl.m_nPz_Ans[cell] == 1)
			cell++;
		tapCell(cell);
		assertEquals(9, gl.m_nPz_State);
		host.tap(160, 220);
		assertTrue(host.mode(3));

		open(8);
		host.key(23);
		assertTrue(state(1, 10));
		// A drop of 24*29 = 696 brings state 5, and key 9 (KEYCODE_2) then quits.
		gl.m_PuzzleSTime -= 24 * 29;
		assertTrue(state(5, 15));
		host.key(9);
		assertTrue(host.mode(3));
	}
}
