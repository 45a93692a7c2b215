/*
 * Black base element that sets the fancy poster's full size for each orientation.
 */
package com.lansavik.makemotivator.poster.fancy;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;

import com.lansavik.makemotivator.poster.ColorElement;
import com.lansavik.makemotivator.poster.measure.MeasureParams;

public class FancyRoot
		extends ColorElement
{
	public FancyRoot()
	{
		super( Color.BLACK );
	}

	@Override
	public Rect measure(MeasureParams params) {
		// Landscape is 507 by 362 and portrait is 320 by 429, both from 0,0. Every fancy element
		// box shown here falls inside them.
		if ( params.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
			return new Rect( 0, 0, 507, 362 );
		} else {
			return new Rect( 0, 0, 320, 429 );
		}
	}

}
