package com.lansavik.makemotivator.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;

class ModernMultiTouchChecker implements MultiTouchChecker {

	@TargetApi(5)
	@Override
	public boolean hasMultiTouch(Context context) {
		// Asks the package manager whether the device declares multitouch support.
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
	}
}
