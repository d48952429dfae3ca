/*
 * Binds a list of ItemData to AppMoveItem views for a ListView, recycling each view through the
 * holder in its tag and rebinding it with freshData. On construction it also groups rows by item
 * title into sectionIndex.
 */
package com.zenrivo;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.calnera.netmarket.bean.ItemData;
import com.calnera.netmarket.common.ViewHolder;
import com.calnera.netmarket.manager.AppMoveItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class AppMoveAdapter
  extends BaseAdapter
{
  private int columns = 1;
  private Context context;
  private ArrayList<ItemData> data;
  private LinkedHashMap<String, Integer> sectionIndex;
  private Handler handler;
  
  public AppMoveAdapter(Context context, ListView listView, ArrayList<ItemData> ads, boolean hasheader, int columns, Handler handler)
  {
    this.context = context;
    this.data = ads;
    this.columns = columns;
    sectionIndex = new LinkedHashMap<>();
    this.handler = handler;
    // Must run after data and columns are assigned, since it reads both through getCount and
    // getItem.
    buildSectionIndex();
  }

  /**
   * Walks each row of columns items, keyed by the row's first title, and stores a title the first
   * time it appears as its row index plus the number of titles seen before it. Example, one
   * column, titles A, A, B: A maps to 0 and B to 2 + 1 = 3, the row index counted as if a header
   * row came before each section. Empty data leaves the map empty.
   */
  private void buildSectionIndex() {
    this.sectionIndex.clear();
    for (int i = 0; i < (int)Math.ceil((double) getCount() / this.columns); i++) {
      String temp = ((ItemData) getItem(this.columns * i)).getTitile();
      if (!sectionIndex.containsKey(temp))
        this.sectionIndex.put(temp, Integer.valueOf(i + this.sectionIndex.size()));
    }
  }
  
  public final int getCount() {
    return data.size();
  }
  
  public final Object getItem(int position) {
    return data.get(position);
  }
  
  public final long getItemId(int position) {
    return position;
  }
  
  public final View getView(int position, View convertView, ViewGroup parent) {
    View view;
     ViewHolder.AppMoveItemHolder holder;
    if (this.columns == 1) {
      if (convertView == null) {
        view = new AppMoveItem(this.context, null, this.handler, this.columns);
        holder = new ViewHolder.AppMoveItemHolder();
        holder.appItem = ((AppMoveItem)view);
        view.setTag(holder);
      } else {
        // Recycled views are expected to carry the AppMoveItemHolder tag set when they were
        // created just above.
        holder = (ViewHolder.AppMoveItemHolder)convertView.getTag();
        view = convertView;
      }
      holder.appItem.freshData(this.data.get(position), position);
    } else {
      if (convertView == null) {
        view = new AppMoveItem(this.context, null, this.handler, this.columns);
        holder = new ViewHolder.AppMoveItemHolder();
        holder.appItem = ((AppMoveItem)view);
        view.setTag(holder);
      } else {
        holder = (ViewHolder.AppMoveItemHolder)convertView.getTag();
        view = convertView;
      }
      holder.appItem.freshData(this.data.get(position), position);
    }
    return view;
  }
  
  public final void notifyDataSetChanged() {
    super.notifyDataSetChanged();
  }
}
