/*
 * Supplies one bound GVAppItem view per AppGeneralData entry, and can push a status update into
 * the on-screen item view for one entry without rebinding the list. getView reuses convert views
 * through a GVAppItemHolder kept in the view's tag. refreshItemView turns a data index into a row
 * and column of the host ListView, where one row may hold several items, and updates only that
 * item.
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
import com.zaldafen.protocols.data.AppGeneralData;

import java.util.ArrayList;

/**
 * Adapter for app items shown in a grid
 * 
 */
public final class AppGridAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<AppGeneralData> appList;
    private ListView listView;
    /**
     * Default only: the constructor replaces it with the layout id passed as resourceId, and
     * GVAppItem receives that id whenever getView builds a new view.
     */
    private int itemLayout = 30;
    private int columns = 1;
    private Handler handler;
    private boolean hasHeader = true;

    public AppGridAdapter(Context context, ListView listView,
            ArrayList<AppGeneralData> appList, boolean hasHeader,
            int resourceId, int columns, Handler handler) {
        super();
        this.context = context;
        this.listView = listView;
        this.appList = appList;
        this.hasHeader = hasHeader;
        this.itemLayout = resourceId;
        this.columns = columns;
        this.handler = handler;
    }

    /**
     * Refresh target AppItem in grid view
     */
    public void refreshItemView(int index, int status) {
        // The data index becomes a list row and a column. With a header row, the index is first
        // shifted by one row's worth of items and then divided by columns. Example: columns 3 with
        // a header turns index 4 into 7, which gives column 1 and row 2. The index is then set
        // back to 4 for the data lookup.
        int first = listView.getFirstVisiblePosition();
        int last = listView.getLastVisiblePosition();
        if (hasHeader) {
            index += columns;
        }
        int viewIndex = index % columns;
        int firstItemIndex = index / columns;
        index = hasHeader ? index - columns : index;
        // The update happens only while the row is on screen. The child index is the row minus the
        // first visible position.
        if (firstItemIndex - first >= 0 && firstItemIndex <= last) {
            ViewGroup v = (ViewGroup) listView.getChildAt(firstItemIndex - first);
            View itemHolder = null;
            // A row tagged -9000 under key -9000 holds the real row as its only child, as
            // LoadMoreGridAdapter.refreshLastRow builds it, so the item sits one level deeper.
            Integer grideViewId = (Integer) v
                    .getTag(-9000);
            if (grideViewId != null
                    && grideViewId == -9000) {
                itemHolder = ((ViewGroup) v.getChildAt(0)).getChildAt(viewIndex);
            } else {
                itemHolder = v.getChildAt(viewIndex);
            }
            ViewHolder.GVAppItemHolder viewHolder = (ViewHolder.GVAppItemHolder) itemHolder
                    .getTag();
            GVAppItem item = viewHolder.appItem;
            item.updateProgress(appList.get(index), status);
        }
    }

    @Override
    public int getCount() {
        // One slot past the apps: LoadMoreGridAdapter takes the last slot as its footer.
        return appList.size() + 1;
    }

    /**
     * position must be below appList.size(). The extra slot that getCount reports has no entry
     * here.
     */
    @Override
    public Object getItem(int position) {
        return appList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder.GVAppItemHolder itemHolder;
        // A new GVAppItem is created only when there is no view to recycle. Its holder goes into
        // the tag, so later calls just rebind it with bindData.
        if (convertView == null) {
            convertView = new GVAppItem(context, null, itemLayout, handler);
            itemHolder = new ViewHolder.GVAppItemHolder();
            itemHolder.appItem = (GVAppItem) convertView;
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ViewHolder.GVAppItemHolder) convertView.getTag();
        }
        itemHolder.appItem.bindData(appList.get(position));
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
