/*
 * Saves and restores the game's state as flat lists of big-endian ints in private files, reading
 * and writing the fields of the shared GlobalValues object. One info file holds settings and
 * per-slot summaries, while up to four slot files hold full play state. Save_Data and Load_Data
 * walk the same fields in the same order, so a value's position in the array is its only identity
 * on disk. DbInit checks which files exist and loads the info file; slot data is only read on
 * demand through Load_Data.
 */
package org.melvario.labyrinth;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class GameData implements Definitions {
	
	/**
	 * Shared game state that every method here reads from or writes into, along with the context
	 * used for file access.
	 */
	private GlobalValues gl;
	
	GameData(GlobalValues gl) {
		this.gl = gl;	
	}

	// 인포데이터만 로딩한다.
	byte DbInit() {
		byte nRet = 0;

		// CheckSpace gives 0 only when a file check throws, and then nothing is loaded; for 1 or 2
		// the info file is loaded, or defaults are set if it is absent.
		switch (this.CheckSpace()) {
		case 0:
			break;
		case 1:
			this.Info_Load();
			nRet = 1;
			break;
		case 2:
			this.Info_Load();
			nRet = 2;
			break;
		}

		return nRet;
	}

	// 저장 파일이 모두 있으면 2, 아니면 1, 오류시 0
	int CheckSpace() {
		int nRet = 0;
		try {
			boolean bf0 = FileManager.exists("La_InfoData.sav", gl.mContext);

			boolean bf1 = FileManager.exists("La_GameData0.sav", gl.mContext);
			boolean bf2 = FileManager.exists("La_GameData1.sav", gl.mContext);
			boolean bf3 = FileManager.exists("La_GameData2.sav", gl.mContext);
			boolean bf4 = FileManager.exists("La_GameData3.sav", gl.mContext);
			// Returns 2 only when the info file and all four slot files exist; any missing file
			// gives 1.
			nRet = (bf0 && bf1 && bf2 && bf3 && bf4 ? 2 : 1);
		} catch (Exception e) {
		}
		return nRet;
	}

	// 저장된 필드가 있는가?
	boolean ChSaveFile() {
		boolean isExist = false;
		try {
			boolean bf1 = FileManager.exists("La_GameData0.sav", gl.mContext);
			boolean bf2 = FileManager.exists("La_GameData1.sav", gl.mContext);
			boolean bf3 = FileManager.exists("La_GameData2.sav", gl.mContext);
			boolean bf4 = FileManager.exists("La_GameData3.sav", gl.mContext);
			// True if at least one of the four slot files exists; the info file is not considered
			// here.
			isExist = (bf1 || bf2 || bf3 || bf4);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return isExist;
	}

	// 인포 데이터를 파일에 저장한다
	void Info_Save() {
		// Eleven ints in a fixed order: sound, speed, eight save-info entries, then SGame.
		// Info_Load reads them back by these same positions.
		int GData[] = { gl.m_Sound, gl.m_Speed,

		gl.m_SaveInfo[0], gl.m_SaveInfo[1], gl.m_SaveInfo[2], gl.m_SaveInfo[3], gl.m_SaveInfo[4], gl.m_SaveInfo[5], gl.m_SaveInfo[6], gl.m_SaveInfo[7],

		gl.SGame };

		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);

			for (int i = 0; i < GData.length; i++)
				dos.writeInt(GData[i]);
			// DataOutputStream writes straight through to the byte array stream, so toByteArray
			// already holds all 44 bytes before the streams are closed.
			FileManager.write("La_InfoData.sav", bos.toByteArray(), gl.mContext);
			dos.close();
			bos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void Info_Load() {
		// Eleven ints must match the layout written by Info_Save.
		int nValue[] = new int[11]; // 받은데이타를 인트형태로 변환

		try {
			boolean bf = FileManager.exists("La_InfoData.sav", gl.mContext);
			byte[] temp;

			if (bf == true) {// 데이터파일이 있을경우
				temp = new byte[FileManager.getSize("La_InfoData.sav", gl.mContext)];
				FileManager.read("La_InfoData.sav", temp, gl.mContext);
				
				ByteArrayInputStream bis = new ByteArrayInputStream(temp);
				DataInputStream dis = new DataInputStream(bis);
				for (int i = 0; i < nValue.length; i++) {
					nValue[i] = dis.readInt();
				}

				gl.m_Sound = (byte) nValue[0];
				gl.m_Speed = (byte) nValue[1];

				// Entries 2 to 9 fill the eight save-info slots. Save_Data uses index Num for play
				// time and Num + 4 for a progress flag.
				for (int i = 0; i < 8; i++)
					gl.m_SaveInfo[i] = nValue[i + 2];

				gl.SGame = (byte) nValue[10];

				dis.close();

			} else {
				// Without an info file, defaults are set and the save-info entries are cleared.
				// SGame is left as it was.
				gl.m_Sound = 3;
				gl.m_Speed = 2;
				for (int j = 0; j < 8; j++)
					gl.m_SaveInfo[j] = 0;
			}
			// Volume is applied on both paths, but not when reading throws, because the exception
			// skips this line.
			gl.mSoundPlayer.setVolume(gl.m_Sound);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 게임 상태저장!!
	int Save_Data(int Num) {
		// The fields below fill 300 of the 301 ints, so the last one is always written as 0.
		// LoadFile expects exactly 301 ints.
		int GData[] = new int[301];
		int Cnt = 0;
		int i;
		int nRet = 0;
		
		GData[Cnt++] = gl.m_nMission;
		GData[Cnt++] = gl.m_nMission_Sub;
		GData[Cnt++] = gl.m_GameTime;
		GData[Cnt++] = gl.m_NowLoc;
		GData[Cnt++] = gl.m_Hero_Frame;
		GData[Cnt++] = gl.m_Hero_Dir;
		GData[Cnt++] = gl.m_Hero_posX;
		GData[Cnt++] = gl.m_Hero_posY;
		GData[Cnt++] = gl.m_Hero_NowPoint;
		GData[Cnt++] = gl.m_Hero_AniType;

		for (i = 0; i < 16; i++) {
			GData[Cnt++] = gl.m_NpcState[i];
			GData[Cnt++] = gl.m_Char_Frame[i];
			GData[Cnt++] = gl.m_Char_Dir[i];
			GData[Cnt++] = gl.m_Char_posX[i];
			GData[Cnt++] = gl.m_Char_posY[i];
			GData[Cnt++] = gl.m_Npc_NowPoint[i];
		}

		GData[Cnt++] = gl.m_YjFriend_DiFirst;
		GData[Cnt++] = gl.m_Police_DiFirst;
		GData[Cnt++] = gl.m_DongMin_DiFirst;

		GData[Cnt++] = gl.m_DogState;
		GData[Cnt++] = gl.m_Dog_Frame;
		GData[Cnt++] = gl.m_Dog_Dir;
		GData[Cnt++] = gl.m_Dog_posX;
		GData[Cnt++] = gl.m_Dog_posY;
		GData[Cnt++] = gl.m_Dog_NowPoint;

		for (i = 0; i < 26; i++)
			GData[Cnt++] = gl.m_RoomState[i];
		for (i = 0; i < 44; i++)
			GData[Cnt++] = gl.m_RoomItemState[i];
		for (i = 0; i < 53; i++)
			GData[Cnt++] = gl.m_ItemState[i];
		for (i = 0; i < 20; i++)
			GData[Cnt++] = gl.m_InvItem[i];
		for (i = 0; i < 10; i++)
			GData[Cnt++] = gl.m_EviItem[i];

		GData[Cnt++] = gl.m_MapScrollPoint;
		GData[Cnt++] = gl.m_Hline;
		GData[Cnt++] = gl.m_nBolt_Cnt;
		GData[Cnt++] = gl.m_Yunjeong_DiFirst;
		GData[Cnt++] = gl.m_Doctor_DiFirst;
		GData[Cnt++] = gl.m_Note_Page;

		for (i = 0; i < 23; i++)
			GData[Cnt++] = gl.m_Note[i];

		GData[Cnt++] = gl.m_Select_Item;
		GData[Cnt++] = gl.InsNoteBln;
		GData[Cnt++] = gl.m_SearchEYE;
			
		// The result becomes 1 only if the slot file was written. The play-time and save-info
		// updates below run either way.
		if ( this.SaveFile(Num, GData) ) nRet = 1; 
		
		// The span of this session is added to the running total. For example, a start of 1000 and
		// an end of 61000 add 60000, and both marks are then reset to 0.
		gl.m_Save_PlayTime += (int) Math.abs(gl.m_Save_PlayETime - gl.m_Save_PlaySTime);

        gl.m_SaveInfo[Num] = gl.m_Save_PlayTime;

        gl.m_Save_PlaySTime = 0 ;
        gl.m_Save_PlayETime = 0 ;
        
        // The flag at Num + 4 is 1 below mission 5000 and 2 otherwise. It and the play time change
        // only in memory until Info_Save runs.
        if ( gl.m_nMission < 5000 )
        	gl.m_SaveInfo[Num + 4] = 1;
        else	
        	gl.m_SaveInfo[Num + 4] = 2;
        
        return nRet;
	}

	void Load_Data(int Num) {
		// The fields are read in exactly the order Save_Data wrote them. The casts to byte and
		// short keep only the low bits, so stored values must fit those types.
		int GData[] = LoadFile(Num);
		int Cnt = 0;
		int i;

		gl.m_nMission = GData[Cnt++];
		gl.m_nMission_Sub = GData[Cnt++];
		gl.m_GameTime = GData[Cnt++];
		gl.m_NowLoc = (byte) GData[Cnt++];
		gl.m_Hero_Frame = (byte) GData[Cnt++];
		gl.m_Hero_Dir = (byte) GData[Cnt++];
		gl.m_Hero_posX = (short) GData[Cnt++];
		gl.m_Hero_posY = (short) GData[Cnt++];
		gl.m_Hero_NowPoint = (byte) GData[Cnt++];
		gl.m_Hero_AniType = (byte) GData[Cnt++];

		for (i = 0; i < 16; i++) {
			gl.m_NpcState[i] = (byte) GData[Cnt++];
			gl.m_Char_Frame[i] = (byte) GData[Cnt++];
			gl.m_Char_Dir[i] = (byte) GData[Cnt++];
			gl.m_Char_posX[i] = (short) GData[Cnt++];
			gl.m_Char_posY[i] = (short) GData[Cnt++];
			gl.m_Npc_NowPoint[i] = (byte) GData[Cnt++];
		}

		gl.m_YjFriend_DiFirst = (byte) GData[Cnt++];
		gl.m_Police_DiFirst = (byte) GData[Cnt++];
		gl.m_DongMin_DiFirst = (byte) GData[Cnt++];

		gl.m_DogState = (byte) GData[Cnt++];
		gl.m_Dog_Frame = (byte) GData[Cnt++];
		gl.m_Dog_Dir = (byte) GData[Cnt++];
		gl.m_Dog_posX = (short) GData[Cnt++];
		gl.m_Dog_posY = (short) GData[Cnt++];
		gl.m_Dog_NowPoint = (byte) GData[Cnt++];

		for (i = 0; i < 26; i++)
			gl.m_RoomState[i] = (byte) GData[Cnt++];
		for (i = 0; i < 44; i++)
			gl.m_RoomItemState[i] = (byte) GData[Cnt++];
		for (i = 0; i < 53; i++)
			gl.m_ItemState[i] = (byte) GData[Cnt++];
		for (i = 0; i < 20; i++)
			gl.m_InvItem[i] = (byte) GData[Cnt++];
		for (i = 0; i < 10; i++)
			gl.m_EviItem[i] = (byte) GData[Cnt++];

		gl.m_MapScrollPoint = (byte) GData[Cnt++];
		gl.m_Hline = GData[Cnt++];
		gl.m_nBolt_Cnt = (byte) GData[Cnt++];
		gl.m_Yunjeong_DiFirst = (byte) GData[Cnt++];
		gl.m_Doctor_DiFirst = (byte) GData[Cnt++];
		gl.m_Note_Page = GData[Cnt++];

		for (i = 0; i < 23; i++)
			gl.m_Note[i] = GData[Cnt++];

		gl.m_Select_Item = (byte) GData[Cnt++];
		gl.InsNoteBln = (byte) GData[Cnt++];
		gl.m_SearchEYE = GData[Cnt++];

		// The slot's play time comes from the info data, so Info_Load must have run first.
		gl.m_Save_PlayTime = gl.m_SaveInfo[Num];
	}

	// save / load 할때 file 에 접근하는 함수
	boolean SaveFile(int Num, int savedata[]) {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);

			for (int i = 0; i < savedata.length; i++) {
				dos.writeInt(savedata[i]);
			}
			// The slot number is placed in the file name, so Num 2 writes "La_GameData2.sav".
			if (!FileManager.write("La_GameData" + Num + ".sav", bos.toByteArray(),
					gl.mContext))
				return false;
			dos.close();
			bos.close();
		} catch (Exception e) {
			e.printStackTrace();

			return false;
		}
		return true;
	}

	int[] LoadFile(int Num) {
		int loaddata[] = new int[301];
		try {
			byte[] t = new byte[FileManager.getSize("La_GameData" + Num + ".sav", gl.mContext)];
			FileManager.read("La_GameData" + Num + ".sav", t, gl.mContext);
			ByteArrayInputStream bis = new ByteArrayInputStream(t);
			DataInputStream dis = new DataInputStream(bis);
			// If the file holds fewer than 301 ints, readInt throws, the exception is caught, and
			// the rest of the array stays 0, as does all of it if the file cannot be read.
			for(int i = 0; i < loaddata.length; i++) {
				loaddata[i] = dis.readInt();
			}

			dis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return loaddata;
	}

}
