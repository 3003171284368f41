/*
 * Runs the game on a SurfaceView: key presses and touches become a key code and a press flag in
 * one shared GlobalValues object, and an inner thread advances the game state and draws the main
 * bitmap each frame. Creating the thread in the view constructor also builds every game component
 * around that GlobalValues, so input and surface callbacks depend on that step. surfaceCreated
 * starts or wakes the thread, surfaceDestroyed makes it wait, and losing window focus pauses the
 * game logic while frames keep being drawn. saveState and restoreState carry the game state, mode
 * and language through a Bundle.
 */
package org.melvario.labyrinth;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class LabyrinthView extends SurfaceView implements SurfaceHolder.Callback ,Definitions{
		
		/**
		 * Set true in surfaceCreated under the thread's monitor and false in surfaceDestroyed;
		 * run() waits while it is false, and onWindowFocusChanged resumes the logic only when it
		 * is true.
		 */
		private boolean mSurfaceCreated = false;
		private SurfaceHolder mSurfaceHolder;				
		private Canvas mSurfaceCanvas;
		/**
		 * Created once in the constructor and kept when the surface is destroyed and created
		 * again, so game state survives surface loss.
		 */
		private LabyrinthThread mLabyrinthThread;

		private Context mContext;
		/**
		 * These component fields are assigned by the LabyrinthThread constructor, not here.
		 * gameData is set back to null there and rebuilt by restoreState when needed.
		 */
		private GlobalValues globalValues;
		private GameData gameData;
		private MissionProc missionProc;
		private PlayFunction playFunction;
		private PlayEvent playEvent;
		private PlayDialog playDialog;
		private GameState gameState;
		
		public LabyrinthView(Context context, AttributeSet attrs) {
			super(context, attrs);
	
			setFocusable(true); 
		    setFocusableInTouchMode(true);
		    
		     // register our interest in hearing about changes to our surface
		     mSurfaceHolder = getHolder();
		     mSurfaceHolder.addCallback(this);		     
		     // Building the thread also fills globalValues and the game objects; onKeyDown,
		     // onTouchEvent and the callbacks all dereference them.
		     mLabyrinthThread = new LabyrinthThread(mSurfaceHolder, context);    
		     
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent msg) {
			// Stores the code and a press flag for the game logic to read; returning true consumes
			// every key, so none reach the default handling.
			globalValues.m_KeyCode = keyCode;
			globalValues.m_pKeyPress = 1;
			// detect the same key pressed twice within the double key timer
			if ( globalValues.doubleKeyCode == 0 ) {
				globalValues.doubleKeyCode = globalValues.m_KeyCode; 
				globalValues.doubleKeyTimer = 3;
			} else {
				// Example: key 5 gives doubleKeyCode 5 and timer 3; a second 5 while the timer is
				// above 0 sets doubleKeyBln and clears the code. Key 5 then key 7 only clears the
				// code, so 7 is not recorded and a new pair starts on the next press.
				if ( (globalValues.doubleKeyCode == globalValues.m_KeyCode) && globalValues.doubleKeyTimer > 0 ) {
					globalValues.doubleKeyBln = true;
					globalValues.doubleKeyCode = 0;
				} else {
					globalValues.doubleKeyCode = 0; 
				}
			}
			return true;
		}

		@Override
		public boolean onKeyUp(int keyCode, KeyEvent msg) {
			// Touch input never reaches this method, so a touch-generated press leaves m_pKeyPress
			// at 1 as far as this class is concerned.
			globalValues.m_KeyCode = 0;
			globalValues.m_pKeyPress = 0;
			return true;
		}

		@Override
		public boolean onTrackballEvent(MotionEvent event) {
			return super.onTrackballEvent(event);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			 float x = event.getX();
		     float y = event.getY();
		     boolean bRet = true;
		     int nKeyCode = 0;
		     // Only ACTION_DOWN produces a key code; ACTION_UP is consumed without effect, and
		     // moves and other actions get the default handling.
		     switch ( event.getAction() ) {
		     case MotionEvent.ACTION_DOWN:
		    	 // translate the touch position into a key code for the current screen
		    	 switch (globalValues.m_State_Game) {
					case STATE_INTRO:
						nKeyCode = gameState.Touch_Intro((int)x, (int)y);
						break;
					case STATE_MENU:
						switch (globalValues.m_Mode) {
						case MODE_MENU:
							nKeyCode = gameState.Touch_Menu((int)x, (int)y);
							break;
						case MODE_HELP:
							nKeyCode = gameState.Touch_Help((int)x, (int)y);
							break;
						case MODE_DATA:
							nKeyCode = gameState.Touch_Data((int)x, (int)y);
							break;
						case MODE_CONFIG:
							nKeyCode = gameState.Touch_Config((int)x, (int)y);
							break;
						}
						break;
					case STATE_PLAY:
						switch (globalValues.m_Mode) {
						case MODE_INVEN:
							nKeyCode = gameState.Touch_Inven((int)x, (int)y);
							break;
						case MODE_SEARCH:
							nKeyCode = gameState.Touch_Search((int)x, (int)y);
							break;
						case MODE_DIALOG:
							nKeyCode = gameState.Touch_Dialog((int)x, (int)y);
							break;
						case MODE_SCROLL:
							nKeyCode = gameState.Touch_Scroll((int)x, (int)y);
							break;
						case MODE_EVIDENCE:
							nKeyCode = gameState.Touch_Evidence((int)x, (int)y);
							break;
						case MODE_PETMENU:
							nKeyCode = gameState.Touch_PetMenu((int)x, (int)y);
							break;
						case MODE_MENU:
							nKeyCode = gameState.Touch_SubMenu((int)x, (int)y);
							break;
						case MODE_NOTE:
							nKeyCode = gameState.Touch_Note((int)x, (int)y);
							break;
						case MODE_ENDING:
							nKeyCode = gameState.Touch_Ending((int)x, (int)y);
							break;
						case MODE_OPEN:
							nKeyCode = gameState.Touch_Open((int)x, (int)y);
							break;
						case MODE_PUZZLE:
							nKeyCode = gameState.Touch_Puzzle((int)x, (int)y);
							break;
						case MODE_HINT:
							nKeyCode = gameState.Touch_HintMenu((int)x, (int)y);
							break;
						}
						break;
					}
	                // A positive code is replayed through onKeyDown with a null event, so taps
	                // also count toward double-key detection.
	                if ( nKeyCode > 0 ) {
	                	this.onKeyDown(nKeyCode, null);
	                }
		    	 break;
			 case MotionEvent.ACTION_UP:
				 break;
			 default:
				 bRet = super.onTouchEvent(event);
			} 
		    return bRet;
		}

		@Override
		public void onWindowFocusChanged(boolean hasWindowFocus) {
			Log.d("MYSTERY","onWindowFocusChanged:"+hasWindowFocus);
			
			// The logical screen is fixed at 320 by 480 whatever the real view size;
			// surfaceChanged sets the same values.
			globalValues.m_Scr_MaxX = 320;
			globalValues.m_Scr_MaxY = 480;
			globalValues.MaxY = 389;
			
			// Losing focus stops sound and pauses updates, but run() keeps drawing. Focus gained
			// before the surface exists does nothing here, because surfaceCreated calls doStart
			// itself.
			if ( ! hasWindowFocus ) {
				globalValues.mSoundPlayer.stop();
				mLabyrinthThread.pause();
			} else if ( mSurfaceCreated ) {
				mLabyrinthThread.doStart();
			}
		}
		
		
		/* Callback invoked when the surface dimensions change. */
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			Log.d("MYSTERY","surfaceChanged:"+format+"/"+width+"/"+height);
			
			// Only the holder is kept; format, width and height are logged and not used.
			mSurfaceHolder = holder;
			
			globalValues.m_Scr_MaxX = 320;
			globalValues.m_Scr_MaxY = 480;
			globalValues.MaxY = 389;
			
		}

		/* Callback invoked when the Surface has been created and is ready to be used. */
		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			Log.d("MYSTERY","surfaceCreated");
			mSurfaceHolder = holder;
			// mRun must be true before start(), or run() would leave its loop at once. A thread
			// that already runs is waiting for this surface: it goes on with the same game.
			mLabyrinthThread.setRunning(true);
			// doStart sets the running state with a fresh start delay, so a thread paused earlier
			// resumes its logic.
			mLabyrinthThread.doStart();
			// Setting the flag and notifying under the thread's monitor matches the check and wait
			// in run(), so the wake-up cannot fall between them.
			synchronized (mLabyrinthThread) {
				mSurfaceCreated = true;
				mLabyrinthThread.notify();
			}
			// A Thread can be started only once; on later surface creations it is already alive
			// and the notify above wakes it.
			if ( ! mLabyrinthThread.isAlive() )
				mLabyrinthThread.start();
			
		}

		/* Callback invoked when the Surface has been destroyed and must no longer be touched. */
		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			Log.d("MYSTERY","surfaceDestroyed");
			// The next pass of run() sees this flag and blocks in wait().
			mSurfaceCreated = false;
			mSurfaceHolder = holder;			
			// The thread keeps the game and waits in run() until the surface is created again.
		}
		
		/**
	     * Fetches the animation thread corresponding to this view.
	     * 
	     * @return the animation thread
	     */
	    public LabyrinthThread getThread() {
	        return mLabyrinthThread;
	    }
		
		/**
	     * Thread that runs the animation
	     */
		class LabyrinthThread extends Thread {				
			/**
			 * Values for mMode; only STATE_RUNNING lets updatePhysics run.
			 */
			public static final int STATE_READY = 0;
	        public static final int STATE_RUNNING = 1;
	        public static final int STATE_PAUSE = 2;

			// Current Thread status
	        private int mMode = STATE_READY;
	        private boolean mRun = false;
	        /**
	         * Time before which updatePhysics does nothing; doStart puts it 100 ms ahead and
	         * updatePhysics sets it to the current time after each update.
	         */
	        private long mLastTime;
	        /**
	         * Sleep per frame minus 20 ms; it starts at 0, so frames before the first update sleep
	         * 20 ms.
	         */
	        private long mRefreshTime;
	        
			public LabyrinthThread(SurfaceHolder surfaceHolder, Context context)  {
				// The inner thread writes the outer view's fields, which is how the view gets its
				// components.
				LabyrinthView.this.mSurfaceHolder = surfaceHolder;
				LabyrinthView.this.mContext = context;
				
				// Order matters: each component takes the ones built before it, and all share this
				// GlobalValues.
				LabyrinthView.this.globalValues = new GlobalValues(LabyrinthView.this.mContext); 
				LabyrinthView.this.gameData = new GameData(globalValues);
				LabyrinthView.this.missionProc = new MissionProc(globalValues);
				LabyrinthView.this.playFunction = new PlayFunction(globalValues, missionProc);
				LabyrinthView.this.playEvent = new PlayEvent(globalValues, missionProc, playFunction);
				LabyrinthView.this.playDialog = new PlayDialog(globalValues, playFunction);
				LabyrinthView.this.gameState = new GameState(globalValues, playFunction, playDialog, missionProc, playEvent, gameData);
				// The game starts at the intro state in search mode with both step counters at 0.
				globalValues.m_State_Game		= STATE_INTRO;
				globalValues.m_State_Game_Pre	= STATE_INTRO;
				globalValues.m_State_Game_Pro	= STATE_INTRO;		
				globalValues.m_Mode       		= MODE_SEARCH;
				globalValues.m_Mode_Pre   		= MODE_SEARCH;
				globalValues.m_Mode_Pro  		= MODE_SEARCH;
				globalValues.m_State_Step 		= 0;
				globalValues.m_Mode_Step  		= 0;
				
				globalValues.m_nMenuIdx   		= 1;
				globalValues.m_nMainTimer 		= 80;
				globalValues.language    		= 1;
				// DbInit's result is kept in m_ChkSpace, then gameData is dropped until
				// restoreState needs it.
				globalValues.m_ChkSpace  		= gameData.DbInit();
				
				gameData = null;
			}

			public void pause() {
				// Pausing acts only on a running thread; STATE_READY stays as it is.
				if ( mMode == STATE_RUNNING )
					setState(STATE_PAUSE);
		    }			
			
			public void doStart() {
				// Example: called at 1000 ms, mLastTime becomes 1100, so updatePhysics returns
				// early until the clock passes 1100 while frames are still drawn.
				mLastTime = System.currentTimeMillis() + 100;
		        setState(STATE_RUNNING);
		    }

			private void  doDraw(Canvas canvas) {
				// The whole frame is the main bitmap drawn at the origin; m_bPaint is raised on
				// the first draw.
				if ( ! globalValues.m_bPaint ) {
					globalValues.m_bPaint = true;
				}
				canvas.drawBitmap(globalValues.mImageMain, 0, 0, globalValues.mPaint);										
			}

			/**
		     * Restores game state from the indicated Bundle.
		     * 
		     * @param savedState Bundle containing the game state
		     */
		    public synchronized void restoreState(Bundle savedState) {
	        	// Reads the keys written by saveState; Bundle.getByte returns 0 for a missing key.
	        	// The key code is cleared so no press carries over.
	        	globalValues.m_State_Game = savedState.getByte("STATE");		        	
	        	globalValues.m_Mode = savedState.getByte("MODE");
	        	globalValues.language = savedState.getInt("LANGUAGE");
	        	globalValues.m_KeyCode = 0;
	        	globalValues.m_gCode = 0;
	        	
	        	// Menu screens resume their saved mode with state step 5 and mode step 0; only
	        	// MODE_MENU also restores the menu index. Other states set nothing further.
	        	switch ( globalValues.m_State_Game ) {
	            case STATE_MENU:
		        	switch ( globalValues.m_Mode ) {
		            case MODE_MENU:
		            	globalValues.m_State_Game_Pro = STATE_MENU;
						globalValues.m_State_Step = 5;    	
		            	globalValues.m_Mode = MODE_MENU;
		            	globalValues.m_Mode_Step = 0;			            	
		            	globalValues.m_nMenuIdx = savedState.getByte("MENU_IDX");
		            	globalValues.bRstDialog = true;
		            	break;		            	
		            case MODE_HELP:
		            	globalValues.m_State_Game_Pro = STATE_MENU;
						globalValues.m_State_Step = 5;    	
		            	globalValues.m_Mode = MODE_HELP;
		            	globalValues.m_Mode_Step = 0;
		            	break;			            	
		            case MODE_DATA:
		            	globalValues.m_State_Game_Pro = STATE_MENU;
						globalValues.m_State_Step = 5;    	
		            	globalValues.m_Mode = MODE_DATA;
		            	globalValues.m_Mode_Step = 0;
		            	break;	
		            case MODE_CONFIG:
		            	globalValues.m_State_Game_Pro = STATE_MENU;
						globalValues.m_State_Step = 5;    	
		            	globalValues.m_Mode = MODE_CONFIG;
		            	globalValues.m_Mode_Step = 0;
		            	break;	
		        	}
	        		break;
	            case STATE_PLAY:
	            	// Play reinitialises values, reloads game data with Load_Data(0), then sets up
	            	// the mission and cursor in that order. saveState calls AutoSave(true) before
	            	// writing the bundle.
	            	gameState.Init_Values();
	            	if ( gameData == null ) gameData = new GameData(globalValues);		            	
	            	gameData.Load_Data(0);
	            	gameState.Init_Mission();
	            	playFunction.Init_Cursor();
	            	
	            	globalValues.m_State_Game_Pro = STATE_PLAY;
					globalValues.m_State_Step = 5;
		        	// Java matches case labels by value, so MODE_OPEN still reaches its own empty
		        	// case and keeps its mode. MODE_DIALOG saves its three counters and falls into
		        	// default, which keeps the saved mode in m_nRstMode and switches to search
		        	// mode.
		        	switch ( globalValues.m_Mode ) {
		            case MODE_DIALOG:
		            	globalValues.m_nRstDialog = savedState.getInt("DIALOG");
		            	globalValues.m_nRstDicnt = savedState.getByte("DICNT");
		            	globalValues.m_nRstDicnt_who = savedState.getByte("DICNT_WHO");
		            	// falls through
		            default:
		            	globalValues.m_nRstMode = savedState.getByte("MODE");
		            	globalValues.bRstDialog = true;
		            	globalValues.m_Mode = MODE_SEARCH;
		            	globalValues.m_Mode_Step = 0;			            	
		            	break;	
		            case MODE_OPEN:
		            	break;
				}
	            	
	        	break;
	        }
	        
	        // The thread is set running whatever state it was in before.
	        setState(STATE_RUNNING);
		    }

		    /**
		     * Dump game state to the provided Bundle.
		     * 
		     * @return Bundle with this view's state
		     */
		    public Bundle saveState(Bundle map) {
                // Language, state and mode are always written; extra keys appear only for the main
                // menu and for a dialog during play.
                map.putInt("LANGUAGE", globalValues.language);
                
                map.putByte("STATE", globalValues.m_State_Game);
                map.putByte("MODE", globalValues.m_Mode);
                
                switch( globalValues.m_State_Game ) {
                case STATE_MENU:
                	switch( globalValues.m_Mode ) {
                	case MODE_MENU:
                		map.putByte("MENU_IDX", globalValues.m_nMenuIdx);
	        	    	break;
	        		}
                	break;
                case STATE_PLAY:
                	gameState.AutoSave(true);
                	
                	switch( globalValues.m_Mode ) {
                	case MODE_DIALOG:		         
	                	// The current dialog counters are saved; restoreState reads them into the
	                	// m_nRst fields, not back into these.
	                	map.putInt("DIALOG", globalValues.m_nDialog);
                		map.putByte("DICNT", globalValues.m_nDicnt);
                		map.putByte("DICNT_WHO", globalValues.m_nDicnt_who);
                		break;		                		
	        		}
                	break;
        		}
		        return map;
		    }
		    			
			public void setState(int mode) {
	            mMode = mode;
		    }
			

		    /**
		     * Used to signal the thread whether it should be running or not.
		     * Passing true allows the thread to run; passing false will shut it
		     * down if it's already running. Calling start() after this was most
		     * recently called with false will result in an immediate shutdown.
		     * 
		     * @param b true to run, false to shut down
		     */
			public void setRunning(boolean b) {
				// run() tests mRun once per pass, so a change takes effect at the next pass.
				mRun = b;				
			}			
			
			@Override
		    public void run() {
		        // Frames are drawn on every pass, even when paused; only updatePhysics depends on
		        // mMode. Without a surface the loop waits. Any exception, including an interrupt
		        // during sleep, is dropped, and the loop goes on while mRun is true.
		        while (mRun) {
		            try {
		            	// Waits on the thread's own monitor, the lock surfaceCreated takes before
		            	// notifying.
		            	synchronized (this) {
		            		while ( ! mSurfaceCreated )
		            			wait();
		            	}
		            	if ( mMode == STATE_RUNNING ) {
		            		updatePhysics();
		            	}
		            	mSurfaceCanvas = mSurfaceHolder.lockCanvas();
		            	doDraw(mSurfaceCanvas);
		            	mSurfaceHolder.unlockCanvasAndPost(mSurfaceCanvas);
		            	// Example: play in search mode with mode step not 5 gives mRefreshTime 60,
		            	// so a frame takes about 80 ms plus drawing.
		            	Thread.sleep(mRefreshTime + 20);
		            } catch(Exception e) {
		            	
		            }
		        }
		    } 
		    
		    
			private void updatePhysics() {
		        // wait until the start delay set in doStart() has passed
		        long now = System.currentTimeMillis();
		        // Holds the game logic until the delay set in doStart has passed.
		        if (mLastTime > now) return;		        

		        mRefreshTime = globalValues.m_nMainTimer;
		        
		        // States other than these three advance nothing, though frames are still drawn.
		        switch(globalValues.m_State_Game) {
	            case STATE_INTRO:
	            	gameState.State_Intro();
	            	break;
	            case STATE_MENU:
	            	gameState.State_Menu();
	            	break;
	            case STATE_PLAY:
	            	gameState.State_Play();
	            	break;
	        	}
		        
		        // frame delay depends on the current state and mode
		        if ( globalValues.m_State_Game !=  STATE_PLAY ) {
		        	mRefreshTime = 80;
		        	
		        } else {
			        // Mode step 5 gives the fastest rate whatever the mode.
			        if ( globalValues.m_Mode_Step == 5 ) {
			        	mRefreshTime = 10;
			        } else {
			        	if ( globalValues.m_Mode == MODE_SEARCH || globalValues.m_Mode == MODE_PUZZLE ) {
				        	mRefreshTime = 60;
				        } else if( globalValues.m_Mode == MODE_OPEN || globalValues.m_Mode == MODE_ENDING ) {
				        	mRefreshTime = 40;
				        } else if (globalValues.m_Mode == MODE_DIALOG) {
				        	mRefreshTime = 10;
				        } else if (globalValues.m_Mode == MODE_EFFECT) {
				        	// Effect number 7 runs at 10 ms, every other effect at 50 ms.
				        	if ( globalValues.m_Effect_Num == 7 ) 	mRefreshTime = 10;
				        	else			 						mRefreshTime = 50;
				        } else if (globalValues.m_Mode == MODE_MOVE) {
				        	// Move mode also rewrites m_nMainTimer by speed: 1 gives 110, 3 gives
				        	// 50, any other 80. Example: speed 3 sleeps 50 + 20 = 70 ms.
				        	if ( globalValues.m_Speed == 1 )   		globalValues.m_nMainTimer = 110;
				        	else if ( globalValues.m_Speed == 3 )   	globalValues.m_nMainTimer = 50;
				        	else 								globalValues.m_nMainTimer = 80;

				        	mRefreshTime = globalValues.m_nMainTimer;
				        } else {
				        	mRefreshTime = 10;
				        }
			        }
		        }
		        // Storing the current time keeps the delay check passing on later frames until
		        // doStart sets a new delay.
		        mLastTime = now;
		        
		    }

			 
		}

	}
