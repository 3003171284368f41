package org.melvario.labyrinth;

public class GameState implements Definitions{

	private GlobalValues gl;
	private PlayFunction pf;
	private GameData db;

	// 아이템 스크롤(두루마리) 내용 그리기
	void Draw_Scroll(int snum){
	    // Centres a 183x195 panel and lifts it 10 pixels. For example, a width of 480 gives
	    // (480-183)/2 = 148 under integer division.
	    int Inv_X = (gl.m_Scr_MaxX-183)/2;
	    int Inv_Y = (gl.MaxY-195)/2 - 10;
	    int nDinum = 0;
	    // The page comes from the help page counter, which runs 1-based here and wraps 0..6 in
	    // KeyPress_SubMenu. m_nDialog_page is set below to the scroll's page count and shown as
	    // "page/total".
	    int page = gl.m_nDicnt;
	    boolean bDiend = false;
	    String str = "";
	    int file = 0;

	    switch (snum){
	    	case 3:
	    		if (gl.m_nMission<5000){
	    			gl.m_nDialog_page = 4;
	    			switch (page){
	    				case 1:
	    					if (gl.language==0)			file = R.string.sc1;
	    					else if (gl.language==1)	file = R.string.sc1_kr;
	    					nDinum = 14;
	    				break;
	    				case 2:
	    					if (gl.language==0)			file = R.string.sc1;
	    					else if (gl.language==1)	file = R.string.sc1_kr;
	    					nDinum = 15;
	    				break;
	    				case 3:
	    					if (gl.language==0)			file = R.string.sc1;
	    					else if (gl.language==1)	file = R.string.sc1_kr;
	    					nDinum = 16;
	    				break;
	    				case 4:
	    					if (gl.language==0)			file = R.string.sc1;
	    					else if (gl.language==1)	file = R.string.sc1_kr;
	    					nDinum = 17;
	    				break;
	    				default:
	    					bDiend = true;
	    				break;
	    			}
	    			// Reading this scroll advances mission 17 to 18, and the later branch advances
	    			// 5002 to 5100. Each step happens only once because it checks the exact
	    			// earlier value.
	    			if (gl.m_nMission==17)	gl.m_nMission = 18;
	    		}
	    		else{
	    			gl.m_nDialog_page = 2;
	    			switch (page){
	    				case 1:
	    					if (gl.language==0)			file = R.string.sc1;
	    					else if (gl.language==1)	file = R.string.sc1_kr;
	    					nDinum = 25;
	    				break;
	    				case 2:
	    					if (gl.language==0)			file = R.string.sc1;
	    					else if (gl.language==1)	file = R.string.sc1_kr;
	    					nDinum = 26;
	    				break;
	    				default:
	    					bDiend = true;
	    				break;
	    			}
	    			if (gl.m_nMission==5002)	gl.m_nMission = 5100;
	    		}
	    	break;
	    	case 5:
	    		gl.m_nDialog_page = 3;
	    		switch (page){
	    			case 1:
	    				if (gl.language==0)			file = R.string.sc1;
	    				else if (gl.language==1)	file = R.string.sc1_kr;
	    				nDinum = 23;
	    			break;
	    			case 2:
	    				if (gl.language==0)			file = R.string.sc1;
	    				else if (gl.language==1)	file = R.string.sc1_kr;
	    				nDinum = 27;
	    			break;
	    			case 3:
	    				if (gl.language==0)			file = R.string.sc1;
	    				else if (gl.language==1)	file = R.string.sc1_kr;
	    				nDinum = 24;
	    			break;
	    			default:
	    				bDiend = true;
	    			break;
	    		}
	    	break;
	    	case 6:
	    		gl.m_nDialog_page = 3;
	    		switch (page){
	    			case 1:
	    				if (gl.language==0)			file = R.string.sc1;
	    				else if (gl.language==1)	file = R.string.sc1_kr;
	    				nDinum = 18;
	    			break;
	    			case 2:
	    				if (gl.language==0)			file = R.string.sc1;
	    				else if (gl.language==1)	file = R.string.sc1_kr;
	    				nDinum = 19;
	    			break;
	    			case 3:
	    				if (gl.language==0)			file = R.string.sc1;
	    				else if (gl.language==1)	file = R.string.sc1_kr;
	    				nDinum = 20;
	    			break;
	    			default:
	    				bDiend = true;
	    			break;
	    		}
	    		// The first reading sets room item state 0 to 1 and never lowers it again.
	    		if (gl.m_RoomItemState[0]==0)	gl.m_RoomItemState[0] = 1;
	    	break;
	    	case 16:
	    		if (gl.m_nMission<5000){
	    			gl.m_nDialog_page = 2;
	    			switch (page){
	    				case 1:
	    					if (gl.language==0)			file = R.string.sc1;
	    					else if (gl.language==1)	file = R.string.sc1_kr;
	    					nDinum = 21;
	    				break;
	    				case 2:
	    					if (gl.language==0)			file = R.string.sc1;
	    					else if (gl.language==1)	file = R.string.sc1_kr;
	    					nDinum = 22;
	    				break;
	    				default:
	    					bDiend = true;
	    				break;
	    			}
	    		}
	    	break;
	    	case 22:
	    		gl.m_nDialog_page = 1;
	    		switch (page){
	    			case 1:
	    				if (gl.language==0)			file = R.string.sc1;
	    				else if (gl.language==1)	file = R.string.sc1_kr;
	    				nDinum = 1;
	    			break;
	    			default:
	    				bDiend = true;
	    			break;
	    		}
	    	break;
	    	case 46:
	    		if (gl.m_Select_Item==49){
	    			gl.m_nDialog_page = 12;
	    			gl.Insert_Note(17);
	    		}
	    		else{
	    			gl.m_nDialog_page = 8;
	    		}
	    		if (gl.language==0)			file = R.string.sc1;
	    		else if (gl.language==1)	file = R.string.sc1_kr;
	    		// This scroll has no page limit, so every page value maps to dialog page+1 and is
	    		// drawn.
	    		nDinum = page + 1;
	    		if (gl.m_nMission==12200)	gl.m_nMission = 12300;
	    	break;
	    	default:
	    	break;
	    }

	    // file stays 0 when the language is neither 0 nor 1, so no dialog is loaded and the text
	    // stays empty.
	    if (file!=0)	str = gl.Load_Dialog(file, nDinum);

	    // Pages past the scroll's count set bDiend, and then nothing is drawn. A scroll number
	    // with no case still draws the frame, with empty text.
	    if (!bDiend){
	    	Draw_Scrollbg();
	    	String Item_Name = pf.Get_ItemName((byte) snum);
	    	gl.Write_String_Center(Item_Name, 0, Inv_Y+8, 63, 223, 63, 13);
	    	gl.Scroll_Draw(str, Inv_X+10, Inv_Y+36+48+8, 163, 255, 255, 255, 13);
	    	gl.Draw_Image((byte) 15, Inv_X+69, Inv_Y+36+8);
	    	gl.Write_String_Center(page + "/" + gl.m_nDialog_page, 0, Inv_Y+195-29+6, 159, 95, 63, 13);
	    	gl.Draw_ClipImage((byte) 13, Inv_X+91-28-14, Inv_Y+195-29+6, 14, 15, 104, 16);
	    	gl.Draw_ClipImage((byte) 13, Inv_X+91+28, Inv_Y+195-29+6, 14, 15, 104, 48);
	    	if (snum==22){
	    		gl.Draw_Image((byte) 16, Inv_X+47, Inv_Y+34+48+8-3);
	    		gl.Draw_Image((byte) 16, Inv_X+55, Inv_Y+34+48+8+30-1);
	    	}
	    }
	}

	public void Mode_SubMenu() {
			switch(gl.m_Mode_Step){
				case 0: //init
					gl.mSoundPlayer.stop();
					
					gl.m_Save_PlayETime =  (int) System.currentTimeMillis()/1000;
					gl.m_nMenuIdx = 0;
					gl.m_Invcur[0] = 1;

					gl.m_nMenuP1 = gl.m_Sound;
					gl.m_nMenuP2= gl.m_Speed;
					gl.m_nTemp= 0;

				// Case 0 falls through into 1, 2 and 3 on purpose: one call runs init, loads the
				// menu image, requests a draw and handles keys, and case 2 sets the step to 3 so
				// later frames go straight to the key loop.
				case 1:	//load image
					gl.Load_Image(13,R.drawable.smenu);
					// Missions 100..200 keep silent: the empty statement skips the sound.
					if (gl.m_nMission>=100 && gl.m_nMission<=200);
					else{
						gl.mSoundPlayer.play(R.raw.s9, false);
					}

				case 2:	//draw
					gl.m_bG_Draw = true;
				   	gl.m_bSubMenu_Draw = true;
				   	gl.m_Mode_Step = 3;
				case 3: //loop
				   	KeyPress_SubMenu();                              //키 값을 얻기
				break;
				// Music s2 is resumed only before mission 200 and only at locations 3 and 6, since
				// init stopped all sound.
				case 5: //finish
					if(gl.m_nMission<200 && (gl.m_NowLoc==3||gl.m_NowLoc==6))
						gl.mSoundPlayer.play(R.raw.s2, true);	//nowloc =3,6일때
				   	gl.m_Save_PlaySTime =  (int) System.currentTimeMillis()/1000;
				   	gl.m_bSubMenu_Draw = false;
				   	
				   	gl.Close_Any();
				   	gl.m_Invcur[0] = 0;
				   	gl.m_Invcur[1] = -1;	
				   	// The current mode is recorded as the previous one before returning to the
				   	// target mode. Cursors and m_nTemp are reset so the next opening starts clean.
				   	gl.m_Mode_Pre = gl.m_Mode;
				   	gl.m_Mode = gl.m_Mode_Pro;
				   	gl.m_Mode_Step = 0;
				   	gl.m_nTemp = 0;
				break;
			}
	}

	/**
	 * Returns 1 when a navigation key or Back was consumed and 0 otherwise, including after a
	 * confirm. Key codes follow Android KeyEvent: D-pad 19..23, Back 4, Menu 82, and keypad digits
	 * 2, 8, 4, 6 and 5 as alternates.
	 */
	int KeyPress_SubMenu(){
	    gl.m_pKeyPress = 0;
	    int i=0;
	    	   
	    if (gl.m_KeyCode == 19 || gl.m_KeyCode == 9 || gl.m_gCode == 1 ){
	    	gl.m_KeyCode = 0;				
	 	   	gl.m_gCode = 0;				
	 	   	i = 1;

	    		// Cursor ranges wrap per menu: main 0..5, save slots 1..3, load slots 0..3, help
	    		// and options 0..1. The down-key branch must keep the same ranges.
	    		switch (gl.m_nMenuIdx){
	    			case 0:
	    			     if (gl.m_Invcur[0]>0) gl.m_Invcur[0]--;
	    			     else                   gl.m_Invcur[0] = 5;
	     
	    			break;
	    			case 1:
	     			     if (gl.m_Invcur[0]>1) gl.m_Invcur[0]--;
	     			     else                   gl.m_Invcur[0] = 3;
	     			break;
	    			case 2:
	     			     if (gl.m_Invcur[0]>0) gl.m_Invcur[0]--;
	     			     else                   gl.m_Invcur[0] = 3;
	     			break;
	    			case 3:           
	    			case 4:
	     			     if (gl.m_Invcur[0]>0) gl.m_Invcur[0]--;
	     			     else                   gl.m_Invcur[0] = 1;
	     			break;
	     	 	}
	    		gl.m_bG_Draw = true;
	    } 
	    else if (gl.m_KeyCode == 20 || gl.m_KeyCode == 15 || gl.m_gCode == 6 ){
	    	gl.m_KeyCode = 0;				
	    	gl.m_gCode = 0;				
	    	i = 1;

	    		switch (gl.m_nMenuIdx){
	    			case 0:
	    			     if (gl.m_Invcur[0]<5) gl.m_Invcur[0]++;
	    			     else                   gl.m_Invcur[0] = 0;
	     
	    			break;
	    			case 1:
	     			     if (gl.m_Invcur[0]<3) gl.m_Invcur[0]++;
	     			     else                   gl.m_Invcur[0] = 1;
	     			break;
	    			case 2:
	     			     if (gl.m_Invcur[0]<3) gl.m_Invcur[0]++;
	     			     else                   gl.m_Invcur[0] = 0;
	     			break;
	    			case 3:           
	    			case 4:
	     			     if (gl.m_Invcur[0]<1) gl.m_Invcur[0]++;
	     			     else                   gl.m_Invcur[0] = 0;
	     			break;
	     	 	}
	    		gl.m_bG_Draw = true;
	    }
	    else if (gl.m_KeyCode == 21 || gl.m_KeyCode == 11  || gl.m_gCode == 2 ){
	    	gl.m_KeyCode = 0;				
	    	gl.m_gCode = 0;				
	    	i = 1;

	    		if(gl.m_nMenuIdx==3){				//설명
	    			if (gl.m_nDicnt>0)	   gl.m_nDicnt--;
	    			else						gl.m_nDicnt=6;

	    			if (gl.m_nMission>=100 && gl.m_nMission<=200);
	    			else{//배경음 
	    				gl.mSoundPlayer.play(R.raw.s7, false);
	    			}
	    		
	    		}
	    		else if(gl.m_nMenuIdx==4){
	    			// Volume wraps 0..5 and takes effect at once. Speed wraps 1..3 and is held in
	    			// m_nMenuP2 until the options menu is left.
	    			if(gl.m_Invcur[0]==0){		//배경음									
	    				if(gl.m_nMenuP1==0)	gl.m_nMenuP1=5;
	    				else							gl.m_nMenuP1--;
	    				gl.m_Sound = gl.m_nMenuP1;							//배경음!
	    				gl.mSoundPlayer.setVolume(gl.m_Sound);
	    				gl.mSoundPlayer.play(R.raw.s11, false);
	    				}
	    				else{									//이동속도
	    				    gl.m_nMenuP2--;
	    					if(gl.m_nMenuP2<1)	gl.m_nMenuP2=3;
	    					}
	    		}
	    	   gl.m_bG_Draw = true;
	    } 
	    else if (gl.m_KeyCode == 22 || gl.m_KeyCode == 13 || gl.m_gCode == 5 ){
	    	gl.m_KeyCode = 0;				
			gl.m_gCode = 0;				
			i = 1;

	    		if(gl.m_nMenuIdx==3){
	    			if (6 > gl.m_nDicnt) gl.m_nDicnt++;
	    			else					gl.m_nDicnt=0;
	    			if (gl.m_nMission>=100 && gl.m_nMission<=200);
	    			else {	//배경음 
	    				gl.mSoundPlayer.play(R.raw.s7, false);
	    			}

	    		}
	    		else if(gl.m_nMenuIdx==4){
	    			if(gl.m_Invcur[0]==0){							//배경음
	    				if(gl.m_nMenuP1==5)	gl.m_nMenuP1=0;
	    				else							gl.m_nMenuP1++;
	    				gl.m_Sound = gl.m_nMenuP1;							//배경음!
	    				gl.mSoundPlayer.setVolume(gl.m_Sound);
	    				gl.mSoundPlayer.play(R.raw.s11, false);
	    			}
	    			else{										//이동속도
	    				gl.m_nMenuP2++;
	    				if(gl.m_nMenuP2>3)	gl.m_nMenuP2=1;
	    			}
	    		}
	    		gl.m_bG_Draw = true;
	    }
	    else if (gl.m_KeyCode == 23 || gl.m_KeyCode == 12){
	    	gl.m_KeyCode = 0;				
	    	gl.m_gCode = 0;				

	    		switch (gl.m_nMenuIdx){
	    			case 0:			
                        switch (gl.m_Invcur[0]){
                            case 1:     // 게임 저장	
                                 gl.m_nMenuIdx = gl.m_Invcur[0];
                                 gl.m_Invcur[0] = 1;
                                 gl.m_bG_Draw = true;

                            break;

                            case 2: // 게임 불러오기
                                 gl.m_nMenuIdx = gl.m_Invcur[0];
                                 gl.m_Invcur[0] = 0;
                                 gl.m_Invcur[1] = 0;
                                 gl.m_bG_Draw = true;
                            break;

                            case 3: // 도움말 보기
                                 gl.m_nMenuIdx = gl.m_Invcur[0];
                                 gl.m_Invcur[0] = 0;        
                                 gl.m_nDicnt = 0;        
                                 gl.m_bG_Draw = true;
                                 gl.m_Invcur[1] = 1;
                            break;

                            case 4: // 이동 속도 배경음
                                 // Slots 14 and 15 are loaded here because the options screen
                                 // needs them. Draw_Scroll also draws image 15.
                                 gl.Load_Image(14,R.drawable.menu4);
                                 gl.Load_Image(15, R.drawable.pz07);
                                 gl.m_nMenuIdx = gl.m_Invcur[0];
                                 gl.m_Invcur[0] = 0;
                                 gl.m_Invcur[1] = 0;
                                 gl.m_bG_Draw = true;
                            break;

                            case 5: // 메인 메뉴
                                 gl.m_State_Game_Pro = 1;
                                 gl.m_State_Step = 5;

                                 gl.m_Mode = 8;
                                 gl.m_Mode_Step = 0;
                                 gl.InsNoteBln=0;
                            break;
                            case 0: //게임

                            		// Resume does not switch modes here. It sets the target mode 3
                            		// and step 5, so Mode_SubMenu's finish step performs the
                            		// switch.
                            		gl.m_Mode_Pro = 3;
                            		gl.m_Mode_Step = 5;

                            break;

                        }
                    break;  

                case 1: //게임 저장하기 하위 메뉴
                    // m_nTemp toggles: the first confirm saves and keeps Save_Data's result, cut
                    // to a byte, and the next confirm clears it. Step 2 only forces a redraw and
                    // then returns to the loop.
                    if(gl.m_nTemp==0){
                            gl.m_nTemp =  (byte)db.Save_Data(gl.m_Invcur[0]);
                        	 db.Info_Save();
                             gl.m_Mode_Step = 2;
                    }
                    else  {
                         gl.m_nTemp = 0;
                    }
                    gl.m_bG_Draw = true;
                    
                break;

                case 2: // 게임 불러오기 하위 메뉴
                	 // A slot whose info is 0 ignores confirm. Otherwise the mode switches to 17,
                	 // with 8 recorded as the previous mode.
                	 if(gl.m_SaveInfo[gl.m_Invcur[0]] != 0)   
                     {
                         gl.m_Effect_Num = 7;
                         gl.m_NowLoc_Pro = -1;

                         gl.m_nMenuIdx = 0;
                         gl.m_Mode = 17;
                         gl.m_Mode_Pro = 17;
                         gl.m_Mode_Pre = 8;
                         gl.m_Mode_Step = 0;
                    }
                break;

                case 3: // 도움말 보기 하위 메뉴
                 	
                    // m_Invcur[1] picks the help sub-state: 0 chooses a topic, 1 turns pages and 2
                    // returns to choosing. Topic cursor 0 or 1 maps to state 1 or 2.
                    switch (gl.m_Invcur[1]){

                         case 0: // 도움말 보기로 설정

                              gl.m_Invcur[1] = (byte) (gl.m_Invcur[0] + 1);
                              gl.m_nDicnt = 0;
                         break;

                         case 1:      // 다음 단락 읽기
                              if (6 > gl.m_nDicnt)    gl.m_nDicnt++;
                              else                   gl.m_nDicnt=0;

                              if (gl.m_nMission>=100 && gl.m_nMission<=200);
                          	  else{
                          		  //배경음 
                          		  gl.mSoundPlayer.play(R.raw.s7, false);
                          	  }

                         break;

                         case 2: // 하위 메뉴 탈출
                              gl.m_Invcur[1] = 0;
                         break;
                    }
                    gl.m_bG_Draw = true;
           		break;

                case 4: // 배경음   이동속도 정
                    	 // Speed is only committed and written out when the options menu is left,
                    	 // by confirm or by Back.
                    	 gl.m_Speed=gl.m_nMenuP2;
                         db.Info_Save();
                         gl.m_nMenuIdx = 0;
                         gl.m_Invcur[0] = 4;
                         gl.m_bG_Draw = true;
            	break;
	 	   	 }
             gl.m_gCode = 0;
             i = 0;
	    }
	    else {
	    	if (gl.m_KeyCode == 4){		// 뒤로 가기
	    		gl.m_KeyCode = 0;
	    		gl.m_gCode = 0;

	    		switch (gl.m_nMenuIdx){
	    			case 0:
	    				gl.m_Mode_Pro = 3;
	    				gl.m_Mode_Step = 5;
	    			break;
	    			case 1: // 게임 저장하기
	    				gl.m_nMenuIdx = 0;
	    				gl.m_Invcur[0] = 1;
	    			break;
	    			case 2: // 게임 불러오기
	    				gl.m_nMenuIdx = 0;
	    				gl.m_Invcur[0] = 2;
	    			break;
	    			case 3: // 도움말 보기
	    				switch (gl.m_Invcur[1]){
	    					case 0:
	    						gl.m_nMenuIdx = 0;
	    						gl.m_Invcur[0] = 3;
	    					break;
	    					case 1:
	    						gl.m_Invcur[1] = 1;
	    						gl.m_nMenuIdx = 0;
	    						gl.m_Invcur[0] = 3;
	    					break;
	    					case 2:
	    						gl.m_Invcur[1] = 0;
	    					break;
	    				}
	    			break;
	    			case 4: // 배경음 
	    				gl.m_Speed = gl.m_nMenuP2;
	    				db.Info_Save();
	    				gl.m_nMenuIdx = 0;
	    				gl.m_Invcur[0] = 4;
	    			break;
	    			default:
	    				gl.m_nMenuIdx = 0;
	    				gl.m_Invcur[0] = 0;
	    			break;
	    		}

	    		gl.m_bG_Draw = true;
	    		return 1;
	    	}
	    	// The menu key closes the submenu only from the top level. Elsewhere it is swallowed
	    	// and 0 is returned.
	    	if (gl.m_KeyCode == 82 || gl.m_gCode == 90){		// 메뉴 키
	    		gl.m_KeyCode = 0;
	    		gl.m_gCode = 0;
	    		if (gl.m_nMenuIdx == 0){
	    			gl.m_Mode_Pro = 3;
	    			gl.m_Mode_Step = 5;
	    			return 1;
	    		}
	    	}
	    	// Unmatched input still clears m_gCode so a stale code cannot trigger on the next
	    	// frame.
	    	gl.m_gCode = 0;
	    	i = 0;
	    }

	    return i;
	}    


}
