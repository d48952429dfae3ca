/*
 * Collects installed-app entries (package, version code, ID) with the shared phone info in one
 * lazily created instance, and caches their JSON form. The cache is filled by the first
 * buildToString and dropped only by clearData. Items added after a build therefore stay out of the
 * returned string until clearData is called and the list is rebuilt.
 */
package com.zaldafen.protocols.data;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class LocalAppInfoProtocolData {
	private static LocalAppInfoProtocolData yLocalAppInfoDataStruct = null;

	public static LocalAppInfoProtocolData instance() {
		if (null == yLocalAppInfoDataStruct) {
			yLocalAppInfoDataStruct = new LocalAppInfoProtocolData();
		}

		return yLocalAppInfoDataStruct;
	}

	private PhoneInfoProtocolData phoneInfo = null;
	private List<AppInfoData> appInfo = new ArrayList<AppInfoData>();

	private String yStr = null;

	private LocalAppInfoProtocolData() {
		setPhoneInfo(PhoneInfoProtocolData.instance());
	}

	public void addItem(String packageName, String versionCode, String appId) {
		AppInfoData data = new AppInfoData();
		data.setPkgName(packageName);
		data.setVersionCode(versionCode);
		data.setMd5(appId);

		appInfo.add(data);
	}

	/**
	 * Serializes once and keeps the string; later calls return it unchanged.
	 */
	public String buildToString() {
		if (null == yStr) {
			yStr = JSON.toJSONString(yLocalAppInfoDataStruct);
		}

		return yStr;
	}

	/**
	 * Empties the list and the cached string together, so the next buildToString reflects the
	 * items added afterwards.
	 */
	public void clearData() {
		appInfo.clear();
		yStr = null;
	}

	public List<AppInfoData> getAppInfo() {
		return appInfo;
	}

	public PhoneInfoProtocolData getPhoneInfo() {
		return phoneInfo;
	}

	/**
	 * True until buildToString caches a string, and true again after clearData.
	 */
	public boolean needInit() {
		return (null == yStr);
	}

	/**
	 * Replacing the list does not drop a string that is already cached.
	 */
	public void setAppInfo(List<AppInfoData> app) {
		this.appInfo = app;
	}

	public void setPhoneInfo(PhoneInfoProtocolData pi) {
		this.phoneInfo = pi;
	}

}
