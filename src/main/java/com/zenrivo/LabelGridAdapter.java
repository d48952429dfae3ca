/*
 * Grid adapter that shows one text label per cell and hides the cell at the selected index while
 * keeping its space in the grid.
 */
package com.zenrivo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnera.netmarketsdk.R;

import java.util.List;

public final class LabelGridAdapter extends BaseAdapter {

	// 用LayoutInflater來載入item view
	private LayoutInflater inflater;
	private List<String> labels;
	/**
	 * -1 matches no position, so no cell is hidden until setSelectedIndex is called.
	 */
	private int selectedIndex = -1;

	public LabelGridAdapter(Context context, List<String> data) {
		labels = data;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * notifyDataSetChanged redraws the grid, so the previously hidden cell reappears and the new
	 * one hides.
	 */
	public final void setSelectedIndex(int index) {
		selectedIndex = index;
		notifyDataSetChanged();
	}

	// 取得Adapter中共有幾筆資料
	@Override
	public final int getCount() {
		return labels.size();
	}

	// 取得某筆資料
	@Override
	public final Object getItem(int position) {
		return labels.get(position);
	}

	// 取得某筆資料的id
	@Override
	public final long getItemId(int id) {
		return id;
	}

	// 透過getView來產生每個item
	@Override
	public final View getView(int target, View v, ViewGroup parent) {

		if (v == null)
			v = inflater.inflate(R.layout.labelgrid, null);
		// A recycled view may be one hidden earlier, so visibility is reset before the selection
		// check; example: selectedIndex 2 leaves cell 2 blank but in place.
		v.setVisibility(View.VISIBLE);
		TextView txt = (TextView) v.findViewById(R.id.grd_txt);
		txt.setText(labels.get(target));
		if (target == selectedIndex) {
			v.setVisibility(View.INVISIBLE);
		}
		return v;
	}

}
