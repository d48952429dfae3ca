/*
 * Loads a paged list of software from a fixed URL template with atypeId=1 through one
 * AppListProtocol that reports to this model. Each successful page advances currentPage, records
 * the total page count and keeps apps missing locally or newer than the installed version. It
 * removes whitespace from their admin description and appends them before listeners are told.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：软件model
 */
public class HotSoftModel extends PagedQueryManager {
	public static final int KPROTOCOL_INDEX_SOFT = 0;
	public static final int KPROTOCOL_COUNT = 1;

	private static HotSoftModel instance;
	private ArrayList<AppGeneralData> softList;

	private AppListProtocol softProtocol;

	public HotSoftModel() {
		softProtocol = new AppListProtocol();
		softList = new ArrayList<AppGeneralData>();

		// 注册监听者
		softProtocol.enqueueListener(this);

		softProtocol.setKeyword(String.format(
				"http://v5.appstore.example/?m=category&a=index&atypeId=1&page=%d", currentPage));
	}

	public static HotSoftModel getInstance() {
		if (null == instance) {
			instance = new HotSoftModel();
		}
		return instance;

	}

	/**
	 * Returns the live list; pages accumulate, since nothing in this class clears it.
	 */
	public final ArrayList<AppGeneralData> hotSoftList() {
		return softList;
	};

	@Override
	protected final int itemCount() {
		return KPROTOCOL_COUNT;
	}

	@Override
	protected final ProtocolBase protocolAt(int i) {
		ProtocolBase protocol = null;
		switch (i) {
		case KPROTOCOL_INDEX_SOFT:
			protocol = softProtocol;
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
		if (softProtocol.equals(protocol)) {
			// Advanced first, so requestHotSoftNextPage then asks for the page after the one just
			// received.
			currentPage++;
			HashMap<String, AppAttributes> localAppMsgs = LocalAppInfo
					.getInstance().localAppHashMap();
			AppListProtocolData appMsgs = (AppListProtocolData) protocol
					.queryResult();
			// Requires queryResult to be non-null here, since its fields are read directly.
			List<AppGeneralData> list = appMsgs.getAppInfo();
			totalPages = appMsgs.getTotalPage();
			if (null != list) {
				/* 筛选去重复的,已经安装的认为没用 */
				Iterator<AppGeneralData> iter = list.iterator();
				while (iter.hasNext()) {
					AppGeneralData appData = iter.next();
					// An app passes when its package is not installed or the installed
					// yVersionCode is lower: 2 against server 3 passes, 3 against 3 does not.
					if (!localAppMsgs.containsKey(appData.getPkgName()) // 本地有
							|| localAppMsgs.get(appData.getPkgName()).yVersionCode < appData
									.getVersionCode() // 本地
																	// 服务器
																	// 版本低
							) {
						String desc = appData.getAdminDesc();
						// 筛选去除空格和回车
						Pattern pattern = Pattern.compile("\\s*|\r|\n");
						Matcher matcher = pattern.matcher(desc);
						// With this pattern, replaceAll deletes every whitespace character,
						// turning "Photo editor free" into "Photoeditorfree".
						desc = matcher.replaceAll("");
						appData.setAdminDesc(desc);
						softList.add(appData);
					}
				}
			}
		}
		// 通知发现页数据更新
		notifySucceed(protocol);
	}

	@Override
	public void requestRecommendNextPage() {
		requestHotSoftNextPage();
	}

	/**
	 * 加载下一页软件
	 */
	public void requestHotSoftNextPage() {

		// Uses currentPage as already advanced by the last success, then refetches through the
		// base class.
		softProtocol.setKeyword(String.format(
				"http://v5.appstore.example/?m=category&a=index&atypeId=1&page=%d", currentPage));
		freshData(KPROTOCOL_INDEX_SOFT);
	}
}
