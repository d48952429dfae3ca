/*
 * A gift-code button whose look and click behaviour follow giftState, which only refreshUi sets.
 * In GIFT_NOMAL a tap with a network present starts a code request through the shared
 * AppDetailModel and switches to GIFT_GETTING. In GIFT_GETTED a tap copies the stored code to the
 * clipboard, and other states ignore taps. A later refreshUi call, such as the one DetailGiftItem
 * makes, moves the button out of GIFT_GETTING.
 */
package com.calnera.netmarket.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarix.netmarket.Conjunction;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarketsdk.R;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.network.NetworkStatus;

public class DetailGiftButton extends LinearLayout implements View.OnClickListener{
	public static final int GIFT_OVER = 0;
	public static final int GIFT_NOMAL = 1;//领取
	public static final int GIFT_GETTED = 2;//已领取
	public static final int GIFT_GETTING = 3;//领取中，不能重复点击

	private Context context;
	private RelativeLayout rootLayout;
	private TextView buttonText;

	/**
	 * Starting in GIFT_OVER means taps do nothing until refreshUi is called.
	 */
	private int giftState = GIFT_OVER;
	private String giftCode;
	private String giftId;
	public DetailGiftButton(Context context, AttributeSet attrs){
		super(context, attrs);
		this.context = context;
		LayoutInflater layoutInflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.detail_gift_btn_layout, this);
		rootLayout = (RelativeLayout)findViewById(R.id.gift_btn_root);
		rootLayout.setOnClickListener(this);
		buttonText =  (TextView)findViewById(R.id.gift_btn_tv);
	}

	@Override
	public void onClick(View v) {
		switch (giftState) {
		case GIFT_NOMAL:
			ZaldaFenAnalytic.sendEvent("GiftActivity", "BtnClickGift", "GetGiftCode", 0L);
			// A network type of -1 counts as no network. Only a toast is shown and the state stays
			// GIFT_NOMAL, so the user can tap again.
			if(NetworkStatus.getNetworkStatusInstance(context).networkType() ==-1){
				Conjunction.makeToastCover(context.getString(R.string.network_no_address));
			} else {
				// The static page state is set and the gift id is handed to the model before
				// freshData(3) runs, so the request uses this button's gift.
				AppDetailModel.giftCodeState = PageState.LOADING;
				AppDetailModel.getInstance().setGiftCodeUrl(giftId);
				AppDetailModel.getInstance().freshData(3);
				// This clears giftId and giftCode. GIFT_GETTING has no case in onClick, so
				// repeated taps are ignored while the request runs.
				refreshUi(GIFT_GETTING, null,null);//领取中UI状态
			}
			break;
		case GIFT_GETTED:
			ZaldaFenAnalytic.sendEvent("GiftActivity", "BtnClickGift", "CopyGiftCode", 0L);
			// Newer versions copy through ClipData. Older ones use the android.text
			// ClipboardManager that the same service returns there.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("label", giftCode);
				clipboard.setPrimaryClip(clip);
			} else {
				android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);  
				cmb.setText(giftCode);
			}
			Conjunction.makeToastCover(context.getResources().getString(R.string.copy_to_cm));
			break;
		}
	}
	/**
	 * state:DetailGiftButton.GIFT_OVER等
	 * */
	public void refreshUi(int state, String giftId, String giftCode){
		// Every call overwrites all three fields, including with null. A state value outside the
		// four constants updates the fields but leaves the text and colours as they were.
		this.giftState = state;
		this.giftCode = giftCode;
		this.giftId = giftId;
		switch (state) {
		case GIFT_OVER:
			buttonText.setText(context.getResources().getString(R.string.detail_gift_btn_over));
			rootLayout.setBackgroundResource(R.drawable.detail_gift_btn_gray);
			buttonText.setTextColor(context.getResources().getColor(R.color.white));
			break;
		case GIFT_NOMAL:
			buttonText.setText(context.getResources().getString(R.string.detail_gift_btn_get));
			rootLayout.setBackgroundResource(R.drawable.detail_gift_btn_yellow);
			buttonText.setTextColor(context.getResources().getColor(R.color.white));
			break;
		case GIFT_GETTED:
			// In this state the button shows the code itself instead of a fixed label.
			buttonText.setText(giftCode);
			rootLayout.setBackgroundResource(R.drawable.detail_gift_btn_white);
			buttonText.setTextColor(context.getResources().getColor(R.color.text_black));
			break;
		case GIFT_GETTING:
			buttonText.setText(context.getResources().getString(R.string.detail_gift_btn_getting));
			rootLayout.setBackgroundResource(R.drawable.detail_gift_btn_gray);
			buttonText.setTextColor(context.getResources().getColor(R.color.white));
			break;
		}
	}
}
