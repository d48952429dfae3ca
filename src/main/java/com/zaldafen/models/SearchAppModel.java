/*
 * Runs a paged app search for the keyword in the static yKeyWords and collects the results in
 * searchAppList. startNewAppDetail resets to page 1 and clears the list. requestSearchAppNextPage
 * then builds the URL-encoded search URL for currentPage and starts the single AppListProtocol.
 * Each successful reply appends its apps, advances currentPage and stores totalPages, and the
 * static pageState records whether the last reply succeeded or failed. restoreSearchAppModelState
 * puts back a saved list and page position without fetching.
 */
package com.zaldafen.models;

import com.calnera.netmarket.bean.PageState;
import com.zenrivo.AppListProtocol;
import com.zenrivo.PagedQueryManager;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.AppListProtocolData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchAppModel extends PagedQueryManager {
	final public static int KPROTOCOL_COUNT = 1;
	public final static int KPROTOCOL_INDEX_SEARCHAPP = 0;

	/**
	 * These are static, so the state and the keyword are shared by every instance, not only the
	 * one from getInstance.
	 */
	public static PageState pageState = PageState.NONESTATE;
	public static String yKeyWords = null;

	private AppListProtocol searchRequest = new AppListProtocol();
	private ArrayList<AppGeneralData> searchAppList = new ArrayList<AppGeneralData>();

	private static SearchAppModel instance;

	public SearchAppModel() {
		searchRequest.enqueueListener(this);
	}

	public static SearchAppModel getInstance() {
		if (instance == null) {
			instance = new SearchAppModel();
		}
		return instance;
	}

	public final ArrayList<AppGeneralData> SearchAppList() {
		return searchAppList;
	}

	@Override
	protected final int itemCount() {
		return KPROTOCOL_COUNT;
	}

	@Override
	protected final ProtocolBase protocolAt(int index) {
		ProtocolBase protocol = null;
		switch (index) {
		case KPROTOCOL_INDEX_SEARCHAPP:
			protocol = searchRequest;
			break;
		default:
			break;
		}

		return protocol;
	}

	/**
	 * Returns currentPage, which after each success already points at the next page to request.
	 */
	public int getCommentListNextPage() {
		return currentPage;
	}

	public int getCommentListTotalPage() {
		return totalPages;
	}

	@Override
	public void queryServerDataFailed(ProtocolBase provider, int responseCode) {
		postFailed(indexOf(provider), responseCode);
		pageState = PageState.LOADEDFAILED;
	}

	@Override
	public void queryServerDataSucceed(ProtocolBase provider) {
		// Only replies from searchRequest change the list or pageState; notifySucceed still runs
		// for any provider.
		if (searchRequest.equals(provider)) {
			currentPage++;
			AppListProtocolData appListProtocolData = (AppListProtocolData) provider.queryResult();
			List<AppGeneralData> searchList = appListProtocolData.getAppInfo();
			totalPages = appListProtocolData.getTotalPage();

			if (searchList != null) {
				for (AppGeneralData elem : searchList) {
					searchAppList.add(elem);
				}

			}

			pageState = PageState.LOADEDSUCCESS;
		}

		notifySucceed(provider);
	}

	@Override
	public void requestRecommendNextPage() {
		requestSearchAppNextPage();

	}

	public void requestSearchAppNextPage() {
		try {
			// URLEncoder puts the keyword into form encoding, so "hello world" becomes
			// "hello+world" and spaces or symbols stay inside the keyword parameter.
			searchRequest.setKeyword(String.format(Locale.US,
					"http://v5.eoews.com/?m=search&a=apps&keyword=%s&page=%d",
					URLEncoder.encode(yKeyWords, "UTF-8"), currentPage));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		freshData(KPROTOCOL_INDEX_SEARCHAPP);
	}

	public void restoreSearchAppModelState(ArrayList<AppGeneralData> data,
			int nextPage, int totalPage) {
		// These null checks rebuild any missing member before the saved data is copied in. A null
		// keyword becomes empty so the URL can still be built.
		if (searchAppList == null) {
			searchAppList = new ArrayList<AppGeneralData>();
		}

		if (yKeyWords == null) {
			yKeyWords = "";
		}

		if (searchRequest == null) {
			searchRequest = new AppListProtocol();
			searchRequest.enqueueListener(this);
		}

		// The saved list replaces the current contents rather than being appended, and nextPage
		// becomes the page the next request asks for.
		searchAppList.clear();
		searchAppList.addAll(data);
		currentPage = nextPage;
		totalPages = totalPage;
		try {
			// No request is started here; the next requestSearchAppNextPage continues from
			// nextPage. If building the URL throws, the previous URL stays in place.
			searchRequest.setKeyword(String
					.format(Locale.US, "http://v5.eoews.com/?m=search&a=apps&keyword=%s&page=%d",
							URLEncoder.encode(yKeyWords, "UTF-8"), currentPage));
		} catch (Exception e) {

		}
	}

	/**
	 * Call this after yKeyWords is set. It only prepares page 1 and an empty list and does not
	 * start a request.
	 */
	public void startNewAppDetail() {
		currentPage = 1;
		searchAppList.clear();
		try {
			searchRequest.setKeyword(String.format(Locale.US,
					"http://v5.eoews.com/?m=search&a=apps&keyword=%s&page=%d",
					URLEncoder.encode(yKeyWords, "UTF-8"), currentPage));

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}

}
