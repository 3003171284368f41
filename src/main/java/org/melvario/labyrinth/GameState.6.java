package org.melvario.labyrinth;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class GameState implements Definitions {
	private GlobalValues gl;
	private PlayFunction pf;
	private GameData db;

	// Places the NPCs and the dog for the current mission.
	void Init_NPC() {
		// Each case writes only the slots it names; every other person, the dog and any unlisted
		// field keep their earlier values. Missions with no case change nothing here.
		switch (gl.m_nMission) {
		case 0:
			gl.m_NpcState[3] = 1;
			gl.m_Char_posX[3] = 0;
			gl.m_Char_posY[3] = 400 - 76;
			gl.m_Char_Dir[3] = 2;

			gl.m_NpcState[0] = 2;
			gl.m_Npc_NowPoint[0] = 1;
			gl.m_Char_posX[0] = 104;
			gl.m_Char_posY[0] = 276;
			gl.m_Char_Dir[0] = 1;

			gl.m_DogState = 1;
			gl.m_Dog_Dir = 1;
			gl.m_Dog_posX = 237;
			gl.m_Dog_posY = 352;
			gl.m_Dog_NowPoint = 5;
			gl.m_Dog_action = 1;
			gl.m_bDog_Take = false;

			gl.m_NpcState[9] = 1;
			gl.m_Npc_NowPoint[9] = 4;
			gl.m_Char_Dir[9] = 2;
			gl.m_Char_posX[9] = -130;
			gl.m_Char_posY[9] = 400 - 55;

			break;
		case 4:
			gl.m_NpcState[9] = 1;
			gl.m_Char_Dir[9] = 1;
			gl.m_Char_posX[9] = 400 - 270;
			gl.m_Char_posY[9] = 400 - 55;
			break;
		case 100:
			gl.m_DogState = 10;
			gl.m_Dog_Dir = 1;
			gl.m_Dog_posX = 236;
			gl.m_Dog_posY = 292;
			gl.m_Dog_NowPoint = 2;
			gl.m_Dog_action = 1;
			gl.m_bDog_Take = false;

			gl.m_NpcState[3] = 6;
			gl.m_Char_posX[3] = 58;
			gl.m_Char_posY[3] = 361;
			gl.m_Char_Dir[3] = 2;

			gl.m_NpcState[7] = 6;
			gl.m_Npc_NowPoint[7] = 1;
			gl.m_Char_posX[7] = 104;
			gl.m_Char_posY[7] = 296;
			gl.m_Char_AniType[7] = 5;
			gl.m_Char_Dir[7] = 2;
			gl.m_Char_Frame[7] = 1;

			gl.m_NpcState[6] = 6;
			gl.m_Npc_NowPoint[6] = 3;
			gl.m_Char_posX[6] = 214;
			gl.m_Char_posY[6] = 400 - 135;

			gl.m_NpcState[0] = 6;
			gl.m_Npc_NowPoint[0] = 6;
			gl.m_Char_posX[0] = 312;
			gl.m_Char_posY[0] = 400 - 24;
	
			gl.m_NpcState[5] = 6;
			gl.m_Npc_NowPoint[5] = 7;
			gl.m_Char_posX[5] = 163;
			gl.m_Char_posY[5] = 361;

			gl.m_NpcState[2] = 6;
			gl.m_Npc_NowPoint[2] = 3;
			gl.m_Char_posX[2] = 260;
			gl.m_Char_posY[2] = 400 - 96;
			
			gl.m_NpcState[1] = 6;
			gl.m_Npc_NowPoint[1] = 5;
			gl.m_Char_posX[1] = 314;
			gl.m_Char_posY[1] = 400 - 124;

			gl.m_NpcState[4] = 3;
			gl.m_Npc_NowPoint[4] = 4;
			gl.m_Char_posX[4] = 312;
			gl.m_Char_posY[4] = 400 - 68;
			gl.m_Char_Dir[4] = 1;

			gl.m_NpcState[8] = 3;
			gl.m_Npc_NowPoint[8] = 5;
			gl.m_Char_posX[8] = 161;
			gl.m_Char_posY[8] = 400 - 50;
			gl.m_Char_Dir[8] = 1;

			gl.m_NpcState[9] = 3;
			gl.m_Npc_NowPoint[9] = 0;
			gl.m_Char_posX[9] = 104;
			gl.m_Char_posY[9] = 400 - 48;
			gl.m_Char_Dir[9] = 2;

			gl.m_NpcState[10] = 3;
			gl.m_Npc_NowPoint[10] = 1;
			gl.m_Char_posX[10] = 234;
			gl.m_Char_posY[10] = 280;
			gl.m_Char_Dir[10] = 2;
			
			gl.m_NpcState[11] = 3;
			gl.m_Npc_NowPoint[11] = 2;
			gl.m_Char_posX[11] = 260;
			gl.m_Char_posY[11] = 278;
			gl.m_Char_Dir[11] = 1;

			break;
		case 300:
			gl.m_NpcState[3] = 11;
			gl.m_Npc_NowPoint[3] = 1;
			gl.m_Char_posX[3] = 146;
			gl.m_Char_posY[3] = 400 - 112;
			gl.m_Char_Dir[3] = 2;

			gl.m_NpcState[0] = 11;
			gl.m_Npc_NowPoint[0] = 0;
			gl.m_Char_posX[0] = 61;
			gl.m_Char_posY[0] = 400 - 63;
			gl.m_Char_Dir[0] = 2;

			gl.m_NpcState[7] = 3;
			gl.m_Npc_NowPoint[7] = 5;
			gl.m_Char_posX[7] = 234;
			gl.m_Char_posY[7] = 326;
			gl.m_Char_AniType[7] = 5;
			gl.m_Char_Dir[7] = 2;
			gl.m_Char_Frame[7] = 1;
	
			gl.m_NpcState[5] = 0;

			gl.m_NpcState[8] = 7;
			gl.m_Npc_NowPoint[8] = 4;
			gl.m_Char_posX[8] = 58;
			gl.m_Char_posY[8] = 289;
			gl.m_Char_Dir[8] = 2;
	
			gl.m_NpcState[10] = 7;
			gl.m_Npc_NowPoint[10] = 3;
			gl.m_Char_posX[10] = 208;
			gl.m_Char_posY[10] = 299;
			gl.m_Char_Dir[10] = 1;

			gl.m_NpcState[9] = 3;
			gl.m_Npc_NowPoint[9] = 0;
			gl.m_Char_posX[9] = 104;
			gl.m_Char_posY[9] = 400 - 48;
			gl.m_Char_Dir[9] = 2;

			gl.m_NpcState[11] = 3;
			gl.m_Npc_NowPoint[11] = 2;
			gl.m_Char_posX[11] = 260;
			gl.m_Char_posY[11] = 278;
			gl.m_Char_Dir[11] = 1;

			gl.m_NpcState[4] = 3;
			gl.m_Npc_NowPoint[4] = 4;
			gl.m_Char_posX[4] = 312;
			gl.m_Char_posY[4] = 400 - 68;
			gl.m_Char_Dir[4] = 1;

			gl.m_NpcState[12] = 7;
			gl.m_Npc_NowPoint[12] = 2;
			gl.m_Char_posX[12] = 261;
			gl.m_Char_posY[12] = 289;
			gl.m_Char_AniType[12] = 0;
			break;
		case 303:
			gl.m_NpcState[3] = 15;
			gl.m_Npc_NowPoint[3] = 2;
			gl.m_Char_posX[3] = 144;
			gl.m_Char_posY[3] = 400 - 133;
			gl.m_Char_Dir[3] = 1;

			gl.m_NpcState[0] = 15;
			gl.m_Npc_NowPoint[0] = 1;
			gl.m_Char_posX[0] = 80;
			gl.m_Char_posY[0] = 400 - 132;
			gl.m_Char_Dir[0] = 2;
			break;
		case 309:
			gl.m_NpcState[3] = 11;
			gl.m_Npc_NowPoint[3] = 0;
			gl.m_Char_posX[3] = 182;
			gl.m_Char_posY[3] = 400 - 112;
			gl.m_Char_Dir[3] = 1;

			gl.m_NpcState[0] = 11;
			gl.m_Npc_NowPoint[0] = 0;
			gl.m_Char_posX[0] = 61;
			gl.m_Char_posY[0] = 400 - 63;
			gl.m_Char_Dir[0] = 2;
			break;
		case 701:
			gl.m_NpcState[3] = 15;
			gl.m_Npc_NowPoint[3] = 0;
			gl.m_Char_posX[3] = 80;
			gl.m_Char_posY[3] = 400 - 132;
			gl.m_Char_Dir[3] = 2;

			gl.m_NpcState[0] = 15;
			gl.m_Npc_NowPoint[0] = 2;
			gl.m_Char_posX[0] = 131;
			gl.m_Char_posY[0] = 400 - 133;
			gl.m_Char_Dir[0] = 1;

			gl.m_NpcState[6] = 3;
			gl.m_Npc_NowPoint[6] = 5;
			gl.m_Char_posX[6] = 161;
			gl.m_Char_posY[6] = 400 - 50;
			gl.m_Char_Dir[6] = 2;
			gl.m_Char_AniType[6] = 1;
			gl.m_Char_AniType[7] = 1;
			gl.m_Char_Dir[7] = 2;
			break;
		case 402:
			gl.m_NpcState[3] = 8;
			gl.m_Npc_NowPoint[3] = 0;
			gl.m_Char_posX[3] = -19;
			gl.m_Char_posY[3] = 400 - 69;
			gl.m_Char_Dir[3] = 2;
			break;
		case 803:
			gl.m_NpcState[4] = 15;
			gl.m_Npc_NowPoint[4] = 4;
			gl.m_Char_posX[4] = 250;
			gl.m_Char_posY[4] = 400 - 109;
			gl.m_Char_Dir[4] = 1;
			break;
		case 510:
		// Missions 510 and 530 place person 3 the same way.
		case 530:
			gl.m_NpcState[3] = 14;
			gl.m_Npc_NowPoint[3] = 2;
			gl.m_Char_posX[3] = 221;
			gl.m_Char_posY[3] = 400 - 136;
			gl.m_Char_Dir[3] = 2;
			break;
		case 600:
			gl.m_NpcState[5] = 0;
			break;
		case 10000:
			gl.m_NpcState[1] = 0;
			gl.m_Npc_NowPoint[1] = 0;
			gl.m_Char_posX[1] = 22;
			gl.m_Char_posY[1] = 400 - 216;
			gl.m_Char_Dir[1] = 1;
			
			gl.m_NpcState[3] = 16;
			gl.m_Npc_NowPoint[3] = 1;
			gl.m_Char_posX[3] = 265;
			gl.m_Char_posY[3] = 400 - 125;
			gl.m_Char_Dir[3] = 1;
			
			gl.m_NpcState[0] = 16;
			gl.m_Npc_NowPoint[0] = 3;
			gl.m_Char_posX[0] = 156;
			gl.m_Char_posY[0] = 400 - 92;
			gl.m_Char_Dir[0] = 1;
			
			gl.m_NpcState[7] = 16;
			gl.m_Npc_NowPoint[7] = 7;
			gl.m_Char_posX[7] = 364;
			gl.m_Char_posY[7] = 400 - 116;
			gl.m_Char_AniType[7] = 0;
			gl.m_Char_Dir[7] = 1;
			gl.m_Char_Frame[7] = 1;
			
			gl.m_NpcState[6] = 16;
			gl.m_Npc_NowPoint[6] = 7;
			gl.m_Char_AniType[6] = 0;
			gl.m_Char_posX[6] = 418;
			gl.m_Char_posY[6] = 400 - 74;
			gl.m_Char_Dir[6] = 1;
			
			gl.m_NpcState[14] = 16;
			gl.m_Npc_NowPoint[14] = 6;
			gl.m_Char_posX[14] = 210;
			gl.m_Char_posY[14] = 400 - 42;
			
			gl.m_NpcState[15] = 16;
			gl.m_Npc_NowPoint[15] = 4;
			gl.m_Char_posX[15] = 208;
			gl.m_Char_posY[15] = 400 - 200;
			break;
		case 10010:
			gl.m_NpcState[1] = 16;
			gl.m_Npc_NowPoint[1] = 3;
			break;
		case 10060:
			gl.m_NpcState[0] = 17;
			gl.m_Npc_NowPoint[0] = 1;
			gl.m_Char_posX[0] = 139;
			gl.m_Char_posY[0] = 400 - 101;
			gl.m_Char_Dir[0] = 2;
			
			gl.m_NpcState[14] = 17;
			gl.m_Npc_NowPoint[14] = 1;
			gl.m_Char_posX[14] = 163;
			gl.m_Char_posY[14] = 400 - 101;
			
			gl.m_NpcState[7] = 17;
			gl.m_Npc_NowPoint[7] = 2;
			gl.m_Char_AniType[7] = 0;
			gl.m_Char_posX[7] = 234;
			gl.m_Char_posY[7] = 400 - 52;
			gl.m_Char_Dir[7] = 2;
			gl.m_Char_Frame[7] = 1;
			
			gl.m_NpcState[6] = 17;
			gl.m_Npc_NowPoint[6] = 2;
			gl.m_Char_AniType[6] = 0;
			gl.m_Char_posX[6] = 266;
			gl.m_Char_posY[6] = 360;
			gl.m_Char_Dir[6] = 1;
			break;
		case 11100:
			gl.m_NpcState[0] = 0;
			
			gl.m_NpcState[14] = 18;
			gl.m_Npc_NowPoint[14] = 2;
			gl.m_Char_posX[14] = 183;
			gl.m_Char_posY[14] = 320;
			
			gl.m_NpcState[3] = 18;
			gl.m_Npc_NowPoint[3] = 3;
			gl.m_Char_posX[3] = 84;
			gl.m_Char_posY[3] = 400 - 100;
			gl.m_Char_Dir[3] = 2;

			gl.m_NpcState[1] = 17;
			gl.m_Npc_NowPoint[1] = 2;
			gl.m_Char_posX[1] = 237;
			gl.m_Char_posY[1] = 400 - 56;
			gl.m_Char_Dir[1] = 2;
			
			gl.m_NpcState[7] = 17;
			gl.m_Npc_NowPoint[7] = 1;
			gl.m_Char_AniType[7] = 0;
			gl.m_Char_posX[7] = 139;
			gl.m_Char_posY[7] = 400 - 101;
			gl.m_Char_Dir[7] = 2;
			gl.m_Char_Frame[7] = 1;

			gl.m_NpcState[6] = 17;
			gl.m_Npc_NowPoint[6] = 1;
			gl.m_Char_AniType[6] = 0;
			gl.m_Char_posX[6] = 163;
			gl.m_Char_posY[6] = 400 - 101;
			gl.m_Char_Dir[6] = 2;
			break;
		case 11400:
			gl.m_NpcState[1] = 0;
			gl.m_Npc_NowPoint[1] = 7;
			gl.m_Char_posX[1] = 286;
			gl.m_Char_posY[1] = 160;
			gl.m_Char_Dir[1] = 1;

			// Person 3 is placed only when items 39, 16 and 40 are all in state 2; otherwise its
			// slots keep whatever values they held before this call.
			if(gl.m_ItemState[39] == 2 
					&& gl.m_ItemState[16] == 2
					&& gl.m_ItemState[40] == 2) {
				gl.m_NpcState[3] = 19;
				gl.m_Npc_NowPoint[3] = 1;
				gl.m_Char_posX[3] = 135;
				gl.m_Char_posY[3] = 400 - 157;
				gl.m_Char_Dir[3] = 2;
			}
			
			break;
		case 12000:
			gl.m_NpcState[3] = 19;
			gl.m_Npc_NowPoint[3] = 1;
			gl.m_Char_posX[3] = 135;
			gl.m_Char_posY[3] = 400 - 157;
			gl.m_Char_Dir[3] = 2;
			gl.m_NpcState[6] = 0;
			gl.m_NpcState[7] = 0;
			break;
		case 12200:
			gl.m_NpcState[6] = 0;
			gl.m_NpcState[7] = 0;
			break;
		default:
			break;
		}

		// Runs after the switch for every mission from 701 up. Person 12's position and point are
		// always reset here, but its state changes only when m_NowLoc_Pro is 7 to 10; any other
		// value keeps the state it already had.
		if (gl.m_nMission >= 701) {
			if (gl.m_NowLoc_Pro == 7) {
				gl.m_NpcState[12] = 7;
			}
			if (gl.m_NowLoc_Pro == 8) {
				gl.m_NpcState[12] = 8;
			}
			if (gl.m_NowLoc_Pro == 9) {
				gl.m_NpcState[12] = 9;
			}
			if (gl.m_NowLoc_Pro == 10) {
				gl.m_NpcState[12] = 10;
			}
			gl.m_Npc_NowPoint[12] = 2;
			gl.m_Char_posX[12] = 261;
			gl.m_Char_posY[12] = 289;
			gl.m_Char_AniType[12] = 0;
		}
	}

	public void State_Play() {
		int i, j;

		// Key input is cleared at the start of every call, so a press never carries over to a
		// later pass.
		gl.m_nKeyPress = 0;

		switch (gl.m_State_Step) {
		case 0:
			gl.m_bBG_Draw = true;
			gl.m_bTimer_Draw = false;

			// All three start times take the same moment, so play time, auto-save time and elapsed
			// time are measured from one point.
			gl.m_Save_PlaySTime = (int) System.currentTimeMillis() / 1000;
			gl.m_StartTime = (int) System.currentTimeMillis() / 1000;
			gl.m_AutoSaveSTime = (int) System.currentTimeMillis() / 1000;
			
			gl.m_Mode_Step = 0;

			gl.m_Timer[1] = 0;
			gl.SndPlay_Cnt = 0;
			gl.m_bInv_Load = true;
			gl.m_bInv_Draw = true;

			// fall through: create the drawing surfaces and load the images
		case 1:
			// The background surface is 468 wide and gl.MaxY tall; the UI surface is the screen
			// width by 91.
			gl.mImageBG = Bitmap.createBitmap(468, gl.MaxY, Bitmap.Config.ARGB_8888);
			gl.mCanvasBG = new Canvas(gl.mImageBG);
			gl.mImageUI = Bitmap.createBitmap(gl.m_Scr_MaxX, 91, Bitmap.Config.ARGB_8888);
			gl.mCanvasUI = new Canvas(gl.mImageUI);
			Load_InitImage();
			// Moves straight to step 3, skipping step 2.
			gl.m_State_Step = 3;
			break;
		case 2:
			gl.m_State_Step = 3;
			break;
		case 3:
			ModeFunTbl(gl.m_Mode);

			// Mode 3 may save automatically; every other mode instead tracks stop times, taking
			// the start at step 0 and the end at step 5.
			if (gl.m_Mode == 3)
				AutoSave(false);
			else {
				if (gl.m_Mode_Step == 0)
				{
					gl.m_StopSTime = (int) System
							.currentTimeMillis() / 1000;
				} else if (gl.m_Mode_Step == 5)
				{
					gl.m_StopETime = (int) System
							.currentTimeMillis() / 1000;

					// A negative difference is stored as 0, so the stop time is never negative.
					if (gl.m_StopETime - gl.m_StopSTime < 0)
						gl.m_StopTime = 0;
					else
						gl.m_StopTime = gl.m_StopETime
								- gl.m_StopSTime;
				}
				gl.m_bTimer_Draw = false;
			}

			// fall through: draw the screen
		case 4:
			// Nothing is drawn in modes 15 and 16, or while m_Mode_Step is still 0.
			if (gl.m_Mode != 15
					&& gl.m_Mode != 16
					&& gl.m_Mode_Step != 0) {
				if (gl.m_bG_Draw)
					Draw_Graphics();
				if (gl.m_Mode == 3
						&& gl.m_bHint)
					pf.Draw_EyeHint();

				if (gl.m_bInv_Draw) {
					Draw_Inven();
				}

				if (gl.m_Mode != 8)
					Draw_Explain();

				if (gl.m_Mode == 2) {
					// Covers a 12 by 12 grid; columns step 28 px from x = 1 and rows step 32 px
					// from 0, so the last cell starts at (309, 352).
					for (i = 0; i < 12; i++)
						for (j = 0; j < 12; j++) {
							gl.Draw_ClipImage(
									(byte) 6,
									i * 28 + 1,
									j * 32, 28, 32, 58,
									204);
						}
				}

				if (gl.m_Mode != 8) {
					Draw_Timer();
				}

			}

			break;
		case 5:
			// Drops the surfaces built in step 1 before the images are released and the game state
			// changes.
			gl.mCanvasBG = null;
			gl.mCanvasUI = null;
			gl.mImageBG = null;
			gl.mImageUI = null;

			gl.mSoundPlayer.stop();
			
			gl.ReleaseImg();
			gl.SndPlay_Cnt = 0;			
			
			// Resetting to step 0 makes the next entry rebuild the surfaces and timers from
			// scratch.
			gl.m_State_Step = 0;
			// The current state must be copied to m_State_Game_Pre before it is overwritten on the
			// next line.
			gl.m_State_Game_Pre = gl.m_State_Game;
			
			gl.m_State_Game = gl.m_State_Game_Pro;

			break;
		}
	}
	
	void AutoSave(boolean bnet) {
		gl.m_AutoSaveETime = (int) System.currentTimeMillis() / 1000;
		// Times are in seconds, so this saves at most once every 300 seconds unless bnet forces
		// it.
		if ((gl.m_AutoSaveETime - gl.m_AutoSaveSTime >= 300)
				|| bnet) {
			gl.m_Save_PlayETime = (int) System
					.currentTimeMillis() / 1000;
			// Resets the hero's frame and animation before saving, so the saved hero is always at
			// frame 0 of animation type 0.
			gl.m_Hero_Frame = 0;
			gl.m_Hero_AniType = 0;

			db.Save_Data(0);
			db.Info_Save();
			// Both start times restart after a save, so the next automatic save waits a full 300
			// seconds again.
			gl.m_Save_PlaySTime = (int) System.currentTimeMillis() / 1000;
			gl.m_AutoSaveSTime = (int) System.currentTimeMillis() / 1000;
		}
	}
		
	void Load_InitImage() {
		gl.Load_Image(1, R.drawable.cur1);
		gl.Load_Image(91, R.drawable.cur2);
		
		gl.Load_Image(5, R.drawable.in4);
		gl.Load_Image(6, R.drawable.in5);
		gl.Load_Image(87, R.drawable.in5_2);
		gl.Load_Image(7, R.drawable.tm);
		gl.Load_Image(90, R.drawable.tm1);
		if (gl.m_NowLoc == 5)
			gl.Load_Image(31, R.drawable.r5_i03);
		else if (gl.m_NowLoc == 17)
			gl.Load_Image(31, R.drawable.r18_i01);
		else if (gl.m_NowLoc == 16)
			gl.Load_Image(31, R.drawable.r17_i01);
		else if (gl.m_NowLoc == 22)
			gl.Load_Image(31, R.drawable.r23_i02);
		else {
			// Only locations 5, 16, 17 and 22 use slot 31; everywhere else slots 31 and 32 are
			// both cleared.
			gl.mImage[31] = null;
			gl.mImage[32] = null;
		}
		
		// Loads the pattern image only for missions 409, 410 and 411.
		if ((gl.m_nMission >= 409) && (gl.m_nMission < 412)) {
			gl.Load_Image(53, R.drawable.pattern2);
		}

		pf.Load_Character();

		// A value of -1 loads nothing into slot 9; item 51 takes a fixed image instead of going
		// through Load_ImageItem.
		if (gl.m_Select_Item != -1) {
			if (gl.m_Select_Item == 51) {
				gl.Load_Image(9, R.drawable.item32);
			} else {
				gl.Load_ImageItem(9,
						gl.m_Select_Item);
			}
		}
	}
	
	/**
	 * Calls the handler for the current mode; any unlisted mode value does nothing.
	 */
	void ModeFunTbl(byte Mode) {
		switch (Mode) {
		case 1:
			Mode_Move();
			break;
		case 3:
			Mode_Search();
			break;
		case 2:
			Mode_Inven();
			break;
		case 5:
			Mode_Scroll();
			break;
		case 16:
			Mode_Open();
			break;
		case 4:
			Mode_Dialog();
			break;
		case 6:
			Mode_Evidence();
			break;
		case 8:
			Mode_SubMenu();
			break;
		case 7:
			Mode_PetMenu();
			break;
		case 20:
			Mode_HintMenu();
			break;
		case 15:
			Mode_Ending();
			break;
		case 9:
			Mode_Note();
			break;
		case 17:
			Mode_Effect();
			break;
		case 19:
			Mode_Puzzle();
			break;
		default:
			break;
		}
	}
}
