package com.calnera.netmarket.bean;

/**
 * Page shown in the app manager: updates, uninstall, move, local APKs.
 */
public enum ManagerType {
	UPDATE, REMOVE, MOVE, APK
}
