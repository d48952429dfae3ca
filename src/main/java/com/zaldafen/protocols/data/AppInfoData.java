package com.zaldafen.protocols.data;

/**
 * Package name, decimal version code and app id of one installed app, as sent in request bodies.
 */
public class AppInfoData {
	private String pkgName;
	private String versionCode;
	private String md5;

	public String getMd5() {
		return md5;
	}

	public String getPkgName() {
		return pkgName;
	}

	public String getVersionCode() {
		return versionCode;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public void setPkgName(String pkgName) {
		this.pkgName = pkgName;
	}

	public void setVersionCode(String versionCode) {
		this.versionCode = versionCode;
	}
}
