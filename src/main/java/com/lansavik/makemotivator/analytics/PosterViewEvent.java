/*
 * Custom variable holding a poster, which TrackerSetup.setupPosterTracker passes as variable 2.
 */
package com.lansavik.makemotivator.analytics;

import com.lansavik.makemotivator.poster.PosterSettings;

class PosterViewEvent implements CustomVariable { 
    private final PosterSettings poster;

    PosterViewEvent (PosterSettings poster)
    {
        this.poster = poster;
    }
}
