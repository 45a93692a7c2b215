package com.lansavik.makemotivator.ui;

import com.lansavik.makemotivator.analytics.CustomVariable;

import org.syvovio.app.ComponentListener;

/**
 * Where the app's analytics go: a poster's custom variables, and events of a category, action
 * and label.
 */
public interface ShareView extends ComponentListener {
	void setCustomVariable(int customVariableId, CustomVariable variable);

	void trackEvent(String category, String action, String label);

	void trackNonInteractiveEvent(String category, String action, String label);
}
