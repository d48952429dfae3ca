/*
 * Wraps another adapter so that its items fill list rows `columns` at a time, ending with a final
 * row that shows loading, error or last-tip state. It can also redraw the last rows in place while
 * the list scrolls. getCount derives the row count from the wrapped count, which includes one
 * trailing slot for the final row, and copies it into cachedCount whenever countPending is set.
 * refreshLastRow uses that copy to find the last two rows among the visible children and rebuilds
 * them through getView, then sets countPending again. A last row rebuilt this way nests its new
 * content inside the old list child and is tagged -9000, which AppGridAdapter.refreshItemView
 * checks.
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
 * Adapter for GridView by auto loadmore feature
 * 
 * 
 */
public final class LoadMoreGridAdapter<T extends BaseAdapter> extends BaseAdapter implements OnClickListener {
    private T adapter = null;
    private Context context;
    private LayoutInflater inflater;
    private int columns = 1;
    private LayoutParams otherItemParams,firstItemParams;
    private ViewGroup currentRow = null;
    private LastItemState state;
    private ListView listView;
    private Handler handler;
    private OnClickListener clickListener;
    private boolean hasHeader = true;
    /**
     * The row count copied by the first getCount after countPending was set. It is 0 until
     * getCount first runs.
     */
    private int cachedCount = 0;
    /**
     * refreshLastRow sets this on both of its exits, and the next getCount clears it after taking
     * a new copy.
     */
    private boolean countPending = true;
    


    public LoadMoreGridAdapter(Context context,T adapter,Handler handler,ListView listView,OnClickListener onClickListener,boolean hasHeader,int columns)
    {
        this.context = context;
        this.adapter = adapter;
        this.handler = handler;
        this.listView = listView;
        this.clickListener = onClickListener;
        this.columns = columns;
        this.hasHeader = hasHeader;
        inflater = LayoutInflater.from(this.context);
        int space = (int)context.getResources().getDimension(R.dimen.public_space);
        final int width = this.context.getResources().getDisplayMetrics().widthPixels;
        // Each item is width / columns minus (columns + 1) * space / columns wide, using integer
        // division. Example: 1080 px, 3 columns and space 12 give 360 - 16 = 344. The first item
        // of a row gets left and right margins of space, and the others get a right margin only.
        otherItemParams = new LayoutParams(width/ (columns) - ((columns + 1) * space) / columns, LayoutParams.WRAP_CONTENT);
        otherItemParams.setMargins(0, 0, space, 0);
        firstItemParams = new LayoutParams(width/ (columns) - ((columns + 1) * space) / columns, LayoutParams.WRAP_CONTENT);
        firstItemParams.setMargins(space, 0, space, 0);
    }
    
    /**
     * Rows are horizontal LinearLayouts with AbsListView layout params, the kind a ListView
     * expects on its direct children.
     */
    private ViewGroup createRowLayout()
    {
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(LinearLayout.HORIZONTAL);
        l.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        return l;
    }
    
    /**
     * Refresh the last item in grid view with scrolling.
     */
    public void refreshLastRow()
    {
        // Reads the stored copy rather than calling getCount, so the row numbers match the count
        // the list was last laid out with.
        int localcachedCount = cachedCount;
        int first = listView.getFirstVisiblePosition();
        int last = listView.getLastVisiblePosition();
        // Lowering first and last by one turns list positions into row numbers, and keeps row -
        // first as the child index. Example: a header with visible positions 0 to 4 gives first -1
        // and last 3, so row 3 is child 4.
        if (hasHeader)
        {
            --first;
            --last;
        }
        try
        {
            // With several columns and more than one visible row, once the last visible row
            // reaches the second-to-last row, that row is rebuilt into its current child. Example:
            // cachedCount 4 and last 3 lead to getView(2, child 3).
            if ((columns != 1) && (last != first) && (last > 0)&& (last >= localcachedCount - 1))
            {
                getView(localcachedCount - 2, listView.getChildAt(localcachedCount-first - 2), listView);
            }
            // When the final row is on screen, its child is emptied and the view getView returns
            // for that row is added inside it.
            if ((last + 1 > 0)  
                    && (localcachedCount <= (last + 1)))
            {
                View v = listView.getChildAt(localcachedCount - 1 - first);
                ViewGroup l = (ViewGroup) v;
                l.removeAllViews();
                AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
                l.addView(getView(localcachedCount - 1,listView.getChildAt(localcachedCount - 1 - first), listView),param);
                // Marks that this row's content sits one level below the list child.
                v.setTag(-9000, -9000);
            }
        }
        catch (Exception e)
        {
            // fall back to a full refresh of the wrapped adapter
        	countPending = true;
            adapter.notifyDataSetChanged();
            return;
        }
        // Set on the normal exit too, so the next getCount takes a fresh copy of the row count.
        countPending = true;
    }

    /**
     * update the last view 
     * @param itemindex: the host list viewIndex
     */
    public void updateLastItemView(int itemindex)
    {
        int first = listView.getFirstVisiblePosition();
        int last = listView.getLastVisiblePosition();
        new StringBuilder("updateLastItemView").append(itemindex);
        if (hasHeader)
        {
            // One is added for the header row so that itemindex matches the list position.
            ++itemindex ;
        }
      
        if (itemindex - first >= 0 && itemindex <= last)
        {
            View v = listView.getChildAt(itemindex - first);
            // The holder comes from tag -104, which getView sets on the final row, and its views
            // are looked up again before being shown or hidden.
            ViewHolder.More  viewHolder =(ViewHolder.More) v.getTag(-104);
            viewHolder.loading = v.findViewById(R.id.item_more_m_loading);
            viewHolder.lastTip = v.findViewById(R.id.item_lasttip_m_root);
            viewHolder.error = v.findViewById(R.id.item_more_m_error);
            // state must be set through setLastItemState first, because switching on null throws
            // NullPointerException. Unlike getView, LOADING here sends no handler message.
            switch (state)
            {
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
    
    public void setLastItemState(LastItemState state)
    {
        this.state = state;
    }

    @Override
    public boolean areAllItemsEnabled ()
    {
        return adapter.areAllItemsEnabled();
    }
    @Override
    public int getCount ()
    {
        // Example: 7 items plus the slot give 8; with 3 columns, ceil(7 / 3) = 3 item rows plus
        // the final row gives 4. That value is copied to cachedCount only while countPending is
        // set.
        int c = ((int) Math.ceil((double) (adapter.getCount()-1)/columns))+1;
        if(countPending){
            countPending = false;
            cachedCount = c;
        }
        return c;
    }
    @Override
    public Object getItem (int position)
    {
        return adapter.getItem(position);
    }
    @Override
    public long getItemId (int position)
    {
        return adapter.getItemId(position);
    }
    @Override
    public int getItemViewType (int position)
    {
        return adapter.getItemViewType(position);
    }
    @Override
    public View getView (int position,View convertView,ViewGroup parent){
        // A row is the final one when its first item index reaches count - 1, the trailing slot.
        // Example: with count 8 and 3 columns, row 3 is final and row 2 holds items.
        if ((position*columns+1) >=adapter.getCount()  )
        {
            // Inflated anew on every call, ignoring convertView. The -103 tag set at the end keeps
            // this view from being refilled as an item row.
            convertView = inflater.inflate(R.layout.app_item_more, null);
            ViewHolder.More  viewHolder =new   ViewHolder.More();
            viewHolder.loading = convertView.findViewById(R.id.item_more_m_loading);
            viewHolder.error = convertView.findViewById(R.id.item_more_m_error);
            viewHolder.lastTip = convertView.findViewById(R.id.item_lasttip_m_root);
            viewHolder.error.setOnClickListener(clickListener);
            convertView.setTag(-104, viewHolder);
            switch (state)
            {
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
            convertView.setTag(-103,1);
            
        }
        else 
        {
            if (columns == 1 ) 
            {
               convertView = adapter.getView(position,convertView, parent);
            }
            else
            {
                if(convertView != null && convertView instanceof ViewGroup){
                    Integer flag = (Integer) convertView.getTag(-103);
                    // Position 0 always gets a new row, and that row is flagged -103 = 1. If its
                    // view later comes back recycled for another row, the flag makes getView build
                    // a fresh row instead of refilling it.
                    if(flag != null && flag ==1 || position == 0){
                        currentRow = createRowLayout();
                        currentRow.setClickable(false);
                        currentRow.setFocusable(false);
                        if(position == 0){
                            currentRow.setTag(-103,Integer.valueOf(1));
                        }
                    }else{
                        currentRow = (ViewGroup) convertView;
                    }
                }else{
                    currentRow = createRowLayout();
                    currentRow.setClickable(false);
                    currentRow.setFocusable(false);
                    if(position == 0){
                        currentRow.setTag(-103,Integer.valueOf(1));
                    }
                }
                ViewGroup l = currentRow;
                final int count = adapter.getCount();
                int preChildCount = l.getChildCount();
                for (int i=0;i<columns;i++){
                    final int realPosition = columns*position+i;
                    // realPosition is the item index for column i. Reaching count - 1, the
                    // trailing slot, ends the row early.
                    if (realPosition != count -1){
                    if(realPosition>count)
                    {
                        throw new UnknownError("unknowError");
                    }
                    View child = adapter.getView(realPosition, l.getChildAt(i), l);
                   
                    // On a row short of `columns` children, existing children stay and only the
                    // views for columns at or past preChildCount are appended. A full row adds
                    // nothing.
                    if(preChildCount !=columns ){
                        // Each child takes focus and clicks as a whole, with descendants blocked,
                        // while the row itself is non-clickable.
                        child.setFocusable(true);
                        child.setClickable(true);
                        if(child instanceof ViewGroup){
                            ((ViewGroup)child).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                        }
                        if(i>=preChildCount){
                            if(i!=0){
                                l.addView(child, otherItemParams);
                            }else{
                                l.addView(child, firstItemParams);
                            }
                   }
                  }
                }else{
                    // Removes unused trailing children. Example: count 8 and 3 columns on row 2
                    // reach the slot at realPosition 7. mod = 0 and removeCount = 2, so children 2
                    // and 1 go if present.
                    int mod = (realPosition -1)%columns;
                    int removeCount = columns - 1- mod;
                    for(int j=0;j<removeCount;j++){
                        View v = l.getChildAt(columns-1-j);
                        if(v!=null){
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
    public int getViewTypeCount ()
    {
        return adapter.getViewTypeCount();
    }
    @Override
    public boolean hasStableIds ()
    {
        return adapter.hasStableIds();
    }
    @Override
    public boolean isEmpty ()
    {
        return adapter.isEmpty();
    }
    @Override
    public boolean isEnabled (int position)
    {
    
        return adapter.isEnabled(position);
    }
    @Override
    public void notifyDataSetChanged ()
    {
        // A notification goes to the wrapped adapter, where observers are also registered, so the
        // list sees changes made on either adapter.
        adapter.notifyDataSetChanged();
    }
    @Override
    public void registerDataSetObserver (DataSetObserver observer)
    {
       adapter.registerDataSetObserver(observer);
    }
    @Override
    public void unregisterDataSetObserver (DataSetObserver observer)
    {
        adapter.unregisterDataSetObserver(observer);
    }
    @Override
    public void onClick (View v)
    {
        int listPosition = (Integer) v.getTag(-100);
        int itemIndex =  (Integer) v.getTag(-101);
    }


}
