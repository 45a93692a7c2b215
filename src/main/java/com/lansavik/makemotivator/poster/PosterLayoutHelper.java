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
     * j is the running value, with -1 meaning not set yet, in which case i is taken.
     * maxOrDefault(30, -1) is 30 and maxOrDefault(20, 30) is 30. A real coordinate of -1 is also
     * treated as unset.
     */
    static int maxOrDefault(int i, int j)
    {
        int k;
        if(j == -1F || j < i)
        {
            k = i;
        } else
        {
            k = j;
        }
        return k;
    }

    /**
     * Same as maxOrDefault, but keeps the smaller value.
     */
    static int minOrDefault(int i, int j)
    {
        int k;
        if(j == -1F || j > i)
        {
            k = i;
        } else
        {
            k = j;
        }
        return k;
    }

    public void setRootView(View view, PosterElement posterelement)
    {
        root = new ViewEntry(view, posterelement);
    }

    /**
     * setRootView must run first, and its view must be a ScaledCompositeLayout. With flag set, the
     * composite is the union of the children that have ScaledLayoutParams; otherwise it is the
     * root element's rect. If no child has such params, every edge stays -1 and the composite size
     * is 0 x 0.
     */
    public void layoutChildren(boolean flag, MeasureParams params)
    {
        ScaledCompositeLayout layout = (ScaledCompositeLayout)root.view;
        int top;
        int bottom;
        int right;
        int left;
        if(flag)
        {
            // union of all child bounds; -1 means not set yet
            Iterator iterator1 = entries.iterator();
            bottom = -1;
            right = -1;
            top = -1;
            left = -1;
            do
            {
                if(!iterator1.hasNext())
                {
                    break;
                }
                ViewEntry viewentry1 = (ViewEntry)iterator1.next();
                if(viewentry1.hasLayoutParams())
                {
                    Rect rect1 = viewentry1.measure(params);
                    left = minOrDefault(rect1.left, left);
                    right = maxOrDefault(rect1.right, right);
                    bottom = maxOrDefault(rect1.bottom, bottom);
                    top = minOrDefault(rect1.top, top);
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
                Rect rect2 = viewentry.measure(params);
                int width = rect2.width();
                int height = rect2.height();
                RectF bounds = layoutparams.bounds;
                bounds.left = rect2.left - left;
                bounds.top = rect2.top - top;
                bounds.right = width + (rect2.left - left);
                bounds.bottom = rect2.top - top + height;
            }
        } while(true);
    }

    public void addView(View view, PosterElement posterelement)
    {
        ViewEntry viewentry = new ViewEntry(view, posterelement);
        entries.add(viewentry);
    }
}
