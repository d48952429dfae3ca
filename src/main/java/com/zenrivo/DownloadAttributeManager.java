package com.zenrivo;

import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.MyUtil;

/**
 * Singleton that gives the state to show for an app: its download record when there is one,
 * otherwise a new attribute with a local state (MyUtil.DOWNLOAD, UPDATA or INSTALLED).
 */
public final class DownloadAttributeManager {
	private static DownloadAttributeManager instance = null;

	public static DownloadAttributeManager getInstance() {
		if (instance == null) {
			instance = new DownloadAttributeManager();
		}
		return instance;
	}

	private DownloadAttributeManager() {
	}

	/**
	 * Never null. For an updatable app yApkData is the update list's copy, which carries the patch.
	 */
	public DownloadApkAttribute getDownloadApkAttribute(AppGeneralData appData) {
		String pkgName = appData.getPkgName();
		DownloadApkAttribute attribute = ModelCreator.yModelCreator.getDownLoadAPKModel()
				.getDownloadApkAttributeByPkgName(pkgName);
		if (attribute != null) {
			return attribute;
		}
		attribute = new DownloadApkAttribute();
		attribute.yApkData = appData;
		LocalAppInfo.AppAttributes localApp = LocalAppInfo.getInstance().getAppAttributesByPkName(pkgName);
		AppGeneralData updateData = UpdateAppInfo.instance().getAppData(pkgName);
		if (localApp == null) {
			attribute.yStatus = MyUtil.DOWNLOAD;
		} else if (updateData != null) {
			attribute.yApkData = updateData;
			attribute.yStatus = MyUtil.UPDATA;
		} else if (localApp.yVersionCode < appData.getVersionCode()) {
			attribute.yStatus = MyUtil.UPDATA;
		} else {
			attribute.yStatus = MyUtil.INSTALLED;
		}
		return attribute;
	}
}
