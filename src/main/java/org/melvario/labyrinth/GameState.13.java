package org.melvario.labyrinth;

public class GameState implements Definitions
{
	private GlobalValues gl;
	private PlayFunction pf;
	
	//////////////////////////////////////////////////////////////////
	// @brief Dialog Control
	//////////////////////////////////////////////////////////////////
	int KeyPress_Dialog(){
		
		int bChange	= 0;
		
		// Clear both codes first, so one press is handled only once. The method returns 1 when it
		// changed dialog state.
		if(gl.m_KeyCode==19 || gl.m_gCode== 1){
			gl.m_KeyCode = 0; 	gl.m_gCode = 0;
			if(!gl.m_bDialog_Evi)	{
				if(gl.m_bDialog_Sel) { if( gl.m_nDicnt > 1) gl.m_nDicnt--; }
				else 							{ if( gl.m_nDicnt > 1) gl.m_nDicnt--;}
											  gl.m_bDialog_Load = true;
			}
			bChange = 1;
		}
		
		else if(gl.m_KeyCode==20 || gl.m_gCode== 6){
			gl.m_KeyCode = 0; 	gl.m_gCode = 0;
			if(!gl.m_bDialog_Evi) {
				if( gl.m_bDialog_Sel) { if( gl.m_nDialog_page  > gl.m_nDicnt ) gl.m_nDicnt++; }
				else 							{ if( gl.m_nDialog_page  > gl.m_nDicnt ) gl.m_nDicnt++; }
											  gl.m_bDialog_Load = true;	
			}
			bChange = 1;
		}
		
		else if(gl.m_KeyCode==23 || gl.m_KeyCode == 12  || gl.m_KeyCode== 65540){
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
		
		else if(gl.m_KeyCode== 4){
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
		
		else if(gl.m_KeyCode==21 || gl.m_KeyCode==11 || gl.m_gCode== 2){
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
		
		else if(gl.m_KeyCode==22 || gl.m_KeyCode==13 || gl.m_gCode== 5){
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

		else if(gl.m_KeyCode==8)	{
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
		
		else if(gl.m_KeyCode==9 && gl.m_nDialog != 1068  )	{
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
		
		else if(gl.m_KeyCode==10 && gl.m_nDialog != 1068 && gl.m_nDiAns_Max == 3)	{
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
		if(gl.m_nDialog_page>1 && x>=gl.m_Scr_MaxX-8-20 && y>=gl.MaxY- 140  +12 -3 -15 && y<=gl.MaxY -140+12 -3  +28) TouchKey = 19;
		else if(gl.m_nDialog_page>1 && x>=gl.m_Scr_MaxX-8-20 && y>=gl.MaxY -140 +12 +54 -15  && y <= gl.MaxY-140 +12 +54   +28) TouchKey = 20; 
		else if( gl.m_bDialog_Evi && (( x >= 44 && x <= 135 && y >= 124 && y <= 157) || ( x >= 150 && x <= 209 && y >= 62 && y <= 100)) ) TouchKey = 23;
		else if(x >= (gl.m_Scr_MaxX-186)/2 && x <= (gl.m_Scr_MaxX-186)/2 + 186 && y >= ((gl.MaxY - 120 ) / 2)-30 && y <= ((gl.MaxY -120) / 2)-30+ 120 ) TouchKey = 23; //몰입형 추가(라벨 터치 했을때)
		else if(!gl.m_bDialog_Evi && !gl.m_bDialog_Sel && ( (x >= (gl.m_Scr_MaxX - 77) / 2 - 10 && x <= (gl.m_Scr_MaxX - 77) / 2 + 87 && y >= gl.MaxY -140 +12 -3  -15 && y <= gl.MaxY  - 5 - 18 + 35) || ( x >= 20 && x <= 265 && y >= gl.MaxY -140 +12 -3 -15 && y <= gl.MaxY -5 -28 ) ||( x >= gl.m_Scr_MaxX -8-20  && y >= gl.MaxY -140 +12 +54 -15  && y <= gl.MaxY -140 +12 +54  +28 ) )) TouchKey = 23;
		else if(!gl.m_bDialog_Evi && gl.m_bDialog_Sel && x <= gl.m_Scr_MaxX-35 && y >= 250 && y <= 289)	{
			// Each page lists three answers. Row r on page p is answer (p-1)*3+r, for example page
			// 2, row 2 gives 5. Answers above m_nDiAns_Max are ignored.
			int anss = (gl.m_nDicnt-1)*3+1; if(anss<=gl.m_nDiAns_Max) { gl.m_nDialog_Ans = (byte) anss;  TouchKey = 23; }
		}
		else if(!gl.m_bDialog_Evi && gl.m_bDialog_Sel && x <= gl.m_Scr_MaxX-35 && y >= 290 && y <= 327)	{
			int anss = (gl.m_nDicnt-1)*3+2;  if(anss<=gl.m_nDiAns_Max) { gl.m_nDialog_Ans = (byte) anss;  TouchKey = 23; }
		}
		else if(!gl.m_bDialog_Evi && gl.m_bDialog_Sel && x <= gl.m_Scr_MaxX-35 && y >= 328 && y <= 365)	{
			int anss = (gl.m_nDicnt-1)*3+3;  if(anss<=gl.m_nDiAns_Max) { gl.m_nDialog_Ans = (byte) anss;  TouchKey = 23; }
		}
		else if(!gl.m_bDialog_Evi && x >= gl.m_Scr_MaxX - 82-15 && y >= gl.MaxY - 5 - 18 -10 && y <= gl.MaxY  - 5 - 18 + 35) TouchKey = 4;
		else if(gl.m_bDialog_Evi && ((x <= 43 && y <= 370) || ( x <= 320 && y >= 165 && y <= 370))) TouchKey = 4;
		else if(x >= 215 && x <= 248 && y >= 63 && y <= 110) TouchKey = 22; else if(x >= 114 && x <= 145 && y >= 63 && y <= 110) TouchKey = 21;
		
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
					else { if(gl.m_EviItem[i] == 0) { byte n = (byte) (i+74); gl.mImage[n] = null; } }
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
	    
		if (gl.m_KeyCode==21 || gl.m_KeyCode==11 || gl.m_gCode== 2)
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
		
		else if (gl.m_KeyCode==22 || gl.m_KeyCode==13 || gl.m_gCode== 5)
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
		
		else if(gl.m_KeyCode==23 || gl.m_KeyCode== 65540 )	{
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
		
		else if (gl.m_KeyCode==4 || gl.m_KeyCode== 10)	{
		   	gl.m_KeyCode = 0;
		    gl.m_gCode = 0;
			// Step 5 closes the screen and switches to m_Mode_Pro, here 3.
			gl.m_Mode_Pro = 3;
			gl.m_Mode_Step = 5;
		    bChange = 1;
		}   
		
		else if (gl.m_KeyCode==19 || gl.m_KeyCode== 9  || gl.m_gCode== 1) {
		    gl.m_KeyCode = 0; gl.m_gCode = 0;
		    if(gl.m_nTemp == 1) {
		        gl.m_KeyCode = 0;
								if(gl.m_nDicnt > 0) gl.m_nDicnt--;
		        }
		    bChange = 1;
		}
		
		else if (gl.m_KeyCode==20 || gl.m_KeyCode==15 || gl.m_gCode== 6) {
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
		
		if(x >= 114 && x <= 145 && y >= 63 && y <= 110) key = 21;
		else if(x >= 215 && x <= 248 && y >= 63 && y <= 110) key = 22;
		else if(( x >= 44 && x <= 135 && y >= 124 && y <= 157) || ( x >= 150 && x <= 209 && y >= 62 && y <= 100)) key = 23;
		else if((x <= 43 && y <= 370) || ( x <= 320 && y >= 165 && y <= 370)) key = 4;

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
			if(gl.m_Mode_Pre == 2)	// 옵션 메뉴에서 넘어 왔을경우.
			{
				for(i = 0; i < 10; i++)
				{
					// Select the last slot holding the item chosen in the option menu. Setting
					// m_Mode_Pre to 3 makes this run once.
					if(gl.m_EviItem[i] == gl.m_Scrollnum)
						gl.m_Evicur[0] = (byte)i;
				}
				gl.m_Mode_Pre = 3;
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
}
