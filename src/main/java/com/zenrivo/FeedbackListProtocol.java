/*
 * Fetches the feedback list from a fixed address. Each request body is built fresh from a
 * FeedbackProtocolPostData carrying the shared phone info, and the JSON reply is parsed into
 * FeedbackListProtocolData.
 */
package com.zenrivo;

import com.alibaba.fastjson.JSON;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.FeedbackListProtocolData;
import com.zaldafen.protocols.data.FeedbackProtocolPostData;
import com.zaldafen.protocols.data.PhoneInfoProtocolData;

public final class FeedbackListProtocol extends
		ProtocolBase {

	@Override
	protected final String getQueryUrl() {
		return "http://v5.market.example/?m=clientTalk&a=feedbackList";
	}

	@Override
	protected final byte[] getRequestBody() {
		FeedbackProtocolPostData feedbackProtocolPostData = new FeedbackProtocolPostData();
		// No feedback text is set here, unlike FeedbackSubmitProtocol, so the body carries only
		// phone info.
		feedbackProtocolPostData.setPhoneInfo(PhoneInfoProtocolData.instance());
		String main = feedbackProtocolPostData.buildToString();
		return main.getBytes();
	}

	@Override
	public final void requestFailed(int id, int errorCode) {
		super.requestFailed(id, errorCode);
		new StringBuilder("err = ").append(errorCode).toString();
	}

	@Override
	public final void requestSucceed(int id, byte[] httpresult) {
		result = JSON.parseObject(httpresult, FeedbackListProtocolData.class);
		super.requestSucceed(id, httpresult);
	}
}
