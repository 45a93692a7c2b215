/*
 * Draws a bitmap into an element's laid-out rect. The setters store the bitmap, anchor and scale,
 * and drawContent passes the bitmap's bounds through RectUtils.cropToZoom with those values, then
 * draws that source region scaled into the rect.
 */
package com.lansavik.makemotivator.poster;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.lansavik.makemotivator.util.RectUtils;

public abstract class BitmapElement extends PosterElement
{
    /**
     * This is a shared reference that this class never recycles; while it is null, drawContent
     * draws nothing.
     */
    protected Bitmap bitmap;
    protected float anchorX;
    protected float anchorY;
    protected float scale;

    public BitmapElement()
    {
        bitmap = null;
        anchorX = 0.5F;
        anchorY = 0.5F;
        scale = 1.0F;
    }

    /**
     * Filtering smooths the bitmap as drawBitmap scales the source region to the rect; subclasses
     * may override this.
     */
    protected Paint createPaint()
    {
        return new Paint(Paint.FILTER_BITMAP_FLAG);
    }

    public void setScale(float scale)
    {
        this.scale = scale;
    }

    public void setAnchor(float anchorX, float anchorY)
    {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    public void setBitmap(Bitmap bitmap)
    {
        this.bitmap = bitmap;
    }

    protected void drawContent(Canvas canvas, Rect rect)
    {
        if(bitmap != null)
        {
            Paint paint = createPaint();
            Rect source = RectUtils.bitmapBounds(bitmap);
            RectUtils.cropToZoom(source, rect, anchorX, anchorY, scale);
            canvas.drawBitmap(bitmap, source, rect, paint);
        }
    }
}
