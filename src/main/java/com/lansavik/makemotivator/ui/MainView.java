package com.lansavik.makemotivator.ui;

import org.syvovio.app.ComponentListener;

/**
 * Actions the main screen offers: refresh, a titled message dialog and the menu destinations.
 */
public interface MainView extends ComponentListener {
	void refresh();
	void showDialog(String title, String message);
	void showSettings();
	void showAbout();
	void showRate();
	void showShare();
	void showFeedback();
}
