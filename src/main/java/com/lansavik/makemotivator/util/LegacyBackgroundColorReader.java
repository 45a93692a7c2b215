/*
 * Reads a ColorDrawable background's colour on older platforms by reaching through reflection into
 * the drawable's private state and its colour field.
 */
package com.lansavik.makemotivator.util;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.lang.reflect.Field;

import org.syvovio.diagnostics.Logger;

class LegacyBackgroundColorReader implements BackgroundColorReader {
	
	@Override
	public int readBackgroundColor(View view) {
		// Returned after any reflection failure; as an ARGB int, -1 is opaque white.
		int colorValue = -1;
		
		// This cast sits outside the try, so a background that is not a ColorDrawable throws
		// instead of returning -1.
		ColorDrawable cd = (ColorDrawable) view.getBackground();

		try {
			Field stateField = ColorDrawable.class.getDeclaredField("mState");
			stateField.setAccessible(true);
			Field colorField = stateField.getType().getDeclaredField("mUseColor");
			colorField.setAccessible(true);
			Object state = stateField.get(cd);
			colorValue = colorField.getInt(state);
		} catch (Exception ex) {
			Logger.logException(ex);
		}
		
		return colorValue;
	}
}
