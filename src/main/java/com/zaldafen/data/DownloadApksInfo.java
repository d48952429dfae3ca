/*
 * Keeps the download records in memory and mirrors each change to the "down" table of the download
 * database. Records are held in a map keyed by package name and in a list that keeps insertion
 * order, and both are changed together on the calling thread. Each insert, update or delete then
 * posts a Runnable to the shared thread handler, which opens the database, writes one row and
 * closes it. requestDownloadApkInfo starts one background load of the stored records.
 */
package com.zaldafen.data;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.zenrivo.DownloadApksLoadTask;
import com.zenrivo.HandlerHolder;
import com.zenrivo.RequestListener;
import com.zaldafen.protocols.data.AppGeneralData;

import java.util.ArrayList;
import java.util.HashMap;

final public class DownloadApksInfo {
	public HashMap<String, DownloadApkAttribute> yDownloadApksMap = new HashMap<String, DownloadApkAttribute>();
	/**
	 * The list holds the same objects as the map, in the order they were added.
	 */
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
	 * Unknown package names do nothing, and no delete is posted for them.
	 */
	public final void delRecord(final String packageName) {
		if (yDownloadApksMap.containsKey(packageName)) {
			DownloadApkAttribute info = yDownloadApksMap.remove(packageName);
			yDownloadApksList.remove(info);
			HandlerHolder.getThreadHandler().post(new DeleteRecordTask(this, packageName));	
		}
	}

	public final void dequeueListener(RequestListener callback){
		yListenerList.remove(callback);
	}

	public final void enqueueListener(RequestListener callback){
		yListenerList.add(callback);
	}

	/**
	 * The map and list are cleared before the load task fills them. The flag makes this happen
	 * only once.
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
	 * Returns null and writes nothing when the package is already recorded. A new record starts
	 * with preStatus 0.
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

			HandlerHolder.getThreadHandler().post(new InsertRecordTask(this, apkAttribute));	
		}
		return apkAttribute;
	}

	/**
	 * Does nothing while the list is empty. Otherwise packageName must already be in the map. A
	 * null appData keeps the existing data, and KDOWNLOADSTATUS_UNINIT keeps the status.
	 */
	public final void updateData(final String packageName, final AppGeneralData appData, final int status) {
		if( (yDownloadApksList != null) &&  yDownloadApksList.size() != 0) {
			DownloadApkAttribute info = yDownloadApksMap.get(packageName);
			if (appData != null) {
				info.yApkData = appData;
			}
			if (status != DownloadApkAttribute.KDOWNLOADSTATUS_UNINIT) {
				// Example: a record in status 3 updated with 4 ends with prestate 3 and state 4.
				info.yPreStatus = info.yStatus;
				info.yStatus = status;
			}	

			HandlerHolder.getThreadHandler().post(new UpdateRecordTask(this, info));	
		}
	}

	static final class InsertRecordTask implements Runnable {
		private final DownloadApkAttribute attribute;

		InsertRecordTask(DownloadApksInfo info, DownloadApkAttribute apkAttribute)
		{
			attribute = apkAttribute;
		}

		public final void run()
		{
			// The smart-update flag is stored as the integer 1 or 0.
			int ySmartUpdate = 0;
			if(attribute.smartUpdate()){
				ySmartUpdate = 1;
			}
			SQLiteDatabase db = ZaldaFenSQLHelper.getDownloadInstance(null).getWritableDatabase();
			// Values are passed as bind arguments, and only the table and column names are
			// formatted into the SQL.
			db.execSQL(String.format("insert into %s(%s,%s,%s,%s,%s) values(?,?,?,?,?)", new Object[] {
					"down", "pkgName", "data", "state", "prestate", "smartupdate"
			}), new Object[] {
					String.valueOf(attribute.packageName()), String.valueOf(attribute.apkData()), Integer.valueOf(attribute.status()), Integer.valueOf(attribute.preStatus()), Integer.valueOf(ySmartUpdate)
			});
			db.close();
		}
	}

	public static final class DeleteRecordTask implements Runnable {
		private final String pkgName;

		public DeleteRecordTask(DownloadApksInfo info, String packageName)
		{
			pkgName = packageName;
		}

		public final void run()
		{
			SQLiteDatabase db = ZaldaFenSQLHelper.getDownloadInstance(null).getWritableDatabase();
			db.delete("down", String.format("%s=?", new Object[] {
					"pkgName"
			}), new String[] {
					pkgName
			});
			db.close();
		}
	}

	static final class UpdateRecordTask implements Runnable {
		private final DownloadApkAttribute attribute;

		UpdateRecordTask(DownloadApksInfo info, DownloadApkAttribute apkAttribute)
		{
			attribute = apkAttribute;
		}

		public final void run()
		{
			// Every column except pkgName is rewritten, and the row is matched by package name.
			ContentValues values = new ContentValues();
			values.put("data", attribute.apkData());
			values.put("state", Integer.valueOf(attribute.status()));
			values.put("prestate", Integer.valueOf(attribute.preStatus()));
			if(attribute.smartUpdate())
				values.put("smartupdate", Integer.valueOf(1));
			else
				values.put("smartupdate", Integer.valueOf(0));
			SQLiteDatabase db = ZaldaFenSQLHelper.getDownloadInstance(null).getWritableDatabase();
			db.update("down", values, String.format("%s = ?", new Object[] {
					"pkgName"
			}), new String[] {
					String.valueOf(attribute.packageName())
			});
			db.close();
		}
	}
}
