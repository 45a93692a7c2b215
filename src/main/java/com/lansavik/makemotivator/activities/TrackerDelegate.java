package com.lansavik.makemotivator.activities;

import com.lansavik.makemotivator.analytics.CustomVariable;
import com.lansavik.makemotivator.ui.ShareView;

/**
 * Maps ShareView calls onto the tracker: items become custom-variable slots, messages become
 * interactive events, errors become non-interactive events.
 */
class TrackerDelegate implements ShareView 
{
    final BaseTrackedActivity activity;            
    
    TrackerDelegate(BaseTrackedActivity activity) 
    {
        this.activity = activity;
    }

    @Override
    public void showItem (int customVariableId, CustomVariable variable) 
    {
        // Ids outside 1 to 5 throw IndexOutOfBoundsException from setCustomVariable.
        activity.tracker.setCustomVariable(customVariableId, variable);
    }

    @Override
    public void showMessage (String category, String action, String label)
    {
        activity.tracker.trackEvent(category, action, label);
    }

    @Override
    public void showError (String category, String action, String label) 
    {
        activity.tracker.trackNonInteractiveEvent(category, action, label);
    }
};
