package com.zaldafen.data;

import android.database.sqlite.SQLiteDatabase;

public final class DownloadApksInfo$2 implements Runnable {
	private final String pkgName;

	public DownloadApksInfo$2(DownloadApksInfo info, String packageName)
	{
		pkgName = packageName;
	}

	/**
	 * Deletes every row for this package name.
	 */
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
