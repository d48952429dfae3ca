/*
 * Keeps a singleton cache of the apps that have updates on the server and tells DataListeners when
 * it changes. The constructor registers the instance with an AppListProtocol2. A successful query
 * rebuilds updatableApps, appDataMap and signNotSameSet on the main thread and then notifies
 * listeners; a failed query reports the error code. updateCheckedItems turns the user's selection
 * in MyUtil.checkedItems into downloads and holds back apps whose signature differs.
 * updateSignList starts those held-back downloads later.
 */
package com.zaldafen.data;

import android.content.Intent;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.dialog.SignDialogFragmentAct;
import com.zenrivo.AppListProtocol2;
import com.zenrivo.DataListener;
import com.zenrivo.DownloadQueueManager;
import com.zenrivo.HandlerHolder;
import com.zenrivo.ProtocolListener;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.AppGeneralDataUpdate;
import com.zaldafen.protocols.data.UpdatableAppsProtocolData;
import com.zaldafen.utility.MyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class UpdateAppInfo implements ProtocolListener {
	
	/**
	 * Created on the first instance() call and reused after that.
	 */
	private static UpdateAppInfo sInstance = null;
	
	/**
	 * Maps package name to the same objects held in updatableApps; the list keeps server order,
	 * and updateCheckedItems indexes it by position.
	 */
	HashMap<String , AppGeneralData> appDataMap = new HashMap<String, AppGeneralData>();
	ArrayList<AppGeneralData> updatableApps = new ArrayList<AppGeneralData>();
	ArrayList<DataListener> listeners = new ArrayList<DataListener>();
	/**
	 * Filled by updateCheckedItems with apps waiting for signature confirmation, and emptied by
	 * updateSignList.
	 */
	public ArrayList<AppGeneralData> signNotSameList = new ArrayList<AppGeneralData>();
	/**
	 * Package names for which MyUtil.isSignaturesSame reported a mismatch with the server's
	 * signMd5.
	 */
	HashSet<String> signNotSameSet = new HashSet<String>();
	
	AppListProtocol2 updateProtocol = null;
	
	/**
	 * Set on a successful query and cleared on failure; it decides whether initUpdateAppinfo
	 * reuses the cache or queries again.
	 */
	private boolean dataLoaded = false;
	
	private UpdateAppInfo(){
		updateProtocol = new AppListProtocol2();
		updateProtocol.enqueueListener(this);
	}
	
	/**
	 * Posts to the main handler so listeners always run on the main thread, whatever thread calls
	 * this.
	 */
	final void notifyDataChanged(){
		HandlerHolder.getMainHandler().post(new Runnable(){
			@Override
			public final void run() {
				for (DataListener listener : listeners) {
					listener.dataChanged();
				}
				
			}});
	}
	
	public static UpdateAppInfo instance(){
		if(sInstance == null){
			sInstance = new UpdateAppInfo();
		}
		return sInstance;
	}
	
	public final boolean appUpdatable(String pkgName){
		return appDataMap.containsKey(pkgName);
	}
	
	/**
	 * 从更新列表中删除应用
	 * @param pkgName
	 * @return 如果该应用在更新列表中， 返回更新应用列表中的信息，不在列表中返回null
	 */
	public AppGeneralData remove(final String pkgName) {
		AppGeneralData retData = null;
		if (appDataMap != null && appDataMap.containsKey(pkgName)) {
			if (signNotSameSet.contains(pkgName)) {
				signNotSameSet.remove(pkgName);
			}	
			// Removing from the map returns the stored object, which is then used to remove the
			// same entry from the list.
			retData = appDataMap.remove(pkgName);
			if (updatableApps != null)
			{
				updatableApps.remove(retData);
			}
			// dateRemoved is sent only when the package was in the cache, and it arrives after
			// this method has returned.
			HandlerHolder.getMainHandler().post(new Runnable(){
				@Override
				public final void run() {
					for (DataListener listener : listeners) {
						listener.dateRemoved(pkgName);
					}
					
				}});
		}
		return retData;
	}
	
	public void dequeueListener(DataListener listener){
		listeners.remove(listener);
	}
	
	public void enqueueListener(DataListener listener){
		listeners.add(listener);
	}
	
	@Override
	protected final void finalize() throws Throwable {
		updateProtocol.dequeueListener(this);
	}

	public AppGeneralData getAppData(String pkgName){
		return appDataMap.get(pkgName);
	}
	
	
	public HashSet<String> getSignIsNotSameMap()
	{
		return signNotSameSet;
	}
	
	public void initUpdateAppinfo() {
		ZaldaFenAnalytic.setStartTime("UpdateData");
		// When a query has already succeeded, listeners are told again about the cached data and
		// no network request is made.
		if(dataLoaded){
			notifyDataChanged();
		}else{
			updateProtocol.queryServerData();
		}
	}

	@Override
	public void queryServerDataFailed(ProtocolBase prtoocol, final int errCode) {
		// The collections keep their previous contents; only the flag is reset, so the next
		// initUpdateAppinfo queries again.
		dataLoaded = false;
		HandlerHolder.getMainHandler().post(new Runnable(){
			@Override
			public final void run() {
				for (DataListener listener : listeners) {
					listener.dataConstructErr(errCode);
				}
				
			}});
	}

	@Override
	public void queryServerDataSucceed(ProtocolBase prtoocol) {
		// The flag is set right away, before the posted rebuild below has run.
		dataLoaded = true;
		
		HandlerHolder.getMainHandler().post(new Runnable(){

			@Override
			public synchronized final void run() {
				// Clearing first means the cache holds only the latest response; a null result or
				// null list leaves it empty.
				updatableApps.clear();
				appDataMap.clear();
				signNotSameSet.clear();

				UpdatableAppsProtocolData result = (UpdatableAppsProtocolData)updateProtocol.queryResult();
				if(result != null){
					List<AppGeneralDataUpdate> dataList = result.getUpdate();
					if(dataList != null){					
						for (AppGeneralData data : dataList) {
							// The cast holds because the items come from getUpdate's
							// List<AppGeneralDataUpdate>. A mismatched app still counts as
							// updatable and is only marked in the set.
							if (!MyUtil.isSignaturesSame(data.getPkgName(),
									((AppGeneralDataUpdate) data).getSignMd5())) {
								signNotSameSet.add(data.getPkgName());
							}
							updatableApps.add(data);
							appDataMap.put(data.getPkgName(), data);
						}
					}
				}
				notifyDataChanged();
			}
			
		});
	}

	/**
	 * Queries again no matter what dataLoaded says.
	 */
	public void refreshUpdateData(){
		updateProtocol.queryServerData();
	}
	
	public final int updatableAppsCount(){
		return updatableApps.size();
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public final ArrayList<AppGeneralData> updateAppsDataList(){
		return updatableApps;
	}
	
	public final HashMap<String, AppGeneralData> updateAppsDataMap(){
		return appDataMap;
	}
	
	// starts downloads for the checked items; apps whose signature differs are collected for a confirmation dialog
	public void updateCheckedItems() {
		signNotSameList.clear();
		if (MyUtil.checkedItems == null || updatableApps == null)
			return;

		// Each entry pairs a position in updatableApps (keyAt) with a checked flag (valueAt);
		// unchecked entries are skipped.
		for (int i = MyUtil.checkedItems.size() - 1; i >= 0; i--) {
			if (!MyUtil.checkedItems.valueAt(i))
				continue;
			AppGeneralData adata = updatableApps.get(MyUtil.checkedItems
					.keyAt(i));

			DownloadApkAttribute ndata = ModelCreator.yModelCreator
					.getDownLoadAPKModel()
					.getDownloadApkAttributeByPkgName(adata.getPkgName());
			// Apps that already have a download record with status 3 are skipped.
			if (ndata != null && ndata.yStatus == 3)
				continue;
			// A signature mismatch is held back only when no download record exists; apps that
			// already have one download directly.
			if (instance().getSignIsNotSameMap().contains(adata.getPkgName()) && ndata==null) {
				signNotSameList.add(adata);
				continue;
			}
					
			DownloadQueueManager.getInstance().startDownload(adata);

		}
		// One mismatched app starts at once with no dialog; two or more open SignDialogFragmentAct
		// with type 6 instead.
		if(signNotSameList.size() == 1)			
		{
			DownloadQueueManager.getInstance().startDownload(signNotSameList.get(0));
		}
		if (signNotSameList.size() > 1) {
			Intent intent1 = new Intent();			
			intent1.setClass(ZaldaFenApplication.get(), SignDialogFragmentAct.class);
			intent1.putExtra("signDialogType", 6);			
			// Required because the activity is started from the application context rather than
			// from an activity.
			intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ZaldaFenApplication.get().startActivity(intent1);
		}
	}
	
	public void updateSignList() {
		if (signNotSameList == null || signNotSameList.size() == 0)
			return;
		for (Iterator<AppGeneralData> iterator = signNotSameList.iterator(); iterator
				.hasNext();) {
			AppGeneralData adata = iterator.next();
			// Uses startNewDownload rather than startDownload; the list is cleared afterward, so a
			// second call does nothing.
			DownloadQueueManager.getInstance().startNewDownload(adata);
		}
		signNotSameList.clear();
	}

}
