package org.melvario.labyrinth;

public class GameState implements Definitions{

	private GlobalValues		gl;

	/**
	 * Draws the save/load slot panel: four rows 42 px apart, each showing a play time or the empty
	 * label, with the row at m_Invcur[0] highlighted.
	 */
	void Draw_SubData()
	{
		int Bw=227,Bh=242;
		int Mx = 30 , Dh;
		int Inv_X = (gl.m_Scr_MaxX - Bw) / 2;
		int Inv_Y = (gl.MaxY - Bh) / 2;
		int time,min,sec;
		String str_time,str_min,str_sec;


		// With Bh = 242 this is (242 - 64 - 168) / 2 + 8 = 13, the top margin of the slot list
		// below the title area.
		Dh = (Bh - 64 - 168) / 2 + 8;

		// Only language values 0 and 1 draw a title; any other value leaves the panel untitled.
		if(gl.language==0) {
			if (gl.m_nMenuIdx == 1) {
				Draw_SubMenuBG(gl.mResources.getString(R.string.menu_2));
			} else { Draw_SubMenuBG(gl.mResources.getString(R.string.menu_3));}

		}
		else if(gl.language==1) {
			if (gl.m_nMenuIdx == 1) {
				Draw_SubMenuBG(gl.mResources.getString(R.string.menu_2_kr));
			} else { Draw_SubMenuBG(gl.mResources.getString(R.string.menu_3_kr));}
		}

		// The cursor is drawn 42 px lower for each step of m_Invcur[0], so m_Invcur[0] must stay
		// in 0..3.
		gl.Draw_ClipImage((byte) 13,Inv_X+Bw-55,Inv_Y+32+Dh+3+gl.m_Invcur[0]*42,11,14,35,40);
		gl.Draw_FillRect(Inv_X+Mx,Inv_Y+32+Dh,Bw-Mx*2,20,0,0,0);
		gl.Draw_ClipImage((byte) 13,Inv_X+Mx+14,Inv_Y+32+Dh+2,34,15, 1,57);

		// Slot 0 has no status icon. Slots 1 to 3 read their icon state from m_SaveInfo[4 + i],
		// where 1 and 2 pick different icons and other values draw none.
		for(int i = 0; i<4;i++) {
			if(i > 0){
				if(gl.m_SaveInfo[4+i]==1)
					gl.Draw_ClipImage((byte) 13,Inv_X+Mx+10,Inv_Y+32+Dh+2+i*42,34,15, 1,74);
				else if(gl.m_SaveInfo[4+i]==2)
					gl.Draw_ClipImage((byte) 13,Inv_X+Mx+10,Inv_Y+32+Dh+2+i*42,34,15, 1,89);
			}
			// The selected row is skipped here and drawn after the loop in the highlight colour,
			// so no row is drawn twice.
			if(gl.m_Invcur[0] != i)
			{
				// A value of 0 in m_SaveInfo[0..3] marks an empty slot. Any other value is a play
				// time in seconds.
				if(gl.m_SaveInfo[i] == 0)
				{
					// Each label is drawn twice: first in black, then 2 px further left in colour,
					// which leaves a drop shadow. Slot 0 sits 4 px further left than the other
					// slots and uses a different colour.
					if(gl.language==0) {
						if(i == 0) gl.Write_String(gl.mResources.getString(R.string.data_empty),Inv_X+Mx+44+26,Inv_Y+32+Dh+1+i*42,0,0,0,13);
						else
							gl.Write_String(gl.mResources.getString(R.string.data_empty),Inv_X+Mx+44+30,Inv_Y+32+Dh+1+i*42,0,0,0,13);
						if(i == 0) gl.Write_String(gl.mResources.getString(R.string.data_empty),Inv_X+Mx+44+24,Inv_Y+32+Dh+1+i*42,0,255,0,13);
						else
							gl.Write_String(gl.mResources.getString(R.string.data_empty),Inv_X+Mx+44+28,Inv_Y+32+Dh+1+i*42,0xBF,0xBF,0xBF,13);
					}
					else if(gl.language==1){
						if(i == 0) gl.Write_String(gl.mResources.getString(R.string.data_empty_kr),Inv_X+Mx+44+26,Inv_Y+32+Dh+1+i*42,0,0,0,13);
						else
							gl.Write_String(gl.mResources.getString(R.string.data_empty_kr),Inv_X+Mx+44+30,Inv_Y+32+Dh+1+i*42,0,0,0,13);
						if(i == 0) gl.Write_String(gl.mResources.getString(R.string.data_empty_kr),Inv_X+Mx+44+24,Inv_Y+32+Dh+1+i*42,0,255,0,13);
						else
							gl.Write_String(gl.mResources.getString(R.string.data_empty_kr),Inv_X+Mx+44+28,Inv_Y+32+Dh+1+i*42,0xBF,0xBF,0xBF,13);
					}
				}
				else
				{
					// Splits the seconds into h:m:s. For example, 3725 gives 1, 2 and 5, shown as
					// "01:02:05". Hours are not capped, so 100 or more hours prints three digits.
					time = gl.m_SaveInfo[i] / 3600;
					min = (gl.m_SaveInfo[i] % 3600) / 60;
					sec = gl.m_SaveInfo[i] % 60;

					if(time < 10) str_time = "0" + time;
					else str_time = time + "";
					if(min < 10) str_min = "0" + min;
					else str_min = min + "";
					if(sec < 10) str_sec = "0" + sec;
					else str_sec = sec + "";

					if(i==0)gl.Write_String(str_time + ":" + str_min + ":" + str_sec,Inv_X+Mx+44+22,Inv_Y+32+Dh+1+i*42,0,0,0,13);
					else gl.Write_String(str_time + ":" + str_min + ":" + str_sec,Inv_X+Mx+44+26,Inv_Y+32+Dh+1+i*42,0,0,0,13);
					if(i==0)gl.Write_String(str_time + ":" + str_min + ":" + str_sec,Inv_X+Mx+44+20,Inv_Y+32+Dh+1+i*42,0,255,0,13);
					else gl.Write_String(str_time + ":" + str_min + ":" + str_sec,Inv_X+Mx+44+24,Inv_Y+32+Dh+1+i*42,0xBF,0xBF,0xBF,13);
				}
			}
		}
		// Redraws the selected row in the highlight colour. Slots 1 to 3 are shifted 6 px left, so
		// the selected text stands out from its unselected position.
		if(gl.m_SaveInfo[gl.m_Invcur[0]] == 0)
		{
			if(gl.language==0) {
				if(gl.m_Invcur[0] == 0)
				{
					gl.Write_String(gl.mResources.getString(R.string.data_empty),Inv_X+Mx+44+26,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,0,0,0,13);
					gl.Write_String(gl.mResources.getString(R.string.data_empty),Inv_X+Mx+44+24,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,233,255,63,13);
				}
				else {
					gl.Write_String(gl.mResources.getString(R.string.data_empty),Inv_X+Mx+44+30-6,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,0,0,0,13);
					gl.Write_String(gl.mResources.getString(R.string.data_empty),Inv_X+Mx+44+28-6,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,233,255,63,13);
				}
			}
			else if(gl.language==1){
				if(gl.m_Invcur[0] == 0)
				{
					gl.Write_String(gl.mResources.getString(R.string.data_empty_kr),Inv_X+Mx+44+26,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,0,0,0,13);
					gl.Write_String(gl.mResources.getString(R.string.data_empty_kr),Inv_X+Mx+44+24,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,233,255,63,13);
				}
				else {
					gl.Write_String(gl.mResources.getString(R.string.data_empty_kr),Inv_X+Mx+44+30-6,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,0,0,0,13);
					gl.Write_String(gl.mResources.getString(R.string.data_empty_kr),Inv_X+Mx+44+28-6,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,233,255,63,13);
				}
			}
		}
		else
		{
			time = gl.m_SaveInfo[gl.m_Invcur[0]] / 3600;
			min = (gl.m_SaveInfo[gl.m_Invcur[0]] % 3600) / 60;
			sec = gl.m_SaveInfo[gl.m_Invcur[0]] % 60;

			if(time < 10) str_time = "0" + time;
			else str_time = time + "";
			if(min < 10) str_min = "0" + min;
			else str_min = min + "";
			if(sec < 10) str_sec = "0" + sec;
			else str_sec = sec + "";

			if(gl.m_Invcur[0]==0) gl.Write_String(str_time + ":" + str_min + ":" + str_sec,Inv_X+Mx+44+22,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,0,0,0,13);
			else gl.Write_String(str_time + ":" + str_min + ":" + str_sec,Inv_X+Mx+44+26-6,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,0,0,0,13);
			if(gl.m_Invcur[0]==0) gl.Write_String(str_time + ":" + str_min + ":" + str_sec,Inv_X+Mx+44+20,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,233,255,63,13);
			else gl.Write_String(str_time + ":" + str_min + ":" + str_sec,Inv_X+Mx+44+24-6,Inv_Y+32+Dh+1+gl.m_Invcur[0]*42,233,255,63,13);
		}
		// When m_nTemp is 1, a 130x70 box is drawn centred on the panel. It is drawn last so that
		// it covers the slot rows.
		if(gl.m_nTemp == 1)
		{
			gl.Draw_FillRect((Bw -130) / 2+Inv_X,(Bh - 70)/2+Inv_Y,130,70,0,0,0);
			gl.Draw_Rect((Bw -130) / 2+Inv_X+2,(Bh - 70)/2+Inv_Y+2,126,66,0x9F,0x9F,0xBF);
			gl.Draw_FillRect((Bw -130) / 2+Inv_X+4,(Bh - 70)/2+Inv_Y+4,122,62,0x3F,0x3F,0x3F);

			if(gl.language==0) gl.Write_String_Center(gl.mResources.getString(R.string.data_save),0,(Bh - 70) / 2+Inv_Y+19,255,255,255,13);
			else if(gl.language==1) gl.Write_String_Center(gl.mResources.getString(R.string.data_save_kr),0,(Bh - 70)/2+Inv_Y+19,255,255,255,13);

			gl.Draw_ClipImage((byte) 13,(Bw - 19) / 2+Inv_X,(Bh - 70)/2+Inv_Y+41,19,10, 0,15);
		}
	}
	/**
	 * Help screen. When m_Invcur[1] is 0 it shows a two-entry menu; when it is 1 it shows one text
	 * page.
	 */
	void Draw_SubHelp()
	{
		int Bw=227,Bh=242;
		int Inv_X = (gl.m_Scr_MaxX - Bw) / 2;
		int Inv_Y = (gl.MaxY - Bh) / 2;

		String str = "";

		if(gl.language==0) Draw_SubMenuBG(gl.mResources.getString(R.string.help_title));
		else if(gl.language==1) Draw_SubMenuBG(gl.mResources.getString(R.string.help_title_kr));

		switch(gl.m_Invcur[1])
		{
			case 0:
				// Here the two entries sit 56 px apart, and (242 - 64 - 70) / 2 = 54 is their top
				// offset.
				gl.Draw_ClipImage((byte) 13,Inv_X+Bw-57,Inv_Y+32+(Bh - 64 - 70)/2+gl.m_Invcur[0]*56,11,14, 35,40);
				if(gl.language==0) {
					if(gl.m_Invcur[0] == 0)
					{
						// Each entry is drawn first as a black copy at offset 2, then in colour at
						// offset 0. The entry at m_Invcur[0] gets the highlight colour.
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_1),2,Inv_Y+32+(Bh - 64 - 70)/2,0,0,0,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_1),0,Inv_Y+32+(Bh - 64 - 70)/2,233,255,63,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_2),2,Inv_Y+32+(Bh - 64 - 70)/2+56,0,0,0,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_2),0,Inv_Y+32+(Bh - 64 - 70)/2+56,0xBF,0xBF,0xBF,13);
					}
					else
					{
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_1),2,Inv_Y+32+(Bh - 64 - 70)/2,0,0,0,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_1),0,Inv_Y+32+(Bh - 64 - 70)/2,0xBF,0xBF,0xBF,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_2),2,Inv_Y+32+(Bh - 64 - 70)/2+56,0,0,0,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_2),0,Inv_Y+32+(Bh - 64 - 70)/2+56,233,255,63,13);
					}
				}
				else if(gl.language==1)
				{
					if(gl.m_Invcur[0] == 0) {
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_1_kr), 2, Inv_Y + 32 + (Bh - 64 - 70) / 2, 0, 0, 0, 13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_1_kr), 0, Inv_Y + 32 + (Bh - 64 - 70) / 2, 233, 255, 63, 13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_2_kr), 2, Inv_Y + 32 + (Bh - 64 - 70) / 2 + 56, 0, 0, 0, 13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_2_kr), 0, Inv_Y + 32 + (Bh - 64 - 70) / 2 + 56, 0xBF, 0xBF, 0xBF, 13);
					}
					else{
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_1_kr),2,Inv_Y+32+(Bh - 64 - 70)/2,0,0,0,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_1_kr),0,Inv_Y+32+(Bh - 64 - 70)/2,0xBF,0xBF,0xBF,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_2_kr),2,Inv_Y+32+(Bh - 64 - 70)/2+56,0,0,0,13);
						gl.Write_String_Center(gl.mResources.getString(R.string.help_title_2_kr),0,Inv_Y+32+(Bh - 64 - 70)/2+56,233,255,63,13);
					}
				}
				break;

			case 1:

				// Help pages are loaded at dialog index m_nDicnt + 8.
				if(gl.language==0)	str = gl.Load_Dialog(R.string.help,gl.m_nDicnt + 8);
				else if(gl.language==1)	str = gl.Load_Dialog(R.string.help_kr,gl.m_nDicnt + 8);

				// 설명글 출력
				gl.Scroll_Draw(str, Inv_X + 10, Inv_Y + 42, 197, 0xBF,0xBF,0xBF,13);
				// The counter shows m_nDicnt + 1 out of 7, so m_nDicnt is expected to stay in
				// 0..6.
				gl.Write_String_Center("<<     "+(gl.m_nDicnt+1) + " / 7     >>",0,Inv_Y+Bh-32-25,0xBF,0xBF,0xBF,13);

				break;
		}
	}
	/**
	 * Settings screen with two rows 85 px apart (35 + 50). m_Invcur[0] selects row 0 or row 1.
	 */
	void Draw_SubConfig()
	{
		int Bw=227,Bh=242;
		int Mx = 28,i;
		int Inv_X = (gl.m_Scr_MaxX - Bw) / 2;
		int Inv_Y = (gl.MaxY - Bh) / 2;
		if(gl.language==0) Draw_SubMenuBG(gl.mResources.getString(R.string.setting_tilte));
		else if(gl.language==1) Draw_SubMenuBG(gl.mResources.getString(R.string.setting_tilte_kr));

		gl.Draw_ClipImage((byte) 13,Inv_X+Bw-31,Inv_Y+32+15+35+gl.m_Invcur[0]*85,11,14, 35,40);

		if(gl.language==0) {
			gl.Write_String_Center(gl.mResources.getString(R.string.setting_1), 3, Inv_Y + 32 + 15, 0, 0, 0, 13);
			gl.Write_String_Center(gl.mResources.getString(R.string.setting_2), 3, Inv_Y + 32 + 15 + 35 + 50, 0, 0, 0, 13);
		}
		else if(gl.language==1) {
			gl.Write_String_Center(gl.mResources.getString(R.string.setting_1_kr),3,Inv_Y+32+15,0,0,0,13);
			gl.Write_String_Center(gl.mResources.getString(R.string.setting_2_kr),3,Inv_Y+32+15+35+50,0,0,0,13);
		}
		gl.Write_String("<",Inv_X+Mx+16,Inv_Y+32+15+35,0xBF,0xBF,0xBF,13);
		gl.Write_String("<",Inv_X+Mx+16,Inv_Y+32+15+35+50+35,0xBF,0xBF,0xBF,13);

		gl.Write_String(">",Inv_X+Mx+148,Inv_Y+32+15+35,0xBF,0xBF,0xBF,13);
		gl.Write_String(">",Inv_X+Mx+148,Inv_Y+32+15+35+50+35,0xBF,0xBF,0xBF,13);

		// When m_Sound is 0, a single muted image is drawn. Otherwise m_nMenuP1 bars are drawn 10
		// px apart.
		if(gl.m_Sound == 0)
			gl.Draw_ClipImage((byte) 14,Inv_X+Mx+71,Inv_Y+32+15+30,29,30,76,122);
		else {
			for(i = 1; i<=gl.m_nMenuP1;i++) gl.Draw_ClipImage((byte) 15,Inv_X+Mx+53+(i-1)*10,Inv_Y+32+15+31,25,28,55,25);

		}

		// This black strip is 66 px wide and each bar is 22 px wide, so only m_nMenuP2 values up
		// to 3 fit inside it.
		gl.Draw_FillRect(Inv_X+Mx+53,Inv_Y+32+15+35+50+35+2,66,13,0,0,0);

		for(i = 1 ; i<=gl.m_nMenuP2;i++)
			gl.Draw_ClipImage((byte) 14,Inv_X+Mx+53+(i-1)*22,Inv_Y+32+15+35+50+35+2,22,13,83,104);

		// The row labels are drawn again in colour over the black copies above, and the row at
		// m_Invcur[0] gets the highlight colour.
		if(gl.language==0) {
			if (gl.m_Invcur[0] == 1) {
				gl.Write_String_Center(gl.mResources.getString(R.string.setting_1), 0, Inv_Y + 32 + 15, 0xBF, 0xBF, 0xBF, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.setting_2), 3, Inv_Y + 32 + 15 + 35 + 50, 233, 255, 63, 13);
			} else {
				gl.Write_String_Center(gl.mResources.getString(R.string.setting_1), 0, Inv_Y + 32 + 15, 233, 255, 63, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.setting_2), 3, Inv_Y + 32 + 15 + 35 + 50, 0xBF, 0xBF, 0xBF, 13);
			}
		}
		else if(gl.language==1) {
			if (gl.m_Invcur[0] == 1) {
				gl.Write_String_Center(gl.mResources.getString(R.string.setting_1_kr), 0, Inv_Y + 32 + 15, 0xBF, 0xBF, 0xBF, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.setting_2_kr), 3, Inv_Y + 32 + 15 + 35 + 50, 233, 255, 63, 13);
			} else {
				gl.Write_String_Center(gl.mResources.getString(R.string.setting_1_kr), 0, Inv_Y + 32 + 15, 233, 255, 63, 13);
				gl.Write_String_Center(gl.mResources.getString(R.string.setting_2_kr), 3, Inv_Y + 32 + 15 + 35 + 50, 0xBF, 0xBF, 0xBF, 13);
			}
		}
	}
}
