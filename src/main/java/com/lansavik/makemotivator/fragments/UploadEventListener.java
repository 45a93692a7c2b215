package com.lansavik.makemotivator.fragments;

import com.lansavik.makemotivator.ui.CounterView;

/**
 * Gives the customizer the poster's colour now. stopColorExtraction stops a colour extraction
 * still under way, so that it can't overwrite the colour that the customizer picks.
 */
class UploadEventListener implements CounterView {
	final MotivatorComposerFragment composer;

	UploadEventListener(final MotivatorComposerFragment mcf) {
		composer = mcf;
	}

	@Override
	public int getColor() {
		return composer.composerController.getColor();
	}

	@Override
	public void stopColorExtraction() {
		composer.posterEditor.stopColorExtraction();
	}
}
