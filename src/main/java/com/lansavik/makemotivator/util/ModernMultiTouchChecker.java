/*
 * Asks the package manager whether the device declares the multi-touch screen feature; Haptics
 * uses this from Eclair on.
 */
package com.lansavik.makemotivator.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

class ModernMultiTouchChecker implements MultiTouchChecker {

	@TargetApi(Build.VERSION_CODES.ECLAIR)
	@Override
	public boolean hasMultiTouch(Context context) {
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
	}
}
