/*
 * Feedback request payload: the feedback text plus phone info, turned into one JSON object by
 * fastjson through the two getters.
 */
package com.zaldafen.protocols.data;

import com.alibaba.fastjson.JSON;

public class FeedbackProtocolPostData {
	private String feedbackInfo;
	private PhoneInfoProtocolData phoneInfo;

	public String buildToString() {
		return JSON.toJSONString(this);
	}

	public String getFeedbackInfo() {
		return feedbackInfo;
	}

	public PhoneInfoProtocolData getPhoneInfo() {
		return phoneInfo;
	}

	public void setFeedbackInfo(String fi) {
		this.feedbackInfo = fi;
	}

	public void setPhoneInfo(PhoneInfoProtocolData pi) {
		this.phoneInfo = pi;
	}
}
