/*
 * Loads paged apps for one selected label whose list URL comes from the LabelArribute set through
 * setItemData. startNewLabels turns that URL into a page template, resets to page 1, clears the
 * list and fetches. Each success advances currentPage, records the total page count and appends
 * apps missing locally or newer than the installed copy.
 */
package com.zaldafen.models;

import com.zenrivo.AppListProtocol;
import com.zenrivo.PagedQueryManager;
import com.zaldafen.data.LabelArribute;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.data.LocalAppInfo.AppAttributes;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.AppListProtocolData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 描述：标签详情model
 */
public class LabelsDetailModel extends PagedQueryManager {
	public static final int KPROTOCOL_INDEX_LABELS = 0;
	public static final int KPROTOCOL_COUNT = 1;

	private static LabelsDetailModel instance;
	private ArrayList<AppGeneralData> labelsList;

	/**
	 * Replaced by setItemData; startNewLabels reads its URL, so a label must be set first.
	 */
	private LabelArribute labelArribute = new LabelArribute();
	private AppListProtocol labelsProtocol = new AppListProtocol();
	/**
	 * Null until startNewLabels runs, so calling requestLabelsNextPage earlier passes null to
	 * String.format and throws NullPointerException.
	 */
	private String labelsUrlTemplate;

	public LabelsDetailModel() {
		// 注册监听者
		labelsProtocol.enqueueListener(this);

		labelsList = new ArrayList<AppGeneralData>();
	}

	public static LabelsDetailModel getInstance() {
		if (null == instance) {
			instance = new LabelsDetailModel();
		}
		return instance;
	}

	public final ArrayList<AppGeneralData> LabelsList() {
		return labelsList;
	}

	@Override
	protected final int itemCount() {
		return KPROTOCOL_COUNT;
	}

	@Override
	protected final ProtocolBase protocolAt(int i) {
		ProtocolBase protocol = null;
		switch (i) {
		case KPROTOCOL_INDEX_LABELS:
			protocol = labelsProtocol;
			break;
		}
		return protocol;
	}

	public LabelArribute getItemData() {
		return this.labelArribute;
	}

	public void setItemData(LabelArribute item) {
		this.labelArribute = item;
	};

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
		if (labelsProtocol.equals(protocol)) {
			// Advanced first, so requestLabelsNextPage fetches the page after the one received.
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
					// Keeps the app when its package is not installed or the installed
					// yVersionCode is lower: 1 against server 2 is kept, 2 against 2 is dropped.
					if (!localAppMsgs.containsKey(appData.getPkgName()) // 本地有
							|| localAppMsgs.get(appData.getPkgName()).yVersionCode < appData
									.getVersionCode() // 本地
																	// 服务器
																	// 版本低
							) {
						labelsList.add(appData);
					}
				}
			}
		}

		// 通知更新数据更新
		notifySucceed(protocol);
	}

	@Override
	public void requestRecommendNextPage() {
		requestLabelsNextPage();
	}

	/**
	 * 加载下一页
	 */
	public void requestLabelsNextPage() {
		// Locale.US keeps the page number in ASCII digits whatever the device locale.
		labelsProtocol.setKeyword(String.format(Locale.US, labelsUrlTemplate, currentPage));
		freshData(KPROTOCOL_INDEX_LABELS);
	}

	/**
	 * Drops the URL's last character and appends %d: "...page=1" becomes "...page=%d". This
	 * assumes the page number is one trailing character.
	 */
	public void startNewLabels() {
		// Percent signs already in the URL are doubled after the trim so String.format keeps them
		// literal: "...q=a%20b&page=1" becomes "...q=a%%20b&page=%d", which formats back to
		// "...q=a%20b&page=1" for page 1.
		labelsUrlTemplate = labelArribute.getLabelData().getUrl()
				.substring(0, labelArribute.getLabelData().getUrl().length() - 1)
				.replace("%", "%%");
		labelsUrlTemplate = labelsUrlTemplate + "%d";
		// Each new label starts over at page 1 with an empty list.
		currentPage = 1;
		labelsProtocol.setKeyword(String.format(Locale.US, labelsUrlTemplate, currentPage));
		labelsList.clear();
		freshData(KPROTOCOL_INDEX_LABELS);
	}
}
