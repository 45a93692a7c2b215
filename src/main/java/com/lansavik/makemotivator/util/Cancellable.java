/*
 * Polled by long work, such as ColorUtils.dominantColor, so it can stop early.
 */
package com.lansavik.makemotivator.util;

public interface Cancellable {
	public boolean isCancelled();
}
