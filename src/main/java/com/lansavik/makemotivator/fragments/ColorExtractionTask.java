/*
 * Finds a poster color from bitmaps off the UI thread, then on completion applies it to the
 * owner's title and background colors and to every ProgressView listener. The owner's
 * colorExtraction reference is cleared once the result arrives.
 */
package com.lansavik.makemotivator.fragments;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import com.lansavik.makemotivator.ui.ProgressView;
import com.lansavik.makemotivator.util.Cancellable;
import com.lansavik.makemotivator.util.ColorUtils;

import java.util.ArrayList;

public class ColorExtractionTask extends AsyncTask implements Cancellable
{
	final PictureHolder owner;
	
	public ColorExtractionTask(final PictureHolder owner)
	{
		this.owner = owner;
	}
	
	protected Integer extractColor(Bitmap... b) {
		int color = Color.WHITE;
		final int length = b.length;
		// Each pass overwrites color, so only the last bitmap decides the result; with no bitmaps
		// it stays Color.WHITE.
		for ( int i = 0; i < length; i++ )
		{
			// This task is handed to dominantColor as its Cancellable.
			color = ColorUtils.ensureMinBrightness(ColorUtils.dominantColor(b[i], this));
		}
		
		return color;
	}
    
	protected void deliverColor(Integer color) {
		
		if ( owner.isActive() )
		{
			final PosterSettings settings = owner.getPosterSettings();
			settings.applyColors(color);
			
			final ArrayList<ProgressView> list = owner.getListeners(ProgressView.class);
			final int length = list.size();
			for ( int i = 0; i < length; i++ )
			{
				ProgressView child = list.get(i);
				child.setColor(color);
			}
		}
		
		// Cleared even when the owner is inactive, so the owner drops its reference to this task
		// whether or not the color was applied.
		owner.colorExtraction = null;
    }

	@Override
	protected Object doInBackground(Object... params)
	{
		return extractColor((Bitmap[])params);
	}

	@Override
	protected void onPostExecute(Object data)
	{
		deliverColor((Integer)data);
	}
}
