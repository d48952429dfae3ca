/*
 * Holds server-provided host lists. The static accessors fall back to one built-in default host
 * while yHostListProtocolData is null.
 */
package com.zaldafen.protocols.data;

import java.util.ArrayList;
import java.util.List;

public class HostListProtocolData {
	private static final String KDOWNLOADHSOT_DEFAULT = "http://download.appstore.example/";
	private static final String KIMGHOST_DEFAULT = "http://c11.appstore.example/";
	public static HostListProtocolData yHostListProtocolData = null;

	/**
	 * Builds a new one-entry list on each call while no data is stored. Once data is stored, it
	 * returns that object's list, which is null if its hostType is null.
	 */
	public static List<String> globalDownloadHostist() {
		List<String> hostList = null;
		if (null == yHostListProtocolData) {
			hostList = new ArrayList<String>();
			hostList.add(KDOWNLOADHSOT_DEFAULT);
		} else {
			hostList = yHostListProtocolData.apkDownloadHostList();
		}

		return hostList;
	}

	/**
	 * Follows the same fallback rule as globalDownloadHostist, for image hosts.
	 */
	public static List<String> globalImgHostList() {
		List<String> hostList = null;
		if (null == yHostListProtocolData) {
			hostList = new ArrayList<String>();
			hostList.add(KIMGHOST_DEFAULT);
		} else {
			hostList = yHostListProtocolData.imgHostList();
		}

		return hostList;
	}

	private HostType hostType;

	public List<String> apkDownloadHostList() {
		return (null == hostType) ? null : hostType.getApkDownloadHost();
	}

	public HostType getHostType() {
		return hostType;
	}

	public List<String> imgHostList() {
		return (null == hostType) ? null : hostType.getImgHost();
	}

	public void setHostType(HostType ht) {
		hostType = ht;
	}
}
