/*
 * Shows picture buttons for picking from the gallery, taking a photo and rotating, and attaches
 * each button's click listener after the views are bound.
 */
package com.lansavik.makemotivator.fragments;

import android.view.View;
import android.widget.ImageButton;

import com.lansavik.makemotivator.R;

public class PictureControlsFragment extends FragmentBase {
	protected ImageButton pickGalleryButton;
	protected ImageButton pickCameraButton;
	protected ImageButton rotateButton;

	private void bindListeners() {
		// Each button is optional: findViewById gives null for an id the inflated layout lacks,
		// and such a button is simply skipped.
		if (pickGalleryButton != null)
			pickGalleryButton.setOnClickListener(new PickGalleryClickListener(this));
		if (pickCameraButton != null)
			pickCameraButton.setOnClickListener(new PickCameraClickListener(this));

		if (rotateButton != null) {
			rotateButton.setOnClickListener(new RotateClickListener(this));
		}
	}

	private void bindViews(View root) {
		pickGalleryButton = (ImageButton) root.findViewById(R.id.PickFromGalleryImageButton);
		pickCameraButton = (ImageButton) root.findViewById(R.id.PickFromCameraImageButton);
		rotateButton = (ImageButton) root.findViewById(R.id.RotateImageImageButton);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_picturecontrols;
	}

	@Override
	protected void onViewInflated(View root) {
		bindViews(root);
		bindListeners();
	}
}
