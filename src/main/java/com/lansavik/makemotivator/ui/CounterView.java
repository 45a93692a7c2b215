package com.lansavik.makemotivator.ui;

import org.syvovio.app.ComponentListener;

/**
 * Gives the poster's colour, and stops a colour extraction still under way.
 */
public interface CounterView extends ComponentListener {
	int getColor();
	
	void stopColorExtraction();
}
