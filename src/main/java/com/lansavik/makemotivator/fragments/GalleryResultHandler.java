/*
 * Handles the outcome of the gallery picture request for the composer: when b.c() holds it logs
 * the end event and passes b.b() to setPicture, otherwise it logs a non-interactive event and
 * shows a cannot-load toast.
 */
package com.lansavik.makemotivator.fragments;

import android.widget.Toast;

import com.lansavik.makemotivator.R;

class GalleryResultHandler extends  org.syvovio.intents.a.f {
	final MotivatorComposerFragment composer;
	
	GalleryResultHandler(final MotivatorComposerFragment mcf)
	{
		composer = mcf;
	}
	
	@Override
	public void a() 
	{
		if ( b.c() )
    	{
			composer.broadcastEvent("LaunchIntent", "Gallery", "EndInvoke");
    		composer.setPicture(b.b());
    	}
		else
		{
			composer.broadcastNonInteractiveEvent("LaunchIntent", "Gallery", "EndInvoke");
			Toast.makeText(composer.getActivity(), R.string.cannot_load_picture, Toast.LENGTH_LONG).show();
		}
    	
		b = null;
	}

	@Override
	public void a(int code) {
		b = null;
	}

	@Override
	public void b() {
		b = null;
	}
	

}
