package com.calnera.netmarket.bean;

/**
 * State of the "load more" row at the end of a list.
 */
public enum LastItemState {
	LOADING, LOADINGFAILD, LASTITEM
}
