/*
 * Robolectric tests of DBAdapter, each against a new database. One checks the states already
 * present in a new database; the other checks that updatePcr_data changes the given row's date and
 * values and nothing else. Results are read through getPcr_data's cursor, newest first, and each
 * test closes the cursor, then the adapter.
 */
package com.lorletro.cmmsociety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	@Test
	public void getstateReturnsTheStatesOnANewDatabase() {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		Cursor cs = db.getstate();
		// 50 rows with "Alabama" first, read without moveToFirst because getstate's cursor starts
		// on its first row.
		assertEquals(50, cs.getCount());
		assertEquals("Alabama", cs.getString(0));
		cs.close();
		db.close();
	}

	@Test
	public void updatePcrDataChangesOnlyTheGivenRowAndItsDate() {
		DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
		long first = db.Pcr_data(1, "2024/01/05", 5f, 0, 140f, 0, 0, 0, 0, 0, 3f, 0, 0, 0.2f, 0.1f, 0, 0, 0, 0);
		db.Pcr_data(1, "2024/01/05", 6f, 0, 150f, 0, 0, 0, 0, 0, 4f, 0, 0, 0.3f, 0.2f, 0, 0, 0, 0);
		// The first row's date moves to 2024/01/06, so after the update it sorts ahead of the
		// untouched 2024/01/05 row.
		assertTrue(db.updatePcr_data(first, 1, "2024/01/06", 7f, 0, 160f, 0, 0, 0, 0, 0, 5f, 0, 0, 0.4f, 0.3f, 0, 0, 0, 0));
		Cursor cs = db.getPcr_data();
		assertEquals(2, cs.getCount());
		cs.moveToFirst();
		// Joins date and WBC so one assertion checks both; getFloat(3) of 7f prints as "7.0".
		assertEquals("2024/01/06 7.0", cs.getString(2) + " " + cs.getFloat(3));
		cs.moveToNext();
		assertEquals("2024/01/05 6.0", cs.getString(2) + " " + cs.getFloat(3));
		cs.close();
		db.close();
	}
}
