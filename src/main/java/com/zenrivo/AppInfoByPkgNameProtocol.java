/*
 * Sends one package name to an app-store query endpoint and parses the JSON reply. prepareRequest
 * builds the POST body from the shared phone info and a single item holding the package name.
 * getRequestBody hands the bytes of that body to ProtocolBase. requestSucceed parses the reply
 * into an AppBarcodeProtocolData, stores it in result, and then passes control to the superclass.
 */
package com.zenrivo;

import com.alibaba.fastjson.JSON;
import com.calnera.netmarket.bean.GetInfoByPkNamePostItem;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.AppBarcodeProtocolData;
import com.zaldafen.protocols.data.GetInfoByPkNameProtocolPostData;
import com.zaldafen.protocols.data.PhoneInfoProtocolData;

import java.util.ArrayList;

public final class AppInfoByPkgNameProtocol extends ProtocolBase {

	/**
	 * Only prepareRequest sets this field, so prepareRequest must run before the base class asks
	 * for the body.
	 */
	private String requestBody;

	@Override
	protected final byte[] getRequestBody() {
		// String.getBytes with no argument encodes with the platform default charset.
		return requestBody.getBytes();
	}

	@Override
	protected final String getQueryUrl() {
		return "http://v5.appstore.example/?m=getPhoneApps&a=getInfoByPkgName";
	}

	@Override
	public final void requestFailed(int requestId, int errorCode) {
		super.requestFailed(requestId, errorCode);
		new StringBuilder("err = ").append(errorCode);
	}

	@Override
	public final void requestSucceed(int requestId, byte[] responseString) {
		// result is assigned before super.requestSucceed runs, so anything that call reaches
		// already sees the parsed reply.
		result = JSON.parseObject(responseString, AppBarcodeProtocolData.class);

		super.requestSucceed(requestId, responseString);
	}

	public final void prepareRequest(String packageName) {

		GetInfoByPkNameProtocolPostData data = new GetInfoByPkNameProtocolPostData();
		data.setPhoneInfo(PhoneInfoProtocolData.instance());
		ArrayList<GetInfoByPkNamePostItem> appInfoItems = new ArrayList<GetInfoByPkNamePostItem>();
		appInfoItems.clear();
		GetInfoByPkNamePostItem item = new GetInfoByPkNamePostItem();
		item.setPkgName(packageName);
		appInfoItems.add(item);
		data.setAppInfo(appInfoItems);
		requestBody = data.buildToString();
	}
}
