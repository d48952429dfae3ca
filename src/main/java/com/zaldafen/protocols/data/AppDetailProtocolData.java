package com.zaldafen.protocols.data;

/**
 * Detail reply: status 0 ok, -1 off the shelf, anything else an error.
 */
public class AppDetailProtocolData {
	private int status;
	private AppDetailData appInfo;

	public AppDetailData getAppInfo() {
		return appInfo;
	}

	public int getStatus() {
		return status;
	}

	public void setAppInfo(AppDetailData appInfo) {
		this.appInfo = appInfo;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
