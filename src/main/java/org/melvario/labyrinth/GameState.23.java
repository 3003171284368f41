package org.melvario.labyrinth;

// Per-frame state handlers for the puzzles, which read and update shared global values and call
// into the play functions.
public class GameState implements Definitions {
    private GlobalValues gl;
    private PlayFunction pf;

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
                gl.m_Mode_Pro = 4;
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
                gl.m_Mode_Pro = 4;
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
                boolean AllTrue = false;
                gl.m_Timer[0] = 0;
                // Elapsed seconds since state 11 stored m_PuzzleSTime.
                gl.m_PuzzleETime = (int) System.currentTimeMillis() / 1000;
                gl.m_Timer[1] = gl.m_PuzzleETime - gl.m_PuzzleSTime;
                if(gl.m_Timer[1] >= 60) {
                    gl.m_nPz_State = 9;
                }
                // The completion check runs after the timeout check, so a board finished on the
                // same frame goes to state 10, not 9.
                for(int n=0; n < 12; n++)  {
                    // AllTrue ends false only when every card has m_nPz_Correct equal to 1.
                    if(gl.m_nPz_Correct[n] != 1) {
                        AllTrue = true;
                    }
                }
                if(!AllTrue) {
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
                    gl.m_Mode_Pro = 3;
                    gl.m_Mode_Step = 5;
                }
                break;
            case 11:
                // Waits 14 frames, then starts the 60-second clock that state 1 checks.
                if(gl.m_Timer[0] < 14) {
                    gl.m_Timer[0]++;
                } else {
                    gl.m_nPz_State = 1;
                    gl.m_PuzzleSTime = (int) System.currentTimeMillis() / 1000;
                }
                break;
        }
    }

}
