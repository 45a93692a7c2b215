/*
 * White frame element of the plain poster, sized by a fixed box per orientation.
 */
package com.lansavik.makemotivator.poster.plain;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;

import com.lansavik.makemotivator.poster.ColorElement;
import com.lansavik.makemotivator.poster.measure.MeasureParams;

public class PlainBackground extends ColorElement
{
	public PlainBackground()
	{
		super( Color.WHITE );
	}

	@Override
	public Rect measure(MeasureParams params) {
		// Landscape 70..680 by 45..455 lies inside the 750 by 600 root and 2 units outside the
		// overlay on each side.
		if ( params.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
			return new Rect( 70, 45, 680, 455 );
		} else {
			return new Rect( 50, 50, 550, 600 );
		}
	}
	
}
