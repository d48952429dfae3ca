/*
 * Keeps AppSignatureCache in step with installed packages, handling one intent at a time on the
 * IntentService worker thread. Added or replaced packages get their id refreshed and removed ones
 * get it dropped; the package name comes from the intent's data string through
 * Md5Utils.packageNameOf. The custom "gAll" action refreshes entries for all installed non-system
 * packages at once.
 */
package com.zaldafen.broadcastandsevers;

import android.app.IntentService;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zenrivo.AppSignatureCache;
import com.zenrivo.Md5Utils;

import java.util.List;

public class GenerateApkMd5Service extends IntentService {
	public GenerateApkMd5Service() {
		super("generateApkIndentity");
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
		String action = intent.getAction();
		if ((0 == action.compareTo("android.intent.action.PACKAGE_ADDED"))
				|| (0 == action.compareTo("android.intent.action.PACKAGE_REPLACED"))) {
			AppSignatureCache.getInstance(getApplicationContext()).
				refreshAppId(Md5Utils.packageNameOf(intent.getDataString()));
		} else if (0 == action.compareTo("android.intent.action.PACKAGE_REMOVED")) {
			AppSignatureCache.getInstance(getApplicationContext()).
				removeAppId(Md5Utils.packageNameOf(intent.getDataString()));
		} else if (0 == action.compareTo("gAll")) {
			PackageManager pm = getPackageManager();
			List<PackageInfo> packages = pm.getInstalledPackages(0);
			for (PackageInfo packageInfo : packages) {
			    // Testing the FLAG_SYSTEM bit skips system apps, so only packages installed by the
			    // user are refreshed.
			    if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
					AppSignatureCache.getInstance(getApplicationContext()).
						refreshAppId(packageInfo.packageName);
			    }
			}
		}
	}
}
