/*
 * Fetches comments for one app: the app id set beforehand is used unchanged as the query address,
 * and a successful JSON reply is parsed into CommentLIstProtocolData.
 */
package com.zenrivo;

import com.alibaba.fastjson.JSON;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.CommentLIstProtocolData;

public final class CommentListProtocol extends
		ProtocolBase {
	private String appId = null;

	@Override
	protected final String getQueryUrl() {
		// Null until setAppId is called.
		return appId;
	}

	public final void setAppId(String appId) {
		this.appId = appId;
	}

	@Override
	public final void requestFailed(int id, int errorCode) {
		super.requestFailed(id, errorCode);
		new StringBuilder("err = ").append(errorCode).toString();
	}

	@Override
	public final void requestSucceed(int id, byte[] httpresult) {
		result = JSON.parseObject(httpresult, CommentLIstProtocolData.class);
		super.requestSucceed(id, httpresult);
	}
}
