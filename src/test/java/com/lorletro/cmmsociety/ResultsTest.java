/*
 * Robolectric tests of saving results on Input_Page and viewing them in Pcr_Tracker. save sets the
 * five mandatory seek bars to one progress and presses save. trackerList starts Pcr_Tracker,
 * checks that its title button opens Pcr_Help_Image and returns its list. The tests cover a save
 * next to an older record followed by a same-date overwrite, a save refused because a mandatory
 * value is unset, and the tracker's newest-first order with deletion of a tapped row.
 */
package com.lorletro.cmmsociety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

	// the seek bars of the mandatory values (indexes 0, 2, 8, 11, 12)
	static final int[] MANDATORY = { R.id.seekbar_bar_1, R.id.seekbar_bar_3, R.id.seekbar_bar_9,
			R.id.seekbar_bar_12, R.id.seekbar_bar_13 };

	/**
	 * Only the mandatory bars are moved; the others keep their starting values.
	 */
	private void save(Input_Page page, int progress) {
		for (int id : MANDATORY) {
			((SeekBar) page.findViewById(id)).setProgress(progress);
		}
		// idle lets the main looper run the click's posted work before dialogs are read.
		page.findViewById(R.id.button1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private ListView trackerList() {
		Pcr_Tracker tracker = Robolectric.buildActivity(Pcr_Tracker.class).setup().get();
		// Each call starts a new Pcr_Tracker, so the list reflects the database as it is now.
		tracker.findViewById(R.id.button_title_pcr_tracker).performClick();
		assertEquals(Pcr_Help_Image.class.getName(),
				shadowOf(tracker).getNextStartedActivity().getComponent().getClassName());
		return (ListView) tracker.findViewById(R.id.listView_pcr_tracker);
	}

	@Test
	public void savedResultsAppearInTrackerAndSameDateOverwrites() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Input_Page.class).putExtra("tag", 0);
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		// An older record dated 2000/01/01 with WBC 5.0; today's save sorts ahead of it.
		db.Pcr_data(1, "2000/01/01", 5f, 0, 140f, 0, 0, 0, 0, 0, 3f, 0, 0, 0.2f, 0.1f, 0, 0, 0, 0);
		db.close();
		Input_Page page = Robolectric.buildActivity(Input_Page.class, intent).setup().get();
		save(page, 50);
		AlertDialog saved = ShadowAlertDialog.getLatestAlertDialog();
		// Confirms the dialog shown after the save.
		saved.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		ListView lv = trackerList();
		assertEquals(2, lv.getAdapter().getCount());
		// Progress 50 on the WBC bar is stored as 7.5, shown in the newest row.
		assertTrue(lv.getAdapter().getItem(0).toString().contains("WBC: 7.5"));

		View panel = page.findViewById(R.id.relative_dialogy);
		// The overwrite panel stays hidden for the first save of a date.
		assertEquals(View.INVISIBLE, panel.getVisibility());
		// A second save on the same date shows the overwrite panel instead of adding a record.
		save(page, 80);
		assertEquals(View.VISIBLE, panel.getVisibility());
		// The view tagged "1" overwrites the record, so the count stays 2 and WBC becomes 9.6 for
		// progress 80.
		panel.findViewWithTag("1").performClick();
		shadowOf(Looper.getMainLooper()).idle();

		lv = trackerList();
		assertEquals(2, lv.getAdapter().getCount());
		assertTrue(lv.getAdapter().getItem(0).toString().contains("WBC: 9.6"));
		// The older record still has WBC 5.0.
		assertTrue(lv.getAdapter().getItem(1).toString().contains("WBC: 5.0"));
	}

	@Test
	public void unsetMandatoryValueBlocksTheSave() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Input_Page.class).putExtra("tag", 0);
		Input_Page page = Robolectric.buildActivity(Input_Page.class, intent).setup().get();
		((SeekBar) page.findViewById(R.id.seekbar_bar_1)).setProgress(50);
		// Only the WBC bar is set, so button5 is refused with the mandatory-fields message.
		page.findViewById(R.id.button5).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("All fields marked with Asterisk(*) are mandatory",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// Nothing was stored.
		assertEquals(0, trackerList().getAdapter().getCount());
	}

	@Test
	public void trackerListsNewestFirstAndDeletesTappedDate() {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
		db.open();
		db.Pcr_data(1, "2024/01/05", 5f, 0, 140f, 0, 0, 0, 0, 0, 3f, 0, 0, 0.2f, 0.1f, 0, 0, 0, 0);
		db.Pcr_data(1, "2024/02/05", 6f, 0, 150f, 0, 0, 0, 0, 0, 4f, 0, 0, 0.3f, 0.2f, 0, 0, 0, 0);
		db.close();
		ListView lv = trackerList();
		// February sorts before January: newest first.
		assertTrue(lv.getAdapter().getItem(0).toString().startsWith("2024/02/05"));

		// Taps row 0, the February record; YES then deletes by that row's date.
		lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Only the January record remains.
		assertEquals(1, lv.getAdapter().getCount());
		assertTrue(lv.getAdapter().getItem(0).toString().startsWith("2024/01/05"));
	}
}
