package org.melvario.labyrinth;

public class GameState implements Definitions {
    private GlobalValues gl;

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
				if( gl.m_KeyCode == 21 || gl.m_KeyCode == 11 || gl.m_gCode == 2 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nMenuP1 > 0 )	gl.m_nMenuP1--;
					else							gl.m_nMenuP1 = 3;

					nTemp = 1;					
				}
				else if( gl.m_KeyCode == 22 || gl.m_KeyCode == 13 || gl.m_gCode == 5 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nMenuP1 < 3 )	gl.m_nMenuP1++;
					else							gl.m_nMenuP1 = 0;
					
					nTemp = 1;
				}
				else if( gl.m_KeyCode == 19 || gl.m_KeyCode == 9 || gl.m_gCode == 1 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_Ans[gl.m_nMenuP1] < 9 )
						gl.m_nPz_Ans[gl.m_nMenuP1]++;
					else
						gl.m_nPz_Ans[gl.m_nMenuP1] = 0;

					nTemp = 2;					
				}
				else if( gl.m_KeyCode == 20 || gl.m_KeyCode == 15 || gl.m_gCode == 6 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_Ans[gl.m_nMenuP1] > 0 ) gl.m_nPz_Ans[gl.m_nMenuP1]--;
					else		gl.m_nPz_Ans[gl.m_nMenuP1] = 9;
					
					nTemp = 3;
				}
				else if( gl.m_KeyCode == 23 || gl.m_KeyCode == 12 || gl.m_KeyCode == 65540 ) {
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
				else if( gl.m_KeyCode == 4 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					// Key 4 leaves through the same m_Mode_Pro and m_Mode_Step pair every puzzle
					// uses.
					gl.m_Mode_Pro = 3;
					gl.m_Mode_Step = 5;

					nTemp = 1;
				}
				break;
			case 2:
				// Puzzle 2 swaps the axes of puzzle 1: up and down move the cursor, right and left
				// roll the digit.
				if( gl.m_KeyCode == 19 || gl.m_KeyCode == 9 || gl.m_gCode == 1 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nMenuP1 > 0 )	gl.m_nMenuP1--;
					else							gl.m_nMenuP1 = 3;

					nTemp = 1;					
				}
				else if( gl.m_KeyCode == 20 || gl.m_KeyCode == 15 || gl.m_gCode == 6 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nMenuP1 < 3 )	gl.m_nMenuP1++;
					else							gl.m_nMenuP1 = 0;
					
					nTemp = 1;
				}
				else if( gl.m_KeyCode == 22 || gl.m_KeyCode == 13 || gl.m_gCode == 5 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_Ans[gl.m_nMenuP1] < 9 )
						gl.m_nPz_Ans[gl.m_nMenuP1]++;
					else
						gl.m_nPz_Ans[gl.m_nMenuP1] = 0;

					nTemp = 3;					
				}
				else if( gl.m_KeyCode == 21 || gl.m_KeyCode == 11 || gl.m_gCode == 2 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_Ans[gl.m_nMenuP1] > 0 ) gl.m_nPz_Ans[gl.m_nMenuP1]--;
					else		gl.m_nPz_Ans[gl.m_nMenuP1] = 9;
					
					nTemp = 2;
				}
				else if( gl.m_KeyCode == 23 || gl.m_KeyCode == 12 || gl.m_KeyCode == 65540 ) {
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
				else if( gl.m_KeyCode == 4 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					gl.m_Mode_Pro = 3;
					gl.m_Mode_Step = 5;

					nTemp = 1;
				}				
				break;
			case 3:
				if( gl.m_KeyCode == 19 || gl.m_KeyCode == 9 || gl.m_gCode == 1 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					// The 3x3 grid keeps its index in 0..8. A vertical move that would leave the
					// grid is undone, not wrapped. Example: index 1 up gives -2, restored to 1;
					// index 7 down gives 10, restored to 7.
					gl.m_nMenuP1 -= 3;
					if( gl.m_nMenuP1 < 0 )	gl.m_nMenuP1 += 3;
					nTemp = 2;					
				}
				else if( gl.m_KeyCode == 20 || gl.m_KeyCode == 15 || gl.m_gCode == 6 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					gl.m_nMenuP1 += 3;
					if( gl.m_nMenuP1 >= 9 )	gl.m_nMenuP1 -= 3;
					nTemp = 3;
				}
				else if( gl.m_KeyCode == 22 || gl.m_KeyCode == 13 || gl.m_gCode == 5 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					// Horizontal moves clamp to 0..8 without respecting rows, so right from index
					// 2 goes to 3.
					gl.m_nMenuP1++;
					if( gl.m_nMenuP1 >= 9 )	gl.m_nMenuP1--;
					nTemp = 5;
				}
				else if( gl.m_KeyCode == 21 || gl.m_KeyCode == 11 || gl.m_gCode == 2 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					gl.m_nMenuP1--;
					if( gl.m_nMenuP1 < 0 )	gl.m_nMenuP1 = 0;
					nTemp = 4;					
				}
				else if( gl.m_KeyCode == 23 || gl.m_KeyCode == 12 || gl.m_KeyCode == 65540 ) {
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
				else if( gl.m_KeyCode == 4 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					gl.m_Mode_Pro = 3;
					gl.m_Mode_Step = 5;
					nTemp = 1;
				}
				break;
			case 4:
				if( gl.m_KeyCode == 8 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 13 ) {
						gl.m_nPz_State = 0;
					}
					nTemp = 1;
				}
				else if( gl.m_KeyCode == 19 || gl.m_KeyCode == 9 || gl.m_gCode == 1 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					// In state 13, key 8 returns to state 0 and up leaves the puzzle.
					if( gl.m_nPz_State == 13 )
					{
						gl.m_Mode_Pro = 3;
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
				else if( gl.m_KeyCode == 20 || gl.m_KeyCode == 15 || gl.m_gCode == 6 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_nMenuP1 += 4;
						if( gl.m_nMenuP1 >= 12 )	gl.m_nMenuP1 -= 4;
					}
					nTemp = 3;
				}
				else if( gl.m_KeyCode == 22 || gl.m_KeyCode == 13 || gl.m_gCode == 5 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_nMenuP1++;
						if( gl.m_nMenuP1 >= 12 )	gl.m_nMenuP1--;
					}
					nTemp = 5;
				}
				else if( gl.m_KeyCode == 21 || gl.m_KeyCode == 11 || gl.m_gCode == 2 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_nMenuP1--;
						if( gl.m_nMenuP1 < 0 )	gl.m_nMenuP1 = 0;
					}
					nTemp = 4;					
				}
				else if( gl.m_KeyCode == 23 || gl.m_KeyCode == 12 || gl.m_KeyCode == 65540 ) {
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
							if( gl.m_nMenuP2 >= 0 && gl.m_nPz_Correct[gl.m_nMenuP2] != 1 ) {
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
				else if( gl.m_KeyCode == 4 ) {
					gl.m_KeyCode = 0;
					gl.m_Mode_Pro = 3;
					gl.m_Mode_Step = 5;
					nTemp = 1;
				}
				break;
			case 5:
				gl.m_pKeyPress = 0;
				if( gl.m_KeyCode == 8 ) {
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
				else if( gl.m_KeyCode == 19 || gl.m_KeyCode == 9 || gl.m_gCode == 1 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 13 ) {
						gl.m_Mode_Pro = 3;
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
				else if( gl.m_KeyCode == 20 || gl.m_KeyCode == 15 || gl.m_gCode == 6 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 ) {
						if( gl.m_nMenuP2 < 21 )	gl.m_nMenuP2++;
						else							gl.m_nMenuP2 = 21;
					}
					nTemp = 1;
				}
				else if( gl.m_KeyCode == 21 || gl.m_KeyCode == 11 || gl.m_gCode == 2 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 ) {
						if( gl.m_nMenuP1 > 0 )	gl.m_nMenuP1--;
						else							gl.m_nMenuP1 = 0;
					}					
					nTemp = 1;					
				}
				else if( gl.m_KeyCode == 22 || gl.m_KeyCode == 13 || gl.m_gCode == 5 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 ) {
						if( gl.m_nMenuP1 < 21 )	gl.m_nMenuP1++;
						else							gl.m_nMenuP1 = 21;
					}
					
					nTemp = 1;
				}
				else if( gl.m_KeyCode == 23 || gl.m_KeyCode == 65540 || gl.m_KeyCode == 12 ) {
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
				else if( gl.m_KeyCode == 4 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					gl.m_Mode_Pro = 3;
					gl.m_Mode_Step = 5;

					nTemp = 1;
				}
				break;
			case 6:
				if( gl.m_KeyCode == 8 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 9 ) {
						gl.m_nPz_State = 13;
					}
					nTemp = 1;
				}
				else if( gl.m_KeyCode == 9 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 9 ) {
						gl.m_Mode_Pro = 3;
						gl.m_Mode_Step = 5;
					}
					nTemp = 1;
				}				
				else if( gl.m_KeyCode == 21 || gl.m_KeyCode == 11 || gl.m_gCode == 2 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 ) {
						if( gl.m_nMenuP1 > 0 )	gl.m_nMenuP1--;
						else							gl.m_nMenuP1 = 4;
					}
					
					nTemp = 2;					
				}
				else if( gl.m_KeyCode == 22 || gl.m_KeyCode == 13 || gl.m_gCode == 5 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 ) {
						if( gl.m_nMenuP1 < 4 )	gl.m_nMenuP1++;
						else							gl.m_nMenuP1 = 0;
					}					
					nTemp = 3;
				}
				else if( gl.m_KeyCode == 4 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					// Back first drops a pending pick. Only a second back leaves the puzzle.
					if( gl.m_nMenuP2 > -1 ) {
						gl.m_nMenuP2 = -1;					
					}
					else {
						gl.m_Mode_Pro = 3;
						gl.m_Mode_Step = 5;
					}
					nTemp = 1;
				}
				else if( gl.m_KeyCode == 23 || gl.m_KeyCode == 12 || gl.m_KeyCode == 65540 ) {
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
				if( gl.m_KeyCode == 8 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 9 ) {
						gl.m_nPz_State = 0;
					}
					nTemp = 1;
				}
				else if( gl.m_KeyCode == 19 || gl.m_KeyCode == 9 || gl.m_gCode == 1 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 9 )
					{
						gl.m_Mode_Pro = 3;
						gl.m_Mode_Step = 5;
					}
					else if( gl.m_nPz_State == 3 )
					{
						gl.m_nMenuP1 -= 3;
						if( gl.m_nMenuP1 < 0 )	gl.m_nMenuP1 += 3;
					}
					nTemp = 2;					
				}
				else if( gl.m_KeyCode == 20 || gl.m_KeyCode == 15 || gl.m_gCode == 6 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 3 )
					{
						gl.m_nMenuP1 += 3;
						if( gl.m_nMenuP1 >= 9 )	gl.m_nMenuP1 -= 3;
					}
					nTemp = 3;
				}
				else if( gl.m_KeyCode == 22 || gl.m_KeyCode == 13 || gl.m_gCode == 5 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 3 )
					{
						gl.m_nMenuP1++;
						if( gl.m_nMenuP1 >= 9 )	gl.m_nMenuP1--;
					}
					nTemp = 5;
				}
				else if( gl.m_KeyCode == 21 || gl.m_KeyCode == 11 || gl.m_gCode == 2 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 3 )
					{
						gl.m_nMenuP1--;
						if( gl.m_nMenuP1 < 0 )	gl.m_nMenuP1 = 0;
					}
					nTemp = 4;					
				}
				else if( gl.m_KeyCode == 23 || gl.m_KeyCode == 12 || gl.m_KeyCode == 65540 ) {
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
				else if( gl.m_KeyCode == 4 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					gl.m_Mode_Pro = 3;
					gl.m_Mode_Step = 5;
					nTemp = 1;
				}
				break;
			case 8:
				// Each of these key codes starts its own state, 13..21, from state 1 and restarts
				// m_Timer[0]. Key 12 is one of them here, not a confirm key as in the other
				// puzzles.
				if( gl.m_KeyCode == 10 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 ) {
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 21;
					}
					nTemp = 10;
				}
				else if( gl.m_KeyCode == 8 ) {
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
				else if( gl.m_KeyCode == 9 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 5 ) {
						gl.m_Mode_Pro = 3;
						gl.m_Mode_Step = 5;
					}
					else if( gl.m_nPz_State == 1 ) {
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 14;
					}
					
					nTemp = 3;
				}
				else if( gl.m_KeyCode == 11 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 15;
					}
					nTemp = 4;					
				}
				else if( gl.m_KeyCode == 12 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 16;
					}
					nTemp = 6;
				}
				else if( gl.m_KeyCode == 14 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 17;
					}
					nTemp = 5;
				}
				else if( gl.m_KeyCode == 15 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 18;
					}
					nTemp = 7;
				}
				else if( gl.m_KeyCode == 17 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 19;
					}
					nTemp = 8;
				}
				else if( gl.m_KeyCode == 7 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					if( gl.m_nPz_State == 1 )
					{
						gl.m_Timer[0] = 0;
						gl.m_nPz_State = 20;
					}
					nTemp = 9;
				}
				else if( gl.m_KeyCode == 4 ) {
					gl.m_KeyCode = 0;
					gl.m_gCode = 0;
					gl.m_Mode_Pro = 3;
					gl.m_Mode_Step = 5;
					nTemp = 1;
				}
				else if( gl.m_KeyCode == 23 || gl.m_KeyCode == 65540 ) {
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
    
}
