/*
 * Base for the app's fragments: subclasses give a layout id and bind their views in
 * onViewInflated, which onCreateView calls right after inflation. Between onAttach and onDetach
 * the fragment is registered with the activity's ComponentDispatcher, and getComponents asks it
 * for the registered components of a type. Outside that window the lookup yields an empty list, so
 * the broadcast methods do nothing. Instances are retained across configuration changes.
 */
package com.lansavik.makemotivator.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.makemotivator.R;
import com.lansavik.makemotivator.ui.ShareView;

import java.util.ArrayList;

import org.syvovio.app.ComponentDispatcher;

public abstract class FragmentBase extends Fragment {
	private ComponentDispatcher dispatcher = null;

	protected abstract int getLayoutId();

	protected abstract void onViewInflated(View root);

	@SuppressWarnings("unchecked")
	protected ArrayList getComponents(Class componentType) {
		if (dispatcher == null)
			return new ArrayList();
		else
			return dispatcher.getComponents(componentType);
	}

	public void broadcastNonInteractiveEvent(String category, String action, String label) {
		for (ShareView listener : (ArrayList<ShareView>) getComponents(ShareView.class)) {
			listener.trackNonInteractiveEvent(category, action, label);
		}
	}

	public void broadcastEvent(String category, String action, String label) {
		for (ShareView listener : (ArrayList<ShareView>) getComponents(ShareView.class)) {
			listener.trackEvent(category, action, label);
		}
	}

	protected void goBack() {
		getFragmentManager().popBackStack();
	}

	protected boolean isTablet() {
		return getResources().getBoolean(R.bool.IsTablet);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		dispatcher = ComponentDispatcher.get(activity);
		dispatcher.register(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A retained instance keeps its fields when the activity is recreated; only the view is
		// built again through onCreateView.
		setRetainInstance(true);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int layout = getLayoutId();
		// A layout id of -1 means the fragment has no view, and onViewInflated is then never
		// called.
		if (layout != -1) {
			View root = inflater.inflate(layout, container, false);
			onViewInflated(root);
			return root;
		}
		return null;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		dispatcher.unregister(this);
		dispatcher = null;
	}
}
