package com.lansavik.makemotivator.fragments;

import android.view.View;

import com.lansavik.makemotivator.R;

/**
 * The icon shows the poster's colour: like the platform bar's colour icon, it opens the customizer.
 */
class IconClickListener implements View.OnClickListener {
	final ActionBarCompatFragment fragment;

	IconClickListener(final ActionBarCompatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.performMenuItem(R.id.MenuItemCustomizer);
	}
}
