/*
 * One-line white caption of the plain poster, stored in upper case and placed below the frame.
 */
package com.lansavik.makemotivator.poster.plain;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;

import com.lansavik.makemotivator.poster.TextElement;
import com.lansavik.makemotivator.poster.measure.MeasureParams;
import com.lansavik.makemotivator.util.TextSizeFitter;

public class PlainModelText extends TextElement
{

	public PlainModelText()
	{
		super(Color.WHITE, TextSizeFitter.loadTypeface(null));
	}

	@Override
	protected int getLineCount()
	{
		return 1;
	}

	@Override
	public void setText(String text)
	{
		// Keeps only the upper-cased form, and a null argument throws NullPointerException before
		// anything is stored.
		this.text = text.toUpperCase();
	}

	@Override
	public Rect measure(MeasureParams params) {
		// Landscape 462..512 starts below the background's bottom edge at 455, and portrait
		// 610..662 starts below 600.
		if ( params.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
			return new Rect(42,  462,  707, 512);
	    } else {
            return new Rect(40,  610,  560, 662);
        }
	}

}
