package com.lansavik.makemotivator.fragments;

import android.content.Context;
import android.content.Intent;

import org.syvovio.intents.IntentLauncherListener;

/**
 * Starts the launcher's intents from the composer, so their results come back to its
 * onActivityResult.
 */
class IntentResultListener implements IntentLauncherListener {
	final MotivatorComposerFragment composer;

	IntentResultListener(final MotivatorComposerFragment mcf) {
		composer = mcf;
	}

	@Override
	public Context getContext() {
		return composer.getActivity();
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		composer.startActivityForResult(intent, requestCode);
	}
}
