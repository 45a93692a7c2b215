package org.syvovio.intents.a;

import android.content.Intent;
import android.net.Uri;

public class h {
	/**
	 * The intent that views url.
	 */
	public static Intent a(String url) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	}
}
