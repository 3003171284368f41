/*
 * Holds the game's shared state and the helpers that draw, load images and format text for it.
 * Images live in a 92-slot table, mImage. The Load_* methods decode drawable resources into slots
 * the caller picks, the Draw_* methods copy from slots (or from mImageBG) onto the main,
 * background or UI canvas, and the Close_* methods null out fixed groups of slots. All drawing and
 * text output share one Paint, its cached FontMetrics and two scratch Rects, so each call
 * overwrites the color, style, size and rectangles left by the one before. The constructor creates
 * only the 320x480 main bitmap and canvas; the background and UI bitmaps and canvases stay null
 * until a caller assigns them, which must happen before their draw methods run.
 */
package org.melvario.labyrinth;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

/**
 * Every field is public and read and written directly by callers, so one instance serves as a
 * shared record of the whole game state.
 */
class GlobalValues implements Definitions
{

	// 그림 데이터 저장용
	public Bitmap mImage[] = new Bitmap[92];

	// 오프 스크린 관련
	public Bitmap mImageMain; // 메인
	/**
	 * Backs mImageMain. All text output and every Draw method except Draw_BG* and Draw_UI* draw
	 * here, Draw_ClipImage_BG included.
	 */
	public Canvas mCanvasMain;

	/**
	 * Not created by the constructor. Draw_ClipImage_BG reads its size and copies from it, so it
	 * must be assigned before that call.
	 */
	public Bitmap mImageBG; // 배경
	/**
	 * Target of Draw_BGImage and Draw_BGClipImage. The constructor leaves it null.
	 */
	public Canvas mCanvasBG;

	public Bitmap mImageUI; // UI
	/**
	 * Target of Draw_UIImage and Draw_UIClipImage. The constructor leaves it null, like mImageUI.
	 */
	public Canvas mCanvasUI;

	// 버퍼를 읽을 때 영역 계산용
	public Rect mRectSrc, mRectDst;

	// 텍스트 출력시 필요한 변수
	public Paint mPaint;
	/**
	 * Metrics for mPaint's current text size. The text methods place text by its ascent and
	 * refresh this whenever they change the size; metrics left from another size would shift the
	 * baseline.
	 */
	public Paint.FontMetrics mFontMetrics;

	/**
	 * Created once in the constructor from mContext.
	 */
	public SoundPlayer mSoundPlayer;

	public Context mContext; // 어플리케이션 등의 정보
	/**
	 * Source for every bitmap decode in Load_Image and for the dialog strings read by Load_Dialog.
	 */
	public Resources mResources; // 리소스 불러오기시 필요한 객체

	/**
	 * Matches the width of mImageMain; Write_String_Center centers text against this value.
	 */
	public int m_Scr_MaxX = 320;
	/**
	 * Scroll_Draw stops drawing once its next line position passes this value.
	 */
	public int m_Scr_MaxY = 480;
	public int MaxY = 389;

	public int m_StartTime;
	public int m_PlayTime;
	public int m_GameTime;
	public int m_Save_PlayTime; // 세이브되어진 시간

	public long m_Save_PlaySTime; // 플레이시작
	public long m_Save_PlayETime; // 플레이끝

	public int m_nMainTimer;
	public int m_nMission;
	public int m_nMission_Sub;
	public int m_nMission_Dog;

	public int[] m_SaveInfo = new int[8]; // 세이브 정보
	public int[] m_Timer = new int[3]; // 상태에 따른 타이머

	public byte SGame = 0;

	/**
	 * Holds up to 24 note ids in the order added. A 0 marks an empty entry, so 0 can't be stored
	 * as a note.
	 */
	public int[] m_Note = new int[24];
	/**
	 * Count of filled entries in m_Note, which is also the index of the next one to fill.
	 * Insert_Note stops adding at 24.
	 */
	public int m_Note_Page; // 기록된 노트 수
	/**
	 * Set to 1 by Insert_Note each time a new note is stored; nothing in this class resets it.
	 */
	public byte InsNoteBln;

	public int m_TimeStep;
	public byte m_Hero_Dir;
	public byte m_Hero_Frame;
	public byte m_Hero_AniType;
	public short m_Hero_posX, m_Hero_posY;

	public byte m_Who_Ani; // 뭐가 돌아갈지 정하는 변수

	public byte m_TalkNpc; // 대화할 캐릭터
	public byte m_TalknpcWith; // 대화할 캐릭터 상태
	public byte m_Mode_Pre; // 게임모드 진행전
	public byte m_State_Game_Pre; // 게임상태 진행전

	public byte m_Hero_NowPoint; // 주인공이 서있는 포인트
	/**
	 * This array and the per-character arrays below each hold 16 entries.
	 */
	public byte m_Npc_NowPoint[] = new byte[16]; // 엔피씨들 위치포인트
	public short m_Char_posX[] = new short[16], m_Char_posY[] = new short[16]; // 캐릭터
	public byte m_Char_Dir[] = new byte[16]; // 캐릭터 방향
	public byte m_Char_Frame[] = new byte[16]; // 캐릭터 프레임
	public byte m_Char_AniType[] = new byte[16]; // 캐릭터 모션

	public short m_NpcMove_PosX, m_NpcMove_PosY; // 엔피씨들 처리포인트

	public short m_Move_NextPosX, m_Move_NextPosY; // 지금 가야할 X,Y포인터
	public byte m_Move_MovePoint[] = new byte[12]; // 갈 포인트
	public byte m_Move_NextPoint; // 갈 포인트 전역변수

	public byte m_Speed;
	public byte m_GameRoutine; // 모드
	public byte m_procStep; // 진행단계

	/**
	 * Close_Npc compares each m_NpcState entry with m_NowLoc. An NPC whose state equals the
	 * current location keeps its image loaded.
	 */
	public byte m_ItemState[] = new byte[53], m_NpcState[] = new byte[16], m_RoomState[] = new byte[26], m_RoomItemState[] = new byte[44];

	public byte m_nRstMode, m_nRstDicnt, m_nRstDicnt_who;
	public int m_nRstDialog;
	public boolean bRstDialog;
	public boolean m_bRstDicnt;

	public boolean m_bG_Draw, m_bExplain_Draw, dialogDrawBln, m_bTimer_Draw, m_bBG_Draw, m_bSubMenu_Draw, m_bDialog_Draw, m_bHint;
	public boolean bEnd;

	public byte Dialog_DrawBg;

	// 대화상자 관련
	public byte m_nDicnt, m_nDicnt_who;
	public boolean m_bDialog_Sel;
	public byte m_nDialog_Who; // 대화할 캐릭터
	public int m_nDialog; // 대화 몇번째 거 할건지
	public byte m_nDialog_page; // 대화의 열번째 페이지
	/**
	 * Load_Dialog sets this to null and returns the extracted text instead of storing it here.
	 */
	public String m_sDialog; // 대화상자에 쓰일 스트링
	public byte m_nDialog_Ans; // 질문에 대한 대답.
	public byte m_nDiAns_Max; // 답선택의 최대값.
	public byte timerTuto;
	public boolean m_bExplain;
	public String m_sExplain_Text; // 설명 텍스트
	public String m_sRoomName;
	public int m_Scrollnum;
	public byte m_CursorEvent;
	public byte m_Cursor_Item;
	public byte m_Cursor_timer;
	public int m_Cursor_num;
	public int m_Cursor_posX, m_Cursor_posY;
	public int m_Cursor_preX, m_Cursor_preY;
	public int m_Cursor_dispX, m_Cursor_dispY;
	public boolean m_bInv_Load;
	public boolean m_bInv_Draw;
	public byte m_Select_Item;
	public byte m_Sound;
	public byte m_Sound_On;
	public byte m_Effect_Num; // 사운드 효과 값 저장
	public boolean m_bDialog_Evi;
	public byte m_nEviItem_Show;
	public byte m_nMenuIdx;
	public byte m_nMenuP1;
	public byte m_nMenuP2;
	public byte m_nPlace;
	public byte m_nTemp;
	public byte m_Dog_NextAction;
	public byte m_nSnd_Cnt;
	public byte m_State_Step;
	public byte m_Mode_Step;
	public byte m_YjFriend_DiFirst, m_Yunjeong_DiFirst, m_Doctor_DiFirst, m_Police_DiFirst, m_DongMin_DiFirst;

	public int m_Hline;

	public byte m_ChkSpace;
	public byte scrSpd;
	public String scrStr;

	public int m_SearchEYE;

	// 마우스 처리 관련 변수
	public int m_gCode;
	public int m_KeyCode;

	// 포인트 무브 관련
	public boolean m_bCheckTime, m_bPaint;
	public byte[][] m_MapPoint_Dist;
	public byte m_Point_Mode, m_MapScrollPoint;

	// 자동세이브관련 변수
	public int m_AutoSaveSTime, m_AutoSaveETime;
	public byte m_NPC_Name;

	/**
	 * m_NowLoc is the value Close_Npc compares against m_NpcState.
	 */
	public byte m_NowLoc, m_NowLoc_Pre, m_NowLoc_Pro, m_Char_MoveTime, m_Mode, m_Mode_Pro, m_State_Game, m_State_Game_Pro;

	/**
	 * Every Load_Dialog call sets this to false once an entry has been extracted.
	 */
	public boolean m_bDialog_Load;

	public int m_nPz_Correct[];
	public int m_nPz_Ans[];
	public byte m_nPz_State;
	public int m_StopTime, m_StopSTime, m_StopETime;
	public int m_nHint_Cnt;
	public byte m_nBolt_Cnt;
	/**
	 * Read by Close_Puzzle. Puzzles 4 and 5 also release slots 22 to 27.
	 */
	public byte m_nPuzzle_Num;
	public int m_PuzzleSTime, m_PuzzleETime;

	// inventory
	public byte m_InvItem[] = new byte[20];
	public byte m_Invcur[] = new byte[3];

	// 증거아이템
	public byte m_EviItem[] = new byte[10];
	public byte m_Evicur[] = new byte[3];

	public int m_nKeyPress; // 키코드입니다.
	public byte m_pKeyPress; // 현재 키가 눌렸나 안눌렸나 판별하는 플레그입니다.

	/** 아이템 획득 여부를 판별할 플래그입니다. */
	public boolean m_ItemTakeType;

	// 개 관련
	public byte m_Dog_Dir, m_Dog_Order, m_Dog_Frame, m_Dog_action, m_DogState, m_Dog_Cnt;
	public int m_Dog_posX, m_Dog_posY;
	public boolean m_bDog_Take, m_bDog_Call;

	public byte m_Dog_NowPoint, m_Dog_Who;

	public boolean t_Exit;

	public byte timerNote; // 타이머들

	// 범인체포 관련 변수
	public byte selectAnswer;

	// 언어 설정
	public int language;

	// 불투명 검정 파일 타이머
	public boolean[] bT = new boolean[4];
	public int[] m_nAutoAniCnt = new int[4];
	public boolean SeaItemBln;

	public int doubleKeyCode;
	public boolean doubleKeyBln;
	public byte doubleKeyTimer;

	public int introPage;

	public byte facial;

	public int SndPlay_Cnt;

	/*****************************************************************
	 * Draw 함수들
	 *****************************************************************/

	public GlobalValues(Context context)
	{
		mContext = context;
		mResources = context.getResources();

		mPaint = new Paint();
		// Size 13 matches the fallback the text methods use when given a size of 0 or less.
		mPaint.setTextSize(13);
		mPaint.setAntiAlias(true);
		// Fetched after setTextSize so the cached metrics match the starting size.
		mFontMetrics = mPaint.getFontMetrics();

		mSoundPlayer = new SoundPlayer(mContext);

		// ARGB_8888 at 320x480, the same size as the default m_Scr_MaxX by m_Scr_MaxY.
		mImageMain = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888); // 메인
																				// 스크린
																				// 초기화
		mCanvasMain = new Canvas(mImageMain);

		// Both rects start as the full screen, but every clip method overwrites them before use.
		mRectSrc = new Rect(0, 0, 320, 480);
		mRectDst = new Rect(0, 0, 320, 480);
	}

	// 사각형을 그려주는 함수
	public void Draw_Rect(int x1, int y1, int w, int h, int r, int g, int b)
	{
		mPaint.setARGB(255, r, g, b);
		// STROKE stays set on the shared mPaint after return. Draw_Line and the text methods don't
		// reset the style.
		mPaint.setStyle(Paint.Style.STROKE);
		// The right and bottom edges are passed as x1 + w - 1 and y1 + h - 1, so x1 = 10 with w =
		// 5 puts the outline from column 10 to column 14.
		mCanvasMain.drawRect(x1, y1, x1 + w - 1, y1 + h - 1, mPaint);
	}

	// 채워진 사각형을 그려주는 함수
	public void Draw_FillRect(int x1, int y1, int w, int h, int r, int g, int b)
	{
		mPaint.setARGB(255, r, g, b);
		mPaint.setStyle(Paint.Style.FILL);
		// The right and bottom edges here are x1 + w and y1 + h, one pixel beyond those Draw_Rect
		// passes for the same arguments. So x1 = 10 with w = 5 ends the fill at 15 rather than 14.
		mCanvasMain.drawRect(x1, y1, x1 + w, y1 + h, mPaint);
	}

	// 선을 그려주는 함수
	public void Draw_Line(int x1, int y1, int x2, int y2, int r, int g, int b)
	{
		mPaint.setARGB(255, r, g, b);
		// Uses whatever style and stroke width the last call left on mPaint.
		mCanvasMain.drawLine(x1, y1, x2, y2, mPaint);
	}

	public void Draw_Image(byte imgID, int x, int y)
	{
		// Draws the slot at full size with its top-left corner at x, y; the slot must already hold
		// a loaded bitmap.
		mCanvasMain.drawBitmap(mImage[imgID], x, y, mPaint);
	}

	public void Draw_ClipImage(byte imgID, int dx, int dy, int w, int h, int sx, int sy)
	{
		// Clamps the width so the source rect ends at the image's right edge. The destination
		// shrinks by the same amount, so nothing is scaled. For an image 100 wide, sx = 80 and w =
		// 40 give w = 20, copying columns 80 to 100 to dx through dx + 20.
		if(sx + w > mImage[imgID].getWidth())
		{
			w = mImage[imgID].getWidth() - sx;
		}

		// The same clamp for height at the bottom edge. Only overruns past the far edges are
		// trimmed; a negative sx or sy passes through unchanged.
		if(sy + h > mImage[imgID].getHeight())
		{
			h = mImage[imgID].getHeight() - sy;
		}

		// Reuses the shared rects, so after return they hold this call's values.
		mRectSrc.set(sx, sy, sx + w, sy + h);
		mRectDst.set(dx, dy, dx + w, dy + h);

		mCanvasMain.drawBitmap(mImage[imgID], mRectSrc, mRectDst, mPaint);
	}

	/**
	 * Same clamping as Draw_ClipImage, but the source is mImageBG and the result goes to the main
	 * canvas.
	 */
	public void Draw_ClipImage_BG(int dx, int dy, int w, int h, int sx, int sy)
	{
		if(sx + w > mImageBG.getWidth())
		{
			w = mImageBG.getWidth() - sx;
		}

		if(sy + h > mImageBG.getHeight())
		{
			h = mImageBG.getHeight() - sy;
		}

		mRectSrc.set(sx, sy, sx + w, sy + h);
		mRectDst.set(dx, dy, dx + w, dy + h);

		mCanvasMain.drawBitmap(mImageBG, mRectSrc, mRectDst, mPaint);
	}

	/*****************************************************************
	 * BG에 그려주는 함수
	 *****************************************************************/
	public void Draw_BGImage(byte imgID, int x, int y)
	{
		// Same as Draw_Image, but the target is mCanvasBG.
		mCanvasBG.drawBitmap(mImage[imgID], x, y, mPaint);
	}

	/**
	 * Same width and height clamping as Draw_ClipImage, with the result drawn onto mCanvasBG.
	 */
	public void Draw_BGClipImage(byte imgID, int dx, int dy, int w, int h, int sx, int sy)
	{
		if(sx + w > mImage[imgID].getWidth())
		{
			w = mImage[imgID].getWidth() - sx;
		}

		if(sy + h > mImage[imgID].getHeight())
		{
			h = mImage[imgID].getHeight() - sy;
		}

		mRectSrc.set(sx, sy, sx + w, sy + h);
		mRectDst.set(dx, dy, dx + w, dy + h);

		mCanvasBG.drawBitmap(mImage[imgID], mRectSrc, mRectDst, mPaint);
	}

	/*****************************************************************
	 * UI에 그려주는 함수
	 *****************************************************************/
	public void Draw_UIImage(byte imgID, int x, int y)
	{
		// UI counterpart of Draw_Image, drawing onto mCanvasUI.
		mCanvasUI.drawBitmap(mImage[imgID], x, y, mPaint);
	}

	/**
	 * Same clamping as Draw_ClipImage, with the result drawn onto mCanvasUI.
	 */
	public void Draw_UIClipImage(byte imgID, int dx, int dy, int w, int h, int sx, int sy)
	{
		if(sx + w > mImage[imgID].getWidth())
		{
			w = mImage[imgID].getWidth() - sx;
		}

		if(sy + h > mImage[imgID].getHeight())
		{
			h = mImage[imgID].getHeight() - sy;
		}

		mRectSrc.set(sx, sy, sx + w, sy + h);
		mRectDst.set(dx, dy, dx + w, dy + h);

		mCanvasUI.drawBitmap(mImage[imgID], mRectSrc, mRectDst, mPaint);
	}

	/*****************************************************************
	 * Image Load/Close 함수
	 *****************************************************************/
	public void Load_Image(int imgID, int rid)
	{
		// Overwrites whatever the slot held. The old bitmap is only dereferenced here; nothing
		// calls recycle on it.
		mImage[imgID] = BitmapFactory.decodeResource(mResources, rid);
	}

	public void Load_ImageItem(int imgID, int value)
	{

		// Values 1 to 50 and 52 load the matching item drawable. Any other value, 0 and 51
		// included, hits the default case and leaves the slot as it was.
		switch(value) {
			case 1:
				Load_Image(imgID, R.drawable.item1);
				break;
			case 2:
				Load_Image(imgID, R.drawable.item2);
				break;
			case 3:
				Load_Image(imgID, R.drawable.item3);
				break;

			case 4:
				Load_Image(imgID, R.drawable.item4);
				break;

			case 5:
				Load_Image(imgID, R.drawable.item5);
				break;

			case 6:
				Load_Image(imgID, R.drawable.item6);
				break;

			case 7:
				Load_Image(imgID, R.drawable.item7);
				break;

			case 8:
				Load_Image(imgID, R.drawable.item8);
				break;

			case 9:
				Load_Image(imgID, R.drawable.item9);
				break;

			case 10:
				Load_Image(imgID, R.drawable.item10);
				break;

			case 11:
				Load_Image(imgID, R.drawable.item11);
				break;

			case 12:
				Load_Image(imgID, R.drawable.item12);
				break;

			case 13:
				Load_Image(imgID, R.drawable.item13);
				break;

			case 14:
				Load_Image(imgID, R.drawable.item14);
				break;

			case 15:
				Load_Image(imgID, R.drawable.item15);
				break;

			case 16:
				Load_Image(imgID, R.drawable.item16);
				break;

			case 17:
				Load_Image(imgID, R.drawable.item17);
				break;
			case 18:
				Load_Image(imgID, R.drawable.item18);
				break;

			case 19:
				Load_Image(imgID, R.drawable.item19);
				break;

			case 20:
				Load_Image(imgID, R.drawable.item20);
				break;

			case 21:
				Load_Image(imgID, R.drawable.item21);
				break;

			case 22:
				Load_Image(imgID, R.drawable.item22);
				break;

			case 23:
				Load_Image(imgID, R.drawable.item23);
				break;

			case 24:
				Load_Image(imgID, R.drawable.item24);
				break;

			case 25:
				Load_Image(imgID, R.drawable.item25);
				break;

			case 26:
				Load_Image(imgID, R.drawable.item26);
				break;

			case 27:
				Load_Image(imgID, R.drawable.item27);
				break;

			case 28:
				Load_Image(imgID, R.drawable.item28);
				break;

			case 29:
				Load_Image(imgID, R.drawable.item29);
				break;

			case 30:
				Load_Image(imgID, R.drawable.item30);
				break;

			case 31:
				Load_Image(imgID, R.drawable.item31);
				break;

			case 32:
				Load_Image(imgID, R.drawable.item32);
				break;

			case 33:
				Load_Image(imgID, R.drawable.item33);
				break;

			case 34:
				Load_Image(imgID, R.drawable.item34);
				break;

			case 35:
				Load_Image(imgID, R.drawable.item35);
				break;

			case 36:
				Load_Image(imgID, R.drawable.item36);
				break;

			case 37:
				Load_Image(imgID, R.drawable.item37);
				break;

			case 38:
				Load_Image(imgID, R.drawable.item38);
				break;

			case 39:
				Load_Image(imgID, R.drawable.item39);
				break;

			case 40:
				Load_Image(imgID, R.drawable.item40);
				break;

			case 41:
				Load_Image(imgID, R.drawable.item41);
				break;

			case 42:
				Load_Image(imgID, R.drawable.item42);
				break;

			case 43:
				Load_Image(imgID, R.drawable.item43);
				break;

			case 44:
				Load_Image(imgID, R.drawable.item44);
				break;

			case 45:
				Load_Image(imgID, R.drawable.item45);
				break;

			case 46:
				Load_Image(imgID, R.drawable.item46);
				break;

			case 47:
				Load_Image(imgID, R.drawable.item47);
				break;

			case 48:
				Load_Image(imgID, R.drawable.item48);
				break;

			case 49:
				Load_Image(imgID, R.drawable.item49);
				break;

			case 50:
				Load_Image(imgID, R.drawable.item50);
				break;

			case 52:
				Load_Image(imgID, R.drawable.item52);
				break;

			default:
				break;

		}
	}

	public void Load_ImageRoom(int imgID, int value)
	{
		// Only the listed room numbers load. Any other value leaves the slot unchanged, so a
		// previously loaded room bitmap stays in place.
		switch(value) {
			case 0:
				Load_Image(imgID, R.drawable.r0);
				break;

			case 1:
				Load_Image(imgID, R.drawable.r1);
				break;

			case 3:
				Load_Image(imgID, R.drawable.r3);
				break;

			case 4:
				Load_Image(imgID, R.drawable.r4);
				break;

			case 5:
				Load_Image(imgID, R.drawable.r5);
				break;

			case 6:
				Load_Image(imgID, R.drawable.r6);
				break;

			case 7:
				Load_Image(imgID, R.drawable.r7);
				break;

			case 8:
				Load_Image(imgID, R.drawable.r8);
				break;

			case 9:
				Load_Image(imgID, R.drawable.r9);
				break;

			case 10:
				Load_Image(imgID, R.drawable.r10);
				break;

			case 11:
				Load_Image(imgID, R.drawable.r11);
				break;

			case 15:
				Load_Image(imgID, R.drawable.r15);
				break;

			case 16:
				Load_Image(imgID, R.drawable.r16);
				break;

			case 17:
				Load_Image(imgID, R.drawable.r17);
				break;

			case 18:
				Load_Image(imgID, R.drawable.r18);
				break;

			case 19:
				Load_Image(imgID, R.drawable.r19);
				break;

			case 30:
				Load_Image(imgID, R.drawable.r30);
				break;

			case 31:
				Load_Image(imgID, R.drawable.r31);
				break;

			case 39:
				Load_Image(imgID, R.drawable.r39);
				break;

			case 40:
				Load_Image(imgID, R.drawable.r40);
				break;

			case 41:
				Load_Image(imgID, R.drawable.r41);
				break;

			case 42:
				Load_Image(imgID, R.drawable.r42);
				break;

			case 43:
				Load_Image(imgID, R.drawable.r43);
				break;

			case 45:
				Load_Image(imgID, R.drawable.r45);
				break;

			case 46:
				Load_Image(imgID, R.drawable.r46);
				break;

			case 47:
				Load_Image(imgID, R.drawable.r47);
				break;

			case 48:
				Load_Image(imgID, R.drawable.r48);
				break;

			case 49:
				Load_Image(imgID, R.drawable.r49);
				break;

			case 51:
				Load_Image(imgID, R.drawable.r51);
				break;

			case 52:
				Load_Image(imgID, R.drawable.r52);
				break;
			case 54:
				Load_Image(imgID, R.drawable.r54);
				break;
			case 55:
				Load_Image(imgID, R.drawable.r55);
				break;
			case 60:
				Load_Image(imgID, R.drawable.r60);
				break;
			case 61:
				Load_Image(imgID, R.drawable.r61);
				break;
			case 63:
				Load_Image(imgID, R.drawable.r63);
				break;

			case 64:
				Load_Image(imgID, R.drawable.r64);
				break;
		}
	}

	public void Load_ImageFace(int imgID, int value)
	{

		// Keys 0 to 11, 13, 14, 15, 17, 100, 101, 107 and 1007 load a face. Any other key leaves
		// the slot unchanged.
		switch(value) {
			case 0:
				Load_Image(imgID, R.drawable.npc_f0);
				break;

			case 1:
				Load_Image(imgID, R.drawable.npc_f1);
				break;

			case 2:
				Load_Image(imgID, R.drawable.npc_f2);
				break;

			case 3:
				Load_Image(imgID, R.drawable.npc_f3);
				break;
			case 4:
				Load_Image(imgID, R.drawable.npc_f4);
				break;

			case 5:
				Load_Image(imgID, R.drawable.npc_f5);
				break;
			case 6:
				Load_Image(imgID, R.drawable.npc_f6);
				break;

			case 7:
				Load_Image(imgID, R.drawable.npc_f7);
				break;

			case 8:
				Load_Image(imgID, R.drawable.npc_f8);
				break;
			case 9:
				Load_Image(imgID, R.drawable.npc_f9);
				break;
			case 10:
				Load_Image(imgID, R.drawable.npc_f10);
				break;
			case 11:
				Load_Image(imgID, R.drawable.npc_f11);
				break;
			case 13:
				Load_Image(imgID, R.drawable.npc_f13);
				break;
			case 14:
				Load_Image(imgID, R.drawable.npc_f14);
				break;
			case 15:
				Load_Image(imgID, R.drawable.npc_f15);
				break;
			case 17:
				Load_Image(imgID, R.drawable.npc_f17);
				break;
			case 100:
				Load_Image(imgID, R.drawable.npc_f100);
				break;
			case 101:
				Load_Image(imgID, R.drawable.npc_f101);
				break;
			case 107:
				Load_Image(imgID, R.drawable.npc_f107);
				break;
			case 1007:
				Load_Image(imgID, R.drawable.npc_f1007);
				break;
		}
	}

	public void Load_ImageFace2(int imgID, int value)
	{

		// Accepts the same keys as Load_ImageFace except 8 and 9, which load nothing here.
		switch(value) {
			case 0:
				Load_Image(imgID, R.drawable.npc_f0_1);
				break;
			case 1:
				Load_Image(imgID, R.drawable.npc_f1_1);
				break;
			case 2:
				Load_Image(imgID, R.drawable.npc_f2_1);
				break;
			case 3:
				Load_Image(imgID, R.drawable.npc_f3_1);
				break;
			case 4:
				Load_Image(imgID, R.drawable.npc_f4_1);
				break;
			case 5:
				Load_Image(imgID, R.drawable.npc_f5_1);
				break;
			case 6:
				Load_Image(imgID, R.drawable.npc_f6_1);
				break;

			case 7:
				Load_Image(imgID, R.drawable.npc_f7_1);
				break;
			case 10:
				Load_Image(imgID, R.drawable.npc_f10_1);
				break;
			case 11:
				Load_Image(imgID, R.drawable.npc_f11_1);
				break;
			case 13:
				Load_Image(imgID, R.drawable.npc_f13_1);
				break;
			case 14:
				Load_Image(imgID, R.drawable.npc_f14_1);
				break;
			case 15:
				Load_Image(imgID, R.drawable.npc_f15_1);
				break;
			case 17:
				Load_Image(imgID, R.drawable.npc_f17_1);
				break;
			case 100:
				Load_Image(imgID, R.drawable.npc_f100_1);
				break;
			case 101:
				Load_Image(imgID, R.drawable.npc_f101_1);
				break;
			case 107:
				Load_Image(imgID, R.drawable.npc_f107_1);
				break;
			case 1007:
				Load_Image(imgID, R.drawable.npc_f1007_1);
				break;
		}
	}

	public void Load_ImageNPC(int imgID, int value, int value2)
	{
		// value picks the NPC and value2 its variant, counted from 1. NPCs 0, 2 and 5 have
		// variants 1 to 3; NPCs 1, 3 and 4 have variants 1 and 2; NPCs 6, 7, 8, 9, 12, 14 and 15
		// have only variant 1. Any other pair, value2 0 included, leaves the slot unchanged.
		switch(value) {
			case 0:
				switch(value2) {
					case 1:
						Load_Image(imgID, R.drawable.npc0_1);
						break;
					case 2:
						Load_Image(imgID, R.drawable.npc0_2);
						break;
					case 3:
						Load_Image(imgID, R.drawable.npc0_3);
						break;
					default:
						break;
				}

				break;
			case 1:
				switch(value2) {
					case 1:
						Load_Image(imgID, R.drawable.npc1_1);
						break;
					case 2:
						Load_Image(imgID, R.drawable.npc1_2);
						break;
					default:
						break;
				}
				break;
			case 2:
				switch(value2) {
					case 1:
						Load_Image(imgID, R.drawable.npc2_1);
						break;
					case 2:
						Load_Image(imgID, R.drawable.npc2_2);
						break;
					case 3:
						Load_Image(imgID, R.drawable.npc2_3);
						break;
					default:
						break;
				}
				break;
			case 3:
				switch(value2) {
					case 1:
						Load_Image(imgID, R.drawable.npc3_1);
						break;
					case 2:
						Load_Image(imgID, R.drawable.npc3_2);
						break;
					default:
						break;
				}
				break;
			case 4:
				switch(value2) {
					case 1:
						Load_Image(imgID, R.drawable.npc4_1);
						break;
					case 2:
						Load_Image(imgID, R.drawable.npc4_2);
						break;
					default:
						break;
				}
				break;
			case 5:
				switch(value2) {
					case 1:
						Load_Image(imgID, R.drawable.npc5_1);
						break;
					case 2:
						Load_Image(imgID, R.drawable.npc5_2);
						break;
					case 3:
						Load_Image(imgID, R.drawable.npc5_3);
						break;
					default:
						break;
				}
				break;
			case 6:
				switch(value2) {
					case 1:
						Load_Image(imgID, R.drawable.npc6_1);
						break;
					default:
						break;
				}
				break;
			case 7:
				switch(value2) {
					case 1:
						Load_Image(imgID, R.drawable.npc7_1);
						break;
					default:
						break;
				}
				break;
			case 8:
				switch(value2) {
					case 1:
						Load_Image(imgID, R.drawable.npc8_1);
						break;
					default:
						break;
				}
				break;
			case 9:
				switch(value2) {
					case 1:
						Load_Image(imgID, R.drawable.npc9_1);
						break;
					default:
						break;
				}
				break;
			case 12:
				switch(value2) {
					case 1:
						Load_Image(imgID, R.drawable.npc12_1);
						break;
					default:
						break;
				}
				break;
			case 14:
				switch(value2) {
					case 1:
						Load_Image(imgID, R.drawable.npc14_1);
						break;
					default:
						break;
				}
				break;

			case 15:
				switch(value2) {
					case 1:
						Load_Image(imgID, R.drawable.npc15_1);
						break;
					default:
						break;
				}
				break;
			default:
				break;
		}
	}

	public void Close_Image(byte imgID)
	{
		// Dropping the reference lets the bitmap be collected once nothing else holds it. A later
		// draw of this slot needs a new Load first.
		mImage[imgID] = null;
	}

	public void Close_Dialog()
	{
		// Releases the dialog set: slots 50, 8, 88, 89, 13, 14, 15 and 52 here, then 54 to 63 in
		// the loop.
		mImage[50] = null;
		mImage[8] = null;
		mImage[88] = null;
		mImage[89] = null;
		mImage[13] = null;
		mImage[14] = null;
		mImage[15] = null;
		mImage[52] = null;

		for(int i = 0; i < 10; i++) {
			mImage[i + 54] = null;
		}
	}

	/**
	 * Frees evidence slots 74 to 83.
	 */
	public void Close_Evidence()
	{
		// i + 74 covers slots 74 to 83. Slots 13 and 8, which Close_Dialog also clears, are
		// released as well.
		for(int i = 0; i < 10; i++) {
			mImage[i + 74] = null;
		}

		mImage[13] = null;
		mImage[8] = null;
	}

	public void Close_Inven()
	{

		// i + 54 covers slots 54 to 73, which includes the 54 to 63 range that Close_Dialog also
		// clears.
		for(int i = 0; i < 20; i++) {
			mImage[i + 54] = null;
		}

		// 아이템, 능력치 사진 닫기
		mImage[2] = null;
		mImage[3] = null;
		mImage[4] = null;
	}

	public void Close_Npc()
	{
		// Slots 31 and 32 are released on every call; the loop below is selective.
		mImage[31] = null;
		mImage[32] = null;
		// 현재 위치에 있지 않은 엔피씨 닫기
		for(byte i = 0; i < 15; i++) {
			// NPC i's image sits in slot i + 34 and stays loaded only while m_NpcState[i] equals
			// m_NowLoc. The loop checks NPCs 0 to 14, which are slots 34 to 48, so NPC 15 and slot
			// 49 are not touched.
			if(m_NpcState[i] == m_NowLoc) {
				continue;
			}

			else {
				mImage[i + 34] = null;
			}
		}
	}

	public void Close_Room()
	{
		// The bounds are inclusive, so this clears 11 slots, 19 through 29.
		for(int b = 19; b <= 29; b++) {
			mImage[b] = null;
		}
	}

	public void Close_Any()
	{
		mImage[13] = null;
		mImage[14] = null;
		mImage[15] = null;
		mImage[16] = null;
		if(mImage[17] != null) {
			mImage[17] = null;
		}
	}

	public void Close_Puzzle()
	{
		mImage[13] = null;
		mImage[14] = null;
		mImage[15] = null;

		// Every puzzle releases slots 13 to 15. Puzzles 4 and 5 also release slots 22 to 27; other
		// numbers release nothing more.
		switch(m_nPuzzle_Num) {
			case 4:
			case 5:
				mImage[22] = null;
				mImage[23] = null;
				mImage[24] = null;
				mImage[25] = null;
				mImage[26] = null;
				mImage[27] = null;
				break;
		}
	}

	public void ReleaseImg()
	{
		int ImgNum;
		// Covers the whole 92-slot table and leaves every slot null.
		for(ImgNum = 0; ImgNum < 92; ImgNum++) {
			mImage[ImgNum] = null;
		}
	}

	// 랜덤으로 숫자를 가져오는 function
	public int Rand(int rndStart, int rndEnd)
	{
		// A new Random is created on each call rather than kept in a field.
		Random rand = new Random();
		// The unsigned shift drops the sign bit, so the remainder is never negative and results
		// run from rndStart to rndEnd - 1. For Rand(3, 7) the span is 4, the remainders are 0 to
		// 3, and the results are 3 to 6. An rndEnd equal to rndStart makes the divisor 0 and
		// throws ArithmeticException.
		int k = (rand.nextInt() >>> 1) % (rndEnd - rndStart) + rndStart;
		if(k == rndEnd) {
			k = k - 1;
		}
		return k;
	}

	/*****************************************************************
	 * 문자열 출력 기능을 담당하는 함수
	 *****************************************************************/
	void Write_String(String msg, int x, int y, int r, int g, int b, int fontsize)
	{
		// 문자 크기
		if(fontsize > 0) {
			// Size and metrics are updated only when the size differs, so repeated calls at one
			// size skip getFontMetrics.
			if(mPaint.getTextSize() != fontsize) {
				mPaint.setTextSize(fontsize);
				mFontMetrics = mPaint.getFontMetrics();
			}
		}

		else {
			// A size of 0 or less falls back to 13, and the metrics are re-read on every such
			// call.
			mPaint.setTextSize(13); // 최소
			mFontMetrics = mPaint.getFontMetrics();
		}

		// 문자 색
		mPaint.setARGB(255, r, g, b);

		// ascent is negative, so subtracting it moves the baseline below y and makes y the top of
		// the text. With ascent -12, y = 100 draws at baseline 112.
		mCanvasMain.drawText(msg, x, y - mFontMetrics.ascent, mPaint);
	}

	void Write_String_Center(String msg, int x, int y, int r, int g, int b, int fontsize)
	{
		// 문자열이 가운데 정렬로 출력될 X 좌표를 구한다.
		int nStrLength, nSX;

		// 문자 크기
		if(fontsize > 0) {
			if(mPaint.getTextSize() != fontsize) {
				mPaint.setTextSize(fontsize);
				mFontMetrics = mPaint.getFontMetrics();
			}
		}

		else {
			mPaint.setTextSize(13); // 최소
			mFontMetrics = mPaint.getFontMetrics();
		}

		// The width is measured after the size is set, so centering uses the final font.
		nStrLength = (int) mPaint.measureText(msg);
		nSX = x / 2;
		// nSX = x / 2 + (m_Scr_MaxX - width) / 2, so x = 0 centers the text on the 320-wide screen
		// and a nonzero x moves it right by half of x. For width 100 and x = 20 this gives 10 +
		// 110 = 120.
		nSX += (m_Scr_MaxX - nStrLength) / 2;

		// Write_String sets the same size again, which its size check turns into a no-op, and then
		// applies the color.
		Write_String(msg, nSX, y, r, g, b, fontsize);
	}

	void Write_String_SelDialog(String msg, int x, int y, int r, int g, int b, int fontsize)
	{
		// 문자 크기
		if(fontsize > 0) {
			if(mPaint.getTextSize() != fontsize) {
				mPaint.setTextSize(fontsize);
				mFontMetrics = mPaint.getFontMetrics();
			}
		}

		else {
			mPaint.setTextSize(13); // 최소
			mFontMetrics = mPaint.getFontMetrics();
		}

		// 문자 테두리
		mPaint.setARGB(255, 0, 0, 0);
		// Four black copies offset one pixel left, right, down and up form an outline. They are
		// drawn first so the colored copy ends up on top.
		mCanvasMain.drawText(msg, x + 1, y - mFontMetrics.ascent, mPaint);
		mCanvasMain.drawText(msg, x - 1, y - mFontMetrics.ascent, mPaint);
		mCanvasMain.drawText(msg, x, y + 1 - mFontMetrics.ascent, mPaint);
		mCanvasMain.drawText(msg, x, y - 1 - mFontMetrics.ascent, mPaint);

		// 문자 색
		mPaint.setARGB(255, r, g, b);
		mCanvasMain.drawText(msg, x, y - mFontMetrics.ascent, mPaint);
	}

	// 사연 스크롤
	void Scroll_Draw(String msg, int x, int y, int WidthW, int tcolR, int tcolG, int tcolB, int fontsize)
	{
		// This wraps msg into lines of at most WidthW pixels, starting at x, y, where y is
		// the top of the first line. A '|' forces a line break. Drawing stops once y passes
		// m_Scr_MaxY.
		int sx, lsx, nBreak;

		// lsx is the start of the current line, sx the scan position, and nBreak the last cut
		// point found.
		sx = lsx = nBreak = 0;

		// 문자 크기
		if(fontsize > 0) {
			if(mPaint.getTextSize() != fontsize) {
				mPaint.setTextSize(fontsize);
				mFontMetrics = mPaint.getFontMetrics();
			}
		}

		else {
			mPaint.setTextSize(13); // 최소
			mFontMetrics = mPaint.getFontMetrics();
		}

		// Line height is the ascent plus the descent plus 2 pixels of spacing; ascent -12 and
		// descent 3 give 17.
		int nFontHeight = (int) (-mFontMetrics.ascent + mFontMetrics.descent) + 2;
		int nMsgLen = msg.length();

		while(sx < nMsgLen) {
			// A space at the start of a line is skipped so wrapped lines don't begin with one. The
			// last character is never skipped this way.
			if(sx == lsx && sx < nMsgLen - 1 && msg.charAt(sx) == ' ') { // 공백을 삭제한다.
				sx++;
				lsx = sx;
			}

			// sx stops at the last index, so the charAt calls below stay in range.
			if(sx < nMsgLen - 1) sx++;

			// '|' 면 줄 바꿈을 한다.
			if(msg.charAt(sx) == '|') {
				// The substring ends before the '|', so the marker itself isn't drawn, and the
				// next line starts just after it.
				Write_String(msg.substring(lsx, sx), x, y, tcolR, tcolG, tcolB, fontsize);
				lsx = sx + 1;
				y += nFontHeight;
			}

			// 현재 문자가 끝나고 다음 문자가 공백일 때
			else if(msg.charAt(sx) == ' ') {
				// nBreak keeps the end of the last word that still fits. Once a word overflows, the
				// line is cut at nBreak, not at the current space.
				if(mPaint.measureText(msg, lsx, sx) < WidthW) {
					// measureText from lsx to sx gives the width of the line so far, up to this
					// space.
					nBreak = sx;
				}

				else {
					// If no word of this line fitted, the line is cut at this space.
					if(nBreak <= lsx) nBreak = sx;
					Write_String(msg.substring(lsx, nBreak), x, y, tcolR, tcolG, tcolB, fontsize);
					// The +1 skips the space at the cut.
					lsx = nBreak + 1; // 다음 단어로 이동
					y += nFontHeight;
				}
			}

			// 분석 시작 위치부터 마지막 글자일 때
			if(sx == nMsgLen - 1) {
				// At the last character the rest of the line is written, and sx moves past the
				// end, which ends the loop.
				Write_String(msg.substring(lsx, sx + 1), x, y, tcolR, tcolG, tcolB, fontsize);
				sx++;
				lsx = sx;
				y += nFontHeight;
			}

			// 화면을 넘어갔다면 종료한다.
			if(y > m_Scr_MaxY)
				break;
		}
	}

	/*****************************************************************
	 * '@'로 구분된 대화 문자열 중 Dicount번째를 불러오는 함수
	 *****************************************************************/
	String Load_Dialog(int Dinum, int Dicount)
	{
		String sstr = "";
		m_sDialog = null;
		// Reads the whole string resource Dinum, whose entries are separated by '@'.
		String Data = mResources.getString(Dinum);
		int nPrev = -1;
		int nNext = -1;
		int nCount = 0;

		// Each pass takes the text between the previous '@' and the next one, so after Dicount
		// passes sstr holds entry Dicount, counted from 1. With "A@B@C@" and Dicount 2, the first
		// pass gives substring(0, 1) = "A" and the second gives substring(2, 3) = "B". A Dicount
		// of 0 skips the loop and returns "". Each wanted entry must be followed by '@'; if
		// indexOf finds none it returns -1 and substring throws.
		for(; nCount != Dicount;) {
			nPrev = nNext;
			nNext++;
			nNext = Data.indexOf("@", nNext);
			sstr = Data.substring(nPrev + 1, nNext);
			nCount++;
		}

		m_bDialog_Load = false;
		return sstr;
	}

	/*****************************************************************
	 * 각방의 세부적 좌표값을 리턴해주는 함수
	 *****************************************************************/

	short[] Map_PointXY(byte Point, byte Map)
	{
		// Stays {0, 0} for any Map value outside 1 to 22, and {0, 0} scales to 0, 0.
		short xy[] = new short[2];

		// Maps 3 and 5 share the Gallery01 table, and maps 12 and 13 share the Toilet2_3 table.
		switch(Map) {
			case 1:// 사무실
				xy = Point_Room_Office(Point);
				break;
			case 2:// 사서실
				xy = Point_Room_Library(Point);
				break;
			case 3:// 갤러리
				xy = Point_Room_Gallery01(Point);
				break;
			case 4:// 갤러리
				xy = Point_Room_Gallery02(Point);
				break;
			case 5:// 갤러리
				xy = Point_Room_Gallery01(Point);
				break;
			case 6:// 갤러리
				xy = Point_Room_Gallery04(Point);
				break;
			case 7:// 중앙복도
				xy = Point_Room_Corridor1_2(Point);
				break;
			case 8:// 중앙복도
				xy = Point_Room_Corridor2_3(Point);
				break;
			case 9:// 중앙복도
				xy = Point_Room_Corridor3_4(Point);
				break;
			case 10:// 중앙복도
				xy = Point_Room_Corridor1_4(Point);
				break;
			case 11:// 화장실
				xy = Point_Room_Toilet1_2(Point);
				break;
			case 12:// 화장실
				xy = Point_Room_Toilet2_3(Point);
				break;
			case 13:// 화장실
				xy = Point_Room_Toilet2_3(Point);
				break;
			case 14:// 지하
				xy = Point_Room_Cellar(Point);
				break;
			case 15:// 전기실
				xy = Point_Room_Electric(Point);
				break;
			case 16:// 부엌
				xy = Point_Room_Cookroom(Point);
				break;
			case 17:// 거실(2층)
				xy = Point_Room_Living2F(Point);
				break;
			case 18:// 2층발코니
				xy = Point_Room_VerandaB(Point);
				break;
			case 19:// 거실.1층
				xy = Point_Room_Living1F(Point);
				break;
			case 20:// 1층발코니
				xy = Point_Room_VerandaA(Point);
				break;
			case 21:// 비밀통로
				xy = Point_Room_Secret(Point);
				break;
			case 22:// 분수대
				xy = Point_Room_Fountain(Point);
				break;

		}

		// Scales table coordinates by 1.3 in x and 1.6 in y, with integer division truncating
		// toward zero. {30, 215} becomes {39, 344}, and an x of -15 becomes -19.
		xy[0] = (short) (xy[0] * 13 / 10);
		xy[1] = (short) (xy[1] * 16 / 10);
		return xy;
	}

	// 사무실
	short[] Point_Room_Office(byte point)
	{
		// The array initializer builds new arrays on every call, so the in-place scaling in
		// Map_PointXY never changes later lookups. A point index past the last row throws
		// ArrayIndexOutOfBoundsException.
		short xy_temp[][] = {{30, 215}, {51, 187}, {53, 203}, {97, 202}, {140, 202}, {200, 204}, {179, 152}, {-15, 210}};
		return xy_temp[point];
	}

	// 사서실
	short[] Point_Room_Library(byte point)
	{
		// Ten rows, so valid points are 0 to 9.
		short xy_temp[][] = {{33, 194}, {62, 177}, {151, 162}, {226, 180}, {302, 178}, {263, 198}, {216, 199}, {144, 195}, {-15, 210},
		{119, 173}};

		return xy_temp[point];
	}

	// 갤러리01
	short[] Point_Room_Gallery01(byte point)
	{

		short xy_temp[][] = {{65, 206}, {138, 172}, {218, 172}, {295, 179}, {212, 203}, {153, 208}, {-15, 210}};

		return xy_temp[point];
	}

	// 갤러리02
	short[] Point_Room_Gallery02(byte point)
	{

		short xy_temp[][] = {{58, 214}, {75, 187}, {177, 167}, {216, 164}, {316, 207}, {210, 214}, {146, 214}, {-15, 210}};

		return xy_temp[point];
	}

	// 갤러리03
	short[] Point_Room_Gallery03(byte point)
	{

		short xy_temp[][] = {{58, 201}, {72, 184}, {164, 172}, {224, 172}, {211, 201}, {149, 201}, {-15, 210}};

		return xy_temp[point];
	}

	// 갤러리04
	short[] Point_Room_Gallery04(byte point)
	{

		// Eleven rows, points 0 to 10. The last row's x is 40, not the -15 most other tables end
		// with.
		short xy_temp[][] = {{73, 216}, {104, 185}, {133, 162}, {179, 186}, {195, 173}, {256, 178}, {253, 216}, {150, 216}, {211, 216},
		{180, 216}, {40, 210}};

		return xy_temp[point];
	}

	// 중앙복도1-2
	short[] Point_Room_Corridor1_2(byte point)
	{

		short xy_temp[][] = {{50, 202}, {112, 218}, {190, 202}, {180, 189}, {60, 190}, {-15, 210}};

		return xy_temp[point];
	}

	// 중앙복도2-3
	short[] Point_Room_Corridor2_3(byte point)
	{

		short xy_temp[][] = {{50, 202}, {112, 218}, {190, 202}, {180, 189}, {118, 202}, {-15, 210}};

		return xy_temp[point];
	}

	// 중앙복도3-4
	short[] Point_Room_Corridor3_4(byte point)
	{

		short xy_temp[][] = {{50, 202}, {112, 218}, {190, 202}, {180, 189}, {-15, 210}};

		return xy_temp[point];
	}

	// 중앙복도1-4
	short[] Point_Room_Corridor1_4(byte point)
	{

		short xy_temp[][] = {{50, 202}, {112, 218}, {190, 202}, {-15, 210}};

		return xy_temp[point];
	}

	// 전기실
	short[] Point_Room_Electric(byte point)
	{

		short xy_temp[][] = {{47, 175}, {83, 169}, {121, 170}, {152, 194}, {183, 180}, {73, 194}, {-15, 194}};

		return xy_temp[point];
	}

	// 지하
	short[] Point_Room_Cellar(byte point)
	{

		short xy_temp[][] = {{89, 201}, {142, 196}, {133, 167}, {186, 169}, {246, 182}, {273, 168}, {226, 211}, {26, 185}, {54, 223},
		{-15, 210}};

		return xy_temp[point];
	}

	// 화장실1-2
	short[] Point_Room_Toilet1_2(byte point)
	{

		short xy_temp[][] = {{69, 208}, {119, 186}, {165, 186}, {209, 204}, {119, 231}, {-15, 210}};

		return xy_temp[point];
	}

	// 화장실
	short[] Point_Room_Toilet2_3(byte point)
	{

		short xy_temp[][] = {{119, 220}, {209, 204}, {138, 176}, {44, 186}, {-15, 210}};

		return xy_temp[point];
	}

	// 부엌
	short[] Point_Room_Cookroom(byte point)
	{

		// Nine rows, points 0 to 8. An x of 338 scales to 439, right of the 320-wide screen.
		short xy_temp[][] = {{17, 115}, {50, 175}, {129, 210}, {135, 192}, {181, 166}, {222, 193}, {189, 221}, {298, 191}, {338, 194}};

		return xy_temp[point];
	}

	// 거실(2층)
	short[] Point_Room_Living2F(byte point)
	{

		short xy_temp[][] = {{42, 195}, {89, 195}, {163, 213}, {202, 184}, {79, 175}};

		return xy_temp[point];
	}

	// 2층발코니
	short[] Point_Room_VerandaB(byte point)
	{

		short xy_temp[][] = {{130, 223}, {156, 204}, {133, 175}, {97, 188}, {167, 179}};

		return xy_temp[point];
	}

	// 거실.1층
	short[] Point_Room_Living1F(byte point)
	{

		short xy_temp[][] = {{100, 219}, {122, 165}, {35, 135}, {80, 125}, {137, 103}, {154, 130}, {195, 146}, {219, 101}};
		return xy_temp[point];
	}

	// 발코니1층
	short[] Point_Room_VerandaA(byte point)
	{

		short xy_temp[][] = {{130, 223}, {48, 201}, {133, 175}, {195, 200}};
		return xy_temp[point];
	}

	// 비밀통로
	short[] Point_Room_Secret(byte point)
	{

		short xy_temp[][] = {{14, 185}, {65, 178}, {144, 173}, {190, 199}, {95, 204}};
		return xy_temp[point];
	}

	// 분수대
	short[] Point_Room_Fountain(byte point)
	{

		short xy_temp[][] = {{28, 125}, {31, 150}, {55, 176}, {124, 186}, {187, 185}, {207, 150}, {209, 105}, {126, 233}};
		return xy_temp[point];
	}

	/**
	 * Appends note id Nnum to m_Note unless the list is full or already holds that id.
	 */
	void Insert_Note(int Nnum)
	{
		// At 24 notes m_Note is full, and further ids are ignored.
		if(m_Note_Page > 23)
			return;

		// Only the filled entries are searched, and an id already stored is not added twice.
		for(int i = 0; i < m_Note_Page; i++)
			if(m_Note[i] == Nnum)
				return;

		// The next entry must still be 0. A nonzero value there blocks the insert and leaves the
		// count unchanged.
		if(m_Note[m_Note_Page] == 0) {
			m_Note[m_Note_Page] = Nnum;
			m_Note_Page++;

			// Set only when an id was actually stored.
			InsNoteBln = 1;
		}
	}
}
