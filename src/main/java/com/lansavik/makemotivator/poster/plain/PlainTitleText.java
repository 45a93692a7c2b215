package com.lansavik.makemotivator.poster.plain;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.lansavik.makemotivator.poster.TextElement;
import com.lansavik.makemotivator.poster.measure.MeasureParams;

/**
 * Title line below the model text, in portrait 670..710 under 610..662. It uses sans-serif, with
 * 2 lines against the model text's 1.
 */
public class PlainTitleText extends TextElement
{

	public PlainTitleText()
	{
		super(Color.WHITE,Typeface.SANS_SERIF);
	}

	@Override
	protected int getLineCount()
	{
		return 2;
	}

	@Override
	public Rect measure(MeasureParams params) {
		if ( params.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
			return new Rect(42, 528, 707, 587 );
		} else {
			return new Rect(40, 670, 560, 710);
		}
	}

}
