/*
 * Drives dialogs through Host, whose key and tap hold the input over exactly one game pass, so
 * each assertion sees the state one pass later. Host.dialog opens a dialog directly, and
 * talkThrough presses select until the expected mode returns.
 */
package org.melvario.labyrinth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Dialogs in the running game: pages, speakers, answers, item windows, closing, and their story steps. */
public class DialogTest extends GameTest {

	@Test
	public void newGameOpensTheTutorialDialogWhichPagesAndChangesSpeaker() {
		host.newGame();
		assertEquals(100, gl.m_nDialog);
		assertEquals(1, gl.m_nDicnt_who);
		assertTrue(gl.m_nDialog_page > 1);
		byte first = gl.m_nDialog_Who;
		// Key 20 is DPAD_DOWN and turns page 1 to page 2; 19, DPAD_UP, turns it back.
		host.key(20);
		assertEquals(2, gl.m_nDicnt);
		host.key(19);
		assertEquals(1, gl.m_nDicnt);
		// One select per page runs past the last page of the first speech, so the counter moves to
		// speech 2 and the page restarts at 1.
		for (int page = 1; page <= gl.m_nDialog_page; page++)
			host.key(23);
		assertEquals(2, gl.m_nDicnt_who);
		assertEquals(1, gl.m_nDicnt);
		assertNotEquals(first, gl.m_nDialog_Who);
	}

	@Test
	public void keyFourClosesTheDialogAndPlayResumes() {
		host.newGame();
		// Key 4 is KEYCODE_BACK, which leaves the dialog without turning its pages.
		host.key(4);
		assertTrue(host.until(() -> gl.m_Mode != 4, 5));
		assertEquals(99, gl.m_nDialog_Who);
		assertEquals(1, gl.m_nMission);
	}

	/** Opens dialog n at the given mission and pages on until its question shows. */
	private void toQuestion(int n, int mission, int who) {
		gl.m_nMission = mission;
		host.dialog(n, who);
		// The bound of 20 presses makes a dialog without a question fail at the assertion rather
		// than loop forever.
		for (int i = 0; i < 20 && !gl.m_bDialog_Sel; i++)
			host.key(23);
		assertTrue(gl.m_bDialog_Sel);
	}

	@Test
	public void aQuestionTakesAnswerTwoByKeyAndByTouchAndItsEndMovesTheStoryOn() {
		host.play(2);
		toQuestion(101, 2, 3);
		int question = gl.m_nDicnt_who;
		// Key 9 is KEYCODE_2, answer two, which jumps the speech index two past the question.
		host.key(9);
		assertEquals(question + 2, gl.m_nDicnt_who);
		talkThrough(3);
		assertEquals(3, gl.m_nMission);

		toQuestion(101, 2, 3);
		host.tap(100, 300);
		assertEquals(2, gl.m_nDialog_Ans);
		assertEquals(question + 2, gl.m_nDicnt_who);
	}

	@Test
	public void anItemWindowShowsTheItemsName() {
		host.play(2);
		gl.m_Cursor_Item = 7;
		host.dialog(-1, 99);
		// Host.dialog returns with the window set up but not yet drawn; this pass lets the thread
		// paint it into screen.
		host.frame();
		int white = 0;
		// Counts pure white pixels in the band where the name is drawn; more than 10 means text
		// appeared.
		for (int y = 150; y < 166; y++)
			for (int x = 70; x < 250; x++)
				if (host.screen.getPixel(x, y) == 0xffffffff)
					white++;
		assertTrue(white > 10);
		talkThrough(3);
	}

	@Test
	public void theAnswerToTheAccusationPicksTheBranch() {
		host.play(2);
		toQuestion(1068, 720, 3);
		host.tap(100, 300);
		talkThrough(3);
		assertEquals(800, gl.m_nMission);
	}

	@Test
	public void theCubeDialogStartsPuzzleFive() {
		host.play(2);
		host.dialog(50, 100);
		talkThrough(19);
		assertEquals(5, gl.m_nPuzzle_Num);
	}

	@Test
	public void aTalkHandsAnItemOver() {
		host.play(2);
		gl.m_nMission = 11200;
		host.dialog(2035, 6);
		talkThrough(3);
		assertEquals(2, gl.m_ItemState[44]);
		assertEquals(44, gl.m_InvItem[0]);
	}
}
