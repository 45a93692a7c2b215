/*
 * Builds the web gallery URL, adding a clientid query parameter when a client id can be fetched,
 * then opens it from the host activity on the UI thread.
 */
package com.lansavik.makemotivator.activities;

import com.lansavik.makemotivator.upload.WebGalleryClient;

class OpenWebsiteRunnable implements Runnable 
{
    final OpenWebsiteListener listener;
    
    OpenWebsiteRunnable (OpenWebsiteListener listener)
    {
        this.listener = listener;
    }
    
    @Override
    public void run() 
    {
        String clientId = null;
        
        try 
        {
            clientId = new WebGalleryClient().getClientId(listener.hostActivity);
        }
        catch (Exception ex)
        {
            // Without a client id the plain URL is opened.
        }
        
        final String url;
        
        // For example, client id "42" gives galleryUrl() + "/index.html?clientid=42". A null id,
        // whether returned or left by an exception, gives the plain "/index.html".
        if (clientId == null)
        {
            url = WebGalleryClient.galleryUrl() + "/index.html";
        }
        else
        {
            url = WebGalleryClient.galleryUrl() + "/index.html?clientid=" + clientId;
        }
        
        listener.hostActivity.runOnUiThread(new StartViewIntentRunnable(this, url));
    }
};
