/*
 * Black element of the fancy poster, measured to a fixed box per orientation.
 */
package com.lansavik.makemotivator.poster.fancy;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;

import com.lansavik.makemotivator.poster.ColorElement;
import com.lansavik.makemotivator.poster.measure.MeasureParams;

public class FancyOverlay
		extends ColorElement
{
	public FancyOverlay()
	{
		super( Color.BLACK );
	}

	@Override
	public Rect measure(MeasureParams params) {
		// Landscape 75..435 by 30..272 lies 2 units inside the background and 2 units outside the
		// image on every side.
		if ( params.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
			return new Rect( 75, 30, 435, 272 );
		} else {
			return new Rect( 51, 21, 272, 339 );
		}
	}

}
