package org.syvovio.graphics;

public class BitmapSize {
	/**
	 * Bytes an ARGB_8888 bitmap of that size holds: four a pixel.
	 */
	public static long byteCount(long width, long height) {
		return width * height * 4L;
	}
}
