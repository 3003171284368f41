package org.melvario.labyrinth;

public class GameState implements Definitions {

	private GlobalValues gl;

	/**
	 * Draws the puzzle-six screen: its frame, the sliding pieces and tiles, the retry and help overlays,
	 * and the menu cursor.
	 */
	void Draw_Puzzle06() {
		int	Inv_X;
		int i, j;
		int dX, dX1;
		int dY, dY1;
		
		int Bw = 257;
		int Bh = 285;
		
		// Centers the 257x285 panel and the division floors; for example, a width of 480 gives
		// (480-257)/2 = 111.
		Inv_X = ((int)(gl.m_Scr_MaxX - Bw))/2;
		int Inv_Y = ((int)(gl.MaxY - Bh))/2;
		
		// black background
		gl.Draw_FillRect(Inv_X, Inv_Y, Bw, Bh, 0, 0, 0);
		// frame
		gl.Draw_Rect(Inv_X+2, Inv_Y+2, Bw-4, Bh-4, 127, 127, 127);
		gl.Draw_Rect(Inv_X+4, Inv_Y+4, Bw-8, Bh-36, 63, 63, 63);
		gl.Draw_Rect(Inv_X+6, Inv_Y+6, Bw-12, Bh-40, 127, 127, 127);
		// Separates the 30 px menu bar strip at the bottom from the puzzle area.
		gl.Draw_Line(Inv_X+3, Inv_Y+Bh-31, Inv_X+Bw-6, Inv_Y+Bh-31, 127, 127, 127);
		// puzzle image
		if ((gl.m_nPz_State != 9) && (gl.m_nPz_State != 10)) {
			gl.Draw_ClipImage((byte)13, Inv_X+8, Inv_Y+43, 23, 21, 0, 54);
			gl.Draw_ClipImage((byte)13, Inv_X+226, Inv_Y+43, 23,21, 23, 54);
			gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7, 10, 39, 98, 29);
			gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7, 10, 12, 108, 68);
			for (i=0; i<15; i++) {
				gl.Draw_ClipImage((byte)13, Inv_X+29+i*14, Inv_Y+50, 14, 7, 79, 80);
			}
			gl.Draw_ClipImage((byte)13, Inv_X+19, Inv_Y+50, 10, 7, 69, 80);
			gl.Draw_ClipImage((byte)13, Inv_X+228, Inv_Y+50, 10, 7, 93, 80);
			gl.Draw_ClipImage((byte)13, Inv_X+122, Inv_Y+46, 13, 15, 0, 75);
			for (i=0; i<5; i++) {
				// Empty slots rise in a staircase: slot i is 43 px right of and 15 px above slot
				// i-1.
				gl.Draw_ClipImage((byte)13, Inv_X+31+i*43, Inv_Y+57+26+60-i*15, 23, 29, 46, 61); // #3 empty space
				for (j=0; j<=i; j++) {
					// Pole i stands over the mirrored slot column 4-i and has i+1 segments spaced
					// 15 px apart.
					gl.Draw_ClipImage((byte)13, Inv_X+37+172-i*43, Inv_Y+57+j*15, 10, 26, 108, 29); // pole th=26
				}
				gl.Draw_ClipImage((byte)13, Inv_X+37+172-i*43, Inv_Y+57, 10, 5, 13, 75); // pole head
				// Slot entries start at index 5, one per piece i in 0..4; 0 means the piece is
				// still in the bottom tray.
				if (gl.m_nPz_Correct[i+5] == 0) { // unfixed  #5 bar
					gl.Draw_ClipImage((byte)13, Inv_X+31+i*43, Inv_Y+57+26+60+69, 23, 29, i*23+0, 0); // #2 colored border
				}
				else { 
					gl.Draw_ClipImage((byte)13, Inv_X+31+i*43, Inv_Y+57+26+60+69, 23, 29, 46, 61); // #2 empty space
				}
				if (gl.m_nPz_Correct[i+5] != 0) { // fixed
					// A nonzero entry k is the one-based slot the piece sits in. Slot k-1 is drawn
					// 43 px right and 15 px up per step, matching the empty-space staircase; for
					// example, k=3 gives x+86, y-30.
					gl.Draw_ClipImage((byte)13, Inv_X+31+(gl.m_nPz_Correct[i+5]-1)*43, Inv_Y+57+26+60-(gl.m_nPz_Correct[i+5]-1)*15, 23, 29, i*23, 0); // #2 colored border
				}
			}	// for (i=0; i<5; i++) {
		}
		// anime
		else {
		// Timers 0..9 shake the two side weights by one pixel each way, for states 9 and 10 alike;
		// timers 8 and 9 switch to a shorter 14 px clip.
		if (gl.m_Timer[0] < 10) {
			if ((gl.m_Timer[0] == 0) || (gl.m_Timer[0] == 1)) {
				gl.Draw_ClipImage((byte)13, Inv_X+8+1, Inv_Y+43, 23, 21, 0, 54);
				gl.Draw_ClipImage((byte)13, Inv_X+226+1, Inv_Y+43, 23,21, 23, 54);
			}
			else if ((gl.m_Timer[0] == 2) || (gl.m_Timer[0] == 3) || 
					 (gl.m_Timer[0] == 6) || (gl.m_Timer[0] == 7)) {
				gl.Draw_ClipImage((byte)13, Inv_X+8, Inv_Y+43, 23, 21, 0, 54);
				gl.Draw_ClipImage((byte)13, Inv_X+226, Inv_Y+43, 23,21, 23, 54);
			}
			else if ((gl.m_Timer[0] == 4) || (gl.m_Timer[0] == 5)) {
				gl.Draw_ClipImage((byte)13, Inv_X+8-1, Inv_Y+43, 23, 21, 0, 54);
				gl.Draw_ClipImage((byte)13, Inv_X+226-1, Inv_Y+43, 23,21, 23, 54);
			}
			else if ((gl.m_Timer[0] == 8) || (gl.m_Timer[0] == 9)) {
				gl.Draw_ClipImage((byte)13, Inv_X+8, Inv_Y+43+1, 23, 14, 0, 29);
				gl.Draw_ClipImage((byte)13, Inv_X+226, Inv_Y+43+1, 23,14, 23, 29);
			}
			
			gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7, 10, 39, 98, 29);
			gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7, 10, 12, 108, 68);
			for (i=0; i<15; i++) {
				gl.Draw_ClipImage((byte)13, Inv_X+29+i*14, Inv_Y+50, 14, 7, 79, 80);
			}
			gl.Draw_ClipImage((byte)13, Inv_X+19, Inv_Y+50, 10, 7, 69, 80);
			
			gl.Draw_ClipImage((byte)13, Inv_X+228, Inv_Y+50, 10, 7, 93, 80);
			gl.Draw_ClipImage((byte)13, Inv_X+122, Inv_Y+46, 13, 15, 0, 75);
			for (i=0; i<5; i++) {
				gl.Draw_ClipImage((byte)13, Inv_X+31+i*43, Inv_Y+57+26+60-i*15, 23, 29, 46, 61); // #3 empty space
				for (j=0; j<=i; j++) {
					gl.Draw_ClipImage((byte)13, Inv_X+37+172-i*43, Inv_Y+57+j*15, 10, 26, 108, 29); // pole th=26
				}
				gl.Draw_ClipImage((byte)13, Inv_X+37+172-i*43, Inv_Y+57, 10, 5, 13, 75); // pole head
				if (gl.m_nPz_Correct[i+5] == 0) { // unfixed  #5 bar
					// During the shake the tray row sits 4 px lower than in the idle layout.
					gl.Draw_ClipImage((byte)13, Inv_X+31+i*43, Inv_Y+57+26+60+73, 23, 29, i*23+0, 0); // #2 colored border
				}
				else { 
					gl.Draw_ClipImage((byte)13, Inv_X+31+i*43, Inv_Y+57+26+60+73, 23, 29, 46, 61); // #2 empty space
				}
				if (gl.m_nPz_Correct[i+5] != 0) { // fixed
					gl.Draw_ClipImage((byte)13, Inv_X+31+(gl.m_nPz_Correct[i+5]-1)*43, Inv_Y+57+26+60-(gl.m_nPz_Correct[i+5]-1)*15, 23, 29, i*23, 0); // #2 colored border
				}
			}
		}
		else {
			if (gl.m_nPz_State == 9) {
				dX1 = Inv_X;
				dY1 = Inv_Y;
				// Each bounce offset is held for two ticks; timers outside 10..23 keep the resting
				// position set above.
				switch (gl.m_Timer[0]) {
					case 10:
					case 11:
						dX1 = Inv_X;
						dY1 = Inv_Y;
						break;
					case 12:
					case 13:
						dX1 = Inv_X+0;
						dY1 = Inv_Y+3;
						// The rope piece grows by the same height as the beam drops, so the beam
						// stays hung from it.
						gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7+39, 10, 3, 98, 37);
						break;
					case 14:
					case 15:
						dX1 = Inv_X;
						dY1 = Inv_Y+9;
						gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7+39, 10, 9, 98, 37);
						break;
					case 16:
					case 17:
						dX1 = Inv_X;
						dY1 = Inv_Y+3;
						gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7+39, 10, 3, 98, 37);
						break;
					case 18:
					case 19:
						dX1 = Inv_X;
						dY1 = Inv_Y+6;
						gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7+39, 10, 6, 98, 37);
						break;
					case 20:
					case 21:
						dX1 = Inv_X;
						dY1 = Inv_Y+5;
						gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7+39, 10, 5, 98, 37);
						break;
					case 22:
					case 23:
						dX1 = Inv_X;
						dY1 = Inv_Y+3;
						gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7+39, 10, 3, 98, 37);
						break;
				}
				
				gl.Draw_ClipImage((byte)13, Inv_X+8, Inv_Y+43+5, 23, 11, 0, 43);
				gl.Draw_ClipImage((byte)13, Inv_X+226, Inv_Y+43+5, 23, 11, 23, 43);
				gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7, 10, 39, 98, 29);
				gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7, 10, 12, 108, 68);
		
				// Entry 10 picks the tilt. With 1 the beam slopes down to the right by 4 px per
				// segment, 56 px over 15 segments, which is why the right arrow sits 56 px below
				// the left end; otherwise the slope runs the other way.
				if (gl.m_nPz_Correct[10] == 1) {
					for (i=0; i<15; i++) {
						gl.Draw_ClipImage((byte)13, dX1+24+i*14, dY1+18+i*4, 14, 10, 82, 69);
					}
					// left arrow
					gl.Draw_ClipImage((byte)13, dX1+24-13, dY1+18-2, 13, 8, 69, 69);
					// right arrow
					gl.Draw_ClipImage((byte)13, dX1+22+182+20, dY1+18+56, 12, 8, 96, 69);
					gl.Draw_ClipImage((byte)13, dX1+122, dY1+46, 13, 15, 0, 75);
					for (i=0; i<5; i++) {
						for (j=0; j<=i; j++) {
							dX = 209; // 192+17
							dY = 81-i*13;;
							gl.Draw_ClipImage((byte)13, dX1+dX-i*43, dY1+dY+j*15, 10, 26, 108, 29); // pole th=26
						}
						dX = 209; // 192+17
						dY = 81-i*13;
						gl.Draw_ClipImage((byte)13, dX1+dX-i*43, dY1+dY, 10, 5, 13, 75); // pole head
						dX = 31;
						dY = 116;
						// Pieces are drawn straight from their slot entries, without the unfixed
						// check used in the idle layout.
						gl.Draw_ClipImage((byte)13, dX1+dX+(gl.m_nPz_Correct[i+5]-1)*43, dY1+dY-(gl.m_nPz_Correct[i+5]-1)*3, 23, 29, i*23, 0); // #2 colored border
					}
				}
				else {
					for (i=0; i<15; i++) {
						gl.Draw_ClipImage((byte)13, dX1+24+i*14, dY1+74-i*4, 14, 10, 103, 80);
					}
					// left arrow
					gl.Draw_ClipImage((byte)13, dX1+24-13, dY1+74+4, 13, 8, 13, 80);
					// right arrow
					gl.Draw_ClipImage((byte)13, dX1+22+182+20, dY1+74-56, 13, 9, 26, 78);
					gl.Draw_ClipImage((byte)13, dX1+122, dY1+46, 13, 15, 0, 75);
					for (i=0; i<5; i++) {
						for (j=0; j<=i; j++) {
							dX = 209; // 192+17
							dY = 30+i*13;
							gl.Draw_ClipImage((byte)13, dX1+dX-i*43, dY1+dY+j*15, 10, 26, 108, 29); // pole th=26
						}
						dX = 209; // 192+17
						dY = 30+i*13;
						gl.Draw_ClipImage((byte)13, dX1+dX-i*43, dY1+dY, 10, 5, 13, 75); // pole head
						dX = 31;
						dY = 168;
						gl.Draw_ClipImage((byte)13, dX1+dX+(gl.m_nPz_Correct[i+5]-1)*43, dY1+dY-(gl.m_nPz_Correct[i+5]-1)*28, 23, 29, i*23, 0); // #2 colored border
					}
				}
				// reset tips
				if (gl.m_Timer[0] > 23) {
					dX = ((int)(gl.m_Scr_MaxX - 100))/2;
					dY = ((int)(gl.MaxY - 100))/2;
					gl.Draw_FillRect(dX, dY, 100, 100, 0, 0, 0);
					gl.Draw_Rect(dX+2, dY+2, 96, 96, 127, 127, 127);
					gl.Draw_Rect(dX+4, dY+4, 92, 92, 63, 63, 63);
					// Only languages 0 and 1 have text; any other value leaves the box empty.
					if(gl.language == 0) {
						gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_retry), 0, dY+20, 31, 255, 255, 13);
						gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_quit), 0, dY+66, 31, 255, 255, 13);				
					}
					else if (gl.language == 1) {
						gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_retry_kr), 0, dY+20, 31, 255, 255, 13);
						gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_quit_kr), 0, dY+66, 31, 255, 255, 13);
					}
				}
			}
			else if (gl.m_nPz_State == 10) {
				// Only timers 10 and up reach here, so dX runs 1..4 and then stays at 3 from timer
				// 14 on. Each step lowers the beam 10 px and adds one 10 px rope segment; for
				// example, timer 12 gives dX=3 and a 30 px drop.
				if (gl.m_Timer[0] < 14) {
					dX = gl.m_Timer[0]-9;
				}
				else {
					dX = 3;
				}
				dY1 = Inv_Y+dX*10;
				gl.Draw_ClipImage((byte)13, Inv_X+8, Inv_Y+43+3, 23, 11, 0, 43);
				gl.Draw_ClipImage((byte)13, Inv_X+226, Inv_Y+43+3, 23, 11, 23, 43);
				for (i=0; i<dX; i++) {
					gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7+39+i*10, 10, 10, 98, 37);
				}
				gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7, 10, 39, 98, 29);
				gl.Draw_ClipImage((byte)13, Inv_X+123, Inv_Y+7, 10, 12, 108, 68);
		
				for (i=0; i<15; i++) {
					gl.Draw_ClipImage((byte)13, Inv_X+29+i*14, dY1+50, 14, 7, 79, 80);
				}
				gl.Draw_ClipImage((byte)13, Inv_X+19, dY1+50, 10, 7, 69, 80);
				gl.Draw_ClipImage((byte)13, Inv_X+228, dY1+50, 10, 7, 93, 80);
				gl.Draw_ClipImage((byte)13, Inv_X+122, dY1+46, 13, 15, 0, 75);
		
				for (i=0; i<5; i++) {
					for (j=0; j<=i; j++) {
						gl.Draw_ClipImage((byte)13, Inv_X+37+172-i*43, dY1+57+j*15, 10, 26, 108, 29); // pole th=26
					}
					gl.Draw_ClipImage((byte)13, Inv_X+37+172-i*43, dY1+57, 10, 5, 13, 75); // pole head
					gl.Draw_ClipImage((byte)13, Inv_X+31+(gl.m_nPz_Correct[i+5]-1)*43, dY1+57+26+60-(gl.m_nPz_Correct[i+5]-1)*15, 23, 29, i*23, 0); // #2 colored border
				}
				// failed tips
				if (gl.m_Timer[0] >= 4) {
					dX = ((int)(gl.m_Scr_MaxX - 196))/2;
					dY = ((int)(gl.MaxY - 29))/2;
					// The message blinks: it shows on three ticks out of every four and hides when
					// the timer mod 4 is 3.
					if (gl.m_Timer[0]%4==0 || gl.m_Timer[0]%4==1 || gl.m_Timer[0]%4==2) {
						gl.Draw_ClipImage((byte)15, dX, dY, 196, 29, 0, 29);
					}
				}
			}
		}
		}
		// menu bar
		gl.Draw_ClipImage((byte)14, Inv_X+(Bw-59)/2, Inv_Y+Bh-30+8, 59, 11, 1, 27);
		// menu select
		if (gl.m_nPz_State < 8) {
			// A nonnegative m_nMenuP2 means a tray piece is picked up. Its marker stays on tray
			// slot m_nMenuP2 while the cursor moves over staircase slot m_nMenuP1.
			if (gl.m_nMenuP2 > -1) {	// swap
				dX = Inv_X+30+gl.m_nMenuP2*43;
				dY = Inv_Y+211;
				gl.Draw_ClipImage((byte)13, dX, dY, 25, 31, 71, 29);
				dX = Inv_X+30+gl.m_nMenuP1*43;
				dY = Inv_Y+57+26+60-1-gl.m_nMenuP1*15;
				gl.Draw_ClipImage((byte)13, dX, dY, 25, 31, 46, 29);
			}
			else {
				dX = Inv_X+30+gl.m_nMenuP1*43;
				dY = Inv_Y+211;
				gl.Draw_ClipImage((byte)13, dX, dY, 25, 31, 46, 29);
			}
		}
		// The help box is drawn last so it covers everything inside the inner frame; its height
		// Bh-42 stops above the menu bar strip.
		if (gl.m_nPz_State == 12) {
			dX = Inv_X+7;
			dY = Inv_Y+7;
			gl.Draw_FillRect(dX, dY, Bw-7-7, Bh-42, 0, 0, 0);
			if(gl.language == 0) {
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help), 0, dY+20, 31, 255, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_61), 0, dY+45, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_62), 0, dY+45+18, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_63), 0, dY+45+36, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_64), 0, dY+45+54, 191, 223, 255, 13);
			}
			else if (gl.language == 1) {
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_kr), 0, dY+20, 31, 255, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_61_kr), 0, dY+45, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_62_kr), 0, dY+45+18, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_63_kr), 0, dY+45+36, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_64_kr), 0, dY+45+54, 191, 223, 255, 13);
			}
		}
	}

}
