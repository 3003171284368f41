package org.melvario.labyrinth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** Play in the rooms: the search cursor, walking, doors and their effect, scrolling, taking, touching. */
public class PlayTest extends GameTest {

	/** A new game moved on to mission 41, where the office starts nothing by itself. */
	@Before
	public void play() {
		host.play(41);
	}

	/** Goes to a location through the door effect, as a door does, and waits until the hero has walked in. */
	private void enter(int location) {
		gl.m_NowLoc_Pre = gl.m_NowLoc;
		gl.m_NowLoc_Pro = (byte) location;
		gl.m_Effect_Num = 1;
		gl.m_Mode_Pro = 17;
		gl.m_Mode_Step = 5;
		assertTrue(host.until(() -> gl.m_NowLoc == location && idle(), 200));
		host.frames(4);
	}

	/** Mode 3 waits for input, and not just after a door. */
	private boolean idle() {
		return gl.m_Mode == 3 && gl.m_Mode_Step == 3 && gl.m_Mode_Pre != 17;
	}

	/** Taps the middle of a cursor cell of the visible map. */
	private void tapCell(int column, int row) {
		host.tap((column - gl.m_Hline) * 26 + 13 + 13, row * 32 + 18 + 16);
	}

	private void assertCursor(int column, int row) {
		assertEquals(column, gl.m_Cursor_posX);
		assertEquals(row, gl.m_Cursor_posY);
	}

	private boolean shows(int color, int left, int top, int right, int bottom) {
		for (int x = left; x < right; x++)
			for (int y = top; y < bottom; y++)
				if (host.screen.getPixel(x, y) == color)
					return true;
		return false;
	}

	@Test
	public void cursorFollowsArrowsTapsAndDoublePressAndNamesTheDoor() {
		enter(7);
		assertCursor(5, 7);
		host.key(20);
		host.key(21);
		assertCursor(4, 8);
		tapCell(2, 3);
		host.frame();
		assertCursor(2, 3);
		assertTrue(idle());

		tapCell(1, 7);
		host.frames(4);
		host.key(21);
		host.frames(4);
		assertCursor(0, 7);
		assertEquals(1, gl.m_CursorEvent);
		assertEquals(gl.mResources.getString(R.string.room_gallery_hall_1), gl.m_sRoomName);
		assertTrue(shows(0xffffff00, 35, 243, 135, 260));

		// A double press of 8 (down) jumps to the toilet door below and walks through it.
		host.key(15);
		host.key(15);
		assertCursor(5, 10);
		assertTrue(host.until(() -> gl.m_NowLoc == 11 && idle(), 150));
	}

	@Test
	public void walkingThroughTheStudyDoorAndScrollingTheStudy() {
		gl.m_RoomState[2] = 0;
		host.frames(4);
		tapCell(0, 7);
		assertTrue(host.until(() -> gl.m_Mode == 17, 60));
		assertEquals(4, gl.m_Effect_Num);
		assertTrue(host.until(() -> gl.m_Mode != 17, 60));
		assertEquals(2, gl.m_NowLoc);
		assertTrue(host.until(this::idle, 60));
		assertEquals(gl.m_Move_NextPoint, gl.m_Hero_NowPoint);
		short[] xy = gl.Map_PointXY(gl.m_Hero_NowPoint, gl.m_NowLoc);
		assertEquals(xy[0], gl.m_Hero_posX);
		assertEquals(xy[1], gl.m_Hero_posY);

		assertEquals(1, gl.m_MapScrollPoint);
		assertEquals(6, gl.m_Hline);
		tapCell(6, 7);
		assertTrue(host.until(() -> gl.m_MapScrollPoint == 0 && idle(), 60));
		assertEquals(0, gl.m_Hline);
		assertEquals(7, gl.m_Hero_NowPoint);
	}

	@Test
	public void takingTheGlueShowsItsWindowAndPutsItInSlotZero() {
		gl.m_RoomItemState[6] = 1;
		enter(2);
		tapCell(7, 5);
		assertTrue(host.until(() -> gl.m_Mode == 4 && gl.m_Mode_Step == 3, 60));
		assertEquals(-1, gl.m_nDialog);
		host.frame();
		assertEquals(0xff3f3f3f, host.screen.getPixel(80, 80));
		host.key(23);
		assertTrue(host.until(this::idle, 20));
		assertEquals(2, gl.m_ItemState[12]);
		assertEquals(12, gl.m_InvItem[0]);
	}

	@Test
	public void touchingTogglesTheBookshelfAndTheHandleLeadsToRoom21() {
		gl.m_ItemState[12] = 2;
		enter(2);
		tapCell(7, 5);
		assertTrue(host.until(this::idle, 60));
		assertEquals(1, gl.m_RoomItemState[6]);
		host.key(23);
		assertTrue(host.until(this::idle, 60));
		assertEquals(0, gl.m_RoomItemState[6]);

		gl.m_nMission = 11300;
		gl.m_RoomItemState[34] = 1;
		gl.m_RoomItemState[35] = 1;
		enter(19);
		tapCell(3, 4);
		assertTrue(host.until(() -> gl.m_Mode == 17, 60));
		assertEquals(1, gl.m_RoomItemState[33]);
		// Stops on arrival: at mission 11300 room 21 goes on with dialog 23.
		assertTrue(host.until(() -> gl.m_Mode == 3, 60));
		assertEquals(21, gl.m_NowLoc);
	}
}
