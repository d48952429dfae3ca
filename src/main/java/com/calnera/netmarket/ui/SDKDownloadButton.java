/*
 * Shows one app's download action as a button with a progress bar, a size label and a state label.
 * bindData must run first: it stores the app, fills the progress and a readable size, and turns a
 * numeric status code into an AppMagItemType that picks the label. onClick then reads that stored
 * state to choose the action: start or resume a queued download, pause, install, or launch. Two
 * overlay views forward their touches to the button layout, so presses on them act on the button
 * too.
 */
package com.calnera.netmarket.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
import com.zaldafen.utility.MyUtil;

public class SDKDownloadButton extends RelativeLayout implements View.OnClickListener {

	// forwards touches on the overlay views to the download button layout
	private View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Returning the layout's own result means an overlay consumes a touch only when the
			// button layout handles it.
			return downloadBtnLayout.dispatchTouchEvent(event);
		}
	};

	private AppMagItemType state;
	private TextView sizeText;
	private TextView stateText;
	RelativeLayout downloadBtnLayout;
	private ProgressBar progressBar;
	private View upView;
	private View downView;
	private AppGeneralData appData;
	private Context context;

	public SDKDownloadButton(Context context) {
		this(context, null);
	}

	/**
	 * Needs sdk_download_btn to hold every id looked up below. Only the button layout gets the
	 * click listener, so clicks on the overlays reach onClick only through the forwarded touches.
	 */
	public SDKDownloadButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.sdk_download_btn, this);

		sizeText = (TextView) findViewById(R.id.app_size);
		stateText = (TextView) findViewById(R.id.app_d_state);

		progressBar = (ProgressBar) findViewById(R.id.detail_progressbar);
		downloadBtnLayout = (RelativeLayout) findViewById(R.id.detail_download_btn_ll);
		downloadBtnLayout.setOnClickListener(this);
		upView = findViewById(R.id.up_view);
		downView = findViewById(R.id.down_view);
		upView.setOnTouchListener(touchListener);
		downView.setOnTouchListener(touchListener);
	}

	/**
	 * state is a status code mapped in the switch below. per is a percentage for a bar whose max
	 * is 100, and 0 means derive it from the download model's progress for this package against
	 * the app size.
	 */
	public final void bindData(AppGeneralData appData, int state, int per) {
		this.appData = appData;
		if (per == 0) {
			per = MyUtil.getPercentMax100(ModelCreator.yModelCreator.getDownLoadAPKModel()
					.getCurDownloadProgress(appData.getPkgName()), appData.getSize());
		}

		TextView tv = sizeText;
		Context context = this.context;
		float size = appData.getSize();

		// Each check that finds the size above 900 divides it by 1024 and moves to the next unit,
		// up to GB; for 1,500,000 bytes it goes to 1464.8 KB, then 1.43 MB.
		int max_size = 900;
		int unitRes = R.string.text_unit_byte;

		if (size > max_size) {
			size = size / 1024.0f;
			unitRes = R.string.text_unit_kb;
		}

		if (size > max_size) {
			size = size / 1024.0f;
			unitRes = R.string.text_unit_mb;
		}

		if (size > max_size) {
			size = size / 1024.0f;
			unitRes = R.string.text_unit_gb;
		}

		// Rounds to two decimals, then picks a format: whole values print without decimals (1024
		// bytes gives 1 KB), values under 100 keep one decimal (1.43 gives 1.4), and larger ones
		// keep none (500.1 gives 500).
		size = Math.round(size * 100) / 100.0f;

		String text;
		if (size == (int) size) {
			text = String.format("%d%s", (int) size, context.getText(unitRes).toString());
		} else if (size < 100) {
			text = String.format("%.1f%s", size, context.getText(unitRes).toString());
		} else {
			text = String.format("%.0f%s", size, context.getText(unitRes).toString());
		}
		tv.setText(text);

		progressBar.setMax(100);
		progressBar.setProgress(per);

		// map the download/install status code to the button state
		switch (state) {
		case -103:
			this.state = AppMagItemType.INSTALLED;
			break;
		case -101:
			this.state = AppMagItemType.DOWNLOAD;
			break;
		case -3:
			this.state = AppMagItemType.UPDATE;
			break;
		case -2:
			this.state = AppMagItemType.COVERINSTALL;
			break;
		case -1:
			this.state = AppMagItemType.DOWNLOAD;
			break;
		case 0:
			this.state = AppMagItemType.DOWNLOAD;
			break;
		case 1:
			this.state = AppMagItemType.PAUSE;
			break;
		case 2:
			this.state = AppMagItemType.CONTINUE;
			break;
		case 3:
			this.state = AppMagItemType.INSTALL;
			break;
		case 5:
			this.state = AppMagItemType.RETRY;
			break;
		case 6:
			this.state = AppMagItemType.WAITTING;
			break;
		case 7:
			this.state = AppMagItemType.PATCHING;
			break;
		case 8:
			this.state = AppMagItemType.CONTINUE;
			break;
		default:
			this.state = AppMagItemType.DOWNLOAD;
			break;
		}

		final AppMagItemType state_1 = this.state;

		// Reset before the switch because INSTALL, INSTALLED and COVERINSTALL hide the size, and a
		// button rebound to another state must show it again.
		sizeText.setVisibility(View.VISIBLE);
		switch (state_1) {

		case WAITTING: // 等待
			stateText.setText("等待");
			break;
		case PATCHING: // 暂停
			stateText.setText("暂停");
			break;
		case RETRY: // 重试
			stateText.setText("重试");
			break;
		case DOWNLOAD: // 下载
			stateText.setText("下载");
			break;
		case INSTALL: // 安装
			sizeText.setVisibility(View.GONE);
			stateText.setText("安装");
			break;
		case INSTALLED: // 打开
			sizeText.setVisibility(View.GONE);
			stateText.setText("打开");
			break;
		case UPDATE: // 更新
			stateText.setText("更新");
			break;
		case CONTINUE: // 继续
			stateText.setText("继续");
			break;
		case PAUSE: // 暂停
			stateText.setText("暂停");
			break;
		case COVERINSTALL: // 覆盖安装
			sizeText.setVisibility(View.GONE);
			stateText.setText("覆盖安装");
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.detail_download_btn_ll) {
			switch (state) {
			case DOWNLOAD:
				ZaldaFenAnalytic.sendEvent("ViewEvent", "AppDetailVEvent", "Download", 0L);
				ZaldaFenAnalytic.sendEvent(context, "listDownloadBtnClick", null, null, null);
				DownloadQueueManager.getInstance().startDownload(appData);
				break;
			// Both pause by package name through the download model rather than through the queue
			// manager.
			case PAUSE:
			case WAITTING:
				ZaldaFenAnalytic.sendEvent("ApkOperation", state.name(), null, 0L);
				ModelCreator.yModelCreator.getDownLoadAPKModel().pause(appData.getPkgName());
				break;
			case CONTINUE:
			case UPDATE:
			case PATCHUPDATE:
				ZaldaFenAnalytic.sendEvent("ApkOperation", state.name(), null, 0L);
				DownloadQueueManager.getInstance().startDownload(appData);
				break;
			case INSTALL:
				ZaldaFenAnalytic.sendEvent("ApkOperation", state.name(), null, 0L);
				DensityUtil.doInstall(context, appData);
				break;
			// Logs a fixed retry label instead of the state name, then restarts through the queue
			// like CONTINUE.
			case RETRY:
				ZaldaFenAnalytic.sendEvent("ApkOperation", "retry", null, 0L);
				DownloadQueueManager.getInstance().startDownload(appData);
				break;
			case COVERINSTALL:
				ZaldaFenAnalytic.sendEvent("ApkOperation", state.name(), null, 0L);
				DensityUtil.doInstall(context, appData);
				break;
			case INSTALLED:
				ZaldaFenAnalytic.sendEvent("ApkOperation", state.name(), null, 0L);
				DensityUtil.apkLaunch(context, appData.getPkgName());
				break;
			default:
				break;
			}
		}
	}
}
