/*
 * Describes one downloaded app: its AppGeneralData, current and previous download status, and a
 * smart-update flag. The app data is stored as Base64-encoded JSON, which apkData produces and
 * parseDataFromString reads back. constructFromString rebuilds an object from stored columns.
 */
package com.zaldafen.data;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.zaldafen.protocols.data.AppGeneralData;

public class DownloadApkAttribute {
	public AppGeneralData yApkData;
	public int yStatus = 0;
	public int yPreStatus = 0;
	public boolean ySmartUpdate;

	public static final int KDOWNLOADSTATUS_UNINIT = -1;

	public static final int KDOWNLOADSTATUS_NONE = 0 ;

	public static final int KDOWNLOADSTATUS_DOWNLOADING = 1;
	public static final int KDOWNLOADSTATUS_PAUSED = 2;
	public static final int KDOWNLOADSTATUS_FINISHED = 3;
	public static final int KDOWNLOADSTATUS_INSTALLED = 4;
	public static final int KDOWNLOADSTATUS_ERR = 5;
	public static final int KDOWNLOADSTATUS_WAITING = 6;
	public static final int KDOWNLOADSTATUS_PATCHING = 7;
	public static final int KDOWNLOADSTATUS_PENGDING = 8;

	/**
	 * Returns null when no app data is set.
	 */
	public final String apkData(){
		String yJsonData = null;
		String yEditData = null;
		if(yApkData != null){
			yJsonData = JSON.toJSONString(yApkData);
			yEditData = Base64.encodeToString(yJsonData.getBytes(),Base64.DEFAULT);
		}
		return yEditData;
	}

	public final int preStatus() {
		return yPreStatus;
	}

	public final String packageName() {
		String yPkgName = null;
		if(yApkData != null){
			yPkgName = yApkData.getPkgName();
		}
		return yPkgName;
	}

	public final int status() {
		return yStatus;
	}

	/**
	 * True only when the patch URL is non-empty and the patch size is non-zero. yApkData must be
	 * set first.
	 */
	public void initSmartUpdteStatus(){
		if(yApkData.getPatchUrl() != null && yApkData.getPatchUrl().length() != 0 && yApkData.getPatchSize() != 0){
			ySmartUpdate = true;
		}else {
			ySmartUpdate = false;
		}
	}

	public void parseDataFromString(String yData){
		if(yData == null){
			yApkData = null;
		}else {
			String yDefData = new String(Base64.decode(yData,Base64.DEFAULT));
			yApkData = JSON.parseObject(yDefData, AppGeneralData.class);
		}
	}

	public boolean smartUpdate() {
		return ySmartUpdate;
	}

	public void setSmartUpdate(boolean value) {
		ySmartUpdate = value;
	}

	/**
	 * Example: status 1 (downloading) followed by setStatus(2) gives preStatus 1 and status 2.
	 */
	public void setStatus(int value) {
		yPreStatus = yStatus;
		yStatus = value;
	}

	/**
	 * A smartUpdate value of 1 means true. Any other value means false.
	 */
	public static DownloadApkAttribute constructFromString(String data, int status, int preStatus, int smartUpdate) {
		DownloadApkAttribute info = new DownloadApkAttribute();
		info.parseDataFromString(data);
		info.yStatus = status;
		info.yPreStatus = preStatus;
		if (smartUpdate == 1) {
			info.ySmartUpdate = true;
		} else {
			info.ySmartUpdate = false;
		}
		return info;
	}
}
