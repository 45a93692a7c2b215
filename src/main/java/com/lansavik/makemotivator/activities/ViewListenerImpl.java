package com.lansavik.makemotivator.activities;

import android.content.Intent;

import com.lansavik.makemotivator.ui.Dismissable;
import com.lansavik.makemotivator.ui.ViewListener;

import org.syvovio.app.ComponentDispatcher;

/**
 * The first run opens the tutorial. The customizer's opening hides the keyboard and the poster's
 * menu actions; its closing brings them back once the back stack has settled.
 */
class ViewListenerImpl implements ViewListener
{
    final MainActivity activity;

    ViewListenerImpl (MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFirstRun ()
    {
        activity.startActivity(new Intent(activity, TutorialActivity.class));
    }

    @Override
    public void onOpened ()
    {
        activity.customizerOpen = true;
        for (Dismissable keyboard : ComponentDispatcher.get(activity).getComponents(Dismissable.class))
        {
            keyboard.dismiss();
        }
        activity.refresh();
    }

    @Override
    public void onClosed ()
    {
        activity.customizerOpen = false;
        activity.getWindow().getDecorView().post(new DelayedRefreshRunnable(activity));
    }
}
