/*
 * Checks for a client update at a fixed address: the body is built from a new
 * ClientUpdateProtocolData, while the reply is parsed into the different
 * ClientUpdateProtocolDataNew type and handed back unchanged by queryResult.
 */
package com.zenrivo;

import com.alibaba.fastjson.JSON;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.ClientUpdateProtocolData;
import com.zaldafen.protocols.data.ClientUpdateProtocolDataNew;

public final class ClientUpdateProtocol extends
		ProtocolBase {

	@Override
	protected final String getQueryUrl() {
		return "http://v5.market.example/getPhoneApps/getClient";
	}

	@Override
	protected final byte[] getRequestBody() {
		ClientUpdateProtocolData clientUpdateProtocolData = new ClientUpdateProtocolData();
		String main = clientUpdateProtocolData.buildToString();
		new StringBuilder("main =").append(main).toString();
		return main.getBytes();
	}

	@Override
	public final Object queryResult() {
		// Returns the field set by requestSucceed; before any success it holds whatever value
		// result already had.
		return result;
	}

	@Override
	public final void requestFailed(int id, int errorCode) {
		super.requestFailed(id, errorCode);
		new StringBuilder("err = ").append(errorCode).toString();
	}

	@Override
	public final void requestSucceed(int id, byte[] httpresult) {
		result = JSON.parseObject(httpresult,
				ClientUpdateProtocolDataNew.class);
		super.requestSucceed(id, httpresult);
	}
}
