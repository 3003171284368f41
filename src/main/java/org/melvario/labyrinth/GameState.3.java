package org.melvario.labyrinth;

public class GameState implements Definitions {
	private GlobalValues gl;
	private PlayFunction pf;
	private GameData db;

	public void Mode_Data() {
		int m_temp_mgr = 0;

		// Cases fall through on purpose. Steps 0 to 2 run once, then every frame enters at 3 and
		// falls into 4 to draw. Step 5 is reached only when a key handler sets m_Mode_Step to 5,
		// and it runs on the following frame.
		switch (gl.m_Mode_Step) {
		case 0: // 변수 초기화..
			gl.m_Timer[0] = 0;
			gl.m_nMenuIdx = 0;

		case 1:// 이미지 로딩...
			gl.Load_Image(17, R.drawable.menu4);

		case 2: // 그림 그리기...
			Draw_MenuBg();
			Draw_Data();

			gl.m_Mode_Step = 3;

		case 3: // 키 값
			if (gl.m_Timer[0] < 4)
				gl.m_Timer[0]++;

			// A return of 1 means the cursor moved, so case 4 restarts the cursor animation from
			// frame 0.
			m_temp_mgr = KeyPress_Data();

		case 4: // 그림 그리기...
			if (m_temp_mgr == 1)
				gl.m_Timer[0] = 0;

			Draw_MenuBg();
			Draw_Data();

			break;

		case 5:
			gl.mSoundPlayer.stop();
			gl.m_Timer[0] = 0;
			gl.m_nMenuIdx = 2;
			gl.Close_Image((byte) 17);

			gl.m_Mode_Pre = gl.m_Mode;
			// 다음 모드 
			gl.m_Mode = gl.m_Mode_Pro;

			gl.m_Mode_Step = 0;
			break;

		}
	}

	// /////////////////////////////////////////////////////////////////////////////
	// 게임 불러오기... KeyCode 함수..
	int KeyPress_Data() {
		int m_temp_mgr = 0;

		if (gl.m_KeyCode == 19 || gl.m_KeyCode == 9
				|| gl.m_gCode == 1) { // 위
			m_temp_mgr = 1;

			gl.m_KeyCode = 0;
			gl.m_gCode = 0;

			gl.mSoundPlayer.play(R.raw.s4, false);

			gl.m_nMenuIdx--;
			if (gl.m_nMenuIdx < 0)
				gl.m_nMenuIdx = 3;

		} else if (gl.m_KeyCode == 20
				|| gl.m_KeyCode == 15 || gl.m_gCode == 6) { // 아래
			m_temp_mgr = 1;

			gl.m_KeyCode = 0;
			gl.m_gCode = 0;

			gl.mSoundPlayer.play(R.raw.s4, false);

			gl.m_nMenuIdx++;
			if (gl.m_nMenuIdx > 3)
				gl.m_nMenuIdx = 0;

		} else if (gl.m_KeyCode == 23
				|| gl.m_KeyCode == 12 || gl.m_KeyCode == 65540) { // 선택버튼
			gl.m_KeyCode = 0;
			gl.m_gCode = 0;

			// A zero in slots 0 to 3 marks an empty save, so selecting it does nothing.
			if (gl.m_SaveInfo[gl.m_nMenuIdx] != 0) {
				Init_Values();

				db.Load_Data(gl.m_nMenuIdx);

				Init_Mission();
				pf.Init_Cursor();
				gl.m_State_Game_Pro = 2;
				gl.m_State_Step = 5;

				gl.m_Mode = 3;
				gl.m_Mode_Step = 0;

				return 1;
			} else {
				gl.m_KeyCode = 0;
				gl.m_gCode = 0;
			}

		} else if (gl.m_KeyCode == 4) {
			gl.m_KeyCode = 0;

			gl.m_KeyCode = 0;
			gl.m_gCode = 0;
			gl.m_nMenuIdx = 0;

			// Back key: step 5 runs on the next frame, closes this screen and switches to
			// m_Mode_Pro, which is 8.
			gl.m_Mode_Pro = 8;
			gl.m_Mode_Step = 5;

			return 1;
		}

		// gCode is cleared on every call, even when no branch matched.
		gl.m_gCode = 0;

		return m_temp_mgr;
	}
	
	// 슬롯 / 닫기 버튼 터치 → 키 코드
	int Touch_Data( int x, int y){
		int m_temp_mgr = -1;
		
		float Inv_X = (gl.m_Scr_MaxX - 180) / 2 + 20;
		float Inv_Y = (gl.m_Scr_MaxY - 250) / 2 ;
		
		if (x >= Inv_X + 6
				&& x <= Inv_X + 185
				&& y >= Inv_Y
						+ 50 - 7
						&& y <= Inv_Y
						+ 50 + 31
						) 
		{
			gl.m_nMenuIdx = 0;
			// Touch maps onto key codes: a saved slot returns 23 (select), and an empty one
			// returns 20 (down) with the index set one slot back, so the down handler lands on the
			// touched slot. For example, touching empty slot 0 sets the index to 3, which wraps to
			// 0.
			if (gl.m_SaveInfo[gl.m_nMenuIdx] != 0) {
				m_temp_mgr = 23;
			} else {
				gl.m_nMenuIdx = 3;
				m_temp_mgr = 20;
			}
		}
		
			// 2slot		
		else if (x >= Inv_X + 6
				&& x <= Inv_X + 185
				&& y >= Inv_Y
						+ 50 + 40 - 7 
						&& y <= Inv_Y
						+ 50 + 40 + 31
						) 
		{
			gl.m_nMenuIdx = 1;
			if (gl.m_SaveInfo[gl.m_nMenuIdx] != 0) {
				m_temp_mgr = 23;
			} else {
				gl.m_nMenuIdx = 0;
				m_temp_mgr = 20;
			}
		}
		else if (x >= Inv_X + 6
				&& x <= Inv_X + 185
				&& y >= Inv_Y
						+ 50 + 80 - 7
						&& y <= Inv_Y
						+ 50 + 80 + 31
						) 
		{
			gl.m_nMenuIdx = 2;
			if (gl.m_SaveInfo[gl.m_nMenuIdx] != 0) {
				m_temp_mgr = 23;
			} else {
				gl.m_nMenuIdx = 1;
				m_temp_mgr = 20;
			}
		}
		else if (x >= Inv_X + 6
				&& x <=  Inv_X + 185
				&& y >= Inv_Y
						+ 50 + 120 - 7
						&& y <= Inv_Y
						+ 50 + 120 + 31
					) 
		{
			gl.m_nMenuIdx = 3;
			if (gl.m_SaveInfo[gl.m_nMenuIdx] != 0) {
				m_temp_mgr = 23;
			} else {
				gl.m_nMenuIdx = 2;
				m_temp_mgr = 20;
			}
		}				
		
		else if (x >= (gl.m_Scr_MaxX - 266) / 2 + 96 -40
				&& x <= (gl.m_Scr_MaxX - 266) / 2 + 96 + 75 
																	+ 40
						&& y >= (gl.m_Scr_MaxY - 306) / 2 + 265 - 25
						&& y <= (gl.m_Scr_MaxY - 306) / 2 + 265
																	+ 17 + 35) {
			m_temp_mgr = 4;
		}
			
		return m_temp_mgr ;
	}
	

	// /////////////////////////////////////////////////////////////////////////////
	// 파일 불러오기... 그리기 함수..
	void Draw_Data()
	{
		int Inv_X = (gl.m_Scr_MaxX - 180) / 2;
		int Inv_Y = (gl.m_Scr_MaxY - 250) / 2;

		// topbar
		gl.Draw_ClipImage((byte)17, (gl.m_Scr_MaxX - 90) / 2, Inv_Y + 10,
				90, 18, 2, 156);

		int Cur_X = Inv_X + 20;
		// Rows are 40 px apart, and Touch_Data uses the same +20 and 40-step offsets, so the
		// drawing and the hit boxes must change together.
		int Cur_Y = Inv_Y + 50 - 2 + (gl.m_nMenuIdx * 40);

		for (int i = 0; i < 4; i++) {
			// Bar
			gl.Draw_ClipImage((byte)14, Cur_X + 2, Inv_Y + 50 + (i * 40), 21, 21,
					127, 184);
			// Face
			if (gl.m_SaveInfo[i + 4] == 1) {
				gl.Draw_ClipImage((byte)14, Cur_X + 2, Inv_Y + 50 + (i * 40), 21, 22,
						190, 149);
			} else if (gl.m_SaveInfo[i + 4] == 2) {
				gl.Draw_ClipImage((byte)14, Cur_X + 2, Inv_Y + 50 + (i * 40), 21, 22,
						190, 171);
			}
			// String
			if (gl.m_SaveInfo[i] == 0) {
				
				if (gl.language==0){
					gl.Write_String(gl.mResources.getString(R.string.data_empty),
							Cur_X + 30 + 8, Inv_Y + 50 + i * 40, 95, 63, 63, 13);
				}
				
				else if (gl.language==1){
					gl.Write_String(gl.mResources.getString(R.string.data_empty_kr),
							Cur_X + 30 + 8, Inv_Y + 50 + i * 40, 95, 63, 63, 13);
				}
			}
			// Time
			else {
				// bActive 0 selects the glyph row at y 105 for the highlighted slot, and 1 selects
				// the row at y 125 for the others.
				if (i == gl.m_nMenuIdx) {
					DrawSaveTime(gl.m_SaveInfo[i], i, 0);
				} else {
					DrawSaveTime(gl.m_SaveInfo[i], i, 1);
				}
			}
		}

		// Cursor
		if (gl.m_Timer[0] >= 1)
			gl.Draw_ClipImage((byte)14, Cur_X - 3, Cur_Y - 1, 34, 31, 156, 148);
		

		// m_Timer[0] runs 0 to 4. Frames 0 to 2 move the pointer, 3 and up hold it still, and the
		// highlight box appears only from frame 1.
		switch (gl.m_Timer[0]) {
		case 0:
			gl.Draw_ClipImage((byte)14, Cur_X - 51, Cur_Y - 15, 51, 49, 0, 150);
			break;
		case 1:
			gl.Draw_ClipImage((byte)14, Cur_X + 15 - 51, Cur_Y - 38, 51, 49, 0, 150);
			break;
		case 2:
			gl.Draw_ClipImage((byte)14, Cur_X + 30 - 51, Cur_Y - 15, 51, 49, 0, 150);
			break;
		default:
			gl.Draw_ClipImage((byte)14, Cur_X + 13 - 51, Cur_Y - 19, 51, 49, 0, 150);
			break;
		}
	}

	void DrawSaveTime(int SaveTime, int Num, int bActive)
	{
		int Inv_X = (gl.m_Scr_MaxX - 180) / 2 + 50;
		int Inv_Y = (gl.m_Scr_MaxY - 250) / 2 + 50;

		// Time is shown as HH:MM:SS. For example, 3725 seconds gives 01:02:05. Each digit is a 17
		// px glyph taken from x = 42 + digit*17.
		int time = SaveTime / 3600;
		int min = (SaveTime % 3600) / 60;
		int sec = SaveTime % 60;

		// H
		gl.Draw_ClipImage((byte)14, Inv_X, Inv_Y + (Num * 40), 17, 20,
				42 + ((time / 10) * 17), 105 + (bActive * 20));
		gl.Draw_ClipImage((byte)14, Inv_X + 18, Inv_Y + (Num * 40), 17, 20,
				42 + ((time % 10) * 17), 105 + (bActive * 20));
		gl.Draw_ClipImage((byte)14, Inv_X + 36, Inv_Y + (Num * 40), 11, 20, 31,
				105 + (bActive * 20));

		// M
		gl.Draw_ClipImage((byte)14, Inv_X + 36 + 11, Inv_Y + (Num * 40), 17,
				20, 42 + ((min / 10) * 17), 105 + (bActive * 20));
		gl.Draw_ClipImage((byte)14, Inv_X + 54 + 11, Inv_Y + (Num * 40), 17,
				20, 42 + ((min % 10) * 17), 105 + (bActive * 20));
		gl.Draw_ClipImage((byte)14, Inv_X + 72 + 11, Inv_Y + (Num * 40), 11,
				20, 31, 105 + (bActive * 20));
		// S
		gl.Draw_ClipImage((byte)14, Inv_X + 72 + 22, Inv_Y + (Num * 40), 17,
				20, 42 + ((sec / 10) * 17), 105 + (bActive * 20));
		gl.Draw_ClipImage((byte)14, Inv_X + 90 + 22, Inv_Y + (Num * 40), 17,
				20, 42 + ((sec % 10) * 17), 105 + (bActive * 20));		
		
	}

	
	
	// *****************************************************************************
	// 오프닝 모드....
	// *****************************************************************************

	public void Mode_Open() {

		switch (gl.m_Mode_Step) {
		case 0: // 변수 초기화..
			gl.m_nMenuIdx = 0;
			gl.m_Timer[0] = 0;
			gl.m_Timer[1] = 0;
			gl.m_nSnd_Cnt = 0;
			gl.SndPlay_Cnt = 0;
			gl.scrSpd = 1;
		case 1:// 이미지 로딩...
			gl.Load_Image(13, R.drawable.openbg);
			gl.Load_Image(14, R.drawable.open);
			gl.Load_Image(84, R.drawable.openkey);
			
			
			if (gl.language==0){
				gl.scrStr = gl.Load_Dialog(R.string.op, 1);
			}
			else if (gl.language==1){
				gl.scrStr = gl.Load_Dialog(R.string.op_kr, 1);
			}

		case 2: // 그림 그리기...
			Draw_Open();

			gl.m_Mode_Step = 3;

		case 3: // 키 값
			// SndPlay_Cnt makes the looping track start only once, since step 3 runs every frame.
			if (gl.SndPlay_Cnt == 0) {
				gl.mSoundPlayer.play(R.raw.s1, true);

				gl.SndPlay_Cnt = 1;
			}

			// Credits scroll up one scrSpd step per frame until 390, then a new game starts at
			// mission 100 and step 5 runs next frame.
			if (gl.m_Timer[0] < 390) {
				gl.m_Timer[0] += gl.scrSpd;
				gl.m_Timer[1]++;
			} else 
			
			{
				gl.m_nMission = 100;
				
				Init_Values();
				gl.m_Timer[0] = 400;
				Init_Mission();
				Init_NPC();
				
				gl.m_NowLoc = 6;

				
				gl.m_Mode_Step = 5;
			}

			KeyPress_Open();

			// Holding a key fast-forwards the scroll at 7 per frame instead of 2.
			if (gl.m_pKeyPress == 1)
				gl.scrSpd = 7;
			else
				gl.scrSpd = 2;

		case 4: // 그림 그리기...
			Draw_Open();

			break;

		case 5:
			gl.scrStr = null;
			gl.m_nSnd_Cnt = 0;
			gl.SndPlay_Cnt = 0;

			gl.m_Timer[0] = 0;
			gl.m_bInv_Load = true;
			gl.m_bInv_Draw = true;

			gl.Close_Image((byte)13);
			gl.Close_Image((byte)14);
			gl.Close_Image((byte)84);

			// 다음 모드 
			gl.m_Mode = 3;

			gl.m_State_Step = 0;
			gl.m_Mode_Step = 0;
			break;

		}
	}

	// /////////////////////////////////////////////////////////////////////////////
	// 오프닝 건너뛰기... Key 함수..
	void KeyPress_Open() {
		if (gl.m_KeyCode == 4) {

			gl.m_KeyCode = 0;

			gl.m_pKeyPress = 0;
			gl.m_nMission = 100;
			
			Init_Values();
			gl.m_Timer[0] = 400;
			Init_Mission();
			Init_NPC();
			
			gl.m_NowLoc = 6;

			
			gl.m_Mode_Step = 5;

		}
	}
	
	
	// 하단 건너뛰기 영역 터치
	int Touch_Open( int x, int y) 
	{	
		int m_temp_mgr = -1;
		
		// Fixed screen coordinates. Returns 4, the same code as the back key, which skips the
		// opening.
		if (x >= 190 && y >= 410) {
			m_temp_mgr = 4;
		}
		
		
		return m_temp_mgr ;
	}
	
	
	void Draw_Open() {
		int Inv_X = 0;
		int Inv_Y = 160;

		gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.m_Scr_MaxY, 0,
				0, 0);

		// The text is drawn before the black bars so that the bars cover it at the top 45 px and
		// bottom 30 px.
		gl.Scroll_Draw(
				gl.scrStr,
				(gl.m_Scr_MaxX - 200) / 2,
				Inv_Y - gl.m_Timer[0], 200, 255, 255, 255, 15);

		// 상하단 바
		gl.Draw_FillRect(Inv_X, 0, gl.m_Scr_MaxX, 45, 0, 0,
				0);
		gl.Draw_FillRect(Inv_X, gl.m_Scr_MaxY - 30,
				gl.m_Scr_MaxX, 60, 0, 0, 0);

		gl.Draw_ClipImage((byte)13, 196, 0, 124, 88, 0, 0);
		gl.Draw_ClipImage((byte)14, 241, 5, 67, 63, 0, 0);

		// Blinks every 3 ticks: shown for 15 ticks and hidden for 15, with the frame stepping 0 to
		// 4 at 12 px each.
		if ((gl.m_Timer[1] / 3) % 10 < 5)
			gl.Draw_ClipImage((byte)14, 247, 9, 12, 23,
					((gl.m_Timer[1] / 3) % 5) * 12, 63);

		for (int i = 0; i < 8; i++) {
			gl.Draw_ClipImage((byte)13, i * 45, i * 16 + 10, 45, 31, 0, 88);
			gl.Draw_ClipImage((byte)13, i * 45 + 45, i * 16 + 10, 45, 31, 0,
					88);
			gl.Draw_ClipImage((byte)13, i * 45, i * 16 + 20, 45, 30, 45, 88);
		}

		// 하단 Icon
		gl.Draw_Image((byte)84, gl.m_Scr_MaxX - 124, gl.m_Scr_MaxY
				- 28);
	}

	public void Mode_Ending() {

		switch (gl.m_Mode_Step) {

		case 0: // 변수 초기화..
			gl.m_nMenuIdx = 0;
			// This value is replaced by Load_Ending, which sets the scroll length per mission.
			gl.m_Timer[1] = 450;
			gl.m_Timer[0] = 0;
			gl.m_nSnd_Cnt = 0;
			gl.SndPlay_Cnt = 0;
			gl.scrSpd = 1;

		case 1:// 이미지 로딩..
			gl.Load_Image(13, R.drawable.openbg);
			gl.Load_Image(14, R.drawable.end);
			gl.Load_Image(84, R.drawable.openkey);

			Load_Ending();

		case 2: // 그림 그리기...
			Draw_Ending();

			gl.m_Mode_Step = 3;

		case 3: // 키 값
			if (gl.SndPlay_Cnt == 0) {
				gl.mSoundPlayer.play(R.raw.s12, true);

				gl.SndPlay_Cnt = 1;
			}

			if (gl.m_Timer[0] < gl.m_Timer[1]) {
				gl.m_Timer[0] += gl.scrSpd;
			} else {
				// Missions 1000, 1002 and 20000 to 24000 go straight to mode 8 here. Other
				// missions up to 1005 leave through step 5 into mode 17.
				if (gl.m_nMission == 1000
						|| gl.m_nMission == 1002
						|| (gl.m_nMission >= 20000 && gl.m_nMission <= 24000)) {
					gl.m_State_Game_Pro = 1;
					gl.m_State_Step = 5;

					gl.m_Mode = 8;
					gl.m_Mode_Step = 0;

				}
				else if (gl.m_nMission <= 1005) {
					gl.mSoundPlayer.stop();

					gl.m_Effect_Num = 9;
					gl.m_NowLoc_Pro = 1;
					gl.m_Mode_Pro = 17;					
					gl.m_Mode_Step = 5;
				}
			}

			KeyPress_Ending();

			if (gl.m_pKeyPress == 1)
				gl.scrSpd = 7;
			else
				gl.scrSpd = 2;

		case 4: // 그림 그리기...
			Draw_Ending();

			break;

		case 5:
			if (gl.m_nMission == 1000
					|| gl.m_nMission == 1002
					|| (gl.m_nMission >= 20000 && gl.m_nMission <= 24000)) 
			{
				
				  gl.m_nMission = 0; 
				  Init_Values();
				  Init_Mission(); 
				  Init_NPC();
				  
				  gl.mCanvasBG = null; gl.mCanvasUI = null; gl.mImageBG = null; gl.mImageUI = null; 
				  gl.mSoundPlayer.stop();
				  gl.ReleaseImg();				  
												
			} else if ((gl.m_nMission > 1002
					&& gl.m_nMission <= 1005)
					|| gl.m_nMission == 1001) 
			{
				
				// Missions 1001 and 1003 to 1005 restart at mission 5000.
				gl.m_nMission = 5000;
				Init_Values();
				Init_Mission();
				Init_NPC();
				gl.m_NowLoc_Pro = 1;
				
			}

			gl.scrStr = null;
			gl.m_nSnd_Cnt = 0;
			gl.SndPlay_Cnt = 0;

			gl.m_Timer[0] = 0;
			gl.m_Timer[1] = 0;

			gl.Close_Image((byte)13);
			gl.Close_Image((byte)14);
			gl.Close_Image((byte)84);

			// 다음 모드로...
			gl.m_Mode_Pre = gl.m_Mode;
			gl.m_Mode = gl.m_Mode_Pro;

			gl.m_Mode_Step = 0;

			break;

		}
	}

	void KeyPress_Ending() {

		if (gl.m_KeyCode == 4) {

			if (gl.m_nMission == 1000
					|| gl.m_nMission == 1002
					|| (gl.m_nMission >= 20000 && gl.m_nMission <= 24000)) {

				gl.m_State_Game_Pro = 1;
				gl.m_State_Step = 5;

				gl.m_Mode = 8;
				gl.m_Mode_Step = 0;

			} else if (gl.m_nMission <= 1005) {

				gl.mSoundPlayer.stop();

				gl.m_Effect_Num = 9;
				gl.m_NowLoc_Pro = 1;
				gl.m_Mode_Pro = 17;

				gl.m_Mode_Step = 5;
			}
		}

		// Codes are cleared every frame so a stale key cannot trigger the skip later.
		gl.m_KeyCode = 0;
		gl.m_gCode =0;
	}
	
	
	// 하단 건너뛰기 영역 터치
	int Touch_Ending( int x , int y)
	{
		
		int m_temp_mgr = -1;
		
		if (x >= 190 && y >= 410) {
			m_temp_mgr = 4;
		}
		
		return m_temp_mgr ;
	}

	void Load_Ending() {
		int file = 0;
		int nDinum = 0;
		// A mission not listed here, or a language other than 0 or 1, leaves file and nDinum at 0.
		switch (gl.m_nMission) {
		case 1000:
			gl.m_Timer[1] = 463;
			
			if (gl.language==0){
				file = R.string.end1;	
			}
			else if (gl.language==1){
				file = R.string.end1_kr;	
			}		
			
			nDinum = 1;
			break;
		case 1001:
			gl.m_Timer[1] = 476;
			
			if (gl.language==0){
				file = R.string.end1;	
			}
			else if (gl.language==1){
				file = R.string.end1_kr;	
			}		
			
			nDinum = 2;
			break;
		case 1002:
			gl.m_Timer[1] = 440;
			
			if (gl.language==0){
				file = R.string.end1;	
			}
			else if (gl.language==1){
				file = R.string.end1_kr;	
			}		

			nDinum = 3;	
			break;
			
			
		case 1003:
			gl.m_Timer[1] = 426;
	
			if (gl.language==0){
				file = R.string.end2;	
			}
			else if (gl.language==1){
				file = R.string.end2_kr;	
			}		
	
			nDinum = 1;
			break;
		case 1005:
			gl.m_Timer[1] = 260;
			
			if (gl.language==0){
				file = R.string.end1;	
			}
			else if (gl.language==1){
				file = R.string.end1_kr;	
			}		

			nDinum = 4;
			break;
			
		case 20000:
		case 22000:
			gl.m_Timer[1] = 390;
			
			if (gl.language==0){
				file = R.string.end2;	
			}
			else if (gl.language==1){
				file = R.string.end2_kr;	
			}		

			nDinum = 4;
			break;
			
		
		case 21000:
		case 23000:
			gl.m_Timer[1] = 405;
			
			if (gl.language==0){
				file = R.string.end2;	
			}
			else if (gl.language==1){
				file = R.string.end2_kr;	
			}		

			nDinum = 2;
			break;
			
		case 24000:
			gl.m_Timer[1] = 422;
			
			if (gl.language==0){
				file = R.string.end2;	
			}
			else if (gl.language==1){
				file = R.string.end2_kr;	
			}		

			nDinum = 3;
			break;	

		}

		gl.scrStr = gl.Load_Dialog(file, nDinum);
	}

	void Draw_Ending() {
		int Inv_X = 0;
		int Inv_Y = 160;

		gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.m_Scr_MaxY, 0,
				0, 0);

		gl.Scroll_Draw(
				gl.scrStr,
				(gl.m_Scr_MaxX - 200) / 2,
				Inv_Y - gl.m_Timer[0], 200, 255, 255, 255, 15);

		// 상하단 바
		gl.Draw_FillRect(Inv_X, 0, gl.m_Scr_MaxX, 45, 0, 0,
				0);
		gl.Draw_FillRect(Inv_X, gl.m_Scr_MaxY - 30,
				gl.m_Scr_MaxX, 60, 0, 0, 0);

		gl.Draw_ClipImage((byte)13, 196, 0, 124, 88, 0, 0);
		gl.Draw_Image((byte)14, 196 - 7, 5);

		for (int i = 0; i < 8; i++) {
			gl.Draw_ClipImage((byte)13, i * 45, i * 16 + 10, 45, 31, 0, 88);
			gl.Draw_ClipImage((byte)13, i * 45 + 45, i * 16 + 10, 45, 31, 0,
					88);
			gl.Draw_ClipImage((byte)13, i * 45, i * 16 + 20, 45, 30, 45, 88);
		}

		// 하단 Icon
		gl.Draw_Image((byte)84, gl.m_Scr_MaxX - 124, gl.m_Scr_MaxY
				- 28);
	}
}
