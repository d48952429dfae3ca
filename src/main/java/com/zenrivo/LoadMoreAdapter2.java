/*
 * Wraps another adapter, arranges its items into horizontal rows of columns cells, and turns its
 * last slot into a footer row showing a loading view, an error view or a last-item tip.
 * setLoadState picks what the footer shows, getView draws it, and refreshFooter redraws a visible
 * footer in place after the state changes. Data observers are registered on the inner adapter, so
 * its notifyDataSetChanged, which this class's own notifyDataSetChanged calls, reaches the list.
 */
package com.zenrivo;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.calnera.netmarket.bean.LastItemState;
import com.calnera.netmarket.common.ViewHolder;
import com.calnera.netmarketsdk.R;

//列表末尾的“更多”Adapter
public final class LoadMoreAdapter2<T extends BaseAdapter>
  extends BaseAdapter
  implements View.OnClickListener
{
  private T adapter = null;
  private int columns = 1;
  private Context context;
  private ViewGroup currentRow = null;
  private boolean firstLoad = true;
  private boolean hasHeader = true;
  private Handler handler;
  private ListView listView;
  private LayoutInflater inflater;
  private LinearLayout.LayoutParams lastRowParams;
  private View.OnClickListener clickListener;
  /**
   * Must be set through setLoadState before the footer is drawn or refreshed, since both index the
   * state table by its ordinal.
   */
  private LastItemState loadState;
  private LinearLayout.LayoutParams rowParams;
  
  private static int[] stateOrdinals;
  
  public LoadMoreAdapter2(Context context, T innerAdapter, Handler handler, ListView listView, View.OnClickListener clickListener, boolean isHeader, int column) {
    this.context = context;
    this.adapter = innerAdapter;
    this.handler = handler;
    this.listView = listView;
    this.clickListener = clickListener;
    this.columns = column;
    this.hasHeader = isHeader;
    this.inflater = LayoutInflater.from(context);
    int space = (int)context.getResources().getDimension(R.dimen.public_space);
    int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
    // Each cell gets a 1/column share of the screen width minus column + 1 gaps of public_space.
    // Example, 1080 px wide, 3 columns, space 10: 1080 / 3 - 10 * 4 / 3 = 360 - 13 = 347 px.
    this.rowParams = new LinearLayout.LayoutParams(screenWidth / column - space * (column + 1) / column, LinearLayout.LayoutParams.WRAP_CONTENT);
    this.rowParams.setMargins(0, 0, space, 0);
    this.lastRowParams = new LinearLayout.LayoutParams(screenWidth / column - space * (column + 1) / column, LinearLayout.LayoutParams.WRAP_CONTENT);
    // Cells after the first carry only a right gap; lastRowParams, used for the first cell, adds a
    // left gap, so gaps sit at both edges and between cells.
    this.lastRowParams.setMargins(space, 0, space, 0);
  }
  
  private ViewGroup createRow() {
    LinearLayout tempLayout = new LinearLayout(this.context);
    // The row fills the list width and wraps its height.
    tempLayout.setOrientation(LinearLayout.HORIZONTAL);
    tempLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
    return tempLayout;
  }
  
  // maps LastItemState ordinals to the switch cases used below
  private static int[] buildStateMap() {
    // Built once and cached in stateOrdinals; a state with no entry stays 0 and, like LASTITEM's
    // 3, falls to the default case showing the last-item tip. Each lookup is guarded so a constant
    // missing from LastItemState leaves its slot 0.
    int[] tempStates = stateOrdinals;
    if (tempStates == null) {
      tempStates = new int[LastItemState.values().length];
      try {
        tempStates[LastItemState.LASTITEM.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
    	  
      }
      try {
        tempStates[LastItemState.LOADING.ordinal()] = 1;
      } catch (NoSuchFieldError e1) {
    	  
      }
      try {
        tempStates[LastItemState.LOADINGFAILD.ordinal()] = 2;
      } catch (NoSuchFieldError e2) {
     	  
       }
      
      stateOrdinals = tempStates;
    }
    return tempStates;
  }
  
  /**
   * position is the footer's row in this adapter; with hasHeader it moves by one to match the
   * list's own positions.
   */
  public final void refreshFooter(int position) {
	  View detail;
	  ViewHolder.More holder;
    int firstposition = this.listView.getFirstVisiblePosition();
    int lastposition = this.listView.getLastVisiblePosition();
    if (this.hasHeader) {
      position++;
    }
    // Only a visible footer has a child view to update; off screen, getView applies the current
    // state when the footer is next drawn.
    if ((position - firstposition >= 0) && (position <= lastposition)) {
      detail = this.listView.getChildAt(position - firstposition);
      // Reads the holder that getView stored under tag -104, so the child found must be a footer
      // built there.
      holder = (ViewHolder.More)detail.getTag(-104);
      holder.loading = detail.findViewById(R.id.item_more_m_loading);
      holder.lastTip = detail.findViewById(R.id.item_lasttip_m_root);
      holder.error = detail.findViewById(R.id.item_more_m_error);
      // Exactly one of the three parts is shown.
      switch (buildStateMap()[this.loadState.ordinal()]) {
      case 1:
        holder.loading.setVisibility(View.VISIBLE);
        holder.error.setVisibility(View.GONE);
        holder.lastTip.setVisibility(View.GONE);
        break;
      case 2:
        holder.loading.setVisibility(View.GONE);
        holder.error.setVisibility(View.VISIBLE);
        holder.lastTip.setVisibility(View.GONE);
        break;
      default:
        holder.loading.setVisibility(View.GONE);
        holder.error.setVisibility(View.GONE);
        holder.lastTip.setVisibility(View.VISIBLE);
      }
    }
  }

  public final void setLoadState(LastItemState state)
  {
    this.loadState = state;
  }
  
  public final boolean areAllItemsEnabled() {
    return this.adapter.areAllItemsEnabled();
  }
  
  /**
   * Rows for all inner items except the last slot, plus one footer row. Example, inner count 8 and
   * 3 columns: ceil(7 / 3) + 1 = 4 rows, three of items and one footer; an empty inner adapter
   * still gives one footer row.
   */
  public final int getCount() {
    int count = this.adapter.getCount();
    int size = (int)Math.ceil((double) (count - 1) / this.columns) + 1;
    if (this.firstLoad) {
      this.firstLoad = false;
    }
    return size;
  }
  
  public final Object getItem(int position) {
    return this.adapter.getItem(position);
  }
  
  public final long getItemId(int position) {
    return this.adapter.getItemId(position);
  }
  
  public final int getItemViewType(int position) {
    return this.adapter.getItemViewType(position);
  }
  
  public final View getView(int position, View convertView, ViewGroup group) {
	  View resultView;
	  ViewHolder.More holder;
	  // A row is the footer once it would start at or past the inner adapter's last slot. Example,
	  // count 8 and 3 columns: row 3 gives 9 + 1 >= 8, so it is the footer, while row 2 gives 6 +
	  // 1 < 8 and holds items.
	  if (position * this.columns + 1 >= this.adapter.getCount()) {
	      // The footer is inflated anew on each call instead of reusing convertView, and its error
	      // view passes clicks to clickListener.
	      resultView = inflater.inflate(R.layout.app_item_more, null);
	      holder = new ViewHolder.More();
	      holder.loading = resultView.findViewById(R.id.item_more_m_loading);
	      holder.error = resultView.findViewById(R.id.item_more_m_error);
	      holder.lastTip = resultView.findViewById(R.id.item_lasttip_m_root);
	      holder.error.setOnClickListener(this.clickListener);
	      resultView.setTag(-104, holder);
	      switch (buildStateMap()[this.loadState.ordinal()]) {
	      case 1:
	        holder.loading.setVisibility(View.VISIBLE);
	        holder.error.setVisibility(View.GONE);
	        holder.lastTip.setVisibility(View.GONE);
	        // While loading, each drawing of the footer sends message 201 to the handler.
	        this.handler.sendEmptyMessage(201);
	        break;
	      case 2:
	        holder.loading.setVisibility(View.GONE);
	        holder.error.setVisibility(View.VISIBLE);
	        holder.lastTip.setVisibility(View.GONE);
	        break;
	      default:
	        holder.loading.setVisibility(View.GONE);
	        holder.error.setVisibility(View.GONE);
	        holder.lastTip.setVisibility(View.VISIBLE);
	      }
	      // Tag -103 = 1 marks the view as a footer so the multi-column path will not reuse it as
	      // a row.
	      resultView.setTag(-103, Integer.valueOf(1));
	    } else {
	      if (this.columns != 1) {
	        // A recycled footer cannot hold cells, so a new row is made; any other recycled
	        // ViewGroup is reused as the row along with its existing cells.
	        if ((convertView != null) && ((convertView instanceof ViewGroup))) {
	          Integer viewType = (Integer)convertView.getTag(-103);
	          if ((viewType != null) && (viewType.intValue() == 1)) {
	            this.currentRow = createRow();
	            this.currentRow.setClickable(false);
	            this.currentRow.setFocusable(false);
	          } else {
	            this.currentRow = ((ViewGroup)convertView);
	          }
	        } else {
	          this.currentRow = createRow();
	          this.currentRow.setClickable(false);
	          this.currentRow.setFocusable(false);
	        }
	        ViewGroup row = this.currentRow;
	        int count = this.adapter.getCount();
	        int childCount = row.getChildCount();
	        // Fills cell i with inner item position * columns + i, stopping after columns cells or
	        // at the inner adapter's last slot.
	        for (int i = 0;; i++) {
	          int index;
	          if (i < this.columns) {
	            index = position * this.columns + i;
	            if (index == count - 1) {
	              // the "more" item: drop the unused cells of this row
	              index--;
	              // Counts the trailing cells past the last real item. Example, 3 columns, count
	              // 8, row 2: index 7 is the last slot, so index becomes 6, 6 % 3 = 0, and 3 - 1 -
	              // 0 = 2 cells, at 2 and then 1, are removed from a reused row.
	              int space = index % this.columns;
	              space = this.columns - 1 - space;
	              for (int j = 0; j < space; j++) {
	                View childView = row.getChildAt(this.columns - 1 - j);
	                if (childView != null)
	                  row.removeView(childView);
	              }
	              resultView = row;
	              break;
	            }
	          } else {
	            resultView = row;
	            break;
	          }
	          if (index > count)
	            throw new UnknownError("unknowError");
	          // The row's existing child at i goes back as convertView so the inner adapter can
	          // rebind it.
	          resultView = this.adapter.getView(index, row.getChildAt(i), row);
	          if (childCount == this.columns)
	            continue;
	          resultView.setFocusable(true);
	          resultView.setClickable(true);
	          // The cell takes focus and clicks instead of
	          // its children.
	          if ((resultView instanceof ViewGroup))
	            ((ViewGroup)resultView).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
	          // Cells below childCount are already in the row; only new ones are appended, the
	          // first with lastRowParams and the rest with rowParams.
	          if (i < childCount)
	            continue;
	          if (i != 0) {
	            row.addView(resultView, this.rowParams);
	          } else {
	            row.addView(resultView, this.lastRowParams);
	          }
	        }
	      }else{
	      // With one column, rows and inner items match one to one, so the inner view is returned
	      // as is.
	      resultView = this.adapter.getView(position, convertView, group);
	      }
	    }
    return resultView;
  }
  
  public final int getViewTypeCount() {
    return this.adapter.getViewTypeCount();
  }
  
  public final boolean hasStableIds() {
    return this.adapter.hasStableIds();
  }
  
  public final boolean isEmpty() {
    return this.adapter.isEmpty();
  }
  
  public final boolean isEnabled(int position) {
    return this.adapter.isEnabled(position);
  }
  
  public final void notifyDataSetChanged() {
    this.adapter.notifyDataSetChanged();
  }
  
  public final void onClick(View v) {
    ((Integer)v.getTag(-100)).intValue();
    ((Integer)v.getTag(-101)).intValue();
  }
  
  public final void registerDataSetObserver(DataSetObserver observer) {
    this.adapter.registerDataSetObserver(observer);
  }
  
  public final void unregisterDataSetObserver(DataSetObserver observer) {
    this.adapter.unregisterDataSetObserver(observer);
  }
}
