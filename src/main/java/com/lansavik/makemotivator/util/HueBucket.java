/*
 * One hue sector of the dominant-colour search: it sums the RGB of colours near its centre hue,
 * scores them by closeness, and averages them into one colour.
 */
package com.lansavik.makemotivator.util;

import android.graphics.Color;

class HueBucket {
	public final int hue;
	private int score = 0;
	private final float hueScale;
	int count = 0;
	int redSum = 0;
	int greenSum = 0;
	int blueSum = 0;

	public HueBucket(int hue, float segmentWidth) {
		this.hue = hue;
		// Scales hue distance so that one full segment width costs 100 weight points.
		hueScale = 100f / segmentWidth;
	}

	public int getScore() {
		return score;
	}

	public int computeWeight(int otherHue) {
		int absDiff = Math.abs(hue - otherHue) % 360;
		absDiff = Math.min(absDiff, 360 - absDiff);
		// The distance wraps around the circle, so hue 350 against 10 is 20 degrees; with a width
		// of 360/7 the scale is 1.944, giving a weight of 100 - 38 = 62.
		return 100 - (int) (hueScale * absDiff);
	}

	public void addColor(int red, int green, int blue, int hue) {
		int weight = computeWeight(hue);

		// At a width of 360/7, only hues within 38 degrees pass the threshold.
		if (weight > 25) {
			redSum += red;
			greenSum += green;
			blueSum += blue;
			count += 1;
			score += weight;
		}
	}

	public int toColor() {
		// An empty bucket averages to black instead of dividing by zero.
		if (count == 0) {
			count = 1;
		}

		return Color.rgb(redSum / count, greenSum / count, blueSum / count);
	}
}
