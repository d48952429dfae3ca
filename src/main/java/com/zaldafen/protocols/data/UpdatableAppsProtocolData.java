package com.zaldafen.protocols.data;

import java.util.List;

/**
 * Installed apps that have a newer version on the server.
 */
public class UpdatableAppsProtocolData {
	private List<AppGeneralDataUpdate> update;

	public List<AppGeneralDataUpdate> getUpdate() {
		return update;
	}

	public void setUpdate(List<AppGeneralDataUpdate> update) {
		this.update = update;
	}
}
