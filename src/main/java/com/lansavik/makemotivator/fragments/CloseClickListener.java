package com.lansavik.makemotivator.fragments;

import android.view.View;

import com.lansavik.makemotivator.ui.TutorialCallback;

import java.util.ArrayList;

/**
 * Closes the about page: the TutorialCallback components hear it, and HomeNavigationListener returns to the main screen.
 */
class CloseClickListener implements View.OnClickListener {
	final AboutAppFragment fragment;

	CloseClickListener(final AboutAppFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		for (TutorialCallback listener : (ArrayList<TutorialCallback>) fragment.getComponents(TutorialCallback.class)) {
			listener.onTutorialFinished();
		}
	}
}
