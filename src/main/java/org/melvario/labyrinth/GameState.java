package org.melvario.labyrinth;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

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
	if (gl.m_KeyCode != 0 || gl.m_gCode == AVK_GUP || gl.m_gCode == AVK_GDOWN || gl.m_gCode == AVK_GLEFT || gl.m_gCode == AVK_GRIGHT || gl.m_gCode == AVK_GSFT1)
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
		else if (gl.m_nTemp == 4 && gl.m_KeyCode == AVK_SELECT) // 언어선택
		{
			gl.m_Timer[0] = 0;
			gl.m_pKeyPress = 0;

			gl.m_KeyCode = 0;
			
			// Leaving the intro goes to state 1 with mode 8, which MenuFunTbl dispatches to
			// Mode_Menu.
			gl.m_State_Game_Pro=STATE_MENU;
			gl.m_State_Step=5;
			gl.m_Mode=MODE_MENU;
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
	else if (gl.m_nTemp==3) key = AVK_SELECT;
	else
	{
		int Inv_W = 180, Inv_H = 250;
		// Example: if m_Scr_MaxY is 480, Cur_Y is 115, so English takes y up to 196 and Korean
		// takes y from 198.
		float Cur_X = (gl.m_Scr_MaxX-Inv_W)/2+20, Cur_Y = (gl.m_Scr_MaxY-Inv_H)/2;

		
		gl.m_KeyCode=-1;
		if(touchX>=Cur_X+6 && touchX<=Cur_X+185 && touchY<=Cur_Y+50+31) {
			gl.language = 0;
			key = AVK_SELECT;
		}
		else if(touchX>=Cur_X+6 && touchX<=Cur_X+185 && touchY>=Cur_Y+50+40-7) {
			gl.language = 1;
			key = AVK_SELECT;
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
	case MODE_MENU:
		Mode_Menu();
		break;
	case MODE_HELP:
		Mode_Help();
		break;
	case MODE_CONFIG:
		Mode_Config();
		break;
	case MODE_DATA:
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
	
	if (gl.m_KeyCode == AVK_UP || gl.m_KeyCode == AVK_2 || gl.m_gCode == AVK_GUP)
	{	
		   gl.m_KeyCode = 0;
		   gl.m_gCode = 0;
			
			gl.mSoundPlayer.play(R.raw.s4, false);
		// The index wraps at both ends, between 1 and 5.
		if (gl.m_nMenuIdx>1) --gl.m_nMenuIdx;
		else gl.m_nMenuIdx=5;
		return 1;
	}
	else if (gl.m_KeyCode == AVK_DOWN || gl.m_KeyCode == AVK_8 || gl.m_gCode == AVK_GDOWN)
	{
		gl. m_KeyCode=0;
		gl. m_gCode=0;
		
		gl.mSoundPlayer.play(R.raw.s4, false);
		if (gl.m_nMenuIdx<5) ++gl.m_nMenuIdx;
		else gl.m_nMenuIdx=1; 
		return 1;
	}
	else if (gl.m_KeyCode == AVK_SELECT || gl.m_KeyCode == AVK_5 || gl.m_KeyCode == AVK_GA)
	{
		gl. m_KeyCode = 0;
		gl. m_gCode = 0;
		
		switch (gl.m_nMenuIdx) {
		// Rows 3 and 5 both open mode 11.
		case 5:
		case 3:

			gl.m_Mode_Pro=MODE_HELP;
			gl.m_Mode_Step=5;
			break;
		case 2:
			// 이어서하기
		
			gl.m_Mode_Pro=MODE_DATA;
			gl.m_Mode_Step=5;

			break;
		case 4:
			// 설정
			gl.m_Mode_Pro=MODE_CONFIG;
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
			
			gl.m_State_Game_Pro=STATE_PLAY;
			gl.m_State_Step=5;
			
			gl.m_Mode=MODE_SEARCH;
			gl.m_Mode_Step=0;
		
			break;
		}
		return 1;
	}
	else if (gl.m_KeyCode == AVK_CANCEL)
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
		key = AVK_SELECT;
	} else if(touchX >= gl.m_Scr_MaxX-267+xPos-6 && touchY >= 237 && touchY < 270) {
		gl.m_nMenuIdx = 2;
		key = AVK_SELECT;
	} else if(touchX >= gl.m_Scr_MaxX-267+xPos-12 && touchY >= 270 && touchY < 307) {
		gl.m_nMenuIdx = 3;
		key = AVK_SELECT;
	} else if(touchX >= gl.m_Scr_MaxX-267+xPos-18 && touchY >= 303 && touchY < 342) {
		gl.m_nMenuIdx = 4;
		key = AVK_SELECT;
	} else if(touchX >= gl.m_Scr_MaxX-267+xPos-24 && touchY >= 336 && touchY < 377) {
		gl.m_nMenuIdx = 5;
		key = AVK_SELECT;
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


/******************** HELP ********************/
	public void Mode_Help() {
		int 	KeyPress = 0;

		// Steps deliberately fall through: one call at step 0 initialises, loads the image, parks
		// at step 3, reads input and draws in the same frame. Step 5 is reached only after a key
		// handler sets m_Mode_Pro and m_Mode_Step.
		switch(gl.m_Mode_Step)	{
			case 0:
				// A menu index of 3 opens How to Play directly (page view 1); any other index
				// opens the contact view (2).
				if(gl.m_nMenuIdx==3)  gl.m_nMenuP1	= 1;
				else 											gl.m_nMenuP1	= 2;
				gl.m_nMenuP2	= 0;							gl.m_Timer[0] = 0;
			case 1:	gl.Load_Image(17,R.drawable.menu4);
			case 2:	gl.m_Mode_Step = 3;
			case 3:
				// The cursor animation timer only advances in the help list view and stops at 4.
				// Draw_Help treats every value of 3 or more as the resting frame.
				if(gl.m_nMenuP1==0 && gl.m_Timer[0]<4)  gl.m_Timer[0]++;
				KeyPress = KeyPress_Help();
			case 4:
				// A handled key in the list view restarts the cursor animation from frame 0.
				if(gl.m_nMenuP1==0 && KeyPress==1) {
					gl.mSoundPlayer.play(R.raw.s4,false);
					gl.m_Timer[0] = 0;
				}
				Draw_MenuBg();
				switch(gl.m_nMenuP1)	{
					case 1:   Draw_How();	   break; // How to Play HELP
					case 2:   Draw_Tel();	   break; // CONTACT
					default:  Draw_Help();
				}	break ;
			// Teardown: stop sound, free image slot 17 and hand control to the mode chosen in
			// m_Mode_Pro, restarting that mode at step 0.
			case 5:
				gl.mSoundPlayer.stop();
				gl.m_nMenuP2	= 0;	gl.m_Timer[0]	= 0;
				gl.Close_Image((byte) 17);
				gl.m_Mode_Pre		= gl.m_Mode;
				gl.m_Mode			= gl.m_Mode_Pro;
				gl.m_Mode_Step	= 0;
				break ;
		}
	}

	/**
	 * Returns 1 when a key was consumed and 0 otherwise. Each consumed key clears both m_KeyCode
	 * and m_gCode so it is handled once.
	 */
	int KeyPress_Help()	{
		switch(gl.m_nMenuP1)	{
			case 1:
				if(gl.m_KeyCode==AVK_RIGHT || gl.m_KeyCode==AVK_SELECT || gl.m_KeyCode==AVK_5 || gl.m_KeyCode==AVK_GA || gl.m_gCode==AVK_GRIGHT)	{
					gl.m_KeyCode = 0;	gl.m_gCode = 0;
					// Pages run 0..6 and wrap both ways, which gives the 7 pages Draw_How shows as
					// "n/7".
					if(gl.m_nMenuP2<6)	 gl.m_nMenuP2++;
					else							gl.m_nMenuP2 = 0;
					return 1;
				}
				if(gl.m_KeyCode==AVK_LEFT || gl.m_gCode==AVK_GLEFT)	{
					gl.m_KeyCode = 0;	gl.m_gCode = 0;
					if(gl.m_nMenuP2>0)	   gl.m_nMenuP2--;
					else							gl.m_nMenuP2 = 6;
					return 1;
				}
				if(gl.m_KeyCode==AVK_CANCEL)	{
					gl.m_KeyCode	= 0;				gl.m_gCode	= 0;
					// Back leaves help for mode 8 via teardown step 5 on the next Mode_Help call.
					gl.m_Mode_Pro	= MODE_MENU;	gl.m_Mode_Step	= 5;
					return 1;
				}	break ;
			case 2:
				if(gl.m_KeyCode==AVK_CANCEL)	{
					gl.m_KeyCode		= 0;	gl.m_gCode		= 0;
					gl.m_Mode_Pro		= MODE_MENU;	
					gl.m_Mode_Step= 5;
					return 1;
				}	break ;
			default:
				if(gl.m_KeyCode==AVK_UP || gl.m_KeyCode==AVK_2 || gl.m_gCode==AVK_GUP)	{
					gl.m_KeyCode	= 0;	gl.m_gCode	= 0;
					gl.m_nMenuIdx--;
					if(gl.m_nMenuIdx<0)  gl.m_nMenuIdx = 1;
					return 1;
				}
				if(gl.m_KeyCode==AVK_DOWN || gl.m_KeyCode==AVK_8 || gl.m_gCode==AVK_GDOWN)	{
					gl.m_KeyCode	= 0;	gl.m_gCode	= 0;
					gl.m_nMenuIdx++;
					if(gl.m_nMenuIdx>1)  gl.m_nMenuIdx = 0;
					return 1;
				}
				if(gl.m_KeyCode==AVK_SELECT || gl.m_KeyCode==AVK_5 || gl.m_KeyCode==AVK_GA)	{
					gl.m_KeyCode = 0;	gl.m_gCode = 0;
					// List row 0 maps to view 1 (How to Play) and row 1 to view 2 (contact).
					gl.m_nMenuP1	= (byte)(gl.m_nMenuIdx+1);   gl.m_nMenuP2 = 0;
					return 1;
				}
				if(gl.m_KeyCode==AVK_CANCEL)	{
					gl.m_KeyCode		= 0;	gl.m_gCode		= 0;
					gl.m_Mode_Pro	= MODE_MENU;	
					gl.m_Mode_Step= 5;
					return 1;
				}	break;

		}
		// An unhandled gesture code is dropped so it cannot fire on a later frame, while m_KeyCode
		// is left untouched.
		gl.m_gCode = 0;	return 0;
	}

	/**
	 * Maps a touch to the key code the keyboard handler expects, or -1 for no hit. Hit boxes
	 * assume the 180x250 panel centred on screen.
	 */
	int Touch_Help(int touchX,int touchY)	{

		int 	Key = -1;
		float	InvX = (gl.m_Scr_MaxX-180)/2+20;
		float	InvY = (gl.m_Scr_MaxY-250)/2;

		switch(gl.m_nMenuP1)	{
			case 1:
				if(touchX>=gl.m_Scr_MaxX/2-30-12-15 && touchX<=gl.m_Scr_MaxX/2-10 && touchY>=InvY+200-10 && touchY<=InvY+200+17+10) Key = AVK_LEFT;
				else if(touchX>=gl.m_Scr_MaxX/2+10 	&& touchX<=gl.m_Scr_MaxX/2+InvX+30+12+15 && touchY>=InvY+200-10 && touchY<=InvY+200+17+10) Key = AVK_RIGHT;
				else if(touchX>=(gl.m_Scr_MaxX-266)/2+96-40 && touchX<=(gl.m_Scr_MaxX-266)/2+96+75+40	&& touchY>=(gl.m_Scr_MaxY-306)/2+265-15 && touchY<=(gl.m_Scr_MaxY-306)/2+265+17+35) Key = AVK_CANCEL;
				break ;
			case 2:
				if(touchX>=(gl.m_Scr_MaxX-266)/2+96-40 && touchX<=(gl.m_Scr_MaxX-266)/2+96+75+40 && touchY>=(gl.m_Scr_MaxY-306)/2+265-25 && touchY<=(gl.m_Scr_MaxY-306)/2+265+17+35) Key = AVK_CANCEL;
				break ;
			case 3:
				if(touchX>=(gl.m_Scr_MaxX-266)/2+96-40 && touchX<=(gl.m_Scr_MaxX-266)/2+96+75+40 && touchY>=(gl.m_Scr_MaxY-306)/2+265-25 && touchY<=(gl.m_Scr_MaxY-306)/2+265+17+35) Key = AVK_CANCEL;
				break ;
			default:
				if(touchX>=InvX && touchX<=InvX+180-20 && touchY>=InvY+60-10	&& touchY<=InvY+60+25)
				{
					gl.m_nMenuIdx	= 0;
					Key	= AVK_SELECT;
				}
				else if(touchX>=InvX && touchX<=InvX+180-20 && touchY>=InvY+120-10 && touchY<=InvY+120+25)
				{
					gl.m_nMenuIdx	= 1;
					Key	= AVK_SELECT;
				}
				else if(touchX>=(gl.m_Scr_MaxX-266)/2+96-40 && touchX<=(gl.m_Scr_MaxX-266)/2+96+75+40 && touchY>=(gl.m_Scr_MaxY-306)/2+265-25 && touchY<=(gl.m_Scr_MaxY-306)/2+265+17+35) Key = AVK_CANCEL;
				break ;
		}
		return Key;
	}

	void Draw_Help()	{
		int		Inv_X	= (gl.m_Scr_MaxX-180)/2;
		int		Inv_Y	= (gl.m_Scr_MaxY-250)/2;
		int		Cur_X, Cur_Y;

		gl.Draw_ClipImage((byte) 17,     Inv_X ,              Inv_Y+10,   42, 22,   2,   29);
		gl.Draw_ClipImage((byte) 17, (gl.m_Scr_MaxX-84)/2, Inv_Y+60,   84, 14,   3,  120);
		gl.Draw_ClipImage((byte) 17, (gl.m_Scr_MaxX-57)/2, Inv_Y+120,  57, 13,   3,  144);

		// Rows are 60 px apart, so menu index 1 puts the cursor at Inv_Y+117, beside the second
		// label at Inv_Y+120.
		Cur_X	= Inv_X+20;	Cur_Y	= Inv_Y+57+(gl.m_nMenuIdx*60);
		gl.Draw_ClipImage((byte) 14,        Cur_X+2,          Inv_Y+57,  21, 21, 127, 184);
		gl.Draw_ClipImage((byte) 14,        Cur_X+2,          Inv_Y+117, 21, 21, 127, 184);
		if(gl.m_Timer[0]>=1)  gl.Draw_ClipImage((byte) 14, Cur_X-1, Cur_Y-1, 34, 31, 156, 148);

		switch (gl.m_Timer[0]) {
			case 0:
				gl.Draw_ClipImage((byte) 14, Cur_X+8,     Cur_Y-21, 51, 49, 27, 149);		break;
			case 1:
				gl.Draw_ClipImage((byte) 14, Cur_X,       Cur_Y-30, 51, 49, 27, 149);		break;
			case 2:
				gl.Draw_ClipImage((byte) 14, Cur_X+10,    Cur_Y-38, 51, 49, 27, 149);		break;
			default:
				gl.Draw_ClipImage((byte) 14, Cur_X+15,    Cur_Y-19, 51, 49, 27, 149);		break;
		}
	}

	void Draw_How()	{
		int		Inv_X	= (gl.m_Scr_MaxX-180)/2;
		int		Inv_Y	= (gl.m_Scr_MaxY-250)/2;

		gl.Draw_ClipImage((byte) 17, (gl.m_Scr_MaxX-95)/2, Inv_Y+10, 95, 22,   2,    3);
		// Dialog entries are 1-based, so page 0 loads entry 1.
		if(gl.language == 0)
			gl.Scroll_Draw(gl.Load_Dialog(R.string.help, gl.m_nMenuP2+1), Inv_X+8, Inv_Y+33+5,   170,63,31,63,13);
		else if(gl.language == 1)
			gl.Scroll_Draw(gl.Load_Dialog(R.string.help_kr, gl.m_nMenuP2+1), Inv_X+8, Inv_Y+33+5,   170,63,31,63,13);

		gl.Write_String_Center(new StringBuilder(String.valueOf(gl.m_nMenuP2+1)).append("/").append(7).toString(), 0, Inv_Y+201,  63,31,63,13 );

		gl.Draw_ClipImage((byte) 14, gl.m_Scr_MaxX/2-30-12, Inv_Y+200, 12, 17, 103, 169);
		gl.Draw_ClipImage((byte) 14, gl.m_Scr_MaxX/2+30,    Inv_Y+200, 12, 17, 115, 169);
	}

	void Draw_Tel() {

		int 	Inv_Y	= (gl.m_Scr_MaxY-250)/2;
		String[] str = new String[10];

		gl.Draw_ClipImage((byte) 17, (gl.m_Scr_MaxX-52)/2, Inv_Y+10,   52, 19,   3,   56);

		if(gl.language == 0){
			str[0] = gl.mResources.getString(R.string.contact_1);
			str[1] = gl.mResources.getString(R.string.contact_2);
			str[2] = gl.mResources.getString(R.string.contact_3);
			str[3] = gl.mResources.getString(R.string.contact_4);
			str[4] = gl.mResources.getString(R.string.contact_5);
			str[5] = gl.mResources.getString(R.string.contact_6);
			str[6] = gl.mResources.getString(R.string.contact_7);
			str[7] = gl.mResources.getString(R.string.contact_8);
			str[8] = gl.mResources.getString(R.string.contact_9);
			str[9] = gl.mResources.getString(R.string.contact_10);
		}else if(gl.language == 1){
			str[0] = gl.mResources.getString(R.string.contact_1_kr);
			str[1] = gl.mResources.getString(R.string.contact_2_kr);
			str[2] = gl.mResources.getString(R.string.contact_3_kr);
			str[3] = gl.mResources.getString(R.string.contact_4_kr);
			str[4] = gl.mResources.getString(R.string.contact_5_kr);
			str[5] = gl.mResources.getString(R.string.contact_6_kr);
			str[6] = gl.mResources.getString(R.string.contact_7_kr);
			str[7] = gl.mResources.getString(R.string.contact_8_kr);
			str[8] = gl.mResources.getString(R.string.contact_9_kr);
			str[9] = gl.mResources.getString(R.string.contact_10_kr);
		}

		for(int i = 0 ; i < 10 ; i++){
			gl.Write_String_Center(str[i], 0, (Inv_Y+50)+i*15,  63,31,63,13 );
		}
	}

/******************** CONFIG ********************/
	public void Mode_Config()	{
		// Same fall-through scheme as Mode_Help. m_nMenuP1 and m_nMenuP2 are working copies of
		// sound and speed.
		switch(gl.m_Mode_Step)	{
			case 0:	gl.m_nMenuIdx	= 0;
				gl.m_nMenuP1	= gl.m_Sound;
				gl.m_nMenuP2	= gl.m_Speed;
			case 1:	gl.Load_Image(17,R.drawable.menu4);
				gl.Load_Image(18,R.drawable.pz07);
			case 2: Draw_MenuBg();
				Draw_Config();
				 gl.m_Mode_Step = 3;
			case 3:
				// Unlike help, the timer always runs here. Up and down reset it to replay the
				// cursor animation.
				if(gl.m_Timer[0]<4)  gl.m_Timer[0]++;
				KeyPress_Config();
			case 4:
				Draw_MenuBg();	Draw_Config();
				break;
			case 5:
				gl.m_nMenuIdx   = 4;    gl.m_nMenuP2	= 0;
				gl.mSoundPlayer.stop();
				gl.Close_Image((byte) 17);
				gl.Close_Image((byte) 18);
				gl.m_Mode_Pre		= gl.m_Mode;
				gl.m_Mode			= gl.m_Mode_Pro;
				gl.m_Mode_Step	= 0;
				break;
		}
	}

	int KeyPress_Config() {
		if(gl.m_KeyCode==AVK_UP || gl.m_KeyCode==AVK_2 || gl.m_gCode==AVK_GUP)	{
			gl.mSoundPlayer.play(R.raw.s4,false);
			gl.m_KeyCode	= 0;	gl.m_gCode	= 0;
			gl.m_Timer[0] = 0;
			gl.m_nMenuIdx--;
			if(gl.m_nMenuIdx<0)  gl.m_nMenuIdx = 1;
			return 1;
		}
		if(gl.m_KeyCode==AVK_DOWN || gl.m_KeyCode==AVK_8 || gl.m_gCode==AVK_GDOWN)	{
			gl.mSoundPlayer.play(R.raw.s4,false);
			gl.m_KeyCode = 0;	gl.m_gCode = 0;
			gl.m_Timer[0] = 0;
			gl.m_nMenuIdx++;
			if(gl.m_nMenuIdx>1)  gl.m_nMenuIdx = 0;
			return 1;
		}
		if(gl.m_KeyCode==AVK_LEFT || gl.m_KeyCode==AVK_4 || gl.m_gCode==AVK_GLEFT)	{
			gl.m_KeyCode	= 0;	gl.m_gCode	= 0;
			if(gl.m_nMenuIdx==0)	{
				// Volume wraps over 0..5 and is applied and previewed at once, without waiting for
				// confirm.
				if(gl.m_nMenuP1==0)	gl.m_nMenuP1 = 5;
				else					gl.m_nMenuP1--;

				gl.m_Sound = gl.m_nMenuP1;
				gl.mSoundPlayer.setVolume(gl.m_Sound);
				gl.mSoundPlayer.play(R.raw.s11,false);
			}
			else	{
				gl.m_nMenuP2--;
	            // Speed wraps over 1..3 and is committed to m_Speed only on confirm.
	            if(gl.m_nMenuP2<1)  gl.m_nMenuP2 = 3;
			}
			return 1;
		}
		if(gl.m_KeyCode==AVK_RIGHT || gl.m_KeyCode==AVK_6 || gl.m_gCode==AVK_GRIGHT)	{
			gl.m_KeyCode = 0;	gl.m_gCode = 0;
			if(gl.m_nMenuIdx==0)	{
				if(gl.m_nMenuP1==5)	gl.m_nMenuP1 = 0;
				else					gl.m_nMenuP1++;

				gl.m_Sound = gl.m_nMenuP1;
	            gl.mSoundPlayer.setVolume(gl.m_Sound);
	            gl.mSoundPlayer.play(R.raw.s11,false);
	      	}
	      	else	{
				gl.m_nMenuP2++;
	          	if(gl.m_nMenuP2>3)  gl.m_nMenuP2 = 1;
			}
			return 1;
		}
	    if(gl.m_KeyCode==AVK_SELECT || gl.m_KeyCode==AVK_CANCEL || gl.m_KeyCode==AVK_5 || gl.m_KeyCode==AVK_GA)	{
	    	gl.m_KeyCode	= 0;	gl.m_gCode	= 0;
			// Confirm persists the speed and settings, then leaves for mode 8 through step 5.
			gl.m_Speed = gl.m_nMenuP2;
			db.Info_Save();
			gl.m_Mode_Pro	= MODE_MENU;	gl.m_Mode_Step= 5;
			return 1;
	    }
		gl.m_gCode = 0;	return 0;
	}

	/**
	 * Except for the confirm box, coordinates here are fixed pixels and do not follow screen size.
	 */
	int Touch_Config(int touchX,int touchY)	{
		int 	Key 	= -1;
		float	InvX	= (gl.m_Scr_MaxX-180)/2+20;

		if(touchX>=60 && touchX<=270 && touchY>=145 && touchY<=183) {
			// Up is only reported from the speed row and down only from the sound row, so a touch
			// never wraps the row index.
			if(gl.m_nMenuIdx==1 ) Key = AVK_UP; //top arrow
		} else if(touchX>=60 && touchX<=270 && touchY>=242 && touchY<=273) {
	         if(gl.m_nMenuIdx==0 ) Key = AVK_DOWN; //down arrow
		} else if(touchX>=60 && touchX<=160 && touchY>=184 && touchY<=241)	{
			gl.m_nMenuIdx	= 0;
			Key	= 	AVK_LEFT; //left arrow
		} else if(touchX>=161 && touchX<=270 && touchY>=184 && touchY<=241) {
			gl.m_nMenuIdx	= 0;
			Key	= 	AVK_RIGHT; //right arrow
		} else if(touchX>=60 && touchX<=160 && touchY>=274 && touchY<=330) {
			gl.m_nMenuIdx	= 1;
			Key	= AVK_LEFT; //left arrow
		} else if(touchX>=161 && touchX<=270+InvX && touchY>=274 && touchY<=330) {
			gl.m_nMenuIdx	= 1;
			Key	= AVK_RIGHT; //right arrow
		} else if(touchX>=(gl.m_Scr_MaxX-266)/2+96-40 && touchX<=(gl.m_Scr_MaxX-266)/2+96+75+40
				&& touchY>=(gl.m_Scr_MaxY-306)/2+265-25 && touchY<=(gl.m_Scr_MaxY-306)/2+265+17+35) {
			Key = AVK_SELECT;
			if (gl.m_Speed!= gl.m_nMenuP2) {
				gl.m_Speed = gl.m_nMenuP2;
			}
		}
		return 	Key;
	}

	void Draw_Config()	{
		int		i, Cur_X, Cur_Y;
		int		Inv_X	= (gl.m_Scr_MaxX-180)/2;
		int		Inv_Y	= (gl.m_Scr_MaxY-250)/2;

		gl.Draw_ClipImage((byte) 17, (gl.m_Scr_MaxX-65)/2, Inv_Y+10, 65, 22,    2,  81);

	    // Rows are 90 px apart: sound at Inv_Y+43, speed at Inv_Y+133.
	    Cur_X	= Inv_X+20;		Cur_Y	= Inv_Y+45-2+gl.m_nMenuIdx*90;
		gl.Draw_ClipImage((byte) 17, Cur_X+41, Inv_Y+47,   45, 15,   3, 108);  //Sound
		gl.Draw_ClipImage((byte) 14, Cur_X+10,  Inv_Y+82,   12, 17, 103, 169);
		gl.Draw_ClipImage((byte) 14, Cur_X+122, Inv_Y+82,   12, 17, 115, 169);
			// Volume 0 shows a mute icon instead of bars.
			if(gl.m_Sound==0)
				gl.Draw_ClipImage((byte) 17, Cur_X+57, Inv_Y+79, 29, 30,  76,  122);
			else	{
				for(i=1;i<=gl.m_nMenuP1;i++) gl.Draw_ClipImage((byte) 18, Cur_X+29+i*10, Inv_Y+80, 25, 28, 55, 25);
			}

		gl.Draw_ClipImage((byte) 17, Cur_X+41, Inv_Y+137, 43, 18,   3, 132);  //Speed
		gl.Draw_ClipImage((byte) 14, Cur_X+10,  Inv_Y+172,  12, 17, 103, 169);
		gl.Draw_ClipImage((byte) 14, Cur_X+122, Inv_Y+172,  12, 17, 115, 169);
		gl.Draw_FillRect(Cur_X+39,          Inv_Y+174,   66, 13,  95,63,63);           //Level Bar Class
			// Each speed step is a 22 px segment starting at Cur_X+39, so speed 3 fills
			// Cur_X+39..Cur_X+105, the full 66 px bar.
			for(i=1;i<=gl.m_nMenuP2;i++)  gl.Draw_ClipImage((byte) 17, Cur_X+17+i*22, Inv_Y+174,   22, 13,  83, 104);

		gl.Draw_ClipImage((byte) 14,        Cur_X+5,             Inv_Y+43, 21, 21, 127, 184);  // Arrow
		gl.Draw_ClipImage((byte) 14,        Cur_X+5,             Inv_Y+134, 21, 21, 127, 184);

		if(gl.m_Timer[0]>=1)  gl.Draw_ClipImage((byte) 14, Cur_X-1, Cur_Y-1, 34, 31, 156, 148);
		switch (gl.m_Timer[0]) {
			case 0:
				gl.Draw_ClipImage((byte) 14, Cur_X+2-51,    Cur_Y-15, 51, 49, 0, 150);		break;
			case 1:
				gl.Draw_ClipImage((byte) 14, Cur_X+17-51,   Cur_Y-38, 51, 49, 0, 150);		break;
			case 2:
				gl.Draw_ClipImage((byte) 14, Cur_X+32-51,   Cur_Y-15, 51, 49, 0, 150);		break;
			default:
				gl.Draw_ClipImage((byte) 14, Cur_X+15-51,   Cur_Y-19, 51, 49, 0, 150);		break;
		}
	}

	public void Mode_Data() {
		int KeyPress = 0;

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
			KeyPress = KeyPress_Data();

		case 4: // 그림 그리기...
			if (KeyPress == 1)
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
		int Return_Code = 0;

		if (gl.m_KeyCode == AVK_UP || gl.m_KeyCode == AVK_2
				|| gl.m_gCode == AVK_GUP) { // 위
			Return_Code = 1;

			gl.m_KeyCode = 0;
			gl.m_gCode = 0;

			gl.mSoundPlayer.play(R.raw.s4, false);

			gl.m_nMenuIdx--;
			if (gl.m_nMenuIdx < 0)
				gl.m_nMenuIdx = 3;

		} else if (gl.m_KeyCode == AVK_DOWN
				|| gl.m_KeyCode == AVK_8 || gl.m_gCode == AVK_GDOWN) { // 아래
			Return_Code = 1;

			gl.m_KeyCode = 0;
			gl.m_gCode = 0;

			gl.mSoundPlayer.play(R.raw.s4, false);

			gl.m_nMenuIdx++;
			if (gl.m_nMenuIdx > 3)
				gl.m_nMenuIdx = 0;

		} else if (gl.m_KeyCode == AVK_SELECT
				|| gl.m_KeyCode == AVK_5 || gl.m_KeyCode == AVK_GA) { // 선택버튼
			gl.m_KeyCode = 0;
			gl.m_gCode = 0;

			// A zero in slots 0 to 3 marks an empty save, so selecting it does nothing.
			if (gl.m_SaveInfo[gl.m_nMenuIdx] != 0) {
				Init_Values();

				db.Load_Data(gl.m_nMenuIdx);

				Init_Mission();
				pf.Init_Cursor();
				gl.m_State_Game_Pro = STATE_PLAY;
				gl.m_State_Step = 5;

				gl.m_Mode = MODE_SEARCH;
				gl.m_Mode_Step = 0;

				return 1;
			} else {
				gl.m_KeyCode = 0;
				gl.m_gCode = 0;
			}

		} else if (gl.m_KeyCode == AVK_CANCEL) {
			gl.m_KeyCode = 0;
			gl.m_gCode = 0;
			gl.m_nMenuIdx = 0;

			// Back key: step 5 runs on the next frame, closes this screen and switches to
			// m_Mode_Pro, which is 8.
			gl.m_Mode_Pro = MODE_MENU;
			gl.m_Mode_Step = 5;

			return 1;
		}

		// gCode is cleared on every call, even when no branch matched.
		gl.m_gCode = 0;

		return Return_Code;
	}
	
	// 슬롯 / 닫기 버튼 터치 → 키 코드
	int Touch_Data( int x, int y){
		int Key = -1;
		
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
				Key = AVK_SELECT;
			} else {
				gl.m_nMenuIdx = 3;
				Key = AVK_DOWN;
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
				Key = AVK_SELECT;
			} else {
				gl.m_nMenuIdx = 0;
				Key = AVK_DOWN;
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
				Key = AVK_SELECT;
			} else {
				gl.m_nMenuIdx = 1;
				Key = AVK_DOWN;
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
				Key = AVK_SELECT;
			} else {
				gl.m_nMenuIdx = 2;
				Key = AVK_DOWN;
			}
		}				
		
		else if (x >= (gl.m_Scr_MaxX - 266) / 2 + 96 -40
				&& x <= (gl.m_Scr_MaxX - 266) / 2 + 96 + 75 
																	+ 40
						&& y >= (gl.m_Scr_MaxY - 306) / 2 + 265 - 25
						&& y <= (gl.m_Scr_MaxY - 306) / 2 + 265
																	+ 17 + 35) {
			Key = AVK_CANCEL;
		}
			
		return Key ;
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
				// bInactive 0 selects the glyph row at y 105 for the highlighted slot, and 1 selects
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

	void DrawSaveTime(int SaveTime, int Num, int bInactive)
	{
		int Inv_X = (gl.m_Scr_MaxX - 180) / 2 + 50;
		int Inv_Y = (gl.m_Scr_MaxY - 250) / 2 + 50;

		// Time is shown as HH:MM:SS. For example, 3725 seconds gives 01:02:05. Each digit is a 17
		// px glyph taken from x = 42 + digit*17.
		int hour = SaveTime / 3600;
		int min = (SaveTime % 3600) / 60;
		int sec = SaveTime % 60;

		// H
		gl.Draw_ClipImage((byte)14, Inv_X, Inv_Y + (Num * 40), 17, 20,
				42 + ((hour / 10) * 17), 105 + (bInactive * 20));
		gl.Draw_ClipImage((byte)14, Inv_X + 18, Inv_Y + (Num * 40), 17, 20,
				42 + ((hour % 10) * 17), 105 + (bInactive * 20));
		gl.Draw_ClipImage((byte)14, Inv_X + 36, Inv_Y + (Num * 40), 11, 20, 31,
				105 + (bInactive * 20));

		// M
		gl.Draw_ClipImage((byte)14, Inv_X + 36 + 11, Inv_Y + (Num * 40), 17,
				20, 42 + ((min / 10) * 17), 105 + (bInactive * 20));
		gl.Draw_ClipImage((byte)14, Inv_X + 54 + 11, Inv_Y + (Num * 40), 17,
				20, 42 + ((min % 10) * 17), 105 + (bInactive * 20));
		gl.Draw_ClipImage((byte)14, Inv_X + 72 + 11, Inv_Y + (Num * 40), 11,
				20, 31, 105 + (bInactive * 20));
		// S
		gl.Draw_ClipImage((byte)14, Inv_X + 72 + 22, Inv_Y + (Num * 40), 17,
				20, 42 + ((sec / 10) * 17), 105 + (bInactive * 20));
		gl.Draw_ClipImage((byte)14, Inv_X + 90 + 22, Inv_Y + (Num * 40), 17,
				20, 42 + ((sec % 10) * 17), 105 + (bInactive * 20));		
		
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
			gl.m_Mode = MODE_SEARCH;

			gl.m_State_Step = 0;
			gl.m_Mode_Step = 0;
			break;

		}
	}

	// /////////////////////////////////////////////////////////////////////////////
	// 오프닝 건너뛰기... Key 함수..
	void KeyPress_Open() {
		if (gl.m_KeyCode == AVK_CANCEL) {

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
		int Key = -1;
		
		// Fixed screen coordinates. Returns 4, the same code as the back key, which skips the
		// opening.
		if (x >= 190 && y >= 410) {
			Key = AVK_CANCEL;
		}
		
		
		return Key ;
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
					gl.m_State_Game_Pro = STATE_MENU;
					gl.m_State_Step = 5;

					gl.m_Mode = MODE_MENU;
					gl.m_Mode_Step = 0;

				}
				else if (gl.m_nMission <= 1005) {
					gl.mSoundPlayer.stop();

					gl.m_Effect_Num = 9;
					gl.m_NowLoc_Pro = 1;
					gl.m_Mode_Pro = MODE_EFFECT;					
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

		if (gl.m_KeyCode == AVK_CANCEL) {

			if (gl.m_nMission == 1000
					|| gl.m_nMission == 1002
					|| (gl.m_nMission >= 20000 && gl.m_nMission <= 24000)) {

				gl.m_State_Game_Pro = STATE_MENU;
				gl.m_State_Step = 5;

				gl.m_Mode = MODE_MENU;
				gl.m_Mode_Step = 0;

			} else if (gl.m_nMission <= 1005) {

				gl.mSoundPlayer.stop();

				gl.m_Effect_Num = 9;
				gl.m_NowLoc_Pro = 1;
				gl.m_Mode_Pro = MODE_EFFECT;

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
		
		int Key = -1;
		
		if (x >= 190 && y >= 410) {
			Key = AVK_CANCEL;
		}
		
		return Key ;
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
//<editor-fold defaultstate="collapsed" desc="GameState">
// ------------------
// 게임 객체 값들 정의
// ------------------



    /**
     * Resets all per-game state and then places the hero; m_NowLoc must already hold the starting
     * location, because the previous and next locations are copied from it.
     */
    void Init_Values() {
        // 게임 화면 이동을 위한 값입니다
        gl.m_Point_Mode = 0;
        gl.m_MapScrollPoint = 0;
        gl.m_Hline = 0;

        // 0미션에서 플레이 시간 기록을 초기화 합니다
        if (gl.m_nMission == 0) {
            // Only mission 0 clears the recorded play time, so later missions keep the saved
            // value.
            gl.m_Save_PlayTime = 0; // 세이브 할때 사용
        }

        // 플레이어 커서의 초기화 하는 부분입니다
        gl.m_Cursor_posX = gl.m_Scr_MaxX / 26 / 2;
        gl.m_Cursor_posY = gl.MaxY / 32 / 2;
        // The cursor starts on the middle cell of a grid of 26 by 32 pixel cells, using integer
        // division. For example, m_Scr_MaxX 260 gives posX 5 and dispX 130. m_Hline must be zeroed
        // before this line.
        gl.m_Cursor_dispX = (gl.m_Cursor_posX - gl.m_Hline) * 26;
        gl.m_Cursor_dispY = gl.m_Cursor_posY * 32;
        gl.m_CursorEvent = 0; // 플레이어 커서가 이벤트중인지 아닌지
        gl.m_Select_Item = -1; // 플레이어 커서가 가리키고 있는 아이템
        gl.m_sRoomName = null; // 플레이어 커서가 가리키고 있는 장소의 이름

        // 기본 인벤토리의 커서를 설정하기 위한 변수입니다
        gl.m_Invcur[1] = -1;
        gl.m_bInv_Load = true;
        gl.m_bInv_Draw = true;
        gl.m_bExplain_Draw = true;

        // 플레이어 인벤토리와 장소에 대한 상태변수가 있는 부분입니다
        for (int i = 0; i < 20; i++) {
            // 플레이어 인벤토리의 상태변수
            gl.m_InvItem[i] = 0;
        }
        for (int i = 0; i < 53; i++) {
            // 전체 아이템 상태 변수
            gl.m_ItemState[i] = 0;
        }
        for (int i = 0; i < 44; i++) {
            // 장소에서의 객체들의 상태 변수
            gl.m_RoomItemState[i] = 0;
        }
        for (int i = 0; i < 26; i++) {
            // 장소에 대한 플래그 변수
            gl.m_RoomState[i] = 0;
        }
        for (int i = 0; i < 10; i++) {
            // 증거가 되는 아이템들에 대한 상태 변수
            gl.m_EviItem[i] = 0;
        }

        // 캐릭터들의 정보가 있는 부분입니다
        for (int i = 0; i < 16; i++) {
            // 캐릭터의 x, y좌표의 변수
            gl.m_Char_posX[i] = 0;
            gl.m_Char_posY[i] = 0;
            // 캐릭터의 상태
            gl.m_NpcState[i] = 0;
            // 캐릭터의 애니메이션을 위한 변수
            gl.m_Char_Frame[i] = 0;
            // 캐릭터의 애니메이션 타입
            gl.m_Char_AniType[i] = 0;
        }

        // 깨달음(DI) 발생 여부 변수
        gl.m_YjFriend_DiFirst = 0;
        gl.m_Police_DiFirst = 0;
        gl.m_DongMin_DiFirst = 0;

        // 자동 애니메이션 카운터
        gl.m_nAutoAniCnt[0] = 0;
        gl.m_nAutoAniCnt[1] = 0;
        gl.m_nAutoAniCnt[2] = 0;

        // 플레이어 주인공의 캐릭터 정보가 있는 부분입니다
        gl.m_Hero_NowPoint = 0;
        gl.m_Hero_posX = 0;
        gl.m_Hero_posY = 0;
        gl.m_Hero_Dir = DIR_NULL;// 주인공 캐릭터의 방향
        gl.m_Hero_Frame = 0;
        gl.m_Hero_AniType = 0;
        gl.m_TalknpcWith = -1; // 대화 중인 캐릭터 없음

        // 이전/다음 위치를 현재 위치로 맞춥니다
        gl.m_NowLoc_Pre = gl.m_NowLoc;
        gl.m_NowLoc_Pro = gl.m_NowLoc;

        Init_Game();

        // These are set after Init_Game(), so these start values win over anything it assigns.
        gl.m_Hero_Dir = DIR_LEFT;
        gl.m_Hero_NowPoint = 5;
        gl.m_Move_NextPoint = 5;
        gl.m_Hero_posX = 260;
        gl.m_Hero_posY = 326;

        gl.m_bTimer_Draw = false;

        // 아이템의 초기 상태를 결정하는 부분입니다. 
        pf.Init_ItemState();
        pf.Move_Init();

        // 메모를 할때 필요한 부분
        gl.m_Note_Page = 0;
        gl.m_bHint = false;
        for (int i = 0; i < 23; i++) {
            gl.m_Note[i] = 0;
        }

        gl.bRstDialog = false;
        gl.m_bRstDicnt = false;

    }

    void Init_Mission() {
        // 미션이 시작할 때 인벤토리 커서 초기 값을 지정합니다
        gl.m_Invcur[0] = 0;
        gl.m_Invcur[1] = -1;
        gl.m_Invcur[2] = 0;

        pf.Init_Cursor();
    }
//</editor-fold>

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
			gl.m_Hero_Dir = DIR_UP;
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
			gl.m_Hero_Dir = DIR_UP;
			gl.m_Hero_NowPoint = 0;
			gl.m_Move_NextPoint = 0;
			xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
			gl.m_Hero_posX = xy[0];
			gl.m_Hero_posY = 384;

			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];

			break;

		case 20:
			gl.m_Hero_Dir = DIR_UP;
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
				gl.m_Hero_Dir = DIR_LEFT;
				gl.m_Hero_NowPoint = 5;
				gl.m_Move_NextPoint = 5;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = xy[0];
				gl.m_Hero_posY = xy[1];
			} else {
				gl.m_Hero_Dir = DIR_LEFT;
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
				gl.m_Hero_Dir = DIR_UP;
				gl.m_Hero_NowPoint = 4;
				gl.m_Move_NextPoint = 4;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 91;
				gl.m_Hero_posY = 384;
				gl.m_Move_NextPosX = xy[0];
				gl.m_Move_NextPosY = xy[1];
			} else {
				gl.m_Hero_Dir = DIR_UP;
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

				gl.m_Hero_Dir = DIR_LEFT;
				gl.m_Hero_NowPoint = 4;
				gl.m_Move_NextPoint = 4;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 667 - 284; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 286;

			} else if (gl.m_NowLoc_Pre == 14) {
				gl.m_Hero_Dir = DIR_LEFT;
				gl.m_Hero_NowPoint = 4;
				gl.m_Move_NextPoint = 4;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 567 - 284; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 275;
			} else {
				gl.m_Hero_Dir = DIR_RIGHT;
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
			gl.m_Hero_Dir = DIR_UP;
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
				gl.m_Hero_Dir = DIR_RIGHT;
				gl.m_Hero_NowPoint = 0;
				gl.m_Move_NextPoint = 0;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				// The difference is an int in Java, so the cast narrows it back to short. With
				// xy[0] = 200 the hero appears at x = 135, 65 to the left of the point, and walks
				// across to it at the same y.
				gl.m_Hero_posX = (short) (xy[0] - 65);
				gl.m_Hero_posY = xy[1];
			} else if (gl.m_NowLoc_Pre == 5) {
				gl.m_Hero_Dir = DIR_LEFT;
				gl.m_Hero_NowPoint = 2;
				gl.m_Move_NextPoint = 2;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				// Here he appears 65 to the right of the point, so with xy[0] = 200 he starts at x
				// = 265.
				gl.m_Hero_posX = (short) (xy[0] + 65);
				gl.m_Hero_posY = xy[1];
			} else {
				gl.m_Hero_Dir = DIR_UP;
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
				gl.m_Hero_Dir = DIR_RIGHT;
				gl.m_Hero_NowPoint = 0;
				gl.m_Move_NextPoint = 0;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = (short) (xy[0] - 65);
				gl.m_Hero_posY = xy[1];
			} else if (gl.m_NowLoc_Pre == 4) {
				gl.m_Hero_Dir = DIR_LEFT;
				gl.m_Hero_NowPoint = 2;
				gl.m_Move_NextPoint = 2;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = (short) (xy[0] + 65);
				gl.m_Hero_posY = xy[1];
			} else {
				gl.m_Hero_Dir = DIR_UP;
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
				gl.m_Hero_Dir = DIR_RIGHT;
				gl.m_Hero_NowPoint = 0;
				gl.m_Move_NextPoint = 0;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = (short) (xy[0] - 65);
				gl.m_Hero_posY = xy[1];
			} else if (gl.m_NowLoc_Pre == 6) {
				gl.m_Hero_Dir = DIR_LEFT;
				gl.m_Hero_NowPoint = 2;
				gl.m_Move_NextPoint = 2;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = (short) (xy[0] + 65);
				gl.m_Hero_posY = xy[1];
			} else {
				gl.m_Hero_Dir = DIR_UP;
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
				gl.m_Hero_Dir = DIR_RIGHT;
				gl.m_Hero_NowPoint = 0;
				gl.m_Move_NextPoint = 0;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = (short) (xy[0] - 65);
				gl.m_Hero_posY = xy[1];
			} else if (gl.m_NowLoc_Pre == 6) {
				gl.m_Hero_Dir = DIR_LEFT;
				gl.m_Hero_NowPoint = 2;
				gl.m_Move_NextPoint = 2;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = (short) (xy[0] + 65);
				gl.m_Hero_posY = xy[1];
			} else {
				gl.m_Hero_Dir = DIR_UP;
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
				gl.m_Hero_Dir = DIR_RIGHT;
				gl.m_Hero_NowPoint = 3;
				gl.m_Move_NextPoint = 3;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 349 - 88; // 전에 있던 위치
											// 초기화.
				gl.m_Hero_posY = 283;
			} else {
				gl.m_Hero_Dir = DIR_LEFT;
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

				gl.m_Hero_Dir = DIR_LEFT;
				gl.m_Hero_NowPoint = 5;
				gl.m_Move_NextPoint = 5;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 392; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 284;
			} else {
				if (gl.m_NowLoc_Pre == 19) {
					gl.m_MapScrollPoint = 1;
					gl.m_Hline = 18 - gl.m_Scr_MaxX / 26;
					gl.m_Hero_Dir = DIR_LEFT;
					gl.m_Hero_NowPoint = 5;
					gl.m_Move_NextPoint = 5;
					xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
					gl.m_Hero_posX = 392; // 전에 있던 위치 초기화.
					gl.m_Hero_posY = 284;
				} else {
					gl.m_Hero_Dir = DIR_LEFT;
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

				gl.m_Hero_Dir = DIR_LEFT;
				gl.m_Hero_NowPoint = 4;
				gl.m_Move_NextPoint = 4;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 667 - 284; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 286;

			} else if (gl.m_NowLoc_Pre == 14) {
				gl.m_Hero_Dir = DIR_LEFT;
				gl.m_Hero_NowPoint = 4;
				gl.m_Move_NextPoint = 4;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 567 - 284; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 275;
			} else {
				gl.m_Hero_Dir = DIR_RIGHT;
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

				gl.m_Hero_Dir = DIR_LEFT;
				gl.m_Hero_NowPoint = 4;
				gl.m_Move_NextPoint = 4;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 489 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 296;

			} else {
				gl.m_Hero_Dir = DIR_LEFT;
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

				gl.m_Hero_Dir = DIR_LEFT;
				gl.m_Hero_NowPoint = 2;
				gl.m_Move_NextPoint = 2;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 437 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 262;
			} else {
				gl.m_Hero_Dir = DIR_RIGHT;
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
				gl.m_Hero_Dir = DIR_RIGHT;
				gl.m_Hero_NowPoint = 1;
				gl.m_Move_NextPoint = 1;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 340 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 267;
			} else if (gl.m_NowLoc_Pre == 5) {
				gl.m_MapScrollPoint = 1;
				gl.m_Hline = 18 - gl.m_Scr_MaxX / 26;
				gl.m_Hero_Dir = DIR_LEFT;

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
				gl.m_Hero_Dir = DIR_RIGHT;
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
				gl.m_Hero_Dir = DIR_RIGHT;
				gl.m_Hero_NowPoint = 5;
				gl.m_Move_NextPoint = 5;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 19; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 313;
			} else {
				gl.m_Hero_Dir = DIR_LEFT;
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

				gl.m_Hero_Dir = DIR_RIGHT;
				gl.m_Hero_NowPoint = 7;
				gl.m_Move_NextPoint = 7;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 609 - 156; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 310;
			} else if (gl.m_NowLoc_Pre == 17) {
				gl.m_Hero_Dir = DIR_LEFT;
				gl.m_Hero_NowPoint = 1;
				gl.m_Move_NextPoint = 1;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 178 - 156; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 184;
			} else {
				gl.m_Hero_Dir = DIR_RIGHT;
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
				gl.m_Hero_Dir = DIR_RIGHT;
				gl.m_Hero_NowPoint = 6;
				gl.m_Move_NextPoint = 6;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 440 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 158;
			} else if (gl.m_NowLoc_Pre == 22) {
				gl.m_Hero_Dir = DIR_RIGHT;
				gl.m_Hero_NowPoint = 1;
				gl.m_Move_NextPoint = 1;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = xy[0];
				gl.m_Hero_posY = 384;
			} else if (gl.m_NowLoc_Pre == 21) {
				gl.m_Hero_Dir = DIR_RIGHT;
				gl.m_Hero_NowPoint = 5;
				gl.m_Move_NextPoint = 5;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 332 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 161;
			} else {
				gl.m_Hero_Dir = DIR_LEFT;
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
				gl.m_Hero_Dir = DIR_RIGHT;
				gl.m_Hero_NowPoint = 1;
				gl.m_Move_NextPoint = 1;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 193 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 200;
			} else if (gl.m_NowLoc_Pre == 19) {
				gl.m_Hero_Dir = DIR_RIGHT;
				gl.m_Hero_NowPoint = 5;
				gl.m_Move_NextPoint = 5;
				xy = gl.Map_PointXY(gl.m_Hero_NowPoint, NowLoc);
				gl.m_Hero_posX = 428 - 157; // 전에 있던 위치 초기화.
				gl.m_Hero_posY = 200;
			} else {
				gl.m_Hero_Dir = DIR_LEFT;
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

	// Places the NPCs and the dog for the current mission.
	void Init_NPC() {
		// Each case writes only the slots it names; every other person, the dog and any unlisted
		// field keep their earlier values. Missions with no case change nothing here.
		switch (gl.m_nMission) {
		case 0:
			gl.m_NpcState[3] = 1;
			gl.m_Char_posX[3] = 0;
			gl.m_Char_posY[3] = 400 - 76;
			gl.m_Char_Dir[3] = DIR_RIGHT;

			gl.m_NpcState[0] = 2;
			gl.m_Npc_NowPoint[0] = 1;
			gl.m_Char_posX[0] = 104;
			gl.m_Char_posY[0] = 276;
			gl.m_Char_Dir[0] = DIR_LEFT;

			gl.m_DogState = 1;
			gl.m_Dog_Dir = DIR_LEFT;
			gl.m_Dog_posX = 237;
			gl.m_Dog_posY = 352;
			gl.m_Dog_NowPoint = 5;
			gl.m_Dog_action = 1;
			gl.m_bDog_Take = false;

			gl.m_NpcState[9] = 1;
			gl.m_Npc_NowPoint[9] = 4;
			gl.m_Char_Dir[9] = DIR_RIGHT;
			gl.m_Char_posX[9] = -130;
			gl.m_Char_posY[9] = 400 - 55;

			break;
		case 4:
			gl.m_NpcState[9] = 1;
			gl.m_Char_Dir[9] = DIR_LEFT;
			gl.m_Char_posX[9] = 400 - 270;
			gl.m_Char_posY[9] = 400 - 55;
			break;
		case 100:
			gl.m_DogState = 10;
			gl.m_Dog_Dir = DIR_LEFT;
			gl.m_Dog_posX = 236;
			gl.m_Dog_posY = 292;
			gl.m_Dog_NowPoint = 2;
			gl.m_Dog_action = 1;
			gl.m_bDog_Take = false;

			gl.m_NpcState[3] = 6;
			gl.m_Char_posX[3] = 58;
			gl.m_Char_posY[3] = 361;
			gl.m_Char_Dir[3] = DIR_RIGHT;

			gl.m_NpcState[7] = 6;
			gl.m_Npc_NowPoint[7] = 1;
			gl.m_Char_posX[7] = 104;
			gl.m_Char_posY[7] = 296;
			gl.m_Char_AniType[7] = 5;
			gl.m_Char_Dir[7] = DIR_RIGHT;
			gl.m_Char_Frame[7] = 1;

			gl.m_NpcState[6] = 6;
			gl.m_Npc_NowPoint[6] = 3;
			gl.m_Char_posX[6] = 214;
			gl.m_Char_posY[6] = 400 - 135;

			gl.m_NpcState[0] = 6;
			gl.m_Npc_NowPoint[0] = 6;
			gl.m_Char_posX[0] = 312;
			gl.m_Char_posY[0] = 400 - 24;
	
			gl.m_NpcState[5] = 6;
			gl.m_Npc_NowPoint[5] = 7;
			gl.m_Char_posX[5] = 163;
			gl.m_Char_posY[5] = 361;

			gl.m_NpcState[2] = 6;
			gl.m_Npc_NowPoint[2] = 3;
			gl.m_Char_posX[2] = 260;
			gl.m_Char_posY[2] = 400 - 96;
			
			gl.m_NpcState[1] = 6;
			gl.m_Npc_NowPoint[1] = 5;
			gl.m_Char_posX[1] = 314;
			gl.m_Char_posY[1] = 400 - 124;

			gl.m_NpcState[4] = 3;
			gl.m_Npc_NowPoint[4] = 4;
			gl.m_Char_posX[4] = 312;
			gl.m_Char_posY[4] = 400 - 68;
			gl.m_Char_Dir[4] = DIR_LEFT;

			gl.m_NpcState[8] = 3;
			gl.m_Npc_NowPoint[8] = 5;
			gl.m_Char_posX[8] = 161;
			gl.m_Char_posY[8] = 400 - 50;
			gl.m_Char_Dir[8] = DIR_LEFT;

			gl.m_NpcState[9] = 3;
			gl.m_Npc_NowPoint[9] = 0;
			gl.m_Char_posX[9] = 104;
			gl.m_Char_posY[9] = 400 - 48;
			gl.m_Char_Dir[9] = DIR_RIGHT;

			gl.m_NpcState[10] = 3;
			gl.m_Npc_NowPoint[10] = 1;
			gl.m_Char_posX[10] = 234;
			gl.m_Char_posY[10] = 280;
			gl.m_Char_Dir[10] = DIR_RIGHT;
			
			gl.m_NpcState[11] = 3;
			gl.m_Npc_NowPoint[11] = 2;
			gl.m_Char_posX[11] = 260;
			gl.m_Char_posY[11] = 278;
			gl.m_Char_Dir[11] = DIR_LEFT;

			break;
		case 300:
			gl.m_NpcState[3] = 11;
			gl.m_Npc_NowPoint[3] = 1;
			gl.m_Char_posX[3] = 146;
			gl.m_Char_posY[3] = 400 - 112;
			gl.m_Char_Dir[3] = DIR_RIGHT;

			gl.m_NpcState[0] = 11;
			gl.m_Npc_NowPoint[0] = 0;
			gl.m_Char_posX[0] = 61;
			gl.m_Char_posY[0] = 400 - 63;
			gl.m_Char_Dir[0] = DIR_RIGHT;

			gl.m_NpcState[7] = 3;
			gl.m_Npc_NowPoint[7] = 5;
			gl.m_Char_posX[7] = 234;
			gl.m_Char_posY[7] = 326;
			gl.m_Char_AniType[7] = 5;
			gl.m_Char_Dir[7] = DIR_RIGHT;
			gl.m_Char_Frame[7] = 1;
	
			gl.m_NpcState[5] = 0;

			gl.m_NpcState[8] = 7;
			gl.m_Npc_NowPoint[8] = 4;
			gl.m_Char_posX[8] = 58;
			gl.m_Char_posY[8] = 289;
			gl.m_Char_Dir[8] = DIR_RIGHT;
	
			gl.m_NpcState[10] = 7;
			gl.m_Npc_NowPoint[10] = 3;
			gl.m_Char_posX[10] = 208;
			gl.m_Char_posY[10] = 299;
			gl.m_Char_Dir[10] = DIR_LEFT;

			gl.m_NpcState[9] = 3;
			gl.m_Npc_NowPoint[9] = 0;
			gl.m_Char_posX[9] = 104;
			gl.m_Char_posY[9] = 400 - 48;
			gl.m_Char_Dir[9] = DIR_RIGHT;

			gl.m_NpcState[11] = 3;
			gl.m_Npc_NowPoint[11] = 2;
			gl.m_Char_posX[11] = 260;
			gl.m_Char_posY[11] = 278;
			gl.m_Char_Dir[11] = DIR_LEFT;

			gl.m_NpcState[4] = 3;
			gl.m_Npc_NowPoint[4] = 4;
			gl.m_Char_posX[4] = 312;
			gl.m_Char_posY[4] = 400 - 68;
			gl.m_Char_Dir[4] = DIR_LEFT;

			gl.m_NpcState[12] = 7;
			gl.m_Npc_NowPoint[12] = 2;
			gl.m_Char_posX[12] = 261;
			gl.m_Char_posY[12] = 289;
			gl.m_Char_AniType[12] = 0;
			break;
		case 303:
			gl.m_NpcState[3] = 15;
			gl.m_Npc_NowPoint[3] = 2;
			gl.m_Char_posX[3] = 144;
			gl.m_Char_posY[3] = 400 - 133;
			gl.m_Char_Dir[3] = DIR_LEFT;

			gl.m_NpcState[0] = 15;
			gl.m_Npc_NowPoint[0] = 1;
			gl.m_Char_posX[0] = 80;
			gl.m_Char_posY[0] = 400 - 132;
			gl.m_Char_Dir[0] = DIR_RIGHT;
			break;
		case 309:
			gl.m_NpcState[3] = 11;
			gl.m_Npc_NowPoint[3] = 0;
			gl.m_Char_posX[3] = 182;
			gl.m_Char_posY[3] = 400 - 112;
			gl.m_Char_Dir[3] = DIR_LEFT;

			gl.m_NpcState[0] = 11;
			gl.m_Npc_NowPoint[0] = 0;
			gl.m_Char_posX[0] = 61;
			gl.m_Char_posY[0] = 400 - 63;
			gl.m_Char_Dir[0] = DIR_RIGHT;
			break;
		case 701:
			gl.m_NpcState[3] = 15;
			gl.m_Npc_NowPoint[3] = 0;
			gl.m_Char_posX[3] = 80;
			gl.m_Char_posY[3] = 400 - 132;
			gl.m_Char_Dir[3] = DIR_RIGHT;

			gl.m_NpcState[0] = 15;
			gl.m_Npc_NowPoint[0] = 2;
			gl.m_Char_posX[0] = 131;
			gl.m_Char_posY[0] = 400 - 133;
			gl.m_Char_Dir[0] = DIR_LEFT;

			gl.m_NpcState[6] = 3;
			gl.m_Npc_NowPoint[6] = 5;
			gl.m_Char_posX[6] = 161;
			gl.m_Char_posY[6] = 400 - 50;
			gl.m_Char_Dir[6] = DIR_RIGHT;
			gl.m_Char_AniType[6] = 1;
			gl.m_Char_AniType[7] = 1;
			gl.m_Char_Dir[7] = DIR_RIGHT;
			break;
		case 402:
			gl.m_NpcState[3] = 8;
			gl.m_Npc_NowPoint[3] = 0;
			gl.m_Char_posX[3] = -19;
			gl.m_Char_posY[3] = 400 - 69;
			gl.m_Char_Dir[3] = DIR_RIGHT;
			break;
		case 803:
			gl.m_NpcState[4] = 15;
			gl.m_Npc_NowPoint[4] = 4;
			gl.m_Char_posX[4] = 250;
			gl.m_Char_posY[4] = 400 - 109;
			gl.m_Char_Dir[4] = DIR_LEFT;
			break;
		case 510:
		// Missions 510 and 530 place person 3 the same way.
		case 530:
			gl.m_NpcState[3] = 14;
			gl.m_Npc_NowPoint[3] = 2;
			gl.m_Char_posX[3] = 221;
			gl.m_Char_posY[3] = 400 - 136;
			gl.m_Char_Dir[3] = DIR_RIGHT;
			break;
		case 600:
			gl.m_NpcState[5] = 0;
			break;
		case 10000:
			gl.m_NpcState[1] = 0;
			gl.m_Npc_NowPoint[1] = 0;
			gl.m_Char_posX[1] = 22;
			gl.m_Char_posY[1] = 400 - 216;
			gl.m_Char_Dir[1] = DIR_LEFT;
			
			gl.m_NpcState[3] = 16;
			gl.m_Npc_NowPoint[3] = 1;
			gl.m_Char_posX[3] = 265;
			gl.m_Char_posY[3] = 400 - 125;
			gl.m_Char_Dir[3] = DIR_LEFT;
			
			gl.m_NpcState[0] = 16;
			gl.m_Npc_NowPoint[0] = 3;
			gl.m_Char_posX[0] = 156;
			gl.m_Char_posY[0] = 400 - 92;
			gl.m_Char_Dir[0] = DIR_LEFT;
			
			gl.m_NpcState[7] = 16;
			gl.m_Npc_NowPoint[7] = 7;
			gl.m_Char_posX[7] = 364;
			gl.m_Char_posY[7] = 400 - 116;
			gl.m_Char_AniType[7] = 0;
			gl.m_Char_Dir[7] = DIR_LEFT;
			gl.m_Char_Frame[7] = 1;
			
			gl.m_NpcState[6] = 16;
			gl.m_Npc_NowPoint[6] = 7;
			gl.m_Char_AniType[6] = 0;
			gl.m_Char_posX[6] = 418;
			gl.m_Char_posY[6] = 400 - 74;
			gl.m_Char_Dir[6] = DIR_LEFT;
			
			gl.m_NpcState[14] = 16;
			gl.m_Npc_NowPoint[14] = 6;
			gl.m_Char_posX[14] = 210;
			gl.m_Char_posY[14] = 400 - 42;
			
			gl.m_NpcState[15] = 16;
			gl.m_Npc_NowPoint[15] = 4;
			gl.m_Char_posX[15] = 208;
			gl.m_Char_posY[15] = 400 - 200;
			break;
		case 10010:
			gl.m_NpcState[1] = 16;
			gl.m_Npc_NowPoint[1] = 3;
			break;
		case 10060:
			gl.m_NpcState[0] = 17;
			gl.m_Npc_NowPoint[0] = 1;
			gl.m_Char_posX[0] = 139;
			gl.m_Char_posY[0] = 400 - 101;
			gl.m_Char_Dir[0] = DIR_RIGHT;
			
			gl.m_NpcState[14] = 17;
			gl.m_Npc_NowPoint[14] = 1;
			gl.m_Char_posX[14] = 163;
			gl.m_Char_posY[14] = 400 - 101;
			
			gl.m_NpcState[7] = 17;
			gl.m_Npc_NowPoint[7] = 2;
			gl.m_Char_AniType[7] = 0;
			gl.m_Char_posX[7] = 234;
			gl.m_Char_posY[7] = 400 - 52;
			gl.m_Char_Dir[7] = DIR_RIGHT;
			gl.m_Char_Frame[7] = 1;
			
			gl.m_NpcState[6] = 17;
			gl.m_Npc_NowPoint[6] = 2;
			gl.m_Char_AniType[6] = 0;
			gl.m_Char_posX[6] = 266;
			gl.m_Char_posY[6] = 360;
			gl.m_Char_Dir[6] = DIR_LEFT;
			break;
		case 11100:
			gl.m_NpcState[0] = 0;
			
			gl.m_NpcState[14] = 18;
			gl.m_Npc_NowPoint[14] = 2;
			gl.m_Char_posX[14] = 183;
			gl.m_Char_posY[14] = 320;
			
			gl.m_NpcState[3] = 18;
			gl.m_Npc_NowPoint[3] = 3;
			gl.m_Char_posX[3] = 84;
			gl.m_Char_posY[3] = 400 - 100;
			gl.m_Char_Dir[3] = DIR_RIGHT;

			gl.m_NpcState[1] = 17;
			gl.m_Npc_NowPoint[1] = 2;
			gl.m_Char_posX[1] = 237;
			gl.m_Char_posY[1] = 400 - 56;
			gl.m_Char_Dir[1] = DIR_RIGHT;
			
			gl.m_NpcState[7] = 17;
			gl.m_Npc_NowPoint[7] = 1;
			gl.m_Char_AniType[7] = 0;
			gl.m_Char_posX[7] = 139;
			gl.m_Char_posY[7] = 400 - 101;
			gl.m_Char_Dir[7] = DIR_RIGHT;
			gl.m_Char_Frame[7] = 1;

			gl.m_NpcState[6] = 17;
			gl.m_Npc_NowPoint[6] = 1;
			gl.m_Char_AniType[6] = 0;
			gl.m_Char_posX[6] = 163;
			gl.m_Char_posY[6] = 400 - 101;
			gl.m_Char_Dir[6] = DIR_RIGHT;
			break;
		case 11400:
			gl.m_NpcState[1] = 0;
			gl.m_Npc_NowPoint[1] = 7;
			gl.m_Char_posX[1] = 286;
			gl.m_Char_posY[1] = 160;
			gl.m_Char_Dir[1] = DIR_LEFT;

			// Person 3 is placed only when items 39, 16 and 40 are all in state 2; otherwise its
			// slots keep whatever values they held before this call.
			if(gl.m_ItemState[39] == 2 
					&& gl.m_ItemState[16] == 2
					&& gl.m_ItemState[40] == 2) {
				gl.m_NpcState[3] = 19;
				gl.m_Npc_NowPoint[3] = 1;
				gl.m_Char_posX[3] = 135;
				gl.m_Char_posY[3] = 400 - 157;
				gl.m_Char_Dir[3] = DIR_RIGHT;
			}
			
			break;
		case 12000:
			gl.m_NpcState[3] = 19;
			gl.m_Npc_NowPoint[3] = 1;
			gl.m_Char_posX[3] = 135;
			gl.m_Char_posY[3] = 400 - 157;
			gl.m_Char_Dir[3] = DIR_RIGHT;
			gl.m_NpcState[6] = 0;
			gl.m_NpcState[7] = 0;
			break;
		case 12200:
			gl.m_NpcState[6] = 0;
			gl.m_NpcState[7] = 0;
			break;
		default:
			break;
		}

		// Runs after the switch for every mission from 701 up. Person 12's position and point are
		// always reset here, but its state changes only when m_NowLoc_Pro is 7 to 10; any other
		// value keeps the state it already had.
		if (gl.m_nMission >= 701) {
			if (gl.m_NowLoc_Pro == 7) {
				gl.m_NpcState[12] = 7;
			}
			if (gl.m_NowLoc_Pro == 8) {
				gl.m_NpcState[12] = 8;
			}
			if (gl.m_NowLoc_Pro == 9) {
				gl.m_NpcState[12] = 9;
			}
			if (gl.m_NowLoc_Pro == 10) {
				gl.m_NpcState[12] = 10;
			}
			gl.m_Npc_NowPoint[12] = 2;
			gl.m_Char_posX[12] = 261;
			gl.m_Char_posY[12] = 289;
			gl.m_Char_AniType[12] = 0;
		}
	}

	public void State_Play() {
		int i, j;

		// Key input is cleared at the start of every call, so a press never carries over to a
		// later pass.
		gl.m_nKeyPress = 0;

		switch (gl.m_State_Step) {
		case 0:
			gl.m_bBG_Draw = true;
			gl.m_bTimer_Draw = false;

			// All three start times take the same moment, so play time, auto-save time and elapsed
			// time are measured from one point.
			gl.m_Save_PlaySTime = (int) (System.currentTimeMillis() / 1000);
			gl.m_StartTime = (int) (System.currentTimeMillis() / 1000);
			gl.m_AutoSaveSTime = (int) (System.currentTimeMillis() / 1000);
			
			gl.m_Mode_Step = 0;

			gl.m_Timer[1] = 0;
			gl.SndPlay_Cnt = 0;
			gl.m_bInv_Load = true;
			gl.m_bInv_Draw = true;

			// fall through: create the drawing surfaces and load the images
		case 1:
			// The background surface is 468 wide and gl.MaxY tall; the UI surface is the screen
			// width by 91.
			gl.mImageBG = Bitmap.createBitmap(468, gl.MaxY, Bitmap.Config.ARGB_8888);
			gl.mCanvasBG = new Canvas(gl.mImageBG);
			gl.mImageUI = Bitmap.createBitmap(gl.m_Scr_MaxX, 91, Bitmap.Config.ARGB_8888);
			gl.mCanvasUI = new Canvas(gl.mImageUI);
			Load_InitImage();
			// Moves straight to step 3, skipping step 2.
			gl.m_State_Step = 3;
			break;
		case 2:
			gl.m_State_Step = 3;
			break;
		case 3:
			ModeFunTbl(gl.m_Mode);

			// Mode 3 may save automatically; every other mode instead tracks stop times, taking
			// the start at step 0 and the end at step 5.
			if (gl.m_Mode == MODE_SEARCH)
				AutoSave(false);
			else {
				if (gl.m_Mode_Step == 0)
				{
					gl.m_StopSTime = (int) (System
							.currentTimeMillis() / 1000);
				} else if (gl.m_Mode_Step == 5)
				{
					gl.m_StopETime = (int) (System
							.currentTimeMillis() / 1000);

					// A negative difference is stored as 0, so the stop time is never negative.
					if (gl.m_StopETime - gl.m_StopSTime < 0)
						gl.m_StopTime = 0;
					else
						gl.m_StopTime = gl.m_StopETime
								- gl.m_StopSTime;
				}
				gl.m_bTimer_Draw = false;
			}

			// fall through: draw the screen
		case 4:
			// Nothing is drawn in modes 15 and 16, or while m_Mode_Step is still 0.
			if (gl.m_Mode != MODE_ENDING
					&& gl.m_Mode != MODE_OPEN
					&& gl.m_Mode_Step != 0) {
				if (gl.m_bG_Draw)
					Draw_Graphics();
				if (gl.m_Mode == MODE_SEARCH
						&& gl.m_bHint)
					pf.Draw_EyeHint();

				if (gl.m_bInv_Draw) {
					Draw_Inven();
				}

				if (gl.m_Mode != MODE_MENU)
					Draw_Explain();

				if (gl.m_Mode == MODE_INVEN) {
					// Covers a 12 by 12 grid; columns step 28 px from x = 1 and rows step 32 px
					// from 0, so the last cell starts at (309, 352).
					for (i = 0; i < 12; i++)
						for (j = 0; j < 12; j++) {
							gl.Draw_ClipImage(
									(byte) 6,
									i * 28 + 1,
									j * 32, 28, 32, 58,
									204);
						}
				}

				if (gl.m_Mode != MODE_MENU) {
					Draw_Timer();
				}

			}

			break;
		case 5:
			// Drops the surfaces built in step 1 before the images are released and the game state
			// changes.
			gl.mCanvasBG = null;
			gl.mCanvasUI = null;
			gl.mImageBG = null;
			gl.mImageUI = null;

			gl.mSoundPlayer.stop();
			
			gl.ReleaseImg();
			gl.SndPlay_Cnt = 0;			
			
			// Resetting to step 0 makes the next entry rebuild the surfaces and timers from
			// scratch.
			gl.m_State_Step = 0;
			// The current state must be copied to m_State_Game_Pre before it is overwritten on the
			// next line.
			gl.m_State_Game_Pre = gl.m_State_Game;
			
			gl.m_State_Game = gl.m_State_Game_Pro;

			break;
		}
	}
	
	void AutoSave(boolean bForce) {
		gl.m_AutoSaveETime = (int) (System.currentTimeMillis() / 1000);
		// Times are in seconds, so this saves at most once every 300 seconds unless bForce forces
		// it.
		if ((gl.m_AutoSaveETime - gl.m_AutoSaveSTime >= 300)
				|| bForce) {
			gl.m_Save_PlayETime = (int) (System
					.currentTimeMillis() / 1000);
			// Resets the hero's frame and animation before saving, so the saved hero is always at
			// frame 0 of animation type 0.
			gl.m_Hero_Frame = 0;
			gl.m_Hero_AniType = 0;

			db.Save_Data(0);
			db.Info_Save();
			// Both start times restart after a save, so the next automatic save waits a full 300
			// seconds again.
			gl.m_Save_PlaySTime = (int) (System.currentTimeMillis() / 1000);
			gl.m_AutoSaveSTime = (int) (System.currentTimeMillis() / 1000);
		}
	}
		
	void Load_InitImage() {
		gl.Load_Image(1, R.drawable.cur1);
		gl.Load_Image(91, R.drawable.cur2);
		
		gl.Load_Image(5, R.drawable.in4);
		gl.Load_Image(6, R.drawable.in5);
		gl.Load_Image(87, R.drawable.in5_2);
		gl.Load_Image(7, R.drawable.tm);
		gl.Load_Image(90, R.drawable.tm1);
		if (gl.m_NowLoc == 5)
			gl.Load_Image(31, R.drawable.r5_i03);
		else if (gl.m_NowLoc == 17)
			gl.Load_Image(31, R.drawable.r18_i01);
		else if (gl.m_NowLoc == 16)
			gl.Load_Image(31, R.drawable.r17_i01);
		else if (gl.m_NowLoc == 22)
			gl.Load_Image(31, R.drawable.r23_i02);
		else {
			// Only locations 5, 16, 17 and 22 use slot 31; everywhere else slots 31 and 32 are
			// both cleared.
			gl.mImage[31] = null;
			gl.mImage[32] = null;
		}
		
		// Loads the pattern image only for missions 409, 410 and 411.
		if ((gl.m_nMission >= 409) && (gl.m_nMission < 412)) {
			gl.Load_Image(53, R.drawable.pattern2);
		}

		pf.Load_Character();

		// A value of -1 loads nothing into slot 9; item 51 takes a fixed image instead of going
		// through Load_ImageItem.
		if (gl.m_Select_Item != -1) {
			if (gl.m_Select_Item == 51) {
				gl.Load_Image(9, R.drawable.item32);
			} else {
				gl.Load_ImageItem(9,
						gl.m_Select_Item);
			}
		}
	}
	
	/**
	 * Calls the handler for the current mode; any unlisted mode value does nothing.
	 */
	void ModeFunTbl(byte Mode) {
		switch (Mode) {
		case MODE_MOVE:
			Mode_Move();
			break;
		case MODE_SEARCH:
			Mode_Search();
			break;
		case MODE_INVEN:
			Mode_Inven();
			break;
		case MODE_SCROLL:
			Mode_Scroll();
			break;
		case MODE_OPEN:
			Mode_Open();
			break;
		case MODE_DIALOG:
			Mode_Dialog();
			break;
		case MODE_EVIDENCE:
			Mode_Evidence();
			break;
		case MODE_MENU:
			Mode_SubMenu();
			break;
		case MODE_PETMENU:
			Mode_PetMenu();
			break;
		case MODE_HINT:
			Mode_HintMenu();
			break;
		case MODE_ENDING:
			Mode_Ending();
			break;
		case MODE_NOTE:
			Mode_Note();
			break;
		case MODE_EFFECT:
			Mode_Effect();
			break;
		case MODE_PUZZLE:
			Mode_Puzzle();
			break;
		default:
			break;
		}
	}

	void Draw_BgPlay() {
		// Horizontal scroll in pixels, 26 px per map column; for example, m_Hline 3 draws the
		// background at x = -78.
		int BgX = gl.m_Hline * 26;

		// The map and room items are drawn before the screen is cleared and the background bitmap
		// is copied.
		Draw_Map(gl.m_NowLoc - 1);
		Draw_RoomItem();

		gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.MaxY, 0,
				0, 0);

		gl.mCanvasMain.drawBitmap(gl.mImageBG, -BgX, 0, gl.mPaint);

		if (gl.m_Mode == MODE_SEARCH) {
			gl.Close_Room();
		}
	}

	void Draw_Graphics() {
		int BgX = gl.m_Hline * 26;

		if (gl.m_Mode != MODE_EFFECT) {
			gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.MaxY, 0,
					0, 0);
			gl.mCanvasMain.drawBitmap(gl.mImageBG, -BgX, 0, gl.mPaint);
		}

		if ((gl.m_Mode != MODE_MENU) && (gl.m_Mode != MODE_DIALOG)
				&& (gl.m_Mode != MODE_EFFECT) && (gl.m_Mode != MODE_PUZZLE)) {
			Draw_ArrowDown();
		}

		if ((gl.m_Mode != MODE_EFFECT) && (gl.m_Mode != MODE_PUZZLE)) {
			if ((gl.m_Mode == MODE_SEARCH) || (gl.m_Mode == MODE_INVEN)) {
				if ((gl.m_nMission < 409) || (gl.m_nMission >= 412)) {
					Auto_AniPlay();
				}
			}
			Draw_Character();
		}

		if ((gl.m_Mode != MODE_EFFECT) || (gl.m_Mode_Pre != MODE_MENU)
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
				if (gl.m_Mode != MODE_EFFECT) {
					gl.Draw_Image((byte) 53, dX, dY);
				} else {
					gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.MaxY, 0, 0, 0);
				}
			} else if ((gl.m_nMission >= 407) && (gl.m_nMission < 409)) {
				gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.MaxY, 0, 0, 0);
			}
		}

		if ((gl.m_Mode != MODE_EFFECT) && (gl.m_Mode != MODE_PUZZLE)) {
			if ((gl.m_nMission >= 409) && (gl.m_nMission < 412)) {
				if ((gl.m_Mode == MODE_SEARCH) || (gl.m_Mode == MODE_INVEN)) {
					Auto_AniPlay();
				}
			}
		}

		if (gl.m_Mode == MODE_SEARCH) {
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
		} else if (gl.m_Mode == MODE_PETMENU) {
			Draw_Cursor();
		}

		Draw_Outline();
		if (gl.m_Mode != MODE_PUZZLE) {
			Draw_BgMenu();
		}
		Draw_SelItem();

		if (gl.m_bDialog_Draw) {
			di.Proc_Dialog();
		}

		if ((gl.m_Mode != MODE_MENU) && (gl.m_Mode != MODE_DIALOG)
				&& (gl.m_Mode != MODE_EFFECT) && (gl.m_Mode != MODE_PUZZLE)) {
			Draw_Arrow();
		}
		if (gl.m_Mode == MODE_MENU) {
			if (gl.m_bSubMenu_Draw) {
				Draw_SubMenu();
			}
		}

		if (gl.m_Mode == MODE_PUZZLE) {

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
						|| gl.m_Mode_Pre == MODE_EFFECT) {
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

				if (gl.m_Mode_Pre == MODE_EFFECT) {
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
				// this happens once. Only a restored dialog takes back its saved position.
				if (gl.bRstDialog) {
					gl.m_Mode_Pre = gl.m_Mode;
					gl.m_Mode = gl.m_nRstMode;
					gl.m_Mode_Step = 0;
					gl.m_bRstDicnt = gl.m_nRstMode == MODE_DIALOG;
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

	/**
	 * Consumes the pending key code. Returns 1 when a movement, select or menu key was handled and
	 * 0 otherwise. The early returns of 0 cover location 8 while m_nMission is 407 or 408, where
	 * the jump targets are disabled.
	 */
	int KeyPress_Search() {
		int Return_Code = 1;

		gl.m_pKeyPress = 0;
		if ((gl.m_KeyCode == AVK_UP)||(gl.m_gCode == AVK_GUP)||(gl.m_KeyCode == AVK_2)) {	//위쪽
		     gl.m_gCode = 0;

		     gl.m_Cursor_preX = gl.m_Cursor_posX;
             gl.m_Cursor_preY = gl.m_Cursor_posY;
             if (gl.m_Cursor_posY > 0) {
				 gl.m_Cursor_posY --;
			 } else {
				 gl.m_Cursor_posY = 0;
			 }

			 // doubleKeyBln is set by a Touch_Search arrow hotspot. It turns the one-cell step
			 // into a jump to a fixed cell for the current location, and it is cleared afterwards
			 // so only one jump happens.
			 if((gl.m_KeyCode==AVK_2)&&(gl.doubleKeyBln)){
                 if((gl.m_NowLoc==14)&&(gl.m_MapScrollPoint==1)){
                     FastCursor_Move(16,5);
                 } else if(gl.m_NowLoc==22){
                     FastCursor_Move(8,3);
                 } else if(gl.m_NowLoc==19) {
                     FastCursor_Move(10,1);
                 }
                 gl.doubleKeyBln = false;
             }

			 gl.m_KeyCode = 0;
		}

		else if ((gl.m_KeyCode == AVK_DOWN)||(gl.m_gCode == AVK_GDOWN)||(gl.m_KeyCode == AVK_8)) {	//아래쪽
			gl.m_gCode = 0;

			gl.m_Cursor_preX = gl.m_Cursor_posX;
			gl.m_Cursor_preY = gl.m_Cursor_posY;
			if (gl.m_Cursor_posY < 10) {
				gl.m_Cursor_posY ++;
			} else {
				gl.m_Cursor_posY = 10;
			}

            if((gl.m_KeyCode==AVK_8)&&(gl.doubleKeyBln)){
                if((gl.m_NowLoc==8)&&(gl.m_nMission >= 407)&&(gl.m_nMission<409)) return 0;
                if(((gl.m_NowLoc>=7)&&(gl.m_NowLoc<=10))||((gl.m_NowLoc>=11)&&(gl.m_NowLoc<=13))||(gl.m_NowLoc==18)||(gl.m_NowLoc==20)||(gl.m_NowLoc==19)) {
                    FastCursor_Move(5,10);
                } else if(gl.m_NowLoc==16){
                    FastCursor_Move(9,10);
                }
                gl.doubleKeyBln = false;
            }

			gl.m_KeyCode = 0;
		}

		else if ((gl.m_KeyCode == AVK_LEFT)||(gl.m_gCode == AVK_GLEFT)||(gl.m_KeyCode == AVK_4)) {		//왼쪽
			gl.m_gCode = 0;

			gl.m_Cursor_preX = gl.m_Cursor_posX;
			gl.m_Cursor_preY = gl.m_Cursor_posY;
            // Left moves only while the cursor is drawn more than 30 px from the left edge. Right
            // moves only while one more cell fits before Scr_MaxX - 26.
            if (gl.m_Cursor_dispX > 30) {
                if (gl.m_Cursor_posX > 0) {
					gl.m_Cursor_posX --;
				}
                if (gl.m_Cursor_posX <= 0) {
					gl.m_Cursor_posX = 0;
				}
			}

            if((gl.m_KeyCode==AVK_4)&&(gl.doubleKeyBln)){
                if((gl.m_NowLoc==8)&&(gl.m_nMission >= 407)&&(gl.m_nMission<409)) return 0;
                if(((gl.m_NowLoc==14)||(gl.m_NowLoc==16)||(gl.m_NowLoc>=2)&&(gl.m_NowLoc<=6))
                        &&(gl.m_MapScrollPoint==1)) {
                    FastCursor_Move(6,7);
                } else if(((gl.m_NowLoc>=7)&&(gl.m_NowLoc<=10))||(gl.m_NowLoc==19)||(gl.m_NowLoc==17)) {
                    FastCursor_Move(0,7);
                }
                gl.doubleKeyBln = false;
            }

			gl.m_KeyCode = 0;
		}

		else if ((gl.m_KeyCode == AVK_RIGHT)||(gl.m_gCode == AVK_GRIGHT)||(gl.m_KeyCode == AVK_6)) {	//오른쪽
			gl.m_gCode = 0;

			gl.m_Cursor_preX = gl.m_Cursor_posX;
			gl.m_Cursor_preY = gl.m_Cursor_posY;
			if (gl.m_Cursor_dispX + 30 < gl.m_Scr_MaxX - 26) {
	            if (gl.m_Cursor_posX < 16) {
					gl.m_Cursor_posX ++;
				} else {
					gl.m_Cursor_posX = 16;
				}
			}

			if((gl.m_KeyCode==AVK_6)&&(gl.doubleKeyBln)){
                if((gl.m_NowLoc==8)&&(gl.m_nMission >= 407)&&(gl.m_nMission<409)) return 0;
                // For locations 2 to 6 the target cell depends on m_MapScrollPoint, both here and
                // in the m_NowLoc <= 6 branch below.
                if(((gl.m_NowLoc==14)||(gl.m_NowLoc==16)||(gl.m_NowLoc>=2)&&(gl.m_NowLoc<=6))
						&&(gl.m_MapScrollPoint==0)) {
                    FastCursor_Move(10,7);
                } else if((gl.m_NowLoc>=7)&&(gl.m_NowLoc<=10)) {
                    FastCursor_Move(10,7);
                } else if((gl.m_NowLoc==16)&&(gl.m_MapScrollPoint==1)) {
                    FastCursor_Move(16,8);
                } else if(gl.m_NowLoc<=6) {
					if(gl.m_MapScrollPoint==1) {
						if(gl.m_NowLoc==4){
							FastCursor_Move(10,4);
						} else{
							if(gl.m_NowLoc==2){
								if(gl.m_MapScrollPoint == 1) {
									FastCursor_Move(14,5);
								} else {
									FastCursor_Move(13,4);
								}
							} else {
								FastCursor_Move(13,4);
							}
						}
					}
				} else if(gl.m_NowLoc==15) {
                    FastCursor_Move(9,5);
                } else if(gl.m_NowLoc==17){
                    FastCursor_Move(9,4);
                }
				gl.doubleKeyBln = false;
			}

			gl.m_KeyCode = 0;
		}

		else if ((gl.m_KeyCode == AVK_SELECT)||(gl.m_KeyCode == AVK_GA)||(gl.m_KeyCode == AVK_5)) {
			gl.m_KeyCode = 0;
			gl.m_gCode = 0;
			// Select acts only when m_CursorEvent is nonzero. In point mode it issues a dog action
			// at that character's position, offset by 39 and 4 px. Otherwise it requests mode 1,
			// step 5, the same request FastCursor_Move makes.
			if (gl.m_CursorEvent != 0){
				if (gl.m_Point_Mode == 1) {
					if ((gl.m_Dog_Order == 1)&&(gl.m_Dog_Who != 0)) {
						mp.DogAction_LoadSet(gl.m_Npc_NowPoint[gl.m_Dog_Who], (byte) 2, gl.m_Char_posX[gl.m_Dog_Who]+39, gl.m_Char_posY[gl.m_Dog_Who]+4);
					}
				} else {
					gl.m_Mode_Pro = MODE_MOVE;
					gl.m_Mode_Step = 5;
				}
			}
		} else if (gl.m_KeyCode == AVK_0){	    		//Search
			gl.m_KeyCode = 0;
			gl.m_gCode = 0;
			if (gl.m_Point_Mode == 0) {
				gl.m_Select_Item = -1;
				// Clears the selection and image slot 9 before requesting mode 2.
				gl.mImage[9] = null;
				gl.m_Mode_Pro = MODE_INVEN;
				gl.m_Mode_Step = 5;
			}
		} else if (gl.m_KeyCode == AVK_3){
			gl.m_KeyCode = 0;
			gl.m_gCode = 0;
            if (gl.m_Point_Mode == 0) {
                gl.m_Mode_Pro = MODE_EVIDENCE;
                gl.m_Mode_Step = 5;
            }
		} else if (gl.m_KeyCode == AVK_9){
			gl.m_KeyCode = 0;
			gl.m_gCode = 0;
			// The same 5000 limit hides this button in Touch_Search and Draw_BgMenu, so keep the
			// three checks equal.
			if (gl.m_nMission < 5000) {
				Dog_Order();
			}
		} else if (gl.m_KeyCode == AVK_SND){
			gl.m_KeyCode = 0;
			gl.m_gCode = 0;
			if (gl.m_Point_Mode == 0) {
				gl.m_Mode_Pro = MODE_NOTE;
				gl.m_Mode_Step = 5;
			}
		} else if ((gl.m_KeyCode == AVK_SFT1)||(gl.m_gCode == AVK_GSFT1)) {
			gl.m_KeyCode = 0;
			gl.m_gCode = 0;

            gl.m_Mode_Pro = MODE_MENU;
			gl.m_Mode_Step = 5;

		} else if (gl.m_KeyCode == AVK_1) {
			gl.m_KeyCode = 0;
			gl.m_gCode = 0;

            if(gl.doubleKeyBln){
                if((gl.m_NowLoc==14)&&(gl.m_MapScrollPoint==0)){
                    FastCursor_Move(3,1);
                } else if((gl.m_NowLoc==16)&&(gl.m_MapScrollPoint==0)){
                    FastCursor_Move(0,2);
                } else if(gl.m_NowLoc==22){
                    FastCursor_Move(2,3);
                } else if(gl.m_NowLoc<=6){
                    if(gl.m_MapScrollPoint==0) {
                        if(gl.m_NowLoc==4){
                            FastCursor_Move(2,4);
                        } else if(gl.m_NowLoc==2){
                            FastCursor_Move(1,4);
                        } else {
                            FastCursor_Move(5,4);
                        }
                    }
                }
                gl.doubleKeyBln = false;
            }

		} else {
			if (gl.m_KeyCode == AVK_CANCEL) {
				gl.m_KeyCode = 0;
				gl.m_gCode = 0;
				// Point mode is left unless m_Dog_Order is 2. The selected item is cleared only
				// once point mode is off.
				if ((gl.m_Point_Mode == 1)&&(gl.m_Dog_Order != 2)) {
					gl.m_Point_Mode = 0;
					gl.m_Dog_Order = 0;
				}
				if ((gl.m_Point_Mode == 0)&&(gl.m_Select_Item != -1)) gl.m_Select_Item = -1;
			} else if (gl.m_KeyCode == AVK_7) {				// CloaK
				gl.m_KeyCode = 0;
				gl.m_gCode = 0;

				if (gl.m_Point_Mode == 0) {
					gl.m_Mode_Pro = MODE_HINT;
					gl.m_Mode_Step = 5;
				}
			}
			// A leftover doubleKeyBln is dropped here so it cannot trigger a later jump.
			if (gl.doubleKeyBln) {
				gl.doubleKeyBln = false;
			}
			Return_Code = 0;
		}

		return Return_Code;
	}

	/**
	 * Maps a touch in screen pixels to the key code KeyPress_Search expects, or returns -1 when
	 * nothing is hit. Checks run in order, so the menu buttons win over the map area. Arrow
	 * hotspots also set doubleKeyBln so that KeyPress_Search performs the jump.
	 */
	int Touch_Search(int p_X, int p_Y){
		int Return_Code = -1;

		// Any touch below y = 410 counts as this button, whatever its x.
		if (((p_X>=0)&&(p_X<=50)&&(p_Y>=0)&&(p_Y<=35))||(p_Y>410)){				//Search
			Return_Code = AVK_0;
		} else if ((p_X>=275)&&(p_Y>=0)&&(p_Y<=35)){
			Return_Code = AVK_SND;
		} else if ((p_X>=300)&&(p_Y>=60)&&(p_Y<=145)){
			Return_Code = AVK_3;
		} else if ((p_X>=300)&&(p_Y>=156)&&(p_Y<=211)) {
			Return_Code = AVK_7;
		} else if((gl.m_nMission<5000)&&(p_X>=300)&&(p_Y>=288)&&(p_Y<=332)){
			Return_Code = AVK_9;
		} else if((p_X>=0)&&(p_X<=90)&&(p_Y>=370)&&(p_Y<=405)){
			Return_Code = AVK_SFT1;
		} else if ((p_X>=gl.m_Scr_MaxX-90)&&(p_Y>=370)&&(p_Y<=405)){
			Return_Code = AVK_CANCEL;
		} else if((p_X>=0)&&(p_X<=320)&&(p_Y>=0)&&(p_Y<=382)) {
			gl.m_gCode = 0;

			gl.m_Cursor_preX = gl.m_Cursor_posX;
			gl.m_Cursor_preY = gl.m_Cursor_posY;

			// Move the cursor cell by cell (26 x 32 pixels) towards the touched point
			int nShift = 0;
			// Columns are 26 px. With dispX 100 and a touch at 160, the loop counts 100, 126 and
			// 152 as at most 160 and stops at nShift 3, so posX grows by 2. To the left, a touch
			// at 40 stops at nShift 3 (100, 74 and 48 are all above 40), so posX shrinks by 3.
			if (p_X>=gl.m_Cursor_dispX) {
				// Capping the touch at Scr_MaxX - 34 keeps the target inside the last full cell.
				// The left side floors at 13 px.
				if (p_X>=gl.m_Scr_MaxX-26-8) p_X = gl.m_Scr_MaxX-26-8;
				while((gl.m_Cursor_dispX + nShift*26 <= p_X)&&(gl.m_Cursor_dispX + nShift*26 < gl.m_Scr_MaxX)) {
					nShift++;
				}
				gl.m_Cursor_posX += nShift - 1;
				if (gl.m_Cursor_posX >= 16) gl.m_Cursor_posX = 16;

			} else if(p_X<gl.m_Cursor_dispX) {
				if(p_X<=13){
					p_X = 13;
				}
				while((gl.m_Cursor_dispX - nShift*26 > p_X)&&(gl.m_Cursor_dispX - nShift*26 > 0)) {
					nShift++;
				}
				gl.m_Cursor_posX -= nShift;
				if (gl.m_Cursor_posX <= 0) gl.m_Cursor_posX = 0;
			}
			nShift = 0;
			if (p_Y>=gl.m_Cursor_dispY) {

				// Rows are 32 px, and this loop never steps past y 370.
				while((gl.m_Cursor_dispY + nShift*32 <= p_Y)&&(gl.m_Cursor_dispY + nShift*32 < 370)) {
					nShift++;
				}
				gl.m_Cursor_posY += nShift - 1;
				if (gl.m_Cursor_posY >= 10) gl.m_Cursor_posY = 10;

			} else if(p_Y<gl.m_Cursor_dispY) {
				while((gl.m_Cursor_dispY - nShift*32 > p_Y)&&(gl.m_Cursor_dispY - nShift*32 > 0)) {
					nShift++;
				}
				gl.m_Cursor_posY -= nShift;
				if (gl.m_Cursor_posY <= 0) gl.m_Cursor_posY = 0;
			}

            // Hotspots drawn with the map shift left 26 px for each unit of m_Hline.
            int BgX = gl.m_Hline*26;

            switch (gl.m_NowLoc) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6: {
                    if(gl.m_MapScrollPoint==1) {
                        if ((p_X >= 0) && (p_X <= 18) && (p_Y >= 242) && (p_Y <= 273)) {
                            Return_Code = AVK_4;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                        break;
                    }
                    // Scr_MaxX/26*26 rounds the width down to whole cells. With Scr_MaxX 320 that
                    // gives 312, so this hotspot spans x 302 to 320.
                    if ((gl.m_MapScrollPoint==0) && (p_X >= gl.m_Scr_MaxX/26*26-18+8) && (p_X <= gl.m_Scr_MaxX/26*26-18+8+18) && (p_Y >= 242) && (p_Y <= 273)) {
                        Return_Code = AVK_6;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                } break;
                case 7:
                case 8:
                case 9:
                case 10: {
                    // Location 8 has no hotspots while m_nMission is 407 or 408, matching the
                    // check in KeyPress_Search.
                    if ((gl.m_NowLoc == 8) && (gl.m_nMission >= 407) && (gl.m_nMission < 409)) {
                        break;
                    }
                    if ((p_X >= 0) && (p_X <= 18) && (p_Y >= 242) && (p_Y <= 273)) {
                        Return_Code = AVK_4;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                    if ((p_X >= gl.m_Scr_MaxX/26*26-18+8) && (p_X <= gl.m_Scr_MaxX/26*26-18+8+18) && (p_Y >= 242) && (p_Y <= 273)) {
                        Return_Code = AVK_6;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                    if ((p_X >= 143) && (p_X <= 174) && (p_Y >= 362) && (p_Y <= 380)) {
                        Return_Code = AVK_8;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                } break;
                case 11:
                case 12:
                case 13:
                case 18:
                case 20: {
                    if ((p_X >= 143) && (p_X <= 174) && (p_Y >= 362) && (p_Y <= 380)) {
                        Return_Code = AVK_8;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                } break;
                case 14: {
                    if(gl.m_MapScrollPoint==1) {
                        if ((p_X >= 0) && (p_X <= 18) && (p_Y >= 242) && (p_Y <= 273)) {
                            Return_Code = AVK_4;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                        if ((p_X >= 423-BgX) && (p_X <= 423-BgX+31) && (p_Y >= 160) && (p_Y <= 178)) {
                            Return_Code = AVK_2;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                        break;
                    }
                    if(gl.m_MapScrollPoint==0) {
                        if ((p_X >= gl.m_Scr_MaxX/26*26-18+8) && (p_X <= gl.m_Scr_MaxX/26*26-18+8+18) && (p_Y >= 242) && (p_Y <= 273)) {
                            Return_Code = AVK_6;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                        if ((p_X >= 91) && (p_X <= 122) && (p_Y >= 32) && (p_Y <= 50)) {
                            Return_Code = AVK_1;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                    }
                } break;
                case 16: {
                    if(gl.m_MapScrollPoint==1) {
                        if ((p_X >= 0) && (p_X <= 18) && (p_Y >= 242) && (p_Y <= 273)) {
                            Return_Code = AVK_4;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                        if ((p_X >= 455-BgX-3) && (p_X <= 455-BgX-3+18) && (p_Y >= 274) && (p_Y <= 305)) {
                            Return_Code = AVK_6;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                    } else if(gl.m_MapScrollPoint==0) {
                        if ((p_X >= gl.m_Scr_MaxX/26*26-18+8) && (p_X <= gl.m_Scr_MaxX/26*26-18+8+18) && (p_Y >= 242) && (p_Y <= 273)) {
                            Return_Code = AVK_6;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                        if ((p_X >= 13) && (p_X <= 44) && (p_Y >= 64) && (p_Y <= 82)) {
                            Return_Code = AVK_1;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                    }
                    if ((p_X >= 247-BgX) && (p_X <= 247-BgX+31) && (p_Y >= 362) && (p_Y <= 380)) {
                        Return_Code = AVK_8;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                } break;
				case 17 : {
						if ((p_X>=0)&&(p_X<=18)&&(p_Y>=242)&&(p_Y<=273)) {
							Return_Code = AVK_4;
							gl.doubleKeyBln = true;
							return Return_Code;
						}
				} break;
                case 19 : {
                    if ((p_X>=0)&&(p_X<=18)&&(p_Y>=242)&&(p_Y<=273)) {
                        Return_Code = AVK_4;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                    if ((p_X>=273-BgX)&&(p_X<=273-BgX+31)&&(p_Y>=42)&&(p_Y<=60)) {
                        Return_Code = AVK_2;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                    if ((p_X>=143-BgX)&&(p_X<=143-BgX+31)&&(p_Y>=362)&&(p_Y<=380)) {
                        Return_Code = AVK_8;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                } break;
				case 22 : {
						if ((p_X>=65)&&(p_X<=96)&&(p_Y>=114)&&(p_Y<=132)) {
							Return_Code = AVK_1;
							gl.doubleKeyBln = true;
							return Return_Code;
						}
						if ((p_X>=221)&&(p_X<=252)&&(p_Y>=114)&&(p_Y<=132)) {
							Return_Code = AVK_2;
							gl.doubleKeyBln = true;
							return Return_Code;
						}
				} break;
				default:
					break;
            }
			// Reached only when no hotspot returned earlier. 23 asks KeyPress_Search to select at
			// the cursor that was just moved.
			Return_Code = AVK_SELECT;
		}

		return Return_Code;
	}

	/**
	 * Puts the cursor on cell (CurX, CurY), takes that cell's event and walk point, and requests
	 * mode 1, step 5. Every caller passes 0 to 16, which fits the byte cast.
	 */
	void FastCursor_Move(int CurX, int CurY) {
		gl.m_Cursor_posX = (byte) CurX;
		gl.m_Cursor_posY = (byte) CurY;
		pe.Proc_CursorEvent();

		gl.m_Mode_Pro = MODE_MOVE;
		gl.m_Mode_Step = 5;
	}

    void Draw_Outline () {
    	int loop;

        // Edge tiles are 20 px wide, start at 100 and fill the space between the 100 px corner
        // images.
        for (loop=0; loop<6; loop++){
            gl.Draw_ClipImage ((byte) 6, loop*20 + 100, 0, 20, 17, 240, 0);
            gl.Draw_ClipImage ((byte) 6, loop*20 + 100, gl.MaxY-17, 20, 17, 240, 17);
        }

        for (loop=0; loop<10; loop++){
            gl.Draw_ClipImage ((byte) 6, 0, loop*20 + 100, 17, 20, 260, 0);
            gl.Draw_ClipImage ((byte) 6, gl.m_Scr_MaxX - 17, loop*20 + 100, 17, 20, 277, 0);
        }

        gl.Draw_ClipImage ((byte) 6, 0, 0, 100, 100, 0, 0);
        gl.Draw_ClipImage ((byte) 6, gl.m_Scr_MaxX-100, 0, 100, 100, 100, 0);
        gl.Draw_ClipImage ((byte) 6, 0, gl.MaxY-100, 100, 100, 0, 100);
        gl.Draw_ClipImage ((byte) 6, gl.m_Scr_MaxX-100, gl.MaxY-100, 100, 100, 100, 100);


    		if(gl.m_Mode!=MODE_EFFECT) {
    	        gl.Draw_ClipImage((byte) 6, gl.m_Scr_MaxX-54, 0, 54, 42, 240, 80);
    	        gl.Draw_ClipImage ((byte) 6, gl.m_Scr_MaxX-45, 4, 38, 33, 200, 0);
    	        if(gl.InsNoteBln == 1) {
    	        	// timerNote counts up to 101 and then restarts at 0. The image is drawn while
    	        	// timerNote % 20 is 11 to 19, so it blinks on for 9 calls in every 20.
    	        	gl.timerNote++;
    	        	if(gl.timerNote>100) gl.timerNote = 0;
    	        	if(gl.timerNote%20>10) {
    	        		gl.Draw_Image ((byte) 87, gl.m_Scr_MaxX-54, 0);
    	        	}
    	        }
    	    }
    }

	void Draw_BgMenu() {
		// Each side button is skipped while its own mode is active, and mode 17 hides them all.
		if(gl.m_Mode != MODE_EFFECT) {
			if(gl.m_Mode != MODE_MENU && gl.m_Mode != MODE_INVEN) {
		      gl.Draw_ClipImage((byte) 7, 0, gl.MaxY-19, 70, 18, 0, 0);
			}

			if(gl.m_Mode != MODE_EVIDENCE) {
		      gl.Draw_ClipImage((byte) 7, gl.m_Scr_MaxX-21, 60, 21, 86, 0, 20);
			}

			if(gl.m_Mode != MODE_PETMENU && gl.m_nMission < 5000){
		      gl.Draw_ClipImage((byte) 7, gl.m_Scr_MaxX-21, 288, 21, 45, 21, 20);
			}

			if(gl.m_Mode != MODE_HINT) {
				gl.Draw_ClipImage((byte) 7, gl.m_Scr_MaxX-21, 156, 21, 66, 73, 0);
			}

			if((gl.m_Dog_Order == 1)&&(gl.m_Mode == MODE_SEARCH)) {
				gl.Draw_ClipImage((byte) 7, gl.m_Scr_MaxX-70, gl.MaxY-19, 70, 18, 23, 101);
			}
		}
	}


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

	void Draw_ArrowDown() {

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
			gl.m_Hero_Dir = DIR_UPLEFT;
		else if ((ydir == -1) && (xdir == -1) && (xdis - ydis > 0))
			gl.m_Hero_Dir = DIR_LEFT;
		else if ((ydir == -1) && (xdir == 1) && (xdis - ydis <= 0))
			gl.m_Hero_Dir = DIR_UPRIGHT;
		else if ((ydir == -1) && (xdir == 1) && (xdis - ydis > 0))
			gl.m_Hero_Dir = DIR_RIGHT;

		else if ((ydir == 1) && (xdir == -1) && (xdis - ydis <= 0))
			gl.m_Hero_Dir = DIR_DOWNLEFT;
		else if ((ydir == 1) && (xdir == -1) && (xdis - ydis > 0))
			gl.m_Hero_Dir = DIR_LEFT;
		else if ((ydir == 1) && (xdir == 1) && (xdis - ydis <= 0))
			gl.m_Hero_Dir = DIR_DOWNRIGHT;
		else if ((ydir == 1) && (xdir == 1) && (xdis - ydis > 0))
			gl.m_Hero_Dir = DIR_RIGHT;
	}

	void Hero_Draw() {
		int BgX = gl.m_Hline * 26;
		int heroScale = 0;

		// Facing is updated from the cursor before Hero_Point reads it, and only in mode 3.
		if (gl.m_Mode == MODE_SEARCH)
			HeroCursor_Dir();
		// Scale factor from depth: Y 300 gives 3. Anything at or below Y 255 truncates to 0 or
		// less and is raised to 1.
		heroScale = (gl.m_Hero_posY - 240) / 16;

		// Expects four entries: source x, source y, width and height.
		int heroImgPos[] = Hero_Point();

		if (heroScale <= 0)
			heroScale = 1;
		pf.Npc_ScaleDraw(33, gl.m_Hero_posX - BgX,
				gl.m_Hero_posY, heroImgPos[0], heroImgPos[1], heroImgPos[2], heroImgPos[3], heroScale);
	}

	//주인공 이미지 좌표
	int[] Hero_Point(){
		int[] Pos = new int[4];
		int fx=0; int fy=0; int wx=0; int hy=0;
		Pos[0]=0;Pos[1]=0;Pos[2]=0;Pos[3]=0;
		if(gl.m_Hero_AniType==1||(gl.m_Hero_AniType==2&&gl.m_ItemTakeType==false)){
			switch(gl.m_Hero_Dir){
				case DIR_LEFT: case DIR_DOWNLEFT:	Pos[0] = 0; Pos[1] = 0; break;
				case DIR_RIGHT: case DIR_DOWN: case DIR_DOWNRIGHT:	Pos[0] = 29; fx=3; Pos[1] = 0; break;
				case DIR_UP: case DIR_UPLEFT:	Pos[0] = 90; fx=8; Pos[1] = 0;	break;
				case DIR_UPRIGHT:	Pos[0] = 119; fx=11; Pos[1] = 0; break;
			}
			Pos[2] = 29; wx = 3; Pos[3] = 71; hy=1;
		}
		else if(gl.m_Hero_AniType==2){
			switch(gl.m_Hero_Dir){
				case DIR_LEFT: case DIR_DOWN: case DIR_UPLEFT: case DIR_DOWNLEFT: Pos[0] = 58;fx=5; Pos[1] = 0;fy=1; Pos[2] = 32;wx=1; Pos[3] = 35; break;
				case DIR_RIGHT: case DIR_UP: case DIR_UPRIGHT: case DIR_DOWNRIGHT:	Pos[0] = 58;fx=5; Pos[1] = 36;fy=1;Pos[2] = 32;wx=1; Pos[3] = 35; break;
			}
		}
		else if(gl.m_Hero_AniType==3){
			switch(gl.m_Hero_Dir){
				case DIR_LEFT: case DIR_DOWN: case DIR_UPLEFT: case DIR_DOWNLEFT: Pos[0] = 0; Pos[1] = 0; break;
				case DIR_RIGHT: case DIR_UP: case DIR_UPRIGHT: case DIR_DOWNRIGHT: Pos[0] = 26;fx=3; Pos[1] = 0; break;
			}
			Pos[2] = 26;wx=3; Pos[3] = 71; hy=1;
		}
		else if(gl.m_Hero_AniType==4){
			switch(gl.m_Hero_Dir){
				case DIR_LEFT: Pos[0] = 98; fx=7; Pos[2] = 30; wx=3; break;
				case DIR_RIGHT: Pos[0] = 128; fx=10; Pos[2] = 30; wx=3; break;
				case DIR_DOWN: case DIR_DOWNRIGHT: Pos[0] = 25; fx=2; Pos[2] = 25; wx=2; break;
				case DIR_UP: case DIR_UPLEFT: Pos[0] = 50; fx=3; Pos[2] = 24; wx=2; break;
				case DIR_UPRIGHT: Pos[0] = 74; fx=5; Pos[2] = 24; wx=2; break;
				case DIR_DOWNLEFT: Pos[0] = 0; Pos[2] = 25; wx=2; break;
			}
			// Frames count from 1. Frame 3 gives row y 144, which scales to 230. Frame 0 would
			// give a negative y.
			Pos[1] = (gl.m_Hero_Frame-1)*72; Pos[3] = 72;
		}
		else{
			Pos[1] = 0;
			switch(gl.m_Hero_Dir){
				case DIR_LEFT: case DIR_DOWNLEFT: Pos[0] = 0; break;
				case DIR_RIGHT: case DIR_DOWN: case DIR_DOWNRIGHT: Pos[0] = 26; fx=3; break;
				case DIR_UP: case DIR_UPRIGHT: Pos[0] = 78; fx=7; break;
				case DIR_UPLEFT: Pos[0] = 52; fx=5; break;
			}
			Pos[2] = 26; wx=3; Pos[3] = 71;hy=1;
		}
		// Source rectangles are defined on the base sheet and scaled here, x and width by 1.3 and
		// y and height by 1.6. Integer division truncates, so fx, fy, wx and hy add back pixels.
		// Example: x 29 gives 37 + 3 = 40, and height 71 gives 113 + 1 = 114.
		Pos[0]=Pos[0]*130/100+fx;
		Pos[1]=Pos[1]*160/100+fy;
		Pos[2]=Pos[2]*130/100+wx;
		Pos[3]=Pos[3]*160/100+hy;

		return Pos;
	}
	//꼬마 출력하기
	void Npc_Draw(int Npc){
		byte NowLoc = gl.m_NowLoc; //현재 위치
		int BgX = gl.m_Hline*26; //화면이동 픽셀수
		// Location 0 never draws an NPC, even when the stored state matches it.
		if(gl.m_NpcState[Npc]==NowLoc && NowLoc!=0){
			// Depth scale grows with screen y and is at least 1. For example y 304 gives 4, and y
			// 384 gives 9.
			int npcScale = (gl.m_Char_posY[Npc]-240)/ 16; if (npcScale <= 0) npcScale = 1;
			int[] npcImgPos = Npc_Point(Npc);
			if(gl.m_Mode!=MODE_SEARCH|| gl.mImage[Npc+34]!=null)
				pf.Npc_ScaleDraw(Npc+34, gl.m_Char_posX[Npc]- BgX, gl.m_Char_posY[Npc], npcImgPos[0], npcImgPos[1], npcImgPos[2], npcImgPos[3], npcScale);
		}
	}
	//꼬마 이미지 좌표
	int[] Npc_Point(int NpcNum){
		int[] Pos = new int[4]; int fx=0;int fy=0;int wx=0; int hy=0;
		Pos[0]=0;Pos[1]=0;Pos[2]=0;Pos[3]=0;

		if(NpcNum<=5){
			if(gl.m_Char_AniType[NpcNum]==0){
				switch(gl.m_Char_Dir[NpcNum]){
					case DIR_LEFT: Pos[0] = 0; break;
					case DIR_RIGHT: Pos[0] = 29; fx=3; break;
				}
				Pos[1] = 0; Pos[2] = 29; wx=3; Pos[3] = 75;
			}
			else if(gl.m_Char_AniType[NpcNum]==4){
				switch(gl.m_Char_Dir[NpcNum]){
					case DIR_LEFT: Pos[0] = 0; break;
					case DIR_RIGHT: Pos[0] = 33; fx=1; break;
				}
				Pos[1] = (gl.m_Char_Frame[NpcNum]-1)*75; Pos[2] = 33; wx=1; Pos[3] = 75;
			}
			else if(gl.m_Char_AniType[NpcNum]==3){
				switch(gl.m_Char_Dir[NpcNum]){
					case DIR_LEFT: Pos[0] = 0; break;
					case DIR_RIGHT: Pos[0] = 29; fx=3; break;
				}
				Pos[1] = 75; Pos[2] = 29; wx=3; Pos[3] = 75;
			}
			else if(gl.m_Char_AniType[NpcNum]==5){
				Pos[0] = 0; Pos[1] = 0;
				if(NpcNum==0){ Pos[2] = 73; wx=23; Pos[3] = 20; hy=-2;  }
				else if(NpcNum==2){ Pos[2] = 65; wx=21; Pos[3] = 23; hy=-1; }
				else if(NpcNum==5){ Pos[2] = 59; wx=19; Pos[3] = 25; hy=-5; }
			}
		}
		else if(NpcNum<=11){
			if(gl.m_Char_AniType[NpcNum]==0){
				switch(gl.m_Char_Dir[NpcNum]){
					case DIR_LEFT: Pos[0] = 0; break;
					case DIR_RIGHT: Pos[0] = 23; fx=1; break;
				}
				Pos[1] = 0; Pos[2] = 23; wx=1; Pos[3] = 73;hy=1;
			}
			else if(gl.m_Char_AniType[NpcNum]==5){
				switch(gl.m_Char_Dir[NpcNum]){
					case DIR_LEFT: Pos[0] = 46; fx=1; break;
					case DIR_RIGHT: Pos[0] = 69; fx=3; break;
				}
				Pos[1] = 0; Pos[2] = 23; wx=3; Pos[3] = 73; hy=1;
			}
			else{
				switch(gl.m_Char_Dir[NpcNum]){
					case DIR_LEFT: Pos[0] = 46; fx=1; break;
					case DIR_RIGHT: Pos[0] = 69; fx=3; break;
				}
				Pos[1] = 0; Pos[2] = 23; wx=3; Pos[3] = 73; hy=1;
			}
		}
		else if(NpcNum<=14){
			// This getter also writes m_Char_AniType[12]. While m_Mode_Pro is 3, NPC 12 switches
			// to type 5 only when the dog is in the same room, on the same point and at y 188.
			if(gl.m_Mode_Pro==MODE_SEARCH){
				if(NpcNum==12&&gl.m_DogState==gl.m_NowLoc&&gl.m_Dog_NowPoint==gl.m_Npc_NowPoint[12]&&gl.m_Dog_posY==188){
					gl.m_Char_AniType[12]=5;
				}
				else{
					gl.m_Char_AniType[12]=0;
				}
			}
			if(gl.m_Char_AniType[NpcNum]==0){
				Pos[0] = 0; Pos[1] = 0; Pos[2] = 22; wx=3; Pos[3] = 73;hy=1;
			}
			else if(gl.m_Char_AniType[NpcNum]==5||gl.m_Char_AniType[NpcNum]==3){
				Pos[0] = 22; fx=3; Pos[1] = 0; Pos[2] = 22; wx=3; Pos[3] = 73; hy=1;
			}
		}
		else if(NpcNum==15){
			if(gl.m_Char_AniType[NpcNum]==0){
				// Frame 0 reads x 0 with no correction. Frame 1 reads x 16, which scales to 20 + 1
				// = 21.
				Pos[0] = gl.m_Char_Frame[NpcNum]*16; if(Pos[0]==0){ fx=0;  }
				else{ fx=1; }
				Pos[1] = 0; Pos[2] = 16; wx=1; Pos[3] = 35;
			}
			else if(gl.m_Char_AniType[NpcNum]==3){
				Pos[0] = 32; fx=1;
				Pos[1] = 0; Pos[2] = 16; wx=1; Pos[3] = 35;
			}
		}
		Pos[0]=Pos[0]*130/100+fx;
		Pos[1]=Pos[1]*160/100+fy;
		Pos[2]=Pos[2]*130/100+wx;
		Pos[3]=Pos[3]*160/100+hy;
		return Pos;
	}

	//개 그리기
	void Dog_Draw(){
		byte NowLoc = gl.m_NowLoc; //현재 위치
		int BgX = gl.m_Hline*26; //화면이동 픽셀수
		// m_Dog_action 99 hides the dog.
		if(gl.m_Dog_action!=99&&gl.m_DogState==NowLoc){
			int dogScale = (gl.m_Dog_posY-240)/ 16; if (dogScale <= 0) dogScale = 1;
			int[] dogImgPos = Dog_Point();
			if(gl.m_bDog_Take && gl.mImage[13]!=null && gl.m_Dog_action==2){
				int Tx;
				// Below mission 100 in location 1, the carried-item pose also draws the dog at a
				// fixed scale of 4.
				if(gl.m_nMission<100&&gl.m_DogState==1){
					dogScale=4;
				}
				if(gl.m_Dog_Dir==DIR_LEFT){ Tx = -46; }
				else{ Tx = 26; }
				gl.Draw_Image((byte)13, gl.m_Dog_posX - BgX + Tx, gl.m_Dog_posY - 35);
			}
			pf.Npc_ScaleDraw(49, gl.m_Dog_posX- BgX, gl.m_Dog_posY+8, dogImgPos[0], dogImgPos[1], dogImgPos[2], dogImgPos[3], dogScale);
		}
	}

	//개 이미지 좌표
	int[] Dog_Point(){
		int[] Pos = new int[4]; int fx=0;int fy=0;int wx=0; int hy=0;
		if(gl.m_Dog_action==2){
			switch(gl.m_Dog_Dir){
				case DIR_LEFT: Pos[0] = 0; break;
				case DIR_RIGHT: Pos[0] = 54; break;
			}
			Pos[1] = (gl.m_Dog_Frame-1)*33;
			if(gl.m_Dog_Frame==1){ fy=0; }
			else{ fy=1; }
			Pos[2] = 54; Pos[3] = 33; hy=1;
		}
		else if(gl.m_Dog_action==1){
			Pos[0] = gl.m_Dog_Frame*43; Pos[1] = 0; Pos[2] = 43; Pos[3] = 28; hy=1;
		}
		else if(gl.m_Dog_action==3){
			Pos[0] = gl.m_Dog_Frame*24; Pos[1] = 0; Pos[2] = 24; Pos[3] = 39;
		}
		else if(gl.m_Dog_action==4){
			Pos[0] = 0; Pos[1] = 0; Pos[2] = 46; wx=1; Pos[3] = 27;
		}
		else if(gl.m_Dog_action==0){
			Pos[0] = 0; Pos[1] = 0; Pos[2] = 24; wx=1; Pos[3] = 35;
		}
		Pos[0]=Pos[0]*130/100+fx;
		Pos[1]=Pos[1]*160/100+fy;
		Pos[2]=Pos[2]*130/100+wx;
		Pos[3]=Pos[3]*160/100+hy;
		return Pos;
	}

	//개를 부른다
	void Dog_Order(){
		// From mission 5000 up, calling the dog does nothing. The whistle sound plays only outside
		// missions 100 to 200.
		if(gl.m_nMission<5000){
			if(gl.m_nMission<100||gl.m_nMission>200){
				gl.mSoundPlayer.play(R.raw.s11,false);
			}
			// In mission 30 the call opens a dialog instead of moving the dog.
			if(gl.m_nMission==30){
				gl.m_Point_Mode=0;
				if(gl.m_RoomItemState[0]==2&&gl.m_ItemState[13]==4){
					gl.m_nDialog = 124;
				}
				else{
					gl.m_nDialog = 8;
				}
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
			}
			else{
				// The dog enters a new room at x -19, y 384, on a fixed start point for that
				// location.
				if(gl.m_NowLoc!=gl.m_DogState){
					gl.m_bDog_Call = true;
					gl.m_DogState = gl.m_NowLoc;
					gl.m_Dog_posX = -19; gl.m_Dog_posY = 384;
					switch(gl.m_NowLoc){
						case 1: case 4: gl.m_Dog_NowPoint=7; break;
						case 2: gl.m_Dog_NowPoint=8; break;
						case 3: case 5: case 15: gl.m_Dog_NowPoint=6; break;
						case 6: gl.m_Dog_NowPoint=10; break;
						case 7: case 8: case 11: gl.m_Dog_NowPoint=5; break;
						case 9: case 12: case 13: gl.m_Dog_NowPoint=4; break;
						case 10: gl.m_Dog_NowPoint=3; break;
						case 14: gl.m_Dog_NowPoint=9; break;
					}
				}
				else {
					gl.m_bDog_Call = false;
				}
				Call_Dog();
			}
		}
	}

	//개를부른다
	void Call_Dog(){
		// After mission 100 the item states that call the dog are forced on, so the checks below
		// always pass.
		if(gl.m_nMission>100){
			gl.m_RoomItemState[0]=2;
			gl.m_ItemState[13]=4;
		}

		gl.m_Char_AniType[12]=0;

		if(gl.m_RoomItemState[0]==2){
			if(gl.m_ItemState[13]==4){
				if(gl.m_Point_Mode==1&& gl.m_Dog_Order==1){
					gl.m_Dog_Order=0;
					gl.m_Point_Mode=0;
				}
				else if(gl.m_Point_Mode==0) {
					// If the dog is already at the hero's point, the move ends at once. Otherwise
					// it walks to the hero.
					if (gl.m_bDog_Call == false) {
						if (gl.m_Dog_NowPoint == gl.m_Hero_NowPoint) {
							gl.m_Point_Mode = 1;
							gl.m_Dog_Order = 0;
							pf.Move_EndEvent();
						} else {
							mp.DogAction_LoadSet(gl.m_Hero_NowPoint, (byte) 2, gl.m_Hero_posX, gl.m_Hero_posY);
						}
					}
					else {
						mp.DogAction_LoadSet(gl.m_Hero_NowPoint, (byte) 2, gl.m_Hero_posX, gl.m_Hero_posY);
					}
				}
			}
			else if(gl.m_Point_Mode==0) {
				gl.m_nDialog = 108;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
			}
		}
		else if(gl.m_Point_Mode==0){
			gl.m_nDialog = 107;
			gl.m_Mode_Pro = MODE_DIALOG;
			gl.m_Mode_Step = 5;
		}
	}

	//이동 위치 처리

	public void Mode_Move(){
		// The cases fall through on purpose. Step 0 runs the loading steps 1 to 4 in the same
		// tick. Step 2 sets step 3 so later ticks skip the loading and only move and redraw. Only
		// step 5 leaves the mode.
		switch(gl.m_Mode_Step){
			case 0:
				pf.Move_Init();
				pf.MapDist_Load(gl.m_NowLoc);
				gl.m_Timer[0]=0;
				gl.m_Timer[1]=0;
			case 1:
				if(gl.m_Point_Mode==0){
					gl.m_Hero_AniType=4;
					pf.Hero_MoveLoad();
					pf.Load_CharHero();
				}
				else if(gl.m_Point_Mode==1){
					gl.m_Dog_action=gl.m_Dog_NextAction;
					gl.m_Hero_AniType=0;
					gl.m_Char_AniType[12]=0;
					pf.Npc_MoveLoad(99);
					if(gl.m_Dog_action!=99) pf.Load_Dog();
				}
				else{
					gl.m_Char_AniType[gl.m_TalkNpc]=4;
					pf.Npc_MoveLoad(gl.m_TalkNpc);
					gl.m_NpcState[gl.m_TalkNpc]=gl.m_NowLoc;
					for(int i=0;i<16;i++){
						pf.Load_CharNpc((byte)i);
					}
				}
			case 2:
				gl.m_bG_Draw=true;
				gl.m_Mode_Step=3;
			case 3:
				if(gl.m_Point_Mode==0){
					Hero_Move();
					if(gl.m_CursorEvent==8){
						if(gl.m_Hero_NowPoint==gl.m_Move_NextPoint){
							pf.Event_MapScroll();
						}
					}
				}
				else if(gl.m_Point_Mode==1){
					Dog_Move();
				}
				else{
					Npc_Move(gl.m_TalkNpc);
				}
			case 4:
				gl.m_bG_Draw=true;
				break;
			case 5:
				if (gl.m_Point_Mode==2) {
					gl.m_Point_Mode=0;
				}
				gl.m_Timer[0]=0;
				gl.m_Timer[1]=0;
				gl.m_MapPoint_Dist=null;
				gl.m_Mode_Pre=gl.m_Mode;
				// The next mode comes from m_Mode_Pro, so callers set m_Mode_Pro first and then
				// set m_Mode_Step to 5.
				gl.m_Mode=gl.m_Mode_Pro;
				gl.m_Mode_Step=0;
				break;
		}
	}

	//주인공 이동 처리
	void Hero_Move(){
		// Id 100 selects the hero path and 99 the dog. The result holds direction, x, y and frame
		// in that order.
		int[] Next_Info = pf.Proc_NpcMove(100, gl.m_Hero_posX, gl.m_Hero_posY, gl.m_Hero_Frame);
		gl.m_Hero_Dir = (byte)Next_Info[0]; gl.m_Hero_posX = (short)Next_Info[1];
		gl.m_Hero_posY = (short)Next_Info[2];
		gl.m_Hero_Frame = (byte)Next_Info[3];
	}

	//개 이동 처리 : dog 이동
	void Dog_Move(){

		gl.m_Hero_AniType=0;

		if(gl.m_Dog_action==2){
			int[] Next_Info = pf.Proc_NpcMove(99, gl.m_Dog_posX, gl.m_Dog_posY, gl.m_Dog_Frame);
			gl.m_Dog_Dir = (byte)Next_Info[0]; gl.m_Dog_posX = (short)Next_Info[1];
			gl.m_Dog_posY = (short)Next_Info[2];
			gl.m_Dog_Frame = (byte)Next_Info[3];
		}
		else if(gl.m_Dog_action==3){
			// Each 3 ticks toggle frame 0 and 1. Each return to 0 counts once in m_Timer[1], so
			// the action ends after 5 cycles, about 30 ticks.
			gl.m_Timer[0]++;
			if(gl.m_Timer[0]>=3){
				if(gl.m_Dog_Frame<1){
					gl.m_Dog_Frame++;
				}
				else{
					gl.m_Timer[1]++;
					gl.m_Dog_Frame=0;
				}
				gl.m_Timer[0]=0;
			}
			if(gl.m_Timer[1]>=5){
				//END
				gl.m_Point_Mode=0;
				gl.m_Dog_Order=0;
				gl.m_Dog_Frame=0;
				gl.m_Dog_action=0;
				pf.Load_Dog();
				gl.m_Mode_Pro = MODE_SEARCH;
				gl.m_Mode_Step=5;
			}
		}
		else if(gl.m_Dog_action==4){
			gl.m_Timer[0]++;
			// This pose ends after 6 ticks and opens dialog 123.
			if(gl.m_Timer[0]>=6){
				//END
				gl.m_Point_Mode=0;
				gl.m_Dog_Order=0;
				gl.m_Dog_Frame=0;
				gl.m_Dog_action=0;
				pf.Load_Dog();
				gl.m_nDialog = 123;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step=5;
			}
		}
	}

	//npc 이동 처리
	void Npc_Move(int Npc){
		int[] Next_Info = pf.Proc_NpcMove(Npc, gl.m_Char_posX[Npc], gl.m_Char_posY[Npc], gl.m_Char_Frame[Npc]);
		gl.m_Char_Dir[Npc] = (byte)Next_Info[0]; gl.m_Char_posX[Npc]=(short)Next_Info[1];
		gl.m_Char_posY[Npc]=(short)Next_Info[2];
		gl.m_Char_Frame[Npc]=(byte)Next_Info[3];
	}
	
	public void Mode_Inven()
    {
        int KeyPress = 0;

        // the steps fall through into each other on purpose
        switch (gl.m_Mode_Step)
        {
            case 0:
            	gl.m_Invcur[0] =  0;		// cursor slot
            	gl.m_Invcur[1] = -1;		// selected slot, -1 for none
            	gl.m_Invcur[2] =  0;		// scrolled rows
            case 1:
                if (gl.m_Point_Mode == 1 && gl.m_Dog_Order == 2) {
                	gl.Load_Image(13, R.drawable.pm);
                }
            case 2:
            	gl.m_bInv_Load = true;
            	gl.m_bInv_Draw = true;
            	gl.m_bExplain_Draw = true;
            	// Later calls enter at step 3, so the setup above runs once per visit. Step 5 is
            	// the exit step, which KeyPress_Inven requests by setting m_Mode_Step.
            	gl.m_Mode_Step = 3;
            case 3:
            	// SndPlay_Cnt keeps the looped sound from restarting every frame.
            	if (gl.m_nMission < 200 && (gl.m_NowLoc == 3 || gl.m_NowLoc == 6) && gl.SndPlay_Cnt == 0) {
            		gl.mSoundPlayer.play(R.raw.s2, true);
            		gl.SndPlay_Cnt = 1;
            	}
            	KeyPress = KeyPress_Inven();
            case 4:
                if(KeyPress == 1){
                    gl.m_bInv_Draw = true;
                    gl.m_bExplain_Draw = true;
                }
                if (gl.m_Invcur[1] > -1) {
                    // Image 9 is reloaded only when the selection changes, not every frame. Item
                    // 51 is drawn from item32.
                    if (gl.m_Select_Item != gl.m_InvItem[gl.m_Invcur[1]]) {
                    	gl.m_Select_Item = gl.m_InvItem[gl.m_Invcur[1]];
                    	if (gl.m_Select_Item == 51)
	                    	gl.Load_Image(9, R.drawable.item32);
	                    else 
	                    	gl.Load_ImageItem(9, gl.m_Select_Item);
                    }
                }
                else gl.m_Select_Item = -1;
                
                if (gl.m_Point_Mode == 1 && gl.m_Dog_Order == 2) {
                	gl.m_Evicur[0] = 1;
                	Draw_PetMenu();
                }				
                break;			
			case 5:
				// Releases the pet menu image loaded in step 1.
				gl.mImage[13] = null;
				if (gl.m_Select_Item == 19) {
					gl.m_nDialog = 15;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
				}
				gl.m_bInv_Draw = true;
				gl.m_bExplain_Draw = true;
				gl.m_bG_Draw = true;
				gl.m_Mode_Pre = gl.m_Mode;
				// Switches to the mode that KeyPress_Inven chose in m_Mode_Pro and resets the step
				// so that mode starts at 0.
				gl.m_Mode = gl.m_Mode_Pro;
				gl.m_Mode_Step = 0;				
				break;
        }
    }
    
    // returns 1 when the key was handled
    int KeyPress_Inven()
    {
    	int sNum = 0, eNum = 0;
        gl.m_pKeyPress = 0;
        
        if (gl.m_KeyCode == AVK_UP || gl.m_KeyCode == AVK_2 || gl.m_gCode == AVK_GUP)
        {
        	gl.m_KeyCode = 0;
        	gl.m_gCode = 0;
        	
        	// The 20 slots sit in 4 columns and 5 rows with two rows visible, and m_Invcur[2] is
        	// the top visible row, 0 to 3. Moving up from slot 1 gives -3, which wraps to 17 with
        	// rows 3 and 4 shown.
        	gl.m_Invcur[0] -= 4;
        	if (gl.m_Invcur[0] < 0) {
        		gl.m_Invcur[0] += 20;
        		gl.m_Invcur[2] = 3;
        	}
        	if (gl.m_Invcur[0] < gl.m_Invcur[2] * 4)
        		--gl.m_Invcur[2];
        	return 1;
        }
        else if (gl.m_KeyCode == AVK_DOWN || gl.m_KeyCode == AVK_8 || gl.m_gCode == AVK_GDOWN)
        {
	    	gl.m_KeyCode = 0;
	    	gl.m_gCode = 0;
	    	
            // Moving down past the last row keeps the column: 18 + 4 = 22 becomes 2, scrolled to
            // the top.
            gl.m_Invcur[0] +=  4;
            if (gl.m_Invcur[0] >= 20) {
            	gl.m_Invcur[0] = (byte)(gl.m_Invcur[0] % 4);
            	gl.m_Invcur[2] = 0;
            }
            // Scrolls once the cursor passes the second visible row; at scroll 0, cursor 9 > 7
            // gives scroll 1.
            if (gl.m_Invcur[0] > gl.m_Invcur[2]  * 4 + 7) gl.m_Invcur[2]++;
            return 1;
        }
        else if (gl.m_KeyCode == AVK_LEFT || gl.m_KeyCode == AVK_4 || gl.m_gCode == AVK_GLEFT)
        {
	    	gl.m_KeyCode = 0;
	    	gl.m_gCode = 0;
            // Left from slot 0 wraps to slot 19 at the bottom, and right from 19 wraps to 0 at the
            // top.
            gl.m_Invcur[0]--;
            if (gl.m_Invcur[0] < 0) {
            	gl.m_Invcur[0] += 20;
            	gl.m_Invcur[2] = 3;
            }
            if (gl.m_Invcur[0] < gl.m_Invcur[2]  * 4) gl.m_Invcur[2]--;
            return 1;
        }
        else if (gl.m_KeyCode == AVK_RIGHT || gl.m_KeyCode == AVK_6 || gl.m_gCode == AVK_GRIGHT)
        {
	    	gl.m_KeyCode = 0;
	    	gl.m_gCode = 0;
            gl.m_Invcur[0]++;
            if (gl.m_Invcur[0] >= 20) {
            	gl.m_Invcur[0] = 0;
            	gl.m_Invcur[2] = 0;
            }
            if (gl.m_Invcur[0] > gl.m_Invcur[2]  * 4 + 7) gl.m_Invcur[2]++;
            return 1;
        }
        else if (gl.m_KeyCode == AVK_SELECT || gl.m_KeyCode == AVK_5 || gl.m_KeyCode == AVK_GA)
        {
	    	gl.m_KeyCode = 0;
	    	gl.m_gCode = 0;
            
            // Clearing the selected item and image 9 makes step 4 reload the image for the next
            // selection.
            gl.m_Select_Item = -1;
            gl.mImage[9] = null;
            
            if (gl.m_Point_Mode == 1 && gl.m_Dog_Order == 2)
            {
                if (gl.m_InvItem[gl.m_Invcur[0]] != 0) pf.Select_Item(gl.m_Invcur[0]);

                gl.m_bInv_Draw = true;
                gl.m_Mode_Pro = MODE_SEARCH;
                gl.m_Mode_Step = 5;
            }
            else
            {
                int n = gl.m_InvItem[gl.m_Invcur[0]]; // current item

                
                // These item numbers must match the corner marker cases in Draw_Inven. sNum items
                // open mode 5 and eNum items open mode 6.
                if(n == 3) sNum = 3;
                else if (n == 5) sNum = 5;
                else if (n == 6) sNum = 6;
                else if (n == 22) sNum = 22;
                else if (n == 46) sNum = 46;
                
                else if (n == 8) eNum = 8;
                else if (n == 32) eNum = 32;
                else if (n == 51) eNum = 51;
                
                else if (n == 27) eNum = 27;
                else if (n == 23) eNum = 23;
                else if (n == 37) eNum = 37;
                else if (n == 29) eNum = 29;
                
                else if (n == 47) eNum = 47;
                
                else if (n == 44) eNum = 44;
                else if (n == 45) eNum = 45;
                else if (n == 41) eNum = 41;
                else if (n == 40) eNum = 40;
                else if (n == 39) eNum = 39;
                else if (n == 38) eNum = 38;

                else if (n == 52) eNum = 52;

                else if (n == 16) {
                	// Item 16 switches between the two views at mission 5000, and so does its
                	// marker.
                	if (gl.m_nMission < 5000)
                		sNum = 16;
                	else
                		eNum = 16;
                }
                
                if (n == 4)  Dog_Order();
                else if (n == 21) {  gl.m_nPuzzle_Num = 2;  gl.m_Mode_Pro = MODE_PUZZLE;  gl.m_Mode_Step = 5; }
                
                if (sNum > 0) {
                	gl.m_Select_Item = -1;
                	gl.m_Scrollnum = sNum;
                	gl.m_Mode_Pro = MODE_SCROLL;
                	gl.m_Mode_Step = 5;
                	return 1;
                }
                
                if (eNum > 0) {
                	gl.m_nTemp = 1;
                	gl.m_Scrollnum = eNum;
                	gl.m_Mode_Pro = MODE_EVIDENCE;
                	gl.m_Mode_Step = 5;
                	return 1;
                }
                

                // The first press selects, a press on another filled slot mixes it with the
                // selection, the same slot again drops the selection, and an empty slot clears it.
                if (gl.m_InvItem[gl.m_Invcur[0]] != 0)
                { 
                    if (gl.m_Invcur[1] == -1)
                    	pf.Select_Item(gl.m_Invcur[0]);
                    else
                    {
                        if (gl.m_Invcur[1] != gl.m_Invcur[0])
                        	pf.Mix_Item(gl.m_Invcur[0]);
                        else		// same slot again: drop the selection
                        	gl.m_Invcur[1] = -1;
                    }
                }
                else
                {
                	if (gl.m_Invcur[1] != -1) gl.m_Invcur[1] = -1;
                }
            }
            
            gl.m_bG_Draw = true;

            return 1;
        }
        else if (gl.m_KeyCode == AVK_0) {
        	gl.m_KeyCode = 0;
	    	gl.m_gCode = 0;
        	gl.m_Dog_Order = 0;
        	gl.m_Point_Mode = 0;
            gl.m_bInv_Draw = true;
            gl.m_Mode_Pro = MODE_SEARCH;
            gl.m_Mode_Step = 5;
        	return 1;
        }
        else if (gl.m_KeyCode == AVK_CANCEL) {
        	gl.m_KeyCode = 0;
	    	gl.m_gCode = 0;
        	if (gl.m_Point_Mode == 1 && gl.m_Dog_Order == 2) {
        		gl.m_Dog_Order = 0;
        		gl.m_Point_Mode = 0;
                gl.m_bInv_Draw = true;
                gl.m_Mode_Pro = MODE_SEARCH;
                gl.m_Mode_Step = 5;
        	} else {
        		gl.m_Invcur[1] = -1;
        		gl.m_bG_Draw = true;
        	}
        	return 1;
        } else {
        	// Unhandled keys keep m_KeyCode; only m_gCode is cleared.
        	gl.m_gCode = 0;
        }
        
        return 0;
    }
    
    // maps a touch on the inventory panel to a key code, -1 for none
    int Touch_Inven(int eventX, int eventY) {
    	int key = -1;
    	
    	// The strip right of the grid acts as scroll up (19) and scroll down (20).
    	if (eventX >= 290 && eventY >= 410 && eventY <= 440)
    		key = AVK_UP;
    	else if (eventX >= 290 && eventY >= 441) 
    		key = AVK_DOWN;
    	else if (eventX >= 98 && eventX < 289 && eventY >= 412 && eventY <= 478) {
    		int cx, cy, tx = -1, ty = -1;
    		
    		cx = gl.m_Invcur[0] % 4;
    		cy = (gl.m_Invcur[0] / 4) - gl.m_Invcur[2];

    		if (eventX >= 98 && eventX <= 145 && eventY >= 412 && eventY <= 444) {
    			tx = 0;	ty = 0;
    		} else if (eventX >= 146 && eventX <= 193 && eventY >= 412 && eventY <= 444) {
    			tx = 1; ty = 0;
    		} else if (eventX >= 194 && eventX <= 241 && eventY >= 412 && eventY <= 444) {
    			tx = 2; ty = 0;
    		} else if (eventX >= 242 && eventX <= 289 && eventY >= 412 && eventY <= 444) {
    			tx = 3; ty = 0;
    		} else if (eventX >= 98 && eventX <= 145 && eventY >= 446 && eventY <= 478) {
    			tx = 0; ty = 1;
    		} else if (eventX >= 146 && eventX <= 193 && eventY >= 446 && eventY <= 478) {
    			tx = 1; ty = 1;
    		} else if (eventX >= 194 && eventX <= 241 && eventY >= 446 && eventY <= 478) {
    			tx = 2; ty = 1;
    		} else if (eventX >= 242 && eventX <= 289 && eventY >= 446 && eventY <= 478) {
    			tx = 3; ty = 1;
    		}
			
    		// Touches in the gap at y 445 hit no cell.
    		if (tx < 0 && ty < 0)
    			key = -1;
    		else {
    			// The cursor moves by the offset to the touched cell. For example, cursor 5 at
    			// scroll 1 (cx 1, cy 0) and a touch on column 3 of row 1 gives +6, slot 11.
    			// Touching the cursor's own cell returns the select key 23.
    			tx -= cx; ty -= cy;
    			gl.m_Invcur[0] += ty * 4 + tx;
    			if (tx == 0 && ty == 0)
    				key = AVK_SELECT;
    			else {
    				gl.m_bInv_Draw = true;
    				gl.m_bExplain_Draw = true;
    			}
    		}
    	}
    	else if (eventY <= gl.MaxY - 21)
    		key = AVK_0;
    	
    	return key;
    }
	
    void Draw_Inven() {
        final int Inv_X  = 99 ; //x position of inventory
        final int Inv_Y  = 23 ; //y position of inventory
    	
        int i;
        
        if (gl.m_bInv_Load) {
            if (gl.m_InvItem[0] != 0) {
                for (i = 0; i < 20; i++) {
                    if (gl.m_InvItem[i] != 0) {
                        byte n = (byte)(i + 54);
	                    if (gl.m_InvItem[i] == 51)
	                    	gl.Load_Image(n, R.drawable.item32);
	                    else 
	                    	gl.Load_ImageItem(n, gl.m_InvItem[i]);
                    }
                    else if (gl.m_InvItem[i] == 0) { //empty slot
                        gl.mImage[i + 54] = null;
                    }
                }
            }
            gl.Load_Image(2, R.drawable.in1);
            gl.Load_Image(3, R.drawable.in2);
            gl.Load_Image(4, R.drawable.in3);
            
            gl.m_bInv_Load = false;
        }
        
        gl.Draw_UIImage((byte)2, 0, 0);

		// The selection frame is drawn under the items here and again over them below, with
		// different clips.
		if(gl.m_Mode == MODE_INVEN)
		{
			// only the 8 visible slots are drawn
			if(gl.m_Invcur[1] > -1 && gl.m_Invcur[1] >= gl.m_Invcur[2] * 4 && gl.m_Invcur[1] < gl.m_Invcur[2] * 4 + 8)
			{
				// Slot 6 at scroll 1: column 2 gives x 195, and row 1 - 1 gives y 23.
				int dX = (gl.m_Invcur[1] % 4) * 48 + Inv_X;
				int dY = (gl.m_Invcur[1] / 4 - gl.m_Invcur[2]) * 34 + Inv_Y;
	            gl.Draw_UIClipImage((byte)3, dX, dY, 46, 33, 0, 66);		
			}
		}
		for(i = 0; i < 8; i++)
		{
			int dX = Inv_X + (i%4)*48;
			int dY = Inv_Y + (i/4)*34;
			// Item images are cached at 54 plus the slot number.
			byte n = (byte)(i+54+gl.m_Invcur[2] * 4);

	    	if (gl.m_InvItem[gl.m_Invcur[2] * 4 + i] != 0) {
	    		gl.Draw_UIClipImage(n, dX, dY, 45, 32, 0, 0);
	    		
	    		// corner marker for items that open a view of their own
	    		switch(gl.m_InvItem[gl.m_Invcur[2] * 4 + i])
	    		{
				case  3:
				case  5:
				case  6:
				case 22:
				case 46:
					gl.Draw_UIClipImage((byte)4, (dX + 45 - 12), dY, 12, 12, 0, 0);
					break;
				case  8:
				case 23:
				case 27:
				case 29:
				case 32:
				case 37:
				case 38:
				case 39:
				case 40:
				case 41:
				case 44:
				case 45:
				case 47:
				case 51:
				case 52:
					gl.Draw_UIClipImage((byte)4, (dX + 45 - 12), dY, 12, 12, 0, 12);
					break;
				case 16:
					if (gl.m_nMission < 5000)
						gl.Draw_UIClipImage((byte)4, (dX + 45 - 12), dY, 12, 12, 0, 0);
	    			else
	    				gl.Draw_UIClipImage((byte)4, (dX + 45 - 12), dY, 12, 12, 0, 12);
					break;
				default:
				}
			}
		}

		if(gl.m_Mode == MODE_INVEN)
		{
			if(gl.m_Invcur[1] > -1 && gl.m_Invcur[1] >= gl.m_Invcur[2] * 4 && gl.m_Invcur[1] < gl.m_Invcur[2] * 4 + 8)
			{
				int dX = (gl.m_Invcur[1] % 4) * 48 + Inv_X;
				int dY = (gl.m_Invcur[1] / 4 - gl.m_Invcur[2]) * 34 + Inv_Y;
	            gl.Draw_UIClipImage((byte)3, dX, dY, 46, 33, 0, 33);		
			}
            int dX = (gl.m_Invcur[0] % 4) * 48 + Inv_X;
            int dY = (gl.m_Invcur[0] / 4 - gl.m_Invcur[2]) * 34 + Inv_Y;
            gl.Draw_UIClipImage((byte)3, dX, dY, 46, 33, 0, 0);
		}
		// scroll position
        gl.Draw_UIClipImage((byte)4, gl.m_Scr_MaxX-26, (gl.m_Invcur[2] * 4) + 48, 24, 7, 0, 70);
		
		// scroll arrows
		if (gl.m_Invcur[2] != 0)
            gl.Draw_UIClipImage((byte)4, gl.m_Scr_MaxX - 26, Inv_Y+2, 24, 23, 0, 24);
		// Scroll 3 is the last, showing rows 3 and 4.
		if (gl.m_Invcur[2] < 3)
            gl.Draw_UIClipImage((byte)4, gl.m_Scr_MaxX - 26, Inv_Y + 42, 24, 23, 0, 47);
		
		if (gl.m_Mode != MODE_INVEN) gl.Close_Inven();
        
        gl.mCanvasMain.drawBitmap(gl.mImageUI, 0, gl.MaxY, gl.mPaint);
        
        // Cleared so the panel redraws only when a flag asks for it.
        gl.m_bInv_Draw = false;
    }


	void Draw_Timer() {
		int Inv_X = 6;
		int Inv_Y = gl.MaxY + 44 + 6;

		// Timer 출력부분
		// 타이머 동작 중 또는 게임 클리어 후 이미지 출력 프로세스
		int[] T = new int[4]; // 10진수를 각 자리수로 나누 푸는 배열

		gl.m_PlayTime = (int) (System.currentTimeMillis() / 1000);//System.currentTimeMillis()는 1970년 1월 1일 00:00:00(GMT+0)을 기준으로 밀리초에 해당하므로 1000으로 나눌시 초가되는거
		
		// m_GameTime is split into display digits: T[0] minute ones, T[1] minute tens, T[2] hour
		// ones, T[3] hour tens. For example, 3900 gives 65 minutes and 1 hour, which shows as
		// 01:05.
		T[0] = (gl.m_GameTime / 60) % 60 % 10;
		T[1] = (gl.m_GameTime / 60) % 60 / 10;
		T[2] = (gl.m_GameTime / (60 * 60)) % 24 % 10;
		T[3] = (gl.m_GameTime / (60 * 60)) % 24 / 10;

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
				gl.m_StartTime = (int) (System.currentTimeMillis() / 1000);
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
				gl.Draw_ClipImage((byte) 5, Inv_X + 22 + 1, Inv_Y + 4, 15, 9, (T[2] == 0 ? 9 : T[2] - 1) * 15, 0);
			}
			if (gl.bT[1]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 47 + 1, Inv_Y + 4, 15, 9, (T[1] == 0 ? 5 : T[1] - 1) * 15, 0);
			}
			if (gl.bT[0]) {
				gl.Draw_ClipImage((byte) 5, Inv_X + 67 + 1, Inv_Y + 4, 15, 9, (T[0] == 0 ? 9 : T[0] - 1) * 15, 0);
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
			if (gl.m_InvItem[gl.m_Invcur[0]] != 0 && gl.m_Mode == MODE_INVEN) {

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
		} else if (gl.m_Mode == MODE_INVEN && gl.m_InvItem[gl.m_Invcur[0]] != 0) {
			Curr_name = pf.Get_ItemName(gl.m_InvItem[gl.m_Invcur[0]]);
			gl.Write_String_Center(Curr_name, 0, Inv_Y - 17, 255, 255, 255, 13);
		}
		gl.m_bExplain_Draw = false;
	}
	
	void Draw_SelItem() {
		// In mode 17 neither the scroll nor the picked item image is drawn.
		if (gl.m_Mode != MODE_EFFECT) {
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
						gl.SndPlay_Cnt = 0;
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

	
	//////////////////////////////////////////////////////////////////
	// @brief Dialog Control
	//////////////////////////////////////////////////////////////////
	int KeyPress_Dialog(){
		
		int bChange	= 0;
		
		// Clear both codes first, so one press is handled only once. The method returns 1 when it
		// changed dialog state.
		if(gl.m_KeyCode==AVK_UP || gl.m_gCode== AVK_GUP){
			gl.m_KeyCode = 0; 	gl.m_gCode = 0;
			if(!gl.m_bDialog_Evi)	{
				if(gl.m_bDialog_Sel) { if( gl.m_nDicnt > 1) gl.m_nDicnt--; }
				else 							{ if( gl.m_nDicnt > 1) gl.m_nDicnt--;}
											  gl.m_bDialog_Load = true;
			}
			bChange = 1;
		}
		
		else if(gl.m_KeyCode==AVK_DOWN || gl.m_gCode== AVK_GDOWN){
			gl.m_KeyCode = 0; 	gl.m_gCode = 0;
			if(!gl.m_bDialog_Evi) {
				if( gl.m_bDialog_Sel) { if( gl.m_nDialog_page  > gl.m_nDicnt ) gl.m_nDicnt++; }
				else 							{ if( gl.m_nDialog_page  > gl.m_nDicnt ) gl.m_nDicnt++; }
											  gl.m_bDialog_Load = true;	
			}
			bChange = 1;
		}
		
		else if(gl.m_KeyCode==AVK_SELECT || gl.m_KeyCode == AVK_5  || gl.m_KeyCode== AVK_GA){
			gl.m_KeyCode = 0;   	   	  gl.m_gCode = 0;
			gl.m_Timer[2] = 0;			
			if(gl.m_bDialog_Evi) {
				// Evidence mode: show the item under m_Invcur[0], if any, then move to the next
				// speaker entry.
				if(gl.m_EviItem[gl.m_Invcur[0]] != 0 ) 	gl.m_nEviItem_Show = gl.m_EviItem[gl.m_Invcur[0]];
				gl.m_nDicnt    = 1;
				gl.m_nDicnt_who++;
				}
			else {
				// The speaker advances on the last page or in a question. Otherwise the page moves
				// forward.
				if(gl.m_nDialog_page  ==  gl.m_nDicnt || gl.m_bDialog_Sel) {
					gl.m_nDicnt    = 1;
				    gl.m_nDicnt_who++;
				}	
				else { if(gl.m_nDialog_page  > gl.m_nDicnt) gl.m_nDicnt++; }
			}
			bChange = 1;
			gl.m_bDialog_Load = true;	
		}
		
		else if(gl.m_KeyCode== AVK_CANCEL){
		 gl.m_KeyCode = 0;   gl.m_gCode = 0;
		 gl.m_nDicnt	= 1;
		 // A pending selectAnswer wins and is used up. In a plain dialog, m_nDicnt_who becomes 99.
		 // Evidence mode always closes.
		 if(gl.selectAnswer > 0) { gl.m_nDicnt_who = gl.selectAnswer; gl.selectAnswer=0; }
		 else if(gl.m_bDialog_Sel || gl.m_bDialog_Evi) {}
		 else 	 gl.m_nDicnt_who = 99;
		 gl.m_bDialog_Evi = false;
		 gl.m_bDialog_Load = true;
		 bChange = 1;
		}
		
		else if(gl.m_KeyCode==AVK_LEFT || gl.m_KeyCode==AVK_4 || gl.m_gCode== AVK_GLEFT){
			gl.m_KeyCode = 0;  gl.m_gCode = 0;
			// Left/right only move the item cursor, wrapping at both ends, in evidence mode with
			// items. Otherwise they count as an unhandled key.
			if(gl.m_bDialog_Evi && gl.m_Invcur[1] != 0)
			{
				if(gl.m_Invcur[0] > 0) gl.m_Invcur[0]--;
				else gl.m_Invcur[0] = (byte) (gl.m_Invcur[1] -1);
				gl.m_nMenuIdx = 1;
				bChange = 1;
				gl.m_bDialog_Load = true;
			}
			else
			{
				gl.dialogDrawBln = true;
				gl.m_bDialog_Load = false;
				gl.m_gCode = 0;
			}
		}
		
		else if(gl.m_KeyCode==AVK_RIGHT || gl.m_KeyCode==AVK_6 || gl.m_gCode== AVK_GRIGHT){
			gl.m_KeyCode = 0;  gl.m_gCode = 0;
			if(gl.m_bDialog_Evi && gl.m_Invcur[1] != 0)
		    {
				if(gl.m_Invcur[0] < gl.m_Invcur[1]-1) gl.m_Invcur[0]++;
				else gl.m_Invcur[0] = 0;
				gl.m_nMenuIdx = 2;
				bChange = 1;
				gl.m_bDialog_Load = true;
		    }
			else
			{
				gl.dialogDrawBln = true;
				gl.m_bDialog_Load = false;
				gl.m_gCode = 0;
			}
		}

		else if(gl.m_KeyCode==AVK_1)	{
			 gl.m_KeyCode = 0;	  gl.m_gCode = 0;
			 // Keys 8, 9 and 10 pick answers 1, 2 and 3. Dialog 1068 records no answer, and key 10
			 // needs m_nDiAns_Max == 3.
			 if( gl.m_bDialog_Sel && gl.m_nDialog != 1068)	{
				 gl.m_nDialog_Ans= 1;
				 // With m_bDialog_Sel true here, this condition always holds, so the speaker
				 // advances.
				 if( gl.m_nDialog_page == gl.m_nDicnt || gl.m_bDialog_Sel) {
					 gl.m_nDicnt    = 1;
					 gl.m_nDicnt_who++;
				 }
				 else if( gl.m_nDialog_page  > gl.m_nDicnt)	 gl.m_nDicnt++;
			 }

			 gl.m_bDialog_Load = true;
			 bChange = 1;
		}
		
		else if(gl.m_KeyCode==AVK_2 && gl.m_nDialog != 1068  )	{
			 gl.m_KeyCode = 0;
			 gl.m_gCode = 0;
			 if(gl.m_bDialog_Sel){
				 gl.m_nDialog_Ans= 2;
				 if( gl.m_nDialog_page == gl.m_nDicnt || gl.m_bDialog_Sel) {
					 gl.m_nDicnt    = 1;
					 gl.m_nDicnt_who++;
				 }
				 else if( gl.m_nDialog_page  > gl.m_nDicnt)	 gl.m_nDicnt++;
			 }
			 gl.m_bDialog_Load = true;
			 bChange = 1;
		}
		
		else if(gl.m_KeyCode==AVK_3 && gl.m_nDialog != 1068 && gl.m_nDiAns_Max == 3)	{
			 gl.m_KeyCode = 0;
			 gl.m_gCode = 0;
			 if(gl.m_bDialog_Sel) 
			 {
				 gl.m_nDialog_Ans= 3;
				 if( gl.m_nDialog_page == gl.m_nDicnt || gl.m_bDialog_Sel) {
					 gl.m_nDicnt= 1;
					 gl.m_nDicnt_who++;
				 }
				 else if( gl.m_nDialog_page  > gl.m_nDicnt)	 gl.m_nDicnt++;
			  }
			 gl.m_bDialog_Load = true;
			 bChange = 1;
		}
		
		else
		{
			gl.dialogDrawBln = true;
			gl.m_bDialog_Load = false;
			gl.m_gCode = 0;
		}

		return bChange;
		
	}
	
	//////////////////////////////////////////////////////////////////////////////////////
	// @brief  터치 엔진 : 다이얼로그 
	//////////////////////////////////////////////////////////////////////////////////////
	int Touch_Dialog(int x, int y)
	{
		int TouchKey = -1;
		// Branch order matters where regions overlap: the first match wins. The page arrows are
		// live only with more than one page. -1 means no hit.
		if(gl.m_nDialog_page>1 && x>=gl.m_Scr_MaxX-8-20 && y>=gl.MaxY- 140  +12 -3 -15 && y<=gl.MaxY -140+12 -3  +28) TouchKey = AVK_UP;
		else if(gl.m_nDialog_page>1 && x>=gl.m_Scr_MaxX-8-20 && y>=gl.MaxY -140 +12 +54 -15  && y <= gl.MaxY-140 +12 +54   +28) TouchKey = AVK_DOWN; 
		else if( gl.m_bDialog_Evi && (( x >= 44 && x <= 135 && y >= 124 && y <= 157) || ( x >= 150 && x <= 209 && y >= 62 && y <= 100)) ) TouchKey = AVK_SELECT;
		else if(x >= (gl.m_Scr_MaxX-186)/2 && x <= (gl.m_Scr_MaxX-186)/2 + 186 && y >= ((gl.MaxY - 120 ) / 2)-30 && y <= ((gl.MaxY -120) / 2)-30+ 120 ) TouchKey = AVK_SELECT; //몰입형 추가(라벨 터치 했을때)
		else if(!gl.m_bDialog_Evi && !gl.m_bDialog_Sel && ( (x >= (gl.m_Scr_MaxX - 77) / 2 - 10 && x <= (gl.m_Scr_MaxX - 77) / 2 + 87 && y >= gl.MaxY -140 +12 -3  -15 && y <= gl.MaxY  - 5 - 18 + 35) || ( x >= 20 && x <= 265 && y >= gl.MaxY -140 +12 -3 -15 && y <= gl.MaxY -5 -28 ) ||( x >= gl.m_Scr_MaxX -8-20  && y >= gl.MaxY -140 +12 +54 -15  && y <= gl.MaxY -140 +12 +54  +28 ) )) TouchKey = AVK_SELECT;
		else if(!gl.m_bDialog_Evi && gl.m_bDialog_Sel && x <= gl.m_Scr_MaxX-35 && y >= 250 && y <= 289)	{
			// Each page lists three answers. Row r on page p is answer (p-1)*3+r, for example page
			// 2, row 2 gives 5. Answers above m_nDiAns_Max are ignored.
			int nAns = (gl.m_nDicnt-1)*3+1; if(nAns<=gl.m_nDiAns_Max) { gl.m_nDialog_Ans = (byte) nAns;  TouchKey = AVK_SELECT; }
		}
		else if(!gl.m_bDialog_Evi && gl.m_bDialog_Sel && x <= gl.m_Scr_MaxX-35 && y >= 290 && y <= 327)	{
			int nAns = (gl.m_nDicnt-1)*3+2;  if(nAns<=gl.m_nDiAns_Max) { gl.m_nDialog_Ans = (byte) nAns;  TouchKey = AVK_SELECT; }
		}
		else if(!gl.m_bDialog_Evi && gl.m_bDialog_Sel && x <= gl.m_Scr_MaxX-35 && y >= 328 && y <= 365)	{
			int nAns = (gl.m_nDicnt-1)*3+3;  if(nAns<=gl.m_nDiAns_Max) { gl.m_nDialog_Ans = (byte) nAns;  TouchKey = AVK_SELECT; }
		}
		else if(!gl.m_bDialog_Evi && x >= gl.m_Scr_MaxX - 82-15 && y >= gl.MaxY - 5 - 18 -10 && y <= gl.MaxY  - 5 - 18 + 35) TouchKey = AVK_CANCEL;
		else if(gl.m_bDialog_Evi && ((x <= 43 && y <= 370) || ( x <= 320 && y >= 165 && y <= 370))) TouchKey = AVK_CANCEL;
		else if(x >= 215 && x <= 248 && y >= 63 && y <= 110) TouchKey = AVK_RIGHT; else if(x >= 114 && x <= 145 && y >= 63 && y <= 110) TouchKey = AVK_LEFT;
		
		return TouchKey;
	}

	//////////////////////////////////////////////////////////////////////////////////////
	// @brief Evidence : 증거물
	//////////////////////////////////////////////////////////////////////////////////////
	public void Mode_Evidence()
	{
		// Steps fall through on purpose. Entry runs 0 to 4 in one call: reset, load, first draw,
		// key handling, redraw. Later frames enter at 3, so each frame handles keys and then
		// redraws.
		switch(gl.m_Mode_Step)
		{
		case 0 :
			// Case 0 must run before case 1, because case 1 adds to m_Evicur[1] and would count on
			// top of a stale total.
			gl.m_nDicnt    = 0;
			gl.m_Evicur[0] = 0;
			gl.m_Evicur[1] = 0;
			// Evidence detail has a single page by default: up/down keep m_nDicnt below
			// m_Evicur[2].
			gl.m_Evicur[2] = 1;
			gl.m_nMenuIdx = 0;
		case  1 : 
			// When slot 0 is empty, no item images load and the count stays 0, which turns off
			// cursor movement and selection.
			if(gl.m_EviItem[0] != 0)
			{
				for(int i=0; i<10; i++)
				{
					if(gl.m_EviItem[i] != 0) {
														// Image slots 74 to 83 hold the ten evidence items.
														// Draw_Evidence reads them back as index + 74.
														byte n = (byte) (i+74);
														if (gl.m_EviItem[i] == 51){
														gl.Load_Image(n, R.drawable.item32);
														} else {
														    gl.Load_ImageItem(n, gl.m_EviItem[i] );
														}
														gl.m_Evicur[1]++;
													   } 
					else { if(gl.m_EviItem[i] == 0) { gl.mImage[i+74] = null; } }
				}
			}
			gl.Load_Image(13, R.drawable.evi);
			gl.Load_Image(14, R.drawable.smenu);
			gl.Load_Image(8, R.drawable.in3);
			// Missions 100 to 200 open the evidence screen without this sound.
			if(gl.m_nMission < 100 || gl.m_nMission > 200) gl.mSoundPlayer.play(R.raw.s9, false);
			
		case     2:
			
				  Draw_BgMenu();
				  Draw_Evidence();
				  // Set before falling into case 3, so later frames skip the background draw.
				  gl.m_Mode_Step = 3;
		case     3:
			 {
				  // SndPlay_Cnt keeps the looping sound from restarting on every frame.
				  if( gl.m_nMission < 200 && (gl.m_NowLoc == 3 || gl.m_NowLoc == 6) && gl.SndPlay_Cnt == 0) { gl.mSoundPlayer.play(R.raw.s2, true);  gl.SndPlay_Cnt = 1; }
			  KeyPress_Evidence();
			 }
		case  4 :
				  Draw_Evidence();
				  break;			
		case 5 :   
			gl.m_nMenuIdx = 0;
			gl.m_nTemp	= 0;
			gl.m_Scrollnum = 0;
			
			gl.Close_Evidence();

			// Record the mode being left. Draw_Evidence treats m_Mode_Pre == 2 as arriving from
			// the option menu.
			gl.m_Mode_Pre = gl.m_Mode;
		    gl.m_Mode = gl.m_Mode_Pro;
			  gl.m_Mode_Step = 0;
			  break;
		}
	}

	//////////////////////////////////////////////////////////////////
	// @brief	Keypress Evidence
	//////////////////////////////////////////////////////////////////
	int   KeyPress_Evidence() 
	 {	
		int bChange = 0;
	    
		if (gl.m_KeyCode==AVK_LEFT || gl.m_KeyCode==AVK_4 || gl.m_gCode== AVK_GLEFT)
			{
		        gl.m_KeyCode = 0;  gl.m_gCode = 0;
		        // m_nTemp 0 is the list view, where left/right wrap the cursor over the
		        // m_Evicur[1] items. In the detail view the keys only set the highlight.
		        if(gl.m_nTemp == 0 && gl.m_Evicur[1] != 0 )
		        {
		            gl.m_KeyCode = 0;
		            if(gl.m_Evicur[0] > 0) gl.m_Evicur[0]--;
		            else							gl.m_Evicur[0] = (byte) (gl.m_Evicur[1]-1);
		        }
		        gl.m_nMenuIdx = 1;
		        bChange = 1;
			}
		
		else if (gl.m_KeyCode==AVK_RIGHT || gl.m_KeyCode==AVK_6 || gl.m_gCode== AVK_GRIGHT)
		{
		    gl.m_KeyCode = 0;  gl.m_gCode = 0;
		    if(gl.m_nTemp == 0 && gl.m_Evicur[1] != 0 )
		    {
		        gl.m_KeyCode = 0;
		        if(gl.m_Evicur[0] < gl.m_Evicur[1]-1) gl.m_Evicur[0]++;
		        else gl.m_Evicur[0] = 0;
		    }
		    gl.m_nMenuIdx = 2;
		    bChange = 1;
		}
		
		else if(gl.m_KeyCode==AVK_SELECT || gl.m_KeyCode== AVK_GA )	{
		  	gl.m_KeyCode = 0; gl.m_gCode = 0;
		    if(gl.m_nTemp == 0 && gl.m_Evicur[1] != 0 ) {
		        gl.m_KeyCode = 0;
					// Select opens detail only for a filled slot. In detail it returns to the list
					// and resets the page.
					if(gl.m_EviItem[gl.m_Evicur[0]] != 0) {		gl.m_nTemp = 1;	}
		        }
				else {  gl.m_nTemp = 0;  gl.m_nDicnt = 0; }
				bChange = 1;
		}
		
		else if (gl.m_KeyCode==AVK_CANCEL || gl.m_KeyCode== AVK_3)	{
		   	gl.m_KeyCode = 0;
		    gl.m_gCode = 0;
			// Step 5 closes the screen and switches to m_Mode_Pro, here 3.
			gl.m_Mode_Pro = MODE_SEARCH;
			gl.m_Mode_Step = 5;
		    bChange = 1;
		}   
		
		else if (gl.m_KeyCode==AVK_UP || gl.m_KeyCode== AVK_2  || gl.m_gCode== AVK_GUP) {
		    gl.m_KeyCode = 0; gl.m_gCode = 0;
		    if(gl.m_nTemp == 1) {
		        gl.m_KeyCode = 0;
								if(gl.m_nDicnt > 0) gl.m_nDicnt--;
		        }
		    bChange = 1;
		}
		
		else if (gl.m_KeyCode==AVK_DOWN || gl.m_KeyCode==AVK_8 || gl.m_gCode== AVK_GDOWN) {
			gl.m_KeyCode = 0;  gl.m_gCode = 0;
		    if(gl.m_nTemp == 1 && gl.m_nDicnt < gl.m_Evicur[2]-1 )  	    gl.m_nDicnt++;
		    bChange = 1;
		}

		else gl.m_gCode = 0;
			
		return bChange;
	}
		
	
	///////////////////////////////////////////////////////////
	// @brief Touch Evidence
	///////////////////////////////////////////////////////////
	int Touch_Evidence(int x, int y)// 증거물
	{
		int key = -1;
		
		if(x >= 114 && x <= 145 && y >= 63 && y <= 110) key = AVK_LEFT;
		else if(x >= 215 && x <= 248 && y >= 63 && y <= 110) key = AVK_RIGHT;
		else if(( x >= 44 && x <= 135 && y >= 124 && y <= 157) || ( x >= 150 && x <= 209 && y >= 62 && y <= 100)) key = AVK_SELECT;
		else if((x <= 43 && y <= 370) || ( x <= 320 && y >= 165 && y <= 370)) key = AVK_CANCEL;

		return key;
	}

	//////////////////////////////////////////////////////////////////////////////////////
	// @brief Draw Evidence
	//////////////////////////////////////////////////////////////////////////////////////
	void Draw_Evidence()
	{	
		int Inv_X		= gl.m_Scr_MaxX - 275 - 3;
		final int Inv_Y		= 45;
		final int Inv_Width	= 275;		
		final int Inv_Height	= 108;
		
		int i;
		int num=0,dX=0,dY=0,dX1= 0, dY1 = 0, n = 0;
		gl.Draw_FillRect(Inv_X, Inv_Y, Inv_Width, Inv_Height, 0, 0, 0);
		
		gl.Draw_ClipImage((byte)6, Inv_X + 1, Inv_Y + 1 + 1, 1 + Inv_Width, 2, 0, 262);
		gl.Draw_ClipImage((byte)6, Inv_X + 1, Inv_Y + Inv_Height - 3, 1 + Inv_Width, 2, 0, (6 * 44));
		gl.Draw_ClipImage((byte)6, Inv_X + 1, Inv_Y + Inv_Height - 30, 1 + Inv_Width, 2, 0, (6 * 44));
		gl.Draw_ClipImage((byte)13, Inv_X + 71, Inv_Y + Inv_Height - 28, 2, 25, 21, 10);

		gl.Draw_FillRect(Inv_X + 5, Inv_Y + 5, Inv_Width - 9, Inv_Height - 36, 63, 63, 63);

		gl.Draw_ClipImage((byte)13, Inv_X - 20, Inv_Y, 30 + 1, 110, 0, 0);
		gl.Draw_ClipImage((byte)13, gl.m_Scr_MaxX - 12 - 1, Inv_Y - 1, 12 + 1, 110, 31, 0);
		gl.Draw_ClipImage((byte)14, Inv_X + 27, Inv_Y + 87, 19, 10, 0, 15);
		
		if(gl.m_nTemp == 0)
		{
			gl.Draw_ClipImage((byte)13, Inv_X + 183, Inv_Y + 33, 13 + 1, 15, 104, 48);
			gl.Draw_ClipImage((byte)13, Inv_X + 77, Inv_Y + 33, 13 + 1, 15, 104, 16);
			
			if(gl.m_nMenuIdx==1) gl.Draw_ClipImage((byte)13, Inv_X + 77, Inv_Y + 33, 13 + 1, 16, 104, 0);
			else if(gl.m_nMenuIdx==2) gl.Draw_ClipImage((byte)13, Inv_X + 183, Inv_Y + 33, 13 + 1, 16, 104, 32);

			dX = Inv_X+15+1;
			dY = Inv_Y+15+2;

			gl.Draw_ClipImage((byte)13, dX - 8,48 * 0 + dY, 58 + 1, 48, 44, 48);
			gl.Draw_ClipImage((byte)13, dX + 4 * 23,48 * 0 + dY, 58 + 1, 48, 44, 48);
			gl.Draw_ClipImage((byte)13, dX + (8 * 23) + 8,48 * 0 + dY, 58 + 1, 48, 44, 48);

			// Three-slot strip centred on the cursor. The x offsets are Inv_X+15, Inv_X+115 and
			// Inv_X+215 for i = -1, 0 and 1.
			for(i = -1; i < 2; i++)
			{
				dX1 = Inv_X + 8 + 15 + ((1 + i) * 23) * 4;
				dY1 = Inv_Y + 10 + 15 + 0 * (48 + 1);
				num = gl.m_Evicur[0] + i;
				// The strip wraps only with more than two items. Otherwise a negative neighbour
				// index draws nothing.
				if(gl.m_Evicur[1] > 2)
				{
					if(num < 0)
						num = gl.m_Evicur[1] - 1;
					else if(num > gl.m_Evicur[1] - 1)
						num = 0;
				}
				n = num + 74;
					if(num < 0)
					{
					}
					else if(gl.m_EviItem[num] == 0)
					{
					}
					else
					{
						if(i == -1)
							gl.Draw_Image((byte)n, dX1 - 8, dY1);
						else if(i == 0)
							gl.Draw_Image((byte)n, dX1, dY1);
						else if(i == 1)
							gl.Draw_Image((byte)n, dX1 + 8, dY1);

					}

			}

			dX = Inv_X + 15+1;
			dY = Inv_Y + 15+2;
			gl.Draw_ClipImage((byte)13, dX - 8,48 * 0 + dY, 58 + 1, 48, 44, 0);
			gl.Draw_ClipImage((byte)13, dX + (8 * 23) + 8,48 * 0 + dY, 58 + 1, 48, 44, 0);
		}
		else
		{
			if(gl.m_Mode_Pre == MODE_INVEN)	// 옵션 메뉴에서 넘어 왔을경우.
			{
				for(i = 0; i < 10; i++)
				{
					// Select the last slot holding the item chosen in the option menu. Setting
					// m_Mode_Pre to 3 makes this run once.
					if(gl.m_EviItem[i] == gl.m_Scrollnum)
						gl.m_Evicur[0] = (byte)i;
				}
				gl.m_Mode_Pre = MODE_SEARCH;
			}
			dX = Inv_X+15+1;
			dY = Inv_Y+15+2;	
			gl.Draw_ClipImage((byte)13, dX,48 * 0 + dY, 58 + 1, 48, 44, 48);
			gl.Draw_Image((byte)(gl.m_Evicur[0]+74), dX+7, dY+8);
			Draw_Evidence_Text(gl.m_EviItem[gl.m_Evicur[0]]);
		}
		
		if(gl.m_EviItem[gl.m_Evicur[0]] != 0 ) 
		{			
			String Curr_name = pf.Get_ItemName(gl.m_EviItem[gl.m_Evicur[0]]); // 하나씩 클릭시 현재 아이템의 이름을 상태창 아래에 출력.
			gl.Write_String_Center(Curr_name, Inv_X+70+1, Inv_Y + 41 + 2 + 43,	 255, 255, 255, 12);
		}
	}

	
	/**
	 * Every listed item has one text page. Only m_nDicnt 0 loads entry nDinum from evi1 (or the
	 * Korean table); any later page sets bDiend and nothing is drawn. Items 32 and 51 share entry
	 * 4.
	 */
	void Draw_Evidence_Text(byte EItem)
	{
		int nDinum = 0;
		String str = "";
		int file = 0;
		boolean bDiend = false;
		int Dicnt = gl.m_nDicnt;
		int Inv_X = gl.m_Scr_MaxX-275-3;
		gl.m_Evicur[2] = 1;

		switch(EItem)	{
			
		case 8		:
			switch(Dicnt) 	{
			case 0:
				if(gl.language == 0)
					file = R.string.evi1;
				else if(gl.language == 1)
					file = R.string.evi1_kr;

				nDinum = 1;
				break;
			default	:
				bDiend = true;
				break;
			}
			gl.m_Evicur[2] = 1;
			break;			
			
		case 23	:
			switch(Dicnt) 	{
			case 0:
				if(gl.language == 0)
					file = R.string.evi1;
				else if(gl.language == 1)
					file = R.string.evi1_kr;

				nDinum = 2;
				break;
			default	:
				bDiend = true;
				break;
			}
			gl.m_Evicur[2] = 1;
			break;
			
		case 27	:
			switch(Dicnt) 	{
			case 0:
				if(gl.language == 0)
					file = R.string.evi1;
				else if(gl.language == 1)
					file = R.string.evi1_kr;

				nDinum = 3;
				break;
			default	:
				bDiend = true;
				break;
			}
			gl.m_Evicur[2] = 1;
			break;		
		
			
		case 32		:
		case 51		:
			switch(Dicnt) 	{
			case 0:
				if(gl.language == 0)
					file = R.string.evi1;
				else if(gl.language == 1)
					file = R.string.evi1_kr;

				nDinum = 4;
				break;
			default	:
				bDiend = true;
				break;
			}
			gl.m_Evicur[2] = 1;
			break;			
			
		case 16		:
			switch(Dicnt) 	{
			case 0:
				if(gl.language == 0)
					file = R.string.evi1;
				else if(gl.language == 1)
					file = R.string.evi1_kr;

				nDinum = 16;
				break;
			default	:
				bDiend = true;
				break;
			}
			gl.m_Evicur[2] = 1;
			break;
			
		case 37			:
			switch(Dicnt) 	{
			case 0:
				if(gl.language == 0)
					file = R.string.evi1;
				else if(gl.language == 1)
					file = R.string.evi1_kr;

				nDinum = 5;
				break;
			default	:
				bDiend = true;
				break;
			}
			gl.m_Evicur[2] = 1;
			break;			
		
		case 38		:
			switch(Dicnt) 	{
			case 0:
				if(gl.language == 0)
					file = R.string.evi1;
				else if(gl.language == 1)
					file = R.string.evi1_kr;

				nDinum = 6;
				break;
			default	:
				bDiend = true;
				break;
			}
			gl.m_Evicur[2] = 1;
			break;	
			
		case 39			:
			switch(Dicnt) 	{
			case 0:
				if(gl.language == 0)
					file = R.string.evi1;
				else if(gl.language == 1)
					file = R.string.evi1_kr;

				nDinum = 7;
				break;
			default	:
				bDiend = true;
				break;
			}
			gl.m_Evicur[2] = 1;
			break;
			
		case 40			:
			switch(Dicnt) 	{
			case 0:
				if(gl.language == 0)
					file = R.string.evi1;
				else if(gl.language == 1)
					file = R.string.evi1_kr;

				nDinum = 8;
				break;
			default	:
				bDiend = true;
				break;
			}
			gl.m_Evicur[2] = 1;
			break;	
			
		case 41			:
			switch(Dicnt) 	{
			case 0:
				if(gl.language == 0)
					file = R.string.evi1;
				else if(gl.language == 1)
					file = R.string.evi1_kr;

				nDinum = 9;
				break;
			default	:
				bDiend = true;
				break;
			}
			gl.m_Evicur[2] = 1;
			break;	
			
		case 44		:
			switch(Dicnt) 	{
			case 0:
				if(gl.language == 0)
					file = R.string.evi1;
				else if(gl.language == 1)
					file = R.string.evi1_kr;

				// Item 44 switches from entry 11 to entry 12 once mission 11210 has
				// m_Doctor_DiFirst set to 1, or for any later mission.
				if((gl.m_nMission == 11210 && gl.m_Doctor_DiFirst == 1) || gl.m_nMission > 11210) {
					nDinum = 12;
				}
				else {	
					nDinum = 11;
				}
				break;
			default	:
				bDiend = true;
				break;
			}
			gl.m_Evicur[2] = 1;
			break;	
			
		case 47		:
			switch(Dicnt) 	{
			case 0:
				if(gl.language == 0)
					file = R.string.evi1;
				else if(gl.language == 1)
					file = R.string.evi1_kr;

				nDinum = 17;
				break;
			default	:
				bDiend = true;
				break;
			}
			gl.m_Evicur[2] = 1;
			break;	
			
		case 45:
			switch(Dicnt) 	{
			case 0:
				if(gl.language == 0)
					file = R.string.evi1;
				else if(gl.language == 1)
					file = R.string.evi1_kr;

				nDinum = 13;
				break;
			default	:
				bDiend = true;
				break;
			}
			gl.m_Evicur[2] = 1;
			break;	
			
		case 52		:
			switch(Dicnt) 	{
			case 0:
				if(gl.language == 0)
					file = R.string.evi1;
				else if(gl.language == 1)
					file = R.string.evi1_kr;

				nDinum = 14;
				break;
			default	:
				bDiend = true;
				break;
			}
			gl.m_Evicur[2] = 1;
			break;	
			
		case 29		:
			switch(Dicnt) 	{
			case 0:
				if(gl.language == 0)
					file = R.string.evi1;
				else if(gl.language == 1)
					file = R.string.evi1_kr;

				nDinum = 15;
				break;
			default	:
				bDiend = true;
				break;
			}
			gl.m_Evicur[2] = 1;
			break;
		}
		
		// For an unlisted item, or a language other than 0 or 1, file stays 0 and Scroll_Draw
		// still runs with an empty string.
		if(file != 0)
			str=gl.Load_Dialog(file, nDinum);
		
		if(bDiend == false)
			gl.Scroll_Draw(str, Inv_X+80+3, 53+3, 180, 255,255,255,12);
	}

	public void Mode_PetMenu() {
		switch(gl.m_Mode_Step)	{
		// Steps fall through on purpose: the first call resets state, loads the sprite, draws,
		// reads keys and redraws in one pass. A key that sets step 5 takes effect on the next
		// call.
		case 0:
			gl.m_bDog_Call = false;
			gl.m_nTemp = 0;
			gl.m_Evicur[0] = 0;
		case 1:
			gl.Load_Image(13, R.drawable.pm);
		case 2:
			Draw_BgMenu();
			Draw_PetMenu();
			gl.m_Mode_Step = 3;
		case 3:
			KeyPress_PetMenu();
		case 4:
			if(gl.m_nMission < 200 && (gl.m_NowLoc == 3 || gl.m_NowLoc == 6) && gl.SndPlay_Cnt == 0) {
				gl.mSoundPlayer.play(R.raw.s2, true);
				gl.SndPlay_Cnt = 1;
			}
			Draw_PetMenu();
			break;						
		// Closing switches to whatever mode the key handler stored in m_Mode_Pro.
		case 5:
			gl.m_Evicur[0] = 0;	
			gl.m_bDog_Call = false;
			gl.Close_Image((byte) 13);
			gl.m_Mode_Pre = gl.m_Mode;
			gl.m_Mode = gl.m_Mode_Pro;
			gl.m_Mode_Step = 0;
			break;
		}
	}

	int KeyPress_PetMenu()
	{
		int rData = 0; 					
		gl.m_pKeyPress=0;	
		
		if( gl.m_KeyCode == AVK_UP || gl.m_gCode == AVK_GUP || gl.m_KeyCode == AVK_2 ) {
			gl.m_KeyCode=0; gl.m_gCode=0;
			// The cursor is kept within 0..1, the two pet menu rows.
			if( gl.m_Evicur[0]>0 ) gl.m_Evicur[0]--;
			rData = 1; 
		}
		
		else if( gl.m_KeyCode == AVK_DOWN || gl.m_gCode == AVK_GDOWN || gl.m_KeyCode == AVK_8 ) {
			gl.m_KeyCode=0; gl.m_gCode=0;
			if( gl.m_Evicur[0]<1 ) gl.m_Evicur[0]++;
			rData = 1; 
		}
		else if( gl.m_KeyCode == AVK_SELECT || gl.m_KeyCode == AVK_GA || gl.m_KeyCode == AVK_5 ) {
			gl.m_KeyCode=0; gl.m_gCode=0;

			if(gl.m_Evicur[0] == 0) {
				gl.m_Dog_Order = (byte) (gl.m_Evicur[0] + 1);
				gl.m_Point_Mode = 1;
				gl.m_Mode_Pro = MODE_SEARCH;
				gl.m_Mode_Step = 5;
			}
			else if(gl.m_Evicur[0] == 1) {
				if(gl.m_nMission >= 33) {
					gl.m_Dog_Order = (byte) (gl.m_Evicur[0] + 1);
					gl.m_Point_Mode = 1;
					gl.m_Mode_Pro = MODE_INVEN;
					gl.m_Mode_Step = 5;
				}
				else {
					gl.m_Dog_Order = 0;
					gl.m_nDialog = 8;
					gl.m_Point_Mode = 0;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
				}
			}
			
			rData = 1; 
		}
		else if( gl.m_KeyCode == AVK_CANCEL || gl.m_KeyCode == AVK_9){
			gl.m_KeyCode=0; gl.m_gCode=0;
			gl.m_Select_Item = -1;
			gl.mImage[9] = null;
			gl.m_Point_Mode = 0;
			gl.m_Mode_Pro = MODE_SEARCH;
			gl.m_Mode_Step = 5;
			rData = 1;
		}
		else {
			gl.m_gCode=0;
		}
		return rData; 					
	}	

	int Touch_PetMenu(int x, int y)
	{
		int keyCode = -1;
	
		// Touch sets the cursor first, so the returned 23 confirms the touched row. Taps left of x
		// 274 or above y 250 act as back, and -1 means no action.
		if(x>=274 && y>=262 && y<=312) { 				
			gl.m_Evicur[0] = 0;
			keyCode = AVK_SELECT;
		}
		else if(x>=274 && y>=313 && y<=363) { 				
			gl.m_Evicur[0] = 1;
			keyCode = AVK_SELECT;
		}
		else if((x<=273 && y<=370) || (x<=320 && y<=250)) { 	
			keyCode = AVK_CANCEL;
		}
		return keyCode;
	}

	void Draw_PetMenu() {
		int Inv_Y,Inv_X;

		Inv_X = gl.m_Scr_MaxX-68;
		Inv_Y = 275;
		gl.Draw_ClipImage((byte) 13, Inv_X, Inv_Y, 68, 74, 0, 0);
		// The cursor moves 33 px per row, matching m_Evicur[0] of 0 or 1.
		gl.Draw_ClipImage((byte) 13, Inv_X+25, Inv_Y+7+gl.m_Evicur[0]*33, 35, 27, 1, 74);
		
		gl.Draw_FillRect(Inv_X+20, Inv_Y-14, 48, 15, 0, 0, 0);
		gl.Draw_FillRect(Inv_X+20, Inv_Y+73, 48, 15, 0, 0, 0);
		
		if(gl.language == 0) {
			gl.Write_String(gl.mResources.getString(R.string.pet_1), Inv_X+21, Inv_Y-13, 191, 191, 191, 12);
			gl.Write_String(gl.mResources.getString(R.string.pet_2), Inv_X+21, Inv_Y+74, 191, 191, 191, 12);
		}
		else if(gl.language == 1) {
			gl.Write_String(gl.mResources.getString(R.string.pet_1_kr), Inv_X+21, Inv_Y-13, 191, 191, 191, 12);
			gl.Write_String(gl.mResources.getString(R.string.pet_2_kr), Inv_X+21, Inv_Y+74, 191, 191, 191, 12);
		}
	}

	public void Mode_HintMenu()
	{
		switch(gl.m_Mode_Step)	{
		case 0:
			gl.m_bDog_Call = false;
			gl.m_nTemp = 0;
		case 1:
			gl.Load_Image(13,	R.drawable.hm);
			gl.Load_Image(14,	R.drawable.evi);
			gl.Load_Image(15,	R.drawable.eye_1);
			gl.Load_Image(16,	R.drawable.eye_2);
			gl.Load_Image(17,	R.drawable.smenu);
			gl.Load_Image(18,	R.drawable.cur3);
			
			// The s9 sound is skipped for missions 100 through 200.
			if(gl.m_nMission < 100 || gl.m_nMission > 200) {
				gl.mSoundPlayer.play(R.raw.s9, false);
			}
		case 2:
			{
				Draw_HintMenu();
				gl.m_Mode_Step = 3;
			}
		case 3:
			KeyPress_HintMenu();
		case 4:
			if(gl.m_nMission < 200 && (gl.m_NowLoc == 3 || gl.m_NowLoc == 6) && gl.SndPlay_Cnt == 0) {
				gl.mSoundPlayer.play(R.raw.s2, true);
				gl.SndPlay_Cnt = 1;
			}
			Draw_HintMenu();
			break;			
		case 5:
			gl.Close_Any();
			gl.m_Mode_Pre = gl.m_Mode;
			gl.m_Mode = gl.m_Mode_Pro;
			gl.m_Mode_Step = 0;
			break;
		}
	}

	int KeyPress_HintMenu()
	{
		int rData = 0; 					
		gl.m_pKeyPress=0;	
		
		if( gl.m_KeyCode == AVK_SELECT || gl.m_KeyCode == AVK_GA || gl.m_KeyCode == AVK_5 ) {
			gl.m_KeyCode=0; gl.m_gCode=0;
			// An eye is spent only when one remains, and Info_Save runs right after the decrement.
			if(gl.m_SearchEYE > 0) {
				gl.m_nHint_Cnt = 0;
				gl.m_bHint = false;
				pf.Draw_EyeHint();
				gl.m_SearchEYE--;
				
				db.Info_Save();
			}
			
			// While SeaItemBln is set, this confirm keeps the menu open and clears the flag.
			// Confirming with no eyes left still closes the menu.
			if(!gl.SeaItemBln) {
				gl.m_Point_Mode = 0;
				gl.m_Mode_Pro = MODE_SEARCH;
				gl.m_Mode_Step = 5;
			}	
			else if(gl.SeaItemBln) {
				gl.SeaItemBln = false;
			}

			rData = 1; 
		}
		else if( gl.m_KeyCode == AVK_CANCEL || gl.m_KeyCode == AVK_7) {
			gl.m_KeyCode=0; gl.m_gCode=0;
			gl.m_Point_Mode = 0;
			gl.m_Mode_Pro = MODE_SEARCH;
			gl.m_Mode_Step = 5;
			rData = 1;
		}
		else {
			gl.m_gCode=0;
		}
		return rData; 					
	}	

	int Touch_HintMenu(int x, int y)
	{
		int keyCode = -1;
	
		// This matches the panel drawn at y 150 with a height of 89.
		if(x>=170 && y>=155 && y<=243) { 	//확인				
			keyCode = AVK_SELECT;
		}
		else if((x<=169 && y<=370) || (x<=320 && y<=140) || (x<=320 && y>=255)) { 	
			keyCode = AVK_CANCEL;
		}
		return keyCode;
	}
	
	void Draw_HintMenu()
	{
		int Inv_X,Inv_Y,Eye_num,Eye_X;
		
	    Eye_num = gl.m_SearchEYE;
		
		Inv_X = gl.m_Scr_MaxX-152;
		Inv_Y = 150;

		gl.Draw_FillRect(Inv_X, Inv_Y, 152, 89, 0, 0, 0);
		gl.Draw_ClipImage((byte) 6, Inv_X+1, Inv_Y+2, 154, 2, 0, 262);
		gl.Draw_ClipImage((byte) 6, Inv_X+1, Inv_Y+86, 154, 2, 0, 264);
		gl.Draw_ClipImage((byte) 6, Inv_X+1, Inv_Y+59, 154, 2, 0, 264);
		gl.Draw_FillRect(Inv_X+5, Inv_Y+6, 142, 51, 63, 63, 63);
		gl.Draw_ClipImage((byte) 13, Inv_X-20, Inv_Y, 30, 91, 0, 0);
		gl.Draw_ClipImage((byte) 13, gl.m_Scr_MaxX-14, Inv_Y-1, 14, 91, 30, 0);
		gl.Draw_ClipImage((byte) 14, Inv_X+6, Inv_Y+7, 59, 48, 44, 48);
		gl.Draw_ClipImage((byte) 16, Inv_X+20, Inv_Y+15, 32, 32, 0, 0);
		gl.Draw_ClipImage((byte) 16, Inv_X+71, Inv_Y+17, 13, 11, 32, 0);
		if(gl.language == 0)
			gl.Write_String(gl.mResources.getString(R.string.hint), Inv_X+71, Inv_Y+35, 255, 255, 255, 13);
		else if(gl.language == 1) 
			gl.Write_String(gl.mResources.getString(R.string.hint_kr), Inv_X+71, Inv_Y+35, 255, 255, 255, 13);
		
		// x of the last digit of the eye count; shifted right for each extra digit
		Eye_X = Inv_X + 87;
		
		// The layout covers up to three digits, each a 12 px cell in image 15. For 7, the digit is
		// drawn at Inv_X+87. For 42, the tens go at +87 and the units at +100. For 123, the digits
		// go at +87, +100 and +113.
		if(Eye_num/100 != 0) {
			Eye_X += 26;
			gl.Draw_ClipImage((byte) 15, Eye_X-26, Inv_Y+14, 12, 17, (Eye_num/100)*12, 0);
		}
		
		// A count such as 105 still draws its zero tens digit, because the test is on Eye_num/10.
		if(Eye_num/10 != 0) {
			if((Eye_num%100)/10<10) {
				if(Eye_num/100 == 0)
					Eye_X += 13;
				
				gl.Draw_ClipImage((byte) 15, Eye_X-13, Inv_Y+14, 12, 17, ((Eye_num%100)/10)*12, 0);
			}
		}
		
		gl.Draw_ClipImage((byte) 15, Eye_X, Inv_Y+14, 12, 17, (Eye_num%10)*12, 0);
		gl.Draw_ClipImage((byte) 14, Inv_X+54, Inv_Y+68, 43, 11, 44, 97);
	}

	public void Mode_Note()
	{
	    int NKeyPress = 0;
		byte NowLoc;

		NowLoc = gl.m_NowLoc;

		switch(gl.m_Mode_Step)	{
		case 0:
			gl.InsNoteBln = 0;
			// Page 0 always opens dialog 0. Otherwise page 3 opens dialog 3 for missions of 100 or
			// more except 5000, and dialog 2 for the rest.
			if(gl.m_Note_Page == 0)
				gl.m_nDicnt = 0;
			else
				if(gl.m_nMission >= 100 && gl.m_nMission != 5000)
					gl.m_nDicnt = (byte) gl.m_Note_Page;
				else
					gl.m_nDicnt = (byte) (gl.m_Note_Page-1);
				
			gl.m_nDialog = 0;
			gl.m_Timer[0] = 0;
		case 1:
			gl.Load_Image(13, R.drawable.menu2);
			gl.Load_Image(14, R.drawable.menu5);
			// Mission 5000 itself loads no map into slot 15.
			if(gl.m_nMission < 5000) {
				if(NowLoc == 15 || NowLoc == 14)
					gl.Load_Image(15, R.drawable.map1_1b);
				else
					gl.Load_Image(15, R.drawable.map1_1f);
			}			
			else if(gl.m_nMission > 5000) {
				if(NowLoc == 16 || NowLoc == 19 || NowLoc == 21 || NowLoc == 22)
					gl.Load_Image(15, R.drawable.map2_1f);
				else 
					gl.Load_Image(15, R.drawable.map2_2f);
			}
			
			if(gl.m_nMission > 100 && gl.m_nMission != 5000)
				gl.Load_Image(16, R.drawable.map_cur);
			
			if(gl.m_nMission < 100 || gl.m_nMission > 200) {
				gl.mSoundPlayer.play(R.raw.s9, false);
			}
		case 2:
			{
				Draw_Note(gl.m_nDicnt);	
				gl.m_Mode_Step = 3;
			}
			// Unlike the other menus, setup ends the frame here, so keys are first read on the
			// next call.
			break;
		case 3:
			if(gl.m_nMission < 200 && (gl.m_NowLoc == 3 || gl.m_NowLoc == 6) && gl.SndPlay_Cnt == 0) {
				gl.mSoundPlayer.play(R.raw.s2, true);
				gl.SndPlay_Cnt = 1;
			}
			
			NKeyPress = KeyPress_Note();
		case 4:
			// In mode 9, m_Timer[0] climbs to 13 and holds there. Values 1–4 and 13 show the first
			// frame, 5–8 the second and 9–12 the third, while 0 draws at m_Scr_MaxX-4.
			if(gl.m_Mode == MODE_NOTE) {
				if(gl.m_Timer[0] < 13)
					gl.m_Timer[0]++;
				
				switch(gl.m_Timer[0]) {
				case 1:
				case 2:
				case 3:
				case 4:
				case 13:
					gl.Draw_ClipImage((byte) 6, gl.m_Scr_MaxX-44, 4, 38, 33, 200, 0+(33));
					break;
				case 5:
				case 6:
				case 7:
				case 8:
					gl.Draw_ClipImage((byte) 6, gl.m_Scr_MaxX-44, 4, 38, 33, 200, 0+(33*2));
					break;
				case 9:
				case 10:
				case 11:
				case 12:
					gl.Draw_ClipImage((byte) 6, gl.m_Scr_MaxX-44, 4, 38, 33, 200, 0+(33*3));
					break;
				default:
					gl.Draw_ClipImage((byte) 6, gl.m_Scr_MaxX-4, 4, 38, 30, 200, 0);
					break;
				}
			}
			
			// A return of 1 from KeyPress_Note restarts the animation from timer 0.
			if(NKeyPress == 1) 
				gl.m_Timer[0] = 0;
			
			Draw_Note(gl.m_nDicnt);	
			break;						
		case 5:
			// Closing the note during mission 19 advances it to mission 20.
			if(gl.m_nMission == 19) 
				gl.m_nMission = 20;
			
			gl.m_Timer[0] = 0;
			gl.Close_Any();
			gl.m_Mode_Pre = gl.m_Mode;
			gl.m_Mode = gl.m_Mode_Pro;
			gl.m_Mode_Step = 0;
			break;
		}
	}

    
    
    // keys
    int KeyPress_Note()
    {
        int Nkey = 0;
        
        gl.m_pKeyPress = 0;
        if ((gl.m_KeyCode == AVK_RIGHT) || (gl.m_KeyCode == AVK_6) || (gl.m_gCode == AVK_GRIGHT))
        {
            // step back one page
            Nkey = 1;
            gl.m_KeyCode = 0;
            gl.m_gCode = 0;
            // Pages turn only for missions above 100 other than 5000. Otherwise the key is still
            // consumed and 1 is returned with the page unchanged.
            if (gl.m_nMission > 100 && gl.m_nMission != 5000)
            {
                // Note pages run from 0 to m_Note_Page inclusive and wrap at both ends.
                if (gl.m_nDicnt > 0)
                    gl.m_nDicnt--;
                else
                    gl.m_nDicnt = (byte)gl.m_Note_Page;
                // Inside this block the mission is already above 100, so the sound plays only for
                // missions above 200.
                if (gl.m_nMission < 100 || gl.m_nMission > 200)
                    gl.mSoundPlayer.play(R.raw.s7, false);
            }
        }
        else if ((gl.m_KeyCode == AVK_LEFT) || (gl.m_KeyCode == AVK_4) || (gl.m_gCode == AVK_GLEFT))
        {
            // step forward one page
            Nkey = 1;
            gl.m_KeyCode = 0;
            gl.m_gCode = 0;
            if (gl.m_nMission > 100 && gl.m_nMission != 5000)
            {
                if (gl.m_nDicnt < gl.m_Note_Page)
                    gl.m_nDicnt++;
                else
                    gl.m_nDicnt = 0;
                if (gl.m_nMission < 100 || gl.m_nMission > 200)
                    gl.mSoundPlayer.play(R.raw.s7, false);
            }
        }
        else if ((gl.m_KeyCode == AVK_SELECT) || (gl.m_KeyCode == AVK_5) || (gl.m_KeyCode == AVK_GA))
        {
            // step back one page
            Nkey = 1;
            gl.m_KeyCode = 0;
            gl.m_gCode = 0;
            if (gl.m_nMission > 100 && gl.m_nMission != 5000)
            {
                if (gl.m_nDicnt > 0)
                    gl.m_nDicnt--;
                else
                    gl.m_nDicnt = (byte)gl.m_Note_Page;
                if (gl.m_nMission < 100 || gl.m_nMission > 200)
                    gl.mSoundPlayer.play(R.raw.s7, false);
            }
        }
        else if ((gl.m_KeyCode == AVK_CANCEL)||(gl.m_KeyCode == AVK_SND))
        {
            // BACK
            gl.m_KeyCode = 0;
            gl.m_gCode = 0;
            // Step 5 hands control to mode m_Mode_Pro, as Mode_Scroll step 5 does. This path
            // returns 0 even though it acts.
            gl.m_Mode_Pro = MODE_SEARCH;
            gl.m_Mode_Step = 5;
        }
        else
        {
            // Unmatched key codes are left set and only the gesture code is cleared.
            gl.m_gCode = 0;
        }
        return Nkey;
    }
    
    // touch
    int Touch_Note(int Xx, int Yy)
    {
        int Inv_X, Inv_Y, Nkey = - 1;
        // Centres the 266-wide note panel; a 480-wide screen gives Inv_X 107.
        Inv_X = (gl.m_Scr_MaxX - 266) / 2;
        Inv_Y = 52;

        // Hit boxes surround the arrows drawn at Inv_Y + 245. The left one returns 21, which moves
        // forward in the note index, and -1 means no hit.
        if ((Xx >= (gl.m_Scr_MaxX / 2) - 35 - 27) && (Xx <= (gl.m_Scr_MaxX / 2) - 35 + 15) &&
            (Yy >= Inv_Y + 243 - 18) && (Yy <= Inv_Y + 243 + 22))
            Nkey = AVK_LEFT;
        else if ((Xx >= (gl.m_Scr_MaxX / 2) + 20) && (Xx <= (gl.m_Scr_MaxX / 2) + 35 + 27) &&
            (Yy >= Inv_Y + 243 - 18) && (Yy <= Inv_Y + 243 + 22))
            Nkey = AVK_SELECT;
        else if ((Xx >= (Inv_X + 96) - 10) && (Xx <= Inv_X + 96 + 78 + 10) && (Yy >= Inv_Y + 273 - 7) && (Yy <= Inv_Y + 273 + 33))
            Nkey = AVK_CANCEL;
        return Nkey;
    }
    
    void Draw_NoteBG()
    {
        int Inv_X, Inv_Y;
        Inv_X = (gl.m_Scr_MaxX - 266) / 2;
        Inv_Y = 52;

        gl.Draw_FillRect(Inv_X + 43, Inv_Y + 21, 179, 250, 191, 159, 127);
        gl.Draw_ClipImage((byte)13, Inv_X + 20, Inv_Y, 244, 66, 0, 0);
        gl.Draw_ClipImage((byte)13, Inv_X + 2, Inv_Y + 66, 41, 205, 252, 0);
        gl.Draw_ClipImage((byte)13, Inv_X + 222, Inv_Y + 66, 44, 205, 293, 0);
        gl.Draw_ClipImage((byte)13, Inv_X, Inv_Y + 271, 252, 35, 0, 66);
        gl.Draw_Image((byte)14, (gl.m_Scr_MaxX - 52) / 2, Inv_Y + 15);
        gl.Draw_ClipImage((byte)13, gl.m_Scr_MaxX/2 - 35 - 12, Inv_Y + 245, 12, 17, 103, 169);
        gl.Draw_ClipImage((byte)13, gl.m_Scr_MaxX/2 + 35, Inv_Y + 245, 12, 17, 115, 169);
        gl.Draw_ClipImage((byte)13, Inv_X + 96 + 17, Inv_Y + 276, 37, 12, 149, 186);
    }
    
    void Draw_Map(byte NowLoc)
    {
        int Bw, Bh, Inv_X, Inv_Y, Cur_X, Cur_Y;
        Inv_X = (gl.m_Scr_MaxX - 266) / 2;
        Inv_Y = 52;
        int[][] xy_temp = new int[21][];
        // map marker positions
        xy_temp[0] = new int[]{ 112, 55 };
        xy_temp[1] = new int[]{ 9, 102 };
        xy_temp[2] = new int[]{ 9, 17 };
        xy_temp[3] = new int[]{ 95, 17 };
        xy_temp[4] = new int[]{ 95, 102 };
        xy_temp[5] = new int[]{ 0, 55 };
        xy_temp[6] = new int[]{ 52, 0 };
        xy_temp[7] = new int[]{ 103, 55 };
        xy_temp[8] = new int[]{ 52, 107 };
        xy_temp[9] = new int[]{ 18, 55 };
        xy_temp[10] = new int[]{ 52, 19 };
        xy_temp[11] = new int[]{ 86, 55 };
        xy_temp[12] = new int[]{ 52, 55 };
        xy_temp[13] = new int[]{ 58, 95 };
        xy_temp[14] = new int[]{ 22, 36 };
        xy_temp[15] = new int[]{ 33, 48 };
        xy_temp[16] = new int[]{ 59, 37 };
        xy_temp[17] = new int[]{ 71, 61 };
        xy_temp[18] = new int[]{ 88, 37 };
        xy_temp[19] = new int[]{ 76, 14 };
        xy_temp[20] = new int[]{ 20, 104 };

        Bw = 0;
        Bh = 0;
        // Bw and Bh give the map image size, centred in the 179 by 198 area; Bw 124 gives an X
        // offset of (179 - 124) / 2 = 27. Mission 5000 leaves both at 0.
        if (gl.m_nMission < 5000)
        {
            Bw = 124;
            Bh = 155;
        }
        else if (gl.m_nMission > 5000)
        {
            if ((NowLoc == 16) || (NowLoc == 19) || (NowLoc == 21) || (NowLoc == 22))
            {
                Bw = 137;
                Bh = 155;
            }
            else
            {
                Bw = 157;
                Bh = 156;
            }
        }
        Cur_X = Inv_X + 43 + ((179 - Bw) /2);
        Cur_Y = Inv_Y + 42 + ((198 - Bh) /2);
        
        gl.Draw_Image((byte)15, Cur_X, Cur_Y);
        // NowLoc must lie between 2 and 22, since the marker table has 21 entries starting at
        // location 2; any other value throws ArrayIndexOutOfBoundsException.
        int[] xy = xy_temp[NowLoc-2];
        gl.Draw_Image((byte)16, xy[0] + Cur_X, xy[1] + Cur_Y);
    }
    
    void Draw_Note(int Nnum)
    {
        int Inv_Y;
        Inv_Y = 52;

        Draw_NoteBG();

        // With no note pages, neither text nor the page counter is drawn.
        if (gl.m_Note_Page > 0)
        {
            if ((gl.m_nMission > 100) && (gl.m_nMission != 5000))
            {
                if (gl.m_Note_Page == gl.m_nDicnt)
                    Draw_Map(gl.m_NowLoc);
                else
                {
                    if (gl.m_nMission < 5000)
                        Draw_Note_S1(gl.m_Note[Nnum]);
                    else
                        Draw_Note_S2(gl.m_Note[Nnum]);
                }
            }
            else
            {
                if (gl.m_nMission < 5000)
                    Draw_Note_S1(gl.m_Note[Nnum]);
                else
                    Draw_Note_S2(gl.m_Note[Nnum]);
            }
        }

        if (gl.m_Note_Page > 0)
        {
            if ((gl.m_nMission > 100) && (gl.m_nMission != 5000))
                gl.Write_String_Center(String.valueOf(gl.m_Note_Page - Nnum + 1) + " / " + String.valueOf(gl.m_Note_Page + 1),
                    0, Inv_Y + 244, 0, 0, 0, 0x0D);
            else
                gl.Write_String_Center(String.valueOf(gl.m_Note_Page - Nnum) + " / " + String.valueOf(gl.m_Note_Page),
                    0, Inv_Y + 244, 0, 0, 0, 0x0D);
        }
    }
    
    void Draw_Note_S1(int Nnum)
    {
        int Inv_X, Inv_Y, nDinum;
        String text = "";
        int file = 0;
        
        Inv_X = (gl.m_Scr_MaxX - 266) / 2;
        Inv_Y = 52;

        nDinum = 0;
        // Missions below 100 always show dialog entry 1.
        if (gl.m_nMission < 100)
            nDinum = 1;
        else
        {
            if (Nnum <= 14)
                nDinum = Nnum + 1;
            else
            {
                switch (Nnum)
                {
                    case 15:
                        nDinum = Nnum + 1;
                        break;
                    case 16:
                        nDinum = Nnum + 1;
                        break;
                    case 17:
                        // From here the dialog entry skips one, so entry 18 is shown only when
                        // item state 29 is not 2, and every index from 18 to 23 maps two ahead.
                        // Indexes above 23 leave entry 0.
                        if (gl.m_ItemState[29] == 2)
                            nDinum = Nnum + 2;
                        else
                            nDinum = Nnum + 1;
                        break;
                    case 18:
                        nDinum = Nnum + 2;
                        break;
                    case 19:
                        nDinum = Nnum + 2;
                        break;
                    case 20:
                        nDinum = Nnum + 2;
                        break;
                    case 21:
                        nDinum = Nnum + 2;
                        break;
                    case 22:
                        nDinum = Nnum + 2;
                        break;
                    case 23:
                        nDinum = Nnum + 2;
                        break;
                }
            }
        }

        if (gl.language == 0)
            file = R.string.note1;
        else if (gl.language == 1)
            file = R.string.note1_kr;
        // For a language other than 0 or 1 the text stays empty, but the scroll area is still
        // drawn.
        if (file != 0)
            text = gl.Load_Dialog(file, nDinum);
        gl.Scroll_Draw(text, Inv_X + 45, Inv_Y + 44, 176, 0, 0, 0, 0x0D);
    }
    
    void Draw_Note_S2(int Nnum)
    {
        int Inv_X, Inv_Y, nDinum;
        String text = "";
        int file = 0;
        
        Inv_X = (gl.m_Scr_MaxX - 266) / 2;
        Inv_Y = 52;

        nDinum = 0;
        if (Nnum <= 6)
            nDinum = Nnum;
        else
        {
            switch (Nnum)
            {
                case 7:
                    nDinum = Nnum;
                    break;
                case 8:
                    nDinum = Nnum;
                    break;
                case 9:
                    // Entry 10 replaces 9 once mission 11210 is under way with m_Doctor_DiFirst at
                    // 1, or any later mission. Indexes 10 to 19 map one ahead and those above 19
                    // leave entry 0.
                    if (((gl.m_nMission == 11210) && gl.m_Doctor_DiFirst == 1) ||
                        ((gl.m_nMission > 11210)))
                        nDinum = Nnum + 1;
                    else
                        nDinum = Nnum;
                    break;
                case 10:
                    nDinum = Nnum + 1;
                    break;
                case 11:
                    nDinum = Nnum + 1;
                    break;
                case 12:
                    nDinum = Nnum + 1;
                    break;
                case 13:
                    nDinum = Nnum + 1;
                    break;
                case 14:
                    nDinum = Nnum + 1;
                    break;
                case 15:
                    nDinum = Nnum + 1;
                    break;
                case 16:
                    nDinum = Nnum + 1;
                    break;
                case 17:
                    nDinum = Nnum + 1;
                    break;
                case 18:
                    nDinum = Nnum + 1;
                    break;
                case 19:
                    nDinum = Nnum + 1;
                    break;
            }
        }
                
        if (gl.language == 0)
            file = R.string.note2;
        else if (gl.language == 1)
            file = R.string.note2_kr;
        if (file != 0)
            text = gl.Load_Dialog(file, nDinum);
        gl.Scroll_Draw(text, Inv_X + 45, Inv_Y + 44, 176, 0, 0, 0, 0x0D);
    }
    
    public void Mode_Scroll()
    {
        switch (gl.m_Mode_Step)
        {
            case 0:
                // Scroll pages are 1-based, unlike note pages, which start at 0.
                gl.m_nDicnt = 1;
                gl.m_nDialog = 0;
                gl.m_Timer[0] = 0;
                // fall through
            case 1:
                gl.Load_Image(13, R.drawable.evi);
                gl.Load_Image(14, R.drawable.in7);
                gl.Load_ImageItem(15, gl.m_Scrollnum);
                // Scroll 22 needs an extra image in slot 16.
                if (gl.m_Scrollnum == 22)
                    gl.Load_Image(16, R.drawable.in9);
                // fall through
            case 2:
                Draw_Scroll(gl.m_Scrollnum);
                // Drawing once before step 3 keeps the first frame from waiting on input.
                gl.m_Mode_Step = 3;
                break;
            case 3:
                // Falls through, so the scroll is redrawn on every call after the key is handled.
                KeyPress_Scroll();
                // fall through
            case 4:
                Draw_Scroll(gl.m_Scrollnum);
                break;
            case 5:
                gl.Close_Any();
                gl.m_Mode_Pre = gl.m_Mode;
                gl.m_Mode = gl.m_Mode_Pro;
                // Resetting the step makes the next mode start from its own first step.
                gl.m_Mode_Step = 0;
                break;
                
        }
    }
    
    // keys
    int KeyPress_Scroll()
    {
        int Nkey = 0;

        gl.m_pKeyPress = 0;
        if ((gl.m_KeyCode == AVK_LEFT) || (gl.m_KeyCode == AVK_4) || (gl.m_gCode == AVK_GLEFT))
        {
            // step back one page, wrapping to the last
            Nkey = 1;
            gl.m_KeyCode = 0;
            gl.m_gCode = 0;
            // Scroll pages run from 1 to m_nDialog_page. Here codes 23, 12 and 65540 advance,
            // whereas on the note screen they step back.
            if (gl.m_nDicnt > 1)
                gl.m_nDicnt--;
            else
                gl.m_nDicnt = gl.m_nDialog_page;
            // Unlike the note screen, missions from 100 to 200 stay silent here.
            if (gl.m_nMission < 100 || gl.m_nMission > 200)
                gl.mSoundPlayer.play(R.raw.s7, false);
        }
        else if ((gl.m_KeyCode == AVK_RIGHT) || (gl.m_KeyCode == AVK_6) || (gl.m_KeyCode == AVK_SELECT) || (gl.m_KeyCode == AVK_5) || (gl.m_KeyCode == AVK_GA) || (gl.m_gCode == AVK_GRIGHT))
        {
            // step forward one page, wrapping to the first
            Nkey = 1;
            gl.m_KeyCode = 0;
            gl.m_gCode = 0;
            if (gl.m_nDialog_page > gl.m_nDicnt)
                gl.m_nDicnt++;
            else
                gl.m_nDicnt = 1;
            if (gl.m_nMission < 100 || gl.m_nMission > 200)
                gl.mSoundPlayer.play(R.raw.s7, false);
        }
        else if (gl.m_KeyCode == AVK_CANCEL)
        {
            Nkey = 1;
            gl.m_KeyCode = 0;
            gl.m_gCode = 0;
            // On mission 12300, closing from page 11 or later sets dialog 2054 and goes to mode 4
            // instead of mode 3.
            if (gl.m_nMission == 12300 && gl.m_nDicnt >= 11)
            {
                gl.m_nDialog = 2054;
                gl.m_Mode_Pro = MODE_DIALOG;
                gl.m_Mode_Step = 5;
            }
            else
            {
                gl.m_Mode_Pro = MODE_SEARCH;
                gl.m_Mode_Step = 5;
            }
        }
        else
            gl.m_gCode = 0;
        return Nkey;
    }
    
    //touch
    int Touch_Scroll(int Xx, int Yy)
    {
        int Inv_X, Inv_Y, Nkey = - 1;
        Inv_X = (gl.m_Scr_MaxX - 183) / 2;
        // Centres the 183 by 195 scroll panel and lifts it 10 pixels; MaxY 320 gives Inv_Y 52.
        Inv_Y = ((gl.MaxY - 195) / 2) - 10;

        if ((Xx >= Inv_X + 91 - 28 - 30) && (Xx <= Inv_X + 91 - 5) && (Yy >= Inv_Y + 195 - 29 - 5) && (Yy <= Inv_Y + 195 + 4))
            Nkey = AVK_LEFT;
        else if ((Xx >= Inv_X + 91 + 5) && (Xx <= Inv_X + 91 + 28 + 30) && (Yy >= Inv_Y + 195 - 29 - 5) && (Yy <= Inv_Y + 195 + 4))
            Nkey = AVK_SELECT;
        else if ((Xx >= Inv_X + 183 - 75 - 12) && (Xx <= Inv_X + 183 - 75 - 6 + 85) && (Yy >= (Inv_Y + 195 + 15) - 6) && (Yy <= Inv_Y + 195 + 15 + 30))
            Nkey = AVK_CANCEL;
        return Nkey;
    }
    
    void Draw_Scrollbg()
    {
        int Inv_X, Inv_Y;
        Inv_X = (gl.m_Scr_MaxX - 183) / 2;
        Inv_Y = ((gl.MaxY - 195) / 2) - 10;

        // The black fill comes first so the frame lines drawn after it stay visible.
        gl.Draw_FillRect(Inv_X + 1, Inv_Y + 1, 181, 194, 0, 0, 0);
        gl.Draw_Rect(Inv_X + 3, Inv_Y + 3, 183-6, 195-5, 0x9F, 0x9F, 0xBF);
        gl.Draw_Rect(Inv_X + 3, Inv_Y + 27, 183-6, 194-55, 0x9F, 0x9F, 0xBF);
        gl.Draw_FillRect(Inv_X + 6, Inv_Y + 31, 183-12, 194-63, 0x3F, 0x3F, 0x3F);
        gl.Draw_ClipImage((byte)13, Inv_X+183-14, Inv_Y, 14, 12, 30, 0);
        gl.Draw_ClipImage((byte)13, Inv_X, Inv_Y+195-12, 14, 12, 18, 98);
        gl.Draw_ClipImage((byte)13, Inv_X+62, Inv_Y + 36, 59, 48, 44, 48);
        gl.Draw_Image((byte)14, Inv_X + 183 - 75 - 6, Inv_Y + 195 + 15);
    }
    


	// 아이템 스크롤(두루마리) 내용 그리기
	void Draw_Scroll(int snum){
	    // Centres a 183x195 panel and lifts it 10 pixels. For example, a width of 480 gives
	    // (480-183)/2 = 148 under integer division.
	    int Inv_X = (gl.m_Scr_MaxX-183)/2;
	    int Inv_Y = (gl.MaxY-195)/2 - 10;
	    int nDinum = 0;
	    // The page comes from the help page counter, which runs 1-based here and wraps 0..6 in
	    // KeyPress_SubMenu. m_nDialog_page is set below to the scroll's page count and shown as
	    // "page/total".
	    int page = gl.m_nDicnt;
	    boolean bDiend = false;
	    String str = "";
	    int file = 0;

	    switch (snum){
	    	case 3:
	    		if (gl.m_nMission<5000){
	    			gl.m_nDialog_page = 4;
	    			switch (page){
	    				case 1:
	    					if (gl.language==0)			file = R.string.sc1;
	    					else if (gl.language==1)	file = R.string.sc1_kr;
	    					nDinum = 14;
	    				break;
	    				case 2:
	    					if (gl.language==0)			file = R.string.sc1;
	    					else if (gl.language==1)	file = R.string.sc1_kr;
	    					nDinum = 15;
	    				break;
	    				case 3:
	    					if (gl.language==0)			file = R.string.sc1;
	    					else if (gl.language==1)	file = R.string.sc1_kr;
	    					nDinum = 16;
	    				break;
	    				case 4:
	    					if (gl.language==0)			file = R.string.sc1;
	    					else if (gl.language==1)	file = R.string.sc1_kr;
	    					nDinum = 17;
	    				break;
	    				default:
	    					bDiend = true;
	    				break;
	    			}
	    			// Reading this scroll advances mission 17 to 18, and the later branch advances
	    			// 5002 to 5100. Each step happens only once because it checks the exact
	    			// earlier value.
	    			if (gl.m_nMission==17)	gl.m_nMission = 18;
	    		}
	    		else{
	    			gl.m_nDialog_page = 2;
	    			switch (page){
	    				case 1:
	    					if (gl.language==0)			file = R.string.sc1;
	    					else if (gl.language==1)	file = R.string.sc1_kr;
	    					nDinum = 25;
	    				break;
	    				case 2:
	    					if (gl.language==0)			file = R.string.sc1;
	    					else if (gl.language==1)	file = R.string.sc1_kr;
	    					nDinum = 26;
	    				break;
	    				default:
	    					bDiend = true;
	    				break;
	    			}
	    			if (gl.m_nMission==5002)	gl.m_nMission = 5100;
	    		}
	    	break;
	    	case 5:
	    		gl.m_nDialog_page = 3;
	    		switch (page){
	    			case 1:
	    				if (gl.language==0)			file = R.string.sc1;
	    				else if (gl.language==1)	file = R.string.sc1_kr;
	    				nDinum = 23;
	    			break;
	    			case 2:
	    				if (gl.language==0)			file = R.string.sc1;
	    				else if (gl.language==1)	file = R.string.sc1_kr;
	    				nDinum = 27;
	    			break;
	    			case 3:
	    				if (gl.language==0)			file = R.string.sc1;
	    				else if (gl.language==1)	file = R.string.sc1_kr;
	    				nDinum = 24;
	    			break;
	    			default:
	    				bDiend = true;
	    			break;
	    		}
	    	break;
	    	case 6:
	    		gl.m_nDialog_page = 3;
	    		switch (page){
	    			case 1:
	    				if (gl.language==0)			file = R.string.sc1;
	    				else if (gl.language==1)	file = R.string.sc1_kr;
	    				nDinum = 18;
	    			break;
	    			case 2:
	    				if (gl.language==0)			file = R.string.sc1;
	    				else if (gl.language==1)	file = R.string.sc1_kr;
	    				nDinum = 19;
	    			break;
	    			case 3:
	    				if (gl.language==0)			file = R.string.sc1;
	    				else if (gl.language==1)	file = R.string.sc1_kr;
	    				nDinum = 20;
	    			break;
	    			default:
	    				bDiend = true;
	    			break;
	    		}
	    		// The first reading sets room item state 0 to 1 and never lowers it again.
	    		if (gl.m_RoomItemState[0]==0)	gl.m_RoomItemState[0] = 1;
	    	break;
	    	case 16:
	    		if (gl.m_nMission<5000){
	    			gl.m_nDialog_page = 2;
	    			switch (page){
	    				case 1:
	    					if (gl.language==0)			file = R.string.sc1;
	    					else if (gl.language==1)	file = R.string.sc1_kr;
	    					nDinum = 21;
	    				break;
	    				case 2:
	    					if (gl.language==0)			file = R.string.sc1;
	    					else if (gl.language==1)	file = R.string.sc1_kr;
	    					nDinum = 22;
	    				break;
	    				default:
	    					bDiend = true;
	    				break;
	    			}
	    		}
	    	break;
	    	case 22:
	    		gl.m_nDialog_page = 1;
	    		switch (page){
	    			case 1:
	    				if (gl.language==0)			file = R.string.sc1;
	    				else if (gl.language==1)	file = R.string.sc1_kr;
	    				nDinum = 1;
	    			break;
	    			default:
	    				bDiend = true;
	    			break;
	    		}
	    	break;
	    	case 46:
	    		if (gl.m_Select_Item==49){
	    			gl.m_nDialog_page = 12;
	    			gl.Insert_Note(17);
	    		}
	    		else{
	    			gl.m_nDialog_page = 8;
	    		}
	    		if (gl.language==0)			file = R.string.sc1;
	    		else if (gl.language==1)	file = R.string.sc1_kr;
	    		// This scroll has no page limit, so every page value maps to dialog page+1 and is
	    		// drawn.
	    		nDinum = page + 1;
	    		if (gl.m_nMission==12200)	gl.m_nMission = 12300;
	    	break;
	    	default:
	    	break;
	    }

	    // file stays 0 when the language is neither 0 nor 1, so no dialog is loaded and the text
	    // stays empty.
	    if (file!=0)	str = gl.Load_Dialog(file, nDinum);

	    // Pages past the scroll's count set bDiend, and then nothing is drawn. A scroll number
	    // with no case still draws the frame, with empty text.
	    if (!bDiend){
	    	Draw_Scrollbg();
	    	String Item_Name = pf.Get_ItemName((byte) snum);
	    	gl.Write_String_Center(Item_Name, 0, Inv_Y+8, 63, 223, 63, 13);
	    	gl.Scroll_Draw(str, Inv_X+10, Inv_Y+36+48+8, 163, 255, 255, 255, 13);
	    	gl.Draw_Image((byte) 15, Inv_X+69, Inv_Y+36+8);
	    	gl.Write_String_Center(page + "/" + gl.m_nDialog_page, 0, Inv_Y+195-29+6, 159, 95, 63, 13);
	    	gl.Draw_ClipImage((byte) 13, Inv_X+91-28-14, Inv_Y+195-29+6, 14, 15, 104, 16);
	    	gl.Draw_ClipImage((byte) 13, Inv_X+91+28, Inv_Y+195-29+6, 14, 15, 104, 48);
	    	if (snum==22){
	    		gl.Draw_Image((byte) 16, Inv_X+47, Inv_Y+34+48+8-3);
	    		gl.Draw_Image((byte) 16, Inv_X+55, Inv_Y+34+48+8+30-1);
	    	}
	    }
	}

	public void Mode_SubMenu() {
			switch(gl.m_Mode_Step){
				case 0: //init
					gl.mSoundPlayer.stop();
					
					gl.m_Save_PlayETime =  (int) (System.currentTimeMillis()/1000);
					gl.m_nMenuIdx = 0;
					gl.m_Invcur[0] = 1;

					gl.m_nMenuP1 = gl.m_Sound;
					gl.m_nMenuP2= gl.m_Speed;
					gl.m_nTemp= 0;

				// Case 0 falls through into 1, 2 and 3 on purpose: one call runs init, loads the
				// menu image, requests a draw and handles keys, and case 2 sets the step to 3 so
				// later frames go straight to the key loop.
				case 1:	//load image
					gl.Load_Image(13,R.drawable.smenu);
					// Missions 100..200 keep silent: the empty statement skips the sound.
					if (gl.m_nMission>=100 && gl.m_nMission<=200);
					else{
						gl.mSoundPlayer.play(R.raw.s9, false);
					}

				case 2:	//draw
					gl.m_bG_Draw = true;
				   	gl.m_bSubMenu_Draw = true;
				   	gl.m_Mode_Step = 3;
				case 3: //loop
				   	KeyPress_SubMenu();                              //키 값을 얻기
				break;
				// Music s2 is resumed only before mission 200 and only at locations 3 and 6, since
				// init stopped all sound.
				case 5: //finish
					if(gl.m_nMission<200 && (gl.m_NowLoc==3||gl.m_NowLoc==6))
						gl.mSoundPlayer.play(R.raw.s2, true);	//nowloc =3,6일때
				   	// The clock goes on from the time played before the menu opened.
				   	gl.m_Save_PlaySTime =  (int) (System.currentTimeMillis()/1000) - (gl.m_Save_PlayETime - gl.m_Save_PlaySTime);
				   	gl.m_bSubMenu_Draw = false;
				   	
				   	gl.Close_Any();
				   	gl.m_Invcur[0] = 0;
				   	gl.m_Invcur[1] = -1;	
				   	// The current mode is recorded as the previous one before returning to the
				   	// target mode. Cursors and m_nTemp are reset so the next opening starts clean.
				   	gl.m_Mode_Pre = gl.m_Mode;
				   	gl.m_Mode = gl.m_Mode_Pro;
				   	gl.m_Mode_Step = 0;
				   	gl.m_nTemp = 0;
				break;
			}
	}

	/**
	 * Returns 1 when a navigation key or Back was consumed and 0 otherwise, including after a
	 * confirm. Key codes follow Android KeyEvent: D-pad 19..23, Back 4, Menu 82, and keypad digits
	 * 2, 8, 4, 6 and 5 as alternates.
	 */
	int KeyPress_SubMenu(){
	    gl.m_pKeyPress = 0;
	    int rData=0;
	    	   
	    if (gl.m_KeyCode == AVK_UP || gl.m_KeyCode == AVK_2 || gl.m_gCode == AVK_GUP ){
	    	gl.m_KeyCode = 0;				
	 	   	gl.m_gCode = 0;				
	 	   	rData = 1;

	    		// Cursor ranges wrap per menu: main 0..5, save slots 1..3, load slots 0..3, help
	    		// and options 0..1. The down-key branch must keep the same ranges.
	    		switch (gl.m_nMenuIdx){
	    			case 0:
	    			     if (gl.m_Invcur[0]>0) gl.m_Invcur[0]--;
	    			     else                   gl.m_Invcur[0] = 5;
	     
	    			break;
	    			case 1:
	     			     if (gl.m_Invcur[0]>1) gl.m_Invcur[0]--;
	     			     else                   gl.m_Invcur[0] = 3;
	     			break;
	    			case 2:
	     			     if (gl.m_Invcur[0]>0) gl.m_Invcur[0]--;
	     			     else                   gl.m_Invcur[0] = 3;
	     			break;
	    			case 3:           
	    			case 4:
	     			     if (gl.m_Invcur[0]>0) gl.m_Invcur[0]--;
	     			     else                   gl.m_Invcur[0] = 1;
	     			break;
	     	 	}
	    		gl.m_bG_Draw = true;
	    } 
	    else if (gl.m_KeyCode == AVK_DOWN || gl.m_KeyCode == AVK_8 || gl.m_gCode == AVK_GDOWN ){
	    	gl.m_KeyCode = 0;				
	    	gl.m_gCode = 0;				
	    	rData = 1;

	    		switch (gl.m_nMenuIdx){
	    			case 0:
	    			     if (gl.m_Invcur[0]<5) gl.m_Invcur[0]++;
	    			     else                   gl.m_Invcur[0] = 0;
	     
	    			break;
	    			case 1:
	     			     if (gl.m_Invcur[0]<3) gl.m_Invcur[0]++;
	     			     else                   gl.m_Invcur[0] = 1;
	     			break;
	    			case 2:
	     			     if (gl.m_Invcur[0]<3) gl.m_Invcur[0]++;
	     			     else                   gl.m_Invcur[0] = 0;
	     			break;
	    			case 3:           
	    			case 4:
	     			     if (gl.m_Invcur[0]<1) gl.m_Invcur[0]++;
	     			     else                   gl.m_Invcur[0] = 0;
	     			break;
	     	 	}
	    		gl.m_bG_Draw = true;
	    }
	    else if (gl.m_KeyCode == AVK_LEFT || gl.m_KeyCode == AVK_4  || gl.m_gCode == AVK_GLEFT ){
	    	gl.m_KeyCode = 0;				
	    	gl.m_gCode = 0;				
	    	rData = 1;

	    		if(gl.m_nMenuIdx==3){				//설명
	    			if (gl.m_nDicnt>0)	   gl.m_nDicnt--;
	    			else						gl.m_nDicnt=6;

	    			if (gl.m_nMission>=100 && gl.m_nMission<=200);
	    			else{//배경음 
	    				gl.mSoundPlayer.play(R.raw.s7, false);
	    			}
	    		
	    		}
	    		else if(gl.m_nMenuIdx==4){
	    			// Volume wraps 0..5 and takes effect at once. Speed wraps 1..3 and is held in
	    			// m_nMenuP2 until the options menu is left.
	    			if(gl.m_Invcur[0]==0){		//배경음									
	    				if(gl.m_nMenuP1==0)	gl.m_nMenuP1=5;
	    				else							gl.m_nMenuP1--;
	    				gl.m_Sound = gl.m_nMenuP1;							//배경음!
	    				gl.mSoundPlayer.setVolume(gl.m_Sound);
	    				gl.mSoundPlayer.play(R.raw.s11, false);
	    				}
	    				else{									//이동속도
	    				    gl.m_nMenuP2--;
	    					if(gl.m_nMenuP2<1)	gl.m_nMenuP2=3;
	    					}
	    		}
	    	   gl.m_bG_Draw = true;
	    } 
	    else if (gl.m_KeyCode == AVK_RIGHT || gl.m_KeyCode == AVK_6 || gl.m_gCode == AVK_GRIGHT ){
	    	gl.m_KeyCode = 0;				
			gl.m_gCode = 0;				
			rData = 1;

	    		if(gl.m_nMenuIdx==3){
	    			if (6 > gl.m_nDicnt) gl.m_nDicnt++;
	    			else					gl.m_nDicnt=0;
	    			if (gl.m_nMission>=100 && gl.m_nMission<=200);
	    			else {	//배경음 
	    				gl.mSoundPlayer.play(R.raw.s7, false);
	    			}

	    		}
	    		else if(gl.m_nMenuIdx==4){
	    			if(gl.m_Invcur[0]==0){							//배경음
	    				if(gl.m_nMenuP1==5)	gl.m_nMenuP1=0;
	    				else							gl.m_nMenuP1++;
	    				gl.m_Sound = gl.m_nMenuP1;							//배경음!
	    				gl.mSoundPlayer.setVolume(gl.m_Sound);
	    				gl.mSoundPlayer.play(R.raw.s11, false);
	    			}
	    			else{										//이동속도
	    				gl.m_nMenuP2++;
	    				if(gl.m_nMenuP2>3)	gl.m_nMenuP2=1;
	    			}
	    		}
	    		gl.m_bG_Draw = true;
	    }
	    else if (gl.m_KeyCode == AVK_SELECT || gl.m_KeyCode == AVK_5){
	    	gl.m_KeyCode = 0;				
	    	gl.m_gCode = 0;				

	    		switch (gl.m_nMenuIdx){
	    			case 0:			
                        switch (gl.m_Invcur[0]){
                            case 1:     // 게임 저장	
                                 gl.m_nMenuIdx = gl.m_Invcur[0];
                                 gl.m_Invcur[0] = 1;
                                 gl.m_bG_Draw = true;

                            break;

                            case 2: // 게임 불러오기
                                 gl.m_nMenuIdx = gl.m_Invcur[0];
                                 gl.m_Invcur[0] = 0;
                                 gl.m_Invcur[1] = 0;
                                 gl.m_bG_Draw = true;
                            break;

                            case 3: // 도움말 보기
                                 gl.m_nMenuIdx = gl.m_Invcur[0];
                                 gl.m_Invcur[0] = 0;        
                                 gl.m_nDicnt = 0;        
                                 gl.m_bG_Draw = true;
                                 gl.m_Invcur[1] = 1;
                            break;

                            case 4: // 이동 속도 배경음
                                 // Slots 14 and 15 are loaded here because the options screen
                                 // needs them. Draw_Scroll also draws image 15.
                                 gl.Load_Image(14,R.drawable.menu4);
                                 gl.Load_Image(15, R.drawable.pz07);
                                 gl.m_nMenuIdx = gl.m_Invcur[0];
                                 gl.m_Invcur[0] = 0;
                                 gl.m_Invcur[1] = 0;
                                 gl.m_bG_Draw = true;
                            break;

                            case 5: // 메인 메뉴
                                 gl.m_State_Game_Pro = STATE_MENU;
                                 gl.m_State_Step = 5;

                                 gl.m_Mode = MODE_MENU;
                                 gl.m_Mode_Step = 0;
                                 gl.InsNoteBln=0;
                            break;
                            case 0: //게임

                            		// Resume does not switch modes here. It sets the target mode 3
                            		// and step 5, so Mode_SubMenu's finish step performs the
                            		// switch.
                            		gl.m_Mode_Pro = MODE_SEARCH;
                            		gl.m_Mode_Step = 5;

                            break;

                        }
                    break;  

                case 1: //게임 저장하기 하위 메뉴
                    // m_nTemp toggles: the first confirm saves and keeps Save_Data's result, cut
                    // to a byte, and the next confirm clears it. Step 2 only forces a redraw and
                    // then returns to the loop.
                    if(gl.m_nTemp==0){
                            gl.m_nTemp =  (byte)db.Save_Data(gl.m_Invcur[0]);
                        	 db.Info_Save();
                             gl.m_Mode_Step = 2;
                    }
                    else  {
                         gl.m_nTemp = 0;
                    }
                    gl.m_bG_Draw = true;
                    
                break;

                case 2: // 게임 불러오기 하위 메뉴
                	 // A slot whose info is 0 ignores confirm. Otherwise the mode switches to 17,
                	 // with 8 recorded as the previous mode.
                	 if(gl.m_SaveInfo[gl.m_Invcur[0]] != 0)   
                     {
                         gl.m_Effect_Num = 7;
                         gl.m_NowLoc_Pro = -1;

                         gl.m_nMenuIdx = 0;
                         gl.m_Mode = MODE_EFFECT;
                         gl.m_Mode_Pro = MODE_EFFECT;
                         gl.m_Mode_Pre = MODE_MENU;
                         gl.m_Mode_Step = 0;
                    }
                break;

                case 3: // 도움말 보기 하위 메뉴
                 	
                    // m_Invcur[1] picks the help sub-state: 0 chooses a topic, 1 turns pages and 2
                    // returns to choosing. Topic cursor 0 or 1 maps to state 1 or 2.
                    switch (gl.m_Invcur[1]){

                         case 0: // 도움말 보기로 설정

                              gl.m_Invcur[1] = (byte) (gl.m_Invcur[0] + 1);
                              gl.m_nDicnt = 0;
                         break;

                         case 1:      // 다음 단락 읽기
                              if (6 > gl.m_nDicnt)    gl.m_nDicnt++;
                              else                   gl.m_nDicnt=0;

                              if (gl.m_nMission>=100 && gl.m_nMission<=200);
                          	  else{
                          		  //배경음 
                          		  gl.mSoundPlayer.play(R.raw.s7, false);
                          	  }

                         break;

                         case 2: // 하위 메뉴 탈출
                              gl.m_Invcur[1] = 0;
                         break;
                    }
                    gl.m_bG_Draw = true;
           		break;

                case 4: // 배경음   이동속도 정
                    	 // Speed is only committed and written out when the options menu is left,
                    	 // by confirm or by Back.
                    	 gl.m_Speed=gl.m_nMenuP2;
                         db.Info_Save();
                         gl.m_nMenuIdx = 0;
                         gl.m_Invcur[0] = 4;
                         gl.m_bG_Draw = true;
            	break;
	 	   	 }
             gl.m_gCode = 0;
             rData = 0;
	    }
	    else {
	    	if (gl.m_KeyCode == AVK_CANCEL){		// 뒤로 가기
	    		gl.m_KeyCode = 0;
	    		gl.m_gCode = 0;

	    		switch (gl.m_nMenuIdx){
	    			case 0:
	    				gl.m_Mode_Pro = MODE_SEARCH;
	    				gl.m_Mode_Step = 5;
	    			break;
	    			case 1: // 게임 저장하기
	    				gl.m_nMenuIdx = 0;
	    				gl.m_Invcur[0] = 1;
	    			break;
	    			case 2: // 게임 불러오기
	    				gl.m_nMenuIdx = 0;
	    				gl.m_Invcur[0] = 2;
	    			break;
	    			case 3: // 도움말 보기
	    				switch (gl.m_Invcur[1]){
	    					case 0:
	    						gl.m_nMenuIdx = 0;
	    						gl.m_Invcur[0] = 3;
	    					break;
	    					case 1:
	    						gl.m_Invcur[1] = 1;
	    						gl.m_nMenuIdx = 0;
	    						gl.m_Invcur[0] = 3;
	    					break;
	    					case 2:
	    						gl.m_Invcur[1] = 0;
	    					break;
	    				}
	    			break;
	    			case 4: // 배경음 
	    				gl.m_Speed = gl.m_nMenuP2;
	    				db.Info_Save();
	    				gl.m_nMenuIdx = 0;
	    				gl.m_Invcur[0] = 4;
	    			break;
	    			default:
	    				gl.m_nMenuIdx = 0;
	    				gl.m_Invcur[0] = 0;
	    			break;
	    		}

	    		gl.m_bG_Draw = true;
	    		return 1;
	    	}
	    	// The menu key closes the submenu only from the top level. Elsewhere it is swallowed
	    	// and 0 is returned.
	    	if (gl.m_KeyCode == AVK_SFT1 || gl.m_gCode == AVK_GSFT1){		// 메뉴 키
	    		gl.m_KeyCode = 0;
	    		gl.m_gCode = 0;
	    		if (gl.m_nMenuIdx == 0){
	    			gl.m_Mode_Pro = MODE_SEARCH;
	    			gl.m_Mode_Step = 5;
	    			return 1;
	    		}
	    	}
	    	// Unmatched input still clears m_gCode so a stale code cannot trigger on the next
	    	// frame.
	    	gl.m_gCode = 0;
	    	rData = 0;
	    }

	    return rData;
	}    





	// Maps a touch on the open sub menu to a key code; -1 when nothing was hit
	int  Touch_SubMenu (int x, int y)
	{
		// Stays -1 when the touch misses every area, including the row labels of case 4, which
		// only move the cursor.
		int key = -1;

		// Each chain is else-if, so the first matching area wins; bounds that share an edge such
		// as 191 or 234 go to the earlier row.
		switch(gl.m_nMenuIdx)
		{

		case 0:		// Menu Main
			// Main menu rows are 40 pixels tall from y 154, so entries 1 to 5 match the rows
			// Draw_SubMenuMain draws 40 pixels apart.
			if ((x <=   140) && (y >= (160-  6)) && (y < (160+ 34)) ) { gl.m_Invcur[0] = 1; key = AVK_SELECT; }
			else
			if ((x <=   140) && (y >= (160+ 34)) && (y < (160+ 74)) ) { gl.m_Invcur[0] = 2; key = AVK_SELECT; }
			else
			if ((x <=   140) && (y >= (160+ 74)) && (y < (160+114)) ) { gl.m_Invcur[0] = 3; key = AVK_SELECT; }
			else
			if ((x <=   140) && (y >= (160+114)) && (y < (160+154)) ) { gl.m_Invcur[0] = 4; key = AVK_SELECT; }
			else
			if ((x <=   140) && (y >= (160+154)) && (y < (160+196)) ) { gl.m_Invcur[0] = 5; key = AVK_SELECT; }
			else
			if ((x <=   140) && (y >= (160+196)) && (y <= (160+240)) ) { key = AVK_CANCEL; }
			else if ((x <=  80) && (y >= 110) && (y <= 151)  ) { key = AVK_CANCEL; }
			break;
		case 1:
			// When m_nTemp is 1 the screen has a single button area and no row selection.
			if (gl.m_nTemp == 1)
			{
				if (x >=   90 && (x <=   230) && (y >= 150) && (y < 240)  ) { key = AVK_SELECT; }
			}
			else
			{
				if (x >=   60 && (x <=   260) && (y >= 149) && (y < 191) ) { gl.m_Invcur[0] = 1; key = AVK_SELECT; }
				else
				if (x >=   60 && (x <=   260) && (y >= 191) && (y <= 234) ) { gl.m_Invcur[0] = 2; key = AVK_SELECT; }
				else
				if (x >=   60 && (x <=   260) && (y >= 234) && (y <= 275) ) { gl.m_Invcur[0] = 3; key = AVK_SELECT; }
				else
				if ( (x >=   40) && (x <=   280) && (y >= 284) && (y <= 335) ) { key = AVK_CANCEL; }
			}
			break;			
		case 2:
			if ((x >=   60) && (x <=   260) && (y >= 107) && (y < 149)) { gl.m_Invcur[0] = 0; key = AVK_SELECT; }
			else
			if (x >=   60 && (x <=   260) && (y >= 149) && (y < 191) ) { gl.m_Invcur[0] = 1; key = AVK_SELECT; }
			else
			if (x >=   60 && (x <=   260) && (y >= 191) && (y <= 234) ) { gl.m_Invcur[0] = 2; key = AVK_SELECT; }
			else
			if (x >=   60 && (x <=   260) && (y >= 234) && (y <= 275) ) { gl.m_Invcur[0] = 3; key = AVK_SELECT; }
			else
			if ( (x >=   40) && (x <=   280) && (y >= 284) && (y <= 335) ) { key = AVK_CANCEL; }
			break;
		case 3:		// Menu Help
			// The inner areas end by y 283 and the back area starts at 284, so the check after
			// this switch never overrides a hit inside it.
			switch(gl.m_Invcur[1])
			{
			case 0:
				if ( (x >=   40) && (x <=   280) && (y >= 128) && (y <= 194) ) { gl.m_Invcur[0] = 0; key = AVK_SELECT; }
				else
					if ( (x >=   40) && (x <=   280) && (y >= 195) && (y <= 262) ) { gl.m_Invcur[0] = 1; key = AVK_SELECT; }
					break;
			case 1:
				if ( (x >=   80) && (x <=   159) && (y >= 235) && (y <= 283) ) { key = AVK_LEFT; }
				else
					if ( (x >=   160) && (x <=   240) && (y >= 235) && (y <= 283) ) { key = AVK_RIGHT; }
					break;
			}
			// The back area returns 4 on both help pages.
			if ( (x >=   40) && (x <=   280) && (y >= 284) && (y <= 335) ) { key = AVK_CANCEL; }
			break;
		case 4:	// Config
			// A tap on a setting's label only selects that row and returns -1; taps on its left or
			// right half below it also step the value with 21 or 22.
			if ( (x >=   45) && (x <=   275) && (y >= 105) && (y <= 138) ) { gl.m_Invcur[0] = 0;  }
			else
				if ( (x >=   45) && (x <=   275) && (y >= 197) && (y <= 225)  ) { gl.m_Invcur[0] = 1;  }
			else if ( (x >=   45) && (x <=   159) && (y >= 139) && (y <= 196)  ) { gl.m_Invcur[0] = 0; key = AVK_LEFT; }
			else if ( (x >=   160) && (x <=   275) && (y >= 139) && (y <= 196)  ) { gl.m_Invcur[0] = 0; key = AVK_RIGHT; }
			else if ( (x >=   45) && (x <=   159) && (y >= 226) && (y <= 276)  ) { gl.m_Invcur[0] = 1; key = AVK_LEFT; }
			else if ( (x >=   160) && (x <=   275) && (y >= 226) && (y <= 276)  ) { gl.m_Invcur[0] = 1; key = AVK_RIGHT; }
			else
				if ( (x >=   40) && (x <=   280) && (y >= 284) && (y <= 335) ) 
				{ 
					// The back area in config returns 23 and copies the pending value in m_nMenuP2
					// into m_Speed.
					key = AVK_SELECT;
					if (gl.m_Speed != gl.m_nMenuP2) 
					{ 
						gl.m_Speed = gl.m_nMenuP2;
					}
				}
				break;
		}
		return key;
	}

	void Draw_SubMenu ()
	{
		switch(gl.m_nMenuIdx)
		{
		case 0: Draw_SubMenuMain (); break;
		case 1:
		case 2: Draw_SubData (); break;
		case 3: Draw_SubHelp (); break;
		case 4: Draw_SubConfig (); break;			
		}
	}
	
	void Draw_SubMenuMain (){
		int fx1=124;
		// The panel is 242 pixels tall and sits at the bottom of the screen.
		int fy1=this.gl.MaxY - 242;
		
		gl.Draw_FillRect(0,fy1,fx1,242,0,0,0);
		gl.Draw_Rect(fx1-123,fy1+2,fx1-3,242-4,159,159,191);
		gl.Draw_FillRect(fx1-120,fy1+5,fx1-9,242-31,63,63,63);
		
		// Every label is drawn twice, black first and then in color one pixel to the left, which
		// gives a drop shadow.
		gl.Draw_ClipImage((byte) 13,fx1+1-14,fy1-1,14,14,0,0);
		
		gl.Draw_ClipImage((byte) 7,0,fy1-19,70,19,0,0);
		gl.Draw_ClipImage((byte) 13,51,fy1-14,12,12,29,0);
		
		
		gl.Draw_Line(fx1-122,fy1+242-30,fx1-3,fy1+242-30,159,159,191);
		gl.Draw_ClipImage((byte) 13,(fx1-49)/2,fy1+242-29+7,49,12,0,26);
		// selection cursor next to the current entry
		gl.Draw_ClipImage((byte) 13,fx1-25-11,fy1+17+(gl.m_Invcur[0]-1)*40,11,14,35,40);
		
		
		// Only language values 0 and 1 draw labels; any other value leaves the panel without text.
		if(gl.language==0){
			// The selected entry is drawn at x 20 in a brighter color, and the others at x 25.
			if(gl.m_Invcur[0]==1){
				gl.Write_String(gl.mResources.getString(R.string.menu_2),20,fy1+5+13+0,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_2),20-1,fy1+5+13+0,223,255,63,13);
			}else{
				gl.Write_String(gl.mResources.getString(R.string.menu_2),25,fy1+5+13+0,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_2),25-1,fy1+5+13+0,191,191,191,13);
			}
			
			if(gl.m_Invcur[0]==2){
				gl.Write_String(gl.mResources.getString(R.string.menu_3),20,fy1+5+13+40,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_3),20-1,fy1+5+13+40,223,255,63,13);
			}else{
				gl.Write_String(gl.mResources.getString(R.string.menu_3),25,fy1+5+13+40,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_3),25-1,fy1+5+13+40,191,191,191,13);
			}
			
			if(gl.m_Invcur[0]==3){
				gl.Write_String(gl.mResources.getString(R.string.menu_4),20,fy1+5+13+80,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_4),20-1,fy1+5+13+80,223,255,63,13);
			}else{
				gl.Write_String(gl.mResources.getString(R.string.menu_4),25,fy1+5+13+80,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_4),25-1,fy1+5+13+80,191,191,191,13);
			}
			if(gl.m_Invcur[0]==4){
				gl.Write_String(gl.mResources.getString(R.string.menu_5),20,fy1+5+13+120,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_5),20-1,fy1+5+13+120,223,255,63,13);
			}else{
				gl.Write_String(gl.mResources.getString(R.string.menu_5),25,fy1+5+13+120,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_5),25-1,fy1+5+13+120,191,191,191,13);
			}
			
			if(gl.m_Invcur[0]==5){
				gl.Write_String(gl.mResources.getString(R.string.menu_6),20,fy1+5+13+160,0,0,0,13);
			gl.Write_String(gl.mResources.getString(R.string.menu_6),20-1,fy1+5+13+160,223,255,63,13);
			}else{
				gl.Write_String(gl.mResources.getString(R.string.menu_6),25,fy1+5+13+160,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_6),25-1,fy1+5+13+160,191,191,191,13);
			}
		}else if(gl.language==1){
			if(gl.m_Invcur[0]==1){
				gl.Write_String(gl.mResources.getString(R.string.menu_2_kr),20,fy1+5+13+0,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_2_kr),20-1,fy1+5+13+0,223,255,63,13);
			}else{
				gl.Write_String(gl.mResources.getString(R.string.menu_2_kr),25,fy1+5+13+0,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_2_kr),25-1,fy1+5+13+0,191,191,191,13);
			}
			
			if(gl.m_Invcur[0]==2){
				gl.Write_String(gl.mResources.getString(R.string.menu_3_kr),20,fy1+5+13+40,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_3_kr),20-1,fy1+5+13+40,223,255,63,13);
			}else{
				gl.Write_String(gl.mResources.getString(R.string.menu_3_kr),25,fy1+5+13+40,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_3_kr),25-1,fy1+5+13+40,191,191,191,13);
			}
			
			if(gl.m_Invcur[0]==3){
				gl.Write_String(gl.mResources.getString(R.string.menu_4_kr),20,fy1+5+13+80,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_4_kr),20-1,fy1+5+13+80,223,255,63,13);
			}else{
				gl.Write_String(gl.mResources.getString(R.string.menu_4_kr),25,fy1+5+13+80,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_4_kr),25-1,fy1+5+13+80,191,191,191,13);
			}
			if(gl.m_Invcur[0]==4){
				gl.Write_String(gl.mResources.getString(R.string.menu_5_kr),20,fy1+5+13+120,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_5_kr),20-1,fy1+5+13+120,223,255,63,13);
			}else{
				gl.Write_String(gl.mResources.getString(R.string.menu_5_kr),25,fy1+5+13+120,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_5_kr),25-1,fy1+5+13+120,191,191,191,13);
			}
			
			if(gl.m_Invcur[0]==5){
				gl.Write_String(gl.mResources.getString(R.string.menu_6_kr),20,fy1+5+13+160,0,0,0,13);
			gl.Write_String(gl.mResources.getString(R.string.menu_6_kr),20-1,fy1+5+13+160,223,255,63,13);
			}else{
				gl.Write_String(gl.mResources.getString(R.string.menu_6_kr),25,fy1+5+13+160,0,0,0,13);
				gl.Write_String(gl.mResources.getString(R.string.menu_6_kr),25-1,fy1+5+13+160,191,191,191,13);
			}
		}
	}

	void Draw_SubMenuBG(String title){
		int Bw=227;
		int Bh=242;		
		// Centers the panel with integer division, so a screen 320 wide gives a left edge of
		// (320-227)/2 = 46.
		int Inv_X=(gl.m_Scr_MaxX-Bw)/2;
		int Inv_Y=(gl.MaxY-Bh)/2;
		gl.Draw_FillRect(Inv_X,Inv_Y,Bw,Bh,0,0,0);
		gl.Draw_Rect(Inv_X+2,Inv_Y+2,Bw-4,Bh-4,159,159,191);
		gl.Draw_FillRect(Inv_X+4,Inv_Y+25+7,Bw-8,Bh-32-32,63,63,63);
		gl.Draw_Rect(Inv_X+2,Inv_Y+25+4,Bw-4,Bh-29-29,159,159,191);
		gl.Write_String_Center(title,0,Inv_Y+3+5,63,223,63,13);
	
		gl.Draw_ClipImage((byte) 13,Inv_X+(Bw-49)/2,Inv_Y+Bh-29+7,49,12,0,26);
		gl.Draw_ClipImage((byte) 13,Inv_X+Bw+2-14,Inv_Y-2,14,14,0,0);
		gl.Draw_ClipImage((byte) 13,Inv_X-2,Inv_Y+Bh+2-14,14,14,14,0);
		
	}


	/**
	 * Draws the save/load slot panel: four rows 42 px apart, each showing a play time or the empty
	 * label, with the row at m_Invcur[0] highlighted.
	 */
	void Draw_SubData()
	{
		int Bw=227,Bh=242;
		int Mx = 30 , Dh;
		int Inv_X = (gl.m_Scr_MaxX - Bw) / 2;
		int Inv_Y = (gl.MaxY - Bh) / 2;
		int hour,min,sec;
		String str_hour,str_min,str_sec;


		// With Bh = 242 this is (242 - 64 - 168) / 2 + 8 = 13, the top margin of the slot list
		// below the title area.
		Dh = (Bh - 64 - 168) / 2 + 8;

		// Only language values 0 and 1 draw a title; any other value leaves the panel untitled.
		if(gl.language==0) {
			if (gl.m_nMenuIdx == 1) {
				Draw_SubMenuBG(gl.mResources.getString(R.string.menu_2));
			} else { Draw_SubMenuBG(gl.mResources.getString(R.string.menu_3));}

		}
		else if(gl.language==1) {
			if (gl.m_nMenuIdx == 1) {
				Draw_SubMenuBG(gl.mResources.getString(R.string.menu_2_kr));
			} else { Draw_SubMenuBG(gl.mResources.getString(R.string.menu_3_kr));}
		}

		// The cursor is drawn 42 px lower for each step of m_Invcur[0], so m_Invcur[0] must stay
		// in 0..3.
		gl.Draw_ClipImage((byte) 13,Inv_X+Bw-55,Inv_Y+32+Dh+3+gl.m_Invcur[0]*42,11,14,35,40);
		gl.Draw_FillRect(Inv_X+Mx,Inv_Y+32+Dh,Bw-Mx*2,20,0,0,0);
		gl.Draw_ClipImage((byte) 13,Inv_X+Mx+14,Inv_Y+32+Dh+2,34,15, 1,57);

		// Slot 0 has no status icon. Slots 1 to 3 read their icon state from m_SaveInfo[4 + i],
		// where 1 and 2 pick different icons and other values draw none.
		for(int i = 0; i<4;i++) {
			if(i > 0){
				if(gl.m_SaveInfo[4+i]==1)
					gl.Draw_ClipImage((byte) 13,Inv_X+Mx+10,Inv_Y+32+Dh+2+i*42,34,15, 1,74);
				else if(gl.m_SaveInfo[4+i]==2)
					gl.Draw_ClipImage((byte) 13,Inv_X+Mx+10,Inv_Y+32+Dh+2+i*42,34,15, 1,89);
			}
			// The selected row is skipped here and drawn after the loop in the highlight colour,
			// so no row is drawn twice.
			if(gl.m_Invcur[0] != i)
			{
				// A value of 0 in m_SaveInfo[0..3] marks an empty slot. Any other value is a play
				// time in seconds.
				if(gl.m_SaveInfo[i] == 0)
				{
					// Each label is drawn twice: first in black, then 2 px further left in colour,
					// which leaves a drop shadow. Slot 0 sits 4 px further left than the other
					// slots and uses a different colour.
					if(gl.language==0) {
						if(i == 0) gl.Write_String(gl.mResources.getString(R.string.data_empty),Inv_X+Mx+44+26,Inv_Y+32+Dh+1+i*42,0,0,0,13);
						else
							gl.Write_String(gl.mResources.getString(R.string.data_empty),Inv_X+Mx+44+30,Inv_Y+32+Dh+1+i*42,0,0,0,13);
						if(i == 0) gl.Write_String(gl.mResources.getString(R.string.data_empty),Inv_X+Mx+44+24,Inv_Y+32+Dh+1+i*42,0,255,0,13);
						else
							gl.Write_String(gl.mResources.getString(R.string.data_empty),Inv_X+Mx+44+28,Inv_Y+32+Dh+1+i*42,0xBF,0xBF,0xBF,13);
					}
					else if(gl.language==1){
						if(i == 0) gl.Write_String(gl.mResources.getString(R.string.data_empty_kr),Inv_X+Mx+44+26,Inv_Y+32+Dh+1+i*42,0,0,0,13);
						else
							gl.Write_String(gl.mResources.getString(R.string.data_empty_kr),Inv_X+Mx+44+30,Inv_Y+32+Dh+1+i*42,0,0,0,13);
						if(i == 0) gl.Write_String(gl.mResources.getString(R.string.data_empty_kr),Inv_X+Mx+44+24,Inv_Y+32+Dh+1+i*42,0,255,0,13);
						else
							gl.Write_String(gl.mResources.getString(R.string.data_empty_kr),Inv_X+Mx+44+28,Inv_Y+32+Dh+1+i*42,0xBF,0xBF,0xBF,13);
					}
				}
				else
				{
					// Splits the seconds into h:m:s. For example, 3725 gives 1, 2 and 5, shown as
					// "01:02:05". Hours are not capped, so 100 or more hours prints three digits.
					hour = gl.m_SaveInfo[i] / 3600;
					min = (gl.m_SaveInfo[i] % 3600) / 60;
					sec = gl.m_SaveInfo[i] % 60;

					if(hour < 10) str_hour = "0" + hour;
					else str_hour = hour + "";
					if(min < 10) str_min = "0" + min;
					else str_min = min + "";
					if(sec < 10) str_sec = "0" + sec;
					else str_sec = sec + "";

					if(i==0)gl.Write_String(str_hour + ":" + str_min + ":" + str_sec,Inv_X+Mx+44+22,Inv_Y+32+Dh+1+i*42,0,0,0,13);
					else gl.Write_String(str_hour + ":" + str_min + ":" + str_sec,Inv_X+Mx+44+26,Inv_Y+32+Dh+1+i*42,0,0,0,13);
					if(i==0)gl.Write_String(str_hour + ":" + str_min + ":" + str_sec,Inv_X+Mx+44+20,Inv_Y+32+Dh+1+i*42,0,255,0,13);
					else gl.Write_String(str_hour + ":" + str_min + ":" + str_sec,Inv_X+Mx+44+24,Inv_Y+32+Dh+1+i*42,0xBF,0xBF,0xBF,13);
				}
			}
		}
		// Redraws the selected row in the highlight colour. Slots 1 to 3 are shifted 6 px left, so
		// the selected text stands out from its unselected position.
		if(gl.m_SaveInfo[gl.m_Invcur[0]] == 0)
		{
			if(gl.language==0) {
				if(gl.m_Invcur[0] == 0)
				{
					gl.Write_String(gl.mResources.getString(R.string.data_empty),Inv_X+Mx+44+26,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,0,0,0,13);
					gl.Write_String(gl.mResources.getString(R.string.data_empty),Inv_X+Mx+44+24,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,233,255,63,13);
				}
				else {
					gl.Write_String(gl.mResources.getString(R.string.data_empty),Inv_X+Mx+44+30-6,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,0,0,0,13);
					gl.Write_String(gl.mResources.getString(R.string.data_empty),Inv_X+Mx+44+28-6,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,233,255,63,13);
				}
			}
			else if(gl.language==1){
				if(gl.m_Invcur[0] == 0)
				{
					gl.Write_String(gl.mResources.getString(R.string.data_empty_kr),Inv_X+Mx+44+26,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,0,0,0,13);
					gl.Write_String(gl.mResources.getString(R.string.data_empty_kr),Inv_X+Mx+44+24,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,233,255,63,13);
				}
				else {
					gl.Write_String(gl.mResources.getString(R.string.data_empty_kr),Inv_X+Mx+44+30-6,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,0,0,0,13);
					gl.Write_String(gl.mResources.getString(R.string.data_empty_kr),Inv_X+Mx+44+28-6,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,233,255,63,13);
				}
			}
		}
		else
		{
			hour = gl.m_SaveInfo[gl.m_Invcur[0]] / 3600;
			min = (gl.m_SaveInfo[gl.m_Invcur[0]] % 3600) / 60;
			sec = gl.m_SaveInfo[gl.m_Invcur[0]] % 60;

			if(hour < 10) str_hour = "0" + hour;
			else str_hour = hour + "";
			if(min < 10) str_min = "0" + min;
			else str_min = min + "";
			if(sec < 10) str_sec = "0" + sec;
			else str_sec = sec + "";

			if(gl.m_Invcur[0]==0) gl.Write_String(str_hour + ":" + str_min + ":" + str_sec,Inv_X+Mx+44+22,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,0,0,0,13);
			else gl.Write_String(str_hour + ":" + str_min + ":" + str_sec,Inv_X+Mx+44+26-6,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,0,0,0,13);
			if(gl.m_Invcur[0]==0) gl.Write_String(str_hour + ":" + str_min + ":" + str_sec,Inv_X+Mx+44+20,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,233,255,63,13);
			else gl.Write_String(str_hour + ":" + str_min + ":" + str_sec,Inv_X+Mx+44+24-6,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,233,255,63,13);
		}
		// When m_nTemp is 1, a 130x70 box is drawn centred on the panel. It is drawn last so that
		// it covers the slot rows.
		if(gl.m_nTemp == 1)
		{
			gl.Draw_FillRect((Bw -130) / 2+Inv_X,(Bh - 70)/2+Inv_Y,130,70,0,0,0);
			gl.Draw_Rect((Bw -130) / 2+Inv_X+2,(Bh - 70)/2+Inv_Y+2,126,66,0x9F,0x9F,0xBF);
			gl.Draw_FillRect((Bw -130) / 2+Inv_X+4,(Bh - 70)/2+Inv_Y+4,122,62,0x3F,0x3F,0x3F);

			if(gl.language==0) gl.Write_String_Center(gl.mResources.getString(R.string.data_save),0,(Bh - 70) / 2+Inv_Y+19,255,255,255,13);
			else if(gl.language==1) gl.Write_String_Center(gl.mResources.getString(R.string.data_save_kr),0,(Bh - 70)/2+Inv_Y+19,255,255,255,13);

			gl.Draw_ClipImage((byte) 13,(Bw - 19) / 2+Inv_X,(Bh - 70)/2+Inv_Y+41,19,10, 0,15);
		}
	}
	/**
	 * Help screen. When m_Invcur[1] is 0 it shows a two-entry menu; when it is 1 it shows one text
	 * page.
	 */
	void Draw_SubHelp()
	{
		int Bw=227,Bh=242;
		int Inv_X = (gl.m_Scr_MaxX - Bw) / 2;
		int Inv_Y = (gl.MaxY - Bh) / 2;

		String str = "";

		if(gl.language==0) Draw_SubMenuBG(gl.mResources.getString(R.string.help_title));
		else if(gl.language==1) Draw_SubMenuBG(gl.mResources.getString(R.string.help_title_kr));

		switch(gl.m_Invcur[1])
		{
			case 0:
				// Here the two entries sit 56 px apart, and (242 - 64 - 70) / 2 = 54 is their top
				// offset.
				gl.Draw_ClipImage((byte) 13,Inv_X+Bw-57,Inv_Y+32+(Bh - 64 - 70)/2+gl.m_Invcur[0]*56,11,14, 35,40);
				if(gl.language==0) {
					if(gl.m_Invcur[0] == 0)
					{
						// Each entry is drawn first as a black copy at offset 2, then in colour at
						// offset 0. The entry at m_Invcur[0] gets the highlight colour.
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_1),2,Inv_Y+32+(Bh - 64 - 70)/2,0,0,0,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_1),0,Inv_Y+32+(Bh - 64 - 70)/2,233,255,63,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_2),2,Inv_Y+32+(Bh - 64 - 70)/2+56,0,0,0,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_2),0,Inv_Y+32+(Bh - 64 - 70)/2+56,0xBF,0xBF,0xBF,13);
					}
					else
					{
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_1),2,Inv_Y+32+(Bh - 64 - 70)/2,0,0,0,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_1),0,Inv_Y+32+(Bh - 64 - 70)/2,0xBF,0xBF,0xBF,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_2),2,Inv_Y+32+(Bh - 64 - 70)/2+56,0,0,0,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_2),0,Inv_Y+32+(Bh - 64 - 70)/2+56,233,255,63,13);
					}
				}
				else if(gl.language==1)
				{
					if(gl.m_Invcur[0] == 0) {
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_1_kr), 2, Inv_Y + 32 + (Bh - 64 - 70) / 2, 0, 0, 0, 13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_1_kr), 0, Inv_Y + 32 + (Bh - 64 - 70) / 2, 233, 255, 63, 13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_2_kr), 2, Inv_Y + 32 + (Bh - 64 - 70) / 2 + 56, 0, 0, 0, 13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_2_kr), 0, Inv_Y + 32 + (Bh - 64 - 70) / 2 + 56, 0xBF, 0xBF, 0xBF, 13);
					}
					else{
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_1_kr),2,Inv_Y+32+(Bh - 64 - 70)/2,0,0,0,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_1_kr),0,Inv_Y+32+(Bh - 64 - 70)/2,0xBF,0xBF,0xBF,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_2_kr),2,Inv_Y+32+(Bh - 64 - 70)/2+56,0,0,0,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_2_kr),0,Inv_Y+32+(Bh - 64 - 70)/2+56,233,255,63,13);
					}
				}
				break;

			case 1:

				// Help pages are loaded at dialog index m_nDicnt + 8.
				if(gl.language==0)	str = gl.Load_Dialog(R.string.help,gl.m_nDicnt + 8);
				else if(gl.language==1)	str = gl.Load_Dialog(R.string.help_kr,gl.m_nDicnt + 8);

				// 설명글 출력
				gl.Scroll_Draw(str, Inv_X + 10, Inv_Y + 42, 197, 0xBF,0xBF,0xBF,13);
				// The counter shows m_nDicnt + 1 out of 7, so m_nDicnt is expected to stay in
				// 0..6.
				gl.Write_String_Center("<<     "+(gl.m_nDicnt+1) + " / 7     >>",0,Inv_Y+Bh-32-25,0xBF,0xBF,0xBF,13);

				break;
		}
	}
	/**
	 * Settings screen with two rows 85 px apart (35 + 50). m_Invcur[0] selects row 0 or row 1.
	 */
	void Draw_SubConfig()
	{
		int Bw=227,Bh=242;
		int Mx = 28,i;
		int Inv_X = (gl.m_Scr_MaxX - Bw) / 2;
		int Inv_Y = (gl.MaxY - Bh) / 2;
		if(gl.language==0) Draw_SubMenuBG(gl.mResources.getString(R.string.setting_tilte));
		else if(gl.language==1) Draw_SubMenuBG(gl.mResources.getString(R.string.setting_tilte_kr));

		gl.Draw_ClipImage((byte) 13,Inv_X+Bw-31,Inv_Y+32+15+35+gl.m_Invcur[0]*85,11,14, 35,40);

		if(gl.language==0) {
			gl.Write_String_Center(gl.mResources.getString(R.string.setting_1), 3, Inv_Y + 32 + 15, 0, 0, 0, 13);
			gl.Write_String_Center(gl.mResources.getString(R.string.setting_2), 3, Inv_Y + 32 + 15 + 35 + 50, 0, 0, 0, 13);
		}
		else if(gl.language==1) {
			gl.Write_String_Center(gl.mResources.getString(R.string.setting_1_kr),3,Inv_Y+32+15,0,0,0,13);
			gl.Write_String_Center(gl.mResources.getString(R.string.setting_2_kr),3,Inv_Y+32+15+35+50,0,0,0,13);
		}
		gl.Write_String("<",Inv_X+Mx+16,Inv_Y+32+15+35,0xBF,0xBF,0xBF,13);
		gl.Write_String("<",Inv_X+Mx+16,Inv_Y+32+15+35+50+35,0xBF,0xBF,0xBF,13);

		gl.Write_String(">",Inv_X+Mx+148,Inv_Y+32+15+35,0xBF,0xBF,0xBF,13);
		gl.Write_String(">",Inv_X+Mx+148,Inv_Y+32+15+35+50+35,0xBF,0xBF,0xBF,13);

		// When m_Sound is 0, a single muted image is drawn. Otherwise m_nMenuP1 bars are drawn 10
		// px apart.
		if(gl.m_Sound == 0)
			gl.Draw_ClipImage((byte) 14,Inv_X+Mx+71,Inv_Y+32+15+30,29,30,76,122);
		else {
			for(i = 1; i<=gl.m_nMenuP1;i++) gl.Draw_ClipImage((byte) 15,Inv_X+Mx+53+(i-1)*10,Inv_Y+32+15+31,25,28,55,25);

		}

		// This black strip is 66 px wide and each bar is 22 px wide, so only m_nMenuP2 values up
		// to 3 fit inside it.
		gl.Draw_FillRect(Inv_X+Mx+53,Inv_Y+32+15+35+50+35+2,66,13,0,0,0);

		for(i = 1 ; i<=gl.m_nMenuP2;i++)
			gl.Draw_ClipImage((byte) 14,Inv_X+Mx+53+(i-1)*22,Inv_Y+32+15+35+50+35+2,22,13,83,104);

		// The row labels are drawn again in colour over the black copies above, and the row at
		// m_Invcur[0] gets the highlight colour.
		if(gl.language==0) {
			if (gl.m_Invcur[0] == 1) {
				gl.Write_String_Center(gl.mResources.getString(R.string.setting_1), 0, Inv_Y + 32 + 15, 0xBF, 0xBF, 0xBF, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.setting_2), 3, Inv_Y + 32 + 15 + 35 + 50, 233, 255, 63, 13);
			} else {
				gl.Write_String_Center(gl.mResources.getString(R.string.setting_1), 0, Inv_Y + 32 + 15, 233, 255, 63, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.setting_2), 3, Inv_Y + 32 + 15 + 35 + 50, 0xBF, 0xBF, 0xBF, 13);
			}
		}
		else if(gl.language==1) {
			if (gl.m_Invcur[0] == 1) {
				gl.Write_String_Center(gl.mResources.getString(R.string.setting_1_kr), 0, Inv_Y + 32 + 15, 0xBF, 0xBF, 0xBF, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.setting_2_kr), 3, Inv_Y + 32 + 15 + 35 + 50, 233, 255, 63, 13);
			} else {
				gl.Write_String_Center(gl.mResources.getString(R.string.setting_1_kr), 0, Inv_Y + 32 + 15, 233, 255, 63, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.setting_2_kr), 3, Inv_Y + 32 + 15 + 35 + 50, 0xBF, 0xBF, 0xBF, 13);
			}
		}
	}


    public void Mode_Effect() {
        byte n = gl.m_NowLoc_Pro;
        // Steps 0, 1 and 2 have no break. Entering at step 0 initialises, loads the room slices
        // and moves to step 3 in one call. Entering at step 1 skips the initialisation.
        switch (gl.m_Mode_Step) {
            case 0:
                gl.m_bHint = false;
                gl.m_NowLoc = gl.m_NowLoc_Pro;

                Init_Game();
                pf.Init_Cursor();
                gl.m_Timer[0] = 0;
                gl.m_Timer[1] = 0;

            case 1:
                // Several locations share one set of slices: 7–10 use 7, 11–13 use 11, 5 uses 3
                // and 20 uses 18. Any other location uses m_NowLoc.
                if (n >= 7 && n <= 10) n = 7;
                else if (n >= 11 && n <= 13) n = 11;
                else if (n == 5) n = 3;
                else if (n == 20) n = 18;
                else n = gl.m_NowLoc;

                // Each location owns three consecutive slices starting at (n - 1) * 3. Scroll
                // point 0 loads the first two into slots 15 and 16, otherwise the last two. For
                // example, n = 7 loads 18 and 19, or 19 and 20.
                if (gl.m_NowLoc_Pro > -1) {
                    if (gl.m_MapScrollPoint == 0) {
                        gl.Load_ImageRoom(15, (n - 1) * 3);
                        gl.Load_ImageRoom(16, (n - 1) * 3 + 1);
                    } else {
                        gl.Load_ImageRoom(15, (n - 1) * 3 + 1);
                        gl.Load_ImageRoom(16, (n - 1) * 3 + 2);
                    }
                }

            case 2:
                gl.m_Mode_Step = 3;
                break;

            case 3:
            case 4:
                gl.m_bG_Draw = true;
                if (gl.m_Effect_Num < 7) {
                    if (gl.m_Effect_Num < 5) {
                        Draw_Effect();
                        if (gl.m_Timer[1] >= 19) {
                            gl.m_Mode_Pro = MODE_SEARCH;
                            gl.m_Mode_Step = 5;
                        }
                    } else if (gl.m_Effect_Num >= 5) {
                        Draw_Effect1();
                        if (gl.m_Timer[1] > 13) {
                            gl.m_Mode_Pro = MODE_SEARCH;
                            gl.m_Mode_Step = 5;
                        }
                    }
                } else {
                    Proc_Effect();
                    if (gl.m_Effect_Num == 7) Draw_Effect2();
                    if (gl.m_Effect_Num == 8) Draw_Effect3();
                    if (gl.m_Effect_Num == 9) Draw_Effect4();
                }
                break;

            case 5:
                pf.Init_Cursor();

                // The mode-8 path reloads data and images and breaks early. It skips the mission
                // checks and the Close_Image calls below.
                if (gl.m_Mode_Pre == MODE_MENU) {
                    gl.ReleaseImg();
                    Init_Values();
                    db.Load_Data(gl.m_Invcur[0]);
                    Init_Mission();
                    Load_InitImage();

                    gl.m_NowLoc_Pro = 6;
                    gl.m_State_Game = STATE_PLAY;
                    gl.m_State_Game_Pro = STATE_PLAY; // 중복
                    gl.m_State_Step = 5;

                    gl.m_Mode_Pre = gl.m_Mode;
                    gl.m_Mode = gl.m_Mode_Pro;
                    gl.m_Mode_Step = 0;
                    break;
                }

                // Mission 99 sets mode 16 directly instead of m_Mode_Pro, and leaves m_Mode_Pre
                // and m_NowLoc unchanged.
                if (gl.m_nMission == 99) {
                    gl.m_Mode = MODE_OPEN;
                    gl.m_Mode_Step = 0;
                    gl.m_nMission = 100;
                    break;
                } else if (gl.m_nMission == 5100) {
                    // m_SearchEYE = 30 and the save happen only while SGame is still 0, so only
                    // the first time.
                    if (gl.SGame == 0) {
                        gl.SGame = 1;
                        gl.m_SearchEYE = 30;
                        db.Info_Save();
                    }

                    gl.m_nMission = 10000;

                    Init_Values();
                    Init_Mission();
                    Init_NPC();
                }

                gl.m_NowLoc = gl.m_NowLoc_Pro;
                gl.m_bBG_Draw = true;
                gl.m_Timer[0] = 0;
                gl.m_Timer[1] = 0;

                gl.Close_Image((byte) 15);
                gl.Close_Image((byte) 16);

                gl.m_Mode_Pre = gl.m_Mode;
                gl.m_Mode = gl.m_Mode_Pro;
                gl.m_Mode_Step = 0;
                break;
            default:
                break;
        }
    }

    void Draw_Effect() {
        int sx = 0, sy = 0, dx = 0, dy = 0, count = 11;
        // Integer division gives 26 x 32 blocks, an 11 x 11 grid over the 286 x 352 picture.
        int B_width = 286 / count, B_height = 352 / count, img_th = 0;
        int mx = 0;

        // With scroll point 0 the picture sits 13 px further right.
        if (gl.m_MapScrollPoint == 0) mx = 13;
        else mx = 0;

        // Timer[1] starts one call after Timer[0], so the first frame draws no blocks. Both timers
        // stop at 21, and Mode_Effect leaves once Timer[1] reaches 19.
        if (gl.m_Timer[0] < count * 2 - 1) gl.m_Timer[0]++;
        if (gl.m_Timer[0] > 1 && gl.m_Timer[1] < count * 2 - 1) gl.m_Timer[1]++;

        gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.MaxY, 0, 0, 0);
        Draw_Outline();

        // i is always below Timer[1], so i % Timer[1] equals i.
        for (int i = 0; i < gl.m_Timer[1]; i++) {

            switch (gl.m_Effect_Num) {
                case 1: // first
                    // This draws columns Timer[1]-1 down to 0. The newest column is one block tall
                    // and each older one is a block taller, capped at 352.
                    sx = (gl.m_Timer[1] - 1) % (count * 2) * B_width - i % gl.m_Timer[1] * B_width;
                    sy = 0;
                    dx = ((gl.m_Timer[1] - 1) % (count * 2)) * B_width + mx - i % gl.m_Timer[1] * B_width;
                    dy = 18;

                    if ((i + 1) * B_height > 352) img_th = 352;
                    else img_th = (i + 1) * B_height;
                    break;

                case 2:
                    // Once Timer[1] passes 11, sx turns negative (Java % keeps the sign), and
                    // those blocks fail the -B_width test below.
                    sx = (count - gl.m_Timer[1]) % (count * 2) * B_width + i % gl.m_Timer[1] * B_width;
                    sy = 0;
                    dx = ((count - gl.m_Timer[1]) % (count * 2)) * B_width + mx + i % gl.m_Timer[1] * B_width;
                    dy = 18;

                    if ((i + 1) * B_height > 352) img_th = 352;
                    else img_th = (i + 1) * B_height;
                    break;

                case 3:
                    // (Timer[1] - 1) / 22 stays 0 while Timer[1] is at most 21, so sx is i *
                    // B_width.
                    sx = (gl.m_Timer[1] - 1) / (count * 2) * B_width + i % gl.m_Timer[1] * B_width;
                    sy = (count - gl.m_Timer[1]) % (count * 2) * B_height + i % gl.m_Timer[1] * B_height;

                    if (sy < 0) sy = 0;

                    dx = ((gl.m_Timer[1] - 1) / (count * 2)) * B_width + mx + i % gl.m_Timer[1] * B_width;
                    dy = ((count - gl.m_Timer[1]) % (count * 2)) * B_height + 18 + i % gl.m_Timer[1] * B_height;

                    if (dy < 18) dy = 18;

                    if ((gl.m_Timer[1] - i) * B_height > 352)
                        img_th = 352;
                    else img_th = (gl.m_Timer[1] - i) * B_height;
                    break;

                case 4:
                    sx = (count - 1) * B_width - i % gl.m_Timer[1] * B_width;
                    sy = (count - gl.m_Timer[1]) % (count * 2) * B_height + i % gl.m_Timer[1] * B_height;
                    if (sy < 0)
                        sy = 0;

                    dx = (count - 1) * B_width + mx - i % gl.m_Timer[1] * B_width;
                    dy = ((count - gl.m_Timer[1]) % (count * 2)) * B_height + 18 + i % gl.m_Timer[1] * B_height;

                    if (dy < 18) dy = 18;

                    // 이미지 h
                    if ((gl.m_Timer[1] - i) * B_height > 352)
                        img_th = 352;
                    else img_th = (gl.m_Timer[1] - i) * B_height;
                    break;
                default:
                    break;
            }

            if (sx > -B_width && sx < 299 && sy < 352 && sy > -B_height) {
                if (gl.m_MapScrollPoint == 0) {
                    // Slot 15 covers x below 143 and slot 16 covers x from 143. The column at 130
                    // straddles the split and takes 13 px from each. Columns from 260 are 13 px
                    // wider to reach the right edge.
                    if (sx <= 143 - B_width) {
                        gl.Draw_ClipImage((byte) 15, dx, dy, B_width, img_th, sx, sy);
                    } else if (sx < 143) {
                        gl.Draw_ClipImage((byte) 15, dx, dy, B_width / 2, img_th, sx, sy);
                        gl.Draw_ClipImage((byte) 16, dx + B_width / 2, dy, B_width / 2, img_th, 0, sy);
                    } else if (sx >= 143) {
                        if (sx >= B_width * 10)
                            gl.Draw_ClipImage((byte) 16, dx, dy, B_width + 13, img_th, sx - 143, sy);
                        else gl.Draw_ClipImage((byte) 16, dx, dy, B_width, img_th, sx - 143, sy);
                    }
                } else {
                    // second bridge
                    if (sx < 156) { // 복도 쪽
                        if (sx < B_width)
                            // 13px 에러
                            gl.Draw_ClipImage((byte) 15, dx + 13, dy, B_width - 13, img_th, sx + 13, sy);
                        else gl.Draw_ClipImage((byte) 15, dx, dy, B_width, img_th, sx, sy);
                    } else if (sx >= 156) {
                        if (sx >= B_width * 10) gl.Draw_ClipImage((byte) 16, dx, dy, B_width + 13, img_th, sx - 156, sy);
                        else gl.Draw_ClipImage((byte) 16, dx, dy, B_width, img_th, sx - 156, sy);
                    }
                }
            }
        }
    }

    void Draw_Effect1() {
        int dx = 0, dy = 0, w = 0, h = 0;
        int count = 11, B_width = 286 / count, B_height = 352 / count;

        gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.MaxY, 0, 0, 0);
        Draw_Outline();

        // Timer[1] caps at 17, but Mode_Effect leaves once it passes 13.
        if (gl.m_Timer[1] < count + 6) gl.m_Timer[1]++;

        int x, y;
        if (gl.m_Effect_Num == 5) {
            // x = 5 * 26 = 130, the centre column. Effect 5 grows down from the top. Effect 6
            // grows up from the bottom, with y = 352 - Timer[1] * 32.
            x = count / 2 * B_width;
            y = 0 + (gl.m_Timer[1] - 1) * B_height;

        } else {
            x = count / 2 * B_width;
            y = count * B_height - (gl.m_Timer[1]) * B_height;
        }

        if (gl.m_Effect_Num == 5) {
            dx = x - (gl.m_Timer[1] - 1) * B_width;
            dy = 0;
        } else {
            dx = x - (gl.m_Timer[1] - 1) * B_width;
            dy = y;
        }

        // The window widens one block per side each frame. For example, Timer[1] = 3 gives 5 * 26
        // = 130 wide and 96 high.
        w = ((gl.m_Timer[1] - 1) * 2 + 1) * B_width;
        h = B_height * gl.m_Timer[1];

        if (w >= 286) w = 286;
        if (h >= 352) h = 352;

        if (dx <= 0) dx = 0;
        if (dy <= 0) dy = 0;

        if (gl.m_NowLoc_Pro > -1 && dy >= 0 && dy < 352) {

            if (gl.m_MapScrollPoint == 0) {
                int b = w / 2;
                // 복도 + 13px 에러.
                gl.Draw_ClipImage((byte) 15, dx + 13, dy + 18, b, h, dx, dy);

                if (dx <= 0) {
                    gl.Draw_ClipImage((byte) 16, dx + 13 + b, dy + 18, b + 13, h, dx - 143 + b, dy);
                } else {
                    gl.Draw_ClipImage((byte) 16, dx + 13 + b, dy + 18, b, h, dx - 143 + b, dy);
                }
            } else {
                // second bridge
                int b = (gl.m_Timer[1] - 1) * B_width + B_width;
                if (b >= 156) b = 156;

                if (dx <= 0) // 복도 13px 에러
                    gl.Draw_ClipImage((byte) 15, dx + 13, dy + 18, b - 13, h, dx + 13, dy);
                else
                    gl.Draw_ClipImage((byte) 15, dx + B_width / 2, dy + 18, b - B_width / 2, h, dx + B_width / 2, dy);

                if (dx > 0)
                    gl.Draw_ClipImage((byte) 16, dx + b, dy + 18, b - B_width + B_width / 2, h, dx - 156 + b, dy);
                else if (dx <= 0)
                    gl.Draw_ClipImage((byte) 16, dx + b, dy + 18, 143, h, dx - 156 + b, dy);

            }
        }

        // Blocks on both sides of the window cut stepped corners. j makes each further pair one
        // block taller.
        if (gl.m_Timer[1] > 1 && gl.m_Timer[1] < count + 6) {
            int j = 1;
            for (int i = 0; i < count / 2; i++) {
                if (gl.m_Effect_Num == 5) {
                    dx = x - (i + 1) * B_width;
                    dy = y - i * B_height;
                } else {
                    dx = x - (i + 1) * B_width;
                    dy = y + i * B_height;
                }

                if (gl.m_Effect_Num == 5 && dy > 0 && dy < 352) {
                    if (gl.m_MapScrollPoint == 0) {
                        gl.Draw_FillRect(dx + 13, dy + 18, B_width, B_height * j, 0, 0, 0);
                        // With scroll point 0 the last right-hand block (i = 4) is 13 px wider,
                        // matching the picture offset.
                        gl.Draw_FillRect(dx + 13 + (i * 2 + 2) * B_width, dy + 18, i < count / 2 - 1 ? B_width : B_width + 13, B_height * j, 0, 0, 0);
                    } else {
                        gl.Draw_FillRect(dx + 13, dy + 18, B_width, B_height * j, 0, 0, 0);
                        gl.Draw_FillRect(dx + 13 + (i * 2 + 2) * B_width, dy + 18, B_width, B_height * j, 0, 0, 0);
                    }

                    j++;
                } else if (gl.m_Effect_Num != 5 && dy >= 0 && dy < 320) {
                    if (gl.m_MapScrollPoint == 0) {
                        gl.Draw_FillRect(dx + 13, y < 0 ? 18 : y + 18, B_width, B_height * j, 0, 0, 0);
                        gl.Draw_FillRect(dx + 13 + (i * 2 + 2) * B_width, y < 0 ? 18 : y + 18, i < count / 2 - 1 ? B_width : B_width + 13, B_height * j, 0, 0, 0);
                    } else {
                        gl.Draw_FillRect(dx + 13, y < 0 ? 18 : y + 18, B_width, B_height * j, 0, 0, 0);
                        gl.Draw_FillRect(dx + 13 + (i * 2 + 2) * B_width, y < 0 ? 18 : y + 18, B_width, B_height * j, 0, 0, 0);
                    }

                    j++;
                }
            }
        }
    }

    void Proc_Effect() {
        switch (gl.m_Effect_Num) {
            case 7:
                // Steps of 10 can overshoot half the screen width by up to 9 px.
                if (gl.m_Timer[0] < gl.m_Scr_MaxX / 2)
                    gl.m_Timer[0] += 10;
                else {
                    // Mission 99 ends after the closing bars, and step 5 then switches to mode 16.
                    if (gl.m_nMission == 99) {
                        gl.m_Mode_Step = 5;
                    } else {
                        gl.m_Timer[0] = 0;
                        gl.m_Effect_Num = 8;
                    }
                }
                break;
            case 8:
                if (gl.m_Mode_Pre == MODE_MENU) {
                    if (gl.m_Timer[0] < 16) {
                        gl.m_Timer[0]++;
                    } else {
                        gl.m_Mode_Pro = MODE_SEARCH;
                        gl.m_Mode_Step = 5;
                    }
                } else {
                    // These mission ranges go straight to mode 15, skipping the hold and effect 9.
                    if ((gl.m_nMission >= 1000 && gl.m_nMission <= 1005) || (gl.m_nMission >= 20000 && gl.m_nMission <= 24000)) {
                        gl.m_Mode_Pro = MODE_ENDING;
                        gl.m_Mode_Step = 5;
                    } else {
                        if (gl.m_Timer[0] < 45) {
                            gl.m_Timer[0]++;
                        } else {
                            gl.m_Timer[0] = 0;
                            gl.m_Effect_Num = 9;
                        }
                    }
                }
                break;
            case 9:
                if (gl.m_Timer[0] < gl.m_Scr_MaxX / 2)
                    gl.m_Timer[0] += 10;
                else {
                    gl.m_Mode_Pro = MODE_SEARCH;
                    gl.m_Mode_Step = 5;
                }
                break;
            default:
                break;
        }
    }

    void Draw_Effect2() {
        // Two bars of width Timer[0] grow in from the left and right edges and meet at half the
        // screen width.
        gl.Draw_FillRect(0, 0, 0 + gl.m_Timer[0], gl.MaxY, 0, 0, 0);
        gl.Draw_FillRect(gl.m_Scr_MaxX - gl.m_Timer[0], 0, 0 + gl.m_Timer[0], gl.MaxY, 0, 0, 0);
    }



	void Draw_Effect3() {
		gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.MaxY, 0, 0, 0);
        if (gl.m_Mode_Pre == MODE_MENU) {
            // The title's x is m_Timer[0] * 20, e.g. 60 at tick 3.
            if(gl.language == 0) 
                gl.Write_String(gl.mResources.getString(R.string.app_name), 0 + (gl
                        .m_Timer[0] * 20), 180, 0x1f, 255, 255, 0x0d);
            else if(gl.language == 1)
                gl.Write_String(gl.mResources.getString(R.string.app_name_kr), 0 + (gl
                        .m_Timer[0] * 20), 180, 0x1f, 255, 255, 0x0d);
		} else {
			// Text shows only when the remainder is 1-8, so it is visible for 8 of every 15 ticks.
			switch(gl.m_Timer[0] % 15)
			{
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				{
					if(gl.language == 0)
					{
						if(gl.m_nMission >= 207 && gl.m_nMission <= 300)
						{
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_11), 0, 170, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_12), 0, 186, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_13), 0, 202, 0x1f, 255, 255, 0x0d);
						}
						else if(gl.m_nMission >= 530 && gl.m_nMission <= 600)
						{
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_21), 0, 170, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_22), 0, 186, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_23), 0, 202, 0x1f, 255, 255, 0x0d);
						}
						else if(gl.m_nMission == 5100)
						{
							// This is set on every tick the text is visible, to 120*60 = 7200.
							gl.m_GameTime = 120*60;
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_31), 0, 177, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_32), 0, 197, 0x1f, 255, 255, 0x0d);
						}
						else if(gl.m_nMission == 11100)
						{
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_41), 0, 177, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_42), 0, 197, 0x1f, 255, 255, 0x0d);
						}
					}
					else if(gl.language == 1)
					{
						if(gl.m_nMission >= 207 && gl.m_nMission <= 300)
						{
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_11_kr), 0, 170, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_12_kr), 0, 186, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_13_kr), 0, 202, 0x1f, 255, 255, 0x0d);
						}
						else if(gl.m_nMission >= 530 && gl.m_nMission <= 600)
						{
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_21_kr), 0, 170, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_22_kr), 0, 186, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_23_kr), 0, 202, 0x1f, 255, 255, 0x0d);
						}
						else if(gl.m_nMission == 5100)
						{
							gl.m_GameTime = 120*60;
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_31_kr), 0, 177, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_32_kr), 0, 197, 0x1f, 255, 255, 0x0d);
						}
						else if(gl.m_nMission == 11100)
						{
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_41_kr), 0, 177, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_42_kr), 0, 197, 0x1f, 255, 255, 0x0d);
						}
					}
					
					break;
				}
			}
		}
	}
	
	void Draw_Effect4() {
		// When the previous mode is 8, the background images are skipped and only the black panels
		// are drawn.
		if (gl.m_Mode_Pre != MODE_MENU) {
			if (gl.m_MapScrollPoint == 0) {
				gl.Draw_Image((byte) 15, 13, 18);
			} else {
				gl.Draw_Image((byte) 15, 0, 18);
			}
			gl.Draw_Image((byte) 16, 156, 18);
		}
		// Two black panels leave a gap 2*m_Timer[0] wide at the centre. For example, a width of
		// 240 and a timer of 30 leave x 90-150 open.
		gl.Draw_FillRect(0,0,gl.m_Scr_MaxX/2-gl.m_Timer[0],gl.MaxY,0,0,0);
		gl.Draw_FillRect(gl.m_Scr_MaxX/2+gl.m_Timer[0],0,gl.m_Scr_MaxX/2-gl.m_Timer[0],gl.MaxY,0,0,0);
	}
	
	
	void Auto_AniPlay() {
		int BgX;
		
		byte Rand_Value = 0;
		
		// This offset is subtracted from the x of scrolled overlays, 26 per m_Hline step, e.g. 52
		// for 2.
		BgX = gl.m_Hline*26;
				
		// dog
		if (gl.m_DogState == gl.m_NowLoc && gl.m_Point_Mode == 0) {
			if (gl.m_Dog_action == 0) {
				if (gl.m_nAutoAniCnt[2] > 30) {
					// The counter is not cleared here, so the sitting loop starts at 32. Counts
					// 45-47 wrap to 0-2 under % 45 before the reset back to 0.
					gl.m_Dog_action = 1;
					gl.m_Dog_Frame = 0;
					pf.Load_Dog();
				}else{
					gl.m_nAutoAniCnt[2]++;
				}
			}
			// 앉는 중
			else if (gl.m_Dog_action == 1) {
				if (gl.m_nAutoAniCnt[2] > 46) {
					gl.m_nAutoAniCnt[2] = 0;
				}else{
					gl.m_nAutoAniCnt[2]++;
				}
				// Frames 1 and 2 alternate in 3-tick steps over counts 10-21. Every other count
				// shows frame 0.
				switch (gl.m_nAutoAniCnt[2] % 45)
				{
					case 10:
					case 11:
					case 12:
					case 16:
					case 17:
					case 18:
						gl.m_Dog_Frame = 1;
						break;
					case 13:
					case 14:
					case 15:
					case 19:
					case 20:
					case 21:
						gl.m_Dog_Frame = 2;
						break;
					default:
						gl.m_Dog_Frame = 0;
						break;
				}
			}
			else {
				gl.m_nAutoAniCnt[2] = 0;
			}
		}else{
			// The wait restarts whenever the dog is not here or m_Point_Mode is nonzero.
			gl.m_nAutoAniCnt[2] = 0;
		}
		
		// etc character
		if ((gl.m_nMission < 701)
		  && (gl.m_NowLoc == 6 || gl.m_NowLoc == 3 || gl.m_NowLoc == 7
		   || gl.m_NowLoc == 11 || gl.m_NowLoc == 15)
		  || (gl.m_nMission > 10000)
		  && (gl.m_NowLoc == 16 || gl.m_NowLoc == 17 || gl.m_NowLoc == 18))
		{
			// && binds tighter than || in the condition above, so this runs for missions below 701
			// at locations 3, 6, 7, 11 and 15, or for missions above 10000 at locations 16, 17 and
			// 18.
			if (gl.m_nAutoAniCnt[3] > 40) {
				if (gl.m_NowLoc == 6)
				{
					Rand_Value = (byte)gl.Rand(0, 8);
					if (Rand_Value == 1)
					{
						Rand_Value = 3;
					}
					else if (Rand_Value == 2)
					{
						Rand_Value = 0;
					}
					else if (Rand_Value == 3)
					{
						Rand_Value = 5;
					}
					else if (Rand_Value == 4)
					{
						Rand_Value = 6;
					}
					else if (Rand_Value == 5)
					{
						Rand_Value = 7;
					}
					else if (Rand_Value == 6)
					{
						Rand_Value = 1;
					}
					else if (Rand_Value == 7)
					{
						Rand_Value = 2;
					}
				}
				else if (gl.m_NowLoc == 3)
				{
					Rand_Value = (byte)gl.Rand(0, 7);
					if (Rand_Value == 1)
					{
						Rand_Value = 4;
					}
					else if (Rand_Value == 2)
					{
						Rand_Value = 7;
					}
					else if (Rand_Value == 3)
					{
						Rand_Value = 8;
					}
					else if (Rand_Value == 4)
					{
						Rand_Value = 9;
					}
					else if (Rand_Value == 5)
					{
						Rand_Value = 10;
					}
					else if (Rand_Value == 6)
					{
						Rand_Value = 11;
					}
				}
				else if (gl.m_NowLoc == 7)
				{
					Rand_Value = (byte)gl.Rand(0, 3);
					if (Rand_Value == 1)
					{
						Rand_Value = 8;
					}
					else if (Rand_Value == 2)
					{
						Rand_Value = 10;
					}
				}
				else if (gl.m_NowLoc == 11 || gl.m_NowLoc == 15)
				{
					Rand_Value = (byte)gl.Rand(0, 3);
					if (Rand_Value == 1)
					{
						Rand_Value = 3;
					}
					else if (Rand_Value == 2)
					{
						Rand_Value = 0;
					}
				}
				else if (gl.m_NowLoc == 16)
				{
					Rand_Value = (byte)gl.Rand(0, 7);
					if (Rand_Value == 1)
					{
						Rand_Value = 0;
					}
					else if (Rand_Value == 2)
					{
						Rand_Value = 14;
					}
					else if (Rand_Value == 3)
					{
						Rand_Value = 7;
					}
					else if (Rand_Value == 4)
					{
						Rand_Value = 6;
					}
					else if (Rand_Value == 5)
					{
						Rand_Value = 1;
					}
					else if (Rand_Value == 6)
					{
						Rand_Value = 3;
					}
				}
				else if (gl.m_NowLoc == 17)
				{
					Rand_Value = (byte)gl.Rand(0, 5);
					if (Rand_Value == 1)	
					{
						Rand_Value = 7;
					}
					else if (Rand_Value == 2)
					{
						Rand_Value = 6;
					}
					else if (Rand_Value == 3)
					{
						Rand_Value = 1;
					}
					else if (Rand_Value == 4)
					{
						Rand_Value = 0;
					}
				}
				else if (gl.m_NowLoc == 18)
				{
					Rand_Value = (byte)gl.Rand(0, 2);
					if (Rand_Value == 1)
					{
						Rand_Value = 3;
					}
					else if (Rand_Value == 2)
					{
						Rand_Value = 14;
					}
				}
			
				// Rand_Value is an index into m_NpcState, and a draw that the branches above do
				// not remap keeps its raw value. If the chosen NPC is elsewhere, the counter stays
				// above 40, so a new pick is made on the next tick.
				if (gl.m_NpcState[Rand_Value] == gl.m_NowLoc)
				{
					gl.m_nAutoAniCnt[3] = 0;
					// Only indices 0-11 change anything. A pick such as 14 still restarts the
					// 40-tick wait.
					if (Rand_Value <= 11)
					{
						if (Rand_Value <= 5)
						{
							if (gl.m_Char_AniType[Rand_Value] == 0)
								gl.m_Char_AniType[Rand_Value] = 3;
							else
								gl.m_Char_AniType[Rand_Value] = 0;
						}
						else if (Rand_Value == 7 && gl.m_nMission < 5000)
						{
							gl.m_Char_Frame[Rand_Value] = 1;
							if (gl.m_Char_AniType[Rand_Value] == 0)
								gl.m_Char_AniType[Rand_Value] = 5;
							else
								gl.m_Char_AniType[Rand_Value] = 0;
						}
						else
						{
							if (gl.m_Char_Dir[Rand_Value] == DIR_RIGHT)
								gl.m_Char_Dir[Rand_Value] = DIR_LEFT;
							else
								gl.m_Char_Dir[Rand_Value] = DIR_RIGHT;
						}
					}
				}
			}
			else
				gl.m_nAutoAniCnt[3]++;
		}
			
		
		
		// 더러운거울이 있고
		if (gl.m_NowLoc == 5 && (gl.m_nMission >= 409) && (gl.m_nMission < 412))
		{
			// The counter cycles 0-7, so the wall image drawn at % 5 == 1 appears at counts 1 and
			// 6.
			if (gl.m_nAutoAniCnt[0] > 6)
			{
				gl.m_nAutoAniCnt[0] = 0;
			}
			else
				gl.m_nAutoAniCnt[0]++;
			
			// 벽이 찌그러지게..
			if (gl.m_nAutoAniCnt[0] % 5 == 1)
				gl.Draw_Image((byte) 31, 257-BgX,17);
			
			// 루프
			if (gl.m_NowLoc == 5 && gl.m_nMission < 412) {
				if (gl.m_nAutoAniCnt[1] > 20) {
					gl.m_nAutoAniCnt[1] = 0;
				}else{
					// Counts 0-8 draw, and 9-19 draw nothing. Count 20 maps back to case 0 under %
					// 20. The next tick resets to 0 without drawing.
					switch (gl.m_nAutoAniCnt[1] % 20) {
						case 0:
						case 1:
						case 2:
							gl.Draw_ClipImage((byte) 32, 247-BgX, 16, 15, 18, 15, 0);
							break;
						case 3:
						case 4:
						case 5:
							gl.Draw_ClipImage((byte) 32, 247-BgX, 16, 15, 18, 15, 0);
							gl.Draw_ClipImage((byte) 32, 247-BgX, 16, 15, 18, 0, 0);
							break;
						case 6:
						case 7:
						case 8:
							gl.Draw_ClipImage((byte) 32, 247-BgX, 16, 15, 18, 0, 0);
							break;
					}
					gl.m_nAutoAniCnt[1]++;
				}
			}
		}
		
		else if (gl.m_NowLoc == 16) {
			
			if (gl.m_nAutoAniCnt[1] > 6)
				gl.m_nAutoAniCnt[1] = 0;
			else
				gl.m_nAutoAniCnt[1]++;
			
			// The counter cycles 0-7. Only counts 3-5 give an odd /3, so frame 1 and the overlay
			// show for 3 ticks out of 8.
			if(gl.m_nAutoAniCnt[1]/3%2 == 1)
				gl.m_Char_Frame[15]	= 1;
			else
				gl.m_Char_Frame[15]	= 0;

			if(gl.m_nAutoAniCnt[1]/3%2 == 1)
				gl.Draw_Image((byte) 31, 161-BgX+1, 132);
		}
		else if (gl.m_NowLoc == 17)
		{
			if (gl.m_nAutoAniCnt[1] > 10)
				gl.m_nAutoAniCnt[1] = 0;
			else
				gl.m_nAutoAniCnt[1]++;
			
			// The counter cycles 0-11, and counts 5-9 draw. This image uses a fixed x that is not
			// shifted by BgX.
			if(gl.m_nAutoAniCnt[1]/5%2 == 1)
				gl.Draw_Image((byte) 31, 131, 179);
		}
		else if (gl.m_NowLoc == 22) {
			
			if (gl.m_nAutoAniCnt[1] > 20)
				gl.m_nAutoAniCnt[1] = 0;
			else
				gl.m_nAutoAniCnt[1]++;
			
			// The counter cycles 0-21. The first clip shows at 5-9 and 15-19. The second uses
			// source row 33 at counts 6-11 and 18-21, and row 51 otherwise.
			if(gl.m_nAutoAniCnt[1]/5%2 == 1)
				gl.Draw_ClipImage((byte) 31, 114 - BgX, 212, 84, 30, 0, 0);
			
			if(gl.m_nAutoAniCnt[1]/6%2 == 1)
				gl.Draw_ClipImage((byte) 31, 100 - BgX, 248, 117, 18, 0, 33);
			else
				gl.Draw_ClipImage((byte) 31, 100 - BgX, 248, 117, 21, 0, 51);
			
		}
		else {
			// m_nAutoAniCnt[1] is shared by locations 5, 16, 17 and 22. It is cleared only here,
			// outside all of them.
			gl.m_nAutoAniCnt[0] = 0;
			gl.m_nAutoAniCnt[1] = 0;
		}
	}

	/********************************************************************
	프로그램명 : 퍼즐모드
	일부기능 : 해당 퍼즐을 실행시키도록 프로세스를 호출
	********************************************************************/
	public void Mode_Puzzle()
	{
        // Step 0 sets up, steps 1 and 2 lead into 3, step 3 runs the puzzle each tick, and step 5
        // leaves.
        switch(gl.m_Mode_Step)
		{
			case 0:
            	gl.SndPlay_Cnt = 0;
				gl.m_nHint_Cnt = 0;
				gl.m_bHint = false;
				gl.m_nPz_State = 0;
				gl.m_nMenuP1 = 0;
				gl.m_nMenuP2 = -1;
                gl.m_Timer[0] = 0;
                gl.m_Timer[1] = 0;
				gl.m_nMenuIdx = 0;
				gl.m_nTemp = 0;
				if (gl.m_nPuzzle_Num == 1 || gl.m_nPuzzle_Num == 2)
				{
					gl.m_nPz_Ans = new int[9];
					for (int i=0; i<4; i++)
						gl.m_nPz_Ans[i] = 0;
					
					Load_PzImage(gl.m_nPuzzle_Num);
				}
				else if (gl.m_nPuzzle_Num == 3)
				{
					gl.m_nPz_Ans = new int[9];
					gl.m_nPz_Correct = new int[6];
                    for(int i = 0; i < 9; i++)
						gl.m_nPz_Ans[i] = 0;
                    for(int i = 0; i < 6; i++)
						gl.m_nPz_Correct[i] = 0;
					
					Load_PzImage(gl.m_nPuzzle_Num);
				}
				else if (gl.m_nPuzzle_Num == 4)
				{
					gl.m_nPz_Ans = new int[12];
					gl.m_nPz_Correct = new int[12];
					for (int i=0; i<12; i++)
					{
						gl.m_nPz_Ans[i] = 0;
						gl.m_nPz_Correct[i] = 0;
					}
					Load_PzImage(gl.m_nPuzzle_Num);
				}
				else if (gl.m_nPuzzle_Num == 5)
				{
					gl.m_nPz_Ans = new int[3];
					gl.m_nPz_Correct = new int[3];
					for (int i=0; i<3; i++)
					{
						gl.m_nPz_Ans[i] = 0;
						gl.m_nPz_Correct[i] = 0;
					}
					Load_PzImage(gl.m_nPuzzle_Num);
				}
				else if (gl.m_nPuzzle_Num == 6) 
				{
					gl.m_nPz_Ans = new int[10];
					gl.m_nPz_Correct = new int[11];
                    for(int i = 0; i < 10; i++)
						gl.m_nPz_Ans[i] = 0;
                    for(int i = 0; i < 11; i++)
						gl.m_nPz_Correct[i] = 0;
					Load_PzImage(gl.m_nPuzzle_Num);
				}
				else if (gl.m_nPuzzle_Num == 7)
				{
					gl.m_nPz_Ans = new int[10];
					gl.m_nPz_Correct = new int[10];
					for (int i=0; i<10; i++)
					{
						gl.m_nPz_Ans[i] = 0;
						gl.m_nPz_Correct[i] = 0;
					}
					Load_PzImage(gl.m_nPuzzle_Num);
				}
				else
				{
					// Puzzle numbers outside 1-8 reach here too. Their arrays are left as they
					// were, and only the image load runs.
					if (gl.m_nPuzzle_Num == 8)
					{
						gl.m_nPz_Ans = new int[24];
						gl.m_nPz_Correct = new int[24];
						for (int i=0; i<24; i++)
						{
							gl.m_nPz_Ans[i] = 0;
							gl.m_nPz_Correct[i] = 0;
						}
					}
            		Load_PzImage(gl.m_nPuzzle_Num);
				}
				gl.m_Mode_Step = 3;
            	break;

       		case 1:
       			// This reloads images without resetting puzzle state, unlike step 0.
       			Load_PzImage(gl.m_nPuzzle_Num);
            	gl.m_Mode_Step = 3;
            	break;

       		case 2:
            	gl.m_Mode_Step = 3;
            	break;

       		case 3:
       			// SndPlay_Cnt keeps the looping track from restarting every tick. Steps 0 and 5
       			// clear it, so each puzzle entry starts the track once.
       			if (gl.SndPlay_Cnt == 0) {
            		gl.mSoundPlayer.play(R.raw.s3, true);
            		gl.SndPlay_Cnt = 1;
       			}
       			
            	if (gl.m_nPuzzle_Num == 1)
				{
					Proc_Puzzle01();
				}
            	else if (gl.m_nPuzzle_Num == 2)
				{
					Proc_Puzzle02();
				}
            	else if (gl.m_nPuzzle_Num == 3)
				{
					Proc_Puzzle03();
				}
            	else if (gl.m_nPuzzle_Num == 4)
				{
					Proc_Puzzle04();
				}
            	else if (gl.m_nPuzzle_Num == 5)
				{
					Proc_Puzzle05();
				}
            	else if (gl.m_nPuzzle_Num == 6)
				{
					Proc_Puzzle06();
				}
            	else if (gl.m_nPuzzle_Num == 7)
				{
					Proc_Puzzle07();
				}
            	else if (gl.m_nPuzzle_Num == 8)
				{
					Proc_Puzzle08();
				}
            	
            	// The result is narrowed to byte. m_nTemp keeps the last nonzero value across
            	// ticks with no key.
            	gl.m_nMenuIdx = (byte)KeyPress_Puzzle();
				if (gl.m_nMenuIdx != 0)
					gl.m_nTemp = gl.m_nMenuIdx;
            	gl.m_bG_Draw = true;
            	break;

       		// This step only redraws, with no puzzle processing or key handling.
       		case 4:
            	gl.m_bG_Draw = true;
            	break;

       		case 5:
                gl.mSoundPlayer.stop();
                gl.SndPlay_Cnt = 0;
				gl.m_nPz_State = 0;
				gl.m_nMenuP1 = 0;
                gl.m_Timer[0] = 0;
                gl.m_Timer[1] = 0;
				gl.m_nMenuIdx = 0;
				gl.m_nTemp = 0;
				gl.Close_Puzzle();
				gl.m_Hero_AniType = 0;
				pf.Load_CharHero();
				// m_Mode_Pre must take the current mode before m_Mode is overwritten with
				// m_Mode_Pro.
				gl.m_Mode_Pre = gl.m_Mode;
				gl.m_Mode		= gl.m_Mode_Pro;
				gl.m_Mode_Step	= 0;
		 		break;
		}
	}

    // ----------------------------------------------------
	// 按键处理
	// ----------------------------------------------------
	int KeyPress_Puzzle() {
		// Handles one key for the current puzzle (m_nPuzzle_Num 1..8) and returns a small action
		// code to the caller. It returns 0 when no key matched, except puzzle 8, which returns
		// m_nMenuIdx. Handled branches clear m_KeyCode before acting.
		byte nTemp = 0;
		
		// Cleared on every call, before any key is examined.
		gl.m_pKeyPress = 0;
		
		switch(gl.m_nPuzzle_Num) {
			case 1:
				// Each direction accepts either a key code or an m_gCode value. Left and right
				// move the digit cursor over 0..3 with wraparound; up and down roll the selected
				// digit over 0..9 with wraparound.
				if( gl.m_KeyCode == AVK_LEFT || gl.m_KeyCode == AVK_4 || gl.m_gCode == AVK_GLEFT ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nMenuP1 > 0 )	gl.m_nMenuP1--;
					else							gl.m_nMenuP1 = 3;

					nTemp = 1;					
				}
				else if( gl.m_KeyCode == AVK_RIGHT || gl.m_KeyCode == AVK_6 || gl.m_gCode == AVK_GRIGHT ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nMenuP1 < 3 )	gl.m_nMenuP1++;
					else							gl.m_nMenuP1 = 0;
					
					nTemp = 1;
				}
				else if( gl.m_KeyCode == AVK_UP || gl.m_KeyCode == AVK_2 || gl.m_gCode == AVK_GUP ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_Ans[gl.m_nMenuP1] < 9 )
						gl.m_nPz_Ans[gl.m_nMenuP1]++;
					else
						gl.m_nPz_Ans[gl.m_nMenuP1] = 0;

					nTemp = 2;					
				}
				else if( gl.m_KeyCode == AVK_DOWN || gl.m_KeyCode == AVK_8 || gl.m_gCode == AVK_GDOWN ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_Ans[gl.m_nMenuP1] > 0 ) gl.m_nPz_Ans[gl.m_nMenuP1]--;
					else		gl.m_nPz_Ans[gl.m_nMenuP1] = 9;
					
					nTemp = 3;
				}
				else if( gl.m_KeyCode == AVK_SELECT || gl.m_KeyCode == AVK_5 || gl.m_KeyCode == AVK_GA ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 ) {
						// All four digits must match this fixed sequence. On success m_Timer[0]
						// restarts before state 10.
						if( gl.m_nPz_Ans[0] == 0 && gl.m_nPz_Ans[1] == 2 && gl.m_nPz_Ans[2] == 0 && gl.m_nPz_Ans[3] == 6 ) {
							gl.m_Timer[0] = 0;
							gl.m_nPz_State = 10;
						}
						else {
							gl.m_nPz_State = 9;
						}	
					}
					else if( gl.m_nPz_State == 0 )			gl.m_nPz_State = 9;

					nTemp = 1;
				}
				else if( gl.m_KeyCode == AVK_CANCEL ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					// Key 4 leaves through the same m_Mode_Pro and m_Mode_Step pair every puzzle
					// uses.
					gl.m_Mode_Pro = MODE_SEARCH;
					gl.m_Mode_Step = 5;

					nTemp = 1;
				}
				break;
			case 2:
				// Puzzle 2 swaps the axes of puzzle 1: up and down move the cursor, right and left
				// roll the digit.
				if( gl.m_KeyCode == AVK_UP || gl.m_KeyCode == AVK_2 || gl.m_gCode == AVK_GUP ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nMenuP1 > 0 )	gl.m_nMenuP1--;
					else							gl.m_nMenuP1 = 3;

					nTemp = 1;					
				}
				else if( gl.m_KeyCode == AVK_DOWN || gl.m_KeyCode == AVK_8 || gl.m_gCode == AVK_GDOWN ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nMenuP1 < 3 )	gl.m_nMenuP1++;
					else							gl.m_nMenuP1 = 0;
					
					nTemp = 1;
				}
				else if( gl.m_KeyCode == AVK_RIGHT || gl.m_KeyCode == AVK_6 || gl.m_gCode == AVK_GRIGHT ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_Ans[gl.m_nMenuP1] < 9 )
						gl.m_nPz_Ans[gl.m_nMenuP1]++;
					else
						gl.m_nPz_Ans[gl.m_nMenuP1] = 0;

					nTemp = 3;					
				}
				else if( gl.m_KeyCode == AVK_LEFT || gl.m_KeyCode == AVK_4 || gl.m_gCode == AVK_GLEFT ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_Ans[gl.m_nMenuP1] > 0 ) gl.m_nPz_Ans[gl.m_nMenuP1]--;
					else		gl.m_nPz_Ans[gl.m_nMenuP1] = 9;
					
					nTemp = 2;
				}
				else if( gl.m_KeyCode == AVK_SELECT || gl.m_KeyCode == AVK_5 || gl.m_KeyCode == AVK_GA ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					// Only state 0 accepts an answer. Later confirms return 1 without changing
					// state.
					if( gl.m_nPz_State == 0 ) {
						if( gl.m_nPz_Ans[0] == 1 && gl.m_nPz_Ans[1] == 7 && gl.m_nPz_Ans[2] == 5 && gl.m_nPz_Ans[3] == 1 )
							gl.m_nPz_State = 2;
						else
							gl.m_nPz_State = 1;					
					}

					nTemp = 1;
				}
				else if( gl.m_KeyCode == AVK_CANCEL ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					gl.m_Mode_Pro = MODE_SEARCH;
					gl.m_Mode_Step = 5;

					nTemp = 1;
				}				
				break;
			case 3:
				if( gl.m_KeyCode == AVK_UP || gl.m_KeyCode == AVK_2 || gl.m_gCode == AVK_GUP ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					// The 3x3 grid keeps its index in 0..8. A vertical move that would leave the
					// grid is undone, not wrapped. Example: index 1 up gives -2, restored to 1;
					// index 7 down gives 10, restored to 7.
					gl.m_nMenuP1 -= 3;
					if( gl.m_nMenuP1 < 0 )	gl.m_nMenuP1 += 3;
					nTemp = 2;					
				}
				else if( gl.m_KeyCode == AVK_DOWN || gl.m_KeyCode == AVK_8 || gl.m_gCode == AVK_GDOWN ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					gl.m_nMenuP1 += 3;
					if( gl.m_nMenuP1 >= 9 )	gl.m_nMenuP1 -= 3;
					nTemp = 3;
				}
				else if( gl.m_KeyCode == AVK_RIGHT || gl.m_KeyCode == AVK_6 || gl.m_gCode == AVK_GRIGHT ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					// Horizontal moves clamp to 0..8 without respecting rows, so right from index
					// 2 goes to 3.
					gl.m_nMenuP1++;
					if( gl.m_nMenuP1 >= 9 )	gl.m_nMenuP1--;
					nTemp = 5;
				}
				else if( gl.m_KeyCode == AVK_LEFT || gl.m_KeyCode == AVK_4 || gl.m_gCode == AVK_GLEFT ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					gl.m_nMenuP1--;
					if( gl.m_nMenuP1 < 0 )	gl.m_nMenuP1 = 0;
					nTemp = 4;					
				}
				else if( gl.m_KeyCode == AVK_SELECT || gl.m_KeyCode == AVK_5 || gl.m_KeyCode == AVK_GA ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 12 ) {
						gl.m_nPz_State = 1;
					} else {
						// m_nMenuP2 of -1 means no cell is picked. The first confirm picks,
						// confirming the same cell again cancels, and a different cell moves to
						// state 2.
						if( gl.m_nMenuP2 == -1 ) {
							gl.m_nMenuP2 = gl.m_nMenuP1;
						} else {
							if( gl.m_nMenuP2 != gl.m_nMenuP1 ) {
								gl.m_nPz_State = 2;
							} else {
								gl.m_nMenuP2 = -1;
							}
						}
					}
					nTemp = 6;
				}
				else if( gl.m_KeyCode == AVK_CANCEL ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					gl.m_Mode_Pro = MODE_SEARCH;
					gl.m_Mode_Step = 5;
					nTemp = 1;
				}
				break;
			case 4:
				if( gl.m_KeyCode == AVK_1 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 13 ) {
						gl.m_nPz_State = 0;
					}
					nTemp = 1;
				}
				else if( gl.m_KeyCode == AVK_UP || gl.m_KeyCode == AVK_2 || gl.m_gCode == AVK_GUP ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					// In state 13, key 8 returns to state 0 and up leaves the puzzle.
					if( gl.m_nPz_State == 13 )
					{
						gl.m_Mode_Pro = MODE_SEARCH;
						gl.m_Mode_Step = 5;					
					}
					else if( gl.m_nPz_State == 1 )
					{
						// The 4-wide grid has 12 cells, index 0..11. Moves apply only in state 1
						// and are undone at the edges, as in the 3x3 grid.
						gl.m_nMenuP1 -= 4;
						if( gl.m_nMenuP1 < 0 )	gl.m_nMenuP1 += 4;
					}
					nTemp = 2;					
				}
				else if( gl.m_KeyCode == AVK_DOWN || gl.m_KeyCode == AVK_8 || gl.m_gCode == AVK_GDOWN ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_nMenuP1 += 4;
						if( gl.m_nMenuP1 >= 12 )	gl.m_nMenuP1 -= 4;
					}
					nTemp = 3;
				}
				else if( gl.m_KeyCode == AVK_RIGHT || gl.m_KeyCode == AVK_6 || gl.m_gCode == AVK_GRIGHT ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_nMenuP1++;
						if( gl.m_nMenuP1 >= 12 )	gl.m_nMenuP1--;
					}
					nTemp = 5;
				}
				else if( gl.m_KeyCode == AVK_LEFT || gl.m_KeyCode == AVK_4 || gl.m_gCode == AVK_GLEFT ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_nMenuP1--;
						if( gl.m_nMenuP1 < 0 )	gl.m_nMenuP1 = 0;
					}
					nTemp = 4;					
				}
				else if( gl.m_KeyCode == AVK_SELECT || gl.m_KeyCode == AVK_5 || gl.m_KeyCode == AVK_GA ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						if( gl.m_nPz_Correct[gl.m_nMenuP1] != 1 )
						{
							// A pick needs a cell whose m_nPz_Correct is not 1. A second,
							// different such cell moves to state 3.
							if( gl.m_nMenuP2 == -1 ) {
								gl.m_nMenuP2 = gl.m_nMenuP1;
								gl.m_nPz_State = 2;
							}
							else {
								if( gl.m_nMenuP2 != gl.m_nMenuP1 ) {
									gl.m_nPz_State = 3;
								}
							}
						}
						else
						{
							if( gl.m_nMenuP2 >= 0 && gl.m_nPz_Correct[gl.m_nMenuP2] == 1 ) {
								if( gl.m_nMenuP2 == gl.m_nMenuP1 ) {
									gl.m_nPz_State = 4;
									gl.m_Timer[0] = 0;
								}			
							}
						}
					}
					else if( gl.m_nPz_State == 12 )
					{
						gl.m_nPz_State = 11;								
					}
					nTemp = 6;
				}
				else if( gl.m_KeyCode == AVK_CANCEL ) {
					gl.m_KeyCode = 0;
					gl.m_Mode_Pro = MODE_SEARCH;
					gl.m_Mode_Step = 5;
					nTemp = 1;
				}
				break;
			case 5:
				gl.m_pKeyPress = 0;
				if( gl.m_KeyCode == AVK_1 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 13 ) {
						gl.m_Timer[0] = 0;
						// Only the first three entries of each array are reset before state 11.
						for( int i=0; i<3; i++ ) {
							gl.m_nPz_Ans[i] = 0;
							gl.m_nPz_Correct[i] = 0;
						}
						gl.m_nPz_State = 11;
					}
					nTemp = 1;
				}
				else if( gl.m_KeyCode == AVK_UP || gl.m_KeyCode == AVK_2 || gl.m_gCode == AVK_GUP ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 13 ) {
						gl.m_Mode_Pro = MODE_SEARCH;
						gl.m_Mode_Step = 5;
					}
					else if( gl.m_nPz_State == 1 ) {
						// Both cursors are clamped, not wrapped: m_nMenuP1 horizontally and
						// m_nMenuP2 vertically, each within 0..21.
						if( gl.m_nMenuP2 > 0 ) gl.m_nMenuP2--;
						else		gl.m_nMenuP2 = 0;
					}
					nTemp = 1;
				}
				else if( gl.m_KeyCode == AVK_DOWN || gl.m_KeyCode == AVK_8 || gl.m_gCode == AVK_GDOWN ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 ) {
						if( gl.m_nMenuP2 < 21 )	gl.m_nMenuP2++;
						else							gl.m_nMenuP2 = 21;
					}
					nTemp = 1;
				}
				else if( gl.m_KeyCode == AVK_LEFT || gl.m_KeyCode == AVK_4 || gl.m_gCode == AVK_GLEFT ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 ) {
						if( gl.m_nMenuP1 > 0 )	gl.m_nMenuP1--;
						else							gl.m_nMenuP1 = 0;
					}					
					nTemp = 1;					
				}
				else if( gl.m_KeyCode == AVK_RIGHT || gl.m_KeyCode == AVK_6 || gl.m_gCode == AVK_GRIGHT ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 ) {
						if( gl.m_nMenuP1 < 21 )	gl.m_nMenuP1++;
						else							gl.m_nMenuP1 = 21;
					}
					
					nTemp = 1;
				}
				else if( gl.m_KeyCode == AVK_SELECT || gl.m_KeyCode == AVK_GA || gl.m_KeyCode == AVK_5 ) {
					gl.m_gCode = 0;
					gl.m_KeyCode = 0;
					if( gl.m_nPz_State == 12 ) {
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 11;
					}
					else if( gl.m_nPz_State == 1 )
					{
						gl.m_nPz_State = 2;
					}
					nTemp = 1;
				}
				else if( gl.m_KeyCode == AVK_CANCEL ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					gl.m_Mode_Pro = MODE_SEARCH;
					gl.m_Mode_Step = 5;

					nTemp = 1;
				}
				break;
			case 6:
				if( gl.m_KeyCode == AVK_1 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 9 ) {
						gl.m_nPz_State = 13;
					}
					nTemp = 1;
				}
				else if( gl.m_KeyCode == AVK_2 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 9 ) {
						gl.m_Mode_Pro = MODE_SEARCH;
						gl.m_Mode_Step = 5;
					}
					nTemp = 1;
				}				
				else if( gl.m_KeyCode == AVK_LEFT || gl.m_KeyCode == AVK_4 || gl.m_gCode == AVK_GLEFT ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 ) {
						if( gl.m_nMenuP1 > 0 )	gl.m_nMenuP1--;
						else							gl.m_nMenuP1 = 4;
					}
					
					nTemp = 2;					
				}
				else if( gl.m_KeyCode == AVK_RIGHT || gl.m_KeyCode == AVK_6 || gl.m_gCode == AVK_GRIGHT ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 ) {
						if( gl.m_nMenuP1 < 4 )	gl.m_nMenuP1++;
						else							gl.m_nMenuP1 = 0;
					}					
					nTemp = 3;
				}
				else if( gl.m_KeyCode == AVK_CANCEL ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					// Back first drops a pending pick. Only a second back leaves the puzzle.
					if( gl.m_nMenuP2 > -1 ) {
						gl.m_nMenuP2 = -1;					
					}
					else {
						gl.m_Mode_Pro = MODE_SEARCH;
						gl.m_Mode_Step = 5;
					}
					nTemp = 1;
				}
				else if( gl.m_KeyCode == AVK_SELECT || gl.m_KeyCode == AVK_5 || gl.m_KeyCode == AVK_GA ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						// Slots live at index 5..9 of both arrays, offset by 5 from the cursor
						// range 0..4, so both arrays need at least 10 entries.
						if( gl.m_nMenuP2 == -1 )
						{
							if( gl.m_nPz_Correct[gl.m_nMenuP1+5] != 0 )
							{
								// A nonzero slot value v means item v-1 sits in that slot. Taking
								// it out restores m_nPz_Correct[v-1] from m_nPz_Ans[v+4] and
								// empties the slot. Example: cursor 2 with m_nPz_Correct[7] = 3
								// copies m_nPz_Ans[7] into m_nPz_Correct[2].
								gl.m_nPz_Correct[ gl.m_nPz_Correct[gl.m_nMenuP1+5]-1 ] = gl.m_nPz_Ans[ gl.m_nPz_Correct[gl.m_nMenuP1+5]-1+5 ];
								gl.m_nPz_Correct[gl.m_nMenuP1+5] = 0;
							}
							else {
								gl.m_nMenuP2 = gl.m_nMenuP1;
							}
						}
						else
						{
							// With a pick pending, confirm succeeds only when m_nPz_Correct at the
							// cursor equals m_nPz_Ans at the cursor plus 5. Otherwise nothing
							// changes and the pick stays pending.
							if( gl.m_nPz_Correct[gl.m_nMenuP1] == gl.m_nPz_Ans[ gl.m_nMenuP1+5 ] )
							{
								gl.m_nPz_State = 2;
							}
						}
					}
					else if( gl.m_nPz_State == 12 ) {
						gl.m_nPz_State = 1;
					}
					nTemp = 4;
				}
				break;
			case 7:
				if( gl.m_KeyCode == AVK_1 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 9 ) {
						gl.m_nPz_State = 0;
					}
					nTemp = 1;
				}
				else if( gl.m_KeyCode == AVK_UP || gl.m_KeyCode == AVK_2 || gl.m_gCode == AVK_GUP ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 9 )
					{
						gl.m_Mode_Pro = MODE_SEARCH;
						gl.m_Mode_Step = 5;
					}
					else if( gl.m_nPz_State == 3 )
					{
						gl.m_nMenuP1 -= 3;
						if( gl.m_nMenuP1 < 0 )	gl.m_nMenuP1 += 3;
					}
					nTemp = 2;					
				}
				else if( gl.m_KeyCode == AVK_DOWN || gl.m_KeyCode == AVK_8 || gl.m_gCode == AVK_GDOWN ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 3 )
					{
						gl.m_nMenuP1 += 3;
						if( gl.m_nMenuP1 >= 9 )	gl.m_nMenuP1 -= 3;
					}
					nTemp = 3;
				}
				else if( gl.m_KeyCode == AVK_RIGHT || gl.m_KeyCode == AVK_6 || gl.m_gCode == AVK_GRIGHT ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 3 )
					{
						gl.m_nMenuP1++;
						if( gl.m_nMenuP1 >= 9 )	gl.m_nMenuP1--;
					}
					nTemp = 5;
				}
				else if( gl.m_KeyCode == AVK_LEFT || gl.m_KeyCode == AVK_4 || gl.m_gCode == AVK_GLEFT ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 3 )
					{
						gl.m_nMenuP1--;
						if( gl.m_nMenuP1 < 0 )	gl.m_nMenuP1 = 0;
					}
					nTemp = 4;					
				}
				else if( gl.m_KeyCode == AVK_SELECT || gl.m_KeyCode == AVK_5 || gl.m_KeyCode == AVK_GA ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 3 ) {
						// Target cells are marked with 1 in m_nPz_Ans. Any other cell moves to
						// state 9.
						if( gl.m_nPz_Ans[gl.m_nMenuP1] == 1 ) {
							// m_nPz_Correct[0] holds the count of cells already chosen, followed by the chosen cells
							boolean bOk = false;
							int i = 0;
							for( i=0; i<gl.m_nPz_Correct[0]; i++ )
							{
								// Cells are stored as index+1, so a stored 0 never matches a real
								// cell. Example: with m_nPz_Correct = {2, 5, 1, ...}, choosing
								// index 8 writes 9 to m_nPz_Correct[3] and raises the count to 3.
								if( gl.m_nPz_Correct[i+1] == (gl.m_nMenuP1+1) )
								{
									bOk = true;
									break;
								}
							}
							// A cell already in the list is ignored and the state stays 3. Here i
							// equals the count, so the new entry goes right after the last one.
							if( !bOk )
							{
								gl.m_nPz_Correct[i+1] = gl.m_nMenuP1+1;
								gl.m_nPz_Correct[0]++;
								gl.m_nPz_State = 4;
							}
						}
						else {
							gl.m_nPz_State = 9;
						}
					}
					else if( gl.m_nPz_State == 12 ) {
						gl.m_nPz_State = 1;
					}
					nTemp = 6;

				}
				else if( gl.m_KeyCode == AVK_CANCEL ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					gl.m_Mode_Pro = MODE_SEARCH;
					gl.m_Mode_Step = 5;
					nTemp = 1;
				}
				break;
			case 8:
				// Each of these key codes starts its own state, 13..21, from state 1 and restarts
				// m_Timer[0]. Key 12 is one of them here, not a confirm key as in the other
				// puzzles.
				if( gl.m_KeyCode == AVK_3 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 ) {
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 21;
					}
					nTemp = 10;
				}
				else if( gl.m_KeyCode == AVK_1 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					// State 5 offers a retry with key 8, back to state 0, or leaving with key 9.
					if( gl.m_nPz_State == 5 ) {
						gl.m_nPz_State = 0;
					}
					else if( gl.m_nPz_State == 1 ) {
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 13;
					}
					nTemp = 2;					
				}
				else if( gl.m_KeyCode == AVK_2 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 5 ) {
						gl.m_Mode_Pro = MODE_SEARCH;
						gl.m_Mode_Step = 5;
					}
					else if( gl.m_nPz_State == 1 ) {
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 14;
					}
					
					nTemp = 3;
				}
				else if( gl.m_KeyCode == AVK_4 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 15;
					}
					nTemp = 4;					
				}
				else if( gl.m_KeyCode == AVK_5 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 16;
					}
					nTemp = 6;
				}
				else if( gl.m_KeyCode == AVK_7 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 17;
					}
					nTemp = 5;
				}
				else if( gl.m_KeyCode == AVK_8 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 18;
					}
					nTemp = 7;
				}
				else if( gl.m_KeyCode == AVK_STAR ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 19;
					}
					nTemp = 8;
				}
				else if( gl.m_KeyCode == AVK_0 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 20;
					}
					nTemp = 9;
				}
				else if( gl.m_KeyCode == AVK_CANCEL ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					gl.m_Mode_Pro = MODE_SEARCH;
					gl.m_Mode_Step = 5;
					nTemp = 1;
				}
				else if( gl.m_KeyCode == AVK_SELECT || gl.m_KeyCode == AVK_GA ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 12 )
					{
						gl.m_nPz_State = 11;
					}
					nTemp = 1;
				}
				else
					nTemp = gl.m_nMenuIdx;
				break;
			default:
				gl.m_gCode = 0;
				if( gl.m_nPuzzle_Num == 8 || gl.m_nPuzzle_Num == 3 )
					nTemp = gl.m_nMenuIdx;
				else
					nTemp = 0;
				break;
		}
		return nTemp;
	}
    
    /**
     * Returns -1 when the touch hits no region of the open puzzle. Any other puzzle number also
     * gives -1. The else-if order matters: within a puzzle, the first region that matches wins.
     */
    int Touch_Puzzle(int nX, int nY)
    {
        int nKey=-1;
        int temp;

        // Four columns 0..3 in m_nMenuP1, with the upper half giving key 19 and the lower half key
        // 20. Upper bounds are exclusive, so a touch on a shared edge lands in exactly one cell.
        if(gl.m_nPuzzle_Num==1) {
            if(nX>=52 && nX<99 && nY>=100 && nY<181 ) {
                gl.m_nMenuP1=0;
                nKey = AVK_UP;
            }
            else if(nX>=52 && nX<99 && nY>=181 && nY<255 ) {
                gl.m_nMenuP1=0;
                nKey = AVK_DOWN;
            }
            else if(nX>=99 && nX<143 && nY>=100 && nY<181 ) {
                gl.m_nMenuP1=1;
                nKey = AVK_UP;
            }
            else if(nX>=99 && nX<143 && nY>=181 && nY<255 ) {
                gl.m_nMenuP1=1;
                nKey = AVK_DOWN;
            }
            else if(nX>=143 && nX<186 && nY>=100 && nY<181 ) {
                gl.m_nMenuP1=2;
                nKey = AVK_UP;
            }
            else if(nX>=143 && nX<186 && nY>=181 && nY<255 ) {
                gl.m_nMenuP1=2;
                nKey = AVK_DOWN;
            }
            else if(nX>=186 && nX<230 && nY>=100 && nY<181 ) {
                gl.m_nMenuP1=3;
                nKey = AVK_UP;
            }
            else if(nX>=186 && nX<230 && nY>=181 && nY<255 ) {
                gl.m_nMenuP1=3;
                nKey = AVK_DOWN;
            }
            else if(nX>=30 && nX<=159 && nY>=257 && nY<=305 ) {
                nKey = AVK_SELECT;
            }
            else if(nX>=160 && nX<=290 && nY>=257 && nY<=305 ) {
                nKey = AVK_CANCEL;
            }
        }
        else if(gl.m_nPuzzle_Num==2) {
            if(nX>=50 && nX<=104 && nY>=260 && nY<=312 ) {
                nKey = AVK_LEFT;
            }
            else if(nX>=105 && nX<=160 && nY>=260 && nY<=312 ) {
                nKey = AVK_RIGHT;
            }
            else if(nX>=55 && nX<=150 && nY>=55 && nY<110 ) {
                gl.m_nMenuP1=0;
                nKey = AVK_SELECT;
            }
            else if(nX>=55 && nX<=150 && nY>=110 && nY<160) {
                gl.m_nMenuP1=1;
                nKey = AVK_SELECT;
            }
            else if(nX>=55 && nX<=150 && nY>=160 && nY<210) {
                gl.m_nMenuP1=2;
                nKey = AVK_SELECT;
            }
            else if(nX>=55 && nX<=150 && nY>=210 && nY<260) {
                gl.m_nMenuP1=3;
                nKey = AVK_SELECT;
            }
            else if(nX>=35 && nX<=159 && nY>=312 && nY<=360 ) {
                nKey = AVK_SELECT;
            }
            else if(nX>=160 && nX<=290 && nY>=312 && nY<=360 ) {
                nKey = AVK_CANCEL;
            }
        }
        else if(gl.m_nPuzzle_Num==3) {
            // In state 12 this full-panel check runs before the grid. Touches on the grid then
            // return 23 without changing m_nMenuP1.
            if(gl.m_nPz_State==12 && nX>=50 && nX<=275 && nY>=40 && nY<=300 ) {
                nKey = AVK_SELECT;
            }
            else if(nX>=60 && nX<120 && nY>=45 && nY<131) {
                gl.m_nMenuP1=0;
                nKey = AVK_SELECT;
            }
            else if(nX>=120 && nX<174 && nY>=45 && nY<131) {
                gl.m_nMenuP1=1;
                nKey = AVK_SELECT;
            }
            else if(nX>=174 && nX<230 && nY>=45 && nY<131) {
                gl.m_nMenuP1=2;
                nKey = AVK_SELECT;
            }
            else if(nX>=60 && nX<120 && nY>=131 && nY<199) {
                gl.m_nMenuP1=3;
                nKey = AVK_SELECT;
            }
            else if(nX>=120 && nX<174 && nY>=131 && nY<199) {
                gl.m_nMenuP1=4;
                nKey = AVK_SELECT;
            }
            else if(nX>=174 && nX<230 && nY>=131 && nY<199) {
                gl.m_nMenuP1=5;
                nKey = AVK_SELECT;
            }
            else if(nX>=60 && nX<120 && nY>=199 && nY<280) {
                gl.m_nMenuP1=6;
                nKey = AVK_SELECT;
            }
            else if(nX>=120 && nX<174 && nY>=199 && nY<280) {
                gl.m_nMenuP1=7;
                nKey = AVK_SELECT;
            }
            else if(nX>=174 && nX<230 && nY>=199 && nY<280) {
                gl.m_nMenuP1=8;
                nKey = AVK_SELECT;
            }
            else if(nX>=50 && nX<=275 && nY>=300 && nY<=350 ) {
                nKey = AVK_CANCEL;
            }
        }
        else if(gl.m_nPuzzle_Num==4) {
            if(gl.m_nPz_State==12 && nX>=20 && nX<=300 && nY>=75 && nY<=280) {
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==13 && nX>=100 && nX<=220 && nY>=140 && nY<=195) {
                nKey = AVK_1;
            }
            else if(gl.m_nPz_State==13 && nX>=100 && nX<=220 && nY>=196 && nY<=250) {
                nKey = AVK_2;
            }
            else if(gl.m_nPz_State==1 && nX>=30 && nX<97 && nY>=105 && nY<165) {
                gl.m_nMenuP1=0;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=97 && nX<158 && nY>=105 && nY<165) {
                gl.m_nMenuP1=1;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=158 && nX<220 && nY>=105 && nY<165) {
                gl.m_nMenuP1=2;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=220 && nX<290 && nY>=105 && nY<165) {
                gl.m_nMenuP1=3;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=30 && nX<97 && nY>=165 && nY<222) {
                gl.m_nMenuP1=4;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=97 && nX<158 && nY>=165 && nY<222) {
                gl.m_nMenuP1=5;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=158 && nX<220 && nY>=165 && nY<222) {
                gl.m_nMenuP1=6;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=220 && nX<290 && nY>=165 && nY<222) {
                gl.m_nMenuP1=7;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=30 && nX<97 && nY>=222 && nY<280) {
                gl.m_nMenuP1=8;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=97 && nX<158 && nY>=222 && nY<280) {
                gl.m_nMenuP1=9;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=158 && nX<220 && nY>=222 && nY<280) {
                gl.m_nMenuP1=10;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=220 && nX<290 && nY>=222 && nY<280) {
                gl.m_nMenuP1=11;
                nKey = AVK_SELECT;
            }
            else if(nX>=20 && nX<=300 && nY>=281 && nY<=320 ) {
                nKey = AVK_CANCEL;
            }
        }
        else if(gl.m_nPuzzle_Num==5) {
            if(gl.m_nPz_State==12 && nX>=65 && nX<=255 && nY>=114 && nY<=275) {
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==13 && nX>=100 && nX<=220 && nY>=140 && nY<=195) {
                nKey = AVK_1;
            }
            else if(gl.m_nPz_State==13 && nX>=100 && nX<=220 && nY>=196 && nY<=250) {
                nKey = AVK_2;
            }
            else if(gl.m_nPz_State==1 && nX>=10 && nX<=312 && nY>=5 && nY<=375) {
                // Step the grid cursor cell by cell toward the touched point
                int xpos=gl.m_nMenuP1*13-5,xpos2;
                int ypos=gl.m_nMenuP2*16-6,ypos2;
                temp=0;
                xpos2=nX-14;
                ypos2=nY-31;

                if(xpos2>=xpos) {
                    while(xpos+(temp*13) <= xpos2 && xpos+(temp*13)<gl.m_Scr_MaxX) temp++;
                    gl.m_nMenuP1+=(temp-1);
                    if(gl.m_nMenuP1>=21) gl.m_nMenuP1=21;
                }
                else if(xpos2<xpos) {
                    while(xpos-(temp*13) > xpos2) temp++;
                    gl.m_nMenuP1-=temp;
                    if(gl.m_nMenuP1<=0) gl.m_nMenuP1=0;
                }

                temp=0;
                if(ypos2>=ypos) {
                    while(ypos+(temp*16) <= ypos2  && ypos+(temp*16)<370) temp++;
                    gl.m_nMenuP2+=(temp-1);
                    if(gl.m_nMenuP2>=21) gl.m_nMenuP2=21;
                }
                else if(ypos2<ypos) {
                    while(ypos-(temp*16) > ypos2) temp++;
                    gl.m_nMenuP2-=temp;
                    if(gl.m_nMenuP2<=0) gl.m_nMenuP2=0;
                }

                nKey = AVK_SELECT;
            }
            else if(nX>=230 && nY>=385 && nY<=415 ) {
                nKey = AVK_CANCEL;
            }
        }
        else if(gl.m_nPuzzle_Num==6) {
            if(gl.m_nPz_State==12 && nX>=30 && nX<=290 && nY>=50 && nY<=302) {
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==9 && nX>=100 && nX<=220 && nY>=140 && nY<=195) {
                nKey = AVK_1;
            }
            else if(gl.m_nPz_State==9 && nX>=100 && nX<=220 && nY>=196 && nY<=250) {
                nKey = AVK_2;
            }
            else if(gl.m_nPz_State==1 && nX>=45 && nX<95 && nY>=175 && nY<=239) {
                gl.m_nMenuP1=0;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=95 && nX<138 && nY>=159 && nY<=223) {
                gl.m_nMenuP1=1;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=138 && nX<180 && nY>=144 && nY<=208) {
                gl.m_nMenuP1=2;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=180 && nX<224 && nY>=129 && nY<=193) {
                gl.m_nMenuP1=3;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=224 && nX<=270 && nY>=115 && nY<=179) {
                gl.m_nMenuP1=4;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=45 && nX<95 && nY>=244 && nY<=302) {
                gl.m_nMenuP1=0;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=95 && nX<138 && nY>=244 && nY<=302) {
                gl.m_nMenuP1=1;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=138 && nX<180 && nY>=244 && nY<=302) {
                gl.m_nMenuP1=2;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=180 && nX<224 && nY>=244 && nY<=302) {
                gl.m_nMenuP1=3;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==1 && nX>=224 && nX<=270 && nY>=244 && nY<=302) {
                gl.m_nMenuP1=4;
                nKey = AVK_SELECT;
            }
            else if(nX>=30 && nX<=290 && nY>=303 && nY<=350 ) {
                nKey = AVK_CANCEL;
            }
        }
        else if(gl.m_nPuzzle_Num==7) {
            if(gl.m_nPz_State==12 && nX>=30 && nX<=290 && nY>=45 && nY<=304) {
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==9 && nX>=100 && nX<=220 && nY>=140 && nY<=195) {
                nKey = AVK_1;
            }
            else if(gl.m_nPz_State==9 && nX>=100 && nX<=220 && nY>=196 && nY<=250) {
                nKey = AVK_2;
            }
            else if(gl.m_nPz_State==3 && nX>=35 && nX<124 && nY>=55 && nY<141) {
                gl.m_nMenuP1=0;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==3 && nX>=124 && nX<196 && nY>=55 && nY<141) {
                gl.m_nMenuP1=1;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==3 && nX>=196 && nX<280 && nY>=55 && nY<141) {
                gl.m_nMenuP1=2;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==3 && nX>=35 && nX<124 && nY>=141 && nY<219) {
                gl.m_nMenuP1=3;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==3 && nX>=124 && nX<196 && nY>=141 && nY<219) {
                gl.m_nMenuP1=4;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==3 && nX>=196 && nX<280 && nY>=141 && nY<219) {
                gl.m_nMenuP1=5;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==3 && nX>=35 && nX<124 && nY>=219 && nY<305) {
                gl.m_nMenuP1=6;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==3 && nX>=124 && nX<196 && nY>=219 && nY<305) {
                gl.m_nMenuP1=7;
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==3 && nX>=196 && nX<280 && nY>=219 && nY<305) {
                gl.m_nMenuP1=8;
                nKey = AVK_SELECT;
            }
            else if(nX>=30 && nX<=290 && nY>=305 && nY<=355 ) {
                nKey = AVK_CANCEL;
            }
        }
        else if(gl.m_nPuzzle_Num==8) {
            if(gl.m_nPz_State==12 && nX>=45 && nX<=275 && nY>=50 && nY<=301) {
                nKey = AVK_SELECT;
            }
            else if(gl.m_nPz_State==5 && nX>=100 && nX<=220 && nY>=140 && nY<=195) {
                nKey = AVK_1;
            }
            else if(gl.m_nPz_State==5 && nX>=100 && nX<=220 && nY>=196 && nY<=250) {
                nKey = AVK_2;
            }
            else if(gl.m_nPz_State==1 && nX>=217 && nX<275 && nY>=78 && nY<=134) {
                nKey = AVK_3;
            }
            else if(gl.m_nPz_State==1 && nX>=101 && nX<160 && nY>=78 && nY<=134) {
                nKey = AVK_1;
            }
            else if(gl.m_nPz_State==1 && nX>=160 && nX<217 && nY>=78 && nY<=134) {
                nKey = AVK_2;
            }
            else if(gl.m_nPz_State==1 && nX>=45 && nX<110 && nY>=134 && nY<191) {
                nKey = AVK_4;
            }
            else if(gl.m_nPz_State==1 && nX>=210 && nX<=275 && nY>=134 && nY<191) {
                nKey = AVK_5;
            }
            else if(gl.m_nPz_State==1 && nX>=45 && nX<110 && nY>=191 && nY<=250) {
                nKey = AVK_7;
            }
            else if(gl.m_nPz_State==1 && nX>=210 && nX<=275 && nY>=191 && nY<=250) {
                nKey = AVK_8;
            }
            else if(gl.m_nPz_State==1 && nX>=101 && nX<160 && nY>=250 && nY<302) {
                nKey = AVK_STAR;
            }
            else if(gl.m_nPz_State==1 && nX>=160 && nX<217 && nY>=250 && nY<302) {
                nKey = AVK_0;
            }
            else if(nX>=45 && nX<=275 && nY>=302 && nY<=350 ) {
                nKey = AVK_CANCEL;
            }
        }

        return nKey;
    }


    void Load_PzImage(byte Pz_Num)
    {
        // Unknown puzzle numbers load nothing. Slots 13 to 16 and 22 to 27 are the ones the
        // puzzles use.
        switch(Pz_Num) {
            case 1:
                gl.Load_Image(13,R.drawable.pz00);
                gl.Load_Image(14,R.drawable.pz01);
                gl.Load_Image(15,R.drawable.smenu);
                gl.Load_Image(16,R.drawable.pz06);
                break;
            case 2:
                gl.Load_Image(13,R.drawable.pz00);
                gl.Load_Image(14,R.drawable.pz02);
                gl.Load_Image(15,R.drawable.smenu);
                gl.Load_Image(16,R.drawable.pz06);
                break;
            case 3:
                gl.Load_Image(13,R.drawable.pz03);
                gl.Load_Image(14,R.drawable.pz04);
                gl.Load_Image(15,R.drawable.pz06);
                break;
            case 4:
                gl.Load_Image(13,R.drawable.pz05);
                gl.Load_Image(14,R.drawable.pz04);
                gl.Load_Image(22,R.drawable.item26);
                gl.Load_Image(23,R.drawable.item8);
                gl.Load_Image(24,R.drawable.item33);
                gl.Load_Image(25,R.drawable.item18);
                gl.Load_Image(26,R.drawable.item38);
                gl.Load_Image(27,R.drawable.item21);
                gl.Load_Image(15,R.drawable.pz06);
                gl.Load_Image(16,R.drawable.pz00);
                break;
            case 5:
                gl.Load_Image(13,R.drawable.pz07);
                gl.Load_Image(14,R.drawable.menu2);
                gl.Load_Image(15,R.drawable.pz06);

                // Item images depend on the room the puzzle is opened in
                if (gl.m_NowLoc == 9) {
                    gl.Load_Image(22, R.drawable.r8_i03);
                    gl.Load_Image(23, R.drawable.r8_i04);
                    gl.Load_Image(24, R.drawable.r8_i05);
                } else if (gl.m_NowLoc == 5) {
                    gl.Load_Image(22, R.drawable.r5_i05);
                    gl.Load_Image(23, R.drawable.r5_i09);
                    gl.Load_Image(24, R.drawable.r3_i03);
                } else if (gl.m_NowLoc == 14) {
                    gl.Load_Image(22, R.drawable.r15_i04);
                    gl.Load_Image(23, R.drawable.r15_i05);
                    gl.Load_Image(24, R.drawable.r15_i06);
                }  else if (gl.m_NowLoc == 21) {
                    gl.Load_Image(22,R.drawable.r22_i04);
                    gl.Load_Image(23,R.drawable.r22_i08);
                } else if (gl.m_NowLoc==22) {
                    gl.Load_Image(22,R.drawable.r23_i01);
                    gl.Load_Image(23,R.drawable.r23_i03);
                    gl.Load_Image(24,R.drawable.r23_i04);
                } else if (gl.m_NowLoc==18) {
                    gl.Load_Image(22,R.drawable.r19_i01);
                    gl.Load_Image(23,R.drawable.r19_i03);
                }
                break;
            case 6:
                gl.Load_Image(13,R.drawable.pz08);
                gl.Load_Image(14,R.drawable.pz04);
                gl.Load_Image(15,R.drawable.pz06);
                break;
            case 7:
                gl.Load_Image(13,R.drawable.pz09);
                gl.Load_Image(14,R.drawable.pz04);
                gl.Load_Image(15,R.drawable.pz06);
                break;
            case 8:
                gl.Load_Image(13,R.drawable.pz10);
                gl.Load_Image(14,R.drawable.pz04);
                gl.Load_Image(15,R.drawable.pz06);
                gl.Load_Image(16,R.drawable.smenu);
                break;
        }

    }

    void Proc_Puzzle01()
    {
        // States not listed here do nothing on this call.
        switch(gl.m_nPz_State) {
            case 0 :
                // Waits in state 0 until m_ItemState[33] becomes 2.
                if (gl.m_ItemState[30+3] == 2) gl.m_nPz_State=1;
                break;
            case 1:
                // The timer counts up to 10 and holds there while in state 1.
                if(gl.m_Timer[0] < 10)  gl.m_Timer[0]++;
                break;
            case 2:
                gl.m_Timer[0] = 0;
                break;
            case 9:
                // Enters state 1 with the timer already at 10, which skips the count-up. Without
                // m_ItemState[33] at 2, it falls back to state 0.
                if (gl.m_ItemState[30+3] == 2) {
                    gl.m_Timer[0] = 10;
                    gl.m_nPz_State = 1  ;
                    break;
                }
                gl.m_nPz_State=0;
                break;
            case 10:
                // Holds for up to 10 calls before the exit steps run.
                if (gl.m_Timer[0]<10) { gl.m_Timer[0]++; break;}
                // Clears the selection before Item_InvDel is called for item 33. Room item 13 is
                // set to 1 before the mode switch, so the next mode sees the updated room state.
                gl.m_Select_Item = -1;
                pf.Item_InvDel((byte)(30+3));
                gl.m_RoomItemState[13] = 1;
                gl.m_Mode_Pro=MODE_SEARCH;
                gl.m_Mode_Step=5;
                break;
            case 11:
                // Leaves through the same mode and step as state 10, but keeps item 33 and room
                // item 13 as they are.
                gl.m_Mode_Pro=MODE_SEARCH;
                gl.m_Mode_Step=5;
                break;
        }
    }


    /**
     * Advances puzzle 02 by one frame; a state not listed here changes nothing.
     */
    void Proc_Puzzle02() {
        switch(gl.m_nPz_State) {
            case 0:
                gl.m_Timer[0] = 0;
                break;
            case 1:
                // State 1 counts m_Timer[0] up to 10, then drops back to state 0.
                if(gl.m_Timer[0] < 10)
                    gl.m_Timer[0]++;
                else
                    gl.m_nPz_State = 0;
                break;
            case 2:
                // Holds for 28 frames, then hands over to state 10 with the timer reset to 0.
                if(gl.m_Timer[0] < 28)  {
                    gl.m_Timer[0]++;
                    return;
                }
                gl.m_Timer[0] = 0;
                gl.m_nPz_State = 10;
                break;
            case 9:
                if(gl.m_ItemState[33] == 2) {
                    // Starting the timer at 10 makes state 1 return to state 0 on the very next
                    // frame.
                    gl.m_Timer[0] = 10;
                    gl.m_nPz_State = 1;
                } else {
                    gl.m_nPz_State = 0;
                }
                break;
            case 10:
                if(gl.m_Timer[0] < 10) {
                    gl.m_Timer[0]++;
                    return;
                }
                // Runs once, on the 11th frame of state 10, after the timer has counted from 0 to
                // 10.
                gl.m_Select_Item = -1;
                pf.Item_InvDel((byte) 21);
                // Item 22 is removed only when its state is 2.
                if(gl.m_ItemState[22] == 2)
                    pf.Item_InvDel((byte) 22);
                gl.m_nMission_Sub = 1004;
                gl.m_nTemp = 0;
                gl.m_nDialog = 1084;
                gl.m_Mode_Pro = MODE_DIALOG;
                gl.m_Mode_Step = 5;
                break;
        }
    }

    /**
     * Puzzle 03 keeps nine values in a 3x3 grid stored row by row, so index = row*3 + column.
     */
    void Proc_Puzzle03() {
        switch(gl.m_nPz_State) {
            case 0:
                int i = 0;
                boolean bSame = false;
                gl.m_Timer[0] = 0;
                // Fill the 3x3 grid with distinct random numbers from 1 to 9
                for(int j=0; j < 9; j++)  {
                    int temp = gl.Rand(1,10);
                    // Scans all nine slots, including ones not yet filled in this pass.
                    for(i=0; i < 9; i++)  {
                        if(gl.m_nPz_Ans[i] == temp) {
                            bSame = true;
                            break;
                        }
                    }
                    if(bSame)  {
                        // On a duplicate, the same slot is retried with a new draw.
                        j--;
                        if(j < 0) j = 0;
                    } else {
                        gl.m_nPz_Ans[j] = temp;
                    }
                    bSame = false;
                }
                // State 0 is left only once the last slot holds a value; otherwise the fill
                // repeats next frame.
                if(gl.m_nPz_Ans[8] != 0) gl.m_nPz_State = 12;
                break;
            case 1:
                // m_nPz_Correct[0..2] are the row sums and m_nPz_Correct[3..5] the column sums.
                gl.m_nPz_Correct[0] = gl.m_nPz_Ans[0] + gl.m_nPz_Ans[1] + gl.m_nPz_Ans[2];
                gl.m_nPz_Correct[1] = gl.m_nPz_Ans[3] + gl.m_nPz_Ans[4] + gl.m_nPz_Ans[5];
                gl.m_nPz_Correct[2] = gl.m_nPz_Ans[6] + gl.m_nPz_Ans[7] + gl.m_nPz_Ans[8];
                gl.m_nPz_Correct[3] = gl.m_nPz_Ans[0] + gl.m_nPz_Ans[3] + gl.m_nPz_Ans[6];
                gl.m_nPz_Correct[4] = gl.m_nPz_Ans[1] + gl.m_nPz_Ans[4] + gl.m_nPz_Ans[7];
                gl.m_nPz_Correct[5] = gl.m_nPz_Ans[2] + gl.m_nPz_Ans[5] + gl.m_nPz_Ans[8];
                break;
            case 2:
                // Swaps the two picked cells; setting m_nMenuP2 to -1 marks that no second pick is
                // held.
                int temp = gl.m_nPz_Ans[gl.m_nMenuP1];
                gl.m_nPz_Ans[gl.m_nMenuP1] = gl.m_nPz_Ans[gl.m_nMenuP2];
                gl.m_nPz_Ans[gl.m_nMenuP2] = temp;
                gl.m_nMenuP2 = -1;
                // For example, rows 2 7 6 / 9 5 1 / 4 3 8 give 15 on every row and every column.
                gl.m_nPz_Correct[0] = gl.m_nPz_Ans[0] + gl.m_nPz_Ans[1] + gl.m_nPz_Ans[2];
                gl.m_nPz_Correct[1] = gl.m_nPz_Ans[3] + gl.m_nPz_Ans[4] + gl.m_nPz_Ans[5];
                gl.m_nPz_Correct[2] = gl.m_nPz_Ans[6] + gl.m_nPz_Ans[7] + gl.m_nPz_Ans[8];
                gl.m_nPz_Correct[3] = gl.m_nPz_Ans[0] + gl.m_nPz_Ans[3] + gl.m_nPz_Ans[6];
                gl.m_nPz_Correct[4] = gl.m_nPz_Ans[1] + gl.m_nPz_Ans[4] + gl.m_nPz_Ans[7];
                gl.m_nPz_Correct[5] = gl.m_nPz_Ans[2] + gl.m_nPz_Ans[5] + gl.m_nPz_Ans[8];
                // Solved when every row and column sums to 15
                if(gl.m_nPz_Correct[0] == 15 && gl.m_nPz_Correct[1] == 15 && gl.m_nPz_Correct[2] == 15
                   && gl.m_nPz_Correct[3] == 15 && gl.m_nPz_Correct[4] == 15 && gl.m_nPz_Correct[5] == 15) {
                    gl.m_Timer[0] = 0;
                    gl.m_nPz_State = 10;
                    return;
                }
                gl.m_nPz_State = 1;
                gl.m_nMenuIdx = 0;
                break;
            case 10:
                if(gl.m_Timer[0] < 10) {
                    gl.m_Timer[0]++;
                    return;
                }
                gl.m_Select_Item = -1;
                pf.Item_InvDel((byte) 21);
                gl.m_RoomState[12] = 0;
                gl.m_nDialog = 1064;
                gl.m_Mode_Pro = MODE_DIALOG;
                gl.m_Mode_Step = 5;
                break;
        }
    }

    /**
     * Puzzle 04 has twelve cards; m_nPz_Correct[n] == 1 flags card n.
     */
    void Proc_Puzzle04() {
        switch(gl.m_nPz_State) {
            case 0:
                int i = 0;
                boolean bSame = false;
                gl.m_Timer[0] = 0;
                // Clearing comes first because the duplicate check scans all twelve slots, so
                // values left from an earlier round would be rejected.
                for(i=0; i < 12; i++)  {
                    gl.m_nPz_Ans[i] = 0;
                    gl.m_nPz_Correct[i] = 0;
                }
                // Fill the 12 cards with distinct random numbers from 1 to 12
                for(int j=0; j < 12; j++)  {
                    int temp = gl.Rand(1,13);
                    for(i=0; i < 12; i++)  {
                        if(gl.m_nPz_Ans[i] == temp)  {
                            bSame = true;
                            break;
                        }
                    }
                    if(bSame)  {
                        j--;
                        if(j < 0)
                            j = 0;
                    } else {
                        gl.m_nPz_Ans[j] = temp;
                    }
                    bSame = false;
                }
                gl.m_nPz_State = 12;
                break;
            case 1:
                boolean bUnmatched = false;
                gl.m_Timer[0] = 0;
                // Elapsed seconds since state 11 stored m_PuzzleSTime.
                gl.m_PuzzleETime = (int) (System.currentTimeMillis() / 1000);
                gl.m_Timer[1] = gl.m_PuzzleETime - gl.m_PuzzleSTime;
                if(gl.m_Timer[1] >= 60) {
                    gl.m_nPz_State = 9;
                }
                // The completion check runs after the timeout check, so a board finished on the
                // same frame goes to state 10, not 9.
                for(int n=0; n < 12; n++)  {
                    // bUnmatched stays false only when every card has m_nPz_Correct equal to 1.
                    if(gl.m_nPz_Correct[n] != 1) {
                        bUnmatched = true;
                    }
                }
                if(!bUnmatched) {
                    gl.m_nPz_State = 10;
                }
                break;
            case 2:
                if(gl.m_nMenuP2 > -1) {
                    gl.m_nPz_Correct[gl.m_nMenuP2] = 1;
                    // The timer cycles through 0 to 4 while this state holds.
                    if(gl.m_Timer[0] < 4) {
                        gl.m_Timer[0]++;
                    } else {
                        gl.m_Timer[0] = 0;
                    }
                }
                break;
            case 3:
                gl.m_nPz_Correct[gl.m_nMenuP1] = 1;
                if(gl.m_Timer[0] < 4) {
                    gl.m_Timer[0]++;
                } else {
                    gl.m_Timer[0] = 0;
                }
                break;
            case 4:
                if(gl.m_nMenuP2 > -1) {
                    gl.m_nPz_Correct[gl.m_nMenuP2] = 0;
                    if (gl.m_Timer[0] < 4) {
                        gl.m_Timer[0]++;
                    }
                }
                break;
            case 5:
                // A pair matches when the two values differ by exactly 6
                if(gl.m_nPz_Ans[gl.m_nMenuP2] == gl.m_nPz_Ans[gl.m_nMenuP1]+6 || gl.m_nPz_Ans[gl.m_nMenuP2]+6 == gl.m_nPz_Ans[gl.m_nMenuP1]) {
                    // On a match both flags stay at 1; for example, 3 pairs with 9.
                    gl.m_nMenuP2 = -1;
                    gl.m_nPz_State = 1;
                } else {
                    // On a miss, waits 4 frames, then clears both flags and returns to state 1.
                    if(gl.m_Timer[0] < 4) {
                        gl.m_Timer[0]++;
                    } else {
                        gl.m_nPz_Correct[gl.m_nMenuP1] = 0;
                        gl.m_nPz_Correct[gl.m_nMenuP2] = 0;
                        gl.m_nMenuP2 = -1;
                        gl.m_Timer[0] = 0;
                        gl.m_nPz_State = 1;
                    }
                }
                break;
            case 9:
                if(gl.m_Timer[0] < 10) {
                    gl.m_Timer[0]++;
                } else {
                    gl.m_nPz_State = 13;
                }
                break;
            case 10:
                if(gl.m_Timer[0] < 10) {
                    gl.m_Timer[0]++;
                } else {
                    gl.m_nMission = 5001;
                    gl.m_Mode_Pro = MODE_SEARCH;
                    gl.m_Mode_Step = 5;
                }
                break;
            case 11:
                // Waits 14 frames, then starts the 60-second clock that state 1 checks.
                if(gl.m_Timer[0] < 14) {
                    gl.m_Timer[0]++;
                } else {
                    gl.m_nPz_State = 1;
                    gl.m_PuzzleSTime = (int) (System.currentTimeMillis() / 1000);
                }
                break;
        }
    }


    void Proc_Puzzle05(){
    	byte NowLoc = gl.m_NowLoc;
    	// Cursor rows and columns are packed into one number as row*100+column, so row 6 and
    	// column 12 give 612. This only stays unique while the column is below 100.
    	int Cur_Pos = gl.m_nMenuP1*100+gl.m_nMenuP2;
		switch(gl.m_nPz_State) {
		case 0: //스테이트 값 세팅 State Setting Value
			// This resets the pause counter, the elapsed value, the cursor (row 11, column 10) and
			// all three answer and correct slots. It then parks in state 12, where nothing
			// advances the puzzle.
			gl.m_Timer[0] = 0;
			gl.m_Timer[1] = 0;
			gl.m_nMenuP1 = 11;
			gl.m_nMenuP2 = 10;
			gl.m_nPz_State = 12;
			for(int i=0; i<3; i++) {
				gl.m_nPz_Ans[i] = 0;
				gl.m_nPz_Correct[i] = 0;
			}
			break;
		case 1: //타이머
			gl.m_PuzzleETime = (int) (System.currentTimeMillis()/1000);
			gl.m_Timer[1] = gl.m_PuzzleETime - gl.m_PuzzleSTime;
			// Reaching 60 elapsed ends the puzzle. m_Timer[0] is cleared so the time-over pause
			// counts from zero.
			if(gl.m_Timer[1] >= 60) {
				gl.m_Timer[0] = 0;
				gl.m_nPz_State = 9;
			}
			break;
		case 2: //첫 선택
			gl.m_Timer[0] = 0;
			// Only locations 5, 9, 14, 18, 21 and 22 have cube zones. At any other location the
			// state stays at 2 and nothing changes on later calls.
			switch(NowLoc) {
			case 5:
				// Each location has three zones, one for each m_nPz_Ans slot. A hit on any cell of
				// a zone snaps to that zone's key cell, which is stored in m_nPz_Correct and where
				// the cursor is moved. For example, at location 9 a pick of 611 is stored as 612
				// with the cursor set to row 6, column 12.
				switch(Cur_Pos) {
				//큐브 1존
				case 405:case 406:case 505:case 506:
				case 1605:case 1606:case 1705:case 1706:
					if(gl.m_nPz_Ans[0] == 0) {
						gl.m_nPz_Ans[0] = 1;
						if(Cur_Pos== 405){
							Cur_Pos=406;
							gl.m_nMenuP2=6;
						}else if(Cur_Pos== 505) {
							Cur_Pos = 506;
							gl.m_nMenuP2=6;
						}else if(Cur_Pos== 1605) {
							Cur_Pos = 1606;
							gl.m_nMenuP2=6;
						}else if(Cur_Pos== 1705) {
							Cur_Pos = 1706;
							gl.m_nMenuP2=6;
						}
						gl.m_nPz_Correct[0] = Cur_Pos;
						gl.m_nPz_State = 3;
					}else {
						// Picking a zone that is already solved returns to the timer state without
						// the wrong-answer penalty.
						gl.m_nPz_State = 1;
					}
					break;
				//큐브 2존
				case 708:case 709:case 808:case 809:
				case 1908:case 1909:case 2008:case 2009:
					if(gl.m_nPz_Ans[1] == 0) {
						gl.m_nPz_Ans[1] = 1;
						if(Cur_Pos== 808){
							Cur_Pos=708;
							gl.m_nMenuP1=7;
						}else if(Cur_Pos== 809) {
							Cur_Pos = 709;
							gl.m_nMenuP1=7;
						}else if(Cur_Pos== 2008) {
							Cur_Pos = 1908;
							gl.m_nMenuP1=19;
						}else if(Cur_Pos== 2009) {
							Cur_Pos = 1909;
							gl.m_nMenuP1=19;
						}
						gl.m_nPz_Correct[1] = Cur_Pos;
						gl.m_nPz_State = 3;
					}else {
						gl.m_nPz_State = 1;
					}
					break;
				//큐브 3존
				case 216:case 316:case 317:case 416:case 417:
				case 1416:case 1417:case 1516:case 1517:
					if(gl.m_nPz_Ans[2] == 0) {
						gl.m_nPz_Ans[2] = 1;
						if(Cur_Pos== 416){
							Cur_Pos=316;
							gl.m_nMenuP1=3;
						}else if(Cur_Pos== 417) {
							Cur_Pos = 317;
							gl.m_nMenuP1=3;
						}else if(Cur_Pos== 1516) {
							Cur_Pos = 1416;
							gl.m_nMenuP1=14;
						}else if(Cur_Pos== 1517) {
							Cur_Pos = 1417;
							gl.m_nMenuP1=14;
						}
						gl.m_nPz_Correct[2] = Cur_Pos;
						gl.m_nPz_State = 3;
					}else {
						gl.m_nPz_State = 1;
					}
					break;
				default:
					// The wrong-answer state counts m_Timer[0] up to 8, so starting it at 4 makes
					// that pause four ticks long, the same length as the pause in state 3.
					gl.m_Timer[0] = 4;
					gl.m_nPz_State = 4;
					break;
				}
				break;
				case 9:
					switch(Cur_Pos) {
					//큐브 1번째
					case 611:case 612:
					case 511:case 512:
					case 613:
					case 1611:case 1612:
					case 1711:case 1712:case 1713:
						if(gl.m_nPz_Ans[0] == 0) {
							gl.m_nPz_Ans[0] = 1;
							if(Cur_Pos== 611||Cur_Pos== 511||Cur_Pos== 512){
								Cur_Pos=612;
								gl.m_nMenuP1=6;
								gl.m_nMenuP2=12;
							}else if(Cur_Pos== 1711||Cur_Pos== 1611||Cur_Pos== 1612) {
								Cur_Pos = 1712;
								gl.m_nMenuP1=17;
								gl.m_nMenuP2=12;
							}
							gl.m_nPz_Correct[0] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 두번째
					case 912:case 913:case 1012:case 1013:
					case 2012:case 2013:case 2112:case 2113:
						if(gl.m_nPz_Ans[1] == 0) {
							gl.m_nPz_Ans[1] = 1;
							if(Cur_Pos== 1012){
								Cur_Pos=912;
								gl.m_nMenuP1=9;
							}else if(Cur_Pos== 1013) {
								Cur_Pos = 913;
								gl.m_nMenuP1=9;
							}else if(Cur_Pos== 2112) {
								Cur_Pos = 2012;
								gl.m_nMenuP1=20;
							}else if(Cur_Pos== 2113) {
								Cur_Pos = 2013;
								gl.m_nMenuP1=20;
							}
							gl.m_nPz_Correct[1] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 세번째
					case 701:case 702:
					case 801:case 802:
					case 1901:case 1902:
					case 2001:case 2002:
						if(gl.m_nPz_Ans[2] == 0) {
							gl.m_nPz_Ans[2] = 1;
							if(Cur_Pos== 701){
								Cur_Pos=702;
								gl.m_nMenuP2=2;
							}else if(Cur_Pos== 801) {
								Cur_Pos = 802;
								gl.m_nMenuP2=2;
							}else if(Cur_Pos== 1901) {
								Cur_Pos = 1902;
								gl.m_nMenuP2=2;
							}else if(Cur_Pos== 2001) {
								Cur_Pos = 2002;
								gl.m_nMenuP2=2;
							}
							gl.m_nPz_Correct[2] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					default:
						gl.m_Timer[0] = 4;
						gl.m_nPz_State = 4;
						break;
					}
				break;
				case 14:
					switch(Cur_Pos) {
					//큐브 두번째 참 406
					case 405:case 406:case 505:case 506:case 1505:case 1506:
					case 1605:case 1606:
						if(gl.m_nPz_Ans[1] == 0) {
							gl.m_nPz_Ans[1] = 1;
							if(Cur_Pos== 405){
								Cur_Pos=406;
								gl.m_nMenuP2=6;
							}else if(Cur_Pos== 505) {
								Cur_Pos = 506;
								gl.m_nMenuP2=6;
							}else if(Cur_Pos== 1505) {
								Cur_Pos = 1506;
								gl.m_nMenuP2=6;
							}else if(Cur_Pos== 1605) {
								Cur_Pos = 1606;
								gl.m_nMenuP2=6;
							}
							gl.m_nPz_Correct[1] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 첫번째
					case 812:case 813:case 912:case 913:case 1912:case 1913:case 2012:case 2013:
						if(gl.m_nPz_Ans[0] == 0) {
							gl.m_nPz_Ans[0] = 1;
							if(Cur_Pos== 912){
								Cur_Pos=812;
								gl.m_nMenuP1=8;
							}else if(Cur_Pos== 913) {
								Cur_Pos = 813;
								gl.m_nMenuP1=8;
							}
							gl.m_nPz_Correct[0] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 세번째
					case 815:case 816:case 915:case 916:case 1915:case 1916:case 2015:case 2016:
						if(gl.m_nPz_Ans[2] == 0) {
							gl.m_nPz_Ans[2] = 1;
							if(Cur_Pos== 915){
								Cur_Pos=815;
								gl.m_nMenuP1=8;
							}else if(Cur_Pos== 1915) {
								Cur_Pos = 1916;
								gl.m_nMenuP2=16;
							}else if(Cur_Pos== 2015) {
								Cur_Pos = 2016;
								gl.m_nMenuP2=16;
							}
							gl.m_nPz_Correct[2] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					default:
						gl.m_Timer[0] = 4;
						gl.m_nPz_State = 4;
						break;
					}
				break;
				case 18:
					switch(Cur_Pos) {
					//큐브 두번째 402
					case 301:case 302:case 303:case 401:case 402:case 403:case 1401:case 1402:case 1403:case 1501:case 1502: case 1503:
						if(gl.m_nPz_Ans[1] == 0) {
							gl.m_nPz_Ans[1] = 1;
							if(Cur_Pos== 401){
								Cur_Pos=402;
								gl.m_nMenuP2=2;
							}else if(Cur_Pos== 301) {
								Cur_Pos = 302;
								gl.m_nMenuP2=2;
							}else if(Cur_Pos== 1501 || Cur_Pos== 1401 || Cur_Pos== 1402) {
								Cur_Pos = 1502;
								gl.m_nMenuP1=15;
								gl.m_nMenuP2=2;
							}else if(Cur_Pos== 1403) {
								Cur_Pos = 1503;
								gl.m_nMenuP1=15;
							}
							gl.m_nPz_Correct[1] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 첫번째
					case 516:case 517:case 616:case 617:
					case 1616:case 1617:case 1716:case 1717:
						if(gl.m_nPz_Ans[0] == 0) {
							gl.m_nPz_Ans[0] = 1;
							if(Cur_Pos== 516){
								Cur_Pos=517;
								gl.m_nMenuP2=17;
							}else if(Cur_Pos== 1616) {
								Cur_Pos = 1617;
								gl.m_nMenuP2=17;
							}
							gl.m_nPz_Correct[0] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 세번째
					case 807:case 808:case 907:case 908:case 2007:case 2008:case 2107:case 2108:
						// This zone keeps the picked cell as it is, so any of its eight cells can
						// end up in m_nPz_Correct[2].
						if(gl.m_nPz_Ans[2] == 0) {
							gl.m_nPz_Ans[2] = 1;
							gl.m_nPz_Correct[2] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					default:
						gl.m_Timer[0] = 4;
						gl.m_nPz_State = 4;
						break;
					}
				break;
				case 21:
					switch(Cur_Pos) {
					//큐브 첫번째
					case 616:case 617:case 716:case 717:
					case 1716:case 1717:case 1816:case 1817:
						if(gl.m_nPz_Ans[0] == 0) {
							gl.m_nPz_Ans[0] = 1;
							if(Cur_Pos== 716){
								Cur_Pos=616;
								gl.m_nMenuP1=6;
							}else if(Cur_Pos== 717) {
								Cur_Pos = 617;
								gl.m_nMenuP1=6;
							}else if(Cur_Pos== 1716) {
								Cur_Pos = 1816;
								gl.m_nMenuP1=18;
							}else if(Cur_Pos== 1717) {
								Cur_Pos = 1817;
								gl.m_nMenuP1=18;
							}
							gl.m_nPz_Correct[0] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 두번째 804
					case 703:case 704:case 803:case 804:case 1903:case 1904:case 2003:case 2004:
						if(gl.m_nPz_Ans[1] == 0) {
							gl.m_nPz_Ans[1] = 1;
							if(Cur_Pos== 703){
								Cur_Pos=704;
								gl.m_nMenuP2=4;
							}else if(Cur_Pos== 803) {
								Cur_Pos = 804;
								gl.m_nMenuP2=4;
							}else if(Cur_Pos== 1903) {
								Cur_Pos = 1904;
								gl.m_nMenuP2=4;
							}else if(Cur_Pos== 2003) {
								Cur_Pos = 2004;
								gl.m_nMenuP2=4;
							}
							gl.m_nPz_Correct[1] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 세번째 1421
					case 220:case 221:case 320:case 321:case 1320:case 1321:case 1420:case 1421:
						if(gl.m_nPz_Ans[2] == 0) {
							gl.m_nPz_Ans[2] = 1;
							if(Cur_Pos== 220){
								Cur_Pos=221;
								gl.m_nMenuP2=21;
							}else if(Cur_Pos== 320) {
								Cur_Pos = 321;
								gl.m_nMenuP2=21;
							}else if(Cur_Pos== 1420 || Cur_Pos== 1320 || Cur_Pos== 1321) {
								Cur_Pos = 1421;
								gl.m_nMenuP1=14;
								gl.m_nMenuP2=21;
							}
							gl.m_nPz_Correct[2] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					default:
						gl.m_Timer[0] = 4;
						gl.m_nPz_State = 4;
						break;
					}
				break;
				case 22:
					switch(Cur_Pos) {
					//큐브 두번째
					case 304:case 305:case 404:case 405:
					case 1404:case 1405:
					case 1504:case 1505:
						if(gl.m_nPz_Ans[1] == 0) {
							gl.m_nPz_Ans[1] = 1;
							if(Cur_Pos== 304||Cur_Pos== 405||Cur_Pos== 404){
								Cur_Pos=305;
								gl.m_nMenuP1=3;
								gl.m_nMenuP2=5;;
							}else if(Cur_Pos== 1404) {
								Cur_Pos = 1405;
								gl.m_nMenuP2=5;
							}else if(Cur_Pos== 1504) {
								Cur_Pos = 1505;
								gl.m_nMenuP2=5;
							}
							gl.m_nPz_Correct[1] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 첫번째 915
					case 914:case 915:case 1014:case 1015:case 2014:case 2015:case 2114:case 2115:
						if(gl.m_nPz_Ans[0] == 0) {
							gl.m_nPz_Ans[0] = 1;
							if(Cur_Pos== 914){
								Cur_Pos=915;
								gl.m_nMenuP2=15;
							}else if(Cur_Pos== 1014) {
								Cur_Pos = 1015;
								gl.m_nMenuP2=15;
							}else if(Cur_Pos== 2014) {
								Cur_Pos = 2015;
								gl.m_nMenuP2=15;
							}else if(Cur_Pos== 2114) {
								Cur_Pos = 2115;
								gl.m_nMenuP2=15;
							}
							gl.m_nPz_Correct[0] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 세번째 916
					case 816:case 817:case 916:case 917:case 1016:case 1017:
					case 1916:case 1917:case 2016:case 2017:case 2116:case 2117:
						if(gl.m_nPz_Ans[2] == 0) {
							gl.m_nPz_Ans[2] = 1;
							if(Cur_Pos== 816||Cur_Pos== 817||Cur_Pos== 917||Cur_Pos== 1016||Cur_Pos== 1017){
								Cur_Pos=916;
								gl.m_nMenuP1=9;
								gl.m_nMenuP2=16;
							}else if(Cur_Pos== 1916||Cur_Pos== 1917||Cur_Pos== 2116||Cur_Pos== 2017||Cur_Pos== 2117) {
								Cur_Pos = 2016;
								gl.m_nMenuP1=20;
								gl.m_nMenuP2=16;
							}
							gl.m_nPz_Correct[2] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					default:
						gl.m_Timer[0] = 4;
						gl.m_nPz_State = 4;
						break;
					}
					break;
			default:
				break;
			}
			break;
		case 3: //정답확인 Check answer
			// After a four-tick pause, the puzzle is cleared only when all three answer slots are
			// set. Otherwise play resumes in the timer state.
			if(gl.m_Timer[0] < 4) {
				gl.m_Timer[0]++;
			}
			else {
				gl.m_Timer[0] = 0;
				if(gl.m_nPz_Ans[0] == 1 && gl.m_nPz_Ans[1] == 1 && gl.m_nPz_Ans[2] == 1) {
					gl.m_nPz_State = 10;
				}else {
					gl.m_nPz_State = 1;
				}
			}
			break;
		case 4: //오답 처리 Handling incorrect answer
			if(gl.m_Timer[0] < 8) {
				gl.m_Timer[0]++;
			}
			else {
				gl.m_Timer[0] = 0;
				// Moving the start time back by 5 adds 5 to the next elapsed value, so a wrong
				// pick costs five units of the 60 limit. For example, 40 elapsed becomes 45.
				gl.m_PuzzleSTime = gl.m_PuzzleSTime - 5;
				gl.m_nPz_State = 1;
			}
			break;
		case 9: //타임오버
			// m_Timer[0] is not reset when moving to state 13, so it stays at 10 on entry there.
			if(gl.m_Timer[0] < 10) {
				gl.m_Timer[0]++;
			}
			else {
					gl.m_nPz_State = 13;
			}
			break;
		case 10: //클리어
			if(gl.m_Timer[0] < 10) {
				// The reward is given only once the clear pause ends. Every branch moves
				// m_Mode_Step to 5, so the clear runs once per puzzle.
				gl.m_Timer[0]++;
			}
			else {
				//퍼즐 클리어
				switch(NowLoc) {
				case 5:
					gl.m_RoomItemState[14] = 0;
					gl.m_Mode_Pro = MODE_SEARCH;
					gl.m_Mode_Step = 5;
					break;
				case 9:
					gl.m_nMission = 415;
					gl.m_nDialog = 1055;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
					break;
				case 14:
					gl.m_RoomItemState[18] = 0;
					gl.m_Mode_Pro = MODE_SEARCH;
					gl.m_Mode_Step = 5;
					break;
				case 18:
					gl.m_RoomItemState[29] = 1;
					gl.m_nDialog = 2028;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
					break;
				case 21:
					gl.m_RoomItemState[39] = 1;
					gl.m_nDialog = 2065;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
					break;
				case 22:
					// Location 22 puts item 45 into the inventory and selects it as the cursor
					// item. m_nDialog is set to -1 here instead of to a dialog number.
					gl.m_nMission = 11200;
					pf.Item_InvIns((byte)45);
					gl.m_nDialog = -1;
					gl.m_Cursor_Item = 45;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
					break;
				default:
					break;
				}
			}
			break;
		case 11: //리트라이 모드
			if(gl.m_Timer[0] < 10) {
				gl.m_Timer[0]++;
			}
			else {
				// Retry restarts the elapsed count from the current time. This also drops any
				// penalty built up by earlier wrong picks.
				gl.m_PuzzleSTime = (int) (System.currentTimeMillis()/1000);
				gl.m_nPz_State = 1;
				gl.m_Timer[0] = 0;
			}
			break;
		case 12: //퍼즐 시작
			// The start state only holds the pause counter at zero. Leaving this state happens
			// outside this method.
			gl.m_Timer[0] = 0;
			break;
		default:
			break;
		}
	}

/**
 * Each Proc_PuzzleNN call advances its puzzle by one step, selected by gl.m_nPz_State;
 * gl.m_Timer[0] counts calls spent in the current state.
 */


	//---------------------------------------------------------------------------------
	//	Puzzle 6번
	//---------------------------------------------------------------------------------

	void Proc_Puzzle06() {
		int i;
		int nTemp;
		boolean bNotDone;

		switch (gl.m_nPz_State) {
		case 0:
			gl.m_Timer[0] = 0;
			gl.m_nMenuP1 = 0;
			gl.m_nMenuP2 = -1;
			// 정답 설정
			gl.m_nPz_Ans[0] = 2;
			gl.m_nPz_Ans[1] = 3;
			gl.m_nPz_Ans[2] = 1;
			gl.m_nPz_Ans[3] = 5;
			gl.m_nPz_Ans[4] = 4;
			gl.m_nPz_Ans[5] = 5;
			gl.m_nPz_Ans[6] = 4;
			gl.m_nPz_Ans[7] = 3;
			gl.m_nPz_Ans[8] = 2;
			gl.m_nPz_Ans[9] = 1;
			
			gl.m_nPz_State = 12;
			
			// Cells 0 to 4 start as Ans[5..9], which is 5, 4, 3, 2, 1, so none of them equals 6
			// before any pairing.
			gl.m_nPz_Correct[0] = gl.m_nPz_Ans[5];
			gl.m_nPz_Correct[1] = gl.m_nPz_Ans[6];
			gl.m_nPz_Correct[2] = gl.m_nPz_Ans[7];
			gl.m_nPz_Correct[3] = gl.m_nPz_Ans[8];
			gl.m_nPz_Correct[4] = gl.m_nPz_Ans[9];
			
			break;
		case 2:
			// 답안을 입력받고 나서
			bNotDone = false;
			// The chosen item is stored 1-based in cells 5 to 9, so 0 still means unanswered.
			// MenuP2 must be 0 to 4 here, not its reset value -1.
			gl.m_nPz_Correct[gl.m_nMenuP2+5] = gl.m_nMenuP1+1;
			// A pair is right when its sum is 6. For example, MenuP2 0 (Ans 2) with MenuP1 1
			// (Ans[6] 4) gives 6.
			nTemp = gl.m_nPz_Ans[gl.m_nMenuP2] + gl.m_nPz_Ans[gl.m_nMenuP1+5];
			gl.m_nPz_Correct[gl.m_nMenuP1] = nTemp;
			for (i = 5; i < 10; i++) {
				// A zero in cells 5 to 9 means at least one choice is still unmade.
				if (gl.m_nPz_Correct[i] == 0) bNotDone = true;
			}
			if (!bNotDone) {
				// 모두 입력했음
				gl.mSoundPlayer.stop();
				gl.m_nPz_State = 3;
			} else {
				gl.m_Timer[0] = 0;
				gl.m_nMenuP2 = -1;
				gl.m_nPz_State = 1;
			}
			break;
		case 3:
			// 모두 맞췄는가?
			bNotDone = false;
			for (i = 0; i < 5; i++){
				// The puzzle is won only when all five sums in cells 0 to 4 are 6.
				if(gl.m_nPz_Correct[i] != 6) bNotDone = true;
			}
			if (!bNotDone) {
				gl.m_Timer[0] = 0;
				gl.m_nPz_State = 10;
				gl.mSoundPlayer.play(R.raw.s5, false);
			} else {
				// 아직 다 풀지 못했음을 알려줌
				gl.m_Timer[0] = 0;
				// Cell 10 selects the hint: it is 0 when the first two sums exceed the last two,
				// otherwise 1.
				if (gl.m_nPz_Correct[0] + gl.m_nPz_Correct[1] > gl.m_nPz_Correct[3] + gl.m_nPz_Correct[4]) {
					gl.m_nPz_Correct[10] = 0;
				} else {
					gl.m_nPz_Correct[10] = 1;
				}
				gl.m_nPz_State = 9;
				gl.mSoundPlayer.play(R.raw.s5, false);
			}
			break;
		case 9:
			//아직 다 풀지 못함
			if(gl.m_Timer[0] < 24)
				gl.m_Timer[0]++;
			
			else gl.m_Timer[0] = 24;
			break;
		case 10:
			if(gl.m_Timer[0] < 24)
				gl.m_Timer[0]++;
			
			else{
				//아이템획득
				gl.m_RoomItemState[40] = 0;
				pf.Item_InvIns((byte) 0x31);
								
				gl.m_nDialog = -1;
				gl.m_Cursor_Item = 0x31;
				gl.m_Mode_Pro = MODE_DIALOG; 
				gl.m_Mode_Step = 5;
			}
			break;
		case 13:
			// State 13 is a full reset and needs Correct to have at least 11 cells, because cell
			// 10 holds the hint. It resumes at state 1 rather than 12.
			for (i = 0; i < 10; i++) {
				gl.m_nPz_Ans[i] = 0;
			}
			for (i = 0; i < 11; i++) {
				gl.m_nPz_Correct[i] = 0;
			}
			gl.m_Timer[0] = 0;
			gl.m_nMenuP1 = 0;
			gl.m_nMenuP2 = -1;
			// 정답 설정
			gl.m_nPz_Ans[0] = 2;
			gl.m_nPz_Ans[1] = 3;
			gl.m_nPz_Ans[2] = 1;
			gl.m_nPz_Ans[3] = 5;
			gl.m_nPz_Ans[4] = 4;
			gl.m_nPz_Ans[5] = 5;
			gl.m_nPz_Ans[6] = 4;
			gl.m_nPz_Ans[7] = 3;
			gl.m_nPz_Ans[8] = 2;
			gl.m_nPz_Ans[9] = 1;
			
			gl.m_nPz_Correct[0] = gl.m_nPz_Ans[5];
			gl.m_nPz_Correct[1] = gl.m_nPz_Ans[6];
			gl.m_nPz_Correct[2] = gl.m_nPz_Ans[7];
			gl.m_nPz_Correct[3] = gl.m_nPz_Ans[8];
			gl.m_nPz_Correct[4] = gl.m_nPz_Ans[9];
			
			gl.m_nPz_State = 1;
			break;
		default :
			break;
		}  	     	    
	}

	//-------------------------------------------------------------------
	// Puzzle 07번
	//-------------------------------------------------------------------

	void Proc_Puzzle07() {
		int i, j;
		int nTemp;
		boolean bSame;

		switch (gl.m_nPz_State) {
		case 0:
			for (i = 0; i < 10; i++) {
				gl.m_nPz_Ans[i] = 0;
				gl.m_nPz_Correct[i] = 0;
			}
			// Timer[1] is the number of marked cells in a round, starting at 1.
			gl.m_Timer[1] = 1;
			gl.m_Timer[0] = 0;
			gl.m_nMenuP1 = 4;
			gl.m_nMenuP2 = -1;
			gl.m_nPz_State = 12;
			break;
		case 1:
			// 랜덤으로 문제 셋
			bSame = false;
			for (i = 1; i < 10; i++) {
				gl.m_nPz_Correct[i] = 0;
				gl.m_nPz_Ans[i-1] = 0;
			}
			gl.m_nMenuP1 = 4;
			gl.m_nPz_Correct[0] = 0;
			// This places Timer[1] distinct marks. When a cell is already marked, the j-- undoes
			// the loop step so the pick is retried, which means the loop ends only if enough
			// unmarked cells remain.
			for (j = 0; j < gl.m_Timer[1]; j++) {
				nTemp = gl.Rand(0, 9);
				if (gl.m_nPz_Ans[nTemp] == 1) {
					bSame = true;
				}
				if (bSame) {
					j--;
					if (j < 0) j = 0;
				} else {
					gl.m_nPz_Ans[nTemp] = 1;
				}
				bSame = false;
			}
			gl.m_nPz_State = 11;
			break;
		case 2:
			if(gl.m_Timer[0] < 8)
				gl.m_Timer[0]++;
			
			else{
				gl.m_Timer[0] = 0;
				gl.m_nPz_State = 3;
			}
			break;
		case 4:
			// 맞춘 개수가 문제 수에 이르렀는가?
			if (gl.m_nPz_Correct[0] < gl.m_Timer[1]) {
				// 다 풀지 못함
				gl.m_nPz_State = 3;
				break;
			} else {
				gl.m_Timer[0] = 0;
				gl.m_nPz_State = 5;
			}
			// A round just cleared falls through.
		case 5:
			// 문제 난이도 높이고, 새로운 문제 생성
			if(gl.m_Timer[0] < 15)
				gl.m_Timer[0]++;
			
			else{
				// Rounds use 1, 2, 3, then 4 marks. Clearing the 4-mark round goes to the reward
				// state instead of adding another mark.
				if (gl.m_Timer[1] < 4) {
					gl.m_Timer[0] = 0;
					gl.m_Timer[1]++;
					gl.m_nPz_State = 1;
				} else {
					gl.m_Timer[0] = 0;
					gl.m_nPz_State = 10;
				}				
			}
			break;
		case 10:
			if(gl.m_Timer[0] < 10)
				gl.m_Timer[0]++;
			
			else{
				//아이템획득
				gl.m_RoomItemState[38] = 1;
				pf.Item_InvIns((byte) 0x2A);
								
				gl.m_nDialog = -1;
				gl.m_Cursor_Item = 0x2A;
				gl.m_Mode_Pro = MODE_DIALOG; 
				gl.m_Mode_Step = 5;				
			}
			break;
		case 11:
			if(gl.m_Timer[0] < 8)
				gl.m_Timer[0]++;
			
			else{
				gl.m_Timer[0] = 0;
				gl.m_nPz_State = 2;
			}
			break;
		default:
			break;
		}
	}

	//--------------------------------------------------------------------
	//	Puzzle 8번
	//--------------------------------------------------------------------

	void Proc_Puzzle08() {
		boolean bDiffer;
		int nTemp;

		switch (gl.m_nPz_State) {
		case 0:
			// Timer[1] starts at 1, matching the first 24-second block computed in state 1.
			gl.m_Timer[0] = 0;
			gl.m_Timer[1] = 1;
			gl.m_nPz_State = 12;
			// 정답 만들기
			gl.m_nPz_Correct[0] = 1;
			// These are six faces of four cells each. The start layout holds each value 1 to 6
			// exactly four times, which the solved check in state 2 depends on.
			gl.m_nPz_Correct[1] = 3;
			gl.m_nPz_Correct[2] = 5;
			gl.m_nPz_Correct[3] = 2;
			gl.m_nPz_Correct[4] = 3;
			gl.m_nPz_Correct[5] = 4;
			gl.m_nPz_Correct[6] = 1;
			gl.m_nPz_Correct[7] = 5;
			gl.m_nPz_Correct[8] = 3;
			gl.m_nPz_Correct[9] = 2;
			gl.m_nPz_Correct[10] = 6;
			gl.m_nPz_Correct[11] = 4;
			gl.m_nPz_Correct[12] = 5;
			gl.m_nPz_Correct[13] = 6;
			gl.m_nPz_Correct[14] = 6;
			gl.m_nPz_Correct[15] = 5;
			gl.m_nPz_Correct[16] = 2;
			gl.m_nPz_Correct[17] = 1;
			gl.m_nPz_Correct[18] = 4;
			gl.m_nPz_Correct[19] = 6;
			gl.m_nPz_Correct[20] = 3;
			gl.m_nPz_Correct[21] = 4;
			gl.m_nPz_Correct[22] = 1;
			gl.m_nPz_Correct[23] = 2;
			
			break;
		case 1:
			// 플레이어 조작 대기
			// 경과 시간으로 Timer[1]을 구하고, 30 이상이면 9로
			gl.m_PuzzleETime = (int) (System.currentTimeMillis() / 1000);
			// Timer[1] counts 24-second blocks starting at 1. For example, 0 to 23 s gives 1, 48 s
			// gives 3, and 696 s (29 blocks) reaches 30, which ends the attempt through state 9.
			gl.m_Timer[1] = (gl.m_PuzzleETime - gl.m_PuzzleSTime) / 24 + 1;

			if (gl.m_Timer[1] >= 30) {
				gl.m_nPz_State = 9;
			}
			break;
		case 2:
			// 정답 시스템 작동
			// Correct[4]~[7]이 모두 같은가?
			gl.m_Timer[0] = 0;
			bDiffer = false;
			// The puzzle is solved when cells 4 to 7 all hold one value. Each value 1 to 6 appears
			// four times in cells 0 to 23, and every turn only permutes cells, so those counts
			// never change.
			for (int i = 4; i < 7; i++){
				if(gl.m_nPz_Correct[i] != gl.m_nPz_Correct[i+1]) bDiffer = true;
			}
			if (!bDiffer) {
				// 다 풀었음
				gl.m_nPz_State = 10;
			} else {
				gl.m_nPz_State = 1;
			}
			break;
		case 9:
			if(gl.m_Timer[0] < 10)
				gl.m_Timer[0]++;
			
			else {
				gl.m_nPz_State = 5;
			}
			break;
		case 10:
			if(gl.m_Timer[0] < 10)
				gl.m_Timer[0]++;
			
			else{
				gl.m_nDialog = 2064;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
			}
			break;
		case 11:
			if(gl.m_Timer[0] < 4)
				gl.m_Timer[0]++;
			
			else{
				gl.m_PuzzleSTime = (int) (System.currentTimeMillis() / 1000);
				gl.m_nPz_State = 1;
				// Setting 4 before the fall-through means case 13 only raises the timer to 5. The
				// timer is at most 4 on this path, so no turn is applied here.
				gl.m_Timer[0] = 4;
			}
			// fall through
		case 13:
			// 면 회전
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else {
				// Every turn below applies three 4-cycles to cells 0 to 23 after a 5-tick delay,
				// then returns to state 2 for the solved check. Here the values move 0 to 4, 4 to
				// 8, 8 to 12 and 12 to 0.
				nTemp = gl.m_nPz_Correct[12];
				gl.m_nPz_Correct[12] = gl.m_nPz_Correct[8];
				gl.m_nPz_Correct[8] = gl.m_nPz_Correct[4];
				gl.m_nPz_Correct[4] = gl.m_nPz_Correct[0];
				gl.m_nPz_Correct[0] = nTemp;
				nTemp = gl.m_nPz_Correct[14];
				gl.m_nPz_Correct[14] = gl.m_nPz_Correct[10];
				gl.m_nPz_Correct[10] = gl.m_nPz_Correct[6];
				gl.m_nPz_Correct[6] = gl.m_nPz_Correct[2];
				gl.m_nPz_Correct[2] = nTemp;
				nTemp = gl.m_nPz_Correct[16];
				gl.m_nPz_Correct[16] = gl.m_nPz_Correct[18];
				gl.m_nPz_Correct[18] = gl.m_nPz_Correct[19];
				gl.m_nPz_Correct[19] = gl.m_nPz_Correct[17];
				gl.m_nPz_Correct[17] = nTemp;

				gl.m_nPz_State = 2;
				gl.m_nMenuIdx = 0;
			}
			break;
		case 14:
			// 일자 세로
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else {
				nTemp = gl.m_nPz_Correct[13];
				gl.m_nPz_Correct[13] = gl.m_nPz_Correct[9];
				gl.m_nPz_Correct[9] = gl.m_nPz_Correct[5];
				gl.m_nPz_Correct[5] = gl.m_nPz_Correct[1];
				gl.m_nPz_Correct[1] = nTemp;
				nTemp = gl.m_nPz_Correct[15];
				gl.m_nPz_Correct[15] = gl.m_nPz_Correct[11];
				gl.m_nPz_Correct[11] = gl.m_nPz_Correct[7];
				gl.m_nPz_Correct[7] = gl.m_nPz_Correct[3];
				gl.m_nPz_Correct[3] = nTemp;
				nTemp = gl.m_nPz_Correct[20];
				gl.m_nPz_Correct[20] = gl.m_nPz_Correct[21];
				gl.m_nPz_Correct[21] = gl.m_nPz_Correct[23];
				gl.m_nPz_Correct[23] = gl.m_nPz_Correct[22];
				gl.m_nPz_Correct[22] = nTemp;

				gl.m_nPz_State = 2;					
				gl.m_nMenuIdx = 0;
			}
			break;
		case 15:
			// 일자 가로	
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else {
				nTemp = gl.m_nPz_Correct[15];
				gl.m_nPz_Correct[15] = gl.m_nPz_Correct[20];
				gl.m_nPz_Correct[20] = gl.m_nPz_Correct[4];
				gl.m_nPz_Correct[4] = gl.m_nPz_Correct[16];
				gl.m_nPz_Correct[16] = nTemp;
				nTemp = gl.m_nPz_Correct[14];
				gl.m_nPz_Correct[14] = gl.m_nPz_Correct[21];
				gl.m_nPz_Correct[21] = gl.m_nPz_Correct[5];
				gl.m_nPz_Correct[5] = gl.m_nPz_Correct[17];
				gl.m_nPz_Correct[17] = nTemp;
				nTemp = gl.m_nPz_Correct[0];
				gl.m_nPz_Correct[0] = gl.m_nPz_Correct[1];
				gl.m_nPz_Correct[1] = gl.m_nPz_Correct[3];
				gl.m_nPz_Correct[3] = gl.m_nPz_Correct[2];
				gl.m_nPz_Correct[2] = nTemp;
				
				gl.m_nPz_State = 2;					
				gl.m_nMenuIdx = 0;
			}
			break;
		case 16:
			// 좌회전
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else{
				nTemp = gl.m_nPz_Correct[16];
				gl.m_nPz_Correct[16] = gl.m_nPz_Correct[4];
				gl.m_nPz_Correct[4] = gl.m_nPz_Correct[20];
				gl.m_nPz_Correct[20] = gl.m_nPz_Correct[15];
				gl.m_nPz_Correct[15] = nTemp;
				nTemp = gl.m_nPz_Correct[17];
				gl.m_nPz_Correct[17] = gl.m_nPz_Correct[5];
				gl.m_nPz_Correct[5] = gl.m_nPz_Correct[21];
				gl.m_nPz_Correct[21] = gl.m_nPz_Correct[14];
				gl.m_nPz_Correct[14] = nTemp;
				nTemp = gl.m_nPz_Correct[1];
				gl.m_nPz_Correct[1] = gl.m_nPz_Correct[0];
				gl.m_nPz_Correct[0] = gl.m_nPz_Correct[2];
				gl.m_nPz_Correct[2] = gl.m_nPz_Correct[3];
				gl.m_nPz_Correct[3] = nTemp;
				
				gl.m_nPz_State = 2;					
				gl.m_nMenuIdx = 0;
			}
			break;
		case 17:
			// 우회전
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else{
				nTemp = gl.m_nPz_Correct[13];
				gl.m_nPz_Correct[13] = gl.m_nPz_Correct[22];
				gl.m_nPz_Correct[22] = gl.m_nPz_Correct[6];
				gl.m_nPz_Correct[6] = gl.m_nPz_Correct[18];
				gl.m_nPz_Correct[18] = nTemp;
				nTemp = gl.m_nPz_Correct[12];
				gl.m_nPz_Correct[12] = gl.m_nPz_Correct[23];
				gl.m_nPz_Correct[23] = gl.m_nPz_Correct[7];
				gl.m_nPz_Correct[7] = gl.m_nPz_Correct[19];
				gl.m_nPz_Correct[19] = nTemp;
				nTemp = gl.m_nPz_Correct[8];
				gl.m_nPz_Correct[8] = gl.m_nPz_Correct[10];
				gl.m_nPz_Correct[10] = gl.m_nPz_Correct[11];
				gl.m_nPz_Correct[11] = gl.m_nPz_Correct[9];
				gl.m_nPz_Correct[9] = nTemp;

				gl.m_nPz_State = 2;					
				gl.m_nMenuIdx = 0;
			}
			break;
		case 18:
			// 윗면 뒤집기
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else{
				nTemp = gl.m_nPz_Correct[18];
				gl.m_nPz_Correct[18] = gl.m_nPz_Correct[6];
				gl.m_nPz_Correct[6] = gl.m_nPz_Correct[22];
				gl.m_nPz_Correct[22] = gl.m_nPz_Correct[13];
				gl.m_nPz_Correct[13] = nTemp;
				nTemp = gl.m_nPz_Correct[19];
				gl.m_nPz_Correct[19] = gl.m_nPz_Correct[7];
				gl.m_nPz_Correct[7] = gl.m_nPz_Correct[23];
				gl.m_nPz_Correct[23] = gl.m_nPz_Correct[12];
				gl.m_nPz_Correct[12] = nTemp;
				nTemp = gl.m_nPz_Correct[8];
				gl.m_nPz_Correct[8] = gl.m_nPz_Correct[9];
				gl.m_nPz_Correct[9] = gl.m_nPz_Correct[11];
				gl.m_nPz_Correct[11] = gl.m_nPz_Correct[10];
				gl.m_nPz_Correct[10] = nTemp;
				
				gl.m_nPz_State = 2;					
				gl.m_nMenuIdx = 0;
			}
			break;
		case 19:
			// 아래면 뒤집기
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else{
				nTemp = gl.m_nPz_Correct[17];
				gl.m_nPz_Correct[17] = gl.m_nPz_Correct[19];
				gl.m_nPz_Correct[19] = gl.m_nPz_Correct[18];
				gl.m_nPz_Correct[18] = gl.m_nPz_Correct[16];
				gl.m_nPz_Correct[16] = nTemp;
				nTemp = gl.m_nPz_Correct[0];
				gl.m_nPz_Correct[0] = gl.m_nPz_Correct[4];
				gl.m_nPz_Correct[4] = gl.m_nPz_Correct[8];
				gl.m_nPz_Correct[8] = gl.m_nPz_Correct[12];
				gl.m_nPz_Correct[12] = nTemp;
				nTemp = gl.m_nPz_Correct[2];
				gl.m_nPz_Correct[2] = gl.m_nPz_Correct[6];
				gl.m_nPz_Correct[6] = gl.m_nPz_Correct[10];
				gl.m_nPz_Correct[10] = gl.m_nPz_Correct[14];
				gl.m_nPz_Correct[14] = nTemp;

				gl.m_nPz_State = 2;					
				gl.m_nMenuIdx = 0;
			}
			break;
		case 20:
			// 우측면 뒤집기
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else{
				nTemp = gl.m_nPz_Correct[3];
				gl.m_nPz_Correct[3] = gl.m_nPz_Correct[7];
				gl.m_nPz_Correct[7] = gl.m_nPz_Correct[11];
				gl.m_nPz_Correct[11] = gl.m_nPz_Correct[15];
				gl.m_nPz_Correct[15] = nTemp;
				nTemp = gl.m_nPz_Correct[1];
				gl.m_nPz_Correct[1] = gl.m_nPz_Correct[5];
				gl.m_nPz_Correct[5] = gl.m_nPz_Correct[9];
				gl.m_nPz_Correct[9] = gl.m_nPz_Correct[13];
				gl.m_nPz_Correct[13] = nTemp;
				nTemp = gl.m_nPz_Correct[20];
				gl.m_nPz_Correct[20] = gl.m_nPz_Correct[22];
				gl.m_nPz_Correct[22] = gl.m_nPz_Correct[23];
				gl.m_nPz_Correct[23] = gl.m_nPz_Correct[21];
				gl.m_nPz_Correct[21] = nTemp;

				gl.m_nPz_State = 2;					
				gl.m_nMenuIdx = 0;
			}
			break;
		case 21:
			// 시계방향
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else{
				nTemp = gl.m_nPz_Correct[7];
				gl.m_nPz_Correct[7] = gl.m_nPz_Correct[6];
				gl.m_nPz_Correct[6] = gl.m_nPz_Correct[4];
				gl.m_nPz_Correct[4] = gl.m_nPz_Correct[5];
				gl.m_nPz_Correct[5] = nTemp;
				nTemp = gl.m_nPz_Correct[22];
				gl.m_nPz_Correct[22] = gl.m_nPz_Correct[8];
				gl.m_nPz_Correct[8] = gl.m_nPz_Correct[17];
				gl.m_nPz_Correct[17] = gl.m_nPz_Correct[3];
				gl.m_nPz_Correct[3] = nTemp;
				nTemp = gl.m_nPz_Correct[20];
				gl.m_nPz_Correct[20] = gl.m_nPz_Correct[9];
				gl.m_nPz_Correct[9] = gl.m_nPz_Correct[19];
				gl.m_nPz_Correct[19] = gl.m_nPz_Correct[2];
				gl.m_nPz_Correct[2] = nTemp;

				gl.m_nPz_State = 2;					
				gl.m_nMenuIdx = 0;
			}
			break;
		default:
			break;
		}

	}

	void	Draw_Puzzle01()
	{
		int i, Bw, Bh, Inv_X, Inv_Y;

		Bw = 242; Bh = 183;
		// The box is centred with integer division. With an m_Scr_MaxX of 320 this gives
		// (320-242)/2 = 39, and it goes negative on a screen narrower than Bw.
		Inv_X = (gl.m_Scr_MaxX-Bw) / 2;
		Inv_Y = (gl.MaxY-Bh) / 2;

		gl.Draw_FillRect( Inv_X, Inv_Y, Bw, Bh, 0, 0, 0 );
		gl.Draw_Rect( Inv_X+2, Inv_Y+2, Bw-4, Bh-4, 127, 127, 127 );
		gl.Draw_Rect( Inv_X+4, Inv_Y+4, Bw-8, Bh-30, 63, 63, 63 );
		gl.Draw_Rect( Inv_X+6, Inv_Y+6, Bw-12, Bh-34, 127, 127, 127 );
		gl.Draw_Rect( Inv_X+9, Inv_Y+9, Bw-18, Bh-40, 31, 31, 63 );
		gl.Draw_FillRect( Inv_X+10, Inv_Y+10, Bw-20, Bh-42, 63, 63, 63 );
		gl.Draw_Line( Inv_X+2, Inv_Y+Bh-25, Inv_X+Bw-3, Inv_Y+Bh-25, 127, 127, 127 );
		gl.Draw_Line( Inv_X+(Bw/2), Inv_Y+Bh-24, Inv_X+(Bw/2), Inv_Y+Bh-3, 127, 127, 127 );

		gl.Draw_ClipImage( (byte) 14, Inv_X+8, Inv_Y+8, 19, 19, 134, 0 );
		// The literal 242 equals Bw, which puts the right corners at 242-8-19 = 215. It must
		// change together with Bw.
		gl.Draw_ClipImage( (byte) 14, Inv_X+242-8-19, Inv_Y+8, 19, 19, 134, 19 );
		// 9+Bh-40 is the bottom of the rect drawn at offset 9. Adding 1 and subtracting the 19
		// height gives offset 134 when Bh is 183.
		gl.Draw_ClipImage( (byte) 14, Inv_X+8, Inv_Y+9+Bh-40+1-19, 19, 19, 134, 40 );
		gl.Draw_ClipImage( (byte) 14, Inv_X+242-8-19, Inv_Y+9+Bh-40+1-19, 19, 19, 134, 59 );

		// Four columns sit 44 px apart. Each m_nPz_Ans entry picks an 8-wide glyph at x = value*8.
		for( i=0; i<4; i++ )
		{
			gl.Draw_ClipImage( (byte) 14, Inv_X+25+i*44, Inv_Y+58, 25, 40, 0, 21 );
			gl.Draw_ClipImage( (byte) 14, Inv_X+26+i*44, Inv_Y+25, 22, 20, 1, 1 );
			gl.Draw_ClipImage( (byte) 14, Inv_X+26+i*44, Inv_Y+111, 22, 20, 1, 61 );
			gl.Draw_ClipImage( (byte) 13, Inv_X+25+8+i*44, Inv_Y+58+14, 8, 11, gl.m_nPz_Ans[i]*8, 0 );
		}

		gl.Draw_ClipImage( (byte) 14, Inv_X+193, Inv_Y+42, 30, 31, 104, 0 );
		if( gl.m_nPz_State == 9 )
			gl.Draw_ClipImage( (byte) 14, Inv_X+203, Inv_Y+51, 55, 20, 26, 14 );
		else if( gl.m_nPz_State == 10 )
			gl.Draw_ClipImage( (byte) 14, Inv_X+203, Inv_Y+51, 41, 40, 26, 35 );
		else
			gl.Draw_ClipImage( (byte) 14, Inv_X+203, Inv_Y+51, 56, 13, 26, 0 );
		gl.Draw_ClipImage( (byte) 14, Inv_X+196, Inv_Y+82, 24, 25, 104, 32 );
		if( gl.m_nPz_State == 1 )
		{
			// Timer values 0-2 and 3-4 pick frames, and anything else falls back to the frame also
			// shown for item 33.
			switch( gl.m_Timer[0] )
			{
			case 3: case 4:
				gl.Draw_ClipImage( (byte) 14, Inv_X+202, Inv_Y+87, 7, 16, 82, 65 );
				break;
			case 0: case 1: case 2:
				gl.Draw_ClipImage( (byte) 14, Inv_X+202, Inv_Y+88, 28, 27, 68, 38 );	
				break;
			default:
				gl.Draw_ClipImage( (byte) 14, Inv_X+201, Inv_Y+89, 15, 7, 67, 65 );
			}
		}
		else if( gl.m_nPz_State != 0 && gl.m_ItemState[33] == 2 )
		{
			gl.Draw_ClipImage( (byte) 14, Inv_X+201, Inv_Y+89, 15, 7, 67, 65 );
		}

		// m_nMenuP1 selects the column, so it must stay 0-3 to stay inside the box.
		gl.Draw_ClipImage( (byte) 14, Inv_X+26+gl.m_nMenuP1*44, Inv_Y+60, 22, 36, 82, 0 );
		if( gl.m_nMenuIdx == 2 )
			gl.Draw_ClipImage( (byte) 14, Inv_X+27+gl.m_nMenuP1*44, Inv_Y+26, 19, 18, 96, 58 );
		else if( gl.m_nMenuIdx == 3 )
			gl.Draw_ClipImage( (byte) 14, Inv_X+27+gl.m_nMenuP1*44, Inv_Y+112, 19, 18, 115, 58 );

		// This centres the image in the left half, (121-19)/2 = 51. The next line gives (121-49)/2
		// = 36 in the right half.
		gl.Draw_ClipImage( (byte) 15, Inv_X+(Bw/2-19)/2, Inv_Y+Bh-24+5, 19, 10, 0, 15 );
		gl.Draw_ClipImage( (byte) 15, Inv_X+(Bw/2)+(Bw/2-49)/2, Inv_Y+Bh-24+4, 49, 12, 0, 26 );

		// It is drawn last and centred on the screen, not the box, so it covers everything. It
		// shows on 3 of every 4 timer ticks.
		if( gl.m_nPz_State == 10 && 
			( gl.m_Timer[0]%4 == 0 || gl.m_Timer[0]%4 == 1 || gl.m_Timer[0]%4 == 2 ) )
			gl.Draw_ClipImage( (byte) 16, (gl.m_Scr_MaxX-196)/2, (gl.MaxY-29)/2, 196, 29, 0, 29 );
	}

	void	Draw_Puzzle02()
	{
		int i, Bw, Bh, Inv_X, Inv_Y;

		Bw = 228; Bh = 305;
		Inv_X = (gl.m_Scr_MaxX-Bw) / 2;
		Inv_Y = (gl.MaxY-Bh) / 2;

		gl.Draw_FillRect( Inv_X, Inv_Y, Bw, Bh, 0, 0, 0 );
		gl.Draw_Rect( Inv_X+2, Inv_Y+2, Bw-4, Bh-4, 191, 127, 63 );
		gl.Draw_Rect( Inv_X+4, Inv_Y+4, Bw-8, Bh-36, 95, 63, 63 );
		gl.Draw_Rect( Inv_X+6, Inv_Y+6, Bw-12, Bh-40, 191, 127, 63 );
		gl.Draw_Rect( Inv_X+9, Inv_Y+9, Bw-18, Bh-46, 95, 63, 63 );
		gl.Draw_FillRect( Inv_X+10, Inv_Y+10, Bw-20, Bh-48, 127, 95, 63 );
		gl.Draw_Line( Inv_X+2, Inv_Y+Bh-31, Inv_X+Bw-3, Inv_Y+Bh-31, 191, 127, 63 );
		gl.Draw_Line( Inv_X+(Bw/2), Inv_Y+Bh-30, Inv_X+(Bw/2), Inv_Y+Bh-3, 191, 127, 63 );

		gl.Draw_ClipImage( (byte) 14, Inv_X+(Bw-9-86), Inv_Y+9, 86, 79, 100, 0 );
		gl.Draw_ClipImage( (byte) 14, Inv_X+19, Inv_Y+18, 58, 16, 0, 0 );
		gl.Draw_ClipImage( (byte) 14, Inv_X+19+40, Inv_Y+18, 38, 16, 20, 0 );

		for( i=0; i<6; i++ )
		{
			// Rows are 35 high. The 25-high cap below starts at 18+16+210-10 = 234, overlapping
			// the last row by 10.
			gl.Draw_ClipImage( (byte) 14, Inv_X+19, Inv_Y+18+16+i*35, 58, 35, 0, 10 );
			gl.Draw_ClipImage( (byte) 14, Inv_X+19+40, Inv_Y+18+16+i*35, 38, 35, 20, 10 );
		}
		gl.Draw_ClipImage( (byte) 14, Inv_X+19, Inv_Y+18+16+35*6-10, 58, 25, 0, 30 );
		gl.Draw_ClipImage( (byte) 14, Inv_X+19+40, Inv_Y+18+16+35*6-10, 38, 25, 20, 30 );

		for( i=0; i<4; i++ )
		{
			gl.Draw_ClipImage( (byte) 14, Inv_X+38, Inv_Y+29+i*50, 39, 29, 0, 55 );
			gl.Draw_ClipImage( (byte) 13, Inv_X+38+15, Inv_Y+29+9+i*50, 8, 11, gl.m_nPz_Ans[i]*8, 0 );
		}

		gl.Draw_ClipImage( (byte) 14, Inv_X+121, Inv_Y+194, 45, 55, 0, 0 );
		gl.Draw_ClipImage( (byte) 14, Inv_X+121+45, Inv_Y+194, 44, 55, 14, 0 );
		// This blanks the display area before the state-dependent images are drawn over it.
		gl.Draw_FillRect( Inv_X+136, Inv_Y+201, 59, 17, 0, 0, 0 );
		gl.Draw_ClipImage( (byte) 14, Inv_X+136, Inv_Y+220, 59, 21, 100, 81 );
		if( gl.m_nPz_State == 0 )
		{
			gl.Draw_ClipImage( (byte) 14, Inv_X+144, Inv_Y+205, 42, 9, 58, 47 );
			gl.Draw_ClipImage( (byte) 14, Inv_X+141, Inv_Y+222, 17, 16, 159, 101 );
		}
		else if( gl.m_nPz_State == 1 )
		{
			gl.Draw_ClipImage( (byte) 14, Inv_X+141, Inv_Y+222, 17, 16, 159, 101 );
			if( gl.m_Timer[0]%4 == 0 || gl.m_Timer[0]%4 == 1 )
				gl.Draw_ClipImage( (byte) 14, Inv_X+144, Inv_Y+205, 42, 9, 58, 47 );
		}
		else if( gl.m_nPz_State == 2 )
		{
			if( gl.m_Timer[0]%6 == 0 || gl.m_Timer[0]%6 == 1 || gl.m_Timer[0]%6 == 2 )
			{
				gl.Draw_ClipImage( (byte) 14, Inv_X+(Bw-9-86)+24, Inv_Y+10, 60, 64, 39, 57 );
				gl.Draw_ClipImage( (byte) 14, Inv_X+(Bw-9-86)+31, Inv_Y+51, 20, 20, 159, 81 );
			}

			if( gl.m_Timer[0] < 5 )
			{
				gl.Draw_ClipImage( (byte) 14, Inv_X+144, Inv_Y+205, 42, 9, 58, 47 );
				// One dot is added per tick, and the marker moves 8 px each time. At tick 4 it
				// reaches 141+32, the position used by the later branches.
				for( i=0; i<gl.m_Timer[0]; i++ )
					gl.Draw_ClipImage( (byte) 14, Inv_X+150+i*7, Inv_Y+228, 5, 5, 94, 37 );
				gl.Draw_ClipImage( (byte) 14, Inv_X+141+8*gl.m_Timer[0], Inv_Y+222, 17, 16, 159, 101 );
			}
			else if( gl.m_Timer[0] < 15 )
			{
				for( i=0; i<5; i++ )
					gl.Draw_ClipImage( (byte) 14, Inv_X+150+i*7, Inv_Y+228, 5, 5, 94, 37 );
				gl.Draw_ClipImage( (byte) 14, Inv_X+144, Inv_Y+205, 42, 9, 58, 47 );
				gl.Draw_ClipImage( (byte) 14, Inv_X+141+32, Inv_Y+222, 17, 16, 159, 101 );
				switch( gl.m_Timer[0]%4 )
				{
				case 0: case 1:
					gl.Draw_ClipImage( (byte) 14, Inv_X+136, Inv_Y+204, 58, 11, 100, 102 );
					break;
				case 2: case 3:
					gl.Draw_ClipImage( (byte) 14, Inv_X+136, Inv_Y+204+1, 58, 11, 100, 102 );
					break;
				}
			}
			else
			{
				for( i=0; i<5; i++ )
					gl.Draw_ClipImage( (byte) 14, Inv_X+150+i*7, Inv_Y+228, 5, 5, 94, 37 );
				gl.Draw_ClipImage( (byte) 14, Inv_X+141+32, Inv_Y+222, 17, 16, 159, 101 );
				if( gl.m_Timer[0]%4 == 0 || gl.m_Timer[0]%4 == 1 )
					gl.Draw_ClipImage( (byte) 14, Inv_X+148, Inv_Y+205, 34, 9, 58, 37 );
			}
		}
		gl.Draw_ClipImage( (byte) 14, Inv_X+96, Inv_Y+205, 25, 12, 58, 25 );
		gl.Draw_ClipImage( (byte) 14, Inv_X+96, Inv_Y+225, 25, 12, 58, 25 );

		gl.Draw_ClipImage( (byte) 14, Inv_X+27, Inv_Y+229, 18, 19, 0, 104 );
		gl.Draw_ClipImage( (byte) 14, Inv_X+71, Inv_Y+229, 18, 19, 18, 104 );
		if( gl.m_nMenuIdx == 2 )
			gl.Draw_ClipImage( (byte) 14, Inv_X+27, Inv_Y+229, 18, 19, 0, 84 );
		else if( gl.m_nMenuIdx == 3 )
			gl.Draw_ClipImage( (byte) 14, Inv_X+71, Inv_Y+229, 18, 19, 18, 84 );

		gl.Draw_ClipImage( (byte) 15, Inv_X+(Bw/2-19)/2, Inv_Y+Bh-30+8, 19, 10, 0, 15 );
		gl.Draw_ClipImage( (byte) 15, Inv_X+(Bw/2)+(Bw/2-49)/2, Inv_Y+Bh-30+7, 49, 12, 0, 26 );

		// The cursor row follows m_nMenuP1 at 50 px steps, matching the answer rows above.
		gl.Draw_ClipImage( (byte) 14, Inv_X+39, Inv_Y+32+(gl.m_nMenuP1*50), 36, 23, 58, 0 );
		// The finished dots and marker are drawn again here so they sit above the cursor.
		if( gl.m_nPz_State == 10 )
		{
			for( i=0; i<5; i++ )
				gl.Draw_ClipImage( (byte) 14, Inv_X+150+i*7, Inv_Y+228, 5, 5, 94, 37 );
			gl.Draw_ClipImage( (byte) 14, Inv_X+141+32, Inv_Y+222, 17, 16, 159, 101 );
			gl.Draw_ClipImage( (byte) 14, Inv_X+148, Inv_Y+205, 34, 9, 58, 37 );

			if( gl.m_Timer[0]%4 == 0 || gl.m_Timer[0]%4 == 1 || gl.m_Timer[0]%4 == 2 )
				gl.Draw_ClipImage( (byte) 16, (gl.m_Scr_MaxX-196)/2, (gl.MaxY-29)/2, 196, 29, 0, 29 );
		}
	}

    
	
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


    void Draw_Puzzle05()
    {
        int Idx = 0;
        int Idy = 0;

        int Idx2 = 0;
        int Idy2 = 0;

        int Idx3 = 0;
        int Idy3 = 0;

        int nShiftX = 0;
        int nSrcX = 0;

        // The whole screen is cleared first, because everything after it is drawn on top in order.
        gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.MaxY, 0, 0, 0);

        for(int i=0; i<7; i++) {
            gl.Draw_ClipImage((byte) 6,	  90+i*20,   	  0,  20,  17, 240,   0 );
            gl.Draw_ClipImage((byte) 6,	  90+i*20,   gl.MaxY-17,  20,  17, 240,  17 );
        }

        for(int i=0; i<11; i++) {
            gl.Draw_ClipImage((byte) 6,		   0,	80+i*20,  20,  20, 260,   0 );
            gl.Draw_ClipImage((byte) 6, gl.m_Scr_MaxX-17, 80+i*20,  17,  20, 277,   0 );
        }

        for(int i=0; i<18; i++) {
            gl.Draw_ClipImage((byte) 6,	 152,	14+i*20,   9,  20, 260,   0 );
        }

        // Corners
        gl.Draw_ClipImage((byte) 6,	   0,	     0, 100, 100,   0 ,   0 );
        gl.Draw_ClipImage((byte) 6, gl.m_Scr_MaxX-100,	     0, 100, 100, 100 ,   0 );

        gl.Draw_ClipImage((byte) 6,	   0, gl.MaxY-100, 100, 100,   0 , 100 );
        gl.Draw_ClipImage((byte) 6, gl.m_Scr_MaxX-100, gl.MaxY-100, 100, 100, 100 , 100 );

        // The black strip over the bottom border is the backing for the timer bar drawn below.
        gl.Draw_FillRect(	15, gl.MaxY-14, 290, 10, 0, 0, 0 );


        switch(gl.m_NowLoc) {
            case 5:
                nShiftX = 6;
                nSrcX = 10;

                // The three marker positions come from this switch. An unlisted location leaves
                // all of them at (0, 0).
                Idx = 65;		Idy = 110;
                Idx2 = 104;		Idy2 = 142;
                Idx3 = 45;		Idy3 = 275;
                break;
            case 9:
                nShiftX = 5;
                nSrcX = 125;

                Idx = 234;		Idy = 208;
                Idx2 = 274;		Idy2 = 220;
                Idx3 = 260;		Idy3 = 59;
                break;
            case 14:
                nShiftX = 6;
                nSrcX = 25;

                Idx = 115;		Idy = 208;
                Idx2 = 65;		Idy2 = 105;
                Idx3 = 114;		Idy3 = 267;
                break;
            case 18:
                nShiftX = 5;
                nSrcX = 125;

                // Locations 18 and 21 set no third marker, so Idx3 and Idy3 stay 0 and it is
                // skipped.
                Idx = 227;		Idy = 280;
                Idx2 = 197;		Idy2 = 38;
                break;
            case 21:
                nShiftX = 5;
                nSrcX = 125;

                Idx = 239;		Idy = 287;
                Idx2 = 260;		Idy2 = 88;
                break;
            case 22:
                nShiftX = 5;
                nSrcX = 10;

                Idx = 279;		Idy = 264;
                Idx2 = 276;		Idy2 = 273;
                Idx3 = 196;		Idy3 = 101;
                break;

            default:
                break;
        }

        // The nSrcX*13/10 scaling uses integer division, so 125 gives 162 and 10 gives 13. Locations
        // outside the switch leave nSrcX at 0.
        gl.Draw_ClipImage_BG(14, 17, 135, 350, nSrcX*13/10, 17);
        // (nShiftX+120)*13/10 gives 162 for nShiftX 5 and 163 for nShiftX 6. The remainder of 162.5 is dropped.
        gl.Draw_ClipImage_BG((nShiftX+120)*13/10, 17, 135, 350, nSrcX*13/10, 17);

        gl.Draw_Image((byte) 22, 	Idx, Idy);
        gl.Draw_Image((byte) 23, Idx2, Idy2);

        // The third marker is only placed for some locations
        if(Idx3!=0 && Idy3!=0) {
            gl.Draw_Image((byte) 24, 	Idx3, Idy3);
        }

        // These fills come after the background and markers so that they cover them.
        if(gl.m_NowLoc==18)
            gl.Draw_FillRect(270, 126, 18, 27, 61, 57, 46);
        else if(gl.m_NowLoc==21)
            gl.Draw_FillRect(192, 357, 6, 6, 121, 120, 115);

        gl.Draw_ClipImage((byte) 13,	 17, gl.MaxY-13,  34,   7, 55 , 53 );
        gl.Draw_ClipImage((byte) 13,	 57, gl.MaxY-13,   4,  13, 80 ,  1 );

        // Timer bar: its colour changes as the time runs low
        if(gl.m_Timer[1]>0) {
            // One 4-pixel segment is drawn for each step from 60 down to Timer[1]+1, at x = 306 -
            // i*4 (66 for i=60, 302 for i=1). A timer of 60 or more draws no segments.
            for(int i=60; i>gl.m_Timer[1]; i--) {
                gl.Draw_ClipImage((byte) 13, 306-i*4, gl.MaxY-13,  3,  10, 80 , 14 );
                // Steps 20 to 39 and steps below 20 draw a second clip over the base segment, so
                // the colour shifts twice as the bar grows.
                if(i>=20 && i<40) gl.Draw_ClipImage((byte) 13, 306-i*4, gl.MaxY-13,  3,  10, 80 , 24 );
                if(i<20) gl.Draw_ClipImage((byte) 13, 306-i*4, gl.MaxY-13,  3,  10, 80 , 34 );
            }


            // The marker at the bar's end swaps between two frames on even and odd timer values.
            if(gl.m_Timer[1]%2==0)
                gl.Draw_ClipImage((byte) 13,306-gl.m_Timer[1]*4-8, gl.MaxY-23, 26, 25, 54, 0);
            else
                gl.Draw_ClipImage((byte) 13,306-gl.m_Timer[1]*4-8, gl.MaxY-23, 25, 28, 55, 25);
        }

        int CurX, CurY;

        // Answers found so far
        for(int i=0; i<3; i++) {
            if(gl.m_nPz_Ans[i]==1) {
                // Each correct answer packs column*100 + row. For example 507 gives column 5, row
                // 7, so CurX = 60 and CurY = 106, the same grid as the cursor.
                CurX = gl.m_nPz_Correct[i]/100*13-5;
                CurY = gl.m_nPz_Correct[i]%100*16-6;

                gl.Draw_ClipImage((byte) 14,	 CurX+4, CurY+8, 34, 31, 156,  149);
            }
        }

        // The cursor grid is 13 pixels per column and 16 per row, offset by (-5, -6).
        CurX = gl.m_nMenuP1*13-5;
        CurY = gl.m_nMenuP2*16-6;

        if(gl.m_nPz_State==4)
            gl.Draw_ClipImage((byte) 13,  CurX + 9 -5, CurY + 11, 33, 35, 84  , 4);


        // The cursor is hidden while a banner or the help panel (states 9 to 12) is shown.
        if( gl.m_nPz_State!=10 && gl.m_nPz_State!=11 && gl.m_nPz_State!=9 &&
                gl.m_nPz_State!=12)
        {
            // Timer[0] values 1 to 3 place the cursor sprite at three different offsets. Any other
            // value uses the default position.
            switch(gl.m_Timer[0])
            {
                case 1:
                    gl.Draw_ClipImage((byte) 13,	 CurX + 2 -1, CurY - 15 -2, 54, 52, 0 , 4);
                    gl.Draw_ClipImage((byte) 14,	 CurX + 2, CurY - 15, 51, 49, 51 ,  150);
                    break;
                case 2:
                    gl.Draw_ClipImage((byte) 13,	 CurX + 17 -1, CurY - 38 -2, 54, 52, 0 , 4);
                    gl.Draw_ClipImage((byte) 14,	 CurX + 17, CurY - 38, 51, 49, 51 ,  150);
                    break;
                case 3:
                    gl.Draw_ClipImage((byte) 13,	 CurX + 32 -1, CurY - 15 -2, 54, 52, 0 , 4);
                    gl.Draw_ClipImage((byte) 14,	 CurX + 32, CurY - 15, 51, 49, 51 ,  150);

                    break;
                default:
                    gl.Draw_ClipImage((byte) 13,  CurX + 18 -1, CurY - 19 -2, 54, 52, 0 , 4);
                    gl.Draw_ClipImage((byte) 14,  CurX + 18, CurY - 19, 51, 49, 51 ,  150);
                    break;
            }
        }

        int dX, dY;
        // These centre the 196x29 banner. The help and retry panels overwrite them with their own
        // sizes.
        dX = (gl.m_Scr_MaxX-196)/2;
        dY = (gl.MaxY-29)/2;
        // Help
        if(gl.m_nPz_State==12)
        {
            dX = (gl.m_Scr_MaxX-190)/2;
            dY = (gl.MaxY-161)/2;

            gl.Draw_FillRect(	 dX,   dY,   190,   161, 0,0,0 );
            gl.Draw_Rect(		 dX+2, dY+2, 186, 157, 127,127,127);
            gl.Draw_Rect(		 dX+4, dY+4, 182, 153,  63, 63, 63);
            gl.Draw_Rect(		 dX+6, dY+6, 178, 149,127,127,127);

            // Only language values 0 and 1 write text. Any other value shows the frame empty.
            if(gl.language == 0)
            {
                gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help), 0, dY+15, 31, 255, 255, 13);
                gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_51), 0, dY+40, 191, 223, 255, 13);
                gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_52), 0, dY+40+18, 191, 223, 255, 13);
                gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_53), 0, dY+40+36, 191, 223, 255, 13);
            }

            else if(gl.language == 1)
            {
                gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_kr), 0, dY+15, 31, 255, 255, 13);
                gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_51_kr), 0, dY+40, 191, 223, 255, 13);
                gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_52_kr), 0, dY+40+18, 191, 223, 255, 13);
                gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_53_kr), 0, dY+40+36, 191, 223, 255, 13);
            }
        }

            // Banners blink: shown on three of every four ticks
        else if(gl.m_nPz_State==11) {
            if(gl.m_Timer[0]%4==0 || gl.m_Timer[0]%4==1 || gl.m_Timer[0]%4==2) {
                // Banners for states 9, 10 and 11 are stacked 29 pixels apart in image 15.
                gl.Draw_ClipImage((byte) 15,   dX,   dY,  196,  29, 0 ,  58);
            }
        }
        else if(gl.m_nPz_State==9) {
            if(gl.m_Timer[0]%4==0 || gl.m_Timer[0]%4==1 || gl.m_Timer[0]%4==2) {
                gl.Draw_ClipImage((byte) 15,   dX,   dY,  196,  29, 0 ,   0);
            }
        }
        else if(gl.m_nPz_State==10) {
            if(gl.m_Timer[0]%4==0 || gl.m_Timer[0]%4==1 || gl.m_Timer[0]%4==2) {
                gl.Draw_ClipImage((byte) 15,   dX,   dY,  196,  29, 0 ,  29);
            }
        }
        // Retry / quit panel
        else if(gl.m_nPz_State==13)
        {
            dX = (gl.m_Scr_MaxX-100)/2;
            dY = (gl.MaxY-100)/2;

            gl.Draw_FillRect(	 dX,   dY,   100,   100, 0,0,0 );
            gl.Draw_Rect(		 dX+2, dY+2, 96, 96, 127,127,127);
            gl.Draw_Rect(		 dX+4, dY+4, 92, 92,  63, 63, 63);

            if(gl.language == 0)
            {
                gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_retry), 0, dY+20, 31, 255, 255, 13);
                gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_quit), 0, dY+66, 31, 255, 255, 13);
            }
            else if(gl.language == 1)
            {
                gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_retry_kr), 0, dY+20, 31, 255, 255, 13);
                gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_quit_kr), 0, dY+66, 31, 255, 255, 13);
            }
        }



    }


	/**
	 * Draws the puzzle-six screen: its frame, the sliding pieces and tiles, the retry and help overlays,
	 * and the menu cursor.
	 */
	void Draw_Puzzle06() {
		int	Inv_X;
		int i, j;
		int dX, dX1;
		int dY, dY1;
		
		int Bw = 257;
		int Bh = 285;
		
		// Centers the 257x285 panel and the division floors; for example, a width of 480 gives
		// (480-257)/2 = 111.
		Inv_X = (gl.m_Scr_MaxX - Bw)/2;
		int Inv_Y = (gl.MaxY - Bh)/2;
		
		// black background
		gl.Draw_FillRect(Inv_X, Inv_Y, Bw, Bh, 0, 0, 0);
		// frame
		gl.Draw_Rect(Inv_X+2, Inv_Y+2, Bw-4, Bh-4, 127, 127, 127);
		gl.Draw_Rect(Inv_X+4, Inv_Y+4, Bw-8, Bh-36, 63, 63, 63);
		gl.Draw_Rect(Inv_X+6, Inv_Y+6, Bw-12, Bh-40, 127, 127, 127);
		// Separates the 30 px menu bar strip at the bottom from the puzzle area.
		gl.Draw_Line(Inv_X+3, Inv_Y+Bh-31, Inv_X+Bw-6, Inv_Y+Bh-31, 127, 127, 127);
		// puzzle image
		if ((gl.m_nPz_State != 9) && (gl.m_nPz_State != 10)) {
			gl.Draw_ClipImage((byte)13, Inv_X+8, Inv_Y+43, 23, 21, 0, 54);
			gl.Draw_ClipImage((byte)13, Inv_X+226, Inv_Y+43, 23,21, 23, 54);
			gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7, 10, 39, 98, 29);
			gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7, 10, 12, 108, 68);
			for (i=0; i<15; i++) {
				gl.Draw_ClipImage((byte)13, Inv_X+29+i*14, Inv_Y+50, 14, 7, 79, 80);
			}
			gl.Draw_ClipImage((byte)13, Inv_X+19, Inv_Y+50, 10, 7, 69, 80);
			gl.Draw_ClipImage((byte)13, Inv_X+228, Inv_Y+50, 10, 7, 93, 80);
			gl.Draw_ClipImage((byte)13, Inv_X+122, Inv_Y+46, 13, 15, 0, 75);
			for (i=0; i<5; i++) {
				// Empty slots rise in a staircase: slot i is 43 px right of and 15 px above slot
				// i-1.
				gl.Draw_ClipImage((byte)13, Inv_X+31+i*43, Inv_Y+57+26+60-i*15, 23, 29, 46, 61); // #3 empty space
				for (j=0; j<=i; j++) {
					// Pole i stands over the mirrored slot column 4-i and has i+1 segments spaced
					// 15 px apart.
					gl.Draw_ClipImage((byte)13, Inv_X+37+172-i*43, Inv_Y+57+j*15, 10, 26, 108, 29); // pole th=26
				}
				gl.Draw_ClipImage((byte)13, Inv_X+37+172-i*43, Inv_Y+57, 10, 5, 13, 75); // pole head
				// Slot entries start at index 5, one per piece i in 0..4; 0 means the piece is
				// still in the bottom tray.
				if (gl.m_nPz_Correct[i+5] == 0) { // unfixed  #5 bar
					gl.Draw_ClipImage((byte)13, Inv_X+31+i*43, Inv_Y+57+26+60+69, 23, 29, i*23+0, 0); // #2 colored border
				}
				else { 
					gl.Draw_ClipImage((byte)13, Inv_X+31+i*43, Inv_Y+57+26+60+69, 23, 29, 46, 61); // #2 empty space
				}
				if (gl.m_nPz_Correct[i+5] != 0) { // fixed
					// A nonzero entry k is the one-based slot the piece sits in. Slot k-1 is drawn
					// 43 px right and 15 px up per step, matching the empty-space staircase; for
					// example, k=3 gives x+86, y-30.
					gl.Draw_ClipImage((byte)13, Inv_X+31+(gl.m_nPz_Correct[i+5]-1)*43, Inv_Y+57+26+60-(gl.m_nPz_Correct[i+5]-1)*15, 23, 29, i*23, 0); // #2 colored border
				}
			}	// for (i=0; i<5; i++) {
		}
		// anime
		else {
		// Timers 0..9 shake the two side weights by one pixel each way, for states 9 and 10 alike;
		// timers 8 and 9 switch to a shorter 14 px clip.
		if (gl.m_Timer[0] < 10) {
			if ((gl.m_Timer[0] == 0) || (gl.m_Timer[0] == 1)) {
				gl.Draw_ClipImage((byte)13, Inv_X+8+1, Inv_Y+43, 23, 21, 0, 54);
				gl.Draw_ClipImage((byte)13, Inv_X+226+1, Inv_Y+43, 23,21, 23, 54);
			}
			else if ((gl.m_Timer[0] == 2) || (gl.m_Timer[0] == 3) || 
					 (gl.m_Timer[0] == 6) || (gl.m_Timer[0] == 7)) {
				gl.Draw_ClipImage((byte)13, Inv_X+8, Inv_Y+43, 23, 21, 0, 54);
				gl.Draw_ClipImage((byte)13, Inv_X+226, Inv_Y+43, 23,21, 23, 54);
			}
			else if ((gl.m_Timer[0] == 4) || (gl.m_Timer[0] == 5)) {
				gl.Draw_ClipImage((byte)13, Inv_X+8-1, Inv_Y+43, 23, 21, 0, 54);
				gl.Draw_ClipImage((byte)13, Inv_X+226-1, Inv_Y+43, 23,21, 23, 54);
			}
			else if ((gl.m_Timer[0] == 8) || (gl.m_Timer[0] == 9)) {
				gl.Draw_ClipImage((byte)13, Inv_X+8, Inv_Y+43+1, 23, 14, 0, 29);
				gl.Draw_ClipImage((byte)13, Inv_X+226, Inv_Y+43+1, 23,14, 23, 29);
			}
			
			gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7, 10, 39, 98, 29);
			gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7, 10, 12, 108, 68);
			for (i=0; i<15; i++) {
				gl.Draw_ClipImage((byte)13, Inv_X+29+i*14, Inv_Y+50, 14, 7, 79, 80);
			}
			gl.Draw_ClipImage((byte)13, Inv_X+19, Inv_Y+50, 10, 7, 69, 80);
			
			gl.Draw_ClipImage((byte)13, Inv_X+228, Inv_Y+50, 10, 7, 93, 80);
			gl.Draw_ClipImage((byte)13, Inv_X+122, Inv_Y+46, 13, 15, 0, 75);
			for (i=0; i<5; i++) {
				gl.Draw_ClipImage((byte)13, Inv_X+31+i*43, Inv_Y+57+26+60-i*15, 23, 29, 46, 61); // #3 empty space
				for (j=0; j<=i; j++) {
					gl.Draw_ClipImage((byte)13, Inv_X+37+172-i*43, Inv_Y+57+j*15, 10, 26, 108, 29); // pole th=26
				}
				gl.Draw_ClipImage((byte)13, Inv_X+37+172-i*43, Inv_Y+57, 10, 5, 13, 75); // pole head
				if (gl.m_nPz_Correct[i+5] == 0) { // unfixed  #5 bar
					// During the shake the tray row sits 4 px lower than in the idle layout.
					gl.Draw_ClipImage((byte)13, Inv_X+31+i*43, Inv_Y+57+26+60+73, 23, 29, i*23+0, 0); // #2 colored border
				}
				else { 
					gl.Draw_ClipImage((byte)13, Inv_X+31+i*43, Inv_Y+57+26+60+73, 23, 29, 46, 61); // #2 empty space
				}
				if (gl.m_nPz_Correct[i+5] != 0) { // fixed
					gl.Draw_ClipImage((byte)13, Inv_X+31+(gl.m_nPz_Correct[i+5]-1)*43, Inv_Y+57+26+60-(gl.m_nPz_Correct[i+5]-1)*15, 23, 29, i*23, 0); // #2 colored border
				}
			}
		}
		else {
			if (gl.m_nPz_State == 9) {
				dX1 = Inv_X;
				dY1 = Inv_Y;
				// Each bounce offset is held for two ticks; timers outside 10..23 keep the resting
				// position set above.
				switch (gl.m_Timer[0]) {
					case 10:
					case 11:
						dX1 = Inv_X;
						dY1 = Inv_Y;
						break;
					case 12:
					case 13:
						dX1 = Inv_X+0;
						dY1 = Inv_Y+3;
						// The rope piece grows by the same height as the beam drops, so the beam
						// stays hung from it.
						gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7+39, 10, 3, 98, 37);
						break;
					case 14:
					case 15:
						dX1 = Inv_X;
						dY1 = Inv_Y+9;
						gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7+39, 10, 9, 98, 37);
						break;
					case 16:
					case 17:
						dX1 = Inv_X;
						dY1 = Inv_Y+3;
						gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7+39, 10, 3, 98, 37);
						break;
					case 18:
					case 19:
						dX1 = Inv_X;
						dY1 = Inv_Y+6;
						gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7+39, 10, 6, 98, 37);
						break;
					case 20:
					case 21:
						dX1 = Inv_X;
						dY1 = Inv_Y+5;
						gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7+39, 10, 5, 98, 37);
						break;
					case 22:
					case 23:
						dX1 = Inv_X;
						dY1 = Inv_Y+3;
						gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7+39, 10, 3, 98, 37);
						break;
				}
				
				gl.Draw_ClipImage((byte)13, Inv_X+8, Inv_Y+43+5, 23, 11, 0, 43);
				gl.Draw_ClipImage((byte)13, Inv_X+226, Inv_Y+43+5, 23, 11, 23, 43);
				gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7, 10, 39, 98, 29);
				gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7, 10, 12, 108, 68);
		
				// Entry 10 picks the tilt. With 1 the beam slopes down to the right by 4 px per
				// segment, 56 px over 15 segments, which is why the right arrow sits 56 px below
				// the left end; otherwise the slope runs the other way.
				if (gl.m_nPz_Correct[10] == 1) {
					for (i=0; i<15; i++) {
						gl.Draw_ClipImage((byte)13, dX1+24+i*14, dY1+18+i*4, 14, 10, 82, 69);
					}
					// left arrow
					gl.Draw_ClipImage((byte)13, dX1+24-13, dY1+18-2, 13, 8, 69, 69);
					// right arrow
					gl.Draw_ClipImage((byte)13, dX1+22+182+20, dY1+18+56, 12, 8, 96, 69);
					gl.Draw_ClipImage((byte)13, dX1+122, dY1+46, 13, 15, 0, 75);
					for (i=0; i<5; i++) {
						for (j=0; j<=i; j++) {
							dX = 209; // 192+17
							dY = 81-i*13;;
							gl.Draw_ClipImage((byte)13, dX1+dX-i*43, dY1+dY+j*15, 10, 26, 108, 29); // pole th=26
						}
						dX = 209; // 192+17
						dY = 81-i*13;
						gl.Draw_ClipImage((byte)13, dX1+dX-i*43, dY1+dY, 10, 5, 13, 75); // pole head
						dX = 31;
						dY = 116;
						// Pieces are drawn straight from their slot entries, without the unfixed
						// check used in the idle layout.
						gl.Draw_ClipImage((byte)13, dX1+dX+(gl.m_nPz_Correct[i+5]-1)*43, dY1+dY-(gl.m_nPz_Correct[i+5]-1)*3, 23, 29, i*23, 0); // #2 colored border
					}
				}
				else {
					for (i=0; i<15; i++) {
						gl.Draw_ClipImage((byte)13, dX1+24+i*14, dY1+74-i*4, 14, 10, 103, 80);
					}
					// left arrow
					gl.Draw_ClipImage((byte)13, dX1+24-13, dY1+74+4, 13, 8, 13, 80);
					// right arrow
					gl.Draw_ClipImage((byte)13, dX1+22+182+20, dY1+74-56, 13, 9, 26, 78);
					gl.Draw_ClipImage((byte)13, dX1+122, dY1+46, 13, 15, 0, 75);
					for (i=0; i<5; i++) {
						for (j=0; j<=i; j++) {
							dX = 209; // 192+17
							dY = 30+i*13;
							gl.Draw_ClipImage((byte)13, dX1+dX-i*43, dY1+dY+j*15, 10, 26, 108, 29); // pole th=26
						}
						dX = 209; // 192+17
						dY = 30+i*13;
						gl.Draw_ClipImage((byte)13, dX1+dX-i*43, dY1+dY, 10, 5, 13, 75); // pole head
						dX = 31;
						dY = 168;
						gl.Draw_ClipImage((byte)13, dX1+dX+(gl.m_nPz_Correct[i+5]-1)*43, dY1+dY-(gl.m_nPz_Correct[i+5]-1)*28, 23, 29, i*23, 0); // #2 colored border
					}
				}
				// reset tips
				if (gl.m_Timer[0] > 23) {
					dX = (gl.m_Scr_MaxX - 100)/2;
					dY = (gl.MaxY - 100)/2;
					gl.Draw_FillRect(dX, dY, 100, 100, 0, 0, 0);
					gl.Draw_Rect(dX+2, dY+2, 96, 96, 127, 127, 127);
					gl.Draw_Rect(dX+4, dY+4, 92, 92, 63, 63, 63);
					// Only languages 0 and 1 have text; any other value leaves the box empty.
					if(gl.language == 0) {
						gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_retry), 0, dY+20, 31, 255, 255, 13);
						gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_quit), 0, dY+66, 31, 255, 255, 13);				
					}
					else if (gl.language == 1) {
						gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_retry_kr), 0, dY+20, 31, 255, 255, 13);
						gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_quit_kr), 0, dY+66, 31, 255, 255, 13);
					}
				}
			}
			else if (gl.m_nPz_State == 10) {
				// Only timers 10 and up reach here, so dX runs 1..4 and then stays at 3 from timer
				// 14 on. Each step lowers the beam 10 px and adds one 10 px rope segment; for
				// example, timer 12 gives dX=3 and a 30 px drop.
				if (gl.m_Timer[0] < 14) {
					dX = gl.m_Timer[0]-9;
				}
				else {
					dX = 3;
				}
				dY1 = Inv_Y+dX*10;
				gl.Draw_ClipImage((byte)13, Inv_X+8, Inv_Y+43+3, 23, 11, 0, 43);
				gl.Draw_ClipImage((byte)13, Inv_X+226, Inv_Y+43+3, 23, 11, 23, 43);
				for (i=0; i<dX; i++) {
					gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7+39+i*10, 10, 10, 98, 37);
				}
				gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7, 10, 39, 98, 29);
				gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7, 10, 12, 108, 68);
		
				for (i=0; i<15; i++) {
					gl.Draw_ClipImage((byte)13, Inv_X+29+i*14, dY1+50, 14, 7, 79, 80);
				}
				gl.Draw_ClipImage((byte)13, Inv_X+19, dY1+50, 10, 7, 69, 80);
				gl.Draw_ClipImage((byte)13, Inv_X+228, dY1+50, 10, 7, 93, 80);
				gl.Draw_ClipImage((byte)13, Inv_X+122, dY1+46, 13, 15, 0, 75);
		
				for (i=0; i<5; i++) {
					for (j=0; j<=i; j++) {
						gl.Draw_ClipImage((byte)13, Inv_X+37+172-i*43, dY1+57+j*15, 10, 26, 108, 29); // pole th=26
					}
					gl.Draw_ClipImage((byte)13, Inv_X+37+172-i*43, dY1+57, 10, 5, 13, 75); // pole head
					gl.Draw_ClipImage((byte)13, Inv_X+31+(gl.m_nPz_Correct[i+5]-1)*43, dY1+57+26+60-(gl.m_nPz_Correct[i+5]-1)*15, 23, 29, i*23, 0); // #2 colored border
				}
				// clear tips
				if (gl.m_Timer[0] >= 4) {
					dX = (gl.m_Scr_MaxX - 196)/2;
					dY = (gl.MaxY - 29)/2;
					// The message blinks: it shows on three ticks out of every four and hides when
					// the timer mod 4 is 3.
					if (gl.m_Timer[0]%4==0 || gl.m_Timer[0]%4==1 || gl.m_Timer[0]%4==2) {
						gl.Draw_ClipImage((byte)15, dX, dY, 196, 29, 0, 29);
					}
				}
			}
		}
		}
		// menu bar
		gl.Draw_ClipImage((byte)14, Inv_X+(Bw-59)/2, Inv_Y+Bh-30+8, 59, 11, 1, 27);
		// menu select
		if (gl.m_nPz_State < 8) {
			// A nonnegative m_nMenuP2 means a tray piece is picked up. Its marker stays on tray
			// slot m_nMenuP2 while the cursor moves over staircase slot m_nMenuP1.
			if (gl.m_nMenuP2 > -1) {	// swap
				dX = Inv_X+30+gl.m_nMenuP2*43;
				dY = Inv_Y+211;
				gl.Draw_ClipImage((byte)13, dX, dY, 25, 31, 71, 29);
				dX = Inv_X+30+gl.m_nMenuP1*43;
				dY = Inv_Y+57+26+60-1-gl.m_nMenuP1*15;
				gl.Draw_ClipImage((byte)13, dX, dY, 25, 31, 46, 29);
			}
			else {
				dX = Inv_X+30+gl.m_nMenuP1*43;
				dY = Inv_Y+211;
				gl.Draw_ClipImage((byte)13, dX, dY, 25, 31, 46, 29);
			}
		}
		// The help box is drawn last so it covers everything inside the inner frame; its height
		// Bh-42 stops above the menu bar strip.
		if (gl.m_nPz_State == 12) {
			dX = Inv_X+7;
			dY = Inv_Y+7;
			gl.Draw_FillRect(dX, dY, Bw-7-7, Bh-42, 0, 0, 0);
			if(gl.language == 0) {
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help), 0, dY+20, 31, 255, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_61), 0, dY+45, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_62), 0, dY+45+18, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_63), 0, dY+45+36, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_64), 0, dY+45+54, 191, 223, 255, 13);
			}
			else if (gl.language == 1) {
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_kr), 0, dY+20, 31, 255, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_61_kr), 0, dY+45, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_62_kr), 0, dY+45+18, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_63_kr), 0, dY+45+36, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_64_kr), 0, dY+45+54, 191, 223, 255, 13);
			}
		}
	}

/**
 * Draws the puzzle screen: the board frame, the answer cells, the help and retry panels,
 * and the message overlays.
 */

	void Draw_Puzzle07()
	{
		int  Bw = 250, Bh = 289;
		int  Inv_X = (gl.m_Scr_MaxX - Bw)/2, Inv_Y = (gl.MaxY - Bh)/2;
		gl.Draw_FillRect(Inv_X, Inv_Y, Bw, Bh, 0, 0, 0);
		gl.Draw_Rect(Inv_X+2, Inv_Y+2, Bw-4, Bh-4, 191, 127, 63);
		gl.Draw_Rect(Inv_X+4, Inv_Y+4, Bw-8, Bh-36, 95, 63, 63);
		gl.Draw_Rect(Inv_X+6, Inv_Y+6, Bw-12, Bh-40, 191, 127, 63);
		gl.Draw_Rect(Inv_X+9, Inv_Y+9, Bw-18, Bh-46, 95, 63, 63);
		gl.Draw_FillRect(Inv_X+10, Inv_Y+10, Bw-20, Bh-48, 127, 95, 63);

		gl.Draw_Line(Inv_X+2, Inv_Y+Bh-31, Inv_X+Bw-3, Inv_Y+Bh-31, 191, 127, 63);

		gl.Draw_ClipImage((byte)14, Inv_X+9, Inv_Y+9, 11, 11, 58, 124); // LT
		gl.Draw_ClipImage((byte)14, Inv_X+Bw-9-11, Inv_Y+9, 11, 11, 70, 124); // RT
		gl.Draw_ClipImage((byte)14, Inv_X+9, Inv_Y+Bh-37-11, 11, 11, 58, 137); // LB
		gl.Draw_ClipImage((byte)14, Inv_X+Bw-9-11, Inv_Y+Bh-37-11, 11, 11, 70, 137); // RB
		gl.Draw_ClipImage((byte)14, Inv_X+(Bw-59)/2, Inv_Y+Bh-30+8, 59, 11, 1, 27); // Puzzle

		int i, dX, dY;
		for(i = 0; i < 9; i++)
		{
			// This is a 3x3 grid, with i%3 as the column and i/3 as the row, spaced 72 by 77
			// pixels. For example, i=5 lands at Inv_X+168, Inv_Y+99.
			dX = Inv_X+24+(i%3)*72;
			dY = Inv_Y+22+(i/3)*77;

			gl.Draw_ClipImage((byte)13, dX, dY, 58, 63, 0, 123);
			dX = Inv_X+37+(i%3)*72;
			dY = Inv_Y+26+(i/3)*77;

			// In state 2, timer values 1-2, 3-4 and 5-6 step through three frames. Any other value
			// shows the same idle frame that the other states use.
			if(gl.m_nPz_State == 2)
				switch(gl.m_Timer[0])
				{
					case 1:
					case 2:
						gl.Draw_ClipImage((byte)13, dX, dY, 32, 56, 0, 0);
						if(gl.m_nPz_Ans[i] == 1) // 정답이 입력된상태
							gl.Draw_ClipImage((byte)13, dX+5, dY+31, 5, 10, 99, 124); // 정답마킹 표시
						break;
					case 3:
					case 4:
						gl.Draw_ClipImage((byte)13, dX, dY, 32, 56, 32, 0);
						if(gl.m_nPz_Ans[i] == 1) // 정답이 입력된상태
							gl.Draw_ClipImage((byte)13, dX+7, dY+31, 18, 19, 81, 124); // 정답마킹 표시
						break;
					case 5:
					case 6:
						gl.Draw_ClipImage((byte)13, dX, dY, 32, 56, 64, 0);
						if(gl.m_nPz_Ans[i] == 1) // 정답이 입력된상태
							gl.Draw_ClipImage((byte)13, dX+20, dY+31, 9, 11, 99, 134); // 정답마킹 표시
						break;
					default:
						gl.Draw_ClipImage((byte)13, dX, dY, 32, 56, 96, 0);
				}
			else
			{
				gl.Draw_ClipImage((byte)13, dX, dY, 32, 56, 96, 0);
			}

			if(gl.m_nPz_State == 9)
			{
				if(gl.m_nPz_Ans[i] == 1) // 정답이 입력된상태
				{
					dX = Inv_X+22+(i%3)*72;
					dY = Inv_Y+20+(i/3)*77;
					gl.Draw_ClipImage((byte)13, dX, dY, 62, 67, 62, 56); // 정답 표시
				}
			}
			else
			{
				if(gl.m_nPz_Correct[i+1] != 0)
				{
					// m_nPz_Correct is read from index 1 and holds a 1-based cell number, so
					// subtract 1 to get the grid slot; 0 means no mark. For example, a value of 6
					// gives slot 5, which is column 2 and row 1.
					dX = Inv_X+22+((gl.m_nPz_Correct[i+1]-1)%3)*72;
					dY = Inv_Y+20+((gl.m_nPz_Correct[i+1]-1)/3)*77;
					gl.Draw_ClipImage((byte)13, dX, dY, 62, 67, 62, 56); // 정답 표시
				}
			}
		}

		// m_nMenuP1 is a 0-based slot. The cursor is drawn only in state 3.
		dX = Inv_X+22+(gl.m_nMenuP1%3)*72;
		dY = Inv_Y+20+(gl.m_nMenuP1/3)*77;
		if(gl.m_nPz_State == 3)
			gl.Draw_ClipImage((byte)13, dX, dY, 62, 67, 0, 56); // 선택 표시

		// This centers the 196x29 message by default. States 12 and 9 overwrite dX and dY.
		dX = (gl.m_Scr_MaxX-196)/2; // Message Big
		dY = (gl.MaxY-29)/2; // Message Big
		if(gl.m_nPz_State == 12)
		{
			// Bg
			dX = Inv_X+7;
			dY = Inv_Y+7;
			gl.Draw_FillRect(dX, dY, Bw-7-7, Bh-42, 0, 0, 0);

			// Only language 0 or 1 draws text.
			if(gl.language == 0)
			{
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help),
						0, dY+10, 31, 255, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_71),
						0, dY+35, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_72),
						0, dY+35+14, 191, 223, 255, 13);
			}
			else if(gl.language == 1)
			{
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_kr),
						0, dY+10, 31, 255, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_71_kr),
						0, dY+35, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_72_kr),
						0, dY+35+14, 191, 223, 255, 13);
			}
		}
		else if(gl.m_nPz_State == 11)
		{
			// The message shows on 3 of every 4 ticks so it blinks. A negative timer gives a
			// negative remainder, which hides the message.
			if(gl.m_Timer[0]%4 == 0 || gl.m_Timer[0]%4 == 1 || gl.m_Timer[0]%4 == 2)
			{
				gl.Draw_ClipImage((byte)15, dX, dY, 196, 29, 0, 58);
			}
		}
		else if(gl.m_nPz_State == 10)
		{
			if(gl.m_Timer[0]%4 == 0 || gl.m_Timer[0]%4 == 1 || gl.m_Timer[0]%4 == 2)
			{
				gl.Draw_ClipImage((byte)15, dX, dY, 196, 29, 0, 29);
			}
		}
		else if(gl.m_nPz_State == 5)
		{
			if(gl.m_Timer[0]%4 == 0 || gl.m_Timer[0]%4 == 1 || gl.m_Timer[0]%4 == 2)
			{
				gl.Draw_ClipImage((byte)15, dX, dY, 196, 29, 0, 87);
			}
		}
		else if(gl.m_nPz_State == 9)
		{
			int  RBw = 100, RBh = 100;
			dX = (gl.m_Scr_MaxX-RBw)/2;
			dY = (gl.MaxY-RBh)/2;
			gl.Draw_FillRect(dX, dY, RBw, RBh, 0, 0, 0);
			gl.Draw_Rect(dX+2, dY+2, RBw-4, RBh-4, 127, 127, 127);
			gl.Draw_Rect(dX+4, dY+4, RBw-8, RBh-8, 63, 63, 63);

			if(gl.language == 0)
			{
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_retry),
						0, dY+20, 31, 255, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_quit),
						0, dY+66, 31, 255, 255, 13);
			}
			else if(gl.language == 1)
			{
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_retry_kr),
						0, dY+20, 31, 255, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_quit_kr),
						0, dY+66, 31, 255, 255, 13);
			}
		}
	}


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
		} // end if(TIME_OVER)
		else if (gl.m_nPz_State == 10) {// draw clear text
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
