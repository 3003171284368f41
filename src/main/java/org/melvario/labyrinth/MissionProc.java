package org.melvario.labyrinth;

public class MissionProc implements Definitions  {

	  private GlobalValues gl;

	  MissionProc(GlobalValues gl){
		  super();
		  this.gl = gl;
	  }
	  
	  /**
	   * Runs one tick of the story. The first switch acts on m_nMission, then the second switch
	   * always runs on m_nMission_Sub, so both can act in the same call. A case that leaves
	   * m_nMission unchanged repeats on every call until something else advances it.
	   */
	  void Mission_Process()
	  {	  
		// Cleared on every call, so a talk target only holds for ticks where a case sets it again.
		gl.m_TalknpcWith = -1;
		switch (gl.m_nMission){
			  case 0:		//강아지가 나에게 명찰 하나를 던져줌.
				// This stage only starts move mode; m_nMission is not advanced here.
				gl.m_Dog_action = 1;
				gl.m_nDialog = 100;
				gl.m_CursorEvent = 3;
				gl.m_Mode_Pro = MODE_MOVE;
				gl.m_Mode_Step = 5;
				
				break;
			  case 1:		//안내질에 명찰을 가져다 주고
				gl.m_nDialog = 101;
				gl.m_NpcState[3] = 1;
				gl.m_TalknpcWith = 100;
				// Target (0, 0) makes the NPC stand beside map point 3 rather than at a fixed
				// spot.
				NpcMove_LoadSet((byte)3,3,(byte)2,(byte)3,0,0);
				gl.m_nMission = 2;
				break;
			  case 2:	//주인공에게 안내를 해준다.
				gl.m_Point_Mode = 0;

				break;
			  case 3:	//컴퓨터실로 안내.
				NpcMove_LoadSet((byte)3,0,(byte)1,(byte)2,0,0);
				gl.m_nMission = 4;
				break;
			  case 4:	//컴퓨터실로 안내.
				gl.m_Point_Mode = 0;
				gl.m_NpcState[3] = 0;
				gl.m_NpcState[9] = 1;		//여자친구 나오게함.
				gl.m_Npc_NowPoint[9] = 4;
				gl.m_Char_Dir[9] = DIR_RIGHT;
				gl.m_Char_posX[9] = 130;
				gl.m_Char_posY[9] = 345;
				gl.m_nMission = 5;
				break;
			  case 5:		//여자친구의 부름에 강아지는 사라짐.
				gl.m_Point_Mode = 0;
				gl.m_nDialog =102;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  
			  case 7: 	//기념촬영확인
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 111;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 10: 	//행운의 열쇠를 얻는다.
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 113;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				gl.m_nMission = 11;
				break;
			  case 11: 	//엄마가 자루를 열어달라고 한다.
				if(gl.m_RoomItemState[2] == 1) {
					gl.m_Point_Mode = 0;
					gl.m_nDialog = 114;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
					gl.m_nMission = 12;
				}
				break;
			  case 12: 	//엄마에게 열쇠를 전달!
				if(gl.m_ItemState[1] != 2) //필요없는 아이템을 does_not_need
					break;
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 115;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				gl.m_nMission = 13;
				break;
			  case 13: 	//여자친구와 데이트
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 104;
				gl.m_CursorEvent = 3;
				gl.m_Mode_Pro = MODE_MOVE;
				gl.m_Mode_Step = 5;
				gl.m_nMission = 14;
				break;
			  case 14: 	//기념촬영 가자는 진아
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 116;
				gl.m_CursorEvent = 3;
				gl.m_Mode_Pro = MODE_MOVE;
				gl.m_Mode_Step = 5;
				gl.m_nMission = 15;
				break;
			  // Both item 3 and item 7 must be in state 2 before the dialog starts.
			  case 16: 	//강아지 음식에 양파 집어넣기
				if (gl.m_ItemState[3] != 2) //양파
					break;
				if (gl.m_ItemState[7] != 2) //강아지사료
					break;
				
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 118;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				gl.m_nMission = 17;
				break;
			  case 18:
				gl.Insert_Note(1);
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 119;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				gl.m_nMission = 19;
				break;
			  case 20: 	//잠바와 종량제 봉투 교환
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 120;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				gl.m_nMission = 30;
				break;
			  case 32: 	//컴퓨터실 안에서 처음출동~컴퓨터실로 가서 시작
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 125;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				gl.m_nMission = 33;
				break;
			  case 34: 	//멤버십카드 얻고 민포스 출동!
				if (gl.m_ItemState[9] != 2) //멤버십카드
					break;
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 126;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				gl.m_nMission = 40;
				break;
			  case 40:		//멤버십카드-식당주인에게 줌
				if (gl.m_NowLoc != 2) // 헬스장
					break;
			
				gl.m_RoomState[1] = 1;		//식당 학관방향통로 on
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 127;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				gl.m_nMission = 41;
				break;
			  case 42: 	//종량제 봉투 주워, 주인아주머니에게 검색
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 128;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				gl.m_nMission = 43;
				break;
			  case 43: 	//검색후 멤버십 카드 확보
				// Waits for scroll point 0 before advancing.
				if(gl.m_MapScrollPoint != 0)
				break;
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 129;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				gl.m_nMission = 44;
				break;
			 
			 case 99: 	//강의중
				gl.m_Effect_Num = 7; //customeffect
				gl.m_NowLoc_Pro = -1;
				gl.m_Mode_Pro = MODE_EFFECT;
				gl.m_Mode_Step = 5;
				break;
			  case 100:
				gl.Insert_Note(1);
				gl.m_nDialog = 1000;
				HeroAction_LoadSet(0, (byte)3);
				break;
			  case 101:	//강의 시작~ 첫번째 강의,안내질로 이동
				// Fires only when the clock is exactly 26400. Until then the timer stays drawn and
				// Volume_Control steps the counter.
				if (gl.m_GameTime == 26400){	//12시
					gl.m_nSnd_Cnt = 0;
					gl.m_bTimer_Draw = false;
					gl.m_GameTime = 26400;
					
					if (gl.m_ItemState[15] == 2){	//도서카드
						// Both branches need item 15 in state 2. The hero walk only starts when
						// the scroll point is 1, but the mission advances either way.
						if(gl.m_MapScrollPoint == 1)	//up장
							HeroAction_LoadSet(7, (byte)8);
						gl.m_nMission = 102;
					}
				} else{								//12시 X
					Volume_Control();
					gl.m_bTimer_Draw = true;
				}
				break;
			  case 102:	//다른 시간표 보는 진아
				// Nothing moves here until this exact point is reached. Until then the hero is
				// sent back to point 0 on every call.
				if(gl.m_Hero_NowPoint == 0){
					gl.Insert_Note(2);
					gl.m_nDialog = 1008;
					gl.m_TalknpcWith = 7; 	//Dialog who 와 같아야함.
					gl.m_Char_AniType[7] = 5;
					gl.m_Char_Dir[7] = DIR_RIGHT;
					gl.m_Char_Frame[7] = 1;
					NpcMove_LoadSet((byte)5,1,(byte)1,(byte)3,0,0);
					break;
				}
				if(gl.m_MapScrollPoint == 1)	//up장
					HeroAction_LoadSet(0, (byte)8);
				else 
					HeroAction_LoadSet(0, (byte)2);	//오른쪽
				break;
			  case 103:	//학관건물의 중간지점 오른쪽으로
				NpcMove_LoadSet((byte)5,2,(byte)1,(byte)2,0,0);
				gl.m_nMission = 104;
				break;
			  case 104:	//남학생과 잠시 퇴장
				gl.m_NpcState[5] = 11;
				gl.m_nMission = 105;

				break;
			  case 105:	//중간고사와 기말고사가 겹친다는 멘트.
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1009;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 106:	//시간표 확보멘트-고사가 겹쳤음을 알고 시간표를 가방에 저장.
				gl.m_nDialog = 1010;
				gl.m_TalknpcWith = 7; 	//Dialog who 와 같아야함.
				NpcMove_LoadSet((byte)0,1,(byte)1,(byte)3,0,0);
				
				break;
			  case 107:	//진아가 아파오는 머리를 붙잡고 학관 1층으로 퇴장.
				NpcMove_LoadSet((byte)0,7,(byte)2,(byte)2,214,353);
				gl.m_nMission = 108;
				break;
			  case 108:	//진아가 퇴장하고나서 남학생의 독백
				gl.m_nDialog = 1011;
				NpcMove_LoadSet((byte)2,9,(byte)1,(byte)3,0,0);
				
				break;
			  case 109:	//남학생 학관 1층으로 퇴장 
				NpcMove_LoadSet((byte)2,2,(byte)2,(byte)2,0,0);
				gl.m_GameTime = 27600;		//10분정도 소요될 시간이다.
				gl.m_nMission = 110;
				break;
			  case 110:		//남학생 퇴장이후, 진아가 다시 상호를 데리고 175호로 퇴장
				gl.m_NpcState[2] = 0;
				gl.m_nMission = 111;
				break;
			  case 111:	//시간표 작성 상규에게 전달.
				gl.m_nDialog = 1012;
				gl.m_TalknpcWith = 7; 	//Dialog who 와 같아야함.
				NpcMove_LoadSet((byte)0,1,(byte)1,(byte)3,0,0);
				break;
			  case 112:	//시간표 작성 상규에게 전달함.
				gl.Insert_Note(3);
				NpcMove_LoadSet((byte)0,2,(byte)1,(byte)2,0,0);
				gl.m_nMission = 113;
				break;
			  case 113:	//퇴장
				gl.m_Point_Mode = 0;
				gl.m_NpcState[0] = 0;		//진아퇴장
				gl.m_NpcState[7] = 0;		//상호퇴장
				gl.m_nMission = 114;
				break;
			  case 114:	//10분 정도 동안에 시도해 본다.
				// In room 6 the timer is shown, and reaching 28200 or later records note 4 and
				// moves on. Elsewhere the timer is hidden only at exactly 28200, so no failure is
				// reported outside the room.
				if(gl.m_NowLoc == 6){ //205호실!
					gl.m_bTimer_Draw = true;
					if (gl.m_GameTime >= 28200){		//실패!!
						gl.Insert_Note(4);
						gl.m_GameTime = 28200;
						gl.m_nMission = 115;
					}
					break;
				} else{				//실패를 안알리기 위해서
					if (gl.m_GameTime == 28200){
						gl.m_GameTime = 28200;
						gl.m_bTimer_Draw = false;
						break;
					}else{
						gl.m_bTimer_Draw = true;
						break;
					}
				}
			  case 115:	//시간표 전달에 실패했음을 알리는 상규의 말.
				if (gl.m_Hero_NowPoint == 0){
					gl.m_nMission = 200;
					break;
				}
				if(gl.m_MapScrollPoint == 1)	//up장
					HeroAction_LoadSet(0, (byte)8);
				else 
					HeroAction_LoadSet(0, (byte)2);	//오른쪽
				break;
			  case 200:		//영화마라톤 약속: 학교종이 울리면 원흠이가 나타난다.
				gl.mSoundPlayer.stop();
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1023;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 201:		//시간표 작성 실패로 205호실에서 퇴장.
				NpcMove_LoadSet((byte)3,2,(byte)2,(byte)2,0,0);
				gl.m_nMission = 202;
				break;
			  case 202:		//205호 퇴장.
				gl.m_Point_Mode = 0;
				gl.m_NpcState[3] = 0;		//205호 퇴장.
				gl.m_nMission = 203;
				gl.m_bTimer_Draw = true;
				break;
			  case 203:		//오후 2시50분.
				// Either the clock reaching 29400 or item 16 in state 2 ends the wait. The clock
				// is clamped to 29400 so a late tick does not carry over.
				if (gl.m_GameTime >= 29400 || gl.m_ItemState[16] == 2){		//20, 오후3시
					gl.Insert_Note(5);
					gl.m_bTimer_Draw = false;
					gl.m_GameTime = 29400;
					// Already at point 7 means the next stage can begin at once. Otherwise the
					// hero is walked to point 7 and this case repeats until he arrives.
					if(gl.m_Hero_NowPoint == 7){		//학관 1층이면
						gl.m_nMission = 204;
						break;
					}
					if(gl.m_MapScrollPoint == 1)	//up장
						HeroAction_LoadSet(7, (byte)8);
					else 
						HeroAction_LoadSet(7, (byte)2);	//오른쪽
					break;
				}
				gl.m_bTimer_Draw = true;
				break;
			  case 204:		//버스 타려고 하니, 차비가 부족함.
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1027;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 205:		//버스 타려고 하니, 차비가 부족함.
				gl.m_nDialog = 1028;
				gl.m_TalknpcWith = 100; 	//Dialog who 와 같아야함.
				// The NPC walks to 39 px left of the hero; a hero at x=200 gives a target of 161.
				NpcMove_LoadSet((byte)3,gl.m_Hero_NowPoint,(byte)2,(byte)3,gl.m_Hero_posX-39,gl.m_Hero_posY);
				break;
			  case 206:		//버스 타려고 하니, 차비가 부족함.
				gl.m_nDialog = 1029;
				gl.m_TalknpcWith = 100; 	//Dialog who 와 같아야함.
				// Places NPC 0 65 px right of NPC 3's current position, so it must follow case
				// 205's move.
				NpcMove_LoadSet((byte)0,gl.m_Npc_NowPoint[3],(byte)2,(byte)3,gl.m_Char_posX[3]+65,gl.m_Char_posY[3]);
				gl.m_RoomItemState[23] = 1;		//상규 보이게.
				break;
			  case 207:		//차비 확보되고 원흠이에게 문자를 보냄.
				gl.Insert_Note(6);	//차비 확보
				gl.Insert_Note(22);	//차비 전달
				
				gl.m_Point_Mode = 0;
				gl.m_Effect_Num = 7; //customeffect
				gl.m_NowLoc_Pro = 11;
				gl.m_Mode_Pro = MODE_EFFECT;
				gl.m_Mode_Step = 5;
				
				gl.m_GameTime = 30000;			//5시
				
				gl.m_nMission = 300;
				break;
			  case 300:		//5시전에 원흠이 만남
				if(gl.m_NowLoc == 11){		//학관 105호,107호
					gl.Insert_Note(7);		//원흠이와 대화.
					gl.m_Point_Mode = 0;
					gl.m_nDialog = 1030;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
				}
				// These first-talk flags are cleared on every tick of this case, even while the
				// location check fails.
				gl.m_YjFriend_DiFirst = 0;
				gl.m_Police_DiFirst = 0;
				break;
			  case 301:		//학관 1층으로 이동
				NpcMove_LoadSet((byte)0,4,(byte)2,(byte)2,0,0);
				gl.m_nMission = 302;
				break;
			  case 302:		//학관1층으로 이동
				gl.m_NpcState[0] = 15;		//진아가 사라진다.
				NpcMove_LoadSet((byte)3,4,(byte)2,(byte)2,0,0);
				gl.m_nMission = 303;
				break;
			  case 303:		//학관 1층으로 이동
				gl.m_RoomState[11] = 0;		//학관 중문 오픈
				gl.m_NpcState[3] = 15;		//안내소 직원이 이동한다.
				if(gl.m_NowLoc == 15){		//학관로비
					gl.m_GameTime = 31200;		//6시
					gl.m_nMission = 304;
				}
				break;
			  case 304:		//여친에게 메일 받고 도서관 근방으로 가시오.
				gl.m_nDialog = 1042;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 305:		//현재 버스 끊김.
				gl.m_nDialog = 1043;
				gl.m_TalknpcWith = 100; 	//Dialog who 와 같아야함.
				NpcMove_LoadSet((byte)3,4,(byte)1,(byte)3,gl.m_Hero_posX+13,gl.m_Hero_posY);
				
				break;
			  case 306:		//안내원 퇴장.
				NpcMove_LoadSet((byte)3,4,(byte)2,(byte)2,0,0);
				gl.m_nMission = 307;
				break;
			  case 307:		//학관 1층으로 이동
				gl.m_NpcState[3] = 11;		//안내소 직원이 이동한다퇴장.
				break;
			  case 308:		//여친  학관 1층으로 이동
				NpcMove_LoadSet((byte)0,4,(byte)2,(byte)2,0,0);
				gl.m_nMission = 309;
				break;
			  case 309:		//학관1층으로 이동
				gl.m_RoomItemState[23] = 0;		
				gl.m_RoomItemState[24] = 1;		//상규 사라지고 여친 등장.
				gl.m_NpcState[0] = 11;		//진아가 이동한다.
				
				if(gl.m_NowLoc == 11){		//학관건물 105호(1층)
					gl.Insert_Note(9);
					gl.m_GameTime = 32400;		//9시
					gl.m_nMission = 310;
				}
				break;
			  case 310:
				gl.m_nDialog = 1045;
				HeroAction_LoadSet(1, (byte)3);
				break;
			  case 311:	//이제 커피숍으로 간다.
				// Needs location 7, the dog in the same location, and the dog on NPC 12's current
				// point, all in the same tick.
				if (gl.m_NowLoc == 7 && (gl.m_DogState == gl.m_NowLoc))
					if (gl.m_Dog_NowPoint == gl.m_Npc_NowPoint[12])
						gl.m_nMission = 312;
				break;
			  case 312:	//이제 커피숍으로 간다.
				gl.m_RoomState[5] = 0;
				gl.m_RoomState[6] = 0;
				if (gl.m_NowLoc == 4)
					gl.m_nMission = 400;
				break;
			 case 400:
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1046;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 401:
				if (gl.m_NowLoc == 8) {
					gl.Insert_Note(10);
					gl.m_GameTime = 33000;		//10시 
					HeroAction_LoadSet(3, (byte)2);
					gl.m_nMission = 402;
				}
				break;
			  case 402:
				gl.m_NpcState[3] = 8;		//원흠이 나타난다.
				gl.m_nMission = 403;
				break;
			  case 403:
				gl.m_nDialog_Who = 3;
				gl.m_nDialog = 1049;
				gl.m_TalknpcWith = 100; 	//Dialog who 와 같아야함.
				NpcMove_LoadSet((byte)3,2,(byte)2,(byte)3,0,0);
				break;
			  case 404:
				NpcMove_LoadSet((byte)3,0,(byte)1,(byte)2,0,0);
				gl.m_nMission = 405;
				break;
			  case 405:
				gl.m_NpcState[3] = 0;		//원흠 퇴장.
				// The item check and the room-12 counter below are independent, so both can act in
				// one call.
				if ((gl.m_ItemState[19] == 2 && gl.m_ItemState[26] == 2) || gl.m_ItemState[20] == 2) {
					gl.m_RoomState[7] = 0;
					gl.m_RoomState[8] = 0;
					gl.m_nMission = 406;
				}
				// RoomItemState[17] works as a tick counter while in location 12. Once it passes
				// 20, dialog 1092 plays, and 99 marks it done so it never fires again.
				if (gl.m_NowLoc == 12 && gl.m_RoomItemState[17] != 99) {		
					if (gl.m_RoomItemState[17] > 20) {	//30분.
						gl.m_Point_Mode = 0;
						gl.m_nDialog = 1092;
						gl.m_Mode_Pro = MODE_DIALOG;
						gl.m_Mode_Step = 5;
						gl.m_RoomItemState[17] = 99;
						break;
					} else {
						gl.m_RoomItemState[17]++;
					}
				}
				break;
			  case 406:
				if (gl.m_NowLoc == 8) {
					if(gl.m_Hero_NowPoint == 4 || gl.m_Hero_NowPoint == 2){
						gl.m_Point_Mode = 0;
						gl.m_nDialog = 1101;
						gl.m_Mode_Pro = MODE_DIALOG;
						gl.m_Mode_Step = 5;
						gl.m_nMission = 407;
					}
				}
				// Same counter and the same 99 sentinel as case 405, so a count started there
				// carries on here.
				if (gl.m_NowLoc == 12 && gl.m_RoomItemState[17] != 99){
					if (gl.m_RoomItemState[17] > 20) {	//30분.
						gl.m_Point_Mode = 0;
						gl.m_nDialog = 1092;
						gl.m_Mode_Pro = MODE_DIALOG;
						gl.m_Mode_Step = 5;
						gl.m_RoomItemState[17] = 99;
						break;
					} else {
						gl.m_RoomItemState[17]++;
					}
				}
				break;
			  case 407:
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1050;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 408:
				if (gl.m_ItemState[20] == 2){		//십일조 봉투.
					// Loads image 53 only when it is not already loaded. Case 411 releases it when
					// this timed stage ends.
					if (gl.mImage[53] == null)
						gl.Load_Image(53, R.drawable.pattern2);
					gl.m_nMission = 409;
					gl.Insert_Note(11);
				}
				break;
			  case 409:		//가라앙 숲으로 가라. 등장인물: 괴이한 종교인.
				gl.m_GameTime = 33600;	//	11시반
				if (gl.m_NowLoc == 5){	//신나는 숲
				if(gl.m_nAutoAniCnt[1] >= 20){	
					gl.m_Point_Mode = 0;
					gl.m_nDialog = 1051;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
					}
				}
				break;
			  case 410:		//Donators!
				 // Start time is kept in whole seconds.
				 gl.m_StartTime = (int) (System.currentTimeMillis() / 1000);
				 gl.m_nMission = 411;
				 gl.m_bTimer_Draw = true;
				break;
			  case 411:		//Donators!
				 // Uses >= rather than equality, so the stage ends even if the clock passes 34200
				 // between ticks. The clock is then clamped to 34200.
				 if (gl.m_GameTime >= 34200){
					gl.Insert_Note(12);
					gl.m_nMission = 412;
					gl.m_bTimer_Draw = false;
					gl.m_GameTime = 34200;
					gl.Close_Image((byte)53);
				 }
				 else
					 gl.m_bTimer_Draw = true;
				 break;
			  case 413:		//영화표를 구하라
				if (gl.m_NowLoc == 9) {
					gl.m_RoomItemState[19] = 1;		//기계고장
					gl.m_GameTime = 34800;	//	12시
					gl.m_Point_Mode = 0;
					gl.m_nDialog = 1053;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
				}
				break;
			  case 415:		//마지막 4시가 되면 끝난다.
				if (gl.m_ItemState[23] == 2){
					gl.Insert_Note(20);
					gl.m_Point_Mode = 0;
					gl.m_nDialog = 1056;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
				}
				break;

			  case 501:	//1시 영화를 구하러 가자!
				gl.m_GameTime = 34800;	//	1시
				gl.m_RoomState[14] = 0;	//세종-조이모아 문열기.
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1057;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 510:		//영화표를 구하라
				if (gl.m_NowLoc == 14) {	//매표소 근처
					gl.m_RoomItemState[10] = 1;		//꽉차여있을 확률 100%
					gl.m_RoomItemState[11] = 1;		//stupid~
					gl.m_NpcState[3] = 14;		//원흠이 퇴장.
					gl.m_Point_Mode = 0;
					gl.m_nDialog = 1058;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
				}
				break;
			  case 520:		//상규를 통해 티켓을 확보하자
				gl.m_nDialog = 1059;
				gl.m_TalknpcWith = 100; 	//Dialog who 와 같아야함.
				NpcMove_LoadSet((byte)3,2,(byte)2,(byte)3,gl.m_Hero_posX-39,gl.m_Hero_posY);
				break;
			  case 521:		//상규가 티켓을 가지고 돌아옴.
				// The door is opened again here as well as in case 501, so this path does not
				// depend on that case having run.
				if (gl.m_RoomItemState[15] == 1){	//티켓
					gl.m_RoomState[14] = 0;	//세종-조이모아 문열기.
					NpcMove_LoadSet((byte)3,2,(byte)1,(byte)2,0,0);
					gl.m_nMission = 530;
				}
				break;
			  case 530:
				gl.m_NpcState[3] = 14;		//원흠이 퇴장.
				if (gl.m_NowLoc == 14) {	//매표소 근처
					gl.m_Point_Mode = 0;
					gl.m_nDialog = 1060;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
				}
				break;
			  case 540:		//티켓 확보!!
				gl.Insert_Note(13);		//티켓 획득.
				gl.Insert_Note(23);		//티켓 전달.
				gl.m_Point_Mode = 0;
				gl.m_Effect_Num = 7; //customeffect
				gl.m_NowLoc_Pro = 14;	//대강의실 안으로 들어감.
				gl.m_Mode_Pro = MODE_EFFECT;
				gl.m_Mode_Step = 5;
				gl.m_nMission = 600;
				break;

			  case 700:		//영화관앞에서 광고지를 가지고 돌본 원흠이가 했던 말.
				// NPC 3 only leaves once room item 18 is 1.
				if (gl.m_RoomItemState[18] == 1) {	////원흠의 광고지.
					gl.Insert_Note(14);		//헛갈리지 말아야겠는데.
					NpcMove_LoadSet((byte)3,2,(byte)1,(byte)2,0,0);
					gl.m_nMission = 701;
				}
				break;
			  case 701:		//계단으로 퇴장
				gl.m_NpcState[3] = 15;		//원흠이 퇴장.
				gl.m_NpcState[0] = 15;		//진아 퇴장.
				// The NPC exits above are issued on every tick, but the clean-up and the jump to 6
				// o'clock wait until the hero reaches location 15.
				if (gl.m_NowLoc == 15) {		//학관로비, 전부 삭제.
					gl.m_RoomItemState[19] = 0;	////원흠의 광고지.
					gl.m_NpcState[8] = 0;		//% NPC_Yunjeong; %
					gl.m_NpcState[9] = 0;		//% NPC_GirlFriend; %
					gl.m_NpcState[10] = 0;
					gl.m_NpcState[11] = 0;
					gl.m_NpcState[1] = 0;
					gl.m_GameTime = 36000;	//	6시
					gl.m_nDialog = 1065;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
				}
				break;
			  case 702:		//영화관앞에서 광고지를 가지고 돌본 원흠이가 했던 말.
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1066;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;

			  case 710:		//이제 대폭발!!
					
					gl.mSoundPlayer.play(R.raw.s1, true);
					
					gl.m_nDialog = 1067;
					gl.m_Point_Mode = 0;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
				break;
			  case 720:		//이제 대폭발!!
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1068;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;

			  case 750:		//슈퍼레밴~
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1079;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 751:		//슈퍼레밴~
				NpcMove_LoadSet((byte)3,4,(byte)2,(byte)2,0,0);
				gl.m_nMission = 752;
				break;
			  case 752:		//슈퍼레밴~
				gl.m_NpcState[3] = 0;		//원흠퇴장.
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1080;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;

			  case 800:
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1069;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 801:		//진아 퇴장.
				NpcMove_LoadSet((byte)0,4,(byte)2,(byte)2,0,0);
				gl.m_nMission = 802;
				break;
			  case 802:
				gl.m_NpcState[0] = 0;		//진아 퇴장.
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1070;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 803:
				gl.m_nDialog = 1071;
				gl.m_TalknpcWith = 3; 	//Dialog who 와 같아야함.
				NpcMove_LoadSet((byte)4,2,(byte)1,(byte)3,123,273);
				break;
			  case 804:
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1072;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 810:
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1073;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 820:
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1074;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 830:
				NpcMove_LoadSet((byte)4,4,(byte)2,(byte)2,0,0);
				gl.m_nMission = 831;
				break;
			  case 831:
				gl.m_Point_Mode = 0;
				gl.m_NpcState[4] = 0;
				gl.m_TalknpcWith = 100; 	//Dialog who 와 같아야함.
				gl.m_nDialog = 1075;
				// Brings NPC 3 to 26 px right of and 16 px below the hero's current position, on
				// the hero's current point.
				NpcMove_LoadSet((byte)3,gl.m_Hero_NowPoint,(byte)2,(byte)3,gl.m_Hero_posX+26,gl.m_Hero_posY+16);
				break;
			  case 832:
				NpcMove_LoadSet((byte)3,4,(byte)2,(byte)2,0,0);
				gl.m_nMission = 833;
				break;
			  // 841 is reached from 840, and 833 from 832. Both end with the same exit and dialog
			  // 1076.
			  case 833:
			  case 841:
				gl.m_NpcState[3] = 0;		//원흠퇴장.
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1076;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 840:
				NpcMove_LoadSet((byte)3,4,(byte)2,(byte)2,0,0);
				gl.m_nMission = 841;
				break;
			  case 850:
				// Equality test. The timer stays drawn until the clock is exactly 43200.
				if (gl.m_GameTime == 43200){	//12시 
					gl.m_GameTime = 43200;
					gl.m_bTimer_Draw = false;
					gl.m_nMission = 1001;
				}
				else
					gl.m_bTimer_Draw = true;
				break;

			  case 900:		//필살기 -아이템 고르기에서 사용했다면?
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1081;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 901:		//필살기 진아 퇴장.
				NpcMove_LoadSet((byte)0,4,(byte)2,(byte)2,0,0);
				gl.m_nMission = 902;
				break;
			  case 902:		//필살기 -아이템 고르기에서 사용했다면?
				gl.m_NpcState[0] = 0;		//진아 퇴장.
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1082;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 903:		//필살기 -- 은하수 두나?
				if (gl.m_GameTime == 43200){	//12시 
					gl.m_GameTime = 43200;
					gl.m_bTimer_Draw = false;
					gl.m_nMission = 1003;		//3연이어 원하는 것을 얻으시오
				}
				else					
					gl.m_bTimer_Draw = true;
				break;

			  case 5001:	//배우려왔어요, 또 왔어요? 치고 나서!
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 104;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				gl.m_nMission = 5002;
				break;
			  case 5100:		//6번째 미션시 강의시작.
				gl.mSoundPlayer.stop();
				gl.m_Effect_Num = 7; //customeffect
				gl.m_NowLoc_Pro = 16;
				gl.m_Mode_Pro = MODE_EFFECT;
				gl.m_Mode_Step = 5;
				break;

			  // All of these end the current part the same way: stop the sound, then run effect 7
			  // with no target location.
			  case 1000:	//국사발표~
			  case 1001:	//국사발표~
			  case 1002:	//스타벅스-선화가 스타벅스를 두번가자고 했을 때.
			  case 1003:
			  case 1005:
				gl.mSoundPlayer.stop();
				gl.m_Effect_Num = 7; //customeffect
				gl.m_NowLoc_Pro = -1;
				gl.m_Mode_Pro = MODE_EFFECT;
				gl.m_Mode_Step = 5;
				break;

			  case 10000:		//남산의 꿈.~장미결전 출발!
				gl.Insert_Note(1);	//장미하나 획득.
				gl.m_nDialog = 2000;
				gl.m_NpcState[1] = 16;
				gl.m_TalknpcWith = 100; 	//Dialog who 와 같아야함.
				NpcMove_LoadSet((byte)1,1,(byte)2,(byte)3,117,280);		//일단 진아 학관 2층 영문과로 뛰어오고.
				gl.m_nMission = 10010;
				break;
			  case 10030:		//장미하나 쥐여주고 미션시작.
				gl.Insert_Note(2);	//장미하나 획득.
				gl.m_GameTime = 8400;	//2시10분 
				gl.m_RoomState[20] = 0;
				gl.m_RoomState[19] = 0;
				gl.m_RoomState[18] = 0;
				NpcMove_LoadSet((byte)1,7,(byte)1,(byte)2,0,0);		//선화가 남산 기숙사로 퇴장함.
				gl.m_nMission = 10040;
				break;
			  case 10040:		//1대3 미션 시작. 먼저 일진형 십요삼이와 만나야함.
				gl.m_Point_Mode = 0;
				gl.m_NpcState[1] = 0;		//선화 퇴장함.
				if(gl.m_NowLoc == 17){		//남산 기숙사
					gl.m_GameTime = 10200; //3시 이후 선아 임요삼과 만나야함.
					gl.m_NpcState[3] = 19;	//영문과 십요삼이 남산기숙사 정문에 등장.
					gl.m_Npc_NowPoint[3] = 1;
					gl.m_Char_Dir[3] = DIR_LEFT;
					gl.m_Char_posX[3] = 189;
					gl.m_Char_posY[3] = 254;
					gl.m_nMission = 10050;
				}
				break;
			  case 10060:		//일진에게 장미를 빼앗기자.2대 1 싸움 시작.(police,doctor)하루를 허비하게 된다.!해프닝.
				if(gl.m_NowLoc == 16){		//선아 집 선아 방.
					gl.m_YjFriend_DiFirst = 0;
					gl.m_Doctor_DiFirst = 0;
					gl.m_Yunjeong_DiFirst = 0;
					gl.m_DongMin_DiFirst = 0;
					gl.m_NpcState[3] = 19;	// 일진이 남아있음을 알리고.
					gl.m_Point_Mode = 0;
					gl.m_nDialog = 2015;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
					gl.m_nMission = 10070;
				}
				break;
			  case 10070:		//원흠과 현모를 찾아라! (총싸움!)
				if(gl.m_NowLoc == 16){		//선아 집 선아 방. 
					// Both flags are cleared in case 10060, so this waits for two fresh talks made
					// after that point.
					if(gl.m_YjFriend_DiFirst == 1 && gl.m_Doctor_DiFirst == 1){
						gl.m_GameTime = 11100; // 11시 10분 부터
						gl.m_nDialog = 2021;
						HeroAction_LoadSet(4, (byte)3);
						gl.m_Hero_Dir = DIR_UPLEFT;
						gl.m_nMission = 10080;
					}
				}
				break;
			  case 10080:		//이제 패스스트리트로 인도해야함.
				if(gl.m_NowLoc == 19){		//패스스트리트
					gl.Insert_Note(3);	//오늘은 가이드.
					gl.m_GameTime = 11400;	//11시 31분 부터
					gl.m_nDialog = 2022;
					HeroAction_LoadSet(1, (byte)3);
					gl.m_Hero_Dir = DIR_UPLEFT;
					gl.m_nMission = 10090;
				}
				break;
				
			  case 10090:		//2대1 장미쟁탈전!
				gl.Insert_Note(4);	//일단 장미보유.
				gl.m_NpcState[0] = 0;		//선아 퇴장.
				gl.m_GameTime = 12000;	//12시부터
				gl.m_RoomItemState[30] = 1;	//백광북 보여줌
				gl.m_RoomItemState[28] = 1;	//성우빌딩 장미오픈.
				

				gl.m_Point_Mode = 0;
				gl.m_nDialog = 2023;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				gl.m_nMission = 10100;
				break;
			  case 10100:		//2대1 총싸움 다시 시작.~~~ 시작멘트.
				gl.m_YjFriend_DiFirst = 0;
				gl.m_Doctor_DiFirst = 0;
				gl.m_Yunjeong_DiFirst = 0;
				gl.m_DongMin_DiFirst = 0;
				gl.m_Police_DiFirst = 0;
				
				gl.m_Point_Mode = 0;
				gl.m_Effect_Num = 7; //customeffect
				gl.m_NowLoc_Pro = 18;
				gl.m_Mode_Pro = MODE_EFFECT;
				gl.m_Mode_Step = 5;

				gl.m_nMission = 11100;
				break;
			  case 11100:		//2대1 총싸움 다시 시작.
				// The flags checked here are cleared in case 10100 just before.
				if (gl.m_Police_DiFirst == 1 && gl.m_Doctor_DiFirst == 1)
					gl.m_nMission = 11110;
				break;

			  case 11130:		//진아 퇴장.
				gl.m_ItemState[44] = 1;
				break;
			  case 11200:		//마침표를 둘다 얻으면, 다음 미션으로.
					// Both item 44 and item 45 must be in state 2. Case 11130 puts item 44 into
					// state 1 first.
					if (gl.m_ItemState[44] == 2 && gl.m_ItemState[45] == 2) {	//마침표 킭고 마침표 왁감.
					gl.Insert_Note(9);
					gl.m_RoomItemState[30] = 0;
					gl.m_RoomItemState[31] = 1;	//왁감 등짐.
					gl.m_GameTime = 13200;		//13시 40분.

					gl.m_YjFriend_DiFirst = 0;
					gl.m_Doctor_DiFirst = 0;
					gl.m_Police_DiFirst = 0;

					gl.m_NpcState[1] = 0;		//선아 사라짐
					gl.m_nMission = 11210;
				}
				break; 
				
			  case 11220:		//이제 패스스트리트로 인도해야함.
				if(gl.m_NowLoc == 19){		//패스스트리트
					gl.m_Point_Mode = 0;
					gl.m_nDialog = 2042;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
					gl.m_nMission = 11300;
				}
				break;
			  case 11300:			//코엑스 등장.
				if(gl.m_NowLoc == 21){		//코엑스
					gl.Insert_Note(6);	//오즈 도달.
					gl.m_GameTime = 14400;	//14시 부터
					gl.m_Point_Mode = 0;
					gl.m_nDialog = 23;
					gl.m_Mode_Pro = MODE_DIALOG;
					gl.m_Mode_Step = 5;
					gl.m_nMission = 11400;
				}
				break;			//장미 .//대신에 준장이 왔다.
					
			  case 11400:			//성냥, 토끼.
				if(gl.m_NowLoc == 19){		//패스스트리트
					// Items 39, 16 and 40 must all be in state 2 while the hero is in location 19.
					if (gl.m_ItemState[39] == 2 && gl.m_ItemState[16] == 2 && gl.m_ItemState[40] == 2){
						gl.m_GameTime = 16200;	//15시 30분 부터
						gl.m_nMission = 12000;
					}
				}
				break;
			  case 12000:		//이제 진아를 미행해야 함.
				gl.m_nDialog = 2049;	
				HeroAction_LoadSet(1, (byte)3);
				gl.m_Hero_Dir = DIR_UPLEFT;
				gl.m_nMission = 12100;
				break;
			  case 12100:		//윤정이 친구와 등장.
				gl.m_RoomState[21] = 0;		//강의실 : 성공회 심리학 입구.
				gl.m_nDialog =2050;	
				gl.m_NpcState[1] = 19;		//진아.
				gl.m_TalknpcWith = 100; 	//Dialog who 와 같아야함.
				NpcMove_LoadSet((byte)1,6,(byte)2,(byte)3,228,219);

				gl.m_nMission = 12200;
				gl.m_GameTime = 16800;	//16시 부터
				gl.m_Yunjeong_DiFirst = 0;
				break;
			  case 12200:		//밤길~에서 1
				// Cases 12200, 12300 and 12400 behave the same. Each waits for exactly 21600, then
				// goes to 20000.
				if (gl.m_GameTime == 21600){	//6시
					gl.m_GameTime = 21600;
					gl.m_bTimer_Draw = false;
					gl.m_nMission = 20000;	//밤길~에서 결과확인.
				}
				else{
					gl.m_bTimer_Draw = true;
				}
				break;
			 case 12300:		//밤길~에서 2
				if (gl.m_GameTime == 21600){	//6시
					gl.m_GameTime = 21600;
					gl.m_bTimer_Draw = false;
					gl.m_nMission = 20000;	//밤길~에서 결과확인.
				}
				else{
					gl.m_bTimer_Draw = true;
				}
				break;
			 case 12400:		//밤길~에서 3
				if (gl.m_GameTime == 21600){	//6시
					gl.m_GameTime = 21600;
					gl.m_bTimer_Draw = false;
					gl.m_nMission = 20000;	//밤길~에서 결과확인.
				}
				else{
					gl.m_bTimer_Draw = true;
				}
				break;
			  case 12500:		//컨디션 좋데!
				gl.m_bTimer_Draw = false;
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 2057;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 12600:			//분위기 싫어. 강아지가 무서워. 배고파.
				gl.mSoundPlayer.stop();
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 2056;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
				
			  case 12700:		//기물들 발로차고 공포에질림.
				if (gl.m_GameTime == 21600){	//6시
					gl.m_GameTime = 21600;
					gl.m_bTimer_Draw = false;
					gl.m_nMission = 22000;	//밤길~에서 결과확인.
				}
				else
					gl.m_bTimer_Draw = true;
				break;
			  case 12800:		//그만할까?
				if (gl.m_GameTime == 21600){	//6시
					gl.m_GameTime = 21600;
					gl.m_bTimer_Draw = false;
					gl.m_nMission = 23000;	//밤길~에서 결과확인.
				}
				else
					gl.m_bTimer_Draw = true;
				break;
			  case 13000:		//컨디션 최악.그만할까?
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 2058;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;
			  case 14000:		//무반죽.
				// Item 41 in state 2 always leads to 16000. Without it, sub-mission 1004 decides
				// between 15000 and 21000.
				if (gl.m_nMission_Sub == 1004){		//이모작끝났다면,
					if(gl.m_ItemState[41] == 2)		//무가루!!!!
						gl.m_nMission = 16000;
					else
						gl.m_nMission = 15000;
				}
				else {
					if(gl.m_ItemState[41] == 2)		//무가루!!!!
						gl.m_nMission = 16000;
					else
						gl.m_nMission = 21000;
				}
				break;
			  case 15000:		//무가루 없어서 결국.
				// The clock is set to 21600 so that case 15500 counts from there to 25200.
				gl.m_GameTime = 21600;
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 2059;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;

				gl.m_nMission = 15500;
				break;
			  case 15500:		//밤길~에서 4
				if (gl.m_GameTime == 25200){	//10시
					gl.m_GameTime = 25200;
					gl.m_bTimer_Draw = false;
					gl.m_nMission = 21000;	//밤길~에서 결과확인.
				}
				else{
					gl.m_bTimer_Draw = true;
				}
				break;
			  case 16000:		//드디어 파티!
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 2060;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
				break;

			  case 20000:		//실패시 -
				gl.mSoundPlayer.stop();
				gl.m_Effect_Num = 7; //customeffect
				gl.m_NowLoc_Pro = -1;
				gl.m_Mode_Pro = MODE_EFFECT;
				gl.m_Mode_Step = 5;
				break;
			  case 21000: //삼겹살 실패.(게임엔딩하기)
			  case 22000:
			  case 23000:
			  case 24000:
				gl.mSoundPlayer.stop();
				gl.m_Effect_Num = 7; //customeffect
				gl.m_NowLoc_Pro = -1;
				gl.m_Mode_Pro = MODE_EFFECT;
				gl.m_Mode_Step = 5;
				break;

		}
		switch (gl.m_nMission_Sub){
		// Moves to 1000 once item 18 reaches state 2. Case 1000 then repeats its dialog on every
		// call until the sub-mission is changed.
		case 0:		//오즈 보유시
			if (gl.m_ItemState[18] == 2)
				gl.m_nMission_Sub = 1000;
			break;
		case 1000:		//대강의실에서
			gl.m_Point_Mode = 0;
			gl.m_nDialog = 1047;
			gl.m_Mode_Pro = MODE_DIALOG;
			gl.m_Mode_Step = 5;
			break;
		case 1001:		//로비에서 5003
			// Fires only after room item 12 is set to 1. This case never changes m_nMission_Sub.
			if (gl.m_RoomItemState[12] == 1){		//스크린개방.
				gl.Insert_Note(17);
				gl.m_Point_Mode = 0;
				gl.m_nDialog = 1048;
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step = 5;
			}
			break;
		case 1002:	
			// Waits for room item 13 to be 1.
			if(gl.m_RoomItemState[13] == 1)
				gl.m_nMission_Sub = 1003;
			break;
		
			
		}
	}
	
	/**
	 * Starts the move for NPC Who, which must be a valid index into m_Char_Dir. Passing (0, 0) as
	 * the target means "derive it from the map point", so an explicit target at the origin cannot
	 * be asked for.
	 */
	void NpcMove_LoadSet(byte Who, int MovePoint, byte Dir,byte Event,int Next_PointX,int Next_PointY) //target next
	{
	  // Point mode 2 marks an NPC move; the dog helper uses 1 and the hero helper uses 0.
	  gl.m_Point_Mode = 2;
	  
	  // Must be set before the branch below, which reads this direction to pick the side of the
	  // point.
	  gl.m_Char_Dir[Who] = Dir;
	  gl.m_Move_NextPoint = (byte)MovePoint;
	  short[] xy = gl.Map_PointXY((byte)MovePoint, gl.m_NowLoc);
	  
	  // With direction 1, the NPC stops 13 px to the left of the map point; otherwise 13 px to the
	  // right. For a point at x=100 that gives 87 or 113, with y taken unchanged.
	  if (Next_PointX == 0 && Next_PointY == 0)
	  {
		if (gl.m_Char_Dir[Who] == DIR_LEFT)	//Face Left Direction.
		{
		  gl.m_NpcMove_PosX = (short) (xy[0] - 13);
		  gl.m_NpcMove_PosY = xy[1];
		}
		else
		{
		  gl.m_NpcMove_PosX = (short) (xy[0] + 13);
		  gl.m_NpcMove_PosY = xy[1];
		}
	  }
	  else
	  {
		// The int target is narrowed to short, and MovePoint was narrowed to byte above, so larger
		// values wrap.
		gl.m_NpcMove_PosX = (short)Next_PointX;
		gl.m_NpcMove_PosY = (short)Next_PointY;
	  }	  
	  gl.m_CursorEvent = Event;
	  
	  gl.m_TalkNpc = Who;
	  
	  gl.m_Mode_Pro = MODE_MOVE;	//Move Mode
	  gl.m_Mode_Step = 5;	//Process Start_Step
	}
	
	/**
	 * m_Dog_NextAction always ends up holding the action. m_Dog_action changes only for actions 3
	 * and 4 and keeps its old value otherwise.
	 */
	void DogAction_LoadSet(int MovePoint, byte action,int Next_PointX,int Next_PointY) //target next
	{
	  gl.m_Point_Mode = 1;	//	dog mode(Move)
	  
	  gl.m_Move_NextPoint =(byte) MovePoint;
	  gl.m_NpcMove_PosX = (short)Next_PointX;
	  gl.m_NpcMove_PosY = (short)Next_PointY;

	  gl.m_Dog_NextAction = action;
	  
	  if (action == 3)
	  {
		gl.m_Dog_action = 3;
	  }
	  else if (action == 4)
	  {
		gl.m_Dog_action = 4;
	  }
	  // Move mode is started only when the game is not already in mode 1, so a call made mid-move
	  // does not restart the step.
	  if (gl.m_Mode != MODE_MOVE)	//이동중이 아니라면
	  {
	 	gl.m_Mode_Pro = MODE_MOVE;	//Move Mode
	 	gl.m_Mode_Step = 5;	//Process Start_Step
	  }
	}
	
	/**
	 * Moves the hero to MovePoint. The cursor event chosen here decides what happens on arrival.
	 */
	void HeroAction_LoadSet(int MovePoint, byte Event) //target self
	{
	  gl.m_Point_Mode = 0;
	  
	  gl.m_Move_NextPoint =(byte) MovePoint;
	  
	  gl.m_CursorEvent = Event;
	 		
	  gl.m_Mode_Pro = MODE_MOVE;	//Move Mode
	  gl.m_Mode_Step = 5;	//Process Start_Step
	}
  
  /**
   * The counter rises by one per call while it is at most 50, so it stops at 51. Case 101 sets it
   * back to 0 when noon is reached.
   */
  void Volume_Control(){
	  if (gl.m_nSnd_Cnt <= 50) {
		  gl.m_nSnd_Cnt++;
	  }
  }
}
