package org.syvovio.intents.a;

import android.content.Context;
import android.content.Intent;

import org.syvovio.intents.IntentRequest;

/**
 * Picks a picture, from the gallery or any app that offers images.
 */
public class e extends IntentRequest {
	@Override
	public Intent createIntent(Context context) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		return intent;
	}
}
