package org.melvario.labyrinth;

public class GameState implements Definitions {

    private GlobalValues gl;                       // 전역 변수
    private PlayFunction pf;                       // 진행중 함수
    private GameData db;

    public void Mode_Effect() {
        byte n = gl.m_NowLoc_Pro;
        // Steps 0, 1 and 2 have no break. Entering at step 0 initialises, loads the room slices
        // and moves to step 3 in one call. Entering at step 1 skips the initialisation.
        switch (gl.m_Mode_Step) {
            case 0:
                gl.m_bHint = false;
                gl.m_NowLoc = gl.m_NowLoc_Pro;

                Init_Game();
                pf.Init_Cursor();
                gl.m_Timer[0] = 0;
                gl.m_Timer[1] = 0;

            case 1:
                // Several locations share one set of slices: 7–10 use 7, 11–13 use 11, 5 uses 3
                // and 20 uses 18. Any other location uses m_NowLoc.
                if (n >= 7 && n <= 10) n = 7;
                else if (n >= 11 && n <= 13) n = 11;
                else if (n == 5) n = 3;
                else if (n == 20) n = 18;
                else n = gl.m_NowLoc;

                // Each location owns three consecutive slices starting at (n - 1) * 3. Scroll
                // point 0 loads the first two into slots 15 and 16, otherwise the last two. For
                // example, n = 7 loads 18 and 19, or 19 and 20.
                if (gl.m_NowLoc_Pro > -1) {
                    if (gl.m_MapScrollPoint == 0) {
                        gl.Load_ImageRoom(15, (n - 1) * 3);
                        gl.Load_ImageRoom(16, (n - 1) * 3 + 1);
                    } else {
                        gl.Load_ImageRoom(15, (n - 1) * 3 + 1);
                        gl.Load_ImageRoom(16, (n - 1) * 3 + 2);
                    }
                }

            case 2:
                gl.m_Mode_Step = 3;
                break;

            case 3:
            case 4:
                gl.m_bG_Draw = true;
                if (gl.m_Effect_Num < 7) {
                    if (gl.m_Effect_Num < 5) {
                        Draw_Effect();
                        if (gl.m_Timer[1] >= 19) {
                            gl.m_Mode_Pro = 3;
                            gl.m_Mode_Step = 5;
                        }
                    } else if (gl.m_Effect_Num >= 5) {
                        Draw_Effect1();
                        if (gl.m_Timer[1] > 13) {
                            gl.m_Mode_Pro = 3;
                            gl.m_Mode_Step = 5;
                        }
                    }
                } else {
                    Proc_Effect();
                    if (gl.m_Effect_Num == 7) Draw_Effect2();
                    if (gl.m_Effect_Num == 8) Draw_Effect3();
                    if (gl.m_Effect_Num == 9) Draw_Effect4();
                }
                break;

            case 5:
                pf.Init_Cursor();

                // The mode-8 path reloads data and images and breaks early. It skips the mission
                // checks and the Close_Image calls below.
                if (gl.m_Mode_Pre == 8) {
                    gl.ReleaseImg();
                    Init_Values();
                    db.Load_Data(gl.m_Invcur[0]);
                    Init_Mission();
                    Load_InitImage();

                    gl.m_NowLoc_Pro = 6;
                    gl.m_State_Game = 2;
                    gl.m_State_Game_Pro = 2; // 중복
                    gl.m_State_Step = 5;

                    gl.m_Mode_Pre = gl.m_Mode;
                    gl.m_Mode = gl.m_Mode_Pro;
                    gl.m_Mode_Step = 0;
                    break;
                }

                // Mission 99 sets mode 16 directly instead of m_Mode_Pro, and leaves m_Mode_Pre
                // and m_NowLoc unchanged.
                if (gl.m_nMission == 99) {
                    gl.m_Mode = 16;
                    gl.m_Mode_Step = 0;
                    gl.m_nMission = 100;
                    break;
                } else if (gl.m_nMission == 5100) {
                    // m_SearchEYE = 30 and the save happen only while SGame is still 0, so only
                    // the first time.
                    if (gl.SGame == 0) {
                        gl.SGame = 1;
                        gl.m_SearchEYE = 30;
                        db.Info_Save();
                    }

                    gl.m_nMission = 10000;

                    Init_Values();
                    Init_Mission();
                    Init_NPC();
                }

                gl.m_NowLoc = gl.m_NowLoc_Pro;
                gl.m_bBG_Draw = true;
                gl.m_Timer[0] = 0;
                gl.m_Timer[1] = 0;

                gl.Close_Image((byte) 15);
                gl.Close_Image((byte) 16);

                gl.m_Mode_Pre = gl.m_Mode;
                gl.m_Mode = gl.m_Mode_Pro;
                gl.m_Mode_Step = 0;
                break;
            default:
                break;
        }
    }

    void Draw_Effect() {
        int sx = 0, sy = 0, dx = 0, dy = 0, count = 11;
        // Integer division gives 26 x 32 blocks, an 11 x 11 grid over the 286 x 352 picture.
        int B_width = 286 / count, B_height = 352 / count, img_th = 0;
        int mx = 0;

        // With scroll point 0 the picture sits 13 px further right.
        if (gl.m_MapScrollPoint == 0) mx = 13;
        else mx = 0;

        // Timer[1] starts one call after Timer[0], so the first frame draws no blocks. Both timers
        // stop at 21, and Mode_Effect leaves once Timer[1] reaches 19.
        if (gl.m_Timer[0] < count * 2 - 1) gl.m_Timer[0]++;
        if (gl.m_Timer[0] > 1 && gl.m_Timer[1] < count * 2 - 1) gl.m_Timer[1]++;

        gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.MaxY, 0, 0, 0);
        Draw_Outline();

        // i is always below Timer[1], so i % Timer[1] equals i.
        for (int i = 0; i < gl.m_Timer[1]; i++) {

            switch (gl.m_Effect_Num) {
                case 1: // first
                    // This draws columns Timer[1]-1 down to 0. The newest column is one block tall
                    // and each older one is a block taller, capped at 352.
                    sx = (gl.m_Timer[1] - 1) % (count * 2) * B_width - i % gl.m_Timer[1] * B_width;
                    sy = 0;
                    dx = ((gl.m_Timer[1] - 1) % (count * 2)) * B_width + mx - i % gl.m_Timer[1] * B_width;
                    dy = 18;

                    if ((i + 1) * B_height > 352) img_th = 352;
                    else img_th = (i + 1) * B_height;
                    break;

                case 2:
                    // Once Timer[1] passes 11, sx turns negative (Java % keeps the sign), and
                    // those blocks fail the -B_width test below.
                    sx = (count - gl.m_Timer[1]) % (count * 2) * B_width + i % gl.m_Timer[1] * B_width;
                    sy = 0;
                    dx = ((count - gl.m_Timer[1]) % (count * 2)) * B_width + mx + i % gl.m_Timer[1] * B_width;
                    dy = 18;

                    if ((i + 1) * B_height > 352) img_th = 352;
                    else img_th = (i + 1) * B_height;
                    break;

                case 3:
                    // (Timer[1] - 1) / 22 stays 0 while Timer[1] is at most 21, so sx is i *
                    // B_width.
                    sx = (gl.m_Timer[1] - 1) / (count * 2) * B_width + i % gl.m_Timer[1] * B_width;
                    sy = (count - gl.m_Timer[1]) % (count * 2) * B_height + i % gl.m_Timer[1] * B_height;

                    if (sy < 0) sy = 0;

                    dx = ((gl.m_Timer[1] - 1) / (count * 2)) * B_width + mx + i % gl.m_Timer[1] * B_width;
                    dy = ((count - gl.m_Timer[1]) % (count * 2)) * B_height + 18 + i % gl.m_Timer[1] * B_height;

                    if (dy < 18) dy = 18;

                    if ((gl.m_Timer[1] - i) * B_height > 352)
                        img_th = 352;
                    else img_th = (gl.m_Timer[1] - i) * B_height;
                    break;

                case 4:
                    sx = (count - 1) * B_width - i % gl.m_Timer[1] * B_width;
                    sy = (count - gl.m_Timer[1]) % (count * 2) * B_height + i % gl.m_Timer[1] * B_height;
                    if (sy < 0)
                        sy = 0;

                    dx = (count - 1) * B_width + mx - i % gl.m_Timer[1] * B_width;
                    dy = ((count - gl.m_Timer[1]) % (count * 2)) * B_height + 18 + i % gl.m_Timer[1] * B_height;

                    if (dy < 18) dy = 18;

                    // 이미지 h
                    if ((gl.m_Timer[1] - i) * B_height > 352)
                        img_th = 352;
                    else img_th = (gl.m_Timer[1] - i) * B_height;
                    break;
                default:
                    break;
            }

            if (sx > -B_width && sx < 299 && sy < 352 && sy > -B_height) {
                if (gl.m_MapScrollPoint == 0) {
                    // Slot 15 covers x below 143 and slot 16 covers x from 143. The column at 130
                    // straddles the split and takes 13 px from each. Columns from 260 are 13 px
                    // wider to reach the right edge.
                    if (sx <= 143 - B_width) {
                        gl.Draw_ClipImage((byte) 15, dx, dy, B_width, img_th, sx, sy);
                    } else if (sx < 143) {
                        gl.Draw_ClipImage((byte) 15, dx, dy, B_width / 2, img_th, sx, sy);
                        gl.Draw_ClipImage((byte) 16, dx + B_width / 2, dy, B_width / 2, img_th, 0, sy);
                    } else if (sx >= 143) {
                        if (sx >= B_width * 10)
                            gl.Draw_ClipImage((byte) 16, dx, dy, B_width + 13, img_th, sx - 143, sy);
                        else gl.Draw_ClipImage((byte) 16, dx, dy, B_width, img_th, sx - 143, sy);
                    }
                } else {
                    // second bridge
                    if (sx < 156) { // 복도 쪽
                        if (sx < B_width)
                            // 13px 에러
                            gl.Draw_ClipImage((byte) 15, dx + 13, dy, B_width - 13, img_th, sx + 13, sy);
                        else gl.Draw_ClipImage((byte) 15, dx, dy, B_width, img_th, sx, sy);
                    } else if (sx >= 156) {
                        if (sx >= B_width * 10) gl.Draw_ClipImage((byte) 16, dx, dy, B_width + 13, img_th, sx - 156, sy);
                        else gl.Draw_ClipImage((byte) 16, dx, dy, B_width, img_th, sx - 156, sy);
                    }
                }
            }
        }
    }

    void Draw_Effect1() {
        int dx = 0, dy = 0, w = 0, h = 0;
        int count = 11, B_width = 286 / count, B_height = 352 / count;

        gl.Draw_FillRect(0, 0, gl.m_Scr_MaxX, gl.MaxY, 0, 0, 0);
        Draw_Outline();

        // Timer[1] caps at 17, but Mode_Effect leaves once it passes 13.
        if (gl.m_Timer[1] < count + 6) gl.m_Timer[1]++;

        int x, y, k = 0;
        if (gl.m_Effect_Num == 5) {
            // x = 5 * 26 = 130, the centre column. Effect 5 grows down from the top. Effect 6
            // grows up from the bottom, with y = 352 - Timer[1] * 32.
            x = count / 2 * B_width;
            y = 0 + (gl.m_Timer[1] - 1) * B_height;

        } else {
            x = count / 2 * B_width;
            y = count * B_height - (gl.m_Timer[1]) * B_height;
        }

        if (gl.m_Effect_Num == 5) {
            dx = x - (gl.m_Timer[1] - 1) * B_width;
            dy = k;
        } else {
            dx = x - (gl.m_Timer[1] - 1) * B_width;
            dy = y;
        }

        // The window widens one block per side each frame. For example, Timer[1] = 3 gives 5 * 26
        // = 130 wide and 96 high.
        w = ((gl.m_Timer[1] - 1) * 2 + 1) * B_width;
        h = B_height * gl.m_Timer[1];

        if (w >= 286) w = 286;
        if (h >= 352) h = 352;

        if (dx <= 0) dx = 0;
        if (dy <= 0) dy = 0;

        if (gl.m_NowLoc_Pro > -1 && dy >= 0 && dy < 352) {

            if (gl.m_MapScrollPoint == 0) {
                int b = w / 2;
                // 복도 + 13px 에러.
                gl.Draw_ClipImage((byte) 15, dx + 13, dy + 18, b, h, dx, dy);

                if (dx <= 0) {
                    gl.Draw_ClipImage((byte) 16, dx + 13 + b, dy + 18, b + 13, h, dx - 143 + b, dy);
                } else {
                    gl.Draw_ClipImage((byte) 16, dx + 13 + b, dy + 18, b, h, dx - 143 + b, dy);
                }
            } else {
                // second bridge
                int b = (gl.m_Timer[1] - 1) * B_width + B_width;
                if (b >= 156) b = 156;

                if (dx <= 0) // 복도 13px 에러
                    gl.Draw_ClipImage((byte) 15, dx + 13, dy + 18, b - 13, h, dx + 13, dy);
                else
                    gl.Draw_ClipImage((byte) 15, dx + B_width / 2, dy + 18, b - B_width / 2, h, dx + B_width / 2, dy);

                if (dx > 0)
                    gl.Draw_ClipImage((byte) 16, dx + b, dy + 18, b - B_width + B_width / 2, h, dx - 156 + b, dy);
                else if (dx <= 0)
                    gl.Draw_ClipImage((byte) 16, dx + b, dy + 18, 143, h, dx - 156 + b, dy);

            }
        }

        // Blocks on both sides of the window cut stepped corners. j makes each further pair one
        // block taller.
        if (gl.m_Timer[1] > 1 && gl.m_Timer[1] < count + 6) {
            int j = 1;
            for (int i = 0; i < count / 2; i++) {
                if (gl.m_Effect_Num == 5) {
                    dx = x - (i + 1) * B_width;
                    dy = y - i * B_height;
                } else {
                    dx = x - (i + 1) * B_width;
                    dy = y + i * B_height;
                }

                if (gl.m_Effect_Num == 5 && dy > 0 && dy < 352) {
                    if (gl.m_MapScrollPoint == 0) {
                        gl.Draw_FillRect(dx + 13, dy + 18, B_width, B_height * j, 0, 0, 0);
                        // With scroll point 0 the last right-hand block (i = 4) is 13 px wider,
                        // matching the picture offset.
                        gl.Draw_FillRect(dx + 13 + (i * 2 + 2) * B_width, dy + 18, i < count / 2 - 1 ? B_width : B_width + 13, B_height * j, 0, 0, 0);
                    } else {
                        gl.Draw_FillRect(dx + 13, dy + 18, B_width, B_height * j, 0, 0, 0);
                        gl.Draw_FillRect(dx + 13 + (i * 2 + 2) * B_width, dy + 18, B_width, B_height * j, 0, 0, 0);
                    }

                    j++;
                } else if (gl.m_Effect_Num != 5 && dy >= 0 && dy < 320) {
                    if (gl.m_MapScrollPoint == 0) {
                        gl.Draw_FillRect(dx + 13, y < 0 ? 18 : y + 18, B_width, B_height * j, 0, 0, 0);
                        gl.Draw_FillRect(dx + 13 + (i * 2 + 2) * B_width, y < 0 ? 18 : y + 18, i < count / 2 - 1 ? B_width : B_width + 13, B_height * j, 0, 0, 0);
                    } else {
                        gl.Draw_FillRect(dx + 13, y < 0 ? 18 : y + 18, B_width, B_height * j, 0, 0, 0);
                        gl.Draw_FillRect(dx + 13 + (i * 2 + 2) * B_width, y < 0 ? 18 : y + 18, B_width, B_height * j, 0, 0, 0);
                    }

                    j++;
                }
            }
        }
    }

    void Proc_Effect() {
        switch (gl.m_Effect_Num) {
            case 7:
                // Steps of 10 can overshoot half the screen width by up to 9 px.
                if (gl.m_Timer[0] < gl.m_Scr_MaxX / 2)
                    gl.m_Timer[0] += 10;
                else {
                    // Mission 99 ends after the closing bars, and step 5 then switches to mode 16.
                    if (gl.m_nMission == 99) {
                        gl.m_Mode_Step = 5;
                    } else {
                        gl.m_Timer[0] = 0;
                        gl.m_Effect_Num = 8;
                    }
                }
                break;
            case 8:
                if (gl.m_Mode_Pre == 8) {
                    if (gl.m_Timer[0] < 16) {
                        gl.m_Timer[0]++;
                    } else {
                        gl.m_Mode_Pro = 3;
                        gl.m_Mode_Step = 5;
                    }
                } else {
                    // These mission ranges go straight to mode 15, skipping the hold and effect 9.
                    if ((gl.m_nMission >= 1000 && gl.m_nMission <= 1005) || (gl.m_nMission >= 20000 && gl.m_nMission <= 24000)) {
                        gl.m_Mode_Pro = 15;
                        gl.m_Mode_Step = 5;
                    } else {
                        if (gl.m_Timer[0] < 45) {
                            gl.m_Timer[0]++;
                        } else {
                            gl.m_Timer[0] = 0;
                            gl.m_Effect_Num = 9;
                        }
                    }
                }
                break;
            case 9:
                if (gl.m_Timer[0] < gl.m_Scr_MaxX / 2)
                    gl.m_Timer[0] += 10;
                else {
                    gl.m_Mode_Pro = 3;
                    gl.m_Mode_Step = 5;
                }
                break;
            default:
                break;
        }
    }

    void Draw_Effect2() {
        // Two bars of width Timer[0] grow in from the left and right edges and meet at half the
        // screen width.
        gl.Draw_FillRect(0, 0, 0 + gl.m_Timer[0], gl.MaxY, 0, 0, 0);
        gl.Draw_FillRect(gl.m_Scr_MaxX - gl.m_Timer[0], 0, 0 + gl.m_Timer[0], gl.MaxY, 0, 0, 0);
    }

}
