/*
 * List row for a favourited app that shows its name, size, version, gift and white-app badges and
 * a download button, with a manager button set to the CANCLEFAV type. The two-argument freshData
 * binds everything and must come before the three-argument one, which only refreshes the button
 * and relies on favoriteAttr already being set. Both swap the app data for the instance held by
 * DownloadAttributeManager, so the row and a later detail-screen click use that shared object. The
 * icon is not loaded here but posted to the owner's handler.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.bean.AppMagItemType;
import com.calnera.netmarket.download.AppManagerBtn;
import com.calnera.netmarketsdk.R;
import com.zenrivo.DownloadAttributeManager;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.data.FavoriteApkAttribute;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.utility.MyUtil;

public class FavouriteAppItem extends RelativeLayout implements OnClickListener
{
	private static final int COMMAND_LOAD_APP_ICON = 1000;

	public String analyName;
	private Context context;
	private Handler handler;
	private FavoriteApkAttribute favoriteAttr;

	private RelativeLayout itemView;
	private Message message;
	private ImageView appIcon;
	private ImageView activityImageView;
	private ImageView whiteImageView;
	private TextView titleView;
	private TextView versionView;
	private TextView sizeView;
	private DownloadButton downloadButton;
	private AppManagerBtn managerBtn;
	
	public FavouriteAppItem(Context context, AttributeSet attrs, Handler handler, int margin)
	{
		super(context, attrs);
		this.context = context;
		this.handler = handler;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A margin of exactly 1 picks the layout with margins; any other value uses the one
		// without.
		if(margin == 1){
			inflater.inflate(R.layout.favourite_app_item, this);
		}
		else{
			inflater.inflate(R.layout.favourite_app_item_without_margin, this);
		}

		activityImageView = (ImageView) findViewById(R.id.activity_imageview);
		appIcon = (ImageView) findViewById(R.id.item_app_m_icon);
		whiteImageView = (ImageView)findViewById(R.id.white_img);
		titleView = (TextView) findViewById(R.id.item_app_m_title);
		versionView = (TextView) findViewById(R.id.download_version_tv);
		sizeView = (TextView) findViewById(R.id.download_size_tv);
		itemView = (RelativeLayout) findViewById(R.id.item_app_m_root);
		itemView.setOnClickListener(this);
		managerBtn = (AppManagerBtn) findViewById(R.id.download_app_manager_btn);
		downloadButton = (DownloadButton) findViewById(R.id.item_app_m_operate);
	}

	public void freshData(FavoriteApkAttribute attr, int progress)
	{
		
		// Looks up the shared download attribute for this app so the button gets its current
		// status rather than whatever the favourite record held.
		DownloadApkAttribute downloadApkAttribute = DownloadAttributeManager.getInstance().getDownloadApkAttribute(attr.yApkData);
		downloadButton.freshData(downloadApkAttribute.yApkData, downloadApkAttribute.yStatus, progress, 0);
		// Replaces the favourite's app data with the manager's instance, so every later read below
		// and in onClick goes through that object.
		attr.yApkData = downloadApkAttribute.yApkData;
		
		favoriteAttr = attr;
		titleView.setText(attr.yApkData.getName());
		sizeView.setText(DensityUtil.getSizeStr(context, attr.yApkData.getSize()));
		versionView.setText(String.format("版本：%s",
				new Object[] { attr.yApkData.getVersionName() }));
		managerBtn.setItem(attr.yApkData, AppMagItemType.CANCLEFAV);
		MyUtil.showActGift(activityImageView, attr.yApkData);
		// Both branches set visibility, so a badge from an earlier binding never stays shown.
		if(AppDetailModel.getInstance().isWhiteApp(attr.yApkData.getPkgName())){
    		whiteImageView.setVisibility(View.VISIBLE);
    	}
    	else{
    		whiteImageView.setVisibility(View.GONE);
    	}
		// A new Message is built on each call because an Android Message still queued cannot be
		// sent again; the handler receives the icon view as obj and the icon URL under the key
		// url.
		message = new Message();
		message.obj = appIcon;
		message.what = COMMAND_LOAD_APP_ICON;
		Bundle bundle = new Bundle();
		bundle.putString("url", attr.yApkData.getIcon());
		message.setData(bundle);
		handler.sendMessage(message);
	}

	public void freshData(FavoriteApkAttribute attr, int status, int progress)
	{
		DownloadApkAttribute downloadApkAttribute = DownloadAttributeManager.getInstance().getDownloadApkAttribute(attr.yApkData);
		downloadButton.freshData(downloadApkAttribute.yApkData, downloadApkAttribute.yStatus, status, progress);
		
		// Writes into favoriteAttr, not the passed attr, so a call before the two-argument
		// freshData throws NullPointerException.
		favoriteAttr.yApkData = downloadApkAttribute.yApkData;
	}

	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.item_app_m_root){
			MyUtil.startDetailActivity(context, favoriteAttr.yApkData);
		}
	}
}
