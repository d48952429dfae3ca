package com.zaldafen.data;

import com.zenrivo.DownloadApksLoadTask;
import com.zenrivo.HandlerHolder;
import com.zenrivo.RequestListener;
import com.zaldafen.protocols.data.AppGeneralData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Download records kept in memory, keyed by package name and listed in insertion order; database
 * writes are posted to the thread handler.
 */
final public class DownloadApksInfo {
	/**
	 * The map and the list hold the same objects and must always be changed together.
	 */
	public HashMap<String, DownloadApkAttribute> yDownloadApksMap = new HashMap<String, DownloadApkAttribute>();
	public ArrayList<DownloadApkAttribute> yDownloadApksList = new ArrayList<DownloadApkAttribute>();
	public ArrayList<RequestListener> yListenerList = new ArrayList<RequestListener>();
	public boolean yNeedInited = true;
	public DownloadApksLoadTask yInitDownloadApksTask = null;

	public final  HashMap<String, DownloadApkAttribute> apksInfoHashMap() {
		return yDownloadApksMap;
	}

	public final  ArrayList<DownloadApkAttribute> apksInfoList() {
		return yDownloadApksList;
	}

	/**
	 * Memory is updated at once; the row is deleted later on the thread handler. An unknown
	 * package does nothing.
	 */
	public final void delRecord(final String packageName) {
		if (yDownloadApksMap.containsKey(packageName)) {
			DownloadApkAttribute info = yDownloadApksMap.remove(packageName);
			yDownloadApksList.remove(info);
			HandlerHolder.getThreadHandler().post(new DownloadApksInfo$2(this, packageName));	
		}
	}

	public final void dequeueListener(RequestListener callback){
		yListenerList.remove(callback);
	}

	public final void enqueueListener(RequestListener callback){
		yListenerList.add(callback);
	}

	/**
	 * Only the first call clears and reloads; later calls do nothing while yNeedInited is false.
	 */
	public final void requestDownloadApkInfo(){
		if(yNeedInited){
			yDownloadApksMap.clear();
			yDownloadApksList.clear();
			yInitDownloadApksTask = new DownloadApksLoadTask(this, (byte) 0);	
			yInitDownloadApksTask.execute();
			yNeedInited = false;
		}
	}

	/**
	 * If the package already has a record, returns null and leaves that record unchanged; a new
	 * record's row is inserted later.
	 */
	public final  DownloadApkAttribute saveRecord(AppGeneralData appData, int status) {
		DownloadApkAttribute apkAttribute = null;
		if (!yDownloadApksMap.containsKey(appData.getPkgName())) {
			apkAttribute = new DownloadApkAttribute();
			apkAttribute.yApkData = appData;
			apkAttribute.yStatus = status;
			apkAttribute.initSmartUpdteStatus();
			yDownloadApksMap.put(appData.getPkgName(), apkAttribute);
			yDownloadApksList.add(apkAttribute);

			HandlerHolder.getThreadHandler().post(new DownloadApksInfo$1(this, apkAttribute));	
		}
		return apkAttribute;
	}

	/**
	 * Does nothing when the list is empty. Otherwise the package must have a record. Null appData
	 * keeps the data, KDOWNLOADSTATUS_UNINIT keeps the status, and a new status pushes the old one
	 * into the previous status.
	 */
	public final void updateData(final String packageName, final AppGeneralData appData, final int status) {
		if( (yDownloadApksList != null) &&  yDownloadApksList.size() != 0) {
			DownloadApkAttribute info = yDownloadApksMap.get(packageName);
			if (appData != null) {
				info.yApkData = appData;
			}
			if (status != DownloadApkAttribute.KDOWNLOADSTATUS_UNINIT) {
				info.yPreStatus = info.yStatus;
				info.yStatus = status;
			}	

			HandlerHolder.getThreadHandler().post(new DownloadApksInfo$3(this, info));	
		}
	}
}
