/*
 * Handles the picture delivered when the app is started by a send intent: when b.c() holds it logs
 * the end event and passes b.b() to setPicture, otherwise it logs a non-interactive event and
 * shows a cannot-load toast.
 */
package com.lansavik.makemotivator.fragments;

import android.widget.Toast;

import com.lansavik.makemotivator.R;

class SendIntentResultHandler extends org.syvovio.intents.a.g
{
	final MotivatorComposerFragment composer;
	
	SendIntentResultHandler(final MotivatorComposerFragment mcf)
	{
		composer = mcf;
	}

	@Override
	public void a() {
		if ( b.c() )
    	{
    		composer.broadcastEvent("LaunchMode", "FromSendIntent", "EndInvoke");
    		composer.setPicture(b.b());
    	}
		else
		{
			composer.broadcastNonInteractiveEvent("LaunchMode", "FromSendIntent", "EndInvoke");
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
