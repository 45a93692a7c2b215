package com.lansavik.makemotivator.ui;

import org.syvovio.app.ComponentListener;

/**
 * Hears the main screen's moments: the app's first run, and the customizer opening and closing.
 */
public interface ViewListener extends ComponentListener {
	void onFirstRun();

	void onOpened();

	void onClosed();
}
