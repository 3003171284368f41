package org.melvario.labyrinth;

public class GameState implements Definitions {
	private GlobalValues gl;
	private PlayFunction pf;
	private MissionProc mp;

	//주인공 이미지 좌표
	int[] Hero_Point(){
		int[] Pos = new int[4];
		int fx=0; int fy=0; int wx=0; int hy=0;
		Pos[0]=0;Pos[1]=0;Pos[2]=0;Pos[3]=0;
		if(gl.m_Hero_AniType==1||(gl.m_Hero_AniType==2&&gl.m_ItemTakeType==false)){
			switch(gl.m_Hero_Dir){
				case 1: case 8:	Pos[0] = 0; Pos[1] = 0; break;
				case 2: case 3: case 7:	Pos[0] = 29; fx=3; Pos[1] = 0; break;
				case 4: case 6:	Pos[0] = 90; fx=8; Pos[1] = 0;	break;
				case 5:	Pos[0] = 119; fx=11; Pos[1] = 0; break;
			}
			Pos[2] = 29; wx = 3; Pos[3] = 71; hy=1;
		}
		else if(gl.m_Hero_AniType==2){
			switch(gl.m_Hero_Dir){
				case 1: case 3: case 6: case 8: Pos[0] = 58;fx=5; Pos[1] = 0;fy=1; Pos[2] = 32;wx=1; Pos[3] = 35; break;
				case 2: case 4: case 5: case 7:	Pos[0] = 58;fx=5; Pos[1] = 36;fy=1;Pos[2] = 32;wx=1; Pos[3] = 35; break;
			}
		}
		else if(gl.m_Hero_AniType==3){
			switch(gl.m_Hero_Dir){
				case 1: case 3: case 6: case 8: Pos[0] = 0; Pos[1] = 0; break;
				case 2: case 4: case 5: case 7: Pos[0] = 26;fx=3; Pos[1] = 0; break;
			}
			Pos[2] = 26;wx=3; Pos[3] = 71; hy=1;
		}
		else if(gl.m_Hero_AniType==4){
			switch(gl.m_Hero_Dir){
				case 1: Pos[0] = 98; fx=7; Pos[2] = 30; wx=3; break;
				case 2: Pos[0] = 128; fx=10; Pos[2] = 30; wx=3; break;
				case 3: case 7: Pos[0] = 25; fx=2; Pos[2] = 25; wx=2; break;
				case 4: case 6: Pos[0] = 50; fx=3; Pos[2] = 24; wx=2; break;
				case 5: Pos[0] = 74; fx=5; Pos[2] = 24; wx=2; break;
				case 8: Pos[0] = 0; Pos[2] = 25; wx=2; break;
			}
			// Frames count from 1. Frame 3 gives row y 144, which scales to 230. Frame 0 would
			// give a negative y.
			Pos[1] = (gl.m_Hero_Frame-1)*72; Pos[3] = 72;
		}
		else if(gl.m_Hero_Frame==0){
			Pos[1] = 0;
			switch(gl.m_Hero_Dir){
				case 1: case 8: Pos[0] = 0; break;
				case 2: case 3: case 7: Pos[0] = 26; fx=3; break;
				case 4: case 5: Pos[0] = 78; fx=7; break;
				case 6: Pos[0] = 52; fx=5; break;
			}
			Pos[2] = 26; wx=3; Pos[3] = 71;hy=1;
		}
		// Source rectangles are defined on the base sheet and scaled here, x and width by 1.3 and
		// y and height by 1.6. Integer division truncates, so fx, fy, wx and hy add back pixels.
		// Example: x 29 gives 37 + 3 = 40, and height 71 gives 113 + 1 = 114.
		Pos[0]=Pos[0]*130/100+fx;
		Pos[1]=Pos[1]*160/100+fy;
		Pos[2]=Pos[2]*130/100+wx;
		Pos[3]=Pos[3]*160/100+hy;

		return Pos;
	}
	//꼬마 출력하기
	void Npc_Draw(int Npc){
		byte NowLoc = gl.m_NowLoc; //현재 위치
		int BgX = gl.m_Hline*26; //화면이동 픽셀수
		// Location 0 never draws an NPC, even when the stored state matches it.
		if(gl.m_NpcState[Npc]==NowLoc && NowLoc!=0){
			// Depth scale grows with screen y and is at least 1. For example y 304 gives 4, and y
			// 384 gives 9.
			int npcScale = (gl.m_Char_posY[Npc]-240)/ 16; if (npcScale <= 0) npcScale = 1;
			int[] npcImgPos = Npc_Point(Npc);
			if(gl.m_Mode!=3|| gl.mImage[Npc+34]!=null)
				pf.Npc_ScaleDraw(Npc+34, gl.m_Char_posX[Npc]- BgX, gl.m_Char_posY[Npc], npcImgPos[0], npcImgPos[1], npcImgPos[2], npcImgPos[3], npcScale);
		}
	}
	//꼬마 이미지 좌표
	int[] Npc_Point(int NpcNum){
		int[] Pos = new int[4]; int fx=0;int fy=0;int wx=0; int hy=0;
		Pos[0]=0;Pos[1]=0;Pos[2]=0;Pos[3]=0;

		if(NpcNum<=5){
			if(gl.m_Char_AniType[NpcNum]==0){
				switch(gl.m_Char_Dir[NpcNum]){
					case 1: Pos[0] = 0; break;
					case 2: Pos[0] = 29; fx=3; break;
				}
				Pos[1] = 0; Pos[2] = 29; wx=3; Pos[3] = 75;
			}
			else if(gl.m_Char_AniType[NpcNum]==4){
				switch(gl.m_Char_Dir[NpcNum]){
					case 1: Pos[0] = 0; break;
					case 2: Pos[0] = 33; fx=1; break;
				}
				Pos[1] = (gl.m_Char_Frame[NpcNum]-1)*75; Pos[2] = 33; wx=1; Pos[3] = 75;
			}
			else if(gl.m_Char_AniType[NpcNum]==3){
				switch(gl.m_Char_Dir[NpcNum]){
					case 1: Pos[0] = 0; break;
					case 2: Pos[0] = 29; fx=3; break;
				}
				Pos[1] = 75; Pos[2] = 29; wx=3; Pos[3] = 75;
			}
			else if(gl.m_Char_AniType[NpcNum]==5){
				Pos[0] = 0; Pos[1] = 0;
				if(NpcNum==0){ Pos[2] = 73; wx=23; Pos[3] = 20; hy=-2;  }
				else if(NpcNum==2){ Pos[2] = 65; wx=21; Pos[3] = 23; hy=-1; }
				else if(NpcNum==5){ Pos[2] = 59; wx=19; Pos[3] = 25; hy=-5; }
			}
		}
		else if(NpcNum<=11){
			if(gl.m_Char_AniType[NpcNum]==0){
				switch(gl.m_Char_Dir[NpcNum]){
					case 1: Pos[0] = 0; break;
					case 2: Pos[0] = 23; fx=1; break;
				}
				Pos[1] = 0; Pos[2] = 23; wx=1; Pos[3] = 73;hy=1;
			}
			else if(gl.m_Char_AniType[NpcNum]==5){
				switch(gl.m_Char_Dir[NpcNum]){
					case 1: Pos[0] = 46; fx=1; break;
					case 2: Pos[0] = 69; fx=3; break;
				}
				Pos[1] = 0; Pos[2] = 23; wx=3; Pos[3] = 73; hy=1;
			}
			else{
				switch(gl.m_Char_Dir[NpcNum]){
					case 1: Pos[0] = 46; fx=1; break;
					case 2: Pos[0] = 69; fx=3; break;
				}
				Pos[1] = 0; Pos[2] = 23; wx=3; Pos[3] = 73; hy=1;
			}
		}
		else if(NpcNum<=14){
			// This getter also writes m_Char_AniType[12]. While m_Mode_Pro is 3, NPC 12 switches
			// to type 5 only when the dog is in the same room, on the same point and at y 188.
			if(gl.m_Mode_Pro==3){
				if(NpcNum==12&&gl.m_DogState==gl.m_NowLoc&&gl.m_Dog_NowPoint==gl.m_Npc_NowPoint[12]&&gl.m_Dog_posY==188){
					gl.m_Char_AniType[12]=5;
				}
				else{
					gl.m_Char_AniType[12]=0;
				}
			}
			if(gl.m_Char_AniType[NpcNum]==0){
				Pos[0] = 0; Pos[1] = 0; Pos[2] = 22; wx=3; Pos[3] = 73;hy=1;
			}
			else if(gl.m_Char_AniType[NpcNum]==5||gl.m_Char_AniType[NpcNum]==3){
				Pos[0] = 22; fx=3; Pos[1] = 0; Pos[2] = 22; wx=3; Pos[3] = 73; hy=1;
			}
		}
		else if(NpcNum==15){
			if(gl.m_Char_AniType[NpcNum]==0){
				// Frame 0 reads x 0 with no correction. Frame 1 reads x 16, which scales to 20 + 1
				// = 21.
				Pos[0] = gl.m_Char_Frame[NpcNum]*16; if(Pos[0]==0){ fx=0;  }
				else{ fx=1; }
				Pos[1] = 0; Pos[2] = 16; wx=1; Pos[3] = 35;
			}
			else if(gl.m_Char_AniType[NpcNum]==3){
				Pos[0] = 32; fx=1;
				Pos[1] = 0; Pos[2] = 16; wx=1; Pos[3] = 35;
			}
		}
		Pos[0]=Pos[0]*130/100+fx;
		Pos[1]=Pos[1]*160/100+fy;
		Pos[2]=Pos[2]*130/100+wx;
		Pos[3]=Pos[3]*160/100+hy;
		return Pos;
	}

	//개 그리기
	void Dog_Draw(){
		byte NowLoc = gl.m_NowLoc; //현재 위치
		int BgX = gl.m_Hline*26; //화면이동 픽셀수
		// m_Dog_action 99 hides the dog.
		if(gl.m_Dog_action!=99&&gl.m_DogState==NowLoc){
			int dogScale = (gl.m_Dog_posY-240)/ 16; if (dogScale <= 0) dogScale = 1;
			int[] dogImgPos = Dog_Point();
			if(gl.m_bDog_Take && gl.mImage[13]!=null && gl.m_Dog_action==2){
				int Tx;
				// Below mission 100 in location 1, the carried-item pose also draws the dog at a
				// fixed scale of 4.
				if(gl.m_nMission<100&&gl.m_DogState==1){
					dogScale=4;
				}
				if(gl.m_Dog_Dir==1){ Tx = -46; }
				else{ Tx = 26; }
				gl.Draw_Image((byte)13, gl.m_Dog_posX + Tx, gl.m_Dog_posY - 35);
			}
			pf.Npc_ScaleDraw(49, gl.m_Dog_posX- BgX, gl.m_Dog_posY+8, dogImgPos[0], dogImgPos[1], dogImgPos[2], dogImgPos[3], dogScale);
		}
	}

	//개 이미지 좌표
	int[] Dog_Point(){
		int[] Pos = new int[4]; int fx=0;int fy=0;int wx=0; int hy=0;
		if(gl.m_Dog_action==2){
			switch(gl.m_Dog_Dir){
				case 1: Pos[0] = 0; break;
				case 2: Pos[0] = 54; break;
			}
			Pos[1] = (gl.m_Dog_Frame-1)*33;
			if(gl.m_Dog_Frame==1){ fy=0; }
			else{ fy=1; }
			Pos[2] = 54; Pos[3] = 33; hy=1;
		}
		else if(gl.m_Dog_action==1){
			Pos[0] = gl.m_Dog_Frame*43; Pos[1] = 0; Pos[2] = 43; Pos[3] = 28; hy=1;
		}
		else if(gl.m_Dog_action==3){
			Pos[0] = gl.m_Dog_Frame*24; Pos[1] = 0; Pos[2] = 24; Pos[3] = 39;
		}
		else if(gl.m_Dog_action==4){
			Pos[0] = 0; Pos[1] = 0; Pos[2] = 46; wx=1; Pos[3] = 27;
		}
		else if(gl.m_Dog_action==0){
			Pos[0] = 0; Pos[1] = 0; Pos[2] = 24; wx=1; Pos[3] = 35;
		}
		Pos[0]=Pos[0]*130/100+fx;
		Pos[1]=Pos[1]*160/100+fy;
		Pos[2]=Pos[2]*130/100+wx;
		Pos[3]=Pos[3]*160/100+hy;
		return Pos;
	}

	//개를 부른다
	void Dog_Order(){
		// From mission 5000 up, calling the dog does nothing. The whistle sound plays only outside
		// missions 100 to 200.
		if(gl.m_nMission<5000){
			if(gl.m_nMission<100||gl.m_nMission>200){
				gl.mSoundPlayer.play(R.raw.s11,false);
			}
			// In mission 30 the call opens a dialog instead of moving the dog.
			if(gl.m_nMission==30){
				gl.m_Point_Mode=0;
				if(gl.m_RoomItemState[0]==2&&gl.m_ItemState[13]==4){
					gl.m_nDialog = 124;
				}
				else{
					gl.m_nDialog = 8;
				}
				gl.m_Mode_Pro = 4;
				gl.m_Mode_Step = 5;
			}
			else{
				// The dog enters a new room at x -19, y 384, on a fixed start point for that
				// location.
				if(gl.m_NowLoc!=gl.m_DogState){
					gl.m_bDog_Call = true;
					gl.m_DogState = gl.m_NowLoc;
					gl.m_Dog_posX = -19; gl.m_Dog_posY = 384;
					switch(gl.m_NowLoc){
						case 1: case 4: gl.m_Dog_NowPoint=7; break;
						case 2: gl.m_Dog_NowPoint=8; break;
						case 3: case 5: case 15: gl.m_Dog_NowPoint=6; break;
						case 6: gl.m_Dog_NowPoint=10; break;
						case 7: case 8: case 11: gl.m_Dog_NowPoint=5; break;
						case 9: case 12: case 13: gl.m_Dog_NowPoint=4; break;
						case 10: gl.m_Dog_NowPoint=3; break;
						case 14: gl.m_Dog_NowPoint=9; break;
					}
				}
				else {
					gl.m_bDog_Call = false;
				}
				Call_Dog();
			}
		}
	}

	//개를부른다
	void Call_Dog(){
		// After mission 100 the item states that call the dog are forced on, so the checks below
		// always pass.
		if(gl.m_nMission>100){
			gl.m_RoomItemState[0]=2;
			gl.m_ItemState[13]=4;
		}

		gl.m_Char_AniType[12]=0;

		if(gl.m_RoomItemState[0]==2){
			if(gl.m_ItemState[13]==4){
				if(gl.m_Point_Mode==1&& gl.m_Dog_Order==1){
					gl.m_Dog_Order=0;
					gl.m_Point_Mode=0;
				}
				else if(gl.m_Point_Mode==0) {
					// If the dog is already at the hero's point, the move ends at once. Otherwise
					// it walks to the hero.
					if (gl.m_bDog_Call == false) {
						if (gl.m_Dog_NowPoint == gl.m_Hero_NowPoint) {
							gl.m_Point_Mode = 1;
							gl.m_Dog_Order = 0;
							pf.Move_EndEvent();
						} else {
							mp.DogAction_LoadSet(gl.m_Hero_NowPoint, (byte) 2, gl.m_Hero_posX, gl.m_Hero_posY);
						}
					}
					else {
						mp.DogAction_LoadSet(gl.m_Hero_NowPoint, (byte) 2, gl.m_Hero_posX, gl.m_Hero_posY);
					}
				}
			}
			else if(gl.m_Point_Mode==0) {
				gl.m_nDialog = 108;
				gl.m_Mode_Pro = 4;
				gl.m_Mode_Step = 5;
			}
		}
		else if(gl.m_Point_Mode==0){
			gl.m_nDialog = 107;
			gl.m_Mode_Pro = 4;
			gl.m_Mode_Step = 5;
		}
	}

	//이동 위치 처리

	public void Mode_Move(){
		// The cases fall through on purpose. Step 0 runs the loading steps 1 to 4 in the same
		// tick. Step 2 sets step 3 so later ticks skip the loading and only move and redraw. Only
		// step 5 leaves the mode.
		switch(gl.m_Mode_Step){
			case 0:
				pf.Move_Init();
				pf.MapDist_Load(gl.m_NowLoc);
				gl.m_Timer[0]=0;
				gl.m_Timer[1]=0;
			case 1:
				if(gl.m_Point_Mode==0){
					gl.m_Hero_AniType=4;
					pf.Hero_MoveLoad();
					pf.Load_CharHero();
				}
				else if(gl.m_Point_Mode==1){
					gl.m_Dog_action=gl.m_nTemp1;
					gl.m_Hero_AniType=0;
					gl.m_Char_AniType[12]=0;
					pf.Npc_MoveLoad(99);
					if(gl.m_Dog_action!=99) pf.Load_Dog();
				}
				else{
					gl.m_Char_AniType[gl.m_TalkNpc]=4;
					pf.Npc_MoveLoad(gl.m_TalkNpc);
					gl.m_NpcState[gl.m_TalkNpc]=gl.m_NowLoc;
					for(int i=0;i<16;i++){
						pf.Load_CharNpc((byte)i);
					}
				}
			case 2:
				gl.m_bG_Draw=true;
				gl.m_Mode_Step=3;
			case 3:
				if(gl.m_Point_Mode==0){
					Hero_Move();
					if(gl.m_CursorEvent==8){
						if(gl.m_Hero_NowPoint==gl.m_Move_NextPoint){
							pf.Event_MapScroll();
						}
					}
				}
				else if(gl.m_Point_Mode==1){
					Dog_Move();
				}
				else{
					Npc_Move(gl.m_TalkNpc);
				}
			case 4:
				gl.m_bG_Draw=true;
				break;
			case 5:
				if (gl.m_Point_Mode==2) {
					gl.m_Point_Mode=0;
				}
				gl.m_Timer[0]=0;
				gl.m_Timer[1]=0;
				gl.m_MapPoint_Dist=null;
				gl.m_Mode_Pre=gl.m_Mode;
				// The next mode comes from m_Mode_Pro, so callers set m_Mode_Pro first and then
				// set m_Mode_Step to 5.
				gl.m_Mode=gl.m_Mode_Pro;
				gl.m_Mode_Step=0;
				break;
		}
	}

	//주인공 이동 처리
	void Hero_Move(){
		// Id 100 selects the hero path and 99 the dog. The result holds direction, x, y and frame
		// in that order.
		int[] Next_Info = pf.Proc_NpcMove(100, gl.m_Hero_posX, gl.m_Hero_posY, gl.m_Hero_Frame);
		gl.m_Hero_Dir = (byte)Next_Info[0]; gl.m_Hero_posX = (short)Next_Info[1];
		gl.m_Hero_posY = (short)Next_Info[2];
		gl.m_Hero_Frame = (byte)Next_Info[3];
	}

	//개 이동 처리 : dog 이동
	void Dog_Move(){

		gl.m_Hero_AniType=0;

		if(gl.m_Dog_action==2){
			int[] Next_Info = pf.Proc_NpcMove(99, gl.m_Dog_posX, gl.m_Dog_posY, gl.m_Dog_Frame);
			gl.m_Dog_Dir = (byte)Next_Info[0]; gl.m_Dog_posX = (short)Next_Info[1];
			gl.m_Dog_posY = (short)Next_Info[2];
			gl.m_Dog_Frame = (byte)Next_Info[3];
		}
		else if(gl.m_Dog_action==3){
			// Each 3 ticks toggle frame 0 and 1. Each return to 0 counts once in m_Timer[1], so
			// the action ends after 5 cycles, about 30 ticks.
			gl.m_Timer[0]++;
			if(gl.m_Timer[0]>=3){
				if(gl.m_Dog_Frame<1){
					gl.m_Dog_Frame++;
				}
				else{
					gl.m_Timer[1]++;
					gl.m_Dog_Frame=0;
				}
				gl.m_Timer[0]=0;
			}
			if(gl.m_Timer[1]>=5){
				//END
				gl.m_Point_Mode=0;
				gl.m_Dog_Order=0;
				gl.m_Dog_Frame=0;
				gl.m_Dog_action=0;
				pf.Load_Dog();
				gl.m_Mode_Pro = 3;
				gl.m_Mode_Step=5;
			}
		}
		else if(gl.m_Dog_action==4){
			gl.m_Timer[0]++;
			// This pose ends after 6 ticks and opens dialog 123.
			if(gl.m_Timer[0]>=6){
				//END
				gl.m_Point_Mode=0;
				gl.m_Dog_Order=0;
				gl.m_Dog_Frame=0;
				gl.m_Dog_action=0;
				pf.Load_Dog();
				gl.m_nDialog = 123;
				gl.m_Mode_Pro = 4;
				gl.m_Mode_Step=5;
			}
		}
	}

	//npc 이동 처리
	void Npc_Move(int Npc){
		int[] Next_Info = pf.Proc_NpcMove(Npc, gl.m_Char_posX[Npc], gl.m_Char_posY[Npc], gl.m_Char_Frame[Npc]);
		gl.m_Char_Dir[Npc] = (byte)Next_Info[0]; gl.m_Char_posX[Npc]=(short)Next_Info[1];
		gl.m_Char_posY[Npc]=(short)Next_Info[2];
		gl.m_Char_Frame[Npc]=(byte)Next_Info[3];
	}
}
