package com.lansavik.makemotivator.fragments;

import android.view.View;

import com.lansavik.makemotivator.ui.TutorialCallback;

import java.util.ArrayList;

/**
 * The message's action button: the tutorial is done, which the TutorialCallback components hear.
 */
class ActionClickListener implements View.OnClickListener {
	final FullscreenToastFragment fragment;

	ActionClickListener(final FullscreenToastFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		for (TutorialCallback listener : (ArrayList<TutorialCallback>) fragment.getComponents(TutorialCallback.class)) {
			listener.onTutorialFinished();
		}
	}
}
