package org.melvario.labyrinth;

/**
 * Draws the puzzle screen: the board frame, the answer cells, the help and retry panels,
 * and the message overlays.
 */
public class GameState implements Definitions
{
   private GlobalValues gl;

	void Draw_Puzzle07()
	{
		int  Bw = 250, Bh = 289;
		int  Inv_X = (gl.m_Scr_MaxX - Bw)/2, Inv_Y = (gl.MaxY - Bh)/2;
		gl.Draw_FillRect(Inv_X, Inv_Y, Bw, Bh, 0, 0, 0);
		gl.Draw_Rect(Inv_X+2, Inv_Y+2, Bw-4, Bh-4, 191, 127, 63);
		gl.Draw_Rect(Inv_X+4, Inv_Y+4, Bw-8, Bh-36, 95, 63, 63);
		gl.Draw_Rect(Inv_X+6, Inv_Y+6, Bw-12, Bh-40, 191, 127, 63);
		gl.Draw_Rect(Inv_X+9, Inv_Y+9, Bw-18, Bh-46, 95, 63, 63);
		gl.Draw_FillRect(Inv_X+10, Inv_Y+10, Bw-20, Bh-48, 127, 95, 63);

		gl.Draw_Line(Inv_X+2, Inv_Y+Bh-31, Inv_X+Bw-3, Inv_Y+Bh-31, 191, 127, 63);

		gl.Draw_ClipImage((byte)14, Inv_X+9, Inv_Y+9, 11, 11, 58, 124); // LT
		gl.Draw_ClipImage((byte)14, Inv_X+Bw-9-11, Inv_Y+10, 11, 11, 70, 124); // RT
		gl.Draw_ClipImage((byte)14, Inv_X+9, Inv_Y+Bh-37-11, 11, 11, 58, 137); // LB
		gl.Draw_ClipImage((byte)14, Inv_X+Bw-9-11, Inv_Y+Bh-37-11, 11, 11, 70, 137); // RB
		gl.Draw_ClipImage((byte)14, Inv_X+(Bw-59)/2, Inv_Y+Bh-30+8, 59, 11, 1, 27); // Puzzle

		int i, dX, dY;
		for(i = 0; i < 9; i++)
		{
			// This is a 3x3 grid, with i%3 as the column and i/3 as the row, spaced 72 by 77
			// pixels. For example, i=5 lands at Inv_X+168, Inv_Y+99.
			dX = Inv_X+24+(i%3)*72;
			dY = Inv_Y+22+(i/3)*77;

			gl.Draw_ClipImage((byte)13, dX, dY, 58, 63, 0, 123);
			dX = Inv_X+37+(i%3)*72;
			dY = Inv_Y+26+(i/3)*77;

			// In state 2, timer values 1-2, 3-4 and 5-6 step through three frames. Any other value
			// shows the same idle frame that the other states use.
			if(gl.m_nPz_State == 2)
				switch(gl.m_Timer[0])
				{
					case 1:
					case 2:
						gl.Draw_ClipImage((byte)13, dX, dY, 32, 56, 0, 0);
						if(gl.m_nPz_Ans[i] == 1) // 정답이 입력된상태
							gl.Draw_ClipImage((byte)13, dX+5, dY+31, 5, 10, 99, 124); // 정답마킹 표시
						break;
					case 3:
					case 4:
						gl.Draw_ClipImage((byte)13, dX, dY, 32, 56, 32, 0);
						if(gl.m_nPz_Ans[i] == 1) // 정답이 입력된상태
							gl.Draw_ClipImage((byte)13, dX+7, dY+31, 18, 19, 81, 124); // 정답마킹 표시
						break;
					case 5:
					case 6:
						gl.Draw_ClipImage((byte)13, dX, dY, 32, 56, 64, 0);
						if(gl.m_nPz_Ans[i] == 1) // 정답이 입력된상태
							gl.Draw_ClipImage((byte)13, dX+20, dY+31, 9, 11, 99, 134); // 정답마킹 표시
						break;
					default:
						gl.Draw_ClipImage((byte)13, dX, dY, 32, 56, 96, 0);
				}
			else
			{
				gl.Draw_ClipImage((byte)13, dX, dY, 32, 56, 96, 0);
			}

			if(gl.m_nPz_State == 9)
			{
				if(gl.m_nPz_Ans[i] == 1) // 정답이 입력된상태
				{
					dX = Inv_X+22+(i%3)*72;
					dY = Inv_Y+20+(i/3)*77;
					gl.Draw_ClipImage((byte)13, dX, dY, 62, 67, 62, 56); // 정답 표시
				}
			}
			else
			{
				if(gl.m_nPz_Correct[i+1] != 0)
				{
					// m_nPz_Correct is read from index 1 and holds a 1-based cell number, so
					// subtract 1 to get the grid slot; 0 means no mark. For example, a value of 6
					// gives slot 5, which is column 2 and row 1.
					dX = Inv_X+22+((gl.m_nPz_Correct[i+1]-1)%3)*72;
					dY = Inv_Y+20+((gl.m_nPz_Correct[i+1]-1)/3)*77;
					gl.Draw_ClipImage((byte)13, dX, dY, 62, 67, 62, 56); // 정답 표시
				}
			}
		}

		// m_nMenuP1 is a 0-based slot. The cursor is drawn only in state 3.
		dX = Inv_X+22+(gl.m_nMenuP1%3)*72;
		dY = Inv_Y+20+(gl.m_nMenuP1/3)*77;
		if(gl.m_nPz_State == 3)
			gl.Draw_ClipImage((byte)13, dX, dY, 62, 67, 0, 56); // 선택 표시

		// This centers the 196x29 message by default. States 12 and 9 overwrite dX and dY.
		dX = (gl.m_Scr_MaxX-196)/2; // Message Big
		dY = (gl.MaxY-29)/2; // Message Big
		if(gl.m_nPz_State == 12)
		{
			// Bg
			dX = Inv_X+7;
			dY = Inv_Y+7;
			gl.Draw_FillRect(dX, dY, Bw-7-7, Bh-42, 0, 0, 0);

			// Only language 0 or 1 draws text.
			if(gl.language == 0)
			{
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help),
						0, dY+10, 31, 255, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_71),
						0, dY+35, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_72),
						0, dY+35+14, 191, 223, 255, 13);
			}
			else if(gl.language == 1)
			{
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_kr),
						0, dY+10, 31, 255, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_71_kr),
						0, dY+35, 191, 223, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_help_72_kr),
						0, dY+35+14, 191, 223, 255, 13);
			}
		}
		else if(gl.m_nPz_State == 11)
		{
			// The message shows on 3 of every 4 ticks so it blinks. A negative timer gives a
			// negative remainder, which hides the message.
			if(gl.m_Timer[0]%4 == 0 || gl.m_Timer[0]%4 == 1 || gl.m_Timer[0]%4 == 2)
			{
				gl.Draw_ClipImage((byte)15, dX, dY, 196, 29, 0, 58);
			}
		}
		else if(gl.m_nPz_State == 10)
		{
			if(gl.m_Timer[0]%4 == 0 || gl.m_Timer[0]%4 == 1 || gl.m_Timer[0]%4 == 2)
			{
				gl.Draw_ClipImage((byte)15, dX, dY, 196, 29, 0, 29);
			}
		}
		else if(gl.m_nPz_State == 5)
		{
			if(gl.m_Timer[0]%4 == 0 || gl.m_Timer[0]%4 == 1 || gl.m_Timer[0]%4 == 2)
			{
				gl.Draw_ClipImage((byte)15, dX, dY, 196, 29, 0, 87);
			}
		}
		else if(gl.m_nPz_State == 9)
		{
			int  RBw = 100, RBh = 100;
			dX = (gl.m_Scr_MaxX-RBw)/2;
			dY = (gl.MaxY-RBh)/2;
			gl.Draw_FillRect(dX, dY, RBw, RBh, 0, 0, 0);
			gl.Draw_Rect(dX+2, dY+2, RBw-4, RBh-4, 127, 127, 127);
			gl.Draw_Rect(dX+4, dY+4, RBw-8, RBh-8, 63, 63, 63);

			if(gl.language == 0)
			{
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_retry),
						0, dY+20, 31, 255, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_quit),
						0, dY+66, 31, 255, 255, 13);
			}
			else if(gl.language == 1)
			{
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_retry_kr),
						0, dY+20, 31, 255, 255, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.puzzle_quit_kr),
						0, dY+66, 31, 255, 255, 13);
			}
		}
	}
}
