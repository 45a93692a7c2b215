package com.lansavik.makemotivator.poster.fancy;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.lansavik.makemotivator.poster.TextElement;
import com.lansavik.makemotivator.poster.measure.MeasureParams;

/**
 * Title line below the model text, in landscape 322..349 under 281..316. It uses sans-serif, and
 * getLineCount returns 2 where FancyModelText returns 1.
 */
@SuppressWarnings("unused")
public class FancyTitleText
		extends TextElement
{

	public FancyTitleText()
	{
		super( Color.WHITE, Typeface.SANS_SERIF );
	}

	@Override
	protected int getLineCount()
	{
		return 2;
	}

	@Override
	public Rect measure(MeasureParams params) {
		if ( params.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
			return new Rect( 50, 322, 456, 349 );
		} else {
			return new Rect( 49, 390, 276, 416 );
		}
	}

}
