package com.lansavik.makemotivator.ui;

import org.syvovio.app.ComponentListener;

/**
 * Receives progress updates; the caller sets the meaning and range of amount.
 */
public interface ProgressView extends ComponentListener {
	void setProgress(int amount);
}
