package com.lansavik.makemotivator.ui;

import com.lansavik.makemotivator.analytics.CustomVariable;

import org.syvovio.app.ComponentListener;

/**
 * Display side of sharing: one list entry at a time, plus message and error states that each carry
 * three labels.
 */
public interface ShareView extends ComponentListener {
	void showItem(int position, CustomVariable item);

	void showMessage(String primaryLabelText, String secondaryLabelText, String linkLabelText);

	void showError(String primaryLabelText, String secondaryLabelText, String linkLabelText);
}
