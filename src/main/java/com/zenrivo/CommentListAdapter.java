/*
 * Binds CommentListData entries to CommentItem rows and reuses recycled rows through a holder kept
 * in the view tag. The setters store a replacement list and text-size flags, and getView reads
 * them on the next bind. Callers therefore change them before they ask the list to redraw.
 */
package com.zenrivo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.calnera.netmarket.common.ViewHolder;
import com.calnera.netmarket.ui.CommentItem;
import com.zaldafen.protocols.data.CommentListData;

import java.util.ArrayList;

public final class CommentListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<CommentListData> comments;
	/**
	 * Zero means no explicit size; getView also uses zero to decide whether to shrink the text.
	 */
	private int textSize = 0;
	private boolean enlargeText = false;
	private boolean fixedText = false;

	public CommentListAdapter(Context context, ListView listView,
			ArrayList<CommentListData> comments, boolean hasHeaderItem,
			int gridColumnCount) {
		this.context = context;
		this.comments = comments;
	}

	public final void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	/**
	 * Only swaps the reference; the rows change the next time the list redraws, for example after
	 * notifyDataSetChanged.
	 */
	public final void setComments(ArrayList<CommentListData> comments) {
		this.comments = comments;
	}

	public final void setFixedText(boolean fixedText) {
		this.fixedText = fixedText;
	}

	public final void setEnlargeText(boolean enlargeText) {
		this.enlargeText = enlargeText;
	}

	/**
	 * Reports one row more than the comment list holds.
	 */
	@Override
	public final int getCount() {
		return this.comments.size() + 1;
	}

	@Override
	public final Object getItem(int position) {
		return this.comments.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		ViewHolder.CommentItemHolder itemHolder;
		if (convertView == null) {
			view = new CommentItem(this.context, null, position);
			itemHolder = new ViewHolder.CommentItemHolder();
			itemHolder.appItem = (CommentItem) view;
			view.setTag(itemHolder);
		} else {
			view = convertView;
			itemHolder = (ViewHolder.CommentItemHolder) view.getTag();
		}
		// Rebuilds the row when a recycled view has no holder tag.
		if (itemHolder == null) {
			view = new CommentItem(this.context, null, position);
			itemHolder = new ViewHolder.CommentItemHolder();
			itemHolder.appItem = (CommentItem) view;
			view.setTag(itemHolder);
		}
		itemHolder.appItem.freshData(this.comments.get(position), position);
		// Sizing order: zoomTextSize always runs. Then, unless fixedText is set, enlargeText
		// enlarges the text, or a textSize of 0 shrinks it. With textSize 14 and no enlarge, only
		// the zoom applies.
		itemHolder.appItem.zoomTextSize(this.textSize);
		if (!this.fixedText) {
			if (this.enlargeText) {
				itemHolder.appItem.enlargeTextSize();
			} else {
				if (textSize == 0) {
					itemHolder.appItem.enSmallTextSize();
				}
			}
		}
		return view;
	}

	@Override
	public final void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

}
