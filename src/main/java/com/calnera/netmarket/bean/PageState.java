package com.calnera.netmarket.bean;

/**
 * Load state of a page; saved in a Bundle, which enums allow.
 */
public enum PageState {
	NONESTATE, LOADING, LOADEDSUCCESS, LOADEDFAILED, DATAISNULL, OFFSHELF
}
