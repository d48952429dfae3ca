/*
 * Opens the app's SQLite database file "ZaldaFen.db" and creates its favorite, down and labels
 * tables when the file is new. Two static accessors each lazily build their own helper for that
 * same file, so two helper objects can exist over one database. The column and table name
 * constants match the schema written in onCreate.
 */
package com.zaldafen.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calnera.netmarket.ZaldaFenApplication;

public class ZaldaFenSQLHelper extends SQLiteOpenHelper {

	/**
	 * Several constants share one string because they name the same column in different tables.
	 */
	public static final String KSQLHELPER_DBCOLUMN_DATA = "data";
	public static final String KSQLHELPER_DBCOLUMN_DATA_FV = "data";
	public static final String KSQLHELPER_DBCOLUMN_LABEL_DATA = "data";
	public static final String KSQLHELPER_DBCOLUMN_LABEL_NAME = "name";
	public static final String KSQLHELPER_DBCOLUMN_PKGNAME = "pkgName";
	public static final String KSQLHELPER_DBCOLUMN_PKGNAME_FV = "pkgName";

	public static final String KSQLHELPER_DBCOLUMN_PRESTATE = "prestate";
	public static final String KSQLHELPER_DBCOLUMN_SMARTUPDATE = "smartupdate";
	public static final String KSQLHELPER_DBCOLUMN_STATE = "state";
	public static final String KSQLHELPER_DBTABLENAME_DL = "down";
	public static final String KSQLHELPER_DBTABLENAME_FV = "favorite";
	public static final String KSQLHELPER_DBTABLENAME_LBLS = "labels";

	private static ZaldaFenSQLHelper instance = null;
	
	private static ZaldaFenSQLHelper downloadInstance = null;
	
	/**
	 * The factory is used only on the first call; later calls return the existing helper and
	 * ignore the argument.
	 */
	public static synchronized ZaldaFenSQLHelper getDownloadInstance(
			SQLiteDatabase.CursorFactory factory) {
		if (downloadInstance == null) {
			downloadInstance = new ZaldaFenSQLHelper(
					ZaldaFenApplication.yMarketApplication, "ZaldaFen.db",
					factory, 1);
		}

		return downloadInstance;
	}
	

	public static synchronized ZaldaFenSQLHelper getInstance(
			SQLiteDatabase.CursorFactory factory) {
		if (instance == null) {
			instance = new ZaldaFenSQLHelper(
					ZaldaFenApplication.yMarketApplication, "ZaldaFen.db",
					factory, 1);
		}

		return instance;
	}

	/**
	 * Only instance is cleared, not downloadInstance, so the next getInstance builds a fresh
	 * helper over the same file.
	 */
	public static void releaseInstance() {
		instance = null;
	}
	
	private ZaldaFenSQLHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		// The version parameter is not used and 1 is always passed, so the stored schema version
		// stays 1 and onUpgrade is not called.
		super(context, name, factory, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Columns have no declared types, so SQLite accepts values of any type in them.
		db.execSQL("create table favorite(pkgName, data)");
		db.execSQL("create table down(pkgName, data, state, prestate, smartupdate)");
		db.execSQL("create table labels(name, data)");
		// The unique index makes a plain insert of a label whose name already exists fail.
		db.execSQL("CREATE UNIQUE INDEX uinique_index_name ON labels(name)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
