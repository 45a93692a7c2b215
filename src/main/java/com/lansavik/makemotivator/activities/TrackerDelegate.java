package com.lansavik.makemotivator.activities;

import com.lansavik.makemotivator.analytics.CustomVariable;
import com.lansavik.makemotivator.ui.ShareView;

/**
 * Hands ShareView calls on to the activity's tracker.
 */
class TrackerDelegate implements ShareView 
{
    /**
     * Holds the activity rather than its tracker, so each call reads whichever tracker is current
     * at that moment.
     */
    final BaseTrackedActivity activity;            
    
    TrackerDelegate(BaseTrackedActivity activity) 
    {
        this.activity = activity;
    }

    /**
     * Ids outside 1 to 5 make AnalyticsTracker throw IndexOutOfBoundsException.
     */
    @Override
    public void setCustomVariable (int customVariableId, CustomVariable variable) 
    {
        activity.tracker.setCustomVariable(customVariableId, variable);
    }

    @Override
    public void trackEvent (String category, String action, String label)
    {
        activity.tracker.trackEvent(category, action, label);
    }

    /**
     * Reaches sendEvent with value 1, where trackEvent uses 0.
     */
    @Override
    public void trackNonInteractiveEvent (String category, String action, String label) 
    {
        activity.tracker.trackNonInteractiveEvent(category, action, label);
    }
};
