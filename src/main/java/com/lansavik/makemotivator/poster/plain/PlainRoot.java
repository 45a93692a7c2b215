/*
 * Black base element that gives the plain poster's full size for each orientation.
 */
package com.lansavik.makemotivator.poster.plain;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;

import com.lansavik.makemotivator.poster.ColorElement;
import com.lansavik.makemotivator.poster.measure.MeasureParams;

public class PlainRoot extends ColorElement
{
	public PlainRoot()
	{
		super(Color.BLACK);
	}

	@Override
	public Rect measure(MeasureParams params) {
		// Landscape is 750 by 600 and portrait is the same size swapped, 600 by 750, both from
		// 0,0. All plain element boxes fall inside.
		if ( params.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
			return new Rect( 0, 0, 750, 600 );
		} else {
			return new Rect( 0, 0, 600, 750 );
		}
	}

}
