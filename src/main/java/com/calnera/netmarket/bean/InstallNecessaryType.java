package com.calnera.netmarket.bean;

/**
 * Button state of one item in the must-have apps list.
 */
public enum InstallNecessaryType {
	DOWNLOAD, DOWNLOADINDG, INSTALL, INSTALLED, UPDATE, UPDATEING
}
