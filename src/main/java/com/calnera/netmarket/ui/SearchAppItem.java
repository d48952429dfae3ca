/*
 * Renders one app row and opens the app's detail page on tap. The constructor picks the layout by
 * type. freshData fills the row from the download attribute looked up for the given app, so the
 * button state and every field come from that attribute's app record. The icon is not set here;
 * instead a Message carrying the ImageView and the icon url goes to the handler the caller
 * supplied. The three-argument freshData updates only the button and the stored app.
 */
package com.calnera.netmarket.ui;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.main.SearchResultFragmentAct;
import com.calnera.netmarketsdk.R;
import com.zenrivo.DownloadAttributeManager;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.MyUtil;

public class SearchAppItem extends RelativeLayout implements View.OnClickListener {

	private ImageView activityImage;
	private ImageView whiteImage;
	private ImageView iconView;
	private ImageView officialImage;
	private DownloadButton operateButton;

	private TextView titleView;
	private RatingBar ratingBar;
	private TextView sizeView;
	private TextView downloadCountView;
	private TextView pathSizeView;

	private RelativeLayout rootLayout;

	private AppGeneralData appData;
	private Handler handler;
	private Context context;

	private Message iconMessage;
	private DownloadApkAttribute downloadAttribute;
	private boolean fromSearch = false;
	public String analyName;

	/**
	 * type 1 inflates item_app_m and any other value inflates item_app_m_without_mrg; both must
	 * contain the ids looked up below. fromSearch only changes what onClick does first.
	 */
	public SearchAppItem(Context context, AttributeSet attrs, Handler handler, int type, boolean fromSearch) {
		super(context, attrs);
		this.context = context;
		this.handler = handler;
		this.fromSearch = fromSearch;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (type == 1) {
			inflater.inflate(R.layout.item_app_m, this);
		} else {
			inflater.inflate(R.layout.item_app_m_without_mrg, this);
		}

		activityImage = (ImageView) findViewById(R.id.activity_imageview);
		whiteImage = (ImageView) findViewById(R.id.white_img);
		iconView = (ImageView) findViewById(R.id.item_app_m_icon);
		officialImage = (ImageView) findViewById(R.id.is_official_img);
		operateButton = (DownloadButton) findViewById(R.id.item_app_m_operate);

		titleView = (TextView) findViewById(R.id.item_app_m_title);
		ratingBar = (RatingBar) findViewById(R.id.item_app_m_rating);
		sizeView = (TextView) findViewById(R.id.item_app_m_size);
		downloadCountView = (TextView) findViewById(R.id.item_app_m_download);
		pathSizeView = (TextView) findViewById(R.id.item_app_m_path_size);

		rootLayout = (RelativeLayout) findViewById(R.id.item_app_m_root);
		rootLayout.setOnClickListener(this);
	}

	public void freshData(AppGeneralData appData, int opType) {

		// The passed appData serves only as the lookup key; the row, and the app stored for
		// clicks, use the attribute's yApkData. The button always gets style 0 here.
		downloadAttribute = DownloadAttributeManager.getInstance().getDownloadApkAttribute(appData);
		operateButton.freshData(downloadAttribute.yApkData, downloadAttribute.yStatus, opType, 0);

		this.appData = downloadAttribute.yApkData;

		titleView.setText(this.appData.getName());
		ratingBar.setRating(this.appData.getAverage());
		sizeView.setText(DensityUtil.getSizeStr(context, this.appData.getSize()));

		// The patch size is shown only when there is a patch url and either no download attribute
		// exists for the package or its smartUpdate() is true; the full size is then struck
		// through.
		final String patchUrl = this.appData.getPatchUrl();
		if (!TextUtils.isEmpty(patchUrl)) {
			DownloadApkAttribute attr = ModelCreator.yModelCreator.getDownLoadAPKModel()
					.getDownloadApkAttributeByPkgName(this.appData.getPkgName());
			boolean isUpdate = attr == null || attr.smartUpdate();
			if (isUpdate) {
				pathSizeView.setVisibility(View.VISIBLE);
				pathSizeView.setText(DensityUtil.getSizeStr(context, this.appData.getPatchSize()));

				sizeView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
				sizeView.setTextColor(context.getResources().getColorStateList(R.color.manager_item_font_gray));
			} else {
				pathSizeView.setVisibility(View.GONE);

				// setFlags replaces every paint flag, so setting only ANTI_ALIAS_FLAG clears a
				// strike-through left from an earlier bind of a reused row.
				sizeView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
				sizeView.setTextColor(context.getResources().getColorStateList(R.color.manager_item_font_gray));
			}
		} else {
			pathSizeView.setVisibility(View.GONE);

			sizeView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
			sizeView.setTextColor(context.getResources().getColorStateList(R.color.manager_item_font_gray));
		}

		downloadCountView.setText(String.format("下载%s", this.appData.getDownloadCount()));

		// Only an official value of 1 shows the badge; any other value hides it.
		if (this.appData.getOfficial() == 1) {
			officialImage.setVisibility(View.VISIBLE);
		} else {
			officialImage.setVisibility(View.GONE);
		}

		MyUtil.showActGift(activityImage, this.appData);

		final AppDetailModel detailModel = AppDetailModel.getInstance();
		final boolean whiteApk = detailModel.isWhiteApp(this.appData.getPkgName());
		if (whiteApk) {
			whiteImage.setVisibility(View.VISIBLE);
		} else {
			whiteImage.setVisibility(View.GONE);
		}

		// A new Message is built on each call, since a sent Message belongs to the queue until it
		// is handled. The receiver gets what 1000, the target ImageView in obj and the icon url
		// under the key url.
		iconMessage = new Message();
		iconMessage.obj = iconView;
		iconMessage.what = 1000;
		Bundle bd = new Bundle();
		bd.putString("url", this.appData.getIcon());
		iconMessage.setData(bd);
		handler.sendMessage(iconMessage);
	}

	/**
	 * Refreshes only the download button, passing type and style through, and the stored app. The
	 * text, badges and icon keep their previous values.
	 */
	public void freshData(AppGeneralData appData, int type, int style) {
		this.downloadAttribute = DownloadAttributeManager.getInstance().getDownloadApkAttribute(appData);
		operateButton.freshData(downloadAttribute.yApkData, downloadAttribute.yStatus, type, style);

		this.appData = downloadAttribute.yApkData;
	}

	@Override
	public void onClick(View v) {
		// When fromSearch is true the context must be a SearchResultFragmentAct, since it is cast
		// to one to save the search state before the detail screen opens.
		if (v.getId() == R.id.item_app_m_root) {
			if (fromSearch)
				((SearchResultFragmentAct) context).saveSearchState(true);
			MyUtil.startDetailActivity(context, this.appData);
		}
	}
}
