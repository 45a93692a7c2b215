/*
 * Component listener that is told when the tutorial finishes.
 */
package com.lansavik.makemotivator.ui;

import org.syvovio.app.ComponentListener;

public interface TutorialCallback extends ComponentListener {
	void onTutorialFinished();
}
