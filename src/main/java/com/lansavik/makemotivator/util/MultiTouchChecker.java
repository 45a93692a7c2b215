/*
 * Strategy for the multi-touch query; Haptics picks the implementation by platform level.
 */
package com.lansavik.makemotivator.util;

import android.content.Context;

interface MultiTouchChecker {
	boolean hasMultiTouch(Context context);
}
