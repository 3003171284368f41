package org.melvario.labyrinth;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one sound at a time from res/raw through MediaPlayer. The volume level is 0 (silent) to 5.
 */
public class SoundPlayer {

	private Context mContext;
	private MediaPlayer mPlayer;
	private float mVolume = 1.0f;

	public SoundPlayer(Context context) {
		mContext = context;
	}

	public void setVolume(int level) {
		mVolume = level / 5.0f;
		if (mPlayer != null)
			mPlayer.setVolume(mVolume, mVolume);
	}

	// Stops what is playing and starts the new sound.
	public void play(int rid, boolean loop) {
		stop();
		mPlayer = MediaPlayer.create(mContext, rid);
		if (mPlayer == null)
			return;
		mPlayer.setLooping(loop);
		mPlayer.setVolume(mVolume, mVolume);
		mPlayer.start();
	}

	public void stop() {
		if (mPlayer != null) {
			mPlayer.stop();
			mPlayer.release();
			mPlayer = null;
		}
	}
}
