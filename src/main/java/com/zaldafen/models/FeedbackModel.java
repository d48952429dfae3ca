/*
 * Drives two server calls, each through its own protocol with this model as listener, addressed by
 * index 0 or 1. One fetches the feedback list and the other submits new feedback. A successful
 * list response replaces the stored list and marks the shared static pageState, while a submit
 * response records its state code. Listeners are notified after either result.
 */
package com.zaldafen.models;

import com.calnera.netmarket.bean.PageState;
import com.zenrivo.FeedbackListProtocol;
import com.zenrivo.FeedbackSubmitProtocol;
import com.zenrivo.PagedQueryManager;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.CommentResultData;
import com.zaldafen.protocols.data.FeedbackListData;
import com.zaldafen.protocols.data.FeedbackListProtocolData;

import java.util.ArrayList;

/**
 * 描述：意见反馈Model
 */
public class FeedbackModel extends PagedQueryManager {
	public static final int KPROTOCOL_FEEDBACKLIST = 0;
	public static final int KPROTOCOL_FEEDBACKSUBMIT = 1;

	private FeedbackListProtocol feedbackListProtocol = null;
	private FeedbackSubmitProtocol feedbackSubmitProtocol = null;
	/**
	 * Static, so it is shared by every FeedbackModel and read without an instance; only list
	 * responses change it.
	 */
	public static PageState pageState = PageState.NONESTATE;
	private static FeedbackModel instance;
	private ArrayList<FeedbackListData> feedbackList;
	private int submitState;// 提交意见反馈的状态

	public static FeedbackModel getInstance() {
		if (null == instance) {
			instance = new FeedbackModel();
		}
		return instance;

	};

	public FeedbackModel() {
		feedbackListProtocol = new FeedbackListProtocol();
		feedbackListProtocol.enqueueListener(this);

		feedbackSubmitProtocol = new FeedbackSubmitProtocol();
		feedbackSubmitProtocol.enqueueListener(this);

		// 数据集
		feedbackList = new ArrayList<FeedbackListData>();
	}

	@Override
	protected final int itemCount() {
		// Matches the two indexes, KPROTOCOL_FEEDBACKLIST and KPROTOCOL_FEEDBACKSUBMIT.
		return 2;
	}

	@Override
	protected final ProtocolBase protocolAt(int i) {
		ProtocolBase protocol = null;
		switch (i) {
		case KPROTOCOL_FEEDBACKLIST:
			protocol = feedbackListProtocol;
			break;
		case KPROTOCOL_FEEDBACKSUBMIT:
			protocol = feedbackSubmitProtocol;
			break;
		}
		return protocol;
	}

	@Override
	public void requestRecommendNextPage() {
		// no operation
	}

	public int getSubmitState() {
		return submitState;
	}

	public ArrayList<FeedbackListData> getyFeedbackList() {
		return this.feedbackList;
	}

	@Override
	public void queryServerDataFailed(ProtocolBase protocol, int error) {
		// Listeners run before pageState becomes LOADEDFAILED, so during this callback they still
		// see the earlier state.
		notifyFailed(protocol, error);

		if (feedbackListProtocol.equals(protocol)) {
			// 意见反馈列表数据更新失败
			pageState = PageState.LOADEDFAILED;
		}

	}

	@Override
	public void queryServerDataSucceed(ProtocolBase protocol) {
		if (feedbackListProtocol.equals(protocol)) {
			currentPage++;

			FeedbackListProtocolData data = (FeedbackListProtocolData) protocol
					.queryResult();
			// The cast assumes getList returns an ArrayList; a null list leaves feedbackList empty
			// after the clear below.
			ArrayList<FeedbackListData> allData = (ArrayList<FeedbackListData>) data
					.getList();
			// Each response replaces the list rather than appending to it, even though currentPage
			// is advanced.
			feedbackList.clear();

			if (null != allData) {
				feedbackList.addAll(allData);
			}

			pageState = PageState.LOADEDSUCCESS;
		}

		if (feedbackSubmitProtocol.equals(protocol)) {
			CommentResultData resultData = (CommentResultData) protocol
					.queryResult();
			submitState = resultData.getSubmitState();
		}

		notifySucceed(protocol);
	}

	// =======================Send Request interface=======================

	/** 提交用户反馈信息 */
	public void setFeedbackInfoData(String content) {
		// The result arrives later through queryServerDataSucceed, which stores its state for
		// getSubmitState.
		feedbackSubmitProtocol.submitFeedback(content);
	}
}
