/*
 * Pairs an on-screen view with the poster element it shows, so PosterLayoutHelper can measure the
 * element and position the view.
 */
package com.lansavik.makemotivator.poster;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.makemotivator.poster.measure.MeasureParams;
import com.lansavik.makemotivator.widget.ScaledLayoutParams;

class ViewEntry
{
    final View view;
    final PosterElement element;
    final ScaledLayoutParams layoutParams;

    ViewEntry(View view, PosterElement element)
    {
        this.view = view;
        this.element = element;
        // Layout params are captured only here. A view whose params are not ScaledLayoutParams
        // gets null, so hasLayoutParams reports false, and later changes to the view's params are
        // not seen.
        ViewGroup.LayoutParams layoutparams = view.getLayoutParams();
        if(layoutparams instanceof ScaledLayoutParams)
        {
            layoutParams = (ScaledLayoutParams)layoutparams;
        } else
        {
            layoutParams = null;
        }
    }

    public boolean hasLayoutParams()
    {
        return layoutParams != null;
    }

    public Rect measure(MeasureParams params)
    {
        return element.measure(params);
    }
}
