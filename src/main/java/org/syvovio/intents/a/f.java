package org.syvovio.intents.a;

import android.content.Intent;
import android.net.Uri;

import org.syvovio.intents.ActivityIntentLauncher;
import org.syvovio.intents.ActivityResultHandler;

/**
 * The result of a pick: the picture is the data's uri.
 */
public abstract class f extends ActivityResultHandler {
	@Override
	protected Uri pictureUri(ActivityIntentLauncher launcher, Intent data) {
		return data.getData();
	}
}
