package org.melvario.labyrinth;

/**
 * Each Proc_PuzzleNN call advances its puzzle by one step, selected by gl.m_nPz_State;
 * gl.m_Timer[0] counts calls spent in the current state.
 */
public class GameState implements Definitions{

	private GlobalValues gl;
	private PlayFunction pf;

	//---------------------------------------------------------------------------------
	//	Puzzle 6번
	//---------------------------------------------------------------------------------

	void Proc_Puzzle06() {
		int i;
		int nTemp;
		boolean bOK;

		switch (gl.m_nPz_State) {
		case 0:
			gl.m_Timer[0] = 0;
			gl.m_nMenuP1 = 0;
			gl.m_nMenuP2 = -1;
			// 정답 설정
			gl.m_nPz_Ans[0] = 2;
			gl.m_nPz_Ans[1] = 3;
			gl.m_nPz_Ans[2] = 1;
			gl.m_nPz_Ans[3] = 5;
			gl.m_nPz_Ans[4] = 4;
			gl.m_nPz_Ans[5] = 5;
			gl.m_nPz_Ans[6] = 4;
			gl.m_nPz_Ans[7] = 3;
			gl.m_nPz_Ans[8] = 2;
			gl.m_nPz_Ans[9] = 1;
			
			gl.m_nPz_State = 12;
			
			// Cells 0 to 4 start as Ans[5..9], which is 5, 4, 3, 2, 1, so none of them equals 6
			// before any pairing.
			gl.m_nPz_Correct[0] = gl.m_nPz_Ans[5];
			gl.m_nPz_Correct[1] = gl.m_nPz_Ans[6];
			gl.m_nPz_Correct[2] = gl.m_nPz_Ans[7];
			gl.m_nPz_Correct[3] = gl.m_nPz_Ans[8];
			gl.m_nPz_Correct[4] = gl.m_nPz_Ans[9];
			
			break;
		case 2:
			// 답안을 입력받고 나서
			bOK = false;
			// The chosen item is stored 1-based in cells 5 to 9, so 0 still means unanswered.
			// MenuP2 must be 0 to 4 here, not its reset value -1.
			gl.m_nPz_Correct[gl.m_nMenuP2+5] = gl.m_nMenuP1+1;
			// A pair is right when its sum is 6. For example, MenuP2 0 (Ans 2) with MenuP1 1
			// (Ans[6] 4) gives 6.
			nTemp = gl.m_nPz_Ans[gl.m_nMenuP2] + gl.m_nPz_Ans[gl.m_nMenuP1+5];
			gl.m_nPz_Correct[gl.m_nMenuP1] = nTemp;
			for (i = 5; i < 10; i++) {
				// A zero in cells 5 to 9 means at least one choice is still unmade.
				if (gl.m_nPz_Correct[i] == 0) bOK = true;
			}
			if (!bOK) {
				// 모두 입력했음
				gl.mSoundPlayer.stop();
				gl.m_nPz_State = 3;
			} else {
				gl.m_Timer[0] = 0;
				gl.m_nMenuP2 = -1;
				gl.m_nPz_State = 1;
			}
			break;
		case 3:
			// 모두 맞췄는가?
			bOK = false;
			for (i = 0; i < 5; i++){
				// The puzzle is won only when all five sums in cells 0 to 4 are 6.
				if(gl.m_nPz_Correct[i] != 6) bOK = true;
			}
			if (!bOK) {
				gl.m_Timer[0] = 0;
				gl.m_nPz_State = 10;
				gl.mSoundPlayer.play(R.raw.s5, false);
			} else {
				// 아직 다 풀지 못했음을 알려줌
				gl.m_Timer[0] = 0;
				// Cell 10 selects the hint: it is 0 when the first two sums exceed the last two,
				// otherwise 1.
				if (gl.m_nPz_Correct[0] + gl.m_nPz_Correct[1] > gl.m_nPz_Correct[3] + gl.m_nPz_Correct[4]) {
					gl.m_nPz_Correct[10] = 0;
				} else {
					gl.m_nPz_Correct[10] = 1;
				}
				gl.m_nPz_State = 9;
				gl.mSoundPlayer.play(R.raw.s5, false);
			}
			break;
		case 9:
			//아직 다 풀지 못함
			if(gl.m_Timer[0] < 24)
				gl.m_Timer[0]++;
			
			else gl.m_Timer[0] = 24;
			break;
		case 10:
			if(gl.m_Timer[0] < 24)
				gl.m_Timer[0]++;
			
			else{
				//아이템획득
				gl.m_RoomItemState[40] = 0;
				pf.Item_InvIns((byte) 0x31);
								
				gl.m_nDialog = -1;
				gl.m_Cursor_Item = 0x31;
				gl.m_Mode_Pro = 4; 
				gl.m_Mode_Step = 5;
			}
			break;
		case 13:
			// State 13 is a full reset and needs Correct to have at least 11 cells, because cell
			// 10 holds the hint. It resumes at state 1 rather than 12.
			for (i = 0; i < 10; i++) {
				gl.m_nPz_Ans[i] = 0;
			}
			for (i = 0; i < 11; i++) {
				gl.m_nPz_Correct[i] = 0;
			}
			gl.m_Timer[0] = 0;
			gl.m_nMenuP1 = 0;
			gl.m_nMenuP2 = -1;
			// 정답 설정
			gl.m_nPz_Ans[0] = 2;
			gl.m_nPz_Ans[1] = 3;
			gl.m_nPz_Ans[2] = 1;
			gl.m_nPz_Ans[3] = 5;
			gl.m_nPz_Ans[4] = 4;
			gl.m_nPz_Ans[5] = 5;
			gl.m_nPz_Ans[6] = 4;
			gl.m_nPz_Ans[7] = 3;
			gl.m_nPz_Ans[8] = 2;
			gl.m_nPz_Ans[9] = 1;
			
			gl.m_nPz_Correct[0] = gl.m_nPz_Ans[5];
			gl.m_nPz_Correct[1] = gl.m_nPz_Ans[6];
			gl.m_nPz_Correct[2] = gl.m_nPz_Ans[7];
			gl.m_nPz_Correct[3] = gl.m_nPz_Ans[8];
			gl.m_nPz_Correct[4] = gl.m_nPz_Ans[9];
			
			gl.m_nPz_State = 1;
			break;
		default :
			break;
		}  	     	    
	}

	//-------------------------------------------------------------------
	// Puzzle 07번
	//-------------------------------------------------------------------

	void Proc_Puzzle07() {
		int i, j;
		int nTemp;
		boolean bSame;

		switch (gl.m_nPz_State) {
		case 0:
			for (i = 0; i < 10; i++) {
				gl.m_nPz_Ans[i] = 0;
				gl.m_nPz_Correct[i] = 0;
			}
			// Timer[1] is the number of marked cells in a round, starting at 1.
			gl.m_Timer[1] = 1;
			gl.m_Timer[0] = 0;
			gl.m_nMenuP1 = 4;
			gl.m_nMenuP2 = -1;
			gl.m_nPz_State = 12;
			break;
		case 1:
			// 랜덤으로 문제 셋
			bSame = false;
			for (i = 1; i < 10; i++) {
				gl.m_nPz_Correct[i] = 0;
				gl.m_nPz_Ans[i-1] = 0;
			}
			gl.m_nMenuP1 = 4;
			gl.m_nPz_Correct[0] = 0;
			// This places Timer[1] distinct marks. When a cell is already marked, the j-- undoes
			// the loop step so the pick is retried, which means the loop ends only if enough
			// unmarked cells remain.
			for (j = 0; j < gl.m_Timer[1]; j++) {
				nTemp = gl.Rand(0, 9);
				if (gl.m_nPz_Ans[nTemp] == 1) {
					bSame = true;
				}
				if (bSame) {
					j--;
					if (j < 0) j = 0;
				} else {
					gl.m_nPz_Ans[nTemp] = 1;
				}
				bSame = false;
			}
			gl.m_nPz_State = 11;
			break;
		case 2:
			if(gl.m_Timer[0] < 8)
				gl.m_Timer[0]++;
			
			else{
				gl.m_Timer[0] = 0;
				gl.m_nPz_State = 3;
			}
			break;
		case 4:
			// 맞춘 개수가 문제 수에 이르렀는가?
			if (gl.m_nPz_Correct[0] < gl.m_Timer[1]) {
				// 다 풀지 못함
				gl.m_nPz_State = 3;
			} else {
				gl.m_Timer[0] = 0;
				gl.m_nPz_State = 5;
			}
			// fall through
		case 5:
			// 문제 난이도 높이고, 새로운 문제 생성
			if(gl.m_Timer[0] < 15)
				gl.m_Timer[0]++;
			
			else{
				// Rounds use 1, 2, 3, then 4 marks. Clearing the 4-mark round goes to the reward
				// state instead of adding another mark.
				if (gl.m_Timer[1] < 4) {
					gl.m_Timer[0] = 0;
					gl.m_Timer[1]++;
					gl.m_nPz_State = 1;
				} else {
					gl.m_Timer[0] = 0;
					gl.m_nPz_State = 10;
				}				
			}
			break;
		case 10:
			if(gl.m_Timer[0] < 10)
				gl.m_Timer[0]++;
			
			else{
				//아이템획득
				gl.m_RoomItemState[38] = 1;
				pf.Item_InvIns((byte) 0x2A);
								
				gl.m_nDialog = -1;
				gl.m_Cursor_Item = 0x2A;
				gl.m_Mode_Pro = 4; 
				gl.m_Mode_Step = 5;				
			}
			break;
		case 11:
			if(gl.m_Timer[0] < 8)
				gl.m_Timer[0]++;
			
			else{
				gl.m_Timer[0] = 0;
				gl.m_nPz_State = 2;
			}
			break;
		default:
			break;
		}
	}

	//--------------------------------------------------------------------
	//	Puzzle 8번
	//--------------------------------------------------------------------

	void Proc_Puzzle08() {
		boolean bSame;
		int nTemp;

		switch (gl.m_nPz_State) {
		case 0:
			// Timer[1] starts at 1, matching the first 24-second block computed in state 1.
			gl.m_Timer[0] = 0;
			gl.m_Timer[1] = 1;
			gl.m_nPz_State = 12;
			// 정답 만들기
			gl.m_nPz_Correct[0] = 1;
			// These are six faces of four cells each. The start layout holds each value 1 to 6
			// exactly four times, which the solved check in state 2 depends on.
			gl.m_nPz_Correct[1] = 3;
			gl.m_nPz_Correct[2] = 5;
			gl.m_nPz_Correct[3] = 2;
			gl.m_nPz_Correct[4] = 3;
			gl.m_nPz_Correct[5] = 4;
			gl.m_nPz_Correct[6] = 1;
			gl.m_nPz_Correct[7] = 5;
			gl.m_nPz_Correct[8] = 3;
			gl.m_nPz_Correct[9] = 2;
			gl.m_nPz_Correct[10] = 6;
			gl.m_nPz_Correct[11] = 4;
			gl.m_nPz_Correct[12] = 5;
			gl.m_nPz_Correct[13] = 6;
			gl.m_nPz_Correct[14] = 6;
			gl.m_nPz_Correct[15] = 5;
			gl.m_nPz_Correct[16] = 2;
			gl.m_nPz_Correct[17] = 1;
			gl.m_nPz_Correct[18] = 4;
			gl.m_nPz_Correct[19] = 6;
			gl.m_nPz_Correct[20] = 3;
			gl.m_nPz_Correct[21] = 4;
			gl.m_nPz_Correct[22] = 1;
			gl.m_nPz_Correct[23] = 2;
			
			break;
		case 1:
			// 플레이어 조작 대기
			// 경과 시간으로 Timer[1]을 구하고, 30 이상이면 9로
			gl.m_PuzzleETime = (int)System.currentTimeMillis() / 1000;
			// Timer[1] counts 24-second blocks starting at 1. For example, 0 to 23 s gives 1, 48 s
			// gives 3, and 696 s (29 blocks) reaches 30, which ends the attempt through state 9.
			gl.m_Timer[1] = (gl.m_PuzzleETime - gl.m_PuzzleSTime) / 24 + 1;

			if (gl.m_Timer[1] >= 30) {
				gl.m_nPz_State = 9;
			}
			break;
		case 2:
			// 정답 시스템 작동
			// Correct[4]~[7]이 모두 같은가?
			gl.m_Timer[0] = 0;
			bSame = false;
			// The puzzle is solved when cells 4 to 7 all hold one value. Each value 1 to 6 appears
			// four times in cells 0 to 23, and every turn only permutes cells, so those counts
			// never change.
			for (int i = 4; i < 7; i++){
				if(gl.m_nPz_Correct[i] != gl.m_nPz_Correct[i+1]) bSame = true;
			}
			if (!bSame) {
				// 다 풀었음
				gl.m_nPz_State = 10;
			} else {
				gl.m_nPz_State = 1;
			}
			break;
		case 9:
			if(gl.m_Timer[0] < 10)
				gl.m_Timer[0]++;
			
			else {
				gl.m_nPz_State = 5;
			}
			break;
		case 10:
			if(gl.m_Timer[0] < 10)
				gl.m_Timer[0]++;
			
			else{
				gl.m_nDialog = 2064;
				gl.m_Mode_Pro = 4;
				gl.m_Mode_Step = 5;
			}
			break;
		case 11:
			if(gl.m_Timer[0] < 4)
				gl.m_Timer[0]++;
			
			else{
				gl.m_PuzzleSTime = (int)System.currentTimeMillis() / 1000;
				gl.m_nPz_State = 1;
				// Setting 4 before the fall-through means case 13 only raises the timer to 5. The
				// timer is at most 4 on this path, so no turn is applied here.
				gl.m_Timer[0] = 4;
			}
			// fall through
		case 13:
			// 면 회전
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else {
				// Every turn below applies three 4-cycles to cells 0 to 23 after a 5-tick delay,
				// then returns to state 2 for the solved check. Here the values move 0 to 4, 4 to
				// 8, 8 to 12 and 12 to 0.
				nTemp = gl.m_nPz_Correct[12];
				gl.m_nPz_Correct[12] = gl.m_nPz_Correct[8];
				gl.m_nPz_Correct[8] = gl.m_nPz_Correct[4];
				gl.m_nPz_Correct[4] = gl.m_nPz_Correct[0];
				gl.m_nPz_Correct[0] = nTemp;
				nTemp = gl.m_nPz_Correct[14];
				gl.m_nPz_Correct[14] = gl.m_nPz_Correct[10];
				gl.m_nPz_Correct[10] = gl.m_nPz_Correct[6];
				gl.m_nPz_Correct[6] = gl.m_nPz_Correct[2];
				gl.m_nPz_Correct[2] = nTemp;
				nTemp = gl.m_nPz_Correct[16];
				gl.m_nPz_Correct[16] = gl.m_nPz_Correct[18];
				gl.m_nPz_Correct[18] = gl.m_nPz_Correct[19];
				gl.m_nPz_Correct[19] = gl.m_nPz_Correct[17];
				gl.m_nPz_Correct[17] = nTemp;

				gl.m_nPz_State = 2;
				gl.m_nMenuIdx = 0;
			}
			break;
		case 14:
			// 일자 세로
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else {
				nTemp = gl.m_nPz_Correct[13];
				gl.m_nPz_Correct[13] = gl.m_nPz_Correct[9];
				gl.m_nPz_Correct[9] = gl.m_nPz_Correct[5];
				gl.m_nPz_Correct[5] = gl.m_nPz_Correct[1];
				gl.m_nPz_Correct[1] = nTemp;
				nTemp = gl.m_nPz_Correct[15];
				gl.m_nPz_Correct[15] = gl.m_nPz_Correct[11];
				gl.m_nPz_Correct[11] = gl.m_nPz_Correct[7];
				gl.m_nPz_Correct[7] = gl.m_nPz_Correct[3];
				gl.m_nPz_Correct[3] = nTemp;
				nTemp = gl.m_nPz_Correct[20];
				gl.m_nPz_Correct[20] = gl.m_nPz_Correct[21];
				gl.m_nPz_Correct[21] = gl.m_nPz_Correct[23];
				gl.m_nPz_Correct[23] = gl.m_nPz_Correct[22];
				gl.m_nPz_Correct[22] = nTemp;

				gl.m_nPz_State = 2;					
				gl.m_nMenuIdx = 0;
			}
			break;
		case 15:
			// 일자 가로	
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else {
				nTemp = gl.m_nPz_Correct[15];
				gl.m_nPz_Correct[15] = gl.m_nPz_Correct[20];
				gl.m_nPz_Correct[20] = gl.m_nPz_Correct[4];
				gl.m_nPz_Correct[4] = gl.m_nPz_Correct[16];
				gl.m_nPz_Correct[16] = nTemp;
				nTemp = gl.m_nPz_Correct[14];
				gl.m_nPz_Correct[14] = gl.m_nPz_Correct[21];
				gl.m_nPz_Correct[21] = gl.m_nPz_Correct[5];
				gl.m_nPz_Correct[5] = gl.m_nPz_Correct[17];
				gl.m_nPz_Correct[17] = nTemp;
				nTemp = gl.m_nPz_Correct[0];
				gl.m_nPz_Correct[0] = gl.m_nPz_Correct[1];
				gl.m_nPz_Correct[1] = gl.m_nPz_Correct[3];
				gl.m_nPz_Correct[3] = gl.m_nPz_Correct[2];
				gl.m_nPz_Correct[2] = nTemp;
				
				gl.m_nPz_State = 2;					
				gl.m_nMenuIdx = 0;
			}
			break;
		case 16:
			// 좌회전
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else{
				nTemp = gl.m_nPz_Correct[16];
				gl.m_nPz_Correct[16] = gl.m_nPz_Correct[4];
				gl.m_nPz_Correct[4] = gl.m_nPz_Correct[20];
				gl.m_nPz_Correct[20] = gl.m_nPz_Correct[15];
				gl.m_nPz_Correct[15] = nTemp;
				nTemp = gl.m_nPz_Correct[17];
				gl.m_nPz_Correct[17] = gl.m_nPz_Correct[5];
				gl.m_nPz_Correct[5] = gl.m_nPz_Correct[21];
				gl.m_nPz_Correct[21] = gl.m_nPz_Correct[14];
				gl.m_nPz_Correct[14] = nTemp;
				nTemp = gl.m_nPz_Correct[1];
				gl.m_nPz_Correct[1] = gl.m_nPz_Correct[0];
				gl.m_nPz_Correct[0] = gl.m_nPz_Correct[2];
				gl.m_nPz_Correct[2] = gl.m_nPz_Correct[3];
				gl.m_nPz_Correct[3] = nTemp;
				
				gl.m_nPz_State = 2;					
				gl.m_nMenuIdx = 0;
			}
			break;
		case 17:
			// 우회전
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else{
				nTemp = gl.m_nPz_Correct[13];
				gl.m_nPz_Correct[13] = gl.m_nPz_Correct[22];
				gl.m_nPz_Correct[22] = gl.m_nPz_Correct[6];
				gl.m_nPz_Correct[6] = gl.m_nPz_Correct[18];
				gl.m_nPz_Correct[18] = nTemp;
				nTemp = gl.m_nPz_Correct[12];
				gl.m_nPz_Correct[12] = gl.m_nPz_Correct[23];
				gl.m_nPz_Correct[23] = gl.m_nPz_Correct[7];
				gl.m_nPz_Correct[7] = gl.m_nPz_Correct[19];
				gl.m_nPz_Correct[19] = nTemp;
				nTemp = gl.m_nPz_Correct[8];
				gl.m_nPz_Correct[8] = gl.m_nPz_Correct[10];
				gl.m_nPz_Correct[10] = gl.m_nPz_Correct[11];
				gl.m_nPz_Correct[11] = gl.m_nPz_Correct[9];
				gl.m_nPz_Correct[9] = nTemp;

				gl.m_nPz_State = 2;					
				gl.m_nMenuIdx = 0;
			}
			break;
		case 18:
			// 윗면 뒤집기
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else{
				nTemp = gl.m_nPz_Correct[18];
				gl.m_nPz_Correct[18] = gl.m_nPz_Correct[6];
				gl.m_nPz_Correct[6] = gl.m_nPz_Correct[22];
				gl.m_nPz_Correct[22] = gl.m_nPz_Correct[13];
				gl.m_nPz_Correct[13] = nTemp;
				nTemp = gl.m_nPz_Correct[19];
				gl.m_nPz_Correct[19] = gl.m_nPz_Correct[7];
				gl.m_nPz_Correct[7] = gl.m_nPz_Correct[23];
				gl.m_nPz_Correct[23] = gl.m_nPz_Correct[12];
				gl.m_nPz_Correct[12] = nTemp;
				nTemp = gl.m_nPz_Correct[8];
				gl.m_nPz_Correct[8] = gl.m_nPz_Correct[9];
				gl.m_nPz_Correct[9] = gl.m_nPz_Correct[11];
				gl.m_nPz_Correct[11] = gl.m_nPz_Correct[10];
				gl.m_nPz_Correct[10] = nTemp;
				
				gl.m_nPz_State = 2;					
				gl.m_nMenuIdx = 0;
			}
			break;
		case 19:
			// 아래면 뒤집기
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else{
				nTemp = gl.m_nPz_Correct[17];
				gl.m_nPz_Correct[17] = gl.m_nPz_Correct[19];
				gl.m_nPz_Correct[19] = gl.m_nPz_Correct[18];
				gl.m_nPz_Correct[18] = gl.m_nPz_Correct[16];
				gl.m_nPz_Correct[16] = nTemp;
				nTemp = gl.m_nPz_Correct[0];
				gl.m_nPz_Correct[0] = gl.m_nPz_Correct[4];
				gl.m_nPz_Correct[4] = gl.m_nPz_Correct[8];
				gl.m_nPz_Correct[8] = gl.m_nPz_Correct[12];
				gl.m_nPz_Correct[12] = nTemp;
				nTemp = gl.m_nPz_Correct[2];
				gl.m_nPz_Correct[2] = gl.m_nPz_Correct[6];
				gl.m_nPz_Correct[6] = gl.m_nPz_Correct[10];
				gl.m_nPz_Correct[10] = gl.m_nPz_Correct[14];
				gl.m_nPz_Correct[14] = nTemp;

				gl.m_nPz_State = 2;					
				gl.m_nMenuIdx = 0;
			}
			break;
		case 20:
			// 우측면 뒤집기
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else{
				nTemp = gl.m_nPz_Correct[3];
				gl.m_nPz_Correct[3] = gl.m_nPz_Correct[7];
				gl.m_nPz_Correct[7] = gl.m_nPz_Correct[11];
				gl.m_nPz_Correct[11] = gl.m_nPz_Correct[15];
				gl.m_nPz_Correct[15] = nTemp;
				nTemp = gl.m_nPz_Correct[1];
				gl.m_nPz_Correct[1] = gl.m_nPz_Correct[5];
				gl.m_nPz_Correct[5] = gl.m_nPz_Correct[9];
				gl.m_nPz_Correct[9] = gl.m_nPz_Correct[13];
				gl.m_nPz_Correct[13] = nTemp;
				nTemp = gl.m_nPz_Correct[20];
				gl.m_nPz_Correct[20] = gl.m_nPz_Correct[22];
				gl.m_nPz_Correct[22] = gl.m_nPz_Correct[23];
				gl.m_nPz_Correct[23] = gl.m_nPz_Correct[21];
				gl.m_nPz_Correct[21] = nTemp;

				gl.m_nPz_State = 2;					
				gl.m_nMenuIdx = 0;
			}
			break;
		case 21:
			// 시계방향
			if(gl.m_Timer[0] < 5)
				gl.m_Timer[0]++;
			
			else{
				nTemp = gl.m_nPz_Correct[7];
				gl.m_nPz_Correct[7] = gl.m_nPz_Correct[6];
				gl.m_nPz_Correct[6] = gl.m_nPz_Correct[4];
				gl.m_nPz_Correct[4] = gl.m_nPz_Correct[5];
				gl.m_nPz_Correct[5] = nTemp;
				nTemp = gl.m_nPz_Correct[22];
				gl.m_nPz_Correct[22] = gl.m_nPz_Correct[8];
				gl.m_nPz_Correct[8] = gl.m_nPz_Correct[17];
				gl.m_nPz_Correct[17] = gl.m_nPz_Correct[3];
				gl.m_nPz_Correct[3] = nTemp;
				nTemp = gl.m_nPz_Correct[20];
				gl.m_nPz_Correct[20] = gl.m_nPz_Correct[9];
				gl.m_nPz_Correct[9] = gl.m_nPz_Correct[19];
				gl.m_nPz_Correct[19] = gl.m_nPz_Correct[2];
				gl.m_nPz_Correct[2] = nTemp;

				gl.m_nPz_State = 2;					
				gl.m_nMenuIdx = 0;
			}
			break;
		default:
			break;
		}

	}
}
