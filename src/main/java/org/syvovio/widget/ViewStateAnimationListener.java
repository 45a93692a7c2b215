/*
 * Shows the view when an animation starts and applies a chosen visibility when it ends, which
 * stays visible unless changed.
 */
package org.syvovio.widget;

import android.view.View;
import android.view.animation.Animation;

public class ViewStateAnimationListener implements
		 Animation.AnimationListener {
	private final View _view;
	
	private int _endVisibility = View.VISIBLE;
	
	public ViewStateAnimationListener(View view) {
		_view = view;
	}
	
	/**
	 * Takes a View visibility constant such as GONE; it must be set before the animation ends to
	 * take effect.
	 */
	public void setVisibilityOnEnd(int visibility) {
		_endVisibility = visibility;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		_view.setVisibility(_endVisibility);
	}

	@Override
	public void onAnimationRepeat(Animation animation) { }

	@Override
	public void onAnimationStart(Animation animation) {
		_view.setVisibility(View.VISIBLE);
	}
}
