package com.lorletro.cmmsociety;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the weekly reminder alarms set by Reminder_Page and Reminder_Second_Page and starts
 * NotificationService, which posts the notification.
 */
public class AlarmNotificationReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		context.startService(new Intent(context, NotificationService.class));
	}
}
