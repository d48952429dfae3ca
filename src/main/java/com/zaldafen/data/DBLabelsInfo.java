package com.zaldafen.data;

import com.zenrivo.HandlerHolder;
import com.zenrivo.InitListener;
import com.zenrivo.LabelsLoadTask;

import java.util.ArrayList;

/**
 * Holds the shown and hidden label lists; loading starts from the constructor.
 */
public class DBLabelsInfo {

	public ArrayList<LabelArribute> yLabelsListShow = null;
	public ArrayList<LabelArribute> yLabelsListHide = null;
	private InitListener listener = null;
	private LabelsLoadTask loadTask = null;
	private boolean needsInit = true;

	public DBLabelsInfo (InitListener ylistener) {
		super();
		listener = ylistener;
		initData();
	}

	public static InitListener getListener(DBLabelsInfo hosts) {
		return hosts.listener;
	}

	/**
	 * The task argument is not compared with the current one; any call clears it.
	 */
	public static void clearLoadTask(DBLabelsInfo hosts, LabelsLoadTask task) {
		hosts.loadTask = null;
	}

	/**
	 * The list is passed by reference, so the save writes its contents as they stand when the post
	 * runs.
	 */
	private void saveLabels(ArrayList<LabelArribute> labelList, final String labelsName) {
		HandlerHolder.getThreadHandler().post(new DBLabelsInfo$1(this, labelList, labelsName));
	}

	/**
	 * Only the first call starts a load, because needsInit never becomes true again.
	 */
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
}
