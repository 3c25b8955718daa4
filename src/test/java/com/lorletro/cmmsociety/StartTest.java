package com.lorletro.cmmsociety;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashOpensProfileScreen() throws Exception {
		Robolectric.buildActivity(Splash.class).setup();
		Intent next = null;
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		assertEquals(PcrMain_Page.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void splashLeftAndReturnedToOpensProfileScreenOnce() throws Exception {
		ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
		splash.pause().stop().restart().start().resume();
		Intent next = null;
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		assertEquals(PcrMain_Page.class.getName(), next.getComponent().getClassName());
		Thread.sleep(1500);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
