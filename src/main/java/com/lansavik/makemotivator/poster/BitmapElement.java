package com.lansavik.makemotivator.poster;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.lansavik.makemotivator.util.RectUtils;

/**
 * Draws a bitmap into its bounds, zoomed around an anchor point. The anchor defaults to 0.5, 0.5
 * and the scale to 1.
 */
public abstract class BitmapElement extends PosterElement
{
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

    protected Paint createPaint()
    {
        return new Paint(Paint.FILTER_BITMAP_FLAG);
    }

    public void setScale(float f)
    {
        scale = f;
    }

    public void setAnchor(float f, float f1)
    {
        anchorX = f;
        anchorY = f1;
    }

    public void setBitmap(Bitmap bitmap1)
    {
        bitmap = bitmap1;
    }

    /**
     * Nothing is drawn without a bitmap. Otherwise the source region is cut from the full bitmap
     * by anchor and scale, then stretched to fill the destination rect.
     */
    protected void drawContent(Canvas canvas, Rect rect)
    {
        if(bitmap != null)
        {
            Paint paint = createPaint();
            Rect rect1 = RectUtils.bitmapBounds(bitmap);
            RectUtils.cropToZoom(rect1, rect, anchorX, anchorY, scale);
            canvas.drawBitmap(bitmap, rect1, rect, paint);
        }
    }
}
