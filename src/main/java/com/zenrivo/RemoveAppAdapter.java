/*
 * Supplies rows for the list of apps offered for removal, drawing from an ArrayList of
 * AppAttributes that the owner can swap with setAppList before calling notifyDataSetChanged. Each
 * row is a RemoveAppItem built once and tagged with a ManagerRemoveItemHolder. When the list
 * recycles a row, it is reused, so getView only rebinds data through freshData.
 */
package com.zenrivo;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.calnera.netmarket.common.ViewHolder;
import com.calnera.netmarket.manager.RemoveAppItem;
import com.zaldafen.data.LocalAppInfo.AppAttributes;

import java.util.ArrayList;

public final class RemoveAppAdapter extends BaseAdapter {

	private Context context;

	private ListView listView;

	private ArrayList<AppAttributes> appList;

	private int columns = 1;
	
	private boolean hasHeader = true;
	
	private Handler handler;

	/**
	 * Stores the collaborators as given. The handler and column count are forwarded to every
	 * RemoveAppItem this adapter creates. pAppList may be null, which getCount reports as an empty
	 * list.
	 */
	public RemoveAppAdapter(Context pContext, ListView pListView, ArrayList<AppAttributes> pAppList,
		boolean pHsaHeader, int pColumns, Handler pHandler) {
		super();
		context = pContext;
		listView = pListView;
		appList = pAppList;
		hasHeader = pHsaHeader;
		columns = pColumns;
		handler = pHandler;
	}
	public final void refreshVisible(int position) {
		// builds a string that is not used
		new StringBuilder().append(position);
		listView.getFirstVisiblePosition();
		listView.getLastVisiblePosition();
	}
	
	public final void setAppList(ArrayList<AppAttributes> pAppList) {
		appList = pAppList;
	}

	@Override
	public final int getCount() {
		return appList == null ? 0 : appList.size();
	}

	/**
	 * Unlike getCount, this does not check for a null list, so it must only be called for
	 * positions below getCount.
	 */
	@Override
	public final Object getItem(int position) {
		return appList.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	/**
	 * Both column branches run the same steps; columns reaches the row only through the
	 * RemoveAppItem constructor. A recycled convertView is expected to carry the holder set when
	 * it was created here. The position given at construction is replaced on each bind by
	 * freshData.
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View itemRow = null;
		
		if ( columns == 1 ) {
			if ( convertView == null ) {
				itemRow = new RemoveAppItem(context, null, handler, columns, position);
				final ViewHolder.ManagerRemoveItemHolder holder = new ViewHolder.ManagerRemoveItemHolder();
				holder.appItem = (RemoveAppItem) itemRow;
				itemRow.setTag(holder);
			} else {
				itemRow = convertView;
			}
			ViewHolder.ManagerRemoveItemHolder holder = (ViewHolder.ManagerRemoveItemHolder) itemRow.getTag();
			RemoveAppItem gaItem = holder.appItem;
			gaItem.freshData(appList.get(position), position);
		} else {
			if ( convertView == null ) {
				itemRow = new RemoveAppItem(context, null, handler, columns, position);
				final ViewHolder.ManagerRemoveItemHolder holder = new ViewHolder.ManagerRemoveItemHolder();
				holder.appItem = (RemoveAppItem) itemRow;
				itemRow.setTag(holder);
			} else {
				itemRow = convertView;
			}
			ViewHolder.ManagerRemoveItemHolder holder = (ViewHolder.ManagerRemoveItemHolder) itemRow.getTag();
			RemoveAppItem gaItem = holder.appItem;
			gaItem.freshData(appList.get(position), position);
		}
		return itemRow;
	}

	@Override
	public final void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
}
