/*
 * Debug drawing of font metrics. For each FontMetrics it draws a labelled vertical bar per metric,
 * left to right from the bounds' left edge, and then a line under them, each in a random
 * translucent colour. x is never reset, so later labels keep running to the right.
 */
package com.lansavik.makemotivator.util;

import android.graphics.Canvas;
import android.graphics.Paint.FontMetrics;
import android.graphics.Rect;
import android.text.TextPaint;

public class Ruler {
	final Rect bounds;
	final Canvas canvas;
	float x;
	float y;

	public Ruler(Canvas canvas, Rect bounds) {
		this.bounds = bounds;
		this.canvas = canvas;
		this.x = bounds.left;
	}

	private void drawUnderline() {
		TextPaint textPaint = new TextPaint();
		textPaint.setColor(ColorUtils.randomColor());
		textPaint.setStrokeWidth(3.0f);

		canvas.drawLine(bounds.left, y, x, y, textPaint);

	}

	private void moveBelow(float factor) {
		// Sets y to the bounds' top minus m.top; top is usually negative, so y lands below the top
		// edge.
		y = bounds.top - factor;
	}

	public void drawLabel(String label, float ascent) {
		TextPaint textPaint = new TextPaint();
		textPaint.setTextSize(20);
		textPaint.setColor(ColorUtils.randomColor());
		textPaint.setStrokeWidth(5.0f);

		// The bar runs from y by the metric's signed offset, so negative metrics such as ascent
		// are drawn upward.
		canvas.drawLine(x, y, x, y + ascent, textPaint);
		canvas.drawText(label, x, y + ascent, textPaint);

		// Moves past the label plus a 5-pixel gap.
		x += textPaint.measureText(label) + 5f;
	}

	public void drawMetrics(FontMetrics... mm) {
		for (FontMetrics m : mm) {
			moveBelow(m.top);
			drawLabel("ascent", m.ascent);
			drawLabel("bottom", m.bottom);
			drawLabel("descent", m.descent);
			drawLabel("leading", m.leading);
			drawLabel("top", m.top);
			drawUnderline();
		}
	}
}
