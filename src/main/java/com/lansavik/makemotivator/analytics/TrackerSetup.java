/*
 * Fills the tracker's custom variable slots. setupTracker sets slot 1 to a SessionVariable and
 * slot 5 to an AppVersionVariable. setupPosterTracker sets the poster's view, share and download
 * variables in slots 2, 3 and 4, so together the two methods cover all five slots.
 */
package com.lansavik.makemotivator.analytics;

import com.lansavik.makemotivator.poster.PosterSettings;
import com.lansavik.makemotivator.ui.ShareView;

public class TrackerSetup 
{
    public static void setupTracker (AnalyticsTracker tracker)
    {
        tracker.setCustomVariable(1, new SessionVariable());
        tracker.setCustomVariable(5, new AppVersionVariable());
    }
    
    /**
     * Through TrackerDelegate, each setCustomVariable call sets the tracker slot with that id.
     */
    public static void setupPosterTracker (ShareView tracker, PosterSettings poster)
    {
        tracker.setCustomVariable(2, new PosterViewEvent(poster));
        tracker.setCustomVariable(3, new PosterShareEvent(poster));
        tracker.setCustomVariable(4, new PosterDownloadEvent(poster));
    }
}
