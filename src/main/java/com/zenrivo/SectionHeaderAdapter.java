package com.zenrivo;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Puts a title row before each section of a row adapter. The title of a row is the stringifier's
 * text for its first item, rows.getItem(row * columns); a title not seen before starts a section.
 */
public final class SectionHeaderAdapter<T> extends BaseAdapter {
	private Context context;
	private BaseAdapter rows;
	private int headerLayout;
	private int titleTextId;
	private Stringifier<T> stringifier;
	private int columns;
	/**
	 * One entry per list position: the title (a String) of a header row, or the Integer row of
	 * the wrapped adapter.
	 */
	private ArrayList<Object> positions = new ArrayList<Object>();

	public SectionHeaderAdapter(Context context, BaseAdapter rows, int headerLayout, int titleTextId,
			Stringifier<T> stringifier, int columns) {
		this.context = context;
		this.rows = rows;
		this.headerLayout = headerLayout;
		this.titleTextId = titleTextId;
		this.stringifier = stringifier;
		this.columns = columns;
		buildSections();
		rows.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				notifyDataSetChanged();
			}

			@Override
			public void onInvalidated() {
				notifyDataSetInvalidated();
			}
		});
	}

	@SuppressWarnings("unchecked")
	private void buildSections() {
		positions.clear();
		HashSet<String> titles = new HashSet<String>();
		int count = rows.getCount();
		for (int row = 0; row < count; row++) {
			String title = stringifier.convert((T) rows.getItem(row * columns));
			if (titles.add(title)) {
				positions.add(title);
			}
			positions.add(Integer.valueOf(row));
		}
	}

	@Override
	public void notifyDataSetChanged() {
		buildSections();
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return positions.size();
	}

	/**
	 * The title of a header row, or the first item of an item row.
	 */
	@Override
	public Object getItem(int position) {
		Object entry = positions.get(position);
		if (entry instanceof String) {
			return entry;
		}
		return rows.getItem((Integer) entry * columns);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return rows.getViewTypeCount() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		Object entry = positions.get(position);
		if (entry instanceof String) {
			return rows.getViewTypeCount();
		}
		return rows.getItemViewType((Integer) entry);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return !(positions.get(position) instanceof String);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object entry = positions.get(position);
		if (entry instanceof String) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(headerLayout, parent, false);
			}
			((TextView) convertView.findViewById(titleTextId)).setText((String) entry);
			return convertView;
		}
		return rows.getView((Integer) entry, convertView, parent);
	}
}
