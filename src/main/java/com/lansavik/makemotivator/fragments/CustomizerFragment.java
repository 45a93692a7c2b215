/*
 * Lets the user pick a poster foreground color with a live preview. On first creation refreshState
 * copies the current color from the CounterView components into CustomizerState as both original
 * and selected; after recreation the state comes from the saved Bundle instead. Picker changes go
 * through ColorChangedListener, and setForecolor pushes each color to every ProgressView
 * component. When the fragment is being removed, onPause commits either the selected or the
 * original color and tells the ViewListener components that the customizer closed.
 */
package com.lansavik.makemotivator.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lansavik.makemotivator.R;
import com.lansavik.makemotivator.ui.CounterView;
import com.lansavik.makemotivator.ui.ProgressView;
import com.lansavik.makemotivator.ui.ViewListener;

import java.util.ArrayList;

import org.syvovio.widget.ColorPickerView;
import org.syvovio.widget.ColorPickerView.OnColorChangedListener;

public class CustomizerFragment extends FragmentBase {
	CustomizerState state = new CustomizerState();

	protected Button okButton;
	protected Button cancelButton;
	protected Button moreSettingsButton;
	protected ColorPickerView colorPicker;

	final OnColorChangedListener colorChangedListener = new ColorChangedListener(this);
	boolean useSelectedColor = false;

	private void restoreState(Bundle toRead) {
		// The Parcelable under "CustomizerState" replaces the whole state object, so both colors
		// come back as they were saved.
		state = toRead.getParcelable("CustomizerState");
	}

	private void saveState(Bundle toWrite) {
		toWrite.putParcelable("CustomizerState", state);
	}

	private void bindViews(View root) {
		okButton = (Button) root.findViewById(R.id.CustomizerOkButton);
		cancelButton = (Button) root.findViewById(R.id.CustomizerCancelButton);
		moreSettingsButton = (Button) root.findViewById(R.id.CustomizerMoreSettingsButton);

		colorPicker = (ColorPickerView) root.findViewById(R.id.PosterForecolorColorPickerView);
	}

	private void bindListeners() {
		colorPicker.setOnColorChangedListener(colorChangedListener);
		okButton.setOnClickListener(new OkClickListener(this));
		cancelButton.setOnClickListener(new CancelClickListener(this));
		moreSettingsButton.setOnClickListener(new MoreSettingsClickListener(this));
	}

	/**
	 * Runs only on removal. It applies the selected color if useSelectedColor is set, otherwise the
	 * original one.
	 */
	private void commitChoice() {
		if (useSelectedColor)
			setForecolor(state.selectedColor);
		else
			setForecolor(state.originalColor);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_customizer;
	}

	public CustomizerFragment() {
	}

	/**
	 * Also records the color as selected, so when commitChoice applies the original color,
	 * selectedColor ends up equal to originalColor.
	 */
	public void setForecolor(int color) {
		state.selectedColor = color;

		for (ProgressView listener : (ArrayList<ProgressView>) getComponents(ProgressView.class)) {
			listener.setColor(color);
		}
	}

	@Override
	protected void onViewInflated(View root) {
		bindViews(root);
		bindListeners();
	}

	protected void notifyOpened() {
		for (ViewListener listener : (ArrayList<ViewListener>) getComponents(ViewListener.class)) {
			listener.onOpened();
		}
	}

	protected void notifyClosed() {
		for (ViewListener listener : (ArrayList<ViewListener>) getComponents(ViewListener.class)) {
			listener.onClosed();
		}
	}

	public void refreshState() {
		// With several CounterView components each one overwrites the last, so the last one
		// returned decides both colors; with none, the state keeps its defaults.
		for (CounterView listener : (ArrayList<CounterView>) getComponents(CounterView.class)) {
			state.originalColor = listener.getColor();
			state.selectedColor = listener.getColor();
		}
	}

	public void stopColorExtraction() {
		for (CounterView listener : (ArrayList<CounterView>) getComponents(CounterView.class)) {
			listener.stopColorExtraction();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (savedInstanceState != null) {
			restoreState(savedInstanceState);
		} else {
			refreshState();
		}
		notifyOpened();
	}

	@Override
	public void onPause() {
		super.onPause();
		// isRemoving is true only when the fragment is leaving, not on a plain pause such as the
		// screen turning off, so the color is committed and the listeners are notified only on
		// removal.
		if(isRemoving()) {
			commitChoice();
			notifyClosed();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// On every resume, not just the first one.
		stopColorExtraction();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		saveState(outState);
	}
}
