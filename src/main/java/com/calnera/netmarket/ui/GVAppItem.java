/*
 * Grid cell showing an app's icon, title, rating, gift and white-app badges with an
 * SDKDownloadButton; tapping the cell opens the app's detail screen. bindData fills every view and
 * posts an icon-load message to the owner's handler, and updateProgress later refreshes only the
 * button. Both methods replace appData with the instance kept by DownloadAttributeManager, which
 * onClick then passes on.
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

public class GVAppItem extends RelativeLayout implements OnClickListener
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
	private SDKDownloadButton operateButton;
	private AppGeneralData appData;
	
	public GVAppItem(Context mainActivity, AttributeSet attrs, int iconSize, Handler handler)
	{
		// The attrs argument is not forwarded; the view is built with null attributes.
		super(mainActivity, null);
		this.handler = handler;
		context = mainActivity;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.grid_view_app_item, this);
		itemView = (RelativeLayout) findViewById(R.id.appItemView);
		activityImageView = (ImageView)findViewById(R.id.activity_imageview);
		whiteImageView = (ImageView)findViewById(R.id.white_img);
		appIcon = (ImageView) findViewById(R.id.item_app_icon);
		titleView = (TextView) findViewById(R.id.item_app_m_title);
		ratingBar = (RatingBar) findViewById(R.id.item_app_m_rating);
		operateButton = (SDKDownloadButton) findViewById(R.id.item_app_operate);
		// The cast needs the icon's parent in the layout to be a RelativeLayout; iconSize is
		// applied in pixels to both sides, so 96 gives a 96 by 96 icon.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) appIcon.getLayoutParams();
		params.height = iconSize;
		params.width = iconSize;
		appIcon.setLayoutParams(params);
		itemView.setOnClickListener(this);
	}

	public final void bindData(AppGeneralData appGeneralData)
	{
		downloadAttr = DownloadAttributeManager.getInstance().getDownloadApkAttribute(appGeneralData);
		// Progress 0 is passed on first binding; updateProgress supplies later values.
		operateButton.bindData(downloadAttr.yApkData, downloadAttr.yStatus, 0);
		
		appData = downloadAttr.yApkData;
		titleView.setText(appData.getName());
		ratingBar.setRating(appData.getAverage());
		MyUtil.showActGift(activityImageView, appData);
		if(AppDetailModel.getInstance().isWhiteApp(appData.getPkgName())){
			// The badge drawable is set before showing it, and the else branch hides it so no
			// earlier binding's state stays visible.
			whiteImageView.setImageResource(R.drawable.detail_white_app_img_pad);
    		whiteImageView.setVisibility(View.VISIBLE);
    	}
    	else{
    		whiteImageView.setVisibility(View.GONE);
    	}
		message = new Message();
		message.obj = appIcon;
		// Uses the same what value, 1000, that FavouriteAppItem names COMMAND_LOAD_APP_ICON.
		message.what = 1000;
		Bundle bundle = new Bundle();
		bundle.putString("url", appData.getIcon());
		message.setData(bundle);
		handler.sendMessage(message);
	}

	public final void updateProgress(AppGeneralData appGeneralData, int progress)
	{
		downloadAttr = DownloadAttributeManager.getInstance().getDownloadApkAttribute(appGeneralData);
		operateButton.bindData(downloadAttr.yApkData, downloadAttr.yStatus, progress);
		appData = downloadAttr.yApkData;
	}

	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.appItemView){
			MyUtil.startDetailActivity(context, appData);
		}
	}
}
