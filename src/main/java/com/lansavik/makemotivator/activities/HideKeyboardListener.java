/*
 * Dismisses the soft keyboard for the activity's window. The decor view's window token identifies
 * that window to InputMethodManager.
 */
package com.lansavik.makemotivator.activities;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lansavik.makemotivator.ui.Dismissable;

class HideKeyboardListener implements Dismissable 
{
    final MainActivity activity;
    
    HideKeyboardListener (MainActivity activity) 
    {
        this.activity = activity;    
    }
    
    @Override
    public void dismiss() 
    {
        InputMethodManager manager = (InputMethodManager)activity.getSystemService(
                                     Context.INPUT_METHOD_SERVICE);
        View view = activity.getWindow().getDecorView();
        IBinder binder = view.getWindowToken();
        // Flags 0 sets neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS, so the hide is not limited
        // to implicitly shown keyboards.
        manager.hideSoftInputFromWindow(binder, 0);
    }
};
