/*
 * Black element of the plain poster, measured to a fixed box per orientation.
 */
package com.lansavik.makemotivator.poster.plain;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;

import com.lansavik.makemotivator.poster.ColorElement;
import com.lansavik.makemotivator.poster.measure.MeasureParams;

public class PlainOverlay extends ColorElement
{
	public PlainOverlay()
	{
		super( Color.BLACK );
	}

	@Override
	public Rect measure(MeasureParams params) {
		// Landscape 72..678 by 47..453 lies 2 units inside the background and 2 units outside the
		// image on each side.
		if ( params.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
			return new Rect( 72, 47, 678, 453 );
		} else {
			return new Rect( 52, 52, 548, 598 );
		}
	}
}
