package com.lansavik.makemotivator.fragments;

import com.lansavik.makemotivator.ui.ProgressView;
import com.lansavik.makemotivator.util.ColorHelper;

/**
 * Tints the icon button with the poster's colour, as ActionBarIconListener tints the platform
 * bar's icon.
 */
class ActionBarCompatListener implements ProgressView {
	final ActionBarCompatFragment fragment;

	ActionBarCompatListener(final ActionBarCompatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void setColor(int color) {
		if (fragment.iconButton != null) {
			ColorHelper.setBackgroundTint(fragment.iconButton, fragment.iconButton.getDrawable(), ColorHelper.translucent(color));
		}
	}
}
