package com.calnera.netmarket.bean;

/**
 * One package name in the request for apps by package name.
 */
public class GetInfoByPkNamePostItem {
	private String pkgName;

	public String getPkgName() {
		return pkgName;
	}

	public void setPkgName(String pkgName) {
		this.pkgName = pkgName;
	}
}
