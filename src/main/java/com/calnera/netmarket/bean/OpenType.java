package com.calnera.netmarket.bean;

/**
 * 打开方式
 */
public enum OpenType {

	/**
	 * Reordering these constants changes the ordinal() of each one after the move.
	 */
	SEARCH,	//搜索打开
	APPDETAIL,	//app明细打开
	MAIN, //主页面
	APPBARCODE, //二维码打开
}
