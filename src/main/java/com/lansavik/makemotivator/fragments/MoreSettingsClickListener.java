/*
 * A customizer button's tap handler; the preferences screen starts from the fragment, with the
 * fragment's host activity as the intent's context.
 */
package com.lansavik.makemotivator.fragments;

import android.content.Intent;
import android.view.View;

import com.lansavik.makemotivator.activities.MainPreferencesActivity;

/**
 * Opens the preferences screen.
 */
class MoreSettingsClickListener implements View.OnClickListener {
	final CustomizerFragment fragment;

	MoreSettingsClickListener(final CustomizerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.startActivity(new Intent(fragment.getActivity(), MainPreferencesActivity.class));
	}
}
