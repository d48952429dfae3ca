/*
 * Bean of one app's identity, version, links, sizes and listing fields, reachable only through
 * getter and setter pairs. FavoriteApkAttribute writes it with JSON.toJSONString and reads it back
 * with JSON.parseObject, and fastjson takes the JSON keys from these accessor names. Renaming a
 * pair such as getUpDatedAt and setUpDatedAt therefore changes the key "upDatedAt", and stored
 * records would leave that field unset.
 */
package com.zaldafen.protocols.data;

import java.io.Serializable;

/**
 * One app as the lists return it; also kept in intents, bundles and the database (Base64 of the JSON).
 */
public class AppGeneralData implements Serializable {
	/**
	 * Fixed so that instances serialized into intents or bundles keep deserializing after
	 * compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String pkgName;
	/**
	 * An int here, while AppInfoData carries the version code as a decimal String, so moving
	 * between them needs a conversion such as 120 to "120".
	 */
	private int versionCode;
	private String versionName;
	private String icon;
	private String downloadUrl;
	private String patchUrl;
	/**
	 * patchSize and size are long, so values past Integer.MAX_VALUE fit.
	 */
	private long patchSize;
	private long size;
	/**
	 * Text rather than a number, so it cannot be sorted or summed without parsing.
	 */
	private String downloadCount;
	private float average;
	private String adminDesc;
	private String info;
	private int official;
	private String upDatedAt;
	private int giftState;

	public String getAdminDesc() {
		return adminDesc;
	}

	public float getAverage() {
		return average;
	}

	public String getDownloadCount() {
		return downloadCount;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public int getGiftState() {
		return giftState;
	}

	public String getIcon() {
		return icon;
	}

	public String getId() {
		return id;
	}

	public String getInfo() {
		return info;
	}

	public String getName() {
		return name;
	}

	public int getOfficial() {
		return official;
	}

	public long getPatchSize() {
		return patchSize;
	}

	public String getPatchUrl() {
		return patchUrl;
	}

	public String getPkgName() {
		return pkgName;
	}

	public long getSize() {
		return size;
	}

	public String getUpDatedAt() {
		return upDatedAt;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setAdminDesc(String adminDesc) {
		this.adminDesc = adminDesc;
	}

	public void setAverage(float average) {
		this.average = average;
	}

	public void setDownloadCount(String downloadCount) {
		this.downloadCount = downloadCount;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setGiftState(int giftState) {
		this.giftState = giftState;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOfficial(int official) {
		this.official = official;
	}

	public void setPatchSize(long patchSize) {
		this.patchSize = patchSize;
	}

	public void setPatchUrl(String patchUrl) {
		this.patchUrl = patchUrl;
	}

	public void setPkgName(String pkgName) {
		this.pkgName = pkgName;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setUpDatedAt(String upDatedAt) {
		this.upDatedAt = upDatedAt;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
}
