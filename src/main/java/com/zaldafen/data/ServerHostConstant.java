/*
 * Holds the server base URL and the request URLs built from it. Most requests pick a module with m
 * and an action with a in the query string. Constants containing %d or %s are format templates: %d
 * takes an integer such as a page number, and %s takes a string id or keyword.
 */
package com.zaldafen.data;

public class ServerHostConstant {
		//HOST && PATH
				public static final String KHOST = "http://v5.market.example";
				public static final String KHOST_FECTCHHOST = KHOST + "/?m=index&a=getparam";
				public static final String KHOST_CAROUSEFIGURE = KHOST + "/?m=home&a=circle";
				
				/**
				 * String.format(KHOST_HOTSOFTLIST, 2) gives KHOST +
				 * "/?m=category&a=index&atypeId=1&page=2"; the game list differs only in
				 * atypeId=2.
				 */
				public static final String KHOST_HOTSOFTLIST = KHOST + "/?m=category&a=index&atypeId=1&page=%d";
				public static final String KHOST_HOTGAMELIST = KHOST + "/?m=category&a=index&atypeId=2&page=%d";
				public static final String KHOST_LABELS = KHOST + "/?m=home&a=tags";
				public static final String KHOST_SUBJECTLIST = KHOST + "/?m=subject&a=index&page=%d";
				
				/**
				 * Has no placeholder; the appId is fixed in the string.
				 */
				public static final String KHOST_TESTDETAIL = KHOST + "/?m=show&a=index&appId=145217";
				/**
				 * Takes three arguments in order: appId string, coId string, page integer.
				 */
				public static final String KHOST_COMMENTLIST = KHOST + "/?m=show&a=commentList&appId=%s&coId=%s&page=%d";
				public static final String KHOST_GETGIFTCODE = KHOST + "/?m=show&a=getGiftCode&appId=%s&giftId=%s";
				public static final String KHOST_APPBARCODE = KHOST + "/?m=getPhoneApps&a=getInfoByParam&appId=%s&coId=%s";
				public static final String KHOST_COMMENTSUBMMIT = KHOST + "/?m=show&a=commentSubmit";
				
				public static final String KHOST_FEEDBACKLIST = KHOST + "/?m=clientTalk&a=feedbackList";
				public static final String KHOST_FEEDBACKSUBMMIT = KHOST + "/?m=clientTalk&a=feedback";
				
				public static final String KHOST_RECOMMENDLIST = KHOST + "/?m=home&a=recommend&page=%d";
				public static final String KHOST_FASTESTRISINGLIST = KHOST + "/?m=category&a=position&page=%d";
				public static final String KHOST_CATEGORY = KHOST + "/?m=category&a=getallcategories";
			    public static final String KHOST_SEARCHAPP_LIST = KHOST + "/?m=search&a=apps&keyword=%s&page=%d";
				public static final String KHOST_GETINFOBYPACKAGENAME = KHOST + "/?m=getPhoneApps&a=getInfoByPkgName";
				
				/**
				 * Uses path segments instead of the m/a query parameters, so it cannot be built by
				 * swapping query values.
				 */
				public static final String KHOST_CLIENTUPDATE = KHOST + "/getPhoneApps/getEoe";
				public static final String KHOST_REQUESTUPDATEAPPS = KHOST + "/getPhoneApps/getApps";
				/**
				 * Same string as KHOST_HOTSOFTLIST, so both fetch the same list.
				 */
				public static final String KHOST_INSTALLNECESSARY = KHOST + "/?m=category&a=index&atypeId=1&page=%d";
}
