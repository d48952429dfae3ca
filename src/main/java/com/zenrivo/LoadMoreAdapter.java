/*
 * Wraps another adapter so that its items fill list rows `columns` at a time, followed by a final
 * row that shows a loading view, an error view or a last tip, chosen by the state given to
 * setLastItemState. The wrapped adapter's count must include one trailing slot for that final row,
 * as AppGridAdapter's count does. getCount turns the remaining items into rows, and getView builds
 * each row by asking the wrapped adapter for its items' views. Observers and change notifications
 * go straight to the wrapped adapter.
 */
package com.zenrivo;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;

import com.calnera.netmarket.bean.LastItemState;
import com.calnera.netmarket.common.ViewHolder;
import com.calnera.netmarketsdk.R;

/**
 * Adapter for ListView by auto loadmore feature
 */
public final class LoadMoreAdapter<T extends BaseAdapter> extends BaseAdapter
        implements OnClickListener {
    private T adapter = null;
    private Context context;
    private LayoutInflater inflater;
    private int columns =1;
    /**
     * Each item is screen width / columns minus 2 * space / columns wide, using integer division.
     * Example: 1080 px, 3 columns and space 12 give 360 - 8 = 352. The first item of a row gets
     * left and right margins of space, and the others get a right margin only.
     */
    private LayoutParams otherItemParams, firstItemParams;
    /**
     * Scratch reference to the row getView is filling. It is reassigned on every multi-column
     * call.
     */
    private ViewGroup currentRow = null;
    private LastItemState state;
    private ListView listView;
    private Handler handler;
    private OnClickListener clickListener;
    private boolean hasHeader = true;

    public LoadMoreAdapter(Context context, T adapter, Handler handler,
            ListView listView, OnClickListener onClickListener,
            boolean hasHeader, int columns) {
        this.context = context;
        this.adapter = adapter;
        this.handler = handler;
        this.listView = listView;
        this.clickListener = onClickListener;
        this.columns = columns;
        this.hasHeader = hasHeader;
        inflater = LayoutInflater.from(this.context);
        int space = (int) context.getResources().getDimension(R.dimen.public_space);
        final int width = this.context.getResources().getDisplayMetrics().widthPixels;
        otherItemParams = new LayoutParams(width / this.columns - 2 * space
                / this.columns, LayoutParams.WRAP_CONTENT);
        otherItemParams.setMargins(0, 0, space, 0);
        firstItemParams = new LayoutParams(width / this.columns - 2 * space
                / this.columns, LayoutParams.WRAP_CONTENT);
        firstItemParams.setMargins(space, 0, space, 0);
    }

    /**
     * Rows are horizontal LinearLayouts carrying AbsListView layout params, the kind a ListView
     * expects on its direct children.
     */
    private ViewGroup createRowLayout() {
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(LinearLayout.HORIZONTAL);
        l.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        return l;
    }

    /**
     * index is the final row's position without the header, so one is added when a header row sits
     * above it. Only an on-screen row is redrawn. Its holder comes from tag -104, which getView
     * sets, and its views are looked up again. Unlike getView, the LOADING case here sends no
     * handler message.
     */
    public void updateLastItemView(int index) {
        int first = listView.getFirstVisiblePosition();
        int last = listView.getLastVisiblePosition();
        if (hasHeader) {
            index++;
        }
        if (index - first >= 0 && index <= last) {
            View v = listView.getChildAt(index - first);
            ViewHolder.More viewHolder = (ViewHolder.More) v.getTag(-104);
            viewHolder.loading = v.findViewById(R.id.item_more_m_loading);
            viewHolder.lastTip = v.findViewById(R.id.item_lasttip_m_root);
            viewHolder.error = v.findViewById(R.id.item_more_m_error);
            switch (state) {
                case LOADING:
                    viewHolder.loading.setVisibility(View.VISIBLE);
                    viewHolder.error.setVisibility(View.GONE);
                    viewHolder.lastTip.setVisibility(View.GONE);
                    break;
                case LOADINGFAILD:
                    viewHolder.loading.setVisibility(View.GONE);
                    viewHolder.error.setVisibility(View.VISIBLE);
                    viewHolder.lastTip.setVisibility(View.GONE);
                    break;
                default:
                    viewHolder.loading.setVisibility(View.GONE);
                    viewHolder.error.setVisibility(View.GONE);
                    viewHolder.lastTip.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * This must run before the final row is first built, because switching on a null state in
     * getView or updateLastItemView throws NullPointerException.
     */
    public void setLastItemState(LastItemState state) {
        this.state = state;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return adapter.areAllItemsEnabled();
    }

    /**
     * Subtracts the trailing slot, rounds the items up to whole rows and adds the final row.
     * Example: 7 items plus the slot give 8; with 3 columns, ceil(7 / 3) = 3 item rows plus 1
     * gives 4. A wrapped count of 1, the slot alone, gives just the final row.
     */
    @Override
    public int getCount() {
        return (int) Math.ceil((double) (adapter.getCount() - 1) / columns) + 1;
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }
    

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is the final one when its first item index reaches count - 1, the trailing slot.
        // Example: count 8 and 3 columns make row 3 (3 * 3 + 1 = 10 ≥ 8) the final row, and row 2
        // (7 < 8) an item row.
        if (position * columns + 1 >= adapter.getCount()) {
            // The final row is inflated anew on every call and the incoming convertView is
            // ignored. The -103 tag set afterward marks it so that getView never refills it as an
            // item row.
            convertView = inflater.inflate(R.layout.app_item_more, null);
            ViewHolder.More viewHolder = new ViewHolder.More();
            viewHolder.loading = convertView
                    .findViewById(R.id.item_more_m_loading);
            viewHolder.error = convertView.findViewById(R.id.item_more_m_error);
            viewHolder.lastTip = convertView
                    .findViewById(R.id.item_lasttip_m_root);
            viewHolder.error.setOnClickListener(clickListener);
            convertView.setTag(-104, viewHolder);
            switch (state) {
                case LOADING:
                    viewHolder.loading.setVisibility(View.VISIBLE);
                    viewHolder.error.setVisibility(View.GONE);
                    viewHolder.lastTip.setVisibility(View.GONE);
                    // Sends empty message 201 to the handler each time a final row is built in the
                    // LOADING state.
                    handler.sendEmptyMessage(201);
                    break;
                case LOADINGFAILD:
                    viewHolder.loading.setVisibility(View.GONE);
                    viewHolder.error.setVisibility(View.VISIBLE);
                    viewHolder.lastTip.setVisibility(View.GONE);
                    break;
                default:
                    viewHolder.loading.setVisibility(View.GONE);
                    viewHolder.error.setVisibility(View.GONE);
                    viewHolder.lastTip.setVisibility(View.VISIBLE);
                    break;
            }
            convertView.setTag(-103, 1);
        } else {
            // With one column, row positions equal item positions, so the wrapped adapter's view
            // is returned as is.
            if (columns == 1) {
                convertView = adapter.getView(position, convertView, parent);
            } else {
                // A recycled view flagged -103 = 1 is a final row, so a fresh row is made. Any
                // other ViewGroup is refilled as a row.
                if (convertView != null && convertView instanceof ViewGroup) {
                    Integer flag = (Integer) convertView.getTag(-103);
                    if (flag != null && flag == 1) {
                        currentRow = createRowLayout();
                        currentRow.setClickable(false);
                        currentRow.setFocusable(false);
                    } else {
                        currentRow = (ViewGroup) convertView;
                    }
                } else {
                    currentRow = createRowLayout();
                    currentRow.setClickable(false);
                    currentRow.setFocusable(false);
                }
                ViewGroup l = currentRow;
                final int count = adapter.getCount();
                int preChildCount = l.getChildCount();
                // realPosition is the item index for column i. Reaching count - 1, the trailing
                // slot, ends the row early.
                for (int i = 0; i < columns; i++) {
                    final int realPosition = columns * position + i; 
                    if (realPosition != count - 1) {
                        if (realPosition > count) {
                            throw new UnknownError("unknowError");
                        } else {
                            View child = adapter.getView(realPosition,
                                    l.getChildAt(i), l);
                            // If the row does not already hold `columns` children, it is cleared
                            // at the first column and refilled with the returned views. A full row
                            // keeps its existing children and adds nothing.
                            if (preChildCount != columns) {
                                if (i == 0 && preChildCount != 0) {
                                    l.removeAllViews();
                                }
                                // Each child takes focus and clicks as a whole, with its
                                // descendants blocked, while the row itself was made non-clickable
                                // and non-focusable.
                                child.setFocusable(true);
                                child.setClickable(true);
                                if (child instanceof ViewGroup) {
                                    ((ViewGroup) child)
                                            .setDescendantFocusability(
                                                    ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                                }
                                if (i != 0) {
                                    l.addView(child, otherItemParams);
                                } else {
                                    l.addView(child, firstItemParams);
                                }
                            }
                        }
                    } else {
                        // Removes the row's unused trailing children. Example: count 8 and 3
                        // columns on row 2 reach the slot at realPosition 7. mod = (7 - 1) % 3 = 0
                        // and removeCount = 2, so children 2 and 1 are removed if present, leaving
                        // one item.
                        int mod = (realPosition - 1) % columns;
                        int removeCount = columns - 1 - mod;
                        for (int j = 0; j < removeCount; j++) {
                            View v = l.getChildAt(columns - 1 - j);
                            if (v != null) {
                                l.removeView(v);
                            }
                        }
                        break;
                    }
                }
                convertView = l;
            }
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    @Override
    public boolean isEnabled(int position) {
        return adapter.isEnabled(position);
    }

    @Override
    public void notifyDataSetChanged() {
        // A notification goes to the wrapped adapter. Because observers are registered there too,
        // the list sees changes made on either adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public void onClick(View v) {
        int listPosition = (Integer) v.getTag(-100);
        int itemIndex = (Integer) v.getTag(-101);
    }

}
