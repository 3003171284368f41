/*
 * Holds the game's shared numeric codes as interface constants, which Java makes public, static
 * and final, so any class implementing Definitions can use them unqualified. The groups cover
 * rooms, doors, NPCs, items, directions, cursors, events, modes, image slots, phases, the screen
 * grid and key codes. Several groups end with a *_MAX value one past their highest code, for use
 * as an array length or loop bound. Groups reuse the same numbers, so a value means nothing
 * without knowing which group it came from.
 */
package org.melvario.labyrinth;

public interface Definitions
{
	String TAG = "DEBUG";
	
	/**
	 * 468 is three ROOM_SIZE widths (3 × 156) and also XBLOCK_COUNT × CURSOR_BLOCKX (18 × 26); 384
	 * is YBLOCK_COUNT × CURSOR_BLOCKY (12 × 32), so changing one of these breaks its match with
	 * the others.
	 */
	int ROOM_MAXX = 468;
	int ROOM_MAXY = 384;

	int ROOM_SIZE = 156;

	/**
	 * Room codes use every value from 0x01 to 0x16 once, but are declared out of numeric order,
	 * e.g. ROOM_LIVING_2F is 0x11 while ROOM_LIVING_1F is 0x13.
	 */
	byte ROOM_OFFICE = 0x01;
	byte ROOM_LIBRARY = 0x02;

	byte ROOM_GALLERY_01 = 0x03;
	byte ROOM_GALLERY_02 = 0x04;
	byte ROOM_GALLERY_03 = 0x05;
	byte ROOM_GALLERY_04 = 0x06;
	byte ROOM_TOILET_1_2 = 0x0B;
	byte ROOM_TOILET_2_3 = 0x0C;
	byte ROOM_TOILET_3_4 = 0x0D;
	byte ROOM_ELECTRIC = 0x0F;
	byte ROOM_LIVING_1F = 0x13;
	byte ROOM_LIVING_2F = 0x11;
	byte ROOM_CELLAR = 0x0E;
	byte ROOM_CORRIDOR_1_2 = 0x07;
	byte ROOM_CORRIDOR_1_4 = 0x0A;
	byte ROOM_CORRIDOR_2_3 = 0x08;
	byte ROOM_CORRIDOR_3_4 = 0x09;
	byte ROOM_VERANDA_A = 0x14;
	byte ROOM_COOKROOM = 0x10;
	byte ROOM_VERANDA_B = 0x12;
	byte ROOM_SECRET = 0x15;
	byte ROOM_FOUNTAIN = 0x16;

	/**
	 * 0 means no direction, 1 to 4 are the straight directions and 5 to 8 the diagonals.
	 */
	byte DIR_NULL = 0x00;
	byte DIR_LEFT = 0x01;
	byte DIR_RIGHT = 0x02;
	byte DIR_DOWN = 0x03;
	byte DIR_UP = 0x04;
	byte DIR_UPRIGHT = 0x05;
	byte DIR_UPLEFT = 0x06;
	byte DIR_DOWNRIGHT = 0x07;
	byte DIR_DOWNLEFT = 0x08;

	/**
	 * Two sets of four in the same order, so a set-2 code is its set-1 code plus 4 (CUR_HAND_1 2 →
	 * CUR_HAND_2 6); CUR_NULL 8 lies past both.
	 */
	byte CUR_EYE_1 = 0x00;
	byte CUR_FOOT_1 = 0x01;
	byte CUR_HAND_1 = 0x02;
	byte CUR_ITEM_1 = 0x03;
	byte CUR_EYE_2 = 0x04;
	byte CUR_FOOT_2 = 0x05;
	byte CUR_HAND_2 = 0x06;
	byte CUR_ITEM_2 = 0x07;
	byte CUR_NULL = 0x08;


	/**
	 * Door codes run 0x01 to 0x19 without gaps and overlap room codes, so DOOR_OFFICE and
	 * ROOM_OFFICE are both 0x01 yet name different things.
	 */
	byte DOOR_OFFICE = 0x01;
	byte DOOR_LIBRARY = 0x02;

	byte DOOR_G1_102 = 0x03;
	byte DOOR_G1_104 = 0x04;
	byte DOOR_G2_102 = 0x05;
	byte DOOR_G2_203 = 0x06;
	byte DOOR_G3_203 = 0x07;
	byte DOOR_G3_304 = 0x08;
	byte DOOR_G4_104 = 0x09;
	byte DOOR_G4_304 = 0x0A;
	byte DOOR_104_ELEC = 0x0B;
	byte DOOR_ELEC_CELL = 0x0C;
	byte DOOR_CELL_G1 = 0x0D;
	byte DOOR_CELL_G3 = 0x0E;
	byte DOOR_102_102TOI = 0x0F;
	byte DOOR_203_203TOI = 0x10;
	byte DOOR_304_304TOI = 0x11;
	
	byte DOOR_COOK_LIV2F = 0x12;
	byte DOOR_COOK_LIV1F = 0x13;
	byte DOOR_COOK_FOUN = 0x14;
	byte DOOR_LIV1F_LIB = 0x15;
	byte DOOR_LIV1F_FOUN = 0x16;
	byte DOOR_LIV1F_SECRET = 0x17;
	byte DOOR_LIV2F_VERANDA = 0x18;
	byte DOOR_LIB_VERANDA = 0x19;

	/**
	 * 0x1A (26) is one past the highest door 0x19, so an array indexed by door code needs this
	 * length, with slot 0 unused.
	 */
	byte DOOR_MAX = 0x1A;

	byte EVENT_NULL = 0x00;
	byte EVENT_MAPMOVE = 0x01;
	byte EVENT_NPCMOVE = 0x02;
	byte EVENT_DIALOG = 0x03;
	byte EVENT_TAKEITEM = 0x04;
	byte EVENT_TOUCH = 0x05;
	byte EVENT_USEITEM = 0x06;
	byte EVENT_PUZZLE = 0x07;
	byte EVENT_MAPSCROLL = 0x08;
	byte EVENT_DOGACTION = 0x09;

	/**
	 * The inventory and evidence limits, 20 and 10, match the counts of IMG_ITEM_* and
	 * IMG_EVIITEM_* images below.
	 */
	byte ITEM_MAX = 0x35;
	byte ITEM_MAX_INVEN = 0x14;
	byte ITEM_MAX_ROOM = 0x2C;
	byte ITEM_MAX_EVIDENCE = 0x0A;

	byte NPC_YUNJEONG = 0x07;
	byte NPC_YJFRIEND = 0x06;
	byte NPC_CHOEDAEHO = 0x05;
	byte NPC_KIMNAMHWAN = 0x04;
	byte NPC_POLICE = 0x03;
	byte NPC_KIMSEUNGIL = 0x02;
	byte NPC_LEEDONGMIN = 0x01;
	byte NPC_KANGTAEMIN = 0x00;
	byte NPC_POGUARD = 0x0C;
	byte NPC_DOCTOR = 0x0E;
	byte NPC_BARMAN = 0x0F;
	byte NPC_GUEST1 = 0x08;
	byte NPC_GUEST2 = 0x09;
	byte NPC_GUEST3 = 0x0A;
	byte NPC_GUEST4 = 0x0B;

	/**
	 * 0x10 (16) is one past NPC_BARMAN 0x0F; 0x0D has no NPC named here, so a loop up to NPC_MAX
	 * still visits it.
	 */
	byte NPC_MAX = 0x10;

	byte DOG_NULL = 0x00;
	byte DOG_FALL = 0x01;
	byte DOG_MOVE = 0x02;
	byte DOG_CHARM = 0x03;
	byte DOG_EAT = 0x04;



	byte IMG_CUR = 0x01;
	byte IMG_INVEN_1 = 0x02;
	byte IMG_INVEN_2 = 0x03;
	byte IMG_INVEN_3 = 0x04;
	byte IMG_TIMER = 0x05;
	byte IMG_OUTLINE_1 = 0x06;
	byte IMG_OUTLINE_2 = 0x07;
	byte IMG_DIBG_1 = 0x08;
	byte IMG_SEL_ITEM_1 = 0x09;
	byte IMG_SEL_ITEM_2 = 0x0A;
	byte IMG_SCR_1 = 0x0B;
	byte IMG_SCR_2 = 0x0C;
	byte IMG_M_0 = 0x0D;
	byte IMG_M_1 = 0x0E;
	byte IMG_M_2 = 0x0F;
	byte IMG_M_3 = 0x10;
	byte IMG_M_4 = 0x11;
	byte IMG_M_5 = 0x12;
	byte IMG_ROOM_1 = 0x13;
	byte IMG_ROOM_2 = 0x14;
	byte IMG_ROOM_3 = 0x15;
	byte IMG_RUNIT_1 = 0x16;
	byte IMG_RUNIT_2 = 0x17;
	byte IMG_RUNIT_3 = 0x18;
	byte IMG_RUNIT_4 = 0x19;
	byte IMG_RUNIT_5 = 0x1A;
	byte IMG_RUNIT_6 = 0x1B;
	byte IMG_RUNIT_7 = 0x1C;
	byte IMG_RUNIT_8 = 0x1D;
	byte IMG_RUNIT_9 = 0x1E;
	byte IMG_ANI_ITEM1 = 0x1F;
	byte IMG_ANI_ITEM2 = 0x20;
	byte IMG_CHAR = 0x21;
	byte IMG_CHAR_1 = 0x22;
	byte IMG_CHAR_2 = 0x23;
	byte IMG_CHAR_3 = 0x24;
	byte IMG_CHAR_4 = 0x25;
	byte IMG_CHAR_5 = 0x26;
	byte IMG_CHAR_6 = 0x27;
	byte IMG_CHAR_7 = 0x28;
	byte IMG_CHAR_8 = 0x29;
	byte IMG_CHAR_9 = 0x2A;
	byte IMG_CHAR_10 = 0x2B;
	byte IMG_CHAR_11 = 0x2C;
	byte IMG_CHAR_12 = 0x2D;
	byte IMG_CHAR_13 = 0x2E;
	byte IMG_CHAR_14 = 0x2F;
	byte IMG_CHAR_15 = 0x30;
	byte IMG_DOG = 0x31;
	byte IMG_FACE = 0x32;
	byte IMG_FACE_1 = 0x33;
	byte IMG_NAMEBOX = 0x34;
	byte IMG_PATTERN2 = 0x35;

	byte IMG_ITEM_1 = 0x36;
	byte IMG_ITEM_2 = 0x37;
	byte IMG_ITEM_3 = 0x38;
	byte IMG_ITEM_4 = 0x39;
	byte IMG_ITEM_5 = 0x3A;
	byte IMG_ITEM_6 = 0x3B;
	byte IMG_ITEM_7 = 0x3C;
	byte IMG_ITEM_8 = 0x3D;
	byte IMG_ITEM_9 = 0x3E;
	byte IMG_ITEM_10 = 0x3F;
	byte IMG_ITEM_11 = 0x40;
	byte IMG_ITEM_12 = 0x41;
	byte IMG_ITEM_13 = 0x42;
	byte IMG_ITEM_14 = 0x43;
	byte IMG_ITEM_15 = 0x44;
	byte IMG_ITEM_16 = 0x45;
	byte IMG_ITEM_17 = 0x46;
	byte IMG_ITEM_18 = 0x47;
	byte IMG_ITEM_19 = 0x48;
	byte IMG_ITEM_20 = 0x49;

	byte IMG_EVIITEM_1 = 0x4A;
	byte IMG_EVIITEM_2 = 0x4B;
	byte IMG_EVIITEM_3 = 0x4C;
	byte IMG_EVIITEM_4 = 0x4D;
	byte IMG_EVIITEM_5 = 0x4E;
	byte IMG_EVIITEM_6 = 0x4F;
	byte IMG_EVIITEM_7 = 0x50;
	byte IMG_EVIITEM_8 = 0x51;
	byte IMG_EVIITEM_9 = 0x52;
	byte IMG_EVIITEM_10 = 0x53;
	byte IMG_M_6 = 0x54;
 	byte IMG_OUTLINE_3 = 0x55;
 	byte IMG_OUTLINE_4 = 0x56;
	byte IMG_OUTLINE_5 = 0x57;
	byte IMG_DIBG_2 = 0x58;
	byte IMG_DIBG_3 = 0x59;
	byte IMG_OUTLINE_6 = 0x5A;
	byte IMG_CUR1 = 0x5B;

 	/**
 	 * An int, unlike the byte image codes, which run from 0x01 to 0x5B without gaps; 0x5C (92) is
 	 * one past IMG_CUR1 and sizes a table indexed by image code.
 	 */
 	int IMG_MAX = 0x5C;

	byte MODE_MOVE = 0x01;
	byte MODE_INVEN = 0x02;
	byte MODE_SEARCH = 0x03;
	byte MODE_DIALOG = 0x04;
	byte MODE_SCROLL = 0x05;
	byte MODE_EVIDENCE = 0x06;
	byte MODE_PETMENU = 0x07;
	byte MODE_MENU = 0x08;
	byte MODE_NOTE = 0x09;
	byte MODE_HELP = 0x0B;
	byte MODE_CONFIG = 0x0C;
	byte MODE_INFO = 0x0E;
	byte MODE_ENDING = 0x0F;
	byte MODE_OPEN = 0x10;
	byte MODE_EFFECT = 0x11;
	byte MODE_DATA = 0x12;
	byte MODE_PUZZLE = 0x13;
	byte MODE_HINT = 0x14;

	/**
	 * Steps start at 0x00, so PROC_STEPn holds n − 1 and PROC_MAX 0x0C (12) is the number of
	 * steps.
	 */
	byte PROC_STEP01 = 0x00;
	byte PROC_STEP02 = 0x01;
	byte PROC_STEP03 = 0x02;
	byte PROC_STEP04 = 0x03;
	byte PROC_STEP05 = 0x04;
	byte PROC_STEP06 = 0x05;
	byte PROC_STEP07 = 0x06;
	byte PROC_STEP08 = 0x07;
	byte PROC_STEP09 = 0x08;
	byte PROC_STEP10 = 0x09;
	byte PROC_STEP11 = 0x0A;
	byte PROC_STEP12 = 0x0B;

	byte PROC_MAX = 0x0C;

	byte STATE_INTRO = 0x00;
	byte STATE_MENU = 0x01;
	byte STATE_PLAY = 0x02;
	byte STATE_LOGO = 0x03;
	
	byte POINT_HERO = 0x00;
	byte POINT_DOG = 0x01;
	byte POINT_NPC = 0x02;

	byte STEP_IN = 0x00;
	byte STEP_LOAD = 0x01;
	byte STEP_NEW_DRAW = 0x02;
	byte STEP_PROC = 0x03;
	byte STEP_DRAW = 0x04;
	byte STEP_OUT = 0x05;

	int XBLOCK_COUNT = 18;
	int YBLOCK_COUNT = 12;

	int CURSOR_BLOCK = 20;
	int CURSOR_BLOCKX = 26;
	int CURSOR_BLOCKY = 32;

	int TIMER = 80;

	/**
	 * AVK_0 to AVK_9 are consecutive (0x07 to 0x10), so a digit is the code minus AVK_0, e.g.
	 * AVK_7: 0x0E − 0x07 = 7.
	 */
	int AVK_0 = 0x07;
	int AVK_1 = 0x08;
	int AVK_2 = 0x09;
	int AVK_3 = 0x0A;

	int AVK_4 = 0x0B;
	int AVK_5 = 0x0C;
	int AVK_6 = 0x0D;
	int AVK_7 = 0x0E;
	int AVK_8 = 0x0F;
	int AVK_9 = 0x10;

	int AVK_STAR = 0x11;
	/**
	 * AVK_POUND, AVK_SND and AVK_GRIGHT all equal 0x05, AVK_SFT2 and AVK_CANCEL equal 0x04, and
	 * AVK_END and AVK_GDOWN equal 0x06, so these keys cannot be told apart by code nor used as
	 * separate case labels in one switch.
	 */
	int AVK_POUND = 0x05;

	int AVK_UP = 19;	
	int AVK_DOWN = 20;
	int AVK_LEFT = 21;
	int AVK_RIGHT = 22;

	int AVK_SELECT = 23;
	int AVK_SFT2 = 0x04;
	int AVK_SND = 0x05;
	int AVK_CANCEL = 0x04;
	int AVK_END = 0x06;

	int AVK_GUP = 0x01;	/* 상하좌우 */
	int AVK_GDOWN = 0x06;
	int AVK_GLEFT = 0x02;
	int AVK_GRIGHT = 0x05;

	int AVK_GA = 0x10004;
	int AVK_GB = 0x10005;
	int AVK_GX = 0x10009;
	int AVK_GY = 0x1000A;

	int AVK_SFT1 = 0x52;
	int AVK_GSFT1 = 0x5A;
	int AVK_SNDUP = 0x18;
	int AVK_SNDDN = 0x19;

	int FONT_SIZE = 13;
}
