package org.melvario.labyrinth;

public class GameState implements Definitions{

	private GlobalValues gl;
	private PlayFunction pf;
	private PlayEvent pe;
	private PlayDialog di;
	private MissionProc mp;
	private GameData db;

	GameState(
			GlobalValues gl,
			PlayFunction pf,
			PlayDialog di,
			MissionProc mp,
			PlayEvent pe,
			GameData db) {
		this.gl = gl;
		this.pf = pf;
		this.pe = pe;
		this.di = di;
		this.mp = mp;
		this.db = db;
	}

public	void State_Exit()
{
}

 public void State_Intro()
  {
	// The cases fall through on purpose: step 0 resets, 1 loads images for the current m_nTemp, 2
	// moves to 3, and 3 handles input before 4 draws, all in one frame.
	switch (gl.m_State_Step) {
	case 0: // 초기화
		gl.m_nSnd_Cnt = 0;

		gl.m_Timer[0]=0;
		gl.SndPlay_Cnt = 0;

	// m_nTemp runs 0 (blank), 1 (logo on white), 2 (logo on black), 3 (title), 4 (language
	// choice). Slot 17 is loaded at m_nTemp 1 and must stay loaded for m_nTemp 2, which only loads
	// slots 13 and 14.
	case 1: // Load Part : (전처리 필요로직)
	
		if (gl.m_nTemp==0)
		{}
		else if (gl.m_nTemp==1) {
			gl.Load_Image(16, R.drawable.logo1);
			gl.Load_Image(17, R.drawable.logo2);
		}
	else
		{
			gl.Load_Image(13, R.drawable.intro1);
			gl.Load_Image(14, R.drawable.intro2);
		}

 // Later frames enter at step 3, so images are loaded only once per m_nTemp value.
 case 2:
	gl.m_State_Step = 3;

case 3: // Key Interface Part  :  (+타이머)
	if (gl.m_nTemp==3)
		{
		if (gl.m_ChkSpace!=0)
			{
			// SndPlay_Cnt ensures the looping title music starts only once until it is reset.
			if (gl.SndPlay_Cnt==0)
		   {
			   gl.mSoundPlayer.setVolume(gl.m_Sound);
			   gl.mSoundPlayer.play(R.raw.s1,true);

			   gl.SndPlay_Cnt=1;
		   }

			// The timer cycles 0..9, and Draw_Intro shows image 14 only while m_Timer[0]/4 is odd,
			// that is at 4..7.
			if (gl.m_Timer[0]<9) ++gl.m_Timer[0];
			else gl.m_Timer[0]=0;
			KeyPress_Intro(); // 게임창 이동
			}
		}
	else if (gl.m_nTemp==4)
		{
		// Capped at 4; Draw_Intro uses 0, 1, 2 and "4 or more" as cursor animation frames.
		if (gl.m_Timer[0]<4) ++gl.m_Timer[0];
		KeyPress_Intro(); // 게임창 이동
		}
	else
		{
		// Each logo lasts 21 frames. Touch_Intro sets the timer to 20 so the logo is skipped on
		// the next frame.
		if (gl.m_Timer[0]<20) ++gl.m_Timer[0];
	else // ** 각 if 로직에 해당하지 않을 때 초기화 + 다음 단계로 이동
		{
		++gl.m_nTemp; 	
		
		gl.m_Timer[0] = 0; 
		gl.SndPlay_Cnt = 0;
		
		gl.m_KeyCode = 0;
		gl.m_gCode = 0;

		// Going back to step 1 makes the next frame load the images for the new m_nTemp.
		gl.m_State_Step = 1;
		}
	}

 case 4: // Draw Part  :  (Animation)
	Draw_Intro();
	if (gl.m_nTemp==3) 
		{
		// When m_ChkSpace is 0, no input is taken on the title and the error box stays drawn.
		if (gl.m_ChkSpace==0) Draw_SFull();
		}
	break;

 case 5: // Release Part : (Release Animation Image)
	gl.mSoundPlayer.stop(); // 음악종료
	gl.m_nSnd_Cnt = 0;

	gl.m_Timer[0]=0;
	gl.SndPlay_Cnt = 0;

	gl.m_nTemp=0;

	gl.ReleaseImg();
	gl.m_State_Step = 0;
	
	// The previous state is kept before switching to the pending one, which was set in
	// KeyPress_Intro.
	gl.m_State_Game_Pre=gl.m_State_Game;
	gl.m_State_Game=gl.m_State_Game_Pro;
	break;
	 }


  }	
	
int KeyPress_Intro()
{
	// Any input except those listed is dropped and clears both key slots, so it is not seen on a
	// later frame.
	if (gl.m_KeyCode != 0 || gl.m_gCode == 1 || gl.m_gCode == 6 || gl.m_gCode == 2 || gl.m_gCode == 5 || gl.m_gCode == 90)
	{
		if (gl.m_ChkSpace != 0)
		{
			if (gl.m_nTemp == 3) // 첫화면
				{
				++gl.m_nTemp; 	
				
				gl.m_Timer[0] = 0;
				gl.SndPlay_Cnt = 0;
				
				gl.m_KeyCode = 0;
				gl.m_gCode = 0;
				
				// This overwrites slot 16, which held a logo, with the menu graphics used by the
				// language screen.
				gl.Load_Image(15, R.drawable.menu2); //메뉴
				gl.Load_Image(16, R.drawable.menu4);

				return 1;
		}
		else if (gl.m_nTemp == 4 && gl.m_KeyCode == 23) // 언어선택
		{
			gl.m_Timer[0] = 0;
			gl.m_pKeyPress = 0;

			gl.m_KeyCode = 0;
			
			// Leaving the intro goes to state 1 with mode 8, which MenuFunTbl dispatches to
			// Mode_Menu.
			gl.m_State_Game_Pro=1;
			gl.m_State_Step=5;
			gl.m_Mode=8;
			gl.m_Mode_Step=0;
			return 1;
		}
		}
	
	}
	else
	{
	     gl.m_KeyCode = 0;
	     gl.m_gCode = 0;
	     return 0;
	}
	return 1;
}

//---------------------------------------------------------------------------
int Touch_Intro(int touchX, int touchY)
{
	int key = -1;

	// Before the title screen, a touch only skips the current logo.
	if (gl.m_nTemp<3) gl.m_Timer[0]=20;
	else key = 23;

	if (gl.m_nTemp<3) gl.m_Timer[0]=20;
	else if (gl.m_nTemp==3) key = 23;
	else
	{
		int Inv_W = 180, Inv_H = 250;
		// Example: if m_Scr_MaxY is 480, Cur_Y is 115, so English takes y up to 196 and Korean
		// takes y from 198.
		float Cur_X = (gl.m_Scr_MaxX-Inv_W)/2+20, Cur_Y = (gl.m_Scr_MaxY-Inv_H)/2;

		
		gl.m_KeyCode=-1;
		if(touchX>=Cur_X+6 && touchX<=Cur_X+185 && touchY<=Cur_Y+50+31) {
			gl.language = 0;
			key = 23;
		}
		else if(touchX>=Cur_X+6 && touchX<=Cur_X+185 && touchY>=Cur_Y+50+40-7) {
			gl.language = 1;
			key = 23;
		}
		
	}
	return key;
}

void Draw_Intro()
  { 

 if (gl.m_nTemp==0) return; // 처리 사항 없음
	else if (gl.m_nTemp==1)
	{
		gl.Draw_FillRect(0,0,gl.m_Scr_MaxX,gl.m_Scr_MaxY,255,255,255);
		if (gl.mImage[16] != null) {
			gl.Draw_Image((byte)16, (gl.m_Scr_MaxX - 164) / 2,
					(gl.m_Scr_MaxY - 92) / 2);
		}
	}
	else if (gl.m_nTemp==2)
	{
		gl.Draw_FillRect(0,0,gl.m_Scr_MaxX,gl.m_Scr_MaxY,0,0,0);
		if (gl.mImage[17] != null) {
			gl.Draw_Image((byte)17, (gl.m_Scr_MaxX - 94) / 2,
					(gl.m_Scr_MaxY - 87) / 2);
		}
	}
	else if (gl.m_nTemp==3)
	{
		if (gl.mImage[13] != null) {
			gl.Draw_Image((byte)13, 0, 0);
			if ((gl.m_Timer[0]/4)%2==1) {
				gl.Draw_Image((byte)14,
						(gl.m_Scr_MaxX-114)/2,gl.MaxY+16);
				}
		}
	}
	else
	{
		int Inv_W = 180, Inv_H = 250;

		int Inv_X = (gl.m_Scr_MaxX-Inv_W)/2, Inv_Y = (gl.m_Scr_MaxY-Inv_H)/2;
		int InvBg_X = (gl.m_Scr_MaxX-(Inv_W+86))/2, InvBg_Y = (gl.m_Scr_MaxY-(Inv_H+56))/2;

		
		// The cursor moves 40 px down for each language row, matching the spacing of the rows
		// drawn below.
		int Cur_X=(Inv_X+20), Cur_Y=(Inv_Y+50-2)+(gl.language*40); // 커서 좌표값
		
		if (gl.mImage[13] != null) {
			gl.Draw_Image((byte)13, 0, 0);
		}

		if (gl.mImage[15] != null) {
			//인벤토리 테두리
				gl.Draw_FillRect(InvBg_X+43,InvBg_Y+21,179,250,191,159,127);
				
				// LeftTop Box
				gl.Draw_ClipImage((byte)15,InvBg_X+20,InvBg_Y+0,244,66, 0,0); 
	
				
				//Left Box
				gl.Draw_ClipImage((byte)15,InvBg_X+2,InvBg_Y+66,41,205, 252,0);
			
				//Right Box
				gl.Draw_ClipImage((byte)15,InvBg_X+2+220,InvBg_Y+66,44,205, 293,0);

				//Bottom Box
				gl.Draw_ClipImage((byte)15,InvBg_X+0,InvBg_Y+271,252,35, 0,66); 

				//Title Box
				gl.Draw_ClipImage((byte)16,(gl.m_Scr_MaxX-90)/2,Inv_Y+10, 77,22, 2,207); // Title

			for (int Temp = 0; Temp < 2; ++Temp) // 언어수
			{
				gl.Draw_ClipImage((byte)15,Cur_X+2,Inv_Y+50+(Temp*40),   21,21, 127,184);

				if(Temp==0) gl.Write_String(gl.mResources.getString(R.string.language_en),
						Cur_X+(30+8+10),Inv_Y+53+(Temp*40),   95,63,63,13);
				else if(Temp==1) gl.Write_String(gl.mResources.getString(R.string.language_kr),
						Cur_X+(30+8+10),Inv_Y+53+(Temp*40),   95,63,63,13);
			}
			
			
			if (gl.m_Timer[0]>=1){
				gl.Draw_ClipImage((byte)15,(Cur_X-3), (Cur_Y-1), 34, 31, 156,148);
				}
			switch (gl.m_Timer[0]) {
			case 0 : 
				gl.Draw_ClipImage((byte)15,(Cur_X-3-48), (Cur_Y-13-2), 51, 49, 0,150);
				break;
				case 1 :
				gl.Draw_ClipImage((byte)15,(Cur_X-3-48+15), (Cur_Y-13-25), 51, 49, 0,150);
				break;
				case 2 : 		
				gl.Draw_ClipImage((byte)15,(Cur_X-3-48+30), (Cur_Y-13-2), 51, 49, 0,150);
				break;
			default :
				gl.Draw_ClipImage((byte)15,(Cur_X+13-51), (Cur_Y-13-6), 51, 49, 0,150);
			} // end of switch(Timer) 
		}	
	}
}
//---------------------------------------------------------------------------
 void Draw_SFull()
{
	int Inv_W=145, Inv_H=100;
	int Inv_X=(gl.m_Scr_MaxX-Inv_W)/2, Inv_Y=(gl.m_Scr_MaxY-Inv_H)/2;

	// 배경
	gl.Draw_FillRect(Inv_X,Inv_Y,Inv_W,Inv_H,0,0,0);
	gl.Draw_Rect(Inv_X+2,Inv_Y+2,Inv_W-3,Inv_H-3,159,159,191);
	gl.Draw_FillRect(Inv_X+4,Inv_Y+4,Inv_W-7,Inv_H-7,63,63,63);
	// Only language values 0 and 1 have text; any other value draws the empty box.
	if(gl.language==0) {
		gl.Write_String_Center(gl.mResources.getString(R.string.error_title), 0, Inv_Y+20, 255,255,255, 13);		
		gl.Write_String_Center(gl.mResources.getString(R.string.error_1), 0, Inv_Y+50, 255,255,255, 13);
		gl.Write_String_Center(gl.mResources.getString(R.string.error_2), 0, Inv_Y+65, 255,255,255, 13);
	}
	else if(gl.language==1) {
		gl.Write_String_Center(gl.mResources.getString(R.string.error_title_kr), 0, Inv_Y+20, 255,255,255, 13);		
		gl.Write_String_Center(gl.mResources.getString(R.string.error_1_kr), 0, Inv_Y+50, 255,255,255, 13);
		gl.Write_String_Center(gl.mResources.getString(R.string.error_2_kr), 0, Inv_Y+65, 255,255,255, 13);
	}
}

/****************************************************************************/
/*  메 뉴 상태 정리                                                           */
/****************************************************************************/  
 public void State_Menu()
  {
	switch (gl.m_State_Step) {
	//(A)초기화

	case 0: 

		// After a dialog returns here, the current m_nMenuIdx is kept instead of being set from
		// the save file.
		if (gl.bRstDialog == true){
			gl.bRstDialog = false;

			gl.Load_Image(13, R.drawable.intro1);
			gl.Load_Image(14, R.drawable.menu2);
		}
		else if (db.ChSaveFile()) {
			gl.m_nMenuIdx = 2;   // 이어서하기

			gl.Load_Image(13, R.drawable.intro1);
			gl.Load_Image(14, R.drawable.menu2);
		}
		else {
			gl.m_nMenuIdx = 1;   // 처음부터
			gl.Load_Image(13, R.drawable.intro1);
			gl.Load_Image(14, R.drawable.menu2);
		}	
		break;

	case 1: // (B)Load Part
			gl.Load_Image(13, R.drawable.intro1);
			gl.Load_Image(14, R.drawable.menu2);
			break;
	case 2:
			break;
	case 3: // (D)Key Interface Part 
	// Steps 3 and 4 return before the step is set to 3, so the mode handler owns m_Mode_Step from
	// then on.
	case 4: // (E)Else Part
		    MenuFunTbl(gl.m_Mode);  // 모드별 실행자 호출
			return; //  Exit함수를 부르지 않고 Return처리

	case 5: // (F)Release Part
	
			gl.mSoundPlayer.stop(); // 음악종료

			gl.ReleaseImg();

			gl.m_State_Step = 0;
			gl.m_State_Game_Pre=gl.m_State_Game;
			gl.m_State_Game=gl.m_State_Game_Pro;
			return;

	default:
			return;
	}

	// Steps 0 and 1 load once, then the menu goes straight to mode dispatch on the next frame.
	gl.m_State_Step = 3;
  }

/********************************************************************/
/* 2. 함수 테이블                                                   	*/
/********************************************************************/
 void MenuFunTbl(byte Mode)
{
	// Modes not listed here do nothing.
	switch (Mode) {
	case 8:
		Mode_Menu();
		break;
	case 11:
		Mode_Help();
		break;
	case 12:
		Mode_Config();
		break;
	case 18:
		Mode_Data();
		break;
	}

}

/********************************************************************/
/*  3. 모 드 별 실 행 자                                            	*/
/********************************************************************/

/********************************************************************/
/*  3.1 메인 메뉴 모드                                        		*/
/********************************************************************/
 public void Mode_Menu()
  {

	int KeyPress = 0;
	
	switch (gl.m_Mode_Step) {
	case 0:  // 초기화
		
		gl.mSoundPlayer.stop(); // 음악종료
		
		gl.m_Timer[0] = 0;

	// Fall-through from step 0 to step 4 loads and draws in the first frame.
	case 1:  // DATA Load
		gl.Load_Image(15, R.drawable.menu1);
		gl.Load_Image(16, R.drawable.menu3);

	case 2:  // DATA Copy  // 안드로이드에서 미사용

	   gl.m_Mode_Step = 3;

	case 3:  // Key Interface

		if (gl.m_Timer[0]<4) ++gl.m_Timer[0]; // 처리 시간
		KeyPress = KeyPress_Menu();
	case 4:  // Redraw

		// A handled key restarts the cursor animation at frame 0.
		if ( KeyPress == 1)  gl.m_Timer[0] = 0;
		Draw_Menu();
	  	break;

	case 5:  // Release Part

		// Leaves the timer at frame 2 for the mode that runs next.
		gl.m_Timer[0]=2;

		gl.Close_Image((byte)15);
		gl.Close_Image((byte)16);
		gl.m_Mode_Pre=gl.m_Mode; 	
		gl.m_Mode=gl.m_Mode_Pro;
		gl.m_Mode_Step=0;
		break;
		
	 }
  }

/********************************************************************/
/*  메 뉴 키 입력 처리                                               	*/
/********************************************************************/
 
 int KeyPress_Menu()
  {

	// 키정리
	gl.m_pKeyPress=0;
	
	if (gl.m_KeyCode == 19 || gl.m_KeyCode == 9 || gl.m_gCode == 1)
	{	
		   gl.m_KeyCode = 0;
		   gl.m_gCode = 0;
			
			gl.mSoundPlayer.play(R.raw.s4, false);
		// The index wraps at both ends, between 1 and 7.
		if (gl.m_nMenuIdx>1) --gl.m_nMenuIdx;
		else gl.m_nMenuIdx=7;
		return 1;
	}
	else if (gl.m_KeyCode == 20 || gl.m_KeyCode == 15 || gl.m_gCode == 6)
	{
		gl. m_KeyCode=0;
		gl. m_gCode=0;
		
		gl.mSoundPlayer.play(R.raw.s4, false);
		if (gl.m_nMenuIdx<7) ++gl.m_nMenuIdx;
		else gl.m_nMenuIdx=1; 
		return 1;
	}
	else if (gl.m_KeyCode == 23 || gl.m_KeyCode == 12 || gl.m_KeyCode == 65540)
	{
		gl. m_KeyCode = 0;
		gl. m_gCode = 0;
		
		switch (gl.m_nMenuIdx) {
		// Rows 3 and 5 both open mode 11.
		case 5:
		case 3:

			gl.m_Mode_Pro=11;
			gl.m_Mode_Step=5;
			break;
		case 2:
			// 이어서하기
		
			gl.m_Mode_Pro=18;
			gl.m_Mode_Step=5;

			break;
		case 4:
			// 설정
			gl.m_Mode_Pro=12;
			gl.m_Mode_Step=5;
			break;
		case 1:
			// 처음부터

			gl.m_SearchEYE=30;	
	
		  	// *0)저장 정리
			db.Info_Save();

			gl.m_nMission=0;
			gl.m_nMission_Sub=0;
			gl.m_NowLoc=0;
			
			// *1)초기화 작업
			Init_Values();
			Init_Mission();
			Init_NPC();

		    //* 4)다음 모드설정
			
			gl.m_State_Game_Pro=2;
			gl.m_State_Step=5;
			
			gl.m_Mode=3;
			gl.m_Mode_Step=0;
		
			break;
		}
		return 1;
	}
	else if (gl.m_KeyCode == 4)
	{
		// 종료 처리 
		System.exit(0);
		return 1;
	}
	else
	{
		gl.m_gCode = 0;
	}
	return 0;
}
//---------------------------------------------------------------------------
int Touch_Menu(int touchX, int touchY)
{
	int key = -1;

	int xPos = 89-6;

	// Each lower row starts 6 px further left, following the slanted menu. If m_Scr_MaxX is 480,
	// row 1 starts at x 296. Rows 3 and 4 overlap at y 303..306, and the earlier test wins.
	if(touchX >= gl.m_Scr_MaxX-267+xPos && touchY >= 204 && touchY < 237) {
		gl.m_nMenuIdx = 1;
		key = 23;
	} else if(touchX >= gl.m_Scr_MaxX-267+xPos-6 && touchY >= 237 && touchY < 270) {
		gl.m_nMenuIdx = 2;
		key = 23;
	} else if(touchX >= gl.m_Scr_MaxX-267+xPos-12 && touchY >= 270 && touchY < 307) {
		gl.m_nMenuIdx = 3;
		key = 23;
	} else if(touchX >= gl.m_Scr_MaxX-267+xPos-18 && touchY >= 303 && touchY < 342) {
		gl.m_nMenuIdx = 4;
		key = 23;
	} else if(touchX >= gl.m_Scr_MaxX-267+xPos-24 && touchY >= 336 && touchY < 377) {
		gl.m_nMenuIdx = 5;
		key = 23;
	}

	return key;
}
/* 메뉴 화면 출력                                                       */
 void Draw_Menu()
  {
	// The menu is anchored 267 px from the right edge, not centered.
	int Inv_X = gl.m_Scr_MaxX-(123+144), Inv_Y = 123;
	int Cur_X, Cur_Y;

	gl.Draw_Image((byte)13, 0, 0); //배경

	gl.Draw_Image((byte)15, Inv_X, Inv_Y); /// 메뉴 빈페이지 출력
	   
	// 현재 가리키는 항복 이미지처리
	if ( gl.m_nMenuIdx==1)
	{
		gl.Draw_ClipImage((byte)14,Inv_X+93,Inv_Y+74, 21,21, 127,184);
		gl.Draw_ClipImage((byte)16,Inv_X+87,Inv_Y+82, 138,33, 0,0); // 1.처음부터
	}
	else if ( gl.m_nMenuIdx==2)
	{
		gl.Draw_ClipImage((byte)14,Inv_X+86,Inv_Y+108, 21,21, 127,184);
		gl.Draw_ClipImage((byte)16,Inv_X+87,Inv_Y+82+(0*33+33), 138,33, 0,(0*33+33)); // 2.이어서하기
	}
	else if ( gl.m_nMenuIdx==3)
	{
		gl.Draw_ClipImage((byte)14, Inv_X+79,Inv_Y+141, 21,21, 127,184);
		gl.Draw_ClipImage((byte)16,Inv_X+87,Inv_Y+82+(1*33+33), 138,33, 0,(1*33+33));
	}
	else if ( gl.m_nMenuIdx==4)
	{
		gl.Draw_ClipImage((byte)14, Inv_X+72,Inv_Y+174, 21,21, 127,184);
		gl.Draw_ClipImage((byte)16,Inv_X+87,Inv_Y+82+(2*33+33), 138,33, 0,(2*33+33));
	}
	else if ( gl.m_nMenuIdx==5)
	{
		gl.Draw_ClipImage((byte)14, Inv_X+64,Inv_Y+206, 21,21, 127,184);
		gl.Draw_ClipImage((byte)16,Inv_X+87,Inv_Y+82+(3*33+33), 138,33, 0,(3*33+33));
	}

	// Cursor-Animation
	Cur_X=(Inv_X+92)-6-(gl.m_nMenuIdx-1)*7;
	Cur_Y=(Inv_Y+73)-5;

	Cur_Y += ((gl.m_nMenuIdx-1)*33);

	if (gl.m_Timer[0]>=1){
		gl.Draw_ClipImage((byte)14,(Cur_X-1), (Cur_Y-1), 34, 31, 156,148);
	}

	switch (gl.m_Timer[0]) {
	case 0 : gl.Draw_ClipImage((byte)14,(Cur_X+2-51), (Cur_Y-15), 51, 49, 0,150);
	   break;
	case 1 : 
		  gl.Draw_ClipImage((byte)14,(Cur_X+17-51), (Cur_Y-38), 51, 49, 0,150);
	   break;
	case 2 :
	  	 gl.Draw_ClipImage((byte)14,(Cur_X+32-51), (Cur_Y-15), 51, 49, 0,150);
	   break;
	default:
			gl.Draw_ClipImage((byte)14,(Cur_X+15-51), (Cur_Y-19), 51, 49, 0,150);
	}
}

void Draw_MenuBg() {
	// This frame is 266x306, the same size as Inv_W+86 by Inv_H+56 in the language screen, but it
	// uses slot 14.
	int Inv_X = (gl.m_Scr_MaxX-(266))/2, Inv_Y = (gl.m_Scr_MaxY-(306))/2;

	gl.Draw_Image((byte)13, 0, 0); //배경

	//인벤토리 테두리
		gl.Draw_FillRect(Inv_X+43,Inv_Y+21,179,250,191,159,127); // 배경박스

		// LeftTop Box
		gl.Draw_ClipImage((byte)14,Inv_X+20,Inv_Y+0,244,66, 0,0); 
		//Left Box
		gl.Draw_ClipImage((byte)14,Inv_X+2,Inv_Y+66,41,205, 252,0);		
		//Right Box
		gl.Draw_ClipImage((byte)14,Inv_X+222,Inv_Y+66,44,205, 293,0);			
		//Bottom Box
		gl.Draw_ClipImage((byte)14,Inv_X+0,Inv_Y+271,252,35, 0,66); 		
		//Title Box
		gl.Draw_ClipImage((byte)14,Inv_X+116,Inv_Y+264, 34,13, 120,153); // Title
}

}
