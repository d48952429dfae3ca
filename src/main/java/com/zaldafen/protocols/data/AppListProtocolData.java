package com.zaldafen.protocols.data;

import java.util.List;

/**
 * One page of an app list and the number of pages.
 */
public class AppListProtocolData {
	private List<AppGeneralData> appInfo;
	private int totalPage;

	public List<AppGeneralData> getAppInfo() {
		return appInfo;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setAppInfo(List<AppGeneralData> appInfo) {
		this.appInfo = appInfo;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
}
