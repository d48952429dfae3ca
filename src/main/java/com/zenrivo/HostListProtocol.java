/*
 * Fetches host parameters from a fixed address and publishes the parsed HostListProtocolData both
 * as this request's result and in the static HostListProtocolData.yHostListProtocolData field,
 * where other code can read it.
 */
package com.zenrivo;

import com.alibaba.fastjson.JSON;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.HostListProtocolData;

public final class HostListProtocol extends
		ProtocolBase {

	@Override
	protected final String getQueryUrl() {
		return "http://v5.market.example/?m=index&a=getparam";
	}

	@Override
	public final void requestFailed(int id, int errorCode) {
		if (requestId == id) {
			super.requestFailed(id, errorCode);
			new StringBuilder("err = ").append(errorCode).toString();
		}
	}

	@Override
	public final void requestSucceed(int id, byte[] httpresult) {
		// Replies for any id other than requestId are dropped without touching result or the
		// static field.
		if (requestId == id) {
			HostListProtocolData data = JSON.parseObject(httpresult,
					HostListProtocolData.class);
			HostListProtocolData.yHostListProtocolData = data;
			result = data;
			new StringBuilder().append(data.toString()).toString();
			super.requestSucceed(id, httpresult);
		}
	}
}
