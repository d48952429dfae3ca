/*
 * Looks up an app by barcode: the barcode set beforehand serves as the query address, the body is
 * the shared phone-info string, and a successful reply is parsed from JSON into
 * AppBarcodeProtocolData.
 */
package com.zenrivo;

import com.alibaba.fastjson.JSON;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.AppBarcodeProtocolData;
import com.zaldafen.protocols.data.PhoneInfoProtocolData;

public final class AppBarcodeProtocol extends
		ProtocolBase {
	private String barcode = null;

	@Override
	protected final String getQueryUrl() {
		// Null until setBarcode runs; the raw barcode is used unchanged as the address.
		return barcode;
	}

	public final void setBarcode(String barcode) {
		this.barcode = barcode;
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
		result = JSON.parseObject(httpresult, AppBarcodeProtocolData.class);
		super.requestSucceed(id, httpresult);
	}
}
