package org.syvovio.intents;

import android.content.Context;
import android.content.Intent;

/**
 * A request that an ActivityIntentLauncher starts: it makes the intent.
 */
public abstract class IntentRequest {
	public abstract Intent createIntent(Context context);
}
