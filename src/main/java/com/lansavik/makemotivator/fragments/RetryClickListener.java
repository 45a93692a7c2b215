package com.lansavik.makemotivator.fragments;

import android.view.View;

/**
 * A tap anywhere on the message dismisses it.
 */
class RetryClickListener implements View.OnClickListener {
	final FullscreenToastFragment fragment;

	RetryClickListener(final FullscreenToastFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.dismiss();
	}
}
