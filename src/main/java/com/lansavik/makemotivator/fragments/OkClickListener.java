/*
 * Sets the flag before calling goBack; CancelClickListener makes the same call with false, so the
 * flag tells which button closed the customizer.
 */
package com.lansavik.makemotivator.fragments;

import android.view.View;

/**
 * Closes the customizer, keeping the picked colour.
 */
class OkClickListener implements View.OnClickListener {
	final CustomizerFragment fragment;

	OkClickListener(final CustomizerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.useSelectedColor = true;
		fragment.goBack();
	}
}
