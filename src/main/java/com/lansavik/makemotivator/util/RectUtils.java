/*
 * Rectangle arithmetic for placing a picture: sizing one rectangle against another by aspect
 * ratio, scaling a rectangle about an origin, clamping its longer side, and working out, for a
 * zoom and a centre, which part of a source shows and where it lands in a viewport. clampSize and
 * cropToZoom change the Rect objects they are given instead of returning new ones, so callers that
 * need the originals must pass copies.
 */
package com.lansavik.makemotivator.util;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public class RectUtils {
	public static float ratio(float w0, float h0, float w1, float h1) {
		// Gives the second aspect ratio divided by the first; for example, 400x300 against 800x300
		// gives (8/3)/(4/3) = 2.
		return (w1 / h1) / (w0 / h0);
	}

	public static Rect bitmapBounds(Bitmap bitmap) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		return new Rect(0, 0, w, h);
	}
	
	public static Rect fitRect(Rect originalBounds, Rect targetBounds) {
		// Resize bounds to match resolution.
		float resDiffW = (float) originalBounds.width() / targetBounds.width();
		// Each factor counts how many original pixels fall on one target pixel along that axis.
		float resDiffH = (float) originalBounds.height() / targetBounds.height();
		int targetWidth;
		int targetHeight;

		// The axis with the smaller factor is matched to the target and the other axis is scaled
		// by the same factor, so the result covers the target. For example, 200x400 into 100x100
		// has factors 2 and 4, giving width 100 and height 400/2 = 200. Equal factors take the
		// else branch.
		if (resDiffW < resDiffH) {
			int width = targetBounds.width();
			int height = (int) ((1.0f / resDiffW) * originalBounds.height());

			float newResDiff = (float) height / targetBounds.height();
			if (newResDiff < 1.0f) {
				width = (int) (width * newResDiff);
				height = (int) (height * newResDiff);
			}

			targetWidth = width;
			targetHeight = height;
		} else {
			int height = targetBounds.height();
			int width = (int) ((1.0f / resDiffH) * originalBounds.width());

			float newResDiff = (float) width / targetBounds.width();
			if (newResDiff < 1.0f) {
				width = (int) (width * newResDiff);
				height = (int) (height * newResDiff);
			}

			targetWidth = width;
			targetHeight = height;
		}

		return new Rect(0, 0, targetWidth, targetHeight);
	}
	
	public static Rect scaleRect(RectF bounds, float resDiffW, float resDiffH, RectF relativeTo) {
		// Scales bounds by separate x and y factors about the top-left corner of relativeTo, or
		// about 0,0 when it is null, truncating to ints. For example, bounds 100,100 to 200,150
		// with factors 2 and 2 and origin 50,50 give left and top 150 and a size of 200x100.
		int dx = 0;
		int dy = 0;

		if (relativeTo != null) {
			dx = (int) relativeTo.left;
			dy = (int) relativeTo.top;
		}

		int rectLeft = dx + (int) ((bounds.left - dx) * resDiffW);
		int rectTop = dy + (int) ((bounds.top - dy) * resDiffH);
		int rectWidth = (int) (bounds.width() * resDiffW);
		int rectHeight = (int) (bounds.height() * resDiffH);

		return new Rect(rectLeft, rectTop, rectLeft + rectWidth, rectTop + rectHeight);
	}
	
	public static Rect viewBounds(View view) {
		// Uses the view's layout edges, which are in its parent's coordinates.
		return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
	}
	
	/**
	 * Shrinks the rectangle in place so its longer side equals targetWidthHeight, keeping left,
	 * top and aspect ratio; smaller rectangles are left alone. For example, 1000x500 with 256
	 * becomes 256x128.
	 */
	public static void clampSize(Rect sourceBounds, int targetWidthHeight) {
		int resizeSourceWidth = sourceBounds.width();
		int resizeSourceHeight = sourceBounds.height();		

		if (resizeSourceWidth >= resizeSourceHeight) {
			// Width is greater or equal
			if (resizeSourceWidth > targetWidthHeight) {
				float difRatio = (float) resizeSourceHeight / resizeSourceWidth;				
				sourceBounds.right = sourceBounds.left + targetWidthHeight;
				sourceBounds.bottom = (sourceBounds.top + (int) (difRatio * targetWidthHeight));
			}
		} else if (resizeSourceHeight > resizeSourceWidth) {
			// Height is greater
			if (resizeSourceHeight > targetWidthHeight) {
				float difRatio = (float) resizeSourceWidth / resizeSourceHeight;				
				sourceBounds.bottom = sourceBounds.top + targetWidthHeight;
				sourceBounds.right = (sourceBounds.left + (int) (difRatio * targetWidthHeight));
			}
		}
	}
	
	/**
	 * Afterwards, viewportRect holds where the image is drawn and sourceBounds holds the part of
	 * the source that lands there. Only viewportRect's incoming width and height are read; its
	 * position is overwritten. The centre is given as fractions of the viewport.
	 */
	public static void cropToZoom(Rect viewportRect, Rect sourceBounds, float centerPercentX, float centerPercentY, float zoom) {
		int resizeSourceWidth = sourceBounds.width();
		int resizeSourceHeight = sourceBounds.height();
		int viewportWidth = viewportRect.width();
		int viewportHeight = viewportRect.height();

		float sourceRatio = RectUtils.ratio(resizeSourceWidth, resizeSourceHeight, viewportWidth, viewportHeight);
		// Gives source pixels per viewport pixel; the min means that at zoom 1 the image covers
		// the viewport, filling one axis and overflowing the other. Larger zoom values raise the
		// scale and draw the image smaller.
		float scaleX = Math.min(zoom, zoom * sourceRatio) * resizeSourceWidth / viewportWidth;
		float scaleY = Math.min(zoom, zoom / sourceRatio) * resizeSourceHeight / viewportHeight;

		// Apply new center point
		viewportRect.left = (int) (viewportWidth * centerPercentX - resizeSourceWidth / (scaleX * 2.0f));
		viewportRect.top = (int) (viewportHeight * centerPercentY - resizeSourceHeight / (scaleY * 2.0f));
		viewportRect.right = (int) (resizeSourceWidth / scaleX + viewportRect.left);
		viewportRect.bottom = (int) (viewportRect.top + resizeSourceHeight / scaleY);

		// Correct viewport region
		if (viewportRect.left < 0) {
			sourceBounds.left = (int) (sourceBounds.left + -viewportRect.left * scaleX);
			viewportRect.left = 0;
		}

		if (viewportRect.right > viewportWidth) {
			sourceBounds.right = (int) (sourceBounds.right - (viewportRect.right - viewportWidth) * scaleX);
			viewportRect.right = viewportWidth;
		}

		if (viewportRect.top < 0) {
			sourceBounds.top = (int) (sourceBounds.top + -viewportRect.top * scaleY);
			viewportRect.top = 0;
		}

		if (viewportRect.bottom > viewportHeight) {
			sourceBounds.bottom = (int) (sourceBounds.bottom - (viewportRect.bottom - viewportHeight) * scaleY);
			viewportRect.bottom = viewportHeight;
		}
	}
}
