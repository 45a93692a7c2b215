/*
 * Settings screen built from R.xml.prefs_main and stored in the app's shared preferences file,
 * with an up arrow that returns to MainActivity. It extends PreferenceActivity rather than
 * BaseTrackedActivity. So it carries its own copies of enableHomeAsUp and openMainActivity and
 * does no analytics tracking.
 */
package com.lansavik.makemotivator.activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuItem;

import com.lansavik.makemotivator.R;

@SuppressWarnings("deprecation")
public class MainPreferencesActivity extends PreferenceActivity
{
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void enableHomeAsUp ()
    {
        // getActionBar exists only from Honeycomb on, so older devices go without the up arrow.
        if (org.syvovio.app.PlatformInfo.isHoneycombOrHigher())
            this.getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    protected void openMainActivity ()
    {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The file that PosterPreferences, BaseTrackedActivity and the backup agent read.
        getPreferenceManager().setSharedPreferencesName("com.lansavik.makemotivator.preferences");
        // The file name must be set before this inflation, because preferences created afterwards
        // bind to that file.
        addPreferencesFromResource(R.xml.prefs_main);
        enableHomeAsUp();
    }
    
    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        boolean result = false;
        
        switch (item.getItemId())
        {
        case android.R.id.home:
            openMainActivity();
            result = true;
            break;
            
        default:
            result = super.onOptionsItemSelected(item);
            break;
        }
        
        return result;
    }
}
