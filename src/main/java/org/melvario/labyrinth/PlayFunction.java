/*
 * Handles what happens during play: walking, tapping, using items, the inventory, loading room and
 * character pictures, and hint markers. It works only by reading and writing the shared fields of
 * the GlobalValues object it is given, and it uses MissionProc for dog actions. A walk relies on
 * MapDist_Load having built the current room's point graph. Hero_MoveLoad or Npc_MoveLoad then
 * runs MovePoint_Dijkstra to fill the m_Move_MovePoint queue, and Proc_NpcMove steps the walker
 * toward each point, popping the queue through NextPoint_Check. When the queue is empty on
 * arrival, Move_EndEvent dispatches on m_CursorEvent to the Event_ handlers, which mostly end by
 * setting m_Mode_Pro and setting m_Mode_Step to 5. Inventory slots hold item ids with the newest
 * first, and m_ItemState is 2 for an item put into the inventory and 4 for one taken out.
 */
package org.melvario.labyrinth;

/**
 * Keeps no state of its own beyond the two references set in the constructor. The DIR_ and MODE_
 * constants used unqualified below come in through the Definitions interface.
 */
public class PlayFunction implements Definitions{
	private GlobalValues gl;
	private MissionProc mp;
	/**
	 * Every method below acts on the shared objects stored here, so two PlayFunction instances
	 * built on the same GlobalValues would change the same game.
	 */
	PlayFunction(GlobalValues g,MissionProc m){
		this.gl = g;
		this.mp = m;
	}
	/**
	 * Runs when a walker's route is used up, called from Proc_NpcMove. m_Point_Mode 1 handles the
	 * dog according to m_Dog_Order. Any other mode dispatches on the cursor event that started the
	 * walk, so the tap that began the walk only takes effect on arrival.
	 */
	void Move_EndEvent(){//플레이어가 이동을 완료했을때
		// Read once on entry; the switch below acts on this copy even though several branches
		// reset m_CursorEvent.
		byte CursorEvent = gl.m_CursorEvent;
		if(gl.m_Point_Mode==1){
			gl.m_bG_Draw=true;
			switch(gl.m_Dog_Order){
			case 1:
				// Dog order 1: the dog faces right and MissionProc plays action 3 beside NPC
				// m_Dog_Who, 15 to the right of that NPC's position and 4 below it. Mission 31
				// advances to 32 and 311 to 312; any other mission is left as it is.
				gl.m_nAutoAniCnt[2]=0;
				gl.m_Char_Dir[gl.m_Dog_Who]=DIR_RIGHT;
				mp.DogAction_LoadSet(gl.m_Npc_NowPoint[gl.m_Dog_Who],(byte) 3, gl.m_Char_posX[gl.m_Dog_Who]+15,gl.m_Char_posY[gl.m_Dog_Who]+4);
				// NPC 12 switches to animation type 5 only when the dog is in the current location
				// and standing on that NPC's point.
				if(gl.m_Dog_Who==12&&gl.m_DogState==gl.m_NowLoc&&gl.m_Dog_NowPoint==gl.m_Npc_NowPoint[12]){
					gl.m_Char_AniType[12]=5;
				}
				if(gl.m_nMission==31){
					gl.m_nMission=32;
				}else if(gl.m_nMission==311){
					gl.m_nMission=312;
				}
				break;
			case 2:
				// Dog order 2 ends the dog sequence: the route is cleared, the dog's action and
				// frame go back to 0, and play returns to search mode with the cursor re-centred.
				Move_Init();
				gl.m_nAutoAniCnt[2]=0;
				gl.m_Dog_Frame=0;
				gl.m_Dog_action=0;
				gl.m_CursorEvent=0;
				gl.m_Mode_Pro=MODE_SEARCH;
				gl.m_Mode_Step=5;
				Init_Cursor();
				break;
			default:

				// Any other dog order stops the dog's animation and opens the pet menu instead of
				// returning to search mode.
				gl.m_nAutoAniCnt[2]=0;//애니 카운터 클리어
				gl.m_Dog_Frame=0;
				gl.m_Dog_action=0;	
				gl.m_Mode_Pro=MODE_PETMENU;
				gl.m_Mode_Step=5;	
				break;
			}
			// Reloads the dog sprite because m_Dog_action may now be 0, which Load_Dog maps to its
			// default picture.
			Load_Dog();	
			gl.m_bG_Draw = true;
			
		}else{ 
			 		
			gl.m_bG_Draw=true;
			
			// Stops the sound in the same cases in which Hero_MoveLoad starts its looping walk
			// sound: mission 200 or above, or a location other than 3 and 6. Mission 150 in
			// location 4 stops it; mission 150 in location 3 leaves the player alone.
			if(gl.m_nMission>=200 || (gl.m_NowLoc !=3 && gl.m_NowLoc!=6)){
				gl.mSoundPlayer.stop();
			}
			
			// Event 1 moves to another map, 3 opens a dialog, 4 takes an item, 5 touches a room
			// item and 6 uses an inventory item. Any other value, 0 included, is treated as a
			// plain walk and simply ends it.
			switch(CursorEvent){
			case 1:
				Event_MapMove(gl.m_NowLoc_Pro);
				break;
			case 3:
				// Mode 0 is the hero talking: the hero and the NPC being addressed turn to face
				// each other by comparing x, and equal x turns the NPC right and the hero left. An
				// m_nDialog_Who below 0, or equal to 99, skips the turn.
				if(gl.m_Point_Mode==0){
					if(gl.m_nDialog_Who>=0 && gl.m_nDialog_Who!=99){
						if(gl.m_Hero_posX<gl.m_Char_posX[gl.m_nDialog_Who]){
							gl.m_Char_Dir[gl.m_nDialog_Who]=DIR_LEFT;
							gl.m_Hero_Dir=DIR_RIGHT;
						}else{
							gl.m_Char_Dir[gl.m_nDialog_Who]=DIR_RIGHT;
							gl.m_Hero_Dir=DIR_LEFT;
						}
					}					
				}else if(gl.m_Point_Mode==2){
					// Mode 2 is a talk led by an NPC. A partner index below 16 is another NPC
					// slot, and the two NPCs turn to face each other; 16 or more means the hero is
					// the partner. A partner of 0, or a talker index of 16 or more, skips turning.
					if(gl.m_TalkNpc<16 && gl.m_TalknpcWith>0){
						if(gl.m_TalknpcWith<16){
							if (gl.m_Char_posX[gl.m_TalkNpc]<gl.m_Char_posX[gl.m_TalknpcWith]){
								gl.m_Char_Dir[gl.m_TalknpcWith]=DIR_LEFT;
								gl.m_Char_Dir[gl.m_TalkNpc]=DIR_RIGHT;
							}else{
								gl.m_Char_Dir[gl.m_TalknpcWith]=DIR_RIGHT;
								gl.m_Char_Dir[gl.m_TalkNpc]=DIR_LEFT;							
							}
						}else{
							if(gl.m_Hero_posX<gl.m_Char_posX[gl.m_TalkNpc]){
								gl.m_Char_Dir[gl.m_TalkNpc]=DIR_LEFT;
								gl.m_Hero_Dir=DIR_RIGHT;
							}else{
								gl.m_Char_Dir[gl.m_TalkNpc]=DIR_RIGHT;
								gl.m_Hero_Dir=DIR_LEFT;
							}
						}	
					}
				}
				// The turning above only sets directions; Event_Dialog then resets the speaker's
				// animation and switches to dialog mode.
				Event_Dialog(gl.m_nDialog);
				break;
			case 4:
				Event_TakeItem(gl.m_Cursor_Item);
				break;
			case 5:
				Event_Touch(gl.m_Cursor_Item);
				break;
			case 6:
				Event_UseItem(gl.m_Select_Item,gl.m_nPlace);
				break;
			default:
				// Plain arrival: the hero goes back to animation type 0, frame 0, the cursor event
				// is cleared, and the route is emptied so Proc_NpcMove has no more points to pop.
				gl.m_Hero_AniType=0;						//히어로 애니 상태 걸음걸이
				gl.m_Hero_Frame=0;
				gl.m_CursorEvent=0;								//커서 이벤트 클리어
		
				Move_Init();
				// m_TalkNpc indexes m_Char_AniType here in every mode, so it has to hold a valid
				// slot on this path.
				gl.m_Char_AniType[gl.m_TalkNpc]=0;
				Load_CharHero();
				if(gl.m_Point_Mode==2){
					gl.m_Char_Frame[gl.m_TalkNpc]=0;									//히어로와 상호 대화중이 NPC 애니횟수 초기화하고
					Load_CharNpc(gl.m_TalkNpc);									//해당 NPC 그린다.
				}			
				gl.m_bG_Draw=true;
					
				gl.m_Mode_Pro=MODE_SEARCH;
			
				gl.m_Mode_Step=5;					
				break;
			}
			if(gl.m_Point_Mode==2){
				// In mode 2 every NPC slot is reloaded, so NPCs whose animation type changed above
				// are shown with the matching picture.
				for(int i=0;i<16;i++){
					Load_CharNpc((byte) i);
				}
			}			
		}
		
		
	}

	
	/**
	 * Each call moves m_Hline by one 26-unit column, the same unit Hint subtracts as m_Hline*26.
	 * Direction 0 scrolls forward up to the limit 18 - m_Scr_MaxX/26, and direction 1 scrolls back
	 * to 0. For example, m_Scr_MaxX 320 gives 320/26 = 12 and a limit of 6 columns.
	 */
	void Event_MapScroll(){//맵을 스크롤한다.
		
		if(gl.m_MapScrollPoint==0){
			
			if (gl.m_Hline >= 18-gl.m_Scr_MaxX/26){	
				// At the limit the line is clamped and the direction flips for the next scroll.
				// The hero's walk then ends exactly as in Move_EndEvent's plain arrival, returning
				// to search mode.
				gl.m_MapScrollPoint = 1;
				gl.m_Hline=18-gl.m_Scr_MaxX/26;
				gl.m_Hero_AniType=0;						//히어로 애니 상태 걸음걸이
				gl.m_Hero_Frame=0;
				gl.m_CursorEvent=0;								//커서 이벤트 클리어
				Move_Init();
				Load_CharHero();
				
				if(gl.m_nMission>=200 || (gl.m_NowLoc!=3 && gl.m_NowLoc!=6)){
					gl.mSoundPlayer.stop();
				}
				
				gl.m_Mode_Pro=MODE_SEARCH;
			
				gl.m_Mode_Step=5;
			}else{
				gl.m_Hline++;			
			}
		}else if(gl.m_MapScrollPoint==1){
			// Scrolling back ends at column 0, where the direction is reset to 0 so the next
			// scroll goes forward again.
			if (gl.m_Hline <= 0){	
				gl.m_MapScrollPoint=0;
				gl.m_Hline=0;
				gl.m_Hero_AniType=0;						//히어로 애니 상태 걸음걸이
				gl.m_Hero_Frame=0;
				gl.m_CursorEvent=0;								//커서 이벤트 클리어
				
				Move_Init();
				Load_CharHero();
				
				if(gl.m_nMission>=200 || (gl.m_NowLoc!=3 && gl.m_NowLoc!=6)){
					gl.mSoundPlayer.stop();
				}
				
				gl.m_Mode_Pro=MODE_SEARCH;
			
				gl.m_Mode_Step=5;
			}else{
				gl.m_Hline--;			
			}
		}
		
	}
	
	/**
	 * Move_Map 0 means no destination and does nothing; otherwise only its being non-zero matters
	 * here. The hint counter is reset, a transition sound may play, and control passes to
	 * MODE_EFFECT at step 5.
	 */
	void Event_MapMove(byte Move_Map){//현재맵에서 다른맵으로 이동을 한다.
		if(Move_Map!=0){
			gl.m_nHint_Cnt=0;
			gl.m_bHint = false;
			// A sound plays only outside locations 1 to 6 and not in 18, 20 or 21: sound s8 for
			// locations 7 to 10 and s10 for the rest.
			if(!(gl.m_NowLoc>=1 && gl.m_NowLoc<=6) &&
					gl.m_NowLoc!=2 && 
					gl.m_NowLoc!=21 &&
					gl.m_NowLoc!=18 &&
					gl.m_NowLoc!=20){
				if(gl.m_NowLoc>=7 && gl.m_NowLoc<=10){
					gl.mSoundPlayer.play(R.raw.s8, false);
				}else gl.mSoundPlayer.play(R.raw.s10,false); 
			}
			
			gl.m_bG_Draw=true;
			gl.m_Mode_Pro=MODE_EFFECT;
			gl.m_Mode_Step=5;		
		}
	}
	
	/**
	 * Works only when the hero is the actor (mode 0). The item goes to the front of the inventory,
	 * and dialog -1 is then shown in dialog mode.
	 */
	void Event_TakeItem(byte Item){//플레이어가 아이템을 획득하는 경우
		if(gl.m_Point_Mode==0){
			
			gl.m_Hero_AniType=0;	
			Load_CharHero();
			gl.m_bG_Draw=true;
			// Taking item 43 uses up item 50, which is removed first, and the current selection is
			// cleared.
			if(Item==43){
				Item_InvDel((byte) 50);
				gl.m_Select_Item=-1;
			}
			
			Item_InvIns(Item);
			gl.m_nDialog=-1;
			gl.m_Mode_Pro=MODE_DIALOG;
			gl.m_Mode_Step=5;			
		}
	}
	
	/**
	 * Only four item-and-place pairs have an effect. Any other pair just plays the hero's use
	 * animation and drops the selection, leaving the mode unchanged. The mix cursor m_Invcur[1] is
	 * cancelled in every case.
	 */
	void Event_UseItem(byte Item,byte nPlace){//플레이어가 인벤토리 아이템을 사용한다.
		if(gl.m_Point_Mode==0){
		
			gl.m_Invcur[1]=-1;
			gl.m_Hero_AniType=2;
			Load_CharHero();
			
			gl.m_Select_Item=-1;
		
			// Item 9 at place 2 sets room state 2 to 0, is consumed, and returns play to search
			// mode.
			if(Item==9 && nPlace==2){
				gl.m_RoomState[2]=0;
				Item_InvDel(Item);
				Move_Init();
				
				gl.m_Mode_Pro=MODE_SEARCH;
				gl.m_Mode_Step=5;
			}else if(Item==13 && nPlace==1){
				// Item 13 at place 1 is consumed and the hero turns left. The dog takes action 4,
				// loaded as its own picture, and MissionProc starts that action at the dog's point
				// and position. The mode is not changed here.
				gl.m_nAutoAniCnt[2]=0;
				gl.m_Hero_Dir=DIR_LEFT;
				Item_InvDel(Item);
				gl.m_Dog_action=4;	
				if(gl.m_Dog_action!=99){
					Load_Dog();
				}
				mp.DogAction_LoadSet(gl.m_Dog_NowPoint,(byte) 4, gl.m_Dog_posX,gl.m_Dog_posY);
			}else if(Item==43 && nPlace==21){
				gl.m_RoomItemState[37]=1;
				Item_InvDel(Item);
				Move_Init();
				gl.m_bBG_Draw=true;
				gl.m_Mode_Pro=MODE_SEARCH;
				gl.m_Mode_Step=5;
			}else if(Item==42 && nPlace==21){
				
				// Item 42 at place 21 sets room state 23 to 0 and is consumed before play returns
				// to search mode.
				gl.m_RoomState[23]=0;
				Item_InvDel(Item);
				Move_Init();
				gl.m_Mode_Pro=MODE_SEARCH;
				gl.m_Mode_Step=5;
			}			
			
			gl.m_bG_Draw=true;
		}
	}
	
	/**
	 * Resets the animation of whoever opened the conversation: the hero in mode 0, or the talking
	 * NPC in mode 2. Any other mode goes straight to dialog mode.
	 */
	void Event_Dialog(int nDialog){//플레이어가 NPC 아이템with 등과 같은 경우 대화를 정의한다.
		
		if(gl.m_Point_Mode==0){
			gl.m_Hero_Frame=0;
			gl.m_Hero_AniType=0;
			Load_CharHero();
			if(gl.m_nDialog==10){
				if(gl.m_nMission>=100){
				}
			}
		}else if(gl.m_Point_Mode==2){
			gl.m_Char_Frame[gl.m_TalkNpc]=0;
			gl.m_Char_AniType[gl.m_TalkNpc]=0;
		}
		gl.m_Mode_Pro=MODE_DIALOG;
		gl.m_Mode_Step=5;
		
	}
	/**
	 * Mode 0 only. The hero gets animation type 1 and step 5 is set before Touch_Change runs.
	 * Touch_Change picks the next mode and may override the step, as item 33 does with step 0.
	 */
	void Event_Touch(byte Item){ //플레이어가 아이템을 터치한 경우 발생하는 이벤트
		if(gl.m_Point_Mode==0){
			gl.m_ItemTakeType=false;
			gl.m_Hero_AniType=1;
			Load_CharHero();
			gl.m_bG_Draw=true;
			gl.m_Mode_Step=5;
			Touch_Change(Item);	
			gl.m_bBG_Draw=true;	
		}
	}
	
	/**
	 * Starts from search mode; each room item then toggles its state, opens a puzzle, shows dialog
	 * 50 or starts a move. An id with no case leaves search mode as the only change.
	 */
	void Touch_Change(byte CItem){//아이템에 따라서 변하는 Process를 구체화이다.
		gl.m_Mode_Pro=MODE_SEARCH;
		switch(CItem){
		
		case 0:
			gl.m_RoomItemState[0]=2;
			break;
		case 1:
		case 2:			
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 15:
		case 17:
		case 20:
		case 21:
		case 22:
		case 25:
		case 26:
		case 32:
		case 34:
		case 35:	
		case 36:
		case 37:
		case 43:
			// Outside missions 100 to 199, touching any of these stops the current sound, and item
			// 10 then plays s6.
			if(!(gl.m_nMission>=100 && gl.m_nMission<200)){
				gl.mSoundPlayer.stop();
				if(CItem==10){
					gl.mSoundPlayer.play(R.raw.s6, false);					
				}				
					
			}
			
			// Toggles between 0 and 1 only: state 1 becomes 0 and 0 becomes 1. Any other value,
			// such as 2 or 5, is left unchanged.
			if(gl.m_RoomItemState[CItem]==1){
				gl.m_RoomItemState[CItem]=0;
			}else if(gl.m_RoomItemState[CItem]==0){
				gl.m_RoomItemState[CItem]=1;
			}
			break;
		case 13:
			// Puzzle numbers by item: 13 opens 1, 18 opens 3, 27 opens 4, 40 opens 6, 38 opens 7
			// and 42 opens 8.
			gl.m_nPuzzle_Num=1;
			gl.m_Mode_Pro=MODE_PUZZLE;
			gl.m_Mode_Step=5;
			break;
		case 14:
			// State 5 shows dialog 50, and state 0 plays s6 and becomes 1. State 1 stays 1, so
			// this item does not toggle back.
			if(gl.m_RoomItemState[CItem]==5){
				gl.m_nDialog=50;
				gl.m_Mode_Pro=MODE_DIALOG;
				gl.m_Mode_Step=5;
			}else if(gl.m_RoomItemState[CItem]==0){
				gl.mSoundPlayer.play(R.raw.s6, false);
				gl.m_RoomItemState[CItem]=1;
			}
			break;
		case 18:
			// Before mission 700 this item opens puzzle 3 unless its state is 5, which shows
			// dialog 50 instead. From mission 700 on it toggles like the group above.
			if(gl.m_nMission<700){
				if(gl.m_RoomItemState[CItem]==5){
					gl.m_nDialog=50;
					gl.m_Mode_Pro=MODE_DIALOG;
					gl.m_Mode_Step=5;
				}else{
					gl.m_nPuzzle_Num=3;
					gl.m_CursorEvent=0;
					gl.m_Mode_Pro=MODE_PUZZLE;
					gl.m_Mode_Step=5;
				}
			}else {
				if(gl.m_RoomItemState[CItem]==1){
					gl.m_RoomItemState[CItem]=0;
				}else if(gl.m_RoomItemState[CItem]==0){
					gl.m_RoomItemState[CItem]=1;
				}
			}
			break;
		case 27: //퍼즐
			gl.m_nPuzzle_Num=4;
			gl.m_Mode_Pro=MODE_PUZZLE;
			gl.m_Mode_Step=5;
			break;
		case 33:
			// Sets up a change to location 21: the current location is saved as the previous one,
			// effect 3 is chosen, and cursor event 1 is set with MODE_MOVE at step 0. A
			// Move_EndEvent that later runs with this event passes 21 to Event_MapMove.
			gl.m_RoomItemState[CItem]=1;
			gl.m_Effect_Num=3;
			gl.m_NowLoc_Pre = gl.m_NowLoc;
			gl.m_NowLoc_Pro = 21;
			gl.m_CursorEvent = 1;
			gl.m_Mode_Pro = MODE_MOVE;
			gl.m_Mode_Step = 0;		
			break;
		case 29:
		case 41:
			// Both of these items only show dialog 50.
			gl.m_nDialog=50;
			gl.m_Mode_Pro=MODE_DIALOG;
			gl.m_Mode_Step=5;
			break;
		case 38:
			gl.m_nPuzzle_Num=7;
			gl.m_Mode_Pro=MODE_PUZZLE;
			gl.m_Mode_Step=5;
			break;
		case 40:
			gl.m_nPuzzle_Num=6;
			gl.m_Mode_Pro=MODE_PUZZLE;
			gl.m_Mode_Step=5;
			break;
		case 42:
			gl.m_nPuzzle_Num=8;
			gl.m_Mode_Pro=MODE_PUZZLE;
			gl.m_Mode_Step=5;
			break;
			
		}
	}

	/**
	 * Places the cursor near the centre of the visible area, in cells 26 wide and 32 high. With
	 * scroll point 1 the width counted is two screens: m_Scr_MaxX 320 gives (640/26)/2 - 1 = 11,
	 * against (320/26)/2 - 1 = 5 when not scrolled. MaxY 480 gives 480/32/2 + 1 = 8 in both cases.
	 */
	void Init_Cursor(){ //커서의 위치를 정해주는 함수이다.
		if(gl.m_MapScrollPoint==1){
			gl.m_Cursor_posX=((gl.m_MapScrollPoint*gl.m_Scr_MaxX+gl.m_Scr_MaxX)/26)/2-1;
			gl.m_Cursor_posY=gl.MaxY/32/2+1;
		}else{
			gl.m_Cursor_posX=(gl.m_Scr_MaxX/26)/2-1;
			gl.m_Cursor_posY=gl.MaxY/32/2+1;
		}
	}
	

	/**
	 * Sets the item, room and time state for a scenario start point: mission 0, 100, 5000 or
	 * 10000. Any other mission value changes nothing.
	 */
	void Init_ItemState(){//시나리오 맞춰서 아이템에 생긴 상태를 변화 해준다.
		
		if(gl.m_nMission<5000){
			if(gl.m_nMission==0){//오프닝의 시작
				gl.m_Note_Page=0;
				// m_GameTime is set per start point: 36000 here, 25200 at 100, 43200 at 5000 and
				// 7200 at 10000.
				gl.m_GameTime=36000;
				gl.m_NowLoc=1;
				gl.m_RoomState[2]=1;
				gl.m_ItemState[1]=1;
				gl.m_ItemState[2]=0;
				gl.m_ItemState[6]=1;
				gl.m_ItemState[13]=1;
				gl.m_ItemState[10]=1;
				gl.m_ItemState[12]=1;
			}else if(gl.m_nMission==100){
				gl.m_GameTime=25200;				
				gl.m_Hero_Dir=DIR_LEFT;
				// Mission 100 starts the hero at point 3 facing left. The current and next points
				// are equal, so Hero_MoveLoad plans no route until a new target is set.
				gl.m_Hero_NowPoint=3;
				gl.m_Move_NextPoint=3;
				gl.m_Hero_posX=172;
				gl.m_Hero_posY=259;
				gl.m_Note_Page=0;
				gl.m_RoomItemState[0]=2;
				gl.m_ItemState[13]=4;
				
				gl.m_RoomState[10]=1;
				gl.m_RoomState[5]=1;
				gl.m_RoomState[6]=1;
				gl.m_RoomState[7]=1;
				gl.m_RoomState[8]=1;
				gl.m_RoomState[12]=1;
				gl.m_RoomState[14]=1;
				gl.m_RoomState[11]=1;
				// Item_InvIns puts each new item at the front, so after these two calls slot 0
				// holds item 1 and slot 1 holds item 4. Either call does nothing if that item
				// already has state 2.
				Item_InvIns((byte) 4);
				Item_InvIns((byte) 1);
				gl.m_ItemState[15]=1;
				gl.m_ItemState[17]=1;
				gl.m_ItemState[18]=1;
				gl.m_ItemState[19]=1;
				gl.m_ItemState[21]=1;
				gl.m_ItemState[22]=1;
				gl.m_ItemState[23]=0;
				gl.m_ItemState[24]=1;
				gl.m_ItemState[25]=1;
				gl.m_ItemState[26]=1;
				gl.m_ItemState[27]=1;
				gl.m_ItemState[28]=1;
				gl.m_ItemState[30]=1;
				gl.m_ItemState[32]=1;
				gl.m_ItemState[33]=1;
				gl.m_ItemState[51]=1;
				

				gl.m_RoomItemState[0]=0;
				gl.m_RoomItemState[1]=0;
				gl.m_RoomItemState[2]=0;
				gl.m_RoomItemState[3]=0;
				gl.m_RoomItemState[4]=0;
				gl.m_RoomItemState[6]=0;
				gl.m_RoomItemState[7]=0;
				gl.m_RoomItemState[8]=0;
				gl.m_RoomItemState[9]=0;
				gl.m_RoomItemState[10]=0;
				gl.m_RoomItemState[11]=0;
				gl.m_RoomItemState[12]=0;
				gl.m_RoomItemState[13]=0;//금고
				// State 5 on room items 14 and 18 is the value that Touch_Change answers with
				// dialog 50 instead of toggling.
				gl.m_RoomItemState[14]=5;
				gl.m_RoomItemState[15]=0;
				gl.m_RoomItemState[16]=0;
				gl.m_RoomItemState[17]=0;
				gl.m_RoomItemState[18]=5;
				gl.m_RoomItemState[19]=0;
				gl.m_RoomItemState[20]=0;
				gl.m_RoomItemState[21]=0;
				gl.m_RoomItemState[22]=0;
				gl.m_RoomItemState[23]=0;
				gl.m_RoomItemState[24]=0;
				gl.m_RoomItemState[25]=0;
				gl.m_RoomItemState[43]=0;
				gl.m_RoomItemState[9]=0;
				
				gl.m_RoomItemState[26]=0;
			}
		}else if(gl.m_nMission==5000){
			gl.m_Note_Page=0;
			gl.m_GameTime=43200;
			Item_InvIns((byte) 1);
			gl.m_ItemState[2]=0;
			gl.m_RoomItemState[1]=0;
			gl.m_RoomItemState[2]=0;
			
		}else if(gl.m_nMission==10000){
			gl.m_Note_Page=0;
			gl.m_GameTime=7200;
			// Sub-mission 1004 adds item 29 as well; because 29 is in Item_InvIns's evidence list,
			// it also goes into the evidence slots.
			if(gl.m_nMission_Sub==1004){
				Item_InvIns((byte) 29);
			}
			gl.m_RoomState[20]=1;
			gl.m_RoomState[19]=1;
			gl.m_RoomState[18]=1;
			gl.m_RoomState[21]=1;
			gl.m_RoomState[23]=1;
			Item_InvIns((byte) 1);
			
			gl.m_ItemState[52]=1;
			gl.m_ItemState[39]=1;
			gl.m_ItemState[40]=1;
			gl.m_ItemState[41]=1;
			gl.m_ItemState[16]=1;
			gl.m_ItemState[50]=1;
			gl.m_ItemState[44]=0;
			gl.m_ItemState[45]=0;			
			gl.m_ItemState[46]=1;
			gl.m_ItemState[47]=1;
			gl.m_ItemState[48]=1;
			
			gl.m_RoomItemState[28]=0;
			
			gl.m_RoomItemState[29]=0;
			gl.m_RoomItemState[30]=0;
			gl.m_RoomItemState[31]=0;
			gl.m_RoomItemState[32]=0;
			gl.m_RoomItemState[33]=0;
			gl.m_RoomItemState[34]=0;
			gl.m_RoomItemState[35]=0;
			gl.m_RoomItemState[36]=0;
			gl.m_RoomItemState[37]=0;
			gl.m_RoomItemState[38]=0;
			gl.m_RoomItemState[39]=0;
			gl.m_RoomItemState[40]=1;
			gl.m_RoomItemState[5]=0;
			gl.m_RoomItemState[41]=1;
			
		}
	}
	
	

	/**
	 * Loads the current location's background layers into image slots 19 and up. Several locations
	 * share one background: 7 to 10 use 7, 11 to 13 use 11, 20 uses 18, and 5 uses 3. Each
	 * background owns three consecutive image numbers starting at (BgLoc-1)*3, and only some
	 * backgrounds use the third.
	 */
	void Load_Room(){//플레이어가 받은 변경한 ROOM의 이미지를 불러온다.
		int i=0;
		int nExtraImg=0;
		byte BgLoc=0;
		int num =0;
		BgLoc = gl.m_NowLoc; 
		if(BgLoc>=7 && BgLoc<=10){
			BgLoc=7;
		}else if(BgLoc>=11 && BgLoc<=13){
			BgLoc=11;
		}else if(BgLoc==20){
			BgLoc=18;
		}else if(BgLoc==5){
			BgLoc=3;
		}else BgLoc = gl.m_NowLoc;
		
		num = (BgLoc-1)*3;	
		
		if(BgLoc==1 ||
				(BgLoc >= 7 && BgLoc <= 13) || 
				BgLoc==15 || 
				BgLoc==20 ||
				BgLoc ==18 ||
				BgLoc==21 || 
				BgLoc ==22 ||
				BgLoc ==17 ||
				BgLoc==19){
			nExtraImg=0;
		}else nExtraImg =1;
		
		// Location 8 maps to 7, so num is 18 and images 18 and 19 go into slots 19 and 20.
		// Location 5 maps to 3, so num is 6, and with the extra layer images 6, 7 and 8 go into
		// slots 19, 20 and 21.
		for(i=0;i<2+nExtraImg;i++){
			gl.Load_ImageRoom(19+i, num+i);
		}
		
	}
	
	/**
	 * Loads the overlay pictures for the current location into slots 22 to 32 according to the
	 * state arrays. Room item states choose which fixture picture is shown, and an item with state
	 * 1 has its picture drawn in the room, the same test Draw_EyeHint uses for its markers.
	 * Close_Npc is called first and every NPC slot is reloaded at the end, so this call also
	 * refreshes the NPCs.
	 */
	void Load_RoomItem(){//플레이어가 아이템의 상태에 따라서 달라지는 이미지를 불러온다.

		
		byte NowLoc=0;
		NowLoc = gl.m_NowLoc; 
		
		gl.Close_Npc();
		
		switch(NowLoc){
		case 1:
			if(gl.m_RoomItemState[1]==1){
				gl.Load_Image(23,R.drawable.r1_i02);
				if(gl.m_ItemState[13]==1){
					gl.Load_Image(27,R.drawable.r1_i05);
				}
				if(gl.m_ItemState[6]==1){
					gl.Load_Image(22,R.drawable.r1_i01);				
				}			
			}
			if(gl.m_RoomItemState[2]==1){
				gl.Load_Image(25,R.drawable.r1_i04);
				if(gl.m_ItemState[1]==1){
					gl.Load_Image(24,R.drawable.r1_i03);
				}				
			}
			if(gl.m_ItemState[2]==1){
				gl.Load_Image(28,R.drawable.r1_i06);
			}
			if(gl.m_RoomItemState[0]!=2){
				gl.Load_Image(26,R.drawable.r1_i00);
			}
		
			break;
		case 2:					
			if(gl.m_RoomItemState[3]==1){					
				gl.Load_Image(22,R.drawable.r2_i00);				
				if(gl.m_ItemState[10]==1){
					gl.Load_Image(28,R.drawable.r2_i06);
				}				
			}
			if(gl.m_RoomItemState[4]==1){			
				gl.Load_Image(23,R.drawable.r2_i01);
			}
			if(gl.m_RoomItemState[6]==1){
				gl.Load_Image(25,R.drawable.r2_i03);
				if(gl.m_ItemState[12]==1){
					gl.Load_Image(29,R.drawable.r2_i07);
				}
			}
			if(gl.m_RoomItemState[7]==1){
				gl.Load_Image(26,R.drawable.r2_i04);				
			}
			if(gl.m_RoomItemState[8]==1){
				gl.Load_Image(27,R.drawable.r2_i05);	
			}
			
			// From mission 5000, location 2 gains extra pictures, and slot 28 is loaded here with
			// r2_i09 or r2_i10 after any earlier r2_i06 load above.
			if(gl.m_nMission>=5000){
				if(gl.m_ItemState[46]==1){
					gl.Load_Image(24,R.drawable.r2_i02);			
				}
				if(gl.m_RoomItemState[5]==1){
					gl.Load_Image(28,R.drawable.r2_i10);
						if(gl.m_ItemState[48]==1){
							gl.Load_Image(29,R.drawable.r2_i11);						
						}					
				}else{
					gl.Load_Image(28,R.drawable.r2_i09);				
				}
			}
			break;		
		case 3:
			if(gl.m_RoomItemState[10]==1){
				
				gl.Load_Image(23,R.drawable.r3_i01);
				if(gl.m_RoomItemState[11]==1){
					gl.Load_Image(24,R.drawable.r3_i02);				
				}				
			}else gl.Load_Image(22,R.drawable.r3_i00);
			
			break;
		case 4:
			if(gl.m_RoomItemState[12]==1){
				
				gl.Load_Image(23,R.drawable.r4_i01);
				
				if(gl.m_RoomItemState[13]==1){
					gl.Load_Image(24,R.drawable.r4_i02);
					
					if(gl.m_ItemState[21]==1){
						gl.Load_Image(27,R.drawable.r4_i05);
					}
					if(gl.m_ItemState[22]==1){
						gl.Load_Image(28,R.drawable.r4_i06);							
					}
				}
			}else gl.Load_Image(22,R.drawable.r4_i00);			
			if(gl.m_ItemState[18]==1){
				gl.Load_Image(25,R.drawable.r4_i03);
			}
			if(gl.m_ItemState[19]==1){
				gl.Load_Image(26,R.drawable.r4_i04);
			}
			break;
		case 5:
			// Location 5 reuses location 3's fixture pictures but reads room items 14 and 15
			// instead of 10 and 11. Its other pictures are always loaded, except two that are
			// loaded only before mission 412.
			if(gl.m_RoomItemState[14]==1){
				
				gl.Load_Image(23,R.drawable.r3_i01);
				
				if(gl.m_RoomItemState[15]==1){
					gl.Load_Image(24,R.drawable.r3_i02);
				}			
			}else gl.Load_Image(22,R.drawable.r3_i00);
			
			if(gl.m_ItemState[23]==1){					
				gl.Load_Image(25,R.drawable.r5_i04);
			}
			gl.Load_Image(26,R.drawable.r5_i00);
			gl.Load_Image(27,R.drawable.r5_i01);
			gl.Load_Image(28,R.drawable.r5_i02);
			gl.Load_Image(29,R.drawable.r5_i08);
			gl.Load_Image(30,R.drawable.r5_i07);
			if(gl.m_nMission<412){
				gl.Load_Image(31,R.drawable.r5_i03);
				gl.Load_Image(32,R.drawable.r5_i06);

			}
			break;
		case 6:
			
			if(gl.m_ItemState[15]==1){		
				gl.Load_Image(23,R.drawable.r6_i02);
							
			}
			if(gl.m_ItemState[17]==1){//면화
				gl.Load_Image(25,R.drawable.r6_i04);	
			}
			if(gl.m_ItemState[16]==1){
				gl.Load_Image(24,R.drawable.r6_i03);
			}
			break;
		case 8:
			gl.Load_Image(22,R.drawable.r8_i00);
			gl.Load_Image(23,R.drawable.r8_i02);
			break;
		case 11:
			// Slot 22 shows r11_i00 when room item 20 is 1. Otherwise it shows r11_i08 once
			// m_nBolt_Cnt reaches 3, and nothing before that.
			if(gl.m_RoomItemState[20]==1){
				gl.Load_Image(22,R.drawable.r11_i00);
				if(gl.m_ItemState[33]==1){
					gl.Load_Image(27,R.drawable.r11_i05);
				}				
			}
			else if(gl.m_nBolt_Cnt>=3){
				gl.Load_Image(22,R.drawable.r11_i08);
			}
			if(gl.m_RoomItemState[21]==1){
				if(gl.m_ItemState[32]==1){
					gl.Load_Image(26,R.drawable.r11_i04);
				}				
			}else gl.Load_Image(23,R.drawable.r11_i01);
			if(gl.m_RoomItemState[22]==1){
				gl.Load_Image(24,R.drawable.r11_i02);
				if(gl.m_ItemState[30]==1){
					gl.Load_Image(25,R.drawable.r11_i03);
				}							
			}				
			if(gl.m_RoomItemState[23]==1){
				gl.Load_Image(28,R.drawable.npc5_3);
			}
			if(gl.m_RoomItemState[24]==1){
				gl.Load_Image(29,R.drawable.r11_i06);
			}
			gl.Load_Image(30, R.drawable.r11_i07);
			
			break;
		case 12:
			// Locations 12 and 13 reuse location 11's pictures, each keyed on its own room items.
			if(gl.m_RoomItemState[25]==1){			
				gl.Load_Image(23,R.drawable.r11_i02);				
			}
			
			if(gl.m_RoomItemState[43]==1){
				if(gl.m_ItemState[51]==1){					
					gl.Load_Image(24,R.drawable.r11_i04);				
				}
			}else{
				gl.Load_Image(22,R.drawable.r11_i01);			
			}
			break;
		case 13:
			if(gl.m_RoomItemState[26]==0){
				gl.Load_Image(22,R.drawable.r11_i01);
			}		
			
			if(gl.m_RoomItemState[9]==1){		
				gl.Load_Image(23,R.drawable.r11_i02);		
			}				
			break;
		case 14:
			if(gl.m_RoomItemState[18]==1){
				gl.Load_Image(22,R.drawable.r15_i00);
				
			}
			if(gl.m_ItemState[27]==1){
				gl.Load_Image(24,R.drawable.r15_i02);			
			}
			if(gl.m_ItemState[28]==1){//끌
				gl.Load_Image(25,R.drawable.r15_i03);
			}
			if(gl.m_RoomItemState[19]==1){
				gl.Load_Image(27,R.drawable.npc2_3);
			}
			
			break;
		case 15:
			if(gl.m_ItemState[25]==1){			
				gl.Load_Image(23,R.drawable.r16_i01);					
			}
			if(gl.m_ItemState[24]==1){
				gl.Load_Image(22,R.drawable.r16_i02);				
			}
			break;
		case 16:
			gl.Load_Image(31,R.drawable.r17_i01);
			if(gl.m_ItemState[52]==1){
				gl.Load_Image(22,R.drawable.r17_i00);
			}
			break;
		case 17:
			gl.Load_Image(31,R.drawable.r18_i01);
			
			break;
		case 18:
			if(gl.m_RoomItemState[28]==1 || gl.m_RoomItemState[28]==2){
				gl.Load_Image(22,R.drawable.r19_i00);
				
			}
			if(gl.m_RoomItemState[29]==1){
				gl.Load_Image(23,R.drawable.r19_i01);
			}
			if(gl.m_RoomItemState[30]==1){
				gl.Load_Image(24,R.drawable.npc0_3);
			}
			if(gl.m_RoomItemState[31]==1){
				gl.Load_Image(25,R.drawable.r19_i02);
				
			}
			break;
		case 19:
			if(gl.m_RoomItemState[32]==1){
				gl.Load_Image(22,R.drawable.r20_i00);				
			}
			if(gl.m_RoomItemState[33]==1){
				gl.Load_Image(23,R.drawable.r20_i03);				
			}
			if(gl.m_RoomItemState[34]==1){
				gl.Load_Image(24,R.drawable.r20_i01);				
			}
			if(gl.m_RoomItemState[35]==1){
				gl.Load_Image(25,R.drawable.r20_i02);				
			}
			if(gl.m_RoomItemState[36]==1){
				gl.Load_Image(26,R.drawable.r20_i04);				
			}
			gl.Load_Image(27,R.drawable.r20_i05);
			break;
		case 20:

			gl.Load_Image(22,R.drawable.r19_i00);
		
			break;
		case 21:
			if(gl.m_RoomItemState[37]==1){
				gl.Load_Image(22,R.drawable.r22_i00);
			}
			if(gl.m_RoomItemState[38]==1){
				gl.Load_Image(23,R.drawable.r22_i01);
			}
			if(gl.m_ItemState[39]==1){
				gl.Load_Image(24,R.drawable.r22_i02);
			
			}
			if(gl.m_ItemState[40]==1){//바구니
				gl.Load_Image(25,R.drawable.r22_i03);
			}			
			if(gl.m_ItemState[41]==1){
				gl.Load_Image(26,R.drawable.r22_i05);
			}
			if(gl.m_ItemState[16]==1){
				gl.Load_Image(27,R.drawable.r22_i06);				
			}
			if(gl.m_ItemState[50]==1){
				gl.Load_Image(28,R.drawable.r22_i07);				
			}
			
			break;
		case 22:
			if(gl.m_ItemState[44]==1){
				gl.Load_Image(22,R.drawable.r23_i00);				
			}
			if(gl.m_ItemState[45]==1){				
				gl.Load_Image(23,R.drawable.r23_i01);			
			}
			gl.Load_Image(31,R.drawable.r23_i02);
			break;
		
		}
		for(int i=0;i<16;i++){
			Load_CharNpc((byte) i);
		}		
	}
	/**
	 * Loads every character picture for the current scene. m_Dog_action 99 skips the dog, and
	 * mission 100 forces dog action 1, which Load_Dog maps to dog_4.
	 */
	void Load_Character(){//주인공 케릭터(hero,dog,NPC)를 받은 케릭터 변수에 대해서 불러온다.

		Load_CharHero();//플레이어가 현재 가지고 있는 변수에 대해서 이미지를 입힌다.
	
		if(gl.m_Dog_action!=99){
			if(gl.m_nMission==100){
				gl.m_Dog_action=1;
			}
			Load_Dog();//개가 현재 가지고 있는 변수에 대해서 이미지를 입힌다.
		}
		for(int i=0;i<16;i++){
			Load_CharNpc((byte) i);
		}		
	}
	/**
	 * Loads the hero sheet into slot 33 according to m_Hero_AniType. Types 1 and 2 share hero_2,
	 * and any value other than 1 to 4 uses hero_1.
	 */
	void Load_CharHero(){//Hero의 케릭터 이미지를 불러온다.
		gl.Close_Image((byte) 33);
			
		// Type 3 is not used facing up, up-left or up-right: it is changed to 1 and written back,
		// so the hero stays in type 1 afterwards.
		if(gl.m_Hero_AniType==3 && (gl.m_Hero_Dir==DIR_UP || gl.m_Hero_Dir==DIR_UPLEFT || gl.m_Hero_Dir == DIR_UPRIGHT)){ 
			gl.m_Hero_AniType=1;			
		}
		
		if(gl.m_Hero_AniType==1 ){
			gl.Load_Image(33,R.drawable.hero_2);							
		}else if(gl.m_Hero_AniType==2){
			gl.Load_Image(33,R.drawable.hero_2);
		}else if(gl.m_Hero_AniType==3){
			gl.Load_Image(33,R.drawable.hero_3);
		}else if(gl.m_Hero_AniType==4){
			gl.Load_Image(33,R.drawable.hero_4);
		}else{
			gl.Load_Image(33,R.drawable.hero_1);
		}
		
	}
	/**
	 * Loads the dog sheet into slot 49 according to m_Dog_action; any value other than 1 to 4, 0
	 * included, falls to dog_6. When m_bDog_Take is set, dog_7 also goes into slot 13.
	 */
	void Load_Dog(){//Dog의 케릭터 이미지를 불러온다.
	
		gl.Close_Image((byte) 49);
	
		if(gl.m_Dog_action==2){
			gl.Load_Image(49,R.drawable.dog_1);			
		}else if( gl.m_Dog_action==1){
			
			gl.Load_Image(49,R.drawable.dog_4);		
			
		}else if(gl.m_Dog_action==3){			
			gl.Load_Image(49,R.drawable.dog_2);
		}else if(gl.m_Dog_action==4){//개가 쇠고기를 먹고 있다.		
			gl.Load_Image(49,R.drawable.dog_3);
		}else{
			gl.Load_Image(49,R.drawable.dog_6);
		} 
		if(gl.m_bDog_Take){
			gl.Load_Image(13, R.drawable.dog_7);
		}
		
		
	}
	/**
	 * Loads NPC npc into slot 34 + npc only when its m_NpcState equals the current location and
	 * that location is not 0; otherwise the slot is left untouched. NPCs 0 to 5 choose picture
	 * variant 2 for animation type 4, variant 3 for type 5, and variant 1 otherwise. NPCs 10 and
	 * 11 use picture sets 8 and 9. For example, NPC 3 with type 5 loads set 3, variant 3, into
	 * slot 37.
	 */
	void Load_CharNpc(byte npc){//NPC의 케릭터 이미지를 불러온다.
		if( gl.m_NpcState[npc] == gl.m_NowLoc && gl.m_NowLoc!=0){
			gl.mImage[34+npc]=null;
			if(npc<=5){
				if(gl.m_Char_AniType[npc]==4){
					gl.Load_ImageNPC(34+npc,npc,2);
				}else if(gl.m_Char_AniType[npc]==5){
					gl.Load_ImageNPC(34+npc,npc,3);
				}else gl.Load_ImageNPC(34+npc,npc,1);
			}else if(npc==10){
				gl.Load_ImageNPC(34+npc,8,1);
			}else if(npc==11){
				gl.Load_ImageNPC(34+npc,9,1);
			}else{			
				gl.Load_ImageNPC(34+npc,npc,1);
			}
			
		}
		
	}

	/**
	 * Because Scale_Step is fixed at 11, the picture is always drawn at its original size and Scale
	 * is ignored. The anchor is the bottom centre: a 40x60 clip at (100,200) lands on
	 * (80,140)-(120,200).
	 */
	void Npc_ScaleDraw(int img,int Start_x, int Start_y, int Img_x, int Img_y,int Clip_X,int Clip_Y,int Scale){
			
		int Scale_Step=11;//배율은 고정되어 항상 원본 크기로 그린다.
		int Clip_StartX=0, Clip_StartY=0;	
		int Scale_CountX=0, Scale_CountY=0;
		int Scale_ImgW=0;
		int Scale_ImgH=0;
		int Clip_DrawX,Clip_DrawY,Clip_Scale;
		
		
		if(Scale_Step==11){
			Clip_Scale=Clip_X;
			Scale_ImgW=Clip_X;
			Scale_ImgH=Clip_Y;
		}else{
			Clip_Scale=Scale_Step+1;
			Scale_ImgW=Clip_X-(Clip_X/(Clip_Scale+1));
			Scale_ImgH=Clip_Y-(Clip_Y/(Clip_Scale+1));
		}		
			
			
			if(Scale_Step!=11){
				while(Scale_ImgW > Clip_StartX){
					while(Scale_ImgH > Clip_StartY){
						Clip_DrawX = Clip_Scale;
						Clip_DrawY = Clip_Scale;

						
						if(Scale_ImgW < Clip_StartX+Clip_Scale){
							Clip_DrawX = Scale_ImgW-Clip_StartX;
						}
						if(Scale_ImgH < Clip_StartY+Clip_Scale){
							Clip_DrawY = Scale_ImgH-Clip_StartY;
						}
						gl.mRectSrc.set(Clip_StartX+Img_x+Scale_CountX, Clip_StartY+Img_y+Scale_CountY,Clip_StartX+Img_x+Scale_CountX+Clip_DrawX, Clip_StartY+Img_y+Scale_CountY+Clip_DrawY);
						gl.mRectDst.set(Start_x-Scale_ImgW/2+Clip_StartX, Start_y-Scale_ImgH+Clip_StartY,Start_x-Scale_ImgW/2+Clip_StartX+Clip_DrawX, Start_y-Scale_ImgH+Clip_StartY+Clip_DrawY);
	
						gl.mCanvasMain.drawBitmap(gl.mImage[img], gl.mRectSrc, gl.mRectDst, gl.mPaint);
						
						Clip_StartY += Clip_Scale;
						Scale_CountY++;
					}
					Clip_StartY=0;
					Scale_CountY=0;
					Clip_StartX += Clip_Scale;
					Scale_CountX++;
				}
			}else{
				gl.mRectSrc.set(Img_x, Img_y, Img_x+Clip_X, Img_y+Clip_Y);
				gl.mRectDst.set(Start_x-Scale_ImgW/2, Start_y-Scale_ImgH,Start_x-Scale_ImgW/2+Clip_X, Start_y-Scale_ImgH+Clip_Y);				
				gl.mCanvasMain.drawBitmap(gl.mImage[img], gl.mRectSrc, gl.mRectDst, gl.mPaint);
			}	
		
	}
	
	/**
	 * Moves a walker one step toward m_Move_NextPosX/Y and returns {direction, x, y, frame}
	 * without writing x or y back itself. Who is 100 for the hero, 99 for the dog, and an NPC slot
	 * otherwise. At the target it pops the next route point or, at the end of the route, runs
	 * Move_EndEvent.
	 */
	int[] Proc_NpcMove(int Who,int Char_posX, int Char_posY, int Frame){
		int y_dir = 1;
		int x_dir = 1;
		int x_dis = 0;
		int y_dis = 0;
		int xy_dis = 0;
		int xy_steps = 0;
		int x_n_dis = 0;
		int y_n_dis = 0;
		int xy_rd = 0;
		int nStep = 0;
		
		int []Next_Info=new int[4];//dir x,y,frame
		
		// nStep is the distance covered per call, counted as |dx| + |dy|.
		nStep=10;
		Next_Info[3]=Frame;
	
		
		x_dis=gl.m_Move_NextPosX - Char_posX;
		y_dis=gl.m_Move_NextPosY - Char_posY;
		if(x_dis<0){
			
			x_dir = -1;
			x_dis *= -1;
		}
		if(y_dis<0){
			y_dir = -1;
			y_dis *= -1;
		}
		// The hero gets eight directions from the larger axis, with a tie going to the diagonal:
		// dx 30, dy -10 gives DIR_RIGHT, and dx 10, dy -30 gives DIR_UPRIGHT. A zero dy counts as
		// downward, so dx -20, dy 0 gives DIR_LEFT. The dog and NPCs only face left or right.
		if(Who==100){
			if((y_dir==-1) && (x_dir==1)){
				if((x_dis-y_dis)>0){
					Next_Info[0]=DIR_RIGHT;
				}else{
					Next_Info[0]=DIR_UPRIGHT;
				}
			}else if((y_dir ==-1)  && (x_dir==-1)){
				if((x_dis-y_dis)>0){
					Next_Info[0]=DIR_LEFT;
				}else{
					Next_Info[0]=DIR_UPLEFT;
				}
			}else if((y_dir ==1)  && (x_dir==-1)){
				if((x_dis-y_dis)>0){
					Next_Info[0]=DIR_LEFT;
				}else{
					Next_Info[0]=DIR_DOWNLEFT;
				}
			}else if((y_dir ==1)  && (x_dir==1)){
				if((x_dis-y_dis)>0){
					Next_Info[0]=DIR_RIGHT;
				}else{
					Next_Info[0]=DIR_DOWNRIGHT;
				}
			}else{
				Next_Info[0]=gl.m_Hero_Dir;
			} 
		}else{
			if(x_dir==-1){
				Next_Info[0]=DIR_LEFT;
			}else if(x_dir==1){
				Next_Info[0]=DIR_RIGHT;
			}
		}
		// Walking frames run 1, 2, 3, 4 and then wrap to 1; a frame of 0 after a stop restarts at
		// 1.
		if(Next_Info[3]<=3){
			Next_Info[3]++;
		}else{
			Next_Info[3]=1;
		}		

		xy_dis=(x_dis+y_dis);
		// xy_steps is the number of whole steps left. The walker snaps onto the target when less
		// than one step remains, or when just over one step remains with a remainder under 5. For
		// example, a distance of 14 gives 1 step and remainder 4, so it snaps.
		xy_steps=xy_dis/nStep;
		if(xy_steps==0 || (xy_steps==1 && (xy_dis-nStep)<5)){
			Next_Info[1]=gl.m_Move_NextPosX;
			Next_Info[2]=gl.m_Move_NextPosY;
			// With more points queued, NextPoint_Check makes the next one the target, and the
			// returned x and y are the point just reached.
			if(gl.m_Move_MovePoint[0]!=-1){
				NextPoint_Check(Who);
			}else{				
				//이동이 끝났다.
					if(Who==100){
						//히어로의 이동이 끝났다.				
						if(gl.m_CursorEvent!=8){
							// Reached only when the cursor event is not 8, since event 8 holds the
							// hero at the end point. After arrival is handled the frame becomes 0,
							// and the direction is taken from m_Hero_Dir, which Move_EndEvent may
							// have turned toward a talk partner, unless it is DIR_NULL.
							Move_EndEvent();
							Next_Info[3]=0;
							if(gl.m_Hero_Dir!=DIR_NULL){
								Next_Info[0]=gl.m_Hero_Dir;
							}
						}
					}else{
						// A non-zero m_NpcMove_PosX/Y is a second leg queued for the dog or an
						// NPC: it becomes the new target and is then cleared. The walk ends only
						// when both values are 0.
						if(gl.m_NpcMove_PosX==0 && gl.m_NpcMove_PosY==0){
							if(Who==99){
								// The dog returns its own stored direction and position rather
								// than the target, with frame 0.
								gl.m_nAutoAniCnt[2]=0;
								Move_EndEvent();
								Next_Info[0]=gl.m_Dog_Dir;
								Next_Info[1]=gl.m_Dog_posX;
								Next_Info[2]=gl.m_Dog_posY;
								Next_Info[3]=0;
								
											
							}else{ // Who = NPC
								Move_EndEvent();
								Next_Info[0]=gl.m_Char_Dir[gl.m_TalkNpc];
								Next_Info[1]=gl.m_Char_posX[gl.m_TalkNpc];
								Next_Info[2]=gl.m_Char_posY[gl.m_TalkNpc];
								Next_Info[3]=0;
							}
							
						}else{
							gl.m_Move_NextPosX = gl.m_NpcMove_PosX;
							gl.m_Move_NextPosY = gl.m_NpcMove_PosY;
							gl.m_NpcMove_PosX=0;
							gl.m_NpcMove_PosY=0;
						}
						
					}
				
			}
		}else{//0이 아닌경우
			
			// Splits this step across the xy_steps remaining steps by axis, giving the leftover to
			// the larger axis. For dx 25, dy 15: 40/10 = 4 steps; x gives 25/4 = 6 remainder 1 and
			// y gives 15/4 = 3 remainder 3. The remainders total 4, which is not below 4, so x
			// becomes 7 and this step moves (7, 3), a sum of 10.
			x_n_dis=x_dis/xy_steps;
			x_dis=x_dis%xy_steps;
			y_n_dis=y_dis/xy_steps;
			y_dis=y_dis%xy_steps;
			
			xy_rd=x_dis+y_dis;
			if(xy_rd >= xy_steps){
				
				if(x_n_dis > y_n_dis){
					x_n_dis++;
				}else{
					y_n_dis++;
				}
			}
			
			// The results are cut to short, so positions must stay within the short range.
			Next_Info[1]=(short) ((x_n_dis * x_dir) + Char_posX);
			Next_Info[2]=(short) ((y_n_dis * y_dir) + Char_posY);			
			
		}
		return Next_Info;
		
	}
	
	/**
	 * Puts nItem at the front of the inventory and sets its state to 2; an item already in state 2
	 * is ignored, so taking it again does not duplicate it. Evidence items are also added to the
	 * evidence list, and item 16 only from mission 10000.
	 */
	void Item_InvIns(byte nItem){//인벤토리로 아이템을 삽입
		byte i,j;
		j=19;
		
		if(gl.m_ItemState[nItem]!=2){
			// Entries are copied one slot back, working from the end forward, so none is
			// overwritten before it is moved; empty slots (0 or below) are not copied. Inserting 7
			// into [5, 3, 0] gives [7, 5, 3], and an item in slot 19 is copied to index 20.
			for(i=0;i<20;i++){
				if(gl.m_InvItem[j]>0){
					gl.m_InvItem[j+1]=gl.m_InvItem[j];				
				}
				j--;
			}
			
			gl.m_ItemState[nItem]=2;
			gl.m_InvItem[0]=nItem; 
			switch(nItem){
			case 8:
			case 23:
			case 27:
			case 29:
			case 32:
			case 37:	
			case 38:
			case 39:
			case 40:
			case 41:
			case 44:
			case 45:
			case 47:
			case 51:
			case 52:
				Item_EviIns(nItem);
				break;
			case 16:
				if(gl.m_nMission>=10000){
					Item_EviIns(nItem);
				}
				break;
			default:
				break;
			}
			gl.m_bInv_Draw=true;
			gl.m_bInv_Load=true;
			gl.m_bExplain_Draw = true;
		}
		
	}
	
	/**
	 * Uses the same front insertion on the ten evidence slots, with no duplicate check; an item in
	 * slot 9 is copied to index 10.
	 */
	void Item_EviIns(byte nItem){//증거품 인벤토리로 아이템을 삽입
		byte i,j;
		j=9;
		
		for(i=0;i<10;i++){
			if(gl.m_EviItem[j]>0){
				gl.m_EviItem[j+1]=gl.m_EviItem[j];				
			}
			j--;
		}
		gl.m_EviItem[0]=nItem; 
	}
	/**
	 * Removes nItem and sets its state to 4; an item already in state 4 is skipped. Image slots 54
	 * to 84 are dropped and m_bInv_Load is set, so the inventory pictures are loaded afresh.
	 */
	void Item_InvDel(byte nItem){//아이템 인벤토리에서 아이템을 삭제한다.
		int i=0;
		boolean bDel=false;
		if(gl.m_ItemState[nItem]!=4){
			for(int imgNum=54;imgNum<85;imgNum++){ 
				gl.mImage[imgNum] = null;
			}
			// After the match, every later slot is pulled forward one place, closing the gap:
			// deleting 5 from [7, 5, 3, 0] gives [7, 3, 0, 0]. If the item is not found, its state
			// is left unchanged.
			for(i=0;i<20;i++){
				if(gl.m_InvItem[i]==nItem){
					gl.m_InvItem[i]=0;
					gl.m_ItemState[nItem]=4;
					bDel=true;
				}
				if(bDel==true && i<19){
					gl.m_InvItem[i]=gl.m_InvItem[i+1];
				}
			}
			gl.m_bInv_Draw=true;
			gl.m_bInv_Load=true;
		}
		
	}
	
	/**
	 * Combines the item at inventory index nInvIdx with the one at index m_Invcur[1]. The two item
	 * ids are sorted so that the smaller one comes first, which means each recipe below is written
	 * once as (lower, higher).
	 */
	void Mix_Item(byte nInvIdx){//두가지 아이템을 조합해서 하나의 새로운 아이템을 생성한다.
		boolean bMix=false;
		byte Make_Item = 0;
		
		// An empty target slot cancels the pending mix before m_Invcur[1] is used as an index.
		if(gl.m_InvItem[nInvIdx]<=0) { gl.m_Invcur[1]=-1; return; }
		
		byte nInvMixItem1=gl.m_InvItem[nInvIdx];
		byte nInvMixItem2=gl.m_InvItem[gl.m_Invcur[1]];
		
		byte nTemp;
	
		if(nInvMixItem1>nInvMixItem2){
			nTemp=nInvMixItem1;
			nInvMixItem1=nInvMixItem2;
			nInvMixItem2=nTemp;
		}
		
		// Items 1 and 2 combine only from mission 16; before that they show dialog 8 and nothing
		// is consumed. Before mission 100 the mix also grants item 7, shows dialog 118 and sets
		// the mission to 17.
		if(nInvMixItem1==1 && nInvMixItem2 == 2){
			if(gl.m_nMission>=16){
				bMix=true;
				Make_Item=3;
				if(gl.m_nMission<100){
					Item_InvIns((byte) 7);
					gl.m_nDialog=118;
					gl.m_Mode_Pro=MODE_DIALOG;
					gl.m_Mode_Step=5;
					gl.m_nMission=17;
				}
				
			}else{
				gl.m_nDialog=8;
				gl.m_Mode_Pro=MODE_DIALOG;
				gl.m_Mode_Step=5;
			}					
		}else if(nInvMixItem1==1 && nInvMixItem2 == 10){
			bMix=true;
			Make_Item=11;
		}else if(nInvMixItem1==11 && nInvMixItem2 == 12){
			bMix=true;
			Make_Item=14;
		}else if (nInvMixItem1==7 && nInvMixItem2 == 14){//초대장 만들기
			bMix=true;
			Make_Item=8;
		}else if (nInvMixItem1==17 && nInvMixItem2 == 30){//면화지우개 만들기
			bMix=true;
			Make_Item=31;
		}else if (nInvMixItem1==19 && nInvMixItem2 == 26){
			bMix=true;
			Make_Item=20;
		}else if (nInvMixItem1==28 && nInvMixItem2 == 34){//칼2
			bMix=true;
			Make_Item=35;
		}	
		
		if(bMix){
			// Item 1 is never consumed, so it stays available for both recipes it appears in. The
			// other ingredient is removed and the result inserted at the front; for example, 11
			// and 12 both go and item 14 appears.
			if(nInvMixItem1 != 1)Item_InvDel(nInvMixItem1);
			Item_InvDel(nInvMixItem2);
			Item_InvIns(Make_Item);

			gl.m_Invcur[1]=-1;
		}else{
			// A failed mix also resets cursor entries 0 and 2 along with the pending mix.
			gl.m_Invcur[1]=-1;
			gl.m_Invcur[0]=0;
			gl.m_Invcur[2]=0;
		}
		
		gl.m_Select_Item=-1;
		// Image slot 9 and the selection are cleared whether or not the mix worked.
		gl.mImage[9]=null;
	}
	
	/**
	 * Marks slot nInvIdx as the first item of a mix. The emptiness test reads the slot at
	 * m_Invcur[0], and when that slot is empty the mark is dropped.
	 */
	void Select_Item(byte nInvIdx){//선택한 아이템을 커서에 표시한다.
		gl.m_Invcur[1]=nInvIdx;
		
		if(gl.m_InvItem[gl.m_Invcur[0]]<=0){  
			gl.m_Invcur[1]=-1;
		}
		gl.m_bInv_Draw=true;
	}
	
	/**
	 * Looks up the display name for an inventory item: language 0 uses the base strings, 1 uses
	 * the _kr strings, and any other language returns the empty string. Unknown ids return a
	 * single space. Several ids share a name, for instance 1 and 36; 15 and 18; 19 and 20; 32 and
	 * 51; and 9, 33 and 42.
	 */
	String Get_ItemName(byte nItem){ //아이템 이름을 받아온다.
		String str = "";
		
		if (gl.language == 0){
			switch(nItem){
			case 1:
			case 36:
				str = gl.mResources.getString(R.string.item_swissarmy);
				break;
			case 2:
				str = gl.mResources.getString(R.string.item_letter);
				break;
			case 3:
				str =  gl.mResources.getString(R.string.item_invitation_letter);
				break;
			case 4:
				str =  gl.mResources.getString(R.string.item_whistle);
				break;
			case 5:
				str =  gl.mResources.getString(R.string.item_book_dog);
				break;
			case 6:
				str =  gl.mResources.getString(R.string.item_book_knots);
				
				break;
			case 7:
				str =  gl.mResources.getString(R.string.item_invitation_card);
				break;
			case 8:
				str =  gl.mResources.getString(R.string.item_invitation);
				break;
			case 9:
				str =  gl.mResources.getString(R.string.item_key);
				break;
			case 10:
				str =  gl.mResources.getString(R.string.item_photograph);
				break;
			case 11:
				str =  gl.mResources.getString(R.string.item_portrait);
				break;
			case 12:
				str =  gl.mResources.getString(R.string.item_glue);
				break;
			case 13:
				str =  gl.mResources.getString(R.string.item_beef);
				break;
			case 14:
				str =  gl.mResources.getString(R.string.item_portrait2);
				break;
			case 15:
			case 18:
				str =  gl.mResources.getString(R.string.item_catalogue);
				break;
			case 16:
				str =  gl.mResources.getString(R.string.item_threat);
				break;
			case 17:
				str =  gl.mResources.getString(R.string.item_cotton);
				break;
			case 19:
			case 20:
				str =  gl.mResources.getString(R.string.item_flashlight);
				break;
			case 21:
				str =  gl.mResources.getString(R.string.item_box);
				break;
			case 22:
				str =  gl.mResources.getString(R.string.item_memo);
				break;
			case 23:
				str =  gl.mResources.getString(R.string.item_glass_blood);
				break;
			case 24:
				str =  gl.mResources.getString(R.string.item_fuse2);
				break;
			case 25:
				str =  gl.mResources.getString(R.string.item_fuse);
				break;
			case 26:
				// Item 26's name depends on its own state: 1 gives the flashlight string, and any
				// other state gives the battery string.
				if(gl.m_ItemState[26]==1){
					str =  gl.mResources.getString(R.string.item_flashlight);
				}else str =  gl.mResources.getString(R.string.item_battery);
				
				break;
			case 27:
				str =  gl.mResources.getString(R.string.item_mirror);
				break;
			case 28:
				str =  gl.mResources.getString(R.string.item_chisel);
				break;
			case 29:
				str =  gl.mResources.getString(R.string.item_document);
				break;
			case 30:
				str =  gl.mResources.getString(R.string.item_rubber);
				break;
			case 31:
				str =  gl.mResources.getString(R.string.item_insulated);
				break;
			case 32:
			case 51:
				str =  gl.mResources.getString(R.string.item_foil);
				break;
			case 33:
				str =  gl.mResources.getString(R.string.item_key);
				break;
			case 34:
				str =  gl.mResources.getString(R.string.item_knife2);
				break;
			case 35:
				str =  gl.mResources.getString(R.string.item_knife);
				break;
			case 37:
				str =  gl.mResources.getString(R.string.item_scene);
				break;
			case 38:
				str =  gl.mResources.getString(R.string.item_watch2);
				break;
			case 39:
				str =  gl.mResources.getString(R.string.item_rope);
				break;
			case 40:
				str =  gl.mResources.getString(R.string.item_basket);
				break;
			case 41:
				str =  gl.mResources.getString(R.string.item_shoes);
				break;
			case 42:
				str =  gl.mResources.getString(R.string.item_key);
				break;
			case 43:
				str =  gl.mResources.getString(R.string.item_fingerprint);
				break;
			case 44:
				str =  gl.mResources.getString(R.string.item_bird2);
				break;
			case 45:
				str =  gl.mResources.getString(R.string.item_cigar3);
				break;
			case 46:
				str =  gl.mResources.getString(R.string.item_book_karakogel);
				break;
			case 47:
				str =  gl.mResources.getString(R.string.item_cigar4);
				break;
			case 48:
				str =  gl.mResources.getString(R.string.item_fruit);
				break;
			case 49:
				str =  gl.mResources.getString(R.string.item_ring);
				break;
			case 50:
				str =  gl.mResources.getString(R.string.item_clay);
				break;
			case 52:
				str =  gl.mResources.getString(R.string.item_container);
				break;
			
			default:
				str = " " ;
				break;
			}
		}else if(gl.language == 1){
			switch(nItem){
			case 1:
			case 36:
				str = gl.mResources.getString(R.string.item_swissarmy_kr);
				break;
			case 2:
				str = gl.mResources.getString(R.string.item_letter_kr);
				break;
			case 3:
				str =  gl.mResources.getString(R.string.item_invitation_letter_kr);
				break;
			case 4:
				str =  gl.mResources.getString(R.string.item_whistle_kr);
				break;
			case 5:
				str =  gl.mResources.getString(R.string.item_book_dog_kr);
				break;
			case 6:
				str =  gl.mResources.getString(R.string.item_book_knots_kr);
				
				break;
			case 7:
				str =  gl.mResources.getString(R.string.item_invitation_card_kr);
				break;
			case 8:
				str =  gl.mResources.getString(R.string.item_invitation_kr);
				break;
			case 9:
				str =  gl.mResources.getString(R.string.item_key_kr);
				break;
			case 10:
				str =  gl.mResources.getString(R.string.item_photograph_kr);
				break;
			case 11:
				str =  gl.mResources.getString(R.string.item_portrait_kr);
				break;
			case 12:
				str =  gl.mResources.getString(R.string.item_glue_kr);
				break;
			case 13:
				str =  gl.mResources.getString(R.string.item_beef_kr);
				break;
			case 14:
				str =  gl.mResources.getString(R.string.item_portrait2_kr);
				break;
			case 15:
			case 18:
				str =  gl.mResources.getString(R.string.item_catalogue_kr);
				break;
			case 16:
				str =  gl.mResources.getString(R.string.item_threat_kr);
				break;
			case 17:
				str =  gl.mResources.getString(R.string.item_cotton_kr);
				break;
			case 19:
			case 20:
				str =  gl.mResources.getString(R.string.item_flashlight_kr);
				break;
			case 21:
				str =  gl.mResources.getString(R.string.item_box_kr);
				break;
			case 22:
				str =  gl.mResources.getString(R.string.item_memo_kr);
				break;
			case 23:
				str =  gl.mResources.getString(R.string.item_glass_blood_kr);
				break;
			case 24:
				str =  gl.mResources.getString(R.string.item_fuse2_kr);
				break;
			case 25:
				str =  gl.mResources.getString(R.string.item_fuse_kr);
				break;
			case 26:
				if(gl.m_ItemState[26]==1){
					str =  gl.mResources.getString(R.string.item_flashlight_kr);
				}else str =  gl.mResources.getString(R.string.item_battery_kr);
				
				break;
			case 27:
				str =  gl.mResources.getString(R.string.item_mirror_kr);
				break;
			case 28:
				str =  gl.mResources.getString(R.string.item_chisel_kr);
				break;
			case 29:
				str =  gl.mResources.getString(R.string.item_document_kr);
				break;
			case 30:
				str =  gl.mResources.getString(R.string.item_rubber_kr);
				break;
			case 31:
				str =  gl.mResources.getString(R.string.item_insulated_kr);
				break;
			case 32:
			case 51:
				str =  gl.mResources.getString(R.string.item_foil_kr);
				break;
			case 33:
				str =  gl.mResources.getString(R.string.item_key_kr);
				break;
			case 34:
				str =  gl.mResources.getString(R.string.item_knife2_kr);
				break;
			case 35:
				str =  gl.mResources.getString(R.string.item_knife_kr);
				break;
			case 37:
				str =  gl.mResources.getString(R.string.item_scene_kr);
				break;
			case 38:
				str =  gl.mResources.getString(R.string.item_watch2_kr);
				break;
			case 39:
				str =  gl.mResources.getString(R.string.item_rope_kr);
				break;
			case 40:
				str =  gl.mResources.getString(R.string.item_basket_kr);
				break;
			case 41:
				str =  gl.mResources.getString(R.string.item_shoes_kr);
				break;
			case 42:
				str =  gl.mResources.getString(R.string.item_key_kr);
				break;
			case 43:
				str =  gl.mResources.getString(R.string.item_fingerprint_kr);
				break;
			case 44:
				str =  gl.mResources.getString(R.string.item_bird2_kr);
				break;
			case 45:
				str =  gl.mResources.getString(R.string.item_cigar3_kr);
				break;
			case 46:
				str =  gl.mResources.getString(R.string.item_book_karakogel_kr);
				break;
			case 47:
				str =  gl.mResources.getString(R.string.item_cigar4_kr);
				break;
			case 48:
				str =  gl.mResources.getString(R.string.item_fruit_kr);
				break;
			case 49:
				str =  gl.mResources.getString(R.string.item_ring_kr);
				break;
			case 50:
				str =  gl.mResources.getString(R.string.item_clay_kr);
				break;
			case 52:
				str =  gl.mResources.getString(R.string.item_container_kr);
				break;
			default:
				str = " " ;
				break;
			}
		}
		
		return str;
	}
	/**
	 * Uses the same language scheme as Get_ItemName for fixtures in the room. Ids 10 and 14 are
	 * named by whether their state is 5. Id 29 has a name only in state 1 and is otherwise empty,
	 * and 27 has a fixed literal name in both languages.
	 */
	String Get_RoomItemName(byte nItem){ //공간에 있는 아이템의 이름을 받아온다.
		String str = "";
		
		if (gl.language == 0){
			switch(nItem){
			case 0:
				str =  gl.mResources.getString(R.string.item_leash);
				break;
			case 1:
				str =  gl.mResources.getString(R.string.item_cabinet);
				break;
			case 2:
			case 3:
			case 32:
				str =  gl.mResources.getString(R.string.item_drawer);
				break;
			case 4:
			case 6:
			case 7:
			case 11:
			case 18:
				str =  gl.mResources.getString(R.string.item_bookshelf);
				break;
			case 5:
				str =  gl.mResources.getString(R.string.item_jar);
				break;
			case 8:
			case 17:
				str =  gl.mResources.getString(R.string.item_showcase);
				break;
			case 9:
			case 22:
			case 25:
				str =  gl.mResources.getString(R.string.item_cleaning);
				break;
			case 10:
			case 14:
				if (gl.m_RoomItemState[nItem]==5){
					str =  gl.mResources.getString(R.string.item_glass);
				}else
					str =  gl.mResources.getString(R.string.item_statue);
				break;
			case 12:
				str =  gl.mResources.getString(R.string.item_frame);
				break;
			case 13:
			case 37:
				str =  gl.mResources.getString(R.string.item_safe);
				break;
			case 16:
				str =  gl.mResources.getString(R.string.item_camera);
				break;
			case 19:
				str =  gl.mResources.getString(R.string.item_seungil);
				break;
			case 20:
				str =  gl.mResources.getString(R.string.item_vent);
				break;
			case 21:
			case 26: //샤워꼭지.드라이기
			case 43:
	
				str =  gl.mResources.getString(R.string.item_dryer);
				break;
			case 27:
				str =  "??";
				break;
			case 28:
				str =  gl.mResources.getString(R.string.item_scar);
				break;
			case 29:  //담배꽁초
				if (gl.m_RoomItemState[29]==1){
					str = gl.mResources.getString(R.string.item_cigar2);
				}
				break;
			case 30:
				str =  gl.mResources.getString(R.string.item_taimin);
				break;
			case 33:
				str =  gl.mResources.getString(R.string.item_handle);
				break;
			case 34:
			case 35:
				str =  gl.mResources.getString(R.string.item_hearth);	
				break;
			case 39:
				str =  gl.mResources.getString(R.string.item_cage); //새장
				break;
			case 38:
				str =  gl.mResources.getString(R.string.item_ceramic);
				break;
			case 40:
				str =  gl.mResources.getString(R.string.item_box);
				break;
			case 41:
				str =  gl.mResources.getString(R.string.item_bird2);
				
				break;
			case 42:
				str =  gl.mResources.getString(R.string.item_cube);
				
				break;
			default:
				str = " " ;
				break;
			}
		}else if (gl.language == 1){
			switch(nItem){
			case 0:
				str =  gl.mResources.getString(R.string.item_leash_kr);
				break;
			case 1:
				str =  gl.mResources.getString(R.string.item_cabinet_kr);
				break;
			case 2:
			case 3:
			case 32:
				str =  gl.mResources.getString(R.string.item_drawer_kr);
				break;
			case 4:
			case 6:
			case 7:
			case 11:
			case 18:
				str =  gl.mResources.getString(R.string.item_bookshelf_kr);
				break;
			case 5:
				str =  gl.mResources.getString(R.string.item_jar_kr);
				break;
			case 8:
			case 17:
				str =  gl.mResources.getString(R.string.item_showcase_kr);
				break;
			case 9:
			case 22:
			case 25:
				str =  gl.mResources.getString(R.string.item_cleaning_kr);
				break;
			case 10:
			case 14:
				if (gl.m_RoomItemState[nItem]==5){
					str =  gl.mResources.getString(R.string.item_glass_kr);
				}else
					str =  gl.mResources.getString(R.string.item_statue_kr);
				break;
			case 12:
				str =  gl.mResources.getString(R.string.item_frame_kr);
				break;
			case 13:
			case 37:
				str =  gl.mResources.getString(R.string.item_safe_kr);
				break;
			case 16:
				str =  gl.mResources.getString(R.string.item_camera_kr);
				break;
			case 19:
				str =  gl.mResources.getString(R.string.item_seungil_kr);
				break;
			case 20:
				str =  gl.mResources.getString(R.string.item_vent_kr);
				break;
			case 21:
			case 26: //샤워꼭지.드라이기
			case 43:
	
				str =  gl.mResources.getString(R.string.item_drier_kr);
				break;
			case 27:
				str =  "??";
				break;
			case 28:
				str =  gl.mResources.getString(R.string.item_scar_kr);
				break;
			case 29:  //담배꽁초
				if (gl.m_RoomItemState[29]==1){
					str = gl.mResources.getString(R.string.item_cigar2_kr);
				}
				break;
			case 30:
				str =  gl.mResources.getString(R.string.item_taimin_kr);
				break;
			case 33:
				str =  gl.mResources.getString(R.string.item_handle_kr);
				break;
			case 34:
			case 35:
				str =  gl.mResources.getString(R.string.item_hearth_kr);	
				break;
			case 39:
				str =  gl.mResources.getString(R.string.item_cage_kr); //새장
				break;
			case 38:
				str =  gl.mResources.getString(R.string.item_ceramic_kr);
				break;
			case 40:
				str =  gl.mResources.getString(R.string.item_box_kr);
				break;
			case 41:
				str =  gl.mResources.getString(R.string.item_bird2_kr);
				
				break;
			case 42:
				str =  gl.mResources.getString(R.string.item_cube_kr);
				
				break;
			default:
				str = " " ;
				break;
			}
		}
		
		return str;
	}
	
	/**
	 * Returns the short NPC name for the current language. Id 100 is the hero, and any unlisted
	 * id, 13 included, gets the generic guest string. NPCs 0, 8 and 9 change name at mission 99.
	 * NPC 20 has one name below mission 99, another above 10000, and the empty string for missions
	 * 99 to 10000.
	 */
	String Get_NpcName(byte NPC){ //NPC의 이름을 반환한다.
		String name = "";
		if (gl.language==0){
			switch(NPC){
			case 0:
				if(gl.m_nMission<99){
					name =  gl.mResources.getString(R.string.npc_assistant);
				}else{
					name =  gl.mResources.getString(R.string.npc_taimin);
				}			
				
				break;
			case 1:
				name =  gl.mResources.getString(R.string.npc_dongmin);		
				
				break;
			case 2:
				name =  gl.mResources.getString(R.string.npc_seungil);
			
				break;
			case 3:
				name =  gl.mResources.getString(R.string.npc_police);
				break;
			case 4:
				name =  gl.mResources.getString(R.string.npc_namhwan);
				
				break;
			case 5:
				name =  gl.mResources.getString(R.string.npc_daiho);
			
				break;
			case 6:
				name =  gl.mResources.getString(R.string.npc_mijeong);
				
				break;
			case 7:
				name =  gl.mResources.getString(R.string.npc_yunjeong);
			
				break;	
			case 8:
				if(gl.m_nMission<99){
					name =  gl.mResources.getString(R.string.npc_assistant);
				}else{
					name =  gl.mResources.getString(R.string.npc_guest1);
				}			
				
				break;
			case 9:
				if(gl.m_nMission<99){
					name =  gl.mResources.getString(R.string.npc_assistant);
				}else{
					name =  gl.mResources.getString(R.string.npc_guest2);
				}			
				
				break;
			case 10:
				name =  gl.mResources.getString(R.string.npc_guest3);
				break;
			case 11:
				name =  gl.mResources.getString(R.string.npc_guest4);
				break;
			case 12:
				name =  gl.mResources.getString(R.string.npc_guard);
				break;		
			case 14:
				name =   gl.mResources.getString(R.string.npc_doctor);
				break;
			case 15:
				name =  gl.mResources.getString(R.string.npc_bartender);
				
				break;
			case 20:
				if(gl.m_nMission<99){
					name =  gl.mResources.getString(R.string.npc_postman);
				}else{
					if(gl.m_nMission>10000){
						name =  gl.mResources.getString(R.string.npc_chef);
					}
				}			
			
				break;
			case 100:
				name =  gl.mResources.getString(R.string.npc_hero);
				break;
			default:
				name =  gl.mResources.getString(R.string.npc_guest);
				break;
			}
		}else if (gl.language==1){
			switch(NPC){
			case 0:
				if(gl.m_nMission<99){
					name =  gl.mResources.getString(R.string.npc_assistant_kr);
				}else{
					name =  gl.mResources.getString(R.string.npc_taimin_kr);
				}			
				
				break;
			case 1:
				name =  gl.mResources.getString(R.string.npc_dongmin_kr);		
				
				break;
			case 2:
				name =  gl.mResources.getString(R.string.npc_seungil_kr);
			
				break;
			case 3:
				name =  gl.mResources.getString(R.string.npc_police_kr);
				break;
			case 4:
				name =  gl.mResources.getString(R.string.npc_namhwan_kr);
				
				break;
			case 5:
				name =  gl.mResources.getString(R.string.npc_daiho_kr);
			
				break;
			case 6:
				name =  gl.mResources.getString(R.string.npc_mijeong_kr);
				
				break;
			case 7:
				name =  gl.mResources.getString(R.string.npc_yunjeong_kr);
			
				break;
			case 8:
				if(gl.m_nMission<99){
					name =  gl.mResources.getString(R.string.npc_assistant_kr);
				}else{
					name =  gl.mResources.getString(R.string.npc_guest1_kr);
				}			
				
				break;
			case 9:
				if(gl.m_nMission<99){
					name =  gl.mResources.getString(R.string.npc_assistant_kr);
				}else{
					name =  gl.mResources.getString(R.string.npc_guest2_kr);
				}			
				
				break;
			case 10:
				name =  gl.mResources.getString(R.string.npc_guest3_kr);
				break;
			case 11:
				name =  gl.mResources.getString(R.string.npc_guest4_kr);
				break;
			case 12:
				name =  gl.mResources.getString(R.string.npc_guard_kr);
				break;
			case 14:
				name =   gl.mResources.getString(R.string.npc_doctor_kr);
				break;
			case 15:
				name =  gl.mResources.getString(R.string.npc_bartender_kr);
				
				break;
			case 20:
				if(gl.m_nMission<99){
					name =  gl.mResources.getString(R.string.npc_postman_kr);
				}else{
					if(gl.m_nMission>10000){
						name =  gl.mResources.getString(R.string.npc_chef_kr);
					}
				}			
			
				break;
			case 100:
				name =  gl.mResources.getString(R.string.npc_hero_kr);				
				break;
			default:
				name =  gl.mResources.getString(R.string.npc_guest_kr);
				
				break;
			}
		}
		return name;
	}
	
	/**
	 * Uses the same scheme as Get_NpcName, but NPCs 1 to 7, and NPC 0 from mission 99, use the
	 * longer _full strings; every other id gives the same text as Get_NpcName.
	 */
	String Get_NpcFullName(byte NPC){ //NPC의 이름을 반환한다.
		String name = "";
		if (gl.language==0){
			switch(NPC){
			case 0:
				if(gl.m_nMission<99){
					name =  gl.mResources.getString(R.string.npc_assistant);
				}else{
					name =  gl.mResources.getString(R.string.npc_taimin_full);
				}			
				
				break;
			case 1:
				name =  gl.mResources.getString(R.string.npc_dongmin_full);		
				
				break;
			case 2:
				name =  gl.mResources.getString(R.string.npc_seungil_full);
			
				break;
			case 3:
				name =  gl.mResources.getString(R.string.npc_police_full);
				break;
			case 4:
				name =  gl.mResources.getString(R.string.npc_namhwan_full);
				
				break;
			case 5:
				name =  gl.mResources.getString(R.string.npc_daiho_full);
			
				break;
			case 6:
				name =  gl.mResources.getString(R.string.npc_mijeong_full);
				
				break;
			case 7:
				name =  gl.mResources.getString(R.string.npc_yunjeong_full);
			
				break;	
			case 8:
				if(gl.m_nMission<99){
					name =  gl.mResources.getString(R.string.npc_assistant);
				}else{
					name =  gl.mResources.getString(R.string.npc_guest1);
				}			
				
				break;
			case 9:
				if(gl.m_nMission<99){
					name =  gl.mResources.getString(R.string.npc_assistant);
				}else{
					name =  gl.mResources.getString(R.string.npc_guest2);
				}			
				
				break;
			case 10:
				name =  gl.mResources.getString(R.string.npc_guest3);
				break;
			case 11:
				name =  gl.mResources.getString(R.string.npc_guest4);
				break;
			case 12:
				name =  gl.mResources.getString(R.string.npc_guard);
				break;		
			case 14:
				name =   gl.mResources.getString(R.string.npc_doctor);
				break;
			case 15:
				name =  gl.mResources.getString(R.string.npc_bartender);
				
				break;
			case 20:
				if(gl.m_nMission<99){
					name =  gl.mResources.getString(R.string.npc_postman);
				}else{
					if(gl.m_nMission>10000){
						name =  gl.mResources.getString(R.string.npc_chef);
					}
				}			
			
				break;
			case 100:
				name =  gl.mResources.getString(R.string.npc_hero);
				break;
			default:
				name =  gl.mResources.getString(R.string.npc_guest);
				break;
			}
		}else if (gl.language==1){
			switch(NPC){
			case 0:
				if(gl.m_nMission<99){
					name =  gl.mResources.getString(R.string.npc_assistant_kr);
				}else{
					name =  gl.mResources.getString(R.string.npc_taimin_full_kr);
				}			
				
				break;
			case 1:
				name =  gl.mResources.getString(R.string.npc_dongmin_full_kr);		
				
				break;
			case 2:
				name =  gl.mResources.getString(R.string.npc_seungil_full_kr);
			
				break;
			case 3:
				name =  gl.mResources.getString(R.string.npc_police_full_kr);
				break;
			case 4:
				name =  gl.mResources.getString(R.string.npc_namhwan_full_kr);
				
				break;
			case 5:
				name =  gl.mResources.getString(R.string.npc_daiho_full_kr);
			
				break;
			case 6:
				name =  gl.mResources.getString(R.string.npc_mijeong_full_kr);
				
				break;
			case 7:
				name =  gl.mResources.getString(R.string.npc_yunjeong_full_kr);
			
				break;	
			case 8:
				if(gl.m_nMission<99){
					name =  gl.mResources.getString(R.string.npc_assistant_kr);
				}else{
					name =  gl.mResources.getString(R.string.npc_guest1_kr);
				}			
				
				break;
			case 9:
				if(gl.m_nMission<99){
					name =  gl.mResources.getString(R.string.npc_assistant_kr);
				}else{
					name =  gl.mResources.getString(R.string.npc_guest2_kr);
				}			
				
				break;
			case 10:
				name =  gl.mResources.getString(R.string.npc_guest3_kr);
				break;
			case 11:
				name =  gl.mResources.getString(R.string.npc_guest4_kr);
				break;
			case 12:
				name =  gl.mResources.getString(R.string.npc_guard_kr);
				break;		
			case 14:
				name =   gl.mResources.getString(R.string.npc_doctor_kr);
				break;
			case 15:
				name =  gl.mResources.getString(R.string.npc_bartender_kr);
				
				break;
			case 20:
				if(gl.m_nMission<99){
					name =  gl.mResources.getString(R.string.npc_postman_kr);
				}else{
					if(gl.m_nMission>10000){
						name =  gl.mResources.getString(R.string.npc_chef_kr);
					}
				}			
			
				break;
			case 100:
				name =  gl.mResources.getString(R.string.npc_hero_kr);
				break;
			default:
				name =  gl.mResources.getString(R.string.npc_guest_kr);
				break;
			}
		}
		return name;
	}
	
	/**
	 * Plans the hero's route to m_Move_NextPoint and sets the first target. When the hero already
	 * stands on that point, the target is just that point's position, so Proc_NpcMove snaps in
	 * place and finishes.
	 */
	void Hero_MoveLoad(){//저장된 Hero의 현재 위치에서 NextPoint까지 진행할 구조체 값을 정의한다.
		if(!(gl.m_Hero_NowPoint==gl.m_Move_NextPoint)){
			
			if(gl.m_nMission>=200 || (gl.m_NowLoc !=3 && gl.m_NowLoc!=6)){
				gl.mSoundPlayer.play(R.raw.s10,true);
			}
			
			MovePoint_Dijkstra(100);//다익스트라로 포인트까지 이동 포인트를 갖는다.
			int i;
			// MovePoint_Dijkstra lists the start point first; shifting the queue left drops it, so
			// the first point popped is the first hop. In room 1, going from point 3 to 0, the
			// route [3, 2, 0] becomes [2, 0, -1 ...].
			for(i=0;i<(12);i++){
				if(i==(12-1)){
					gl.m_Move_MovePoint[i]=-1;
				}else{
					gl.m_Move_MovePoint[i]=gl.m_Move_MovePoint[i+1];
				}
			}
			NextPoint_Check(100); //Hero,NPC,Dog 의 진행 포인트를 본다.
		}else{
			short [] xy = gl.Map_PointXY(gl.m_Hero_NowPoint, gl.m_NowLoc);
			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];
		}
		
	}
	
	/**
	 * Like Hero_MoveLoad but for the dog (99) or an NPC slot. The route is used as Dijkstra writes
	 * it, so the first target is the walker's own current point. Only NPCs, not the dog, start the
	 * walk sound.
	 */
	void Npc_MoveLoad(int Npc){//저장된 NPC/Dog 의 현재 위치에서 NextPoint까지 진행할 구조체 값을 정의한다.
		if(((Npc==99) && !(gl.m_Dog_NowPoint==gl.m_Move_NextPoint)) || (!(Npc==99) && !(gl.m_Npc_NowPoint[Npc]==gl.m_Move_NextPoint) )){
			
			if(!(Npc == 99)&& (gl.m_nMission>=200 || (gl.m_NowLoc !=3 && gl.m_NowLoc!=6))){
				gl.mSoundPlayer.play(R.raw.s10,true);
			}
			
			MovePoint_Dijkstra(Npc);//다익스트라로 포인트까지 이동 포인트를 갖는다.
			NextPoint_Check(Npc); //Hero,NPC,Dog 의 진행 포인트를 본다.
		}else{
			
			short [] xy; 
			
			if(Npc==99){
				xy = gl.Map_PointXY(gl.m_Dog_NowPoint, gl.m_NowLoc);
			}else{
				xy = gl.Map_PointXY(gl.m_Npc_NowPoint[Npc], gl.m_NowLoc);
			}
			
			
			
			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];
		}
	}
	
	/**
	 * -1 marks an empty queue entry, and Proc_NpcMove ends the walk when entry 0 is -1.
	 */
	void Move_Init(){//진행 포인트 변수를 모두 -1로 초기화 한다.
		int i;
		for(i=0;i<12;i++){
			gl.m_Move_MovePoint[i] = -1;
		}
	}
	
	/**
	 * Pops the head of the route: it becomes the walker's current point and its coordinates become
	 * the next target. The queue then shifts left, with -1 filling the end. Entry 0 is expected to
	 * hold a point on entry.
	 */
	void NextPoint_Check(int Who){ //캐릭터의 현재 포인트를 전진 포인트로 변화 한다.
		int i;	
			if(Who==100){
				gl.m_Hero_NowPoint=gl.m_Move_MovePoint[0];
			}else if(Who==99){				
				gl.m_Dog_NowPoint=gl.m_Move_MovePoint[0];
			}else
				gl.m_Npc_NowPoint[Who]=gl.m_Move_MovePoint[0];
			
			short [] xy = gl.Map_PointXY(gl.m_Move_MovePoint[0], gl.m_NowLoc);//현재 위치값을 다음 위치의 x,y로 바뀐다.
			gl.m_Move_NextPosX = xy[0];
			gl.m_Move_NextPosY = xy[1];
			
			for(i=0;i<12;i++){				
				if(i==(12-1)){
					gl.m_Move_MovePoint[i]=-1;
				}else{
					gl.m_Move_MovePoint[i]=gl.m_Move_MovePoint[i+1];
				}			
		}
	}

	
	/**
	 * MovePoint_Dijkstra reads zero as no connection, so cleared entries mean unconnected points.
	 */
	void MapPoint_DistInit(){//맵포인트 거리 초기화
		int x,y;
		for(x=0;x<gl.m_MapPoint_Dist.length;x++){
			for(y=0;y<gl.m_MapPoint_Dist[x].length;y++){
				gl.m_MapPoint_Dist[x][y]=0;
			}
		}
		
	}
	/**
	 * Edges are undirected, so both directions are written. The weight is kept in a byte and read
	 * back with & 0xff, so values 1 to 255 survive: 174 is stored as -82 and read back as 174.
	 */
	void PointDist_Set(int Point_S,int Point_E,int dist){
		gl.m_MapPoint_Dist[Point_S][Point_E] = (byte) (dist&0xff);
		gl.m_MapPoint_Dist[Point_E][Point_S] = (byte) (dist&0xff);
		
	}
	
	/**
	 * Finds the shortest route for walker Who from its current point to m_Move_NextPoint over
	 * m_MapPoint_Dist, and writes it into m_Move_MovePoint with the start first. Nothing is
	 * written when the two points are equal.
	 */
	void MovePoint_Dijkstra(int Who){
		int i, nWeight,nMinLen;
		int j=0;
		int Max_Length  = gl.m_MapPoint_Dist.length;

		int [] predecessor = new int[Max_Length];
	    int [] length = new int[Max_Length];	                      /*(DISTANCE 계산 하는 배열) */
	    boolean [] label = new boolean[Max_Length];
	    
		// label 의 실체는 true, false 의 값을 가짐
	    int INFINITY = 200000;
	    int n = Max_Length;
	    int k;
	    byte s;
	    
	    if(Who==100){
			s = gl.m_Hero_NowPoint;	
		}else if(Who==99){				
			s =  gl.m_Dog_NowPoint;	
		}else{
			s= gl.m_Npc_NowPoint[Who];
		}
	    
	    byte t = gl.m_Move_NextPoint;
	    if(s==t) return;
	    // 초기화
	    for (i=0; i<n; i++){
	            predecessor[i] = -1;
	            length[i] = INFINITY;
	            label[i] = false;
	    }
	    // The search grows outward from the target, so each predecessor points one step closer to
	    // it, and following them from the start gives the route in walking order. The search stops
	    // as soon as the start is settled.
	    label[t] = true; length[t] = 0; k = t;        /* 도착 정점 t에서 시작 */
	    do {
	        for (i=0; i<n; i++){
	        	nWeight = gl.m_MapPoint_Dist[k][i]&0xff; /* K 와 이어진 가중치 */
	            if ((gl.m_MapPoint_Dist[k][i]!=0) && (!label[i]) && ( length[k]+nWeight < length[i] )) {
	                predecessor[i] = k;
	                length[i] = length[k] + nWeight;
	            }
	        }
	                                                /* length 제일 낮은 값부터 순차적으로 계산 */
	        k = 0;  nMinLen = INFINITY;
	        for (i=0; i<n; i++){
	            if ((!label[i]) && (length[i]<nMinLen)) {nMinLen = length[i]; k = i; }
	        }
	        label[k] = true;
	    } while (k!=s);                 /* 출발지점까지 */
	    
	    // 경로저장	   
	    k = s;   
	    // In room 1, from point 3 to 0: point 7 settles at 30, 2 at 35 and 1 at 41, then 3 at 35 +
	    // 45 = 80, beating the 43 + 170 = 213 route through 4. The path written is 3, 2, 0, and
	    // only as many entries as the path has are written.
	    while(true){
	    	gl.m_Move_MovePoint[j++]= (byte) k;
	    	k = predecessor[k];
	    	if(k<0) break;	    	
	    }
	}
	
	/**
	 * Builds the weighted point graph for a location; the array size is the number of points, and
	 * MovePoint_Dijkstra takes its point count from it. It must therefore run for the current
	 * location before any route is planned. Locations 3 and 5 share one graph, as do 12 and 13,
	 * and a location with no case keeps the previous graph.
	 */
	void MapDist_Load(byte NowMap){//플레이어가 현재 맵에 대해서 이동 변수를 받는다.
		switch(NowMap){
		case 1:
			gl.m_MapPoint_Dist=new byte[8][8];
			MapPoint_DistInit();
			PointDist_Set(0,1,41);
			PointDist_Set(0,2,35);
			PointDist_Set(0,4,170);
			PointDist_Set(1,2, 16);
			PointDist_Set(2,3,45);
			PointDist_Set(3,4,43);
			PointDist_Set(4,5,60);
			PointDist_Set(4,6,59);
			PointDist_Set(5,6,61);
			PointDist_Set(0,7,30);
			break;
		case 2:
			gl.m_MapPoint_Dist=new byte[10][10];
			MapPoint_DistInit();
			PointDist_Set(0,1,32);
			PointDist_Set(0,7,111);
			PointDist_Set(1,7,89);
			PointDist_Set(2,7,35);
			PointDist_Set(3,6,20);
			PointDist_Set(4,5,44);
			PointDist_Set(5,6,48);
			PointDist_Set(6,7,71);
			PointDist_Set(2,9,34);
			PointDist_Set(7,9,31);
			PointDist_Set(1,9,64);
			PointDist_Set(0,8,30);
			break;
		case 3:
		case 5:
			gl.m_MapPoint_Dist=new byte[7][7];
			MapPoint_DistInit();
			PointDist_Set(0,1,89);
			PointDist_Set(0,5,88);
			PointDist_Set(1,2,69);
			PointDist_Set(1,4,80);
			PointDist_Set(1,5,41);
			PointDist_Set(2,3,88);
			PointDist_Set(2,4,30);
			PointDist_Set(2,5,66);
			PointDist_Set(3,4,87);
			PointDist_Set(4,5,60);
			PointDist_Set(6,0,30);
			break;
		case 4:
			gl.m_MapPoint_Dist=new byte[8][8];
			MapPoint_DistInit();
			PointDist_Set(0,1,33);
			PointDist_Set(0,6,89);
			PointDist_Set(1,2,103);
			PointDist_Set(1,6,78);
			PointDist_Set(2,3,41);
			PointDist_Set(2,5,58);
			PointDist_Set(2,6,55);
			PointDist_Set(3,4,109);
			PointDist_Set(3,5,50);
			PointDist_Set(3,6,87);
			PointDist_Set(4,5,107);
			PointDist_Set(5,6,63);
			PointDist_Set(7,0,30);
			break;
		case 6:
			gl.m_MapPoint_Dist=new byte[11][11];
			MapPoint_DistInit();			
			PointDist_Set(0,1,45);
			PointDist_Set(0,3,109);
			PointDist_Set(0,7,84);
			PointDist_Set(1,2,38);
			PointDist_Set(1,3,75);
			PointDist_Set(1,7,66);
			PointDist_Set(2,3,53);
			PointDist_Set(2,7,65);
			PointDist_Set(3,4,19);
			PointDist_Set(3,6,85);
			PointDist_Set(3,6,44);
			PointDist_Set(3,8,54);
			PointDist_Set(3,7,61);
			PointDist_Set(4,5,70);
			PointDist_Set(4,6,78);
			PointDist_Set(4,8,53);
			PointDist_Set(5,6,51);
			PointDist_Set(5,8,71);
			PointDist_Set(6,8,42);
			PointDist_Set(7,9,27);
			PointDist_Set(6,7,98);
			PointDist_Set(8,9,28);
			PointDist_Set(10,0,30);
			break;
		case 7:
			gl.m_MapPoint_Dist=new byte[6][6];
			MapPoint_DistInit();
			PointDist_Set(0,1,89);
			PointDist_Set(0,4,32);
			PointDist_Set(0,2,174);
			PointDist_Set(0,3,156);
			PointDist_Set(1,2,88);
			PointDist_Set(1,3,79);
			PointDist_Set(1,4,70);
			PointDist_Set(2,3,30);
			PointDist_Set(2,4,148);
			PointDist_Set(3,4,128);
			PointDist_Set(5,0,30);
			break;
			
		case 8:
			gl.m_MapPoint_Dist=new byte[6][6];
			MapPoint_DistInit();
			PointDist_Set(0,1,89);
			PointDist_Set(0,3,158);
			PointDist_Set(0,4,87);
			PointDist_Set(1,2,88);
			PointDist_Set(1,3,79);
			PointDist_Set(1,4,21);
			PointDist_Set(2,3,30);
			PointDist_Set(2,4,87);
			PointDist_Set(3,4,73);
			PointDist_Set(5,0,30);
			break;
		case 9:
			gl.m_MapPoint_Dist=new byte[5][5];
			MapPoint_DistInit();
			
			PointDist_Set(0,1,89);
			PointDist_Set(0,3,158);
			PointDist_Set(0,2,174);
			PointDist_Set(1,2,88);
			PointDist_Set(1,3,79);
			PointDist_Set(2,3,30);
			PointDist_Set(4,0,30);
			break;
		case 10:
			gl.m_MapPoint_Dist=new byte[4][4];
			MapPoint_DistInit();
			PointDist_Set(0,1,89);
			PointDist_Set(0,2,174);
			PointDist_Set(1,2,89);
			PointDist_Set(3,0,30);
			break;
		case 11:
			gl.m_MapPoint_Dist=new byte[6][6];
			MapPoint_DistInit();
			PointDist_Set(0,1,56);
			PointDist_Set(0,4,57);
			PointDist_Set(1,2,46);
			PointDist_Set(1,4,44);
			PointDist_Set(2,3,48);
			PointDist_Set(5,0,30);
			break;
		case 12:
		case 13:
			gl.m_MapPoint_Dist=new byte[5][5];
			MapPoint_DistInit();
			PointDist_Set(0,1,90);
			PointDist_Set(0,2,58);
			PointDist_Set(0,3,89);
			PointDist_Set(1,2,94);
			PointDist_Set(1,3,165);
			PointDist_Set(2,3,75);
			PointDist_Set(4,0,30);
			break;
		case 14:
			gl.m_MapPoint_Dist=new byte[10][10];
			MapPoint_DistInit();
			PointDist_Set(0,1,55);
			PointDist_Set(0,8,43);
			PointDist_Set(1,2,31);
			PointDist_Set(1,6,73);
			PointDist_Set(2,3,45);
			PointDist_Set(3,4, 61);
			PointDist_Set(4,5,31);
			PointDist_Set(4,6,41);
			PointDist_Set(7,8,45);
			PointDist_Set(9,8,30);
			break;
		case 15:
			gl.m_MapPoint_Dist = new byte[7][7];
			MapPoint_DistInit();
			PointDist_Set(0,1,38);
			PointDist_Set(0,5,34);
			PointDist_Set(1,2,39);
			PointDist_Set(1,5,28);
			PointDist_Set(2,3,41);
			PointDist_Set(2,4,64);
			PointDist_Set(2,5,55);
			PointDist_Set(3,4,34);
			PointDist_Set(3,5,79);
			PointDist_Set(5,6,80);
			break;
		case 16:
			gl.m_MapPoint_Dist = new byte[9][9];
			MapPoint_DistInit();
			PointDist_Set(0,1,64);
			PointDist_Set(1,2,102);
			PointDist_Set(1,3,98);
			PointDist_Set(2,3,26);
			PointDist_Set(2,6,60);
			PointDist_Set(3,4,53);
			PointDist_Set(3,5,87);
			PointDist_Set(3,6, 62);
			PointDist_Set(4,5,50);
			PointDist_Set(4,6,56);
			PointDist_Set(5,6,42);
			PointDist_Set(5,7,75);
			PointDist_Set(7,8,53);
			break;

		case 17:
			gl.m_MapPoint_Dist = new byte[5][5];
			MapPoint_DistInit();
			PointDist_Set(0,1,48);
			PointDist_Set(0,4,42);
			PointDist_Set(1,2,74);
			PointDist_Set(1,4, 28);
			PointDist_Set(1,3,115);
			PointDist_Set(2,3,74);
			PointDist_Set(2,4,88);
			PointDist_Set(3,4,124);
			break;
		case 18:
			gl.m_MapPoint_Dist = new byte[5][5];
			MapPoint_DistInit();
			PointDist_Set(0,1,34);
			PointDist_Set(0,4, 55);
			PointDist_Set(1,2, 38);
			PointDist_Set(1,3,62);
			PointDist_Set(1,4,22);
			PointDist_Set(2,3,37);
			PointDist_Set(2,4, 43);
			PointDist_Set(3,4,76);
			break;
		case 19:
			gl.m_MapPoint_Dist = new byte[8][8];
			MapPoint_DistInit();
			PointDist_Set(0,1,55);
			PointDist_Set(0,2,112);
			PointDist_Set(0,3,101);
			PointDist_Set(0,6, 106);
			PointDist_Set(1,2, 94);
			PointDist_Set(1,3,59);
			PointDist_Set(1,4, 65);
			PointDist_Set(1,5, 46);
			PointDist_Set(1,6, 75);
			PointDist_Set(2,3, 48);
			PointDist_Set(3,4, 62);
			PointDist_Set(3,5, 74);
			PointDist_Set(4,5, 31);
			PointDist_Set(5,6, 46);
			PointDist_Set(6,7, 54);
			break;
		case 20:
			gl.m_MapPoint_Dist = new byte[5][5];
			MapPoint_DistInit();
			PointDist_Set(0,1,86);
			PointDist_Set(0,2,50);
			PointDist_Set(0,3, 68);
			PointDist_Set(1,2, 88);
			PointDist_Set(1,4,22);
			PointDist_Set(2,3,68);
			PointDist_Set(2,4, 43);
			break;
		case 21:
			gl.m_MapPoint_Dist = new byte[5][5];
			MapPoint_DistInit();
			PointDist_Set(0,1,55);
			PointDist_Set(0,2,147);
			PointDist_Set(0,3,177);
			PointDist_Set(0,4, 85);
			PointDist_Set(1,2, 93);
			PointDist_Set(1,4,38);
			PointDist_Set(1,3,127);
			PointDist_Set(2,3,44);
			PointDist_Set(2,4, 68);
			PointDist_Set(3,4, 96);
			break;
		case 22:
			gl.m_MapPoint_Dist = new byte[8][8];
			MapPoint_DistInit();
			PointDist_Set(0,1,39);
			PointDist_Set(1,2,40);
			PointDist_Set(2,3, 70);
			PointDist_Set(2,7, 90);
			PointDist_Set(3,4,62);
			PointDist_Set(3,7,47);
			PointDist_Set(4,5,43);
			PointDist_Set(4,7,80);
			PointDist_Set(5,6,44);
			break;
		
		}
		
	}

	/**
	 * Draws a blinking hint marker at scene point (Hx, Hy) or, once the counter passes 100, ends
	 * the hint. The position is scaled by 1.3 across and 1.6 down, shifted by the scroll offset
	 * m_Hline*26, and moved by 2 to centre the 15-pixel clip. For example, Hx 100 and Hy 100 with
	 * m_Hline 2 land at (76, 158).
	 */
	void Hint(int Hx, int Hy){
		int BgX = gl.m_Hline * 26 ;
		
		gl.m_bHint = false;
		if(gl.m_nHint_Cnt > 100 ){
			// Missions 303, 309, 405 and 11300 open their own hint dialog when the counter runs
			// out. For 405 the choice depends on items 19 and 26, and when both are in state 2
			// m_nDialog keeps its value. Any other mission just stops the hint.
			if(gl.m_nMission == 303 || gl.m_nMission == 309 || gl.m_nMission == 405 || gl.m_nMission == 11300){
				if(gl.m_nMission == 303){
					gl.m_nDialog = 2074;
				}else if(gl.m_nMission == 309){
					gl.m_nDialog = 2075;
				}else if(gl.m_nMission == 405){
					if(gl.m_ItemState[19]!=2){
						gl.m_nDialog = 2076; 
					}else if(gl.m_ItemState[26]!=2){
						gl.m_nDialog = 2077; 
					}
				}else if(gl.m_nMission == 11300){
					gl.m_nDialog = 2078;
				}
				gl.m_Mode_Pro = MODE_DIALOG;
				gl.m_Mode_Step =5;
			}
			gl.m_nHint_Cnt = 0;
			gl.m_bHint = false;
		}else{
			gl.m_bHint = true;
			// The counter cycles every 20 calls: 0-2, 3-5 and 6-8 draw the clip rows at y 30, 0
			// and 15, and 9-19 draw nothing, which makes the marker blink. The counter rises once
			// per Hint call, so a room showing three markers advances it three times per
			// Draw_EyeHint call.
			switch(gl.m_nHint_Cnt%20){
			case 0:
			case 1:
			case 2:
				gl.Draw_ClipImage((byte) 18, (Hx*13/10 - BgX - 2), (Hy*16/10 - 2), 15,15, 0, 30);
				break;
			case 3:
			case 4:
			case 5:
				gl.Draw_ClipImage((byte) 18, (Hx*13/10 - BgX - 2), (Hy*16/10 - 2), 15,15, 0, 0);
				break;
			case 6:
			case 7:
			case 8:
				gl.Draw_ClipImage((byte) 18, (Hx*13/10 - BgX - 2), (Hy*16/10 - 2), 15,15, 0, 15);
				break;
			}
			gl.m_nHint_Cnt++;
		}
	}
	/**
	 * Marks with Hint every pickable item still in the current location. When a room has nothing
	 * left to find, SeaItemBln is set and a dialog opens at once: a mission-specific hint for 303,
	 * 309, 405 or 11300, and otherwise dialog 2073. Locations with no case, such as 3, 7, 8, 10
	 * and 13, always take that path.
	 */
	void Draw_EyeHint(){
		byte NowLoc = gl.m_NowLoc; 
		
        switch(NowLoc){	
        case 1:					
        	if(gl.m_nMission<5000){
        		if(gl.m_RoomItemState[0]!=2){//리쉬줄  
        			Hint(214,197);
			    }
        	}
        	if(gl.m_ItemState[13]==1){
        		Hint(166,100);
			}
        	if(gl.m_ItemState[6]==1){
        		Hint(163,86);
			}
        	if(gl.m_ItemState[1]==1){
        		Hint(64,143);
			}
        	if(gl.m_ItemState[2]==1){//편지
        		Hint(20,200);
			}
        	if(gl.m_nMission==5000){
        		Hint(100,154);
			}
        	
        	
        	
		
        	// The leash marker above does not count here; only the four items and mission 5000
        	// keep the room from being reported empty.
        	if(gl.m_ItemState[13]!=1 &&
        			gl.m_ItemState[6]!=1 &&
        			gl.m_ItemState[1]!=1 &&
        			gl.m_ItemState[2]!=1 &&
        			gl.m_nMission!=5000){
        				gl.SeaItemBln=true;
        	}
			break;
        case 2:	
			if(gl.m_ItemState[10]==1){					
				Hint(239,141);
			}
			if(gl.m_ItemState[12]==1){					
				Hint(167,122);
			}
			
			if(gl.m_nMission>=5000){
				if(gl.m_ItemState[46]==1){					
					Hint(105,115);
				}
				if(gl.m_ItemState[47]==1){	
					Hint(167,83);
				}
				if(gl.m_ItemState[48]==1){						
					if(gl.m_RoomItemState[5]==1){
						Hint(136,150);
					}else Hint(130,59);
				}
				if(gl.m_ItemState[49]!=2){
					Hint(12,127);
				}
			}
			// In location 2, missions 99 to 4999 never set the flag.
			if((gl.m_nMission<99 && gl.m_ItemState[10]!=1 && gl.m_ItemState[12]!=1) ||
				(gl.m_nMission>=5000 && gl.m_ItemState[46]!=1 && gl.m_ItemState[47]!=1 &&
				gl.m_ItemState[48]!=1 && gl.m_ItemState[49]==2)){
					gl.SeaItemBln=true;
			}
			break;
		case 4:
			if(gl.m_ItemState[21]==1){
				Hint(181,116);
			}
			if(gl.m_ItemState[22]==1){
				Hint(178,120);
			}
			if(gl.m_ItemState[18]==1){
				Hint(28,177);
			}
			if(gl.m_ItemState[19]==1){
				Hint(344,148);
			}
			if(gl.m_ItemState[21]!=1 &&
					gl.m_ItemState[22]!=1 &&
					gl.m_ItemState[18]!=1 &&
					gl.m_ItemState[19]!=1){
						gl.SeaItemBln=true;
			}		
			break;
		case 5:
			// State 2 of item 23, or room item 14 in state 2, moves the marker to a second spot;
			// only when neither applies is the room reported empty.
			if(gl.m_ItemState[23]==1){
				Hint(203,159);
			}else if(gl.m_ItemState[23]==2 || gl.m_RoomItemState[14]==2){
				Hint(209,121);
			}
			if(gl.m_ItemState[23]!=1 &&
					gl.m_ItemState[23]!=2 &&
					gl.m_RoomItemState[14]!=2){
						gl.SeaItemBln=true;
			}		
			break;
		case 6:
			if(gl.m_ItemState[15]==1){
				Hint(290,201);
			}
			if(gl.m_ItemState[17]==1){//면화
				Hint(275,192);
			}
			if(gl.m_ItemState[16]==1){
				Hint(257,215);
			}
			
			if(gl.m_ItemState[15]!=1 &&
					gl.m_ItemState[17]!=1 &&
					gl.m_ItemState[16]!=1){
						gl.SeaItemBln=true;
			}	
			break;
		// Locations 9, 14, 17, 19, 20 and 21 always draw at least one marker and never set the
		// flag.
		case 9:
			Hint(178,122);
			
			break;
		case 11:
			if(gl.m_ItemState[33]==1){
				Hint(185,85);
			}
			if(gl.m_ItemState[32]==1){
				Hint(220,125);
			}
			if(gl.m_ItemState[30]==1){
				Hint(226,169);
			}
			
			
			if(gl.m_ItemState[33]!=1 &&
					gl.m_ItemState[32]!=1 &&
					gl.m_ItemState[30]!=1){
						gl.SeaItemBln=true;
			}
			break;
		case 12:
			
			if(gl.m_ItemState[51]==1){
				Hint(220,125);
			}
			
			
			if(gl.m_ItemState[51]!=1){
						gl.SeaItemBln=true;
			}
			break;
		case 14:						
			if(gl.m_RoomItemState[18]!=1){
				Hint(127,111);
			}		
			
			if(gl.m_ItemState[27]==1){
				Hint(195,113);
			}
			if(gl.m_ItemState[28]==1){//끌
				Hint(95,181);
			}
			Hint(246,193);
			Hint(256,154);
			
			break;
		case 15:
			if(gl.m_ItemState[25]==1){					
				Hint(15,97);
			}
			if(gl.m_ItemState[24]==1){
				Hint(34,160);
			}
			if(gl.m_ItemState[26]==1){
				Hint(212,146);
			}
			if(gl.m_ItemState[25]!=1 &&
					gl.m_ItemState[24]!=1 &&
					gl.m_ItemState[26]!=1){
						gl.SeaItemBln=true;
			}	
			break;
		case 16:
			if(gl.m_ItemState[52]==1){
				Hint(135,105);
			}
			if(gl.m_ItemState[52]!=1){
				gl.SeaItemBln=true;
			}		
			break;
		case 17:
			Hint(47,115);			
			Hint(75,113);			
			break;
		case 18:
			if(gl.m_RoomItemState[28]==1){
				Hint(112,129);
			}
			
			if(gl.m_nMission>=11100){
				Hint(175,175);
			}
			
			if(gl.m_RoomItemState[28]!=1 &&
				gl.m_nMission<11100){
						gl.SeaItemBln=true;
			}		
			break;
		case 19:
			if(gl.m_nMission>=11300 && gl.m_RoomItemState[33] !=1){
				Hint(76,84);
			}
			Hint(15,100);
			Hint(64,93);
			
			break;
		case 20:
			Hint(112,129);
			break;
		case 21:	
        	if(gl.m_ItemState[41]==1){
        		Hint(155,149);
        	}
			if(gl.m_RoomItemState[38]==0){	
				Hint(217,84);
			}
			if(gl.m_ItemState[39]==1){	
				Hint(203,190);
			}
			if(gl.m_ItemState[40]==1){//바구니	
				Hint(57,160);
			}
			
			if(gl.m_ItemState[16]==1){	
				Hint(200,216);
			}
			if(gl.m_ItemState[50]==1){	
				Hint(117,97);
			}
			
			Hint(175,160);
			break;
		case 22:
			if(gl.m_ItemState[44]==1){	
				Hint(180,184);
			}
			if(gl.m_ItemState[45]==1){				
				Hint(111,165);
			}
			if(gl.m_ItemState[44]!=1 &&
					gl.m_ItemState[45]!=1){
						gl.SeaItemBln=true;
			}	
			break;
			default:
				gl.SeaItemBln=true;
				gl.m_nHint_Cnt = 0;
				gl.m_bHint = false;
			break;
		}
        // Makes the same dialog choice as Hint's timeout, with 2073 as the general answer, and
        // resets the hint counter the same way.
        if(gl.SeaItemBln == true){
        	if(gl.m_nMission == 303 ){
				gl.m_nDialog = 2074;
			}else if(gl.m_nMission == 309 ){
				gl.m_nDialog = 2075;
			}else if(gl.m_nMission == 405){
				if(gl.m_ItemState[19]!=2){
					gl.m_nDialog = 2076; 
				}else if(gl.m_ItemState[26]!=2){
					gl.m_nDialog = 2077; 
				}
			}else if(gl.m_nMission == 11300){
				gl.m_nDialog = 2078;
			}else gl.m_nDialog = 2073;
			
			
			gl.m_Mode_Pro = MODE_DIALOG;
			gl.m_Mode_Step =5;
			gl.m_nHint_Cnt = 0;
			gl.m_bHint = false;
		}
	}

}
