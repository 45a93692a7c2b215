/*
 * Shows the tutorial layout with an up arrow. The arrow opens MainActivity with the activities
 * above it cleared, whereas completeTutorial only finishes this screen. backListener is given this
 * activity for the tutorial's finish callback.
 */
package com.lansavik.makemotivator.activities;

import android.os.Bundle;
import android.view.MenuItem;

import com.lansavik.makemotivator.R;
import com.lansavik.makemotivator.ui.TutorialCallback;

public class TutorialActivity extends BaseTrackedActivity
{
    final TutorialCallback backListener = new TutorialCallbackImpl(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        enableHomeAsUp();
    }
    
    /**
     * The tutorial is done: back to the screen that opened it.
     */
    void completeTutorial ()
    {
        finish();
    }
    
    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        boolean result = false;
        
        switch (item.getItemId())
        {
        // Handled here and marked as consumed by returning true. Any other id falls through to the
        // framework default.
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
