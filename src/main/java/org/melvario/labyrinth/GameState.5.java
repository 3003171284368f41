package org.melvario.labyrinth;

public class GameState implements Definitions {

	// Global instance
	private GlobalValues gl;

	/**
	 * Places the hero for the scene in m_NowLoc, using m_NowLoc_Pre and m_nMission to pick the
	 * entry. In each branch m_Hero_posX/Y is where the hero appears and m_Move_NextPosX/Y is the
	 * map point he walks to. When the two are equal, he starts standing on the point.
	 */
	void Init_Game() {
		// 초기 주인공의 위치등을 게임지역, 미션 진행도등을 판단해서 설정한다.
		short[] xy;

		// The location is read once here. Later branches still compare against gl.m_NowLoc_Pre and
		// gl.m_nMission directly.
		byte NowLoc = gl.m_NowLoc;

		// 화면 스크롤을 할 경우 초기 위치를 결정한다.
		gl.m_MapScrollPoint = 0;
		gl.m_Hline = 0;

		// 커서위에 이벤트 변수.
		gl.m_CursorEvent = 0;

		switch (NowLoc) { // 현재 게임 SCENE에따라 주인공의 위치를 설정한다.
		// Scenes 12, 13, 18, 20 and 11 all enter the same way. The hero starts at the x of the
		// point and at y = 384, then walks vertically to the point.
		case 12:
		case 13:
			gl.m_Hero_Dir = 4;
			gl.m_Hero_NowPoint = 0;
			gl.m_Move_NextPoint = 0;
			// m_Hero_NowPoint and m_Move_NextPoint are always set to the same point, so the hero
			// arrives with no pending move to another point.
			xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
			gl.m_Hero_posX = xy[0];
			gl.m_Hero_posY = 384;

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 18:
			gl.m_Hero_Dir = 4;
			gl.m_Hero_NowPoint = 0;
			gl.m_Move_NextPoint = 0;
			xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
			gl.m_Hero_posX = xy[0];
			gl.m_Hero_posY = 384;

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 20:
			gl.m_Hero_Dir = 4;
			gl.m_Hero_NowPoint = 0;
			gl.m_Move_NextPoint = 0;
			xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
			gl.m_Hero_posX = xy[0];
			gl.m_Hero_posY = 384;

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 1:
			// On a new game the hero starts on point 5 itself and has no walk-in.
			if (gl.m_nMission == 0) { // 게임 처음 시작시
				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 5;
				gl.m_Move_NextPoint = 5;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = xy[0];
				gl.m_Hero_posY = xy[1];
			} else {
				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 2;
				gl.m_Move_NextPoint = 2;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				// The constant expressions are folded at compile time and fit a short without a
				// cast, so 333 - 306 gives x = 27. Only xy feeds the walk target.
				gl.m_Hero_posX = 333 - 306; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 344;
			}
			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 21:
			// This reads the point left over from the previous scene before overwriting it, so
			// nothing may reset m_Hero_NowPoint ahead of this switch. Arriving with point 3 starts
			// the hero at point 4, and any other value starts him at point 1.
			if (gl.m_Hero_NowPoint == 3) {
				gl.m_Hero_Dir = 4;
				gl.m_Hero_NowPoint = 4;
				gl.m_Move_NextPoint = 4;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 91;
				gl.m_Hero_posY = 384;
				gl.m_Move_NextPosX = xy[0];
				gl.m_Move_NextPosY = xy[1];
			} else {
				gl.m_Hero_Dir = 4;
				gl.m_Hero_NowPoint = 1;
				gl.m_Move_NextPoint = 1;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 18;
				gl.m_Hero_posY = 296;
				gl.m_Move_NextPosX = xy[0];
				gl.m_Move_NextPosY = xy[1];
			}

			break;

		case 5:
			if (gl.m_NowLoc_Pre == 9) {
				gl.m_MapScrollPoint = 1;
				// Integer division truncates. For example, with m_Scr_MaxX = 240, 240 / 26 = 9, so
				// m_Hline = 18 - 9 = 9.
				gl.m_Hline = 18 - gl.m_Scr_MaxX / 26;

				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 4;
				gl.m_Move_NextPoint = 4;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 667 - 284; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 286;

			} else if (gl.m_NowLoc_Pre == 14) {
				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 4;
				gl.m_Move_NextPoint = 4;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 567 - 284; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 275;
			} else {
				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 5;
				gl.m_Move_NextPoint = 5;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 463 - 284; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 275;
			}

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 11:
			gl.m_Hero_Dir = 4;
			gl.m_Hero_NowPoint = 4;
			gl.m_Move_NextPoint = 4;
			xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
			gl.m_Hero_posX = xy[0];
			gl.m_Hero_posY = 384;

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 8:
			if (gl.m_NowLoc_Pre == 4) {
				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 0;
				gl.m_Move_NextPoint = 0;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				// The difference is an int in Java, so the cast narrows it back to short. With
				// xy[0] = 200 the hero appears at x = 135, 65 to the left of the point, and walks
				// across to it at the same y.
				gl.m_Hero_posX = (short) (xy[0] - 65);
				gl.m_Hero_posY = xy[1];
			} else if (gl.m_NowLoc_Pre == 5) {
				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 2;
				gl.m_Move_NextPoint = 2;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				// Here he appears 65 to the right of the point, so with xy[0] = 200 he starts at x
				// = 265.
				gl.m_Hero_posX = (short) (xy[0] + 65);
				gl.m_Hero_posY = xy[1];
			} else {
				gl.m_Hero_Dir = 4;
				gl.m_Hero_NowPoint = 1;
				gl.m_Move_NextPoint = 1;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = xy[0];
				gl.m_Hero_posY = 384;
			}

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 7:
			if (gl.m_NowLoc_Pre == 3) {
				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 0;
				gl.m_Move_NextPoint = 0;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = (short) (xy[0] - 65);
				gl.m_Hero_posY = xy[1];
			} else if (gl.m_NowLoc_Pre == 4) {
				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 2;
				gl.m_Move_NextPoint = 2;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = (short) (xy[0] + 65);
				gl.m_Hero_posY = xy[1];
			} else {
				gl.m_Hero_Dir = 4;
				gl.m_Hero_NowPoint = 1;
				gl.m_Move_NextPoint = 1;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = xy[0];
				gl.m_Hero_posY = 384;
			}

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 9:
			// 지역이동전의 위치를 가져온다.
			if (gl.m_NowLoc_Pre == 5) {
				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 0;
				gl.m_Move_NextPoint = 0;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = (short) (xy[0] - 65);
				gl.m_Hero_posY = xy[1];
			} else if (gl.m_NowLoc_Pre == 6) {
				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 2;
				gl.m_Move_NextPoint = 2;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = (short) (xy[0] + 65);
				gl.m_Hero_posY = xy[1];
			} else {
				gl.m_Hero_Dir = 4;
				gl.m_Hero_NowPoint = 1;
				gl.m_Move_NextPoint = 1;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = xy[0];
				gl.m_Hero_posY = 384;
			}

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 10:
			// 지역이동전의 위치를 가져온다.
			if (gl.m_NowLoc_Pre == 3) {
				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 0;
				gl.m_Move_NextPoint = 0;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = (short) (xy[0] - 65);
				gl.m_Hero_posY = xy[1];
			} else if (gl.m_NowLoc_Pre == 6) {
				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 2;
				gl.m_Move_NextPoint = 2;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = (short) (xy[0] + 65);
				gl.m_Hero_posY = xy[1];
			} else {
				gl.m_Hero_Dir = 4;
				gl.m_Hero_NowPoint = 1;
				gl.m_Move_NextPoint = 1;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = xy[0];
				gl.m_Hero_posY = 384;
			}

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 17:
			if (gl.m_NowLoc_Pre == 18) {
				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 3;
				gl.m_Move_NextPoint = 3;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 349 - 88; // 전에 있던 위치
											// 초기화.
				gl.m_Hero_posY = 283;
			} else {
				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 0;
				gl.m_Move_NextPoint = 0;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = (short) (xy[0] - 65);
				gl.m_Hero_posY = xy[1];
			}

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 2:
			// Below mission 10000 the hero always enters scrolled at point 5. From there on, only
			// an arrival from location 19 does this, and any other arrival starts at point 9
			// without scrolling.
			if (gl.m_nMission < 10000) {
				gl.m_MapScrollPoint = 1;
				gl.m_Hline = 18 - gl.m_Scr_MaxX / 26;

				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 5;
				gl.m_Move_NextPoint = 5;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 392; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 284;
			} else {
				if (gl.m_NowLoc_Pre == 19) {
					gl.m_MapScrollPoint = 1;
					gl.m_Hline = 18 - gl.m_Scr_MaxX / 26;
					gl.m_Hero_Dir = 1;
					gl.m_Hero_NowPoint = 5;
					gl.m_Move_NextPoint = 5;
					xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
					gl.m_Hero_posX = 392; // 전에 있던 위치 초기화.
					gl.m_Hero_posY = 284;
				} else {
					gl.m_Hero_Dir = 1;
					gl.m_Hero_NowPoint = 9;
					gl.m_Move_NextPoint = 9;
					xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
					gl.m_Hero_posX = 80; // 전에 있던 위치 초기화.
					gl.m_Hero_posY = 283;
				}
			}

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 3:
			if (gl.m_NowLoc_Pre == 10)
			{
				gl.m_MapScrollPoint = 1;
				gl.m_Hline = 18 - gl.m_Scr_MaxX / 26;

				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 4;
				gl.m_Move_NextPoint = 4;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 667 - 284; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 286;

			} else if (gl.m_NowLoc_Pre == 14) {
				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 4;
				gl.m_Move_NextPoint = 4;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 567 - 284; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 275;
			} else {
				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 5;
				gl.m_Move_NextPoint = 5;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 463 - 284; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 275;
			}

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 6:
			// 지역이동전의 위치를 가져온다.
			if (gl.m_NowLoc_Pre == 9) {
				gl.m_MapScrollPoint = 1;
				gl.m_Hline = 18 - gl.m_Scr_MaxX / 26;

				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 4;
				gl.m_Move_NextPoint = 4;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 489 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 296;

			} else {
				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 3;
				gl.m_Move_NextPoint = 3;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 329 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 259;
			}

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 4:
			if (gl.m_NowLoc_Pre == 8) {
				gl.m_MapScrollPoint = 1;
				gl.m_Hline = 18 - gl.m_Scr_MaxX / 26;

				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 2;
				gl.m_Move_NextPoint = 2;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 437 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 262;
			} else {
				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 6;
				gl.m_Move_NextPoint = 6;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 254 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 299;
			}

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;
		case 14:
			if (gl.m_NowLoc_Pre == 15) {
				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 1;
				gl.m_Move_NextPoint = 1;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 340 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 267;
			} else if (gl.m_NowLoc_Pre == 5) {
				gl.m_MapScrollPoint = 1;
				gl.m_Hline = 18 - gl.m_Scr_MaxX / 26;
				gl.m_Hero_Dir = 1;

				// At mission 600 the hero starts on point 4 itself instead of walking in from x =
				// 354.
				if (gl.m_nMission == 600) {
					gl.m_Hero_NowPoint = 4;
					gl.m_Move_NextPoint = 4;
					xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
					gl.m_Hero_posX = xy[0];
					gl.m_Hero_posY = xy[1];
				} else {
					gl.m_Hero_NowPoint = 4;
					gl.m_Move_NextPoint = 4;
					xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
					gl.m_Hero_posX = 197 + 157; // 전에 있던 위치 초기화.
					gl.m_Hero_posY = 268;
				}
			} else {
				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 8;
				gl.m_Move_NextPoint = 8;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 33; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 296;
			}

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 15:
			if (gl.m_NowLoc_Pre == 14) {
				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 5;
				gl.m_Move_NextPoint = 5;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 19; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 313;
			} else {
				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 3;
				gl.m_Move_NextPoint = 3;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 396 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 272;
			}

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 16:
			if (gl.m_NowLoc_Pre == 19) {
				gl.m_MapScrollPoint = 1;
				gl.m_Hline = 18 - gl.m_Scr_MaxX / 26;

				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 7;
				gl.m_Move_NextPoint = 7;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 609 - 156; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 310;
			} else if (gl.m_NowLoc_Pre == 17) {
				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 1;
				gl.m_Move_NextPoint = 1;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 178 - 156; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 184;
			} else {
				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 6;
				gl.m_Move_NextPoint = 6;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = xy[0];
				gl.m_Hero_posY = 384;
			}

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 19:
			if (gl.m_NowLoc_Pre == 2) {
				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 6;
				gl.m_Move_NextPoint = 6;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 440 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 158;
			} else if (gl.m_NowLoc_Pre == 22) {
				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 1;
				gl.m_Move_NextPoint = 1;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = xy[0];
				gl.m_Hero_posY = 384;
			} else if (gl.m_NowLoc_Pre == 21) {
				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 5;
				gl.m_Move_NextPoint = 5;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 332 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 161;
			} else {
				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 2;
				gl.m_Move_NextPoint = 2;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				// This yields x = 0, the left edge.
				gl.m_Hero_posX = 157 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 262;
			}

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 22:
			if (gl.m_NowLoc_Pre == 16) {
				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 1;
				gl.m_Move_NextPoint = 1;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 193 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 200;
			} else if (gl.m_NowLoc_Pre == 19) {
				gl.m_Hero_Dir = 2;
				gl.m_Hero_NowPoint = 5;
				gl.m_Move_NextPoint = 5;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 428 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 200;
			} else {
				gl.m_Hero_Dir = 1;
				gl.m_Hero_NowPoint = 7;
				gl.m_Move_NextPoint = 7;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = xy[0];
				gl.m_Hero_posY = 384;
			}

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		// For any other location the hero fields keep whatever the previous scene left in them.
		// Nothing reads xy here, so it needs no value.
		default:
			break;
		}

	}
}
