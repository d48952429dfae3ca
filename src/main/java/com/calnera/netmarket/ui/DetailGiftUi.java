/*
 * Shows a vertical list of gift rows built from GiftData, and hides the whole block when there are
 * none. fillGifts rebuilds the row views and records them in items. The text-size and refresh
 * methods act only on those recorded rows, so they do nothing until fillGifts has added rows.
 */
package com.calnera.netmarket.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calnera.netmarketsdk.R;
import com.zaldafen.protocols.data.GiftData;

import java.util.ArrayList;
import java.util.List;

public class DetailGiftUi extends LinearLayout {

	/** item views showing the gifts */
	private ArrayList<DetailGiftItem> items;
	/** container */
	private LinearLayout giftLayout;
	/** root view */
	private LinearLayout rootLayout;
	/** context used to create the item views */
	private Context context;

	public DetailGiftUi(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater li = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(R.layout.detail_gift_ui_layout, this);
		rootLayout = (LinearLayout) findViewById(R.id.root_ll);
		giftLayout = (LinearLayout) findViewById(R.id.detail_gift_ll);
		items = new ArrayList<DetailGiftItem>();
	}

	/**
	 * Text-size changes reach only the rows that exist at the call; rows made by a later fillGifts
	 * start at their default size.
	 */
	public final void enlargeTextSize() {
		for (DetailGiftItem item : items) {
			item.enlargeTextSize();
		}
	}

	public final void zoomTextSize(final int delta) {
		for (DetailGiftItem item : items) {
			item.setTextSizeDelta(delta);
		}
	}

	public final void fillGifts(final List<GiftData> gifts) {
		// On null or empty input only the root is hidden; the previous rows and the items list are
		// kept, so the size methods still reach them.
		if (gifts == null || gifts.size() == 0) {
			rootLayout.setVisibility(View.GONE);
		} else {
			rootLayout.setVisibility(View.VISIBLE);
			giftLayout.removeAllViews();
			items.clear();
			for (int i = 0; i < gifts.size(); i++) {
				DetailGiftItem item = new DetailGiftItem(context, null);
				item.bind(gifts.get(i));
				items.add(item);
				LayoutParams lp = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				// The margin goes between rows, not above the first: with three gifts only the
				// second and third get it; getDimension gives a float that the cast truncates.
				if (i != 0) {
					lp.topMargin = (int) context.getResources().getDimension(
							R.dimen.detail_gift_top_margin);
				}
				giftLayout.addView(item, lp);
			}
		}
	}

	public final void shrinkTextSize() {
		for (DetailGiftItem item : items) {
			item.resetTextSize();
		}
	}

	public final void refreshGifts(final List<GiftData> gifts) {
		if (items != null && gifts != null) {
			for (int i = 0; i < items.size(); i++) {
				DetailGiftItem item = items.get(i);
				// Each row receives every gift in turn, so this makes rows × gifts calls; for
				// example, 3 rows and 4 gifts give 12 calls.
				for (int j = 0; j < gifts.size(); j++) {
					item.refreshGiftState(gifts.get(j));
				}
			}
		}
	}

}
