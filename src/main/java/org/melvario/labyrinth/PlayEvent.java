/*
 * Converts the cell under the player's cursor into an event request stored in the shared
 * GlobalValues. The request can be a move to another location, a dialog id, an item pickup, a
 * room-item interaction or a description line. Proc_CursorEvent clears per-pass fields and
 * dispatches on m_NowLoc to one Event_* handler, which packs the cursor cell as m_Cursor_posX *
 * 100 + m_Cursor_posY and switches on that number. It then runs Event_NpcMeet, which overwrites
 * the request when the cursor lies on an NPC, and last fills the description text for pickup and
 * room-item events. Proc_Dog and Event_DogTracing run a separate dog sequence that advances one
 * step per call through m_Dog_Cnt and m_Timer[1]; tutorialPos and drawTutoCur draw an animated
 * hint cursor for a few specific mission numbers.
 */
package org.melvario.labyrinth;

/**
 * Implementing Definitions is what makes the DIR_* direction constants and MODE_DIALOG usable here
 * without qualification.
 */
public class PlayEvent implements Definitions
{
	/**
	 * Every method reads and writes game state only through this object, so the handlers
	 * communicate with the rest of the game purely by the fields they leave set here.
	 */
	private GlobalValues globals ;
	/**
	 * Used only by Event_DogTracing, which hands it the dog's destination point and pixel position
	 * through DogAction_LoadSet.
	 */
	private MissionProc  missionProc ;
	/**
	 * Supplies item and room-item names to Set_Explain, inventory insertion to the dog sequence
	 * and Move_Init to the dog sequence's fallback branch.
	 */
	private PlayFunction playFunction ;
	
	/**
	 * Only stores references; no state is computed here, so the same GlobalValues instance the
	 * rest of the game uses must be passed in or the events written by this class will never be
	 * seen.
	 */
	PlayEvent(GlobalValues globalValues, MissionProc missionProcess, PlayFunction inPlayFunction)
	{
		globals = globalValues ;
		
		missionProc = missionProcess ;
		
		playFunction = inPlayFunction ;
	}

    /**
     * Entry point for one cursor evaluation. The order of its steps decides which request
     * survives, because later steps overwrite fields written by earlier ones.
     */
    void Proc_CursorEvent() 
    {
    	// Location numbers 1 to 22 select a handler below; any other value runs no room handler at
    	// all.
    	byte NowLoc = globals.m_NowLoc ;
    	
    	// Cleared before dispatch because only a few pickup branches set it to true. Without this
    	// reset, a true value from an earlier cell would leak into the next item event.
    	globals.m_ItemTakeType = false ;
    	
    	// Cleared first so that hotspots which are not doors show no stale room name; door cases
    	// set it again through the string resources.
    	globals.m_sRoomName = null ;
    	
    	// The same location numbers are what door hotspots write into m_NowLoc_Pro. For example,
    	// the Office door sets m_NowLoc_Pro to 2, and once the game moves there, this switch
    	// dispatches Event_Room_Library.
    	switch(NowLoc) 
    	{
    		case 1 	: Event_Room_Office(); 		break;
    		case 2 	: Event_Room_Library(); 	break;
    		case 3 	: Event_Room_Gallery_01(); 	break;
    		case 4	: Event_Room_Gallery_02();	break;
    		case 5	: Event_Room_Gallery_03();	break;
    		case 6	: Event_Room_Gallery_04();	break;
    		case 7	: Event_Corridor_1_2();		break;
    		case 8 	: Event_Corridor_2_3();		break;
    		case 9	: Event_Corridor_3_4();		break;
    		case 10	: Event_Corridor_1_4();		break;
    		case 11	: Event_Toilet_1_2();		break;
    		case 12	: Event_Toilet_2_3();		break;
    		case 13	: Event_Toilet_3_4();		break;
    		case 14	: Event_Cellar();			break;
    		case 15	: Event_Electric();			break;
    		case 16	: Event_Cookroom();			break;
    		case 17	: Event_Living_2F();		break;
    		case 18	: Event_Veranda_B();		break;
    		case 19	: Event_Living_1F();		break;
    		case 20	: Event_Veranda_A();		break;
    		case 21	: Event_Secret();			break;
    		case 22	: Event_Fountain();			break;
    	}
    	
		// Runs after the room handler on purpose: when the cursor cell also matches an NPC,
		// NPC_Dialog or CheckEvent_Dog replaces m_CursorEvent and m_Move_NextPoint, so characters
		// take priority over furniture and doors underneath them.
		Event_NpcMeet() ;
		
		// The dog counter only ticks on passes where m_Dog_action equals 4; any other value leaves
		// m_Dog_Cnt untouched here.
		if (globals.m_Dog_action == 4) this.Auto_DogAction() ;
		
		// 아이템 / 방 아이템 설명 표시
		if (globals.m_CursorEvent == 4)
		{
			// Event 4 always ends with the item's own name as the explanation, even if the handler
			// already called Set_Explain with fixed text. For example, Event_Electric cell 1006
			// sets flashlight text and then event 4 for item 26, and this call replaces that text
			// with Get_ItemName(26).
			Set_Explain(0, globals.m_Cursor_Item, "") ;
		}
		else if (globals.m_CursorEvent == 5)
		{
			// Event 5 uses the room-item name table instead of the item table, with m_Cursor_Item
			// as the room-item index chosen by the handler.
			Set_Explain(1, globals.m_Cursor_Item, "") ;
		}
    }
    
	/*********************************************************************************************************************
 	 * 메소드명 	: Auto_DogAction()
 	 * 기능		: 도그 동작 카운터 증가(10을 넘으면 0으로 되돌림)
 	 *********************************************************************************************************************/
    void Auto_DogAction()
    {
    	// m_Dog_Cnt is also the step counter of Event_DogTracing. Here it cycles through 0..10: a
    	// call at 10 gives 11, which is above 10, so it is reset to 0 in the same call.
    	globals.m_Dog_Cnt++ ;
    	if (globals.m_Dog_Cnt > 10)
    	{
    		globals.m_Dog_Cnt = 0 ;
    	}
  	}

    /*********************************************************************************************************************
 	 * 메소드명 	: Event_NpcMeet()
 	 * 기능		: 각 로케이션에서 현재 커서에 있을시 NPC와 만나게 되는 함수
 	 *********************************************************************************************************************/
    void Event_NpcMeet()
    {
    	// Compares the cursor cell with the cell of every NPC standing in the current location
    	// and, on a match, records the NPC and lets CheckEvent_Char or CheckEvent_Dog write the
    	// event. The NPC's location comes from m_NpcState[i] and its pixel position from
    	// m_Char_posX/Y.
    	byte NowLoc = globals.m_NowLoc ;
    	
        // The column gets +1 here, while room handlers use the raw column. For example, posX 7 and
        // posY 3 give 803, which is the same number an NPC at pixel (208, 224) produces below.
        int Curr_Pos = ((globals.m_Cursor_posX + 1) * 100) + globals.m_Cursor_posY ;

        // Reset every pass so a dialog owner or NPC name from a previous cell never survives when
        // the cursor has moved off all characters.
        globals.m_nDialog_Who = 99 ;
    	globals.m_NPC_Name = -1 ;
    	
    	// Checks exactly 16 NPC slots (0 to 15). Slots are not exclusive: if two NPCs match the
    	// same cell, the later index overwrites m_NPC_Name and the event fields.
    	for (int i= 0 ; i < 16 ; i++) 
        {                
        	// Only NPCs whose stored location equals the current location can be met; NPCs
        	// elsewhere are skipped entirely.
        	if (globals.m_NpcState[i] == NowLoc) 
        	{
        		int Npc_Pos ;
        		
        		// 15번 NPC는 세로 보정값이 다름
        		if (i == 15)
        		{
        			// NPC 15 subtracts 2 rows instead of 4. For example, pixel (260, 192) gives
        			// 10*100 + (6-2) = 1004, so cursor posX 9 with posY 4, 5 or 6 meets it.
        			Npc_Pos = ((globals.m_Char_posX[i] / 26) * 100) + ((globals.m_Char_posY[i] / 32) - 2) ;
        		}
        		else
        		{
	        		// Pixel coordinates become cells by dividing by 26 and 32, the same sizes
	        		// drawTutoCur uses for its clip. For example, pixel (208, 224) gives 8*100 +
	        		// (7-4) = 803.
	        		Npc_Pos = ((globals.m_Char_posX[i] / 26) * 100) + ((globals.m_Char_posY[i] / 32) - 4) ;
        		}

        		// NPC 위치부터 오른쪽 2칸까지 일치하면 만남
    			if (Curr_Pos == Npc_Pos || Curr_Pos == Npc_Pos + 1 || Curr_Pos == Npc_Pos + 2)
    			{
    				// Adding 1 or 2 changes the low part of the number, which is m_Cursor_posY, so
    				// the match covers three consecutive posY values in one posX column. A match
    				// always records the NPC index even when no dialog branch fires later.
    				globals.m_NPC_Name = (byte) i ;
    							
					// Point mode 0 leads to mission-based character dialog and mode 1 leads to the
					// dog order; any other mode only records m_NPC_Name.
					if (globals.m_Point_Mode == 0)
					{
    					// CheckEvent_Char reads the mission from globals itself, so the value seen
    					// there is always the current m_nMission.
    					CheckEvent_Char(i, globals.m_nMission);
					}
					else if (globals.m_Point_Mode == 1) 
					{
    					CheckEvent_Dog(i);
					}
        		}
    		}
		}
	} // Event_NpcMeet

	// 검색된 캐릭터의 이벤트
	void CheckEvent_Char(int Npc, int Mission)
	{
		// Chooses a dialog id and a move point for one NPC from m_nMission and a few flag and
		// item-state fields, then hands them to NPC_Dialog. Branches that match nothing leave the
		// room handler's request unchanged, apart from this reset of m_TalknpcWith.
		globals.m_TalknpcWith = -1 ;

		// NPC 13, and any index not listed, gets no case, so meeting it changes nothing beyond the
		// fields Event_NpcMeet already reset.
		switch(Npc) 
    	{
			// Mission numbers below 10000 and those from 10000 upward are handled in separate
			// blocks for most NPCs; inside each block the ranges are tested in order and the first
			// match wins.
			case 0:
				if (globals.m_nMission < 10000)
				{
					if (globals.m_nMission < 100)
					{
						// Checked in a fixed priority: item 8 in state 2 beats item 10, which
						// beats item 12, which beats item 14. For example, with m_ItemState[8] = 0
						// and m_ItemState[10] = 1, the dialog is 130.
						if (globals.m_ItemState[8] == 2)
						{
							globals.m_nDialog = 109 ;
						}
						else if (globals.m_ItemState[10] == 1)
						{
							globals.m_nDialog = 130 ;
						}
						else if (globals.m_ItemState[10] == 2)
						{
							globals.m_nDialog = 132 ;
						}
						else if (globals.m_ItemState[12] == 1)
						{
							globals.m_nDialog = 131 ;
						}
						else if (globals.m_ItemState[14] == 2)
						{
							globals.m_nDialog = 134 ;
						}
						else
						{
							globals.m_nDialog = 133 ;
						}
						
						// The chosen id is written to m_nDialog before the call and again by
						// NPC_Dialog, so both writes agree.
						NPC_Dialog(Npc, (byte) 1, globals.m_nDialog);
					}
					else
					{
						if (globals.m_nMission < 200) 
						{
							// The move point depends on where NPC 0 currently stands: 7 when it is
							// at point 7, otherwise 8. Either way the dialog id is 1003.
							if (globals.m_Npc_NowPoint[Npc] == 7)
								NPC_Dialog(Npc, (byte) 7, 1003);
							else
								NPC_Dialog(Npc, (byte) 8, 1003);
						}
						else if (globals.m_nMission == 307) NPC_Dialog(Npc, (byte) 1, 1044) ;
						else if (globals.m_nMission >= 311 &&  globals.m_nMission < 520) NPC_Dialog(Npc, (byte) 0, 1090) ;
						else if (globals.m_nMission > 702) NPC_Dialog(Npc, (byte) 2, 1107) ;
					}
				}
				else
				{
					// Mission values from 10070 upward are covered only at exactly 10070; higher
					// values give no dialog for this NPC.
					if (globals.m_nMission < 10070) 
					{
						NPC_Dialog(Npc, (byte) 3, 2011) ;
					}
					else if (globals.m_nMission == 10070) 
					{
						if (globals.m_Doctor_DiFirst == 0)
						{
							NPC_Dialog(Npc, (byte) 1, 2019) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 1, 2020) ;
						}
					}
				}
    			break;
			case 1:
				// The split at 10000 again separates two mission blocks. Gaps such as 115 to 199
				// match no branch and produce no dialog.
				if (globals.m_nMission < 10000)
				{
					if (globals.m_nMission < 114) 
					{
						NPC_Dialog(Npc, (byte) 5, 1007) ;
					}
					else if (globals.m_nMission == 114) 
					{
						NPC_Dialog(Npc, (byte) 5, 1019) ;
					}
					else if (globals.m_nMission >= 200 && globals.m_nMission < 300)
					{
						NPC_Dialog(Npc, (byte) 5, 1026) ;
					}
					else if (globals.m_nMission >= 300) 
					{
						// The field tested is 0 until something else sets it, and it picks between
						// two dialog ids for the same mission range. The same pattern with the
						// other _DiFirst fields repeats for several NPCs below.
						if (globals.m_DongMin_DiFirst == 0)
						{
							NPC_Dialog(Npc, (byte) 5, 1033) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 5, 1034) ;
						}
					}
				}
				else
				{
					if (globals.m_nMission <= 10010) 
					{
						if (globals.m_DongMin_DiFirst == 0)
						{
							NPC_Dialog(Npc, (byte) 1, 2001) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 1, 2002) ;
						}
					}
					else if (globals.m_nMission == 10020) 
					{
						NPC_Dialog(Npc, (byte) 1, 2012) ;
					}
					else if (globals.m_nMission >= 11100 && globals.m_nMission < 11210) 
					{
						NPC_Dialog(Npc, (byte) 2, 2062) ;
					}
					else if (globals.m_nMission >= 12200 && globals.m_nMission < 12800) 
					{
						NPC_Dialog(Npc, (byte) 5, 2072) ;
					}
					else if (globals.m_nMission == 12800) 
					{
						NPC_Dialog(Npc, (byte) 1, 2058) ;
					}
					else if (globals.m_nMission == 15500) 
					{
						// At mission 15500 this NPC speaks only when item 41 is in state 2; in any
						// other state nothing is set.
						if (globals.m_ItemState[41] == 2)
						{
							NPC_Dialog(Npc, (byte) 5, 2060) ;
						}
					}
				}
				break;
			case 2:
				// Active only while the mission number is below 200; afterwards meeting this NPC
				// produces no dialog.
				if (globals.m_nMission < 200) 
				{
					NPC_Dialog(Npc, (byte) 3, 1006) ;
				}            
				break;
			case 3:
				// Covers single mission values (114, 720, 903, 905) as well as ranges, so checks
				// must stay exact when new mission numbers are added.
				if (globals.m_nMission < 10000)
				{
					if (globals.m_nMission < 114) 
					{
						NPC_Dialog(Npc, (byte) 0, 1004) ;
					}
					else if (globals.m_nMission == 114) 
					{
						if (globals.m_Police_DiFirst == 0) 
						{
							NPC_Dialog(Npc, (byte) 0, 1017) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 0, 1018) ;
						}
					}
					else if (globals.m_nMission >= 311 && globals.m_nMission < 520) 
					{
						NPC_Dialog(Npc, (byte) 1, 1089) ;
					}
					else if (globals.m_nMission == 711 || globals.m_nMission == 703) 
					{
						NPC_Dialog(Npc, (byte) 1, 1067) ;
					}
					else if (globals.m_nMission == 720) 
					{
						NPC_Dialog(Npc, (byte) 0, 1068) ;
					}
					else if (globals.m_nMission == 903) 
					{
						// Mission 903 with item 29 in state 2 shows the same dialog (1085) that
						// mission 905 always shows; otherwise it shows 1083.
						if (globals.m_ItemState[29] == 2)
						{
							NPC_Dialog(Npc, (byte) 1, 1085) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 1, 1083) ;
						}
					}
					else if (globals.m_nMission == 905) NPC_Dialog(Npc, (byte) 1, 1085) ;
				}
				else
				{
					// In the upper block, values up to and including 10040 share one pair of
					// dialogs, and later values are matched one by one.
					if (globals.m_nMission <= 10040)
					{
						if (globals.m_Police_DiFirst == 0)
						{
							NPC_Dialog(Npc, (byte) 4, 2003) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 4, 2004) ;
						}
					}
					else if (globals.m_nMission == 10050) 
					{
						NPC_Dialog(Npc, (byte) 1, 2013) ;
					}
					else if (globals.m_nMission == 10060 || globals.m_nMission == 10070) 
					{
						NPC_Dialog(Npc, (byte) 1, 2014) ;
					}
					else if (globals.m_nMission >= 11100 && globals.m_nMission < 11130) 
					{
						if (globals.m_Police_DiFirst == 0)
						{
							NPC_Dialog(Npc, (byte) 3, 2024) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 3, 2025) ;
						}
					}
					else if (globals.m_nMission == 11130) 
					{
						if (globals.m_Police_DiFirst == 0)
						{
							NPC_Dialog(Npc, (byte) 3, 2032) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 3, 2033) ;
						}
					}
					else if (globals.m_nMission == 11210 || globals.m_nMission == 11220) 
					{
						if (globals.m_Police_DiFirst == 0)
						{
							NPC_Dialog(Npc, (byte) 3, 2036) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 3, 2037) ;
						}
					}
					else if (globals.m_nMission >= 12200 && globals.m_nMission < 12300) 
					{
						NPC_Dialog(Npc, (byte) 1, 2071) ;
					}
					else if (globals.m_nMission == 12300 || globals.m_nMission == 12400) 
					{
						NPC_Dialog(Npc, (byte) 1, 2055) ;
					}
					else if (globals.m_nMission == 12700) 
					{
						NPC_Dialog(Npc, (byte) 1, 2057) ;
					}
					else if (globals.m_nMission == 12800) 
					{
						NPC_Dialog(Npc, (byte) 1, 2058) ;
					}
					else if (globals.m_nMission == 15500) 
					{
						if (globals.m_ItemState[41] == 2)
						{
							NPC_Dialog(Npc, (byte) 1, 2060) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 1, 2066) ;
						}
					}
				}
    			break;
			case 4:
				// The ranges are contiguous from 114 to 804 (114–299, 300–308, 309–700, 701–804),
				// then three exact values, then everything above 900.
				if (globals.m_nMission >= 114 && globals.m_nMission < 300) 
				{
					NPC_Dialog(Npc, (byte) 4, 1020) ;
				}
				else if (globals.m_nMission >= 300 && globals.m_nMission < 309) 
				{
					NPC_Dialog(Npc, (byte) 4, 1035) ;
				}
				else if (globals.m_nMission >= 309 && globals.m_nMission < 701) 
				{
					NPC_Dialog(Npc, (byte) 4, 1087) ;
				}
				else if (globals.m_nMission >= 701 && globals.m_nMission < 805) 
				{
					if (globals.m_Doctor_DiFirst == 0)
					{
						NPC_Dialog(Npc, (byte) 4, 1096) ;
					}
					else
					{
						NPC_Dialog(Npc, (byte) 4, 1097) ;
					}
				}
				else if (globals.m_nMission == 805 || 
							globals.m_nMission == 811 || 
							globals.m_nMission == 821) 
				{
					// Reset to 0 before the dialog, so the next visit in the 701–804 range sees 0
					// and picks dialog 1096 again.
					globals.m_Doctor_DiFirst = 0 ;
					
					NPC_Dialog(Npc, (byte) 2, 1078) ;
				}
				else if (globals.m_nMission > 900) NPC_Dialog(Npc, (byte) 4, 1104) ;
				break;
			case 5:
				// Only below mission 200; move point 7 is used with dialog 1005.
				if (globals.m_nMission < 200) 
				{
					NPC_Dialog(Npc, (byte) 7, 1005) ;
				}
				break;
			case 6:
				// Above 821 only 850 and values over 900 have dialogs; 822–849 and 851–900 produce
				// nothing for this NPC.
				if (globals.m_nMission < 10000)
				{
					if (globals.m_nMission < 114) 
					{
						NPC_Dialog(Npc, (byte) 4, 1002) ;
					}
					else if (globals.m_nMission == 114) 
					{
						if (globals.m_YjFriend_DiFirst == 0)
						{
							NPC_Dialog(Npc, (byte) 4, 1014) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 4, 1015) ;
						}
					}
					else if (globals.m_nMission >= 200 && globals.m_nMission < 300)
					{
						NPC_Dialog(Npc, (byte) 4, 1025) ;
					}
					else if (globals.m_nMission >= 300 && globals.m_nMission < 701)
					{
						if (globals.m_YjFriend_DiFirst == 0)
						{
							NPC_Dialog(Npc, (byte) 4, 1031) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 4, 1032) ;
						}
					}
					else if (globals.m_nMission >= 701 && globals.m_nMission <= 821)
					{
						NPC_Dialog(Npc, (byte) 5, 1099) ;
					}
					else if (globals.m_nMission == 850)
					{
						NPC_Dialog(Npc, (byte) 5, 1106) ;
					}
					else if (globals.m_nMission > 900) NPC_Dialog(Npc, (byte) 5, 1103) ;
				}
				else
				{
					// From 11210 upward every value matches the last branch, so any later mission
					// keeps showing 2039 or 2041.
					if (globals.m_nMission <= 10060)
					{
						if (globals.m_YjFriend_DiFirst == 0)
						{
							NPC_Dialog(Npc, (byte) 7, 2007) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 7, 2008) ;
						}
					}
					else if (globals.m_nMission == 10070) 
					{
						if (globals.m_YjFriend_DiFirst == 0)
						{
							NPC_Dialog(Npc, (byte) 2, 2017) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 2, 2018) ;
						}
					}
					else if (globals.m_nMission == 11120 || globals.m_nMission == 11130) 
					{
						NPC_Dialog(Npc, (byte) 1, 2031) ;
					}
					else if (globals.m_nMission >= 11210) 
					{
						if (globals.m_YjFriend_DiFirst == 0)
						{
							NPC_Dialog(Npc, (byte) 1, 2039) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 1, 2041) ;
						}
					}
				}
				break;
			case 7:
				// Same range layout as NPC 6, but in the upper block a different _DiFirst field
				// chooses between 2005 and 2006, while mission 10070 still tests the same field as
				// NPC 6.
				if (globals.m_nMission < 10000)
				{
					if (globals.m_nMission < 114) 
					{
						NPC_Dialog(Npc, (byte) 1, 1001) ;
					}
					else if (globals.m_nMission == 114) 
					{
						NPC_Dialog(Npc, (byte) 1, 1013) ;
					}
					else if (globals.m_nMission >= 200 && globals.m_nMission < 300)
					{
						NPC_Dialog(Npc, (byte) 1, 1024) ;
					}
					else if (globals.m_nMission >= 300 && globals.m_nMission < 309)
					{
						NPC_Dialog(Npc, (byte) 5, 1036) ;
					}
					else if (globals.m_nMission >= 309 && globals.m_nMission < 701)
					{
						NPC_Dialog(Npc, (byte) 5, 1088) ;
					}
					else if ((globals.m_nMission >= 701 && globals.m_nMission <= 821))
					{
						NPC_Dialog(Npc, (byte) 4, 1098) ;
					}
					else if (globals.m_nMission == 850)
					{
						NPC_Dialog(Npc, (byte) 4, 1105) ;
					}
					else if (globals.m_nMission > 900) NPC_Dialog(Npc, (byte) 4, 1102) ;
				}
				else
				{
					if (globals.m_nMission <= 10060)
					{
						if (globals.m_Yunjeong_DiFirst == 0)
						{
							NPC_Dialog(Npc, (byte) 7, 2005) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 7, 2006) ;
						}
					}
					else if (globals.m_nMission == 10070) 
					{
						if (globals.m_YjFriend_DiFirst == 0)
						{
							NPC_Dialog(Npc, (byte) 2, 2017) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 2, 2018) ;
						}
					}
					else if (globals.m_nMission == 11120 || globals.m_nMission == 11130) 
					{
						NPC_Dialog(Npc, (byte) 1, 2031) ;
					}
					else if (globals.m_nMission >= 11210) 
					{
						NPC_Dialog(Npc, (byte) 1, 2040) ;
					}
				}
				break;
			case 8:
				// Mission exactly 300 matches neither branch (the first stops below 300, the
				// second needs above 300), so nothing is set there.
				if (globals.m_nMission >= 114 && globals.m_nMission < 300) 
				{
					NPC_Dialog(Npc, (byte) 5, 1021) ;
				}
				else if (globals.m_nMission > 300) 
				{
					NPC_Dialog(Npc, (byte) 4, 1039) ;
				}
				break;
			case 9:
				// The only branch in this method that changes m_nMission. At mission 6, meeting
				// this NPC advances to 7 and sets no dialog, so the room handler's request stays
				// in effect for this pass.
				if (globals.m_nMission == 6)
				{
					globals.m_nMission = 7 ;
				}
				else if (globals.m_nMission == 8)
				{
					NPC_Dialog(Npc, (byte) 4, 112) ;
				}
				else if (globals.m_nMission == 9)
				{
					NPC_Dialog(Npc, (byte) 4, 135) ;
				}
				else if (globals.m_nMission == 11)
				{
					NPC_Dialog(Npc, (byte) 4, 136) ;
				}
				else if (globals.m_nMission == 12)
				{
					NPC_Dialog(Npc, (byte) 4, 137) ;
				}
				else if (globals.m_nMission == 15)
				{
					// At mission 15 the dialog depends on item 2 and on the selected bag item. For
					// example, item 2 in state 2 with item 2 selected gives 117, another selection
					// gives 139, and item 2 not in state 2 gives 116.
					if (globals.m_ItemState[2] == 2)
					{
						if (globals.m_Select_Item == 2)
						{
							globals.m_nDialog = 117 ;
						}
						else
						{
							globals.m_nDialog = 139 ;
						}
					}
					else
					{
						globals.m_nDialog = 116 ;
					}
					
					NPC_Dialog(Npc, (byte) 4, globals.m_nDialog) ;
				}
				else if (globals.m_nMission == 16)
				{
					NPC_Dialog(Npc, (byte) 4, 140) ;
				}
				else if (globals.m_nMission == 17)
				{
					NPC_Dialog(Npc, (byte) 4, 141) ;
				}
				else if (globals.m_nMission == 19)
				{
					NPC_Dialog(Npc, (byte) 4, 142) ;
				}
				else if (globals.m_nMission == 30)
				{
					// At mission 30 the chain needs room item 0 in state 2, then item 13 in state
					// 4, then the _DiFirst flag. Room item 0 in any other state gives 121, and
					// item 13 not in state 4 gives 122.
					if (globals.m_RoomItemState[0] == 2)
					{
						if (globals.m_ItemState[13] == 4)
						{
							if (globals.m_Doctor_DiFirst == 1)
							{
								globals.m_nDialog = 138 ;
							}
							else
							{
								globals.m_nDialog = 123 ;
							}
						}
						else
						{
							globals.m_nDialog = 122 ;
						}
					}
					else
					{
						globals.m_nDialog = 121 ;
					}
					
					NPC_Dialog(Npc, (byte) 4, globals.m_nDialog) ;
				}
				else if (globals.m_nMission == 31)
				{
					NPC_Dialog(Npc, (byte) 4, 124) ;
				}
				else if (globals.m_nMission == 33)
				{
					NPC_Dialog(Npc, (byte) 4, 143) ;
				}
				else if (globals.m_nMission == 40)
				{
					NPC_Dialog(Npc, (byte) 4, 144) ;
				}
				else if (globals.m_nMission >= 114 && globals.m_nMission < 300) 
				{
					NPC_Dialog(Npc, (byte) 0, 1021) ;
				}
				else if (globals.m_nMission > 300) 
				{
					NPC_Dialog(Npc, (byte) 0, 1037) ;
				}
				break;
			case 10:
				// Missions 114–299 give dialog 1022 at point 2, the same as NPC 11. Above 300 this
				// NPC is first turned to DIR_RIGHT.
				if (globals.m_nMission >= 114 && globals.m_nMission < 300) 
				{
					NPC_Dialog(Npc, (byte) 2, 1022) ;
				}
				else if (globals.m_nMission > 300) 
				{
					// The direction is written before the dialog is requested, so the NPC already
					// faces right when the dialog starts.
					globals.m_Char_Dir[Npc] = DIR_RIGHT ;
					
					NPC_Dialog(Npc, (byte) 3, 1040) ;
				}
				break;
			case 11:
				// Mission exactly 300 again falls between the two ranges and produces nothing.
				if (globals.m_nMission >= 114 && globals.m_nMission < 300) 
				{
					NPC_Dialog(Npc, (byte) 2, 1022) ;
				}
				else if (globals.m_nMission > 300) 
				{
					NPC_Dialog(Npc, (byte) 2, 1038) ;
				}
				break;
			case 12:
				// Mission 300 and below produce no dialog; from 701 upward there is no upper
				// bound.
				if (globals.m_nMission > 300 && globals.m_nMission < 701) 
				{
					NPC_Dialog(Npc, (byte) 2, 1041) ;
				}
				else if (globals.m_nMission >= 701) 
				{
					NPC_Dialog(Npc, (byte) 2, 1100) ;
				}
				break;
			case 14:
				// This NPC has no split at 10000, so every mission up to 10060, including low
				// ones, shows 2009 or 2010.
				if (globals.m_nMission <= 10060)
				{
					if (globals.m_Doctor_DiFirst == 0)
					{
						NPC_Dialog(Npc, (byte) 2, 2009) ;
					}
					else
					{
						NPC_Dialog(Npc, (byte) 2, 2010) ;
					}
				}
				else if (globals.m_nMission == 10070) 
				{
					if (globals.m_Doctor_DiFirst == 0)
					{
						NPC_Dialog(Npc, (byte) 1, 2019) ;
					}
					else
					{
						NPC_Dialog(Npc, (byte) 1, 2020) ;
					}
				}
				else if (globals.m_nMission >= 11100 && globals.m_nMission < 11130) 
				{
					if (globals.m_Doctor_DiFirst == 0)
					{
						NPC_Dialog(Npc, (byte) 1, 2026) ;
					}
					else
					{
						NPC_Dialog(Npc, (byte) 1, 2027) ;
					}
				}
				else if (globals.m_nMission == 11130) 
				{
					// At 11130 a _DiFirst field other than the one used in the neighbouring ranges
					// decides first. When it equals 1, dialog 2034 wins before the usual pair is
					// considered.
					if (globals.m_Police_DiFirst == 1)
					{
						NPC_Dialog(Npc, (byte) 1, 2034) ;
					}
					else
					{
						if (globals.m_Doctor_DiFirst == 0)
						{
							NPC_Dialog(Npc, (byte) 1, 2026) ;
						}
						else
						{
							NPC_Dialog(Npc, (byte) 1, 2027) ;
						}
					}
				}
				else if (globals.m_nMission == 11210 || globals.m_nMission == 11220) 
				{
					if (globals.m_Doctor_DiFirst == 0)
					{
						NPC_Dialog(Npc, (byte) 1, 2036) ;
					}
					else
					{
						NPC_Dialog(Npc, (byte) 1, 2038) ;
					}
				}
				break;
			case 15:
				// Every value outside the listed ranges falls to 2069, including all missions up
				// to 10060. For example, mission 11210 gives 2067 when the _DiFirst field is 0 and
				// 2070 when it is 1.
				if (globals.m_nMission > 10060 && globals.m_nMission < 10090) 
				{
					NPC_Dialog(Npc, (byte) 4, 2016) ;
				}
				else if ((globals.m_nMission >= 10090 && globals.m_nMission < 11210) || 
							(globals.m_nMission == 11210 && globals.m_YjFriend_DiFirst == 0))
				{
					NPC_Dialog(Npc, (byte) 4, 2067) ;
				}
				else if (globals.m_nMission >= 11210 && globals.m_nMission < 12000 && 
						globals.m_YjFriend_DiFirst == 1)
				{
					NPC_Dialog(Npc, (byte) 4, 2070) ;
				}
				else
				{
					NPC_Dialog(Npc, (byte) 4, 2069) ;
				}
				break;
    	}
	} // CheckEvent_Char(int Npc, int Mission)
	
    void NPC_Dialog(int npc, byte point, int DiNum)
    {
		// The byte cast keeps only the low 8 bits; callers pass indexes 0 to 15, which fit.
		globals.m_nDialog_Who = (byte) npc ;
 		// The point argument becomes the same m_Move_NextPoint that room hotspots set, so an NPC
 		// match replaces the hotspot's move target as well as its event.
 		globals.m_Move_NextPoint   = point ;
 		globals.m_nDialog		   = DiNum ;
								
    	// Overwrites whatever event the room handler chose for this cell.
    	globals.m_CursorEvent = 3;	// NPC-Dialog 이벤트
    }
    
    void CheckEvent_Dog(int Npc)
    {
			// Event_NpcMeet only passes 0 to 15, so from there the first branch always runs; the
			// fallback only matters for other callers.
			if (Npc >= 0 && Npc < 16) 
	    	{
				// Event 9 with m_Dog_Who tells later code which NPC the dog was pointed at.
				globals.m_CursorEvent = 9;      	

				globals.m_Dog_Who = (byte) Npc ;
	    	} 
	    	else
	    	{
	    		globals.m_Dog_Who = 0 ;
			
	    		globals.m_CursorEvent = 0 ;	
	    	}
    }

    void Proc_Dog()
    {
			// Cleared first, so an order that matches neither value leaves no event behind.
			globals.m_CursorEvent 		= 0 ;

			// Order 1 reuses the NPC hit test; because m_Point_Mode decides the follow-up, it
			// reaches CheckEvent_Dog only when point mode is 1. Order 2 passes the currently
			// selected bag item to the tracing sequence.
			if (globals.m_Dog_Order == 1) Event_NpcMeet();
			else if (globals.m_Dog_Order == 2) Event_DogTracing(globals.m_Select_Item) ; // m_Select_Item : 현재 가방에 선택된 아이템
	}

    void Event_DogTracing(byte SItem)
    {
    	// A local copy lets the mission gate replace the item number without touching
    	// m_Select_Item.
    	byte nItem = SItem ;

    	// 미션 31 이하에서는 어떤 아이템이든 기본 처리로 보낸다
    	if (globals.m_nMission <= 31)
    	{
    		// 100 matches no case label, so up to mission 31 any item goes to the default branch.
    		nItem = 100 ;
    	}

    	// Only item 5 starts the multi-step sequence; every other item ends the dog order at once
    	// through the default branch.
    	switch(nItem)
    	{
   			case 5 : 
    		{
   					// When m_RoomState[2] is 0, item 5 does nothing at all, so the sequence waits
   					// until that room state changes.
   					if (globals.m_RoomState[2] != 0)
   					{
   						// One step runs per call, so the caller must keep invoking this while
   						// m_Dog_Order stays 2. The states are 0 to send the dog out, 1 to wait, 2
   						// to bring it back, and 3 or more to finish.
   						if (globals.m_Dog_Cnt == 0)
   						{
							globals.m_Move_NextPoint  = 0 ;

							short[] xy ;
							
							// Takes the pixel position of map point 0 (with second argument 1) as
							// the dog's destination.
							xy = globals.Map_PointXY((byte)0, (byte)1) ;

   							globals.m_Dog_Cnt = 1 ;

							// The dog is placed 52 pixels left of the point's x, at the same y.
							missionProc.DogAction_LoadSet(globals.m_Move_NextPoint, (byte)2,
									xy[0] - 52, xy[1]) ;
   						}
   						else if (globals.m_Dog_Cnt == 1)
   						{
   							// m_Timer[1] is only incremented here, never reset, so the 30-tick
   							// wait is counted from whatever value it held when step 1 began.
   							globals.m_Timer[1]++ ;
   							
   							globals.m_DogState = 2 ;
   							
   							// For example, from 0 it takes 30 calls at step 1 before m_Dog_Cnt
   							// becomes 2.
   							if (globals.m_Timer[1] >= 30)
   							{
   								globals.m_Dog_Cnt = 2 ;
   							}
   						}
   						else if (globals.m_Dog_Cnt == 2)
   						{
   							// The dog is marked as carrying something while it returns.
   							globals.m_bDog_Take = true ;
   							
   							globals.m_DogState = 1 ;
   							
   							// The return target is the hero's current map point, offset 39 pixels
   							// right and 8 up.
   							short[] xy = globals.Map_PointXY(globals.m_Hero_NowPoint, (byte) 1) ;

    		    			missionProc.DogAction_LoadSet(globals.m_Hero_NowPoint, (byte)2,
    		    					xy[0] + 39, xy[1] - 8) ;

   							globals.m_Dog_Cnt = 3 ;
    		    		}
   						else
   						{
   							// Final step: clears the carry flag, resets the counter and the
   							// selected item, returns point mode to the hero, and inserts item 9
   							// into the inventory.
   							globals.m_bDog_Take = false ;
   							
   							globals.m_Dog_Cnt = 0 ;
   							
   			   				globals.m_Select_Item = -1 ;

   			   				globals.mImage[9] = null ;
   			   				
   			   				globals.m_Point_Mode = 0 ;       // Point Mode  : Hero
   			   				
   			    			globals.m_nDialog = -1 ;

   			   				// The inventory insert happens before m_Cursor_Item is set, so item 9
   			   				// is in the bag by the time the dialog mode starts.
   			   				playFunction.Item_InvIns((byte) 9) ;

   			   				globals.m_Cursor_Item = 9 ;
   			   				
   			    			// Setting mode and step together switches the game into dialog at step
   			    			// 5. Dialog -1 here differs from the default branch's 6.
   			    			globals.m_Mode_Pro	=  MODE_DIALOG ;
   			    			globals.m_Mode_Step	=  5 ;

   			   				// Order 0 stops Proc_Dog from calling this method again.
   			   				globals.m_Dog_Order = 0 ;
   						}
   					}
    				break;
    			}
    			
    			default :
    			{
   					// Used when the item is not 5 or the mission is 31 or below: the selection and
   					// image slot 9 are cleared and point mode returns to the hero.
   					globals.m_Select_Item = -1 ;
   					
    				globals.mImage[9] = null ;
    				
   					globals.m_Point_Mode = 0 ;
    				
    				// Move_Init is called here but not in the item-5 path.
    				playFunction.Move_Init();

    				// Dialog 6 is started at step 5, the same dialog mode entry the item-5 path
    				// uses with dialog -1.
    				globals.m_nDialog = 6 ;
    				
    				globals.m_Mode_Pro	=  MODE_DIALOG ;
    				globals.m_Mode_Step	=  5 ;
    				
     	    		break;
    			}
    	}
	} // Event_DogTracing(byte SItem)
		
    void Event_Room_Office()
    {
    	// Cell number examples: posX 2 and posY 6 give 206, the drawer; posX 10 and posY 8 give
    	// 1008.
    	int Cur_Pos = (globals.m_Cursor_posX * 100) + globals.m_Cursor_posY ;
    	
    	// Reset before the switch, so any case that sets nothing ends with no event.
    	globals.m_CursorEvent = 0 ;

		// Cells 7 and 8 lie in column 0, because the number is posX * 100 + posY.
		switch(Cur_Pos)
    	{
        	// 서재문
        	case 7 :
        	case 8 :
        	{
				// Each hotspot sets the move point first, even when no event follows, so
				// m_Move_NextPoint can change without m_CursorEvent changing.
				globals.m_Move_NextPoint = 0;

				// From mission 5000 upward this door only shows dialog 26, and no room name is
				// set.
				if (globals.m_nMission < 5000)
				{
		    		// Language 0 picks the base string resource and 1 the _kr variant; any other
		    		// value leaves m_sRoomName null, as Proc_CursorEvent cleared it.
		    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_library) ;
		    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_library_kr) ;
					
					// Below mission 40 only the room name is set; m_CursorEvent stays 0.
					if (globals.m_nMission >= 40)
					{
						// A selected item takes priority over opening the door. Item 9 starts
						// event 6 with place 2, and any other item gives dialog 1.
						if (globals.m_Select_Item > -1 )
						{
							if (globals.m_Select_Item == 9) 
							{
								globals.m_nPlace = 2 ;

								globals.m_CursorEvent = 6;       
							}
							else
							{
								globals.m_nDialog = 1;
								globals.m_CursorEvent = 3;  // dialog
							}
						}
						else if (globals.m_RoomState[2] == 0)
						{
							// A door transition records the current location in m_NowLoc_Pre, the
							// target in m_NowLoc_Pro and an effect number, then raises event 1.
							// Here the target 2 is the location Proc_CursorEvent dispatches to
							// Event_Room_Library.
							globals.m_Effect_Num = 4;
						
							globals.m_NowLoc_Pre = globals.m_NowLoc;  
							globals.m_NowLoc_Pro = 2;
			    			
							globals.m_CursorEvent = 1 ;
						}
						else
						{
							// When the room state is not 0, the door shows dialog 10 instead of
							// moving.
							globals.m_nDialog = 10;
							globals.m_CursorEvent = 3;  // dialog
						}
					}
				}
				else
				{
					globals.m_nDialog = 26;
					globals.m_CursorEvent = 3;  // dialog
				}
        		break;
        	}

        	// 강아지문
        	case 9 :
        	{
				globals.m_Move_NextPoint = 0;

				// Item 2 in state 1 makes this cell a pickup. The take-type flag is set to true
				// here, unlike most pickups.
				if (globals.m_ItemState[2] == 1)
				{
					globals.m_ItemTakeType = true ;
					globals.m_CursorEvent = 4 ;            // iTEM GET 모드
					globals.m_Cursor_Item = 2 ;
				}
				else
				{
		    		// Callers use explanation type 3, which makes Set_Explain show the given text
		    		// rather than a name from a table.
		    		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_dogdoor)) ;
		    		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_dogdoor_kr)) ;

					if (globals.m_nMission >= 40)
					{
						globals.m_nDialog = 103;
						globals.m_CursorEvent = 3;  // dialog
					}
				}
        		break;
        	}
        	// 서랍
        	case 206 :
        	case 306 :
        	{
				globals.m_Move_NextPoint = 1;

				// Visiting the drawer at mission 9 advances the mission to 10, and the following
				// check then runs in the same call. For example, at mission 9 the mission becomes
				// 10, the mission-12 test fails, and event 5 with room item 2 replaces the drawer
				// text.
				if (globals.m_nMission == 9)			
				{
		    		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_drawer)) ;
		    		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_drawer_kr)) ;

					globals.m_nMission = 10 ;       
				}

				if (globals.m_nMission >= 9) 
				{
					// The drawer holds item 1 only once room item 2 is in state 1 and the mission
					// has reached 12; otherwise the drawer itself is shown as room item 2.
					if (globals.m_RoomItemState[2] == 1 && 
						globals.m_nMission >= 12)
					{
						if (globals.m_ItemState[1] == 1)
						{
							globals.m_Hero_Dir = DIR_UPRIGHT ;
							globals.m_ItemTakeType = false ;
							globals.m_CursorEvent = 4 ;         // iTEM GET 모드
							globals.m_Cursor_Item = 1 ;
						}
						else
						{
							globals.m_Hero_Dir = DIR_UPRIGHT ;

							globals.m_Cursor_Item = 2 ;
							globals.m_CursorEvent = 5;       
						}
					}
					else
					{
						globals.m_Hero_Dir = DIR_UPRIGHT ;

						globals.m_Cursor_Item = 2;  
						globals.m_CursorEvent = 5;       
					}
				}
				else
				{
		    		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_drawer)) ;
		    		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_drawer_kr)) ;
				}
        		break;
        	}
        	case 407 :
        	{
        		// This cell reacts only at mission exactly 5000, showing room item 27 with move
        		// point 3.
        		if (globals.m_nMission == 5000)
        		{
        			globals.m_Move_NextPoint = 3 ;
        			globals.m_Cursor_Item = 27 ;
        			globals.m_CursorEvent = 5 ;
        		}
        		break;
        	}
        	// 책장
        	case 703 :
        	case 803 :
        	{
				globals.m_Move_NextPoint = 6;

				if (globals.m_nMission >= 18)
				{
					// Both bookshelf cell pairs need room item 1 in state 1 and mission 30 or
					// above before their items (6 on row 3, 13 on row 4) can be taken.
					if (globals.m_RoomItemState[1] == 1 &&
						globals.m_nMission >= 30)
					{
						globals.m_Hero_Dir = DIR_UPLEFT ;

						if (globals.m_ItemState[6] == 1)
						{
							globals.m_ItemTakeType = false ;
							globals.m_CursorEvent = 4 ;         // iTEM GET 모드
							globals.m_Cursor_Item = 6 ;
						}
						else
						{
							globals.m_Cursor_Item = 1 ;
							globals.m_CursorEvent = 5;
						}
					}
					else
					{
						globals.m_Cursor_Item = 1 ;
						globals.m_CursorEvent = 5;
					}
				}
				else
				{
		    		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_cabinet)) ;
		    		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_cabinet_kr)) ;
				}
        		break;
        	}
        	case 704 :
        	case 804 :
        	{
				globals.m_Move_NextPoint = 6;

				if (globals.m_nMission >= 18)
				{
					if (globals.m_RoomItemState[1] == 1 &&
						globals.m_nMission >= 30)
					{
						globals.m_Hero_Dir = DIR_UPLEFT ;

						// Same rule as the row above, but for item 13.
						if (globals.m_ItemState[13] == 1)
						{
							globals.m_ItemTakeType = false ;
							globals.m_CursorEvent = 4 ;         // iTEM GET 모드
							globals.m_Cursor_Item = 13 ;
						}
						else
						{
							globals.m_Cursor_Item = 1 ;
							globals.m_CursorEvent = 5;
						}
					}
					else
					{
						globals.m_Cursor_Item = 1 ;
						globals.m_CursorEvent = 5;
					}
				}
				else
				{
		    		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_cabinet)) ;
		    		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_cabinet_kr)) ;
				}
        		break;
        	}
        	case 809 :
        	{
				globals.m_Move_NextPoint = 5;

				globals.m_Hero_Dir = DIR_LEFT ;

				// Only a selected item 13 reacts here, starting event 6 with place 1; without it,
				// only the move point and the facing direction change.
				if (globals.m_Select_Item == 13)
				{
					globals.m_nPlace = 1 ;

					globals.m_CursorEvent = 6;       
				}
        		break;
        	}
        	// 개목걸이
        	case 1008 :
        	case 1009 :
            {
	    		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_leash)) ;
	    		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_leash_kr)) ;

				// Active only for missions 30 to 99 while room item 0 is not in state 2; otherwise
				// only the text is shown.
				if (globals.m_nMission >= 30 &&
					globals.m_nMission < 100 &&
					globals.m_RoomItemState[0] != 2)
				{
					globals.m_Hero_Dir = DIR_RIGHT;

					globals.m_Move_NextPoint = 5;

					// A selected item is tested first: item 1 gives dialog 106 and anything else
					// gives dialog 1. With no selection, room item 0 in state 0 gives dialog 105.
					if (globals.m_Select_Item > -1 )
					{
						if (globals.m_Select_Item == 1)
						{
							globals.m_nDialog = 106;
							globals.m_CursorEvent = 3;  // dialog
						}
						else
						{
							globals.m_nDialog = 1;
							globals.m_CursorEvent = 3;  // dialog
						}
					}
					else if (globals.m_RoomItemState[0] == 0) 
					{
						globals.m_nDialog = 105;
						globals.m_CursorEvent = 3;  // dialog
					}
					else if (globals.m_RoomItemState[0] == 1) 
					{
						// Room item 0 in state 1 also turns NPC 0 to face right before the
						// room-item event.
						globals.m_Char_Dir[0] = DIR_RIGHT;

						globals.m_Cursor_Item = 0;  
						globals.m_CursorEvent = 5;
					}
				}
            	break;
            }
            
        	default :
        	{
				// Any cell without a case clears the place, the room name, the pending location
				// and the event, so leaving a hotspot always cancels its request.
				globals.m_nPlace = 0 ;
				globals.m_sRoomName = null ;
				
				globals.m_NowLoc_Pro = 0 ;
				globals.m_CursorEvent = 0 ;
				
				break;
        	}
    	}
    } // Event_Room_Office()
	
    void Event_Room_Library()
    {
    	int Cur_Pos = (globals.m_Cursor_posX * 100) + globals.m_Cursor_posY ;

    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
    		case 4 :
    		case 5 :
    		case 6 :
    		case 7 :
            {
    			globals.m_Move_NextPoint = 0 ;
    			globals.m_CursorEvent = 5;
    			
				// Cell 5 shows room item 40 only when room items 8 and 40 are both in state 1;
				// cells 4, 6 and 7 always show room item 8.
				if (globals.m_RoomItemState[8] == 1 &&
					Cur_Pos == 5 &&
					globals.m_RoomItemState[40] == 1)
				{
					globals.m_Cursor_Item = 40 ;
				}
				else
				{
					globals.m_Cursor_Item = 8 ;
				}

    			break;
            }

    		case 104 :
    		case 105 :
    		case 106 :
    		case 107 :
    		case 204 :
    		case 205 :
    		case 206 :
    		case 207 :
    		{
    			// Below mission 100 the exit shows dialog 10; from 100 on it always moves to
    			// location 20, without checking any room state.
    			if (globals.m_nMission < 100)
    			{
					globals.m_Move_NextPoint = 1;
    				globals.m_nDialog = 10 ;
    				globals.m_CursorEvent = 3;  // dialog
    			}
    			else
    			{
					globals.m_Move_NextPoint = 1;

		    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_patio) ;
		    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_patio_kr) ;

					globals.m_Effect_Num = 4;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 20;

					globals.m_CursorEvent = 1 ;
    			}
           		break;
    		} 
    		case 502 :
    		{
    			globals.m_Move_NextPoint = 2 ;

    			// Room item 5 becomes available only above mission 5000 while it is still in state
    			// 0.
    			if (globals.m_nMission > 5000 && 
    					globals.m_RoomItemState[5] == 0)
    			{
        			globals.m_Cursor_Item = 5 ;
        			globals.m_CursorEvent = 5;
    			}

    			break;
    		}

    		case 505 :
    		{
    			globals.m_Move_NextPoint = 2 ;

    			// The pickup of item 46 requires state 1; once its state changes, the cell keeps
    			// only its move point.
    			if (globals.m_ItemState[46] == 1)
    			{
    				globals.m_Hero_Dir = DIR_UPLEFT ;

    				globals.m_ItemTakeType = false ;
    				globals.m_CursorEvent = 4 ;       // iTEM GET 모드
    				globals.m_Cursor_Item = 46 ;
    			}

    			break;
    		}

    		case 605 :
    		{
    			globals.m_Hero_Dir = DIR_UPLEFT ;

    			globals.m_Move_NextPoint = 2 ;

    			globals.m_Cursor_Item = 4 ;
    			globals.m_CursorEvent = 5;
    			
    			break;
    		}

     		case 606 :
   			{
	   			globals.m_Move_NextPoint = 2 ;
	
	   			// Item 48 can be taken only after room item 5 (offered at cell 502) has reached
	   			// state 1, which chains the two cells in order.
	   			if (globals.m_RoomItemState[5] == 1 && 
	   					globals.m_ItemState[48] == 1)
	   			{
	   				globals.m_ItemTakeType = true ;
	   				globals.m_CursorEvent = 4 ;           // iTEM GET 모드
	   				globals.m_Cursor_Item = 48 ;
	   			}
	
	   			break;
   			}

    		case 607 :
    		{
    			// Event 8 at this cell needs scroll point 1, and at cell 1007 it needs scroll
    			// point 0, so only one of the two is active for a given scroll position.
    			if (globals.m_MapScrollPoint == 1)
    			{
    				globals.m_Move_NextPoint = 7 ;
    				globals.m_CursorEvent = 8 ;
    			}
    			break;
    		}

    		case 703 :
    		case 704 :
    		{
    			globals.m_Move_NextPoint = 2 ;

    			// Item 47 in state 1 unlocks room item 42, so the item and room-item indexes
    			// differ here.
    			if (globals.m_ItemState[47] == 1)
    			{
    				globals.m_Cursor_Item = 42 ;
    				globals.m_CursorEvent = 5;
    			}
    			break;
    		}

    		case 705 :
    		{
    			globals.m_Move_NextPoint = 2 ;

    			// Item 12 can be taken only once room item 6 is in state 1; before that, the cell
    			// shows room item 6.
    			if (globals.m_RoomItemState[6] == 1)
    			{
    				if (globals.m_ItemState[12] == 1)
    				{
    					globals.m_Hero_Dir = DIR_UPRIGHT ;
    				
    					globals.m_ItemTakeType = false ;
    					globals.m_CursorEvent = 4 ;          	   	
    					globals.m_Cursor_Item = 12 ;
    				}
    				else
    				{
    					globals.m_Hero_Dir = DIR_UPRIGHT ;

    					globals.m_Cursor_Item = 6 ;
    					globals.m_CursorEvent = 5;
    				}
    			}
    			else
    			{
    				globals.m_Hero_Dir = DIR_UPRIGHT ;
    				
    				globals.m_Cursor_Item = 6 ;
    				globals.m_CursorEvent = 5;
    			}
    			break;
    		}

    		case 805 :
    		{
    			globals.m_Hero_Dir = DIR_UPRIGHT ;

    			globals.m_Move_NextPoint = 2 ;

    			globals.m_Cursor_Item = 7 ;
    			globals.m_CursorEvent = 5;
    			
    			break;
    		}

    		case 1007 :
    		{
    			if (globals.m_MapScrollPoint == 0)
    			{
    				globals.m_Move_NextPoint = 6 ;
    				globals.m_CursorEvent = 8 ;
    			}
    			break;
    		}

    		case 1106 :
    		{
    			globals.m_Move_NextPoint = 3 ;

    			// Same chain as cell 705: room item 3 in state 1 gates item 10.
    			if (globals.m_RoomItemState[3] == 1)
				{
    				globals.m_Hero_Dir = DIR_UPRIGHT ;

					if (globals.m_ItemState[10] == 1)
					{
						globals.m_ItemTakeType = false ;
						globals.m_CursorEvent = 4 ;          			
						globals.m_Cursor_Item = 10 ;
					}
					else
					{
						globals.m_Cursor_Item = 3 ;
						globals.m_CursorEvent = 5;
					}
				}
    			else
    			{
    				globals.m_Hero_Dir = DIR_UPRIGHT ;

    				globals.m_Cursor_Item = 3 ;
    				globals.m_CursorEvent = 5;
        		}
    			break;
    		}

    		case 1404 :
    		case 1405 :
    		case 1406 :
    		case 1407 :
    		case 1504 :
    		case 1505 :
    		case 1506 :
    		case 1507 :
    		{
    			// Below mission 100 this exit leads to location 1 when room state 1 is 0; from 100
    			// on it leads to location 19 instead.
    			if (globals.m_nMission < 100)
    			{
    				globals.m_Move_NextPoint = 4 ;

		    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_agency) ;
		    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_agency_kr) ;

		    		if (globals.m_RoomState[1] == 0)
		    		{
		    			globals.m_Effect_Num = 3;

		    			globals.m_NowLoc_Pre = globals.m_NowLoc;
		    			globals.m_NowLoc_Pro = 1;

		    			globals.m_CursorEvent = 1 ;
		    		}
		    		else
		    		{
		    			globals.m_nDialog = 10 ;
		    			globals.m_CursorEvent = 3;  // dialog
		    		}
    			}
    			else
    			{
    				globals.m_Move_NextPoint = 4 ;

    				// This is the negation of: mission is 12200, or mission is above 12200 with
    				// the _DiFirst field at 0 and items 39, 16 and 40 all in state 2. For example,
    				// mission 12300 with those values shows dialog 2052, but the same mission with
    				// item 16 in state 1 moves to location 19.
    				if (globals.m_nMission != 12200 &&
    					(globals.m_nMission < 12200 || globals.m_Yunjeong_DiFirst != 0 ||
    					 globals.m_ItemState[39] != 2 || globals.m_ItemState[16] != 2 ||
    					 globals.m_ItemState[40] != 2))
    				{
			    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_living) ;
			    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_living_kr) ;

			    		globals.m_Effect_Num = 5;

			    		globals.m_NowLoc_Pre = globals.m_NowLoc;
			    		globals.m_NowLoc_Pro = 19;

			    		globals.m_CursorEvent = 1 ;
    				}
    				else
    				{
    					globals.m_nDialog = 2052 ;
    					globals.m_CursorEvent = 3;  // dialog
    				}
    			}
    			break;
    		}

        	default :           
        	{
    			globals.m_nPlace = 0 ;
    			globals.m_sRoomName = null ;
    			
    			globals.m_NowLoc_Pro = 0 ;
    			globals.m_CursorEvent = 0 ;	
            	
    			break; 
        	} 
    	}
    } // Event_Room_Library()

    void Event_Room_Gallery_01()
    {
    	int Cur_Pos = (globals.m_Cursor_posX * 100) + globals.m_Cursor_posY ;

    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
        	// 복도1-2 문
        	case 503 :
        	case 504 :
        	case 505 :
        	case 506 :
        	case 603 :
        	case 604 :
        	case 605 :
        	case 606 :
        	{
				globals.m_Move_NextPoint = 1;

				// Below mission 300 this door shows dialog 12 and sets no room name.
				if (globals.m_nMission >= 300)
				{
		    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_12) ;
		    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_12_kr) ;
					
					// Room state 3 is also checked by the other side of this door,
					// Event_Corridor_1_2 cell 7, so one value controls both directions.
					if (globals.m_RoomState[3] == 0)
					{
						globals.m_Effect_Num = 4;

						globals.m_NowLoc_Pre = globals.m_NowLoc;
						globals.m_NowLoc_Pro = 7;
        		    		
						globals.m_CursorEvent = 1 ;
					}
					else
					{
						globals.m_nDialog = 10 ;
						globals.m_CursorEvent = 3;  // dialog
					}
				}
				else
				{
					globals.m_nDialog = 12 ;
					globals.m_CursorEvent = 3;  // dialog
				}
        		break;
        	}
        	case 607 :
        	{
        		if (globals.m_MapScrollPoint == 1)
        		{
        			globals.m_Move_NextPoint = 5 ;
        			globals.m_CursorEvent = 8 ;
        		}
        		break;
        	}
        	// 석상
        	case 1005 :
        	case 1006 :
        	{    
				globals.m_Move_NextPoint = 2 ;

				// The statue opens the way to location 14 only when room items 10 and 11 are both
				// in state 1 and room state 13 is 0. With room item 10 in state 1 but the rest not
				// met, nothing happens.
				if (globals.m_RoomItemState[10] == 1)
				{
					if (globals.m_RoomItemState[11] == 1 &&
							globals.m_RoomState[13] == 0)
					{
						globals.m_Hero_Dir = DIR_UPRIGHT ;

						globals.m_Effect_Num = 5;

						globals.m_NowLoc_Pre = globals.m_NowLoc;
						globals.m_NowLoc_Pro = 14 ;
				
						globals.m_CursorEvent = 1 ;
					}
				}
				else
				{
		    		// Until room item 10 reaches state 1, the statue shows its text and dialog 29.
		    		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_statue)) ;
		    		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_statue_kr)) ;

		    		globals.m_nDialog = 29 ;
					globals.m_CursorEvent = 3;  // dialog
				}

				break;
        	}
        	case 1007 :
        	{
        		if (globals.m_MapScrollPoint == 0)
        		{
        			globals.m_Move_NextPoint = 4 ;
        			globals.m_CursorEvent = 8 ;
        		}
        		break;
        	}
        	// 복도1-4 문
        	case 1303 :
        	case 1304 :
        	case 1305 :
        	case 1306 :
        	case 1307 :
        	case 1403 :
        	case 1404 :
        	case 1405 :
        	case 1406 :
        	case 1407 :
        	case 1503 :
        	case 1504 :
        	case 1505 :
        	case 1506 :
        	case 1507 :
        	{
        		globals.m_Move_NextPoint = 3 ;

	    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_14) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_14_kr) ;

	    		// Room state 4 is shared with Event_Corridor_1_4 cell 7, the same door seen from
	    		// the corridor.
	    		if (globals.m_RoomState[4] == 0)
	    		{
	    			globals.m_Effect_Num = 3;

	    			globals.m_NowLoc_Pre = globals.m_NowLoc;
	    			globals.m_NowLoc_Pro = 10;

	    			globals.m_CursorEvent = 1 ;
	    		}
	    		else
	    		{
	    			globals.m_nDialog = 10 ;
	    			globals.m_CursorEvent = 3;  // dialog
	    		}

        		break;
        	}

        	default :           
        	{
        		globals.m_nPlace = 0 ;
        		globals.m_sRoomName = null ;
        				
    			globals.m_NowLoc_Pro = 0 ;
    	    	globals.m_CursorEvent = 0 ;	
        				
        		break; 
        	} 
    	}
    } // Event_Room_Gallery_01()

    void Event_Room_Gallery_02()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;

    	globals.m_CursorEvent	= 0 ;

    	switch(Cur_Pos)
    	{
        	// 복도1-2 문
        	case 102 :
        	case 103 :
        	case 104 :
        	case 105 :
        	case 106 :
        	case 107 :
        	case 202 :
        	case 203 :
        	case 204 :
        	case 205 :
        	case 206 :
        	case 207 :
        	case 303 :
        	case 304 :
        	case 305 :
        	case 306 :
        	case 307 :
    		{
				globals.m_Move_NextPoint = 1 ;

	    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_12) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_12_kr) ;

				// Missions 407 to 411 block this door with dialog 16, even though the room name
				// has already been set.
				if (globals.m_nMission >= 407 &&
					globals.m_nMission <= 411)
				{
					globals.m_nDialog = 16 ;
					globals.m_CursorEvent = 3;  // dialog
				}
				else if (globals.m_RoomState[5] == 0)
				{
					// Room state 5 is shared with Event_Corridor_1_2 cell 1007, which tests it as
					// part of a larger condition.
					globals.m_Effect_Num = 4;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 7;
			    			
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 10 ;
					globals.m_CursorEvent = 3;  // dialog
				}
				break;
    		}	
    		case 108 :
    		{
    			globals.m_Move_NextPoint = 0 ;

    			if (globals.m_ItemState[18] == 1)
    			{
    				globals.m_ItemTakeType = false ;
    				globals.m_CursorEvent = 4 ;       // iTEM GET 모드
    				globals.m_Cursor_Item = 18 ;
    			}
    			break;
    		}
    		case 607 :
    		{
    			if (globals.m_MapScrollPoint == 1)
    			{
    				globals.m_Move_NextPoint = 6 ;
    				globals.m_CursorEvent = 8 ;
    			}
    			break;
        	}
        	case 803 :
        	{
				globals.m_Move_NextPoint = 2 ;

				// This cell uses m_nMission_Sub, not m_nMission, and shows room item 12 only while
				// it is still in state 0.
				if (globals.m_nMission_Sub == 1001 &&
					globals.m_RoomItemState[12] == 0)
				{
					globals.m_Hero_Dir = DIR_UPRIGHT ;

					globals.m_Cursor_Item = 12 ;
					globals.m_CursorEvent = 5;
				}
				break;
        	}
        	case 804 :
        	case 805 :
        	{
        		globals.m_Move_NextPoint = 2 ;

        		// The chain runs in a fixed order: room item 12 must reach state 1, then room item
        		// 13, and only then can items 21 and 22 be taken.
        		if (globals.m_nMission_Sub >= 1001)
        		{
        			if (globals.m_RoomItemState[12] == 1)
        			{
        				globals.m_Hero_Dir = DIR_UPRIGHT ;

        				if (globals.m_RoomItemState[13] == 1)
        				{
        					globals.m_Hero_Dir = DIR_UPRIGHT ;

        					if (globals.m_ItemState[21] == 1)
        					{
        						globals.m_ItemTakeType = false ;
        						globals.m_CursorEvent = 4 ;       // iTEM GET 모드
        						globals.m_Cursor_Item = 21 ;
        					}
        					else if (globals.m_ItemState[21] == 2 &&
        							globals.m_ItemState[22] == 1)
        					{
        						// Item 22 is offered only after item 21 has reached state 2, so
        						// the two pickups happen one after the other on the same cells.
        						globals.m_ItemTakeType = false ;
        						globals.m_CursorEvent = 4 ;       // iTEM GET 모드
        						globals.m_Cursor_Item = 22 ;
        					}
        				}
        				else
        				{
        					globals.m_Hero_Dir = DIR_UPRIGHT ;

        					globals.m_Cursor_Item = 13 ;
        					globals.m_CursorEvent = 5;
        				}
        			}
        			else
        			{
        				globals.m_Hero_Dir = DIR_UPRIGHT ;

        				globals.m_Cursor_Item = 12 ;
        				globals.m_CursorEvent = 5;
        			}
        		}
        		break;
        	}
        	// 복도2-3 문
        	case 904 :
        	case 905 :
        	case 906 :
        	case 1004 :
        	case 1005 :
        	case 1006 :
        	{
        		globals.m_Move_NextPoint = 3 ;

	    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_23) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_23_kr) ;

	    		// Room state 6 is shared with Event_Corridor_2_3 cell 7.
	    		if (globals.m_RoomState[6] == 0)
	    		{
	    			globals.m_Effect_Num = 3;

	    			globals.m_NowLoc_Pre = globals.m_NowLoc;
	    			globals.m_NowLoc_Pro = 8;

	    			globals.m_CursorEvent = 1 ;
	    		}
	    		else
	    		{
	    			globals.m_nDialog = 10 ;
	    			globals.m_CursorEvent = 3;  // dialog
	    		}
        		break;
        	}
        	case 1007 :
        	{
        		if (globals.m_MapScrollPoint == 0)
        		{
        			globals.m_Move_NextPoint = 5 ;
        			globals.m_CursorEvent = 8 ;
        		}
        		break;
        	}
        	case 1607 :
        	{
        		globals.m_Move_NextPoint = 4 ;

        		// Item 19 pickup in state 1, with the take-type flag left false.
        		if (globals.m_ItemState[19] == 1)
        		{
        			globals.m_ItemTakeType = false ;
        			globals.m_CursorEvent = 4 ;       // iTEM GET 모드
        			globals.m_Cursor_Item = 19 ;
        		}
        		break;
        	}

        	default :           
        	{
				globals.m_nPlace = 0 ;
				globals.m_sRoomName = null ;
				
				globals.m_NowLoc_Pro = 0 ;
				globals.m_CursorEvent = 0 ;	
				
				break; 
        	} 
    	}
    } // Event_Room_Gallery_02()
    
    void Event_Room_Gallery_03()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
    		// 복도2-3 문
        	case 503 :
        	case 504 :
        	case 505 :
        	case 506 :
        	case 603 :
        	case 604 :
        	case 605 :
        	case 606 :
        	{
				globals.m_Move_NextPoint = 1 ;

	    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_23) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_23_kr) ;

				// Room state 7 is shared with Event_Corridor_2_3 cell 1007.
				if (globals.m_RoomState[7] == 0)
				{
					globals.m_Effect_Num = 4;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 8;
			    			
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 10 ;
					globals.m_CursorEvent = 3;  // dialog
				}

        		break;
        	}
        	case 607 :
        	{
        		if (globals.m_MapScrollPoint == 1)
        		{
        			globals.m_Move_NextPoint = 5 ;
        			globals.m_CursorEvent = 8 ;
        		}
        		break;
        	}
	   		case 900 :
	   		{
	   			// Only missions 412 and 413 react here.
	   			if (globals.m_nMission > 411 &&
	   				globals.m_nMission < 414)
	   			{
		    		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_camera)) ;
		    		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_camera_kr)) ;

	   				// Using the hero's current point as the move target keeps the hero where they
	   				// are while the dialog shows.
	   				globals.m_Move_NextPoint = globals.m_Hero_NowPoint ;
	   			
					globals.m_nDialog = 1052 ;
	   				globals.m_CursorEvent = 3;  // dialog
	   			}
	
	   			break;
	   		}
	   		case 907 :
	   		{
	   			globals.m_Move_NextPoint = 2 ;

	   			// With item 23 in state 1, room item 14 decides the result: in state 0 the item is
	   			// taken, otherwise room item 14 is shown. Any other item-23 state gives nothing.
	   			if (globals.m_ItemState[23] == 1)
	   			{
	   				if (globals.m_RoomItemState[14] == 0)
	   				{
	   					globals.m_ItemTakeType = true ;
	   					globals.m_CursorEvent = 4 ;       // iTEM GET 모드
	   					globals.m_Cursor_Item = 23 ;
	   				}
	   				else
	   				{
	   					globals.m_Cursor_Item = 14 ;
	   					globals.m_CursorEvent = 5;
	   				}
	   			}
	   			break;
	   		}
	   		// 석상
	        case 1005 :
	        case 1006 :
	        {
				globals.m_Move_NextPoint = 2 ;
	           				
	            // Mission 501 matches none of the three branches (above 501, exactly 500, below
	            // 500), so at 501 this statue sets only its move point.
	            if (globals.m_nMission > 501)
	            {
	               	if (globals.m_RoomItemState[14] == 1)
	                {
	                  	globals.m_Hero_Dir = DIR_UPLEFT ;

	                  	if (globals.m_RoomItemState[15] == 1)
	                  	{
	                  		// The statue leads to location 14 only when room items 14 and 15 are
	                  		// both in state 1 and room state 14 is 0.
	                  		if (globals.m_RoomState[14] == 0)
	                  		{
	                  			globals.m_Effect_Num = 5;

	                  			globals.m_NowLoc_Pre = globals.m_NowLoc;
	                  			globals.m_NowLoc_Pro = 14;

	                  			globals.m_CursorEvent = 1 ;
	                  		}
	                  	}
	                  	else
	                  	{
	                  		globals.m_Hero_Dir = DIR_UPLEFT ;

	                  		globals.m_Cursor_Item = 15 ;
	                  		globals.m_CursorEvent = 5;
	                  	}
	                }
	               	else if (globals.m_RoomItemState[14] == 0)
	               	{
	               		globals.m_Hero_Dir = DIR_UPLEFT ;

	               		globals.m_Cursor_Item = 14 ;
	               		globals.m_CursorEvent = 5;
	               	}
	            }
	            else if (globals.m_nMission == 500)
	            {
	            	// At mission 500 room item 14 is shown, and if it is already in state 1 the
	            	// mission advances to 501 in the same pass.
	            	globals.m_Hero_Dir = DIR_UPLEFT ;

	            	globals.m_Cursor_Item = 14 ;
	            	globals.m_CursorEvent = 5;

	            	if (globals.m_RoomItemState[14] == 1)
	            	{
	            		globals.m_nMission = 501 ;
	            	}
	            }
	            else if (globals.m_nMission < 500)
	            {
		    		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_statue)) ;
		    		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_statue_kr)) ;

		    		// Before mission 500 the statue only shows text with dialog 30.
		    		globals.m_nDialog = 30 ;
		    		globals.m_CursorEvent = 3;  // dialog
	            }

	            break;
	        }
	        case 1007 :
	        {
	        	if (globals.m_MapScrollPoint == 0)
	        	{
	        		globals.m_Move_NextPoint = 4 ;
	        		globals.m_CursorEvent = 8 ;
	        	}
	        	break;
	        }
	        // 복도3-4 문
	        case 1303 :
	        case 1304 :
	        case 1305 :
	        case 1306 :
	        case 1307 :
	        case 1403 :
	        case 1404 :
	        case 1405 :
	        case 1406 :
	        case 1407 :
	        case 1503 :
	        case 1504 :
	        case 1505 :
	        case 1506 :
	        case 1507 :
	        {
				globals.m_Move_NextPoint = 3 ;

	    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_34) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_34_kr) ;

				// Missions 407 to 411 block this door as well. Otherwise room state 8 decides, and
				// it is shared with Event_Corridor_3_4 cell 7.
				if (globals.m_nMission >= 407 &&
					globals.m_nMission <= 411)
				{
					globals.m_nDialog = 16 ;
					globals.m_CursorEvent = 3;  // dialog
				}
				else if (globals.m_RoomState[8] == 0)
				{
					globals.m_Effect_Num = 3;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 9;
                        			
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 10 ;
					globals.m_CursorEvent = 3;  // dialog
				}
				
				break;
	        }

	        default :           
	        {
	        	globals.m_nPlace = 0 ;
	        	globals.m_sRoomName = null ;

	        	globals.m_NowLoc_Pro = 0 ;
	        	globals.m_CursorEvent = 0 ;	
         				
	        	break; 
	        } 
    	}
    } // Event_Room_Gallery_03()
    
    void Event_Room_Gallery_04()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
        	// 축음기
        	case 208 :
        	{    
   				if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_phonograph)) ;
           		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_phonograph_kr)) ;

           		// The phonograph always shows dialog 28 at point 0, with no state checks.
           		globals.m_Move_NextPoint = 0 ;

           		globals.m_nDialog = 28 ;
           		globals.m_CursorEvent = 3;  // dialog
   			
   				break;
            }

        	// 복도1-4 문
        	case 504 :
        	case 505 :
        	case 506 :
        	case 604 :
        	case 605 :
        	case 606 :
        	{ 
        		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_14) ;
        		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_14_kr) ;

        		globals.m_Move_NextPoint = 2 ;

        		// The tests run in order: below 114 gives dialog 12, 200 to 203 gives dialog 11,
        		// and otherwise room state 9 at 0 moves to location 10. For example, mission 150
        		// with room state 9 set to 1 only sets the room name.
        		if (globals.m_nMission < 114)
        		{
        			globals.m_nDialog = 12 ;  
        			globals.m_CursorEvent = 3;  // dialog
        		}
        		else if (globals.m_nMission >= 200 &&
        				globals.m_nMission <= 203)
        		{
        			globals.m_nDialog = 11 ;
        			globals.m_CursorEvent = 3;  // dialog
        		}
        		else if (globals.m_nMission > 113 &&
        				globals.m_RoomState[9] == 0)
        		{
        			globals.m_Effect_Num = 4;

        			globals.m_NowLoc_Pre = globals.m_NowLoc;
        			globals.m_NowLoc_Pro = 10;

        			globals.m_CursorEvent = 1 ;
        		}

        		break;
        	}
        	case 607 :
        	{
        		if (globals.m_MapScrollPoint == 1)
        		{
        			globals.m_Move_NextPoint = 7 ;
        			globals.m_CursorEvent = 8 ;
        		}
        		break;
        	}
        	case 1007 :
        	{
        		if (globals.m_MapScrollPoint == 0)
        		{
        			globals.m_Move_NextPoint = 8 ;
        			globals.m_CursorEvent = 8 ;
        		}
        		break;
        	}
        	case 1210 :
        	{
        		globals.m_Move_NextPoint = 6 ;

        		// Item 16 pickup with the take-type flag set to true.
        		if (globals.m_ItemState[16] == 1)
        		{
        			globals.m_ItemTakeType = true ;
        			globals.m_CursorEvent = 4 ;       // iTEM GET 모드
        			globals.m_Cursor_Item = 16 ;
        		}
        		break;
        	}
        	// 복도3-4 문
    		case 1303 :
    		case 1304 :
    		case 1305 :
    		case 1306 :
    		case 1307 :
    		case 1403 :
    		case 1404 :
    		case 1405 :
    		case 1406 :
    		case 1407 :
    		case 1503 :
    		case 1504 :
    		case 1505 :
    		case 1506 :
    		case 1507 :
    		{
        		// This door always answers with dialog 10 and never moves to another location.
        		globals.m_Move_NextPoint = 5 ;

        		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_34) ;
        		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_34_kr) ;

				globals.m_nDialog = 10 ;
				globals.m_CursorEvent = 3 ;  		// dialog

       			break;
        	}
    		case 1309 :
    		{
    			globals.m_Move_NextPoint = 6 ;

    			// Items 17 and 15 sit on neighbouring cells, and each is offered only while its
    			// own state is 1.
    			if (globals.m_ItemState[17] == 1)
    			{
    				globals.m_ItemTakeType = false ;
    				globals.m_CursorEvent = 4 ;       // iTEM GET 모드
    				globals.m_Cursor_Item = 17 ;
    			}
    			break;
    		}
    		case 1409 :
    		{
    			globals.m_Move_NextPoint = 6 ;

    			if (globals.m_ItemState[15] == 1)
    			{
    				globals.m_ItemTakeType = false ;
    				globals.m_CursorEvent = 4 ;       // iTEM GET 모드
    				globals.m_Cursor_Item = 15 ;
    			}
    			break;
    		}

        	default :           
        	{
        		globals.m_nPlace = 0 ;
        		globals.m_sRoomName = null ;
        				
        		globals.m_NowLoc_Pro = 0 ;
        		globals.m_CursorEvent = 0 ;	
    				
        		break; 
        	} 
    	}
    } // Event_Room_Gallery_04()
    
    
    void Event_Corridor_1_2()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
        	case 7 :
        	{  
				globals.m_Move_NextPoint = 0 ;

	    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_1) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_1_kr) ;

				// Room state 3 is shared with Event_Room_Gallery_01's door to this corridor.
				if (globals.m_RoomState[3] == 0)
				{
					globals.m_Effect_Num = 4;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 3;
			    			
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 10 ;
					globals.m_CursorEvent = 3 ;  // dialog
				}

        		break;
        	}

        	// 화장실1-2 문
        	case 510 :
        	{
				globals.m_Move_NextPoint = 1 ;

	    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_rest) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_rest_kr) ;
				
				// Room state 15 is shared with Event_Toilet_1_2 cell 510.
				if (globals.m_RoomState[15] == 0)
				{
					globals.m_Effect_Num = 2;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 11 ;
			    			
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 10 ;
					
					globals.m_CursorEvent = 3;  // dialog
				}

        		break;
        	}
        	case 1007 :
        	{
				globals.m_Move_NextPoint = 2 ;

	    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_2) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_2_kr) ;

				// Java binds && tighter than ||, so this is ((room state 5 not 0 and mission below
				// 312) or dog not in this location or dog point not equal to NPC 12's point) and
				// mission below 701. From mission 701 on the door always opens. For example, at
				// mission 400 with the dog at this location on NPC 12's point, every part is false
				// and the door opens.
				if ((globals.m_RoomState[5] != 0 && globals.m_nMission < 312 ||
					 globals.m_DogState != globals.m_NowLoc ||
					 globals.m_Dog_NowPoint != globals.m_Npc_NowPoint[12]) &&
					globals.m_nMission < 701)
				{
					// Dialog 9 applies only below 312 with the dog at this location on NPC 12's
					// point; every other blocked case gives dialog 1041.
					if (globals.m_nMission < 312 &&
						globals.m_DogState == globals.m_NowLoc &&
						globals.m_Dog_NowPoint == globals.m_Npc_NowPoint[12])
					{
						globals.m_nDialog = 9 ;  
					}
					else
					{
						globals.m_nDialog = 1041 ;       				
					}

					globals.m_CursorEvent = 3;  // dialog
				}
				else
				{
					// The target location 4 is the one Event_Room_Gallery_02 handles.
					globals.m_Effect_Num = 3;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 4;

					globals.m_CursorEvent = 1 ;
				}
					
				break;
        	}

        	default :           
        	{
        		globals.m_nPlace = 0 ;
        		globals.m_sRoomName = null ;
        				
    			globals.m_NowLoc_Pro = 0 ;
    	    	globals.m_CursorEvent = 0 ;	
        				
        		break; 
        	} 
    	}
    } // Event_Corridor_1_2()
    

    void Event_Corridor_1_4()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
        	case 7 :
        	{  
				globals.m_Move_NextPoint = 0 ;

	    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_1) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_1_kr) ;

				// Room state 4 is shared with Event_Room_Gallery_01's door at cells 1303 to 1507.
				if (globals.m_RoomState[4] == 0)
				{
					globals.m_Effect_Num = 4;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 3;
			    			
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 10 ;
					globals.m_CursorEvent = 3;  // dialog
				}

        		break;
        	}

        	// 전기실 문
        	case 510 :
        	{
				globals.m_Move_NextPoint = 1 ;

	    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_electric) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_electric_kr) ;

				// Room state 11 is shared with Event_Electric cells 903 to 906, the same door from
				// the inside.
				if (globals.m_RoomState[11] == 0)
				{
					globals.m_Effect_Num = 5;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 15;
			    			
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 10 ;
					
					globals.m_CursorEvent = 3;    		// dialog
				}

                break;
        	}
        	case 1007 :
           	{
        		globals.m_Move_NextPoint = 2 ;

        		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_4) ;
        		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_4_kr) ;

        		// Room state 9 is shared with Event_Room_Gallery_04's door at cells 504 to 606.
        		if (globals.m_RoomState[9] == 0)
				{
					globals.m_Effect_Num = 3;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 6;
			    			
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 10 ;
					globals.m_CursorEvent = 3;  // dialog
				}

        		break;
        	}

        	default :           
        	{
        		globals.m_nPlace = 0 ;
        		globals.m_sRoomName = null ;
        				
    			globals.m_NowLoc_Pro = 0 ;
    	    	globals.m_CursorEvent = 0 ;	
        				
        		break; 
        	} 
    	}
    } // Event_Corridor_1_4()
    
    
    void Event_Corridor_2_3()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
        	case 7 :
        	{  
        		// During missions 407 and 408 this door is ignored completely: the break leaves
        		// the move point unchanged and m_CursorEvent at 0.
        		if (globals.m_nMission >= 407 &&
        			globals.m_nMission < 409)
        		{
        			break;
        		}
        		
				globals.m_Move_NextPoint = 0 ;

	    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_2) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_2_kr) ;

				if (globals.m_RoomState[6] == 0)
				{
					globals.m_Effect_Num = 4;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 4;
			    			
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 10 ;
					globals.m_CursorEvent = 3;  // dialog
				}

        		break;
        	}

        	// 화장실2-3 문
        	case 510 :
        	{	
        		// The same mission window silences the toilet door. Room state 16 below is shared
        		// with Event_Toilet_2_3 cell 510.
        		if (globals.m_nMission >= 407 &&
        			globals.m_nMission < 409)
        		{
        			break;
        		}

				globals.m_Move_NextPoint = 1 ;
				
				if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_rest) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_rest_kr) ;

				if (globals.m_RoomState[16] == 0)
				{
					globals.m_Effect_Num = 1;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 12;
			    			
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 10 ;
					
					globals.m_CursorEvent = 3;    		// dialog
				}

				break;
        	}

        	case 804 :
        	case 904 :
        	{	
        		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_glass_window)) ;
        		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_glass_window_kr)) ;

        		globals.m_Move_NextPoint = 3 ;
				
				// The glass window always shows dialog 31.
				globals.m_nDialog = 31 ;
				
				globals.m_CursorEvent = 3;  // dialog

				break;
        	}

        	case 1007 :
        	{
				globals.m_Move_NextPoint = 2 ;

				// At mission 408 no room name is set, and no later branch matches, so the cell
				// sets only move point 2.
				if (globals.m_nMission != 408)
				{
		    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_3) ;
		    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_3_kr) ;
				}
				
				// From 409 on this door works normally through room state 7; mission 406 and the
				// other low missions are handled below.
				if (globals.m_nMission >= 409)
				{
					if (globals.m_RoomState[7] == 0)
					{
						globals.m_Effect_Num = 3;

						globals.m_NowLoc_Pre = globals.m_NowLoc;
						globals.m_NowLoc_Pro = 5;

						globals.m_CursorEvent = 1 ;
					}
					else
					{
						globals.m_nDialog = 10 ;

						globals.m_CursorEvent = 3;  // dialog
					}
				}
				else if (globals.m_nMission == 406)
				{
					// At mission 406 event 2 is raised either way. The move point changes from 2
					// to 4 only when the hero stands on a point other than 1, 2 or 3.
					if (globals.m_Hero_NowPoint != 3 &&
						globals.m_Hero_NowPoint != 2 &&
						globals.m_Hero_NowPoint != 1)
					{
						globals.m_Move_NextPoint = 4 ;
						
						globals.m_CursorEvent = 2 ;
					}
					else
					{
						globals.m_CursorEvent = 2 ;
					}
				}
				else if (globals.m_nMission != 408)
				{
					// Every other mission below 409 except 406 and 408 shows dialog 10.
					globals.m_nDialog = 10 ;
					
					globals.m_CursorEvent = 3;  // dialog
				}

				break;
        	}

        	default :           
        	{
        		globals.m_nPlace = 0 ;
        		globals.m_sRoomName = null ;
        				
    			globals.m_NowLoc_Pro = 0 ;
    	    	globals.m_CursorEvent = 0 ;	
        				
        		break; 
        	} 
    	}
    } // Event_Corridor_2_3()
    
    
    void Event_Corridor_3_4()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
        	case 7 :
        	{  
				globals.m_Move_NextPoint = 0 ;

	    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_3) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_3_kr) ;

				// Room state 8 is shared with Event_Room_Gallery_03's door at cells 1303 to 1507.
				if (globals.m_RoomState[8] == 0)
				{
					globals.m_Effect_Num = 4;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 5;
			    			
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 10 ;
					
					globals.m_CursorEvent = 3;  // dialog
				}

        		break;
        	}

        	// 화장실3-4 문
        	case 510 :
        	{
				globals.m_Move_NextPoint = 1 ;

	    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_rest) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_rest_kr) ;
				
				// Room state 17 is shared with Event_Toilet_3_4 cell 510.
				if (globals.m_RoomState[17] == 0)
				{
					globals.m_Effect_Num = 1;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 13;
			    			
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 10 ;
					globals.m_CursorEvent = 3;  // dialog
				}

				break;
        	}

        	case 805 :
        	case 806 :
        	{ 
				globals.m_Move_NextPoint = 3 ;

				// The window reacts only above mission 413: exactly 414 gives dialog 1054 and
				// later missions give dialog 1055.
				if (globals.m_nMission > 413)
				{
	        		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_window)) ;
	        		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_window_kr)) ;

					if (globals.m_nMission == 414)
					{
						globals.m_nDialog = 1054 ;       				
						globals.m_CursorEvent = 3;   	
					}
					else
					{
						globals.m_nDialog = 1055 ;       				
						globals.m_CursorEvent = 3;   	
					}
				}
				
				break;
        	}

        	case 1007 :
        	{
				globals.m_Move_NextPoint = 2 ;

	    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_4) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_4_kr) ;

				// Room state 10 is checked only from this side; Event_Room_Gallery_04's matching
				// cells always answer with dialog 10.
				if (globals.m_RoomState[10] == 0)
				{
					globals.m_Effect_Num = 3;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 6;
			    			
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 10 ;
					
					globals.m_CursorEvent = 3;  // dialog
				}

				break;
        	}

        	default :           
        	{
        		globals.m_nPlace = 0 ;
        		globals.m_sRoomName = null ;
        				
    			globals.m_NowLoc_Pro = 0 ;
    	    	globals.m_CursorEvent = 0 ;	
        				
        		break; 
        	} 
    	}
    } // Event_Corridor_3_4()

    
    void Event_Toilet_1_2()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
        	// 복도1-2 문
        	case 510 :
        	{  
				globals.m_Move_NextPoint = 4 ;

	    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_12) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_12_kr) ;

				// Room state 15 is shared with Event_Corridor_1_2 cell 510.
				if (globals.m_RoomState[15] == 0)
				{
					globals.m_Effect_Num = 1;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 7;
			    			
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 10 ;
					
					globals.m_CursorEvent = 3;  // dialog
				}

        		break;
        	}
        	case 707 :
           	{
        		globals.m_Move_NextPoint = 2 ;

        		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_shirt)) ;
        		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_shirt_kr)) ;

				globals.m_Hero_Dir = DIR_LEFT;
				
				// The shirt cell always shows dialog 17 and turns the hero left.
				globals.m_nDialog = 17 ;
				
				globals.m_CursorEvent = 3;  // dialog

				break;
        	}

        	case 709 :
        	case 809 :
        	{	
        		// These cells react only while room item 23 is in state 1; otherwise nothing is
        		// set.
        		if (globals.m_RoomItemState[23] == 1)
				{
    	        	if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_daiho)) ;
            		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_daiho_kr)) ;

            		globals.m_Move_NextPoint = 3 ;
					
					globals.m_Hero_Dir = DIR_LEFT;
					
					globals.m_nDialog = 13 ;
					
					globals.m_CursorEvent = 3;  // dialog
				}

				break;
        	}
        	// 환풍구
        	case 803 :
        	{
        		globals.m_Move_NextPoint = 2 ;

        		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_vent)) ;
        		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_vent_kr)) ;
				
				// Once room item 20 is in state 1, the vent offers item 33 for as long as that
				// item is in state 1.
				if (globals.m_RoomItemState[20] == 1)
				{
					globals.m_Hero_Dir = DIR_RIGHT;

					if (globals.m_ItemState[33] == 1)
					{
						globals.m_ItemTakeType = false ;
						globals.m_CursorEvent = 4 ;          			
						globals.m_Cursor_Item = 33 ;
					}
				}
				else
				{
					globals.m_Hero_Dir = DIR_RIGHT;

					// Items 1, 34 and 36 get dialog 5. Item 35 works only with a bolt count of at
					// least 3. For example, item 35 with a count of 2 falls through to dialog 1.
					if (globals.m_Select_Item > -1 )
					{
						if (globals.m_Select_Item == 1)
						{
							globals.m_nDialog = 5 ;
							globals.m_CursorEvent = 3;  // dialog
						}
						else if (globals.m_Select_Item == 34 ||
								globals.m_Select_Item == 36)	
						{
							globals.m_nDialog = 5 ;
							globals.m_CursorEvent = 3;  // dialog
						}
						else if (globals.m_Select_Item == 35 &&
								globals.m_nBolt_Cnt >= 3)
						{
							globals.m_Hero_Dir = DIR_UPLEFT ;

							globals.m_Cursor_Item = 20 ;
							globals.m_CursorEvent = 5;                          		
						}
						else
						{
							globals.m_nDialog = 1 ;
							globals.m_CursorEvent = 3;  // dialog
						}
					}
					else
					{
						// With no selection the hint depends on the same bolt count: 3 or more
						// gives dialog 7, fewer gives dialog 4.
						if (globals.m_nBolt_Cnt >= 3)
						{
							globals.m_nDialog = 7 ;
						}
						else
						{
							globals.m_nDialog = 4 ;
						}

						globals.m_CursorEvent = 3;  // dialog
					}
				}

                break;
        	}
        	case 1005 :
        	{
        		globals.m_Move_NextPoint = 3 ;

        		globals.m_Hero_Dir = DIR_RIGHT ;

        		// When room item 21 is already in state 1 and item 32 is in state 1, only a
        		// selected item 31 matters (foil text, dialog 1086); with nothing selected, no
        		// event is raised.
        		if (globals.m_RoomItemState[21] == 1)
				{
        			globals.m_Hero_Dir = DIR_RIGHT ;

        			if (globals.m_ItemState[32] == 1)
        			{
        				if (globals.m_Select_Item > -1)
        				{
        					if (globals.m_Select_Item == 31)
        					{
        						if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_foil)) ;
        						else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_foil_kr)) ;

        						globals.m_nDialog = 1086 ;
        						globals.m_CursorEvent = 3;  // dialog
        					}
        					else
        					{
        						globals.m_nDialog = 1 ;
        						globals.m_CursorEvent = 3;  // dialog
        					}
        				}
        			}
        			else if (globals.m_Select_Item > -1)
        			{
        				// Item 31 is the only item that opens room item 21; without a selection
        				// the cell gives dialog 2.
        				if (globals.m_Select_Item == 31)
        				{
        					globals.m_Cursor_Item = 21 ;
        					globals.m_CursorEvent = 5;
        				}
        				else
        				{
        					globals.m_nDialog = 1 ;
        					globals.m_CursorEvent = 3;  // dialog
        				}
        			}
        			else
        			{
        				globals.m_nDialog = 2 ;
        				globals.m_CursorEvent = 3;  // dialog
        			}
				}
				else if (globals.m_Select_Item > -1)
				{
					if (globals.m_Select_Item == 31)
					{
						globals.m_Cursor_Item = 21 ;
						globals.m_CursorEvent = 5;
					}
					else
					{
						globals.m_nDialog = 1 ;
						globals.m_CursorEvent = 3;  // dialog
					}
				}
				else
				{
					globals.m_nDialog = 2 ;
					globals.m_CursorEvent = 3;  // dialog
				}

        		break;
        	}
        	case 1008 :
        	{
        		globals.m_Move_NextPoint = 3 ;

        		// Item 30 is taken only after room item 22 has reached state 1; until then, room
        		// item 22 is shown.
        		if (globals.m_RoomItemState[22] == 1)
        		{
        			globals.m_Hero_Dir = DIR_RIGHT ;

        			if (globals.m_ItemState[30] == 1)
        			{
        				globals.m_ItemTakeType = false ;
        				globals.m_CursorEvent = 4 ;       // iTEM GET 모드
        				globals.m_Cursor_Item = 30 ;
        			}
        			else
        			{
        				globals.m_Cursor_Item = 22 ;
        				globals.m_CursorEvent = 5;
        			}
        		}
        		else
        		{
        			globals.m_Hero_Dir = DIR_RIGHT ;

        			globals.m_Cursor_Item = 22 ;
        			globals.m_CursorEvent = 5;
        		}
        		break;
        	}

        	default :           
        	{
        		globals.m_nPlace = 0 ;
        		globals.m_sRoomName = null ;
        				
    			globals.m_NowLoc_Pro = 0 ;
    	    	globals.m_CursorEvent = 0 ;	
        				
        		break; 
        	} 
    	}
    } // Event_Toilet_1_2()
    
    
    void Event_Toilet_2_3()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
        	case 7 :
        	case 8 :
           	{
        		// Cells 7 and 8 always show dialog 33.
        		globals.m_Move_NextPoint = 3 ;

				globals.m_nDialog = 33 ;
				
				globals.m_CursorEvent = 3;  // dialog

				break;
        	}
			// 복도2-3 문
        	case 510 :
			{
				globals.m_Move_NextPoint = 0 ;

    			if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_23) ;
    			else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_23_kr) ;
    			
    			// At mission 405, while room item 17 is anything other than 99, this door keeps
    			// its room name but raises no event.
    			if (globals.m_RoomItemState[17] != 99 &&
    				globals.m_nMission == 405)
    			{
    				break;
    			}

    			// Room state 16 is shared with Event_Corridor_2_3 cell 510.
    			if (globals.m_RoomState[16] == 0)
				{
    				globals.m_Effect_Num = 1;
    				            			
    				globals.m_NowLoc_Pre = globals.m_NowLoc;
    				globals.m_NowLoc_Pro = 8;
    			    			
    				globals.m_CursorEvent = 1;
				}
				else
				{
					globals.m_nDialog = 10 ;
					
					globals.m_CursorEvent = 3 ;  // dialog
				}

        		break;
        	}
        	case 707 :
        	{
        		globals.m_Move_NextPoint = 2 ;

        		globals.m_nDialog = 32 ;

        		globals.m_CursorEvent = 3;  // dialog

        		break;
        	}
        	case 1004 :
        	{
        		globals.m_Move_NextPoint = 1 ;

        		globals.m_Hero_Dir = DIR_RIGHT ;

        		// Room item 25 is shown without any state check.
        		globals.m_Cursor_Item = 25 ;
        		globals.m_CursorEvent = 5;

        		break;
        	}
        	case 1005 :
        	{
        		globals.m_Move_NextPoint = 1 ;

        		// The same layout as Event_Toilet_1_2 cell 1005, but using room item 43 and item
        		// 51 and adding a mission window of 409 to 411. In that window the result needs no
        		// selected item.
        		if (globals.m_RoomItemState[43] == 1)
        		{
        			globals.m_Hero_Dir = DIR_RIGHT ;

        			if (globals.m_ItemState[51] == 1)
        			{
        				if (globals.m_Select_Item > -1)
        				{
        					if (globals.m_Select_Item == 31)
        					{
        						if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_foil)) ;
        						else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_foil_kr)) ;

        						globals.m_nDialog = 1093 ;
        						globals.m_CursorEvent = 3;  // dialog
        					}
        					else
        					{
        						globals.m_nDialog = 1 ;
        						globals.m_CursorEvent = 3;  // dialog
        					}
        				}
        				else if (globals.m_nMission >= 409 &&
        						globals.m_nMission < 412)
        				{
        					// Within missions 409 to 411, with no selection, the foil text and
        					// dialog 1093 appear as if item 31 were selected.
        					if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_foil)) ;
        					else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_foil_kr)) ;

        					globals.m_nDialog = 1093 ;
        					globals.m_CursorEvent = 3;  // dialog
        				}
        			}
        			else if (globals.m_Select_Item > -1)
        			{
        				if (globals.m_Select_Item == 31)
        				{
        					globals.m_Cursor_Item = 43 ;
        					globals.m_CursorEvent = 5;
        				}
        				else
        				{
        					globals.m_nDialog = 1 ;
        					globals.m_CursorEvent = 3;  // dialog
        				}
        			}
        			else if (globals.m_nMission >= 409 &&
        					globals.m_nMission < 412)
        			{
        				globals.m_Cursor_Item = 43 ;
        				globals.m_CursorEvent = 5;
        			}
        			else
        			{
        				globals.m_nDialog = 2 ;
        				globals.m_CursorEvent = 3;  // dialog
        			}
        		}
        		else
        		{
        			globals.m_Hero_Dir = DIR_RIGHT ;

        			if (globals.m_Select_Item > -1)
        			{
        				if (globals.m_Select_Item == 31)
        				{
        					// Before mission 407, selecting item 31 here only gives dialog 1091;
        					// from 407 on it shows room item 43.
        					if (globals.m_nMission < 407)
        					{
        						globals.m_nDialog = 1091 ;
        						globals.m_CursorEvent = 3;  // dialog
        					}
        					else
        					{
        						globals.m_Cursor_Item = 43 ;
        						globals.m_CursorEvent = 5;
        					}
        				}
        				else
        				{
        					globals.m_nDialog = 1 ;
        					globals.m_CursorEvent = 3;  // dialog
        				}
        			}
        			else if (globals.m_nMission >= 409 &&
        					globals.m_nMission < 412)
        			{
        				globals.m_Cursor_Item = 43 ;
        				globals.m_CursorEvent = 5;
        			}
        			else
        			{
        				globals.m_nDialog = 2 ;
        				globals.m_CursorEvent = 3;  // dialog
        			}
        		}
        		break;
        	}

        	default :           
        	{
        		globals.m_nPlace = 0 ;
        		globals.m_sRoomName = null ;
        				
    			globals.m_NowLoc_Pro = 0 ;
    	    	globals.m_CursorEvent = 0 ;	
        				
        		break; 
        	} 
    	}
    } // Event_Toilet_2_3()
    
    
    void Event_Toilet_3_4()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
	    	case 7 :
	    	case 8 :
	    	{
        		globals.m_Move_NextPoint = 3 ;

        		globals.m_nDialog = 33 ;

        		globals.m_CursorEvent = 3 ;  // dialog

        		break;
	    	}
	    	// 복도3-4 문
        	case 510 :
        	{
        		globals.m_Move_NextPoint = 0 ;
				
    			if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_34) ;
    			else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_34_kr) ;
    			
    			// Room state 17 is shared with Event_Corridor_3_4 cell 510.
    			if (globals.m_RoomState[17] == 0)
				{
					globals.m_Effect_Num = 1;
					
					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 9;
				    			
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 10 ;

					globals.m_CursorEvent = 3 ;  // dialog
				}

    			break;
        	}
        	case 707 :
    		{
    			globals.m_Move_NextPoint = 2 ;

        		globals.m_nDialog = 32;
        			
        		globals.m_CursorEvent = 3 ;  // dialog
        			
        		break;
    		}
	        case 1005 :
	        {
	        	globals.m_Move_NextPoint = 1 ;

	        	globals.m_Hero_Dir = DIR_RIGHT ;

	        	// Only item 31 opens room item 26; any other selection gives dialog 1, and no
	        	// selection gives dialog 2.
	        	if (globals.m_Select_Item > -1)
	        	{
	        		if (globals.m_Select_Item == 31)
	        		{
	        			globals.m_Cursor_Item = 26 ;
	        			globals.m_CursorEvent = 5;
	        		}
	        		else
	        		{
	        			globals.m_nDialog = 1 ;
	        			globals.m_CursorEvent = 3 ;  // dialog
	        		}
	        	}
	        	else
	        	{
	        		globals.m_nDialog = 2 ;
	        		globals.m_CursorEvent = 3 ;  // dialog
	        	}
	        	
	        	break;
	    	}
	        case 1008 :
	        {
	        	globals.m_Move_NextPoint = 1 ;

	        	globals.m_Hero_Dir = DIR_RIGHT ;

	        	// Room item 9 is shown with no state check.
	        	globals.m_Cursor_Item = 9 ;
	        	globals.m_CursorEvent = 5;

	        	break;
	        }
	        default :         
	        {
	    		globals.m_nPlace = 0 ;
	    		globals.m_sRoomName = null ;
	    				
	    		globals.m_NowLoc_Pro = 0 ;
	    	    globals.m_CursorEvent = 0 ;	
	    				
	    		break; 
	    	} 
   		}
    } // Event_Toilet_3_4()
    
    
    void Event_Electric()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
        	case 4 :
        	{
        		globals.m_Move_NextPoint = 0 ;
        		
        		globals.m_Hero_Dir = DIR_LEFT ;

        		// Item 25 pickup while its state is 1; the hero faces left even when nothing is
        		// offered.
        		if (globals.m_ItemState[25] == 1)
        		{
        			globals.m_ItemTakeType = false ;
        			globals.m_CursorEvent = 4 ;   						// iTEM GET 모드
        			globals.m_Cursor_Item = 25 ;
        		}
        		break;
        	}

        	// 배전반
        	case 5 :
        	case 6 :
        	case 105 :
        	case 106 :
        	{
				globals.m_Move_NextPoint = 0 ;

		    	if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_circuit)) ;
		    	else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_circuit_kr)) ;

        		// The circuit panel always shows dialog 14.
        		globals.m_nDialog = 14;
        		
    			globals.m_CursorEvent = 3 ;  // dialog
        		break;
        	}

        	case 107 :
        	{
        		globals.m_Move_NextPoint = 0 ;

        		// Item 24 pickup with the take-type flag set to true; the facing direction changes
        		// only when the item is offered.
        		if (globals.m_ItemState[24] == 1)
        		{
        			globals.m_Hero_Dir = DIR_LEFT ;

        			globals.m_ItemTakeType = true ;
        			globals.m_CursorEvent = 4 ;   						// iTEM GET 모드
        			globals.m_Cursor_Item = 24 ;
        		}
        		break;
        	}

        	// 모니터
		    case 304 :
			case 305 :
		    case 404 :
		    case 405 :
		    case 504 :
		    case 505 :
			{
		    	if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_monitor)) ;
		    	else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_monitor_kr)) ;

				globals.m_Move_NextPoint = 1 ;
				
				// Below mission 309 the monitor also sets m_TalkNpc to 0 before dialog 1044; from
				// 309 on it shows dialog 25 and leaves m_TalkNpc as it was.
				if (globals.m_nMission < 309)
				{
					globals.m_TalkNpc = 0;

					globals.m_nDialog = 1044 ;
					
					globals.m_CursorEvent = 3 ;  // dialog
				}
				else
				{
					globals.m_nDialog = 25 ;
					
					globals.m_CursorEvent = 3 ;  // dialog
				}

				break;
			}

			// 복도1-4 문
        	case 903 :
        	case 904 :
        	case 905 :
        	case 906 :
        	{    
				globals.m_Move_NextPoint = 4 ;

		    	if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_14) ;
		    	else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_hallway_14_kr) ;

				// Room state 11 is shared with Event_Corridor_1_4 cell 510.
				if (globals.m_RoomState[11] == 0)
				{
					globals.m_Effect_Num = 6;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 10;
        		    	
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 10 ;
					
					globals.m_CursorEvent = 3 ;  		// dialog
				}

        		break;
        	}
        	// 손전등
		    case 1006 :
			{  
				globals.m_Hero_Dir = DIR_RIGHT ;

				globals.m_Move_NextPoint = 4 ;

				if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_flashlight)) ;
            	else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_flashlight_kr)) ;
				
				// With item 1 or 36 selected and item 26 in state 1, item 26 is taken. With any
				// other item selected the result is dialog 1. The remaining cases use item 26's
				// state: 2 gives dialog 18, anything else gives dialog 3.
				if (globals.m_Select_Item > -1)
            	{
					if (globals.m_Select_Item != 1 &&
						globals.m_Select_Item != 36)
					{
						globals.m_nDialog = 1 ;
                    	globals.m_CursorEvent = 3;  // dialog
					}
					else if (globals.m_ItemState[26] == 1)
					{
						globals.m_ItemTakeType = false ;
						globals.m_CursorEvent = 4 ;           // iTEM GET 모드
						globals.m_Cursor_Item = 26 ;

						// This text is set a second time on the pickup path, but Proc_CursorEvent
						// then replaces it with item 26's name because the event is 4.
						if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_flashlight)) ;
		            	else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_flashlight_kr)) ;
					}
					else
					{
						if (globals.m_ItemState[26] == 2)
						{
							globals.m_nDialog = 18 ;
						}
						else
						{
							globals.m_nDialog = 3 ;
						}

						globals.m_CursorEvent = 3 ;  // dialog
					}
            	}
				else
				{
					// Without a selection the mapping is reversed from the selected case: state 1
					// gives dialog 3, and anything else gives dialog 18.
					if (globals.m_ItemState[26] == 1)
        			{
        				globals.m_nDialog = 3 ;
        			}
        			else
        			{
            			globals.m_nDialog = 18 ;
        			}

					globals.m_CursorEvent = 3 ;  // dialog
				}

				break;
			}

        	default :           
        	{
        		globals.m_nPlace = 0 ;
        		globals.m_sRoomName = null ;
        				
    			globals.m_NowLoc_Pro = 0 ;
    	    	globals.m_CursorEvent = 0 ;	
        				
        		break; 
        	} 
    	}
    } // Event_Electric()
    

    void Event_Cellar()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
    	case 301 :
    	case 401 :
    	case 402 :
    	case 502 :
    	{
			globals.m_Move_NextPoint = 7 ;

    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_1) ;
    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_1_kr) ;

    		// Room state 13 is shared with Event_Room_Gallery_01's statue, which leads here.
    		// Missions 600 to 701 show dialog 1095 instead of going back.
    		if (globals.m_RoomState[13] == 0)
			{
    			if (globals.m_nMission >= 600 && globals.m_nMission <= 701)
    			{
    				globals.m_nDialog = 1095 ;

    				globals.m_CursorEvent = 3 ;  // dialog
    			}
    			else
    			{
	    			globals.m_Effect_Num = 6;
	
	    			globals.m_NowLoc_Pre = globals.m_NowLoc;
	    			globals.m_NowLoc_Pro = 3;
	    	    			
	    			globals.m_CursorEvent = 1 ;
    			}
			}
			else
			{
    			globals.m_nDialog = 10 ;
				
    			globals.m_CursorEvent = 3 ;  // dialog
			}

    		break;
    	}

    	case 408 :
       	{
       		globals.m_Hero_Dir = DIR_RIGHT ;

       		globals.m_Move_NextPoint = 0 ;

       		// Item 28 pickup with the take-type flag set to true.
       		if (globals.m_ItemState[28] == 1)
       		{
       			globals.m_ItemTakeType = true ;
       			globals.m_CursorEvent = 4 ;   						// iTEM GET 모드
       			globals.m_Cursor_Item = 28 ;
       		}
       		break;
       	}

    	case 504 :
    	case 605 :
    	case 606 :
    	{
    		// Below mission 600 these cells do nothing, not even set a move point.
    		if (globals.m_nMission >= 600)
    		{
				globals.m_Move_NextPoint = 2 ;
	
				// Room item 18 in state 5 is always shown first. Otherwise, with room state 12 at
				// 0, state 1 moves to location 15 and state 0 shows the room item, while other
				// states give nothing.
				if (globals.m_RoomItemState[18] == 5) 
				{
					globals.m_Hero_Dir = DIR_UPLEFT ;
	
					globals.m_Cursor_Item = 18 ;
					globals.m_CursorEvent = 5;
				}
				else if (globals.m_RoomState[12] == 0) 
				{
					if (globals.m_RoomItemState[18] == 1) 
					{
						globals.m_Effect_Num = 1;
	
						globals.m_NowLoc_Pre = globals.m_NowLoc;
						globals.m_NowLoc_Pro = 15;
				    			
						globals.m_CursorEvent = 1;
					}
					else if (globals.m_RoomItemState[18] == 0)
					{
						globals.m_Hero_Dir = DIR_UPLEFT ;
		
						globals.m_Cursor_Item = 18 ;
						globals.m_CursorEvent = 5;
					}
				}
				else
				{
					globals.m_Hero_Dir = DIR_UPLEFT ;
	
					globals.m_Cursor_Item = 18 ;
					globals.m_CursorEvent = 5;
				}
    		}

			break;
    	}

    	case 607 :
    	{
    		if (globals.m_MapScrollPoint == 1)
    		{
    			globals.m_Move_NextPoint = 1 ;
    			globals.m_CursorEvent = 8 ;
    		}
    		break;
    	}

    	case 708 :
    	case 808 :
    	case 908 :
    	case 1008 :
    	{
    		// The move point follows the scroll position: 4 at scroll point 1 and 1 at any other
    		// value.
    		if (globals.m_RoomItemState[19] == 1)
    		{
    			if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_seungil)) ;
    			else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_seungil_kr)) ;

    			if (globals.m_MapScrollPoint == 1)
    			{
    				globals.m_Move_NextPoint = 4 ;
    			}
    			else
    			{
    				globals.m_Move_NextPoint = 1 ;
    			}

    			globals.m_nDialog = 1061 ;
    			globals.m_CursorEvent = 3 ;  // dialog
    		}
    		break;
    	}

    	case 905 :
    	{
    		globals.m_Move_NextPoint = 3 ;

    		// Reacts only while item 27 is in state 1, with dialog 1094.
    		if (globals.m_ItemState[27] == 1)
    		{
    			if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_mirror)) ;
    			else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_mirror_kr)) ;

    			globals.m_nDialog = 1094 ;
    			globals.m_CursorEvent = 3 ;  // dialog
    		}
    		break;
    	}

    	case 1007 :
    	{
    		if (globals.m_MapScrollPoint == 0)
    		{
    			globals.m_Move_NextPoint = 6 ;
    			globals.m_CursorEvent = 8 ;
    		}
    		break;
    	}

    	case 1206 :
    	case 1207 :
    	{
    		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_picture)) ;
    		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_picture_kr)) ;

    		globals.m_Move_NextPoint = 4 ;

    		// The picture always shows dialog 1063 and the cell at 1209 always shows dialog 1062;
    		// neither checks any state.
    		globals.m_nDialog = 1063 ;
    		globals.m_CursorEvent = 3 ;  // dialog

    		break;
    	}

    	case 1209 :
    	{
    		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_statue_blood)) ;
    		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_statue_blood_kr)) ;

    		globals.m_Move_NextPoint = 4 ;

    		globals.m_nDialog = 1062 ;
    		globals.m_CursorEvent = 3 ;  // dialog

    		break;
    	}

    	case 1505 :
    	case 1604 :
    	case 1605 :
    	{
    		globals.m_Move_NextPoint = 5 ;

    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_3) ;
    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_gallery_hall_3_kr) ;

    		// Room state 14 is shared with Event_Room_Gallery_03's statue. The same mission window
    		// of 600 to 701 blocks the way back.
    		if (globals.m_RoomState[14] == 0)
    		{
    			if (globals.m_nMission >= 600 && globals.m_nMission <= 701)
    			{
    				globals.m_nDialog = 1095 ;

    				globals.m_CursorEvent = 3 ;  // dialog
    			}
    			else
    			{
    				globals.m_Effect_Num = 6;

    				globals.m_NowLoc_Pre = globals.m_NowLoc;
    				globals.m_NowLoc_Pro = 5;

    				globals.m_CursorEvent = 1 ;
    			}
    		}
    		else
    		{
    			globals.m_nDialog = 10 ;

    			globals.m_CursorEvent = 3 ;  // dialog
    		}

    		break;
    	}

	    default :           
	    {
	    	globals.m_nPlace = 0 ;
	    	globals.m_sRoomName = null ;
				
	    	globals.m_NowLoc_Pro = 0 ;
	    	globals.m_CursorEvent = 0 ;	
				
	    	break; 
	    } 
    	}
    } // Event_Cellar()
    

    void Event_Cookroom()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
        	case 1 :
        	case 2 :
        	{
        		globals.m_Move_NextPoint = 0 ;

        		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_ball) ;
        		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_ball_kr) ;

        		// Room state 18 is shared with Event_Living_2F cell 7. A closed door here gives
        		// dialog 20, where most doors in this class give dialog 10.
        		if (globals.m_RoomState[18] == 0)
        		{
        			globals.m_Effect_Num = 6;

        			globals.m_NowLoc_Pre = globals.m_NowLoc;
        			globals.m_NowLoc_Pro = 17;

        			globals.m_CursorEvent = 1 ;
        		}
        		else
        		{
        			globals.m_nDialog = 20 ;
        			globals.m_CursorEvent = 3;  // dialog
        		}

        		break;
        	}

        	case 604 :
        	{
        		globals.m_Move_NextPoint = 4 ;

        		if (globals.m_ItemState[52] == 1)
        		{
        			if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_container)) ;
        			else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_container_kr)) ;

        			// The container text appears only while item 52 is in state 1; above mission
        			// 10090 it gives dialog 2061, otherwise dialog 2068.
        			if (globals.m_nMission > 10090)
        			{
        				globals.m_nDialog = 2061 ;
        				globals.m_CursorEvent = 3;  // dialog
        			}
        			else
        			{
        				globals.m_nDialog = 2068 ;
        				globals.m_CursorEvent = 3;  // dialog
        			}
        		}
        		break;
        	}

        	case 607 :
        	{
        		if (globals.m_MapScrollPoint == 1)
        		{
        			globals.m_Move_NextPoint = 3 ;
        			globals.m_CursorEvent = 8 ;
        		}
        		break;
        	}

        	case 910 :
        	{
        		globals.m_Move_NextPoint = 6 ;

        		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_fountain) ;
        		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_fountain_kr) ;

        		// Room state 20 controls entry to location 22 from here, while Event_Living_1F
        		// uses room state 22 for its own door to location 22.
        		if (globals.m_RoomState[20] == 0)
        		{
        			globals.m_Effect_Num = 5;

        			globals.m_NowLoc_Pre = globals.m_NowLoc;
        			globals.m_NowLoc_Pro = 22;

        			globals.m_CursorEvent = 1 ;
        		}
        		else
        		{
        			globals.m_nDialog = 20 ;
        			globals.m_CursorEvent = 3;  // dialog
        		}

        		break;
        	}

        	case 1007 :
        	{
        		if (globals.m_MapScrollPoint == 0)
        		{
        			globals.m_Move_NextPoint = 5 ;
        			globals.m_CursorEvent = 8 ;
        		}
        		break;
        	}

        	case 1608 :
        	{
        		globals.m_Move_NextPoint = 8 ;

        		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_living) ;
        		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_living_kr) ;

        		// Room state 19 is shared with Event_Living_1F cell 7.
        		if (globals.m_RoomState[19] == 0)
        		{
        			globals.m_Effect_Num = 3;

        			globals.m_NowLoc_Pre = globals.m_NowLoc;
        			globals.m_NowLoc_Pro = 19;

        			globals.m_CursorEvent = 1 ;
        		}
        		else
        		{
        			globals.m_nDialog = 20 ;
        			globals.m_CursorEvent = 3;  // dialog
        		}

        		break;
        	}

        	default :           
        	{
        		globals.m_nPlace = 0 ;
        		globals.m_sRoomName = null ;
        				
    			globals.m_NowLoc_Pro = 0 ;
    	    	globals.m_CursorEvent = 0 ;	
        				
        		break; 
        	} 
    	}
    } // Event_Cookroom()
    

    void Event_Living_2F()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
        	case 7 :
        	{  
				globals.m_Move_NextPoint = 0;

    			if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_restaurant) ;
    			else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_restaurant_kr) ;
    			
    			// Room state 18 is shared with Event_Cookroom cells 1 and 2.
    			if (globals.m_RoomState[18] == 0)
				{  
					globals.m_Effect_Num = 5;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 16;
				    			
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 10 ;
					
					globals.m_CursorEvent = 3 ;  // dialog
				}

				break;
        	}

        	// 손자국
        	case 205 :
        	case 305 :
        	{   
				globals.m_Move_NextPoint = 4 ; 

				globals.m_Hero_Dir = DIR_UP ;

				if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_handprint)) ;
    			else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_handprint_kr)) ;
				
				// Selecting item 50 here raises a pickup event for item 43, with no item-state
				// check; Proc_CursorEvent then shows item 43's name in place of the handprint
				// text.
				if (globals.m_Select_Item > -1)
				{
					if (globals.m_Select_Item == 50)
					{
						globals.m_ItemTakeType = false ;
						globals.m_Cursor_Item = 43 ;
						globals.m_CursorEvent = 4 ;   	// iTEM GET 모드
					}
					else
					{
						globals.m_nDialog = 1 ;
						globals.m_CursorEvent = 3 ;  // dialog
					}
				}
				else
				{
					globals.m_nDialog = 22 ;
					globals.m_CursorEvent = 3 ;  // dialog
				}

				break;
        	}
        	// 시계
        	case 404 :
        	case 405 :
        	{
        		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_clock)) ;
        		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_clock_kr)) ;

        		globals.m_Move_NextPoint = 4 ;

        		// The clock always shows dialog 34.
        		globals.m_nDialog = 34 ;
        		globals.m_CursorEvent = 3 ;  // dialog

        		break;
        	}

        	case 903 :
        	case 904 :
        	case 905 :
        	case 906 :
        	case 1003 :
        	case 1004 :
        	case 1005 :
        	case 1006 :
		    {
				globals.m_Move_NextPoint = 3 ;

	    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_patio) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_patio_kr) ;

				// This exit moves to location 18 without checking any room state.
				globals.m_Effect_Num = 3;

				globals.m_NowLoc_Pre = globals.m_NowLoc;
				globals.m_NowLoc_Pro = 18;
			    			
				globals.m_CursorEvent = 1 ;

				break;
		    }

        	default :           
        	{
        		globals.m_nPlace = 0 ;
        		globals.m_sRoomName = null ;
        				
    			globals.m_NowLoc_Pro = 0 ;
    	    	globals.m_CursorEvent = 0 ;	
        				
        		break; 
        	} 
    	}
    } // Event_Living_2F()
    

    void Event_Veranda_B()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
        	case 209 :
        	case 309 :
        	case 409 :
        	case 509 :
        	{
				globals.m_Move_NextPoint = 0 ;

    			// Reacts only while room item 30 is in state 1, with dialog 2029.
    			if (globals.m_RoomItemState[30] == 1)
    			{
    				if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_taimin)) ;
    				else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_taimin_kr)) ;
    				
        			globals.m_nDialog = 2029 ;
        			
        			globals.m_CursorEvent = 3;  // dialog
    			}

				break;
        	}

        	// 손잡이
        	case 505 :
        	case 506 :
        	{ 
				globals.m_Move_NextPoint = 2 ;

				if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_handle)) ;
				else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_handle_kr)) ;

				// The handle gives dialog 2030 once room item 28 is not 0; while it is 0, event 2
				// is raised.
				if (globals.m_RoomItemState[28] != 0)
				{
					globals.m_nDialog = 2030 ;

					globals.m_CursorEvent = 3 ;  // dialog
				}
				else
				{
					globals.m_CursorEvent = 2 ;
				}
				
				break;
        	}

    		case 510 :
    		{
    			globals.m_Move_NextPoint = 0 ;

    			// From mission 11100 this door stays closed with dialog 27 until room item 29 is
    			// in state 1; before that mission it always opens to location 17.
    			if (globals.m_RoomItemState[29] != 1 && globals.m_nMission >= 11100)
    			{
    				globals.m_nDialog = 27 ;
    				globals.m_CursorEvent = 3;  // dialog
    			}
    			else
				{
					if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_ball) ;
					else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_ball_kr) ;

					globals.m_Effect_Num = 2;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 17;

					globals.m_CursorEvent = 1 ;
				}

				break;
    		}

			case 808 :
        	{
				globals.m_Move_NextPoint = 4 ;

				// From mission 11100 room item 29 is offered until it reaches state 1, after which
				// the cell shows text with dialog 2028.
				if (globals.m_nMission >= 11100)
				{
					if (globals.m_RoomItemState[29] == 1)
					{
						if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_cigar2)) ;
						else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_cigar2_kr)) ;

						globals.m_nDialog = 2028 ;

						globals.m_CursorEvent = 3;  // dialog
					}
					else
					{
						globals.m_Cursor_Item = 29 ;
						globals.m_CursorEvent = 5;
					}
				}
				
				break;
        	}   
        	case 1007 :
        	{
        		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_handle)) ;
        		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_handle_kr)) ;

				globals.m_Move_NextPoint = 4 ;

				// This cell always raises event 2 with move point 4, with no state check.
				globals.m_CursorEvent = 2 ;
        		
				break;
        	}

    		default :
    		{
        		globals.m_nPlace = 0 ;
        		globals.m_sRoomName = null ;

        	    globals.m_NowLoc_Pro = 0 ;
        	    globals.m_CursorEvent = 0 ;	
            	
        		break; 
        	} 
    	}
    } // Event_Veranda_B()
    

    void Event_Fountain()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
        	case 203 :
        	{
        		globals.m_Move_NextPoint = 0 ;

        		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_restaurant) ;
        		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_restaurant_kr) ;

        		// Moves to location 16 unconditionally.
        		globals.m_Effect_Num = 6;

        		globals.m_NowLoc_Pre = globals.m_NowLoc;
        		globals.m_NowLoc_Pro = 16;

        		globals.m_CursorEvent = 1 ;

        		break;
        	}

        	case 504 :
        	case 505 :
        	case 506 :
        	{
        		globals.m_Move_NextPoint = 3 ;

        		globals.m_nDialog = 36 ;
        		globals.m_CursorEvent = 3;  // dialog

        		break;
        	}

        	case 510 :
        	{
        		// Cell 510 has an explicit empty case, so the default reset of m_nPlace, room name
        		// and m_NowLoc_Pro does not run for it.
        		break;
        	}

        	case 803 :
        	{
        		globals.m_Move_NextPoint = 6 ;

        		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_living) ;
        		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_living_kr) ;

        		globals.m_Effect_Num = 6;

        		globals.m_NowLoc_Pre = globals.m_NowLoc;
        		globals.m_NowLoc_Pro = 19;

        		globals.m_CursorEvent = 1 ;

        		break;
        	}

        	case 808 :
        	{
        		globals.m_Move_NextPoint = 4 ;

        		// While item 44 is in state 1, mission 11200 gives dialog 2035 with the take-type
        		// flag set, and any other mission shows room item 41.
        		if (globals.m_ItemState[44] == 1)
        		{
        			if (globals.m_nMission == 11200)
        			{
        				globals.m_ItemTakeType = true ;

        				if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_bird2)) ;
        				else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_bird2_kr)) ;

        				globals.m_nDialog = 2035 ;
        				globals.m_CursorEvent = 3;  // dialog
        			}
        			else
        			{
        				globals.m_Cursor_Item = 41 ;
        				globals.m_CursorEvent = 5;
        			}
        		}
        		break;
        	}

        	default :           
        	{
        		globals.m_nPlace = 0 ;
        		globals.m_sRoomName = null ;
        				
    			globals.m_NowLoc_Pro = 0 ;
    	    	globals.m_CursorEvent = 0 ;	
        				
        		break; 
        	} 
    	}
    } // Event_Fountain()
    
    
    void Event_Living_1F()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
            case 4 :
            {  
            	globals.m_Move_NextPoint = 2 ;
            	
            	globals.m_Hero_Dir = DIR_UPLEFT ;
            	
            	// Room items 34, 35 and 32 are shown on their cells without state checks; cell 304
            	// needs 34 and 35 later.
            	globals.m_Cursor_Item = 34 ;
            	globals.m_CursorEvent = 5;

            	break;
            }

        	case 7 :
            {
            	globals.m_Move_NextPoint = 2 ;

            	if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_restaurant) ;
            	else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_restaurant_kr) ;

            	// When room state 19 is not 0, this door sets the room name but raises no event
            	// and no dialog.
            	if (globals.m_RoomState[19] == 0)
            	{
            		globals.m_Effect_Num = 4;

            		globals.m_NowLoc_Pre = globals.m_NowLoc;
            		globals.m_NowLoc_Pro = 16;

            		globals.m_CursorEvent = 1 ;
            	}

            	break;
            }

            // 방명록
        	case 108 :
         	case 109 :
            {
            	globals.m_Move_NextPoint = 0 ;

            	if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_guestbook)) ;
        		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_guestbook_kr)) ;
            	
            	globals.m_nDialog = 35 ;
            	globals.m_CursorEvent = 3;  // dialog

            	break;
            }

        	case 204 :
            {
            	globals.m_Move_NextPoint = 3 ;

            	globals.m_Hero_Dir = DIR_UPRIGHT;

            	globals.m_Cursor_Item = 35 ;
            	globals.m_CursorEvent = 5;

            	break;
            }

        	case 304 :
            {
            	globals.m_Move_NextPoint = 3 ;

            	// From mission 11300, room item 33 is offered only when room items 34 and 35 are
            	// both in state 1. Below that mission, the text depends on item 44 being in state
            	// 2 with the mission at 11220 or more.
            	if (globals.m_nMission >= 11300)
            	{
            		if (globals.m_RoomItemState[34] == 1 &&
            			globals.m_RoomItemState[35] == 1)
            		{
            			globals.m_Cursor_Item = 33 ;
            			globals.m_CursorEvent = 5;
            		}
            	}
            	else if (globals.m_ItemState[44] == 2 &&
            			globals.m_nMission >= 11220)
            	{
            		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_handle)) ;
            		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_handle_kr)) ;
            	}
            	else
            	{
            		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_jar)) ;
            		else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_jar_kr)) ;
            	}

            	break;
            }

        	case 510 :
            {
            	globals.m_Move_NextPoint = 0 ;

            	if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_fountain) ;
            	else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_fountain_kr) ;

            	// Room state 22 decides here, while the Cookroom's fountain door uses room state
            	// 20.
            	if (globals.m_RoomState[22] == 0)
            	{
            		globals.m_Effect_Num = 5;

            		globals.m_NowLoc_Pre = globals.m_NowLoc;
            		globals.m_NowLoc_Pro = 22;

            		globals.m_CursorEvent = 1 ;
            	}
            	else
            	{
            		globals.m_nDialog = 20 ;
            		globals.m_CursorEvent = 3;  // dialog
            	}

            	break;
            }

        	case 601 :
        	case 602 :
        	case 603 :
            {
            	globals.m_Move_NextPoint = 4 ;
            	
            	// Room item 36 must be in state 1 before this passage leads to location 21.
            	// Event_Secret sets it to 1 when the hero leaves there, so the way back opens
            	// after the first exit.
            	if (globals.m_RoomState[23] == 0)
            	{
            		if (globals.m_RoomItemState[36] == 1)
            		{
            			globals.m_Effect_Num = 3;

            			globals.m_NowLoc_Pre = globals.m_NowLoc;
            			globals.m_NowLoc_Pro = 21;

            			globals.m_CursorEvent = 1 ;
            		}
            		else
            		{
            			globals.m_Cursor_Item = 36 ;
            			globals.m_CursorEvent = 5;
            		}
            	}
            	else
            	{
            		globals.m_nDialog = 10 ; 
            		  			
            		globals.m_CursorEvent = 3 ;  // dialog
            	}

            	break;
            }

        	case 703 :
        	case 704 :
            {
            	globals.m_Move_NextPoint = 5 ;

            	globals.m_Hero_Dir = DIR_UPLEFT ;

            	globals.m_Cursor_Item = 32 ;
            	globals.m_CursorEvent = 5;

            	break;
            }

        	case 1001 :
        	case 1002 :
            {  
            	globals.m_Move_NextPoint = 7 ;

    			if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_library) ;
    			else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_library_kr) ;
    			
    			// A closed state gives dialog 21 here instead of dialog 10.
    			if (globals.m_RoomState[21] == 0)
				{  	    			
					globals.m_Effect_Num = 6;

					globals.m_NowLoc_Pre = globals.m_NowLoc;
					globals.m_NowLoc_Pro = 2 ;
				    			
					globals.m_CursorEvent = 1 ;
				}
				else
				{
					globals.m_nDialog = 21 ;
					globals.m_CursorEvent = 3;  // dialog
				}

				break;
            }

        	default :           
        	{
        		globals.m_nPlace = 0 ;
        		globals.m_sRoomName = null ;
        				
    			globals.m_NowLoc_Pro = 0 ;
    	    	globals.m_CursorEvent = 0 ;	
        				
        		break; 
        	} 
    	}
    } // Event_Living_1F()
    

    void Event_Veranda_A()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
        	case 7 :
        	{
				globals.m_Move_NextPoint = 1 ;
				
				// Cells 7 and 1007 always raise event 2, with move points 1 and 3.
				globals.m_CursorEvent = 2 ;

				break;
        	}

        	// 손잡이
        	case 505 :
        	case 506 :
        	{
				globals.m_Move_NextPoint = 2 ;

	        	if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_handle)) ;
	        	else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_handle_kr)) ;

				// Items 39, 16 and 40 all in state 2 give dialog 2051, the same trio that
				// Event_Room_Library checks before its cell 1404 exit.
				if (globals.m_ItemState[39] == 2 &&
					globals.m_ItemState[16] == 2 &&
					globals.m_ItemState[40] == 2)
				{
					globals.m_nDialog = 2051 ;
				}
				else
				{
					globals.m_nDialog = 2030 ;
				}

				globals.m_CursorEvent = 3;  // dialog

				break;
        	}

        	case 510 :
        	{
				globals.m_Move_NextPoint = 0 ;

	    		if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_library) ;
	    		else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_library_kr) ;

				// Moves to location 2 without checking any room state.
				globals.m_Effect_Num = 3;

				globals.m_NowLoc_Pre = globals.m_NowLoc;
				globals.m_NowLoc_Pro = 2;

				globals.m_CursorEvent = 1 ;

				break;
        	}

        	case 1007 :
        	{
				globals.m_Move_NextPoint = 3 ;
				
				globals.m_CursorEvent = 2 ;

				break;
        	}

        	default :           
        	{
	    		globals.m_nPlace = 0 ;
	    		globals.m_sRoomName = null ;
	    				
				globals.m_NowLoc_Pro = 0 ;
		    	globals.m_CursorEvent = 0 ;	
	    				
	    		break; 
        	} 
    	}
    } // Event_Veranda_A()
    

    void Event_Secret()
    {
    	int Cur_Pos = globals.m_Cursor_posX * 100 + globals.m_Cursor_posY ;
    	
    	globals.m_CursorEvent = 0 ;

    	switch(Cur_Pos)
    	{
        	case 4 :
        	case 5 :
        	case 6 :
        	case 7 :
        	{
				globals.m_Move_NextPoint = 0 ;

    			if (globals.language == 0) globals.m_sRoomName = globals.mResources.getString(R.string.room_living) ;
    			else if (globals.language == 1) globals.m_sRoomName = globals.mResources.getString(R.string.room_living_kr) ;

    			// A selected item takes priority here. Item 42 starts event 6 with place 21, the
    			// same place used by item 43 at cells 706 and 707.
    			if (globals.m_Select_Item > -1 )
    			{
					if (globals.m_Select_Item == 42)
    	    		{
						globals.m_nPlace = 21 ;
    	    			
						globals.m_CursorEvent = 6;
    	    		}
    	    		else
    	    		{
						globals.m_nDialog = 1 ;
    	    		
						globals.m_CursorEvent = 3;  // dialog
    	    		}
    			}
    			else if (globals.m_RoomState[23] == 0)
    			{
    				// The exit needs item 16 in state 2; that item is offered at cell 910 in this
    				// same location.
    				if (globals.m_ItemState[16] != 2)
    				{
						globals.m_nDialog = 27 ; 
						
						globals.m_CursorEvent = 3;  // dialog
    				}
					else
					{
						// Writing room item 36 here is what later lets Event_Living_1F cells 601
						// to 603 lead back to location 21.
						globals.m_RoomItemState[36] = 1 ;
						
        				globals.m_Effect_Num = 2;
        			
        				globals.m_NowLoc_Pre = globals.m_NowLoc;
        				globals.m_NowLoc_Pro = 19;
        		    		
        				globals.m_CursorEvent = 1;
					}
    			}
				else
				{
					globals.m_nDialog = 10 ;
					
					globals.m_CursorEvent = 3;  // dialog
				}

				break;
        	}

        	// 바구니
        	case 207 :
    		{
				globals.m_Move_NextPoint = 1 ;

				globals.m_Hero_Dir = DIR_RIGHT ;

				// With room item 39 in state 1, the basket reacts only while item 40 is in state
				// 1; without room item 39, it always shows dialog 2047.
				if (globals.m_RoomItemState[39] == 1)
				{
					if (globals.m_ItemState[40] == 1)
					{
						globals.m_ItemTakeType = true ;

						if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_basket)) ;
						else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_basket_kr)) ;

						globals.m_nDialog = 2048 ;
						globals.m_CursorEvent = 3;  // dialog
					}
				}
				else
				{
					if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_basket)) ;
					else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_basket_kr)) ;

					globals.m_nDialog = 2047 ;
					globals.m_CursorEvent = 3;  // dialog
				}
    			
    			break;
    		}

			// 점토
			case 504 :
    		{
				globals.m_Move_NextPoint = 2 ;

	    		if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_clay)) ;
				else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_clay_kr)) ;
				
				// Item 50 taken here is the item that Event_Living_2F's handprint cells accept.
				if (globals.m_ItemState[50] == 1)
    			{
					globals.m_ItemTakeType = false ;
					globals.m_CursorEvent = 4 ;  		// iTEM GET 모드 
					globals.m_Cursor_Item = 50 ;
    			}

				break;
    		} 

			case 706 :
			case 707 :
    		{
				globals.m_Move_NextPoint = 2 ;

				globals.m_Hero_Dir = DIR_RIGHT ;

				// Once room item 37 is in state 1, only item 41 in state 1 gives a dialog. Before
				// that, item 43 starts event 6 with place 21.
				if (globals.m_RoomItemState[37] == 1)
				{
					if (globals.m_ItemState[41] == 1)
					{
						globals.m_nDialog = 2063 ;
						globals.m_CursorEvent = 3;  // dialog
					}
				}
				else if (globals.m_Select_Item > -1)
				{
					if (globals.m_Select_Item == 43)
					{
						globals.m_nPlace = 21 ;

						globals.m_CursorEvent = 6;
					}
					else
					{
						globals.m_nDialog = 1 ;
						globals.m_CursorEvent = 3;  // dialog
					}
				}
				else
				{
					globals.m_nDialog = 24 ;
					globals.m_CursorEvent = 3;  // dialog
				}

				break;
    		} 

			// 새장
			case 807 :
    		{
				globals.m_Move_NextPoint = 2 ;

				// Room item 39 also gates the basket at cell 207 and the rope at cell 1009.
				if (globals.m_RoomItemState[39] == 1)
				{
					globals.m_nDialog = 2044 ;
					globals.m_CursorEvent = 3;  // dialog
				}
				else
				{
					if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_cage)) ;
					else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_cage_kr)) ;

					globals.m_nDialog = 2043 ;
					globals.m_CursorEvent = 3;  // dialog
				}

				break;
    		} 

        	case 910 :
    		{
				globals.m_Move_NextPoint = 3 ;

				// Item 16 pickup; its later state 2 is what the exit at cells 4 to 7 requires.
				if (globals.m_ItemState[16] == 1)
    			{
					globals.m_ItemTakeType = false ;
					globals.m_CursorEvent = 4 ;  		// iTEM GET 모드 
					globals.m_Cursor_Item = 16 ;
    			}

				break;
    		} 

        	// 도자기
        	case 1003 :
    		{
				globals.m_Move_NextPoint = 2 ;

    			if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_ceramic)) ;
    			else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_ceramic_kr)) ;

    			// Room item 38 is offered only while it is in state 0; afterwards only the text
    			// remains.
    			if (globals.m_RoomItemState[38] == 0)
    			{
    				globals.m_Cursor_Item = 38 ;
    				globals.m_CursorEvent = 5;
    			}

				break;
    		} 

        	// 밧줄
        	case 1009 :
        	{
        		globals.m_Move_NextPoint = 3 ;

        		// With room item 39 in state 1 the rope needs item 39 in state 1; otherwise dialog
        		// 2045 is shown.
        		if (globals.m_RoomItemState[39] == 1)
        		{
        			if (globals.m_ItemState[39] == 1)
        			{
        				globals.m_ItemTakeType = true ;

        				if (globals.language == 0) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_rope)) ;
        				else if (globals.language == 1) Set_Explain(3, (byte)0, globals.mResources.getString(R.string.item_rope_kr)) ;

        				globals.m_nDialog = 2046 ;
        				globals.m_CursorEvent = 3;  // dialog
        			}
        		}
        		else
        		{
        			globals.m_nDialog = 2045 ;
        			globals.m_CursorEvent = 3;  // dialog
        		}

        		break;
        	}

        	default :           
        	{
        		globals.m_nPlace = 0 ;
        		globals.m_sRoomName = null ;
        				
    			globals.m_NowLoc_Pro = 0 ;
    	    	globals.m_CursorEvent = 0 ;	
        				
        		break; 
        	} 
    	}
    } // Event_Secret()
    
    void Set_Explain(int eNum, byte eItem, String Explain)
    {
		// Both flags are set on every call, whichever source the text comes from.
		globals.m_bExplain = true ;
		
		// Type 0 looks up an item name, type 1 a room-item name, and any other number uses the
		// given text. Every handler here passes 3 for fixed text.
		if (eNum == 0)
		{
			// 아이템 이름
			globals.m_sExplain_Text = playFunction.Get_ItemName(eItem) ;
		}
		else if (eNum == 1)
		{
			// 방 아이템 이름
			globals.m_sExplain_Text = playFunction.Get_RoomItemName(eItem) ;
		}
		else 
		{
			// With type 3 the eItem argument is ignored.
			globals.m_sExplain_Text = Explain ;  // 텍스트 대입
		}
		
	    // Set after the text is assigned, so the draw flag is never raised for an old string.
	    globals.m_bExplain_Draw = true ;
    }

    // 튜토리얼 미션별 안내 커서 위치
   void tutorialPos()
   {
   		// The first matching branch wins, and missions not listed draw nothing. For example, at
   		// mission 30 with items 6 and 13 both in state 1, only the cursor at (173, 74) is drawn.
   		if (globals.m_nMission == 6 || globals.m_nMission == 8)
   		{
   			drawTutoCur(93, 153);
   		}
   		else if (globals.m_nMission == 9 || globals.m_nMission == 11 || globals.m_nMission == 12)
   		{
   			drawTutoCur(54, 135);
   		}
   		else if (globals.m_nMission == 15 && globals.m_ItemState[2] == 1)
   		{
   			// Some missions also require an item state or the scroll position, so the hint
   			// vanishes as soon as that state changes.
   			drawTutoCur(14, 195);
   		}
   		else if (globals.m_nMission == 30 && globals.m_ItemState[6] == 1)
   		{
   			drawTutoCur(173, 74);
   		}
   		else if (globals.m_nMission == 30 && globals.m_ItemState[13] == 1)
   		{
   			drawTutoCur(173, 94);
   		}
   		else if (globals.m_nMission == 30 &&
   				(globals.m_RoomItemState[0] == 1 || globals.m_RoomItemState[0] == 0))
   		{
   			// At mission 30 this fallback covers room item 0 in state 0 or 1, after the two item
   			// checks above have failed.
   			drawTutoCur(205, 194);
   		}
		else if (globals.m_nMission == 43 && globals.m_MapScrollPoint == 1)
		{
			drawTutoCur(14, 154);
		}
		else if (globals.m_nMission == 44 && globals.m_ItemState[10] == 1 && globals.m_MapScrollPoint == 1)
		{
			drawTutoCur(112, 132);
		}
		else if (globals.m_nMission == 44 && globals.m_ItemState[12] == 1 && globals.m_MapScrollPoint == 0)
		{
			drawTutoCur(152, 114);
		}
   }

   // 튜토리얼 커서 3프레임 애니메이션
   void drawTutoCur(int posX, int posY)
   {
   		// timerTuto modulo 6 picks one of three frames, each held for two ticks: 0–1 use offset 0,
   		// 2–3 offset 32 and 4–5 offset 64.
   		if (globals.timerTuto % 6 < 2)
   		{
   			// Coordinates are scaled by 13/10 and 16/10 with integer division. For example, (93,
   			// 153) becomes (120, 244). Image 91 is clipped at 26 by 32.
   			globals.Draw_ClipImage((byte)91, (posX * 13) / 10, (posY * 16) / 10, 26, 32, 0, 0);
   		}
   		else if (globals.timerTuto % 6 < 4)
   		{
   			// The final argument steps by 32, which equals the clip height given in the fifth
   			// argument.
   			globals.Draw_ClipImage((byte)91, (posX * 13) / 10, (posY * 16) / 10, 26, 32, 0, 32);
   		}
   		else
		{
			// Ticks 4 and 5 of each six-tick cycle use the third frame at offset 64.
			globals.Draw_ClipImage((byte)91, (posX * 13) / 10, (posY * 16) / 10, 26, 32, 0, 64);
		}
   }
}
