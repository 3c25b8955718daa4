/*
 * Runs a ten-question multiple-choice quiz screen. Each tapped option view passes its numeric tag
 * to the my_clikN handler for its question. That handler stores the tag in mark and redraws the
 * question's option images so only the chosen one shows the check drawable. Tapping the finish
 * image counts how many mark entries equal ans, shows that count in a text view and makes its
 * layout tappable. Tapping that layout opens Menu_Page and passes on the "tag" extra this activity
 * was started with. A separate button opens Help2, and every handler relies on the views that
 * onCreate looks up.
 */
package com.lorletro.cmmsociety;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the quiz state between taps: the chosen tags, the answer key and the option image views.
 */
public class Trivia extends Activity {

	/**
	 * mark[i] holds the tag last chosen for question i+1 and stays 0 until that question is
	 * answered, so an unanswered question can never equal its answer.
	 */
	int tag, mark[] = new int[10];
	/**
	 * Answer key in tag form, question number times ten plus option number; for example 94 means
	 * option 4 of question 9 and 101 means option 1 of question 10.
	 */
	int ans[] = {11, 22, 31, 43, 53, 62, 71, 81, 94, 101};
	/**
	 * Sized 43 so that indexes 1 to 42 map one-to-one onto img_id; 41 are option images and 42 is
	 * the finish control.
	 */
	ImageView imgvw[] = new ImageView[43];
	Button btn1;
	TextView txtvw;
	RelativeLayout relative, relative2;
	/**
	 * Rebuilt from zero on every finish tap, so repeated taps never add to an earlier score.
	 */
	int count=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls, which search this layout and would otherwise
		// find nothing.
		setContentView(R.layout.trivia);

		// index 0 is unused; the image views are numbered from 1
		int[] img_id={0,R.id.imageView111,R.id.imageView112,R.id.imageView113,R.id.imageView114,
				R.id.imageView115,R.id.imageView116,R.id.imageView117,R.id.imageView118,R.id.imageView119,
				R.id.imageView120,R.id.imageView121,R.id.imageView122,R.id.imageView123,R.id.imageView124,
				R.id.imageView125,R.id.imageView126,R.id.imageView127,R.id.imageView128,R.id.imageView129,
				R.id.imageView130,R.id.imageView131,R.id.imageView132,R.id.imageView133,R.id.imageView134,
				R.id.imageView135,R.id.imageView136,R.id.imageView137,R.id.imageView138,R.id.imageView139,
				R.id.imageView140,R.id.imageView141,R.id.imageView142,R.id.imageView143,R.id.imageView144,
				R.id.imageView145,R.id.imageView146,R.id.imageView147,R.id.imageView148,R.id.imageView149,
				R.id.imageView150,R.id.imageView151,R.id.imageView152};
		btn1=(Button) findViewById(R.id.button1_title_trivia);
		txtvw=(TextView) findViewById(R.id.textView1_trivia_finish);
		relative=(RelativeLayout) findViewById(R.id.relativeLayout_trivia_finish);
		// Fills imgvw in the same order as img_id, so a handler's hard-coded index picks the
		// matching image view.
		for (int i = 1; i <=42; i++)
		{

			imgvw[i] = (ImageView)findViewById(img_id[i]);
		}

		// Opens Help2 on top of this activity; the quiz answers stay in the fields while it is
		// shown.
		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(Trivia.this, Help2.class);
				startActivity(intent);

			}
		});

		// the last image view finishes the quiz and shows the score
		imgvw[42].setOnClickListener(new View.OnClickListener() {

			// Scores the quiz only when the finish image is tapped, using whatever mark holds at
			// that moment; a question can be re-answered at any time before this.
			@Override
			public void onClick(View v) {
				// Reset so a second tap on finish recounts from scratch instead of doubling the
				// score.
				count=0;
				// Compares each question's stored tag with its key entry at the same index; for
				// example mark {11,22,31,0,...} against ans {11,22,31,43,...} gives 3.
				for(int i=0; i<10; i++)
				{
					// Exact equality on the whole tag means only the one keyed option counts, and
					// 0 for an unanswered question never matches.
					if(mark[i] == ans[i])
					{
						count+=1;			
					}
				}
				// Passes the raw int 1 to setVisibility for the result layout that holds the score
				// text.
				relative.setVisibility(1);
				// Prefixing the empty string turns the int count into text, so setText receives a
				// CharSequence and not an int resource id.
				txtvw.setText(""+count);
				// The layout's listener is set again on each finish tap, which replaces the
				// earlier one, so the layout keeps a single listener.
				relative.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Reads the "tag" extra from the intent that started this activity,
						// falling back to 1 when the extras lack that key, and stores it in the
						// field.
						tag = getIntent().getExtras().getInt("tag", 1);
						Intent intent=new Intent(Trivia.this, Menu_Page.class);
						// Forwards the same tag value to Menu_Page so the next screen gets what
						// this one received.
						intent.putExtra("tag", tag);
						startActivity(intent);
					}
				});
			}
		});
	}

	/**
	 * Handles question 1, whose options have tags 11 to 14 and drive image views 1 to 4. The tag
	 * must parse as an integer, or parseInt throws. A tag outside 11 to 14 is still stored in
	 * mark[0] but leaves every image unchanged.
	 */
	public  void my_clik1(View v)
	{
		int x=Integer.parseInt(v.getTag().toString());

		// Stores the tag before the branches, so scoring sees the choice even when no branch
		// matches.
		mark[0]=Integer.parseInt(v.getTag().toString());

		// Each branch sets all four images of the question, checking the chosen one and unchecking
		// the rest. For example, a tag of 13 checks imgvw[3] and unchecks imgvw[1], imgvw[2] and
		// imgvw[4].
		if(x==11)
		{
			imgvw[1].setBackgroundResource(R.drawable.trivia_check);
			imgvw[2].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[3].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[4].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==12)
		{
			imgvw[1].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[2].setBackgroundResource(R.drawable.trivia_check);
			imgvw[3].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[4].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==13)
		{
			imgvw[1].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[2].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[3].setBackgroundResource(R.drawable.trivia_check);
			imgvw[4].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==14)
		{
			imgvw[1].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[2].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[3].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[4].setBackgroundResource(R.drawable.trivia_check);
		}
	}
	/**
	 * Handles question 2, mapping tags 21 to 24 onto image views 5 to 8 and storing the choice in
	 * mark[1].
	 */
	public  void my_clik2(View v)
	{
		int x=Integer.parseInt(v.getTag().toString());
		mark[1]=Integer.parseInt(v.getTag().toString());
		if(x==21)
		{
			imgvw[5].setBackgroundResource(R.drawable.trivia_check);
			imgvw[6].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[7].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[8].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==22)
		{
			imgvw[5].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[6].setBackgroundResource(R.drawable.trivia_check);
			imgvw[7].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[8].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==23)
		{
			imgvw[5].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[6].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[7].setBackgroundResource(R.drawable.trivia_check);
			imgvw[8].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==24)
		{
			imgvw[5].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[6].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[7].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[8].setBackgroundResource(R.drawable.trivia_check);
		}
	}

	/**
	 * Handles question 3, mapping tags 31 to 34 onto image views 9 to 12 and storing the choice in
	 * mark[2].
	 */
	public  void my_clik3(View v)
	{
		int x=Integer.parseInt(v.getTag().toString());
		mark[2]=Integer.parseInt(v.getTag().toString());
		if(x==31)
		{
			imgvw[9].setBackgroundResource(R.drawable.trivia_check);
			imgvw[10].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[11].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[12].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==32)
		{
			imgvw[9].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[10].setBackgroundResource(R.drawable.trivia_check);
			imgvw[11].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[12].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==33)
		{
			imgvw[9].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[10].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[11].setBackgroundResource(R.drawable.trivia_check);
			imgvw[12].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==34)
		{
			imgvw[9].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[10].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[11].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[12].setBackgroundResource(R.drawable.trivia_check);
		}
	}

	/**
	 * Handles question 4, mapping tags 41 to 44 onto image views 13 to 16 and storing the choice
	 * in mark[3].
	 */
	public  void my_clik4(View v)
	{
		int x=Integer.parseInt(v.getTag().toString());
		mark[3]=Integer.parseInt(v.getTag().toString());
		if(x==41)
		{
			imgvw[13].setBackgroundResource(R.drawable.trivia_check);
			imgvw[14].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[15].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[16].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==42)
		{
			imgvw[13].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[14].setBackgroundResource(R.drawable.trivia_check);
			imgvw[15].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[16].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==43)
		{
			imgvw[13].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[14].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[15].setBackgroundResource(R.drawable.trivia_check);
			imgvw[16].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==44)
		{
			imgvw[13].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[14].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[15].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[16].setBackgroundResource(R.drawable.trivia_check);
		}
	}

	/**
	 * Handles question 5, the only question with five options. Tags 51 to 55 map onto image views
	 * 17 to 21, which shifts every later question's image range by one.
	 */
	public  void my_clik5(View v)
	{
		int x=Integer.parseInt(v.getTag().toString());
		mark[4]=Integer.parseInt(v.getTag().toString());
		// Logs mark[0], the question 1 choice, at error level under the "tag" label; it logs
		// nothing about this question's own value.
		Log.e("tag", ""+mark[0]);
		// Each branch here sets five images, so the chosen option is checked and the other four
		// are unchecked.
		if(x==51)
		{
			imgvw[17].setBackgroundResource(R.drawable.trivia_check);
			imgvw[18].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[19].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[20].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[21].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==52)
		{
			imgvw[17].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[18].setBackgroundResource(R.drawable.trivia_check);
			imgvw[19].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[20].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[21].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==53)
		{
			imgvw[17].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[18].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[19].setBackgroundResource(R.drawable.trivia_check);
			imgvw[20].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[21].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==54)
		{
			imgvw[17].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[18].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[19].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[20].setBackgroundResource(R.drawable.trivia_check);
			imgvw[21].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==55)
		{
			imgvw[17].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[18].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[19].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[20].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[21].setBackgroundResource(R.drawable.trivia_check);
		}
	}

	/**
	 * Handles question 6, mapping tags 61 to 64 onto image views 22 to 25 and storing the choice
	 * in mark[5].
	 */
	public  void my_clik6(View v)
	{
		int x=Integer.parseInt(v.getTag().toString());
		mark[5]=Integer.parseInt(v.getTag().toString());
		Log.e("tag", ""+mark[0]);
		if(x==61)
		{
			imgvw[22].setBackgroundResource(R.drawable.trivia_check);
			imgvw[23].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[24].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[25].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==62)
		{
			imgvw[22].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[23].setBackgroundResource(R.drawable.trivia_check);
			imgvw[24].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[25].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==63)
		{
			imgvw[22].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[23].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[24].setBackgroundResource(R.drawable.trivia_check);
			imgvw[25].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==64)
		{
			imgvw[22].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[23].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[24].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[25].setBackgroundResource(R.drawable.trivia_check);
		}
	}


	/**
	 * Handles question 7, mapping tags 71 to 74 onto image views 26 to 29 and storing the choice
	 * in mark[6].
	 */
	public  void my_clik7(View v)
	{
		int x=Integer.parseInt(v.getTag().toString());
		mark[6]=Integer.parseInt(v.getTag().toString());
		Log.e("tag", ""+mark[0]);
		if(x==71)
		{
			imgvw[26].setBackgroundResource(R.drawable.trivia_check);
			imgvw[27].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[28].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[29].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==72)
		{
			imgvw[26].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[27].setBackgroundResource(R.drawable.trivia_check);
			imgvw[28].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[29].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==73)
		{
			imgvw[26].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[27].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[28].setBackgroundResource(R.drawable.trivia_check);
			imgvw[29].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==74)
		{
			imgvw[26].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[27].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[28].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[29].setBackgroundResource(R.drawable.trivia_check);
		}
	}

	/**
	 * Handles question 8, mapping tags 81 to 84 onto image views 30 to 33 and storing the choice
	 * in mark[7].
	 */
	public  void my_clik8(View v)
	{
		int x=Integer.parseInt(v.getTag().toString());
		mark[7]=Integer.parseInt(v.getTag().toString());
		Log.e("tag", ""+mark[0]);
		if(x==81)
		{
			imgvw[30].setBackgroundResource(R.drawable.trivia_check);
			imgvw[31].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[32].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[33].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==82)
		{
			imgvw[30].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[31].setBackgroundResource(R.drawable.trivia_check);
			imgvw[32].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[33].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==83)
		{
			imgvw[30].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[31].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[32].setBackgroundResource(R.drawable.trivia_check);
			imgvw[33].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==84)
		{
			imgvw[30].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[31].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[32].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[33].setBackgroundResource(R.drawable.trivia_check);
		}
	}

	/**
	 * Handles question 9, mapping tags 91 to 94 onto image views 34 to 37 and storing the choice
	 * in mark[8].
	 */
	public  void my_clik9(View v)
	{
		int x=Integer.parseInt(v.getTag().toString());
		mark[8]=Integer.parseInt(v.getTag().toString());
		Log.e("tag", ""+mark[0]);
		if(x==91)
		{
			imgvw[34].setBackgroundResource(R.drawable.trivia_check);
			imgvw[35].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[36].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[37].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==92)
		{
			imgvw[34].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[35].setBackgroundResource(R.drawable.trivia_check);
			imgvw[36].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[37].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==93)
		{
			imgvw[34].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[35].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[36].setBackgroundResource(R.drawable.trivia_check);
			imgvw[37].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==94)
		{
			imgvw[34].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[35].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[36].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[37].setBackgroundResource(R.drawable.trivia_check);
		}
	}

	/**
	 * Handles question 10, whose tags are three digits, 101 to 104, because the question number 10
	 * times ten plus the option gives 101 for option 1. It drives image views 38 to 41 and stores
	 * the choice in mark[9], the last slot that scoring reads.
	 */
	public  void my_clik10(View v)
	{
		int x=Integer.parseInt(v.getTag().toString());
		mark[9]=Integer.parseInt(v.getTag().toString());
		Log.e("tag", ""+mark[0]);
		// A tag of 104, for example, checks imgvw[41], the last option image; imgvw[42] is the
		// finish control and is never redrawn here.
		if(x==101)
		{
			imgvw[38].setBackgroundResource(R.drawable.trivia_check);
			imgvw[39].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[40].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[41].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==102)
		{
			imgvw[38].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[39].setBackgroundResource(R.drawable.trivia_check);
			imgvw[40].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[41].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==103)
		{
			imgvw[38].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[39].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[40].setBackgroundResource(R.drawable.trivia_check);
			imgvw[41].setBackgroundResource(R.drawable.trivia_uncheck);
		}
		if(x==104)
		{
			imgvw[38].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[39].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[40].setBackgroundResource(R.drawable.trivia_uncheck);
			imgvw[41].setBackgroundResource(R.drawable.trivia_check);
		}
	}
}
