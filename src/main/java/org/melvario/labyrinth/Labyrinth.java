/*
 * Hosts the LabyrinthView and hands lifecycle events to its game thread: it restores state on a
 * rebuild, pauses the thread on onPause, and writes the thread's state into the Bundle the system
 * saves.
 */
package org.melvario.labyrinth;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher Activity: shows R.layout.layout, which holds the LabyrinthView.
 */
public class Labyrinth extends Activity {

	private LabyrinthView mLabyrinthView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout);
		mLabyrinthView = findViewById(R.id.labyrinth);
		// savedInstanceState is null on a first launch, so restoreState runs only when the
		// Activity is rebuilt.
		if (savedInstanceState != null)
			mLabyrinthView.getThread().restoreState(savedInstanceState);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mLabyrinthView.getThread().pause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mLabyrinthView.getThread().saveState(outState);
	}
}
