package org.syvovio.intents;

import android.content.Intent;
import android.net.Uri;

/**
 * Handles the result of a started intent once ActivityResultTask has loaded its picture.
 */
public abstract class ActivityResultHandler {
	/**
	 * The loaded result while a() runs.
	 */
	public ActivityResultTask b;

	/**
	 * The other activity gave a result; b holds what was loaded of it.
	 */
	public abstract void a();

	/**
	 * The other activity ended with this result code, neither OK nor cancelled.
	 */
	public abstract void a(int resultCode);

	/**
	 * The other activity was cancelled.
	 */
	public abstract void b();

	/**
	 * Where the result's picture is.
	 */
	protected abstract Uri pictureUri(ActivityIntentLauncher launcher, Intent data);
}
