package com.lansavik.makemotivator.fragments;

import android.content.Context;
import android.os.AsyncTask;

import com.lansavik.makemotivator.R;
import com.lansavik.makemotivator.poster.PosterComposition;
import com.lansavik.makemotivator.poster.PosterRenderer;

import java.io.File;

import org.syvovio.diagnostics.Logger;

/**
 * Renders a snapshot of the poster and writes it off the main thread, then hands the file on.
 * A failure is told to the user.
 */
abstract class SavePosterTask extends AsyncTask<Void, Void, File> {
	final MotivatorComposerFragment composer;
	private final Context context;
	private final PosterComposition poster;

	SavePosterTask(final MotivatorComposerFragment composer, final PosterComposition poster) {
		this.composer = composer;
		this.context = composer.getActivity().getApplicationContext();
		this.poster = poster;
	}

	@Override
	protected File doInBackground(Void... params) {
		try {
			return PosterRenderer.saveToFile(context, poster);
		} catch (Exception ex) {
			Logger.logException(ex);
			return null;
		}
	}

	@Override
	protected void onPostExecute(File file) {
		if (file == null) {
			composer.showToast(R.string.cannot_save_poster);
		} else {
			onSaved(file);
		}
	}

	protected abstract void onSaved(File file);
}
