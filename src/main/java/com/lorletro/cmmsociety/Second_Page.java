/*
 * Welcome screen that greets the user by the name extra, shows the avatar chosen by the tag extra
 * and offers a slider as a two-way choice. The slider starts centred at 50. Letting go below 10
 * opens Menu_Page, and letting go above 90 opens Input_Page; both receive tag reduced by one. The
 * title button opens Help2.
 */
package com.lorletro.cmmsociety;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public class Second_Page extends Activity {

	ImageView imgvw;
	TextView txtvw1;
	Button btn1;

	String str1 = "user";
	int tag;
	int day = 0;
	SeekBar sb;
	int tag_data;
	int tag_data2;
	/**
	 * Sixteen avatars, picked by tag - 1, so the incoming tag must be 1 to 16: tag 1 shows
	 * avatar_1.
	 */
	int[] image = { R.drawable.avatar_1, R.drawable.avatar_2,
			R.drawable.avatar_3, R.drawable.avatar_4, R.drawable.avatar_5,
			R.drawable.avatar_6, R.drawable.avatar_7, R.drawable.avatar_8,
			R.drawable.avatar_9, R.drawable.avatar_10, R.drawable.avatar_11,
			R.drawable.avatar_12, R.drawable.avatar_13, R.drawable.avatar_14,
			R.drawable.avatar_15, R.drawable.avatar_16 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second_page);
		btn1 = (Button) findViewById(R.id.button_title_secondpage);

		sb = (SeekBar) findViewById(R.id.seekbar_bar);
		sb.setProgress(50);
		sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar bar) {
				int value = bar.getProgress();
				// Both branches read tag from the intent again and forward tag - 1, so an incoming
				// tag of 5 is passed on as 4.
				if (value < 10 || value > 90) {
					if (value < 10) {
						bar.setProgress(6);

						tag = getIntent().getExtras().getInt("tag", 1);
						tag_data = tag - 1;

						Intent intent = new Intent(Second_Page.this,
								Menu_Page.class);
						intent.putExtra("tag", tag_data);
						startActivity(intent);
					}
					if (value > 90) {
						bar.setProgress(94);

						tag = getIntent().getExtras().getInt("tag", 1);
						tag_data2 = tag - 1;
						Intent intent = new Intent(Second_Page.this,
								Input_Page.class);
						intent.putExtra("tag", tag_data2);
						startActivity(intent);

					}
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar bar) {

			}

			@Override
			public void onProgressChanged(SeekBar bar, int progress,
					boolean fromUser) {
				// Snaps the thumb to 6 or 94 near the ends. The nested setProgress calls this
				// method again with a value inside 10 to 90, so the snapping stops there.
				if (progress < 10) {
					bar.setProgress(6);
				}
				if (progress > 90) {
					bar.setProgress(94);
				}
			}
		});

		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Second_Page.this, Help2.class);
				startActivity(intent);

			}
		});

		// getExtras must not be null here, so this screen has to be started with the tag and name
		// extras.
		tag = getIntent().getExtras().getInt("tag", 1);
		str1 = getIntent().getExtras().getString("name");
		tag = tag - 1;
		imgvw = (ImageView) findViewById(R.id.imageView1_second_page);
		imgvw.setBackgroundResource(image[tag]);

		txtvw1 = (TextView) findViewById(R.id.textView1_second_page);
		txtvw1.setText("WELCOME BACK, " + str1 + "\nIT HAS BEEN " + day
				+ " WEEKS SINCE\nYOU LAST LOGGED IN\n\nDO YOU HAVE ANY NEW RESULTS\nYOU WOULD LIKE TO ADD?");

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Recentres the slider, so coming back from either target page shows it in the middle
		// rather than snapped to an end.
		sb = (SeekBar) findViewById(R.id.seekbar_bar);
		sb.setProgress(50);

	}
}
