package com.lansavik.makemotivator.fragments;

import android.view.View;

import com.lansavik.makemotivator.R;

/**
 * Saves the poster, as the menu's save item does.
 */
class SaveClickListener implements View.OnClickListener {
	final ActionBarCompatFragment fragment;

	SaveClickListener(final ActionBarCompatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.performMenuItem(R.id.MenuItemSave);
	}
}
