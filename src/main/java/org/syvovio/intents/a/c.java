package org.syvovio.intents.a;

import android.content.Intent;
import android.net.Uri;

import org.syvovio.intents.ActivityIntentLauncher;
import org.syvovio.intents.ActivityResultHandler;

/**
 * The result of the camera: the picture is where the launcher asked it to be written.
 */
public abstract class c extends ActivityResultHandler {
	@Override
	protected Uri pictureUri(ActivityIntentLauncher launcher, Intent data) {
		return launcher.getOutputUri();
	}
}
