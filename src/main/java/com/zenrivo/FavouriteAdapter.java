/*
 * Binds FavoriteApkAttribute entries to FavouriteAppItem views, and can refresh one on-screen
 * entry with a progress value in place. The column count given at construction decides how
 * FavouriteAppItem is built and how refreshItemView finds an item. With one column, each list
 * child is the item itself. Otherwise, each list child is a row whose children are the items.
 * getCount equals the list size, with no extra trailing slot.
 */
package com.zenrivo;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.calnera.netmarket.common.ViewHolder;
import com.calnera.netmarket.ui.FavouriteAppItem;
import com.zaldafen.data.FavoriteApkAttribute;

import java.util.ArrayList;

/**
 * Manage data and view of favourite listView
 */
public final class FavouriteAdapter extends BaseAdapter {
    private Context context;
    private ListView listView;
    private ArrayList<FavoriteApkAttribute> favouriteList;
    /**
     * Set from the constructor's resourceId argument, which this class uses as the column count.
     */
    private int columns = 1;
    private boolean hasHeader = true;
    private Handler handler;

    public FavouriteAdapter(Context context, ListView listView,
            ArrayList<FavoriteApkAttribute> appList, boolean hasHeader,
            int resourceId, Handler handler) {
        super();
        this.context = context;
        this.listView = listView;
        this.favouriteList = appList;
        this.hasHeader = hasHeader;
        this.columns = resourceId;
        this.handler = handler;
    }

    /**
     * Refresh the view
     * 
     * @param index the position in the list
     * @param progress the progress
     */
    public void refreshItemView(int index, int progress) {
        new StringBuilder().append(index);
        // Same row and column mapping as the grid adapter: a header shifts the index by one row of
        // items first. Example: columns 2 with a header turns index 3 into 5, which gives column 1
        // and row 2. The index is then restored to 3 to read the entry.
        int first = listView.getFirstVisiblePosition();
        int last = listView.getLastVisiblePosition();
        if (hasHeader) {
            index += this.columns;
        }
        int viewIndex = index % this.columns;
        int firstItemIndex = index / this.columns;
        index = hasHeader ? index - columns : index;
        new StringBuilder().append(firstItemIndex);
        // Only visible rows are touched. The child index is the row minus the first visible
        // position.
        if (firstItemIndex - first >= 0 && firstItemIndex <= last) {
            // With several columns, the list child is a row, and the item at the column index
            // carries the FavouriteItemHolder that getView stored in its tag.
            if (this.columns != 1) {
                View v1 = listView.getChildAt(firstItemIndex - first);
                View v2 = ((ViewGroup) v1).getChildAt(viewIndex);
                ViewHolder.FavouriteItemHolder viewHolder = (ViewHolder.FavouriteItemHolder) v2.getTag();
                FavouriteAppItem item = viewHolder.appItem;
                // freshData receives the entry, its data index and the progress value. getView
                // binds with only the entry and its position.
                item.freshData(favouriteList.get(index), index, progress);
            } else {
                // With one column, the list child itself is the FavouriteAppItem, so it is cast
                // directly rather than read through a tag.
                View v = listView.getChildAt(firstItemIndex - first);
                ViewHolder.FavouriteItemHolder viewHolder = new ViewHolder.FavouriteItemHolder();
                FavouriteAppItem item = (FavouriteAppItem) v;
                viewHolder.appItem = item;
                item.freshData(favouriteList.get(index), index, progress);
            }
        } 
    }

    @Override
    public int getCount() {
        return favouriteList.size();
    }

    @Override
    public Object getItem(int position) {
        return favouriteList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Return View at position
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each branch creates a FavouriteAppItem with the handler and the column count when there
        // is no view to recycle. It keeps the view in a FavouriteItemHolder tag for reuse, then
        // binds it with freshData(entry, position).
        if (this.columns == 1) {
            ViewHolder.FavouriteItemHolder viewHolder = null;
            if (convertView == null) {
                convertView = new FavouriteAppItem(context, null, handler,
                        columns);
                viewHolder = new ViewHolder.FavouriteItemHolder();
                viewHolder.appItem = (FavouriteAppItem) convertView;
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder.FavouriteItemHolder) convertView
                        .getTag();
            }

            viewHolder.appItem.freshData(favouriteList.get(position), position);
        } else {
            ViewHolder.FavouriteItemHolder viewHolder = null;
            if (convertView == null) {
                convertView = new FavouriteAppItem(context, null, handler,
                        columns);
                viewHolder = new ViewHolder.FavouriteItemHolder();
                viewHolder.appItem = (FavouriteAppItem) convertView;
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder.FavouriteItemHolder) convertView
                        .getTag();
            }
            viewHolder.appItem.freshData(favouriteList.get(position), position);
        }
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
