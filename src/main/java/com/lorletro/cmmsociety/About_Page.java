/*
 * Shows the about_page layout as this activity's content and does nothing more.
 */
package com.lorletro.cmmsociety;

import android.app.Activity;
import android.os.Bundle;

public class About_Page extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_page);
	}
}
