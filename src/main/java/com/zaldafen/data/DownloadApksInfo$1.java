package com.zaldafen.data;

import android.database.sqlite.SQLiteDatabase;

final class DownloadApksInfo$1 implements Runnable {
	private final DownloadApkAttribute attribute;

	DownloadApksInfo$1(DownloadApksInfo info, DownloadApkAttribute apkAttribute)
	{
		attribute = apkAttribute;
	}

	/**
	 * Inserts one row. String.valueOf stores a null package name or a null data value as the text
	 * "null".
	 */
	public final void run()
	{
		int ySmartUpdate = 0;
		if(attribute.smartUpdate()){
			ySmartUpdate = 1;
		}
		SQLiteDatabase db = ZaldaFenSQLHelper.getDownloadInstance(null).getWritableDatabase();
		db.execSQL(String.format("insert into %s(%s,%s,%s,%s,%s) values(?,?,?,?,?)", new Object[] {
				"down", "pkgName", "data", "state", "prestate", "smartupdate"
		}), new Object[] {
				String.valueOf(attribute.packageName()), String.valueOf(attribute.apkData()), Integer.valueOf(attribute.status()), Integer.valueOf(attribute.preStatus()), Integer.valueOf(ySmartUpdate)
		});
		// The database is closed after every write.
		db.close();
	}
}
