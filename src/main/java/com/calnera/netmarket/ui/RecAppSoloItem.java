/*
 * Single recommended-app row showing icon, title, rating, download count, description and badges
 * beside a DownloadButton. The two-argument freshData binds every view and posts the icon view
 * with its URL to the owner's handler, while the three-argument version only refreshes the button.
 * Both take app data and status from DownloadAttributeManager and store that app in appData, which
 * a tap on the row passes to the detail screen.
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

public class RecAppSoloItem extends RelativeLayout implements OnClickListener
{
	public String analyName;
	private Context context;
	private Handler handler;

	private Message message;
	private ImageView appIcon;
	private ImageView activityImageView;
	private ImageView whiteImageView;
	private RelativeLayout rootView;
	private DownloadButton downloadButton;
	private TextView titleView;
	private RatingBar ratingBar;
	private TextView downloadCountView;
	private TextView introView;
	private AppGeneralData appData;
	private DownloadApkAttribute downloadAttr;
	
	public RecAppSoloItem(Context context, AttributeSet attrs, Handler handler, int margin)
	{
		super(context, attrs);
		this.context = context;
		this.handler = handler;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.item_app_more_text, this);
		appIcon = (ImageView) findViewById(R.id.item_app_m_icon);
		activityImageView = (ImageView)findViewById(R.id.activity_imageview);
		whiteImageView = (ImageView)findViewById(R.id.white_img);
		downloadButton = (DownloadButton) findViewById(R.id.item_app_m_operate);
		titleView = (TextView) findViewById(R.id.item_app_m_title);
		ratingBar = (RatingBar) findViewById(R.id.item_app_m_rating);
		downloadCountView = (TextView) findViewById(R.id.item_app_m_download);
		introView = (TextView) findViewById(R.id.item_app_m_introduce);
		rootView = (RelativeLayout) findViewById(R.id.item_app_m_root);
		// Both the button and the root report clicks to this row; onClick acts only when the id is
		// item_app_m_root.
		downloadButton.setOnClickListener(this);
		rootView.setOnClickListener(this);
	}

	public void freshData(AppGeneralData appGeneralData, int progress)
	{
		downloadAttr = DownloadAttributeManager.getInstance().getDownloadApkAttribute(appGeneralData);
		// Passes the manager's status, then the caller's progress in the button's third slot and 0
		// in the fourth.
		downloadButton.freshData(downloadAttr.yApkData, downloadAttr.yStatus,
				progress, 0);

		appData = downloadAttr.yApkData;
		titleView.setText(appData.getName());
		ratingBar.setRating(appData.getAverage());
		introView.setText(appData.getAdminDesc());
		// The download count goes through %s after a fixed label, so it is shown in its string
		// form whatever its type.
		downloadCountView.setText(String.format("下载%s",
				new Object[] { appData.getDownloadCount() }));
		MyUtil.showActGift(activityImageView, appData);
		// Both branches set the badge's visibility, so an earlier binding's state is always
		// overwritten.
		if(AppDetailModel.getInstance().isWhiteApp(appData.getPkgName())){
    		whiteImageView.setVisibility(View.VISIBLE);
    	}
    	else{
    		whiteImageView.setVisibility(View.GONE);
    	}
		// A new Message is built per call because a queued Message cannot be resent; obj carries
		// the icon view and the url key carries the icon address.
		message = new Message();
		message.obj = appIcon;
		message.what = 1000;
		Bundle bundle = new Bundle();
		bundle.putString("url", appData.getIcon());
		message.setData(bundle);
		handler.sendMessage(message);
	}

	public void freshData(AppGeneralData appGeneralData, int state,
			int progress)
	{
		downloadAttr = DownloadAttributeManager.getInstance().getDownloadApkAttribute(appGeneralData);
		// Here the caller's state and progress fill the button's last two slots, after the
		// manager's status.
		downloadButton.freshData(downloadAttr.yApkData, downloadAttr.yStatus,
				state, progress);

		appData = downloadAttr.yApkData;
	}

	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.item_app_m_root) {
			MyUtil.startDetailActivity(context, appData);
		}
	}
}
