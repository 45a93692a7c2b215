package com.lansavik.makemotivator.fragments;

import android.view.View;

/**
 * Closes the customizer, giving the poster back its colour from before.
 */
class CancelClickListener implements View.OnClickListener {
	final CustomizerFragment fragment;

	CancelClickListener(final CustomizerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.useSelectedColor = false;
		fragment.goBack();
	}
}
