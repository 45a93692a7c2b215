/*
 * Places the plain poster's picture in a fixed box chosen by orientation.
 */
package com.lansavik.makemotivator.poster.plain;

import android.content.res.Configuration;
import android.graphics.Rect;

import com.lansavik.makemotivator.poster.BitmapElement;
import com.lansavik.makemotivator.poster.measure.MeasureParams;

public class PlainImage extends BitmapElement
{
	
	
	@Override
	public Rect measure(MeasureParams params) {
		// Each box lies 2 units inside the overlay on every side; for example, 74..676 lies within
		// 72..678.
		if ( params.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
			return new Rect( 74, 49, 676, 451 );
		} else {
			return new Rect( 54, 54, 546, 596 );
		}
	}
	
}
