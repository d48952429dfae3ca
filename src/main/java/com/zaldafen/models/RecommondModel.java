/*
 * Loads the recommended-app list page by page through one AppListProtocol and keeps the apps worth
 * offering in recommendItems. requestRecommendNextPage puts currentPage into the request URL and
 * starts the request. On success the callback advances currentPage, records totalPages and appends
 * each app that is not installed or is newer than the installed copy, with whitespace stripped
 * from its description. Failures are passed on through postFailed.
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
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RecommondModel extends PagedQueryManager {
	@Override
	protected final int itemCount() {
		return KPROTOCOL_COUNT;
	}

	@Override
	protected final ProtocolBase protocolAt(int index) {
		ProtocolBase protocol = null;
		// Index 0 is the only protocol slot; any other index yields null.
		switch (index) {
		case KPROTOCOL_INDEX_RECOMMOENDLIST:
			protocol = recommendRequest;
			break;
		default:

			break;
		}

		return protocol;
	}

	@Override
	public void queryServerDataFailed(ProtocolBase provider, int responseCode) {
		postFailed(indexOf(provider), responseCode);
	}

	@Override
	public void queryServerDataSucceed(ProtocolBase provider) {
		if (recommendRequest.equals(provider)) {
			// The page is advanced before the list is read, so the next request asks for the
			// following page even if this page added nothing; a failed request leaves currentPage
			// as is, so a retry asks for the same page again.
			currentPage++;
			final HashMap<String, LocalAppInfo.AppAttributes> localAppHashMap = LocalAppInfo.getInstance().localAppHashMap();
			AppListProtocolData appListProtocolData = (AppListProtocolData) provider.queryResult();
			List<AppGeneralData> recommendList = appListProtocolData.getAppInfo();

			totalPages = appListProtocolData.getTotalPage();

			// Without the installed-apps map nothing from this page is added, although the page
			// still counts as loaded.
			if (recommendList != null && localAppHashMap != null) {
				for (AppGeneralData elem : recommendList) {
					// Skip apps already installed at the same or a newer version
					boolean itemIsUpdate = true;
					if (localAppHashMap.containsKey(elem.getPkgName())) {
						if (localAppHashMap.get(elem.getPkgName()).yVersionCode >= elem.getVersionCode()) {
							itemIsUpdate = false;
						}
					}

					if (itemIsUpdate) {
						// The pattern removes every whitespace character, line breaks included, so
						// "Fast  app\n" becomes "Fastapp".
						Matcher m = Pattern.compile("\\s*|\r|\n").matcher(elem.getAdminDesc());
						elem.setAdminDesc(m.replaceAll(""));
						recommendItems.add(elem);
					}
				}
			}
		}

		// Listeners are notified for any provider, not only the recommend request.
		notifySucceed(provider);
	}

	public final ArrayList<AppGeneralData> recommendList() {
		return recommendItems;
	}

	@Override
	public void requestRecommendNextPage() {
		recommendRequest.setKeyword(String.format(Locale.US, "http://v5.eoews.com/?m=home&a=recommend&page=%d", currentPage));
		freshData(KPROTOCOL_INDEX_RECOMMOENDLIST);
	}

	public static RecommondModel getInstance() {
		if (instance == null) {
			instance = new RecommondModel();
		}
		return instance;
	}

	public RecommondModel() {
		// Field initializers have already run at this point, so recommendRequest exists when this
		// model registers for its callbacks.
		recommendRequest.enqueueListener(this);
		recommendRequest.setKeyword(String.format(Locale.US, "http://v5.eoews.com/?m=home&a=recommend&page=%d", currentPage));
	}

	private AppListProtocol recommendRequest = new AppListProtocol();
	private ArrayList<AppGeneralData> recommendItems = new ArrayList<AppGeneralData>();
	private static RecommondModel instance;

	public final static int KPROTOCOL_COUNT = 1;
	public final static int KPROTOCOL_INDEX_RECOMMOENDLIST = 0;
}
