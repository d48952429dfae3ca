/*
 * Supplies UpdateAppItem rows for the update list and can rebind a single on-screen row through
 * refreshItem, without a full notifyDataSetChanged. getView reuses rows through the
 * UpdateAppItemHolder tag. refreshItem instead maps a data position to a visible child of the
 * ListView and rebinds that child directly.
 */
package com.zenrivo;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.calnera.netmarket.common.ViewHolder;
import com.calnera.netmarket.manager.UpdateAppItem;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.AppGeneralDataUpdate;

import java.util.ArrayList;

/**
 * Adapter for the update list. Rows are UpdateAppItem views. Every element of appList must be an
 * AppGeneralDataUpdate, or the casts in bindData calls throw.
 */
public final class UpdateAppAdapter extends BaseAdapter {

	private Context context;

	private ListView listView;

	private ArrayList<AppGeneralData> appList;

	/**
	 * No member assigns this field, so it stays 1 and refreshItem takes its single-column branch.
	 */
	private int columns = 1;
	
	private boolean hasHeader = true;

	private boolean selectable = true;
	
	private Handler handler;

	public UpdateAppAdapter(Context pContext, ListView pListView, ArrayList<AppGeneralData> pAppList,
		boolean pHsaHeader, boolean pSelectable, Handler pHandler) {
		super();
		context = pContext;
		listView = pListView;
		appList = pAppList;
		hasHeader = pHsaHeader;
		selectable = pSelectable;
		handler = pHandler;
	}
	/**
	 * Adds one row of columns slots for a header, splits the shifted position into row m and
	 * column k, then restores position for indexing appList. Example with one column and a header:
	 * position 4 gives row 5, column 0; with rows 3 to 8 visible, it rebinds child 5 - 3 = 2. Rows
	 * outside the visible range are left for getView to bind when they scroll into view.
	 */
	public final void refreshItem(int position) {
		// builds a string that is not used
		new StringBuilder().append(position);
		int i = listView.getFirstVisiblePosition();
		int j = listView.getLastVisiblePosition();
		if ( hasHeader ) position += columns;
		int k = position % columns;
		int m = position / columns;
		if ( hasHeader ) position -= columns;
		// builds a string that is not used
		new StringBuilder().append(m);
		if (m - i < 0 || m > j) {
			return;
		}

		if ( columns != 1 ) {
			ViewGroup rowItem = (ViewGroup) listView.getChildAt( m - i );
			ViewHolder.UpdateAppItemHolder holder = (ViewHolder.UpdateAppItemHolder) rowItem.getChildAt(k).getTag();
			UpdateAppItem appItem = holder.appItem;
			appItem.bindData((AppGeneralDataUpdate) appList.get(position), position);
		} else {
			// In one column the child itself is the UpdateAppItem, so a fresh holder is built
			// around it rather than read from the tag.
			View childView = listView.getChildAt(m - i);
			ViewHolder.UpdateAppItemHolder holder = new ViewHolder.UpdateAppItemHolder();
			holder.appItem = (UpdateAppItem) childView;
			holder.appItem.bindData((AppGeneralDataUpdate) appList.get(position), position);
		}
	}
	
	public final void setAppList(ArrayList<AppGeneralData> pAppList) {
		appList = pAppList;
	}

	@Override
	public final int getCount() {
		return appList == null ? 0 : appList.size();
	}

	@Override
	public final Object getItem(int position) {
		return appList.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View itemRow = null;
		
		if ( convertView == null ) {
			itemRow = new UpdateAppItem(context, null, handler, selectable);
			final ViewHolder.UpdateAppItemHolder holder = new ViewHolder.UpdateAppItemHolder();
			holder.appItem = (UpdateAppItem) itemRow;
			itemRow.setTag(holder);
		} else {
			itemRow = convertView;
		}
		ViewHolder.UpdateAppItemHolder holder = (ViewHolder.UpdateAppItemHolder) itemRow.getTag();
		UpdateAppItem gaItem = holder.appItem;
		gaItem.bindData((AppGeneralDataUpdate) appList.get(position), position);
		return itemRow;
	}

	@Override
	public final void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
}
