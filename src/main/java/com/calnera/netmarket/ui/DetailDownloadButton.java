/*
 * A download/action button for an app detail page. It picks one of two layouts from an integer
 * resource. setAppData stores the app, maps a numeric download state to an AppMagItemType and
 * updates the size, progress and label views. Both setAppData and onClick switch on the code that
 * buildActionIndexMap gives each enum constant, so the label shown and the action a tap performs
 * follow the same code. onClick sends analytics events and then starts, pauses, installs or
 * launches the app through shared singletons. It reads itemType and appData, so setAppData must
 * run before the first tap.
 */
package com.calnera.netmarket.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.bean.AppMagItemType;
import com.calnera.netmarketsdk.R;
import com.zenrivo.DownloadQueueManager;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.data.AppGeneralData;

public class DetailDownloadButton extends RelativeLayout implements View.OnClickListener{

	/**
	 * Gives pressed feedback on buttonLayout: the highlight colour on down, white on up. On move
	 * it shows white when the finger is outside the touched view and the highlight when inside.
	 */
	private View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent motionevent) {
			if(motionevent.getAction() == MotionEvent.ACTION_DOWN)
				buttonLayout.setBackgroundColor(context.getResources().getColor(R.color.detail_download_up_point));
			else if(motionevent.getAction() == MotionEvent.ACTION_UP)
				buttonLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
			else if(motionevent.getAction() == MotionEvent.ACTION_MOVE) {
				// Example: on a view 200 wide, a move to x = -5 or x = 210 counts as outside and
				// turns the background white.
				if(motionevent.getX() < 0 || motionevent.getX() > view.getWidth() || motionevent.getY() < 0 || motionevent.getY() > view.getHeight())
					buttonLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
				else
					buttonLayout.setBackgroundColor(context.getResources().getColor(R.color.detail_download_up_point));
			}
			// Returning false leaves the event unconsumed, so the view's normal touch and click
			// handling still runs.
			return false;
		}
	};

	private  int orientationType;
	private Context context;
	private View upView;
	private View downView;
	RelativeLayout downloadButtonLayout;
	private TextView sizeView;
	private TextView progressTextView;
	private TextView stateView;
	private TextView buttonTextView;
	private ProgressBar progressBar;
	private LinearLayout buttonLayout;

	private AppMagItemType itemType;
	private AppGeneralData appData;

	public DetailDownloadButton(Context context) {
		this(context, null);
	}
	public DetailDownloadButton(Context context, AttributeSet attrs){
		super(context, attrs);
		this.context = context;
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Values 0 and 3 select the port layout and the compact label-only branch in setAppData.
		// Any other value uses the other layout and the button branch.
		orientationType = this.context.getResources().getInteger(R.integer.phone_or_pad_is_land);
		if (orientationType == 0 || orientationType == 3) {
			layoutInflater.inflate(R.layout.detail_download_btn_port, this);
		} else {
			layoutInflater.inflate(R.layout.detail_download_btn, this);
		}

		sizeView =(TextView)findViewById(R.id.app_size);
		progressTextView =(TextView)findViewById(R.id.app_d_progress);
		stateView = (TextView)findViewById(R.id.app_d_state);
		buttonTextView = (TextView)findViewById(R.id.xiazai);
		progressBar = (ProgressBar)findViewById(R.id.detail_progressbar);
		buttonLayout = (LinearLayout)findViewById(R.id.detail_btn_ll);
		downloadButtonLayout = (RelativeLayout)findViewById(R.id.detail_download_btn_ll);
		// onClick acts only when the clicked view has this id.
		downloadButtonLayout.setOnClickListener(this);

		upView = findViewById(R.id.up_view);
		downView = findViewById(R.id.down_view);
		// 类型为3时隐藏上下视图，否则为其设置触摸反馈
		if(orientationType != 3){
			upView.setOnTouchListener(touchListener);
			downView.setOnTouchListener(touchListener);
		} else {
			upView.setVisibility(View.GONE);
			downView.setVisibility(View.GONE);
		}
	}
	/**
	 * state is a numeric code from the caller, and curProgress and the app size appear to be byte
	 * counts formatted by DensityUtil.getSizeStr.
	 */
	public final void setAppData(AppGeneralData appData, int state, long curProgress){
		this.appData = appData;
		// A progress of 0 is treated as unknown, and the current value is read from the download
		// model by package name. A real 0 also triggers this lookup.
		if(curProgress == 0) {
			curProgress = ModelCreator.yModelCreator.getDownLoadAPKModel().getCurDownloadProgress(appData.getPkgName());
		}
		sizeView.setText(DensityUtil.getSizeStr(context, appData.getSize()));
		progressTextView.setText(String.format("%s/%s", DensityUtil.getSizeStr(context, curProgress),  DensityUtil.getSizeStr(context, (appData.getSize()))));
		// Max and progress are both cast to int, so the bar fills in proportion to progress over
		// size.
		progressBar.setMax((int)appData.getSize());
		progressBar.setProgress((int) curProgress);
		// Codes 2 and 8 both map to CONTINUE. -101, -1, 0 and any code not listed fall to
		// DOWNLOAD, so every state yields a type.
		switch(state) {
		case -103:
			itemType = AppMagItemType.INSTALLED;
			break;
		case -3:
			itemType = AppMagItemType.UPDATE;
			break;
		case -2:
			itemType = AppMagItemType.COVERINSTALL;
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
			itemType = AppMagItemType.RETRY;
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
		case -101:
		case -1:
		case 0:
		default:
			itemType = AppMagItemType.DOWNLOAD;
			break;
		}
		// The compact branch changes only the state text and the size visibility. Open,
		// cover-install and install hide the size. PATCHING (2) and PAUSE (12) share a label, and
		// each type setAppData can produce has a case here.
		if(orientationType == 0 || orientationType == 3 ){
			sizeView.setVisibility(View.VISIBLE);
			switch (buildActionIndexMap()[this.itemType.ordinal()]) {
			case 1:
				stateView.setText("等待");
				break;
			case 2:
				stateView.setText("暂停");
				break;
			case 3:
				stateView.setText("重试");
				break;
			case 12:
				stateView.setText("暂停");
				break;
			case 7:
				sizeView.setVisibility(View.GONE);
				stateView.setText("打开");
				break;
			case 11:
				stateView.setText("继续");
				break;
			case 5:
				sizeView.setVisibility(View.GONE);
				stateView.setText("覆盖安装");
				break;
			case 4:
				stateView.setText("下载");
				break;
			case 6:
				sizeView.setVisibility(View.GONE);
				stateView.setText("安装");
				break;
			case 9:
				stateView.setText("更新");
				break;

			}
		} else{
			// Everything is hidden first, then each case shows what it needs, so no view keeps its
			// visibility from an earlier state. Only WAITTING, PATCHING and PAUSE show the
			// progress bar and text, and only download, continue, retry and update show the size.
			sizeView.setVisibility(View.GONE);
			stateView.setVisibility(View.GONE);
			buttonLayout.setVisibility(View.VISIBLE);
			buttonTextView.setVisibility(View.GONE);
			switch (buildActionIndexMap()[itemType.ordinal()]) {
			case 4:
				sizeView.setVisibility(View.VISIBLE);
				buttonTextView.setText("下载");
				buttonTextView.setVisibility(View.VISIBLE);
				progressTextView.setVisibility(View.GONE);
				progressBar.setVisibility(View.GONE);
				break;
			case 2:
				buttonTextView.setText("暂停");
				progressTextView.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.VISIBLE);
				break;
			case 12:
				buttonTextView.setText("暂停");
				progressTextView.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.VISIBLE);
				break;
			case 11:
				sizeView.setVisibility(View.VISIBLE);
				buttonTextView.setText("继续");
				buttonTextView.setVisibility(View.VISIBLE);
				progressTextView.setVisibility(View.GONE);
				progressBar.setVisibility(View.GONE);
				break;
			case 7:
				buttonTextView.setText("打开");
				buttonTextView.setVisibility(View.VISIBLE);
				progressTextView.setVisibility(View.GONE);
				progressBar.setVisibility(View.GONE);
				break;
			case 3:
				sizeView.setVisibility(View.VISIBLE);
				buttonTextView.setText("重试");
				buttonTextView.setVisibility(View.VISIBLE);
				progressTextView.setVisibility(View.GONE);
				progressBar.setVisibility(View.GONE);
				break;
			case 5:
				buttonTextView.setText("覆盖安装");
				buttonTextView.setVisibility(View.VISIBLE);
				progressTextView.setVisibility(View.GONE);
				progressBar.setVisibility(View.GONE);
				break;
			case 6:
				buttonTextView.setText("安装");
				buttonTextView.setVisibility(View.VISIBLE);
				progressTextView.setVisibility(View.GONE);
				progressBar.setVisibility(View.GONE);
				break;
			case 9:
				sizeView.setVisibility(View.VISIBLE);
				buttonTextView.setText("更新");
				buttonTextView.setVisibility(View.VISIBLE);
				progressTextView.setVisibility(View.GONE);
				progressBar.setVisibility(View.GONE);
				break;
			case 1:
				buttonTextView.setText("等待");
				progressTextView.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.VISIBLE);
				break;
			}
		}
	}
	/**
	 * The table is built once on first use and shared by all instances. Concurrent first calls may
	 * each build one, but the contents are the same.
	 */
	private static int[] actionIndexMap=null;
	/**
	 * Builds an array indexed by enum ordinal that holds a fixed code per constant, from WAITTING
	 * = 1 to CANCLEFAV = 15. Each assignment catches NoSuchFieldError, so a constant missing from
	 * the enum at run time leaves its slot at 0, which no switch here matches.
	 */
	private static int[] buildActionIndexMap() {
		int indexMap[] = DetailDownloadButton.actionIndexMap;
		if (indexMap == null) {
			indexMap = new int[AppMagItemType.values().length];
			try {
				indexMap[AppMagItemType.CANCLEFAV.ordinal()] = 15;
			} catch (NoSuchFieldError localNoSuchFieldError15) {
			}
			try {
				indexMap[AppMagItemType.CONTINUE.ordinal()] = 11;
			} catch (NoSuchFieldError localNoSuchFieldError14) {
			}
			try {
				indexMap[AppMagItemType.COVERINSTALL.ordinal()] = 5;
			} catch (NoSuchFieldError localNoSuchFieldError13) {
			}
			try {
				indexMap[AppMagItemType.DOWNLOAD.ordinal()] = 4;
			} catch (NoSuchFieldError localNoSuchFieldError12) {
			}
			try {
				indexMap[AppMagItemType.INSTALL.ordinal()] = 6;
			} catch (NoSuchFieldError localNoSuchFieldError11) {
			}
			try {
				indexMap[AppMagItemType.INSTALLED.ordinal()] = 7;
			} catch (NoSuchFieldError localNoSuchFieldError10) {
			}
			try {
				indexMap[AppMagItemType.PATCHING.ordinal()] = 2;
			} catch (NoSuchFieldError localNoSuchFieldError9) {
			}
			try {
				indexMap[AppMagItemType.PATCHUPDATE.ordinal()] = 10;
			} catch (NoSuchFieldError localNoSuchFieldError8) {
			}
			try {
				indexMap[AppMagItemType.PAUSE.ordinal()] = 12;
			} catch (NoSuchFieldError localNoSuchFieldError7) {
			}
			try {
				indexMap[AppMagItemType.REMOVETOPH.ordinal()] = 14;
			} catch (NoSuchFieldError localNoSuchFieldError6) {
			}
			try {
				indexMap[AppMagItemType.REMOVETOSD.ordinal()] = 13;
			} catch (NoSuchFieldError localNoSuchFieldError5) {
			}
			try {
				indexMap[AppMagItemType.RETRY.ordinal()] = 3;
			} catch (NoSuchFieldError localNoSuchFieldError4) {
			}
			try {
				indexMap[AppMagItemType.UNINSTALL.ordinal()] = 8;
			} catch (NoSuchFieldError localNoSuchFieldError3) {
			}
			try {
				indexMap[AppMagItemType.UPDATE.ordinal()] = 9;
			} catch (NoSuchFieldError localNoSuchFieldError2) {
			}
			try {
				indexMap[AppMagItemType.WAITTING.ordinal()] = 1;
			} catch (NoSuchFieldError localNoSuchFieldError1) {
			}

			// The table is stored only after it is complete.
			DetailDownloadButton.actionIndexMap = indexMap;
		}
		return indexMap;
	}
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.detail_download_btn_ll) {
			// WAITTING (1) and PAUSE (12) pause the download. RETRY (3), DOWNLOAD (4), UPDATE (9),
			// PATCHUPDATE (10) and CONTINUE (11) queue a download. COVERINSTALL (5) and INSTALL
			// (6) install, and INSTALLED (7) launches. Retry logs the fixed label "retry" where
			// the others log the type name, and Download logs two events.
			switch(buildActionIndexMap()[itemType.ordinal()]) {
			case 1:
				ZaldaFenAnalytic.sendEvent("ApkOperation", this.itemType.name(), null, 0L);
				ModelCreator.yModelCreator.getDownLoadAPKModel().pause(appData.getPkgName());
				break;
			case 3:
				ZaldaFenAnalytic.sendEvent("ApkOperation", "retry", null, 0L);
				DownloadQueueManager.getInstance().startDownload(appData);
				break;
			case 4:
				ZaldaFenAnalytic.sendEvent("ViewEvent", "AppDetailVEvent", "Download", 0L);
				ZaldaFenAnalytic.sendEvent(context, "appDetailDownloadBtnClick", null, null, null);
				DownloadQueueManager.getInstance().startDownload(appData);
				break;
			case 5:
				ZaldaFenAnalytic.sendEvent("ApkOperation", this.itemType.name(), null, 0L);
				DensityUtil.doInstall(context, appData);
				break;
			case 6:
				ZaldaFenAnalytic.sendEvent("ApkOperation", this.itemType.name(), null, 0L);
				DensityUtil.doInstall(context, appData);
				break;
			case 7:
				ZaldaFenAnalytic.sendEvent("ApkOperation", this.itemType.name(), null, 0L);
				DensityUtil.apkLaunch(context, appData.getPkgName());
				break;
			case 12:
				ZaldaFenAnalytic.sendEvent("ApkOperation", this.itemType.name(), null, 0L);
				ModelCreator.yModelCreator.getDownLoadAPKModel().pause(appData.getPkgName());
				break;
			case 9:
			case 10:
			case 11:
				ZaldaFenAnalytic.sendEvent("ApkOperation", this.itemType.name(), null, 0L);
				DownloadQueueManager.getInstance().startDownload(appData);
				break;
			// PATCHING and UNINSTALL do nothing, so a tap while patching has no effect.
			case 2:
			case 8:
			}
		}
	}

}
