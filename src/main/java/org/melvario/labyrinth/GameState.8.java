package org.melvario.labyrinth;

/**
 * Turns key presses and screen touches into cursor moves and mode requests held in GlobalValues.
 * The cursor is a grid cell, with columns 0 to 16 and rows 0 to 10.
 */
public class GameState implements Definitions{
    private GlobalValues gl;
    private MissionProc mp;

	/**
	 * Consumes the pending key code. Returns 1 when a movement, select or menu key was handled and
	 * 0 otherwise. The early returns of 0 cover location 8 while m_nMission is 407 or 408, where
	 * the jump targets are disabled.
	 */
	int KeyPress_Search() {
		int Return_Code = 1;

		gl.m_pKeyPress = 0;
		if ((gl.m_KeyCode == 19)||(gl.m_gCode == 1)||(gl.m_KeyCode == 9)) {	//위쪽
		     gl.m_gCode = 0;

		     gl.m_Cursor_preX = gl.m_Cursor_posX;
             gl.m_Cursor_preY = gl.m_Cursor_posY;
             if (gl.m_Cursor_posY > 0) {
				 gl.m_Cursor_posY --;
			 } else {
				 gl.m_Cursor_posY = 0;
			 }

			 // doubleKeyBln is set by a Touch_Search arrow hotspot. It turns the one-cell step
			 // into a jump to a fixed cell for the current location, and it is cleared afterwards
			 // so only one jump happens.
			 if((gl.m_KeyCode==9)&&(gl.doubleKeyBln)){
                 if((gl.m_NowLoc==14)&&(gl.m_MapScrollPoint==1)){
                     FastCursor_Move(16,5);
                 } else if(gl.m_NowLoc==22){
                     FastCursor_Move(8,3);
                 } else if(gl.m_NowLoc==19) {
                     FastCursor_Move(10,1);
                 }
                 gl.doubleKeyBln = false;
             }

			 gl.m_KeyCode = 0;
		}

		else if ((gl.m_KeyCode == 20)||(gl.m_gCode == 6)||(gl.m_KeyCode == 15)) {	//아래쪽
			gl.m_gCode = 0;

			gl.m_Cursor_preX = gl.m_Cursor_posX;
			gl.m_Cursor_preY = gl.m_Cursor_posY;
			if (gl.m_Cursor_posY < 10) {
				gl.m_Cursor_posY ++;
			} else {
				gl.m_Cursor_posY = 10;
			}

            if((gl.m_KeyCode==15)&&(gl.doubleKeyBln)){
                if((gl.m_NowLoc==8)&&(gl.m_nMission >= 407)&&(gl.m_nMission<409)) return 0;
                if(((gl.m_NowLoc>=7)&&(gl.m_NowLoc<=10))||((gl.m_NowLoc>=11)&&(gl.m_NowLoc<=13))||(gl.m_NowLoc==18)||(gl.m_NowLoc==20)||(gl.m_NowLoc==19)) {
                    FastCursor_Move(5,10);
                } else if(gl.m_NowLoc==16){
                    FastCursor_Move(9,10);
                }
                gl.doubleKeyBln = false;
            }

			gl.m_KeyCode = 0;
		}

		else if ((gl.m_KeyCode == 21)||(gl.m_gCode == 2)||(gl.m_KeyCode == 11)) {		//왼쪽
			gl.m_gCode = 0;

			gl.m_Cursor_preX = gl.m_Cursor_posX;
			gl.m_Cursor_preY = gl.m_Cursor_posY;
            // Left moves only while the cursor is drawn more than 30 px from the left edge. Right
            // moves only while one more cell fits before Scr_MaxX - 26.
            if (gl.m_Cursor_dispX > 30) {
                if (gl.m_Cursor_posX > 0) {
					gl.m_Cursor_posX --;
				}
                if (gl.m_Cursor_posX <= 0) {
					gl.m_Cursor_posX = 0;
				}
			}

            if((gl.m_KeyCode==11)&&(gl.doubleKeyBln)){
                if((gl.m_NowLoc==8)&&(gl.m_nMission >= 407)&&(gl.m_nMission<409)) return 0;
                if(((gl.m_NowLoc==14)||(gl.m_NowLoc==16)||(gl.m_NowLoc>=2)&&(gl.m_NowLoc<=6))
                        &&(gl.m_MapScrollPoint==1)) {
                    FastCursor_Move(6,7);
                } else if(((gl.m_NowLoc>=7)&&(gl.m_NowLoc<=10))||(gl.m_NowLoc==19)||(gl.m_NowLoc==17)) {
                    FastCursor_Move(0,7);
                }
                gl.doubleKeyBln = false;
            }

			gl.m_KeyCode = 0;
		}

		else if ((gl.m_KeyCode == 22)||(gl.m_gCode == 5)||(gl.m_KeyCode == 13)) {	//오른쪽
			gl.m_gCode = 0;

			gl.m_Cursor_preX = gl.m_Cursor_posX;
			gl.m_Cursor_preY = gl.m_Cursor_posY;
			if (gl.m_Cursor_dispX + 30 < gl.m_Scr_MaxX - 26) {
	            if (gl.m_Cursor_posX < 16) {
					gl.m_Cursor_posX ++;
				} else {
					gl.m_Cursor_posX = 16;
				}
			}

			if((gl.m_KeyCode==13)&&(gl.doubleKeyBln)){
                if((gl.m_NowLoc==8)&&(gl.m_nMission >= 407)&&(gl.m_nMission<409)) return 0;
                // For locations 2 to 6 the target cell depends on m_MapScrollPoint, both here and
                // in the m_NowLoc <= 6 branch below.
                if(((gl.m_NowLoc==14)||(gl.m_NowLoc==16)||(gl.m_NowLoc>=2)&&(gl.m_NowLoc<=6))
						&&(gl.m_MapScrollPoint==0)) {
                    FastCursor_Move(10,7);
                } else if((gl.m_NowLoc>=7)&&(gl.m_NowLoc<=10)) {
                    FastCursor_Move(10,7);
                } else if((gl.m_NowLoc==16)&&(gl.m_MapScrollPoint==1)) {
                    FastCursor_Move(16,8);
                } else if(gl.m_NowLoc<=6) {
					if(gl.m_MapScrollPoint==1) {
						if(gl.m_NowLoc==4){
							FastCursor_Move(10,4);
						} else{
							if(gl.m_NowLoc==2){
								if(gl.m_MapScrollPoint == 1) {
									FastCursor_Move(14,5);
								} else {
									FastCursor_Move(13,4);
								}
							} else {
								FastCursor_Move(13,4);
							}
						}
					}
				} else if(gl.m_NowLoc==15) {
                    FastCursor_Move(9,5);
                } else if(gl.m_NowLoc==17){
                    FastCursor_Move(9,4);
                }
				gl.doubleKeyBln = false;
			}

			gl.m_KeyCode = 0;
		}

		else if ((gl.m_KeyCode == 23)||(gl.m_KeyCode == 65540)||(gl.m_KeyCode == 12)) {
			gl.m_KeyCode = 0;
			gl.m_gCode = 0;
			// Select acts only when m_CursorEvent is nonzero. In point mode it issues a dog action
			// at that character's position, offset by 39 and 4 px. Otherwise it requests mode 1,
			// step 5, the same request FastCursor_Move makes.
			if (gl.m_CursorEvent != 0){
				if (gl.m_Point_Mode == 1) {
					if ((gl.m_Dog_Order == 1)&&(gl.m_Dog_Who != 0)) {
						mp.DogAction_LoadSet(gl.m_Npc_NowPoint[gl.m_Dog_Who], (byte) 2, gl.m_Char_posX[gl.m_Dog_Who]+39, gl.m_Char_posY[gl.m_Dog_Who]+4);
					}
				} else {
					gl.m_Mode_Pro = 1;
					gl.m_Mode_Step = 5;
				}
			}
		} else if (gl.m_KeyCode == 7){	    		//Search
			gl.m_KeyCode = 0;
			gl.m_gCode = 0;
			if (gl.m_Point_Mode == 0) {
				gl.m_Select_Item = -1;
				// Clears the selection and image slot 9 before requesting mode 2.
				gl.mImage[9] = null;
				gl.m_Mode_Pro = 2;
				gl.m_Mode_Step = 5;
			}
		} else if (gl.m_KeyCode == 10){
			gl.m_KeyCode = 0;
			gl.m_gCode = 0;
            if (gl.m_Point_Mode == 0) {
                gl.m_Mode_Pro = 6;
                gl.m_Mode_Step = 5;
            }
		} else if (gl.m_KeyCode == 16){
			gl.m_KeyCode = 0;
			gl.m_gCode = 0;
			// The same 5000 limit hides this button in Touch_Search and Draw_BgMenu, so keep the
			// three checks equal.
			if (gl.m_nMission < 5000) {
				Dog_Order();
			}
		} else if (gl.m_KeyCode == 5){
			gl.m_KeyCode = 0;
			gl.m_gCode = 0;
			if (gl.m_Point_Mode == 0) {
				gl.m_Mode_Pro = 9;
				gl.m_Mode_Step = 5;
			}
		} else if ((gl.m_KeyCode == 82)||(gl.m_gCode == 90)) {
			gl.m_KeyCode = 0;
			gl.m_gCode = 0;

            gl.m_Mode_Pro = 8;
			gl.m_Mode_Step = 5;

		} else if (gl.m_KeyCode == 8) {
			gl.m_KeyCode = 0;
			gl.m_gCode = 0;

            if(gl.doubleKeyBln){
                if((gl.m_NowLoc==14)&&(gl.m_MapScrollPoint==0)){
                    FastCursor_Move(3,1);
                } else if((gl.m_NowLoc==16)&&(gl.m_MapScrollPoint==0)){
                    FastCursor_Move(0,2);
                } else if(gl.m_NowLoc==22){
                    FastCursor_Move(2,3);
                } else if(gl.m_NowLoc<=6){
                    if(gl.m_MapScrollPoint==0) {
                        if(gl.m_NowLoc==4){
                            FastCursor_Move(2,4);
                        } else if(gl.m_NowLoc==2){
                            FastCursor_Move(1,4);
                        } else {
                            FastCursor_Move(5,4);
                        }
                    }
                }
                gl.doubleKeyBln = false;
            }

		} else {
			if (gl.m_KeyCode == 4) {
				gl.m_KeyCode = 0;
				gl.m_gCode = 0;
				// Point mode is left unless m_Dog_Order is 2. The selected item is cleared only
				// once point mode is off.
				if ((gl.m_Point_Mode == 1)&&(gl.m_Dog_Order != 2)) {
					gl.m_Point_Mode = 0;
					gl.m_Dog_Order = 0;
				}
				if ((gl.m_Point_Mode == 0)&&(gl.m_Select_Item != -1)) gl.m_Select_Item = -1;
			} else if (gl.m_KeyCode == 14) {				// CloaK
				gl.m_KeyCode = 0;
				gl.m_gCode = 0;

				if (gl.m_Point_Mode == 0) {
					gl.m_Mode_Pro = 20;
					gl.m_Mode_Step = 5;
				}
			}
			// A leftover doubleKeyBln is dropped here so it cannot trigger a later jump.
			if (gl.doubleKeyBln) {
				gl.doubleKeyBln = false;
			}
			Return_Code = 0;
		}

		return Return_Code;
	}

	/**
	 * Maps a touch in screen pixels to the key code KeyPress_Search expects, or returns -1 when
	 * nothing is hit. Checks run in order, so the menu buttons win over the map area. Arrow
	 * hotspots also set doubleKeyBln so that KeyPress_Search performs the jump.
	 */
	int Touch_Search(int p_X, int p_Y){
		int Return_Code = -1;

		// Any touch below y = 410 counts as this button, whatever its x.
		if (((p_X>=0)&&(p_X<=50)&&(p_Y>=0)&&(p_Y<=35))||(p_Y>410)){				//Search
			Return_Code = 7;
		} else if ((p_X>=275)&&(p_Y>=0)&&(p_Y<=35)){
			Return_Code = 5;
		} else if ((p_X>=300)&&(p_Y>=60)&&(p_Y<=145)){
			Return_Code = 10;
		} else if ((p_X>=300)&&(p_Y>=156)&&(p_Y<=211)) {
			Return_Code = 14;
		} else if((gl.m_nMission<5000)&&(p_X>=300)&&(p_Y>=288)&&(p_Y<=332)){
			Return_Code = 16;
		} else if((p_X>=0)&&(p_X<=90)&&(p_Y>=370)&&(p_Y<=405)){
			Return_Code = 82;
		} else if ((p_X>=gl.m_Scr_MaxX-90)&&(p_Y>=370)&&(p_Y<=405)){
			Return_Code = 4;
		} else if((p_X>=0)&&(p_X<=320)&&(p_Y>=0)&&(p_Y<=382)) {
			gl.m_gCode = 0;

			gl.m_Cursor_preX = gl.m_Cursor_posX;
			gl.m_Cursor_preY = gl.m_Cursor_posY;

			// Move the cursor cell by cell (26 x 32 pixels) towards the touched point
			int shiftX = 0;
			// Columns are 26 px. With dispX 100 and a touch at 160, the loop counts 100, 126 and
			// 152 as at most 160 and stops at shiftX 3, so posX grows by 2. To the left, a touch
			// at 40 stops at shiftX 3 (100, 74 and 48 are all above 40), so posX shrinks by 3.
			if (p_X>=gl.m_Cursor_dispX) {
				// Capping the touch at Scr_MaxX - 34 keeps the target inside the last full cell.
				// The left side floors at 13 px.
				if (p_X>=gl.m_Scr_MaxX-26-8) p_X = gl.m_Scr_MaxX-26-8;
				while((gl.m_Cursor_dispX + shiftX*26 <= p_X)&&(gl.m_Cursor_dispX + shiftX*26 < gl.m_Scr_MaxX)) {
					shiftX++;
				}
				gl.m_Cursor_posX += shiftX - 1;
				if (gl.m_Cursor_posX >= 16) gl.m_Cursor_posX = 16;

			} else if(p_X<gl.m_Cursor_dispX) {
				if(p_X<=13){
					p_X = 13;
				}
				while((gl.m_Cursor_dispX - shiftX*26 > p_X)&&(gl.m_Cursor_dispX - shiftX*26 > 0)) {
					shiftX++;
				}
				gl.m_Cursor_posX -= shiftX;
				if (gl.m_Cursor_posX <= 0) gl.m_Cursor_posX = 0;
			}
			shiftX = 0;
			if (p_Y>=gl.m_Cursor_dispY) {

				// Rows are 32 px, and this loop never steps past y 370.
				while((gl.m_Cursor_dispY + shiftX*32 <= p_Y)&&(gl.m_Cursor_dispY + shiftX*32 < 370)) {
					shiftX++;
				}
				gl.m_Cursor_posY += shiftX - 1;
				if (gl.m_Cursor_posY >= 10) gl.m_Cursor_posY = 10;

			} else if(p_Y<gl.m_Cursor_dispY) {
				while((gl.m_Cursor_dispY - shiftX*32 > p_Y)&&(gl.m_Cursor_dispY - shiftX*32 > 0)) {
					shiftX++;
				}
				gl.m_Cursor_posY -= shiftX;
				if (gl.m_Cursor_posY <= 0) gl.m_Cursor_posY = 0;
			}

            // Hotspots drawn with the map shift left 26 px for each unit of m_Hline.
            int sClass = (gl.m_Hline)*26;

            switch (gl.m_NowLoc) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6: {
                    if(gl.m_MapScrollPoint==1) {
                        if ((p_X >= 0) && (p_X <= 18) && (p_Y >= 242) && (p_Y <= 273)) {
                            Return_Code = 11;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                        break;
                    }
                    // Scr_MaxX/26*26 rounds the width down to whole cells. With Scr_MaxX 320 that
                    // gives 312, so this hotspot spans x 302 to 320.
                    if ((gl.m_MapScrollPoint==0) && (p_X >= gl.m_Scr_MaxX/26*26-18+8) && (p_X <= gl.m_Scr_MaxX/26*26-18+8+18) && (p_Y >= 242) && (p_Y <= 273)) {
                        Return_Code = 13;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                } break;
                case 7:
                case 8:
                case 9:
                case 10: {
                    // Location 8 has no hotspots while m_nMission is 407 or 408, matching the
                    // check in KeyPress_Search.
                    if ((gl.m_NowLoc == 8) && (gl.m_nMission >= 407) && (gl.m_nMission < 409)) {
                        break;
                    }
                    if ((p_X >= 0) && (p_X <= 18) && (p_Y >= 242) && (p_Y <= 273)) {
                        Return_Code = 11;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                    if ((p_X >= gl.m_Scr_MaxX/26*26-18+8) && (p_X <= gl.m_Scr_MaxX/26*26-18+8+18) && (p_Y >= 242) && (p_Y <= 273)) {
                        Return_Code = 13;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                    if ((p_X >= 143) && (p_X <= 174) && (p_Y >= 362) && (p_Y <= 380)) {
                        Return_Code = 15;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                } break;
                case 11:
                case 12:
                case 13:
                case 18:
                case 20: {
                    if ((p_X >= 143) && (p_X <= 174) && (p_Y >= 362) && (p_Y <= 380)) {
                        Return_Code = 15;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                } break;
                case 14: {
                    if(gl.m_MapScrollPoint==1) {
                        if ((p_X >= 0) && (p_X <= 18) && (p_Y >= 242) && (p_Y <= 273)) {
                            Return_Code = 11;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                        if ((p_X >= 423-sClass) && (p_X <= 423-sClass+31) && (p_Y >= 160) && (p_Y <= 178)) {
                            Return_Code = 9;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                        break;
                    }
                    if(gl.m_MapScrollPoint==0) {
                        if ((p_X >= gl.m_Scr_MaxX/26*26-18+8) && (p_X <= gl.m_Scr_MaxX/26*26-18+8+18) && (p_Y >= 242) && (p_Y <= 273)) {
                            Return_Code = 13;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                        if ((p_X >= 91) && (p_X <= 122) && (p_Y >= 32) && (p_Y <= 50)) {
                            Return_Code = 8;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                    }
                } break;
                case 16: {
                    if(gl.m_MapScrollPoint==1) {
                        if ((p_X >= 0) && (p_X <= 18) && (p_Y >= 242) && (p_Y <= 273)) {
                            Return_Code = 11;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                        if ((p_X >= 455-sClass-3) && (p_X <= 455-sClass-3+18) && (p_Y >= 274) && (p_Y <= 305)) {
                            Return_Code = 13;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                    } else if(gl.m_MapScrollPoint==0) {
                        if ((p_X >= gl.m_Scr_MaxX/26*26-18+8) && (p_X <= gl.m_Scr_MaxX/26*26-18+8+18) && (p_Y >= 242) && (p_Y <= 273)) {
                            Return_Code = 13;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                        if ((p_X >= 13) && (p_X <= 44) && (p_Y >= 64) && (p_Y <= 82)) {
                            Return_Code = 8;
                            gl.doubleKeyBln = true;
                            return Return_Code;
                        }
                    }
                    if ((p_X >= 247-sClass) && (p_X <= 247-sClass+31) && (p_Y >= 362) && (p_Y <= 380)) {
                        Return_Code = 15;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                } break;
				case 17 : {
						if ((p_X>=0)&&(p_X<=18)&&(p_Y>=242)&&(p_Y<=273)) {
							Return_Code = 11;
							gl.doubleKeyBln = true;
							return Return_Code;
						}
				} break;
                case 19 : {
                    if ((p_X>=0)&&(p_X<=18)&&(p_Y>=242)&&(p_Y<=273)) {
                        Return_Code = 11;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                    if ((p_X>=273-sClass)&&(p_X<=273-sClass+31)&&(p_Y>=42)&&(p_Y<=60)) {
                        Return_Code = 9;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                    if ((p_X>=143-sClass)&&(p_X<=143-sClass+31)&&(p_Y>=362)&&(p_Y<=380)) {
                        Return_Code = 15;
                        gl.doubleKeyBln = true;
                        return Return_Code;
                    }
                } break;
				case 22 : {
						if ((p_X>=65)&&(p_X<=96)&&(p_Y>=114)&&(p_Y<=132)) {
							Return_Code = 8;
							gl.doubleKeyBln = true;
							return Return_Code;
						}
						if ((p_X>=221)&&(p_X<=252)&&(p_Y>=114)&&(p_Y<=132)) {
							Return_Code = 9;
							gl.doubleKeyBln = true;
							return Return_Code;
						}
				} break;
				default:
					break;
            }
			// Reached only when no hotspot returned earlier. 23 asks KeyPress_Search to select at
			// the cursor that was just moved.
			Return_Code = 23;
		}

		return Return_Code;
	}

	/**
	 * Puts the cursor on cell (CurX, CurY) and requests mode 1, step 5. Every caller passes 0 to
	 * 16, which fits the byte cast.
	 */
	void FastCursor_Move(int CurX, int CurY) {
		gl.m_Cursor_posX = (byte) CurX;
		gl.m_Cursor_posY = (byte) CurY;

		gl.m_Mode_Pro = 1;
		gl.m_Mode_Step = 5;
	}

    void Draw_Outline () {
    	int loop;

        // Edge tiles are 20 px wide, start at 100 and fill the space between the 100 px corner
        // images.
        for (loop=0; loop<6; loop++){
            gl.Draw_ClipImage ((byte) 6, loop*20 + 100, 0, 20, 17, 240, 0);
            gl.Draw_ClipImage ((byte) 6, loop*20 + 100, gl.MaxY-17, 20, 17, 240, 17);
        }

        for (loop=0; loop<10; loop++){
            gl.Draw_ClipImage ((byte) 6, 0, loop*20 + 100, 17, 20, 260, 0);
            gl.Draw_ClipImage ((byte) 6, gl.m_Scr_MaxX - 17, loop*20 + 100, 17, 20, 277, 0);
        }

        gl.Draw_ClipImage ((byte) 6, 0, 0, 100, 100, 0, 0);
        gl.Draw_ClipImage ((byte) 6, gl.m_Scr_MaxX-100, 0, 100, 100, 100, 0);
        gl.Draw_ClipImage ((byte) 6, 0, gl.MaxY-100, 100, 100, 0, 100);
        gl.Draw_ClipImage ((byte) 6, gl.m_Scr_MaxX-100, gl.MaxY-100, 100, 100, 100, 100);


    		if(gl.m_Mode!=17) {
    	        gl.Draw_ClipImage((byte) 6, gl.m_Scr_MaxX-54, 0, 54, 42, 240, 80);
    	        gl.Draw_ClipImage ((byte) 6, gl.m_Scr_MaxX-45, 4, 38, 33, 200, 0);
    	        if(gl.InsNoteBln == 1) {
    	        	// timerNote counts up to 101 and then restarts at 0. The image is drawn while
    	        	// timerNote % 20 is 11 to 19, so it blinks on for 9 calls in every 20.
    	        	gl.timerNote++;
    	        	if(gl.timerNote>100) gl.timerNote = 0;
    	        	if(gl.timerNote%20>10) {
    	        		gl.Draw_Image ((byte) 87, gl.m_Scr_MaxX-54, 0);
    	        	}
    	        }
    	    }
    }

	void Draw_BgMenu() {
		// Each side button is skipped while its own mode is active, and mode 17 hides them all.
		if(gl.m_Mode != 17) {
			if(gl.m_Mode != 8 && gl.m_Mode != 2) {
		      gl.Draw_ClipImage((byte) 7, 0, gl.MaxY-19, 70, 18, 0, 0);
			}

			if(gl.m_Mode != 6) {
		      gl.Draw_ClipImage((byte) 7, gl.m_Scr_MaxX-21, 60, 21, 86, 0, 20);
			}

			if(gl.m_Mode != 7 && gl.m_nMission < 5000){
		      gl.Draw_ClipImage((byte) 7, gl.m_Scr_MaxX-21, 288, 21, 45, 21, 20);
			}

			if(gl.m_Mode != 20) {
				gl.Draw_ClipImage((byte) 7, gl.m_Scr_MaxX-21, 156, 21, 66, 73, 0);
			}

			if((gl.m_Dog_Order == 1)&&(gl.m_Mode == 3)) {
				gl.Draw_ClipImage((byte) 7, gl.m_Scr_MaxX-70, gl.MaxY-19, 70, 18, 23, 101);
			}
		}
	}

}
