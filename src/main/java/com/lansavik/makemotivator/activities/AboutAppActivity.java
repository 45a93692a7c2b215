/*
 * Shows the about screen with an up arrow in the action bar. Choosing the arrow opens
 * MainActivity, and every other menu item goes to the default handling. backListener makes the
 * same return to MainActivity when its tutorial callback fires.
 */
package com.lansavik.makemotivator.activities;

import android.os.Bundle;
import android.view.MenuItem;

import com.lansavik.makemotivator.R;
import com.lansavik.makemotivator.ui.TutorialCallback;

public class AboutAppActivity extends BaseTrackedActivity
{
    final TutorialCallback backListener = new HomeNavigationListener(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        enableHomeAsUp();
    }
    
    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        boolean result = false;
        
        switch (item.getItemId())
        {
        // This is the id the action bar gives the up arrow that enableHomeAsUp turned on.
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
