/*
 * Loads a category's apps page by page into one growing list, leaving out apps already installed
 * at the same or a newer version. startNewCategoryDetail derives a page URL template from the
 * first page's URL, clears the list and requests page 1. Each next-page request fills the template
 * with currentPage, and each success advances currentPage and appends the filtered apps. The
 * next-page methods depend on urlFormat, which is null until startNewCategoryDetail has run.
 */
package com.zaldafen.models;

import com.zenrivo.AppListProtocol;
import com.zenrivo.PagedQueryManager;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.AppListProtocolData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CategoryDetailModel extends PagedQueryManager {

    public static final int KPROTOCOL_INDEX_CATEGORYDETAIL = 0, KPROTOCOL_COUNT = 1;

    private static CategoryDetailModel instance;
    private AppListProtocol categoryProtocol;
    private ArrayList<AppGeneralData> categoryDetailList;
    private String urlFormat;

    public static CategoryDetailModel getInstance() {
        if (instance == null) {
            instance = new CategoryDetailModel();
        }

        return instance;
    }

    public CategoryDetailModel() {
        categoryProtocol = new AppListProtocol();
        categoryProtocol.enqueueListener(this);

        categoryDetailList = new ArrayList<AppGeneralData>();
    }

    @Override
    protected final int itemCount() {
        return KPROTOCOL_COUNT;
    }

    @Override
    protected final ProtocolBase protocolAt(final int index) {
        ProtocolBase protocolBase = null;

        switch (index) {
            case KPROTOCOL_INDEX_CATEGORYDETAIL:
                protocolBase = categoryProtocol;
                break;
        }

        return protocolBase;
    }

    public final ArrayList<AppGeneralData> CategoryDetailList() {
        return categoryDetailList;
    }

    public void startNewCategoryDetail(String firstUrl) {
        // 去掉末尾的页码，换成格式占位符
        urlFormat = firstUrl.substring(0, firstUrl.length() - 1).replace("%", "%%") + "%d";
        currentPage = 1; // 规定从第一页开始
        // Locale.US keeps the page number in ASCII digits whatever the device locale.
        String newUrl = String.format(Locale.US, urlFormat, currentPage);
        categoryProtocol.setKeyword(newUrl);

        categoryDetailList.clear();
        freshData(KPROTOCOL_INDEX_CATEGORYDETAIL);
    }

    @Override
    public void requestRecommendNextPage() {
        String newUrl = String.format(Locale.US, urlFormat, currentPage);
        categoryProtocol.setKeyword(newUrl);
        freshData(KPROTOCOL_INDEX_CATEGORYDETAIL);
    }

    /**
     * Does the same steps as requestRecommendNextPage.
     */
    public void requestCategoryDetailNextPage() {
        String newUrl = String.format(Locale.US, urlFormat, currentPage);
        categoryProtocol.setKeyword(newUrl);
        freshData(KPROTOCOL_INDEX_CATEGORYDETAIL);
    }

    @Override
    public void queryServerDataFailed(final ProtocolBase protocol,
                                      final int statusCode) {
        int index = indexOf(protocol);

        postFailed(index, statusCode);
    }

    @Override
    public void queryServerDataSucceed(final ProtocolBase protocol) {
        if (categoryProtocol.equals(protocol)) {
            // Incremented even when the reply has no data, so the next request still moves on a
            // page.
            currentPage++;

            HashMap<String, LocalAppInfo.AppAttributes> localAppList = LocalAppInfo.getInstance()
                    .localAppHashMap();

            AppListProtocolData data = (AppListProtocolData) protocol.queryResult();
            if (data != null) {
                List<AppGeneralData> tmpList = data.getAppInfo();
                totalPages = data.getTotalPage();
                if (tmpList != null) {
                    // An app is kept if it is not installed, or if its installed yVersionCode is
                    // lower than the server's versionCode. For example, installed 5 against server
                    // 6 is kept as an update, while 6 against 6 is dropped.
                    for (AppGeneralData appData : tmpList) {
                        // 去除已安装的应用
                        if (!localAppList.containsKey(appData.getPkgName())
                                || localAppList.get(appData.getPkgName()).yVersionCode < appData
                                .getVersionCode()) {
                            categoryDetailList.add(appData);
                        }
                    }
                }
            }
        }

        notifySucceed(protocol);
    }
}
