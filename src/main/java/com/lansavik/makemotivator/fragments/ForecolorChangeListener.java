package com.lansavik.makemotivator.fragments;

import com.lansavik.makemotivator.ui.ProgressView;

/**
 * Takes a colour for the poster: its frame and title.
 */
class ForecolorChangeListener implements ProgressView {
	final MotivatorComposerFragment composer;

	ForecolorChangeListener(final MotivatorComposerFragment mcf) {
		composer = mcf;
	}

	@Override
	public void setColor(int color) {
		composer.composerController.applyColors(color);
	}
}
