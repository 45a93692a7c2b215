/*
 * Poster colour tools: a random translucent colour, a brightness floor, and the dominant colour of
 * a bitmap. The dominant colour comes from scaling the bitmap down to a sample size and passing
 * each pixel to a HueBucketAccumulator.
 */
package com.lansavik.makemotivator.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.security.SecureRandom;

import org.syvovio.app.PlatformInfo;
import org.syvovio.graphics.BitmapWrapper;

public class ColorUtils {
	private static final SecureRandom random = new SecureRandom();

	public static int randomColor() {
		// Alpha is 100 of 255, and each channel is drawn uniformly from 0 to 255.
		return Color.argb(100, random.nextInt(256), random.nextInt(256), random.nextInt(256));
	}

	public static int ensureMinBrightness(int color) {
		float[] hsv = new float[3];
		Color.colorToHSV(color, hsv);
		// Raises the HSV value to at least 0.5 and keeps hue and saturation; colours that are
		// already brighter pass through unchanged.
		hsv[2] = Math.max(hsv[2], 0.5f);
		return Color.HSVToColor(hsv);
	}

	public static int dominantColor(Bitmap bitmap, Cancellable cancellable) {

		int originalWidth = bitmap.getWidth();
		int originalHeight = bitmap.getHeight();

		int scaledWidth;
		int scaledHeight;

		// The longer side becomes the sample size and the other side keeps the aspect ratio; for
		// example, 1024x512 with a sample size of 256 gives 256x128.
		if (originalWidth > originalHeight) {
			scaledWidth = pickSampleSize();
			scaledHeight = (int) (scaledWidth * ((float) originalHeight / originalWidth));
		} else {
			scaledHeight = pickSampleSize();
			scaledWidth = (int) (scaledHeight * ((float) originalWidth / originalHeight));
		}

		ColorAccumulator accumulator = new HueBucketAccumulator();

		if (bitmap.isRecycled() == false) {

			Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
			scaledWidth = scaledBitmap.getWidth();
			scaledHeight = scaledBitmap.getHeight();

			for (int x = 0; x < scaledWidth; ++x) {
				// Cancellation is checked once per column; after it, the remaining columns are
				// skipped and the colour is built from the pixels already seen.
				if (!cancellable.isCancelled()) {
					for (int y = 0; y < scaledHeight; ++y) {
						int currentColor = scaledBitmap.getPixel(x, y);
						accumulator.add(currentColor);
					}
				}
			}

			// At the same size an immutable bitmap comes back as itself, and stays the caller's.
			if (scaledBitmap != bitmap) {
				BitmapWrapper.recycle(scaledBitmap);
			}
		}

		// A recycled bitmap adds nothing, and empty buckets give black.
		return accumulator.getDominantColor();
	}

	private static int pickSampleSize() {
		// High-end devices sample 256 pixels on the longer side and others 64, which trades
		// accuracy for speed.
		if (PlatformInfo.isHighEndDevice()) {
			return 256;
		} else {
			return 64;
		}
	}
}
