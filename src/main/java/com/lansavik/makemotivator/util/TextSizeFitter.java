/*
 * Finds the largest text size, in steps of 0.1, at which a string fits a rectangle. It grows the
 * paint's size until one side no longer fits, then shrinks it until both sides fit. The paint is
 * used as scratch space and gets its original size back before returning. The class also caches a
 * single typeface loaded from the app's assets.
 */
package com.lansavik.makemotivator.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Rect;
import android.graphics.Typeface;

public class TextSizeFitter {
	/**
	 * Stays null until loadTypeface runs, so getTypeface returns null before that.
	 */
	private static Typeface cachedTypeface = null;
	
	/**
	 * With top -30 and bottom 8 this gives 38, or 46 when the paint underlines.
	 */
	private static float textHeight(Paint paint, FontMetrics metrics) {
		if (paint.isUnderlineText()) {
			return metrics.bottom - metrics.top + metrics.bottom;
		} else {
			return metrics.bottom - metrics.top;
		}
	}

	/**
	 * Without underline this is -top, the height above the baseline, so top -30 gives 30; with
	 * underline it matches textHeight.
	 */
	private static float ascentHeight(Paint paint, FontMetrics metrics) {
		if (paint.isUnderlineText()) {
			return metrics.bottom - metrics.top + metrics.bottom;
		} else {
			return 0.0f * metrics.bottom - metrics.top;
		}
	}
	
	public static float fitTextSize(String text, Paint paint, Rect targetBounds) {
		float orginalFontSize = paint.getTextSize();		
		FontMetrics metrics = new FontMetrics();

		float targetWidth = targetBounds.width();
		float targetHeight = targetBounds.height();

		// A rectangle with either side of 1 pixel or less returns the paint's size unchanged.
		if (targetWidth > 1f && targetHeight > 1f) {

			float currentFontSize = orginalFontSize;
			float textWidth, textHeight;

			// Grow until the text no longer fits, then shrink back below the bounds.
			do {
				// Growth stops once width or height reaches its bound, or once the size passes
				// 512.
				currentFontSize += 0.1f;
				paint.setTextSize(currentFontSize);
				textWidth = paint.measureText(text);
				paint.getFontMetrics(metrics);
				textHeight = textHeight(paint, metrics);
			} while (textWidth < targetWidth && textHeight < targetHeight && currentFontSize <= 512);

			do {
				// Stops at the first size of 12 or less even if the text still overflows; a
				// starting size of 12 or below is shrunk only once.
				currentFontSize -= 0.1f;
				paint.setTextSize(currentFontSize);
				textWidth = paint.measureText(text);
				paint.getFontMetrics(metrics);
				textHeight = textHeight(paint, metrics);
			} while ((textWidth > targetWidth || textHeight > targetHeight) && currentFontSize > 12);

			// The caller's paint is restored, and the fitted size is only returned.
			paint.setTextSize(orginalFontSize);

			return currentFontSize;
		}

		return orginalFontSize;
	}

	/**
	 * Runs the same search with ascentHeight, so without underline only the part above the
	 * baseline must fit, and neither loop has a size limit.
	 */
	public static float fitTextSizeUnderlined(String text, Paint paint, Rect targetBounds) {
		float orginalFontSize = paint.getTextSize();		
		FontMetrics metrics = new FontMetrics();

		float targetWidth = targetBounds.width();
		float targetHeight = targetBounds.height();

		if (targetWidth > 1f && targetHeight > 1f) {

			float currentFontSize = orginalFontSize;
			float textWidth, textHeight;

			// Grow until the text no longer fits, then shrink back below the bounds.
			do {
				currentFontSize += 0.1f;
				paint.setTextSize(currentFontSize);
				textWidth = paint.measureText(text);
				paint.getFontMetrics(metrics);
				textHeight = ascentHeight(paint, metrics);
			} while (textWidth < targetWidth && textHeight < targetHeight);

			do {
				currentFontSize -= 0.1f;
				paint.setTextSize(currentFontSize);
				textWidth = paint.measureText(text);
				paint.getFontMetrics(metrics);
				textHeight = ascentHeight(paint, metrics);
			} while (textWidth > targetWidth || textHeight > targetHeight);

			paint.setTextSize(orginalFontSize);

			return currentFontSize;
		}

		return orginalFontSize;
	}

	public static Typeface getTypeface() {
		return cachedTypeface;
	}
	
	/**
	 * The typeface is loaded once and reused, and later calls ignore the context.
	 */
	public static Typeface loadTypeface(Context context) {
		if(cachedTypeface == null) {
			cachedTypeface = createTypeface(context, "typeface/caslon_540_bt.ttf");
		}
		return cachedTypeface;
	}
	
	private static Typeface createTypeface(Context context, String assetPath) {		
		return Typeface.createFromAsset(context.getAssets(), assetPath);
	}
}
