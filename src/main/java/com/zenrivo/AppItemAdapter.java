/*
 * Binds a list of AppGeneralData to ListView rows: one SearchAppItem per row when columns is 1,
 * and GVAppItem grid cells otherwise. getView builds a row view or reuses a recycled one, and
 * keeps its holder in the view tag. setItemProgress uses the same row and column arithmetic to
 * find a cell that is already on screen and push download progress into it without rebinding the
 * whole list.
 */
package com.zenrivo;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.calnera.netmarket.common.ViewHolder;
import com.calnera.netmarket.ui.GVAppItem;
import com.calnera.netmarket.ui.SearchAppItem;
import com.zaldafen.protocols.data.AppGeneralData;

import java.util.ArrayList;

public final class AppItemAdapter extends BaseAdapter {
	

	private Context context;
	private ListView listView;
	private ArrayList<AppGeneralData> items;
	private Handler handler;
	/**
	 * Passed to each GVAppItem that getView creates; the constructor overwrites the 30.
	 */
	private int gridColumnCount = 30;
	/**
	 * Number of cells in one list row; 1 selects the single-column SearchAppItem layout, any other
	 * value the grid layout.
	 */
	private int columns = 1;
	/**
	 * When true, the first list row is a header, so every item slot shifts down by one full row of
	 * columns slots.
	 */
	private boolean hasHeaderItem = true;
	
	public AppItemAdapter(Context context, ListView listView,
			ArrayList<AppGeneralData> items,  boolean hasHeaderItem, int gridColumnCount, int columns, Handler handler) {
		this.context = context;
		this.listView = listView;
		this.items = items;
		this.hasHeaderItem = hasHeaderItem;
		this.gridColumnCount = gridColumnCount;
		this.columns = columns;
		this.handler = handler;
	}

	/**
	 * Example with a header and columns 3: index 4 becomes slot 7, so row 2 and column 1, and
	 * position returns to 4. With first visible row 1 and last visible row 5, the cell is child 1
	 * of the list. Rows outside the visible range are skipped.
	 */
	public final void setItemProgress(int index, int progress) {
		int f = this.listView.getFirstVisiblePosition();
		int l = this.listView.getLastVisiblePosition();
		int position = index;
		if (hasHeaderItem)
			position = index + columns;

		int col_index = position % columns;
		int _index = position / columns;
		// Removes the header shift again so that items.get reads the data item and not the shifted
		// slot.
		if (hasHeaderItem)
			position = position - columns;
		if (_index - f >= 0 && _index <= l) {
			if (this.columns != 1) {
				// In grid mode each list child is a row group, and its children are the cells
				// tagged with a GVAppItemHolder.
				ViewGroup v = (ViewGroup) listView
						.getChildAt(_index - f);
				ViewHolder.GVAppItemHolder itemHolder = (ViewHolder.GVAppItemHolder) v
						.getChildAt(col_index).getTag();
				itemHolder.appItem.updateProgress(items.get(position), progress);
			} else {
				View view = listView.getChildAt(_index - f);
				// This new holder only wraps the existing row view so that the progress form of
				// freshData can be called on it.
				ViewHolder.SearchAppItemHolder itemHolder = new ViewHolder.SearchAppItemHolder();
				itemHolder.appItem = (SearchAppItem) view;
				itemHolder.appItem.freshData(items.get(position), position,
						progress);
			}
		}

	}


	/**
	 * Reports one row more than the item list holds.
	 */
	@Override
	public final int getCount() {
		return items.size() + 1;
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		if (this.columns == 1) {
			ViewHolder.SearchAppItemHolder itemHolder = null;
			if (convertView == null) {
				view = new SearchAppItem(context, null, handler,
						this.columns, false);
				itemHolder = new ViewHolder.SearchAppItemHolder();
				itemHolder.appItem = (SearchAppItem) view;
				view.setTag(itemHolder);
			} else {
				view = convertView;
				itemHolder = (ViewHolder.SearchAppItemHolder) view.getTag();
			}
			// Handles a recycled view that carries no holder tag by building a fresh row in its
			// place.
			if (itemHolder == null) {
				view = new SearchAppItem(context, null, handler,
						this.columns, false);
				itemHolder = new ViewHolder.SearchAppItemHolder();
				itemHolder.appItem = (SearchAppItem) view;
				view.setTag(itemHolder);
			}
			itemHolder.appItem.freshData(items.get(position), position);
		} else {
			ViewHolder.GVAppItemHolder itemHolder = null;
			if (convertView == null) {
				view = new GVAppItem(context, null, this.gridColumnCount,
						this.handler);
				itemHolder = new ViewHolder.GVAppItemHolder();
				itemHolder.appItem = (GVAppItem) view;
				view.setTag(itemHolder);
			} else {
				view = convertView;
				itemHolder = (ViewHolder.GVAppItemHolder) view.getTag();
			}
			itemHolder.appItem.bindData(items.get(position));
		}

		return view;
	}

	@Override
	public final void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

}
