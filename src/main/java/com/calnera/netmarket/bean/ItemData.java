/*
 * Holds one row of the app move list as a plain bean. Callers fill it through the setters and read
 * it back through the getters. No value is checked, copied or derived, so each field stays null or
 * 0 until it is set.
 */
package com.calnera.netmarket.bean;

/**
 * One installed app in the app move list, under a section title; item type 1 marks a filler cell.
 */
public class ItemData {
	private String titile;
	private String name;
	private String packageName;
	private long packageSize;
	private String packPath;
	private String versionName;
	private AppMagItemType appMagType;
	/**
	 * This defaults to 0 when setItemTypeId is never called, so a row built without it counts as a
	 * normal app row, not a filler cell.
	 */
	private int itemTypeId;

	public AppMagItemType getAppMagType() {
		return appMagType;
	}

	public int getItemTypeId() {
		return itemTypeId;
	}

	public String getName() {
		return name;
	}

	public String getPackageName() {
		return packageName;
	}

	public long getPackageSize() {
		return packageSize;
	}

	public String getTitile() {
		return titile;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setAppMagType(AppMagItemType appMagType) {
		this.appMagType = appMagType;
	}

	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setPackageSize(long packageSize) {
		this.packageSize = packageSize;
	}

	public void setPackPath(String packPath) {
		this.packPath = packPath;
	}

	public void setTitile(String titile) {
		this.titile = titile;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
}
