/*
 * Base for screens that report to analytics. onCreate creates an AnalyticsTracker, sets its custom
 * variables 1 and 5, starts it and, on a fresh start, logs the screen as a page. onDestroy calls
 * dispatch only when the analytics preference allows it, then stops the tracker. The tracker stays
 * null until onCreate, so trackEvent and trackerBridge depend on onCreate having run. Shared
 * helpers cover the up arrow, returning to MainActivity, window format and layout checks.
 */
package com.lansavik.makemotivator.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.WindowManager;

import com.lansavik.makemotivator.R;
import com.lansavik.makemotivator.analytics.AnalyticsTracker;
import com.lansavik.makemotivator.analytics.TrackerSetup;
import com.lansavik.makemotivator.ui.ShareView;

public abstract class BaseTrackedActivity extends FragmentActivity implements org.syvovio.app.e
{
    private final org.syvovio.app.d dispatcher = new org.syvovio.app.d();
    AnalyticsTracker tracker = null;
    
    @Override
    public org.syvovio.app.d a() 
    {
        return dispatcher;
    }
    
    /**
     * This is built in the field initializer, before tracker exists. It still works because
     * TrackerDelegate reads activity.tracker on each call, so it picks up the tracker created in
     * onCreate.
     */
    ShareView trackerBridge = new TrackerDelegate(this); 

    private void configureTracker()
    {
        TrackerSetup.setupTracker(tracker);
    }
    
    public void trackEvent (String category, String action, String label)
    {
        tracker.trackEvent(category, action, label);
    }
    
    protected SharedPreferences appPreferences ()
    {
        return this.getSharedPreferences("com.lansavik.makemotivator.preferences", Context.MODE_PRIVATE);
    }

    public void trackNonInteractiveEvent (String category, String action, String label)
    {
        tracker.trackNonInteractiveEvent(category, action, label);
    }
    
    protected void setupWindowFormat ()
    {
        if (org.syvovio.app.a.e())
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void enableHomeAsUp ()
    {
        if (org.syvovio.app.PlatformInfo.isHoneycombOrHigher())
            this.getActionBar().setDisplayHomeAsUpEnabled(true);
    }
    
    protected void openMainActivity ()
    {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP, any activities above an existing MainActivity in this task are closed,
        // instead of a second MainActivity being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    protected boolean isPhoneLayout ()
    {
        return !getResources().getBoolean(R.bool.IsTablet);
    }

    protected boolean isLandscape ()
    {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    protected void setFullscreen ()
    {
        final Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    
    @Override 
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setupWindowFormat();
        dispatcher.a(this);

        if (tracker == null)
        {
            tracker = new AnalyticsTracker(this);
            configureTracker();
            tracker.startTracker();

            // A non-null bundle means the activity is being recreated, for example after rotation,
            // so the screen is not logged a second time.
            if (savedInstanceState == null)
            {
                tracker.trackActivity();
            }
        }
    }

    @Override
    protected void onDestroy() 
    {
        super.onDestroy();
        dispatcher.b(this);
        
        // The preference defaults to true when the key was never saved, so dispatch runs unless
        // the user switched analytics off. stopTracker runs either way.
        final boolean trackingEnabled = appPreferences().getBoolean("PreferenceKey_Analytics", true);

        if (trackingEnabled)
        {
            tracker.dispatch();
        }

        tracker.stopTracker();
    }
}
