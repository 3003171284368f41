package org.melvario.labyrinth;

public class GameState implements Definitions {
	private GlobalValues gl;
	private PlayFunction pf;
	private PlayDialog di;

	void Draw_Timer() {
		int Inv_X = 6;
		int Inv_Y = gl.MaxY + 44 + 6;

		// Timer 출력부분
		// 타이머 동작 중 또는 게임 클리어 후 이미지 출력 프로세스
		int[] T = new int[4]; // 10진수를 각 자리수로 나누 푸는 배열

		gl.m_PlayTime = (int) System.currentTimeMillis() / 1000;//System.currentTimeMillis()는 1970년 1월 1일 00:00:00(GMT+0)을 기준으로 밀리초에 해당하므로 1000으로 나눌시 초가되는거
		
		// m_GameTime is split into display digits: T[0] minute ones, T[1] minute tens, T[2] hour
		// ones, T[3] hour tens. For example, 3900 gives 65 minutes and 1 hour, which shows as
		// 01:05.
		T[0] = (gl.m_GameTime / 60) % 60 % 10;
		T[1] = (gl.m_GameTime / 60) % 60 / 10;
		T[2] = (gl.m_GameTime / (60 * 60)) % 10;
		T[3] = (gl.m_GameTime / (60 * 60)) / 10;

		if (gl.m_bTimer_Draw) {// 타이머 동작 유무 플래그

			int Sec = (gl.m_PlayTime - gl.m_StartTime - gl.m_StopTime);

			// Sec is clamped to 0..6, so Sec / 6 is 1 only once at least 6 seconds have passed.
			// Each 6 real seconds adds one game minute.
			if (Sec > 6) {
				Sec = 6;
			} else if (Sec < 0) {
				Sec = 0;
			}
			if ((Sec / 6) == 1) {
				gl.m_GameTime += 60;
				// Restarting the base time and clearing m_StopTime begins the next 6-second count.
				// m_TimeStep = 1 starts the sand animation.
				gl.m_StartTime = (int) System.currentTimeMillis() / 1000;
				gl.m_TimeStep = 1;
				gl.m_StopTime = 0;

				// T still holds the digits from before the +60, so it is bumped by hand. Each bT
				// flag marks a digit that changed, and only flagged digits are animated.
				T[0]++; // 일의 자리가 0~9이므로 0에서 1이상
				gl.bT[0] = true;
				if (T[0] > 9) {
					T[1]++;
					gl.bT[1] = true;
				}
				if (T[1] > 5) {
					T[2]++;
					gl.bT[2] = true;
				}
				if (T[2] > 9) {
					T[3]++;
					gl.bT[3] = true;
				}
				// An hour value of 24 or more is shown as 00:00.
				if ((T[3] == 2) && (T[2] > 3)) {
					T[0] = 0;
					T[1] = 0;
					T[2] = 0;
					T[3] = 0;
				}
			}
		}

		// 타이머 그려지는 부분
		// [시간:분] 출력
		gl.Draw_ClipImage((byte) 5, Inv_X + 40, Inv_Y + 7, 4, 15, 76, 21);
		
		// 타이머 모래시계 상단
		gl.Draw_ClipImage((byte) 5, Inv_X, Inv_Y, 19, 30, 0, 21);
		gl.Draw_ClipImage((byte) 5, Inv_X + 20, Inv_Y, 19, 30, 0, 21);
		gl.Draw_ClipImage((byte) 5, Inv_X + 45, Inv_Y, 19, 30, 0, 21);
		gl.Draw_ClipImage((byte) 5, Inv_X + 65, Inv_Y, 19, 30, 0, 21);

		// 타이머 시간출력 [시간:분]
		gl.Draw_ClipImage((byte) 5, Inv_X + 2, Inv_Y + 4, 15, 21, T[3] * 15, 0);
		gl.Draw_ClipImage((byte) 5, Inv_X + 22, Inv_Y + 4, 15, 21, T[2] * 15, 0);
		gl.Draw_ClipImage((byte) 5, Inv_X + 47, Inv_Y + 4, 15, 21, T[1] * 15, 0);
		gl.Draw_ClipImage((byte) 5, Inv_X + 67, Inv_Y + 4, 15, 21, T[0] * 15, 0);
		
		// 타이머 모래(상,하 길이 조절)
		switch (gl.m_TimeStep) {
		case 0: // 정지
			break;
		case 1:
		case 2:
			// 시계 형체를 그린다
			if (gl.bT[3]) {
				gl.Draw_ClipImage((byte) 5, Inv_X, Inv_Y, 19, 13, 19, 21);
			}
			if (gl.bT[2]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 20, Inv_Y, 19, 13, 19, 21);
			}
			if (gl.bT[1]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 45, Inv_Y, 19, 13, 19, 21);
			}
			if (gl.bT[0]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 65, Inv_Y, 19, 13, 19, 21);
			}

			// 이전 숫자의 상단 부분
			if (gl.bT[3]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 2 + 1, Inv_Y + 4, 15, 9, (T[3] - 1) * 15, 0);
			}
			if (gl.bT[2]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 22 + 1, Inv_Y + 4, 15, 9, (T[2] - 1) * 15, 0);
			}
			if (gl.bT[1]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 47 + 1, Inv_Y + 4, 15, 9, (T[1] - 1) * 15, 0);
			}
			if (gl.bT[0]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 67 + 1, Inv_Y + 4, 15, 9, (T[0] - 1) * 15, 0);
			}

			// 상,하 길이 조절을 위한 시계 형체
			if (gl.bT[3]) {
				gl.Draw_ClipImage((byte) 5, Inv_X, Inv_Y + 17, 19, 13, 0, 38);
			}
			if (gl.bT[2]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 20, Inv_Y + 17, 19, 13, 0, 38);
			}
			if (gl.bT[1]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 45, Inv_Y + 17, 19, 13, 0, 38);
			}
			if (gl.bT[0]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 65, Inv_Y + 17, 19, 13, 0, 38);
			}

			// 타이머 모래이동[시간:분]
			if (gl.bT[3]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 1, Inv_Y + 4 + 12, 15, 9, (T[3] - 1) * 15, 12);
			}
			if (gl.bT[2]) {
				// A digit that just wrapped to 0 came from 9 for the hour ones and minute ones,
				// and from 5 for the minute tens. That earlier digit is taken from its own strip
				// offset.
				if (T[2] == 0) {
					gl.Draw_ClipImage((byte) 5, Inv_X + 21, Inv_Y + 4 + 12, 15, 9, 9 * 15, 12);
				} else {
					gl.Draw_ClipImage((byte) 5, Inv_X + 21, Inv_Y + 4 + 12, 15, 9, (T[2] - 1) * 15, 12);
				}
			}
			if (gl.bT[1]) {
				if (T[1] == 0) {
					gl.Draw_ClipImage((byte) 5, Inv_X + 46, Inv_Y + 4 + 12, 15, 9, 5 * 15, 11);
				} else {
					gl.Draw_ClipImage((byte) 5, Inv_X + 46, Inv_Y + 4 + 12, 15, 9, (T[1] - 1) * 15, 12);
				}
			}
			if (gl.bT[0]) {
				if (T[0] == 0) {
					gl.Draw_ClipImage((byte) 5, Inv_X + 66, Inv_Y + 4 + 12, 15, 9, 9 * 15, 11);
				} else {
					gl.Draw_ClipImage((byte) 5, Inv_X + 66, Inv_Y + 4 + 12, 15, 9, (T[0] - 1) * 15, 12);
				}
			}
			gl.m_TimeStep++;
			break;
		case 3:
		case 4:
			// 시간:분 시간
			if (gl.bT[3]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 1, Inv_Y + 4, 15, 9, T[3] * 15, 0);
			}
			if (gl.bT[2]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 21, Inv_Y + 4, 15, 9, T[2] * 15, 0);
			}
			if (gl.bT[1]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 46, Inv_Y + 4, 15, 9, T[1] * 15, 0);
			}
			if (gl.bT[0]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 66, Inv_Y + 4, 15, 9, T[0] * 15, 0);
			}

			// 모래가 다 내려오고 남는거 표시...(그냥 사각형 그림)
			if (gl.bT[3]) {
				gl.Draw_ClipImage((byte) 5, Inv_X, Inv_Y + 4 + 12, 19, 13, 0, 38);
			}
			if (gl.bT[2]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 20, Inv_Y + 4 + 12, 19, 13, 0, 38);
			}
			if (gl.bT[1]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 45, Inv_Y + 4 + 12, 19, 13, 0, 38);
			}
			if (gl.bT[0]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 65, Inv_Y + 4 + 12, 19, 13, 0, 38);
			}

			// 시간:분 시간
			if (gl.bT[3]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 1, Inv_Y + 4 + 12, 15, 9, (T[3] - 1) * 15, 12);
			}
			if (gl.bT[2]) {
				if (T[2] == 0) {
					gl.Draw_ClipImage((byte) 5, Inv_X + 21, Inv_Y + 4 + 12, 15, 9, 9 * 15, 12);
				} else {
					gl.Draw_ClipImage((byte) 5, Inv_X + 21, Inv_Y + 4 + 12, 15, 9, (T[2] - 1) * 15, 12);
				}
			}
			if (gl.bT[1]) {
				if (T[1] == 0) {
					gl.Draw_ClipImage((byte) 5, Inv_X + 46, Inv_Y + 4 + 12, 15, 9, 5 * 15, 12);
				} else {
					gl.Draw_ClipImage((byte) 5, Inv_X + 46, Inv_Y + 4 + 12, 15, 9, (T[1] - 1) * 15, 12);
				}
			}
			if (gl.bT[0]) {
				if (T[0] == 0) {
					gl.Draw_ClipImage((byte) 5, Inv_X + 66, Inv_Y + 4 + 12, 15, 9, 9 * 15, 12);
				} else {
					gl.Draw_ClipImage((byte) 5, Inv_X + 66, Inv_Y + 4 + 12, 15, 9, (T[0] - 1) * 15, 12);
				}
			}
			gl.m_TimeStep++;
			break;
		case 5:
		case 6:
			// 시간:분 시간
			if (gl.bT[3]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 1, Inv_Y + 4, 15, 9, T[3] * 15, 0);
			}
			if (gl.bT[2]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 21, Inv_Y + 4, 15, 9, T[2] * 15, 0);
			}
			if (gl.bT[1]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 46, Inv_Y + 4, 15, 9, T[1] * 15, 0);
			}
			if (gl.bT[0]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 66, Inv_Y + 4, 15, 9, T[0] * 15, 0);
			}

			// 시계 형체를 그린다
			if (gl.bT[3]) {
				gl.Draw_ClipImage((byte) 5, Inv_X, Inv_Y + 4 + 12, 19, 13, 19, 21);
			}
			if (gl.bT[2]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 20, Inv_Y + 4 + 12, 19, 13, 19, 21);
			}
			if (gl.bT[1]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 45, Inv_Y + 4 + 12, 19, 13, 19, 21);
			}
			if (gl.bT[0]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 65, Inv_Y + 4 + 12, 19, 13, 19, 21);
			}

			// 타이머 모래이동[시간:분]
			if (gl.bT[3]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 1 + 1, Inv_Y + 4 + 12, 15, 9, T[3] * 15, 12);
			}
			if (gl.bT[2]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 21 + 1, Inv_Y + 4 + 12, 15, 9, T[2] * 15, 12);
			}
			if (gl.bT[1]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 46 + 1, Inv_Y + 4 + 12, 15, 9, T[1] * 15, 12);
			}
			if (gl.bT[0]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 66 + 1, Inv_Y + 4 + 12, 15, 9, T[0] * 15, 12);
			}
			gl.m_TimeStep++;
			break;
		default:
			gl.m_TimeStep = 0;
			gl.bT[0] = false;
			gl.bT[1] = false;
			gl.bT[2] = false;
			gl.bT[3] = false;
			break;
		}
		// 모래 시계 하단 부분
		gl.Draw_ClipImage((byte) 5, Inv_X, Inv_Y + 13, 19, 4, 57, 21);
		gl.Draw_ClipImage((byte) 5, Inv_X + 20, Inv_Y + 13, 19, 4, 57, 21);
		gl.Draw_ClipImage((byte) 5, Inv_X + 45, Inv_Y + 13, 19, 4, 57, 21);
		gl.Draw_ClipImage((byte) 5, Inv_X + 65, Inv_Y + 13, 19, 4, 57, 21);
	}
	
	void Draw_Explain() { // 이벤트 && 아이템 콤보 설명 출력 부문
		int Inv_Y;
		String Curr_name;
		String Select_name;

		Inv_Y = gl.MaxY + 20;

		// Clears the 20-pixel text strip before any message is drawn. If no branch below writes,
		// the strip stays blank.
		gl.Draw_FillRect(8, Inv_Y - 20, gl.m_Scr_MaxX - 16, 20, 0, 0, 0);

		// Priority order is the event text, then the picked item, then the item under the cursor.
		// m_bExplain is cleared so the event text is drawn once.
		if (gl.m_bExplain) { //이벤트 문서 출력 문
			gl.Write_String_Center(gl.m_sExplain_Text, 0, Inv_Y - 17, 255, 255, 255, 13);
			gl.m_bExplain = false;
		} else if (gl.m_Invcur[1] > -1 && gl.m_Select_Item != -1) {
			Select_name = pf.Get_ItemName(gl.m_Select_Item);
			// The same slot picked twice means use. A different occupied slot in mode 2 means
			// combining the picked item with the slot's item.
			if (gl.m_InvItem[gl.m_Invcur[0]] != 0 && gl.m_Mode == 2) {

				if (gl.m_Invcur[1] == gl.m_Invcur[0]) { //아이템 설명 (자신이 지정된 거)
					// Only language 0 and 1 have strings. Any other value draws nothing.
					if(gl.language == 0){
						gl.Write_String_Center(
								(gl.mResources.getString(R.string.inven_use)) + Select_name, 0, Inv_Y - 17, 255, 255, 255, 13);
					} else if (gl.language == 1){
						gl.Write_String_Center(
								(gl.mResources.getString(R.string.inven_use_kr)) + Select_name, 0, Inv_Y - 17, 255, 255, 255, 13);
					}
				} else { //콤보시 설명
					Curr_name = pf.Get_ItemName(gl.m_InvItem[gl.m_Invcur[0]]);

					if (gl.language == 0) {
						gl.Write_String_Center(
								(gl.mResources.getString(R.string.inven_combine)) + Select_name + "+" + Curr_name, 0, Inv_Y - 17,
								255, 255, 255, 13);
					} else if (gl.language == 1) {
						gl.Write_String_Center(
								(gl.mResources.getString(R.string.inven_combine_kr)) + Select_name + "+" + Curr_name, 0, Inv_Y - 17,
								255, 255, 255, 13);
					}
				}
			} else {
				if (gl.language == 0) {
					gl.Write_String_Center((gl.mResources.getString(R.string.inven_use)) + Select_name, 0,
							Inv_Y - 17, 255, 255, 255, 13);
				} else if (gl.language == 1) {
					gl.Write_String_Center((gl.mResources.getString(R.string.inven_use_kr)) + Select_name, 0,
							Inv_Y - 17, 255, 255, 255, 13);
				}
			}
		} else if (gl.m_Mode == 2 && gl.m_InvItem[gl.m_Invcur[0]] != 0) {
			Curr_name = pf.Get_ItemName(gl.m_InvItem[gl.m_Invcur[0]]);
			gl.Write_String_Center(Curr_name, 0, Inv_Y - 17, 255, 255, 255, 13);
		}
		gl.m_bExplain_Draw = false;
	}
	
	void Draw_SelItem() {
		// In mode 17 neither the scroll nor the picked item image is drawn.
		if (gl.m_Mode != 17) {
			// [선택한 아이템] 스크롤 출력
			gl.Draw_ClipImage((byte) 6, 0, 0, 54, 42, 240, 35);
			if (gl.m_Select_Item >= 0) {
				// 선택 아이템 이미지 출력
				gl.Draw_ClipImage((byte) 9, 4, 5, 45, 32, 0, 0);
			}
		}
	}
	
	// 메인모드 : Dialog 이벤트
	public void	Mode_Dialog() {
		switch (gl.m_Mode_Step) {
		case 0: // init
			gl.dialogDrawBln = true;
			gl.m_bG_Draw = true; // 바탕 그림 초기화
			// Item 4 is dropped from the selection when a dialog opens, and its image in slot 9 is
			// released.
			if (gl.m_Select_Item == 4) {
				gl.m_Select_Item = -1;
				gl.mImage[9] = null;
			}

			gl.m_Timer[0] = 0; // 타이머 리셋 - 깜박임 0
			gl.m_Timer[1] = 0; // 타이머 리셋 - 키 딜레이
			gl.m_Timer[2] = 0;
			
			gl.m_nDicnt = 1; // 대화창 번호
			gl.m_nDicnt_who = 1; // 지금 반응 중 캐릭(대화창)
			gl.m_bDialog_Sel = false;
			gl.m_nDialog_Ans = 1;
			gl.m_nEviItem_Show = 0;
			gl.m_Invcur[0] = 0;
			gl.m_Invcur[1] = 0;
			gl.m_nMenuIdx = 0; // 상태창 초기화

			// A saved dialog position, when present, overrides the defaults set above. The flag is
			// consumed so the restore happens once.
			if (gl.m_bRstDicnt) {// 위치시킬 대화창 설정
				gl.m_nDialog = gl.m_nRstDialog;
				gl.m_nDicnt = gl.m_nRstDicnt;
				gl.m_nDicnt_who = gl.m_nRstDicnt_who;
				gl.m_bRstDicnt = false;
			}

			if (gl.m_Point_Mode == 0) {
				if (gl.m_nDialog > 0 && gl.m_nDialog_Who != 99) { // 히어로가 대화중..
					gl.m_Hero_Frame = 0;

					gl.m_Hero_AniType = 3;

					// && binds tighter than ||, so this reads (m_nMission < 5000 && who == 6) ||
					// who <= 5 || who == 14 || who == 15. The mission limit only applies to
					// character 6.
					if (gl.m_nMission < 5000
							&& gl.m_nDialog_Who == 6 || gl.m_nDialog_Who <= 5
							|| gl.m_nDialog_Who == 14
							|| gl.m_nDialog_Who == 15) {
						gl.m_Char_Frame[gl.m_nDialog_Who] = 0;
						gl.m_Char_AniType[gl.m_nDialog_Who] = 3;
					}
				} else if (gl.m_nDialog < 0) {
					gl.m_Hero_Frame = 0;
					gl.m_Hero_AniType = 2;
				}
			} else if (gl.m_Point_Mode == 2) {
				gl.m_Char_Frame[gl.m_TalkNpc] = 0;

				gl.m_Char_AniType[gl.m_TalkNpc] = 3;
			} 
			// Cases 0, 1 and 2 have no break. The first call therefore initializes, loads images
			// and sets step 3 in one pass.
			pf.Load_CharHero(); // 캐릭터 및 히어로 로드
			
			gl.m_bDialog_Load = true;

			gl.m_CursorEvent = 3; // 마우스 커서모드 - 대화모드
		case 1:
			gl.m_nTemp = 0;
			// A non-negative m_nDialog loads the talk window frames. A negative value loads the
			// event screen with the cursor item, and item 51 uses its own image.
			if (gl.m_nDialog >= 0) { // 대화창 로드
				gl.Load_Image(52, R.drawable.in8);
				gl.Load_Image(8, R.drawable.in6); // 대화창 틀
				gl.Load_Image(88, R.drawable.in6_1);
				gl.Load_Image(89, R.drawable.in6_2);
			} else { // 이벤트
				gl.Load_Image(13, R.drawable.evi);
				
				//아이템 이미지
				if (gl.m_Cursor_Item == 51)
					gl.Load_Image(14, R.drawable.item32);
				else
					gl.Load_ImageItem(14,gl.m_Cursor_Item);
				gl.Load_Image(15, R.drawable.smenu); // 제시용 아이템창
			}
		case 2: // Dialog 문자열
			gl.m_bG_Draw = true;
			gl.m_bDialog_Draw = true;
			gl.m_Mode_Step = 3;
			break;
		case 3:
			if (gl.m_nMission < 200 && (gl.m_NowLoc == 3 || gl.m_NowLoc == 6)){
				// SndPlay_Cnt keeps the looped track from being restarted on every frame.
				if(gl.SndPlay_Cnt == 0){
					gl.mSoundPlayer.play(R.raw.s2, true);
					gl.SndPlay_Cnt = 1;
				}
			} else {
				switch (gl.m_nDialog) {
				case 1067:
				case 1068:
				case 1071:
				case 1072:
				case 1073:
				case 1074:
				case 1079:
				case 1081:
				case 1082:
				case 1085:
				case 2055:
				case 2057:
				case 2060:
					if(gl.SndPlay_Cnt == 0){
						gl.mSoundPlayer.play(R.raw.s1, true);
						gl.SndPlay_Cnt = 1;
					}
					break;
				case 2058:
					// Dialog 2058 plays the track only while item 49 is in state 2.
					if(gl.m_ItemState[49] == 2){
						if(gl.SndPlay_Cnt == 0){
							gl.mSoundPlayer.play(R.raw.s1, true);
							gl.SndPlay_Cnt = 1;
						}
					}						
					break;
				default:
					if(gl.SndPlay_Cnt == 1){
						gl.mSoundPlayer.stop();
					}
					break;
				
				}
			}
			
			// Falls through into case 4, so input is handled and the frame is drawn in the same
			// call.
			KeyPress_Dialog();
		case 4:
			if (gl.m_bDialog_Load)
				di.Proc_Dialog();

			// The background is redrawn only when the speaking window changes or an event window
			// is shown.
			if (gl.Dialog_DrawBg == gl.m_nDicnt_who && gl.m_bDialog_Evi == false) { // 같은 대화창 + Event창이 아닌 이미 그린 배경
				gl.Dialog_DrawBg = gl.m_nDicnt_who;
			} else { // 대화 배경 새로 그리는 작업
				gl.m_bG_Draw = true;
				gl.dialogDrawBln = true;
				gl.Dialog_DrawBg = gl.m_nDicnt_who;
			}
			
			di.Dialog_Button();
			di.Draw_Dichar(gl.m_nDialog_Who);
			break;
		case 5:
			gl.m_Timer[0] = 0;
			gl.m_Timer[1] = 0;
			gl.m_Timer[2] = 0;

			gl.m_Invcur[0] = 0;
			// Setting m_Invcur[1] to -1 leaves no slot picked, so Draw_Explain skips its
			// picked-item branch.
			gl.m_Invcur[1] = -1;
			gl.m_nMenuIdx = 0;
			gl.m_nTemp = 0;
			gl.m_nEviItem_Show = 0;

			gl.m_bDialog_Draw = false;
			// Resets the animation of the first 16 characters to idle.
			for (int i = 0; i < 16; i++)
				gl.m_Char_AniType[i] = 0;

			gl.Close_Dialog();

			gl.m_CursorEvent = 0;

			gl.m_Hero_AniType = 0;
			pf.Load_CharHero(); // 히어로 및 캐릭터 액션 로드

			// Returns to the mode in m_Mode_Pro at step 0, so that mode runs its own
			// initialization next.
			gl.m_Mode_Pre = gl.m_Mode;
			gl.m_Mode = gl.m_Mode_Pro;
			gl.m_Mode_Step = 0;
			break;
		default:
			break;
		}
	}

}
