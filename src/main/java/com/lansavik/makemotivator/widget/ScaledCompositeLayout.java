package com.lansavik.makemotivator.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.makemotivator.StyleableResourceIds;

/**
 * Places its children by their virtual rects (ScaledLayoutParams) in a composite of
 * compositeWidth x compositeHeight virtual units, and scales the whole to its own size, keeping the
 * composite's shape. It fits in the space it is given, or, with ClampOnWidth, takes the width and
 * the height that follows from it.
 */
public class ScaledCompositeLayout extends ViewGroup
{
    public int compositeWidth;
    public int compositeHeight;
    private final boolean clampOnWidth;

    public ScaledCompositeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableResourceIds.ScaledCompositeLayout);
        compositeWidth = a.getInt(StyleableResourceIds.ScaledCompositeLayout_VirtualWidth, 0);
        compositeHeight = a.getInt(StyleableResourceIds.ScaledCompositeLayout_VirtualHeight, 0);
        clampOnWidth = a.getBoolean(StyleableResourceIds.ScaledCompositeLayout_ClampOnWidth, false);
        a.recycle();
    }

    /**
     * Screen pixels a virtual unit, for the given room.
     */
    private float scaleFor(int width, int height, boolean widthOnly)
    {
        if (compositeWidth <= 0 || compositeHeight <= 0)
            return 0f;
        float scale = (float) width / compositeWidth;
        return widthOnly ? scale : Math.min(scale, (float) height / compositeHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        boolean widthOnly = clampOnWidth || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED;
        float scale = scaleFor(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec), widthOnly);
        setMeasuredDimension(Math.round(compositeWidth * scale), Math.round(compositeHeight * scale));

        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);
            RectF bounds = ((ScaledLayoutParams) child.getLayoutParams()).bounds;
            child.measure(MeasureSpec.makeMeasureSpec(Math.round(bounds.width() * scale), MeasureSpec.EXACTLY),
                          MeasureSpec.makeMeasureSpec(Math.round(bounds.height() * scale), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        float scale = scaleFor(r - l, b - t, false);
        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);
            RectF bounds = ((ScaledLayoutParams) child.getLayoutParams()).bounds;
            child.layout(Math.round(bounds.left * scale), Math.round(bounds.top * scale),
                         Math.round(bounds.right * scale), Math.round(bounds.bottom * scale));
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs)
    {
        return new ScaledLayoutParams(getContext(), attrs);
    }
}
