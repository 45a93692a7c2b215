/*
 * Full-screen message with an action button: a tap anywhere on the root goes to
 * RetryClickListener, a tap on the button goes to ActionClickListener, and dismiss pops the back
 * stack.
 */
package com.lansavik.makemotivator.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lansavik.makemotivator.R;

public class FullscreenToastFragment extends FragmentBase {
	RelativeLayout rootLayout;
	Button actionButton;

	private void bindViews(View root) {
		rootLayout = (RelativeLayout) root.findViewById(R.id.FullscreenToastFragmentRoot);
		actionButton = (Button) root.findViewById(R.id.ActionButton);
	}

	private void bindListeners() {
		rootLayout.setOnClickListener(new RetryClickListener(this));
		actionButton.setOnClickListener(new ActionClickListener(this));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_fullscreentoast;
	}

	@Override
	protected void onViewInflated(View root) {
		bindViews(root);
		bindListeners();
	}

	/**
	 * Empty by default; subclasses may override it.
	 */
	protected void onDismiss() {
	}

	protected void dismiss() {
		goBack();
	}

}
