package org.melvario.labyrinth;

/**
 * Draws and handles input for the note book and scroll screens, keeping all state in gl.
 */
public class GameState implements Definitions
{
    
    private GlobalValues gl;
    
    // keys
    int KeyPress_Note()
    {
        int Nkey = 0;
        
        gl.m_pKeyPress = 0;
        if ((gl.m_KeyCode == 22) || (gl.m_KeyCode == 13) || (gl.m_gCode == 5))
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
        else if ((gl.m_KeyCode == 21) || (gl.m_KeyCode == 11) || (gl.m_gCode == 2))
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
        else if ((gl.m_KeyCode == 23) || (gl.m_KeyCode == 12) || (gl.m_KeyCode == 65540))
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
        else if ((gl.m_KeyCode == 4)||(gl.m_KeyCode == 5))
        {
            // BACK
            gl.m_KeyCode = 0;
            gl.m_gCode = 0;
            // Step 5 hands control to mode m_Mode_Pro, as Mode_Scroll step 5 does. This path
            // returns 0 even though it acts.
            gl.m_Mode_Pro = 3;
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
            Nkey = 21;
        else if ((Xx >= (gl.m_Scr_MaxX / 2) + 20) && (Xx <= (gl.m_Scr_MaxX / 2) + 35 + 27) &&
            (Yy >= Inv_Y + 243 - 18) && (Yy <= Inv_Y + 243 + 22))
            Nkey = 23;
        else if ((Xx >= (Inv_X + 96) - 10) && (Xx <= Inv_X + 96 + 78 + 10) && (Yy >= Inv_Y + 273 - 7) && (Yy <= Inv_Y + 273 + 33))
            Nkey = 4;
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
                        Draw_Note_S1(gl.m_Note[(int) Nnum]);
                    else
                        Draw_Note_S2(gl.m_Note[(int) Nnum]);
                }
            }
            else
            {
                if (gl.m_nMission < 5000)
                    Draw_Note_S1(gl.m_Note[(int) Nnum]);
                else
                    Draw_Note_S2(gl.m_Note[(int) Nnum]);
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
        if ((gl.m_KeyCode == 21) || (gl.m_KeyCode == 11) || (gl.m_gCode == 2))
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
        else if ((gl.m_KeyCode == 22) || (gl.m_KeyCode == 13) || (gl.m_KeyCode == 23) || (gl.m_KeyCode == 12) || (gl.m_KeyCode == 65540) || (gl.m_gCode == 5))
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
        else if (gl.m_KeyCode == 4)
        {
            Nkey = 1;
            gl.m_KeyCode = 0;
            gl.m_gCode = 0;
            // On mission 12300, closing from page 11 or later sets dialog 2054 and goes to mode 4
            // instead of mode 3.
            if (gl.m_nMission == 12300 && gl.m_nDicnt >= 11)
            {
                gl.m_nDialog = 2054;
                gl.m_Mode_Pro = 4;
                gl.m_Mode_Step = 5;
            }
            else
            {
                gl.m_Mode_Pro = 3;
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
            Nkey = 21;
        else if ((Xx >= Inv_X + 91 + 5) && (Xx <= Inv_X + 91 + 28 + 30) && (Yy >= Inv_Y + 195 - 29 - 5) && (Yy <= Inv_Y + 195 + 4))
            Nkey = 23;
        else if ((Xx >= Inv_X + 183 - 75 - 12) && (Xx <= Inv_X + 183 - 75 - 6 + 85) && (Yy >= (Inv_Y + 195 + 15) - 6) && (Yy <= Inv_Y + 195 + 15 + 30))
            Nkey = 4;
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
    
}
