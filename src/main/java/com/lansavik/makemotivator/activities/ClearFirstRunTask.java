/*
 * Background task that marks the first run as done by writing false to the Internal_FirstRun
 * setting, which FirstRunCheckTask reads with a default of true.
 */
package com.lansavik.makemotivator.activities;

import android.content.SharedPreferences;
import android.os.AsyncTask;

public class ClearFirstRunTask extends AsyncTask<Void, Void, Void> {

	final MainActivity activity;
	
	public ClearFirstRunTask(MainActivity activity) {
		this.activity = activity;
	}

	protected Void clearFirstRun(Void... params) {
		SharedPreferences.Editor editor = activity.getSettings().edit();
		editor.putBoolean("Internal_FirstRun", false);
		// commit writes to disk synchronously, so this runs off the main thread.
		editor.commit();
		return null;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return clearFirstRun(params);
	}
}
