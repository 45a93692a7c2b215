package com.lansavik.makemotivator.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.lansavik.makemotivator.R;
import com.lansavik.makemotivator.ui.MainView;

import java.util.List;

/**
 * Lets the user choose an activity that takes a shared image. The choice goes to the main view's
 * sharePosterWith as the activity's package and class name.
 */
class ShareChooser {
	final Activity activity;

	ShareChooser(final Activity activity) {
		this.activity = activity;
	}

	void show(final MainView view) {
		final PackageManager packageManager = activity.getPackageManager();
		final Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		final List<ResolveInfo> targets = packageManager.queryIntentActivities(share, 0);
		// labels[i] belongs to targets.get(i), so the dialog's index picks the matching target; no
		// matches give a dialog with no items.
		final CharSequence[] labels = new CharSequence[targets.size()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = targets.get(i).loadLabel(packageManager);
		}
		new AlertDialog.Builder(activity)
			.setTitle(R.string.share_with)
			.setItems(labels, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// name is the activity's full class name, the form that Intent.setClassName
					// takes together with the package.
					final ActivityInfo target = targets.get(which).activityInfo;
					view.sharePosterWith(target.packageName, target.name);
				}
			})
			.show();
	}
}
