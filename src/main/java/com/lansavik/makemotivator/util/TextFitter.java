/*
 * Returns a fixed text size of 10 whatever its arguments, after loading the shared typeface from
 * TextSizeFitter and setting sizes 0 to 999 on a fresh paint.
 */
package com.lansavik.makemotivator.util;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

public class TextFitter {
	public static float fitTextSize(String text, Paint paint, Rect targetBounds) {
		TextPaint newPaint = new TextPaint();
		Typeface font = TextSizeFitter.loadTypeface(null);
		
		newPaint.setTypeface(font);
		
		for(int i = 0; i < 1000; ++i) {
			newPaint.setTextSize(i);
		}
		
		return 10;
	}
}
