package com.lansavik.makemotivator.ui;

import org.syvovio.app.ComponentListener;

/**
 * Takes the poster's colour.
 */
public interface ProgressView extends ComponentListener {
	void setColor(int color);
}
