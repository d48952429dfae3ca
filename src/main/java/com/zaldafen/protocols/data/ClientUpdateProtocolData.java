/*
 * Request payload that pairs the shared phone info with this app's package name, its version code
 * and an ID from AppSignatureCache. Every field is filled in the constructor, so each new instance
 * captures the package state at the moment it is built.
 */
package com.zaldafen.protocols.data;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import com.alibaba.fastjson.JSON;
import com.calnera.netmarket.ZaldaFenApplication;
import com.zenrivo.AppSignatureCache;

public class ClientUpdateProtocolData {
	PhoneInfoProtocolData phoneInfo = null;
	AppInfoData appInfo = null;

	public ClientUpdateProtocolData() {
		phoneInfo = PhoneInfoProtocolData.instance();

		appInfo = new AppInfoData();

		String packageName = ZaldaFenApplication.yMarketApplication.getPackageName();
		// Fallback version code, kept when the package lookup fails.
		int code = 309;
		PackageManager pm = ZaldaFenApplication.yMarketApplication.getPackageManager();
		try {
			PackageInfo info = pm.getPackageInfo(packageName, 0);
			code = info.versionCode;
		} catch (NameNotFoundException e) {
			code = 309;
		}

		appInfo.setVersionCode(String.valueOf(code));
		appInfo.setPkgName(packageName);

		AppSignatureCache asc = AppSignatureCache.getInstance(ZaldaFenApplication.get()
				.getApplicationContext());
		appInfo.setMd5(asc.getAppId(packageName));
	}

	/**
	 * fastjson serializes through the public getters, giving the top-level keys phoneInfo and
	 * appInfo.
	 */
	public String buildToString() {
		return JSON.toJSONString(this);
	}

	public AppInfoData getAppInfo() {
		return appInfo;
	}

	public PhoneInfoProtocolData getPhoneInfo() {
		return phoneInfo;
	}

	public void setAppInfo(AppInfoData appInfo) {
		this.appInfo = appInfo;
	}

	public void setPhoneInfo(PhoneInfoProtocolData phoneInfo) {
		this.phoneInfo = phoneInfo;
	}
}
