/*
 * Calls refresh on the MainActivity it was built with, each time it is run.
 */
package com.lansavik.makemotivator.activities;

class DelayedRefreshRunnable implements Runnable 
{
    final MainActivity activity;
    DelayedRefreshRunnable (MainActivity activity) 
    {
        this.activity = activity;
    }
    
    @Override
    public void run() 
    {
        activity.refresh();
    }

};
