/*
 * Reacts to root uninstall progress for one package by tracking it in the application's root task
 * set and showing toasts with the app label. On ERROR it drops the package and falls back to the
 * system uninstall flow through ApkInstallUtil, using the stored context.
 */
package com.zenrivo;

import android.content.Context;

import com.calnera.netmarket.ZaldaFenApplication;
import com.zaldafen.utility.InstallHelper.InstallStates;

public final class RootUninstallListener implements InstallStateListener {

	private final String packageName;
	private final String appLabel;
	private final Context context;

	public RootUninstallListener(String packageName, String appLabel, Context context) {
		this.packageName = packageName;
		this.appLabel = appLabel;
		this.context = context;
	}

	@Override
	public void onInstallStateChanged(InstallStates state) {
		switch (state) {
		case START:
			// Uses the same root task set as the install listeners, keyed by package name.
			ZaldaFenApplication.getInstance().getRootInstallTasks()
					.add(packageName);
			ZaldaFenApplication.getInstance().makeToast(
					String.format("%s 正在后台卸载中", appLabel));
			break;
		case DONE:
			ZaldaFenApplication.getInstance().getRootInstallTasks()
					.remove(packageName);
			ZaldaFenApplication.getInstance().makeToast(
					String.format("%s 卸载完成", appLabel));
			break;
		case ERROR:
			ZaldaFenApplication.getInstance().getRootInstallTasks()
					.remove(packageName);
			ZaldaFenApplication.getInstance().makeToast(
					String.format("%s Root卸载失败，请使用系统卸载", appLabel));
			ApkInstallUtil.uninstallApp(context,packageName);
			break;
		}

	}

}
