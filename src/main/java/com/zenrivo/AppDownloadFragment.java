/*
 * Shows an app's header (icon, name, rating, download count, version, update time) above a
 * download button that follows download events. The app record comes from the hosting
 * DetailFragmentAct and is then replaced, together with a status, by what DownloadAttributeManager
 * returns. That lookup is repeated on each refresh. The fragment registers with the download model
 * and with UpdateAppInfo in onCreate and unregisters in onDestroy. Download callbacks for other
 * packages are dropped by comparing package names against the current record.
 */
package com.zenrivo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.detail.DetailFragmentAct;
import com.calnera.netmarket.ui.DetailDownloadButton;
import com.calnera.netmarketsdk.R;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.models.DownLoadAPKModel;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.data.AppGeneralData;

public class AppDownloadFragment extends Fragment implements DataListener,
		DownloadListener, DownLoadAPKModel.DownloadApkModelInitCallback {

	private ImageView iconView;

	private ImageView whiteIconView;

	private TextView titleView;

	private TextView versionView;

	private TextView downloadCountView;

	private TextView updateTimeView;

	private RatingBar ratingBar;

	private DetailDownloadButton downloadButton;

	/**
	 * Replaced by the manager's yApkData on every refresh, so later package-name checks use the
	 * latest record; it stays null until onCreateView runs, which the package-matching callbacks
	 * check for.
	 */
	private AppGeneralData appData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration happens in onCreate, before any view exists, and is undone in onDestroy so
		// the models drop this fragment.
		ModelCreator.yModelCreator.getDownLoadAPKModel()
				.enqueueApkDownloadListener(this);
		ModelCreator.yModelCreator.getDownLoadAPKModel().enqueueListener(this);
		UpdateAppInfo.instance().enqueueListener(this);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.detail_app_download, null, true);
		iconView = (ImageView) view.findViewById(R.id.app_icon);
		whiteIconView = (ImageView) view.findViewById(R.id.app_icon_white);
		titleView = (TextView) view.findViewById(R.id.app_title);
		ratingBar = (RatingBar) view.findViewById(R.id.app_rating);
		downloadCountView = (TextView) view.findViewById(R.id.app_download);
		updateTimeView = (TextView) view.findViewById(R.id.app_update_time);
		versionView = (TextView) view.findViewById(R.id.version_name);
		downloadButton = (DetailDownloadButton) view
				.findViewById(R.id.detail_download_btn);

		// The host must be a DetailFragmentAct, or this cast throws.
		appData = ((DetailFragmentAct) getActivity()).getAppGeneralData2();

		DownloadApkAttribute downloadApkAttribute = DownloadAttributeManager
				.getInstance().getDownloadApkAttribute(appData);
		// The button and every label read the record returned by the manager, not the one the
		// activity supplied.
		appData = downloadApkAttribute.yApkData;
		downloadButton.setAppData(appData, downloadApkAttribute.yStatus, 0);
		titleView.setText(appData.getName());
		downloadCountView.setText(String.format("下载：%s",
				appData.getDownloadCount()));
		ratingBar.setRating(appData.getAverage());
		versionView.setText(String.format("版本：%s", appData.getVersionName()));
		// When the integer resource equals 3 the date is shown bare; any other value adds the
		// "更新：" prefix.
		if (getResources().getInteger(R.integer.phone_or_pad_is_land) == 3)
			updateTimeView.setText(appData.getUpDatedAt());
		else
			updateTimeView.setText(String.format("更新：%s",
					appData.getUpDatedAt()));

		ImageHostLoader.getInstance().displayImage(
				appData.getIcon(),
				iconView,
				ZaldaFenApplication.getInstance().iconDisplayOpts,
				0);

		// Making the title focusable in touch mode and requesting focus gives it the initial
		// focus.
		titleView.setFocusable(true);
		titleView.setFocusableInTouchMode(true);
		titleView.requestFocus();

		// The badge is only ever shown here; this code never hides it again.
		if (AppDetailModel.getInstance().isWhiteApp(appData.getPkgName()))
			whiteIconView.setVisibility(View.VISIBLE);

		return view;
	}

	@Override
	public void onDestroy() {
		UpdateAppInfo.instance().dequeueListener(this);
		ModelCreator.yModelCreator.getDownLoadAPKModel()
				.dequeueApkDownloadListener(this);
		ModelCreator.yModelCreator.getDownLoadAPKModel().dequeueListener(this);
		super.onDestroy();
	}

	/**
	 * Looks up status and record again on each call and passes downloadSize through to the button;
	 * callers pass 0, 100 or the size reported by the model.
	 */
	private void refreshDownloadState(long downloadSize) {
		DownloadApkAttribute downloadApkAttribute = DownloadAttributeManager
				.getInstance().getDownloadApkAttribute(appData);
		appData = downloadApkAttribute.yApkData;
		downloadButton.setAppData(appData, downloadApkAttribute.yStatus,
				downloadSize);
	}

	@Override
	public void dataChanged() {
		refreshDownloadState(0);
	}

	@Override
	public void dataConstructErr(int errorCode) {

	}

	@Override
	public void dateRemoved(String pkgName) {

	}

	@Override
	public void downloadApksDataChanged(int modelName, String pkgName) {

		// compareTo returning 0 means exact string equality; null or empty names are rejected
		// first, so compareTo never sees them.
		if (appData != null && !TextUtils.isEmpty(pkgName)
				&& pkgName.compareTo(appData.getPkgName()) == 0) {
			// Codes 1 to 4 refresh with size 0 and code 6 with 100; any other code, such as 5,
			// changes nothing.
			switch (modelName) {
			case 1:
			case 2:
				refreshDownloadState(0);
				break;
			case 3:
			case 4:
				refreshDownloadState(0);
				break;
			case 6:
				refreshDownloadState(100);
				break;
			}
		}

	}

	@Override
	public void downloadErr(String pkgName, int loadCode) {
		if (appData != null && !TextUtils.isEmpty(pkgName)
				&& pkgName.compareTo(appData.getPkgName()) == 0) {
			refreshDownloadState(0);
		}
	}

	@Override
	public void downloadFinished(String pkgName) {
		if (appData != null && !TextUtils.isEmpty(pkgName)
				&& pkgName.compareTo(appData.getPkgName()) == 0) {
			refreshDownloadState(100);
		}
	}

	@Override
	public void downloadedSize(String pkgName, long nowsize) {
		if (appData != null && !TextUtils.isEmpty(pkgName)
				&& pkgName.compareTo(appData.getPkgName()) == 0) {
			refreshDownloadState(nowsize);
		}
	}

}
