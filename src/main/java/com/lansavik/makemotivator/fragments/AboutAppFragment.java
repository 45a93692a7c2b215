/*
 * Shows an about screen: a transparent WebView loads a bundled HTML page with JavaScript on, and
 * the page can read the app name and version through an AppVersionInfo object exposed under the
 * name AppVersionInfo. The close button gets its own click listener.
 */
package com.lansavik.makemotivator.fragments;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.lansavik.makemotivator.R;

public class AboutAppFragment extends FragmentBase {

	Button closeButton;
	WebView contentsWebView;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_aboutapp;
	}

	@Override
	protected void onViewInflated(View root) {
		bindViews(root);
		setUpWebView();
	}

	private void setUpWebView() {
		closeButton.setOnClickListener(new CloseClickListener(this));
		
		contentsWebView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
		WebSettings webSettings = contentsWebView.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setJavaScriptEnabled(true);
		
		Object appVersionInfo = new AppVersionInfo(getActivity());
		// Registered before loadUrl so the page's scripts can find the AppVersionInfo object when
		// the page first runs.
		contentsWebView.addJavascriptInterface(appVersionInfo, "AppVersionInfo");
		contentsWebView.loadUrl("file:///android_asset/about/index.html");

		contentsWebView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
	}

	private void bindViews(View root) {
		closeButton = (Button) root.findViewById(R.id.CloseButton);
		contentsWebView = (WebView) root.findViewById(R.id.AboutAppContentsWebView);

	}

}
