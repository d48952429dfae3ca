/*
 * Loads a paged list of games from a fixed URL template with atypeId=2 through one AppListProtocol
 * that reports to this model. Each success advances currentPage, records the total page count and
 * keeps apps not installed or newer than the installed copy. It strips all whitespace from their
 * admin description and appends them, then notifies listeners.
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
 * 描述：游戏model
 */
public class HotGameModel extends PagedQueryManager {
	public static final int KPROTOCOL_INDEX_GAME = 0;
	public static final int KPROTOCOL_COUNT = 1;

	private static HotGameModel instance;
	private ArrayList<AppGeneralData> gameList;

	private AppListProtocol gameProtocol;

	public HotGameModel() {
		gameProtocol = new AppListProtocol();
		gameList = new ArrayList<AppGeneralData>();

		// 注册监听者
		gameProtocol.enqueueListener(this);

		gameProtocol.setKeyword(String.format(
				"http://v5.appstore.example/?m=category&a=index&atypeId=2&page=%d", currentPage));
	}

	public static HotGameModel getInstance() {
		if (null == instance) {
			instance = new HotGameModel();
		}
		return instance;

	}

	/**
	 * Returns the live list; nothing in this class clears it, so pages accumulate.
	 */
	public final ArrayList<AppGeneralData> hotGameList() {
		return gameList;
	};

	@Override
	protected final int itemCount() {
		return KPROTOCOL_COUNT;
	}

	@Override
	protected final ProtocolBase protocolAt(int i) {
		ProtocolBase protocol = null;
		switch (i) {
		case KPROTOCOL_INDEX_GAME:
			protocol = gameProtocol;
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
		if (gameProtocol.equals(protocol)) {
			// Advanced first, so the next requestHotGameNextPage formats the page after the one
			// just received.
			currentPage++;
			HashMap<String, AppAttributes> localAppMsgs = LocalAppInfo
					.getInstance().localAppHashMap();
			AppListProtocolData appMsgs = (AppListProtocolData) protocol
					.queryResult();
			List<AppGeneralData> list;
			// A null result becomes an empty list: nothing is added, totalPages keeps its old
			// value, and listeners are still notified.
			if (null == appMsgs) {
				list = new ArrayList<AppGeneralData>();
			} else {
				list = appMsgs.getAppInfo();
				totalPages = appMsgs.getTotalPage();
			}
			if (null != list) {
				/* 筛选去重复的,已经安装的认为没用 */
				Iterator<AppGeneralData> iter = list.iterator();
				while (iter.hasNext()) {
					AppGeneralData appData = iter.next();
					// Keeps the app when its package is not installed or the installed
					// yVersionCode is lower: installed 4 against server 6 is kept, 6 against 6 is
					// dropped.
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
						// The pattern also matches empty runs, and replaceAll deletes every
						// whitespace character including line breaks, so "Top game  new" becomes
						// "Topgamenew"; the pattern is compiled again for each kept app.
						desc = matcher.replaceAll("");
						appData.setAdminDesc(desc);
						gameList.add(appData);
					}
				}
			}
		}
		// 通知游戏更新排行数据更新
		notifySucceed(protocol);
	}

	@Override
	public void requestRecommendNextPage() {
		requestHotGameNextPage();
	}

	/**
	 * 加载下一页
	 */
	public void requestHotGameNextPage() {
		gameProtocol.setKeyword(String.format(
				"http://v5.appstore.example/?m=category&a=index&atypeId=2&page=%d", currentPage));
		freshData(KPROTOCOL_INDEX_GAME);
	}
}
