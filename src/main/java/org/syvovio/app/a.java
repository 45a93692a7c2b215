package org.syvovio.app;

import android.os.Build;

public class a {
	/**
	 * Before Gingerbread (API 9) windows were 16-bit unless asked for RGBA_8888.
	 */
	public static boolean e() {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD;
	}
}
