package org.melvario.labyrinth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import org.junit.Test;

/** The story as a whole: the tutorial's study key, the opening scroll, the spotlight missions, an ending that leads to part 2, and part 2's letter. */
public class StoryTest extends GameTest {

	@Test
	public void theStudyKeyStepHandsOverTheDogBookThatTheDogFetchesTheKeyWith() {
		host.play(33);
		host.dialog(143, 9);
		talkThrough(3);
		assertEquals(34, gl.m_nMission);
		assertEquals(5, gl.m_InvItem[0]);

		// Leash untied and dog fed, as missions 30 and 31 leave them; then whistle, Give, the book.
		gl.m_RoomItemState[0] = 2;
		gl.m_ItemState[13] = 4;
		host.key(16);
		assertTrue(host.until(() -> gl.m_Mode == 7 && gl.m_Mode_Step == 3, 100));
		host.key(20);
		host.key(23);
		assertTrue(host.mode(2));
		host.key(23);
		assertTrue(host.until(() -> gl.m_nMission == 40, 400));
		assertEquals(2, gl.m_ItemState[9]);
	}

	@Test
	public void theOpeningScrollRunsFastWhileAKeyIsHeldAndEndsInTheMansionAtMission100() {
		host.play(99);
		assertTrue(host.until(() -> gl.m_Mode == 16 && gl.m_Mode_Step == 3, 60));
		// At 2 a frame the scroll takes 195 frames to reach 390; held, it moves 7.
		host.view.onKeyDown(23, new KeyEvent(KeyEvent.ACTION_DOWN, 23));
		boolean ended = host.until(() -> gl.m_Mode == 3 && gl.m_Mode_Step == 3, 70);
		host.view.onKeyUp(23, new KeyEvent(KeyEvent.ACTION_UP, 23));
		assertTrue(ended);
		assertEquals(100, gl.m_nMission);
		assertEquals(6, gl.m_NowLoc);
	}

	@Test
	public void atMission410TheClockStartsAndTheSpotlightAnimatesOnce() {
		host.play(2);
		gl.m_NowLoc_Pro = 6;
		gl.m_Effect_Num = 4;
		gl.m_Mode_Pro = 17;
		gl.m_Mode_Step = 5;
		assertTrue(host.until(() -> gl.m_NowLoc == 6 && gl.m_Mode == 3 && gl.m_Mode_Pre == 1, 80));
		gl.m_GameTime = 33600;
		gl.Load_Image(53, R.drawable.pattern2); // as mission 408 does
		gl.m_nMission = 410;
		host.frames(2);
		assertEquals(411, gl.m_nMission);
		assertTrue(Math.abs(System.currentTimeMillis() / 1000 - gl.m_StartTime) <= 2);
		// The people here turn about once every 41 calls of the animation.
		gl.m_nAutoAniCnt[3] = 0;
		host.frames(4);
		assertTrue(gl.m_nAutoAniCnt[3] <= 4);
	}

	@Test
	public void theBillOfSaleLetsTheRightAnswerAtMission903EndPartOneAndPartTwoStartsInTheOffice() {
		host.play(903);
		// Dialog 1084 follows the combination lock's opening.
		host.dialog(1084, 100);
		talkThrough(3);
		assertEquals(2, gl.m_ItemState[29]);
		host.dialog(1085, 3);
		for (int i = 0; i < 20 && !gl.m_bDialog_Sel; i++)
			host.key(23);
		host.key(8); // answer 1, the right one
		talkThrough(3);
		assertTrue(host.until(() -> gl.m_Mode == 15 && gl.m_Mode_Step == 3, 60));
		assertEquals(1005, gl.m_nMission);
		assertEquals(gl.Load_Dialog(R.string.end1, 4), gl.scrStr);
		assertTrue(host.until(() -> gl.m_Mode == 3 && gl.m_Mode_Step == 3, 300));
		assertEquals(5000, gl.m_nMission);
		assertEquals(1, gl.m_NowLoc);
	}

	@Test
	public void inPartTwoTheMailBringsTheLetterThroughTheDogDoor() {
		host.play(5001);
		assertTrue(host.until(() -> gl.m_Mode == 4 && gl.m_nDialog == 104, 20));
		talkThrough(3);
		assertEquals(5002, gl.m_nMission);
		gl.m_Cursor_posX = 0;
		gl.m_Cursor_posY = 9;
		host.key(23);
		assertTrue(host.until(() -> gl.m_Mode == 4, 60));
		talkThrough(3);
		assertEquals(2, gl.m_ItemState[2]);
	}
}
