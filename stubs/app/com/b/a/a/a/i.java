package com.b.a.a.a;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics tracker library, which can't be had here. It sends nothing: it only
 * logs, under the tag "Tracker", what the app gives it.
 */
public class i {
	private static final i instance = new i();

	public static i a() {
		return instance;
	}

	public void a(String accountId, Context context) {
		Log.i("Tracker", "start " + accountId);
	}

	public void a(String page) {
		Log.i("Tracker", "page " + page);
	}

	public void a(String category, String action, String label, int value) {
		Log.i("Tracker", "event " + category + "/" + action + "/" + label + "/" + value);
	}

	public void b() {
		Log.i("Tracker", "dispatch");
	}

	public void d() {
		Log.i("Tracker", "stop");
	}
}
