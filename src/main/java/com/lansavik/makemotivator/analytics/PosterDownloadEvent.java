/*
 * Custom variable holding a poster, which TrackerSetup.setupPosterTracker passes as variable 4.
 */
package com.lansavik.makemotivator.analytics;

import com.lansavik.makemotivator.poster.PosterSettings;

class PosterDownloadEvent implements CustomVariable { 
    private final PosterSettings poster;

    PosterDownloadEvent (PosterSettings poster)
    {
        this.poster = poster;
    }
}
