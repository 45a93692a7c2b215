package com.lansavik.makemotivator.fragments;

import android.view.View;

import com.lansavik.makemotivator.R;

/**
 * Opens the customizer, as the menu's customizer item does.
 */
class CustomizerClickListener implements View.OnClickListener {
	final ActionBarCompatFragment fragment;

	CustomizerClickListener(final ActionBarCompatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.performMenuItem(R.id.MenuItemCustomizer);
	}
}
