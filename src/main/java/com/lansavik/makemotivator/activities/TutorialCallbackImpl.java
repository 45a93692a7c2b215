/*
 * Adapts TutorialCallback to TutorialActivity by forwarding the finished-tutorial notice to its
 * completeTutorial method.
 */
package com.lansavik.makemotivator.activities;

import com.lansavik.makemotivator.ui.TutorialCallback;

class TutorialCallbackImpl implements TutorialCallback {
	final TutorialActivity activity;
	
	TutorialCallbackImpl(TutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTutorialFinished() {
		activity.completeTutorial();
	}
}
