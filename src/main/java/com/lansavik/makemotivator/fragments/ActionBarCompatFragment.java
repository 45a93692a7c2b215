/*
 * Draws an action-bar-like strip of image buttons and wires each one present in the layout to its
 * own click listener. onViewInflated binds the views first and then the listeners, so the null
 * checks see the buttons already looked up. performMenuItem lets those listeners trigger the same
 * handling as choosing that item in the activity's options menu.
 */
package com.lansavik.makemotivator.fragments;

import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import com.lansavik.makemotivator.R;
import com.lansavik.makemotivator.ui.ProgressView;

public class ActionBarCompatFragment extends FragmentBase {

	protected ImageButton overflowButton;
	protected ImageButton customizerButton;
	protected ImageButton iconButton;
	protected ImageButton shareButton;
	protected ImageButton saveButton;

	final ProgressView listener = new ActionBarCompatListener(this);

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_actionbarcompat;
	}

	@Override
	protected void onViewInflated(View root) {
		bindViews(root);
		bindListeners();
	}

	private void bindListeners() {
		// findViewById returns null when the layout has no view with that id, so a layout variant
		// can leave out any of these buttons, and such a button simply gets no listener.
		if (saveButton != null) {
			saveButton.setOnClickListener(new SaveClickListener(this));
		}
		if (shareButton != null) {
			shareButton.setOnClickListener(new ShareClickListener(this));
		}
		if (customizerButton != null) {
			customizerButton.setOnClickListener(new CustomizerClickListener(this));
		}
		if (iconButton != null) {
			iconButton.setOnClickListener(new IconClickListener(this));
		}
		if (overflowButton != null) {
			overflowButton.setOnClickListener(new OverflowClickListener(this));
		}
	}

	/**
	 * Does what the activity's menu item with that id does.
	 */
	void performMenuItem(int itemId) {
		// The final 0 passes no flags to the options-panel action.
		getActivity().getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, itemId, 0);
	}

	private void bindViews(View root) {
		saveButton = (ImageButton) root.findViewById(R.id.ActionBarCompatSaveImageButton);
		shareButton = (ImageButton) root.findViewById(R.id.ActionBarCompatShareImageButton);
		iconButton = (ImageButton) root.findViewById(R.id.ActionBarCompatIconImageButton);
		customizerButton = (ImageButton) root.findViewById(R.id.ActionBarCompatCustomizerImageButton);
		overflowButton = (ImageButton) root.findViewById(R.id.ActionBarCompatOverflowImageButton);
	}
}
