package com.lansavik.makemotivator.fragments;

import org.syvovio.widget.ColorPickerView.OnColorChangedListener;

/**
 * The picked colour shows on the poster at once.
 */
class ColorChangedListener implements OnColorChangedListener {
	final CustomizerFragment fragment;

	ColorChangedListener(final CustomizerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onColorChanged(int color) {
		fragment.setForecolor(color);
	}
}
