package com.lansavik.makemotivator.util;

/**
 * Takes colours one at a time through add, then reports a single dominant colour.
 */
interface ColorAccumulator {
	int getDominantColor();

	void add(int color);
}
