/*
 * Base for page fragments that show a loading, empty or list view and keep list rows in step with
 * download and installed-app events. onCreate registers the fragment with the download model, the
 * update info and the local app info, and onDestroy removes each of those registrations. While
 * enabled is true, each event finds the row index through findItemIndex and posts message 2000 to
 * uiHandler. In that message, arg1 is the index and arg2 is 100 on a finished download and 0
 * otherwise. The subclass acts on it in handleUiMessage. Lifecycle steps are also reported to the
 * analytics class.
 */
package com.zenrivo;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarketsdk.R;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.data.LocalAppInfo.LocalAppInfoCallBack;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.models.DownLoadAPKModel.DownloadApkModelInitCallback;
import com.zaldafen.models.ModelCreator;

import java.util.Random;

public abstract class BasePageFragment extends Fragment implements
		DataListener, DownloadListener, LocalAppInfoCallBack,
		DownloadApkModelInitCallback {

	protected Context context;

	protected PageState pageState;
	/**
	 * Resource ids of loading texts, one of which is chosen at random each time LOADING is shown.
	 */
	private int loadingTips[] = { R.string.loading_tip_1,
			R.string.loading_tip_2, R.string.loading_tip_3,
			R.string.loading_tip_5, R.string.loading_tip_6,
			R.string.loading_tip_7, R.string.loading_tip_8,
			R.string.loading_tip_9, R.string.loading_tip_10,
			R.string.loading_tip_11 };

	/**
	 * Subclasses must assign these views before calling showPageState.
	 */
	protected LinearLayout loadingLayout;
	protected LinearLayout emptyLayout;
	protected ListView listView;
	protected TextView tipView;

	/**
	 * Download and local-app callbacks do nothing while this is false, and nothing in this class
	 * sets it.
	 */
	protected boolean enabled = false;
	protected boolean visible = false;

	/**
	 * Handler for ui interactions, forwards every message to handleUiMessage
	 */
	protected final Handler uiHandler = new Handler() {

		@Override
		public final void handleMessage(Message msg) {
			super.handleMessage(msg);
			handleUiMessage(msg);
		}

	};

	protected abstract void handleUiMessage(final Message msg);

	protected abstract int findItemIndex(String packageName);

	/**
	 * Removes colNum*3+1 margins from the screen width, divides the rest among the columns and
	 * subtracts 4. For example, a width of 720 and a margin of 10 with 3 columns gives
	 * 720-100=620, then 620/3=206, then 202. colNum must not be 0, because division by zero
	 * throws.
	 */
	protected final int getGridItemWidth(int colNum) {
		int remainder = context.getResources().getDisplayMetrics().widthPixels
				- ((colNum * 3 + 1) * context.getResources()
						.getDimensionPixelSize(R.dimen.grid_app_margin));
		int itemWidth = remainder / colNum;
		itemWidth -= 4;
		return itemWidth;
	}

	protected final void showPageState(PageState pageState) {
		switch (pageState) {
		case LOADING:
			int tip = loadingTips[new Random().nextInt(loadingTips.length)];
			tipView.setText(tip);
			loadingLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.GONE);
			break;
		case LOADEDFAILED:
			loadingLayout.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			break;
		case LOADEDSUCCESS:
			loadingLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			break;
		// Any other state leaves visibility unchanged.
		default:
			break;
		}
	}

	@Override
	public void downloadApksDataChanged(int changedState, String packageName) {
		if (!enabled) {
			return;
		}
		int index = findItemIndex(packageName);
		// A negative index means the package has no row on this page.
		if (index < 0) {
			return;
		}
		Message message = null;
		// States 1, 2, 3, 4 and 6 all post the same refresh with progress 0, and every other state
		// is ignored.
		switch (changedState) {
		case 1:
		case 2:
			message = new Message();
			message.what = 2000;
			message.arg1 = index;
			message.arg2 = 0;
			uiHandler.sendMessage(message);
			break;
		case 3:
		case 4:
			message = new Message();
			message.what = 2000;
			message.arg1 = index;
			message.arg2 = 0;
			uiHandler.sendMessage(message);
			break;
		case 6:
			message = new Message();
			message.what = 2000;
			message.arg1 = index;
			message.arg2 = 0;
			uiHandler.sendMessage(message);
			break;
		default:
			break;
		}
	}

	@Override
	public void downloadErr(String packageName, int errorCode) {
		if (!enabled) {
			return;
		}
		int index = findItemIndex(packageName);
		if (index < 0) {
			return;
		}
		Message message = null;
		message = new Message();
		message.what = 2000;
		message.arg1 = index;
		message.arg2 = 0;
		uiHandler.sendMessage(message);
	}

	@Override
	public void downloadFinished(String packageName) {
		if (!enabled) {
			return;
		}
		int index = findItemIndex(packageName);
		if (index < 0) {
			return;
		}
		Message message = null;
		message = new Message();
		message.what = 2000;
		message.arg1 = index;
		// Only a finished download sends 100 in arg2. The other events send 0.
		message.arg2 = 100;
		uiHandler.sendMessage(message);
	}

	@Override
	public void localAppStateChnanged(String pkgname, int state) {
		if (!enabled) {
			return;
		}
		int index = findItemIndex(pkgname);
		if (index < 0) {
			return;
		}
		Message message = null;
		message = new Message();
		message.what = 2000;
		message.arg1 = index;
		message.arg2 = 0;
		uiHandler.sendMessage(message);
	}

	@Override
	public void localDataUpdated() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ZaldaFenAnalytic.setContent(getActivity());

		// Registers for APK download events, general download events, update info and local-app
		// readiness. onDestroy undoes each of these.
		ModelCreator.yModelCreator.getDownLoadAPKModel()
				.enqueueApkDownloadListener(this);
		ModelCreator.yModelCreator.getDownLoadAPKModel().enqueueListener(this);
		UpdateAppInfo.instance().enqueueListener(this);
		LocalAppInfo.getInstance().enqueueDataReadyNotification(this);
	}

	@Override
	public void onDestroy() {
		UpdateAppInfo.instance().dequeueListener(this);
		ModelCreator.yModelCreator.getDownLoadAPKModel()
				.dequeueApkDownloadListener(this);
		ModelCreator.yModelCreator.getDownLoadAPKModel().dequeueListener(this);
		LocalAppInfo.getInstance().dequeueDataReadyNotification(this);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		ZaldaFenAnalytic.fragmentPause(getActivity(), this);
	}

	@Override
	public void onResume() {
		super.onResume();
		ZaldaFenAnalytic.fragmentResume(getActivity(), this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Always writes a "size" of 0.
		outState.putInt("size", 0);
	}

	@Override
	public void onStart() {
		super.onStart();
		ZaldaFenAnalytic.fragmentStart(getActivity(), this);
	}

	@Override
	public void onStop() {
		super.onStop();
		ZaldaFenAnalytic.fragmentStop(getActivity(), this);
		// Clears an application-wide flag every time the fragment stops.
		ZaldaFenApplication.yActivityStartShowing = false;
	}

}
