package org.melvario.labyrinth;

// Draws the two puzzle overlay screens, using the shared drawing helpers held in the global values object.
public class GameState implements Definitions
{
    private GlobalValues	gl;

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

    
}
