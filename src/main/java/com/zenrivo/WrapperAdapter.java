package com.zenrivo;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;

import com.calnera.netmarketsdk.R;

/**
 * Shows the wrapped adapter's items in rows of columns cells, with no footer. With one column
 * each row is the wrapped item view itself; otherwise it is a horizontal LinearLayout whose
 * child i is the view of item row * columns + i.
 */
public final class WrapperAdapter<T extends BaseAdapter> extends BaseAdapter {
	private T adapter;
	private Context context;
	private ListView listView;
	private boolean hasHeader;
	private int columns = 1;
	private LayoutParams otherItemParams, firstItemParams;

	public WrapperAdapter(Context context, T adapter, ListView listView, boolean hasHeader, int columns) {
		this.context = context;
		this.adapter = adapter;
		this.listView = listView;
		this.hasHeader = hasHeader;
		this.columns = columns;
		int space = (int) context.getResources().getDimension(R.dimen.public_space);
		final int width = context.getResources().getDisplayMetrics().widthPixels;
		otherItemParams = new LayoutParams(width / columns - ((columns + 1) * space) / columns, LayoutParams.WRAP_CONTENT);
		otherItemParams.setMargins(0, 0, space, 0);
		firstItemParams = new LayoutParams(width / columns - ((columns + 1) * space) / columns, LayoutParams.WRAP_CONTENT);
		firstItemParams.setMargins(space, 0, space, 0);
	}

	/**
	 * Rebinds one row in place if it is on screen.
	 */
	public void refreshItem(int row) {
		int listPosition = hasHeader ? row + 1 : row;
		int first = listView.getFirstVisiblePosition();
		if (row < 0 || row >= getCount() || listPosition < first || listPosition > listView.getLastVisiblePosition()) {
			return;
		}
		getView(row, listView.getChildAt(listPosition - first), listView);
	}

	public void scrollToPosition(int row) {
		listView.setSelection(hasHeader ? row + 1 : row);
	}

	@Override
	public int getCount() {
		return (adapter.getCount() + columns - 1) / columns;
	}

	/**
	 * Takes an item index of the wrapped adapter, not a row.
	 */
	@Override
	public Object getItem(int position) {
		return adapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (columns == 1) {
			return adapter.getView(position, convertView, parent);
		}
		LinearLayout row;
		if (convertView instanceof LinearLayout && convertView.getTag(-103) != null) {
			row = (LinearLayout) convertView;
		} else {
			row = new LinearLayout(context);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
					AbsListView.LayoutParams.WRAP_CONTENT));
			row.setTag(-103, Integer.valueOf(1));
		}
		final int count = adapter.getCount();
		for (int i = 0; i < columns; i++) {
			final int realPosition = position * columns + i;
			if (realPosition >= count) {
				// A short last row drops the cells left from a fuller row.
				while (row.getChildCount() > i) {
					row.removeViewAt(i);
				}
				break;
			}
			View old = row.getChildAt(i);
			View child = adapter.getView(realPosition, old, row);
			if (child != old) {
				if (old != null) {
					row.removeViewAt(i);
				}
				child.setFocusable(true);
				child.setClickable(true);
				if (child instanceof ViewGroup) {
					((ViewGroup) child).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
				}
				row.addView(child, i, i == 0 ? firstItemParams : otherItemParams);
			}
		}
		return row;
	}

	@Override
	public void notifyDataSetChanged() {
		adapter.notifyDataSetChanged();
	}

	/**
	 * Observers go to the wrapped adapter, so its own notifyDataSetChanged redraws the list.
	 */
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		adapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		adapter.unregisterDataSetObserver(observer);
	}
}
