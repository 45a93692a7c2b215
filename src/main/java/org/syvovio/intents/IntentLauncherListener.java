package org.syvovio.intents;

import android.content.Context;
import android.content.Intent;

/**
 * What an ActivityIntentLauncher starts its intents through, so that the result comes back to the
 * one that asked.
 */
public interface IntentLauncherListener {
	Context getContext();

	void startActivityForResult(Intent intent, int requestCode);
}
