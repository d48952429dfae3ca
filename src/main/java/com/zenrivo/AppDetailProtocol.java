/*
 * Requests details for one app: the package name set beforehand serves as the query address, the
 * body is the shared phone-info string, and a successful reply is parsed from JSON into
 * AppDetailProtocolData.
 */
package com.zenrivo;

import com.alibaba.fastjson.JSON;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.AppDetailProtocolData;
import com.zaldafen.protocols.data.PhoneInfoProtocolData;

public final class AppDetailProtocol extends
		ProtocolBase {
	private String packageName = null;

	@Override
	protected final String getQueryUrl() {
		return packageName;
	}

	public final void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	@Override
	protected final byte[] getRequestBody() {
		String main = PhoneInfoProtocolData.instance().buildToString();
		return main.getBytes();
	}

	@Override
	public final void requestFailed(int id, int errorCode) {
		super.requestFailed(id, errorCode);
		new StringBuilder("err = ").append(errorCode).toString();
	}

	@Override
	public final void requestSucceed(int id, byte[] httpresult) {
		// result is assigned before the base handler runs, so code reached from that handler sees
		// the parsed object.
		result = JSON.parseObject(httpresult, AppDetailProtocolData.class);
		super.requestSucceed(id, httpresult);
	}
}
