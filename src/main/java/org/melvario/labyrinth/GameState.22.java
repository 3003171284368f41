package org.melvario.labyrinth;

// This excerpt of GameState covers puzzle input: mapping touch positions to key codes,
// loading the images for each puzzle, and advancing the puzzle state machine.
public class GameState implements Definitions {
    private GlobalValues gl;
    private PlayFunction pf;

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
                nKey = 19;
            }
            else if(nX>=52 && nX<99 && nY>=181 && nY<255 ) {
                gl.m_nMenuP1=0;
                nKey = 20;
            }
            else if(nX>=99 && nX<143 && nY>=100 && nY<181 ) {
                gl.m_nMenuP1=1;
                nKey = 19;
            }
            else if(nX>=99 && nX<143 && nY>=181 && nY<255 ) {
                gl.m_nMenuP1=1;
                nKey = 20;
            }
            else if(nX>=143 && nX<186 && nY>=100 && nY<181 ) {
                gl.m_nMenuP1=2;
                nKey = 19;
            }
            else if(nX>=143 && nX<186 && nY>=181 && nY<255 ) {
                gl.m_nMenuP1=2;
                nKey = 20;
            }
            else if(nX>=186 && nX<230 && nY>=100 && nY<181 ) {
                gl.m_nMenuP1=3;
                nKey = 19;
            }
            else if(nX>=186 && nX<230 && nY>=181 && nY<255 ) {
                gl.m_nMenuP1=3;
                nKey = 20;
            }
            else if(nX>=30 && nX<=159 && nY>=257 && nY<=305 ) {
                nKey = 23;
            }
            else if(nX>=160 && nX<=290 && nY>=257 && nY<=305 ) {
                nKey = 4;
            }
        }
        else if(gl.m_nPuzzle_Num==2) {
            if(nX>=50 && nX<=104 && nY>=260 && nY<=312 ) {
                nKey = 21;
            }
            else if(nX>=105 && nX<=160 && nY>=260 && nY<=312 ) {
                nKey = 22;
            }
            else if(nX>=55 && nX<=150 && nY>=55 && nY<110 ) {
                gl.m_nMenuP1=0;
                nKey = 23;
            }
            else if(nX>=55 && nX<=150 && nY>=110 && nY<160) {
                gl.m_nMenuP1=1;
                nKey = 23;
            }
            else if(nX>=55 && nX<=150 && nY>=160 && nY<210) {
                gl.m_nMenuP1=2;
                nKey = 23;
            }
            else if(nX>=55 && nX<=150 && nY>=210 && nY<260) {
                gl.m_nMenuP1=3;
                nKey = 23;
            }
            else if(nX>=35 && nX<=159 && nY>=312 && nY<=360 ) {
                nKey = 23;
            }
            else if(nX>=160 && nX<=290 && nY>=312 && nY<=360 ) {
                nKey = 4;
            }
        }
        else if(gl.m_nPuzzle_Num==3) {
            // In state 12 this full-panel check runs before the grid. Touches on the grid then
            // return 23 without changing m_nMenuP1.
            if(gl.m_nPz_State==12 && nX>=50 && nX<=275 && nY>=40 && nY<=300 ) {
                nKey = 23;
            }
            else if(nX>=60 && nX<120 && nY>=45 && nY<131) {
                gl.m_nMenuP1=0;
                nKey = 23;
            }
            else if(nX>=120 && nX<174 && nY>=45 && nY<131) {
                gl.m_nMenuP1=1;
                nKey = 23;
            }
            else if(nX>=174 && nX<230 && nY>=45 && nY<131) {
                gl.m_nMenuP1=2;
                nKey = 23;
            }
            else if(nX>=60 && nX<120 && nY>=131 && nY<199) {
                gl.m_nMenuP1=3;
                nKey = 23;
            }
            else if(nX>=120 && nX<174 && nY>=131 && nY<199) {
                gl.m_nMenuP1=4;
                nKey = 23;
            }
            else if(nX>=174 && nX<230 && nY>=131 && nY<199) {
                gl.m_nMenuP1=5;
                nKey = 23;
            }
            else if(nX>=60 && nX<120 && nY>=199 && nY<280) {
                gl.m_nMenuP1=6;
                nKey = 23;
            }
            else if(nX>=120 && nX<174 && nY>=199 && nY<280) {
                gl.m_nMenuP1=7;
                nKey = 23;
            }
            else if(nX>=174 && nX<230 && nY>=199 && nY<280) {
                gl.m_nMenuP1=8;
                nKey = 23;
            }
            else if(nX>=50 && nX<=275 && nY>=300 && nY<=350 ) {
                nKey = 4;
            }
        }
        else if(gl.m_nPuzzle_Num==4) {
            if(gl.m_nPz_State==12 && nX>=20 && nX<=300 && nY>=75 && nY<=280) {
                nKey = 23;
            }
            else if(gl.m_nPz_State==13 && nX>=100 && nX<=220 && nY>=140 && nY<=195) {
                nKey = 8;
            }
            else if(gl.m_nPz_State==13 && nX>=100 && nX<=220 && nY>=196 && nY<=250) {
                nKey = 9;
            }
            else if(gl.m_nPz_State==1 && nX>=30 && nX<97 && nY>=105 && nY<165) {
                gl.m_nMenuP1=0;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=97 && nX<158 && nY>=105 && nY<165) {
                gl.m_nMenuP1=1;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=158 && nX<220 && nY>=105 && nY<165) {
                gl.m_nMenuP1=2;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=220 && nX<290 && nY>=105 && nY<165) {
                gl.m_nMenuP1=3;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=30 && nX<97 && nY>=165 && nY<222) {
                gl.m_nMenuP1=4;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=97 && nX<158 && nY>=165 && nY<222) {
                gl.m_nMenuP1=5;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=158 && nX<220 && nY>=165 && nY<222) {
                gl.m_nMenuP1=6;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=220 && nX<290 && nY>=165 && nY<222) {
                gl.m_nMenuP1=7;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=30 && nX<97 && nY>=222 && nY<280) {
                gl.m_nMenuP1=8;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=97 && nX<158 && nY>=222 && nY<280) {
                gl.m_nMenuP1=9;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=158 && nX<220 && nY>=222 && nY<280) {
                gl.m_nMenuP1=10;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=220 && nX<290 && nY>=222 && nY<280) {
                gl.m_nMenuP1=11;
                nKey = 23;
            }
            else if(nX>=20 && nX<=300 && nY>=281 && nY<=320 ) {
                nKey = 4;
            }
        }
        else if(gl.m_nPuzzle_Num==5) {
            if(gl.m_nPz_State==12 && nX>=65 && nX<=255 && nY>=114 && nY<=275) {
                nKey = 23;
            }
            else if(gl.m_nPz_State==13 && nX>=100 && nX<=220 && nY>=140 && nY<=195) {
                nKey = 8;
            }
            else if(gl.m_nPz_State==13 && nX>=100 && nX<=220 && nY>=196 && nY<=250) {
                nKey = 9;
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

                nKey = 23;
            }
            else if(nX>=230 && nY>=385 && nY<=415 ) {
                nKey = 4;
            }
        }
        else if(gl.m_nPuzzle_Num==6) {
            if(gl.m_nPz_State==12 && nX>=30 && nX<=290 && nY>=50 && nY<=302) {
                nKey = 23;
            }
            else if(gl.m_nPz_State==9 && nX>=100 && nX<=220 && nY>=140 && nY<=195) {
                nKey = 8;
            }
            else if(gl.m_nPz_State==9 && nX>=100 && nX<=220 && nY>=196 && nY<=250) {
                nKey = 9;
            }
            else if(gl.m_nPz_State==1 && nX>=45 && nX<95 && nY>=175 && nY<=239) {
                gl.m_nMenuP1=0;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=95 && nX<138 && nY>=159 && nY<=223) {
                gl.m_nMenuP1=1;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=138 && nX<180 && nY>=144 && nY<=208) {
                gl.m_nMenuP1=2;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=180 && nX<224 && nY>=129 && nY<=193) {
                gl.m_nMenuP1=3;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=224 && nX<=270 && nY>=115 && nY<=179) {
                gl.m_nMenuP1=4;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=45 && nX<95 && nY>=244 && nY<=302) {
                gl.m_nMenuP1=0;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=95 && nX<138 && nY>=244 && nY<=302) {
                gl.m_nMenuP1=1;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=138 && nX<180 && nY>=244 && nY<=302) {
                gl.m_nMenuP1=2;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=180 && nX<224 && nY>=244 && nY<=302) {
                gl.m_nMenuP1=3;
                nKey = 23;
            }
            else if(gl.m_nPz_State==1 && nX>=224 && nX<=270 && nY>=244 && nY<=302) {
                gl.m_nMenuP1=4;
                nKey = 23;
            }
            else if(nX>=30 && nX<=290 && nY>=303 && nY<=350 ) {
                nKey = 4;
            }
        }
        else if(gl.m_nPuzzle_Num==7) {
            if(gl.m_nPz_State==12 && nX>=30 && nX<=290 && nY>=45 && nY<=304) {
                nKey = 23;
            }
            else if(gl.m_nPz_State==9 && nX>=100 && nX<=220 && nY>=140 && nY<=195) {
                nKey = 8;
            }
            else if(gl.m_nPz_State==9 && nX>=100 && nX<=220 && nY>=196 && nY<=250) {
                nKey = 9;
            }
            else if(gl.m_nPz_State==3 && nX>=35 && nX<124 && nY>=55 && nY<141) {
                gl.m_nMenuP1=0;
                nKey = 23;
            }
            else if(gl.m_nPz_State==3 && nX>=124 && nX<196 && nY>=55 && nY<141) {
                gl.m_nMenuP1=1;
                nKey = 23;
            }
            else if(gl.m_nPz_State==3 && nX>=196 && nX<280 && nY>=55 && nY<141) {
                gl.m_nMenuP1=2;
                nKey = 23;
            }
            else if(gl.m_nPz_State==3 && nX>=35 && nX<124 && nY>=141 && nY<219) {
                gl.m_nMenuP1=3;
                nKey = 23;
            }
            else if(gl.m_nPz_State==3 && nX>=124 && nX<196 && nY>=141 && nY<219) {
                gl.m_nMenuP1=4;
                nKey = 23;
            }
            else if(gl.m_nPz_State==3 && nX>=196 && nX<280 && nY>=141 && nY<219) {
                gl.m_nMenuP1=5;
                nKey = 23;
            }
            else if(gl.m_nPz_State==3 && nX>=35 && nX<124 && nY>=219 && nY<305) {
                gl.m_nMenuP1=6;
                nKey = 23;
            }
            else if(gl.m_nPz_State==3 && nX>=124 && nX<196 && nY>=219 && nY<305) {
                gl.m_nMenuP1=7;
                nKey = 23;
            }
            else if(gl.m_nPz_State==3 && nX>=196 && nX<280 && nY>=219 && nY<305) {
                gl.m_nMenuP1=8;
                nKey = 23;
            }
            else if(nX>=30 && nX<=290 && nY>=305 && nY<=355 ) {
                nKey = 4;
            }
        }
        else if(gl.m_nPuzzle_Num==8) {
            if(gl.m_nPz_State==12 && nX>=45 && nX<=275 && nY>=50 && nY<=301) {
                nKey = 23;
            }
            else if(gl.m_nPz_State==5 && nX>=100 && nX<=220 && nY>=140 && nY<=195) {
                nKey = 8;
            }
            else if(gl.m_nPz_State==5 && nX>=100 && nX<=220 && nY>=196 && nY<=250) {
                nKey = 9;
            }
            else if(gl.m_nPz_State==1 && nX>=217 && nX<275 && nY>=78 && nY<=134) {
                nKey = 10;
            }
            else if(gl.m_nPz_State==1 && nX>=101 && nX<160 && nY>=78 && nY<=134) {
                nKey = 8;
            }
            else if(gl.m_nPz_State==1 && nX>=160 && nX<217 && nY>=78 && nY<=134) {
                nKey = 9;
            }
            else if(gl.m_nPz_State==1 && nX>=45 && nX<110 && nY>=134 && nY<191) {
                nKey = 11;
            }
            else if(gl.m_nPz_State==1 && nX>=210 && nX<=275 && nY>=134 && nY<191) {
                nKey = 12;
            }
            else if(gl.m_nPz_State==1 && nX>=45 && nX<110 && nY>=191 && nY<=250) {
                nKey = 14;
            }
            else if(gl.m_nPz_State==1 && nX>=210 && nX<=275 && nY>=191 && nY<=250) {
                nKey = 15;
            }
            else if(gl.m_nPz_State==1 && nX>=101 && nX<160 && nY>=250 && nY<302) {
                nKey = 17;
            }
            else if(gl.m_nPz_State==1 && nX>=160 && nX<217 && nY>=250 && nY<302) {
                nKey = 7;
            }
            else if(nX>=45 && nX<=275 && nY>=302 && nY<=350 ) {
                nKey = 4;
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
                gl.m_Mode_Pro=3;
                gl.m_Mode_Step=5;
                break;
            case 11:
                // Leaves through the same mode and step as state 10, but keeps item 33 and room
                // item 13 as they are.
                gl.m_Mode_Pro=3;
                gl.m_Mode_Step=5;
                break;
        }
    }

}
