/*
 * Builds a two-part screen: a main list grouped into lettered sections, and a separate A–Z strip
 * that scrolls the main list to a letter. papulateList adds one section per letter to a
 * SeparatedListAdapter, with entries taken from string resources. In the same pass it records each
 * letter's starting row in the shared index list. onCreate must run papulateList before the
 * strip's click listener is used, because the listener reads index by the tapped letter's
 * position. The 26 letters in the strip and the 26 entries in index line up one to one, with A at
 * slot 0 through Z at slot 25.
 */
package com.lorletro.cmmsociety;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends ListActivity {

	  /**
	   * Map key that createItem uses for an entry's main text; ITEM_CAPTION below is the key for
	   * its secondary text.
	   */
	  public final static String ITEM_TITLE = "title";

	  public final static String ITEM_CAPTION = "caption";
	  
	  // list position of each letter's section header, in alphabet order
	  ArrayList<Integer> index=new ArrayList<Integer>();
	  
	 	
	
	/**
	 * Wraps a title and caption in a new HashMap under ITEM_TITLE and ITEM_CAPTION. Each call
	 * returns a separate map, and null arguments are stored as null values because HashMap accepts
	 * them.
	 */
	public Map<String, ?> createItem(String title, String caption) {
	  Map<String, String> item = new HashMap<String, String>();
	  item.put(ITEM_TITLE, title);
	  item.put(ITEM_CAPTION, caption);
	  return item;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
	    // Fills index and sets the sectioned adapter first, so index already holds all 26 letter
	    // positions before any tap on the strip below can read it.
	    papulateList();
	    String alpha[] = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
					"K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
					"W", "X", "Y", "Z" };
	    // The letter strip is its own ListView, separate from the activity's main list returned by
	    // getListView(). Each of its rows shows one letter from alpha through R.id.txt_alph in
	    // index_list.
	    ListView ls=(ListView)findViewById(R.id.listView1);
	    ArrayAdapter<String> adpt=new ArrayAdapter<String>(this,
				R.layout.index_list, R.id.txt_alph, alpha);
	    ls.setAdapter(adpt);
	    		// The listener is set once but reads index on every tap, so it always uses
	    		// whatever index holds at that moment.
	    		ls.setOnItemClickListener(new AdapterView.OnItemClickListener(){

					@Override
					public void onItemClick(AdapterView<?> parent,
							View view, int position, long id) {
						// The strip's position doubles as the slot in index. Tapping "C" at
						// position 2 reads index.get(2), which is 40, and places row 40 at the top
						// with no offset. Any exception thrown here, such as a position with no
						// slot in index, is printed and the tap otherwise has no effect.
						try {
							// jump the main list to the tapped letter's section
							getListView().setSelectionFromTop(index.get(position), 0);
							

							
							

						} catch (Exception e) {
							e.printStackTrace();
						}
					
					}
	    			
	    		});
	}
		/**
		 * Adds one section per letter from A to Z in order and, before each one, appends that
		 * letter's starting row to index. The running row counter ind advances by in+1 for each
		 * added section: the +1 covers the section's header row, on top of its in entries. Each
		 * letter's in must equal the length of its string array, or every later index entry would
		 * point at the wrong row.
		 */
		private void papulateList(){
			// Empties index so the list starts fresh and holds exactly 26 slots, aligned with the
			// alphabet, after one run. Without this, a second call would append a second set after
			// the first.
			index.removeAll(index);
			int ind=0;
			index.add(ind);
			 SeparatedListAdapter adapter = new SeparatedListAdapter(this);
			 // Entry count for A. The 24 strings below put A24 first, ahead of A1 to A23, so the
			 // on-screen order differs from the numeric order.
			 int in = 24;
			// Every letter repeats this pattern: a positive in adds a section and advances ind,
			// while an in of 0 skips both and leaves that letter with no section.
			if (0 < in) {
				
				adapter.addSection(
						"A",
						new ArrayAdapter<String>(this, R.layout.list_row_alph,
								R.id.txt_alph, new String[] {
										getResources().getString(R.string.A24),
										getResources().getString(R.string.A1),
										getResources().getString(R.string.A2),
										getResources().getString(R.string.A3),
										getResources().getString(R.string.A4),
										getResources().getString(R.string.A5),
										getResources().getString(R.string.A6),
										getResources().getString(R.string.A7),
										getResources().getString(R.string.A8),
										getResources().getString(R.string.A9),
										getResources().getString(R.string.A10),
										getResources().getString(R.string.A11),
										getResources().getString(R.string.A12),
										getResources().getString(R.string.A13),
										getResources().getString(R.string.A14),
										getResources().getString(R.string.A15),
										getResources().getString(R.string.A16),
										getResources().getString(R.string.A17),
										getResources().getString(R.string.A18),
										getResources().getString(R.string.A19),
										getResources().getString(R.string.A20),
										getResources().getString(R.string.A21),
										getResources().getString(R.string.A22),
										getResources().getString(R.string.A23) }));
				// A occupies rows 0 to 24 (header plus 24 entries), so ind becomes 0+24+1 = 25,
				// the row where B's header lands.
				ind = ind+in+1;
			}
			
			// Records B's start, 25. B's 14 entries then move ind to 25+14+1 = 40, which becomes
			// C's slot.
			index.add(ind);
			in = 14;
			if (0 < in) {
				
				adapter.addSection(
						"B",
						new ArrayAdapter<String>(this, R.layout.list_row_alph,
								R.id.txt_alph, new String[] {
										getResources().getString(R.string.B1),
										getResources().getString(R.string.B2),
										getResources().getString(R.string.B3),
										getResources().getString(R.string.B4),
										getResources().getString(R.string.B5),
										getResources().getString(R.string.B6),
										getResources().getString(R.string.B7),
										getResources().getString(R.string.B8),
										getResources().getString(R.string.B9),
										getResources().getString(R.string.B10),
										getResources().getString(R.string.B11),
										getResources().getString(R.string.B12),
										getResources().getString(R.string.B13),
										getResources().getString(R.string.B14) }));
				ind = ind+in+1;
			}
			// C starts at row 40; its 22 entries plus header bring ind to 63.
			index.add(ind);
			in = 22;
			if (0 < in) {
				
				adapter.addSection(
						"C",
						new ArrayAdapter<String>(this, R.layout.list_row_alph,
								R.id.txt_alph, new String[] {
										getResources().getString(R.string.c1),
										getResources().getString(R.string.c2),
										getResources().getString(R.string.c3),
										getResources().getString(R.string.c4),
										getResources().getString(R.string.c5),
										getResources().getString(R.string.c6),
										getResources().getString(R.string.c7),
										getResources().getString(R.string.c8),
										getResources().getString(R.string.c9),
										getResources().getString(R.string.c10),
										getResources().getString(R.string.c11),
										getResources().getString(R.string.c12),
										getResources().getString(R.string.c13),
										getResources().getString(R.string.c14),
										getResources().getString(R.string.c15),
										getResources().getString(R.string.c16),
										getResources().getString(R.string.c17),
										getResources().getString(R.string.c18),
										getResources().getString(R.string.c19),
										getResources().getString(R.string.c20),
										getResources().getString(R.string.c21),
										getResources().getString(R.string.c22) }));
				ind = ind+in+1;
			}
			// D starts at 63, right after the 23 rows that C takes from row 40.
			index.add(ind);
			in = 7;
			if (0 < in) {
				
				adapter.addSection(
						"D",
						new ArrayAdapter<String>(this, R.layout.list_row_alph,
								R.id.txt_alph, new String[] {
										getResources().getString(R.string.D1),
										getResources().getString(R.string.D2),
										getResources().getString(R.string.D3),
										getResources().getString(R.string.D4),
										getResources().getString(R.string.D5),
										getResources().getString(R.string.D6),
										getResources().getString(R.string.D7) }));
				ind = ind+in+1;
			}
			index.add(ind);
			in = 4;
			if (0 < in) {
				
				adapter.addSection(
						"E",
						new ArrayAdapter<String>(this, R.layout.list_row_alph,
								R.id.txt_alph, new String[] {
										getResources().getString(R.string.E1),
										getResources().getString(R.string.E2),
										getResources().getString(R.string.E3),
										getResources().getString(R.string.E4) }));
				ind = ind+in+1;
			}
			index.add(ind);
			in = 3;
			if (0 < in) {
				
				adapter.addSection("F", new ArrayAdapter<String>(this,
						R.layout.list_row_alph, R.id.txt_alph, new String[] {
								getResources().getString(R.string.F1),
								getResources().getString(R.string.F2),
								getResources().getString(R.string.F3) }));
				ind = ind+in+1;
			}
			// G starts at row 80, after F's header and three entries at rows 76 to 79.
			index.add(ind);
			in = 10;
			if (0 < in) {
				adapter.addSection(
						"G",
						new ArrayAdapter<String>(this, R.layout.list_row_alph,
								R.id.txt_alph, new String[] {
										getResources().getString(R.string.G1),
										getResources().getString(R.string.G2),
										getResources().getString(R.string.G3),
										getResources().getString(R.string.G4),
										getResources().getString(R.string.G5),
										getResources().getString(R.string.G6),
										getResources().getString(R.string.G7),
										getResources().getString(R.string.G8),
										getResources().getString(R.string.G9),
										getResources().getString(R.string.G10) }));
				ind =ind+in+1;
			}
			index.add(ind);
			in = 13;
			if (0 < in) {
				adapter.addSection("H",
						new ArrayAdapter<String>(this, R.layout.list_row_alph,
								R.id.txt_alph, new String[] {
										getResources().getString(R.string.H1),
										getResources().getString(R.string.H2),
										getResources().getString(R.string.H3),
										getResources().getString(R.string.H4),
										getResources().getString(R.string.H5),
										getResources().getString(R.string.H6),
										getResources().getString(R.string.H7),
										getResources().getString(R.string.H8),
										getResources().getString(R.string.H9),
										getResources().getString(R.string.H10),
										getResources().getString(R.string.H11),
										getResources().getString(R.string.H12),
										getResources().getString(R.string.H13) }));
				ind = ind+in+1;
			}
			index.add(ind);
			in = 8;
			if (0 < in) {
								adapter.addSection(
						"I",
						new ArrayAdapter<String>(this, R.layout.list_row_alph,
								R.id.txt_alph, new String[] {
										getResources().getString(R.string.I1),
										getResources().getString(R.string.I2),
										getResources().getString(R.string.I3),
										getResources().getString(R.string.I4),
										getResources().getString(R.string.I5),
										getResources().getString(R.string.I6),
										getResources().getString(R.string.I7),
										getResources().getString(R.string.I8) }));
				ind = ind+in+1;
			}
			// J has no entries, so its slot holds 114 and no section is added. K gets the same
			// 114, and L, the next letter with entries, also begins at row 114, so tapping J or K
			// scrolls to L.
			index.add(ind);
			in = 0;
			if (0 < in) {
				adapter.addSection("J", new ArrayAdapter<String>(this,
						R.layout.list_row_alph, R.id.txt_alph, new String[] {
							
						}));
				ind = ind+in+1;
			}
			index.add(ind);
			in =0; 
			if (0 < in) {
				adapter.addSection("K", new ArrayAdapter<String>(this,
						R.layout.list_row_alph, R.id.txt_alph, new String[] {
						
						}));
				ind = ind+in+1;
			}
			// L's header and 6 entries take rows 114 to 120, which moves ind to 121 for M.
			index.add(ind);
			in = 6;
			if (0 < in) {
								adapter.addSection("L",
						new ArrayAdapter<String>(this, R.layout.list_row_alph,
								R.id.txt_alph, new String[] {
										getResources().getString(R.string.L1),
										getResources().getString(R.string.L2),
										getResources().getString(R.string.L3),
										getResources().getString(R.string.L4),
										getResources().getString(R.string.L5),
										getResources().getString(R.string.L6) }));
				ind =ind+in+1;
			}
			index.add(ind);
			in = 21;
			if (0 < in) {
				adapter.addSection(
						"M",
						new ArrayAdapter<String>(this, R.layout.list_row_alph,
								R.id.txt_alph, new String[] {
										getResources().getString(R.string.M1),
										getResources().getString(R.string.M2),
										getResources().getString(R.string.M3),
										getResources().getString(R.string.M4),
										getResources().getString(R.string.M5),
										getResources().getString(R.string.M6),
										getResources().getString(R.string.M7),
										getResources().getString(R.string.M8),
										getResources().getString(R.string.M9),
										getResources().getString(R.string.M10),
										getResources().getString(R.string.M11),
										getResources().getString(R.string.M12),
										getResources().getString(R.string.M13),
										getResources().getString(R.string.M14),
										getResources().getString(R.string.M15),
										getResources().getString(R.string.M16),
										getResources().getString(R.string.M17),
										getResources().getString(R.string.M18),
										getResources().getString(R.string.M19),
										getResources().getString(R.string.M20),
										getResources().getString(R.string.M21) }));
				ind =ind+in+1;
			}
			index.add(ind);
			in = 9;
			if (0 < in) {
				
				adapter.addSection(
						"N",
						new ArrayAdapter<String>(this, R.layout.list_row_alph,
								R.id.txt_alph, new String[] {
										getResources().getString(R.string.N1),
										getResources().getString(R.string.N2),
										getResources().getString(R.string.N3),
										getResources().getString(R.string.N4),
										getResources().getString(R.string.N5),
										getResources().getString(R.string.N6),
										getResources().getString(R.string.N7),
										getResources().getString(R.string.N8),
										getResources().getString(R.string.N9) }));
				ind = ind+in+1;
			}
			index.add(ind);
			in = 3;
			if (0 < in) {
								adapter.addSection(
						"O",
						new ArrayAdapter<String>(this, R.layout.list_row_alph,
								R.id.txt_alph, new String[] {
										getResources().getString(R.string.O1),
										getResources().getString(R.string.O2),
										getResources().getString(R.string.O3) }));
				ind = ind+in+1;
			}
			// P starts at row 157 and spans 23 rows, so Q begins at 180.
			index.add(ind);
			in = 22;
			if (0 < in) {
				adapter.addSection(
						"P",
						new ArrayAdapter<String>(this, R.layout.list_row_alph,
								R.id.txt_alph, new String[] {
										getResources().getString(R.string.P1),
										getResources().getString(R.string.P2),
										getResources().getString(R.string.P3),
										getResources().getString(R.string.P4),
										getResources().getString(R.string.P5),
										getResources().getString(R.string.P6),
										getResources().getString(R.string.P7),
										getResources().getString(R.string.P8),
										getResources().getString(R.string.P9),
										getResources().getString(R.string.P10),
										getResources().getString(R.string.P11),
										getResources().getString(R.string.P12),
										getResources().getString(R.string.P13),
										getResources().getString(R.string.P14),
										getResources().getString(R.string.P15),
										getResources().getString(R.string.P16),
										getResources().getString(R.string.P17),
										getResources().getString(R.string.P18),
										getResources().getString(R.string.P19),
										getResources().getString(R.string.P20),
										getResources().getString(R.string.P21),
										getResources().getString(R.string.P22) }));
				ind = ind+in+1;
			}
			index.add(ind);
			in = 2;
			if (0 < in) {
				adapter.addSection("Q", new ArrayAdapter<String>(this,
						R.layout.list_row_alph, R.id.txt_alph, new String[] {
								getResources().getString(R.string.Q1),
								getResources().getString(R.string.Q2) }));
				ind = ind+in+1;
			}
			index.add(ind);
			in = 7;
			if (0 < in) {
				adapter.addSection(
						"R",
						new ArrayAdapter<String>(this, R.layout.list_row_alph,
								R.id.txt_alph, new String[] {
										getResources().getString(R.string.R1),
										getResources().getString(R.string.R2),
										getResources().getString(R.string.R3),
										getResources().getString(R.string.R4),
										getResources().getString(R.string.R5),
										getResources().getString(R.string.R6),
										getResources().getString(R.string.R7) }));
				ind = ind+in+1;
			} 
			index.add(ind);
			in = 13;
			if (0 < in) {
								adapter.addSection(
						"S",
						new ArrayAdapter<String>(this, R.layout.list_row_alph,
								R.id.txt_alph, new String[] {
										getResources().getString(R.string.S1),
										getResources().getString(R.string.S2),
										getResources().getString(R.string.S3),
										getResources().getString(R.string.S4),
										getResources().getString(R.string.S5),
										getResources().getString(R.string.S6),
										getResources().getString(R.string.S7),
										getResources().getString(R.string.S8),
										getResources().getString(R.string.S9),
										getResources().getString(R.string.S10),
										getResources().getString(R.string.S11),
										getResources().getString(R.string.S12),
										getResources().getString(R.string.S13) }));
				ind = ind+in+1;
			}
			index.add(ind);
			in = 5;
			if (0 < in) {
				
				adapter.addSection(
						"T",
						new ArrayAdapter<String>(this, R.layout.list_row_alph,
								R.id.txt_alph, new String[] {
										getResources().getString(R.string.T1),
										getResources().getString(R.string.T2),
										getResources().getString(R.string.T3),
										getResources().getString(R.string.T4),
										getResources().getString(R.string.T5) }));
				ind = ind+in+1;
			}
			// U's single entry plus its header take rows 211 and 212, so ind moves to 213.
			index.add(ind);
			in = 1;
			if (0 < in) {
								adapter.addSection(
						"U",
						new ArrayAdapter<String>(this, R.layout.list_row_alph,
								R.id.txt_alph, new String[] { getResources()
										.getString(R.string.U1), }));
				ind =ind+in+1;
			}
			
			// V has no entries, so it shares W's starting row, 213.
			index.add(ind);
			in = 0;
			if (0 < in) {
								adapter.addSection("V", new ArrayAdapter<String>(this,
						R.layout.list_row_alph, R.id.txt_alph, new String[] {
							
						}));
				ind = ind+in+1;
			}
			index.add(ind);
			in = 1;
			if (0 < in) {
								adapter.addSection("W", new ArrayAdapter<String>(this,
						R.layout.list_row_alph, R.id.txt_alph, new String[] { getResources()
							.getString(R.string.W1), }));
				ind =ind+in+1;
			}
			// X starts at 215, after W's header and one entry.
			index.add(ind);
			in = 2;
			if (0 < in) {
				
				adapter.addSection("X", new ArrayAdapter<String>(this,
						R.layout.list_row_alph, R.id.txt_alph, new String[] { getResources()
								.getString(R.string.X1),
								getResources().getString(R.string.X2), }));
				ind = ind+in+1;
			}
			// Y and Z add no sections, so both slots hold 218, the total number of rows produced
			// by the sections before them.
			index.add(ind);
			in = 0;
			if (0 < in) {
				
				adapter.addSection("Y", new ArrayAdapter<String>(this,
						R.layout.list_row_alph, R.id.txt_alph, new String[] {
						}));
				ind = ind+in+1;
			}
			index.add(ind);
			in = 0;
			if (0 < in) {
				
				adapter.addSection("Z", new ArrayAdapter<String>(this,
						R.layout.list_row_alph, R.id.txt_alph, new String[] { }));
				ind = ind+in+1;
			}
			// The adapter is installed only after every section has been added, so the main list
			// receives all sections at once.
			setListAdapter(adapter);
	
	
		}
}
