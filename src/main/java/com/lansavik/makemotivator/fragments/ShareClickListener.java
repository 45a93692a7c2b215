package com.lansavik.makemotivator.fragments;

import android.view.View;

import com.lansavik.makemotivator.R;

/**
 * Shares the poster, as the menu's share item does.
 */
class ShareClickListener implements View.OnClickListener {
	final ActionBarCompatFragment fragment;

	ShareClickListener(final ActionBarCompatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.performMenuItem(R.id.MenuItemShare);
	}
}
