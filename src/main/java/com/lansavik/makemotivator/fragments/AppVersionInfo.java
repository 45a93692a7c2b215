/*
 * Reads the app's display name and version once at construction and serves them as strings, in a
 * form a WebView JavaScript bridge can call.
 */
package com.lansavik.makemotivator.fragments;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import com.lansavik.makemotivator.R;

class AppVersionInfo {
	private final String appName;
	private final String versionName;
	private final int versionCode;
	
	AppVersionInfo(Context c) {
		PackageManager manager = c.getPackageManager();
		PackageInfo info = null;
		try {
			info = manager.getPackageInfo("com.lansavik.makemotivator", 0);
		} catch (NameNotFoundException e1) { }
		
    	appName = c.getString(R.string.app_name);
    	// If the package lookup failed, info stays null and the version falls back to an empty
    	// name and code 0, so getVersionCode then returns "0".
    	if(info == null) {
    		versionName = "";
    		versionCode = 0;
    	} else {
    		versionName = info.versionName;
    		versionCode = info.versionCode;
    	}
	}
	public String getAppName() {
		return appName;
	}
	public String getVersionCode() {
		return Integer.toString(versionCode);
	}
	public String getVersionName() {
		return versionName;
	}
}
