package org.melvario.labyrinth;

public class GameState implements Definitions {

	private GlobalValues 			gl;
	private GameData 				db;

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
				if(gl.m_KeyCode==22 || gl.m_KeyCode==23 || gl.m_KeyCode==12 || gl.m_KeyCode==65540 || gl.m_gCode==5)	{
					gl.m_KeyCode = 0;	gl.m_gCode = 0;
					// Pages run 0..6 and wrap both ways, which gives the 7 pages Draw_How shows as
					// "n/7".
					if(gl.m_nMenuP2<6)	 gl.m_nMenuP2++;
					else							gl.m_nMenuP2 = 0;
					return 1;
				}
				if(gl.m_KeyCode==21 || gl.m_gCode==2)	{
					gl.m_KeyCode = 0;	gl.m_gCode = 0;
					if(gl.m_nMenuP2>0)	   gl.m_nMenuP2--;
					else							gl.m_nMenuP2 = 6;
					return 1;
				}
				if(gl.m_KeyCode==4)	{
					gl.m_KeyCode	= 0;				gl.m_gCode	= 0;
					// Back leaves help for mode 8 via teardown step 5 on the next Mode_Help call.
					gl.m_Mode_Pro	= 8;	gl.m_Mode_Step	= 5;
					return 1;
				}	break ;
			case 2:
				if(gl.m_KeyCode==4)	{
					gl.m_KeyCode		= 0;	gl.m_gCode		= 0;
					gl.m_Mode_Pro		= 8;	
					gl.m_Mode_Step= 5;
					return 1;
				}	break ;
			default:
				if(gl.m_KeyCode==19 || gl.m_KeyCode==9 || gl.m_gCode==1)	{
					gl.m_KeyCode	= 0;	gl.m_gCode	= 0;
					gl.m_nMenuIdx--;
					if(gl.m_nMenuIdx<0)  gl.m_nMenuIdx = 1;
					return 1;
				}
				if(gl.m_KeyCode==20 || gl.m_KeyCode==15 || gl.m_gCode==6)	{
					gl.m_KeyCode	= 0;	gl.m_gCode	= 0;
					gl.m_nMenuIdx++;
					if(gl.m_nMenuIdx>1)  gl.m_nMenuIdx = 0;
					return 1;
				}
				if(gl.m_KeyCode==23 || gl.m_KeyCode==12 || gl.m_KeyCode==65540)	{
					gl.m_KeyCode = 0;	gl.m_gCode = 0;
					// List row 0 maps to view 1 (How to Play) and row 1 to view 2 (contact).
					gl.m_nMenuP1	= (byte)(gl.m_nMenuIdx+1);   gl.m_nMenuP2 = 0;
					return 1;
				}
				if(gl.m_KeyCode==4)	{
					gl.m_KeyCode		= 0;	gl.m_gCode		= 0;
					gl.m_Mode_Pro	= 8;	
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
				if(touchX>=gl.m_Scr_MaxX/2-30-12-15 && touchX<=gl.m_Scr_MaxX/2-10 && touchY>=InvY+200-10 && touchY<=InvY+200+17+10) Key = 21;
				else if(touchX>=gl.m_Scr_MaxX/2+10 	&& touchX<=gl.m_Scr_MaxX/2+InvX+30+12+15 && touchY>=InvY+200-10 && touchY<=InvY+200+17+10) Key = 22;
				else if(touchX>=(gl.m_Scr_MaxX-266)/2+96-40 && touchX<=(gl.m_Scr_MaxX-266)/2+96+75+40	&& touchY>=(gl.m_Scr_MaxY-306)/2+265-15 && touchY<=(gl.m_Scr_MaxY-306)/2+265+17+35) Key = 4;
				break ;
			case 2:
				if(touchX>=(gl.m_Scr_MaxX-266)/2+96-40 && touchX<=(gl.m_Scr_MaxX-266)/2+96+75+40 && touchY>=(gl.m_Scr_MaxY-306)/2+265-25 && touchY<=(gl.m_Scr_MaxY-306)/2+265+17+35) Key = 4;
				break ;
			case 3:
				if(touchX>=(gl.m_Scr_MaxX-266)/2+96-40 && touchX<=(gl.m_Scr_MaxX-266)/2+96+75+40 && touchY>=(gl.m_Scr_MaxY-306)/2+265-25 && touchY<=(gl.m_Scr_MaxY-306)/2+265+17+35) Key = 4;
				break ;
			default:
				if(touchX>=InvX && touchX<=InvX+180-20 && touchY>=InvY+60-10	&& touchY<=InvY+60+25)
				{
					gl.m_nMenuIdx	= 0;
					Key	= 23;
				}
				else if(touchX>=InvX && touchX<=InvX+180-20 && touchY>=InvY+120-10 && touchY<=InvY+120+25)
				{
					gl.m_nMenuIdx	= 1;
					Key	= 23;
				}
				else if(touchX>=(gl.m_Scr_MaxX-266)/2+96-40 && touchX<=(gl.m_Scr_MaxX-266)/2+96+75+40 && touchY>=(gl.m_Scr_MaxY-306)/2+265-25 && touchY<=(gl.m_Scr_MaxY-306)/2+265+17+35) Key = 4;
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
		if(gl.m_KeyCode==19 || gl.m_KeyCode==9 || gl.m_gCode==1)	{
			gl.mSoundPlayer.play(R.raw.s4,false);
			gl.m_KeyCode	= 0;	gl.m_gCode	= 0;
			gl.m_Timer[0] = 0;
			gl.m_nMenuIdx--;
			if(gl.m_nMenuIdx<0)  gl.m_nMenuIdx = 1;
			return 1;
		}
		if(gl.m_KeyCode==20 || gl.m_KeyCode==15 || gl.m_gCode==6)	{
			gl.mSoundPlayer.play(R.raw.s4,false);
			gl.m_KeyCode = 0;	gl.m_gCode = 0;
			gl.m_Timer[0] = 0;
			gl.m_nMenuIdx++;
			if(gl.m_nMenuIdx>1)  gl.m_nMenuIdx = 0;
			return 1;
		}
		if(gl.m_KeyCode==21 || gl.m_KeyCode==11 || gl.m_gCode==2)	{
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
		if(gl.m_KeyCode==22 || gl.m_KeyCode==13 || gl.m_gCode==5)	{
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
	    if(gl.m_KeyCode==23 || gl.m_KeyCode==4 || gl.m_KeyCode==12 || gl.m_KeyCode==65540)	{
	    	gl.m_KeyCode	= 0;	gl.m_gCode	= 0;
			// Confirm persists the speed and settings, then leaves for mode 8 through step 5.
			gl.m_Speed = gl.m_nMenuP2;
			db.Info_Save();
			gl.m_Mode_Pro	= 8;	gl.m_Mode_Step= 5;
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
			if(gl.m_nMenuIdx==1 ) Key = 19; //top arrow
		} else if(touchX>=60 && touchX<=270 && touchY>=242 && touchY<=273) {
	         if(gl.m_nMenuIdx==0 ) Key = 20; //down arrow
		} else if(touchX>=60 && touchX<=160 && touchY>=184 && touchY<=241)	{
			gl.m_nMenuIdx	= 0;
			Key	= 	21; //left arrow
		} else if(touchX>=161 && touchX<=270 && touchY>=184 && touchY<=241) {
			gl.m_nMenuIdx	= 0;
			Key	= 	22; //right arrow
		} else if(touchX>=60 && touchX<=160 && touchY>=274 && touchY<=330) {
			gl.m_nMenuIdx	= 1;
			Key	= 21; //left arrow
		} else if(touchX>=161 && touchX<=270+InvX && touchY>=274 && touchY<=330) {
			gl.m_nMenuIdx	= 1;
			Key	= 22; //right arrow
		} else if(touchX>=(gl.m_Scr_MaxX-266)/2+96-40 && touchX<=(gl.m_Scr_MaxX-266)/2+96+75+40
				&& touchY>=(gl.m_Scr_MaxY-306)/2+265-25 && touchY<=(gl.m_Scr_MaxY-306)/2+265+17+35) {
			Key = 23;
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
}
