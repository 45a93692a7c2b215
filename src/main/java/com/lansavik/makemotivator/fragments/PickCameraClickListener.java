/*
 * A tap handler for PictureControlsFragment that forwards the camera request to each MainView
 * component the fragment finds.
 */
package com.lansavik.makemotivator.fragments;

import android.view.View;

import com.lansavik.makemotivator.ui.MainView;

import java.util.ArrayList;

/**
 * Asks the main view for a picture from the camera.
 */
class PickCameraClickListener implements View.OnClickListener {
	final PictureControlsFragment fragment;

	PickCameraClickListener(final PictureControlsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// The cast types the fragment's component list; with no MainView components the tap does
		// nothing.
		for (MainView listener : (ArrayList<MainView>) fragment.getComponents(MainView.class)) {
			listener.pickCameraPicture();
		}
	}
}
