/*
 * Posts user feedback text to a fixed address. submitFeedback must run before the request: it
 * wraps the shared phone info and the text in a FeedbackProtocolPostData and stores its JSON,
 * which getRequestBody returns as bytes.
 */
package com.zenrivo;

import com.alibaba.fastjson.JSON;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.CommentResultData;
import com.zaldafen.protocols.data.FeedbackProtocolPostData;
import com.zaldafen.protocols.data.PhoneInfoProtocolData;

public final class FeedbackSubmitProtocol extends
		ProtocolBase {

	private String feedbackJson;

	@Override
	protected final String getQueryUrl() {
		return "http://v5.market.example/?m=clientTalk&a=feedback";
	}

	public final void submitFeedback(String feedbackInfo) {
		FeedbackProtocolPostData feedbackProtocolPostData = new FeedbackProtocolPostData();
		feedbackProtocolPostData.setPhoneInfo(PhoneInfoProtocolData.instance());
		feedbackProtocolPostData.setFeedbackInfo(feedbackInfo);
		feedbackJson = feedbackProtocolPostData.buildToString();
	}

	@Override
	protected final byte[] getRequestBody() {
		// Null until submitFeedback has run; the stored string is reused for every later request
		// until it is replaced.
		return feedbackJson == null ? null : feedbackJson.getBytes();
	}

	@Override
	public final void requestFailed(int id, int errorCode) {
		super.requestFailed(id, errorCode);
		new StringBuilder("err = ").append(errorCode).toString();
	}

	@Override
	public final void requestSucceed(int id, byte[] httpresult) {
		// The reply is parsed into the same CommentResultData type used for comment submission.
		result = JSON.parseObject(httpresult, CommentResultData.class);
		super.requestSucceed(id, httpresult);
	}
}
