/*
 * Builds LocalAppInfo's first snapshot of installed apps on a background thread. Every package
 * without the system flag becomes an AppAttributes entry in the shared map. The map's values are
 * copied into the app list, which is then sorted by the saved sort type. On the main thread the
 * task sets the init state to 2 and notifies listeners, so the list is complete by the time they
 * hear of it.
 */
package com.zenrivo;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.calnera.netmarket.ZaldaFenApplication;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.utility.PreferenceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * First load of LocalAppInfo: reads the installed non-system apps into its map and sorted list in
 * the background, then marks it loaded and notifies its listeners.
 */
public final class LocalAppInitTask extends AsyncTask<Void, Void, Void>
{
	private LocalAppInfo localAppInfo;

	private LocalAppInitTask(LocalAppInfo localAppInfo)
	{
		this.localAppInfo = localAppInfo;
	}

	/**
	 * The byte argument is unused; both constructors store the same LocalAppInfo.
	 */
	public LocalAppInitTask(LocalAppInfo localAppInfo, byte marker)
	{
		this(localAppInfo);
	}

	@Override
	protected final Void doInBackground(Void... params)
	{
		PackageManager manager = ZaldaFenApplication.yMarketApplication.getPackageManager();
		HashMap<String, LocalAppInfo.AppAttributes> map = localAppInfo.localAppHashMap();
		for (PackageInfo packageInfo : manager.getInstalledPackages(0))
		{
			// Apps with the system flag, updated system apps among them, are left out.
			if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
			{
				continue;
			}
			LocalAppInfo.AppAttributes attributes = new LocalAppInfo.AppAttributes(localAppInfo);
			attributes.yPackageName = packageInfo.packageName;
			attributes.yTitle = packageInfo.applicationInfo.loadLabel(manager).toString();
			attributes.yVersionName = packageInfo.versionName;
			attributes.yVersionCode = packageInfo.versionCode;
			// Size is the APK file's length in bytes; a missing file gives 0.
			attributes.ySize = new File(packageInfo.applicationInfo.publicSourceDir).length();
			map.put(attributes.yPackageName, attributes);
		}
		LocalAppInfo.setAppList(localAppInfo, new ArrayList<LocalAppInfo.AppAttributes>(map.values()));
		LocalAppInfo.sortApps(localAppInfo, PreferenceUtil.getLocalAppListSortType());
		return null;
	}

	@Override
	protected final void onPostExecute(Void result)
	{
		LocalAppInfo.setInitFinished(localAppInfo, 2);
		localAppInfo.notifyDataUpdated();
	}
}
