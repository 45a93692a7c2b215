/*
 * Logs a throwable at error level under the tag syvovio.
 */
package org.syvovio.diagnostics;

import android.util.Log;

public class Logger {
	public static void logException(Throwable ex) {
		Log.e("syvovio", String.valueOf(ex.getMessage()), ex);
	}
}
