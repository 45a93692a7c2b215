package org.syvovio.intents.a;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.syvovio.intents.IntentRequest;

/**
 * Takes a picture with the camera. The picture goes to a new image entry in the MediaStore:
 * a_3 is its title, c its file name (made unique by the time) and d its description. b, its
 * display name, is not written: MediaStore shows an entry by its file name.
 */
public class b extends IntentRequest {
	public String a_3;
	public String b;
	public String c;
	public String d;

	@Override
	public Intent createIntent(Context context) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.TITLE, a_3);
		values.put(MediaStore.Images.Media.DISPLAY_NAME, c + "_" + System.currentTimeMillis() + ".jpg");
		values.put(MediaStore.Images.Media.DESCRIPTION, d);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		Uri output = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
		return intent;
	}
}
