package com.zaldafen.protocols.data;

import java.util.List;

/**
 * Reply to the client update check; an empty list means no update.
 */
public class ClientUpdateProtocolDataNew {
	private List<AppGeneralDataUpdate> appInfo;

	public List<AppGeneralDataUpdate> getAppInfo() {
		return appInfo;
	}

	public void setAppInfo(List<AppGeneralDataUpdate> appInfo) {
		this.appInfo = appInfo;
	}
}
