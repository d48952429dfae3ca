/*
 * Merges the server's label list into the shown and hidden label lists of a LabelsData on a
 * background thread, then reports success on the UI thread. When both local lists are empty, every
 * server label is added to the shown list. Otherwise, local labels whose name the server no longer
 * sends are deleted from either list, and server labels found in neither list are added to the
 * hidden list. The constructor with the byte argument only forwards to the private one.
 */
package com.zenrivo;

import android.os.AsyncTask;

import com.zaldafen.data.LabelArribute;
import com.zaldafen.data.LabelsData;
import com.zaldafen.protocols.data.LabelData;
import com.zaldafen.protocols.data.LabelsListProtocolData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LabelsUpdateTask extends AsyncTask
{
	private LabelsData labelsData;

	private LabelsUpdateTask(LabelsData labelsData)
	{
		this.labelsData = labelsData;
	}

	public LabelsUpdateTask(LabelsData labelsData, byte marker)
	{
		this(labelsData);
	}

	@Override
	protected final Object doInBackground(Object... params)
	{
		LabelsListProtocolData labelsProtocolData = (LabelsListProtocolData) LabelsData.getProtocol(labelsData)
				.queryResult();
		// A null query result is treated as an empty server list; on a first load this adds
		// nothing, otherwise it deletes every local label.
		List<LabelData> labelsServerList = labelsProtocolData == null ? new ArrayList<LabelData>() : labelsProtocolData.getTags();
		if (LabelsData.getLabelsInfo(labelsData).yLabelsListShow.size() == 0 && LabelsData.getLabelsInfo(labelsData).yLabelsListHide.size() == 0)
		{
			// Each new label gets the current time as its creation time.
			for (LabelData labelData : labelsServerList)
			{
				LabelArribute labelArribute = new LabelArribute();
				labelArribute.setName(labelData.getName());
				labelArribute.setLabelData(labelData);
				labelArribute.setCreateTime(System.currentTimeMillis());
				labelsData.addLabelToShowList(labelArribute);
			}
		}
		else
		{
			// Keyed by name, so when the server sends two labels with the same name, only the last
			// one is kept.
			Map<String, LabelData> needCompareList = new HashMap<String, LabelData>();

			Iterator<LabelData> dataIterator = labelsServerList.iterator();
			while (dataIterator.hasNext())
			{
				LabelData labelData = dataIterator.next();
				needCompareList.put(labelData.getName(), labelData);
			}
			ArrayList<Integer> needRemoveList = new ArrayList<Integer>();

			int listSize = LabelsData.getLabelsInfo(labelsData).yLabelsListShow.size();
			for (int n = 0; n < listSize; n++)
			{
				LabelArribute labelArribute = LabelsData.getLabelsInfo(labelsData).yLabelsListShow.get(n);
				String labelName = labelArribute.getName();
				if (needCompareList.containsKey(labelName))
				{
					// Matched names are taken out of the map, so after both passes it holds only
					// server labels that no local list has yet.
					needCompareList.remove(labelName);
				}
				else
				{
					// Inserting at the front keeps the indexes in descending order, so each delete
					// leaves the remaining indexes valid: with 1 and 4 marked, the list is [4, 1]
					// and deleting 4 first does not shift 1.
					needRemoveList.add(0, n);
				}
			}
			Iterator<Integer> removeIterator = needRemoveList.iterator();
			while (removeIterator.hasNext())
			{
				labelsData.delLabelFromShowList(removeIterator.next());
			}
			needRemoveList.clear();

			listSize = LabelsData.getLabelsInfo(labelsData).yLabelsListHide.size();
			for (int n = 0; n < listSize; n++)
			{
				LabelArribute labelArribute = LabelsData.getLabelsInfo(labelsData).yLabelsListHide.get(n);
				String labelName = labelArribute.getName();
				// A name already matched in the shown list is gone from the map here, so a hidden
				// label with the same name is deleted.
				if (needCompareList.containsKey(labelName))
				{
					needCompareList.remove(labelName);
				}
				else
				{
					needRemoveList.add(0, n);
				}
			}
			removeIterator = needRemoveList.iterator();
			while (removeIterator.hasNext())
			{
				labelsData.delLabelFromHideList(removeIterator.next());
			}

			// New server labels go to the hidden list, not the shown one.
			Iterator<LabelData> labelIterator = needCompareList.values().iterator();
			while (labelIterator.hasNext())
			{
				LabelData labelData = labelIterator.next();
				LabelArribute labelArribute = new LabelArribute();
				labelArribute.setName(labelData.getName());
				labelArribute.setLabelData(labelData);
				labelArribute.setCreateTime(System.currentTimeMillis());
				labelsData.addLabelToHideList(labelArribute);
			}

			needCompareList.clear();
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		// onPostExecute runs on the UI thread, so listeners are told only after the merge has
		// finished.
		LabelsData.dispatchLoadSucceed(labelsData);
	}
}
