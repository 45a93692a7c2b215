/*
 * Fills an element's rect with a single color.
 */
package com.lansavik.makemotivator.poster;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class ColorElement extends PosterElement
{
    protected int color;

    public ColorElement(int color)
    {
        this.color = color;
    }

    public void setColor(int color)
    {
        this.color = color;
    }

    protected void drawContent(Canvas canvas, Rect rect)
    {
        // The clip confines drawColor to rect, and resetting it to the whole canvas afterwards
        // keeps it from limiting children and later elements.
        clipToRect(canvas, rect);
        canvas.drawColor(color);
        clipToCanvas(canvas);
    }
}
