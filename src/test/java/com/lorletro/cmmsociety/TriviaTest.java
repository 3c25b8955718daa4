package com.lorletro.cmmsociety;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TriviaTest {

	@Test
	public void scoresAnswersAndFinishLeadsToMenu() {
		Intent start = new Intent().putExtra("tag", 3);
		Trivia t = Robolectric.buildActivity(Trivia.class, start).setup().get();
		View panel = t.findViewById(R.id.relativeLayout_trivia_finish);
		assertEquals(View.INVISIBLE, panel.getVisibility());

		// the answer key: 11,22,31,43,53,62,71,81,94,101
		int[] key = {R.id.imageView111, R.id.imageView116, R.id.imageView119, R.id.imageView125,
				R.id.imageView129, R.id.imageView133, R.id.imageView136, R.id.imageView140,
				R.id.imageView147, R.id.imageView148};
		for (int id : key) {
			t.findViewById(id).performClick();
		}
		t.findViewById(R.id.imageView152).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals("10", ((TextView) t.findViewById(R.id.textView1_trivia_finish)).getText().toString());

		// question 5: option 4 (tag 54) replaces the right answer 53
		t.findViewById(R.id.imageView130).performClick();
		t.findViewById(R.id.imageView152).performClick();
		assertEquals("9", ((TextView) t.findViewById(R.id.textView1_trivia_finish)).getText().toString());

		panel.performClick();
		Intent next = shadowOf(t).getNextStartedActivity();
		assertEquals(Menu_Page.class.getName(), next.getComponent().getClassName());
		assertEquals(3, next.getIntExtra("tag", -1));
	}
}
