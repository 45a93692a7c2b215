/*
 * Base node of the poster's drawing tree. resize must run on the root before draw, getWidth or
 * getHeight, because until then bounds is null. It measures each node, scales the measured rect
 * into bounds and recurses into the children. draw then paints each node's content before its
 * children, in the order they were added, so later children paint over earlier ones.
 */
package com.lansavik.makemotivator.poster;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;

import com.lansavik.makemotivator.poster.measure.MeasureParams;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class PosterElement
{
    /**
     * Child elements, kept in draw order.
     */
    private final ArrayList children;
    protected Rect bounds;
    protected MeasureParams measureParams;

    public PosterElement()
    {
        children = new ArrayList();
        bounds = null;
        measureParams = null;
    }

    public void draw(Canvas canvas)
    {
        drawContent(canvas, getBounds());
        for(Iterator iterator = children.iterator(); iterator.hasNext(); ((PosterElement)iterator.next()).draw(canvas));
    }

    protected abstract void drawContent(Canvas canvas, Rect rect);

    public abstract Rect measure(MeasureParams params);

    protected boolean clipsContent()
    {
        return false;
    }

    /**
     * Scales the measured rect: left and width by getScale, top and height by getScaleCopy, each
     * result truncated to int. For (10, 20, 110, 70) with both at 2, bounds become left 20, top
     * 40, right 2*100+20 = 220 and bottom 2*50+40 = 140.
     */
    protected void layout(Rect rect, MeasureParams params)
    {
        bounds = new Rect(rect);
        float width = bounds.width();
        float height = bounds.height();
        bounds.left = (int)(params.getScale() * bounds.left);
        bounds.top = (int)(params.getScaleCopy() * bounds.top);
        bounds.right = (int)(params.getScale() * width + bounds.left);
        bounds.bottom = (int)(params.getScaleCopy() * height + bounds.top);
    }

    public void addChild(PosterElement posterelement)
    {
        children.add(posterelement);
    }

    public int getWidth()
    {
        return bounds.width();
    }

    /**
     * Region.Op.REPLACE discards any earlier clip, so this opens drawing to the whole canvas
     * again.
     */
    protected void clipToCanvas(Canvas canvas)
    {
        canvas.clipRect(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), Region.Op.REPLACE);
    }

    protected void clipToRect(Canvas canvas, Rect rect)
    {
        canvas.clipRect(rect, Region.Op.REPLACE);
    }

    public void resize(MeasureParams params)
    {
        Rect rect = measure(params);
        measureParams = params;
        layout(rect, params);
        Iterator iterator = children.iterator();
        do
        {
            if(!iterator.hasNext())
            {
                return;
            }
            ((PosterElement)iterator.next()).resize(params);
        } while(true);
    }

    public int getHeight()
    {
        return bounds.height();
    }

    protected Rect getBounds()
    {
        return bounds;
    }
}
