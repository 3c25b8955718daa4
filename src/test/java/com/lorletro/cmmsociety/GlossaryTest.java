/*
 * Robolectric tests of MainActivity's glossary, which is built on SeparatedListAdapter. The first
 * counts all rows and the header rows; the second taps a letter in the side bar and checks that
 * the list scrolls to that letter's header.
 */
package com.lorletro.cmmsociety;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

@RunWith(RobolectricTestRunner.class)
public class GlossaryTest {

	@Test
	public void glossaryHoldsTwentyOneSectionsInTwoHundredEighteenRows() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListAdapter list = activity.getListAdapter();
		int headers = 0;
		for (int i = 0; i < list.getCount(); i++)
			if (!list.isEnabled(i))
				headers++;
		// 218 rows with 21 headers leaves 197 entries, because each section adds one header row.
		assertEquals(218, list.getCount());
		assertEquals(21, headers);
	}

	@Test
	public void tappingMInTheLetterBarBringsTheMHeaderToTheTop() {
		// a finger on the screen puts the window in touch mode, where no row is selected
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView bar = (ListView) activity.findViewById(R.id.listView1);
		shadowOf(bar).performItemClick(12);
		// idle lets the main looper run any work the click posted before positions are read.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = activity.getListView();
		// 121 is the position of the M header: the entries of all earlier sections plus their
		// headers.
		assertEquals(121, list.getFirstVisiblePosition());
		assertEquals("M", ((TextView) list.getChildAt(0)).getText().toString());
	}
}
