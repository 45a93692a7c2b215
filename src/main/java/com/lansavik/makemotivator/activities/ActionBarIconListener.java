package com.lansavik.makemotivator.activities;

import com.lansavik.makemotivator.ui.ProgressView;
import com.lansavik.makemotivator.util.ColorHelper;

/**
 * Shows progress as a tint on the action bar icon. Progress reported while iconView is null is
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
    public void setProgress (int percent) 
    {
        if (org.syvovio.app.PlatformInfo.isHoneycombOrHigher()) 
        {
            if (activity.iconView != null) 
            {
                ColorHelper.setBackgroundTint(
                    activity.iconView, 
                    activity.iconView.getDrawable(),
                    ColorHelper.translucent(percent));
            }
        }
    }
}
