package com.zaldafen.protocols.data;

import java.util.List;

/**
 * Download and image host lists returned by the host list request.
 */
public class HostType {
	private List<String> apkDownloadHost;
	private List<String> imgHost;

	public List<String> getApkDownloadHost() {
		return apkDownloadHost;
	}

	public List<String> getImgHost() {
		return imgHost;
	}

	public void setApkDownloadHost(List<String> apkDownloadHost) {
		this.apkDownloadHost = apkDownloadHost;
	}

	public void setImgHost(List<String> imgHost) {
		this.imgHost = imgHost;
	}
}
