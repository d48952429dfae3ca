/*
 * Callback that receives START, DONE or ERROR progress of an install or uninstall.
 */
package com.zenrivo;

import com.zaldafen.utility.InstallHelper.InstallStates;

public interface InstallStateListener {
	void onInstallStateChanged(InstallStates state);
}
