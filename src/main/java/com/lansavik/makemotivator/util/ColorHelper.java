/*
 * View colour helpers: a fixed-alpha version of a colour, a view's background colour read through
 * a reader chosen once per platform level, and a retint of the first layer of a layered
 * background.
 */
package com.lansavik.makemotivator.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import org.syvovio.app.PlatformInfo;

public class ColorHelper {
	private static BackgroundColorReader reader;
	static {
		// From Honeycomb on, the public getter is used; earlier levels fall back to the reflective
		// reader.
		if(PlatformInfo.isHoneycombOrHigher()) {
			reader = new ModernBackgroundColorReader();
		} else {
			reader = new LegacyBackgroundColorReader();
		}
	}

	public static int translucent(int color) {
		// Alpha 153 of 255 is 60% opacity; red, green and blue are kept.
		return Color.argb(153, Color.red(color), Color.green(color), Color.blue(color));
	}
	
	public static int getBackgroundColor(View view) {
		return reader.readBackgroundColor(view);
	}
	
	public static void setBackgroundTint(View view, Drawable backgroundDrawable, int color) {
		// The drawable must be a LayerDrawable whose layer 0 is a GradientDrawable, or a cast
		// throws ClassCastException.
		LayerDrawable layeredDrawable = (LayerDrawable) backgroundDrawable;
		GradientDrawable shape = (GradientDrawable) layeredDrawable.getDrawable(0);
		shape.setColor(color);
		shape.invalidateSelf();
		layeredDrawable.invalidateSelf();
		view.invalidate();
	}
}
