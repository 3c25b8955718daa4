/*
 * Lets the user build or edit one medication reminder: five dose fields and a pill count picked on
 * a shared wheel, a time from hour, minute and am/pm wheels, chosen weekdays, a start date and
 * several option toggles. The save handler writes them through DBAdapter and schedules repeating
 * weekly alarms. Every toggle's state lives in the mark array, where 0 means chosen and 1 cleared,
 * except the on/off switch, where 1 is on. When started with an "id" extra, onCreate prefills the
 * screen from that row through getAllAlarmData and setDosesData, and saving then updates that row
 * instead of inserting one. Each row's alarms use request codes row*7+1 to row*7+7, one per
 * weekday, so they can be cancelled and set again as a group.
 */
package com.lorletro.cmmsociety;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

public class Reminder_Second_Page extends Activity
{
	WheelView number;
	/**
	 * Filled in onCreate in parallel with txtvw_id, so txtvw[k] is the view for txtvw_id[k]; every
	 * handler below uses fixed indexes, so reordering the id table changes which view each handler
	 * touches.
	 */
	TextView[]txtvw=new TextView[32];
	/**
	 * btn3 to btn7 are the five dose toggles tied to mark[0] to mark[4]; btn_wheel1 and btn_wheel2
	 * cancel and confirm the dose wheel panel, btn_wheel3 and btn_wheel4 the time panel.
	 */
	Button btn3,btn4,btn5,btn6,btn7,btn_wheel1,btn_wheel2,btn_wheel3,btn_wheel4;
	/**
	 * relative holds the dose/pill wheel, relative_popup the panel opened by the "more" option,
	 * and relative_wheel2 the hour, minute and am/pm wheels.
	 */
	RelativeLayout relative,relative_popup, relative_wheel2;
	
	
	
	//values
	int  click=0;
	/**
	 * The wheel position maps straight to a dose: item k gives 25*k, so item 4 gives "100"; the
	 * value "0" is also what the save handler stores for a dose that is not chosen.
	 */
	String dosage[] ={"0","25","50","75","100","125","150","175","200","225","250","275","300","325","350","375","400","425","450","475","500"};
	/**
	 * Shown on the same wheel instead of the doses when the pill field is tapped (click 7).
	 */
	String pill []={"1","2","3","4","5"};
	/**
	 * Lowercase suffixes written into the time text; their order matches the "AM","PM" rows of the
	 * am/pm wheel, so the wheel's current item indexes this array directly.
	 */
	String ampm []={"am","pm"};
	
	
	
	/**
	 * Index map used throughout: 0-4 dose labels, 5-9 dose values, 10 pill count, 11 time, 12-18
	 * option labels (date, start date picker, forever, more, skip, override, switch), 19 save, 20
	 * date text, 21-30 the ten extra options, 31 closes the popup.
	 */
	int txtvw_id[]={R.id.textview100,R.id.textview101,R.id.textview102,R.id.textview103,R.id.textview104,R.id.textview6,R.id.textview8,R.id.textview10,R.id.textview12,
			R.id.textview14,R.id.textview_pill,R.id.textview_time,R.id.textview_image__upper_date,R.id.textview_date_upper_1,R.id.textview_image_upper_forever,
			R.id.textview_image_upper_more,R.id.textview_image_upper_next_skip,R.id.textview_image_upper_override,R.id.textview_image_upper_Switch,R.id.textview_complete,
			R.id.textview_date,R.id.textView111,R.id.textView112,R.id.textView113,R.id.textView114,R.id.textView115,R.id.textView116,R.id.textView117,
			R.id.textView118,R.id.textView119,R.id.textView120,R.id.textview_finish};
	
	ImageView []imgvw=new ImageView[30];
	/**
	 * Index map: 0 date, 1 forever, 2-8 Sunday to Saturday, 9 more, 10 skip, 11 override, 12
	 * switch, 13-22 the ten extra options, 23-29 a second image for each weekday that is kept in
	 * step with 2-8.
	 */
	int img_id[]={R.id.image_date,R.id.image_forever,R.id.image_sunday,R.id.image_monday,R.id.image_tuesday,R.id.image_wednesday,R.id.image_thrusday,R.id.image_friday,R.id.image_satureday,R.id.image_more,
			R.id.image_skip_next,R.id.image_skip_override,R.id.image_switch,R.id.imageView111,R.id.imageView112,R.id.imageView113,R.id.imageView114,R.id.imageView115,
			R.id.imageView116,R.id.imageView117,R.id.imageView118,R.id.imageView119,R.id.imageView120,R.id.image_sunday2,R.id.image_monday2,R.id.image_tuesday2,
			R.id.image_wednesday2,R.id.image_thrusday2,R.id.image_friday2,R.id.image_satureday2};
	
	/**
	 * Index map: 0-4 doses, 5 date, 6 forever, 7 more, 8 skip, 9 override, 10 switch, 11-20 extra
	 * options, 21-27 Sunday to Saturday. Starting every entry at 1 leaves nothing chosen and the
	 * switch on.
	 */
	int mark[]={1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
	
	

	/**
	 * Used only by the save handler, which opens it before its single write and closes it right
	 * after; loading uses a separate adapter.
	 */
	DBAdapter db;

	/**
	 * Passed to showDialog and matched in onCreateDialog to build the date picker.
	 */
	static final int DATE_DIALOG_ID = 0;
	/**
	 * mYear, mMonth and mDay seed the date picker and are replaced when a date is set; mMonth uses
	 * Calendar's 0-based months.
	 */
	private int mYear;
	private int mMonth;
	private int mDay;
	/**
	 * Last value confirmed on the dose wheel for each of the five dose fields, kept as display
	 * text.
	 */
	String str_wheel_data1="0",str_wheel_data2="0",str_wheel_data3="0",str_wheel_data4="0",str_wheel_data5="0";
	int i = 0;
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below, otherwise every lookup
		// returns null.
		setContentView(R.layout.reminder_second_page);
		
		// Extras present means edit mode: the same check in the save handler chooses update over
		// insert.
		Bundle extras=getIntent().getExtras();
		
		db = new DBAdapter(this);
		
		//dose wheel
		number = (WheelView) findViewById(R.id.number1);
		// Starts the shared wheel on the dosage list at its first item.
		initWheel(R.id.number1,dosage);
			
		// Both view arrays must be filled before getAllAlarmData runs, because setDosesData writes
		// through txtvw and imgvw.
		for(int i=0;i<32;i++)
			txtvw[i]=(TextView)findViewById(txtvw_id[i]);
		
		for(int i=0;i<30;i++)
			imgvw[i]=(ImageView)findViewById(img_id[i]);
		
		// Expects the "id" extra as a decimal row id; loading replaces the default marks before
		// any listener below can read them.
		if(extras!=null)
			getAllAlarmData(Long.parseLong(extras.getString("id")));
		
		
		btn3=(Button)findViewById(R.id.buttton3);
		btn4=(Button)findViewById(R.id.buttton4);
		btn5=(Button)findViewById(R.id.buttton5);
		btn6=(Button)findViewById(R.id.buttton6);
		btn7=(Button)findViewById(R.id.buttton7);
		btn_wheel1=(Button)findViewById(R.id.button1_wheel);
		btn_wheel2=(Button)findViewById(R.id.button2_wheel);
		btn_wheel3=(Button)findViewById(R.id.button1_wheel2);
		btn_wheel4=(Button)findViewById(R.id.button2_wheel2);

		relative=(RelativeLayout)findViewById(R.id.relative_wheel);
		relative_popup=(RelativeLayout)findViewById(R.id.relativeLayout_popup);
		relative_wheel2=(RelativeLayout)findViewById(R.id.relative_wheel2);
		// Dismisses the dose wheel without writing anything, so the field keeps its previous
		// value.
		btn_wheel1.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				relative.setVisibility(View.INVISIBLE);
			}
		});

		// click records which field opened the wheel (set by that field's handler before the panel
		// shows): 2-6 are the five dose fields, 7 the pill count, and any other value writes
		// nothing.
		btn_wheel2.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				relative.setVisibility(View.INVISIBLE);
			
				if(click==1)
				{
				}
				else if(click==2)
				{
					// The wheel position indexes the same dosage array the wheel displays, e.g.
					// item 3 writes "75".
					txtvw[5].setText(dosage[getWheel(R.id.number1).getCurrentItem()]);
					str_wheel_data1=txtvw[5].getText().toString();
				}
				else if(click==3)
				{
					txtvw[6].setText(dosage[getWheel(R.id.number1).getCurrentItem()]);
					str_wheel_data2=txtvw[6].getText().toString();
				}
				else if(click==4)
				{
					txtvw[7].setText(dosage[getWheel(R.id.number1).getCurrentItem()]);
					str_wheel_data3=txtvw[7].getText().toString();
				}
				else if(click==5)
				{
					txtvw[8].setText(dosage[getWheel(R.id.number1).getCurrentItem()]);
					str_wheel_data4=txtvw[8].getText().toString();
				}
				else if(click==6)
				{
					txtvw[9].setText(dosage[getWheel(R.id.number1).getCurrentItem()]);
					str_wheel_data5=txtvw[9].getText().toString();
				}
				else if(click==7)
				{
					// The pill list is 1-based text, so item 0 writes "1".
					txtvw[10].setText(pill[getWheel(R.id.number1).getCurrentItem()]);
					str_wheel_data5=txtvw[9].getText().toString();
				}
			}
		});
		
		
		// Cancelling the time panel resets all seven weekday marks to 1, redrawing both images of
		// each day, and blanks the time text.
		btn_wheel3.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				relative_wheel2.setVisibility(View.INVISIBLE);
				
				if(mark[21]==0)
				{
					imgvw[2].setBackgroundResource(R.drawable.images18);
					imgvw[23].setBackgroundResource(R.drawable.images18);
					mark[21]=1;
				}
				if(mark[22]==0)
				{
					imgvw[3].setBackgroundResource(R.drawable.images18);
					imgvw[24].setBackgroundResource(R.drawable.images18);
					mark[22]=1;
				}
				if(mark[23]==0)
				{
					imgvw[4].setBackgroundResource(R.drawable.images18);
					imgvw[25].setBackgroundResource(R.drawable.images18);
					mark[23]=1;
				}
				if(mark[24]==0)
				{
					imgvw[5].setBackgroundResource(R.drawable.images18);
					imgvw[26].setBackgroundResource(R.drawable.images18);
					mark[24]=1;
				}
				if(mark[25]==0)
				{
					imgvw[6].setBackgroundResource(R.drawable.images18);
					imgvw[27].setBackgroundResource(R.drawable.images18);
					mark[25]=1;
				}
				if(mark[26]==0)
				{
					imgvw[7].setBackgroundResource(R.drawable.images18);
					imgvw[28].setBackgroundResource(R.drawable.images18);
					mark[26]=1;
				}
				if(mark[27]==0)
				{
					imgvw[8].setBackgroundResource(R.drawable.images18);
					imgvw[29].setBackgroundResource(R.drawable.images18);
					mark[27]=1;
				}
				
				// With the time text empty the save handler refuses to save and asks for a time,
				// so a new time must be confirmed first.
				txtvw[11].setText("");
				
			}
		});
		
		btn_wheel4.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// All seven day marks at 1 means no day was chosen, so no time is accepted.
				if(mark[21]==1 && mark[22]==1 && mark[23]==1 && mark[24]==1 && mark[25]==1 && mark[26]==1 && mark[27]==1)
				{
					Toast.makeText(getBaseContext(), "Please select a day.", Toast.LENGTH_SHORT).show();
				}
				else
				{
					String shour,smin;
					// Both wheels start at item 0 but show 1-12 and 1-59, so adding 1 gives the
					// value on screen.
					int hour=getWheel(R.id.hour).getCurrentItem()+1;
					int min=getWheel(R.id.mins).getCurrentItem()+1;

					// Zero-padding keeps the "hh:mm am" shape that setDosesData later splits on
					// ":"; hour 3, minute 5 and PM give "03:05 pm".
					if(hour<10)
						shour="0"+hour;
					else
						shour=""+hour;

					if(min<10)
						smin="0"+min;
					else
						smin=""+min;


					txtvw[11].setText(shour+":"+smin+" "+ampm[getWheel(R.id.ampm).getCurrentItem()]);
					relative_wheel2.setVisibility(View.INVISIBLE);
				}
			}
		});

		
		/***************************************** Button Click ***********************************************************/
		btn3.setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				if(mark[0]!=0)
				{
					btn3.setBackgroundResource(R.drawable.images16);
					mark[0]=0;	
				}
				else
				{
					btn3.setBackgroundResource(R.drawable.images18);
					mark[0]=1;	
				}
			}
		});

		btn4.setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				if(mark[1]!=0)
				{
					btn4.setBackgroundResource(R.drawable.images16);
					mark[1]=0;
				}
				else
				{
					btn4.setBackgroundResource(R.drawable.images18);
					mark[1]=1;
				}
			}
		});

		btn5.setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				if(mark[2]!=0)
				{
					btn5.setBackgroundResource(R.drawable.images16);
					mark[2]=0;
				}
				else
				{
					btn5.setBackgroundResource(R.drawable.images18);
					mark[2]=1;
				}
			}
		});
		
		btn6.setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				if(mark[3]!=0)
				{
					btn6.setBackgroundResource(R.drawable.images16);
					mark[3]=0;
				}
				else
				{
					btn6.setBackgroundResource(R.drawable.images18);
					mark[3]=1;
				}
			}
		});
		
		btn7.setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				if(mark[4]!=0)
				{
					btn7.setBackgroundResource(R.drawable.images16);
					mark[4]=0;
				}
				else
				{
					btn7.setBackgroundResource(R.drawable.images18);
					mark[4]=1;
				}
			}
		});
		
		// Each dose label flips the same mark and redraws the same button as the button beside it,
		// so both stay in step whichever one is tapped.
		txtvw[0].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				if(mark[0]!=0)
				{
					btn3.setBackgroundResource(R.drawable.images16);
					mark[0]=0;	
				}
				else
				{
					btn3.setBackgroundResource(R.drawable.images18);
					mark[0]=1;			
				}
			}
		});
		
		txtvw[1].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				Log.e("mark",""+mark[1]);
				
				if(mark[1]!=0)
				{
					btn4.setBackgroundResource(R.drawable.images16);
					mark[1]=0;
				}
				else
				{
					btn4.setBackgroundResource(R.drawable.images18);
					mark[1]=1;
				}
			}
		});

		
		txtvw[2].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				if(mark[2]!=0)
				{
					btn5.setBackgroundResource(R.drawable.images16);
					mark[2]=0;
				}
				else
				{
					btn5.setBackgroundResource(R.drawable.images18);
					mark[2]=1;
				}
			}
		});

		
		txtvw[3].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				if(mark[3]!=0)
				{
					btn6.setBackgroundResource(R.drawable.images16);
					mark[3]=0;
				}
				else
				{
					btn6.setBackgroundResource(R.drawable.images18);
					mark[3]=1;
				}
			}
		});

		
		txtvw[4].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				if(mark[4]!=0)
				{
					btn7.setBackgroundResource(R.drawable.images16);
					mark[4]=0;
				}
				else
				{
					btn7.setBackgroundResource(R.drawable.images18);
					mark[4]=1;
				}
			}
		});

		// Tapping the time text opens the time wheels; the text only changes when btn_wheel4
		// confirms a time.
		txtvw[11].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				relative_wheel2.setVisibility(View.VISIBLE);
			}
		});



		// mark[5] at 0 makes the save handler store the text of textview_date; at 1 it stores "0".
		txtvw[12].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				if(mark[5]!=0)
				{
					imgvw[0].setBackgroundResource(R.drawable.images16);
					mark[5]=0;
				}
				else
				{
					imgvw[0].setBackgroundResource(R.drawable.images18);
					mark[5]=1;
				}
			}
		});
		// Shows the managed date dialog built by onCreateDialog.
		txtvw[13].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				showDialog(DATE_DIALOG_ID);

			}
		});

		// Seeds the picker with today; this runs during onCreate, before any tap can build the
		// dialog.
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);

		// mark[6] is saved as the otherdays_img column.
		txtvw[14].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				if(mark[6]!=0)
				{
					imgvw[1].setBackgroundResource(R.drawable.images16);
					mark[6]=0;
				}
				else
				{
					imgvw[1].setBackgroundResource(R.drawable.images18);
					mark[6]=1;
				}

			}
		});

		// Choosing "more" also opens the popup of ten extra options; clearing it leaves the popup
		// as it is.
		txtvw[15].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				if(mark[7]!=0)
				{
					imgvw[9].setBackgroundResource(R.drawable.images16);
					mark[7]=0;
					relative_popup.setVisibility(View.VISIBLE);
				}
				else
				{

					imgvw[9].setBackgroundResource(R.drawable.images18);
					mark[7]=1;
				}
			}
		});


		// mark[8] and mark[9] are saved as the skip and override columns.
		txtvw[16].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{		
				if(mark[8]!=0)
				{
					imgvw[10].setBackgroundResource(R.drawable.images16);
					mark[8]=0;
				}
				else
				{
					imgvw[10].setBackgroundResource(R.drawable.images18);
					mark[8]=1;
				}	
			}
		});

		txtvw[17].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{		
				if(mark[9]!=0)
				{
					imgvw[11].setBackgroundResource(R.drawable.images16);
					mark[9]=0;
				}
				else
				{
					imgvw[11].setBackgroundResource(R.drawable.images18);
					mark[9]=1;
				}	
			}
		});
		// Unlike the other toggles, mark[10] at 1 means on; turning it off (0) makes the save
		// handler cancel all seven alarms for the row.
		txtvw[18].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{		
				if(mark[10]!=0)
				{
					imgvw[12].setBackgroundResource(R.drawable.button_off);
					mark[10]=0;
				}
				else
				{
					imgvw[12].setBackgroundResource(R.drawable.button_on);
					mark[10]=1;
				}	
			}
		});
		// Save: copies the marks into column values, validates the time and pill text, inserts or
		// updates the row, then cancels and sets the weekly alarms and closes the screen.
		txtvw[19].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{	
					String str_Date=null,str_Gleevec=null,str_Sprycel=null,str_Tasigna=null,str_Bosutinub=null,str_Ponatinib=null,str_Pill=null,str_Time=null;
					int date_img=0,otherdays_img=0,Sunday_img=0,Monday_img=0,Tuesday_img=0,Wednesday_img=0,Thrusday_img=0,Friday_img=0,Satureday_img=0,Cancel=0,Switch=0,Skip=0,Override=0,Complete=0;
					int more_1=0,more_2=0,more_3=0,more_4=0,more_5=0,more_6=0,more_7=0,more_8=0,more_9=0,more_10=0;
					
					// Day marks are stored as they are, so 0 in a day column means that day was
					// chosen.
					Sunday_img=mark[21];
					Monday_img=mark[22];
					Tuesday_img=mark[23];
					Wednesday_img=mark[24];
					Thrusday_img=mark[25];
					Friday_img=mark[26];
					Satureday_img=mark[27];
					otherdays_img=mark[6];
					date_img=mark[5];
					Cancel=mark[7];
					more_1=mark[11];
					more_2=mark[12];
					more_3=mark[13];
					more_4=mark[14];
					more_5=mark[15];
					more_6=mark[16];
					more_7=mark[17];
					more_8=mark[18];
					more_9=mark[19];
					more_10=mark[20];
					Skip=mark[8];
					Override=mark[9];
					Switch=mark[10];
					// Every save from this screen stores Complete as 1.
					Complete=1;
					
					// Time and pill are read from the views, not the wheels, so whatever the time
					// panel or setDosesData last wrote is what gets checked and stored.
					str_Time=((TextView)findViewById(R.id.textview_time)).getText().toString();
					str_Pill=((TextView)findViewById(R.id.textview_pill)).getText().toString();
					// Any dose or date not chosen is stored as "0", which setDosesData reads back
					// as not chosen.
					str_Bosutinub=str_Ponatinib=str_Sprycel=str_Tasigna=str_Gleevec=str_Date="0";
					
					if(mark[5]==0)
					{
						str_Date=((TextView)findViewById(R.id.textview_date)).getText().toString();
					}
					if(mark[0]==0)
					{
						str_Gleevec=((TextView)findViewById(R.id.textview6)).getText().toString();
					}
					if(mark[1]==0)
					{
						str_Sprycel=((TextView)findViewById(R.id.textview8)).getText().toString();
					}
					
					if(mark[2]==0)
					{
						str_Tasigna=((TextView)findViewById(R.id.textview10)).getText().toString();
					}
					if(mark[3]==0)
					{
						str_Bosutinub=((TextView)findViewById(R.id.textview12)).getText().toString();
					}
					if(mark[4]==0)
					{
						str_Ponatinib=((TextView)findViewById(R.id.textview14)).getText().toString();
					}

					
					// "TIME" is compared without case; an empty string comes from cancelling the
					// time panel.
					if(str_Time.equalsIgnoreCase("TIME") || str_Time.equalsIgnoreCase(""))
					{
						Toast.makeText(getBaseContext(), "Please select the time.", Toast.LENGTH_SHORT).show();
					}
					else
					{
						if(str_Pill.equalsIgnoreCase(""))
						{
							Toast.makeText(getBaseContext(), "Please select the Pills.", Toast.LENGTH_SHORT).show();
						}
						else
						{
							
							// Row id that the alarm request codes are built from: the id from the
							// extras when updating, the value returned by alram_data when
							// inserting.
							long last_id=0;
							db.open();
							Bundle extras=getIntent().getExtras();
							if(extras!=null)
							{
								Log.e("update","update");
								last_id=Long.parseLong(extras.getString("id"));
								db.update_alram_dataComplete(str_Gleevec,str_Sprycel,str_Tasigna,str_Bosutinub,str_Ponatinib,str_Pill,str_Time,str_Date,date_img,otherdays_img,Sunday_img,Monday_img,Tuesday_img,Wednesday_img,Thrusday_img,Friday_img,Satureday_img,Cancel,more_1,more_2,more_3,more_4,more_5,more_6,more_7,more_8,more_9,more_10,Skip,Override,Switch,Complete,last_id);
							}
							else
							{
								Log.e("insert","insert");
								last_id=db.alram_data(str_Gleevec,str_Sprycel,str_Tasigna,str_Bosutinub,str_Ponatinib,str_Pill,str_Time,str_Date,date_img,otherdays_img,Sunday_img,Monday_img,Tuesday_img,Wednesday_img,Thrusday_img,Friday_img,Satureday_img,Cancel,more_1,more_2,more_3,more_4,more_5,more_6,more_7,more_8,more_9,more_10,Skip,Override,Switch,Complete);
							}
							db.close();

							/*****************************************Alram *****************************************************/
							
							if(mark[10]==0)
							{
								Log.e("Cancel","Cancel");
								
								// The cast applies before the multiply; row 3 gives request codes
								// 22 to 28.
								for(int i=1;i<8;i++)
									cancelAlarm((int)last_id*7+i);
							}
							else
							{
								Log.e("set","set");
								// Days no longer chosen lose their alarms; chosen ones are set again below.
								for(int i=1;i<8;i++)
									cancelAlarm((int)last_id*7+i);
								int hour_alarm=0;
								
								// convert the 12-hour wheel value to 24-hour time (12 am -> 0, 12 pm -> 12)
								if(getWheel(R.id.ampm).getCurrentItem()==0)
								{
									hour_alarm=getWheel(R.id.hour).getCurrentItem()+1;
									hour_alarm=hour_alarm%12;
								}
								else
								{
									hour_alarm=getWheel(R.id.hour).getCurrentItem()+1;
									hour_alarm=hour_alarm%12+12;
								}
								
								// Alarms are set only when the row id is not negative.
								if(last_id>=0)
								{
									// Days are numbered 1 (Sunday) to 7 (Saturday) as in Calendar,
									// and each uses its own code; with row 3, 3 PM (hour item 2)
									// and minute item 29, Sunday gets code 22 at 15:30.
									if(Sunday_img==0)
										setAlarmOnDay(1,hour_alarm,getWheel(R.id.mins).getCurrentItem()+1,(int)last_id*7+1);
									if(Monday_img==0)
										setAlarmOnDay(2,hour_alarm,getWheel(R.id.mins).getCurrentItem()+1,(int)last_id*7+2);
									if(Tuesday_img==0)
										setAlarmOnDay(3,hour_alarm,getWheel(R.id.mins).getCurrentItem()+1,(int)last_id*7+3);
									if(Wednesday_img==0)
										setAlarmOnDay(4,hour_alarm,getWheel(R.id.mins).getCurrentItem()+1,(int)last_id*7+4);
									if(Thrusday_img==0)
										setAlarmOnDay(5,hour_alarm,getWheel(R.id.mins).getCurrentItem()+1,(int)last_id*7+5);
									if(Friday_img==0)
										setAlarmOnDay(6,hour_alarm,getWheel(R.id.mins).getCurrentItem()+1,(int)last_id*7+6);
									if(Satureday_img==0)
										setAlarmOnDay(7,hour_alarm,getWheel(R.id.mins).getCurrentItem()+1,(int)last_id*7+7);
								}
							}
							/*****************************************End ****************************************************/
							finish();
						}
					}
				}
		});

		// mark[11] to mark[20] drive the ten extra option images imgvw[13] to imgvw[22] and are
		// saved as more_1 to more_10.
		txtvw[21].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{		
				if(mark[11]!=0)
				{
					imgvw[13].setBackgroundResource(R.drawable.images16);
					mark[11]=0;
				}
				else
				{
					imgvw[13].setBackgroundResource(R.drawable.images18);
					mark[11]=1;
				}	
			}
		});

		txtvw[22].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{		
				if(mark[12]!=0)
				{
					imgvw[14].setBackgroundResource(R.drawable.images16);
					mark[12]=0;
				}
				else
				{
					imgvw[14].setBackgroundResource(R.drawable.images18);
					mark[12]=1;
				}	
			}
		});

		txtvw[23].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{		
				if(mark[13]!=0)
				{
					imgvw[15].setBackgroundResource(R.drawable.images16);
					mark[13]=0;
				}
				else
				{
					imgvw[15].setBackgroundResource(R.drawable.images18);
					mark[13]=1;
				}	
			}
		});

		txtvw[24].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{		
				if(mark[14]!=0)
				{
					imgvw[16].setBackgroundResource(R.drawable.images16);
					mark[14]=0;
				}
				else
				{
					imgvw[16].setBackgroundResource(R.drawable.images18);
					mark[14]=1;
				}	
			}
		});

		txtvw[25].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{		
				if(mark[15]!=0)
				{
					imgvw[17].setBackgroundResource(R.drawable.images16);
					mark[15]=0;
				}
				else
				{
					imgvw[17].setBackgroundResource(R.drawable.images18);
					mark[15]=1;
				}	
			}
		});

		txtvw[26].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{		
				if(mark[16]!=0)
				{
					imgvw[18].setBackgroundResource(R.drawable.images16);
					mark[16]=0;
				}
				else
				{
					imgvw[18].setBackgroundResource(R.drawable.images18);
					mark[16]=1;
				}	
			}
		});
		txtvw[27].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{		
				if(mark[17]!=0)
				{
					imgvw[19].setBackgroundResource(R.drawable.images16);
					mark[17]=0;
				}
				else
				{
					imgvw[19].setBackgroundResource(R.drawable.images18);
					mark[17]=1;
				}	
			}
		});
		txtvw[28].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{		
				if(mark[18]!=0)
				{
					imgvw[20].setBackgroundResource(R.drawable.images16);
					mark[18]=0;
				}
				else
				{
					imgvw[20].setBackgroundResource(R.drawable.images18);
					mark[18]=1;
				}	
			}
		});
		txtvw[29].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{		
				if(mark[19]!=0)
				{
					imgvw[21].setBackgroundResource(R.drawable.images16);
					mark[19]=0;
				}
				else
				{
					imgvw[21].setBackgroundResource(R.drawable.images18);
					mark[19]=1;
				}	
			}
		});
		txtvw[30].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{		
				if(mark[20]!=0)
				{
					imgvw[22].setBackgroundResource(R.drawable.images16);
					mark[20]=0;
				}
				else
				{
					imgvw[22].setBackgroundResource(R.drawable.images18);
					mark[20]=1;
				}	
			}
		});
		// Closes the popup without changing any mark.
		txtvw[31].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{		
				relative_popup.setVisibility(View.INVISIBLE);
			}
		});
		/***************************************** Button Click ***********************************************************/
		txtvw[5].setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(View arg0) 
			{
				// Each dose field sets click before showing the wheel; initWheel resets the wheel
				// to its first item, so the wheel does not start on the field's current value.
				click=2;
				relative.setVisibility(View.VISIBLE);
				initWheel(R.id.number1,dosage);
			}
		});
		
		txtvw[6].setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(View arg0) 
			{
				click=3;
				relative.setVisibility(View.VISIBLE);
				initWheel(R.id.number1,dosage);
			}
		});
		
		txtvw[7].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				click=4;
				relative.setVisibility(View.VISIBLE);
				initWheel(R.id.number1,dosage);
			}
		});
		
		txtvw[8].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				click=5;
				relative.setVisibility(View.VISIBLE);
				initWheel(R.id.number1,dosage);
			}
		});
		
		txtvw[9].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				click=6;
				relative.setVisibility(View.VISIBLE);
				initWheel(R.id.number1,dosage);
			}
		});
		
		txtvw[10].setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				click=7;
				relative.setVisibility(View.VISIBLE);
				// The pill field swaps the pill list into the same wheel; the next dose field tap
				// swaps the dosage list back.
				initWheel(R.id.number1,pill);
			}
		});
		
		/**************************************** Alram Setting ****************************************/
	
		WheelView hours = (WheelView) findViewById(R.id.hour);
        // Item k shows hour k+1, padded to two digits, which is why readers add 1 to
        // getCurrentItem.
        NumericWheelAdapter hourAdapter = new NumericWheelAdapter(this, 1, 12,"%02d");
        hourAdapter.setItemResource(R.layout.wheel_text_item);
        hourAdapter.setItemTextResource(R.id.text);
        hours.setViewAdapter(hourAdapter);
        
        WheelView mins = (WheelView) findViewById(R.id.mins);
        // Minutes run 1 to 59 and wrap around; item k is minute k+1.
        NumericWheelAdapter minAdapter = new NumericWheelAdapter(this, 1, 59,"%02d");
        minAdapter.setItemResource(R.layout.wheel_text_item);
        minAdapter.setItemTextResource(R.id.text);
        mins.setViewAdapter(minAdapter);
        mins.setCyclic(true);
        
        
        WheelView ampm = (WheelView) findViewById(R.id.ampm);
        // Row order must match the ampm array and the 0/1 test that converts the hour for alarms.
        ArrayWheelAdapter<String> ampmAdapter =new ArrayWheelAdapter<String>(this, new String[] {"AM","PM"});
        ampmAdapter.setItemResource(R.layout.wheel_text_item);
        ampmAdapter.setItemTextResource(R.id.text);
        ampm.setViewAdapter(ampmAdapter);
		/**************************************** Alram Setting ****************************************/
	}
	
	
	/**
	 * Replaces the wheel's adapter with the given list, shows two rows, starts on item 0 and adds
	 * the scroll listener.
	 */
	private void initWheel(int id,String wheelMenu1[])
	{ 
		WheelView number = (WheelView) findViewById(id);
		number.setViewAdapter(new ArrayWheelAdapter<String>(this, wheelMenu1));
		number.setVisibleItems(2);
		number.setCurrentItem(0);
		number.addScrollingListener(scrolledListener);
	}
	
	/**
	 * Looks the wheel up by id on every call instead of keeping a field.
	 */
	private WheelView getWheel(int id) 
	{
		return (WheelView) findViewById(id);
	}
	
	private boolean wheelScrolled = false;

	/**
	 * Sets wheelScrolled while a wheel is being dragged and clears it when the wheel settles.
	 */
	OnWheelScrollListener scrolledListener = new OnWheelScrollListener() 
	{

		public void onScrollingStarted(WheelView wheel) 
		{
			wheelScrolled = true;
		}

		public void onScrollingFinished(WheelView wheel)
		{
			wheelScrolled = false;
		}
	};
	
	/**
	 * Stores the picked date, which also becomes the starting date the next time the dialog is
	 * shown, and writes it to the date text.
	 */
	private DatePickerDialog.OnDateSetListener mDateSetListener =new DatePickerDialog.OnDateSetListener() 
	{	
		@Override
		public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) 
		{
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			updateDisplay();
		}
	};

	private void updateDisplay() 
	{
		// Month index 2 and day 5 give "3/5/" followed by the year and a trailing space; the save
		// handler stores this text unchanged when the date option is chosen.
		txtvw[20].setText
		(
				new StringBuilder()
				// Month is 0 based so add 1
				.append(mMonth + 1).append("/")
				.append(mDay).append("/")
				.append(mYear).append(" ")
		);
	}
	/**
	 * Managed dialog factory called through showDialog; ids other than DATE_DIALOG_ID get null.
	 */
	protected Dialog onCreateDialog(int id) 
	{
		final Dialog dialog;
		switch (id) 
		{
		case DATE_DIALOG_ID:

			// Overrides onDateChanged so the picker snaps back to today whenever it is moved to an
			// earlier date.
			dialog = new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay) 
			{
				@Override
				public void onDateChanged(DatePicker view, int year,int monthOfYear, int dayOfMonth) 
				{
					final Calendar c = Calendar.getInstance();
					int mY = c.get(Calendar.YEAR);
					int mM = c.get(Calendar.MONTH);
					int mD = c.get(Calendar.DAY_OF_MONTH);

					// Checked field by field: with today at year Y, month 5, day 10, choosing
					// month 4 of Y or day 8 of month 5 resets to today, while any date in Y+1
					// passes.
					if(year < mY)
						view.updateDate(mY,mM,mD);

					if(monthOfYear < mM && year == mY)
						view.updateDate(mY,mM,mD);

					if(dayOfMonth < mD && year == mY && monthOfYear == mM)
						view.updateDate(mY,mM,mD);				      
				}
			};
			break;
		default:
			dialog = null;
			break;
		}
		return dialog;
	}
	/**
	 * Click handler for the weekday images, named from the layout; the view's tag selects the day:
	 * 111 to 777 map to Sunday to Saturday, mark[21] to mark[27] and the image pairs imgvw[2..8]
	 * and imgvw[23..29].
	 */
	public void time(View v)
	{
		// The tag must parse as an integer; a tag outside 111 to 777 changes nothing.
		int x=Integer.parseInt(v.getTag().toString());
		if(x==111)
		{
			// Choosing a day draws its two images differently (images16 and images166), while
			// clearing sets both back to images18.
			if(mark[21]!=0)
			{
				imgvw[2].setBackgroundResource(R.drawable.images16);
				imgvw[23].setBackgroundResource(R.drawable.images166);
				mark[21]=0;
			}
			else
			{
				
				imgvw[2].setBackgroundResource(R.drawable.images18);
				imgvw[23].setBackgroundResource(R.drawable.images18);
				mark[21]=1;
			}
		}
		if(x==222)
		{
			if(mark[22]!=0)
			{
				imgvw[3].setBackgroundResource(R.drawable.images16);
				imgvw[24].setBackgroundResource(R.drawable.images166);
				mark[22]=0;
			}
			else
			{
				
				imgvw[3].setBackgroundResource(R.drawable.images18);
				imgvw[24].setBackgroundResource(R.drawable.images18);
				mark[22]=1;
			}
		}
		if(x==333)
		{
			if(mark[23]!=0)
			{
				imgvw[4].setBackgroundResource(R.drawable.images16);
				imgvw[25].setBackgroundResource(R.drawable.images166);
				mark[23]=0;
			}
			else
			{
				
				imgvw[4].setBackgroundResource(R.drawable.images18);
				imgvw[25].setBackgroundResource(R.drawable.images18);
				mark[23]=1;
			}
		}
		if(x==444)
		{
			if(mark[24]!=0)
			{
				imgvw[5].setBackgroundResource(R.drawable.images16);
				imgvw[26].setBackgroundResource(R.drawable.images166);
				mark[24]=0;
			}
			else
			{
			
				imgvw[5].setBackgroundResource(R.drawable.images18);
				imgvw[26].setBackgroundResource(R.drawable.images18);
				mark[24]=1;
			}
		}
		if(x==555)
		{
			if(mark[25]!=0)
			{
				imgvw[6].setBackgroundResource(R.drawable.images16);
				imgvw[27].setBackgroundResource(R.drawable.images166);
				mark[25]=0;
			}
			else
			{
				imgvw[6].setBackgroundResource(R.drawable.images18);
				imgvw[27].setBackgroundResource(R.drawable.images18);
				mark[25]=1;
			}
		}
		if(x==666)
		{
			if(mark[26]!=0)
			{
				imgvw[7].setBackgroundResource(R.drawable.images16);
				imgvw[28].setBackgroundResource(R.drawable.images166);
				mark[26]=0;
			}
			else
			{
				imgvw[7].setBackgroundResource(R.drawable.images18);
				imgvw[28].setBackgroundResource(R.drawable.images18);
				mark[26]=1;
			}
		}
		if(x==777)
		{
			if(mark[27]!=0)
			{
				imgvw[8].setBackgroundResource(R.drawable.images16);
				imgvw[29].setBackgroundResource(R.drawable.images166);
				mark[27]=0;
			}
			else
			{
				imgvw[8].setBackgroundResource(R.drawable.images18);
				imgvw[29].setBackgroundResource(R.drawable.images18);
				mark[27]=1;
			}
		}
	}
	/***************************************** Alram Setting Commands *****************************************/
	private void setAlarmOnDay(final int day,final int hour_alarm,int minute_alarm,int alarm_id)
	{
		Log.e("hou",""+hour_alarm);
		Log.e("min",""+minute_alarm);
		Log.e("alarm id",""+alarm_id);
					
		// cancelAlarm builds an intent for the same receiver, so a PendingIntent with the same
		// request code matches this one; extras play no part in that match.
		Intent intent = new Intent(this, AlarmNotificationReceiver.class);
		intent.putExtra("displayText", "sample text");

		Calendar time = Calendar.getInstance();

		if(day==1)
		{
			// Calendar numbers the days Sunday=1 to Saturday=7, so this is how many days ahead the
			// next target weekday lies, 0 when it is today (a week when its time has passed). With
			// today Wednesday (4) and target Monday (2): (7-4+2)%7 = 5.
			int days = (7 - time.get(Calendar.DAY_OF_WEEK) + Calendar.SUNDAY)%7;
			time.add(Calendar.DATE, days);
		}
		if(day==2)
		{
			int days = (7 - time.get(Calendar.DAY_OF_WEEK) + Calendar.MONDAY)%7;
			time.add(Calendar.DATE, days);
		}
		if(day==3)
		{
			int days = (7 - time.get(Calendar.DAY_OF_WEEK) + Calendar.TUESDAY)%7;
			time.add(Calendar.DATE, days);
		}
		if(day==4)
		{
			int days = (7 - time.get(Calendar.DAY_OF_WEEK) + Calendar.WEDNESDAY)%7;
			time.add(Calendar.DATE, days);
		}
		if(day==5)
		{
			int days = (7 - time.get(Calendar.DAY_OF_WEEK) + Calendar.THURSDAY)%7;
			time.add(Calendar.DATE, days);
		}
		if(day==6)
		{
			int days = (7 - time.get(Calendar.DAY_OF_WEEK) + Calendar.FRIDAY)%7;
			time.add(Calendar.DATE, days);
		}
		if(day==7)
		{
			int days = (7 - time.get(Calendar.DAY_OF_WEEK) + Calendar.SATURDAY)%7;
			time.add(Calendar.DATE, days);
		}
		// Hour and minute are set after the date shift, so the result is the target weekday at the
		// chosen time.
		time.set(Calendar.HOUR_OF_DAY, hour_alarm);
		time.set(Calendar.MINUTE, minute_alarm);
		time.set(Calendar.SECOND, 0);
		// When the target day is today and its time has already passed, the first alarm moves a
		// week ahead: today at 09:00 with a target of 08:00 today gives days 0, then 7 more days.
		if(time.getTimeInMillis()<System.currentTimeMillis())
			time.add(Calendar.DATE, 7);

		AlarmManager mAlarm = (AlarmManager)getApplicationContext().getSystemService(Context.ALARM_SERVICE);
		// The request code alarm_id is what separates one weekday of one row from every other
		// alarm.
		PendingIntent pi=PendingIntent.getBroadcast(getApplicationContext(),alarm_id,intent,0);
		try
		{
			// Clears any earlier alarm under the same code before setting the new one; failures
			// are ignored.
			mAlarm.cancel(pi);      
		}
		catch (Exception e) 
		{
		}

		// 7*24*60*60*1000 is 604,800,000 ms, one week, which still fits in an int; RTC_WAKEUP uses
		// wall-clock time and wakes the device.
		mAlarm.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), 7*24*60*60*1000, pi);
		
	}
	/**
	 * Rebuilds the PendingIntent with the same receiver and request code as setAlarmOnDay so
	 * cancel matches it; failures are ignored.
	 */
	private void cancelAlarm(final int alarm_id)
	{
		AlarmManager mAlarm = (AlarmManager)getApplicationContext().getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(this, AlarmNotificationReceiver.class);
		intent.putExtra("displayText", "sample text");
		PendingIntent pi=PendingIntent.getBroadcast(getApplicationContext(),alarm_id,intent,0);
		try
		{
			mAlarm.cancel(pi);      
		}
		catch (Exception e)
		{
		}
	}
	/***************************************** Alram Setting Commands *****************************************/

	/********************************** Update Command **************************************************/

	ArrayList<String> data_list = new ArrayList<String>();
	
	/**
	 * Reads every column of the row, as text, into data_list in column order and then fills the
	 * screen from it; any failure is logged and leaves the screen partly filled.
	 */
	private void getAllAlarmData(long id)
	{
		try 
		{
			// Uses its own adapter, separate from db, and closes it once the list is built.
			DBAdapter dbadapter= new DBAdapter(this);
			dbadapter.open();
			
			Cursor cs=dbadapter.get_AlarmDataById(id);
			if (cs != null) 
			{
				if  (cs.moveToFirst()) 
				{
					do 
					{
						try 
						{
							// Column order fixes the positions setDosesData reads; if several rows
							// came back their values would follow the first row's, and only the
							// first row's positions are read.
							for (int i = 0; i < cs.getColumnCount(); i++) 
							{	
								data_list.add(cs.getString(i));
							}
						}
						catch(Exception e)
						{
							// A row that fails part-way keeps the values read before the failure.
							e.printStackTrace();
						}
					}
					while (cs.moveToNext());
				}
			}
		cs.close();
		
		
		dbadapter.close();
		Log.e("list","********************* "+data_list.toString());
		// Runs only after the cursor is closed and the list is complete; a short list or a
		// non-numeric value throws here and is caught below.
		setDosesData();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Fills views and marks from data_list positions: 1-5 doses, 6 pill, 7 time, 8 date text, 9
	 * date mark, 10 forever, 11-17 Sunday to Saturday, 18 more, 19-28 extra options, 29 skip, 30
	 * override, 31 switch; position 0 is not read.
	 */
	private void setDosesData()
	{
		// A dose other than "0" was chosen, so its button is drawn chosen and its value shown.
		if(!data_list.get(1).equalsIgnoreCase("0"))
		{
			((Button)findViewById(R.id.buttton3)).setBackgroundResource(R.drawable.images166);
			txtvw[5].setText(data_list.get(1));
		}
		if(!data_list.get(2).equalsIgnoreCase("0"))
		{
			((Button)findViewById(R.id.buttton4)).setBackgroundResource(R.drawable.images166);
			txtvw[6].setText(data_list.get(2));
		}
		if(!data_list.get(3).equalsIgnoreCase("0"))
		{
			((Button)findViewById(R.id.buttton5)).setBackgroundResource(R.drawable.images166);
			txtvw[7].setText(data_list.get(3));
		}
		if(!data_list.get(4).equalsIgnoreCase("0"))
		{
			((Button)findViewById(R.id.buttton6)).setBackgroundResource(R.drawable.images166);
			txtvw[8].setText(data_list.get(4));
		}
		if(!data_list.get(5).equalsIgnoreCase("0"))
		{
			((Button)findViewById(R.id.buttton7)).setBackgroundResource(R.drawable.images166);
			txtvw[9].setText(data_list.get(5));
		}
		// A stored 0 for a day means chosen, so both images of that day are drawn chosen.
		if(data_list.get(11).equalsIgnoreCase("0")) // sunday_img
		{
			((ImageView)findViewById(R.id.image_sunday2)).setBackgroundResource(R.drawable.images166);
			((ImageView)findViewById(R.id.image_sunday)).setBackgroundResource(R.drawable.images166);
		}
		if(data_list.get(12).equalsIgnoreCase("0")) // monday_img
		{
			((ImageView)findViewById(R.id.image_monday)).setBackgroundResource(R.drawable.images166);
			((ImageView)findViewById(R.id.image_monday2)).setBackgroundResource(R.drawable.images166);
		}
		if(data_list.get(13).equalsIgnoreCase("0")) // Tuesday_img
		{
			((ImageView)findViewById(R.id.image_tuesday)).setBackgroundResource(R.drawable.images166);
			((ImageView)findViewById(R.id.image_tuesday2)).setBackgroundResource(R.drawable.images166);
		}
		if(data_list.get(14).equalsIgnoreCase("0")) // Wednessday_img
		{
			((ImageView)findViewById(R.id.image_wednesday)).setBackgroundResource(R.drawable.images166);
			((ImageView)findViewById(R.id.image_wednesday2)).setBackgroundResource(R.drawable.images166);
		}
		if(data_list.get(15).equalsIgnoreCase("0")) // tursday
		{
			((ImageView)findViewById(R.id.image_thrusday)).setBackgroundResource(R.drawable.images166);
			((ImageView)findViewById(R.id.image_thrusday2)).setBackgroundResource(R.drawable.images166);
		}
		if(data_list.get(16).equalsIgnoreCase("0")) // friday
		{
			((ImageView)findViewById(R.id.image_friday)).setBackgroundResource(R.drawable.images166);
			((ImageView)findViewById(R.id.image_friday2)).setBackgroundResource(R.drawable.images166);
		}
		if(data_list.get(17).equalsIgnoreCase("0")) // saturday
		{
			((ImageView)findViewById(R.id.image_satureday)).setBackgroundResource(R.drawable.images166);
			((ImageView)findViewById(R.id.image_satureday2)).setBackgroundResource(R.drawable.images166);
		}
		if(data_list.get(10).equalsIgnoreCase("0")) // for ever
		{
			((ImageView)findViewById(R.id.image_forever)).setBackgroundResource(R.drawable.images166);	
		}
		// A date text other than "0" means a date was stored.
		if(!data_list.get(8).equalsIgnoreCase("0")) //setDate
		{
			((ImageView)findViewById(R.id.image_date)).setBackgroundResource(R.drawable.images166);	
			((TextView)findViewById(R.id.textview_date)).setText(data_list.get(8));
		}	
		// 0 is the off state here too, matching the switch toggle handler.
		if(data_list.get(31).equalsIgnoreCase("0")) //switch
		{
			((ImageView)findViewById(R.id.image_switch)).setBackgroundResource(R.drawable.button_off);	
		}
		else
		{
			((ImageView)findViewById(R.id.image_switch)).setBackgroundResource(R.drawable.button_on);	
		}
		
		// Skip, override and more stored as 0 are drawn with images16, as their toggle handlers
		// draw mark 0.
		if(data_list.get(29).equalsIgnoreCase("0")) //Skip
		{
			((ImageView)findViewById(R.id.image_skip_next)).setBackgroundResource(R.drawable.images16);	
		}
		if(data_list.get(30).equalsIgnoreCase("0")) //Override
		{
			((ImageView)findViewById(R.id.image_skip_override)).setBackgroundResource(R.drawable.images16);	
		}
		if(data_list.get(18).equalsIgnoreCase("0")) //Cancel
		{
			((ImageView)findViewById(R.id.image_more)).setBackgroundResource(R.drawable.images16);	
		}
		//Pill + time
		txtvw[10].setText(data_list.get(6));
		((TextView)findViewById(R.id.textview_time)).setText(data_list.get(7));
		
		// Doses store their value rather than a mark, so the marks are rebuilt: "0" becomes 1
		// (cleared), anything else 0 (chosen).
		if(data_list.get(1).equalsIgnoreCase("0"))
			mark[0]=1;
		else
			mark[0]=0;
		
		if(data_list.get(2).equalsIgnoreCase("0"))
			mark[1]=1;
		else
			mark[1]=0;
	
		if(data_list.get(3).equalsIgnoreCase("0"))
			mark[2]=1;
		else
			mark[2]=0;
		
		if(data_list.get(4).equalsIgnoreCase("0"))
			mark[3]=1;
		else
			mark[3]=0;
		
		if(data_list.get(5).equalsIgnoreCase("0"))
			mark[4]=1;
		else 
			mark[4]=0;
		
		// The other marks are stored as integers, so they are parsed straight back; a non-numeric
		// value throws and ends loading.
		mark[5]=Integer.parseInt(data_list.get(9));
		mark[6]=Integer.parseInt(data_list.get(10));
		mark[7]=Integer.parseInt(data_list.get(18));
		mark[8]=Integer.parseInt(data_list.get(29));
		mark[9]=Integer.parseInt(data_list.get(30));
		mark[10]=Integer.parseInt(data_list.get(31));
		mark[11]=Integer.parseInt(data_list.get(19));
		mark[12]=Integer.parseInt(data_list.get(20));
		mark[13]=Integer.parseInt(data_list.get(21));
		mark[14]=Integer.parseInt(data_list.get(22));
		mark[15]=Integer.parseInt(data_list.get(23));
		mark[16]=Integer.parseInt(data_list.get(24));
		mark[17]=Integer.parseInt(data_list.get(25));
		mark[18]=Integer.parseInt(data_list.get(26));
		mark[19]=Integer.parseInt(data_list.get(27));
		mark[20]=Integer.parseInt(data_list.get(28));
		mark[21]=Integer.parseInt(data_list.get(11));
		mark[22]=Integer.parseInt(data_list.get(12));
		mark[23]=Integer.parseInt(data_list.get(13));
		mark[24]=Integer.parseInt(data_list.get(14));
		mark[25]=Integer.parseInt(data_list.get(15));
		mark[26]=Integer.parseInt(data_list.get(16));
		mark[27]=Integer.parseInt(data_list.get(17));
		
		/************************** Others Days **************************************/
		if(mark[11]==0)
			imgvw[13].setBackgroundResource(R.drawable.images16);
		
		// Each extra option stored as 0 is drawn with images16, as its toggle handler draws mark
		// 0.
		if(mark[12]==0)
			imgvw[14].setBackgroundResource(R.drawable.images16);
		
		if(mark[13]==0)
			imgvw[15].setBackgroundResource(R.drawable.images16);
		
		if(mark[14]==0)
			imgvw[16].setBackgroundResource(R.drawable.images16);
		
		if(mark[15]==0)
			imgvw[17].setBackgroundResource(R.drawable.images16);
		
		if(mark[16]==0)
			imgvw[18].setBackgroundResource(R.drawable.images16);
	
		if(mark[17]==0)
			imgvw[19].setBackgroundResource(R.drawable.images16);
	
		if(mark[18]==0)
			imgvw[20].setBackgroundResource(R.drawable.images16);
	
		if(mark[19]==0)
			imgvw[21].setBackgroundResource(R.drawable.images16);
		
		if(mark[20]==0)
			imgvw[22].setBackgroundResource(R.drawable.images16);
	
		
		// Strips the suffix so only "hh:mm" remains: "03:45 pm" becomes "03:45".
		String time_v=data_list.get(7).replace(" am", "").replace(" pm", "");
		
		Log.e("time_v",time_v);
		
		String []time=time_v.split(":");
		
		// parseInt accepts the leading zero, so "03" gives 3.
		int hour_alarm=Integer.parseInt(time[0]);
		int min_alarm=Integer.parseInt(time[1]);
		
		/***************************************** Alram Setting **************************************/
		WheelView hours = (WheelView) findViewById(R.id.hour);
        NumericWheelAdapter hourAdapter = new NumericWheelAdapter(this, 1, 12,"%02d");
        hourAdapter.setItemResource(R.layout.wheel_text_item);
        hourAdapter.setItemTextResource(R.id.text);
        hours.setViewAdapter(hourAdapter);
        // Wheel item = hour - 1, so hour 3 selects item 2.
        hours.setCurrentItem(hour_alarm-1);
        
        WheelView mins = (WheelView) findViewById(R.id.mins);
        NumericWheelAdapter minAdapter = new NumericWheelAdapter(this, 1, 59,"%02d");
        minAdapter.setItemResource(R.layout.wheel_text_item);
        minAdapter.setItemTextResource(R.id.text);
        mins.setViewAdapter(minAdapter);
        mins.setCyclic(true);
        // Wheel item = minute - 1, so minute 45 selects item 44.
        mins.setCurrentItem(min_alarm-1);
        
        
        int ampm_pos =0;
        
        // Matching ignores case; a time with neither suffix leaves the wheel on AM.
        if(isSubString(data_list.get(7), "am"))
        	ampm_pos=0;
        if(isSubString(data_list.get(7), "pm"))
        	ampm_pos=1;
        
        WheelView ampm = (WheelView) findViewById(R.id.ampm);
        ArrayWheelAdapter<String> ampmAdapter =new ArrayWheelAdapter<String>(this, new String[] {"AM","PM"});
        ampmAdapter.setItemResource(R.layout.wheel_text_item);
        ampmAdapter.setItemTextResource(R.id.text);
        ampm.setViewAdapter(ampmAdapter);
        ampm.setCurrentItem(ampm_pos);
		/***************************************** Alram Setting **************************************/
	}
	
	/**
	 * Contains-test ignoring case, done with a regular expression, so sub is read as a pattern;
	 * the length check returns false early when sub cannot fit.
	 */
	private boolean isSubString(String main,String sub)
	{
		if(sub.length() > main.length())
	    {
			return false;
	    }
	    if(main.matches("(?i).*"+sub+".*"))
	    {
	            return true;
	    }
	    return false;
	}
	/********************************** Update Command **************************************************/
}
