/*
 * Posts a status-bar notification when a poster upload finishes; tapping it opens the given
 * view-image intent and dismisses the notification. One builder is created per notifier and
 * reused, so each call sets every field it needs again.
 */
package com.lansavik.makemotivator.upload;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.lansavik.makemotivator.R;

import java.security.SecureRandom;

public class UploadNotifier {

	private static SecureRandom random = new SecureRandom();
	
	private final NotificationManager notificationManager;
	private final Context context;
	
	private final NotificationCompat.Builder notificationBuilder;
	
	public UploadNotifier(Context service)
	{
		context = service;
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationBuilder = new NotificationCompat.Builder(context);
	}
	
	private void showNotification(int id) {
		notificationManager.notify(id, notificationBuilder.getNotification());
	}
	
	private CharSequence getText(int textId) {
		return context.getText(textId);
	}
	
	public void showUploadComplete(CharSequence subject, Intent viewImageIntent) {	
		notificationBuilder.setTicker(getText(R.string.upload_complete))
        	.setContentText(getText(R.string.click_to_view_image))
        	.setContentTitle(subject + " " + getText(R.string.upload_complete))
        	.setSmallIcon(android.R.drawable.stat_sys_upload_done)
        	.setAutoCancel(true)
        	.setOngoing(false);
		
		// FLAG_ONE_SHOT lets the PendingIntent fire once; FLAG_UPDATE_CURRENT puts the new
		// intent's extras into a matching existing PendingIntent, since request code 0 is reused
		// each time.
		final int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, viewImageIntent, flags);
		notificationBuilder.setContentIntent(contentIntent);
		
        // A random id gives each finished upload its own notification instead of replacing the
        // last one posted.
        showNotification(random.nextInt());
	}
}
