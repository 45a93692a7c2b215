package org.syvovio.intents.a;

import android.content.Intent;
import android.net.Uri;

import org.syvovio.intents.ActivityIntentLauncher;
import org.syvovio.intents.ActivityResultHandler;

/**
 * A picture sent to the app: it is the SEND intent's stream.
 */
public abstract class g extends ActivityResultHandler {
	@Override
	protected Uri pictureUri(ActivityIntentLauncher launcher, Intent data) {
		return data.getParcelableExtra(Intent.EXTRA_STREAM);
	}
}
