/*
 * onCreate binds the form widgets through the paired id arrays, fills the state spinner from
 * DBAdapter.getstate and lists the saved profiles. A list tap fills the form from the stored row,
 * and Save inserts or updates depending on chosen_id before reloading the list. Both then pass the
 * profile to choose. The fields chosen_id, avatar, rows and states are shared by all handlers.
 * fillForm must run before choose, because choose reads avatar and the first-name field. Every
 * database access opens db and closes it again right after, so nothing stays open between user
 * actions.
 */
package com.lorletro.cmmsociety;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Patient profiles: the saved ones listed by name and a form for the chosen one. Choosing a
 * profile, from the list or by saving it, stores its ID as "profile_id" in MY_SHARED_PREF and
 * opens Second_Page with its avatar number 1..16 as "tag" and its first name as "name".
 */
public class PcrMain_Page extends Activity {

	DBAdapter db;
	ListView list;
	Spinner spn_state, spn_diagnosis;
	ImageView imgvw;
	Button btn_save, btn_new, btn_delete;
	// text[0..4] hold getAllContacts columns 1..5 (names, doctor, hospital, date), text[5..9] the
	// doses in columns 8..12.
	EditText[] text = new EditText[10];
	/**
	 * Paired by index with text: the loop in onCreate binds text[i] to text_id[i], so reordering
	 * one array without the other would save values into the wrong columns; check_id pairs with
	 * check the same way.
	 */
	int[] text_id = { R.id.edit_firstname, R.id.edit_lastname, R.id.edit_doctor,
			R.id.edit_hospital, R.id.edit_date, R.id.edit_gleevec, R.id.edit_sprycel,
			R.id.edit_tasigna, R.id.edit_bosutinub, R.id.edit_ponatinib };
	// check[0..4] hold the flags in columns 13..17, check[5..9] drugs_1..drugs_5 in columns
	// 19..23. A flag is stored as 1 when checked and 0 when not.
	CheckBox[] check = new CheckBox[10];
	int[] check_id = { R.id.check_side_effect, R.id.check_to_improve, R.id.check_not_sure,
			R.id.check_i_prefer, R.id.check_other, R.id.check_drugs_1, R.id.check_drugs_2,
			R.id.check_drugs_3, R.id.check_drugs_4, R.id.check_drugs_5 };
	/**
	 * Avatar number n (1..16) is shown from image[n - 1]; the stored avatar column holds the
	 * 1-based number.
	 */
	int[] image = { R.drawable.avatar_1, R.drawable.avatar_2,
			R.drawable.avatar_3, R.drawable.avatar_4, R.drawable.avatar_5,
			R.drawable.avatar_6, R.drawable.avatar_7, R.drawable.avatar_8,
			R.drawable.avatar_9, R.drawable.avatar_10, R.drawable.avatar_11,
			R.drawable.avatar_12, R.drawable.avatar_13, R.drawable.avatar_14,
			R.drawable.avatar_15, R.drawable.avatar_16 };
	/**
	 * The diagnosis is stored as its position here (0, 1 or 2), not as text, and fillForm selects
	 * it back by that position.
	 */
	String[] diagnoses = { "Chronic phase", "Accelerated phase", "Blast phase" };
	// One entry per listed profile, in getAllContacts' column order.
	ArrayList<String[]> rows = new ArrayList<String[]>();
	/**
	 * State names in getstate's cursor order; a profile stores its state as text, and fillForm
	 * finds it again with indexOf.
	 */
	ArrayList<String> states = new ArrayList<String>();
	// The chosen profile's ID, or -1 when none is chosen and Save inserts.
	long chosen_id = -1;
	/**
	 * The current avatar number 1..16, saved with the profile and sent to Second_Page as "tag".
	 */
	int avatar = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcrmain_page);
		db = new DBAdapter(this);
		list = (ListView) findViewById(R.id.listView_profiles);
		spn_state = (Spinner) findViewById(R.id.spinner_state);
		spn_diagnosis = (Spinner) findViewById(R.id.spinner_diagnosis);
		imgvw = (ImageView) findViewById(R.id.imageView_avatar);
		btn_save = (Button) findViewById(R.id.button_save);
		btn_new = (Button) findViewById(R.id.button_new);
		btn_delete = (Button) findViewById(R.id.button_delete);
		// Both arrays have 10 entries, so one loop binds every text field and check box.
		for (int i = 0; i < 10; i++) {
			text[i] = (EditText) findViewById(text_id[i]);
			check[i] = (CheckBox) findViewById(check_id[i]);
		}

		db.open();
		Cursor cs = db.getstate();
		// The do-while reads a row before any moveToNext, so this needs getstate to return a
		// cursor already on its first row; the count check skips the read when there are no
		// states.
		if (cs.getCount() > 0) {
			do {
				states.add(cs.getString(0));
			} while (cs.moveToNext());
		}
		cs.close();
		db.close();
		spn_state.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, states));
		spn_diagnosis.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, diagnoses));
		// Matches the field's starting value avatar = 1.
		imgvw.setBackgroundResource(image[0]);
		loadProfiles();

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes rows directly because loadProfiles builds rows and the listed
				// names in the same order.
				String[] row = rows.get(position);
				// fillForm runs first because choose reads avatar and the first-name field for the
				// extras it sends.
				fillForm(row);
				choose(Long.parseLong(row[0]));
			}
		});

		imgvw.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Steps through the 16 avatars, back to the first after the last.
				avatar = avatar % 16 + 1;
				// image is 0-based, so avatar 4 shows image[3]; after 16 the step gives 16 % 16 +
				// 1 = 1.
				imgvw.setBackgroundResource(image[avatar - 1]);
			}
		});

		btn_save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String state = (String) spn_state.getSelectedItem();
				int diagnosis = spn_diagnosis.getSelectedItemPosition();
				// chosen_id -1 means insert; the row ID returned by insertContact then becomes the
				// chosen one, so a second Save updates that row instead of adding a duplicate.
				long rowId = chosen_id;
				db.open();
				if (rowId == -1) {
					// Arguments follow the stored column order: five texts, state, diagnosis
					// position, five doses, five flags, avatar, then the five drug flags.
					rowId = db.insertContact(value(0), value(1), value(2), value(3), value(4), state, diagnosis,
							value(5), value(6), value(7), value(8), value(9), flag(0), flag(1), flag(2), flag(3), flag(4),
							avatar, flag(5), flag(6), flag(7), flag(8), flag(9));
				} else {
					db.updateContact(rowId, value(0), value(1), value(2), value(3), value(4), state, diagnosis,
							value(5), value(6), value(7), value(8), value(9), flag(0), flag(1), flag(2), flag(3), flag(4),
							avatar, flag(5), flag(6), flag(7), flag(8), flag(9));
				}
				db.close();
				// Reloading before choose makes the new or renamed profile appear in the list
				// before Second_Page opens.
				loadProfiles();
				choose(rowId);
			}
		});

		btn_new.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// clearForm also sets chosen_id back to -1, so the next Save inserts a new
				// profile.
				clearForm();
			}
		});

		btn_delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (chosen_id == -1) {
					Toast.makeText(PcrMain_Page.this, "Choose a profile from the list first", Toast.LENGTH_SHORT).show();
					return;
				}
				AlertDialog.Builder altDialog = new AlertDialog.Builder(PcrMain_Page.this);
				altDialog.setTitle("Delete profile");
				altDialog.setMessage("Delete this profile?");
				altDialog.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						db.open();
						// chosen_id is read when Delete is pressed; clearForm then resets it to
						// -1, so a later Save inserts rather than updating the removed ID.
						db.deleteContact(chosen_id);
						db.close();
						clearForm();
						loadProfiles();
					}
				});
				altDialog.setNegativeButton("Cancel", null);
				altDialog.show();
			}
		});
	}

	String value(int i) {
		// The text as typed, possibly empty; it is stored as-is.
		return text[i].getText().toString();
	}

	int flag(int i) {
		return check[i].isChecked() ? 1 : 0;
	}

	/**
	 * Reads every profile into rows and lists them by first and last name.
	 */
	void loadProfiles() {
		// rows is rebuilt from scratch so that its indexes line up with the new adapter's
		// positions.
		rows.clear();
		ArrayList<String> names = new ArrayList<String>();
		db.open();
		Cursor cs = db.getAllContacts();
		while (cs.moveToNext()) {
			// Every column is kept as a string, so fillForm parses the diagnosis and avatar back
			// with Integer.parseInt.
			String[] row = new String[cs.getColumnCount()];
			for (int i = 0; i < row.length; i++) {
				row[i] = cs.getString(i);
			}
			rows.add(row);
			// trim drops the joining space when a name part is empty, e.g. "Bea" and "" are listed
			// as "Bea".
			names.add((row[1] + " " + row[2]).trim());
		}
		cs.close();
		db.close();
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	void fillForm(String[] row) {
		// For i = 2: text[2] is set from column 3, text[7] from column 10, check[2] from column 15
		// and check[7] from column 21.
		for (int i = 0; i < 5; i++) {
			text[i].setText(row[i + 1]);
			text[i + 5].setText(row[i + 8]);
			// Only the exact string "1" checks a box; null or any other value leaves it unchecked.
			check[i].setChecked("1".equals(row[i + 13]));
			check[i + 5].setChecked("1".equals(row[i + 19]));
		}
		// A state missing from states gives indexOf -1, which Math.max turns into the first entry.
		spn_state.setSelection(Math.max(0, states.indexOf(row[6])));
		// Expects column 7 to hold the digits of a position 0..2, as Save stores it.
		spn_diagnosis.setSelection(Integer.parseInt(row[7]));
		// Expects 1..16, as Save stores it, so that image[avatar - 1] stays inside the array.
		avatar = Integer.parseInt(row[18]);
		imgvw.setBackgroundResource(image[avatar - 1]);
	}

	/**
	 * Returns the form to the state onCreate leaves it in, with no profile chosen.
	 */
	void clearForm() {
		for (int i = 0; i < 10; i++) {
			text[i].setText("");
			check[i].setChecked(false);
		}
		spn_state.setSelection(0);
		spn_diagnosis.setSelection(0);
		avatar = 1;
		imgvw.setBackgroundResource(image[0]);
		chosen_id = -1;
	}

	/**
	 * Makes the profile in the form the chosen one and opens Second_Page for it.
	 */
	void choose(long rowId) {
		chosen_id = rowId;
		SharedPreferences sharedPreferences = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
		// commit writes synchronously, so the ID is already in MY_SHARED_PREF when Second_Page
		// starts.
		sharedPreferences.edit().putLong("profile_id", rowId).commit();
		Intent intent = new Intent(PcrMain_Page.this, Second_Page.class);
		intent.putExtra("tag", avatar);
		// The name comes from the form, so it is whatever the first-name field holds at this
		// moment.
		intent.putExtra("name", value(0));
		startActivity(intent);
	}
}
