package org.syvovio.io;

import android.os.Environment;

import java.io.File;

public class StorageDirectory {
	/**
	 * The folder of that name in external storage's pictures directory, made if missing.
	 */
	public static File get(String name) {
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
		dir.mkdirs();
		return dir;
	}
}
