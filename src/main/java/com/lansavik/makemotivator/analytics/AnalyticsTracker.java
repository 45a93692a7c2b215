/*
 * Wraps the tracker obtained from i.a(). Events and page views go through sendEvent and trackPage,
 * and each of these first starts the tracker if it is stopped, so a call after stopTracker starts
 * it again. The AtomicBoolean makes start and stop act once per change of state, even when called
 * from several threads. Five custom variable slots are kept, with ids 1 to 5 mapped to array
 * indices 0 to 4.
 */
package com.lansavik.makemotivator.analytics;

import android.content.Context;

import com.b.a.a.a.i;

import java.util.concurrent.atomic.AtomicBoolean;

import org.syvovio.diagnostics.Logger;

/**
 * Starts the underlying tracker on first use. Page and event failures are handed to
 * Logger.logException instead of being thrown.
 */
public class AnalyticsTracker
{
    private final Context context;
    private final i tracker;
    private final AtomicBoolean started = new AtomicBoolean(false);
    private final CustomVariable[] variables;
    
    public AnalyticsTracker(Context context)
    {
        variables = new CustomVariable[5];
        clearCustomVariables();
        this.context = context;
        tracker = i.a();
    }
    
    private void trackPage (String pageName)
    {
        ensureStarted();
        try
        {
            tracker.a("/" + pageName);
        }
        catch (Exception e)
        {
            Logger.logException(e);
        }
    }
    
    private void sendEvent (String category, String action, String label, int value)
    {
        ensureStarted();
        try
        {
            tracker.a(category, action, label, value);
        }
        catch (Exception e)
        {   
            Logger.logException(e);
        }
    }
    
    protected void ensureStarted ()
    {
        if (started.get() == false)
        {
            startTracker();
        }
    }    
    
    public void setCustomVariable (int variableId, CustomVariable variable)
    {
        if (variableId < 1 || variableId > 5)
        {
            // For example, id 3 is stored in variables[2], while 0 or 6 throws before anything is
            // stored.
            throw new IndexOutOfBoundsException("VariableId must be between 1 and 5.");
        }
        
        variables[variableId - 1] = variable;
    }
       
    public void trackEvent(String category, String action, String label)
    {
        sendEvent(category, action, label, 0);
    }
    
    public void startTracker() 
    {
        // getAndSet flips the flag and returns its old value in one step, so of two concurrent
        // startTracker calls only one reaches tracker.a.
        if (!started.getAndSet(true))
            tracker.a("UA-XXXXXXXX-X", context);
    }
    
    public void trackNonInteractiveEvent(String category, String action, String label)
    {
        sendEvent(category, action, label, 1);
    }
    
    public void stopTracker() 
    {
        // Acts only if the flag was set, so a second stopTracker does nothing.
        if (started.getAndSet(false))
            tracker.d();
    }
    
    public void dispatch ()
    {
        ensureStarted();
        // Unlike the page and event calls, exceptions from tracker.b are not caught here and reach
        // the caller.
        tracker.b();
    }
    
    public void clearCustomVariables ()
    {
        for (int i = 0, j = variables.length; i < j; i++)
            variables[i] = null;
    }
    
    public void trackActivity ()
    {
        Class<? extends Context> caller = context.getClass();
        // The page name becomes "/" plus the full class name, e.g.
        // "/com.lansavik.makemotivator.activities.AboutAppActivity".
        trackPage(caller.getName());
    }
}
