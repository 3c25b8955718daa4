/*
 * Robolectric tests of moving between screens: the slide bar on Second_Page and the eight targets
 * of Menu_Page. next takes the next activity started by the page, checks its class and returns the
 * Intent so extras can be inspected. Each page is started with the "tag" and "name" extras it
 * reads.
 */
package com.lorletro.cmmsociety;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	/**
	 * Fails if no activity was started, because getNextStartedActivity then returns null.
	 */
	private Intent next(Activity activity, Class<?> expected) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void welcomeSlidesLeftToMenuAndRightToResults() {
		Intent start = new Intent(RuntimeEnvironment.getApplication(), Second_Page.class)
				.putExtra("tag", 3).putExtra("name", "Ann");
		Second_Page page = Robolectric.buildActivity(Second_Page.class, start).setup().get();
		SeekBar bar = (SeekBar) page.findViewById(R.id.seekbar_bar);
		// setProgress alone does not fire onStopTrackingTouch, so the listener is called by hand
		// after moving the bar to each end.
		bar.setProgress(2);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		// Both directions pass the tag on as 2, although the page was started with 3.
		assertEquals(2, next(page, Menu_Page.class).getIntExtra("tag", -1));
		bar.setProgress(98);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		assertEquals(2, next(page, Input_Page.class).getIntExtra("tag", -1));
	}

	@Test
	public void menuOpensEachScreen() {
		Intent start = new Intent(RuntimeEnvironment.getApplication(), Menu_Page.class).putExtra("tag", 2);
		Menu_Page menu = Robolectric.buildActivity(Menu_Page.class, start).setup().get();
		int[] views = { R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5,
				R.id.imageView6, R.id.imageView7, R.id.button_title_menu };
		// screens[i] is the activity expected from views[i], so the two arrays must stay in step.
		Class<?>[] screens = { Pcr_Tracker.class, Trivia.class, Reminder_Page.class, MainActivity.class, Faq.class,
				PcrMain_Page.class, About_Page.class, Help2.class };
		for (int i = 0; i < views.length; i++) {
			menu.findViewById(views[i]).performClick();
			Intent intent = next(menu, screens[i]);
			// Each target is started with the Intent the menu sent, so a screen that fails while
			// starting fails the test.
			Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup();
		}
	}
}
