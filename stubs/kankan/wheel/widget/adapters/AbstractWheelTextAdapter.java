/*
 * Stand-in for the kankan Android wheel library, which no registry serves: what the two wheel
 * adapters share. Each item is its item layout (a plain TextView when none is set) with the
 * item's text in the view of the item text id.
 */
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AbstractWheelTextAdapter {
	protected final Context context;
	private int itemResource = 0;
	private int itemTextResource = 0;

	protected AbstractWheelTextAdapter(Context context) {
		this.context = context;
	}

	public abstract int getItemsCount();

	protected abstract CharSequence getItemText(int index);

	public void setItemResource(int itemResourceId) {
		itemResource = itemResourceId;
	}

	public void setItemTextResource(int itemTextResourceId) {
		itemTextResource = itemTextResourceId;
	}

	/** The view of the item at index; an index outside the items gives an empty row. */
	public View getItem(int index, ViewGroup parent) {
		View view;
		if (itemResource != 0) {
			view = LayoutInflater.from(context).inflate(itemResource, parent, false);
		} else {
			view = new TextView(context);
			((TextView) view).setGravity(Gravity.CENTER);
		}
		TextView text = (TextView) (itemTextResource != 0 ? view.findViewById(itemTextResource) : view);
		text.setText(index >= 0 && index < getItemsCount() ? getItemText(index) : "");
		return view;
	}
}
