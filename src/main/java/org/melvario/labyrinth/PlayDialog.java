package org.melvario.labyrinth;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlayDialog implements Definitions{
	
	private GlobalValues gl;
	private PlayFunction pf;

	// A dialog is one '@' entry of its text resource: turns split by '#', each "head page^page".
	// The head is who[.facial][:face], then ?n for a question of n answers (the next n turns are
	// the replies), !k for an evidence pick (the next two turns answer item k and any other item)
	// or *k for the window of item k (0: the evidence shown).
	private static final Pattern HEAD = Pattern.compile("(\\d+)(?:\\.(\\d))?(?::(\\d+))?(?:([?!*])(\\d+))?");
	private static final int[] DIALOG_RES = { R.string.d1, R.string.d2, R.string.tuto, R.string.tuto1,
		R.string.tuto2, R.string.tuto3, R.string.s1_d1, R.string.s1_d2, R.string.s1_d3, R.string.s1_d4,
		R.string.s1_d5, R.string.s1_d6, R.string.s1_d7, R.string.s1_d8, R.string.s1_d9, R.string.s1_d10,
		R.string.s1_d11, R.string.s1_d12, R.string.s2_d1, R.string.s2_d2, R.string.s2_d3, R.string.s2_d4,
		R.string.s2_d5, R.string.s2_d6, R.string.s2_d7, R.string.s2_d8, R.string.s2_d9 };
	private static final int[] DIALOG_RES_KR = { R.string.d1_kr, R.string.d2_kr, R.string.tuto_kr,
		R.string.tuto1_kr, R.string.tuto2_kr, R.string.tuto3_kr, R.string.s1_d1_kr, R.string.s1_d2_kr,
		R.string.s1_d3_kr, R.string.s1_d4_kr, R.string.s1_d5_kr, R.string.s1_d6_kr, R.string.s1_d7_kr,
		R.string.s1_d8_kr, R.string.s1_d9_kr, R.string.s1_d10_kr, R.string.s1_d11_kr, R.string.s1_d12_kr,
		R.string.s2_d1_kr, R.string.s2_d2_kr, R.string.s2_d3_kr, R.string.s2_d4_kr, R.string.s2_d5_kr,
		R.string.s2_d6_kr, R.string.s2_d7_kr, R.string.s2_d8_kr, R.string.s2_d9_kr };

	// The turn shown last, and the turn that follows the reply being shown; 0 when there is none.
	private int m_nTurn;
	private int m_nTurnNext;
	// The person the dialog was started with, and whether the evidence shown was the one asked for.
	private byte m_nNpc;
	private boolean m_bEviRight;

	// {dialog, mission it leaves, mission it sets}: the story steps that only a dialog's end makes.
	private static final int[][] MISSION_STEP = { { 100, 0, 1 }, { 101, 2, 3 }, { 102, 5, 6 },
		{ 111, 7, 8 }, { 112, 8, 9 }, { 117, 15, 16 }, { 124, 30, 31 }, { 143, 33, 34 }, { 127, 41, 42 },
		{ 109, 44, 99 }, { 1000, 100, 101 }, { 1008, 102, 103 }, { 1009, 105, 106 }, { 1010, 106, 107 },
		{ 1011, 108, 109 }, { 1012, 111, 112 }, { 1023, 200, 201 }, { 1027, 204, 205 }, { 1028, 205, 206 },
		{ 1029, 206, 207 }, { 1030, 300, 301 }, { 1042, 304, 305 }, { 1043, 305, 306 }, { 1044, 307, 308 },
		{ 1045, 310, 311 }, { 1046, 400, 401 }, { 1049, 403, 404 }, { 1050, 407, 408 }, { 1051, 409, 410 },
		{ 1052, 412, 413 }, { 1053, 413, 414 }, { 1056, 415, 500 }, { 1057, 501, 510 }, { 1058, 510, 520 },
		{ 1059, 520, 521 }, { 1060, 530, 540 }, { 1064, 600, 700 }, { 1065, 701, 702 }, { 1066, 702, 703 },
		{ 1067, 703, 720 }, { 1067, 710, 720 }, { 1067, 711, 720 }, { 1079, 750, 751 }, { 1069, 800, 801 },
		{ 1070, 802, 803 }, { 1071, 803, 804 }, { 1072, 804, 805 }, { 1073, 810, 811 }, { 1074, 820, 821 },
		{ 1075, 831, 832 }, { 1076, 833, 850 }, { 1076, 841, 850 }, { 1081, 900, 901 }, { 1082, 902, 903 },
		{ 1080, 752, 1000 }, { 2001, 10010, 10020 }, { 2002, 10010, 10020 },
		{ 2012, 10020, 10030 }, { 2013, 10050, 10060 }, { 2062, 11110, 11120 }, { 2031, 11120, 11130 },
		{ 2070, 11210, 11220 }, { 2054, 12300, 12400 }, { 2055, 12300, 12500 }, { 2055, 12400, 12500 },
		{ 2057, 12500, 12600 }, { 2056, 12600, 12700 }, { 2057, 12700, 12800 }, { 2058, 12800, 13000 },
		{ 2058, 13000, 14000 }, { 2060, 16000, 24000 }, { 2060, 15500, 24000 } };
	// The answers of 1068 name persons 0 to 7, each opening the branch its clues lead to; the last
	// two fail back to 710, where 1067 asks again.
	private static final int[] ACCUSE_STEP = { 900, 800, 810, 750, 750, 820, 710, 710 };
	// The endings that the answers of 1085 lead to, at mission 903 or 905.
	private static final int[] ENDING_STEP = { 1005, 1002, 1000 };
	// A first talk with a person adds a page to the notebook: scenario 1 notes 8, 15, 16, 18, 19
	// and 21, scenario 2 notes 5, 7, 8, 10 to 16, 18 and 19, in the order of these dialogs.
	private static final int[][] NOTE_STEP = { { 1014, 8 }, { 1017, 15 }, { 1031, 16 }, { 1033, 18 },
		{ 1096, 19 }, { 1068, 21 }, { 2001, 5 }, { 2003, 7 }, { 2005, 8 }, { 2007, 10 }, { 2009, 11 },
		{ 2017, 12 }, { 2019, 13 }, { 2024, 14 }, { 2026, 15 }, { 2032, 16 }, { 2036, 18 }, { 2039, 19 } };

	PlayDialog(GlobalValues gl, PlayFunction pf) {
		this.gl = gl;
		this.pf = pf;
	}

	void Dialog_Button(){
		// The prompt arrow animates only when there is more than one dialog page and the game has
		// not ended.
		if (!gl.bEnd){
			// m_Timer[0] cycles 0 to 13, so one loop is 14 calls. Frames 4-6 select sprite row 1,
			// frames 7-9 select row 2, and all other frames select row 0.
			if (gl.m_nDialog_page > 1) {
				if (gl.m_Timer[0] >= 13)
					gl.m_Timer[0] = 0;
				else
					gl.m_Timer[0]++;

				switch (gl.m_Timer[0]) {
				case 4:
				case 5:
				case 6:
					gl.m_Timer[1] = 1;
					break;
				case 7:
				case 8:
				case 9:
					gl.m_Timer[1] = 2;
					break;
				default:
					gl.m_Timer[1] = 0;
					break;
				}

				// This clears the previous arrow frame before drawing the next one, so the rows
				// never overlap.
				gl.Draw_FillRect(gl.m_Scr_MaxX-8-14, gl.MaxY
							-140+12+54, 15, 13, 0, 0, 0);
				gl.Draw_ClipImage((byte)8, 
						gl.m_Scr_MaxX-8-14, gl.MaxY
						-140+12+54, 15, 13, 51, gl.m_Timer[1] * 13);

			}
		}
	}
	
	/**
	 * In text, '|' forces a line break, and spaces are wrap points against width w. nOffsetX == 0
	 * places the text in the bottom box. Otherwise the text is centred, shifted right by nOffsetX
	 * / 2.
	 */
	void Dialog_Draw(String S, int w, int nOffsetX) {
		// 문장가운데 탭키 삭제
		S = S.replaceAll("[\t]", ""); // 정규식

		gl.mPaint.setTextSize(13);
		gl.mFontMetrics = gl.mPaint.getFontMetrics(); // getFontMetrics()호출
		// Line height is ascent plus descent plus a 2px gap.
		int nLineHeight = (int) (-gl.mFontMetrics.ascent + gl.mFontMetrics.descent) + 2;
		int nLineY = 0, start = 0, end = 0;

		int Dialog_posX;
		int Dialog_posY;

		// 0이면 하단 대화창, 아니면 가운데 정렬
		if (nOffsetX == 0) {
			Dialog_posX = 12;
			Dialog_posY = gl.MaxY-140+12+3;
		} else {
			Dialog_posX = nOffsetX / 2 + (gl.m_Scr_MaxX - w) / 2;
			Dialog_posY = 51;
		}

		{
			int text_sLen;
			int nBreak;
			nBreak = 0;
			text_sLen = S.length();

			while (end < text_sLen) {

				// A line never starts with a space. A space found at the line start is skipped.
				if (start == end) {
					if (S.charAt(end) == ' ') {
						end++;
						start = end;
					}
				}
				end++;
				int r = 255;
				int g = 255;
				int b = 255;
				// 선택시 노란색
				if (gl.m_bDialog_Sel) {
					r = 223;
					g = 255;
					b = 63;
				}

				// end Text Check.
				if (S.charAt(end) == '|') {
					gl.Write_String_SelDialog(S.substring(start, end), 0
							+ Dialog_posX, Dialog_posY + nLineY, r, g, b, 13);

					start = end + 1;
					// In selection mode, a '|' break advances two line heights instead of one.
					nLineY += nLineHeight * (gl.m_bDialog_Sel?2:1);
				} else if (S.charAt(end) == ' ') {
					int len = (int) gl.mPaint.measureText(S, start, end);

					// When the run reaches width w, the text is cut at the last space that still
					// fitted (nBreak), or at this space if none did. The next line starts just
					// after the cut.
					if (len >= w) {
						if (nBreak <= start) nBreak = end;
						gl.Write_String_SelDialog(S.substring(start, nBreak), 0
								+ Dialog_posX, Dialog_posY + nLineY, r, g, b, 13);
						start = nBreak + 1;
						nLineY += nLineHeight;
					} else {
						nBreak = end;
					}
				}

				// 문장 끝에서 강제 중지 / 강제 출력
				if (end == text_sLen - 1) {
					gl.Write_String_SelDialog(S.substring(start, end + 1), 0
							+ Dialog_posX, Dialog_posY + nLineY, r, g, b, 13);

					start = ++end;
					nLineY += nLineHeight;
				}

				// Drawing stops once the next line would fall below the screen.
				if (Dialog_posY + nLineY > gl.m_Scr_MaxY)
					break;
			}
		}

		// This tells the caller that the dialog text has been drawn.
		gl.dialogDrawBln = false;
	}

	void Draw_Dibg() {

		gl.Draw_FillRect(8, gl.MaxY-140+12, 304, 96, 0, 0, 0);
		
		gl.Draw_ClipImage((byte)88, 0, gl.MaxY-140, 320, 12, 0, 0);
		gl.Draw_Image((byte)89, 0, gl.MaxY-140+12);
		gl.Draw_Image((byte)89, gl.m_Scr_MaxX-8, 
				gl.MaxY-140+12);
		gl.Draw_ClipImage((byte)88, 0, 
				gl.MaxY-5-15-12, 320, 12, 0, 12);

		gl.Draw_ClipImage((byte)8, gl.m_Scr_MaxX-82, 
				gl.MaxY-5-18, 77, 21, 0, 79);

		// The page indicator is shown only when there is more than one dialog page.
		if(gl.m_nDicnt > 1)
		{
			gl.Draw_ClipImage((byte)8, gl.m_Scr_MaxX-8-15, 
					gl.MaxY-140+12-3, 16, 13, 51, 39);
		}
	}

	

	void Draw_Dichar(byte nCharacter) {
		int Inv_X = 20;
		int Inv_Y = gl.MaxY-140;
		int Eye_X = 0;
		int Eye_Y = 0;
		int Eye_SX = 0;
		int Eye_SY = 0;
		int Eye_DW = 0;
		int Eye_DH = 0;
		int Lip_X = 0;
		int Lip_Y = 0;
		int Lip_SX = 0;
		int Lip_SY = 0;
		int Lip_DW = 0;
		int Lip_DH = 0;
		boolean EyesBln = true;

		// A negative index or 99 means no speaker, so no face box is drawn.
		if (nCharacter >= 0 && nCharacter != 99) {
			// 캐릭터 얼굴 창 만들기
			gl.Draw_Image((byte)52, Inv_X - 15, Inv_Y - 19);

			// 이름 그려주기
			gl.Write_String(pf.Get_NpcName(nCharacter), Inv_X + 5, Inv_Y - 13, 63, 223, 63, 13);

			// 캐릭터 얼굴 비트맵 그려주기
			gl.Draw_Image((byte)50, Inv_X, (Inv_Y - 19) - 80);

			// 얼굴 애니메이션 하기 위한 부분
			// 가장 최근에 읽은 문장을 기점으로
			if (gl.m_nDialog_Who == 100 || gl.m_nDialog_Who <= 7) {
				// Eye 조정
				// 눈 깜빡임 부분
				if (gl.m_Timer[2] > 50)
					gl.m_Timer[2] = 0;
				else
					gl.m_Timer[2]++;
				// Eyes and mouths share image 51. Eye frames sit at row 0, and the mouth row
				// starts at Lip_SY, which equals Eye_DH, so the mouth frames are stacked below the
				// eyes. A character or facial value not listed here leaves every field at 0.
				switch (nCharacter) {
				case 0:

					if (gl.facial == 0) {

						Eye_X = Inv_X + 28;
						Eye_Y = (Inv_Y - 19 - 80) + 41;
						Eye_SX = 0;
						Eye_SY = 0;
						Eye_DW = 30;
						Eye_DH = 7;

						Lip_X = Inv_X + 37;
						Lip_Y = (Inv_Y - 19 - 80) + 60;
						Lip_SX = 0;
						Lip_SY = 7;
						Lip_DW = 15;
						Lip_DH = 6;
					} else if (gl.facial == 1 || gl.facial == 2) {
						Lip_X = Inv_X + 37;
						Lip_Y = (Inv_Y - 19 - 80) + 60;
						Lip_SX = 0;
						Lip_SY = 0;
						Lip_DW = 14;
						Lip_DH = 6;
						EyesBln = false;
					}

					break;
				case 1:

					if (gl.facial == 0) {
						Eye_X = Inv_X + 25;
						Eye_Y = (Inv_Y - 19 - 80) + 39;
						Eye_SX = 0;
						Eye_SY = 0;
						Eye_DW = 31;
						Eye_DH = 5;

						Lip_X = Inv_X + 33;
						Lip_Y = (Inv_Y - 19 - 80) + 58;
						Lip_SX = 0;
						Lip_SY = 5;
						Lip_DW = 17;
						Lip_DH = 6;
					} else if (gl.facial == 1) {
						Lip_X = Inv_X + 33;
						Lip_Y = (Inv_Y - 19 - 80) + 58;
						Lip_SX = 0;
						Lip_SY = 0;
						Lip_DW = 16;
						Lip_DH = 10;
						EyesBln = false;
					} else if (gl.facial == 2) {
						Lip_X = Inv_X + 33;
						Lip_Y = (Inv_Y - 19 - 80) + 59;
						Lip_SX = 0;
						Lip_SY = 0;
						Lip_DW = 16;
						Lip_DH = 6;
						EyesBln = false;
					}
					break;
				case 2:

					Eye_X = Inv_X + 17;
					Eye_Y = (Inv_Y - 19 - 80) + 38;
					Eye_SX = 0;
					Eye_SY = 0;
					Eye_DW = 33;
					Eye_DH = 7;

					Lip_X = Inv_X + 25;
					Lip_Y = (Inv_Y - 19 - 80) + 58;
					Lip_SX = 0;
					Lip_SY = 7;
					Lip_DW = 15;
					Lip_DH = 7;

					break;
				case 3:
					if (gl.facial == 0) {

						Eye_X = Inv_X + 23;
						Eye_Y = (Inv_Y - 19 - 80) + 38;
						Eye_SX = 0;
						Eye_SY = 0;
						Eye_DW = 33;
						Eye_DH = 7;

						Lip_X = Inv_X + 32;
						Lip_Y = (Inv_Y - 19 - 80) + 57;
						Lip_SX = 0;
						Lip_SY = 7;
						Lip_DW = 12;
						Lip_DH = 6;
					} else if (gl.facial == 1) {
						Eye_X = Inv_X + 23;
						Eye_Y = (Inv_Y - 19 - 80) + 41;
						Eye_SX = 0;
						Eye_SY = 0;
						Eye_DW = 31;
						Eye_DH = 6;

						Lip_X = Inv_X + 31;
						Lip_Y = (Inv_Y - 19 - 80) + 58;
						Lip_SX = 0;
						Lip_SY = 6;
						Lip_DW = 14;
						Lip_DH = 4;
					}

					break;
				case 4:
					if (gl.facial == 0) {
						Eye_X = Inv_X + 30;
						Eye_Y = (Inv_Y - 19 - 80) + 36;
						Eye_SX = 0;
						Eye_SY = 0;
						Eye_DW = 28;
						Eye_DH = 8;

						Lip_X = Inv_X + 38;
						Lip_Y = (Inv_Y - 19 - 80) + 57;
						Lip_SX = 0;
						Lip_SY = 8;
						Lip_DW = 13;
						Lip_DH = 6;
					} else if (gl.facial == 1) {
						Lip_X = Inv_X + 37;
						Lip_Y = (Inv_Y - 19 - 80) + 56;
						Lip_SX = 0;
						Lip_SY = 0;
						Lip_DW = 14;
						Lip_DH = 7;
						EyesBln = false;
					}
					break;
				case 5:

					if (gl.facial == 0) {
						Eye_X = Inv_X + 32;
						Eye_Y = (Inv_Y - 19 - 80) + 40;
						Eye_SX = 0;
						Eye_SY = 0;
						Eye_DW = 30;
						Eye_DH = 6;

						Lip_X = Inv_X + 39;
						Lip_Y = (Inv_Y - 19 - 80) + 58;
						Lip_SX = 0;
						Lip_SY = 6;
						Lip_DW = 15;
						Lip_DH = 6;
					} else if (gl.facial == 1) {
						Lip_X = Inv_X + 39;
						Lip_Y = (Inv_Y - 19 - 80) + 57;
						Lip_SX = 0;
						Lip_SY = 0;
						Lip_DW = 15;
						Lip_DH = 8;
						EyesBln = false;
					}
					break;
				case 6:

					Eye_X = Inv_X + 18;
					Eye_Y = (Inv_Y - 19 - 80) + 39;
					Eye_SX = 0;
					Eye_SY = 0;
					Eye_DW = 30;
					Eye_DH = 7;

					Lip_X = Inv_X + 26;
					Lip_Y = (Inv_Y - 19 - 80) + 59;
					Lip_SX = 0;
					Lip_SY = 7;
					Lip_DW = 12;
					Lip_DH = 4;

					break;
				case 7:
					if (gl.facial == 0) {
						Eye_X = Inv_X + 18;
						Eye_Y = (Inv_Y - 19 - 80) + 39;
						Eye_SX = 0;
						Eye_SY = 0;
						Eye_DW = 28;
						Eye_DH = 7;

						Lip_X = Inv_X + 26;
						Lip_Y = (Inv_Y - 19 - 80) + 57;
						Lip_SX = 0;
						Lip_SY = 7;
						Lip_DW = 11;
						Lip_DH = 7;
					} else if (gl.facial == 1) {
						Lip_X = Inv_X + 26;
						Lip_Y = (Inv_Y - 19 - 80) + 57;
						Lip_SX = 0;
						Lip_SY = 0;
						Lip_DW = 13;
						Lip_DH = 8;
						EyesBln = false;
					} else if (gl.facial == 2) {
						Lip_X = Inv_X + 25;
						Lip_Y = (Inv_Y - 19 - 80) + 57;
						Lip_SX = 0;
						Lip_SY = 0;
						Lip_DW = 14;
						Lip_DH = 7;
						EyesBln = false;
					} else if (gl.facial == 3) {
						Lip_X = Inv_X + 25;
						Lip_Y = (Inv_Y - 19 - 80) + 58;
						Lip_SX = 0;
						Lip_SY = 0;
						Lip_DW = 16;
						Lip_DH = 6;
						EyesBln = false;
					}
					break;
				default:
					break;
				// 여기서부터 나레이션
				case 100:
					if (gl.facial == 0) {
						Eye_X = Inv_X + 30;
						Eye_Y = (Inv_Y - 19 - 80) + 43;
						Eye_SX = 0;
						Eye_SY = 0;
						Eye_DW = 28;
						Eye_DH = 10;

						Lip_X = Inv_X + 37;
						Lip_Y = (Inv_Y - 19 - 80) + 60;
						Lip_SX = 0;
						Lip_SY = 10;
						Lip_DW = 14;
						Lip_DH = 5;
					} else {
						Eye_X = Inv_X + 30;
						Eye_Y = (Inv_Y - 19 - 80) + 43;
						Eye_SX = 0;
						Eye_SY = 0;
						Eye_DW = 28;
						Eye_DH = 10;

						Lip_X = Inv_X + 38;
						Lip_Y = (Inv_Y - 19 - 80) + 60;
						Lip_SX = 0;
						Lip_SY = 10;
						Lip_DW = 14;
						Lip_DH = 5;
					}
					break;
				}
				// With (t/3) % 10 == 3, the blink shows for t = 9-11 and t = 39-41, which is twice
				// per 52-frame loop.
				if (EyesBln && ((gl.m_Timer[2] / 3) % 10) == 3) {
					gl.Draw_ClipImage((byte)51, Eye_X, Eye_Y, Eye_DW, Eye_DH, Eye_SX, Eye_SY);
				}

				// Mouth phase is (t/2) % 25. Phases 1 and 8 (t = 2-3 and 16-17) use the frame one
				// Lip_DW to the right of Lip_SX. Phases 2, 4 and 6 use the frame at Lip_SX. All
				// other phases show the base face.
				if ((((gl.m_Timer[2] / 2) % 25) == 1 || ((gl.m_Timer[2] / 2) % 25) == 8)) {
					gl.Draw_ClipImage((byte)51, Lip_X, Lip_Y, Lip_DW, Lip_DH, Lip_DW + 0, Lip_SY);
				} else if (((gl.m_Timer[2] / 2) % 25) == 2
						|| ((gl.m_Timer[2] / 2) % 25) == 4
						|| ((gl.m_Timer[2] / 2) % 25) == 6) {
					gl.Draw_ClipImage((byte)51, Lip_X, Lip_Y, Lip_DW, Lip_DH, Lip_SX, Lip_SY);
				}

			}
		}
	}

	
	void ItemDialog_Draw(String S) {

		int Inv_W = 186;
		int Inv_H = 120;

		int Inv_X = (gl.m_Scr_MaxX - Inv_W) / 2;
		int Inv_Y = 50;

		// Images load only once per dialog, while m_nTemp is 0. The caller must reset m_nTemp to 0
		// to force a reload.
		if (gl.m_nTemp == 0) {
			
			if (gl.m_nDialog >= 0) {
				// 인벤토리 메시지창일때는 
				gl.Load_Image(13,R.drawable.evi);
				// Item 51 has its own drawable. Every other item loads by its id.
				if (gl.m_Cursor_Item == 51)
					gl.Load_Image(14,R.drawable.item32);
				else
					gl.Load_ImageItem(14, gl.m_Cursor_Item);
				gl.Load_Image(15,R.drawable.smenu);
			}
			gl.m_nTemp = 1;
		}

		// 칸 만들기
		gl.Draw_FillRect(Inv_X,Inv_Y, Inv_W, Inv_H, 0, 0, 0);
		gl.Draw_Rect(Inv_X + 2, Inv_Y + 2, Inv_W - 4, Inv_H - 4, 159, 159, 191);
		gl.Draw_Rect(Inv_X + 2, Inv_Y + 22, Inv_W - 4, Inv_H - 44, 159, 159, 191);
		gl.Draw_FillRect(Inv_X + 4, Inv_Y + 24, Inv_W - 8, Inv_H - 48, 63, 63, 63);

		gl.Draw_ClipImage((byte)15, (Inv_X + Inv_W) - 12, Inv_Y - 2, 14, 14, 0, 0); // 오른쪽 위
		gl.Draw_ClipImage((byte)15, Inv_X - 2, (Inv_Y + Inv_H) - 12, 14, 14, 14, 0); // 왼쪽 아래

		// 아이템 배경
		gl.Draw_ClipImage((byte)13, Inv_X + ((Inv_W - 59) / 2), Inv_Y + ((Inv_H - 48) / 2), 59, 48, 44, 48);

		// 아이템 비트맵 그려주기
		gl.Draw_Image((byte)14, Inv_X + ((Inv_W - 45) / 2), Inv_Y + ((Inv_H - 32) / 2));

		// 아이템 텍스트 메시지 그려주기
		if (gl.m_nDialog == 2055 || gl.m_nDialog == 2057
				|| gl.m_nDialog == 2060 || gl.m_nDialog == 1072
				|| gl.m_nDialog == 1073 || gl.m_nDialog == 1074
				|| gl.m_nDialog == 2058) {
			if (gl.language == 0) {
				gl.Write_String_Center(gl.mResources.getString(R.string.evi_title), 0, Inv_Y + 2, 63, 223, 63, 13);
			}
			if (gl.language == 1) {
				gl.Write_String_Center(gl.mResources.getString(R.string.evi_title_kr), 0, Inv_Y + 2, 63, 223, 63, 13);
			}
		} else {
			if (gl.language == 0) {
				gl.Write_String_Center(gl.mResources.getString(R.string.item_title), 0, Inv_Y + 5, 63, 223, 63, 13);
			}
			if (gl.language == 1) {
				gl.Write_String_Center(gl.mResources.getString(R.string.item_title_kr), 0, Inv_Y + 5, 63, 223, 63, 13);
			}
		}
		gl.Write_String_Center(S, 0, Inv_Y + (Inv_H - 22) + 2, 255, 255, 255, 13);
	}

	void EviDialog_Draw() {

		int Inv_W = 275;
		int Inv_H = 108;

		int Inv_X = gl.m_Scr_MaxX - Inv_W - 3;
		int Inv_Y = 45;

		// On first draw, slots 0-9 load into images 74-83 and empty slots clear their image.
		// m_Invcur[1] counts the non-empty slots. It is only incremented here, never reset, so it
		// must be zeroed before a reload.
		if (gl.m_nTemp == 0) {
			if(gl.m_EviItem[0] != 0)
			{
				for(int i = 0 ; i < 10 ; ++i)
				{
					if(gl.m_EviItem[i] == 0)
					{
						gl.mImage[i+74] = null;
					}
					else
					{
						if (gl.m_EviItem[i] == 51)
							gl.Load_Image(i+74,R.drawable.item32);
						else
							gl.Load_ImageItem(i+74, gl.m_EviItem[i]);
						
						++gl.m_Invcur[1];
					}
					
				}
			}
			gl.Load_Image(13,R.drawable.evi);
			gl.Load_Image(14,R.drawable.in3);
			gl.Load_Image(15,R.drawable.smenu);
			gl.m_nTemp = 1;
		}
		gl.Draw_FillRect(Inv_X, Inv_Y, Inv_W, Inv_H, 0, 0, 0);
		gl.Draw_ClipImage((byte)6, Inv_X + 1, Inv_Y + 2, 276, 2, 0, 262); // 위
		gl.Draw_ClipImage((byte)6, Inv_X + 1, (Inv_Y + Inv_H) - 3 + 0, 276, 2, 0, 264); // 아래

		// 안에 나올 아이템 창
		gl.Draw_ClipImage((byte)6, Inv_X + 1, Inv_Y + 78, 276, 2, 0, 264); // 창 아래 선
		gl.Draw_ClipImage((byte)13, Inv_X + 71, Inv_Y + 80, 2, 25, 21, 10); // 창 안 꺾 선

		gl.Draw_FillRect(Inv_X + 5, Inv_Y + 5, Inv_W - 9, 72, 63, 63, 63);		// 안에 회색빛

		gl.Draw_ClipImage((byte)13, Inv_X - 20, Inv_Y, 31, 110, 0, 0); // 왼쪽 화살표
		gl.Draw_ClipImage((byte)13, (gl.m_Scr_MaxX) - 13, Inv_Y - 1, 13, 110, 31, 0);

		gl.Draw_ClipImage((byte)15, Inv_X + 27, Inv_Y + 87, 19, 10, 0, 15); 		// 창 안 꺾 선 2

		gl.Draw_ClipImage((byte)13, Inv_X + 183, Inv_Y + 33, 14, 15, 104, 48); 	// 증거 설명          	다른색 설명 
		gl.Draw_ClipImage((byte)13, Inv_X + 77, Inv_Y + 33, 14, 15, 104, 16);		// 증거 설명

		if (gl.m_nMenuIdx == 1)
			gl.Draw_ClipImage((byte)13, Inv_X + 77, Inv_Y + 33, 14, 16, 104, 0);							//   증거설명 글자 제일 위에 글자
		else if (gl.m_nMenuIdx == 2)
			gl.Draw_ClipImage((byte)13, Inv_X + 183, Inv_Y + 33, 14, 16, 104, 32);

		// 아이템 배경
		{
			int x = Inv_X + 16;
			int y = Inv_Y + 17;
			//왼쪽 배경
			gl.Draw_ClipImage((byte)13, x - 8, y, 59, 48, 44, 48);
			//중앙 배경
			gl.Draw_ClipImage((byte)13, x + 92, y, 59, 48, 44, 48);
			//오른쪽 배경
			gl.Draw_ClipImage((byte)13, x + 184 + 8, y, 59, 48, 44, 48);
		}
		
		// The slots i = -1, 0 and 1 show the previous, current and next item around cursor
		// m_Invcur[0]. The side items shift by 8px to match their background frames.
		for( int i = -1 ; i < 2 ; i++ )
		{
			int x = Inv_X + 23 +((i+1) * 92);
			int y = Inv_Y + 25;
			int nSlot;
			
			nSlot = gl.m_Invcur[0] + i; 
			
			// 아이템이 3개 이상이면 양 끝을 이어서 순환
			if(gl.m_Invcur[1] > 2)
			{
				if( nSlot < 0 )
				{
					nSlot = gl.m_Invcur[1]- 1;
				}
				else if ( nSlot > gl.m_Invcur[1] - 1 )
				{
					nSlot = 0;
				}
			}
			
			// A negative index means nothing is drawn. With two or fewer items, an index past the
			// last item draws only if that slot is non-zero.
			if( nSlot >= 0 && gl.m_EviItem[nSlot] != 0 )
			{
				if(i == -1)
				{
					gl.Draw_Image((byte)(nSlot+74), x-8, y);	
				}
				else if(i == 0)
				{
					gl.Draw_Image((byte)(nSlot+74), x, y);
				}
				else if(i == 1)
				{
					gl.Draw_Image((byte)(nSlot+74), x+8, y);	
				}
			}
		}
		
		{
			// The selection frames are drawn after the items so that they sit on top of them.
			int x = Inv_X + 16;
			int y = Inv_Y + 17;
			//왼쪽  선택아이템창
			gl.Draw_ClipImage((byte)13, x - 8, y, 59, 48, 44, 0);
			//오른쪽  선택아이템창
			gl.Draw_ClipImage((byte)13, x + 184 + 8, y, 59, 48, 44, 0);
	
		}
		

		if(gl.m_EviItem[gl.m_Invcur[0]] != 0)			// 증거리스트 창 밑에 선택된 아이템 이름
		{
			String Curr_name = pf.Get_ItemName(gl.m_EviItem[gl.m_Invcur[0]]);		
			gl.Write_String_Center(Curr_name, Inv_X + 71, Inv_Y + 87, 255, 255, 255, 12);
		}
		
	}

	/**
	 * Loads the turn m_nDicnt_who of dialog m_nDialog when m_bDialog_Load is set, ends the dialog
	 * after its last turn, and draws the current page on every call.
	 */
	void Proc_Dialog() {
		if (gl.m_bDialog_Load || gl.m_sDialog == null) {
			if (gl.m_nDialog < 0) {
				gl.m_sDialog = "99*" + gl.m_Cursor_Item;
			} else {
				int n = gl.m_nDialog;
				int file, entry;
				if (n < 100)		{ file = (n - 1) / 25;				entry = (n - 1) % 25 + 1; }
				else if (n < 1000)	{ file = 2 + (n - 100) / 12;		entry = (n - 100) % 12 + 1; }
				else if (n < 2000)	{ file = 6 + (n - 1000) / 9;		entry = (n - 1000) % 9 + 1; }
				else 				{ file = 18 + (n - 2000) / 9;		entry = (n - 2000) % 9 + 1; }
				gl.m_sDialog = gl.Load_Dialog(gl.language == 1 ? DIALOG_RES_KR[file] : DIALOG_RES[file], entry);
			}
			gl.m_bDialog_Load = false;
			String[] turns = gl.m_sDialog.length() == 0 ? new String[0] : gl.m_sDialog.split("#");
			int who = gl.m_nDicnt_who;
			// Moving on from a question goes to the reply for the answer, from an evidence pick to
			// the reply for the item shown, and from a reply past the other replies.
			if (m_nTurn > 0 && who == m_nTurn + 1) {
				Matcher h = Dialog_Head(turns[m_nTurn - 1]);
				int k = h.group(4) == null ? 0 : Integer.parseInt(h.group(5));
				if ("?".equals(h.group(4)))			{ who = m_nTurn + gl.m_nDialog_Ans;	m_nTurnNext = m_nTurn + k + 1; }
				else if ("!".equals(h.group(4)))	{ m_bEviRight = gl.m_nEviItem_Show == k;	who = m_nTurn + (m_bEviRight ? 1 : 2);	m_nTurnNext = m_nTurn + 3; }
				else if (m_nTurnNext > 0)			{ who = m_nTurnNext;	m_nTurnNext = 0; }
			} else if (who != m_nTurn) {
				m_nTurnNext = 0;
			}
			if (who == 99 || who > turns.length) {
				Dialog_End();
				return;
			}
			if (m_nTurn == 0)
				m_nNpc = gl.m_nDialog_Who;
			gl.m_nDicnt_who = (byte) who;
			m_nTurn = who;
			Matcher h = Dialog_Head(turns[who - 1]);
			String kind = h.group(4) == null ? "" : h.group(4);
			int k = kind.length() == 0 ? 0 : Integer.parseInt(h.group(5));
			gl.m_nDialog_Who = (byte) Integer.parseInt(h.group(1));
			gl.facial = (byte) (h.group(2) == null ? 0 : Integer.parseInt(h.group(2)));
			if (gl.m_nDialog_Who != 99) {
				int face = h.group(3) == null ? gl.m_nDialog_Who : Integer.parseInt(h.group(3));
				gl.Load_ImageFace(50, face);
				gl.Load_ImageFace2(51, face);
			}
			gl.m_bDialog_Sel = kind.equals("?");
			gl.m_nDiAns_Max = (byte) k;
			gl.m_bDialog_Evi = kind.equals("!");
			gl.m_nDialog_page = (byte) (kind.equals("*") || gl.m_bDialog_Evi ? 1 : Dialog_Pages(turns[who - 1]).length);
			if (gl.m_nDicnt > gl.m_nDialog_page) gl.m_nDicnt = 1;
			if (gl.m_bDialog_Evi) {
				gl.m_nTemp = 0;
				gl.m_Invcur[1] = 0;
			} else if (kind.equals("*")) {
				gl.m_Cursor_Item = (byte) (k == 0 ? gl.m_nEviItem_Show : k);
				gl.m_nTemp = 0;
			}
			// Skip (key 4) may jump ahead only as far as the next question or evidence pick.
			gl.selectAnswer = 0;
			for (int i = m_nTurnNext > 0 ? m_nTurnNext : who + 1; kind.length() == 0 && i <= turns.length; i++) {
				String next = Dialog_Head(turns[i - 1]).group(4);
				if ("?".equals(next) || "!".equals(next)) {
					gl.selectAnswer = (byte) i;
					break;
				}
			}
		}

		String turn = gl.m_sDialog.split("#")[gl.m_nDicnt_who - 1];
		String kind = Dialog_Head(turn).group(4);
		if (gl.m_nDialog >= 0) {
			Draw_Dibg();
			String[] pages = Dialog_Pages(turn);
			if (pages[gl.m_nDicnt - 1].length() > 0)
				Dialog_Draw(pages[gl.m_nDicnt - 1] + " ", 280, 0);
		}
		if ("*".equals(kind))
			ItemDialog_Draw(pf.Get_ItemName(gl.m_Cursor_Item));
		else if ("!".equals(kind))
			EviDialog_Draw();
	}

	private Matcher Dialog_Head(String turn) {
		int sp = turn.indexOf(' ');
		Matcher h = HEAD.matcher(sp < 0 ? turn : turn.substring(0, sp));
		h.matches();
		return h;
	}

	private String[] Dialog_Pages(String turn) {
		int sp = turn.indexOf(' ');
		return (sp < 0 ? "" : turn.substring(sp + 1)).split("\\^");
	}

	// Closes the dialog with its story effects: play resumes through step 5 in m_Mode_Pro.
	private void Dialog_End() {
		int n = gl.m_nDialog;
		int mission = gl.m_nMission;
		gl.m_Mode_Pro = MODE_SEARCH;
		for (int[] step : MISSION_STEP)
			if (step[0] == n && step[1] == mission)
				gl.m_nMission = step[2];
		for (int[] note : NOTE_STEP)
			if (note[0] == n)
				gl.Insert_Note(note[1]);
		switch (n) {
		case 1068:
			if (mission == 720) gl.m_nMission = ACCUSE_STEP[gl.m_nDialog_Ans - 1];
			break;
		case 1078:
			// The evidence asked for leads to 840, any other item to 830.
			if (mission == 805 || mission == 811 || mission == 821)
				gl.m_nMission = m_bEviRight ? 840 : 830;
			break;
		case 1085:
			if (mission == 903 || mission == 905) gl.m_nMission = ENDING_STEP[gl.m_nDialog_Ans - 1];
			break;
		case 1047:	if (gl.m_nMission_Sub == 1000) gl.m_nMission_Sub = 1001;	break;
		case 1048:	if (gl.m_nMission_Sub == 1001) gl.m_nMission_Sub = 1002;	break;
		// The cube mechanisms at locations 5, 9, 14, 18, 21 and 22 open puzzle 5.
		case 50:
		case 1054:
		case 2043:
			if (n != 1054 || mission == 414) {
				gl.m_nPuzzle_Num = 5;
				gl.m_Mode_Pro = MODE_PUZZLE;
			}
			break;
		case 5:		gl.m_nBolt_Cnt++;							break;
		case 116:	gl.m_ItemState[2] = 1;						break;
		// In part 2 the letter comes again through the dog door, after the mail is announced.
		case 104:	if (mission == 5002) gl.m_ItemState[2] = 1;	break;
		case 1055:	gl.m_ItemState[23] = 1;						break;
		case 143:	pf.Item_InvIns((byte) 5);					break;
		case 1084:	pf.Item_InvIns((byte) 29);					break;
		case 2035:	pf.Item_InvIns((byte) 44);					break;
		case 2046:	pf.Item_InvIns((byte) 39);					break;
		case 2048:	pf.Item_InvIns((byte) 40);					break;
		case 2063:	pf.Item_InvIns((byte) 41);					break;
		case 1033: case 2001:								gl.m_DongMin_DiFirst = 1;	break;
		case 1017: case 2003: case 2024: case 2032:			gl.m_Police_DiFirst = 1;	break;
		case 1014: case 1031: case 2007: case 2017: case 2039:	gl.m_YjFriend_DiFirst = 1;	break;
		case 2005:											gl.m_Yunjeong_DiFirst = 1;	break;
		case 123: case 1096: case 2009: case 2019: case 2026:	gl.m_Doctor_DiFirst = 1;	break;
		case 2036:
			if (m_nNpc == 3) gl.m_Police_DiFirst = 1;
			if (m_nNpc == 14) gl.m_Doctor_DiFirst = 1;
			break;
		}

		gl.m_Mode_Step = 5;
		gl.m_nDialog_Who = 99;
		gl.m_bDialog_Draw = false;
		gl.m_bDialog_Evi = false;
		m_nTurn = 0;
		m_nTurnNext = 0;
	}
}
