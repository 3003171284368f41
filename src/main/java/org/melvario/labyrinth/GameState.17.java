package org.melvario.labyrinth;

public class GameState implements Definitions{


	private GlobalValues gl;

	// Maps a touch on the open sub menu to a key code; -1 when nothing was hit
	int  Touch_SubMenu (int x, int y)
	{
		// Stays -1 when the touch misses every area, including the row labels of case 4, which
		// only move the cursor.
		int Smb = -1;

		// Each chain is else-if, so the first matching area wins; bounds that share an edge such
		// as 191 or 234 go to the earlier row.
		switch(gl.m_nMenuIdx)
		{

		case 0:		// Menu Main
			// Main menu rows are 40 pixels tall from y 154, so entries 1 to 5 match the rows
			// Draw_SubMenuMain draws 40 pixels apart.
			if ((x <=   140) && (y >= (160-  6)) && (y < (160+ 34)) ) { gl.m_Invcur[0] = 1; Smb = 23; }
			else
			if ((x <=   140) && (y >= (160+ 34)) && (y < (160+ 74)) ) { gl.m_Invcur[0] = 2; Smb = 23; }
			else
			if ((x <=   140) && (y >= (160+ 74)) && (y < (160+114)) ) { gl.m_Invcur[0] = 3; Smb = 23; }
			else
			if ((x <=   140) && (y >= (160+114)) && (y < (160+154)) ) { gl.m_Invcur[0] = 4; Smb = 23; }
			else
			if ((x <=   140) && (y >= (160+154)) && (y < (160+196)) ) { gl.m_Invcur[0] = 5; Smb = 23; }
			else
			if ((x <=   140) && (y >= (160+196)) && (y <= (160+240)) ) { Smb = 4; }
			else if ((x <=  80) && (y >= 110) && (y <= 151)  ) { Smb = 4; }
			break;
		case 1:
			// When m_nTemp is 1 the screen has a single button area and no row selection.
			if (gl.m_nTemp == 1)
			{
				if (x >=   90 && (x <=   230) && (y >= 150) && (y < 240)  ) { Smb = 23; }
			}
			else
			{
				if (x >=   60 && (x <=   260) && (y >= 149) && (y < 191) ) { gl.m_Invcur[0] = 1; Smb = 23; }
				else
				if (x >=   60 && (x <=   260) && (y >= 191) && (y <= 234) ) { gl.m_Invcur[0] = 2; Smb = 23; }
				else
				if (x >=   60 && (x <=   260) && (y >= 234) && (y <= 275) ) { gl.m_Invcur[0] = 3; Smb = 23; }
				else
				if ( (x >=   40) && (x <=   280) && (y >= 284) && (y <= 335) ) { Smb = 4; }
			}
			break;			
		case 2:
			if ((x >=   60) && (x <=   260) && (y >= 107) && (y < 149)) { gl.m_Invcur[0] = 0; Smb = 23; }
			else
			if (x >=   60 && (x <=   260) && (y >= 149) && (y < 191) ) { gl.m_Invcur[0] = 1; Smb = 23; }
			else
			if (x >=   60 && (x <=   260) && (y >= 191) && (y <= 234) ) { gl.m_Invcur[0] = 2; Smb = 23; }
			else
			if (x >=   60 && (x <=   260) && (y >= 234) && (y <= 275) ) { gl.m_Invcur[0] = 3; Smb = 23; }
			else
			if ( (x >=   40) && (x <=   280) && (y >= 284) && (y <= 335) ) { Smb = 4; }
			break;
		case 3:		// Menu Help
			// The inner areas end by y 283 and the back area starts at 284, so the check after
			// this switch never overrides a hit inside it.
			switch(gl.m_Invcur[1])
			{
			case 0:
				if ( (x >=   40) && (x <=   280) && (y >= 128) && (y <= 194) ) { gl.m_Invcur[0] = 0; Smb = 23; }
				else
					if ( (x >=   40) && (x <=   280) && (y >= 195) && (y <= 262) ) { gl.m_Invcur[0] = 1; Smb = 23; }
					break;
			case 1:
				if ( (x >=   80) && (x <=   159) && (y >= 235) && (y <= 283) ) { Smb = 21; }
				else
					if ( (x >=   160) && (x <=   240) && (y >= 235) && (y <= 283) ) { Smb = 22; }
					break;
			}
			// The back area returns 4 on both help pages.
			if ( (x >=   40) && (x <=   280) && (y >= 284) && (y <= 335) ) { Smb = 4; }
			break;
		case 4:	// Config
			// A tap on a setting's label only selects that row and returns -1; taps on its left or
			// right half below it also step the value with 21 or 22.
			if ( (x >=   45) && (x <=   275) && (y >= 105) && (y <= 138) ) { gl.m_Invcur[0] = 0;  }
			else
				if ( (x >=   45) && (x <=   275) && (y >= 197) && (y <= 225)  ) { gl.m_Invcur[0] = 1;  }
			else if ( (x >=   45) && (x <=   159) && (y >= 139) && (y <= 196)  ) { gl.m_Invcur[0] = 0; Smb = 21; }
			else if ( (x >=   160) && (x <=   275) && (y >= 139) && (y <= 196)  ) { gl.m_Invcur[0] = 0; Smb = 22; }
			else if ( (x >=   45) && (x <=   159) && (y >= 226) && (y <= 276)  ) { gl.m_Invcur[0] = 1; Smb = 21; }
			else if ( (x >=   160) && (x <=   275) && (y >= 226) && (y <= 276)  ) { gl.m_Invcur[0] = 1; Smb = 22; }
			else
				if ( (x >=   40) && (x <=   280) && (y >= 284) && (y <= 335) ) 
				{ 
					// The back area in config returns 23 and copies the pending value in m_nMenuP2
					// into m_Speed.
					Smb = 23;
					if (gl.m_Speed != gl.m_nMenuP2) 
					{ 
						gl.m_Speed = gl.m_nMenuP2;
					}
				}
				break;
		}
		return Smb;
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
		int fx1=227;
		int fy1=242;		
		// Centers the panel with integer division, so a screen 320 wide gives a left edge of
		// (320-227)/2 = 46.
		int topmleft=(gl.m_Scr_MaxX-fx1)/2;
		int topmtop=(gl.MaxY-fy1)/2;
		gl.Draw_FillRect(topmleft,topmtop,fx1,fy1,0,0,0);
		gl.Draw_Rect(topmleft+2,topmtop+2,fx1-4,fy1-4,159,159,191);
		gl.Draw_FillRect(topmleft+4,topmtop+25+7,fx1-8,fy1-32-32,63,63,63);
		gl.Draw_Rect(topmleft+2,topmtop+25+4,fx1-4,fy1-29-29,159,159,191);
		gl.Write_String_Center(title,0,topmtop+3+5,63,223,63,13);
	
		gl.Draw_ClipImage((byte) 13,topmleft+(fx1-49)/2,topmtop+fy1-29+7,49,12,0,26);
		gl.Draw_ClipImage((byte) 13,topmleft+fx1+2-14,topmtop-2,14,14,0,0);
		gl.Draw_ClipImage((byte) 13,topmleft-2,topmtop+fy1+2-14,14,14,14,0);
		
	}
}
