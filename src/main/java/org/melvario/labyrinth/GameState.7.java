package org.melvario.labyrinth;
import android.graphics.Paint;

public class GameState implements Definitions {
	private GlobalValues gl;
	private PlayFunction pf;
	private PlayEvent pe;
	private PlayDialog di;
	private MissionProc mp;

	void Draw_BgPlay() {
		byte NowLoc = gl.m_NowLoc;
		// Horizontal scroll in pixels, 26 px per map column; for example, m_Hline 3 draws the
		// background at x = -78.
		int BgX = gl.m_Hline * 26;

		// The map and room items are drawn before the screen is cleared and the background bitmap
		// is copied.
		Draw_Map(NowLoc - 1);
		Draw_RoomItem();

		gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.MaxY, 0,
				0, 0);

		gl.mCanvasMain.drawBitmap(gl.mImageBG, -BgX, 0, gl.mPaint);

		if (gl.m_Mode == 3) {
			gl.Close_Room();
		}
	}

	void Draw_Graphics() {
		int BgX = gl.m_Hline * 26;

		if (gl.m_Mode != 17) {
			gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.MaxY, 0,
					0, 0);
			gl.mCanvasMain.drawBitmap(gl.mImageBG, -BgX, 0, gl.mPaint);
		}

		if ((gl.m_Mode != 8) && (gl.m_Mode != 4)
				&& (gl.m_Mode != 17) && (gl.m_Mode != 19)) {
			Draw_ArrowDr();
		}

		if ((gl.m_Mode != 17) && (gl.m_Mode != 19)) {
			if ((gl.m_Mode == 3) || (gl.m_Mode == 2)) {
				if ((gl.m_nMission < 409) || (gl.m_nMission >= 409)) {
					Auto_AniPlay();
				}
			}
			Draw_Character();
		}

		if ((gl.m_Mode != 17) || (gl.m_Mode_Pre != 8)
				|| (gl.m_Effect_Num != 8)) {
			if (((gl.m_nMission == 405) || (gl.m_nMission == 406))
					&& (gl.m_RoomItemState[17] / 5) % 2 == 1
					&& gl.m_RoomItemState[17] < 20) {
				gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.MaxY, 0,
						0, 0);
			}

			if ((gl.m_nMission >= 200) && (gl.m_nMission < 204)) {
				for (int j = 0; j < 6; j++) {
					// Repeats one 320x62 source strip (source x 0, y 200) six times, filling 372
					// px of height.
					gl.Draw_ClipImage((byte) 6, 0, j * 62, 320, 62, 0,
							200);
				}
			} else if ((gl.m_nMission >= 409) && (gl.m_nMission < 412)) {
				// Spotlight: a 126x119 window around the hero, in screen coordinates after the
				// scroll. Four fills black out everything around it.
				int dX = gl.m_Hero_posX - 81 + 15 - BgX;
				int dY = gl.m_Hero_posY - 150;
				gl.Draw_FillRect(0, 0, dX, gl.MaxY, 0, 0, 0);
				gl.Draw_FillRect(dX + 126, 0, gl.m_Scr_MaxX - dX
						- 126, gl.MaxY, 0, 0, 0);
				gl.Draw_FillRect(dX, 0, 126, dY, 0, 0, 0);
				gl.Draw_FillRect(dX, dY + 119, 127, gl.MaxY - dY
						- 119, 0, 0, 0);
				if (gl.m_Mode != 17) {
					gl.Draw_Image((byte) 53, dX, dY);
				} else {
					gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.MaxY, 0, 0, 0);
				}
			} else if ((gl.m_nMission >= 407) && (gl.m_nMission < 409)) {
				gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.MaxY, 0, 0, 0);
			}
		}

		if ((gl.m_Mode != 17) && (gl.m_Mode != 19)) {
			if ((gl.m_nMission >= 409) && (gl.m_nMission < 412)) {
				if ((gl.m_Mode == 3) || (gl.m_Mode == 2)) {
					Auto_AniPlay();
				}
			}
		}

		if (gl.m_Mode == 3) {
			Draw_Cursor();
			Draw_RoomName();
			if (gl.m_nMission < 100) {
				if (gl.timerTuto < 100) {
					gl.timerTuto++;
				} else {
					gl.timerTuto = 0;
				}
				pe.tutorialPos();
			}
			if (gl.m_NPC_Name >= 0) {
				Draw_NPCName();
			}
		} else if (gl.m_Mode == 7) {
			Draw_Cursor();
		}

		Draw_Outline();
		if (gl.m_Mode != 19) {
			Draw_BgMenu();
		}
		Draw_SelItem();

		if (gl.m_bDialog_Draw) {
			di.Proc_Dialog();
		}

		if ((gl.m_Mode != 8) && (gl.m_Mode != 4)
				&& (gl.m_Mode != 17) && (gl.m_Mode != 19)) {
			Draw_Arrow();
		}
		if (gl.m_Mode == 8) {
			if (gl.m_bSubMenu_Draw) {
				Draw_SubMenu();
			}
		}

		if (gl.m_Mode == 19) {

			if (gl.m_Mode_Step >= 2) {
				if (gl.m_nPuzzle_Num == 1) {
					Draw_Puzzle01();
				} else if (gl.m_nPuzzle_Num == 2) {
					Draw_Puzzle02();
				} else if (gl.m_nPuzzle_Num == 3) {
					Draw_Puzzle03();
				} else if (gl.m_nPuzzle_Num == 4) {
					Draw_Puzzle04();
				} else if (gl.m_nPuzzle_Num == 5) {
					Draw_Puzzle05();
				} else if (gl.m_nPuzzle_Num == 6) {
					Draw_Puzzle06();
				} else if (gl.m_nPuzzle_Num == 7) {
					Draw_Puzzle07();
				} else if (gl.m_nPuzzle_Num == 8) {
					Draw_Puzzle08();
				}
			}
		}
		gl.m_bG_Draw = false;
	}

	void Draw_Map(int room) {
		byte NowLoc = gl.m_NowLoc;

		gl.mPaint.setARGB(255, 0, 0, 0);
		gl.mPaint.setStyle(Paint.Style.FILL);
		// Clears the whole 468-px background width, which is wider than the screen because it
		// scrolls by BgX.
		gl.mCanvasBG.drawRect(0, 0, 468, gl.MaxY, gl.mPaint);

		gl.Draw_BGImage((byte) 19, 13, 18);
		gl.Draw_BGImage((byte) 20, 156, 18);
		// Only locations 2–6, 14 and 16 get the third panel; elsewhere the area right of x 312
		// stays black.
		if ((NowLoc == 14) || ((NowLoc >= 2) && (NowLoc <= 6))
				|| (NowLoc == 16)) {
			gl.Draw_BGImage((byte) 21, 312, 18);
		}
	}

	void Draw_Cursor() {
		int sx = 0;

		// Same 26x32 grid as the map, offset by the map origin (13, 18); column 10, m_Hline 3, row
		// 2 gives (195, 82).
		gl.m_Cursor_dispX = (gl.m_Cursor_posX - gl.m_Hline) * 26 + 13;
		gl.m_Cursor_dispY = gl.m_Cursor_posY * 32 + 18;
		// Image 1 holds 30-px frames: 0/30 for pointer mode 0, 60/90 for mode 1, the second of
		// each while over an event.
		if (gl.m_Point_Mode == 0) {
			if (gl.m_CursorEvent != 0) {
				sx = 30;
			} else {
				sx = 0;
			}
		} else if (gl.m_Point_Mode == 1) {
			if (gl.m_CursorEvent != 0) {
				sx = 90;
			} else {
				sx = 60;
			}
		}
		gl.Draw_ClipImage((byte) 1, gl.m_Cursor_dispX, gl.m_Cursor_dispY, 30,
				37, sx, 0);
	}

	void Draw_RoomName() {
		int nFont_WSize;
		int nFont_HSize;
		int R_nameX;
		int R_nameY;

		if ((gl.m_CursorEvent != 0) && (gl.m_sRoomName != null)) {
			nFont_WSize = (int) gl.mPaint.measureText(gl.m_sRoomName) + 2;
			nFont_HSize = (int) (-gl.mFontMetrics.ascent + gl.mFontMetrics.descent) + 2;
			// The label is placed to stay on screen: near the right edge it goes left of the
			// cursor, and on low rows above it.
			if ((gl.m_MapScrollPoint == 0 && gl.m_Cursor_posX >= 9)
					|| (gl.m_MapScrollPoint == 1 && gl.m_Cursor_posX >= 15)) {
				R_nameX = gl.m_Cursor_dispX - (nFont_WSize + 1);
				R_nameY = gl.m_Cursor_dispY + 2;
			} else if ((gl.m_Cursor_posX != 0)
					&& (gl.m_Cursor_posY == 10 || gl.m_Cursor_posY >= 8)) {
				R_nameX = gl.m_Cursor_dispX - (nFont_WSize / 2 - 10);
				R_nameY = gl.m_Cursor_dispY - nFont_HSize;
			} else if ((gl.m_Cursor_posX != 0)
					&& (gl.m_Cursor_posX > 4)
					&& (gl.m_MapScrollPoint != 1 || gl.m_Cursor_posX > 8)) {
				if (gl.m_Cursor_posY <= 3) {
					R_nameX = gl.m_Cursor_dispX + 22;
					R_nameY = gl.m_Cursor_dispY + 1;
				} else {
					R_nameX = gl.m_Cursor_dispX;
					R_nameY = gl.m_Cursor_dispY - nFont_HSize;
				}
			} else {
				R_nameX = gl.m_Cursor_dispX + 22;
				R_nameY = gl.m_Cursor_dispY + 1;
			}
			gl.Draw_FillRect(R_nameX - 1, R_nameY - 1, nFont_WSize, nFont_HSize, 0,
					0, 0);
			gl.Write_String(gl.m_sRoomName, R_nameX, R_nameY, 255, 255,
					0, 12);
		}
	}

	void Draw_NPCName() {
		int nFont_WSize;
		int nFont_HSize;
		int R_nameX;
		int R_nameY;

		int BgX = gl.m_Hline * 26;

		byte NPC = gl.m_NPC_Name;
		int ImgH = 0;
		int Scale = 0;

		// Cleared so the room label does not reappear next frame unless something sets it again.
		gl.m_sRoomName = null;
		String name = pf.Get_NpcName(NPC);

		if ((gl.m_CursorEvent != 0) && (name != null)) {
			// Depth scale from Y, at least 1; the label sits above the scaled sprite height. Y 214
			// gives Scale 4, so ImgH = 89 - 89/6 = 75. NPC 15 uses a 42-px sprite.
			Scale = (gl.m_Char_posY[NPC] - 150) / 16;
			if (Scale <= 0) {
				Scale = 1;
			}

			if (Scale == 11) {
				if (NPC == 15) {
					ImgH = 42;
				} else {
					ImgH = 89;
				}
			} else {
				if (NPC == 15) {
					ImgH = 42 - 42 / (Scale + 2);
				} else {
					ImgH = 89 - 89 / (Scale + 2);
				}
			}
			nFont_WSize = (int) gl.mPaint.measureText(name) + 2;
			nFont_HSize = (int) (-gl.mFontMetrics.ascent + gl.mFontMetrics.descent) + 2;
			R_nameX = gl.m_Char_posX[NPC] - nFont_WSize / 2 - BgX;
			R_nameY = gl.m_Char_posY[NPC] - ImgH - 15;
			gl.Draw_FillRect(R_nameX - 1, R_nameY - 1, nFont_WSize, nFont_HSize, 0,
					0, 0);
			gl.Write_String(name, R_nameX, R_nameY, 31, 255, 255, 12);
		}
	}


	public void Mode_Search() {
		gl.m_nKeyPress = 0;

		// Steps 0–2 fall through, so one call initialises, loads and draws, then parks at step 3.
		// Step 3 falls into 4 so the dialog switch check runs every frame.
		switch (gl.m_Mode_Step) {
			case 0:
				gl.m_Hero_AniType = 0;
				Init_NPC();
				// fall through
			case 1:
				if (gl.m_bBG_Draw) {
					pf.Load_Room();
					pf.Load_RoomItem();
					Draw_BgPlay();
					gl.m_bBG_Draw = false;
				}
				if (gl.m_CursorEvent == 5 || gl.m_CursorEvent == 6
						|| gl.m_Mode_Pre == 17) {
					gl.m_Hero_AniType = 0;
					pf.Load_CharHero();
					gl.m_bG_Draw = true;
					gl.m_CursorEvent = 0;
				}
				// fall through
			case 2:
				gl.m_bG_Draw = true;
				gl.m_bExplain_Draw = true;
				gl.m_Mode_Step = 3;
				break;

			case 3:
				if (gl.m_nMission < 200) {
					if ((gl.m_NowLoc == 3) || (gl.m_NowLoc == 6)) {
						// SndPlay_Cnt makes the looping sound start once, not every frame.
						if (gl.SndPlay_Cnt == 0) {
							gl.mSoundPlayer.play(R.raw.s2, true);
							gl.SndPlay_Cnt = 1;
						}
					}
				}

				if (gl.m_Mode_Pre == 17) {
					if (gl.m_nMission < 100 || gl.m_nMission >= 200) {
						gl.mSoundPlayer.play(R.raw.s10, false);
					}

					mp.HeroAction_LoadSet(gl.m_Hero_NowPoint, (byte) 2);
				} else {
					if (gl.m_Point_Mode == 0) {
						pe.Proc_CursorEvent();
					} else if (gl.m_Point_Mode == 1) {
						pe.Proc_Dog();
					}
					KeyPress_Search();
					// Counts frames down; once it reaches zero the remembered key is dropped,
					// ending the double-press window.
					if (gl.doubleKeyTimer > 0) {
						gl.doubleKeyTimer--;
					} else {
						gl.doubleKeyCode = 0;
					}
					mp.Mission_Process();
				}
				// fall through
			case 4:
				gl.m_bG_Draw = true;
				// Saves the current mode, switches to m_nRstMode at step 0, and clears the flag so
				// this happens once.
				if (gl.bRstDialog) {
					gl.m_Mode_Pre = gl.m_Mode;
					gl.m_Mode = gl.m_nRstMode;
					gl.m_Mode_Step = 0;
					gl.m_bRstDicnt = true;
					gl.bRstDialog = false;
				}
				break;
			case 5:
				gl.m_Mode_Pre = gl.m_Mode;
				gl.m_Mode = gl.m_Mode_Pro;
				gl.m_Mode_Step = 0;
				break;
		}
	}
}
