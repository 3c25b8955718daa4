/*
 * Shows a full-screen splash for about one second, then opens PcrMain_Page and closes itself. A
 * background thread counts time in 100 ms steps and adds to the count only while m_bPaused is
 * false. onStop sets that flag and onStart clears it, so time spent out of sight does not count.
 */
package com.lorletro.cmmsociety;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends Activity {
	long m_dwSplashTime = 1000;
	boolean m_bPaused = false;
	boolean m_bSplashActive = true;

	@Override
	public void onStart() {
		super.onStart();
		m_bPaused = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must run before setContentView, once, so all of this runs here.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		System.gc();
		setContentView(R.layout.splash);
		try {
			
			Thread splashTimer = new Thread() {
				@Override
				public void run() {
					try {
						long ms = 0;
						// Ten counted steps of 100 ms reach m_dwSplashTime. The loop also ends
						// early once m_bSplashActive is false.
						while (m_bSplashActive && ms < m_dwSplashTime) {
							sleep(100);
							if (!m_bPaused)
								ms += 100;

						}
						Intent intent = new Intent(getBaseContext(),PcrMain_Page.class);
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
						Log.e("Splash", e.toString());
					} finally {
						// finish runs even if starting the next screen throws, so the splash never
						// stays open after the thread ends.
						finish();
					}
				}
			};
			splashTimer.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onStop() {
		super.onStop();
		// the timer waits while the splash is out of sight
		m_bPaused = true;
		System.gc();
	}

	@Override
	public void onDestroy() {
		
		super.onDestroy();
		System.out
				.println(">>>>>>>>>>>>>>>onDestroy called in.....getClass().getName() = "
						+ getClass().getName());

	}

	@Override
	protected void onResume() {

		super.onResume();
	}
	
}
