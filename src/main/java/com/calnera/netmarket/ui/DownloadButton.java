/*
 * Shows a single download-state button for one app and performs the matching action on tap.
 * freshData stores the app and turns a numeric state code into an AppMagItemType, which picks the
 * icon or percentage text. onClick reads the stored type and app to pause, start a download,
 * install or launch, and it logs an analytics event first. freshData must run before the first
 * tap, because onClick switches on itemType and uses appData.
 */
package com.calnera.netmarket.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class DownloadButton extends RelativeLayout implements View.OnClickListener {

	/**
	 * These are indexed by position in freshData: 0 download, 1 continue, 2 install (also used for
	 * COVERINSTALL), 3 installed, 4 update.
	 */
	private int iconIds[] = { R.drawable.download_want,
			R.drawable.download_continue, R.drawable.download_setup,
			R.drawable.download_installed, R.drawable.download_update, };

	private Context context;
	private ImageView icon;
	private TextView percentText;
	private RelativeLayout rootLayout;

	private AppGeneralData appData;

	private AppMagItemType itemType;

	public String analyName;
	
	public DownloadButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater li = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(R.layout.item_app_download_btn, this);
		icon = (ImageView) findViewById(R.id.download_icon);
		percentText = (TextView) findViewById(R.id.download_percent);
		rootLayout = (RelativeLayout) findViewById(R.id.download_root);
		// Clicks are taken on the inner root layout, not on this view itself.
		rootLayout.setOnClickListener(this);
	}

	public void freshData(AppGeneralData data, int state, int installNum,
			int percent) {
		this.appData = data;
		// map the app state code to the button's item type
		switch (state) {
		// Several codes share a type: -101, -1, 0 and any unlisted code give DOWNLOAD, while 2, 5
		// and 8 give CONTINUE.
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

		// A percent of 0 is recomputed from the stored APK progress for the package and the app
		// size; any nonzero value is used as given.
		if (0 == percent) {
			long progress = FileUtil.getApkProgressByPkName(data.getPkgName());
			percent = MyUtil.getPercentMax100(progress, data.getSize());
		}
		// The text is set before the type switch, which hides it for icon states and overwrites it
		// for PATCHING and WAITTING.
		percentText.setText(String.format("%d%%", percent));

		AppMagItemType type = itemType;
		// The icon is shown by default, so each state that hides it must do so explicitly.
		icon.setVisibility(VISIBLE);
		switch (type) {
		case DOWNLOAD:
			percentText.setVisibility(GONE);
			icon.setImageResource(iconIds[0]);
			break;
		case PAUSE:
            icon.setVisibility(GONE);
			percentText.setVisibility(VISIBLE);
			break;
		case CONTINUE:
			percentText.setVisibility(GONE);
			icon.setImageResource(iconIds[1]);
			break;
		case INSTALL:
			percentText.setVisibility(GONE);
			icon.setImageResource(iconIds[2]);
			break;
		case INSTALLED:
			percentText.setVisibility(GONE);
			icon.setImageResource(iconIds[3]);
			break;
		case UPDATE:
			percentText.setVisibility(GONE);
			icon.setImageResource(iconIds[4]);
			break;
		case COVERINSTALL:
			percentText.setVisibility(GONE);
			icon.setImageResource(iconIds[2]);
			break;
		case PATCHING:
			icon.setVisibility(GONE);
			percentText.setVisibility(VISIBLE);
			percentText.setText("校验");
			break;
		case WAITTING:
			icon.setVisibility(GONE);
			percentText.setVisibility(VISIBLE);
			percentText.setText("等待");
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// PAUSE and WAITTING both pause the package's download, and CONTINUE, DOWNLOAD, UPDATE and
		// PATCHUPDATE all queue it through DownloadQueueManager. Each handled case sends the type
		// name as the analytics action before acting; the default case does nothing and sends
		// nothing.
		switch (itemType) {
		case PAUSE:
        case WAITTING:
            ZaldaFenAnalytic.sendEvent("ApkOperation",
                    itemType.name(), null, 0L);
			ModelCreator.yModelCreator.getDownLoadAPKModel()
			.pause(appData.getPkgName());
			break;
		case CONTINUE:
		case DOWNLOAD:
        case UPDATE:
        case PATCHUPDATE:
            ZaldaFenAnalytic.sendEvent("ApkOperation",
                    itemType.name(), null, 0L);
			DownloadQueueManager.getInstance().startDownload(appData);
			break;
		// COVERINSTALL and INSTALL make the same install call, while INSTALLED launches the app by
		// package name.
		case COVERINSTALL:
            ZaldaFenAnalytic.sendEvent("ApkOperation",
                    itemType.name(), null, 0L);
			DensityUtil.doInstall(context, appData);
			break;
		case INSTALL:
            ZaldaFenAnalytic.sendEvent("ApkOperation",
                    itemType.name(), null, 0L);
			DensityUtil.doInstall(context, appData);
			break;
		case INSTALLED:
            ZaldaFenAnalytic.sendEvent("ApkOperation",
                    itemType.name(), null, 0L);
			DensityUtil.apkLaunch(context, appData.getPkgName());
			break;
		default:
			break;
		}
	}
}
