/*
 * Reads a ColorDrawable background's colour through the public getter available from Honeycomb;
 * any other background type throws ClassCastException.
 */
package com.lansavik.makemotivator.util;

import android.annotation.TargetApi;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
class ModernBackgroundColorReader implements BackgroundColorReader {
	@Override
	public int readBackgroundColor(View view) {
		ColorDrawable cd = (ColorDrawable) view.getBackground();
		return cd.getColor();
	}
}
