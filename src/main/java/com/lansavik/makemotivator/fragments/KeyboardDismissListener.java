/*
 * Hides the soft keyboard when Enter is released in a view this listener is attached to.
 */
package com.lansavik.makemotivator.fragments;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardDismissListener implements View.OnKeyListener
{
	final MotivatorComposerFragment composer;

	KeyboardDismissListener(final MotivatorComposerFragment mcf)
	{
		composer = mcf;
	}
	
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{
		boolean eat = false;
		if ( keyCode == KeyEvent.KEYCODE_ENTER ) 
		{
			// Only the key-up of Enter is consumed; the key-down returns false and passes on to
			// the view.
			if ( event.getAction() == KeyEvent.ACTION_UP )
			{
				// dismiss soft keyboard
				final InputMethodManager imm = (InputMethodManager)
					composer.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
	            
	            // The token comes from subtitleEdit rather than from v, whichever view received
	            // the key.
	            imm.hideSoftInputFromWindow(composer.subtitleEdit.getWindowToken(), 0);
	            
				eat = true;
			}
		}
		
		return eat;
	}
}
