/*
 * Searches apps by keyword: the keyword set beforehand is used unchanged as the query address, the
 * body is the shared phone-info string, and a reply is parsed from JSON into AppListProtocolData.
 */
package com.zenrivo;

import com.alibaba.fastjson.JSON;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.AppListProtocolData;
import com.zaldafen.protocols.data.PhoneInfoProtocolData;

public final class AppListProtocol extends ProtocolBase {
	private String keyword = null;

	@Override
	protected final String getQueryUrl() {
		// Null until setKeyword is called.
		return keyword;
	}

	public final void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	protected final byte[] getRequestBody() {
		// String.getBytes encodes with the platform default charset.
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
		result = JSON.parseObject(httpresult, AppListProtocolData.class);
		super.requestSucceed(id, httpresult);
	}
}
