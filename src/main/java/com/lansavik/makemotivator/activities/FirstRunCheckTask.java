/*
 * Reads the Internal_FirstRun flag off the main thread; back on the main thread, a first run
 * notifies every ViewListener component and then starts ClearFirstRunTask, so later checks read
 * false.
 */
package com.lansavik.makemotivator.activities;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.lansavik.makemotivator.ui.ViewListener;

import org.syvovio.app.ComponentDispatcher;

class FirstRunCheckTask extends AsyncTask<Void, Void, Boolean> {
	final MainActivity activity;
	
	FirstRunCheckTask(MainActivity activity) {
		this.activity = activity;
	}

	protected Boolean readFirstRun(Void... params) {
		SharedPreferences sharedPref = activity.getSettings();		
		// A missing key counts as a first run.
		return sharedPref.getBoolean("Internal_FirstRun", true);
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {
		return readFirstRun(params);
	}
	
	protected void handleFirstRun(Boolean first) {
		// When the activity is finishing, listeners are not called and the flag is not cleared, so
		// it stays true for the next launch.
		if(first && !activity.isFinishing()) {
			for(ViewListener listener : ComponentDispatcher.get(activity).getComponents(ViewListener.class)) {
				listener.onFirstRun();
			}
			new ClearFirstRunTask(activity).execute();
		}
	}
	
	@Override
	protected void onPostExecute(Boolean first) {
		handleFirstRun(first);
	}
}
