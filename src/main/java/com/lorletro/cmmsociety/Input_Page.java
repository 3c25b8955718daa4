/*
 * Collects 17 numeric readings and a date, then stores them as one database record for the current
 * profile. Each seek bar maps its progress onto its own value range in onProgressChanged and
 * writes the result into the matching text view. formatDateT sets datefordatabase, the key both
 * save buttons use to look up an existing row. If a row exists, an overwrite panel is shown and
 * myclick performs the update. Otherwise a new row is inserted once the five mandatory fields are
 * non-zero. The fields f, record_id and datefordatabase are shared state that carries values from
 * a save click to the later confirmation in myclick.
 */
package com.lorletro.cmmsociety;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Calendar;

public class Input_Page extends Activity implements SeekBar.OnSeekBarChangeListener {
Context context=this;
SeekBar sb;
/**
 * Holds the value most recently computed in onProgressChanged.
 */
float discrete=0.0f;
/**
 * Replaced by the range of whichever seek bar fires onProgressChanged.
 */
float start=0.0f,end=100.0f;
RelativeLayout relative,relative_dialog;
Button btn1,btn2,btn5;
int tag,profile_id,record_id;
/**
 * Filled from txtvw[0..16] on each save click and reused unchanged by the update in myclick.
 */
Float[] f= new Float[17];
float start_pos=0.0f;
DBAdapter db;
ImageView imgvw;
String str1="",date="";
int start_position=0;
/**
 * Assigned only inside formatDateT, which stores its yyyy/mm/dd input here; it is both the lookup
 * key and the date written to the database.
 */
String datefordatabase="";
static final int DATE_DIALOG_ID = 0;
private int mYear;
private int mMonth;
private int mDay;
TextView textview;
/**
 * Indices 0 to 16 show the readings in the same order as skbar, and index 17 shows the date.
 */
TextView txtvw[]=new TextView[18];
int txt_id[]={R.id.textView1,R.id.textView2,R.id.textView3,R.id.textView4,R.id.textView5,R.id.textView6,R.id.textView7,R.id.textView8,R.id.textView9,
		R.id.textView10,R.id.textView11,R.id.textView12,R.id.textView13,R.id.textView14,R.id.textView15,R.id.textView16,R.id.textView17,
		R.id.textView_date};
SeekBar[] skbar=new SeekBar[17];
int skbar_id[]={R.id.seekbar_bar_1,R.id.seekbar_bar_2,R.id.seekbar_bar_3,R.id.seekbar_bar_4,R.id.seekbar_bar_5,R.id.seekbar_bar_6,R.id.seekbar_bar_7,R.id.seekbar_bar_8,
		R.id.seekbar_bar_9,R.id.seekbar_bar_10,R.id.seekbar_bar_11,R.id.seekbar_bar_12,R.id.seekbar_bar_13,
		R.id.seekbar_bar_14,R.id.seekbar_bar_15,R.id.seekbar_bar_16,R.id.seekbar_bar_17};


@Override
protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
		setContentView(R.layout.input_page);
		db=new DBAdapter(this);
		// This value is passed back to Menu_Page whenever the page navigates there.
		tag=getIntent().getExtras().getInt("tag", 1);
		// The inclusive bound 17 matches the 18 entries of txt_id; the seek bar loop below stops
		// at 16 because skbar_id has 17 entries.
		for(int i=0;i<=17;i++)
		{
			txtvw[i]=(TextView) findViewById(this.txt_id[i]);
		}
		for(int i=0;i<=16;i++)
		{
			skbar[i]=(SeekBar) findViewById(this.skbar_id[i]);

		}
		// All 17 bars share this activity as listener, and onProgressChanged tells them apart by
		// their view tag.
		skbar[0].setOnSeekBarChangeListener(this);
		skbar[1].setOnSeekBarChangeListener(this);
		skbar[2].setOnSeekBarChangeListener(this);
		skbar[3].setOnSeekBarChangeListener(this);
		skbar[4].setOnSeekBarChangeListener(this);
		skbar[5].setOnSeekBarChangeListener(this);
		skbar[6].setOnSeekBarChangeListener(this);
		skbar[7].setOnSeekBarChangeListener(this);
		skbar[8].setOnSeekBarChangeListener(this);
		skbar[9].setOnSeekBarChangeListener(this);
		skbar[10].setOnSeekBarChangeListener(this);
		skbar[11].setOnSeekBarChangeListener(this);
		skbar[12].setOnSeekBarChangeListener(this);
		skbar[13].setOnSeekBarChangeListener(this);
		skbar[14].setOnSeekBarChangeListener(this);
		skbar[15].setOnSeekBarChangeListener(this);
		skbar[16].setOnSeekBarChangeListener(this);
		imgvw=(ImageView) findViewById(R.id.imageView1);
		btn2=(Button) findViewById(R.id.button1_title_input_page);
		btn2.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent intent=new Intent(Input_Page.this,Help2.class);
				startActivity(intent);
			}
		});
		relative=(RelativeLayout) findViewById(R.id.relativeLayout_main_layout);
		relative_dialog=(RelativeLayout) findViewById(R.id.relative_dialogy);
		relative.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

			}
		});
		// showDialog(DATE_DIALOG_ID) makes the framework call onCreateDialog, which builds the
		// date picker.
		txtvw[17].setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				showDialog(DATE_DIALOG_ID);
			}
		});
		// "0.0" is the marker the mandatory-field checks look for, so a field still showing it
		// counts as not entered.
		for(int i=0;i<=16;i++)
		{
			txtvw[i].setText("0.0");
		}
		// Calendar.MONTH is zero-based, hence mMonth+1, and mMonth<9 pads months 1 to 9. For
		// example, the fifth day of the third month has mMonth 2 and mDay 5, so the last branch
		// wins and gives yyyy/03/05.
		final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        Log.e("mMonth on create",""+mMonth);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        txtvw[17].setText(
          new StringBuilder()
              .append(mYear).append("/")
              .append(mMonth+1).append("/")
              .append(mDay));
		if(mDay<10)
		{
			txtvw[17].setText(
			          new StringBuilder()
			              .append(mYear).append("/")
			              .append(mMonth+1).append("/")
			              .append("0"+mDay));
		}
		if(mMonth<9)
		{
			 txtvw[17].setText(
		          new StringBuilder()
		              .append(mYear).append("/")
		              .append("0"+(mMonth+1)).append("/")
		              .append(mDay));
		}
		if(mDay<10&&mMonth<9)
		{
			txtvw[17].setText(
			          new StringBuilder()
			              .append(mYear).append("/")
			              .append("0"+(mMonth+1)).append("/")
			              .append("0"+mDay));
		}
		// formatDateT rewrites the text to mm/dd/yyyy and, as a side effect, sets datefordatabase
		// to the yyyy/mm/dd form, so this call must run before any save.
		txtvw[17].setText(formatDateT(txtvw[17].getText().toString()));
        btn1=(Button) findViewById(R.id.button1);
        btn1.setOnClickListener(new View.OnClickListener()
        {
        	public void onClick(View v)
        	{
                 Log.e("conditon value",txtvw[0].getText()+"\n"+txtvw[2].getText()+"\n"+txtvw[8].getText()+"\n"+txtvw[11].getText()+"\n"+txtvw[12].getText());
        		// The lookup below uses datefordatabase, not this display string.
        		date=txtvw[17].getText().toString();

        		db.open();
        		// A non-empty result means a record already exists for the selected date.
        		Cursor cursr=db.getPcr_dataOfDate(datefordatabase);
    			cursr.moveToFirst();
    			db.close();
    			// Parsing happens before the branch, so f also carries the current values into the
    			// overwrite path through myclick.
    			for(int i=0;i<=16;i++)
        		{
        			f[i]=Float.parseFloat(txtvw[i].getText().toString());
        		}
    			// On this path the mandatory-field check is deferred to myclick, where the
    			// overwrite is confirmed.
    			if(cursr.getCount()>0)
    			{
    				// The found row's ID is kept in record_id and passed to updatePcr_data when the
    				// overwrite is confirmed.
    				record_id=cursr.getInt(0);
    				relative_dialog.setVisibility(View.VISIBLE);
    			}
    			else
    			{
    	        	 // The mandatory fields are indices 0, 2, 8, 11 and 12. Once a bar is moved it
    	        	 // cannot produce "0.0", because progress is clamped to at least 6. For
    	        	 // example, bar 13 with range 0 to 0.29 gives 0.29*0.06 = 0.0174, which rounds
    	        	 // to 0.02.
    	        	 if(txtvw[0].getText().toString().equalsIgnoreCase("0.0")||txtvw[2].getText().toString().equalsIgnoreCase("0.0")||txtvw[8].getText().toString().equalsIgnoreCase("0.0")||txtvw[11].getText().toString().equalsIgnoreCase("0.0")||txtvw[12].getText().toString().equalsIgnoreCase("0.0"))
    	        	 {
    	 		        AlertDialog.Builder altDialog = new AlertDialog.Builder(context);
        		        altDialog.setTitle("Advance Log Exception");
        		        altDialog.setMessage("All fields marked with Asterisk(*) are mandatory");
        		        altDialog.setNeutralButton("OK", new DialogInterface.OnClickListener() {
        		             public void onClick(DialogInterface dialog, int which) {

        		             }
        		        });
        		        altDialog.show();
    	        	 }
    	        	 else
    	        	 {
    	        		 SharedPreferences sharedPreferences = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
    			    	 // The profile id is stored as a long with a default of 1 and narrowed to
    			    	 // int for the database call.
    			    	 profile_id=(int)sharedPreferences.getLong("profile_id", 1);
    			    	 Log.e("profile_id",""+profile_id);
    			    	 Log.e("drug_1",""+f[16]);
	        		 db.open();
        			 // Arguments are the profile, the yyyy/mm/dd date, then the 17 readings in
        			 // seek bar order.
        			 db.Pcr_data(profile_id,datefordatabase,f[0],f[1],f[2],f[3],f[4],f[5],f[6],f[7],f[8],f[9],f[10],f[11],f[12],f[13],f[14],f[15],f[16]);
	        		 db.close();
    	        	 // showSavedDialog only follows a completed insert.
    	        	 showSavedDialog();
    	        	 }
        		}
    			cursr.close();
        	 }
        });
        // This handler repeats the logic of btn1 step for step, so any change to saving must be
        // made in both.
        btn5=(Button) findViewById(R.id.button5);
        btn5.setOnClickListener(new View.OnClickListener()
        {
        	public void onClick(View v)
        	{
        		 Log.e("conditon value",txtvw[0].getText()+"\n"+txtvw[2].getText()+"\n"+txtvw[8].getText()+"\n"+txtvw[11].getText()+"\n"+txtvw[12].getText());
         		date=txtvw[17].getText().toString();
         		db.open();
         		Cursor cursr=db.getPcr_dataOfDate(datefordatabase);
     			cursr.moveToFirst();
     			db.close();
     			// Each text holds either a value written by onProgressChanged or the "0.0" marker,
     			// so parseFloat receives a plain decimal string.
     			for(int b=0;b<=16;b++)
         		{
         			f[b]=Float.parseFloat(txtvw[b].getText().toString());
         		}
     			if(cursr.getCount()>0)
     			{
     				record_id=cursr.getInt(0);
     				relative_dialog.setVisibility(View.VISIBLE);
     			}
     			else
     			{
     	        	 if(txtvw[0].getText().toString().equalsIgnoreCase("0.0")||txtvw[2].getText().toString().equalsIgnoreCase("0.0")||txtvw[8].getText().toString().equalsIgnoreCase("0.0")||txtvw[11].getText().toString().equalsIgnoreCase("0.0")||txtvw[12].getText().toString().equalsIgnoreCase("0.0"))
     	        	 {
     	 		        AlertDialog.Builder altDialog = new AlertDialog.Builder(context);
         		        altDialog.setTitle("Advance Log Exception");
         		        altDialog.setMessage("All fields marked with Asterisk(*) are mandatory");
         		        altDialog.setNeutralButton("OK", new DialogInterface.OnClickListener() {
         		             public void onClick(DialogInterface dialog, int which) {

         		             }
         		        });
         		        altDialog.show();
     	        	 }
     	        	 else
     	        	 {
     	        		 SharedPreferences sharedPreferences = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
     			    	profile_id=(int)sharedPreferences.getLong("profile_id", 1);
     			    	Log.e("profile_id",""+profile_id);
     			    	Log.e("drug_1",""+f[16]);
 	        		 db.open();
         			 db.Pcr_data(profile_id,datefordatabase,f[0],f[1],f[2],f[3],f[4],f[5],f[6],f[7],f[8],f[9],f[10],f[11],f[12],f[13],f[14],f[15],f[16]);
 	        		 db.close();
     	        	 showSavedDialog();
     	        	 }
         		}
     			cursr.close();
        	}
        });
}
/**
 * Scales by 10^decimal, rounds to the nearest whole number and scales back. For example, 4.567
 * with decimal 2 becomes 456.7, then 457, then 4.57. A negative decimal throws
 * IllegalArgumentException.
 */
public static float round(Float d, int decimal) {
	        if(decimal<0)
	            throw new IllegalArgumentException();
             
	        long factor = (long)Math.pow(10,decimal);
	        d = d*factor;
	        long tmp = Math.round(d);
	        return (float)tmp/factor;
	}
/**
 * The view tag must be numeric; tags 11, 22 … 99 and 1010 … 1717 select text views 0 to 16. Any
 * other number does nothing, and a non-numeric tag throws NumberFormatException.
 */
public void curser(View v)
{
	int tag=Integer.parseInt(v.getTag().toString());
	switch(tag)
    {
	case 11:
		txtvw[0].setCursorVisible(true);
		break;
	case 22:
		txtvw[1].setCursorVisible(true);
		break;
	case 33:
		txtvw[2].setCursorVisible(true);
		break;
	case 44:
		txtvw[3].setCursorVisible(true);
		break;
	case 55:
		txtvw[4].setCursorVisible(true);
		break;
	case 66:
		txtvw[5].setCursorVisible(true);
		break;
	case 77:
		txtvw[6].setCursorVisible(true);
		break;
	case 88:
		txtvw[7].setCursorVisible(true);
		break;
	case 99:
		txtvw[8].setCursorVisible(true);
		break;
	case 1010:
		txtvw[9].setCursorVisible(true);
		break;
	case 1111:
		txtvw[10].setCursorVisible(true);
		break;
	case 1212:
		txtvw[11].setCursorVisible(true);
		break;
	case 1313:
		txtvw[12].setCursorVisible(true);
		break;
	case 1414:
		txtvw[13].setCursorVisible(true);
		break;
	case 1515:
		 txtvw[14].setCursorVisible(true);
		break;
	case 1616:
		txtvw[15].setCursorVisible(true);
		break;
	case 1717:
		txtvw[16].setCursorVisible(true);
		break;
    }
}
@Override
public void onProgressChanged(SeekBar seekBar, int progress,
		boolean fromUser) {
	// each seek bar maps its progress onto its own value range
	int tag=Integer.parseInt(seekBar.getTag().toString());
	// Tag n selects txtvw[n-1]. An unknown tag leaves the previous start, end and textview in
	// place.
	switch(tag)
	{
	case 1:
		 start=4.0f;
			end=11.0f;
			textview=txtvw[0];
			break;
	case 2:
		 start=1.9f;
			end=6.0f;
			textview=txtvw[1];
			break;
	case 3:
		 start=135f;
			end=180f;
			textview=txtvw[2];
			break;
	case 4:
		 start=0.41f;
			end=0.52f;
			textview=txtvw[3];
			break;
	case 5:
		 start=80f;
			end=100f;
			textview=txtvw[4];
			break;
	case 6:
		 start=27f;
			end=34f;
			textview=txtvw[5];
			break;
	case 7:
		 start=323f;
			end=365f;
			textview=txtvw[6];
			break;
	case 8:
		 start=150f;
			end=400f;
			textview=txtvw[7];
			break;
	case 9:
		 start=2.0f;
			end=8.0f;
			textview=txtvw[8];
			break;
	case 10:
		 start=1.0f;
			end=4.0f;
			textview=txtvw[9];
			break;
	case 11:
		 start=0.0f;
			end=0.89f;
			textview=txtvw[10];
			break;
	case 12:
		 start=0.0f;
			end=0.79f;
			textview=txtvw[11];
			break;
	case 13:
		 start=0.0f;
			end=0.29f;
			textview=txtvw[12];
			break;
	case 14:
		 start=0.0f;
			end=0.19f;
			textview=txtvw[13];
			break;
	case 15:
		 start=5.0f;
			end=15.0f;
			textview=txtvw[14];
			break;
	case 16:
		 start=1.0f;
			end=5.0f;
			 textview=txtvw[15];
			break;
	case 17:
		 start=0.01f;
		    end=100.0f;
			textview=txtvw[16];
			break;
	}
	// Progress is kept within 6 to 94. setProgress fires this method again with the clamped value,
	// which passes both tests, so it does not recurse further.
	if(progress<10)
	{
		seekBar.setProgress(6);
		progress=6;
	}
	if(progress>90)
	{
		seekBar.setProgress(94);
		progress=94;
	}
	// The value is a linear map of progress onto the range. For bar 1 (4 to 11), progress 50 gives
	// 4 + 0.5*7 = 7.5, and the clamped ends give 4.42 and 10.58.
	float temp=progress;
	float dis=end-start;
	discrete=start+(temp/100)*dis;
	discrete=round(discrete, 2);
	textview.setText(discrete+"");
}
@Override
public void onStartTrackingTouch(SeekBar seekBar) {

}
@Override
public void onStopTrackingTouch(SeekBar seekBar) {

}
/**
 * Rebuilds the date text in the same zero-padded yyyy/mm/dd form as onCreate, then formatDateT
 * both converts it for display and refreshes datefordatabase.
 */
private void updateDisplay() {
    txtvw[17].setText(
      new StringBuilder()
      .append(mYear).append("/")
      .append(mMonth+1).append("/")
      .append(mDay));

	if(mDay<10)
	{
		txtvw[17].setText(
		          new StringBuilder()
		              .append(mYear).append("/")
		              .append(mMonth+1).append("/")
		              .append("0"+mDay));
	}
	if(mMonth<9)
	{
		 txtvw[17].setText(
	          new StringBuilder()
	              .append(mYear).append("/")
	              .append("0"+(mMonth+1)).append("/")
	              .append(mDay));
	}
	if(mDay<10&&mMonth<9)
	{
		txtvw[17].setText(
		          new StringBuilder()
		              .append(mYear).append("/")
		              .append("0"+(mMonth+1)).append("/")
		              .append("0"+mDay));
	}
	txtvw[17].setText(formatDateT(txtvw[17].getText().toString()));
   }
/**
 * Stores the picked year, zero-based month and day, then refreshes the date text and the database
 * key.
 */
private DatePickerDialog.OnDateSetListener mDateSetListener =
        new DatePickerDialog.OnDateSetListener() {
 
            public void onDateSet(DatePicker view, int year, 
                                  int monthOfYear, int dayOfMonth) {
                
            	mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                updateDisplay();
            }
        }; 
@Override
protected Dialog onCreateDialog(int id) {
    switch (id) {
    // The picker opens at the date held in mYear, mMonth and mDay.
    case DATE_DIALOG_ID:
        return new DatePickerDialog(this,
                    mDateSetListener,
                    mYear, mMonth, mDay){
        	// dates after today are reset to today
        	@Override
        	public void onDateChanged(DatePicker view,int y,int m,int d)
        	{
        		Calendar c = Calendar.getInstance();
        		int mY = c.get(Calendar.YEAR);
        		int mM = c.get(Calendar.MONTH);
        		int mD = c.get(Calendar.DAY_OF_MONTH);
        		// The three checks cover a later year, a later month of the current year and a
        		// later day of the current month; both sides use zero-based months, so they
        		// compare directly.
        		if(y>mY)
        		{
        			view.updateDate(mY, mM, mD);
        		}
        		if(m>mM&&y==mY)
        		{
        			view.updateDate(mY, mM, mD);
        		}
        		if(d>mD&&y==mY&&m==mM)
        		{
        			view.updateDate(mY, mM, mD);
        		}

        	}
        	};
    }
    // Any other dialog id produces no dialog.
    return null;
}
/**
 * YES clears the form for another entry; NO returns to Menu_Page with the same tag.
 */
public void showSavedDialog()
{
	imgvw.setVisibility(View.VISIBLE);
	AlertDialog.Builder builder = new AlertDialog.Builder(context);
	builder.setTitle("Your test has been successfully saved");
	builder.setMessage("Do you want to add more tests?");
	builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
            for(int i=0;i<=16;i++)
			{
				// Resetting progress can fire onProgressChanged and write a value. Setting "0.0"
				// afterwards makes the marker win, so this order matters.
				skbar[i].setProgress(50);
				txtvw[i].setText("0.0");
			}
		imgvw.setVisibility(View.INVISIBLE);
		dialog.dismiss();
		}
	});
	builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			Intent intent=new Intent(Input_Page.this,Menu_Page.class);
			intent.putExtra("tag", tag);
			startActivity(intent);
			dialog.dismiss();
		}
	});
	builder.create();
	builder.show();
}
public void myclick(View v)
{
	imgvw=(ImageView) findViewById(R.id.imageView1);
	imgvw.setVisibility(View.VISIBLE);
    // View tag 1 confirms the overwrite, 2 goes to Menu_Page and 3 only hides the panel. Each case
    // hides relative_dialog first.
    if(1==Integer.parseInt(v.getTag().toString()))
    {
    	relative_dialog.setVisibility(View.INVISIBLE);
    	
       // The same five mandatory fields as the save buttons, here required to be non-zero before
       // updating.
       if(!txtvw[0].getText().toString().equalsIgnoreCase("0.0")&&!txtvw[2].getText().toString().equalsIgnoreCase("0.0")&&!txtvw[8].getText().toString().equalsIgnoreCase("0.0")&&!txtvw[11].getText().toString().equalsIgnoreCase("0.0")&&!txtvw[12].getText().toString().equalsIgnoreCase("0.0"))
     	 {
          profile_id=(int)getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE).getLong("profile_id", 1);
          db.open();
          // This uses the f values and record_id captured by the last save click, not the values
          // read at this moment.
          db.updatePcr_data(record_id,profile_id,datefordatabase,f[0],f[1],f[2],f[3],f[4],f[5],f[6],f[7],f[8],f[9],f[10],f[11],f[12],f[13],f[14],f[15],f[16]);  
          imgvw.setVisibility(View.VISIBLE);
          db.close();
          showSavedDialog();
     	 }
     	 else
     	 {
     		 AlertDialog.Builder altDialog = new AlertDialog.Builder(context);
 		        altDialog.setTitle("Advance Log Exception");
 		        altDialog.setMessage("All fields marked with Asterisk(*) are mandatory");
 		        altDialog.setNeutralButton("OK", new DialogInterface.OnClickListener() {
 		             public void onClick(DialogInterface dialog, int which) {

 		             }
 		        });
 		        altDialog.show();
     	 }
    }
   // Leaving here discards the values captured in f without writing them.
   if(2==Integer.parseInt(v.getTag().toString()))
   {
	   relative_dialog.setVisibility(View.INVISIBLE);
	   Intent intent=new Intent(Input_Page.this,Menu_Page.class);
		intent.putExtra("tag", tag);
		startActivity(intent);
   }
   if(3==Integer.parseInt(v.getTag().toString()))
   {
	   relative_dialog.setVisibility(View.INVISIBLE);
   }
}
// keeps the yyyy/mm/dd input for the database and returns it as mm/dd/yyyy
public String formatDateT(String timeToFormat)
{
    // Parsing drops leading zeros and the branches add them back. For example, "yyyy/03/05" splits
    // into y, 3 and 5 and becomes "03/05/yyyy".
    String finalDateTime="";
    // The raw input is stored even when it does not split into three parts; in that case the
    // method returns an empty string.
    datefordatabase=timeToFormat;
	String[] data=timeToFormat.split("/");
	if(data.length==3)
	{ 
		// A non-numeric part throws NumberFormatException.
		int y=Integer.parseInt(data[0]);
		int m=Integer.parseInt(data[1]);
		int d=Integer.parseInt(data[2]);
		finalDateTime=m+"/"+d+"/"+y;
		if(d<10)
		{
			String s="0"+d;
			finalDateTime=m+"/"+s+"/"+y;
		}
		if(m<10)
		{
			String s="0"+m;
			finalDateTime=s+"/"+d+"/"+y;
		}
		if(d<10&&m<10)
		{
			String s="0"+m;
			String s1="0"+d;
			finalDateTime=s+"/"+s1+"/"+y;
		}
	}
	return finalDateTime;
}
}
