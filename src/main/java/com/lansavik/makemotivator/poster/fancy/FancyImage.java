/*
 * Places the fancy poster's picture element in a fixed box chosen by orientation.
 */
package com.lansavik.makemotivator.poster.fancy;

import android.content.res.Configuration;
import android.graphics.Rect;

import com.lansavik.makemotivator.poster.BitmapElement;
import com.lansavik.makemotivator.poster.measure.MeasureParams;

@SuppressWarnings("unused")
public class FancyImage
		extends BitmapElement
{


	@Override
	public Rect measure(MeasureParams params) {
		// The landscape box 77..433 by 32..270 sits 2 units inside the overlay on every side, and
		// non-landscape values get the portrait box.
		if ( params.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
			return new Rect( 77, 32, 433, 270 );
		} else {
			return new Rect( 53, 23, 270, 337 );
		}
	}

}
