package org.melvario.labyrinth;

/**
 * This class draws transition effects and ambient animations and runs puzzle mode, reading and
 * writing shared state held in gl.
 */
public class GameState implements Definitions {

    private GlobalValues gl;

    private PlayFunction pf;

	void Draw_Effect3() {
		gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.MaxY, 0, 0, 0);
        if (gl.m_Mode_Pre == 8) {
            // The title's x is m_Timer[0] * 20, e.g. 60 at tick 3.
            if(gl.language == 0) 
                gl.Write_String(gl.mResources.getString(R.string.app_name), 0 + (gl
                        .m_Timer[0] * 20), 180, 0x1f, 255, 255, 0x0d);
            else if(gl.language == 1)
                gl.Write_String(gl.mResources.getString(R.string.app_name_kr), 0 + (gl
                        .m_Timer[0] * 20), 180, 0x1f, 255, 255, 0x0d);
		} else {
			// Text shows only when the remainder is 1-8, so it is visible for 8 of every 15 ticks.
			switch(gl.m_Timer[0] % 15)
			{
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				{
					if(gl.language == 0)
					{
						if(gl.m_nMission >= 207 && gl.m_nMission <= 300)
						{
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_11), 0, 170, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_12), 0, 186, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_13), 0, 202, 0x1f, 255, 255, 0x0d);
						}
						else if(gl.m_nMission >= 530 && gl.m_nMission <= 600)
						{
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_21), 0, 170, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_22), 0, 186, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_23), 0, 202, 0x1f, 255, 255, 0x0d);
						}
						else if(gl.m_nMission == 5100)
						{
							// This is set on every tick the text is visible, to 120*60 = 7200.
							gl.m_GameTime = 120*60;
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_31), 0, 177, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_32), 0, 197, 0x1f, 255, 255, 0x0d);
						}
						else if(gl.m_nMission == 11100)
						{
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_41), 0, 177, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_42), 0, 197, 0x1f, 255, 255, 0x0d);
						}
					}
					else if(gl.language == 1)
					{
						if(gl.m_nMission >= 207 && gl.m_nMission <= 300)
						{
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_11_kr), 0, 170, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_12_kr), 0, 186, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_13_kr), 0, 202, 0x1f, 255, 255, 0x0d);
						}
						else if(gl.m_nMission >= 530 && gl.m_nMission <= 600)
						{
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_21_kr), 0, 170, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_22_kr), 0, 186, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_23_kr), 0, 202, 0x1f, 255, 255, 0x0d);
						}
						else if(gl.m_nMission == 5100)
						{
							gl.m_GameTime = 120*60;
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_31_kr), 0, 177, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_32_kr), 0, 197, 0x1f, 255, 255, 0x0d);
						}
						else if(gl.m_nMission == 11100)
						{
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_41_kr), 0, 177, 0x1f, 255, 255, 0x0d);
                            gl.Write_String_Center(gl.mResources.getString(R.string.effect3_42_kr), 0, 197, 0x1f, 255, 255, 0x0d);
						}
					}
					
					break;
				}
			}
		}
	}
	
	void Draw_Effect4() {
		// When the previous mode is 8, the background images are skipped and only the black panels
		// are drawn.
		if (gl.m_Mode_Pre != 8) {
			if (gl.m_MapScrollPoint == 0) {
				gl.Draw_Image((byte) 15, 13, 18);
			} else {
				gl.Draw_Image((byte) 15, 0, 18);
			}
			gl.Draw_Image((byte) 16, 156, 18);
		}
		// Two black panels leave a gap 2*m_Timer[0] wide at the centre. For example, a width of
		// 240 and a timer of 30 leave x 90-150 open.
		gl.Draw_FillRect(0,0,gl.m_Scr_MaxX/2-gl.m_Timer[0],gl.MaxY-2,0,0,0);
		gl.Draw_FillRect(gl.m_Scr_MaxX/2+gl.m_Timer[0],0,gl.m_Scr_MaxX/2-gl.m_Timer[0],gl.MaxY,0,0,0);
	}
	
	
	void Auto_AniPlay() {
		int BgX;
		
		byte Rand_Value = 0;
		
		// This offset is subtracted from the x of scrolled overlays, 26 per m_Hline step, e.g. 52
		// for 2.
		BgX = gl.m_Hline*26;
				
		// dog
		if (gl.m_DogState == gl.m_NowLoc && gl.m_Point_Mode == 0) {
			if (gl.m_Dog_action == 0) {
				if (gl.m_nAutoAniCnt[2] > 30) {
					// The counter is not cleared here, so the sitting loop starts at 32. Counts
					// 45-47 wrap to 0-2 under % 45 before the reset back to 0.
					gl.m_Dog_action = 1;
					gl.m_Dog_Frame = 0;
					pf.Load_Dog();
				}else{
					gl.m_nAutoAniCnt[2]++;
				}
			}
			// 앉는 중
			else if (gl.m_Dog_action == 1) {
				if (gl.m_nAutoAniCnt[2] > 46) {
					gl.m_nAutoAniCnt[2] = 0;
				}else{
					gl.m_nAutoAniCnt[2]++;
				}
				// Frames 1 and 2 alternate in 3-tick steps over counts 10-21. Every other count
				// shows frame 0.
				switch (gl.m_nAutoAniCnt[2] % 45)
				{
					case 10:
					case 11:
					case 12:
					case 16:
					case 17:
					case 18:
						gl.m_Dog_Frame = 1;
						break;
					case 13:
					case 14:
					case 15:
					case 19:
					case 20:
					case 21:
						gl.m_Dog_Frame = 2;
						break;
					default:
						gl.m_Dog_Frame = 0;
						break;
				}
			}
			else {
				gl.m_nAutoAniCnt[2] = 0;
			}
		}else{
			// The wait restarts whenever the dog is not here or m_Point_Mode is nonzero.
			gl.m_nAutoAniCnt[2] = 0;
		}
		
		// etc character
		if ((gl.m_nMission < 701)
		  && (gl.m_NowLoc == 6 || gl.m_NowLoc == 3 || gl.m_NowLoc == 7
		   || gl.m_NowLoc == 11 || gl.m_NowLoc == 15)
		  || (gl.m_nMission > 10000)
		  && (gl.m_NowLoc == 16 || gl.m_NowLoc == 17 || gl.m_NowLoc == 18))
		{
			// && binds tighter than || in the condition above, so this runs for missions below 701
			// at locations 3, 6, 7, 11 and 15, or for missions above 10000 at locations 16, 17 and
			// 18.
			if (gl.m_nAutoAniCnt[3] > 40) {
				if (gl.m_NowLoc == 6)
				{
					Rand_Value = (byte)gl.Rand(0, 8);
					if (Rand_Value == 1)
					{
						Rand_Value = 3;
					}
					else if (Rand_Value == 2)
					{
						Rand_Value = 0;
					}
					else if (Rand_Value == 3)
					{
						Rand_Value = 5;
					}
					else if (Rand_Value == 4)
					{
						Rand_Value = 6;
					}
					else if (Rand_Value == 5)
					{
						Rand_Value = 7;
					}
					else if (Rand_Value == 6)
					{
						Rand_Value = 1;
					}
					else if (Rand_Value == 7)
					{
						Rand_Value = 2;
					}
				}
				else if (gl.m_NowLoc == 3)
				{
					Rand_Value = (byte)gl.Rand(0, 7);
					if (Rand_Value == 1)
					{
						Rand_Value = 4;
					}
					else if (Rand_Value == 2)
					{
						Rand_Value = 7;
					}
					else if (Rand_Value == 3)
					{
						Rand_Value = 8;
					}
					else if (Rand_Value == 4)
					{
						Rand_Value = 9;
					}
					else if (Rand_Value == 5)
					{
						Rand_Value = 10;
					}
					else if (Rand_Value == 6)
					{
						Rand_Value = 11;
					}
				}
				else if (gl.m_NowLoc == 7)
				{
					Rand_Value = (byte)gl.Rand(0, 3);
					if (Rand_Value == 1)
					{
						Rand_Value = 8;
					}
					else if (Rand_Value == 2)
					{
						Rand_Value = 10;
					}
				}
				else if (gl.m_NowLoc == 11 || gl.m_NowLoc == 15)
				{
					Rand_Value = (byte)gl.Rand(0, 3);
					if (Rand_Value == 1)
					{
						Rand_Value = 3;
					}
					else if (Rand_Value == 2)
					{
						Rand_Value = 0;
					}
				}
				else if (gl.m_NowLoc == 16)
				{
					Rand_Value = (byte)gl.Rand(0, 7);
					if (Rand_Value == 1)
					{
						Rand_Value = 0;
					}
					else if (Rand_Value == 2)
					{
						Rand_Value = 14;
					}
					else if (Rand_Value == 3)
					{
						Rand_Value = 7;
					}
					else if (Rand_Value == 4)
					{
						Rand_Value = 6;
					}
					else if (Rand_Value == 5)
					{
						Rand_Value = 1;
					}
					else if (Rand_Value == 6)
					{
						Rand_Value = 3;
					}
				}
				else if (gl.m_NowLoc == 17)
				{
					Rand_Value = (byte)gl.Rand(0, 5);
					if (Rand_Value == 1)	
					{
						Rand_Value = 7;
					}
					else if (Rand_Value == 2)
					{
						Rand_Value = 6;
					}
					else if (Rand_Value == 3)
					{
						Rand_Value = 1;
					}
					else if (Rand_Value == 4)
					{
						Rand_Value = 0;
					}
				}
				else if (gl.m_NowLoc == 18)
				{
					Rand_Value = (byte)gl.Rand(0, 2);
					if (Rand_Value == 1)
					{
						Rand_Value = 3;
					}
					else if (Rand_Value == 2)
					{
						Rand_Value = 14;
					}
				}
			
				// Rand_Value is an index into m_NpcState, and a draw that the branches above do
				// not remap keeps its raw value. If the chosen NPC is elsewhere, the counter stays
				// above 40, so a new pick is made on the next tick.
				if (gl.m_NpcState[Rand_Value] == gl.m_NowLoc)
				{
					gl.m_nAutoAniCnt[3] = 0;
					// Only indices 0-11 change anything. A pick such as 14 still restarts the
					// 40-tick wait.
					if (Rand_Value <= 11)
					{
						if (Rand_Value <= 5)
						{
							if (gl.m_Char_AniType[Rand_Value] == 0)
								gl.m_Char_AniType[Rand_Value] = 3;
							else
								gl.m_Char_AniType[Rand_Value] = 0;
						}
						else if (Rand_Value == 7 && gl.m_nMission < 5000)
						{
							gl.m_Char_Frame[Rand_Value] = 1;
							if (gl.m_Char_AniType[Rand_Value] == 0)
								gl.m_Char_AniType[Rand_Value] = 5;
							else
								gl.m_Char_AniType[Rand_Value] = 0;
						}
						else
						{
							if (gl.m_Char_Dir[Rand_Value] == 2)
								gl.m_Char_Dir[Rand_Value] = 1;
							else
								gl.m_Char_Dir[Rand_Value] = 2;
						}
					}
				}
			}
			else
				gl.m_nAutoAniCnt[3]++;
		}
			
		
		
		// 더러운거울이 있고
		if (gl.m_NowLoc == 5 && (gl.m_nMission >= 409) && (gl.m_nMission < 412))
		{
			// The counter cycles 0-7, so the wall image drawn at % 5 == 1 appears at counts 1 and
			// 6.
			if (gl.m_nAutoAniCnt[0] > 6)
			{
				gl.m_nAutoAniCnt[0] = 0;
			}
			else
				gl.m_nAutoAniCnt[0]++;
			
			// 벽이 찌그러지게..
			if (gl.m_nAutoAniCnt[0] % 5 == 1)
				gl.Draw_Image((byte) 31, 257-BgX,17);
			
			// 루프
			if (gl.m_NowLoc == 5 && gl.m_nMission < 412) {
				if (gl.m_nAutoAniCnt[1] > 20) {
					gl.m_nAutoAniCnt[1] = 0;
				}else{
					// Counts 0-8 draw, and 9-19 draw nothing. Count 20 maps back to case 0 under %
					// 20. The next tick resets to 0 without drawing.
					switch (gl.m_nAutoAniCnt[1] % 20) {
						case 0:
						case 1:
						case 2:
							gl.Draw_ClipImage((byte) 32, 247-BgX, 16, 15, 18, 15, 0);
							break;
						case 3:
						case 4:
						case 5:
							gl.Draw_ClipImage((byte) 32, 247-BgX, 16, 15, 18, 15, 0);
							gl.Draw_ClipImage((byte) 32, 247-BgX, 16, 15, 18, 0, 0);
							break;
						case 6:
						case 7:
						case 8:
							gl.Draw_ClipImage((byte) 32, 247-BgX, 16, 15, 18, 0, 0);
							break;
					}
					gl.m_nAutoAniCnt[1]++;
				}
			}
		}
		
		else if (gl.m_NowLoc == 16) {
			
			if (gl.m_nAutoAniCnt[1] > 6)
				gl.m_nAutoAniCnt[1] = 0;
			else
				gl.m_nAutoAniCnt[1]++;
			
			// The counter cycles 0-7. Only counts 3-5 give an odd /3, so frame 1 and the overlay
			// show for 3 ticks out of 8.
			if(gl.m_nAutoAniCnt[1]/3%2 == 1)
				gl.m_Char_Frame[15]	= 1;
			else
				gl.m_Char_Frame[15]	= 0;

			if(gl.m_nAutoAniCnt[1]/3%2 == 1)
				gl.Draw_Image((byte) 31, 161-BgX+1, 132);
		}
		else if (gl.m_NowLoc == 17)
		{
			if (gl.m_nAutoAniCnt[1] > 10)
				gl.m_nAutoAniCnt[1] = 0;
			else
				gl.m_nAutoAniCnt[1]++;
			
			// The counter cycles 0-11, and counts 5-9 draw. This image uses a fixed x that is not
			// shifted by BgX.
			if(gl.m_nAutoAniCnt[1]/5%2 == 1)
				gl.Draw_Image((byte) 31, 131, 179);
		}
		else if (gl.m_NowLoc == 22) {
			
			if (gl.m_nAutoAniCnt[1] > 20)
				gl.m_nAutoAniCnt[1] = 0;
			else
				gl.m_nAutoAniCnt[1]++;
			
			// The counter cycles 0-21. The first clip shows at 5-9 and 15-19. The second uses
			// source row 33 at counts 6-11 and 18-21, and row 51 otherwise.
			if(gl.m_nAutoAniCnt[1]/5%2 == 1)
				gl.Draw_ClipImage((byte) 31, 114 - BgX, 212, 84, 30, 0, 0);
			
			if(gl.m_nAutoAniCnt[1]/6%2 == 1)
				gl.Draw_ClipImage((byte) 31, 100 - BgX, 248, 117, 18, 0, 33);
			else
				gl.Draw_ClipImage((byte) 31, 100 - BgX, 248, 117, 21, 0, 51);
			
		}
		else {
			// m_nAutoAniCnt[1] is shared by locations 5, 16, 17 and 22. It is cleared only here,
			// outside all of them.
			gl.m_nAutoAniCnt[0] = 0;
			gl.m_nAutoAniCnt[1] = 0;
		}
	}

	/********************************************************************
	프로그램명 : 퍼즐모드
	일부기능 : 해당 퍼즐을 실행시키도록 프로세스를 호출
	********************************************************************/
	public void Mode_Puzzle()
	{
        // Step 0 sets up, steps 1 and 2 lead into 3, step 3 runs the puzzle each tick, and step 5
        // leaves.
        switch(gl.m_Mode_Step)
		{
			case 0:
            	gl.SndPlay_Cnt = 0;
				gl.m_nHint_Cnt = 0;
				gl.m_bHint = false;
				gl.m_nPz_State = 0;
				gl.m_nMenuP1 = 0;
				gl.m_nMenuP2 = -1;
                gl.m_Timer[0] = 0;
                gl.m_Timer[1] = 0;
				gl.m_nMenuIdx = 0;
				gl.m_nTemp = 0;
				if (gl.m_nPuzzle_Num == 1 || gl.m_nPuzzle_Num == 2)
				{
					gl.m_nPz_Ans = new int[9];
					for (int i=0; i<4; i++)
						gl.m_nPz_Ans[i] = 0;
					
					Load_PzImage(gl.m_nPuzzle_Num);
				}
				else if (gl.m_nPuzzle_Num == 3)
				{
					gl.m_nPz_Ans = new int[9];
					gl.m_nPz_Correct = new int[6];
                    for(int i = 0; i < 9; i++)
						gl.m_nPz_Ans[i] = 0;
                    for(int i = 0; i < 6; i++)
						gl.m_nPz_Correct[i] = 0;
					
					Load_PzImage(gl.m_nPuzzle_Num);
				}
				else if (gl.m_nPuzzle_Num == 4)
				{
					gl.m_nPz_Ans = new int[12];
					gl.m_nPz_Correct = new int[12];
					for (int i=0; i<12; i++)
					{
						gl.m_nPz_Ans[i] = 0;
						gl.m_nPz_Correct[i] = 0;
					}
					Load_PzImage(gl.m_nPuzzle_Num);
				}
				else if (gl.m_nPuzzle_Num == 5)
				{
					gl.m_nPz_Ans = new int[3];
					gl.m_nPz_Correct = new int[3];
					for (int i=0; i<3; i++)
					{
						gl.m_nPz_Ans[i] = 0;
						gl.m_nPz_Correct[i] = 0;
					}
					Load_PzImage(gl.m_nPuzzle_Num);
				}
				else if (gl.m_nPuzzle_Num == 6) 
				{
					gl.m_nPz_Ans = new int[10];
					gl.m_nPz_Correct = new int[11];
                    for(int i = 0; i < 10; i++)
						gl.m_nPz_Ans[i] = 0;
                    for(int i = 0; i < 11; i++)
						gl.m_nPz_Correct[i] = 0;
					Load_PzImage(gl.m_nPuzzle_Num);
				}
				else if (gl.m_nPuzzle_Num == 7)
				{
					gl.m_nPz_Ans = new int[10];
					gl.m_nPz_Correct = new int[10];
					for (int i=0; i<10; i++)
					{
						gl.m_nPz_Ans[i] = 0;
						gl.m_nPz_Correct[i] = 0;
					}
					Load_PzImage(gl.m_nPuzzle_Num);
				}
				else
				{
					// Puzzle numbers outside 1-8 reach here too. Their arrays are left as they
					// were, and only the image load runs.
					if (gl.m_nPuzzle_Num == 8)
					{
						gl.m_nPz_Ans = new int[24];
						gl.m_nPz_Correct = new int[24];
						for (int i=0; i<24; i++)
						{
							gl.m_nPz_Ans[i] = 0;
							gl.m_nPz_Correct[i] = 0;
						}
					}
            		Load_PzImage(gl.m_nPuzzle_Num);
				}
				gl.m_Mode_Step = 3;
            	break;

       		case 1:
       			// This reloads images without resetting puzzle state, unlike step 0.
       			Load_PzImage(gl.m_nPuzzle_Num);
            	gl.m_Mode_Step = 3;
            	break;

       		case 2:
            	gl.m_Mode_Step = 3;
            	break;

       		case 3:
       			// SndPlay_Cnt keeps the looping track from restarting every tick. Steps 0 and 5
       			// clear it, so each puzzle entry starts the track once.
       			if (gl.SndPlay_Cnt == 0) {
            		gl.mSoundPlayer.play(R.raw.s3, true);
            		gl.SndPlay_Cnt = 1;
       			}
       			
            	if (gl.m_nPuzzle_Num == 1)
				{
					Proc_Puzzle01();
				}
            	else if (gl.m_nPuzzle_Num == 2)
				{
					Proc_Puzzle02();
				}
            	else if (gl.m_nPuzzle_Num == 3)
				{
					Proc_Puzzle03();
				}
            	else if (gl.m_nPuzzle_Num == 4)
				{
					Proc_Puzzle04();
				}
            	else if (gl.m_nPuzzle_Num == 5)
				{
					Proc_Puzzle05();
				}
            	else if (gl.m_nPuzzle_Num == 6)
				{
					Proc_Puzzle06();
				}
            	else if (gl.m_nPuzzle_Num == 7)
				{
					Proc_Puzzle07();
				}
            	else if (gl.m_nPuzzle_Num == 8)
				{
					Proc_Puzzle08();
				}
            	
            	// The result is narrowed to byte. m_nTemp keeps the last nonzero value across
            	// ticks with no key.
            	gl.m_nMenuIdx = (byte)KeyPress_Puzzle();
				if (gl.m_nMenuIdx != 0)
					gl.m_nTemp = gl.m_nMenuIdx;
            	gl.m_bG_Draw = true;
            	break;

       		// This step only redraws, with no puzzle processing or key handling.
       		case 4:
            	gl.m_bG_Draw = true;
            	break;

       		case 5:
                gl.mSoundPlayer.stop();
                gl.SndPlay_Cnt = 0;
				gl.m_nPz_State = 0;
				gl.m_nMenuP1 = 0;
                gl.m_Timer[0] = 0;
                gl.m_Timer[1] = 0;
				gl.m_nMenuIdx = 0;
				gl.Close_Puzzle();
				gl.m_Hero_AniType = 0;
				pf.Load_CharHero();
				// m_Mode_Pre must take the current mode before m_Mode is overwritten with
				// m_Mode_Pro.
				gl.m_Mode_Pre = gl.m_Mode;
				gl.m_Mode		= gl.m_Mode_Pro;
				gl.m_Mode_Step	= 0;
		 		break;
		}
	}
}
