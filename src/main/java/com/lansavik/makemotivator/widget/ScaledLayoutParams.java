package com.lansavik.makemotivator.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.lansavik.makemotivator.StyleableResourceIds;

/**
 * A child's place in a ScaledCompositeLayout, in the layout's virtual units. The Layout_Virtual*
 * attributes give it: left and top, then right and bottom, or a width and a height instead.
 */
public class ScaledLayoutParams extends ViewGroup.LayoutParams
{
    public final RectF bounds = new RectF();

    public ScaledLayoutParams(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableResourceIds.ScaledCompositeLayout_Layout);
        bounds.left = a.getInt(StyleableResourceIds.ScaledCompositeLayout_Layout_VirtualLeft, 0);
        bounds.top = a.getInt(StyleableResourceIds.ScaledCompositeLayout_Layout_VirtualTop, 0);
        bounds.right = a.getInt(StyleableResourceIds.ScaledCompositeLayout_Layout_VirtualRight,
                (int) bounds.left + a.getInt(StyleableResourceIds.ScaledCompositeLayout_Layout_VirtualWidth, 0));
        bounds.bottom = a.getInt(StyleableResourceIds.ScaledCompositeLayout_Layout_VirtualBottom,
                (int) bounds.top + a.getInt(StyleableResourceIds.ScaledCompositeLayout_Layout_VirtualHeight, 0));
        a.recycle();
    }
}
