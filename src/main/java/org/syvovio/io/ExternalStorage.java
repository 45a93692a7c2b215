package org.syvovio.io;

import android.os.Environment;

public class ExternalStorage {
	/**
	 * True when external storage is mounted and writable; false while it is shared over USB,
	 * read-only or removed.
	 */
	public static boolean isAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
