/*
 * Posts a user comment to a fixed address. submitComment must run first: it wraps the shared phone
 * info and the comment in one CommentProtocolData and serializes it, getRequestBody sends that
 * string, and the JSON reply is parsed into CommentResultData.
 */
package com.zenrivo;

import com.alibaba.fastjson.JSON;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.CommentInfoData;
import com.zaldafen.protocols.data.CommentProtocolData;
import com.zaldafen.protocols.data.CommentResultData;
import com.zaldafen.protocols.data.PhoneInfoProtocolData;

public final class CommentSubmitProtocol extends
		ProtocolBase {

	private String commentJson;

	@Override
	protected final String getQueryUrl() {
		return "http://v5.market.example/?m=show&a=commentSubmit";
	}

	public final void submitComment(CommentInfoData commentInfoData) {
		CommentProtocolData commentProtocolData = new CommentProtocolData();
		commentProtocolData.setPhoneInfo(PhoneInfoProtocolData.instance());
		commentProtocolData.setCommentInfo(commentInfoData);
		// The JSON is captured here, so later changes to commentInfoData are not sent unless
		// submitComment is called again.
		commentJson = commentProtocolData.buildToString();
	}

	@Override
	protected final byte[] getRequestBody() {
		return commentJson == null ? null : commentJson.getBytes();
	}

	@Override
	public final void requestFailed(int id, int errorCode) {
		super.requestFailed(id, errorCode);
		new StringBuilder("err = ").append(errorCode).toString();
	}

	@Override
	public final void requestSucceed(int id, byte[] httpresult) {
		result = JSON.parseObject(httpresult, CommentResultData.class);
		super.requestSucceed(id, httpresult);
	}
}
