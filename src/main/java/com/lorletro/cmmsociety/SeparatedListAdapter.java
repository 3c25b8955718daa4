package com.lorletro.cmmsociety;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * List adapter of the glossary: each section shows one header row, then the rows of its own
 * adapter. A section of n items so takes n + 1 rows, which is what MainActivity's offsets count.
 */
public class SeparatedListAdapter extends BaseAdapter {

	static final int TYPE_HEADER = 0;

	private final Context context;
	private final ArrayList<String> headers = new ArrayList<String>();
	private final ArrayList<Adapter> sections = new ArrayList<Adapter>();

	public SeparatedListAdapter(Context context) {
		this.context = context;
	}

	public void addSection(String header, Adapter adapter) {
		headers.add(header);
		sections.add(adapter);
	}

	@Override
	public int getCount() {
		int count = 0;
		for (Adapter adapter : sections)
			count += adapter.getCount() + 1;
		return count;
	}

	@Override
	public Object getItem(int position) {
		for (int i = 0; i < sections.size(); i++) {
			Adapter adapter = sections.get(i);
			if (position == 0)
				return headers.get(i);
			if (position <= adapter.getCount())
				return adapter.getItem(position - 1);
			position -= adapter.getCount() + 1;
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// The header type, then each section's own view types, numbered on after those before it.
	@Override
	public int getViewTypeCount() {
		int count = 1;
		for (Adapter adapter : sections)
			count += adapter.getViewTypeCount();
		return count;
	}

	@Override
	public int getItemViewType(int position) {
		int type = 1;
		for (Adapter adapter : sections) {
			if (position == 0)
				return TYPE_HEADER;
			if (position <= adapter.getCount())
				return type + adapter.getItemViewType(position - 1);
			position -= adapter.getCount() + 1;
			type += adapter.getViewTypeCount();
		}
		return IGNORE_ITEM_VIEW_TYPE;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	// Header rows cannot be clicked or selected.
	@Override
	public boolean isEnabled(int position) {
		return getItemViewType(position) != TYPE_HEADER;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		for (int i = 0; i < sections.size(); i++) {
			Adapter adapter = sections.get(i);
			if (position == 0) {
				// convertView, if any, is a recycled header row, as its view type is TYPE_HEADER
				TextView header = (TextView) convertView;
				if (header == null)
					header = (TextView) LayoutInflater.from(context).inflate(R.layout.list_header,
							parent, false);
				header.setText(headers.get(i));
				return header;
			}
			if (position <= adapter.getCount())
				return adapter.getView(position - 1, convertView, parent);
			position -= adapter.getCount() + 1;
		}
		return null;
	}
}
