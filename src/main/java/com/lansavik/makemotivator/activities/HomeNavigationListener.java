/*
 * Returns its AboutAppActivity to MainActivity, clearing the activities above it, when the
 * tutorial callback reports that it finished.
 */
package com.lansavik.makemotivator.activities;

import com.lansavik.makemotivator.ui.TutorialCallback;

class HomeNavigationListener implements TutorialCallback 
{
    final AboutAppActivity activity;        
    
    HomeNavigationListener (AboutAppActivity activity) 
    {
        this.activity = activity;
    }
    
    @Override
    public void onTutorialFinished()
    {
        activity.openMainActivity();
    }
};
