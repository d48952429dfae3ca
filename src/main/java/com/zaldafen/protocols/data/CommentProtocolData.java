/*
 * Comment request payload that pairs a CommentInfoData with phone info. buildToString produces
 * fastjson output, which leaves out parts that are still null by default.
 */
package com.zaldafen.protocols.data;

import com.alibaba.fastjson.JSON;

public class CommentProtocolData {
	private CommentInfoData commentInfo;
	private PhoneInfoProtocolData phoneInfo;

	public final String buildToString() {
		return JSON.toJSONString(this);
	}

	public CommentInfoData getCommentInfo() {
		return this.commentInfo;
	}

	public PhoneInfoProtocolData getPhoneInfo() {
		return this.phoneInfo;
	}

	public void setCommentInfo(CommentInfoData ci) {
		this.commentInfo = ci;
	}

	public void setPhoneInfo(PhoneInfoProtocolData pi) {
		this.phoneInfo = pi;
	}

}
