package org.melvario.labyrinth;

public class GameState implements Definitions {

    private GlobalValues gl;

    void Draw_Puzzle05()
    {
        int Idx = 0;
        int Idy = 0;

        int Idx2 = 0;
        int Idy2 = 0;

        int Idx3 = 0;
        int Idy3 = 0;

        int mn = 0;
        int sn = 0;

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
                mn = 6;
                sn = 10;

                // The three marker positions come from this switch. An unlisted location leaves
                // all of them at (0, 0).
                Idx = 65;		Idy = 110;
                Idx2 = 104;		Idy2 = 142;
                Idx3 = 45;		Idy3 = 275;
                break;
            case 9:
                mn = 5;
                sn = 125;

                Idx = 234;		Idy = 208;
                Idx2 = 274;		Idy2 = 220;
                Idx3 = 260;		Idy3 = 59;
                break;
            case 14:
                mn = 6;
                sn = 25;

                Idx = 115;		Idy = 208;
                Idx2 = 65;		Idy2 = 105;
                Idx3 = 114;		Idy3 = 267;
                break;
            case 18:
                mn = 5;
                sn = 125;

                // Locations 18 and 21 set no third marker, so Idx3 and Idy3 stay 0 and it is
                // skipped.
                Idx = 227;		Idy = 280;
                Idx2 = 197;		Idy2 = 38;
                break;
            case 21:
                mn = 5;
                sn = 125;

                Idx = 239;		Idy = 287;
                Idx2 = 260;		Idy2 = 88;
                break;
            case 22:
                mn = 5;
                sn = 10;

                Idx = 279;		Idy = 264;
                Idx2 = 276;		Idy2 = 273;
                Idx3 = 196;		Idy3 = 101;
                break;

            default:
                break;
        }

        // The sn*13/10 scaling uses integer division, so 125 gives 162 and 10 gives 13. Locations
        // outside the switch leave sn at 0.
        gl.Draw_ClipImage_BG(14, 17, 135, 350, sn*13/10, 17);
        // (mn+120)*13/10 gives 162 for mn 5 and 163 for mn 6. The remainder of 162.5 is dropped.
        gl.Draw_ClipImage_BG((mn+120)*13/10, 17, 135, 350, sn*13/10, 17);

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
}
