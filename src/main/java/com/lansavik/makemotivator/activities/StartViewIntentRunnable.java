/*
 * Starts the intent built from the given URL, from the host activity reached through parent's
 * listener. OpenWebsiteRunnable posts it with runOnUiThread.
 */
package com.lansavik.makemotivator.activities;

import android.content.Intent;

class StartViewIntentRunnable implements Runnable
{
    final OpenWebsiteRunnable parent;
    private final String url;
    
    StartViewIntentRunnable (OpenWebsiteRunnable parent, String url)
    {
        this.parent = parent;
        this.url = url;
    }
    
    @Override
    public void run() 
    {
        Intent intent = org.syvovio.intents.a.h.a(url);
        parent.listener.hostActivity.startActivity(intent);
    } 
};
