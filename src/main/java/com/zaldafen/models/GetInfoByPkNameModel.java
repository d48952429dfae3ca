/*
 * Looks up app details for a given key with one protocol and holds the returned app list for
 * callers. startNewAppBarcodeModel prepares and fires the request, and the success callback
 * replaces appList with the server's list and notifies listeners. There is no paging, so the
 * next-page hook does nothing.
 */
package com.zaldafen.models;

import android.text.TextUtils;

import com.zenrivo.AppInfoByPkgNameProtocol;
import com.zenrivo.PagedQueryManager;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.AppBarcodeProtocolData;
import com.zaldafen.protocols.data.AppGeneralData;

import java.util.ArrayList;

/**
 * 描述：根据包名查询应用信息的model
 */

public class GetInfoByPkNameModel extends PagedQueryManager {

	private static GetInfoByPkNameModel instance;
	private ArrayList<AppGeneralData> appList;

	private AppInfoByPkgNameProtocol appBarcodeProtocol;
	public static final int KPROTOCOL_INDEX_GETINFOBYPKNAME = 0;
	public static final int KPROTOCOL_COUNT = 1;

	public static GetInfoByPkNameModel getInstance() {
		if (instance == null) {
			instance = new GetInfoByPkNameModel();
		}
		return instance;
	}

	public GetInfoByPkNameModel() {
		super();
		appBarcodeProtocol = new AppInfoByPkgNameProtocol();
		appBarcodeProtocol.enqueueListener(this);
	}

	@Override
	protected final int itemCount() {
		return KPROTOCOL_COUNT;
	}

	@Override
	protected final ProtocolBase protocolAt(int i) {
		ProtocolBase protocol = null;
		switch (i) {
		case KPROTOCOL_INDEX_GETINFOBYPKNAME:
			protocol = appBarcodeProtocol;
			break;
		}

		return protocol;
	}

	/**
	 * May return null: before any result, after an empty key, or when the response carries no
	 * list.
	 */
	public final ArrayList<AppGeneralData> getAppGeneralDataList() {
		return appList;
	}

	public void startNewAppBarcodeModel(String barcode) {
		// Cleared before the empty check, so a blank key still discards the previous result while
		// no request is sent.
		appList = null;

		if (TextUtils.isEmpty(barcode)) {
			return;
		}

		appBarcodeProtocol.prepareRequest(barcode);
		freshData(KPROTOCOL_INDEX_GETINFOBYPKNAME);
	}

	@Override
	public void requestRecommendNextPage() {

	}

	@Override
	public void queryServerDataFailed(ProtocolBase protocol, int error) {
		postFailed(indexOf(protocol), error);
	}

	@Override
	public void queryServerDataSucceed(ProtocolBase protocol) {
		if (appBarcodeProtocol.equals(protocol)) {
			AppBarcodeProtocolData barcodeData = (AppBarcodeProtocolData) protocol
					.queryResult();
			// The cast assumes getAppInfo returns an ArrayList; the earlier result is replaced,
			// not merged.
			appList = (ArrayList<AppGeneralData>) barcodeData.getAppInfo();
		}

		notifySucceed(protocol);
	}

}
