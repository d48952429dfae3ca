package com.zaldafen.protocols.data;

import java.util.List;

/**
 * Feedback entries shown on the feedback page.
 */
public class FeedbackListProtocolData {
	private List<FeedbackListData> list;

	public List<FeedbackListData> getList() {
		return list;
	}

	public void setList(List<FeedbackListData> list) {
		this.list = list;
	}
}
