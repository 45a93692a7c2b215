package com.lansavik.makemotivator.poster;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.lansavik.makemotivator.poster.measure.MeasureParams;
import com.lansavik.makemotivator.widget.ScaledCompositeLayout;
import com.lansavik.makemotivator.widget.ScaledLayoutParams;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Positions views inside a ScaledCompositeLayout from the measured rects of their poster elements.
 */
public class PosterLayoutHelper
{
    final ArrayList entries;
    ViewEntry root;

    public PosterLayoutHelper()
    {
        entries = new ArrayList();
        root = null;
    }

    /**
     * current is the running value, with -1 meaning not set yet, in which case value is taken.
     * maxOrDefault(30, -1) is 30 and maxOrDefault(20, 30) is 30. A real coordinate of -1 is also
     * treated as unset.
     */
    static int maxOrDefault(int value, int current)
    {
        int result;
        if(current == -1F || current < value)
        {
            result = value;
        } else
        {
            result = current;
        }
        return result;
    }

    /**
     * Same as maxOrDefault, but keeps the smaller value.
     */
    static int minOrDefault(int value, int current)
    {
        int result;
        if(current == -1F || current > value)
        {
            result = value;
        } else
        {
            result = current;
        }
        return result;
    }

    public void setRootView(View view, PosterElement posterelement)
    {
        root = new ViewEntry(view, posterelement);
    }

    /**
     * setRootView must run first, and its view must be a ScaledCompositeLayout. With zoomable
     * set, the composite is the union of the children that have ScaledLayoutParams; otherwise it
     * is the root element's rect. If no child has such params, every edge stays -1 and the
     * composite size is 0 x 0.
     */
    public void layoutChildren(boolean zoomable, MeasureParams params)
    {
        ScaledCompositeLayout layout = (ScaledCompositeLayout)root.view;
        int top;
        int bottom;
        int right;
        int left;
        if(zoomable)
        {
            // union of all child bounds; -1 means not set yet
            Iterator iterator = entries.iterator();
            bottom = -1;
            right = -1;
            top = -1;
            left = -1;
            do
            {
                if(!iterator.hasNext())
                {
                    break;
                }
                ViewEntry viewentry = (ViewEntry)iterator.next();
                if(viewentry.hasLayoutParams())
                {
                    Rect rect = viewentry.measure(params);
                    left = minOrDefault(rect.left, left);
                    right = maxOrDefault(rect.right, right);
                    bottom = maxOrDefault(rect.bottom, bottom);
                    top = minOrDefault(rect.top, top);
                }
            } while(true);
        } else
        {
            Rect rect = root.measure(params);
            left = rect.left;
            top = rect.top;
            right = rect.right;
            bottom = rect.bottom;
        }
        int compositeHeight = bottom - top;
        layout.compositeWidth = right - left;
        layout.compositeHeight = compositeHeight;
        layout.requestLayout();
        // Each child's bounds become relative to the composite origin. A union left of 20 and top
        // of 10 turn child rect (30, 40, 130, 90) into bounds (10, 30, 110, 80).
        Iterator iterator = entries.iterator();
        do
        {
            if(!iterator.hasNext())
            {
                return;
            }
            ViewEntry viewentry = (ViewEntry)iterator.next();
            // Views without ScaledLayoutParams are skipped in both passes.
            if(viewentry.hasLayoutParams())
            {
                ScaledLayoutParams layoutparams = viewentry.layoutParams;
                Rect rect = viewentry.measure(params);
                int width = rect.width();
                int height = rect.height();
                RectF bounds = layoutparams.bounds;
                bounds.left = rect.left - left;
                bounds.top = rect.top - top;
                bounds.right = width + (rect.left - left);
                bounds.bottom = rect.top - top + height;
            }
        } while(true);
    }

    public void addView(View view, PosterElement posterelement)
    {
        ViewEntry viewentry = new ViewEntry(view, posterelement);
        entries.add(viewentry);
    }
}
