/*
 * A tap handler for ActionBarCompatFragment; it asks the fragment's host activity to show its
 * options menu.
 */
package com.lansavik.makemotivator.fragments;

import android.view.View;

/**
 * Opens the activity's menu.
 */
class OverflowClickListener implements View.OnClickListener {
	final ActionBarCompatFragment fragment;

	OverflowClickListener(final ActionBarCompatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.getActivity().openOptionsMenu();
	}
}
