package org.syvovio.graphics;

import android.graphics.Bitmap;

public class BitmapWrapper {
	/**
	 * Frees the bitmap's pixels. Null and an already recycled bitmap are left alone.
	 */
	public static void recycle(Bitmap bitmap) {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}
}
