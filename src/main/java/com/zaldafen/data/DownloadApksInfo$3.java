package com.zaldafen.data;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

final class DownloadApksInfo$3 implements Runnable {
	private final DownloadApkAttribute attribute;

	DownloadApksInfo$3(DownloadApksInfo info, DownloadApkAttribute apkAttribute)
	{
		attribute = apkAttribute;
	}

	/**
	 * Overwrites data, state, prestate and smartupdate on the row for this package; if no row
	 * matches, nothing changes.
	 */
	public final void run()
	{
		ContentValues values = new ContentValues();
		values.put("data", attribute.apkData());
		values.put("state", Integer.valueOf(attribute.status()));
		values.put("prestate", Integer.valueOf(attribute.preStatus()));
		if(attribute.smartUpdate())
			values.put("smartupdate", Integer.valueOf(1));
		else
			values.put("smartupdate", Integer.valueOf(0));
		SQLiteDatabase db = ZaldaFenSQLHelper.getDownloadInstance(null).getWritableDatabase();
		// String.valueOf makes a null package name match only a row whose name is the text "null".
		db.update("down", values, String.format("%s = ?", new Object[] {
				"pkgName"
		}), new String[] {
				String.valueOf(attribute.packageName())
		});
		db.close();
	}
}
