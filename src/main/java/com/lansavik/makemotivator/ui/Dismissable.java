/*
 * Component listener for anything that can be told to dismiss itself.
 */
package com.lansavik.makemotivator.ui;

import org.syvovio.app.ComponentListener;

public interface Dismissable extends ComponentListener {
	void dismiss();
}
