/*
 * Starts the system package installer or uninstaller through intents, or starts a
 * RootInstallThread for a root install that reports to an InstallStateListener.
 */
package com.zenrivo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Hands APK files to the system installer, packages to the system uninstaller, or both to su (root
 * install).
 */
public class ApkInstallUtil {

	public static void install(Context context, String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK lets a context that is not an Activity, such as an application context, start
		// the installer.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	public static void installApk(Context context, String path) {
		install(context, path);
	}

	public static void uninstall(Context context, String packageName) {
		// The package: URI names the app to remove, for example package:com.example.
		Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void uninstallApp(Context context, String packageName) {
		uninstall(context, packageName);
	}

	public static void rootInstall(String path, String packageName, InstallStateListener listener) {
		new RootInstallThread(listener, path, packageName).start();
	}
}
