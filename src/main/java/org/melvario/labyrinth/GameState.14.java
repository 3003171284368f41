package org.melvario.labyrinth;

public class GameState implements Definitions {

	private GlobalValues	gl;
	private PlayFunction	pf;
	private GameData		db;
	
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
		
		if( gl.m_KeyCode == 19 || gl.m_gCode == 1 || gl.m_KeyCode == 9 ) {
			gl.m_KeyCode=0; gl.m_gCode=0;
			// The cursor is kept within 0..1, the two pet menu rows.
			if( gl.m_Evicur[0]>0 ) gl.m_Evicur[0]--;
			rData = 1; 
		}
		
		else if( gl.m_KeyCode == 20 || gl.m_gCode == 6 || gl.m_KeyCode == 15 ) {
			gl.m_KeyCode=0; gl.m_gCode=0;
			if( gl.m_Evicur[0]<1 ) gl.m_Evicur[0]++;
			rData = 1; 
		}
		else if( gl.m_KeyCode == 23 || gl.m_KeyCode == 65540 || gl.m_KeyCode == 12 ) {
			gl.m_KeyCode=0; gl.m_gCode=0;

			if(gl.m_Evicur[0] == 0) {
				gl.m_Dog_Order = (byte) (gl.m_Evicur[0] + 1);
				gl.m_Point_Mode = 1;
				gl.m_Mode_Pro = 3;
				gl.m_Mode_Step = 5;
			}
			else if(gl.m_Evicur[0] == 1) {
				if(gl.m_nMission >= 33) {
					gl.m_Dog_Order = (byte) (gl.m_Evicur[0] + 1);
					gl.m_Point_Mode = 1;
					gl.m_Mode_Pro = 2;
					gl.m_Mode_Step = 5;
				}
				else {
					gl.m_Dog_Order = 0;
					gl.m_nDialog = 8;
					gl.m_Point_Mode = 0;
					gl.m_Mode_Pro = 4;
					gl.m_Mode_Step = 5;
				}
			}
			
			rData = 1; 
		}
		else if( gl.m_KeyCode == 4 || gl.m_KeyCode == 16){
			gl.m_KeyCode=0; gl.m_gCode=0;
			gl.m_Select_Item = -1;
			gl.mImage[9] = null;
			gl.m_Point_Mode = 0;
			gl.m_Mode_Pro = 3;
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
			keyCode = 23;
		}
		else if(x>=274 && y>=313 && y<=363) { 				
			gl.m_Evicur[0] = 1;
			keyCode = 23;
		}
		else if((x<=273 && y<=370) || (x<=320 && y<=250)) { 	
			keyCode = 4;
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
		
		if( gl.m_KeyCode == 23 || gl.m_KeyCode == 65540 || gl.m_KeyCode == 12 ) {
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
				gl.m_Mode_Pro = 3;
				gl.m_Mode_Step = 5;
			}	
			else if(gl.SeaItemBln) {
				gl.SeaItemBln = false;
			}

			rData = 1; 
		}
		else if( gl.m_KeyCode == 4 || gl.m_KeyCode == 14) {
			gl.m_KeyCode=0; gl.m_gCode=0;
			gl.m_Point_Mode = 0;
			gl.m_Mode_Pro = 3;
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
			keyCode = 23;
		}
		else if((x<=169 && y<=370) || (x<=320 && y<=140) || (x<=320 && y>=255)) { 	
			keyCode = 4;
		}
		return keyCode;
	}
	
	void Draw_HintMenu()
	{
		int Unit=0,Inv_X,Inv_Y,Eye_num,Eye_X;
		
	    Eye_num = gl.m_SearchEYE;
		
		Inv_X = gl.m_Scr_MaxX-152;
		Inv_Y = 150;

		gl.Draw_FillRect(Inv_X, Inv_Y, 152, 89, 0, 0, 0);
		gl.Draw_ClipImage((byte) 6, Inv_X+1+(0)*Unit, Inv_Y+2, 154, 2, 0, 262);
		gl.Draw_ClipImage((byte) 6, Inv_X+1+(0)*Unit, Inv_Y+86, 154, 2, 0, 264);
		gl.Draw_ClipImage((byte) 6, Inv_X+1+(0)*Unit, Inv_Y+59, 154, 2, 0, 264);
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
			if(gl.m_Mode == 9) {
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

}
