/*
 * Fallback for platforms before Eclair; it always reports no multi-touch.
 */
package com.lansavik.makemotivator.util;

import android.content.Context;

class LegacyMultiTouchChecker implements MultiTouchChecker {

	@Override
	public boolean hasMultiTouch(Context context) {
		return false;
	}

}
