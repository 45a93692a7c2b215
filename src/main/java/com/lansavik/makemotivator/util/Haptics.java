/*
 * Device feedback helpers: a fixed 150 ms vibration, and a multi-touch query whose strategy is
 * chosen once, when the class loads, by platform level.
 */
package com.lansavik.makemotivator.util;

import android.content.Context;
import android.os.Vibrator;

import org.syvovio.app.PlatformInfo;

public class Haptics {


	// Late binding checks
	private static MultiTouchChecker strategy;
	static {
		// Below Eclair the legacy checker is used, and it always answers false.
		if (PlatformInfo.isEclairOrHigher()) {
			strategy = new ModernMultiTouchChecker();			
		} else {
			strategy = new LegacyMultiTouchChecker();			
		}
	}

	public static void vibrate(Context context) {
		Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		v.vibrate(150);
	}	
	
		
	public static boolean hasMultiTouch(Context context) {
		return strategy.hasMultiTouch(context);
	}
}
