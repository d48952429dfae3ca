/*
 * Binds search results, a list of AppGeneralData, to SearchAppItem views for a ListView, and lets
 * refreshItem push a progress value into the one visible item for a data position. With several
 * columns each list row is a ViewGroup of cells, and each cell's tag holds its
 * SearchAppItemHolder.
 */
package com.zenrivo;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.calnera.netmarket.common.ViewHolder;
import com.calnera.netmarket.ui.SearchAppItem;
import com.zaldafen.protocols.data.AppGeneralData;

import java.util.ArrayList;

//应用搜索Adapter
public final class SearchAppAdapter
  extends BaseAdapter
{
  private int columns = 1;
  private Context context;
  private ArrayList<AppGeneralData> data;
  /**
   * With hasHeader, refreshItem shifts positions by one header row.
   */
  private boolean hasHeader = true;
  private ListView listView;
  private Handler handler;
  
  /**
   * listView must be the list showing these rows, since refreshItem reads its children.
   */
  public SearchAppAdapter(Context context, ListView listView, ArrayList<AppGeneralData> ads, boolean hasHeader, int columns, Handler handler)
  {
    this.context = context;
    this.listView = listView;
    this.data = ads;
    this.hasHeader = hasHeader;
    this.columns = columns;
    this.handler = handler;
  }
  
  /**
   * Same row and cell arithmetic as in AppItemAdapter2; the local columns holds the cell index and
   * hides the field. Example, 2 columns with a header: position 5 becomes 7, which is cell 1 of
   * row 3.
   */
  public final void refreshItem(int position, int progress) {
    ViewGroup parent = null;
    int first = this.listView.getFirstVisiblePosition();
    int last = this.listView.getLastVisiblePosition();
    if (this.hasHeader)
      position += this.columns;
    int columns = position % this.columns;
    int row = position / this.columns;
    if (this.hasHeader)
      position -= this.columns;
    // Rows outside first..last have no child view, so the update is skipped.
    if ((row - first >= 0) && (row <= last)) {
    	
      if (this.columns != 1){
        parent = (ViewGroup)listView.getChildAt(row - first);
        ((ViewHolder.SearchAppItemHolder) parent.getChildAt(columns).getTag()).appItem.freshData(data.get(position), position, progress);
      }else{
      	 View childView = listView.getChildAt(row - first);
      	ViewHolder.SearchAppItemHolder holder = new ViewHolder.SearchAppItemHolder();
      	holder.appItem = (SearchAppItem)childView;
        holder.appItem.freshData(data.get(position), position, progress);
    	}
    }
  }
  
  /**
   * One slot past the data; a wrapping LoadMoreAdapter2 uses it as the footer and never asks this
   * adapter to draw it.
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

  public final View getView(int position, View convertView, ViewGroup parent) {
     ViewHolder.SearchAppItemHolder holder;
    View view = convertView;
    if (this.columns == 1) {
      if (view == null) {
        view = new SearchAppItem(this.context, null, this.handler, this.columns, true);
        holder = new ViewHolder.SearchAppItemHolder();
        holder.appItem = ((SearchAppItem)view);
        view.setTag(holder);
      } else {
        holder = (ViewHolder.SearchAppItemHolder)convertView.getTag();
      }
      // In the single-column case a recycled view without a holder tag is replaced by a fresh
      // SearchAppItem.
      if (holder == null) {
        view = new SearchAppItem(this.context, null, this.handler, this.columns, true);
        holder = new ViewHolder.SearchAppItemHolder();
        holder.appItem = ((SearchAppItem)view);
        view.setTag(holder);
      }
      holder.appItem.freshData(this.data.get(position), position);
    } else {
      if (view == null) {
        // Each new SearchAppItem gets the column count and handler at creation; recycled ones are
        // only rebound through freshData.
        view = new SearchAppItem(this.context, null, this.handler, this.columns, true);
        holder = new ViewHolder.SearchAppItemHolder();
        holder.appItem = ((SearchAppItem)view);
        view.setTag(holder);
      } else {
        holder = (ViewHolder.SearchAppItemHolder)convertView.getTag();
      }
      holder.appItem.freshData(this.data.get(position), position);
    }
    return view;
  }
  
  public final void notifyDataSetChanged() {
    super.notifyDataSetChanged();
  }
}
