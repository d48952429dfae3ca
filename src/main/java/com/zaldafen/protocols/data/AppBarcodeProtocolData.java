package com.zaldafen.protocols.data;

import java.util.List;

/**
 * Apps found by id or by package name.
 */
public class AppBarcodeProtocolData {
	private List<AppGeneralData> appInfo;

	public List<AppGeneralData> getAppInfo() {
		return appInfo;
	}

	public void setAppInfo(List<AppGeneralData> appInfo) {
		this.appInfo = appInfo;
	}
}
