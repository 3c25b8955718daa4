/*
 * Posts one notification each time the service is started; tapping it opens Reminder_Page and
 * clears it. The service accepts no bindings.
 */
package com.lorletro.cmmsociety;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class NotificationService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		NotificationManager mNotificationManager = (NotificationManager) getApplicationContext()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		PendingIntent pi = PendingIntent
				.getActivity(getApplicationContext(), 0, new Intent(getApplicationContext(), Reminder_Page.class), 0);
		Notification mNotification = new Notification.Builder(getApplicationContext()).setSmallIcon(R.drawable.ic_launcher)
				.setTicker(getApplicationContext().getString(R.string.app_name)).setWhen(System.currentTimeMillis())
				.setContentTitle(getApplicationContext().getString(R.string.app_name)).setContentText("Jai Sri Ram")
				.setContentIntent(pi).build();
		// Adds the auto-cancel and lights flags on top of whatever the builder set, rather than
		// replacing them.
		mNotification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
		// The fixed id 1 means each start replaces the previous notification instead of stacking a
		// new one.
		mNotificationManager.notify(1, mNotification);
		// If the process is killed, the system does not recreate the service until it is started
		// again.
		return Service.START_NOT_STICKY;
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
