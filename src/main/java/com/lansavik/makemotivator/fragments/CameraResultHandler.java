/*
 * Handles the outcome of the camera picture request for the composer: when b.c() holds it logs the
 * end event and passes b.b() to setPicture, otherwise it logs a non-interactive event and shows a
 * toast.
 */
package com.lansavik.makemotivator.fragments;

import android.widget.Toast;

import com.lansavik.makemotivator.R;

class CameraResultHandler extends org.syvovio.intents.a.c {
	final MotivatorComposerFragment composer;
	
	CameraResultHandler(final MotivatorComposerFragment mcf)
	{
		composer = mcf;
	}
	
	@Override
	public void a() {
		if ( b.c() )
    	{
			composer.broadcastEvent("LaunchIntent", "Camera", "EndInvoke");
    		composer.setPicture(b.b());
    	}
		else
		{
			composer.broadcastNonInteractiveEvent("LaunchIntent", "Camera", "EndInvoke");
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
