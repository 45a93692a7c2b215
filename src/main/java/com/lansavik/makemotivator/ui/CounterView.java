package com.lansavik.makemotivator.ui;

import org.syvovio.app.ComponentListener;

/**
 * View holding a count that callers can read and reset.
 */
public interface CounterView extends ComponentListener {
	int getCount();
	
	void reset();
}
