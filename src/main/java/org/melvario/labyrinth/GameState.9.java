package org.melvario.labyrinth;

import android.graphics.Paint;

public class GameState implements Definitions {
	private GlobalValues gl;
	private PlayFunction pf;

	void Draw_Arrow() {
		// Horizontal scroll in pixels at 26 per column; m_Hline 3 gives 78. It is subtracted so
		// arrows fixed to the map move with the scroll.
		int BgX = gl.m_Hline * 26;

		switch (gl.m_NowLoc) {
		// These locations get no arrows.
		case 1:
		case 15:
		case 21:
			break;
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			if (gl.m_MapScrollPoint == 1)
				gl.Draw_ClipImage((byte) 7, 0, 242, 18, 31, 52, 38);
			else if (gl.m_MapScrollPoint == 0)
				gl.Draw_ClipImage((byte) 7, gl.m_Scr_MaxX
						/ 26 * 26
						- (26 - 8) + 8, 242, 18, 31, 52, 69);
			break;
		case 8:
			// Falls through into cases 7, 9 and 10 unless the mission is 407 or 408, in which case
			// no arrow is drawn at all.
			if ((gl.m_nMission >= 407)
					&& (gl.m_nMission < 409))
				return;
		case 7:
		case 9:
		case 10:
			// 왼쪽방향
			gl.Draw_ClipImage((byte) 7, 0, 242, 18, 31, 52, 38);
			// 오른쪽방향
			gl.Draw_ClipImage((byte) 7, gl.m_Scr_MaxX
					/ 26 * 26
					- (26 - 8) + 8, 242, 18, 31, 52, 69);
			// 들어가는 방향
			gl.Draw_ClipImage((byte) 7, 143, 362, 31, 18, 42, 20);
			break;

		case 11:
		case 12:
		case 13:
		case 18:
		case 20:
			// 들어가는 방향
			gl.Draw_ClipImage((byte) 7, 143, 362, 31, 18, 42, 20);
			break;
		case 14:
			if (gl.m_MapScrollPoint == 1) {
				// 왼쪽방향
				gl.Draw_ClipImage((byte) 7, 0, 242, 18, 31, 52, 38);
				// 들어가는 방향
				gl.Draw_ClipImage((byte) 7, 423 - BgX, 160, 31, 18,
						21, 83);
			} else if (gl.m_MapScrollPoint == 0) {
				// 오른쪽방향
				gl.Draw_ClipImage((byte) 7, gl.m_Scr_MaxX
						/ 26 * 26
						- (26 - 8) + 8, 242, 18, 31, 52, 69);
				// 들어가는 방향
				gl.Draw_ClipImage((byte) 7, 91, 32, 31, 18, 21, 65);
			}
			break;
		case 17:
			gl.Draw_ClipImage((byte) 7, 0, 242, 18, 31, 52, 38);
			break;
		case 16:
			if (gl.m_MapScrollPoint == 1) {
				// 왼쪽방향
				gl.Draw_ClipImage((byte) 7, 0, 242, 18, 31, 52, 38);
				// 들어가는 방향
				gl.Draw_ClipImage((byte) 7, 455 - BgX - 3, 274, 18, 31,
						52, 69);
			} else if (gl.m_MapScrollPoint == 0) {
				// 오른쪽방향
				gl.Draw_ClipImage((byte) 7, gl.m_Scr_MaxX
						/ 26 * 26
						- (26 - 8) + 8, 242, 18, 31, 52, 69);
				// 들어가는 방향
				gl.Draw_ClipImage((byte) 7, 13, 64, 31, 18, 21, 65);
			}
			// 들어가는 방향
			gl.Draw_ClipImage((byte) 7, 247 - BgX, 362, 31, 18, 42, 20);
			break;
		case 19:
			// 왼쪽방향
			gl.Draw_ClipImage((byte) 7, 0, 242, 18, 31, 52, 38);
			// 들어가는 방향
			gl.Draw_ClipImage((byte) 7, 273 - BgX, 42, 31, 18, 21, 83);
			gl.Draw_ClipImage((byte) 7, 143 - BgX, 362, 31, 18, 42, 20);
			break;
		case 22:
			gl.Draw_ClipImage((byte) 7, 65, 114, 31, 18, 21, 65);
			gl.Draw_ClipImage((byte) 7, 221, 114, 31, 18, 21, 83);
			break;
		default:
			// Only scroll points 0 and 1 draw an arrow; any other value draws nothing.
			if (gl.m_MapScrollPoint == 1)
				gl.Draw_ClipImage((byte) 7, 0, 242, 18, 31, 52, 38);
			else if (gl.m_MapScrollPoint == 0)
				gl.Draw_ClipImage((byte) 7, gl.m_Scr_MaxX
						/ 26 * 26
						- (26 - 8) + 8, 242, 18, 31, 52, 69);
			break;

		}
		return;
	}

	void Draw_ArrowDr() {

		switch (gl.m_NowLoc) {
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			// 아래방향
			if (gl.m_MapScrollPoint == 1) {
				// The down arrow is hidden only when the hero is already at the move target and
				// the cursor event is 8; either condition alone keeps it drawn.
				if ((gl.m_Hero_NowPoint != gl.m_Move_NextPoint) || (gl.m_CursorEvent != 8)) {
					if (gl.m_NowLoc == 4)
						gl.Draw_ClipImage((byte) 90, 122, 160, 21, 21,
								21, 21);
					else if (gl.m_NowLoc == 2)
						gl.Draw_ClipImage((byte) 90, 234, 192, 21, 21,
								21, 21);
					else
						gl.Draw_ClipImage((byte) 90, 210, 162, 21, 21,
								21, 21);
				}
			} else if (gl.m_MapScrollPoint == 0) { // 아래방향
				if (((gl.m_Hero_NowPoint != gl.m_Move_NextPoint) || (gl.m_CursorEvent != 8)))
				{
					if (gl.m_NowLoc == 4)
						gl.Draw_ClipImage((byte) 90, 78, 160, 21, 21, 0,
								0);
					else if (gl.m_NowLoc == 2)
						gl.Draw_ClipImage((byte) 90, 52, 160, 21, 21, 0,
								0);
					else
						gl.Draw_ClipImage((byte) 90, 158, 162, 21, 21,
								0, 0);
				}
			}
			break;
		case 15:
			// 아래방향
			gl.Draw_ClipImage((byte) 90, 260, 192, 21, 21, 21, 21);
			break;
		case 17:
			// 아래방향
			gl.Draw_ClipImage((byte) 90, 260, 160, 21, 21, 21, 21);
			break;
		}
		return;
	}

	void Draw_RoomItem() {

		switch (gl.m_NowLoc) {
		case 1:
			// Only before mission 5000, and not once this room item's state is 2.
			if ((gl.m_nMission < 5000)
					&& (gl.m_RoomItemState[0] != 2))
				gl.Draw_BGImage((byte) 26, gl.m_Dog_posX - 3,
						gl.m_Dog_posY - 41);
			if (gl.m_RoomItemState[1] == 1) {
				gl.Draw_BGImage((byte) 23, 204, 102);
				if (gl.m_ItemState[13] == 1)
					gl.Draw_BGImage((byte) 27, 215, 160);
				if (gl.m_ItemState[6] == 1)
					gl.Draw_BGImage((byte) 22, 211, 137);
			}
			if (gl.m_RoomItemState[2] == 1) {
				gl.Draw_BGImage((byte) 25, 68, 217);
				if (gl.m_ItemState[1] == 1)
					gl.Draw_BGImage((byte) 24, 83, 228);
			}
			if (gl.m_ItemState[2] == 1)
				gl.Draw_BGImage((byte) 28, 26, 320);

			break;

		case 2:
			if (gl.m_RoomItemState[3] == 1) {
				gl.Draw_BGImage((byte) 22, 305, 224);
				if (gl.m_ItemState[10] == 1)
					gl.Draw_BGImage((byte) 28, 310, 225);
			}
			if (gl.m_RoomItemState[4] == 1)
				gl.Draw_BGImage((byte) 23, 161, 152);
			if (gl.m_RoomItemState[6] == 1) {
				gl.Draw_BGImage((byte) 25, 201, 157);
				if (gl.m_ItemState[12] == 1)
					gl.Draw_BGImage((byte) 29, 217, 195);
			}
			if (gl.m_RoomItemState[7] == 1)
				gl.Draw_BGImage((byte) 26, 224, 159);
			if (gl.m_RoomItemState[8] == 1)
				gl.Draw_BGImage((byte) 27, 1, 105);
			// From mission 5000 on, room item 5 decides where image 28 goes.
			if (gl.m_nMission >= 5000) {

				if (gl.m_ItemState[46] == 1)
					gl.Draw_BGImage((byte) 24, 136, 184);

				if (gl.m_RoomItemState[5] == 1) {

					gl.Draw_BGImage((byte) 28, 163, 228);

					if (gl.m_ItemState[48] == 1)
						gl.Draw_BGImage((byte) 29, 176, 240);
				} else
					gl.Draw_BGImage((byte) 28, 159, 83);
			}
			break;

		case 3:
			if (gl.m_RoomItemState[10] == 1) {
				gl.Draw_BGImage((byte) 23, 248, 177);
				if (gl.m_RoomItemState[11] == 1)
					gl.Draw_BGImage((byte) 24, 249, 171);
			} else
				gl.Draw_BGImage((byte) 22, 267, 177);
			break;

		case 4:
			if (gl.m_RoomItemState[12] == 1) {
				gl.Draw_BGImage((byte) 23, 179, 163);
				if (gl.m_RoomItemState[13] == 1) {
					gl.Draw_BGImage((byte) 24, 223, 158);
					if (gl.m_ItemState[21] == 1)
						gl.Draw_BGImage((byte) 27, 235, 185);
					if (gl.m_ItemState[22] == 1)
						gl.Draw_BGImage((byte) 28, 231, 192);

				}
			} else
				gl.Draw_BGImage((byte) 22, 219, 110);

			if (gl.m_ItemState[18] == 1)
				gl.Draw_BGImage((byte) 25, 36, 283);

			if (gl.m_ItemState[19] == 1)
				gl.Draw_BGImage((byte) 26, 447, 236);

			break;

		case 5:
			gl.Draw_BGImage((byte) 27, 217, 116);
			gl.Draw_BGImage((byte) 28, 71, 182);
			gl.Draw_BGImage((byte) 29, 101, 137);
			gl.Draw_BGImage((byte) 30, 296, 107);
			gl.Draw_BGClipImage((byte) 26, 46, 86, 40, 78, 0, 0);
			gl.Draw_BGClipImage((byte) 26, 295, 168, 40, 60, 0, 78);

			if (gl.m_RoomItemState[14] == 1) {
				gl.Draw_BGImage((byte) 23, 248, 177);
				if (gl.m_RoomItemState[15] == 1)
					gl.Draw_BGImage((byte) 24, 249, 171);
			} else
				gl.Draw_BGImage((byte) 22, 267, 177);

			if (gl.m_ItemState[23] == 1) {
				gl.Draw_BGImage((byte) 25, 260, 258);
			}
			break;
		case 6:
			if (gl.m_ItemState[15] == 1)
				gl.Draw_BGImage((byte) 23, 366, 296);
			if (gl.m_ItemState[17] == 1)
				gl.Draw_BGImage((byte) 25, 353, 307);
			if (gl.m_ItemState[16] == 1)
				gl.Draw_BGImage((byte) 24, 335, 355);
			break;
		case 8:
			// Clears a 56 by 38 black area on the background canvas before the images are drawn
			// around it.
			gl.mPaint.setColor(android.graphics.Color.BLACK);
			gl.mPaint.setStyle(Paint.Style.FILL);
			gl.mCanvasBG.drawRect(219, 192, 219 + 56, 192 + 38, gl.mPaint);
			gl.Draw_BGImage((byte) 22, 219, 192 - 44);
			gl.Draw_BGImage((byte) 23, 227, 192 + 91);
			break;
		case 11:
			if (gl.m_RoomItemState[20] == 1) {
				gl.Draw_BGImage((byte) 22, 236, 112);
				if (gl.m_ItemState[33] == 1)
					gl.Draw_BGImage((byte) 27, 247, 139);
			} else if (gl.m_nBolt_Cnt >= 3)
				gl.Draw_BGImage((byte) 22, 236, 112);

			if (gl.m_RoomItemState[21] == 1) {
				if (gl.m_ItemState[32] == 1)
					gl.Draw_BGImage((byte) 26, 286, 200);
			} else
				gl.Draw_BGImage((byte) 23, 280, 182);

			if (gl.m_RoomItemState[22] == 1) {
				gl.Draw_BGImage((byte) 24, 278, 256);
				if (gl.m_ItemState[30] == 1)
					gl.Draw_BGImage((byte) 25, 293, 270);
			}
			if (gl.m_RoomItemState[23] == 1) {
				gl.Draw_BGImage((byte) 28, 166, 314);
			}
			if (gl.m_RoomItemState[24] == 1) {
				gl.Draw_BGImage((byte) 29, 169, 312);
			}
			gl.Draw_BGImage((byte) 30, 192, 243);
			break;
		case 12:
			if (gl.m_RoomItemState[25] == 1) {
				gl.Draw_BGImage((byte) 23, 278, 256);
			}
			if (gl.m_RoomItemState[43] == 1) {
				if (gl.m_ItemState[51] == 1)
					gl.Draw_BGImage((byte) 24, 286, 200);
			} else
				gl.Draw_BGImage((byte) 22, 280, 182);
			break;
		case 13:
			if (gl.m_RoomItemState[26] == 0)
				gl.Draw_BGImage((byte) 22, 280, 182);
			if (gl.m_RoomItemState[9] == 1)
				gl.Draw_BGImage((byte) 23, 278, 256);
			break;
		case 14:
			if (gl.m_RoomItemState[18] == 1)
				gl.Draw_BGImage((byte) 22, 152, 145);
			if (gl.m_ItemState[27] == 1)
				gl.Draw_BGImage((byte) 24, 253, 180);
			if (gl.m_ItemState[28] == 1)
				gl.Draw_BGImage((byte) 25, 123, 289);
			if (gl.m_RoomItemState[19] == 1)
				gl.Draw_BGImage((byte) 27, 192, 268);
			break;

		case 15:
			if (gl.m_ItemState[25] == 1)
				gl.Draw_BGImage((byte) 23, 19, 155);
			if (gl.m_ItemState[24] == 1)
				gl.Draw_BGImage((byte) 22, 44, 256);
			break;
		case 16:
			if (gl.m_ItemState[52] == 1)
				gl.Draw_BGImage((byte) 22, 176, 168);
			break;
		case 18:
			// States 1 and 2 both show this image.
			if ((gl.m_RoomItemState[28] == 1)
					|| (gl.m_RoomItemState[28] == 2))
				gl.Draw_BGImage((byte) 22, 145, 206);
			if (gl.m_RoomItemState[29] == 1)
				gl.Draw_BGImage((byte) 23, 227, 280);
			if (gl.m_RoomItemState[30] == 1)
				gl.Draw_BGImage((byte) 24, 48, 308);
			if (gl.m_RoomItemState[31] == 1)
				gl.Draw_BGImage((byte) 25, 48, 308);
			break;
		case 20:
			gl.Draw_BGImage((byte) 22, 145, 206);
			break;
		case 19:

			if (gl.m_RoomItemState[32] == 1)
				gl.Draw_BGImage((byte) 22, 188, 136);
			if (gl.m_RoomItemState[33] == 1)
				gl.Draw_BGImage((byte) 23, 96, 142);
			if (gl.m_RoomItemState[34] == 1)
				gl.Draw_BGImage((byte) 24, 19, 160);
			if (gl.m_RoomItemState[35] == 1)
				gl.Draw_BGImage((byte) 25, 84, 148);
			if (gl.m_RoomItemState[36] == 1)
				gl.Draw_BGImage((byte) 26, 154, 49);
			// Item 44 in state 2 from mission 11220 on shifts image 27 15 pixels right (113
			// instead of 98).
			if ((gl.m_ItemState[44] == 2)
					&& (gl.m_nMission >= 11220)) {
				gl.Draw_BGImage((byte) 27, 113, 142);
			} else
				gl.Draw_BGImage((byte) 27, 98, 142);

			break;

		case 21:
			if (gl.m_RoomItemState[37] == 1) {
				gl.Draw_BGImage((byte) 22, 187, 232);
				if (gl.m_ItemState[41] == 1)
					gl.Draw_BGImage((byte) 26, 201, 238);
			}

			if (gl.m_RoomItemState[38] == 1)
				gl.Draw_BGImage((byte) 23, 282, 134);
			if (gl.m_ItemState[39] == 1)
				gl.Draw_BGImage((byte) 24, 263, 304);
			if (gl.m_ItemState[40] == 1)
				gl.Draw_BGImage((byte) 25, 70, 256);
			if (gl.m_ItemState[16] == 1)
				gl.Draw_BGImage((byte) 27, 253, 345);
			if (gl.m_ItemState[50] == 1)
				gl.Draw_BGImage((byte) 28, 154, 155);
			break;

		case 22:
			if (gl.m_ItemState[44] == 1)
				gl.Draw_BGImage((byte) 22, 234, 294);
			if (gl.m_ItemState[45] == 1)
				gl.Draw_BGImage((byte) 23, 144, 264);
			break;
		}
	}

	void Draw_Character() {
		int i = 0, j = 0;
		// Sized 19, but only indices 0 to 17 are filled and read.
		int N_arr[] = new int[19]; // 정렬되어 그려지는 캐릭터의 순서중 포함
		int Y_arr[] = new int[19]; // 각케릭터들에 Y축의 위치와 정렬

		// Slots 0 to 15 are NPCs. The hero takes 16 and the dog takes 17, so the draw loop can
		// tell them apart by id.
		for (i = 0; i < 16; i++) {
			N_arr[i] = i;
			Y_arr[i] = gl.m_Char_posY[i];
		}

		// 주인공
		N_arr[16] = 16;
		Y_arr[16] = gl.m_Hero_posY;

		// 개
		N_arr[17] = 17;
		Y_arr[17] = gl.m_Dog_posY;

		int temp = 0;

		// Exchange sort by ascending Y, so characters lower on screen are drawn later and overlap
		// those above them.
		for (i = 0; i < 17; i++) {
			for (j = i + 1; j < 18; j++) {
				if (Y_arr[i] > Y_arr[j]) {
					temp = Y_arr[i];
					Y_arr[i] = Y_arr[j];
					Y_arr[j] = temp;
					temp = N_arr[i];
					N_arr[i] = N_arr[j];
					N_arr[j] = temp;
				}
			}
		}
		for (i = 0; i < 18; i++) {
			if (N_arr[i] < 16) // 엔피씨 케릭터
			{
				Npc_Draw(N_arr[i]);
			} else {
				if (N_arr[i] == 17) // 강아지케릭터 그리기
				{
					Dog_Draw();
				} else
					// 주인공케릭터 그리기
					Hero_Draw();
			}
		}
	}

	void HeroCursor_Dir() {
		int xdis, ydis;
		int xdir, ydir;
		xdir = 1;
		ydir = 1;

		// Cursor tile to pixel centre at 26 by 32 per tile; tile (2,3) gives (67,112).
		int CurX = gl.m_Cursor_posX * 26 + 15;
		int CurY = gl.m_Cursor_posY * 32 + 16;

		xdis = CurX - gl.m_Hero_posX;
		// The hero's Y is raised by 38 before comparing, so the cursor is measured against a point
		// above the hero's position.
		ydis = CurY - (gl.m_Hero_posY - 38);

		if (xdis < 0) {
			xdir = -1;
			xdis = xdis * -1;
		}
		if (ydis < 0) {
			ydir = -1;
			ydis = ydis * -1;
		}
		// When horizontal distance is larger, the result is 1 (left) or 2 (right) whatever the
		// vertical sign. Otherwise 5 to 8 pick the quadrant. Equal distances, including zero, take
		// the second branch, so a cursor exactly on that point gives 7.
		if ((ydir == -1) && (xdir == -1) && (xdis - ydis <= 0))
			gl.m_Hero_Dir = 6;
		else if ((ydir == -1) && (xdir == -1) && (xdis - ydis > 0))
			gl.m_Hero_Dir = 1;
		else if ((ydir == -1) && (xdir == 1) && (xdis - ydis <= 0))
			gl.m_Hero_Dir = 5;
		else if ((ydir == -1) && (xdir == 1) && (xdis - ydis > 0))
			gl.m_Hero_Dir = 2;

		else if ((ydir == 1) && (xdir == -1) && (xdis - ydis <= 0))
			gl.m_Hero_Dir = 8;
		else if ((ydir == 1) && (xdir == -1) && (xdis - ydis > 0))
			gl.m_Hero_Dir = 1;
		else if ((ydir == 1) && (xdir == 1) && (xdis - ydis <= 0))
			gl.m_Hero_Dir = 7;
		else if ((ydir == 1) && (xdir == 1) && (xdis - ydis > 0))
			gl.m_Hero_Dir = 2;
	}

	void Hero_Draw() {
		int BgX = gl.m_Hline * 26;
		int Hpos = 0, Vpos = 0, width = 0, height = 0;
		int Flat = 0;

		// Facing is updated from the cursor before Hero_Point reads it, and only in mode 3.
		if (gl.m_Mode == 3)
			HeroCursor_Dir();
		// Scale factor from depth: Y 300 gives 3. Anything at or below Y 255 truncates to 0 or
		// less and is raised to 1.
		Flat = (gl.m_Hero_posY - 240) / 16;

		// Expects four entries: source x, source y, width and height.
		int heroImgPos[] = Hero_Point();

		Hpos = heroImgPos[0];
		Vpos = heroImgPos[1];
		width = heroImgPos[2];
		height = heroImgPos[3];

		if (Flat <= 0)
			Flat = 1;
		pf.Npc_ScaleDraw(33, gl.m_Hero_posX - BgX,
				gl.m_Hero_posY, Hpos, Vpos, width, height, Flat);
	}
}
