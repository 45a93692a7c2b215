/*
 * Gives the fancy poster's white frame element, measured to a fixed box that depends only on
 * orientation.
 */
package com.lansavik.makemotivator.poster.fancy;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;

import com.lansavik.makemotivator.poster.ColorElement;
import com.lansavik.makemotivator.poster.measure.MeasureParams;

@SuppressWarnings("unused")
public class FancyBackground
		extends ColorElement
{
	
	public FancyBackground()
	{
		super( Color.WHITE );
	}

	@Override
	public Rect measure(MeasureParams params) {
		// Any orientation other than landscape takes the portrait box. Landscape 73..437 encloses
		// the overlay's 75..435 with 2 units to spare on each side.
		if ( params.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
			return new Rect( 73, 28, 437, 274 );
		} else {
			return new Rect( 49, 19, 274, 341 );
		}
	}

}
