package com.calnera.netmarket.bean;

/**
 * Sort order of the local app list; PreferenceUtil stores NAME, SIZE and USECOUNT as 0, 1 and 2.
 */
public enum LocalAppInfoType {
	NAME, SIZE, USECOUNT
}
