/*
 * Compact grid download button that turns a numeric download state into an item type and shows
 * either an icon or a percentage text for it. On click it acts on the bound app. freshData must
 * run first: it stores the app data and item type that onClick later switches on. When the caller
 * passes zero, freshData derives the percentage from the saved file progress. Each handled click
 * sends an ApkOperation analytics event named after the type, then installs, starts or pauses the
 * download, or launches the app.
 */
package com.calnera.netmarket.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.bean.AppMagItemType;
import com.calnera.netmarketsdk.R;
import com.zenrivo.DownloadQueueManager;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.FileUtil;
import com.zaldafen.utility.MyUtil;

public class DownloadButtonGV extends RelativeLayout implements OnClickListener
{
	public String analyName;
	
	private Context context;
	private AppMagItemType itemType;
	private RelativeLayout rootView;
	private ImageView iconView;
	/**
	 * Order matters because freshData picks drawables by index: 0 is the first download icon, 1
	 * continue, 2 setup (shared by INSTALL and COVERINSTALL), 3 installed and 4 update.
	 */
	private int[] iconResIds = {R.drawable.download_want,
			R.drawable.download_continue,
			R.drawable.download_setup,
			R.drawable.download_installed,
			R.drawable.download_update};
	private TextView percentView;
	private long downloadProgress;
	private AppGeneralData appData;
	
	public DownloadButtonGV(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.grid_view_app_download_btn, this);

		iconView = (ImageView) findViewById(R.id.download_icon);
		percentView = (TextView) findViewById(R.id.download_percent);
		rootView = (RelativeLayout) findViewById(R.id.download_root);
		// Clicks are taken on the inner root view from the inflated layout, not on this wrapper.
		rootView.setOnClickListener(this);
	}

	public void freshData(AppGeneralData appGeneralData, int state, int progress, int percent)
	{
		appData = appGeneralData;
		// Several codes share a type: -101, -1, 0 and any unlisted value give DOWNLOAD, and 2, 5
		// and 8 give CONTINUE; for example, state 5 ends with the continue icon shown and the
		// percentage hidden.
		switch(state){
		case -103:
			itemType = AppMagItemType.INSTALLED;
			break;
		case -101:
			itemType = AppMagItemType.DOWNLOAD;
			break;
		case -3:
			itemType = AppMagItemType.UPDATE;
			break;
		case -2:
			itemType = AppMagItemType.COVERINSTALL;
			break;
		case -1:
			itemType = AppMagItemType.DOWNLOAD;
			break;
		case 0:
			itemType = AppMagItemType.DOWNLOAD;
			break;
		case 1:
			itemType = AppMagItemType.PAUSE;
			break;
		case 2:
			itemType = AppMagItemType.CONTINUE;
			break;
		case 3:
			itemType = AppMagItemType.INSTALL;
			break;
		case 5:
			itemType = AppMagItemType.CONTINUE;
			break;
		case 6:
			itemType = AppMagItemType.WAITTING;
			break;
		case 7:
			itemType = AppMagItemType.PATCHING;
			break;
		case 8:
			itemType = AppMagItemType.CONTINUE;
			break;
		default:
			itemType = AppMagItemType.DOWNLOAD;
			break;
		}
		
		// Zero means the caller supplied no percentage, so it is recomputed from the progress
		// stored for this package and the app size; a genuine 0% is recomputed the same way.
		if(percent == 0){
			downloadProgress = FileUtil.getApkProgressByPkName(appData.getPkgName());
			percent = MyUtil.getPercentMax100(downloadProgress, appData.getSize());
		}
		// The text is set before the switch so PAUSE shows it, for example 42 becomes "42%";
		// WAITTING and PATCHING overwrite it with fixed labels.
		percentView.setText(String.format("%d%%", percent));
		AppMagItemType type = itemType;
		// Reset to visible because an earlier call may have hidden the icon; only the text-showing
		// cases hide it again.
		iconView.setVisibility(View.VISIBLE);
		switch (type)
		{
		case COVERINSTALL:
			percentView.setVisibility(View.GONE);
			iconView.setImageResource(iconResIds[2]);
			break;
		case DOWNLOAD:
			percentView.setVisibility(View.GONE);
			iconView.setImageResource(iconResIds[0]);
			break;
		case PAUSE:
			iconView.setVisibility(View.GONE);
			percentView.setVisibility(View.VISIBLE);
			
			break;
		case CONTINUE:
			percentView.setVisibility(View.GONE);
			iconView.setImageResource(iconResIds[1]);
			break;
		case WAITTING:
			iconView.setVisibility(View.GONE);
			percentView.setText("等待");
			percentView.setVisibility(View.VISIBLE);
			break;
		case PATCHING:
			iconView.setVisibility(View.GONE);
			percentView.setText("校验");
			percentView.setVisibility(View.VISIBLE);
			break;
		case INSTALL:
			percentView.setVisibility(View.GONE);
			iconView.setImageResource(iconResIds[2]);
			break;
		case INSTALLED:
			percentView.setVisibility(View.GONE);
			iconView.setImageResource(iconResIds[3]);
			break;
		case UPDATE:
			percentView.setVisibility(View.GONE);
			iconView.setImageResource(iconResIds[4]);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View view)
	{
		// itemType is null until freshData runs, and switching on null throws
		// NullPointerException, so a click before binding fails; PATCHING and any unlisted type
		// reach default and do nothing.
		switch (itemType)
		{
		case COVERINSTALL:
		case INSTALL:
			ZaldaFenAnalytic.sendEvent("ApkOperation", itemType.name(), null, 0L);
			DensityUtil.doInstall(context, appData);
			break;
		case UPDATE:
		case DOWNLOAD:
		case PATCHUPDATE:
		case CONTINUE:
			ZaldaFenAnalytic.sendEvent("ApkOperation", itemType.name(), null, 0L);
			DownloadQueueManager.getInstance().startDownload(appData);
			break;
		case PAUSE:
		case WAITTING:
			ZaldaFenAnalytic.sendEvent("ApkOperation", itemType.name(), null, 0L);
			ModelCreator.yModelCreator.getDownLoadAPKModel().pause(appData.getPkgName());
			break;
		case INSTALLED:
			ZaldaFenAnalytic.sendEvent("ApkOperation", itemType.name(), null, 0L);
			DensityUtil.apkLaunch(context, appData.getPkgName());
			break;
		default:
			break;
		}
	}
}
