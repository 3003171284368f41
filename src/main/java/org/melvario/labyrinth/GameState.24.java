package org.melvario.labyrinth;

/**
 * This file is an excerpt of the GameState class. It holds the puzzle state
 * handling, which reads and writes the shared global values and calls into
 * the play functions.
 */
public class GameState implements Definitions { 

    private GlobalValues gl;
    private PlayFunction pf;

    void Proc_Puzzle05(){
    	byte NowLoc = gl.m_NowLoc;
    	// Cursor rows and columns are packed into one number as row*100+column, so row 6 and
    	// column 12 give 612. This only stays unique while the column is below 100.
    	int Cur_Pos = gl.m_nMenuP1*100+gl.m_nMenuP2;
		switch(gl.m_nPz_State) {
		case 0: //스테이트 값 세팅 State Setting Value
			// This resets the pause counter, the elapsed value, the cursor (row 11, column 10) and
			// all three answer and correct slots. It then parks in state 12, where nothing
			// advances the puzzle.
			gl.m_Timer[0] = 0;
			gl.m_Timer[1] = 0;
			gl.m_nMenuP1 = 11;
			gl.m_nMenuP2 = 10;
			gl.m_nPz_State = 12;
			for(int i=0; i<3; i++) {
				gl.m_nPz_Ans[i] = 0;
				gl.m_nPz_Correct[i] = 0;
			}
			break;
		case 1: //타이머
			gl.m_PuzzleETime = (int)System.currentTimeMillis()/1000;
			gl.m_Timer[1] = gl.m_PuzzleETime - gl.m_PuzzleSTime;
			// Reaching 60 elapsed ends the puzzle. m_Timer[0] is cleared so the time-over pause
			// counts from zero.
			if(gl.m_Timer[1] >= 60) {
				gl.m_Timer[0] = 0;
				gl.m_nPz_State = 9;
			}
			break;
		case 2: //첫 선택
			gl.m_Timer[0] = 0;
			// Only locations 5, 9, 14, 18, 21 and 22 have cube zones. At any other location the
			// state stays at 2 and nothing changes on later calls.
			switch(NowLoc) {
			case 5:
				// Each location has three zones, one for each m_nPz_Ans slot. A hit on any cell of
				// a zone snaps to that zone's key cell, which is stored in m_nPz_Correct and where
				// the cursor is moved. For example, at location 9 a pick of 611 is stored as 612
				// with the cursor set to row 6, column 12.
				switch(Cur_Pos) {
				//큐브 1존
				case 405:case 406:case 505:case 506:
				case 1605:case 1606:case 1705:case 1706:
					if(gl.m_nPz_Ans[0] == 0) {
						gl.m_nPz_Ans[0] = 1;
						if(Cur_Pos== 405){
							Cur_Pos=406;
							gl.m_nMenuP2=5;
						}else if(Cur_Pos== 505) {
							Cur_Pos = 506;
							gl.m_nMenuP2=5;
						}else if(Cur_Pos== 1605) {
							Cur_Pos = 1606;
							gl.m_nMenuP2=5;
						}else if(Cur_Pos== 1705) {
							Cur_Pos = 1706;
							gl.m_nMenuP2=5;
						}
						gl.m_nPz_Correct[0] = Cur_Pos;
						gl.m_nPz_State = 3;
					}else {
						// Picking a zone that is already solved returns to the timer state without
						// the wrong-answer penalty.
						gl.m_nPz_State = 1;
					}
					break;
				//큐브 2존
				case 708:case 709:case 808:case 809:
				case 1908:case 1909:case 2008:case 2009:
					if(gl.m_nPz_Ans[1] == 0) {
						gl.m_nPz_Ans[1] = 1;
						if(Cur_Pos== 808){
							Cur_Pos=708;
							gl.m_nMenuP1=7;
						}else if(Cur_Pos== 809) {
							Cur_Pos = 709;
							gl.m_nMenuP1=7;
						}else if(Cur_Pos== 2008) {
							Cur_Pos = 1908;
							gl.m_nMenuP1=19;
						}else if(Cur_Pos== 2009) {
							Cur_Pos = 1909;
							gl.m_nMenuP1=19;
						}
						gl.m_nPz_Correct[1] = Cur_Pos;
						gl.m_nPz_State = 3;
					}else {
						gl.m_nPz_State = 1;
					}
					break;
				//큐브 3존
				case 216:case 316:case 317:case 416:case 417:
				case 1416:case 1417:case 1516:case 1517:
					if(gl.m_nPz_Ans[2] == 0) {
						gl.m_nPz_Ans[2] = 1;
						if(Cur_Pos== 416){
							Cur_Pos=316;
							gl.m_nMenuP1=3;
						}else if(Cur_Pos== 417) {
							Cur_Pos = 317;
							gl.m_nMenuP1=3;
						}else if(Cur_Pos== 1516) {
							Cur_Pos = 1416;
							gl.m_nMenuP1=14;
						}else if(Cur_Pos== 1517) {
							Cur_Pos = 1417;
							gl.m_nMenuP1=14;
						}
						gl.m_nPz_Correct[2] = Cur_Pos;
						gl.m_nPz_State = 3;
					}else {
						gl.m_nPz_State = 1;
					}
					break;
				default:
					// The wrong-answer state counts m_Timer[0] up to 8, so starting it at 4 makes
					// that pause four ticks long, the same length as the pause in state 3.
					gl.m_Timer[0] = 4;
					gl.m_nPz_State = 4;
					break;
				}
				break;
				case 9:
					switch(Cur_Pos) {
					//큐브 1번째
					case 611:case 612:
					case 511:case 512:
					case 613:
					case 1611:case 1612:
					case 1711:case 1712:case 1713:
						if(gl.m_nPz_Ans[0] == 0) {
							gl.m_nPz_Ans[0] = 1;
							if(Cur_Pos== 611||Cur_Pos== 511||Cur_Pos== 512){
								Cur_Pos=612;
								gl.m_nMenuP1=6;
								gl.m_nMenuP2=12;
							}else if(Cur_Pos== 1711||Cur_Pos== 1611||Cur_Pos== 1612) {
								Cur_Pos = 1712;
								gl.m_nMenuP1=17;
								gl.m_nMenuP2=12;
							}
							gl.m_nPz_Correct[0] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 두번째
					case 912:case 913:case 1012:case 1013:
					case 2012:case 2013:case 2112:case 2113:
						if(gl.m_nPz_Ans[1] == 0) {
							gl.m_nPz_Ans[1] = 1;
							if(Cur_Pos== 1012){
								Cur_Pos=912;
								gl.m_nMenuP1=9;
							}else if(Cur_Pos== 1013) {
								Cur_Pos = 913;
								gl.m_nMenuP1=9;
							}else if(Cur_Pos== 2112) {
								Cur_Pos = 2012;
								gl.m_nMenuP1=20;
							}else if(Cur_Pos== 2113) {
								Cur_Pos = 2013;
								gl.m_nMenuP1=20;
							}
							gl.m_nPz_Correct[1] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 세번째
					case 701:case 702:
					case 801:case 802:
					case 1901:case 1902:
					case 2001:case 2002:
						if(gl.m_nPz_Ans[2] == 0) {
							gl.m_nPz_Ans[2] = 1;
							if(Cur_Pos== 701){
								Cur_Pos=702;
								gl.m_nMenuP2=2;
							}else if(Cur_Pos== 801) {
								Cur_Pos = 802;
								gl.m_nMenuP2=2;
							}else if(Cur_Pos== 1901) {
								Cur_Pos = 1902;
								gl.m_nMenuP2=2;
							}else if(Cur_Pos== 2001) {
								Cur_Pos = 2002;
								gl.m_nMenuP2=2;
							}
							gl.m_nPz_Correct[2] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					default:
						gl.m_Timer[0] = 4;
						gl.m_nPz_State = 4;
						break;
					}
				break;
				case 14:
					switch(Cur_Pos) {
					//큐브 두번째 참 406
					case 405:case 406:case 505:case 506:case 1505:case 1506:
					case 1605:case 1606:
						if(gl.m_nPz_Ans[1] == 0) {
							gl.m_nPz_Ans[1] = 1;
							if(Cur_Pos== 405){
								Cur_Pos=406;
								gl.m_nMenuP2=6;
							}else if(Cur_Pos== 505) {
								Cur_Pos = 506;
								gl.m_nMenuP2=6;
							}else if(Cur_Pos== 1505) {
								Cur_Pos = 1506;
								gl.m_nMenuP2=6;
							}else if(Cur_Pos== 1605) {
								Cur_Pos = 1606;
								gl.m_nMenuP2=6;
							}
							gl.m_nPz_Correct[1] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 첫번째
					case 812:case 813:case 912:case 913:case 1912:case 1913:case 2012:case 2013:
						if(gl.m_nPz_Ans[0] == 0) {
							gl.m_nPz_Ans[0] = 1;
							if(Cur_Pos== 912){
								Cur_Pos=812;
								gl.m_nMenuP1=8;
							}else if(Cur_Pos== 913) {
								Cur_Pos = 813;
								gl.m_nMenuP1=8;
							}
							gl.m_nPz_Correct[0] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 세번째
					case 815:case 816:case 915:case 916:case 1915:case 1916:case 2015:case 2016:
						if(gl.m_nPz_Ans[2] == 0) {
							gl.m_nPz_Ans[2] = 1;
							if(Cur_Pos== 915){
								Cur_Pos=815;
								gl.m_nMenuP1=8;
							}else if(Cur_Pos== 1915) {
								Cur_Pos = 1916;
								gl.m_nMenuP2=16;
							}else if(Cur_Pos== 2015) {
								Cur_Pos = 2016;
								gl.m_nMenuP2=16;
							}
							gl.m_nPz_Correct[2] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					default:
						gl.m_Timer[0] = 4;
						gl.m_nPz_State = 4;
						break;
					}
				break;
				case 18:
					switch(Cur_Pos) {
					//큐브 두번째 402
					case 301:case 302:case 303:case 401:case 402:case 403:case 1401:case 1402:case 1403:case 1501:case 1502: case 1503:
						if(gl.m_nPz_Ans[1] == 0) {
							gl.m_nPz_Ans[1] = 1;
							if(Cur_Pos== 401){
								Cur_Pos=402;
								gl.m_nMenuP2=2;
							}else if(Cur_Pos== 301) {
								Cur_Pos = 302;
								gl.m_nMenuP2=2;
							}else if(Cur_Pos== 1501 || Cur_Pos== 1401 || Cur_Pos== 1402) {
								Cur_Pos = 1502;
								gl.m_nMenuP1=15;
								gl.m_nMenuP2=2;
							}else if(Cur_Pos== 1403) {
								Cur_Pos = 1503;
								gl.m_nMenuP1=15;
							}
							gl.m_nPz_Correct[1] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 첫번째
					case 516:case 517:case 616:case 617:
					case 1616:case 1617:case 1716:case 1717:
						if(gl.m_nPz_Ans[0] == 0) {
							gl.m_nPz_Ans[0] = 1;
							if(Cur_Pos== 516){
								Cur_Pos=517;
								gl.m_nMenuP2=17;
							}else if(Cur_Pos== 1616) {
								Cur_Pos = 1617;
								gl.m_nMenuP2=17;
							}
							gl.m_nPz_Correct[0] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 세번째
					case 807:case 808:case 907:case 908:case 2007:case 2008:case 2107:case 2108:
						// This zone keeps the picked cell as it is, so any of its eight cells can
						// end up in m_nPz_Correct[2].
						if(gl.m_nPz_Ans[2] == 0) {
							gl.m_nPz_Ans[2] = 1;
							gl.m_nPz_Correct[2] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					default:
						gl.m_Timer[0] = 4;
						gl.m_nPz_State = 4;
						break;
					}
				break;
				case 21:
					switch(Cur_Pos) {
					//큐브 첫번째
					case 516:case 517:case 616:case 617:
					case 1716:case 1717:case 1816:case 1817:
						if(gl.m_nPz_Ans[0] == 0) {
							gl.m_nPz_Ans[0] = 1;
							if(Cur_Pos== 716){
								Cur_Pos=616;
								gl.m_nMenuP1=6;
							}else if(Cur_Pos== 717) {
								Cur_Pos = 617;
								gl.m_nMenuP1=6;
							}else if(Cur_Pos== 1716) {
								Cur_Pos = 1816;
								gl.m_nMenuP1=18;
							}else if(Cur_Pos== 1717) {
								Cur_Pos = 1817;
								gl.m_nMenuP1=18;
							}
							gl.m_nPz_Correct[0] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 두번째 804
					case 703:case 704:case 803:case 804:case 1903:case 1904:case 2003:case 2004:
						if(gl.m_nPz_Ans[1] == 0) {
							gl.m_nPz_Ans[1] = 1;
							if(Cur_Pos== 703){
								Cur_Pos=704;
								gl.m_nMenuP2=4;
							}else if(Cur_Pos== 803) {
								Cur_Pos = 804;
								gl.m_nMenuP2=4;
							}else if(Cur_Pos== 1903) {
								Cur_Pos = 1904;
								gl.m_nMenuP2=4;
							}else if(Cur_Pos== 2003) {
								Cur_Pos = 2004;
								gl.m_nMenuP2=4;
							}
							gl.m_nPz_Correct[1] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 세번째 1421
					case 220:case 221:case 320:case 321:case 1320:case 1321:case 1420:case 1421:
						if(gl.m_nPz_Ans[2] == 0) {
							gl.m_nPz_Ans[2] = 1;
							if(Cur_Pos== 220){
								Cur_Pos=221;
								gl.m_nMenuP2=21;
							}else if(Cur_Pos== 320) {
								Cur_Pos = 321;
								gl.m_nMenuP2=21;
							}else if(Cur_Pos== 1420 || Cur_Pos== 1320 || Cur_Pos== 1321) {
								Cur_Pos = 1421;
								gl.m_nMenuP1=14;
								gl.m_nMenuP2=21;
							}
							gl.m_nPz_Correct[2] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					default:
						gl.m_Timer[0] = 4;
						gl.m_nPz_State = 4;
						break;
					}
				break;
				case 22:
					switch(Cur_Pos) {
					//큐브 두번째
					case 304:case 305:case 404:case 405:
					case 1404:case 1405:
					case 1504:case 1505:
						if(gl.m_nPz_Ans[1] == 0) {
							gl.m_nPz_Ans[1] = 1;
							if(Cur_Pos== 304||Cur_Pos== 405||Cur_Pos== 404){
								Cur_Pos=305;
								gl.m_nMenuP1=3;
								gl.m_nMenuP2=5;;
							}else if(Cur_Pos== 1404) {
								Cur_Pos = 1405;
								gl.m_nMenuP2=5;
							}else if(Cur_Pos== 1504) {
								Cur_Pos = 1505;
								gl.m_nMenuP2=5;
							}
							gl.m_nPz_Correct[1] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 첫번째 915
					case 914:case 915:case 1014:case 1015:case 2014:case 2015:case 2114:case 2115:
						if(gl.m_nPz_Ans[0] == 0) {
							gl.m_nPz_Ans[0] = 1;
							if(Cur_Pos== 914){
								Cur_Pos=915;
								gl.m_nMenuP2=15;
							}else if(Cur_Pos== 1014) {
								Cur_Pos = 1015;
								gl.m_nMenuP2=15;
							}else if(Cur_Pos== 2014) {
								Cur_Pos = 2015;
								gl.m_nMenuP2=15;
							}else if(Cur_Pos== 2114) {
								Cur_Pos = 2115;
								gl.m_nMenuP2=15;
							}
							gl.m_nPz_Correct[0] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					//큐브 세번째 916
					case 816:case 817:case 916:case 917:case 1016:case 1017:
					case 1916:case 1917:case 2016:case 2017:case 2116:case 2117:
						if(gl.m_nPz_Ans[2] == 0) {
							gl.m_nPz_Ans[2] = 1;
							if(Cur_Pos== 816||Cur_Pos== 817||Cur_Pos== 917||Cur_Pos== 1016||Cur_Pos== 1017){
								Cur_Pos=916;
								gl.m_nMenuP1=9;
								gl.m_nMenuP2=16;
							}else if(Cur_Pos== 1916||Cur_Pos== 1917||Cur_Pos== 2116||Cur_Pos== 2017||Cur_Pos== 2117) {
								Cur_Pos = 2016;
								gl.m_nMenuP1=20;
								gl.m_nMenuP2=16;
							}
							gl.m_nPz_Correct[2] = Cur_Pos;
							gl.m_nPz_State = 3;
						}else {
							gl.m_nPz_State = 1;
						}
						break;
					default:
						gl.m_Timer[0] = 4;
						gl.m_nPz_State = 4;
						break;
					}
					break;
			default:
				break;
			}
			break;
		case 3: //정답확인 Check answer
			// After a four-tick pause, the puzzle is cleared only when all three answer slots are
			// set. Otherwise play resumes in the timer state.
			if(gl.m_Timer[0] < 4) {
				gl.m_Timer[0]++;
			}
			else {
				gl.m_Timer[0] = 0;
				if(gl.m_nPz_Ans[0] == 1 && gl.m_nPz_Ans[1] == 1 && gl.m_nPz_Ans[2] == 1) {
					gl.m_nPz_State = 10;
				}else {
					gl.m_nPz_State = 1;
				}
			}
			break;
		case 4: //오답 처리 Handling incorrect answer
			if(gl.m_Timer[0] < 8) {
				gl.m_Timer[0]++;
			}
			else {
				gl.m_Timer[0] = 0;
				// Moving the start time back by 5 adds 5 to the next elapsed value, so a wrong
				// pick costs five units of the 60 limit. For example, 40 elapsed becomes 45.
				gl.m_PuzzleSTime = gl.m_PuzzleSTime - 5;
				gl.m_nPz_State = 1;
			}
			break;
		case 9: //타임오버
			// m_Timer[0] is not reset when moving to state 13, so it stays at 10 on entry there.
			if(gl.m_Timer[0] < 10) {
				gl.m_Timer[0]++;
			}
			else {
					gl.m_nPz_State = 13;
			}
			break;
		case 10: //클리어
			if(gl.m_Timer[0] < 10) {
				// The reward is given only once the clear pause ends. Every branch moves
				// m_Mode_Step to 5, so the clear runs once per puzzle.
				gl.m_Timer[0]++;
			}
			else {
				//퍼즐 클리어
				switch(NowLoc) {
				case 5:
					gl.m_RoomItemState[14] = 0;
					gl.m_Mode_Pro = 3;
					gl.m_Mode_Step = 5;
					break;
				case 9:
					gl.m_nMission = 415;
					gl.m_nDialog = 1055;
					gl.m_Mode_Pro = 4;
					gl.m_Mode_Step = 5;
					break;
				case 14:
					gl.m_RoomItemState[18] = 0;
					gl.m_Mode_Pro = 3;
					gl.m_Mode_Step = 5;
					break;
				case 18:
					gl.m_RoomItemState[29] = 1;
					gl.m_nDialog = 2028;
					gl.m_Mode_Pro = 4;
					gl.m_Mode_Step = 5;
					break;
				case 21:
					gl.m_RoomItemState[39] = 1;
					gl.m_nDialog = 2065;
					gl.m_Mode_Pro = 4;
					gl.m_Mode_Step = 5;
					break;
				case 22:
					// Location 22 puts item 45 into the inventory and selects it as the cursor
					// item. m_nDialog is set to -1 here instead of to a dialog number.
					gl.m_nMission = 11200;
					pf.Item_InvIns((byte)45);
					gl.m_nDialog = -1;
					gl.m_Cursor_Item = 45;
					gl.m_Mode_Pro = 4;
					gl.m_Mode_Step = 5;
					break;
				default:
					break;
				}
			}
			break;
		case 11: //리트라이 모드
			if(gl.m_Timer[0] < 10) {
				gl.m_Timer[0]++;
			}
			else {
				// Retry restarts the elapsed count from the current time. This also drops any
				// penalty built up by earlier wrong picks.
				gl.m_PuzzleSTime = (int)System.currentTimeMillis()/1000;
				gl.m_nPz_State = 1;
				gl.m_Timer[0] = 0;
			}
			break;
		case 12: //퍼즐 시작
			// The start state only holds the pause counter at zero. Leaving this state happens
			// outside this method.
			gl.m_Timer[0] = 0;
			break;
		default:
			break;
		}
	}

} // END CLASS
