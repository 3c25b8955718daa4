/*
 * Shows the stored medication reminders as a list and lets the user open one for editing or switch
 * it on and off. getAllAlarmData reads every alarm row from DBAdapter into listdata, one map per
 * row, and onCreate, onResume and the toggle each build a new IconicAdapterColor1 from it. The
 * toggle asks for confirmation, writes the new state, then cancels or schedules weekly
 * AlarmManager broadcasts to AlarmNotificationReceiver, one per weekday. Each broadcast uses
 * request code id * 7 + day, so cancelAlarm and setAlarmOnDay address the same PendingIntent.
 * listdata is shared state: the list click indexes it by row position and the toggle by reminder
 * id minus one.
 */
package com.lorletro.cmmsociety;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class Reminder_Page extends Activity {

	RelativeLayout relative1;
	/**
	 * Rows from getAllAlarmData, each mapping id, time, head, the seven day flags su to sa and
	 * al_on to strings. It is replaced on every reload, so handlers must read it when they run
	 * rather than keep an earlier row.
	 */
	ArrayList<HashMap<String, String>> listdata = new ArrayList<HashMap<String, String>>();

	TextView txtvw1, txtvw2;
	ImageView[] imgvw = new ImageView[8];

	int[] img_id = { R.id.image_sunday_reminder1, R.id.image_monday_reminder1,
			R.id.image_tuesday_reminder1, R.id.image_wednesday_reminder1,
			R.id.image_thrusday_reminder1, R.id.image_friday_reminder1,
			R.id.image_satureday_reminder1, R.id.image_big_check };

	int mark[] = { 1, 1, 1 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reminder);
		listdata = getAllAlarmData();

		// The key array and the view id array pair up by position: al_on feeds the big check
		// image, time and head the two text views, and su to sa the seven day images. The same
		// mapping appears in onResume and after a toggle, so a change here must be made in all
		// three places.
		IconicAdapterColor1 adapter = new IconicAdapterColor1(this, listdata,
				R.layout.list_row_reminder, new String[] { "al_on", "time",
						"head", "su", "mo", "tu", "we", "th", "fr", "sa" },
				new int[] { R.id.image_big_check,
						R.id.textview_time_reminder1,
						R.id.textview_alarm_heder_reminder1,
						R.id.image_sunday_reminder1,
						R.id.image_monday_reminder1,
						R.id.image_tuesday_reminder1,
						R.id.image_wednesday_reminder1,
						R.id.image_thrusday_reminder1,
						R.id.image_friday_reminder1,
						R.id.image_satureday_reminder1 });
		ListView lv = (ListView) findViewById(R.id.listView1);
		lv.setAdapter(adapter);
		// p is the row position and indexes listdata directly. The id extra carries the reminder's
		// stored id, not the position.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View arg1, int p,
					long arg3) {

				final Intent i = new Intent(Reminder_Page.this,
						Reminder_Second_Page.class);
				i.putExtra("id", listdata.get(p).get("id"));

				AlertDialog.Builder builder = new AlertDialog.Builder(
						Reminder_Page.this);
				builder.setTitle("Alert!");
				builder.setMessage("Are you sure want to edit this reminder?");
				builder.setPositiveButton("YES",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

								startActivity(i);
								dialog.dismiss();
							}
						});
				builder.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

								dialog.dismiss();
							}
						});
				builder.create();
				builder.show();
			}

		});
		// Opening the editor from this layout passes no id extra, unlike a tap on a list row.
		relative1 = (RelativeLayout) findViewById(R.id.relativeLayout_reminder1);
		relative1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Reminder_Page.this,
						Reminder_Second_Page.class);
				startActivity(intent);
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here picks up rows added or changed on Reminder_Second_Page before the list
		// shows again. On first start it runs right after the load in onCreate.
		listdata = getAllAlarmData();

		IconicAdapterColor1 adapter = new IconicAdapterColor1(this, listdata,
				R.layout.list_row_reminder, new String[] { "al_on", "time",
						"head", "su", "mo", "tu", "we", "th", "fr", "sa" },
				new int[] { R.id.image_big_check,
						R.id.textview_time_reminder1,
						R.id.textview_alarm_heder_reminder1,
						R.id.image_sunday_reminder1,
						R.id.image_monday_reminder1,
						R.id.image_tuesday_reminder1,
						R.id.image_wednesday_reminder1,
						R.id.image_thrusday_reminder1,
						R.id.image_friday_reminder1,
						R.id.image_satureday_reminder1 });
		ListView lv = (ListView) findViewById(R.id.listView1);
		lv.setAdapter(adapter);
	}

	// ******************* get all values from database and save it in
	// ArrayList
	// ******************

	private ArrayList<HashMap<String, String>> getAllAlarmData() {
		// Reads the cursor by column position: 0 is the id, 1 to 5 are dose amounts, 6 the pill, 7
		// the time, 11 to 17 the Sunday to Saturday flags and 31 the on flag. Any failure while
		// opening or reading the database returns the rows gathered so far, possibly none.
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();

		try {
			DBAdapter dbadapter = new DBAdapter(this);
			dbadapter.open();
			Cursor cs = dbadapter.get_AlarmData();
			if (cs != null && cs.moveToFirst()) {
				do {
					// A row that throws, for example on a null in a compared column, is logged and
					// left out, and the loop goes on with the next row.
					try {
						// The header joins the id, the pill and each dose that is not "0". For id
						// 2, pill 1, column 1 "400" and columns 2 to 5 "0", it gives "2. Pill:1
						// ,GLEEVEC:400 mg".
						String headdata = cs.getString(0) + ". Pill:"
								+ cs.getString(6);

						if (!cs.getString(1).equalsIgnoreCase("0")) {
							headdata += " ,GLEEVEC:" + cs.getString(1) + " mg";
						}
						if (!cs.getString(2).equalsIgnoreCase("0")) {
							headdata += " ,SPRYCEL:" + cs.getString(2) + " mg";
						}
						if (!cs.getString(3).equalsIgnoreCase("0")) {
							headdata += " ,TASIGNA:" + cs.getString(3) + " mg";
						}
						if (!cs.getString(4).equalsIgnoreCase("0")) {
							headdata += " ,BOSUTINUB:" + cs.getString(4)
									+ " mg";
						}
						if (!cs.getString(5).equalsIgnoreCase("0")) {
							headdata += " ,PONATINIB:" + cs.getString(5)
									+ " mg";
						}

						HashMap<String, String> data = new HashMap<String, String>();

						data.put("id", cs.getString(0));
						data.put("time", cs.getString(7));
						data.put("su", cs.getString(11));
						data.put("mo", cs.getString(12));
						data.put("tu", cs.getString(13));
						data.put("we", cs.getString(14));
						data.put("th", cs.getString(15));
						data.put("fr", cs.getString(16));
						data.put("sa", cs.getString(17));
						data.put("al_on", cs.getString(31));
						data.put("head", headdata);
						list.add(data);

					} catch (Exception e) {
						e.printStackTrace();
					}
				} while (cs.moveToNext());
			}
			cs.close();
			Log.e("list", "********************* " + list.toString());

			dbadapter.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return list;
	}

	// *************************** On off alarm
	// ****************************************

	int switchvalue = 0;

	/**
	 * Expects v to be an ImageView whose parent LinearLayout holds, as child 0, a TextView with
	 * the reminder id. The id minus one is used as the listdata index, so ids must run 1, 2, 3 in
	 * list order: id 3 reads listdata.get(2).
	 */
	public void onClickOnOfAlarm(View v) {
		final ImageView iv = (ImageView) v;
		LinearLayout ll = (LinearLayout) iv.getParent();
		final TextView tv = (TextView) ll.getChildAt(0);

		// switchvalue is the new state: a row stored as on (al_on "1") becomes 0, and anything
		// else becomes 1. It is set before the dialog and read later in the dialog's callback.
		if (listdata.get(Integer.parseInt(tv.getText().toString()) - 1)
				.get("al_on").equalsIgnoreCase("1")) {
			switchvalue = 0;
		} else {
			switchvalue = 1;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Alert!");
		builder.setMessage("Are you sure want to change the status of reminder?");
		builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				DBAdapter dbadapter = new DBAdapter(Reminder_Page.this);
				dbadapter.open();

				boolean isUpdate = dbadapter.updateAlarmData(Long
						.parseLong(tv.getText().toString()), switchvalue);

				Log.e("isUpdate", "*****************" + isUpdate);
				dbadapter.close();

				int id = Integer.parseInt(tv.getText().toString());
				if (switchvalue == 0) {

					// Cancels all seven weekday alarms whatever the day flags. For id 3 these are
					// request codes 22 to 28. Because i runs from 1 to 7, neighbouring reminders
					// never share a code: id 4 starts at 29.
					for (int i = 1; i < 8; i++) {
						cancelAlarm(id * 7 + i);
					}

				} else {
					String time_v = listdata.get(
							Integer.parseInt(tv.getText().toString()) - 1).get(
							"time");
					// Expects "hh:mm am" or "hh:mm pm" as saved, and converts it to 24-hour time as
					// the save does (12 am -> 0, pm adds 12). A time without ':' throws inside this
					// callback.
					boolean pm = time_v.contains(" pm");
					time_v = time_v.replace(" am", "");
					time_v = time_v.replace(" pm", "");

					Log.e("time_v", time_v);

					String[] time = time_v.split(":");
					// For example, "07:05 pm" gives hour 19 and minute 5, while "12:10 pm" gives
					// 12 % 12 + 12 = 12.
					int hour_alarm = Integer.parseInt(time[0]) % 12 + (pm ? 12 : 0);
					int min_alarm = Integer.parseInt(time[1]);

					// A weekday is scheduled only when its flag in the row is "0". Day numbers 1
					// to 7 match Calendar.SUNDAY to Calendar.SATURDAY in setAlarmOnDay.
					if (listdata.get(
							Integer.parseInt(tv.getText().toString()) - 1).get(
							"su").equalsIgnoreCase("0")) {
						setAlarmOnDay(1, hour_alarm, min_alarm, id * 7 + 1);
					}

					if (listdata.get(
							Integer.parseInt(tv.getText().toString()) - 1).get(
							"mo").equalsIgnoreCase("0")) {
						setAlarmOnDay(2, hour_alarm, min_alarm, id * 7 + 2);
					}

					if (listdata.get(
							Integer.parseInt(tv.getText().toString()) - 1).get(
							"tu").equalsIgnoreCase("0")) {
						setAlarmOnDay(3, hour_alarm, min_alarm, id * 7 + 3);
					}

					if (listdata.get(
							Integer.parseInt(tv.getText().toString()) - 1).get(
							"we").equalsIgnoreCase("0")) {
						setAlarmOnDay(4, hour_alarm, min_alarm, id * 7 + 4);
					}

					if (listdata.get(
							Integer.parseInt(tv.getText().toString()) - 1).get(
							"th").equalsIgnoreCase("0")) {
						setAlarmOnDay(5, hour_alarm, min_alarm, id * 7 + 5);
					}

					if (listdata.get(
							Integer.parseInt(tv.getText().toString()) - 1).get(
							"fr").equalsIgnoreCase("0")) {
						setAlarmOnDay(6, hour_alarm, min_alarm, id * 7 + 6);
					}

					if (listdata.get(
							Integer.parseInt(tv.getText().toString()) - 1).get(
							"sa").equalsIgnoreCase("0")) {
						setAlarmOnDay(7, hour_alarm, min_alarm, id * 7 + 7);
					}

				}

				// Empties the old list before replacing it with fresh rows, so the new adapter
				// shows the state just written.
				listdata.removeAll(listdata);
				listdata = getAllAlarmData();

				IconicAdapterColor1 adapter1 = new IconicAdapterColor1(
						Reminder_Page.this, listdata,
						R.layout.list_row_reminder, new String[] { "al_on",
								"time", "head", "su", "mo", "tu", "we", "th",
								"fr", "sa" }, new int[] { R.id.image_big_check,
								R.id.textview_time_reminder1,
								R.id.textview_alarm_heder_reminder1,
								R.id.image_sunday_reminder1,
								R.id.image_monday_reminder1,
								R.id.image_tuesday_reminder1,
								R.id.image_wednesday_reminder1,
								R.id.image_thrusday_reminder1,
								R.id.image_friday_reminder1,
								R.id.image_satureday_reminder1 });
				ListView lv = (ListView) findViewById(R.id.listView1);
				lv.setAdapter(adapter1);

				AlertDialog.Builder altDialog = new AlertDialog.Builder(
						Reminder_Page.this);
				altDialog.setTitle("Status!");
				altDialog.setMessage("Reminder Removed");

				altDialog.setNeutralButton("OK",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface arg0, int arg1) {

							}
						});

				altDialog.show();

				dialog.dismiss();
			}
		});
		builder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						dialog.dismiss();
					}
				});
		builder.create();
		builder.show();
	}

	/**
	 * Rebuilds the same PendingIntent that setAlarmOnDay registered, with the same receiver class
	 * and request code. Extras play no part in PendingIntent matching, so alarm_id alone picks the
	 * alarm. Any exception from cancel is ignored.
	 */
	private void cancelAlarm(int alarm_id) {
		AlarmManager mAlarm = (AlarmManager) getApplicationContext().getSystemService(
				Context.ALARM_SERVICE);
		Intent i = new Intent(this, AlarmNotificationReceiver.class);
		i.putExtra("displayText", "sample text");

		PendingIntent pi = PendingIntent.getBroadcast(
				getApplicationContext(), alarm_id, i, 0);

		try {
			mAlarm.cancel(pi);
		} catch (Exception e) {
		}

	}

	/**
	 * day runs from 1 (Sunday) to 7 (Saturday); any other value leaves the date as today.
	 */
	private void setAlarmOnDay(int day, int hour_alarm, int minute_alarm,
			int alarm_id) {
		Log.e("hou", hour_alarm + "");
		Log.e("min", minute_alarm + "");
		Log.e("alarm id", alarm_id + "");

		final Intent i = new Intent(this, AlarmNotificationReceiver.class);
		i.putExtra("displayText", "sample text");

		Calendar time = Calendar.getInstance();

		if (day == 1) {
			// Days until the target weekday, from 0 to 6, with Sunday = 1. For example, today
			// Wednesday (4) and target Monday (2) give (7 - 4 + 2) % 7 = 5. The same weekday gives
			// 0; a time already past today moves on a week below.
			int days = (7 - time.get(Calendar.DAY_OF_WEEK) + Calendar.SUNDAY) % 7;
			time.add(Calendar.DAY_OF_MONTH, days);
		}
		if (day == 2) {
			int days = (7 - time.get(Calendar.DAY_OF_WEEK) + Calendar.MONDAY) % 7;
			time.add(Calendar.DAY_OF_MONTH, days);
		}
		if (day == 3) {
			int days = (7 - time.get(Calendar.DAY_OF_WEEK) + Calendar.TUESDAY) % 7;
			time.add(Calendar.DAY_OF_MONTH, days);
		}
		if (day == 4) {
			int days = (7 - time.get(Calendar.DAY_OF_WEEK) + Calendar.WEDNESDAY) % 7;
			time.add(Calendar.DAY_OF_MONTH, days);
		}
		if (day == 5) {
			int days = (7 - time.get(Calendar.DAY_OF_WEEK) + Calendar.THURSDAY) % 7;
			time.add(Calendar.DAY_OF_MONTH, days);
		}
		if (day == 6) {
			int days = (7 - time.get(Calendar.DAY_OF_WEEK) + Calendar.FRIDAY) % 7;
			time.add(Calendar.DAY_OF_MONTH, days);
		}
		if (day == 7) {
			int days = (7 - time.get(Calendar.DAY_OF_WEEK) + Calendar.SATURDAY) % 7;
			time.add(Calendar.DAY_OF_MONTH, days);
		}

		time.set(Calendar.HOUR_OF_DAY, hour_alarm);
		time.set(Calendar.MINUTE, minute_alarm);
		time.set(Calendar.SECOND, 0);
		// If the chosen moment has already passed, it moves one week on. On a Monday at 10:00, a
		// Monday 09:00 alarm first fires the next Monday.
		if (time.getTimeInMillis() < System.currentTimeMillis())
			time.add(Calendar.DAY_OF_MONTH, 7);

		AlarmManager mAlarm = (AlarmManager) getApplicationContext().getSystemService(
				Context.ALARM_SERVICE);
		PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), alarm_id, i, 0);
		try {
			// Clears any alarm already registered under this request code before registering it
			// again.
			mAlarm.cancel(pi);
		} catch (Exception e) {
		}
		// RTC_WAKEUP uses wall-clock time and wakes the device. The interval 7 * 24 * 60 * 60 *
		// 1000 = 604800000 ms is one week and still fits in an int.
		mAlarm.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(),
				7 * 24 * 60 * 60 * 1000, pi);

	}

}
