package com.lansavik.makemotivator.activities;

import android.app.Activity;
import android.view.MenuItem;

/**
 * The menu's web gallery item: opens the gallery off the main thread, since finding this install's
 * client id may ask the server.
 */
class OpenWebsiteListener implements MenuItem.OnMenuItemClickListener
{
    final Activity hostActivity;

    OpenWebsiteListener (Activity hostActivity)
    {
        this.hostActivity = hostActivity;
    }

    @Override
    public boolean onMenuItemClick (MenuItem item)
    {
        new Thread(new OpenWebsiteRunnable(this)).start();
        return true;
    }
}
