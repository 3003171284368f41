package org.melvario.labyrinth;

//<editor-fold defaultstate="collapsed" desc="GameState">

// ------------------
// 게임 객체 값들 정의
// ------------------

public class GameState implements Definitions {

    private GlobalValues gl;

    private PlayFunction pf;

    /**
     * Resets all per-game state and then places the hero; m_NowLoc must already hold the starting
     * location, because the previous and next locations are copied from it.
     */
    void Init_Values() {
        // 게임 화면 이동을 위한 값입니다
        gl.m_Point_Mode = 0;
        gl.m_MapScrollPoint = 0;
        gl.m_Hline = 0;

        // 0미션에서 플레이 시간 기록을 초기화 합니다
        if (gl.m_nMission == 0) {
            // Only mission 0 clears the recorded play time, so later missions keep the saved
            // value.
            gl.m_Save_PlayTime = 0; // 세이브 할때 사용
        }

        // 플레이어 커서의 초기화 하는 부분입니다
        gl.m_Cursor_posX = gl.m_Scr_MaxX / 26 / 2;
        gl.m_Cursor_posY = gl.MaxY / 32 / 2;
        // The cursor starts on the middle cell of a grid of 26 by 32 pixel cells, using integer
        // division. For example, m_Scr_MaxX 260 gives posX 5 and dispX 130. m_Hline must be zeroed
        // before this line.
        gl.m_Cursor_dispX = (gl.m_Cursor_posX - gl.m_Hline) * 26;
        gl.m_Cursor_dispY = gl.m_Cursor_posY * 32;
        gl.m_CursorEvent = 0; // 플레이어 커서가 이벤트중인지 아닌지
        gl.m_Select_Item = -1; // 플레이어 커서가 가리키고 있는 아이템
        gl.m_sRoomName = null; // 플레이어 커서가 가리키고 있는 장소의 이름

        // 기본 인벤토리의 커서를 설정하기 위한 변수입니다
        gl.m_Invcur[1] = -1;
        gl.m_bInv_Load = true;
        gl.m_bInv_Draw = true;
        gl.m_bExplain_Draw = true;

        // 플레이어 인벤토리와 장소에 대한 상태변수가 있는 부분입니다
        for (int i = 0; i < 20; i++) {
            // 플레이어 인벤토리의 상태변수
            gl.m_InvItem[i] = 0;
        }
        for (int i = 0; i < 53; i++) {
            // 전체 아이템 상태 변수
            gl.m_ItemState[i] = 0;
        }
        for (int i = 0; i < 44; i++) {
            // 장소에서의 객체들의 상태 변수
            gl.m_RoomItemState[i] = 0;
        }
        for (int i = 0; i < 26; i++) {
            // 장소에 대한 플래그 변수
            gl.m_RoomState[i] = 0;
        }
        for (int i = 0; i < 10; i++) {
            // 증거가 되는 아이템들에 대한 상태 변수
            gl.m_EviItem[i] = 0;
        }

        // 캐릭터들의 정보가 있는 부분입니다
        for (int i = 0; i < 16; i++) {
            // 캐릭터의 x, y좌표의 변수
            gl.m_Char_posX[i] = 0;
            gl.m_Char_posY[i] = 0;
            // 캐릭터의 상태
            gl.m_NpcState[i] = 0;
            // 캐릭터의 애니메이션을 위한 변수
            gl.m_Char_Frame[i] = 0;
            // 캐릭터의 애니메이션 타입
            gl.m_Char_AniType[i] = 0;
        }

        // 깨달음(DI) 발생 여부 변수
        gl.m_YjFriend_DiFirst = 0;
        gl.m_Police_DiFirst = 0;
        gl.m_DongMin_DiFirst = 0;

        // 자동 애니메이션 카운터
        gl.m_nAutoAniCnt[0] = 0;
        gl.m_nAutoAniCnt[1] = 0;
        gl.m_nAutoAniCnt[2] = 0;

        // 플레이어 주인공의 캐릭터 정보가 있는 부분입니다
        gl.m_Hero_NowPoint = 0;
        gl.m_Hero_posX = 0;
        gl.m_Hero_posY = 0;
        gl.m_Hero_Dir = 0;// 주인공 캐릭터의 방향
        gl.m_Hero_Frame = 0;
        gl.m_Hero_AniType = 0;
        gl.m_TalknpcWith = -1; // 대화 중인 캐릭터 없음

        // 이전/다음 위치를 현재 위치로 맞춥니다
        gl.m_NowLoc_Pre = gl.m_NowLoc;
        gl.m_NowLoc_Pro = gl.m_NowLoc;

        Init_Game();

        // These are set after Init_Game(), so these start values win over anything it assigns.
        gl.m_Hero_Dir = 1;
        gl.m_Hero_NowPoint = 5;
        gl.m_Move_NextPoint = 5;
        gl.m_Hero_posX = 260;
        gl.m_Hero_posY = 326;

        gl.m_bTimer_Draw = false;

        // 아이템의 초기 상태를 결정하는 부분입니다. 
        pf.Init_ItemState();
        pf.Move_Init();

        // 메모를 할때 필요한 부분
        gl.m_Note_Page = 0;
        gl.m_bHint = false;
        for (int i = 0; i < 23; i++) {
            gl.m_Note[i] = 0;
        }

        gl.bRstDialog = false;
        gl.m_bRstDicnt = false;

    }

    void Init_Mission() {
        // 미션이 시작할 때 인벤토리 커서 초기 값을 지정합니다
        gl.m_Invcur[0] = 0;
        gl.m_Invcur[1] = -1;
        gl.m_Invcur[2] = 0;

        pf.Init_Cursor();
    }
}
//</editor-fold>
