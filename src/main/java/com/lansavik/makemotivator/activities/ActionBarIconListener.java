package com.lansavik.makemotivator.activities;

import com.lansavik.makemotivator.ui.ProgressView;
import com.lansavik.makemotivator.util.ColorHelper;

/**
 * Tints the action bar icon with the poster's colour. A colour given while iconView is null is
 * dropped.
 */
class ActionBarIconListener implements ProgressView 
{
    final MainActivity activity;
    
    ActionBarIconListener (MainActivity activity) 
    {
        this.activity = activity;
    }
    
    @Override
    public void setColor (int color) 
    {
        if (org.syvovio.app.PlatformInfo.isHoneycombOrHigher()) 
        {
            if (activity.iconView != null) 
            {
                ColorHelper.setBackgroundTint(
                    activity.iconView, 
                    activity.iconView.getDrawable(),
                    ColorHelper.translucent(color));
            }
        }
    }
}
