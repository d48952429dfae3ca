package com.zaldafen.data;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

final class DBLabelsInfo$1 implements Runnable {
	private final ArrayList labels;
	private final String labelsName;

	DBLabelsInfo$1(DBLabelsInfo info, ArrayList list, String name)
	{
		labels = list;
		labelsName = name;
	}

	/**
	 * Stores the list as Base64-encoded JSON under its name; replace inserts, or overwrites a row
	 * that conflicts on a unique column.
	 */
	public final void run()
	{
		String labelsData = "";
		try {
			LabelsAttributeList labelsList = new LabelsAttributeList();
			labelsList.setLabelAttributeList(labels);
			// Flag 0 is Base64.DEFAULT, which inserts line breaks into the stored text.
			labelsData = Base64.encodeToString(JSON.toJSONString(labelsList).getBytes(), 0);
		} catch (Exception exception) {
			// a list that cannot be serialized is stored as empty data
		}
		// The row is still written after a serialization failure, with empty data.
		ContentValues values = new ContentValues();
		values.put("name", labelsName);
		values.put("data", labelsData);
		SQLiteDatabase db = ZaldaFenSQLHelper.getInstance(null).getWritableDatabase();
		db.replace("labels", null, values);
		db.close();
	}
}
