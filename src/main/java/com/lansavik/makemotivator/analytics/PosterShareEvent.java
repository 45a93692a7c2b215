/*
 * Custom variable holding a poster, which TrackerSetup.setupPosterTracker passes as variable 3.
 */
package com.lansavik.makemotivator.analytics;

import com.lansavik.makemotivator.poster.PosterSettings;

class PosterShareEvent implements CustomVariable {
    private final PosterSettings poster;

    PosterShareEvent (PosterSettings poster)
    {
        this.poster = poster;
    }
}
