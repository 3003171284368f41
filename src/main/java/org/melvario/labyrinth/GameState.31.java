package org.melvario.labyrinth;

public class GameState implements Definitions {

	private GlobalValues gl;

	/**
	 * puzzle_08
	 */
	void Draw_Puzzle08() {
		int Bw = 226;
		int Bh = 279;
		// Centres the 226x279 box on the screen. For example, a width of 240 gives Inv_X = (240 -
		// 226) / 2 = 7. A screen narrower than the box gives a negative origin.
		int Inv_X = (gl.m_Scr_MaxX - Bw) / 2;
		int Inv_Y = (gl.MaxY - Bh) / 2;

		// r, g and b live outside every loop, so a colour code outside 1..6 does not reset them:
		// that piece repeats the previous piece's colour, or black if none came before.
		int r = 0, g = 0, b = 0, B_color = 0;

		// draw background
		gl.Draw_FillRect(Inv_X, Inv_Y, Bw, Bh, 0, 0, 0); // 이미지 배경이 검정색이면 필요없는 Code임
		gl.Draw_Rect(Inv_X + 2, Inv_Y + 2, Bw - 4, Bh - 4, 127, 127, 127);
		gl.Draw_Rect(Inv_X + 4, Inv_Y + 4, Bw - 8, Bh - 36, 63, 63, 63);
		gl.Draw_Rect(Inv_X + 6, Inv_Y + 6, Bw - 12, Bh - 40, 127, 127, 127);

		// draw demarcation line(날짜 면과 조각면이 나뉘는 구분선, 하트와 타이머 아이콘이 있는 곳과 조각면을 나누는 구분선, 하단 버튼들과 조각면을 나누는 구분선)
		gl.Draw_Line(Inv_X + 7, Inv_Y + 27, Inv_X + Bw - 7, Inv_Y + Bh - (279 - 27), 127, 127, 127);
		// The end point Bh - (279 - 33) works out to Inv_Y + 33 only while Bh is 279. If Bh
		// changes, these divider lines turn slanted.
		gl.Draw_Line(Inv_X + 20 + 45, Inv_Y + 7, Inv_X + 20 + 45, Inv_Y + Bh - (279 - 33), 127, 127, 127);
		gl.Draw_Line(Inv_X + 3, Inv_Y + Bh - 31, Inv_X + Bw - 6, Inv_Y + Bh - 31, 127, 127, 127);

		// draw buttons
		gl.Draw_ClipImage((byte) 14, Inv_X + (Bw - 59) / 2, Inv_Y + Bh - 30 + 8, 59, 11, 1, 27);

		// draw life
		gl.Draw_ClipImage((byte) 13, Inv_X + 20, Inv_Y + 7 + 5, 35, 9, 72, 79);

		// draw time line
		if (gl.m_Timer[1] > 0) {
			// Draws one 3-px bar per step from 30 down to m_Timer[1] + 1, at a 4-px pitch. For
			// example, i = 30 lands at Inv_X + 75 and i = 1 at Inv_X + 191. Nothing is drawn when
			// m_Timer[1] is 30 or more.
			for (int i = 30; i > gl.m_Timer[1]; i--) {
				gl.Draw_ClipImage((byte) 13, Inv_X + 195 - i * 4, Inv_Y + 11, 3, 12, 107, 79);
				// For i from 10 to 19, and below 10, a second sprite is drawn over the base bar at
				// the same spot. These are the last steps, so they take the other source columns
				// 110 and 113.
				if (i >= 10 && i < 20) {
					gl.Draw_ClipImage((byte) 13, Inv_X + 195 - i * 4, Inv_Y + 11, 3, 12, 110, 79);
				}
				if (i < 10) {
					gl.Draw_ClipImage((byte) 13, Inv_X + 195 - i * 4, Inv_Y + 11, 3, 12, 113, 79);
				}
			}
		}

		// draw puzzle
		int dX, dY;
		// The four slots are shown pushed apart: slot 5 above, 4 to the left, 7 to the right and 6
		// below. For example, i = 0 fills at (Inv_X + 88, Inv_Y + 70), which is 9 and 8 px inside
		// its frame.
		if (gl.m_nPz_State == 21) {
			for (int i = 0; i <= 3; i++) {

				if (i == 0) {
					B_color = gl.m_nPz_Correct[5];
				} else if (i == 1) {
					B_color = gl.m_nPz_Correct[4];
				} else if (i == 2) {
					B_color = gl.m_nPz_Correct[7];
				} else if (i == 3) {
					B_color = gl.m_nPz_Correct[6];
				}
				switch (B_color) {
				case 1:// red
					r = 255;
					g = 31;
					b = 127;
					break;
				case 2:// blue
					r = 63;
					g = 95;
					b = 255;
					break;
				case 3:// white
					r = 191;
					g = 191;
					b = 191;
					break;
				case 4:// green
					r = 31;
					g = 191;
					b = 63;
					break;
				case 5:// yello
					r = 255;
					g = 191;
					b = 63;
					break;
				case 6:// purple
					r = 191;
					g = 31;
					b = 255;
					break;
				}

				if (i == 0) {
					int dX1 = Inv_X + 60 + 10 * 2 - 1 + 9;
					int dY1 = Inv_Y + 81 - 10 * 2 + 1 + 8;

					gl.Draw_FillRect(dX1, dY1, 55, 53, r, g, b);
					gl.Draw_ClipImage((byte) 13, dX1, dY1, 15, 17, 71, 327);
					gl.Draw_ClipImage((byte) 13, dX1 + 39, dY1, 16, 17, 86, 327);
					gl.Draw_ClipImage((byte) 13, dX1, dY1 + 37, 15, 16, 71, 344);
					gl.Draw_ClipImage((byte) 13, dX1 + 39, dY1 + 37, 16, 16, 86, 344);
				} else if (i == 1) {
					int dX1 = Inv_X + 60 - 12 * 2 + 1 + 9;
					int dY1 = Inv_Y + 81 + 10 * 2 + 1 + 8;

					gl.Draw_FillRect(dX1, dY1, 55, 53, r, g, b);
					gl.Draw_ClipImage((byte) 13, dX1, dY1, 15, 17, 71, 327);
					gl.Draw_ClipImage((byte) 13, dX1 + 39, dY1, 16, 17, 86, 327);
					gl.Draw_ClipImage((byte) 13, dX1, dY1 + 37, 15, 16, 71, 344);
					gl.Draw_ClipImage((byte) 13, dX1 + 39, dY1 + 37, 16, 16, 86, 344);
				} else if (i == 2) {
					int dX1 = Inv_X + 60 + 30 * 2 + 1 + 9;
					int dY1 = Inv_Y + 81 + 10 * 2 + 1 + 8;

					gl.Draw_FillRect(dX1, dY1, 55, 53, r, g, b);
					gl.Draw_ClipImage((byte) 13, dX1, dY1, 15, 17, 71, 327);
					gl.Draw_ClipImage((byte) 13, dX1 + 39, dY1, 16, 17, 86, 327);
					gl.Draw_ClipImage((byte) 13, dX1, dY1 + 37, 15, 16, 71, 344);
					gl.Draw_ClipImage((byte) 13, dX1 + 39, dY1 + 37, 16, 16, 86, 344);
				} else if (i == 3) {
					int dX1 = Inv_X + 60 + 10 * 2 - 1 + 9;
					int dY1 = Inv_Y + 81 + 30 * 2 + 1 + 8;

					gl.Draw_FillRect(dX1, dY1, 55, 53, r, g, b);
					gl.Draw_ClipImage((byte) 13, dX1, dY1, 15, 17, 71, 327);
					gl.Draw_ClipImage((byte) 13, dX1 + 39, dY1, 16, 17, 86, 327);
					gl.Draw_ClipImage((byte) 13, dX1, dY1 + 37, 15, 16, 71, 344);
					gl.Draw_ClipImage((byte) 13, dX1 + 39, dY1 + 37, 16, 16, 86, 344);
				}
			}

			// piece frames over the flying pieces
			gl.Draw_ClipImage((byte) 13, Inv_X + 60 + 10 * 2 - 1, Inv_Y + 81 - 10 * 2 + 1, 71, 69, 0, 327);
			// The frames are drawn after all four fills so that they lie on top. Their origins are
			// the fill origins less 9 and 8.
			gl.Draw_ClipImage((byte) 13, Inv_X + 60 - 12 * 2 + 1, Inv_Y + 81 + 10 * 2 + 1, 71, 69, 0, 327);
			gl.Draw_ClipImage((byte) 13, Inv_X + 60 + 30 * 2 + 1, Inv_Y + 81 + 10 * 2 + 1, 71, 69, 0, 327);
			gl.Draw_ClipImage((byte) 13, Inv_X + 60 + 10 * 2 - 1, Inv_Y + 81 + 30 * 2 + 1, 71, 69, 0, 327);

		} else {
			for (int i = 0; i < 4; i++) {
				// 2x2 board of slots m_nPz_Correct[4..7] in the order top-left, top-right,
				// bottom-left, bottom-right. The pitch is 55 px across and 57 px down, so i = 3
				// lands at (Inv_X + 115, Inv_Y + 138).
				dX = Inv_X + 60 + (i % 2) * (24 * 2) + ((i % 2) * 7);
				dY = Inv_Y + 81 + (i / 2) * (24 * 2) + ((i / 2) * 9);

				gl.Draw_ClipImage((byte) 13, dX, dY, 51, 53, 72, 26); // 배경
																				// 출력
																				// (조각면
																				// 색
																				// 어둡
																				// 부분
																				// 흰색
																				// 파트)

				switch (gl.m_nPz_Correct[i + 4]) {
				case 1:// red
					r = 255;
					g = 31;
					b = 127;
					break;
				case 2:// blue
					r = 63;
					g = 95;
					b = 255;
					break;
				case 3:// white
					r = 191;
					g = 191;
					b = 191;
					break;
				case 4:// green
					r = 31;
					g = 191;
					b = 63;
					break;
				case 5:// yello
					r = 255;
					g = 191;
					b = 63;
					break;
				case 6:// purple
					r = 191;
					g = 31;
					b = 255;
					break;
				}
				// The colour is inset 8 px inside the 51x53 tile from the line above. The tile has
				// to be drawn first or it would cover the colour.
				gl.Draw_FillRect(dX + 1 + 7, dY + 1 + 7, 37, 37, r, g, b);
			}
		}

		// draw moving puzzle(세로로 이동하는 조각면)
		if (gl.m_nPz_State == 13 || gl.m_nPz_State == 19) {
			dX = Inv_X + 60 - 1;
			dY = Inv_Y + 81 - 7;

			for (int i = 0; i <= 3; i++) {
				if (gl.m_nPz_State == 13) {
					if (i == 0) {
						B_color = gl.m_nPz_Correct[0];
					} else if (i == 1) {
						B_color = gl.m_nPz_Correct[2];
					} else if (i == 2) {
						B_color = gl.m_nPz_Correct[4];
					} else if (i == 3) {
						B_color = gl.m_nPz_Correct[6];
					}
				} else {
					if (i == 0) {
						B_color = gl.m_nPz_Correct[4];
					} else if (i == 1) {
						B_color = gl.m_nPz_Correct[6];
					} else if (i == 2) {
						B_color = gl.m_nPz_Correct[8];
					} else if (i == 3) {
						B_color = gl.m_nPz_Correct[10];
					}
				}

				switch (B_color) {
				case 1:// red
					r = 255;
					g = 31;
					b = 127;
					break;
				case 2:// blue
					r = 63;
					g = 95;
					b = 255;
					break;
				case 3:// white
					r = 191;
					g = 191;
					b = 191;
					break;
				case 4:// green
					r = 31;
					g = 191;
					b = 63;
					break;
				case 5:// yello
					r = 255;
					g = 191;
					b = 63;
					break;
				case 6:// purple
					r = 191;
					g = 31;
					b = 255;
					break;
				}

				if (i == 0) {
					gl.Draw_FillRect(dX + 14, dY + 3, 31, 13, r, g, b);
				} else if (i == 1) {
					gl.Draw_FillRect(dX + 4, dY + 5 + 20, 41, 29, r, g, b);
				} else if (i == 2) {
					gl.Draw_FillRect(dX + 4, dY + 11 + 58, 41, 29, r, g, b);
				} else if (i == 3) {
					gl.Draw_FillRect(dX + 14, dY + 11 + 96, 31, 13, r, g, b);
				}

			}

			gl.Draw_ClipImage((byte) 13, dX, dY, 53, 123, 3, 204);
		} else if (gl.m_nPz_State == 14 || gl.m_nPz_State == 20) {
			dX = Inv_X + 60 + 24 * 2 - 1 + 8;
			dY = Inv_Y + 81 - 7;

			// This is the right-column form of the strip: slots 1, 3, 5, 7 in state 14 and 5, 7,
			// 9, 11 in state 20.
			for (int i = 0; i <= 3; i++) {
				if (gl.m_nPz_State == 14) {
					if (i == 0) {
						B_color = gl.m_nPz_Correct[1];
					} else if (i == 1) {
						B_color = gl.m_nPz_Correct[3];
					} else if (i == 2) {
						B_color = gl.m_nPz_Correct[5];
					} else if (i == 3) {
						B_color = gl.m_nPz_Correct[7];
					}
				} else {
					if (i == 0) {
						B_color = gl.m_nPz_Correct[5];
					} else if (i == 1) {
						B_color = gl.m_nPz_Correct[7];
					} else if (i == 2) {
						B_color = gl.m_nPz_Correct[9];
					} else if (i == 3) {
						B_color = gl.m_nPz_Correct[11];
					}
				}

				switch (B_color) {
				case 1:// red
					r = 255;
					g = 31;
					b = 127;
					break;
				case 2:// blue
					r = 63;
					g = 95;
					b = 255;
					break;
				case 3:// white
					r = 191;
					g = 191;
					b = 191;
					break;
				case 4:// green
					r = 31;
					g = 191;
					b = 63;
					break;
				case 5:// yello
					r = 255;
					g = 191;
					b = 63;
					break;
				case 6:// purple
					r = 191;
					g = 31;
					b = 255;
					break;
				}

				if (i == 0) {
					gl.Draw_FillRect(dX + 8, dY + 3, 31, 13, r, g, b);
				} else if (i == 1) {
					gl.Draw_FillRect(dX + 8, dY + 5 + 20, 41, 29, r, g, b);
				} else if (i == 2) {
					gl.Draw_FillRect(dX + 8, dY + 11 + 58, 41, 29, r, g, b);
				} else if (i == 3) {
					gl.Draw_FillRect(dX + 8, dY + 11 + 96, 31, 13, r, g, b);
				}

			}

			gl.Draw_ClipImage((byte) 13, dX, dY, 53, 123, 56, 204);

		} else if (gl.m_nPz_State == 15 || gl.m_nPz_State == 16) {
			dX = Inv_X + 60 - 6;
			dY = Inv_Y + 81;

			// The horizontal strip over the top row reads slots 16, 17, 4, 5 in state 15 and 4, 5,
			// 20, 21 in state 16.
			for (int i = 0; i <= 3; i++) {
				if (gl.m_nPz_State == 15) {
					if (i == 0) {
						B_color = gl.m_nPz_Correct[16];
					} else if (i == 1) {
						B_color = gl.m_nPz_Correct[17];
					} else if (i == 2) {
						B_color = gl.m_nPz_Correct[4];
					} else if (i == 3) {
						B_color = gl.m_nPz_Correct[5];
					}
				} else {
					if (i == 0) {
						B_color = gl.m_nPz_Correct[4];
					} else if (i == 1) {
						B_color = gl.m_nPz_Correct[5];
					} else if (i == 2) {
						B_color = gl.m_nPz_Correct[20];
					} else if (i == 3) {
						B_color = gl.m_nPz_Correct[21];
					}
				}

				switch (B_color) {
				case 1:// red
					r = 255;
					g = 31;
					b = 127;
					break;
				case 2:// blue
					r = 63;
					g = 95;
					b = 255;
					break;
				case 3:// white
					r = 191;
					g = 191;
					b = 191;
					break;
				case 4:// green
					r = 31;
					g = 191;
					b = 63;
					break;
				case 5:// yello
					r = 255;
					g = 191;
					b = 63;
					break;
				case 6:// purple
					r = 191;
					g = 31;
					b = 255;
					break;
				}

				if (i == 0) {
					gl.Draw_FillRect(dX + 3, dY + 14, 13, 33, r, g, b);
				} else if (i == 1) {
					gl.Draw_FillRect(dX + 5 + 20, dY + 6, 28, 41, r, g, b);
				} else if (i == 2) {
					gl.Draw_FillRect(dX + 11 + 55, dY + 6, 28, 41, r, g, b);
				} else if (i == 3) {
					gl.Draw_FillRect(dX + 11 + 91, dY + 13, 14, 34, r, g, b);
				}
			}

			gl.Draw_ClipImage((byte) 13, dX, dY, 119, 54, 3, 96);
		} else if (gl.m_nPz_State == 17 || gl.m_nPz_State == 18) {
			dX = Inv_X + 60 - 6;
			dY = Inv_Y + 81 + 24 * 2 + 9;

			// The bottom row reads slots 18, 19, 6, 7 in state 17 and 6, 7, 22, 23 in state 18.
			// Together these states read up to index 23, so m_nPz_Correct needs at least 24
			// entries.
			for (int i = 0; i <= 3; i++) {
				if (gl.m_nPz_State == 17) {
					if (i == 0) {
						B_color = gl.m_nPz_Correct[18];
					} else if (i == 1) {
						B_color = gl.m_nPz_Correct[19];
					} else if (i == 2) {
						B_color = gl.m_nPz_Correct[6];
					} else if (i == 3) {
						B_color = gl.m_nPz_Correct[7];
					}
				} else {
					if (i == 0) {
						B_color = gl.m_nPz_Correct[6];
					} else if (i == 1) {
						B_color = gl.m_nPz_Correct[7];
					} else if (i == 2) {
						B_color = gl.m_nPz_Correct[22];
					} else if (i == 3) {
						B_color = gl.m_nPz_Correct[23];
					}
				}

				switch (B_color) {
				case 1:// red
					r = 255;
					g = 31;
					b = 127;
					break;
				case 2:// blue
					r = 63;
					g = 95;
					b = 255;
					break;
				case 3:// white
					r = 191;
					g = 191;
					b = 191;
					break;
				case 4:// green
					r = 31;
					g = 191;
					b = 63;
					break;
				case 5:// yello
					r = 255;
					g = 191;
					b = 63;
					break;
				case 6:// purple
					r = 191;
					g = 31;
					b = 255;
					break;
				}

				if (i == 0) {
					gl.Draw_FillRect(dX + 3, dY + 7, 13, 33, r, g, b);
				} else if (i == 1) {
					gl.Draw_FillRect(dX + 5 + 20, dY + 7, 28, 41, r, g, b);
				} else if (i == 2) {
					gl.Draw_FillRect(dX + 11 + 55, dY + 7, 28, 41, r, g, b);
				} else if (i == 3) {
					gl.Draw_FillRect(dX + 11 + 91, dY + 7, 14, 34, r, g, b);
				}
			}

			gl.Draw_ClipImage((byte) 13, dX, dY, 119, 54, 3, 150);
		}

		// draw menu button artwork
		if (gl.m_nMenuIdx == 2) {
			gl.Draw_ClipImage((byte) 13, Inv_X + 15 + 61, Inv_Y + 51 - 5, 17, 17, 38, 26);
		} else
			gl.Draw_ClipImage((byte) 13, Inv_X + 15 + 61, Inv_Y + 51 - 5, 17, 17, 4, 26);

		if (gl.m_nMenuIdx == 3) {
			gl.Draw_ClipImage((byte) 13, Inv_X + 132, Inv_Y + 51 - 5, 17, 17, 55, 26);
		} else
			gl.Draw_ClipImage((byte) 13, Inv_X + 132, Inv_Y + 51 - 5, 17, 17, 21, 26);

		if (gl.m_nMenuIdx == 4) {
			gl.Draw_ClipImage((byte) 13, Inv_X + 31 - 5, Inv_Y + 99, 16, 17, 39, 44);
		} else
			gl.Draw_ClipImage((byte) 13, Inv_X + 31 - 5, Inv_Y + 99, 16, 17, 4, 44);

		if (gl.m_nMenuIdx == 5) {
			gl.Draw_ClipImage((byte) 13, Inv_X + 31 - 5, Inv_Y + 156, 16, 17, 39, 61);
		} else
			gl.Draw_ClipImage((byte) 13, Inv_X + 31 - 5, Inv_Y + 156, 16, 17, 4, 61);

		if (gl.m_nMenuIdx == 6) {
			gl.Draw_ClipImage((byte) 13, Inv_X + 179 + 5, Inv_Y + 99, 16, 17, 55, 44);
		} else
			gl.Draw_ClipImage((byte) 13, Inv_X + 179 + 5, Inv_Y + 99, 16, 17, 20, 44);

		if (gl.m_nMenuIdx == 7) {
			gl.Draw_ClipImage((byte) 13, Inv_X + 179 + 5, Inv_Y + 156, 16, 17, 55, 61);
		} else
			gl.Draw_ClipImage((byte) 13, Inv_X + 179 + 5, Inv_Y + 156, 16, 17, 20, 61);

		if (gl.m_nMenuIdx == 8) {
			gl.Draw_ClipImage((byte) 13, Inv_X + 15 + 61, Inv_Y + 204 + 5, 17, 17, 38, 79);
		} else
			gl.Draw_ClipImage((byte) 13, Inv_X + 15 + 61, Inv_Y + 204 + 5, 17, 17, 4, 79);

		if (gl.m_nMenuIdx == 9) {
			gl.Draw_ClipImage((byte) 13, Inv_X + 132, Inv_Y + 204 + 5, 17, 17, 55, 79);
		} else
			gl.Draw_ClipImage((byte) 13, Inv_X + 132, Inv_Y + 204 + 5, 17, 17, 21, 79);

		if (gl.m_nMenuIdx == 10) {
			gl.Draw_ClipImage((byte) 13, Inv_X + 185, Inv_Y + 50 - 5, 23, 27, 102, 354);

		} else {
			gl.Draw_ClipImage((byte) 13, Inv_X + 185, Inv_Y + 50 - 5, 23, 27, 102, 327);
		}

		// draw game message
		dX = (gl.m_Scr_MaxX - 196) / 2;
		dY = (gl.MaxY - 29) / 2;

		if (gl.m_nPz_State == 12) {
			dX = Inv_X + 7;
			dY = Inv_Y + 7;
			// Inv_X is reused here as a plain margin of 7, so the clear rectangle is 226 - 7 - 7 =
			// 212 wide and 279 - 42 = 237 tall. From here on Inv_X no longer holds the box origin,
			// so code added below must not rely on it.
			Inv_X = 7;
			gl.Draw_FillRect(dX, dY, Bw - 7 - Inv_X, Bh - 42, 0, 0, 0);

			// Only language 0 and 1 write text. With any other value the area is cleared but left
			// blank.
			if (gl.language == 0) {
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help), 0, dY + 10, 31, 255, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_81), 0, dY + 35, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_82), 0, dY + 35 + 14, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_83), 0, dY + 35 + 28, 191, 223, 255, 13);
			} else if (gl.language == 1) {
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_kr), 0, dY + 10, 31, 255, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_81_kr), 0, dY + 35, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_82_kr), 0, dY + 35 + 14, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_83_kr), 0, dY + 35 + 28, 191, 223, 255, 13);
			}
		} // end if(IN_PAUSE)
		else if (gl.m_nPz_State == 9) {// draw blink text
			// The image is shown on three of every four ticks and hidden when the remainder is 3.
			// A negative m_Timer[0] gives a remainder between 0 and -3 in Java, so it shows only
			// on 0.
			if (gl.m_Timer[0] % 4 == 0 || gl.m_Timer[0] % 4 == 1 || gl.m_Timer[0] % 4 == 2) {
				gl.Draw_ClipImage((byte) 15, dX, dY, 196, 29, 0, 0);
			}
		} // end if(AC_CLEAR)
		else if (gl.m_nPz_State == 10) {// draw failed text
			if (gl.m_Timer[0] % 4 == 0 || gl.m_Timer[0] % 4 == 1 || gl.m_Timer[0] % 4 == 2) {
				gl.Draw_ClipImage((byte) 15, dX, dY, 196, 29, 0, 29);
			}
		}

		else if (gl.m_nPz_State == 5) {// draw retry / quit box
			dX = (gl.m_Scr_MaxX - 100) / 2;
			dY = (gl.MaxY - 100) / 2;
			gl.Draw_FillRect(dX, dY, 100, 100, 0, 0, 0);
			gl.Draw_Rect(dX + 2, dY + 2, 96, 96, 127, 127, 127);
			gl.Draw_Rect(dX + 4, dY + 4, 92, 92, 63, 63, 63);

			// draw retry / quit text
			if (gl.language == 0) {
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_retry), 0, dY + 20, 31, 255, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_quit), 0, dY + 66, 31, 255, 255, 13);

			} else if (gl.language == 1) {
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_retry_kr), 0, dY + 20, 31, 255, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_quit_kr), 0, dY + 66, 31, 255, 255, 13);

			}

		}
	}

}
