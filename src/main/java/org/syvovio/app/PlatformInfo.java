package org.syvovio.app;

import android.os.Build;

/**
 * Answers which platform features the device has, by API level and heap size.
 */
public class PlatformInfo {
	/**
	 * Android 2.0 (API 5) brought ExifInterface and multitouch.
	 */
	public static boolean isEclairOrHigher() {
		return Build.VERSION.SDK_INT >= 5;
	}

	/**
	 * Android 3.0 (API 11) brought the action bar and ColorDrawable.getColor.
	 */
	public static boolean isHoneycombOrHigher() {
		return Build.VERSION.SDK_INT >= 11;
	}

	/**
	 * A heap of 64 MB or more is room for the finer work, such as sampling more pixels.
	 */
	public static boolean isHighEndDevice() {
		return Runtime.getRuntime().maxMemory() >= 64L * 1024 * 1024;
	}
}
