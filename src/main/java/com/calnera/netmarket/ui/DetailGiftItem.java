/*
 * A gift list row that shows a gift's name, validity range and description, and expands or
 * collapses a description area on tap. It hosts a DetailGiftButton whose state comes from the gift
 * data. Text sizes are set relative to a base size captured once at construction. refreshGiftState
 * updates the button only when the incoming gift has the same id as the bound one, so bind must
 * run first.
 */
package com.calnera.netmarket.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarketsdk.R;
import com.zaldafen.protocols.data.GiftData;

public class DetailGiftItem extends LinearLayout{
	Context context;
	private LinearLayout rootLayout;
	private TextView nameView;
	private TextView validDateView;
	private TextView descView;
	private DetailGiftButton giftButton;
	LinearLayout descLayout;
	TextView detailTextView;
	TextView textDetailView;
	/**
	 * Base size in units for setTextSize(float), which reads sp. It is the inflated description
	 * size in pixels divided by density, truncated. For example, 42 px at density 3.0 gives 14.
	 */
	private final int baseTextSize;
	private GiftData giftData;
	/**
	 * Row-level toggle state, flipped by the click listener set in bind and not reset when the row
	 * is rebound.
	 */
	boolean expanded = false;
	public DetailGiftItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater layoutInflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.detail_gift_item_layout, this);

		rootLayout = (LinearLayout)findViewById(R.id.item_root_ll);
		descLayout = (LinearLayout)findViewById(R.id.detail_desc_ll);
		nameView = (TextView)findViewById(R.id.gift_name);
		validDateView = (TextView)findViewById(R.id.valid_date);
		descView = (TextView)findViewById(R.id.gift_detail_desc);
		textDetailView = (TextView)findViewById(R.id.text_detail);
		detailTextView = (TextView)findViewById(R.id.detail_text_d);
		giftButton = (DetailGiftButton)findViewById(R.id.gift_btn);

		baseTextSize = (int) (descView.getTextSize() / ZaldaFenApplication.DENSITY);
	}
	/**
	 * 字号在基础字号上加3
	 * */
	public final void enlargeTextSize() {
		nameView.setTextSize(baseTextSize + 3);
		validDateView.setTextSize(baseTextSize + 3);
		descView.setTextSize(baseTextSize + 3);
		// textDetailView is the only view checked for null, so the layout may omit it. The other
		// views must exist.
		if(textDetailView != null)
			textDetailView.setTextSize(baseTextSize + 3);
		detailTextView.setTextSize(baseTextSize + 3);
	}
	/**
	 * @param px
	 * delta 
	 * */
	public final void setTextSizeDelta(int px) {
		nameView.setTextSize(baseTextSize + px);
		validDateView.setTextSize(baseTextSize + px);
		descView.setTextSize(baseTextSize + px);
		if(textDetailView != null)
			textDetailView.setTextSize(baseTextSize + px);
		detailTextView.setTextSize(baseTextSize + px);
	}
	/**
	 * Restores the size captured at construction.
	 */
	public final void resetTextSize() {
		nameView.setTextSize(baseTextSize);
		validDateView.setTextSize(baseTextSize);
		descView.setTextSize(baseTextSize);
		if(textDetailView != null)
			textDetailView.setTextSize(baseTextSize);
		detailTextView.setTextSize(baseTextSize);
	}

	public final void bind(GiftData gift) {
		this.giftData = gift;
		nameView.setText(gift.getGiftName());
		descView.setText(gift.getGiftDesc());
		validDateView.setText(String.format("有效期：%s 至 %s", gift.getStartTime(), gift.getEndTime()));
		// Each bind replaces the listener. The listener reads the current expanded flag, so the
		// toggle keeps working across rebinds.
		rootLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Collapsing hides the description and shows textDetailView. Expanding does the
				// reverse and appends a full-width colon to the label.
				if(expanded) {
					descLayout.setVisibility(View.GONE);
					if(textDetailView != null)
						textDetailView.setVisibility(View.VISIBLE);
					detailTextView.setText(context.getResources().getString(R.string.detail_gift_detail_d));
					expanded = false;
				} else {
					descLayout.setVisibility(View.VISIBLE);
					if(textDetailView != null)
						textDetailView.setVisibility(View.GONE);
					detailTextView.setText(context.getResources().getString(R.string.detail_gift_detail_d)+"：");
					expanded = true;
				}
			}
		});
		// A non-empty code always wins: the button shows GIFT_GETTED with that code whatever
		// getGiftState says. Otherwise the gift's own state is used and the code is null.
		if (TextUtils.isEmpty(gift.getGiftCode())) {
			giftButton.refreshUi(gift.getGiftState(), gift.getGiftId(), null);
		} else {
			giftButton.refreshUi(DetailGiftButton.GIFT_GETTED, gift.getGiftId(), gift.getGiftCode());
		}
	}
	public final void refreshGiftState(GiftData giftData) {
		// Updates from other gifts are ignored. If bind has not run, this.giftData is null and
		// this line throws.
		if(this.giftData.getGiftId().equals(giftData.getGiftId())){
			if (TextUtils.isEmpty(giftData.getGiftCode())) {
				giftButton.refreshUi(giftData.getGiftState(), giftData.getGiftId(), null);
			} else {
				giftButton.refreshUi(DetailGiftButton.GIFT_GETTED, giftData.getGiftId(), giftData.getGiftCode());
			}}
	}
}
