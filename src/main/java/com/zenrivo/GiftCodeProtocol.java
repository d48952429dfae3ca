/*
 * Requests a gift code: the value set by setGiftCode is used unchanged as the query address, the
 * shared phone-info string is the body, and the JSON reply is parsed into GetGiftCodeProtocolData.
 */
package com.zenrivo;

import com.alibaba.fastjson.JSON;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.GetGiftCodeProtocolData;
import com.zaldafen.protocols.data.PhoneInfoProtocolData;

public final class GiftCodeProtocol extends
		ProtocolBase {
	private String giftCode = null;

	@Override
	protected final String getQueryUrl() {
		return giftCode;
	}

	public final void setGiftCode(String giftCode) {
		this.giftCode = giftCode;
	}

	@Override
	protected final byte[] getRequestBody() {
		PhoneInfoProtocolData phoneInfoProtocolData = PhoneInfoProtocolData
				.instance();
		String main = phoneInfoProtocolData.buildToString();
		return main.getBytes();
	}

	@Override
	public final void requestFailed(int id, int errorCode) {
		super.requestFailed(id, errorCode);
	}

	@Override
	public final void requestSucceed(int id, byte[] httpresult) {
		// result is set before the base handler runs, so code reached from that handler sees the
		// parsed object.
		result = JSON.parseObject(httpresult, GetGiftCodeProtocolData.class);
		super.requestSucceed(id, httpresult);
	}
}
