/*
 * Robolectric tests of PcrMain_Page's profile form. The field initialisers build a new page for
 * each test. The helpers click a view and drain the main looper, type into a field, or tap a list
 * row. One test saves a profile and chooses it from the list; the other edits a profile, deletes
 * it and adds another.
 */
package com.lorletro.cmmsociety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

	/**
	 * Initialisers run once per test instance, so every test starts on a new activity.
	 */
	PcrMain_Page page = Robolectric.buildActivity(PcrMain_Page.class).setup().get();
	ListView list = (ListView) page.findViewById(R.id.listView_profiles);

	void click(int id) {
		page.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void type(int id, String s) {
		((EditText) page.findViewById(id)).setText(s);
	}

	void choose(int position) {
		// Passes a null view because the page's listener uses only the position.
		list.performItemClick(null, position, list.getItemIdAtPosition(position));
	}

	@Test
	public void savedProfileIsListedAndChoosingItOpensSecondPage() {
		type(R.id.edit_firstname, "Ann");
		type(R.id.edit_lastname, "Lee");
		// Three taps move the avatar from 1 to 4, the "tag" checked at the end.
		click(R.id.imageView_avatar);
		click(R.id.imageView_avatar);
		click(R.id.imageView_avatar);
		click(R.id.button_save);
		// Save already chose the profile and started Second_Page. This discards that Intent and
		// clears the preferences, so the later checks can only pass if the list tap stored them
		// again.
		shadowOf(page).getNextStartedActivity();
		page.getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE).edit().clear().commit();

		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Ann Lee", list.getAdapter().getItem(0));
		choose(0);
		// Expects the first saved profile to have row ID 1.
		assertEquals(1L, page.getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE).getLong("profile_id", -1));
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(Second_Page.class.getName(), next.getComponent().getClassName());
		assertEquals(4, next.getIntExtra("tag", 0));
		assertEquals("Ann", next.getStringExtra("name"));
	}

	@Test
	public void editUpdatesTheChosenProfileAndDeleteUnchoosesIt() {
		type(R.id.edit_firstname, "Ann");
		((CheckBox) page.findViewById(R.id.check_drugs_1)).setChecked(true);
		click(R.id.button_save);
		// New clears the form, so choose(0) has to restore the drugs_1 check from the stored row.
		click(R.id.button_new);
		choose(0);
		assertTrue(((CheckBox) page.findViewById(R.id.check_drugs_1)).isChecked());
		type(R.id.edit_firstname, "Bea");
		// Choosing set chosen_id, so this Save updates the row: the list still holds one entry.
		click(R.id.button_save);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Bea", list.getAdapter().getItem(0));

		click(R.id.button_delete);
		// The positive button runs the delete.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, list.getAdapter().getCount());
		type(R.id.edit_firstname, "Cy");
		// The delete reset chosen_id, so this Save inserts and the list holds one row again.
		click(R.id.button_save);
		assertEquals(1, list.getAdapter().getCount());
	}
}
