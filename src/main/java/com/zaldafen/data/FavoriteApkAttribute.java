package com.zaldafen.data;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.zaldafen.protocols.data.AppGeneralData;

/**
 * Favorite record for one app: its data, stored as Base64 of the JSON.
 */
public class FavoriteApkAttribute {
	public AppGeneralData yApkData;

	/**
	 * Returns Base64 of the JSON, or null when there is no app data.
	 */
	public final String apkData() {
		String yEditData = null;
		if (yApkData != null) {
			String yJsonData = JSON.toJSONString(yApkData);
			yEditData = Base64.encodeToString(yJsonData.getBytes(), Base64.DEFAULT);
		}
		return yEditData;
	}

	public final String packageName() {
		String yPkgName = null;
		if (yApkData != null) {
			yPkgName = yApkData.getPkgName();
		}
		return yPkgName;
	}

	/**
	 * Null gives a record without app data; invalid Base64 throws IllegalArgumentException.
	 */
	public static FavoriteApkAttribute constructFromString(String data) {
		FavoriteApkAttribute info = new FavoriteApkAttribute();
		if (data != null) {
			String yDefData = new String(Base64.decode(data, Base64.DEFAULT));
			info.yApkData = JSON.parseObject(yDefData, AppGeneralData.class);
		}
		return info;
	}
}
