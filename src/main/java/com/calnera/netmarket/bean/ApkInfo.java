package com.calnera.netmarket.bean;

/**
 * An APK file found on the device.
 */
public class ApkInfo {
	public String appName;
	public String filePath;
	public long fileSize;
	public String packageName;
	public String versionName;
}
