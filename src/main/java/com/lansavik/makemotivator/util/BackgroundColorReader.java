/*
 * Strategy for reading a view's solid background colour; ColorHelper picks one per platform level.
 */
package com.lansavik.makemotivator.util;

import android.view.View;

interface BackgroundColorReader {
	int readBackgroundColor(View view);
}
