/*
 * Holds app-wide constants and a static menu type that starts null.
 */
package com.calnera.netmarket.common;

import com.calnera.netmarket.bean.MenuType;

public class Common {

	public static final int APP_ITEM_MORE_TAG = -9000;
	
	public static MenuType commonMenuType=null;
	
	public static final int count=20;
}
