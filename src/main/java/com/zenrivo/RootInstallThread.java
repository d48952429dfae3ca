/*
 * Installs an APK through a root shell on its own thread and reports START, then DONE or ERROR, to
 * the listener. It writes a pm install command into su, waits for the shell to exit, and reads the
 * shell's standard output. DONE requires both Success or success in that output and an exit value
 * of 0; any other outcome, and any exception, reports ERROR.
 */
package com.zenrivo;

import com.oblarix.flashlight.tools.DensityUtil;
import com.zaldafen.utility.InstallHelper.InstallStates;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;

public final class RootInstallThread extends Thread {

	private final InstallStateListener listener;
	private final String apkPath;
	private final String label;

	public RootInstallThread(InstallStateListener listener, String apkPath,
			String label) {
		this.listener = listener;
		this.apkPath = apkPath;
		this.label = label;
	}

	@Override
	public void run() {

		Process pr = null;
		try {
			listener.onInstallStateChanged(InstallStates.START);
			// The command goes to su's standard input, not its arguments, and is followed by exit
			// so the shell ends and waitFor returns.
			pr = Runtime.getRuntime().exec("su");

			// Quoting example for the command below: the path a'b.apk is sent as 'a'\''b.apk',
			// which the shell reads back as a'b.apk; -r lets pm replace an installed app.
			PrintStream ps = new PrintStream(pr.getOutputStream());
			// Single-quoted so the shell does not expand anything in the path
			ps.println("pm install " + "-r " + "'"
					+ String.valueOf(apkPath).replace("'", "'\\''") + "'");
			ps.println("exit");
			ps.flush();
			pr.waitFor();
			int ret = pr.exitValue();
			StringBuilder sb = new StringBuilder();
			// Lines are joined without separators, so the check below only looks for the word
			// anywhere in the text.
			BufferedReader in = new BufferedReader(new InputStreamReader(pr.getInputStream()));
			String line = null;
			while ((line = in.readLine()) != null) {
				sb.append(line);
			}
			String stringRes = sb.toString();
			if (stringRes != null
					&& (stringRes.contains("Success") || stringRes
							.contains("success"))) {
				// Example: output containing Success with exit 0 gives DONE; Success with exit 1
				// gives ERROR.
				listener.onInstallStateChanged(ret == 0 ? InstallStates.DONE
						: InstallStates.ERROR);
			} else {
				listener.onInstallStateChanged(InstallStates.ERROR);
			}

		} catch (IOException e) {
			listener.onInstallStateChanged(InstallStates.ERROR);
		} catch (Exception e) {
			listener.onInstallStateChanged(InstallStates.ERROR);
		} finally {
			// Once su has started, its streams are closed and the process destroyed on every path.
			if (pr != null) {
				DensityUtil.closeQuietly(pr.getOutputStream());
				DensityUtil.closeQuietly(pr.getInputStream());
				DensityUtil.closeQuietly(pr.getErrorStream());
				pr.destroy();
			}
		}

	}
}
