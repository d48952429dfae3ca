/*
 * Larger grid cell that adds a download count and description to the icon, title, rating and
 * badges, and drives a DownloadButtonGV. bindData fills all views and posts the icon view with its
 * URL to the owner's handler. updateProgress then refreshes only the button, and onClick opens the
 * detail screen for the last bound app. Both bind methods take the app data and status from
 * DownloadAttributeManager and keep its app instance in appData.
 */
package com.calnera.netmarket.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnera.netmarketsdk.R;
import com.zenrivo.DownloadAttributeManager;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.MyUtil;

public class GVAppItemMore extends RelativeLayout implements OnClickListener
{
	private Context context;
	private Handler handler;

	private DownloadApkAttribute downloadAttr;
	private RelativeLayout itemView;
	private Message message;
	private ImageView activityImageView;
	private ImageView whiteImageView;
	private ImageView appIcon;
	private TextView titleView;
	private RatingBar ratingBar;
	private TextView downloadCountView;
	private TextView introView;
	private DownloadButtonGV downloadButton;
	private AppGeneralData appData;
	
	public GVAppItemMore(Context mainActivity, AttributeSet attrs, int iconSize, Handler handler)
	{
		super(mainActivity, null);
		this.context = mainActivity;
		this.handler = handler;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.grid_view_app_item_more, this);
		itemView = (RelativeLayout) findViewById(R.id.appItemView);
		whiteImageView = (ImageView)findViewById(R.id.white_img);
		activityImageView = (ImageView)findViewById(R.id.activity_imageview);
		appIcon = (ImageView) findViewById(R.id.item_app_icon);
		titleView = (TextView) findViewById(R.id.item_app_m_title);
		ratingBar = (RatingBar) findViewById(R.id.item_app_m_rating);
		downloadCountView = (TextView) findViewById(R.id.item_app_m_download);
		introView = (TextView) findViewById(R.id.item_app_m_introduce);
		downloadButton = (DownloadButtonGV) findViewById(R.id.item_app_operate);
		// The icon is sized square in pixels from iconSize; the cast requires the icon's parent to
		// be a RelativeLayout.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) appIcon.getLayoutParams();
		params.height = iconSize;
		params.width = iconSize;
		appIcon.setLayoutParams(params);
		itemView.setOnClickListener(this);
	}

	public final void bindData(AppGeneralData appGeneralData, int state)
	{
		DownloadApkAttribute downloadApkAttribute = DownloadAttributeManager.getInstance().getDownloadApkAttribute(appGeneralData);
		// Arguments shift by one slot: the manager's status becomes DownloadButtonGV's state, this
		// method's state goes into its progress slot, and percent 0 makes the button read saved
		// file progress; for example, status 3 maps to INSTALL and shows the setup icon.
		downloadButton.freshData(downloadApkAttribute.yApkData, downloadApkAttribute.yStatus, state, 0);
		appData = downloadApkAttribute.yApkData;
		titleView.setText(appData.getName());
		ratingBar.setRating(appData.getAverage());
		introView.setText(appData.getAdminDesc());
		downloadCountView.setText(appData.getDownloadCount());
		MyUtil.showActGift(activityImageView, appData);
		// Shows the white-app badge with its drawable; the else branch hides it so a previous
		// binding's badge does not stay.
		if(AppDetailModel.getInstance().isWhiteApp(appData.getPkgName())){
			whiteImageView.setImageResource(R.drawable.detail_white_app_img_pad);
    		whiteImageView.setVisibility(View.VISIBLE);
    	}
    	else{
    		whiteImageView.setVisibility(View.GONE);
    	}
		message = new Message();
		message.obj = appIcon;
		message.what = 1000;
		Bundle bundle = new Bundle();
		bundle.putString("url", appData.getIcon());
		message.setData(bundle);
		handler.sendMessage(message);
	}

	/**
	 * Here progress fills the percent slot, so 0 again falls back to the saved file progress,
	 * while 37 displays as 37% when the status maps to PAUSE.
	 */
	public final void updateProgress(AppGeneralData appGeneralData, int state, int progress)
	{
		downloadAttr = DownloadAttributeManager.getInstance().getDownloadApkAttribute(appGeneralData);
		downloadButton.freshData(downloadAttr.yApkData, downloadAttr.yStatus, state, progress);
		
		appData = downloadAttr.yApkData;
	}

	@Override
	public void onClick(View view)
	{
		// Only taps on the appItemView root open the detail screen, using appData from the latest
		// bind or update.
		if (view.getId() == R.id.appItemView){
			MyUtil.startDetailActivity(context, appData);
		}
	}
}
