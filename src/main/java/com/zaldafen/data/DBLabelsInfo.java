/*
 * Holds the shown and hidden label lists and persists them. Building the object starts one
 * background LabelsLoadTask. Each save posts a SaveLabelsTask to the shared thread handler. That
 * task turns the list into Base64-encoded JSON and writes it as the "data" column of a "labels"
 * row named "show" or "hide".
 */
package com.zaldafen.data;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.zenrivo.HandlerHolder;
import com.zenrivo.InitListener;
import com.zenrivo.LabelsLoadTask;

import java.util.ArrayList;

public class DBLabelsInfo {

	public ArrayList<LabelArribute> yLabelsListShow = null;
	public ArrayList<LabelArribute> yLabelsListHide = null;
	private InitListener listener = null;
	private LabelsLoadTask loadTask = null;
	/**
	 * Guards initData so the load task is started at most once per object.
	 */
	private boolean needsInit = true;

	public DBLabelsInfo (InitListener ylistener) {
		super();
		listener = ylistener;
		initData();
	}

	/**
	 * Static accessors let LabelsLoadTask reach the listener and clear loadTask when it is done.
	 */
	public static InitListener getListener(DBLabelsInfo hosts) {
		return hosts.listener;
	}

	public static void clearLoadTask(DBLabelsInfo hosts, LabelsLoadTask task) {
		hosts.loadTask = null;
	}

	/**
	 * The write runs off the calling thread. The list reference is kept, not copied, so later
	 * edits before the task runs are included.
	 */
	private void saveLabels(ArrayList<LabelArribute> labelList, final String labelsName) {
		HandlerHolder.getThreadHandler().post(new SaveLabelsTask(this, labelList, labelsName));
	}

	public void initData(){
		if (needsInit) {
			loadTask = new LabelsLoadTask(this, (byte) 0);
			loadTask.execute();
			needsInit = false;
	 	}
	}

	public void saveHideLabelsList(){
		saveLabels(yLabelsListHide, "hide");
	}

	public void saveShowLabelsList(){
		saveLabels(yLabelsListShow, "show");
	}

	static final class SaveLabelsTask implements Runnable {
		private final ArrayList labels;
		private final String labelsName;

		SaveLabelsTask(DBLabelsInfo info, ArrayList list, String name)
		{
			labels = list;
			labelsName = name;
		}

		public final void run()
		{
			String labelsData = "";
			try {
				LabelsAttributeList labelsList = new LabelsAttributeList();
				labelsList.setLabelAttributeList(labels);
				// Flag 0 is Base64.DEFAULT, which wraps the encoded text in lines.
				labelsData = Base64.encodeToString(JSON.toJSONString(labelsList).getBytes(), 0);
			} catch (Exception exception) {
				// a list that cannot be serialized is stored as empty data
			}
			ContentValues values = new ContentValues();
			values.put("name", labelsName);
			values.put("data", labelsData);
			SQLiteDatabase db = ZaldaFenSQLHelper.getInstance(null).getWritableDatabase();
			// replace inserts the row, or replaces a row that conflicts on a unique column. The
			// database is closed after each save.
			db.replace("labels", null, values);
			db.close();
		}
	}
}
