package com.zenrivo;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.calnera.netmarket.common.ViewHolder;
import com.calnera.netmarket.download.DownloadAppItem;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.utility.MyUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * List adapter for download items, shown one or more per row with title rows inserted between
 * groups.
 */
public final class DownloadListAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<DownloadApkAttribute> items;
	private ListView listView;
	private int columns = 1;
	private Handler handler;
	private boolean hasHeader = true;

	private LinkedHashMap<String, Integer> titleIndex;

	public DownloadListAdapter(Context context, ListView listView, ArrayList<DownloadApkAttribute> items,
			boolean hasHeader, int columns, Handler handler) {
		super();
		this.context = context;
		this.listView = listView;
		this.items = items;
		this.hasHeader = hasHeader;
		this.columns = columns;
		this.titleIndex = new LinkedHashMap<String, Integer>();
		this.handler = handler;
	}

	/**
	 * Redraws a single item in place, but only if its row is currently visible.
	 */
	public final void refreshItem(int position) {
		int start = listView.getFirstVisiblePosition();
		int end = listView.getLastVisiblePosition();

		// the header takes one row, so shift by one row to find the item's row and column
		int realPos = hasHeader ? position + columns : position;
		// Example: columns=2 with the header, position 3 gives realPos 5, col 1, row 2, and
		// realPos goes back to 3 for the items lookup.
		int col = realPos % columns;
		int row = realPos / columns;
		
		realPos = hasHeader ? realPos - columns : realPos;

		int rows = (int) Math.ceil((double) getCount() / columns);
		titleIndex.clear();
		// Maps each distinct title, taken from the first item of each row, to its list row.
		// Earlier titles push that row down. Example: titles A,A,B give A=0 and B=3.
		for (int i = 0, count = 0; i < rows; i++) {
			// columns*i stays below getCount(), because i is less than ceil(count/columns).
			String key = MyUtil.getDownloadTitle((DownloadApkAttribute) getItem(columns * i));
			if (!titleIndex.containsKey(key)) {
				titleIndex.put(key, i + count++);
			}
		}
		
		int moreRows = 0;
		for (Map.Entry<String, Integer> entry : titleIndex.entrySet()) {
			// Each title row above or at the target row shifts it down by one list row.
			if (entry.getValue() < row + 1)
				++moreRows;
		}
		row = row + moreRows;
		// Rows outside the visible window are skipped, since getChildAt only covers visible
		// children.
		if (row - start < 0 || row > end){
			return;
		}
		
		try {
			if (columns != 1) {
				// In grid mode each list child is a ViewGroup holding one item view per column.
				ViewGroup temptl = (ViewGroup) listView.getChildAt(row - start);
				ViewHolder.DownloadItemHolder tempHolder = ((ViewHolder.DownloadItemHolder) temptl.getChildAt(col)
						.getTag());
				tempHolder.appItem.freshData(items.get(realPos), realPos);
			} else {
				View tempView = listView.getChildAt(row - start);
				ViewHolder.DownloadItemHolder tempHolder = new ViewHolder.DownloadItemHolder();
				tempHolder.appItem = (DownloadAppItem) tempView;
				tempHolder.appItem.freshData(items.get(realPos), realPos);
			}
		} catch (ClassCastException e) {
			// the visible row is not an item view
		}
	}

	public final void setItems(ArrayList<DownloadApkAttribute> items) {
		this.items = items;
	}

	@Override
	public final int getCount() {
		return items.size();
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
		if (columns == 1) {// single item per row
			ViewHolder.DownloadItemHolder holder;
			if (convertView == null) {
				convertView = new DownloadAppItem(context, null, handler, columns, position);
				holder = new ViewHolder.DownloadItemHolder();
				holder.appItem = (DownloadAppItem) convertView;
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder.DownloadItemHolder) convertView.getTag();
			}
			holder.appItem.freshData(items.get(position), position);
		} else {
			ViewHolder.DownloadItemHolder holder;
			if (convertView == null) {
				convertView = new DownloadAppItem(context, null, handler, columns, position);
				holder = new ViewHolder.DownloadItemHolder();
				holder.appItem = (DownloadAppItem) convertView;
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder.DownloadItemHolder) convertView.getTag();
			}
			holder.appItem.freshData(items.get(position), position);
		}
		return convertView;
	}

	@Override
	public final void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
}
