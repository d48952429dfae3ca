/*
 * Adapts a list of app data to a GridView of InstallNecessaryItem views and passes the given
 * Handler to each new item. getView reuses recycled views through the tag holder and binds the
 * data for the position. refreshItemAt updates one row in place without a full
 * notifyDataSetChanged, and only if the row is on screen.
 */
package com.zenrivo;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.calnera.netmarket.common.ViewHolder;
import com.calnera.netmarket.installnecessary.InstallNecessaryItem;
import com.zaldafen.protocols.data.AppGeneralData;

import java.util.ArrayList;

public final class InstallNecessaryAdapter extends BaseAdapter {

	private ArrayList<AppGeneralData> items = null;
	private Context context = null;

	private Handler handler = null;
	private GridView gridView = null;

	public InstallNecessaryAdapter(Context context, GridView gridView,
			ArrayList<AppGeneralData> items, Handler handler) {
		this.context = context;
		this.gridView = gridView;
		this.items = items;
		this.handler = handler;
	}

	public final void refreshItemAt(int index) {
		// only refresh visible item in screen
		int firstVisiblePos = gridView.getFirstVisiblePosition();
		int lastVisiblePos = gridView.getLastVisiblePosition();
		// Skips rows outside the visible window. For example, with positions 4 to 11 visible,
		// index 6 maps to child 2, while index 3 or 12 returns at once.
		if (index - firstVisiblePos < 0 || index > lastVisiblePos) {
			return;
		}
		ViewGroup view = (ViewGroup) gridView.getChildAt(index
				- firstVisiblePos);
		ViewHolder.InstallNecessaryHolder holder = (ViewHolder.InstallNecessaryHolder) view
				.getTag();
		AppGeneralData data = items.get(index);
		holder.appItem.refreshState(data);
	}

	@Override
	public final int getCount() {
		// A null list is treated as empty.
		return items == null ? 0 : items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids equal positions, so they are not stable across data changes.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view;
		ViewHolder.InstallNecessaryHolder holder;
		// A new item and holder are made only when there is no recycled view. Otherwise the holder
		// is read back from the tag.
		if (convertView == null) {
			view = new InstallNecessaryItem(context, null, handler);
			holder = new ViewHolder.InstallNecessaryHolder();
			holder.appItem = (InstallNecessaryItem) view;
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder.InstallNecessaryHolder) view.getTag();
		}
		holder.appItem.bindData(items.get(position));

		return view;
	}

	@Override
	public final void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

}
