package com.lansavik.makemotivator.widget;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * The composer's picture, which the retained composer carries across the recreation of its views,
 * and whether the composer is attached to an activity.
 */
public class PictureState
{
    public Bitmap picture;
    private Activity activity;

    public void attach(Activity activity)
    {
        this.activity = activity;
    }

    public void detach()
    {
        activity = null;
    }

    public boolean isAttached()
    {
        return activity != null;
    }
}
