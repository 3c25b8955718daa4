/*
 * Robolectric tests of weekly medication reminders across Reminder_Second_Page, Reminder_Page, the
 * alarms, AlarmNotificationReceiver and NotificationService. saveReminder drives the edit page's
 * wheels and day views and saves; insertReminder writes a row directly through
 * DBAdapter.alram_data; firstRow and switchFirstRow act on the first row of Reminder_Page's list.
 * Scheduled alarms are read from the shadow AlarmManager for their interval, weekday and hour. The
 * tests cover saving and firing a reminder, switching it off and on, the date picker, a reminder
 * for today at an earlier hour, editing, and reuse of row views.
 */
package com.lorletro.cmmsociety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The shadow of the application's AlarmManager, inspected for the alarms the pages schedule.
	 */
	private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

	/**
	 * Ordered Sunday first, so DAY_VIEWS[DAY_OF_WEEK - 1] is today's view, because Calendar.SUNDAY
	 * is 1.
	 */
	static final int[] DAY_VIEWS = { R.id.image_sunday2, R.id.image_monday2, R.id.image_tuesday2,
			R.id.image_wednesday2, R.id.image_thrusday2, R.id.image_friday2, R.id.image_satureday2 };

	/** Saves a reminder for hour item (0 = 1 o'clock), minute 05, am (0) or pm (1), 2 pills, on the given weekday views. */
	private void saveReminder(int hour, int ampm, int... dayViews) {
		Reminder_Second_Page page = Robolectric.buildActivity(Reminder_Second_Page.class).setup().get();
		((WheelView) page.findViewById(R.id.hour)).setCurrentItem(hour);
		((WheelView) page.findViewById(R.id.mins)).setCurrentItem(4);
		((WheelView) page.findViewById(R.id.ampm)).setCurrentItem(ampm);
		// Hour item 6, minute item 4 and pm give the 07:05 pm that later appears in the list and
		// as hour 19.
		page.findViewById(R.id.textview_time).performClick();
		for (int day : dayViews)
			page.findViewById(day).performClick();
		page.findViewById(R.id.button2_wheel2).performClick();
		// Item 1 of number1 gives the 2 pills that are later shown as "Pill:2".
		page.findViewById(R.id.textview_pill).performClick();
		((WheelView) page.findViewById(R.id.number1)).setCurrentItem(1);
		page.findViewById(R.id.button2_wheel).performClick();
		page.findViewById(R.id.textview_complete).performClick();
		// The page finishes itself once the reminder is complete.
		assertTrue(page.isFinishing());
	}

	/** Stores a 2-pill reminder for Monday at 07:05 pm with the given date, date flag and switch. */
	private long insertReminder(String date, int dateFlag, int switchOn) {
		DBAdapter db = new DBAdapter(app).open();
		// Returns the new row ID, which serves as the "id" extra when this reminder is opened for
		// editing.
		long id = db.alram_data("0", "50", "0", "0", "0", "2", "07:05 pm", date, dateFlag, 1, 1, 0, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, switchOn, 1);
		db.close();
		return id;
	}

	private View firstRow(Reminder_Page list) {
		// Running the looper lets the list lay out its rows before getChildAt(0) is read.
		shadowOf(Looper.getMainLooper()).idle();
		return ((ListView) list.findViewById(R.id.listView1)).getChildAt(0);
	}

	/** Taps the row's on/off image and confirms with YES. */
	private void switchFirstRow(Reminder_Page list) {
		firstRow(list).findViewById(R.id.image_big_check).performClick();
		// YES confirms the switch.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void savedReminderIsListedFiresWeeklyNotifiesAndSwitchesOff() throws Exception {
		// Monday and Wednesday at 07:05 pm, so one alarm per chosen day is expected.
		saveReminder(6, 1, R.id.image_monday2, R.id.image_wednesday2);

		Set<Integer> days = new HashSet<Integer>();
		Calendar at = Calendar.getInstance();
		for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
			// Seven days in milliseconds, 604800000: every alarm repeats weekly.
			assertEquals(7L * 24 * 60 * 60 * 1000, alarm.interval);
			at.setTimeInMillis(alarm.triggerAtTime);
			days.add(at.get(Calendar.DAY_OF_WEEK));
		}
		assertEquals(2, alarms.getScheduledAlarms().size());
		assertEquals(new HashSet<Integer>(Arrays.asList(Calendar.MONDAY, Calendar.WEDNESDAY)), days);

		Reminder_Page list = Robolectric.buildActivity(Reminder_Page.class).setup().get();
		View row = firstRow(list);
		assertEquals("07:05 pm", ((TextView) row.findViewById(R.id.textview_time_reminder1)).getText().toString());
		assertTrue(((TextView) row.findViewById(R.id.textview_alarm_heder_reminder1)).getText().toString()
				.startsWith("1. Pill:2"));

		// Fires the next alarm's PendingIntent; once the looper runs, the started
		// NotificationService is created and run by hand.
		alarms.peekNextScheduledAlarm().operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		Robolectric.buildService(NotificationService.class, shadowOf(app).getNextStartedService()).create()
				.startCommand(0, 1);
		Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getAllNotifications().get(0);
		// Tapping the notification opens Reminder_Page.
		assertEquals(Reminder_Page.class.getName(),
				shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

		// Switching the row off cancels both weekday alarms.
		switchFirstRow(list);
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}

	@Test
	public void switchingPmReminderBackOnKeepsEveningHour() {
		saveReminder(6, 1, R.id.image_sunday2);
		Reminder_Page list = Robolectric.buildActivity(Reminder_Page.class).setup().get();
		// Off, then on again: rescheduling has to rebuild the time from the stored "07:05 pm"
		// without losing pm.
		switchFirstRow(list);
		switchFirstRow(list);

		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarms.peekNextScheduledAlarm().triggerAtTime);
		// 7 pm is 19 on the 24-hour clock.
		assertEquals(19, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(5, at.get(Calendar.MINUTE));
	}

	@Test
	public void datePickerOpensOnTodayAndKeepsDatesOfThisMonth() {
		Reminder_Second_Page page = Robolectric.buildActivity(Reminder_Second_Page.class).setup().get();
		// Tapping the date text opens a DatePickerDialog.
		page.findViewById(R.id.textview_date_upper_1).performClick();
		DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
		Calendar now = Calendar.getInstance();
		int month = now.get(Calendar.MONTH);
		assertEquals(month, picker.getMonth());

		// Moves to a date next year and then back to today; the month must end up as this month.
		picker.updateDate(now.get(Calendar.YEAR) + 1, month, 1);
		picker.updateDate(now.get(Calendar.YEAR), month, now.get(Calendar.DAY_OF_MONTH));
		assertEquals(month, picker.getMonth());
	}

	@Test
	public void reminderTodayAtAnEarlierHourFirstFiresInTheFuture() {
		long now = System.currentTimeMillis();
		// Hour item 11 with am is 12:05 am, earlier than the current time except in the first
		// minutes after midnight, so today's alarm must not be set in the past.
		saveReminder(11, 0, DAY_VIEWS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]);
		assertTrue(alarms.peekNextScheduledAlarm().triggerAtTime > now);

		Reminder_Page list = Robolectric.buildActivity(Reminder_Page.class).setup().get();
		switchFirstRow(list);
		switchFirstRow(list);
		// The first trigger is still in the future after switching off and on.
		assertTrue(alarms.peekNextScheduledAlarm().triggerAtTime > now);
	}

	@Test
	public void editingReminderCancelsTheDeselectedDayAndKeepsItsDate() {
		saveReminder(6, 1, R.id.image_monday2, R.id.image_wednesday2);
		// Edit mode takes the row ID as a string extra; "1" is the reminder just saved.
		Intent edit = new Intent(app, Reminder_Second_Page.class).putExtra("id", "1");
		Reminder_Second_Page page = Robolectric.buildActivity(Reminder_Second_Page.class, edit).setup().get();
		// Tapping Monday again deselects it, so completing leaves only Wednesday's alarm.
		page.findViewById(R.id.image_monday2).performClick();
		page.findViewById(R.id.textview_complete).performClick();
		assertEquals(1, alarms.getScheduledAlarms().size());
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarms.peekNextScheduledAlarm().triggerAtTime);
		assertEquals(Calendar.WEDNESDAY, at.get(Calendar.DAY_OF_WEEK));

		// A stored date with a trailing space and date flag 0 must be shown exactly as stored.
		edit.putExtra("id", "" + insertReminder("12/25/2030 ", 0, 1));
		page = Robolectric.buildActivity(Reminder_Second_Page.class, edit).setup().get();
		assertEquals("12/25/2030 ", ((TextView) page.findViewById(R.id.textview_date)).getText().toString());
	}

	@Test
	public void reminderRowsKeepTheirOwnListAndClearTheCheckOfASwitchedOffRow() {
		// One row switched on, one switched off.
		insertReminder("0", 1, 1);
		insertReminder("0", 1, 0);
		Reminder_Page page = Robolectric.buildActivity(Reminder_Page.class).setup().get();
		ListView lv = (ListView) page.findViewById(R.id.listView1);
		// Building another IconicAdapterColor1 with an empty list must not change the rows shown
		// by the page's adapter.
		new IconicAdapterColor1(page, new ArrayList<HashMap<String, String>>(), R.layout.list_row_reminder,
				new String[0], new int[0]);
		View on = lv.getAdapter().getView(0, null, lv);
		assertEquals("1", ((TextView) on.findViewById(R.id.textView1)).getText().toString());
		// Row 0's view is reused as convertView for row 1, so the switched-off row has to clear
		// the check image left by the switched-on row.
		View off = lv.getAdapter().getView(1, on, lv);
		assertNull(((ImageView) off.findViewById(R.id.image_big_check)).getDrawable());
	}
}
