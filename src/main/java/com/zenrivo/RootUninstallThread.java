/*
 * Uninstalls a package through a root shell on its own thread, reporting START and then DONE or
 * ERROR to the listener. It writes a pm uninstall command into su and judges the result only by
 * the shell's exit value, without reading any output. Exceptions are printed and reported as
 * ERROR.
 */
package com.zenrivo;

import com.oblarix.flashlight.tools.DensityUtil;
import com.zaldafen.utility.InstallHelper.InstallStates;

import java.io.IOException;
import java.io.PrintStream;

public final class RootUninstallThread extends Thread {

	private final InstallStateListener listener;
	private final String packageName;

	public RootUninstallThread(InstallStateListener listener, String packageName) {
		this.listener = listener;
		this.packageName = packageName;
	}

	@Override
	public void run() {

		Process pr = null;
		try {
			listener.onInstallStateChanged(InstallStates.START);
			pr = Runtime.getRuntime().exec("su");
			// Quoting example for the command below: a package name x'y is sent as 'x'\''y'.
			PrintStream ps = new PrintStream(pr.getOutputStream());
			// Single-quoted so the shell does not expand anything in the name
			ps.println("pm uninstall " + "'"
					+ String.valueOf(packageName).replace("'", "'\\''") + "'");
			ps.println("exit");
			ps.flush();
			pr.waitFor();
			// Exit value 0 gives DONE; any other value, such as 1, gives ERROR.
			if (pr.exitValue() != 0) {
				listener.onInstallStateChanged(InstallStates.ERROR);
			} else {
				listener.onInstallStateChanged(InstallStates.DONE);
			}

		} catch (IOException e) {
			e.printStackTrace();
			listener.onInstallStateChanged(InstallStates.ERROR);
		} catch (Exception e) {
			e.printStackTrace();
			listener.onInstallStateChanged(InstallStates.ERROR);
		} finally {
			// Once su has started, cleanup runs whether the command succeeded, failed or threw.
			if (pr != null) {
				DensityUtil.closeQuietly(pr.getOutputStream());
				DensityUtil.closeQuietly(pr.getInputStream());
				DensityUtil.closeQuietly(pr.getErrorStream());
				pr.destroy();
			}
		}

	}
}
