/*
 * Fetches the full category list from a fixed address, sending the shared phone-info string as the
 * body and parsing the JSON reply into CategoryProtocolData.
 */
package com.zenrivo;

import com.alibaba.fastjson.JSON;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.CategoryProtocolData;
import com.zaldafen.protocols.data.PhoneInfoProtocolData;

public final class CategoryProtocol extends
		ProtocolBase {

	@Override
	protected final String getQueryUrl() {
		return "http://v5.market.example/?m=category&a=getallcategories";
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
		// result is set before the base handler runs, so code reached from that handler sees the
		// parsed object.
		result = JSON.parseObject(httpresult, CategoryProtocolData.class);
		super.requestSucceed(id, httpresult);
	}
}
