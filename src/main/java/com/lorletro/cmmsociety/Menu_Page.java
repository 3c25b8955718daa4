/*
 * Shows a menu of seven image tiles and a title button, each of which opens a different activity,
 * and displays the avatar chosen by the caller. onCreate reads the int extra "tag" from the
 * launching intent and uses it to pick a drawable from image for imgvw6. The same tag is passed on
 * to Trivia when the second tile is tapped. Every view is looked up before any listener is set on
 * it.
 */
package com.lorletro.cmmsociety;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class Menu_Page extends Activity{
	
	ImageView imgvw1,imgvw2,imgvw3,imgvw4,imgvw5,imgvw6,imgvw7;
	Button btn1;int tag;
	 @Override
	 public void onCreate(Bundle savedInstanceState){
		   super.onCreate(savedInstanceState);
			setContentView(R.layout.menu_page);
			
			btn1 = (Button)findViewById(R.id.button_title_menu);
			imgvw1 = (ImageView)findViewById(R.id.imageView1);
			imgvw2=(ImageView)findViewById(R.id.imageView2);
			imgvw3 = (ImageView)findViewById(R.id.imageView3);
			imgvw4 = (ImageView)findViewById(R.id.imageView4);
			imgvw5 = (ImageView)findViewById(R.id.imageView5);
			imgvw6 = (ImageView)findViewById(R.id.imageView6);
			imgvw7 = (ImageView)findViewById(R.id.imageView7);
			// getExtras() returns null when the launching intent carries no extras, so this line
			// needs at least one extra to be present. When extras exist but lack "tag", the value
			// defaults to 1.
			tag = this.getIntent().getExtras().getInt("tag",1);
			// show the chosen avatar
			imgvw6.setBackgroundResource(image[tag]);
			imgvw1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(Menu_Page.this,Pcr_Tracker.class);
					startActivity(i);
				}
			});
			
			imgvw2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(Menu_Page.this,Trivia.class);
					// Forwards the avatar choice so Trivia receives the same tag.
					i.putExtra("tag", tag);
					startActivity(i);
				}
			});
			
			imgvw3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(Menu_Page.this,Reminder_Page.class);
					startActivity(i);
				}
			});
			
			imgvw4.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(Menu_Page.this,MainActivity.class);
					startActivity(i);
				}
			});
			
		imgvw5.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent i = new Intent(Menu_Page.this,Faq.class);
					startActivity(i);
				}
			});
		
		imgvw6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Menu_Page.this,PcrMain_Page.class);
				startActivity(i);
			}
		});
		
		imgvw7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Menu_Page.this,About_Page.class);
				startActivity(i);
			}
		});
		
		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Menu_Page.this,Help2.class);
				startActivity(i);
			}
		});
	 }
	 /**
	  * Sixteen avatar drawables indexed by tag, with avatar_1 at 0. The array is filled during
	  * construction, so it is ready before onCreate reads it.
	  */
	 int[]image = {R.drawable.avatar_1,R.drawable.avatar_2,R.drawable.avatar_3,
				R.drawable.avatar_4,R.drawable.avatar_5,R.drawable.avatar_6,
				R.drawable.avatar_7,R.drawable.avatar_8,R.drawable.avatar_9,
				R.drawable.avatar_10,R.drawable.avatar_11,R.drawable.avatar_12,
				R.drawable.avatar_13,R.drawable.avatar_14,R.drawable.avatar_15,
				R.drawable.avatar_16,
				};
}
