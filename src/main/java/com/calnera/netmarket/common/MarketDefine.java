/*
 * Gathers the app's shared constants: integer message codes, string keys, a settings action,
 * barcode scan codes and two intent action strings. Every member is static, so code reads them
 * straight from the class without an instance.
 */
package com.calnera.netmarket.common;

public class MarketDefine {
	
	/**
	 * Standard Android action string for the system wireless and network settings screen.
	 */
	public static String ACTION_NETWORK_SETTING = "android.settings.WIRELESS_SETTINGS";
	
    /**
     * Message codes are grouped by number range: the 1000s for data loading and paging, the 2000s
     * for list item events, 3001 for the manager, 4001 for the banner, the 5000s for comment
     * lists, the 6000s for submitting and local package dialogs, the 7000s for app detail, and
     * 8000 and 9000 for single actions. A sender and its receiver must agree on the same value, so
     * pick an unlisted number when adding one.
     */
    public static final int MSG_SET_IMAGE = 1000;
    public static final int MSG_DATA_REQUEST = 1001;
    public static final int MSG_DATA_READY = 1002;
    public static final int MSG_DATA_CHANGED = 1003;
    public static final int MSG_UPADTE_LASTITEM = 1005;
    public static final int MSG_DATA_SUCCESS = 1006;
    /**
     * Sits outside the 1000s range that the other data codes use, at 201.
     */
    public static final int MSG_DATA_GET_NEXT = 201;
    public static final int MSG_DATA_LIST_NEXTPAGE_SUCCESS = 1007;
    public static final int MSG_DATA_LIST_NEXTPAGE_FAILED = 1008;
    public static final int MSG_DATA_FAILED = 1010;
    public static final int MSG_CHANGE_ALL_DATA = 1011;
    public static final int MSG_REQUEST_CANCLE_ALL = 1013;
    public static final int MSG_GUIDE_SHOW=1012;
    public static final int MSG_DATA_REQUEST_FAILEDALL = 1009;
    public static final int MSG_UPDATE_LISTVIEW_ITEM = 2000;
    public static final int MSG_CLICK_LISTVIEW_ITEM = 2002;
    public static final int MSG_LONG_CLICK_LISTVIEW_ITEM = 2003;
    public static final int MSG_DELETE_LISTVIEW_ITEM = 2001;
    public static final int MSG_BANNER_LOOP = 4001;
    public static final int MSG_MANAGER_UPDATE_EXPEND = 3001;
    public static final int MSG_DETAIL_COMMENTLIST_SUCCESS = 5000;
    public static final int MSG_DETAIL_COMMENTLIST_FAILED = 5001;
    public static final int MSG_SUBMIT_SUCCESS = 6000;
    public static final int MSG_SUBMIT_FAILED = 6001;
    public static final int MSG_LOCALAPK_SHOW_DIALOG = 6001;
    public static final int MSG_LOCALAPK_DIMISS_DIALOG = 6002;
    public static final int MSG_APPDETAIL_REFRESH_COMMENTLIST=7000;
    public static final int MSG_APPDETAIL_OFF_SHELF=7001;
    public static final int MSG_APPDETAIL_ORTHER_ERROR=7002;
    public static final int MSG_APPDETAIL_GET_GIFTCODE_SUCCESS=7003;
    public static final int MSG_APPDETAIL_GET_GIFTCODE_FAILED=7004;
    public static final int MSG_OPEN_APPDETAIL_BY_PKNAME = 8000;
    public static final int MSG_APP_LIST_ITEM_START_DOWNLOAD = 9000;
    
    /**
     * These string constants are compared by their text. A constant's name can change freely, but
     * changing its literal breaks any reader that still looks for the old text.
     */
    public static final String TEXT_BUNDLER = "bundler";
    public static final String TEXT_KEYWORDS="keyWords";
    public static final String TEXT_APP_DETAIL_DATA="appDetailData";
    public static final String TEXT_APP_COMMENT_LIST_DATA="appCommentListData";
    public static final String TEXT_APP_COMMENT_LIST_TOTAL_PAGE="commentListTotalPage";
    public static final String TEXT_APP_COMMENT_LIST_NEXT_PAGE="commentListNextPage";
    public static final String TEXT_SIGN_DIALOG_TYPE="signDialogType";
    public static final String TEXT_APP_DETAIL_STATE="appDetailState";
    public static final String TEXT_APP_COMMENT_LIST_STATE="appCommentListState";
    
    public static final String TEXT_APP_GENERAL_DATA="appGeneralData";
    public static final String TEXT_APP_DESC_MAX_LINES="descMaxLines";
    public static final String TEXT_APP_CHANGELOG_MAX_LINES="changeLogMaxLines";
    
    public static final String TEXT_IS_NEED_RESTOREINSTANCE="isNeedRestoreInstance";
    
    public static final String TEXT_BARCODEWEB="barcodeweb";
    public static final String TEXT_GUIDE_TYPE="guideType";
    
    public static final String TEXT_THREE_X_GUIDE="threeXguide";
    public static final String TEXT_THREE_Y_GUIDE="threeYguide";
    
    public static final String TEXT_PAGE_STATE="pageState";
    
    public static final String TEXT_URL="url";
    
    public static final String TEXT_FRAGMENT_TITLE="fragmentTitle";
    
    public static final String TEXT_SEARCH_APP_LIST="searchAppList";
    
    public static final String TEXT_CATEGORY_DATA="categoryData";
    

	// barcode scan constant definition
	public static final int BARCODE_SCAN_DECODE_DO = 1;
	/**
	 * Barcode scan codes run from 1 to 8. The declaration order differs from the numeric order,
	 * with success as 2 and failure as 3.
	 */
	public static final int BARCODE_SCAN_DECODE_FAIL = 3;
	public static final int BARCODE_SCAN_DECODE_SUCC = 2;
	public static final int BARCODE_SCAN_AUTO_FOCUS = 4;
	public static final int BARCODE_SCAN_LAUNCH_QUERY = 5;
	public static final int BARCODE_SCAN_QUIT = 6;
	public static final int BARCODE_SCAN_RESTART_PREVIEW = 7;
	
	public static final int BARCODE_SCAN_RESULT = 8;
    
	/**
	 * Custom action string under the app's own package name, kept apart from the scan result codes
	 * above.
	 */
	public static final String INTENT_BARCODE_OPENLINK = "com.calnera.netmarket.barcode.openlink";
	
	/**
	 * The Intent which is sent by other apps
	 */
	public static final String INTENT_BARCODE_OPENLINK_FROM_OTHER_APP = "com.from.other.app"; //指示是否由其他程序打开本程序
}
