package com.zaldafen.utility;

/**
 * Install support shared by the root install and uninstall threads.
 */
public final class InstallHelper {

	/**
	 * Steps an install or uninstall reports to its InstallStateListener.
	 */
	public enum InstallStates {
		START, DONE, ERROR
	}
}
