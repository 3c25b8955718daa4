package com.lorletro.cmmsociety;

import static org.junit.Assert.assertEquals;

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
		assertEquals(50, cs.getCount());
		assertEquals("Alabama", cs.getString(0));
		cs.close();
		db.close();
	}
}
