/*
 * Reacts to root install progress for one app by updating shared install lists, toasts and
 * notifications, keyed by the app's package name. START marks the package as in progress, and also
 * as an update when the app is already installed; DONE and ERROR drop it from the application's
 * root task set. On ERROR it falls back to the system installer, using the APK file named after
 * the package.
 */
package com.zenrivo;

import com.calnera.netmarket.ZaldaFenApplication;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.FileUtil;
import com.zaldafen.utility.InstallHelper.InstallStates;
import com.zaldafen.utility.NotificationUtil;

public final class RootInstallListener implements InstallStateListener {
	private final AppGeneralData appData;

	public RootInstallListener(AppGeneralData appData) {
		this.appData = appData;
	}

	@Override
	public void onInstallStateChanged(InstallStates state) {

		switch (state) {
		case START:
			// An existing local entry for the package means this install replaces an installed
			// app, so the app goes on the update success list.
			if (null != LocalAppInfo.getInstance().getAppAttributesByPkName(
					appData.getPkgName())) {
				NotificationUtil.getInstance().updateSuccessAppList
						.add(appData);
			}
			NotificationUtil.getInstance().roorInstallAppList.add(appData
					.getPkgName());
			ZaldaFenApplication.getInstance().getRootInstallTasks()
					.add(appData.getPkgName());
			ZaldaFenApplication.getInstance().makeToast(
					String.format("%s 正在后台安装中", appData.getName()));
			NotificationUtil.getInstance().rootInstallStartNotification(appData);
			break;
		case DONE:
			ZaldaFenApplication.getInstance().getRootInstallTasks()
					.remove(appData.getPkgName());
			ZaldaFenApplication.getInstance().makeToast(
					String.format("%s 安装完成", appData.getName()));
			NotificationUtil.getInstance().rootInstallDoneNotification(appData);
			break;
		case ERROR:
			// START adds the package to roorInstallAppList and this branch removes it; the DONE
			// branch does not touch that list.
			NotificationUtil.getInstance().roorInstallAppList.remove(appData
					.getPkgName());
			ZaldaFenApplication.getInstance().getRootInstallTasks()
					.remove(appData.getPkgName());
			ZaldaFenApplication.getInstance().makeToast(
					String.format("%s Root安装失败，请使用系统安装", appData.getName()));
			NotificationUtil.getInstance().cancelRootInstallNotification(
					appData.getPkgName());
			// The APK path comes from FileUtil.getApkDownName for the package, not from the
			// caller.
			ApkInstallUtil.installApk(ZaldaFenApplication
					.get(), FileUtil
					.getApkDownName(appData.getPkgName()));
			break;
		}

	}

}
