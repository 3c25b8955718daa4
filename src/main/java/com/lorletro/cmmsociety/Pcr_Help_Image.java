/*
 * Shows the help image screen, whose title button opens Help2.
 */
package com.lorletro.cmmsociety;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Pcr_Help_Image extends Activity {
	
	
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcr_tracker_help_image);
		Button btn1 = (Button)findViewById(R.id.button1_title_pcr_help_image);
		
		// The button is looked up after setContentView, since findViewById searches the layout set
		// there.
		btn1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Pcr_Help_Image.this,Help2.class);
				startActivity(i);
			}
		});
	}
}
