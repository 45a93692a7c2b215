/*
 * Lets a plain view act as a menu entry: a click goes to the activity's onOptionsItemSelected with
 * the item bound at construction.
 */
package com.lansavik.makemotivator.activities;

import android.view.MenuItem;
import android.view.View;

class MenuItemClickListener implements View.OnClickListener {
	
	final MainActivity activity;
	private final MenuItem item;

	MenuItemClickListener(MainActivity activity, MenuItem item) {
		this.activity = activity;
		this.item = item;		
	}
	
	@Override
	public void onClick(View view) {
		activity.onOptionsItemSelected(item);
	}
}
