package org.melvario.labyrinth;

public class GameState implements Definitions{
	private GlobalValues gl;	
	private PlayFunction  pf;
	
	public void Mode_Inven()
    {
        int KeyPress = 0;

        // the steps fall through into each other on purpose
        switch (gl.m_Mode_Step)
        {
            case 0:
            	gl.m_Invcur[0] =  0;		// cursor slot
            	gl.m_Invcur[1] = -1;		// selected slot, -1 for none
            	gl.m_Invcur[2] =  0;		// scrolled rows
            case 1:
                if (gl.m_Point_Mode == 1 && gl.m_Dog_Order == 2) {
                	gl.Load_Image(13, R.drawable.pm);
                }
                
         
                if (gl.m_nMission >= 100) {
                	int m_nMission = gl.m_nMission;
                }        	
            case 2:
            	gl.m_bInv_Load = true;
            	gl.m_bInv_Draw = true;
            	gl.m_bExplain_Draw = true;
            	// Later calls enter at step 3, so the setup above runs once per visit. Step 5 is
            	// the exit step, which KeyPress_Inven requests by setting m_Mode_Step.
            	gl.m_Mode_Step = 3;
            case 3:
            	// SndPlay_Cnt keeps the looped sound from restarting every frame.
            	if (gl.m_nMission < 200 && (gl.m_NowLoc == 3 || gl.m_NowLoc == 6) && gl.SndPlay_Cnt == 0) {
            		gl.mSoundPlayer.play(R.raw.s2, true);
            		gl.SndPlay_Cnt = 1;
            	}
            	KeyPress = KeyPress_Inven();
            case 4:
                if(KeyPress == 1){
                    gl.m_bInv_Draw = true;
                    gl.m_bExplain_Draw = true;
                }
                if (gl.m_Invcur[1] > -1) {
                    // Image 9 is reloaded only when the selection changes, not every frame. Item
                    // 51 is drawn from item32.
                    if (gl.m_Select_Item != gl.m_InvItem[gl.m_Invcur[1]]) {
                    	gl.m_Select_Item = gl.m_InvItem[gl.m_Invcur[1]];
                    	if (gl.m_Select_Item == 51)
	                    	gl.Load_Image(9, R.drawable.item32);
	                    else 
	                    	gl.Load_ImageItem(9, gl.m_Select_Item);
                    }
                }
                else gl.m_Select_Item = -1;
                
                if (gl.m_Point_Mode == 1 && gl.m_Dog_Order == 2) {
                	gl.m_Evicur[0] = 1;
                	Draw_PetMenu();
                }				
                break;			
			case 5:
				// Releases the pet menu image loaded in step 1.
				gl.mImage[13] = null;
				if (gl.m_Select_Item == 19) {
					gl.m_nDialog = 15;
					gl.m_Mode_Pro = 4;
					gl.m_Mode_Step = 5;
				}
				gl.m_bInv_Draw = true;
				gl.m_bExplain_Draw = true;
				gl.m_bG_Draw = true;
				gl.m_Mode_Pre = gl.m_Mode;
				// Switches to the mode that KeyPress_Inven chose in m_Mode_Pro and resets the step
				// so that mode starts at 0.
				gl.m_Mode = gl.m_Mode_Pro;
				gl.m_Mode_Step = 0;				
				break;
        }
    }
    
    // returns 1 when the key was handled
    int KeyPress_Inven()
    {
    	int sNum = 0, eNum = 0;
        gl.m_pKeyPress = 0;
        
        if (gl.m_KeyCode == 19 || gl.m_KeyCode == 9 || gl.m_gCode == 1)
        {
        	gl.m_KeyCode = 0;
        	gl.m_gCode = 0;
        	
        	// The 20 slots sit in 4 columns and 5 rows with two rows visible, and m_Invcur[2] is
        	// the top visible row, 0 to 3. Moving up from slot 1 gives -3, which wraps to 17 with
        	// rows 3 and 4 shown.
        	gl.m_Invcur[0] -= 4;
        	if (gl.m_Invcur[0] < 0) {
        		gl.m_Invcur[0] += 20;
        		gl.m_Invcur[2] = 3;
        	}
        	if (gl.m_Invcur[0] < gl.m_Invcur[2] * 4)
        		--gl.m_Invcur[2];
        	return 1;
        }
        else if (gl.m_KeyCode == 20 || gl.m_KeyCode == 15 || gl.m_gCode == 6)
        {
	    	gl.m_KeyCode = 0;
	    	gl.m_gCode = 0;
	    	
            // Moving down past the last row keeps the column: 18 + 4 = 22 becomes 2, scrolled to
            // the top.
            gl.m_Invcur[0] +=  4;
            if (gl.m_Invcur[0] >= 20) {
            	gl.m_Invcur[0] = (byte)(gl.m_Invcur[0] % 4);
            	gl.m_Invcur[2] = 0;
            }
            // Scrolls once the cursor passes the second visible row; at scroll 0, cursor 9 > 7
            // gives scroll 1.
            if (gl.m_Invcur[0] > gl.m_Invcur[2]  * 4 + 7) gl.m_Invcur[2]++;
            return 1;
        }
        else if (gl.m_KeyCode == 21 || gl.m_KeyCode == 11 || gl.m_gCode == 2)
        {
	    	gl.m_KeyCode = 0;
	    	gl.m_gCode = 0;
            // Left from slot 0 wraps to slot 19 at the bottom, and right from 19 wraps to 0 at the
            // top.
            gl.m_Invcur[0]--;
            if (gl.m_Invcur[0] < 0) {
            	gl.m_Invcur[0] += 20;
            	gl.m_Invcur[2] = 3;
            }
            if (gl.m_Invcur[0] < gl.m_Invcur[2]  * 4) gl.m_Invcur[2]--;
            return 1;
        }
        else if (gl.m_KeyCode == 22 || gl.m_KeyCode == 13 || gl.m_gCode == 5)
        {
	    	gl.m_KeyCode = 0;
	    	gl.m_gCode = 0;
            gl.m_Invcur[0]++;
            if (gl.m_Invcur[0] >= 20) {
            	gl.m_Invcur[0] = 0;
            	gl.m_Invcur[2] = 0;
            }
            if (gl.m_Invcur[0] > gl.m_Invcur[2]  * 4 + 7) gl.m_Invcur[2]++;
            return 1;
        }
        else if (gl.m_KeyCode == 23 || gl.m_KeyCode == 12 || gl.m_KeyCode == 65540)
        {
	    	gl.m_KeyCode = 0;
	    	gl.m_gCode = 0;
            
            // Clearing the selected item and image 9 makes step 4 reload the image for the next
            // selection.
            gl.m_Select_Item = -1;
            gl.mImage[9] = null;
            
            if (gl.m_Point_Mode == 1 && gl.m_Dog_Order == 2)
            {
                if (gl.m_InvItem[gl.m_Invcur[0]] != 0) pf.Select_Item(gl.m_Invcur[0]);

                gl.m_bInv_Draw = true;
                gl.m_Mode_Pro = 3;
                gl.m_Mode_Step = 5;
            }
            else
            {
                int n = gl.m_InvItem[gl.m_Invcur[0]]; // current item

                
                // These item numbers must match the corner marker cases in Draw_Inven. sNum items
                // open mode 5 and eNum items open mode 6.
                if(n == 3) sNum = 3;
                else if (n == 5) sNum = 5;
                else if (n == 6) sNum = 6;
                else if (n == 22) sNum = 22;
                else if (n == 46) sNum = 46;
                
                else if (n == 8) eNum = 8;
                else if (n == 32) eNum = 32;
                else if (n == 51) eNum = 51;
                
                else if (n == 27) eNum = 27;
                else if (n == 23) eNum = 23;
                else if (n == 37) eNum = 37;
                else if (n == 29) eNum = 29;
                
                else if (n == 47) eNum = 47;
                
                else if (n == 44) eNum = 44;
                else if (n == 45) eNum = 45;
                else if (n == 41) eNum = 41;
                else if (n == 40) eNum = 40;
                else if (n == 39) eNum = 39;
                else if (n == 38) eNum = 38;

                else if (n == 52) eNum = 52;

                else if (n == 16) {
                	// Item 16 switches between the two views at mission 5000, and so does its
                	// marker.
                	if (gl.m_nMission < 5000)
                		sNum = 16;
                	else
                		eNum = 16;
                }
                
                if (n == 4)  Dog_Order();
                else if (n == 21) {  gl.m_nPuzzle_Num = 2;  gl.m_Mode_Pro = 19;  gl.m_Mode_Step = 5; }
                
                if (sNum > 0) {
                	gl.m_Select_Item = -1;
                	gl.m_Scrollnum = sNum;
                	gl.m_Mode_Pro = 5;
                	gl.m_Mode_Step = 5;
                	return 1;
                }
                
                if (eNum > 0) {
                	gl.m_nTemp = 1;
                	gl.m_Scrollnum = eNum;
                	gl.m_Mode_Pro = 6;
                	gl.m_Mode_Step = 5;
                	return 1;
                }
                

                // The first press selects, a press on another filled slot mixes it with the
                // selection, the same slot again drops the selection, and an empty slot clears it.
                if (gl.m_InvItem[gl.m_Invcur[0]] != 0)
                { 
                    if (gl.m_Invcur[1] == -1)
                    	pf.Select_Item(gl.m_Invcur[0]);
                    else
                    {
                        if (gl.m_Invcur[1] != gl.m_Invcur[0])
                        	pf.Mix_Item(gl.m_Invcur[0]);
                        else		// same slot again: drop the selection
                        	gl.m_Invcur[1] = -1;
                    }
                }
                else
                {
                	if (gl.m_Invcur[1] != -1) gl.m_Invcur[1] = -1;
                }
            }
            
            gl.m_bG_Draw = true;

            return 1;
        }
        else if (gl.m_KeyCode == 7) {
        	gl.m_KeyCode = 0;
	    	gl.m_gCode = 0;
        	gl.m_Dog_Order = 0;
        	gl.m_Point_Mode = 0;
            gl.m_bInv_Draw = true;
            gl.m_Mode_Pro = 3;
            gl.m_Mode_Step = 5;
        	return 1;
        }
        else if (gl.m_KeyCode == 4) {
        	gl.m_KeyCode = 0;
	    	gl.m_gCode = 0;
        	if (gl.m_Point_Mode == 1 && gl.m_Dog_Order == 2) {
        		gl.m_Dog_Order = 0;
        		gl.m_Point_Mode = 0;
                gl.m_bInv_Draw = true;
                gl.m_Mode_Pro = 3;
                gl.m_Mode_Step = 5;
        	} else {
        		gl.m_Invcur[1] = -1;
        		gl.m_bG_Draw = true;
        	}
        	return 1;
        } else {
        	// Unhandled keys keep m_KeyCode; only m_gCode is cleared.
        	gl.m_gCode = 0;
        }
        
        return 0;
    }
    
    // maps a touch on the inventory panel to a key code, -1 for none
    int Touch_Inven(int eventX, int eventY) {
    	int key = -1;
    	
    	// The strip right of the grid acts as scroll up (19) and scroll down (20).
    	if (eventX >= 290 && eventY >= 410 && eventY <= 440)
    		key = 19;
    	else if (eventX >= 290 && eventY >= 441) 
    		key = 20;
    	else if (eventX >= 98 && eventX < 289 && eventY >= 412 && eventY <= 478) {
    		int cx, cy, tx = -1, ty = -1;
    		
    		cx = gl.m_Invcur[0] % 4;
    		cy = (gl.m_Invcur[0] / 4) - gl.m_Invcur[2];

    		if (eventX >= 98 && eventX <= 145 && eventY >= 412 && eventY <= 444) {
    			tx = 0;	ty = 0;
    		} else if (eventX >= 146 && eventX <= 193 && eventY >= 412 && eventY <= 444) {
    			tx = 1; ty = 0;
    		} else if (eventX >= 194 && eventX <= 241 && eventY >= 412 && eventY <= 444) {
    			tx = 2; ty = 0;
    		} else if (eventX >= 242 && eventX <= 289 && eventY >= 412 && eventY <= 444) {
    			tx = 3; ty = 0;
    		} else if (eventX >= 98 && eventX <= 145 && eventY >= 446 && eventY <= 478) {
    			tx = 0; ty = 1;
    		} else if (eventX >= 146 && eventX <= 193 && eventY >= 446 && eventY <= 478) {
    			tx = 1; ty = 1;
    		} else if (eventX >= 194 && eventX <= 241 && eventY >= 446 && eventY <= 478) {
    			tx = 2; ty = 1;
    		} else if (eventX >= 242 && eventX <= 289 && eventY >= 446 && eventY <= 478) {
    			tx = 3; ty = 1;
    		}
			
    		// Touches in the gap at y 445 hit no cell.
    		if (tx < 0 && ty < 0)
    			key = -1;
    		else {
    			// The cursor moves by the offset to the touched cell. For example, cursor 5 at
    			// scroll 1 (cx 1, cy 0) and a touch on column 3 of row 1 gives +6, slot 11.
    			// Touching the cursor's own cell returns the select key 23.
    			tx -= cx; ty -= cy;
    			gl.m_Invcur[0] += ty * 4 + tx;
    			if (tx == 0 && ty == 0)
    				key = 23;
    			else {
    				gl.m_bInv_Draw = true;
    				gl.m_bExplain_Draw = true;
    			}
    		}
    	}
    	else if (eventY <= gl.MaxY - 21)
    		key = 7;
    	
    	return key;
    }
	
    void Draw_Inven() {
        final int Inv_X  = 99 ; //x position of inventory
        final int Inv_Y  = 23 ; //y position of inventory
    	
        int i;
        
        if (gl.m_bInv_Load) {
            if (gl.m_InvItem[0] != 0) {
                for (i = 0; i < 20; i++) {
                    if (gl.m_InvItem[i] != 0) {
                        byte n = (byte)(i + 54);
	                    if (gl.m_InvItem[i] == 51)
	                    	gl.Load_Image(n, R.drawable.item32);
	                    else 
	                    	gl.Load_ImageItem(n, gl.m_InvItem[i]);
                    }
                    else if (gl.m_InvItem[i] == 0) { //empty slot
                        byte n = (byte)(i + 54);
                        gl.mImage[n] = null;
                    }
                }
            }
            gl.Load_Image(2, R.drawable.in1);
            gl.Load_Image(3, R.drawable.in2);
            gl.Load_Image(4, R.drawable.in3);
            
            gl.m_bInv_Load = false;
        }
        
        gl.Draw_UIImage((byte)2, 0, 0);

		// The selection frame is drawn under the items here and again over them below, with
		// different clips.
		if(gl.m_Mode == 2)
		{
			// only the 8 visible slots are drawn
			if(gl.m_Invcur[1] > -1 && gl.m_Invcur[1] >= gl.m_Invcur[2] * 4 && gl.m_Invcur[1] < gl.m_Invcur[2] * 4 + 8)
			{
				// Slot 6 at scroll 1: column 2 gives x 195, and row 1 - 1 gives y 23.
				int dX = (gl.m_Invcur[1] % 4) * 48 + Inv_X;
				int dY = (gl.m_Invcur[1] / 4 - gl.m_Invcur[2]) * 34 + Inv_Y;
	            gl.Draw_UIClipImage((byte)3, dX, dY, 46, 33, 0, 66);		
			}
		}
		for(i = 0; i < 8; i++)
		{
			int dX = Inv_X + (i%4)*48;
			int dY = Inv_Y + (i/4)*34;
			// Item images are cached at 54 plus the slot number.
			byte n = (byte)(i+54+gl.m_Invcur[2] * 4);

	    	if (gl.m_InvItem[gl.m_Invcur[2] * 4 + i] != 0) {
	    		gl.Draw_UIClipImage(n, dX, dY, 45, 32, 0, 0);
	    		
	    		// corner marker for items that open a view of their own
	    		switch(gl.m_InvItem[gl.m_Invcur[2] * 4 + i])
	    		{
				case  3:
				case  5:
				case  6:
				case 22:
				case 46:
					gl.Draw_UIClipImage((byte)4, (dX + 45 - 12), dY, 12, 12, 0, 0);
					break;
				case  8:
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
					gl.Draw_UIClipImage((byte)4, (dX + 45 - 12), dY, 12, 12, 0, 12);
					break;
				case 16:
					if (gl.m_nMission < 5000)
						gl.Draw_UIClipImage((byte)4, (dX + 45 - 12), dY, 12, 12, 0, 0);
	    			else
	    				gl.Draw_UIClipImage((byte)4, (dX + 45 - 12), dY, 12, 12, 0, 12);
					break;
				default:
				}
			}
		}

		if(gl.m_Mode == 2)
		{
			if(gl.m_Invcur[1] > -1 && gl.m_Invcur[1] >= gl.m_Invcur[2] * 4 && gl.m_Invcur[1] < gl.m_Invcur[2] * 4 + 8)
			{
				int dX = (gl.m_Invcur[1] % 4) * 48 + Inv_X;
				int dY = (gl.m_Invcur[1] / 4 - gl.m_Invcur[2]) * 34 + Inv_Y;
	            gl.Draw_UIClipImage((byte)3, dX, dY, 46, 33, 0, 33);		
			}
            int dX = (gl.m_Invcur[0] % 4) * 48 + Inv_X;
            int dY = (gl.m_Invcur[0] / 4 - gl.m_Invcur[2]) * 34 + Inv_Y;
            gl.Draw_UIClipImage((byte)3, dX, dY, 46, 33, 0, 0);
		}
		// scroll position
        gl.Draw_UIClipImage((byte)4, gl.m_Scr_MaxX-26, (gl.m_Invcur[2] * 4) + 48, 24, 7, 0, 70);
		
		// scroll arrows
		if (gl.m_Invcur[2] != 0)
            gl.Draw_UIClipImage((byte)4, gl.m_Scr_MaxX - 26, Inv_Y+2, 24, 23, 0, 24);
		// Scroll 3 is the last, showing rows 3 and 4.
		if (gl.m_Invcur[2] < 3)
            gl.Draw_UIClipImage((byte)4, gl.m_Scr_MaxX - 26, Inv_Y + 42, 24, 23, 0, 47);
		
		if (gl.m_Mode != 2) gl.Close_Inven();
        
        gl.mCanvasMain.drawBitmap(gl.mImageUI, 0, gl.MaxY, gl.mPaint);
        
        // Cleared so the panel redraws only when a flag asks for it.
        gl.m_bInv_Draw = false;
    }

}
