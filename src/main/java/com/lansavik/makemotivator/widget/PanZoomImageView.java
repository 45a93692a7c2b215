package com.lansavik.makemotivator.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.c.b.k;
import com.lansavik.makemotivator.util.Haptics;
import com.lansavik.makemotivator.util.RectUtils;

import java.util.Observable;
import java.util.Observer;

/**
 * Shows a bitmap as the poster draws it (RectUtils.cropToZoom with the zoom state's pan and zoom).
 * A finger pans it; two fingers zoom it where the device has multitouch.
 */
@SuppressWarnings("deprecation")
public class PanZoomImageView extends View implements Observer
{
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;
    private final k zoomState = new k();
    private float lastX;
    private float lastY;
    private float lastSpan;

    public PanZoomImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        zoomState.addObserver(this);
    }

    public Bitmap getBitmap()
    {
        return bitmap;
    }

    public void setImageBitmap(Bitmap bitmap)
    {
        this.bitmap = bitmap;
        invalidate();
    }

    /**
     * Shows the bitmap whole, in the middle.
     */
    public void setAndScaleImageBitmap(Bitmap bitmap)
    {
        setImageBitmap(bitmap);
        resetZoom();
    }

    /**
     * The whole bitmap, in the middle.
     */
    public void resetZoom()
    {
        zoomState.c(0.5f);
        zoomState.d(0.5f);
        zoomState.e(1.0f);
    }

    public k getZoomState()
    {
        return zoomState;
    }

    @Override
    public void update(Observable observable, Object data)
    {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (bitmap != null && !bitmap.isRecycled())
        {
            Rect source = RectUtils.bitmapBounds(bitmap);
            Rect target = new Rect(0, 0, getWidth(), getHeight());
            RectUtils.cropToZoom(source, target, zoomState.a(), zoomState.b(), zoomState.c());
            canvas.drawBitmap(bitmap, source, target, paint);
        }
    }

    private static float span(MotionEvent event)
    {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int last = event.getPointerCount() - 1;
        switch (event.getActionMasked())
        {
        case MotionEvent.ACTION_POINTER_DOWN:
            lastSpan = span(event);
            break;

        case MotionEvent.ACTION_MOVE:
            if (last > 0 && Haptics.hasMultiTouch(getContext()))
            {
                float span = span(event);
                zoomState.e(zoomState.c() * span / lastSpan);
                lastSpan = span;
            }
            else if (bitmap != null)
            {
                // The picture follows the finger, so its middle point moves the other way, by the
                // share of the picture that the finger crossed (as cropToZoom shows it).
                float zoom = zoomState.c();
                float ratio = RectUtils.ratio(getWidth(), getHeight(), bitmap.getWidth(), bitmap.getHeight());
                zoomState.c(zoomState.a() - (event.getX(last) - lastX) / (getWidth() * Math.min(zoom, zoom * ratio)));
                zoomState.d(zoomState.b() - (event.getY(last) - lastY) / (getHeight() * Math.min(zoom, zoom / ratio)));
            }
            break;

        case MotionEvent.ACTION_POINTER_UP:
            // The finger that stays goes on from where it is.
            last = event.getActionIndex() == last ? last - 1 : last;
            break;
        }
        lastX = event.getX(last);
        lastY = event.getY(last);
        return true;
    }
}
