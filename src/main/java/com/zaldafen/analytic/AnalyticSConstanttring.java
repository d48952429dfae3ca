/*
 * Holds the fixed strings that the analytics wrapper sends as the category, action and label of an
 * event, plus a separate set of single event names under UMeng. The nested classes contain nothing
 * but public static final String fields, so nothing is computed. ZaldaFenAnalytic reads
 * Category.KString_Other, Action.KString_Other_LoadingTime and the four LoadingTime labels when it
 * reports timings. Each field is a compile-time constant, so Java copies its value into the
 * classes that use it, and a changed value takes effect only after those classes are recompiled
 * too.
 */
package com.zaldafen.analytic;

/**
 * Event name strings, grouped as Category, Action and Label to match the category, action and
 * label arguments of the sendEvent methods in ZaldaFenAnalytic. The values are reported exactly as
 * written, case included. Changing one starts a new series in the reports rather than renaming the
 * old one, so treat existing values as fixed.
 */
public class AnalyticSConstanttring {
	
	///////////////////////////////////////////////////////////////////////////
	///////////////// Category ////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////
	public static class Category {
		/**
		 * Category values are the first argument of both sendEvent overloads. In UMENG mode the
		 * Context overload reports only the category, as the UMeng event id. Under that backend
		 * every event in one category, for example every BtnClick event, counts as the same event
		 * whatever its action or label.
		 */
		public static final String KString_Btn_Click = "BtnClick";
		public static final String KString_View_Event = "ViewEvent";
		public static final String KString_Content_Click = "ContentClick";
		public static final String KString_Apk_Operation = "ApkOperation";
		public static final String KString_Gesture = "Gesture";
		public static final String KString_GiftActivity = "GiftActivity";
		public static final String KString_Settings = "Settings";
		/**
		 * Other is the category that sendTimeEvent uses for each of its four loading-time reports.
		 */
		public static final String KString_Other = "Other";
	}
	
	///////////////////////////////////////////////////////////////////////////
	///////////////////// Action //////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////
	public static class Action {
		/**
		 * Field names join the category and the action, as in KString_ApkOpt_Download, but the
		 * values follow no fixed pattern. Most end in a short form of their category, such as
		 * ApkOpt or VEvent, while Figure, InstallNecessary, CommentOpen and LongOnClick carry no
		 * suffix. Copy an existing value exactly rather than rebuilding it from its field name.
		 */
		public static final String KString_BtnClick_ActionBar = "ActionBarClick";
		public static final String KString_BtnClick_SliderMenu = "SliderMenuClick";
		public static final String KString_ViewEvent_ApkMgr = "ApkMgrVEvent";
		public static final String KString_ViewEvent_Uninstall = "UninstallVEvent";
		public static final String KString_ViewEvent_Update = "UpdateVEvent";
		public static final String KString_ViewEvent_AppDetail = "AppDetailVEvent";
		public static final String KString_ViewEvent_DownloadAndAppMgr = "DownloadAndAppMgrVEvent";
		public static final String KString_ViewEvent_Favorite = "FavoriteVEvent";
		public static final String KString_ViewEvent_Retry = "RetryVEvent";
		public static final String KString_ViewEvent_InstallNecessary = "InstallNecessary";
		public static final String KString_CtntClick_SubCategroyClick = "SubcategroyClick";
		public static final String KString_CtntClick_Subject = "SubjectClick";
		public static final String KString_CtntClick_Figure = "Figure";
		public static final String KString_CtntClick_PersionlizedClmnClick = "PersonlizedColumnClick";
		/**
		 * Each ApkOpt value is its verb followed by ApkOpt, so the verb comes first, as in
		 * DownloadApkOpt and PauseApkOpt.
		 */
		public static final String KString_ApkOpt_Download = "DownloadApkOpt";
		public static final String KString_ApkOpt_Pause = "PauseApkOpt";
		public static final String KString_ApkOpt_Continue = "ContinueApkOpt";
		public static final String KString_ApkOpt_Cancel = "CancelApkOpt";
		public static final String KString_ApkOpt_Install = "InstallApkOpt";
		public static final String KString_ApkOpt_Start = "StartApkOpt";
		public static final String KString_ApkOpt_Uninstall = "UninstallApkOpt";
		public static final String KString_ApkOpt_Update = "UpdateApkOpt";
		public static final String KString_ApkOpt_Delete = "DeleteApkOpt";
		public static final String KString_ApkOpt_CancleFavourite = "CancleFavouriteApkOpt";
		/**
		 * The Gesture values follow no single pattern: SliderMenuGestureOpen and
		 * ActivityGestureClose contain the word Gesture, while CommentOpen and LongOnClick do not.
		 */
		public static final String KString_Gesture_SliderMenuOpen = "SliderMenuGestureOpen";
		public static final String KString_Gesture_ActivityClose = "ActivityGestureClose";
		public static final String KString_Gesture_CommentOpen = "CommentOpen";
		public static final String KString_Gesture_LongOnClick = "LongOnClick";
		/**
		 * The GiftActivity values put the word Gift at the end in BtnClickGift but at the start in
		 * GetGiftFailed.
		 */
		public static final String KString_GiftActivity_BtnClick = "BtnClickGift";
		public static final String KString_GiftActivity_GetGiftFailed = "GetGiftFailed";
		/**
		 * The prefixes KString_Settings_ and KString_Setting_ appear side by side in this group,
		 * so use each field name exactly as written.
		 */
		public static final String KString_Settings_Item = "ItemSetting";
		public static final String KString_Setting_CheckUpdate = "CheckUpdateSetting";
		public static final String KString_Setting_CleanCache = "CleanCacheSetting";
		public static final String KString_Settings_DelApks = "DelApksSetting";
		public static final String KString_Setting_About = "AboutSetting";
		/**
		 * Actions under the Other category. LoadingTime carries a duration in milliseconds as the
		 * event value; see ZaldaFenAnalytic.sendTimeEvent.
		 */
		public static final String KString_Other_DownloadError = "DownloadErrorOther";
		public static final String KString_Other_Oriental = "OrientalOther";
		/**
		 * httpLog starts with a lower-case letter, unlike the values around it, so a report filter
		 * written as HttpLog would not match it.
		 */
		public static final String KString_Other_HttpLog = "httpLog";
		public static final String KString_Other_LoadingTime = "LoadingTimeOther";
	}		
	
	///////////////////////////////////////////////////////////////////////////
	///////////////////// Label ///////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////
	public static class Label { 
		/**
		 * Labels pass through sendEvent, which turns an empty or null label into null before it
		 * reaches the Google tracker. Every value here is non-empty, so each one is sent as
		 * written.
		 */
		public static final String KString_BtnClick_ActionBar_SlidingMenuName = "ActionbarSlidingMenu";
		public static final String KString_BtnClick_ActionBar_BackName = "ActionbarBack";
		public static final String KString_BtnClick_ActionBar_DownloadName = "ActionbarDownload";
		public static final String KString_BtnClick_ActionBar_MoreName = "ActionbarMore";
		public static final String KString_BtnClick_ActionBar_ManagerName = "ActionbarManager";
		public static final String KString_BtnClick_ActionBar_AppSortName = "ActionbarAppSort";
		public static final String KString_BtnClick_ActionBar_SubApkDeleteAllName = "SubActionbarApkDeleteAll";
		public static final String KString_BtnClick_ActionBar_SubAppSortByNameName = "SubActionbarAppSortByName";
		public static final String KString_BtnClick_ActionBar_SubAppSortBySizeName = "SubActionbarAppSortBySize";
		public static final String KString_BtnClick_ActionBar_SubAppUpdateAllName = "SubActionbarAppUpdateAll";
		public static final String KString_BtnClick_ActionBar_SubAddLableName = "SubActionbarAddLabel";
		public static final String KString_BtnClick_ActionBar_SubCancleLableName = "SubActionbarCancleLable";
		public static final String KString_BtnClick_ActionBar_SubShareName = "SubActionbarShare";
		public static final String KString_BtnClick_ActionBar_SubPermissionName = "SubActionbarPermission";
		public static final String KString_BtnClick_ActionBar_SubReportName = "ActionbarReport";
		public static final String KString_BtnClick_ActionBar_SubFavouriteName = "SubActionbarFavourite";
		public static final String KString_BtnClick_ActionBar_SubCancleFavName = "SubActionbarCancleFavourite";
		public static final String KString_BtnClick_ActionBar_GetSearchResultName = "GetSearchResult";
		/**
		 * The Uninstall view labels AppSortByName and AppSortBySize differ from the action bar
		 * labels SubActionbarAppSortByName and SubActionbarAppSortBySize, so sorts from the two
		 * places stay apart in reports.
		 */
		public static final String KString_ViewEvent_Uninstall_Uninstall = "UninstallAction";
		public static final String KString_ViewEvent_Uninstall_AppSortByName = "AppSortByName";
		public static final String KString_ViewEvent_Uninstall_AppSortBySize = "AppSortBySize";
		public static final String KString_ViewEvent_Update_UpdateAll = "UpdateAll";	
		public static final String KString_ViewEvent_AppDetail_SubmitComment = "SubmitComment";	
		public static final String KString_ViewEvent_AppDetail_ExpendSecurity = "ExpendSecurity";
		public static final String KString_ViewEvent_AppDetail_ShowComDialog = "ShowCommentDialog";
		public static final String KString_ViewEvent_AppDetail_Favourite = "FavouriteApp";	
		public static final String KString_ViewEvent_AppDetail_Share = "ShareApp";
		public static final String KString_ViewEvent_AppDetail_ScanSnapShort = "ScanSnapShort";
		public static final String KString_ViewEvent_AppDetail_MoreComment = "MoreComment";
		public static final String KString_ViewEvent_AppDetail_Report = "Report";
		public static final String KString_ViewEvent_AppDetail_Permission = "Permission";	
		public static final String KString_ViewEvent_DownloadAndAppMgr_OpenAppDetail = "OpenAppDetail";
		public static final String KString_ViewEvent_Favorite_Canale = "CanaleFavorite";
		public static final String KString_ViewEvent_ApkMgr_DeleteAll = "DeleteAll";
		/**
		 * The InstallNecessary labels mostly carry InstallNecessary in their value, but
		 * ShowInstallNecessaryAct puts it in the middle and EnterMainAct does not contain it at
		 * all.
		 */
		public static final String KString_ViewEvent_InstallNecessary_ShowAct = "ShowInstallNecessaryAct";
		public static final String KString_ViewEvent_InstallNecessary_InstallAll = "InstallNecessaryInsAll";
		public static final String KString_ViewEvent_InstallNecessary_EnterMainAct = "EnterMainAct";
		public static final String KString_ViewEvent_InstallNecessary_Back = "InstallNecessaryBack";
		public static final String KString_ViewEvent_InstallNecessary_Download = "InstallNecessaryDownload";
		public static final String KString_ViewEvent_Download = "Download";
		/**
		 * Fields that start with KString_Gt_ put the target first in their value and LongOnClick
		 * last, as in DownloadLongOnClick.
		 */
		public static final String KString_Gt_LongOnClick_Download = "DownloadLongOnClick";
		public static final String KString_Gt_LongOnClick_Update = "UpdateLongOnClick";
		public static final String KString_Gt_LongOnClick_Uninstall = "UninstallLongOnClick";
		public static final String KString_Gt_LongOnClick_Apk = "ApkLongOnClick";
		public static final String KString_GiftActivity_BtnClk_Get = "GetGiftCode";
		public static final String KString_GiftActivity_BtnClk_Copy = "CopyGiftCode";
		public static final String KString_GiftActivity_GetGiftFailed_Empty = "EmptyGift";
		public static final String KString_GiftActivity_GetGiftFailed_OverTime = "OverTimeGift";
		public static final String KString_GiftActivity_GetGiftFailed_OffShelves = "OffShelvesGift";
		public static final String KString_GiftActivity_GetGiftFailed_Other = "OtherGift";
		/**
		 * The Settings item labels are bare setting names with no prefix, for example AutoInstall
		 * and DownloadOnlyWifi.
		 */
		public static final String KString_Settings_Item_DownloadProgressNotification = "DownloadProgressNotification";
		public static final String KString_Settings_Item_UpdateNotification = "UpdateNotification";
		public static final String KString_Settings_Item_InstalledSucNotification = "InstalledSucNotification";
		public static final String KString_Settings_Item_AutoInstall = "AutoInstall";
		public static final String KString_Settings_Item_RootInstall = "RootInstall";
		public static final String KString_Settings_Item_DispImg = "DispImg";
		public static final String KString_Settings_Item_DownloadOnlyWifi = "DownloadOnlyWifi";
		/**
		 * timeout and vertical are lower case while Horizontal is capitalised, and reports keep
		 * each one exactly as written.
		 */
		public static final String KString_Other_DownloadError_Timeout = "timeout";
		public static final String KString_Other_Oriental_Horizontal = "Horizontal";
		public static final String KString_Other_Oriental_Vertical = "vertical";	
		/**
		 * sendTimeEvent picks these labels by comparing the tag against ZaldaFenAnalytic's tag
		 * constants, never by string equality with the label. The tag for the first one is
		 * "StartMainActTime", which differs from this value.
		 */
		public static final String KString_Other_LoadingTime_StartMainAct = "StartMainAct";
		/**
		 * These three values match the tags RECOMMENTDATA, DETAILDATA and UPDATEDATA character for
		 * character. A caller can therefore pass one of these labels to setStartTime and
		 * sendTimeEvent and get the matching timing. That does not work for StartMainAct.
		 */
		public static final String KString_Other_LoadingTime_RecommentData = "RecommentData";
		public static final String KString_Other_LoadingTime_DetailData = "DetailData";
		public static final String KString_Other_LoadingTime_UpdateData = "UpdateData";
	}
	
	///////////////////////////////////////////////////////////////////////////
	///////////////////////////UMeng///////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////
	
	public static class UMeng{
		
		/**
		 * Each UMeng value is a whole event name on its own and does not follow the category,
		 * action and label scheme of the groups above. Most start with a lower-case letter, but
		 * StartGetScoreWall does not.
		 */
		public static final String KString_Start_AppDetail = "startAppDetail";
		public static final String KString_DownloadManager_Btn_Click = "downloadManagerBtnClick";
		public static final String KString_App_Install_Success = "appInstallSuccess";
		public static final String KString_App_Download_Success = "appDownloadSuccess";
		public static final String KString_Start_GetScoreWall = "StartGetScoreWall";
		public static final String KString_Permission_Btn_Click = "permissionBtnClick";
		public static final String KString_List_DownloadButton_Click = "listDownloadBtnClick";
		public static final String KString_AppDetail_DownLoadBtn_Click = "appDetailDownloadBtnClick";
	}
}
