/*
 * onCreate wires the title button to open Pcr_Help_Image and sets the list's tap handler, then
 * calls showList; a confirmed delete calls showList again. dates and the list rows are built in
 * one pass, so a tapped position gives that row's date. Each database access uses a new DBAdapter
 * that is closed straight afterwards.
 */
package com.lorletro.cmmsociety;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the saved results, newest first, one row per record: its date and its 17 values. Tapping
 * a row offers to delete that date's record.
 */
public class Pcr_Tracker extends Activity {

	// in DBAdapter.getPcr_data's column order, from wbc (column 3) to pcr_percent (column 19)
	String[] names = { "WBC", "RBC", "Haemoglobin", "Haematocrit", "MCV", "MCH", "MCHC",
			"Platelets", "Neutrophils", "Lymphocytes", "Monocytes", "Eosinophils", "Basophils",
			"Granulocytes", "FISH", "PCR log", "PCR %" };
	/**
	 * Parallel to the list rows: dates.get(p) is row p's date, which is passed to deletPcr_data as
	 * the key.
	 */
	ArrayList<String> dates = new ArrayList<String>();
	ListView lv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcr_tracker);
		Button btn1 = (Button) findViewById(R.id.button_title_pcr_tracker);
		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Pcr_Tracker.this, Pcr_Help_Image.class);
				startActivity(i);
			}
		});
		lv = (ListView) findViewById(R.id.listView_pcr_tracker);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View arg1, int p, long arg3) {
				// Taken at tap time and final, so the dialog keeps this date even after showList
				// replaces dates.
				final String date = dates.get(p);
				AlertDialog.Builder builder = new AlertDialog.Builder(Pcr_Tracker.this);
				builder.setTitle("Alert!");
				builder.setMessage("Are you sure want to delete the results of " + date + "?");
				builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						DBAdapter db = new DBAdapter(Pcr_Tracker.this);
						db.open();
						db.deletPcr_data(date);
						db.close();
						// Rebuilding the list drops the deleted record's row before the dialog
						// closes.
						showList();
						dialog.dismiss();
					}
				});
				builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.show();
			}
		});
		showList();
	}

	// Reads every record (newest first) into dates and the rows of the list.
	private void showList() {
		ArrayList<String> rows = new ArrayList<String>();
		// A new list each time, so its positions match the adapter set at the end.
		dates = new ArrayList<String>();
		DBAdapter db = new DBAdapter(this);
		db.open();
		Cursor cs = db.getPcr_data();
		while (cs.moveToNext()) {
			// Column 2 holds the record's date.
			String row = cs.getString(2);
			for (int i = 0; i < 17; i++) {
				// Columns 3..19 map to names[0..16]; getFloat prints through Float.toString, so a
				// stored 5 shows as "WBC: 5.0" on the line after the date.
				row += (i == 0 ? "\n" : ", ") + names[i] + ": " + cs.getFloat(i + 3);
			}
			dates.add(cs.getString(2));
			rows.add(row);
		}
		cs.close();
		db.close();
		lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
	}
}
