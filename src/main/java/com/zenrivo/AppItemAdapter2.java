/*
 * Adapts a list of AppGeneralData to a ListView, either one RecAppSoloItem per row or, when
 * columns is above 1, GVAppItemMore cells that sit inside row ViewGroups of the list. getView
 * binds whole items. refreshItem pushes a progress value into the one on-screen cell for a data
 * position, using listView's visible range, without rebuilding the list.
 */
package com.zenrivo;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.calnera.netmarket.common.ViewHolder;
import com.calnera.netmarket.ui.GVAppItemMore;
import com.calnera.netmarket.ui.RecAppSoloItem;
import com.zaldafen.protocols.data.AppGeneralData;

import java.util.ArrayList;

//应用列表Adapter
  public final class AppItemAdapter2
    extends BaseAdapter
  {
    /**
     * Rows hold columns cells each. With hasHeader, refreshItem shifts positions by one header
     * row.
     */
    private int columns = 1;
    private Context context;
    private ArrayList<AppGeneralData> data;
    private boolean hasHeader = true;
    private ListView listView;
    private int pageSize = 30;
    private Handler handler;
    
    /**
     * listView must be the list showing these rows, since refreshItem maps positions onto its
     * children; handler and pageSize are only handed on to the item views.
     */
    public AppItemAdapter2(Context context1, ListView listView1, ArrayList<AppGeneralData> dataItems, boolean flag, int size, int colums, Handler handler)
    {
      this.context = context1;
      this.listView = listView1;
      this.data = dataItems;
      this.hasHeader = flag;
      this.pageSize = size;
      this.columns = colums;
      this.handler = handler;
    }
    
    /**
     * Maps a data position to a list row and cell, after shifting it by one row of columns when
     * hasHeader is set. Example, 3 columns with a header: position 4 becomes 7, giving cell 7 % 3
     * = 1 in row 7 / 3 = 2, and position returns to 4 for the data lookup.
     */
    public final void refreshItem(int position, int progress) {
      ViewGroup parentLayout = null;
      new StringBuilder().append(position);
      int firstposition = this.listView.getFirstVisiblePosition();
      int lastposition = this.listView.getLastVisiblePosition();
      if (this.hasHeader) {
        position += this.columns;
      }
      int index1 = position % this.columns;
      int index2 = position / this.columns;
      if (this.hasHeader) {
        position -= this.columns;
      }
      // Rows outside first..last have no child view, so those updates are skipped.
      if ((index2 - firstposition >= 0) && (index2 <= lastposition)) {
        // A multi-column row is a ViewGroup whose child at index1 carries a GVAppItemMoreHolder
        // tag; a single-column row is the RecAppSoloItem itself.
        if (this.columns != 1) {
          parentLayout = (ViewGroup)listView.getChildAt(index2 - firstposition);
          ((ViewHolder.GVAppItemMoreHolder) parentLayout.getChildAt(index1).getTag()).appItem.updateProgress(data.get(position), position, progress);
      } else {
      View childView = this.listView.getChildAt(index2 - firstposition);
      ViewHolder.RecAppSoloItemHolder holder = new ViewHolder.RecAppSoloItemHolder();
      holder.appItem = (RecAppSoloItem)childView;
      holder.appItem.freshData(data.get(position), position, progress);
      }
    }
    }
    
    /**
     * Counts one slot beyond the data, at index data.size(); LoadMoreAdapter2 treats its wrapped
     * adapter's last slot as the footer and never asks the inner adapter to draw it.
     */
    public final int getCount() {
      return this.data.size() + 1;
    }
    
    public final Object getItem(int position) {
      return data.get(position);
    }
    
    public final long getItemId(int position) {
      return position;
    }
    
    public final View getView(int position, View convertView, ViewGroup group) {
    	 ViewHolder.RecAppSoloItemHolder holder;
      ViewHolder.GVAppItemMoreHolder holder1 = null;
      View view = convertView;
      if (this.columns == 1) {
        if (view == null) {
          // position reaches the item's constructor only when the view is created; reused views
          // get their new position through freshData.
          view = new RecAppSoloItem(this.context, null, this.handler, position);
          holder = new ViewHolder.RecAppSoloItemHolder();
          holder.appItem = ((RecAppSoloItem)view);
          view.setTag(holder);
        } else {
        	holder = (ViewHolder.RecAppSoloItemHolder) view.getTag();
        }
        // A recycled view whose tag holds no holder is replaced by a fresh RecAppSoloItem instead
        // of being rebound.
        if (holder == null) {
          view = new RecAppSoloItem(this.context, null, this.handler, position);
          holder = new ViewHolder.RecAppSoloItemHolder();
          holder.appItem = ((RecAppSoloItem)view);
          view.setTag(holder);
        }
        holder.appItem.freshData(this.data.get(position), position);
      } else {
        if (view == null) {
          view = new GVAppItemMore(this.context, null, this.pageSize, this.handler);
          holder1 = new  ViewHolder.GVAppItemMoreHolder();
          holder1.appItem = ((GVAppItemMore)view);
          view.setTag(holder1);
        } else {
        holder1 = (ViewHolder.GVAppItemMoreHolder) view.getTag();
        }
        holder1.appItem.bindData(this.data.get(position), position);
      }
      return view;
    }
    
    public final void notifyDataSetChanged() {
      super.notifyDataSetChanged();
    }
  }
