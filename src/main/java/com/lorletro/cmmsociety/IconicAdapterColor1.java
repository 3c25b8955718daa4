/*
 * Builds each row of the reminder list from a list of string maps, where each map holds one
 * reminder's id, heading, time, seven weekday flags and an "al_on" flag. getView inflates a row
 * layout only when no recycled row is passed in. It stores the looked-up child views in a
 * ViewHolder set as the row's tag, then fills them from the map at that position. Each weekday
 * flag picks one of two background drawables, and "al_on" decides whether the check image is
 * shown.
 */
package com.lorletro.cmmsociety;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class extends SimpleAdapter for the list view
 * of reminder alarm module.
 */
public class IconicAdapterColor1 extends SimpleAdapter {
	/**
	 * This adapter's own list, the same one SimpleAdapter holds.
	 */
	ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
	/**
	 * Used only for its LayoutInflater when a new row has to be built.
	 */
	private final Activity context;

	/**
	 * The list goes both to SimpleAdapter and to the field, so the row count and the rows read
	 * here match.
	 */
	IconicAdapterColor1(Activity c, ArrayList<HashMap<String, String>> li, int la, String[] va, int[] sub) {

		super(c, li, la, va, sub);
		data = li;
		context = c;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The list passes null when it has no row to recycle; a non-null row must be one built
		// here earlier, so its tag is a ViewHolder.
		View rowView = convertView;

		try {
			// reuse views
			if (rowView == null) {
				LayoutInflater inflater = context.getLayoutInflater();
				rowView = inflater.inflate(R.layout.list_row_reminder, null);

				// configure view holder
				ViewHolder viewHolder = new ViewHolder();
				viewHolder.id = (TextView) rowView.findViewById(R.id.textView1);
				viewHolder.head = (TextView) rowView.findViewById(R.id.textview_alarm_heder_reminder1);
				viewHolder.time = (TextView) rowView.findViewById(R.id.textview_time_reminder1);
				viewHolder.img_s = (ImageView) rowView.findViewById(R.id.image_sunday_reminder1);
				viewHolder.img_m = (ImageView) rowView.findViewById(R.id.image_monday_reminder1);
				viewHolder.img_t = (ImageView) rowView.findViewById(R.id.image_tuesday_reminder1);
				viewHolder.img_w = (ImageView) rowView.findViewById(R.id.image_wednesday_reminder1);
				viewHolder.img_th = (ImageView) rowView.findViewById(R.id.image_thrusday_reminder1);
				viewHolder.img_f = (ImageView) rowView.findViewById(R.id.image_friday_reminder1);
				viewHolder.img_sa = (ImageView) rowView.findViewById(R.id.image_satureday_reminder1);
				viewHolder.img_on = (ImageView) rowView.findViewById(R.id.image_big_check);
				// Keeping the holder on the row lets recycled rows skip the findViewById lookups;
				// the cast on the next step relies on this tag.
				rowView.setTag(viewHolder);
			}

			// fill data
			ViewHolder holder = (ViewHolder) rowView.getTag();
			holder.id.setText(data.get(position).get("id"));
			holder.head.setText(data.get(position).get("head"));
			holder.time.setText(data.get(position).get("time"));

			// Each weekday flag works the same way: "0" (case ignored) sets images166, and any
			// other value sets images18. A missing key makes get return null, so equalsIgnoreCase
			// throws, and the remaining views keep whatever they showed before.
			if (data.get(position).get("su").equalsIgnoreCase("0")) {
				holder.img_s
						.setBackgroundResource(R.drawable.images166);
			} else
				holder.img_s.setBackgroundResource(R.drawable.images18);

			if (data.get(position).get("mo").equalsIgnoreCase("0")) {
				holder.img_m
						.setBackgroundResource(R.drawable.images166);
			} else
				holder.img_m.setBackgroundResource(R.drawable.images18);

			if (data.get(position).get("tu").equalsIgnoreCase("0")) {
				holder.img_t
						.setBackgroundResource(R.drawable.images166);
			} else
				holder.img_t.setBackgroundResource(R.drawable.images18);
			if (data.get(position).get("we").equalsIgnoreCase("0")) {
				holder.img_w
						.setBackgroundResource(R.drawable.images166);
			} else
				holder.img_w.setBackgroundResource(R.drawable.images18);

			if (data.get(position).get("th").equalsIgnoreCase("0")) {

				holder.img_th
						.setBackgroundResource(R.drawable.images166);
			} else
				holder.img_th
						.setBackgroundResource(R.drawable.images18);

			if (data.get(position).get("fr").equalsIgnoreCase("0")) {

				holder.img_f
						.setBackgroundResource(R.drawable.images166);
			} else
				holder.img_f.setBackgroundResource(R.drawable.images18);

			if (data.get(position).get("sa").equalsIgnoreCase("0")) {

				holder.img_sa
						.setBackgroundResource(R.drawable.images166);
			} else
				holder.img_sa
						.setBackgroundResource(R.drawable.images18);

			// Only "1" sets the check image; any other value clears one left on a recycled row.
			if (data.get(position).get("al_on").equalsIgnoreCase("1")) {

				
				holder.img_on
						.setImageResource(R.drawable.reminder_alram_big_check);
			} else {
				// The "1" branch leaves the background alone, while this branch also resets it. So
				// a row moving from "1" to "0" loses the check and gets images18.
				holder.img_on.setImageDrawable(null);
				holder.img_on
						.setBackgroundResource(R.drawable.images18);
			}

		} catch (Exception e) {
			// Any exception while filling is only printed, so the row is still returned, perhaps
			// only partly updated.
			e.printStackTrace();
		}

		// This is either the newly inflated row or the recycled convertView, filled for this
		// position.
		return rowView;
	}

	// static to save the reference to the outer class and to avoid access to
	// any members of the containing class
	static class ViewHolder {
		/**
		 * One field per child view, each looked up once when the row is inflated and reused on
		 * every later fill.
		 */
		public TextView id;
		public TextView head;
		public ImageView img_on;
		public TextView time;
		public ImageView img_s;
		public ImageView img_m;
		public ImageView img_t;
		public ImageView img_w;
		public ImageView img_th;
		public ImageView img_f;
		public ImageView img_sa;
	}
}
