package org.melvario.labyrinth;

public class GameState implements Definitions {
	private GlobalValues gl;
	
	void Draw_Puzzle03 () {
		int nXw = 199;
		int nYw = 289;
		int nX = (gl.m_Scr_MaxX - nXw) / 2;
		int nY = (gl.MaxY - nYw) / 2;

		// border
		gl.Draw_FillRect(nX, nY, nXw, nYw, 0, 0, 0);
		gl.Draw_Rect(nX + 2, nY + 2, nXw - 4, nYw - 4, 191, 127, 63);
		gl.Draw_Rect(nX + 4, nY + 4, nXw - 8, nYw - 36, 95, 63, 63);
		gl.Draw_Rect(nX + 6, nY + 6, nXw - 12, nYw - 40, 191, 127, 63);
		gl.Draw_Rect(nX + 9, nY + 9, nXw - 18, nYw - 46, 95, 63, 63);

		// bottom
		gl.Draw_Line(nX + 2, nY + nYw - 31, nX + nXw - 3, nY + nYw - 31, 191, 127, 63);

		int i;
		int nPosX;
		int nPosY;

		for (i = 0; i < 3; i++) {
			gl.Draw_ClipImage((byte) 13, nX + 164, nY + 28 + (70 * i), 14, 14, 68, 93);
			gl.Draw_ClipImage((byte) 13, nX + 164, nY + 50 + (70 * i), 13, 14, 83, 93);
			gl.Draw_ClipImage((byte) 13, nX + 17 + (53 * i), nY + 226, 14, 14, 68, 93);
			gl.Draw_ClipImage((byte) 13, nX + 35 + (53 * i), nY + 226, 13, 14, 83, 93);
		}
		// Entries 0 to 2 mark the three rows on the right edge, and entries 3 to 5 mark the three
		// columns along the bottom. The value 15 selects the other marker sprite.
		if (gl.m_nPz_Correct[0] == 15) {
			gl.Draw_ClipImage((byte) 13, nX + 163, nY + 26 + (0), 17, 17, 68, 76);
		} else {
			gl.Draw_ClipImage((byte) 13, nX + 163, nY + 48 + (0), 17, 17, 85, 75);
		}
		if (gl.m_nPz_Correct[1] == 15) {
			gl.Draw_ClipImage((byte) 13, nX + 163, nY + 26 + (70), 17, 17, 68, 76);
		} else {
			gl.Draw_ClipImage((byte) 13, nX + 163, nY + 48 + (70), 17, 17, 85, 75);
		}
		if (gl.m_nPz_Correct[2] == 15) {
			gl.Draw_ClipImage((byte) 13, nX + 163, nY + 26 + (140), 17, 17, 68, 76);
		} else {
			gl.Draw_ClipImage((byte) 13, nX + 163, nY + 48 + (140), 17, 17, 85, 75);
		}
		if (gl.m_nPz_Correct[3] == 15) {
			gl.Draw_ClipImage((byte) 13, nX + 16 + (0), nY + 224, 17, 17, 68, 76);
		} else {
			gl.Draw_ClipImage((byte) 13, nX + 34 + (0), nY + 224, 17, 17, 85, 75);

		}
		if (gl.m_nPz_Correct[4] == 15) {
			gl.Draw_ClipImage((byte) 13, nX + 16 + (53), nY + 224, 17, 17, 68,
					76);
		} else {
			gl.Draw_ClipImage((byte) 13, nX + 34 + (53), nY + 224, 17, 17, 85,
					75);
		}
		if (gl.m_nPz_Correct[5] == 15) {
			gl.Draw_ClipImage((byte) 13, nX + 16 + (106), nY + 224, 17, 17, 68,
					76);
		} else {
			gl.Draw_ClipImage((byte) 13, nX + 34 + (106), nY + 224, 17, 17, 85,
					75);
		}

		// While m_nTemp is nonzero, m_PuzzleSTime counts frames. At 10 both reset, so the effect
		// lasts ten frames.
		if (gl.m_nTemp != 0)
			gl.m_PuzzleSTime++;

		if (gl.m_PuzzleSTime >= 10) {
			gl.m_nTemp = 0;
			gl.m_PuzzleSTime = 0;
		}

		gl.Draw_ClipImage((byte) 14, nX + (nXw - 59) / 2, nY + nYw - 30 + 6, 59,
				11, 1, 27);

		for (i = 0; i < 9; i++) {
			// Grid is 3 by 3, column i % 3 and row i / 3. For i = 5 that is column 2 and row 1, an
			// offset of (106, 70).
			nPosX = nX + 21 + (i % 3) * 53;
			nPosY = nY + 16 + (i / 3) * 70;
			// The tile background is chosen by value group: {1,7,8}, {2,3,9} and {4,5,6}. Any
			// other value gets no background.
			if (gl.m_nPz_Ans[i] == 1 || gl.m_nPz_Ans[i] == 7
					|| gl.m_nPz_Ans[i] == 8) {
				gl.Draw_ClipImage((byte) 13, nPosX, nPosY, 24, 59, 2, 17);
			} else if (gl.m_nPz_Ans[i] == 2 || gl.m_nPz_Ans[i] == 3
					|| gl.m_nPz_Ans[i] == 9) {
				gl.Draw_ClipImage((byte) 13, nPosX, nPosY, 24, 59, 26, 17);
			} else if (gl.m_nPz_Ans[i] == 4 || gl.m_nPz_Ans[i] == 5
					|| gl.m_nPz_Ans[i] == 6) {
				gl.Draw_ClipImage((byte) 13, nPosX, nPosY, 24, 59, 50, 17);
			}

			nPosX = nX + 21 + 6 + (i % 3) * 53;
			nPosY = nY + 16 + 21 + (i / 3) * 70;
			// The digit sprites sit 11 pixels apart, with value 1 at source x 0 and value 9 at x
			// 88. This assumes m_nPz_Ans holds 1 to 9.
			gl.Draw_ClipImage((byte) 13, nPosX, nPosY, 11, 17,
					(gl.m_nPz_Ans[i] - 1) * 11, 0);
		}
		// The second pick (-1 means none) is drawn before the cursor so the cursor stays on top.
		if (gl.m_nMenuP2 > -1) {
			nPosX = nX + 19 + (gl.m_nMenuP2 % 3) * 53;
			nPosY = nY + 14 + (gl.m_nMenuP2 / 3) * 70;
			gl.Draw_ClipImage((byte) 13, nPosX, nPosY, 28, 63, 30, 76);
		}

		nPosX = nX + 19 + (gl.m_nMenuP1 % 3) * 53;
		nPosY = nY + 14 + (gl.m_nMenuP1 / 3) * 70;
		gl.Draw_ClipImage((byte) 13, nPosX, nPosY, 28, 63, 2, 76);

		if (gl.m_nPz_State == 0 | gl.m_nPz_State == 12) {
			// This overwrites the board origin, and nothing after this point uses it.
			nX = nX + 7;
			nY = nY + 7;
			gl.Draw_FillRect(nX, nY, nXw - 7 - 7, nYw - 42, 0, 0, 0);

			// Only languages 0 and 1 have text. Any other value leaves the blank panel.
			if (gl.language == 0) {
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help), 0, nY + 20, 0x1F, 0xFF, 0xFF, 13);

				gl.Write_String_Center(
						gl.mResources.getString(R.string.puzzle_help_31), 0, nY + 45, 0xBF, 0xDF, 0xFF, 13);
				gl.Write_String_Center(
						gl.mResources.getString(R.string.puzzle_help_32), 0, nY + 45 + 18, 0xBF, 0xDF, 0xFF, 13);
				gl.Write_String_Center(
						gl.mResources.getString(R.string.puzzle_help_33), 0, nY + 45 + 36, 0xBF, 0xDF, 0xFF, 13);
			} else if (gl.language == 1) {
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_kr), 0, nY + 20, 0x1F, 0xFF, 0xFF, 13);

				gl.Write_String_Center(
						gl.mResources.getString(R.string.puzzle_help_31_kr), 0, nY + 45, 0xBF, 0xDF, 0xFF, 13);
				gl.Write_String_Center(
						gl.mResources.getString(R.string.puzzle_help_32_kr), 0, nY + 45 + 18, 0xBF, 0xDF, 0xFF, 13);
				gl.Write_String_Center(
						gl.mResources.getString(R.string.puzzle_help_33_kr), 0, nY + 45 + 36, 0xBF, 0xDF, 0xFF, 13);
			}
		} else if (gl.m_nPz_State == 10) {
			nX = (gl.m_Scr_MaxX - 196) / 2;
			nY = (gl.MaxY - 29) / 2;

			// Draws when m_Timer[0] % 4 is 0, 1 or 2, so the banner shows on three frames of every
			// four and blinks.
			if (gl.m_Timer[0] % 4 == 0 || gl.m_Timer[0] % 4 == 1
					|| gl.m_Timer[0] % 4 == 2) {
				gl.Draw_ClipImage((byte) 15, nX, nY, 196, 29, 0, 29);
			}

		}
	}

	void Draw_Puzzle04() {
		int nXw, nYw;
		int nX, nY, nX2 = 0, nY2 = 0;
		nXw = 268;
		nYw = 235;
		nX = (gl.m_Scr_MaxX - nXw) / 2;
		nY = (gl.MaxY - nYw) / 2;

		// border
		gl.Draw_FillRect(nX, nY, nXw, nYw, 0, 0, 0);
		gl.Draw_Rect(nX + 2, nY + 2, nXw - 4, nYw - 4, 191, 127, 63);
		gl.Draw_Rect(nX + 4, nY + 4, nXw - 8, nYw - 36, 95, 63, 63);
		gl.Draw_Rect(nX + 6, nY + 6, nXw - 12, nYw - 40, 191, 127, 63);
		gl.Draw_FillRect(nX + 9, nY + 33, nXw - 18, nYw - 70, 95, 63, 63);

		// bottom
		gl.Draw_Line(nX + 6, nY + 30, nX + nXw - 7, nY + 30, 191, 127, 63);
		gl.Draw_Line(nX + 2, nY + nYw - 31, nX + nXw - 3, nY + nYw - 31, 191, 127, 63);

		int nPosX;
		int nPosY;

		gl.Draw_ClipImage((byte) 14, nX + (nXw - 59) / 2, nY + nYw - 30 + 8, 59,
				11, 1, 27);

		gl.Draw_ClipImage((byte) 13, nX + 15, nY + 7 + 6, 68, 11, 0, 83);
		gl.Draw_ClipImage((byte) 13, nX + 124, nY + 7 + 6, 25, 11, 71, 83);

		// remaining time as two digits; the tens digit is hidden when zero
		if ((60 - gl.m_Timer[1]) / 10 != 0)
			gl.Draw_ClipImage((byte) 16, nX + 98, nY + 7 + 6, 8, 11,
					(60 - gl.m_Timer[1]) / 10 * 8, 0);
		gl.Draw_ClipImage((byte) 16, nX + 111, nY + 7 + 6, 8, 11,
				(60 - gl.m_Timer[1]) % 10 * 8, 0);

		int i;
		for (i = 0; i < 12; i++) {
			// Grid is 4 columns by 3 rows. For i = 6 the cell is at (nX + 140, nY + 96).
			nPosX = nX + 16 + (i % 4) * 62;
			nPosY = nY + 39 + (i / 4) * 57;
			if (gl.m_nPz_Correct[i] == 1) {
				gl.Draw_ClipImage((byte) 13, nPosX, nPosY, 47, 41, 47, 0);
				// Values k and k+6 share one face image, so a matching pair holds values such as 1
				// and 7. Faces 25 to 27 are cropped shorter and drawn lower.
				switch (gl.m_nPz_Ans[i]) {
					case 1:
					case 7:
						gl.Draw_ClipImage((byte) 22, nPosX + 1, nPosY + 4, 45, 32, 0, 0);
						break;
					case 2:
					case 8:
						gl.Draw_ClipImage((byte) 23, nPosX + 1, nPosY + 4, 45, 32, 0, 0);
						break;
					case 3:
					case 9:
						gl.Draw_ClipImage((byte) 24, nPosX + 1, nPosY + 4, 45, 32, 0, 0);
						break;
					case 4:
					case 10:
						gl.Draw_ClipImage((byte) 25, nPosX + 1, nPosY + 5, 45, 29, 0, 3);
						break;
					case 5:
					case 11:
						gl.Draw_ClipImage((byte) 26, nPosX + 1, nPosY + 6, 45, 28, 0, 4);
						break;
					case 6:
					case 12:
						gl.Draw_ClipImage((byte) 27, nPosX + 1, nPosY + 6, 45, 28, 0, 4);
						break;
				}
			} else {
				// In state 11, unmatched faces show only while m_Timer[0] < 5, and nothing is
				// drawn on those cells afterwards.
				if (gl.m_nPz_State == 11) {
					if (gl.m_Timer[0] < 5) {
						gl.Draw_ClipImage((byte) 13, nPosX, nPosY, 47, 41, 47, 0);
						switch (gl.m_nPz_Ans[i]) {
							case 1:
							case 7:
								gl.Draw_ClipImage((byte) 22, nPosX + 1, nPosY + 4, 45, 32, 0, 0);
								break;
							case 2:
							case 8:
								gl.Draw_ClipImage((byte) 23, nPosX + 1, nPosY + 4, 45, 32, 0, 0);
								break;
							case 3:
							case 9:
								gl.Draw_ClipImage((byte) 24, nPosX + 1, nPosY + 4, 45, 32, 0, 0);
								break;
							case 4:
							case 10:
								gl.Draw_ClipImage((byte) 25, nPosX + 1, nPosY + 5, 45, 29, 0, 3);
								break;
							case 5:
							case 11:
								gl.Draw_ClipImage((byte) 26, nPosX + 1, nPosY + 6, 45, 28, 0, 4);
								break;
							case 6:
							case 12:
								gl.Draw_ClipImage((byte) 27, nPosX + 1, nPosY + 6, 45, 28, 0, 4);
								break;
						}
					}
				} else {
					gl.Draw_ClipImage((byte) 13, nPosX, nPosY, 47, 41, 0, 0);
				}
			}
		}

		if (gl.m_nPz_State == 2
				|| gl.m_nPz_State == 3
				|| gl.m_nPz_State == 4
				|| gl.m_nPz_State == 5) {
			// Picks the flipping cell. State 3 uses cursor m_nMenuP1, state 5 uses both m_nMenuP2
			// and m_nMenuP1, and states 2 and 4 use m_nMenuP2.
			if (gl.m_nPz_State == 3) {
				nPosX = nX + 16 + gl.m_nMenuP1 % 4 * 62;
				nPosY = nY + 39 + gl.m_nMenuP1 / 4 * 57;
			} else if (gl.m_nPz_State == 5) {
				nX2 = nX + 16 + (gl.m_nMenuP2 % 4) * 62;
				nY2 = nY + 39 + (gl.m_nMenuP2 / 4) * 57;

				nPosX = nX + 16 + gl.m_nMenuP1 % 4 * 62;
				nPosY = nY + 39 + gl.m_nMenuP1 / 4 * 57;
			} else {
				nPosX = nX + 16 + gl.m_nMenuP2 % 4 * 62;
				nPosY = nY + 39 + gl.m_nMenuP2 / 4 * 57;
			}

			// A flip lasts until m_Timer[0] reaches 3. At that frame the state moves on instead of
			// drawing: state 3 goes to 5 so the second card flips as well, and every other state
			// returns to 1. States 4 and 5 also clear m_nMenuP2 (to -1, no second pick).
			switch (gl.m_Timer[0]) {
				case 3:
					if (gl.m_nPz_State == 4
							|| gl.m_nPz_State == 5)
						gl.m_nMenuP2 = -1;

					if (gl.m_nPz_State == 3) {
						gl.m_nPz_State = 5;
					} else {
						gl.m_nPz_State = 1;
					}
					break;
				default:
					// Zero in nX2 and nY2 means no second card to flip. They are set only in state
					// 5, and a real cell lies at least 16 and 39 pixels past the board origin.
					if (nX2 != 0 && nY2 != 0) {
						gl.Draw_FillRect(nX2, nY2, 46, 40, 0x5f, 0x3f, 0x3f);
						gl.Draw_ClipImage((byte) 13, nX2 + 21, nY2 + 1, 5, 38, 94, 0);
					}
					gl.Draw_FillRect(nPosX, nPosY, 46, 40, 0x5f, 0x3f, 0x3f);
					gl.Draw_ClipImage((byte) 13, nPosX + 21, nPosY + 1, 5, 38, 94, 0);
					break;
			}
		} else if (gl.m_nPz_State == 11) {
			// For the first ten frames of state 11 every face is shown with a blinking banner.
			// After that, every cell is drawn in the flip frame.
			if (gl.m_Timer[0] < 10) {
				for (i = 0; i < 12; i++) {
					nPosX = nX + 16 + (i % 4) * 62;
					nPosY = nY + 39 + (i / 4) * 57;
					gl.Draw_ClipImage((byte) 13, nPosX, nPosY, 47, 41, 47, 0);
					switch (gl.m_nPz_Ans[i]) {
						case 1:
						case 7:
							gl.Draw_ClipImage((byte) 22, nPosX + 1, nPosY + 4, 45, 32, 0, 0);
							break;
						case 2:
						case 8:
							gl.Draw_ClipImage((byte) 23, nPosX + 1, nPosY + 4, 45, 32, 0, 0);
							break;
						case 3:
						case 9:
							gl.Draw_ClipImage((byte) 24, nPosX + 1, nPosY + 4, 45, 32, 0, 0);
							break;
						case 4:
						case 10:
							gl.Draw_ClipImage((byte) 25, nPosX + 1, nPosY + 5, 45, 29, 0, 3);
							break;
						case 5:
						case 11:
							gl.Draw_ClipImage((byte) 26, nPosX + 1, nPosY + 6, 45, 28, 0, 4);
							break;
						case 6:
						case 12:
							gl.Draw_ClipImage((byte) 27, nPosX + 1, nPosY + 6, 45, 28, 0, 4);
							break;
					}
				}

				nPosX = (gl.m_Scr_MaxX - 196) / 2;
				nPosY = (gl.MaxY - 29) / 2;
				if (gl.m_Timer[0] % 4 == 0 || gl.m_Timer[0] % 4 == 1 || gl.m_Timer[0] % 4 == 2) {
					gl.Draw_ClipImage((byte) 15, nPosX, nPosY, 196, 29, 0, 58);
				}
			} else {
				for (i = 0; i < 12; i++) {
					nPosX = nX + 16 + (i % 4) * 62;
					nPosY = nY + 39 + (i / 4) * 57;
					gl.Draw_FillRect(nPosX, nPosY, 46, 40, 0x5f, 0x3f, 0x3f);
					gl.Draw_ClipImage((byte) 13, nPosX + 21, nPosY + 1, 5, 38, 94,
							0);
				}
			}
		}

		if (gl.m_nMenuP2 > -1) {
			nPosX = nX + 15 + (gl.m_nMenuP2 % 4) * 62;
			nPosY = nY + 38 + (gl.m_nMenuP2 / 4) * 57;

			gl.Draw_ClipImage((byte) 13, nPosX, nPosY, 48, 42, 0, 41);

		}

		nPosX = nX + 15 + (gl.m_nMenuP1 % 4) * 62;
		nPosY = nY + 38 + (gl.m_nMenuP1 / 4) * 57;

		gl.Draw_ClipImage((byte) 13, nPosX, nPosY, 48, 42, 48, 41);

		// This centers the 196 by 29 banner. The banners for states 9, 10 and 11 are taken from
		// source y 0, 29 and 58.
		nPosX = (gl.m_Scr_MaxX - 196) / 2;
		nPosY = (gl.MaxY - 29) / 2;

		if (gl.m_nPz_State == 0 | gl.m_nPz_State == 12) {
			nPosX = nX + 7;
			nPosY = nY + 7;
			gl.Draw_FillRect(nPosX, nPosY, nXw - 7 - 7, nYw - 42, 0, 0, 0);

			if (gl.language == 0) {
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help), 0, nPosY + 20, 0x1F, 0xFF, 0xFF, 13);

				gl.Write_String_Center(
						gl.mResources.getString(R.string.puzzle_help_41), 0, nPosY + 45, 0xBF, 0xDF, 0xFF, 13);
				gl.Write_String_Center(
						gl.mResources.getString(R.string.puzzle_help_42), 0, nPosY + 45 + 18, 0xBF, 0xDF, 0xFF, 13);
			} else if (gl.language == 1) {
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_kr), 0, nPosY + 20, 0x1F, 0xFF, 0xFF, 13);

				gl.Write_String_Center(
						gl.mResources.getString(R.string.puzzle_help_41_kr), 0, nPosY + 45, 0xBF, 0xDF, 0xFF, 13);
				gl.Write_String_Center(
						gl.mResources.getString(R.string.puzzle_help_42_kr), 0, nPosY + 45 + 18, 0xBF, 0xDF, 0xFF, 13);
			}
		} else if (gl.m_nPz_State == 9) {
			if (gl.m_Timer[0] % 4 == 0 || gl.m_Timer[0] % 4 == 1
					|| gl.m_Timer[0] % 4 == 2) {
				gl.Draw_ClipImage((byte) 15, nPosX, nPosY, 196, 29, 0, 0);
			}
		} else if (gl.m_nPz_State == 10) {
			if (gl.m_Timer[0] % 4 == 0 || gl.m_Timer[0] % 4 == 1
					|| gl.m_Timer[0] % 4 == 2) {
				gl.Draw_ClipImage((byte) 15, nPosX, nPosY, 196, 29, 0, 29);
			}

		} else if (gl.m_nPz_State == 13) {
			// State 13 shows a centered 100 by 100 retry/quit box over the board.
			nPosX = (gl.m_Scr_MaxX - 100) / 2;
			nPosY = (gl.MaxY - 100) / 2;
			gl.Draw_FillRect(nPosX, nPosY, 100, 100, 0, 0, 0);
			gl.Draw_Rect(nPosX + 2, nPosY + 2, 96, 96, 127, 127, 127);
			gl.Draw_Rect(nPosX + 4, nPosY + 4, 92, 92, 63, 63, 63);
			if (gl.language == 0) {
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_retry), 0, nPosY + 20, 0x1F, 0xFF, 0xFF, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_quit), 0, nPosY + 66, 0x1F, 0xFF, 0xFF, 13);
			} else if (gl.language == 1) {
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_retry_kr), 0, nPosY + 20, 0x1F, 0xFF, 0xFF, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_quit_kr), 0, nPosY + 66, 0x1F, 0xFF, 0xFF, 13);
			}
		}
	}
}
