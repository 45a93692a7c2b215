/*
 * Finds a dominant colour by hue. Only saturated, bright colours are kept, and each one is given
 * to the two bucket centres around its hue. The bucket with the highest total closeness score then
 * gives its average RGB.
 */
package com.lansavik.makemotivator.util;

import android.graphics.Color;
import android.util.FloatMath;

class HueBucketAccumulator implements ColorAccumulator {

	final HueBucket[] buckets;
	/**
	 * Scratch HSV array that add fills and accumulateColor reads, so accumulateColor relies on add
	 * having run just before it.
	 */
	final float[] hsv = new float[3];
	final int segmentCount;
	final float segmentWidth;

	public HueBucketAccumulator() {
		segmentCount = 7;
		segmentWidth = 360f / segmentCount;
		buckets = new HueBucket[segmentCount];

		for (int i = 0; i < segmentCount; ++i) {
			// The width of 51.43 is truncated before multiplying, so the centres fall at 0, 51,
			// 102, 153, 204, 255 and 306.
			buckets[i] = new HueBucket((int) segmentWidth * i, segmentWidth);
		}
	}

	private void accumulateColor(int color) {
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);

		int hue = (int) hsv[0];

		float distances = hsv[0] / segmentWidth;

		// For example, hue 200 gives 200/51.43 = 3.89, so buckets 3 and 4; the modulo wraps a
		// ceiling of 7 near 360 back to bucket 0.
		int nearestPreviousHue = ((int) FloatMath.floor(distances)) % segmentCount;
		int nearestNextHue = ((int) FloatMath.ceil(distances)) % segmentCount;

		HueBucket higherNeighbor = buckets[nearestNextHue];
		HueBucket lowerNeighbor = buckets[nearestPreviousHue];

		higherNeighbor.addColor(red, green, blue, hue);

		// When floor and ceiling agree, the colour is counted only once.
		if (higherNeighbor != lowerNeighbor) {
			lowerNeighbor.addColor(red, green, blue, hue);
		}
	}

	@Override
	public int getDominantColor() {
		int highestScore = 0;
		int bestBucketIndex = 0;

		for (int i = 0; i < segmentCount; ++i) {
			HueBucket bucket = buckets[i];

			// The comparison is strict, so ties keep the lower index, and when every score is 0
			// bucket 0 is used.
			if (bucket.getScore() > highestScore) {
				bestBucketIndex = i;
				highestScore = bucket.getScore();
			}
		}

		return buckets[bestBucketIndex].toColor();
	}

	@Override
	public void add(int color) {
		Color.colorToHSV(color, hsv);

		float saturation = hsv[1];
		float value = hsv[2];
		// Greys, pale colours and dark colours are skipped; both saturation and value must be
		// above 0.5.
		if (saturation > 0.5f && value > 0.5f) {
			accumulateColor(color);
		}
	}

}
