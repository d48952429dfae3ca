/*
 * Fetches a paged app list from one fixed URL template through a single AppListProtocol that
 * reports back to this model. Each request puts currentPage into the URL. Each successful response
 * advances currentPage and records the total page count. It then appends only apps that are
 * missing locally or newer than the installed copy, and notifies listeners.
 */
package com.zaldafen.models;

import com.zenrivo.AppListProtocol;
import com.zenrivo.PagedQueryManager;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.data.LocalAppInfo.AppAttributes;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.AppListProtocolData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 描述：最快上升界面model
 */
public class FastestRisingModel extends PagedQueryManager {
	public static final int KPROTOCOL_INDEX_FASTESTRISING = 0;
	public static final int KPROTOCOL_COUNT = 1;

	private static FastestRisingModel instance;
	private ArrayList<AppGeneralData> fastestRisingApps = new ArrayList<AppGeneralData>();
	private AppListProtocol fastestRisingProtocol = new AppListProtocol();

	/**
	 * Sets the first page's URL at construction, so a refresh issued before any next-page call
	 * already has a keyword.
	 */
	public FastestRisingModel() {
		// 注册监听者
		fastestRisingProtocol.enqueueListener(this);

		fastestRisingProtocol.setKeyword(String.format(
				"http://v5.appstore.example/?m=category&a=position&page=%d", currentPage));
	}

	public static FastestRisingModel getInstance() {
		if (null == instance) {
			instance = new FastestRisingModel();
		}
		return instance;

	}

	/**
	 * Returns the live list itself, and nothing in this class clears it, so every page adds to it.
	 */
	public final ArrayList<AppGeneralData> FastestRisingList() {
		return fastestRisingApps;
	};

	@Override
	protected final int itemCount() {
		return KPROTOCOL_COUNT;
	}

	@Override
	protected final ProtocolBase protocolAt(int i) {
		ProtocolBase protocol = null;
		switch (i) {
		case KPROTOCOL_INDEX_FASTESTRISING:
			protocol = fastestRisingProtocol;
			break;
		}
		return protocol;
	}

	/**
	 * 数据更新失败
	 */
	@Override
	public void queryServerDataFailed(ProtocolBase protocol, int error) {
		postFailed(indexOf(protocol), error);
	}

	/**
	 * 数据更新成功
	 */
	@Override
	public void queryServerDataSucceed(ProtocolBase protocol) {

		// 处理数据
		if (fastestRisingProtocol.equals(protocol)) {
			// Advanced before filtering, so the next requestFastestRisingNextPage asks for the
			// following page: after page 1 succeeds, the URL ends in page=2.
			currentPage++;
			HashMap<String, AppAttributes> localAppMsgs = LocalAppInfo
					.getInstance().localAppHashMap();
			AppListProtocolData appMsgs = (AppListProtocolData) protocol
					.queryResult();
			List<AppGeneralData> list = appMsgs.getAppInfo();
			totalPages = appMsgs.getTotalPage();
			if (null != list) {
				/* 筛选去重复的,已经安装的认为没用 */
				Iterator<AppGeneralData> iter = list.iterator();
				while (iter.hasNext()) {
					AppGeneralData appData = iter.next();
					// Keeps an app when its package is not installed or the installed yVersionCode
					// is below the server's: installed 3 against server 5 is kept, 5 against 5 is
					// dropped.
					if (!localAppMsgs.containsKey(appData.getPkgName()) // 本地有
							|| localAppMsgs.get(appData.getPkgName()).yVersionCode < appData
									.getVersionCode() // 本地
																	// 服务器
																	// 版本低
							) {
						fastestRisingApps.add(appData);
					}
				}
			}
		}
		// 通知数据更新
		notifySucceed(protocol);
	}

	@Override
	public void requestRecommendNextPage() {
		requestFastestRisingNextPage();
	}

	/**
	 * 加载下一页
	 */
	public void requestFastestRisingNextPage() {
		fastestRisingProtocol.setKeyword(String.format(
				"http://v5.appstore.example/?m=category&a=position&page=%d", currentPage));
		freshData(KPROTOCOL_INDEX_FASTESTRISING);
	}
}
