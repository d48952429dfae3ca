/*
 * Sorts a LocalAppInfo's apps on a background thread by the type given to execute, then, on the UI
 * thread, marks the shared sort state as loaded and notifies listeners.
 */
package com.zenrivo;

import android.os.AsyncTask;

import com.calnera.netmarket.bean.LocalAppInfoType;
import com.calnera.netmarket.bean.PageState;
import com.zaldafen.data.LocalAppInfo;

public final class LocalAppLoadTask extends AsyncTask
{
	private LocalAppInfo localAppInfo;

	private LocalAppLoadTask(LocalAppInfo localAppInfo)
	{
		this.localAppInfo = localAppInfo;
	}

	public LocalAppLoadTask(LocalAppInfo localAppInfo, byte marker)
	{
		this(localAppInfo);
	}

	@Override
	protected final Object doInBackground(Object... param)
	{
		// execute must be given a LocalAppInfoType[] array; passing single values builds an
		// Object[] and this cast throws ClassCastException.
		LocalAppInfo.sortApps(localAppInfo, ((LocalAppInfoType[]) param)[0]);
		return null;
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		LocalAppInfo.sortState = PageState.LOADEDSUCCESS;
		localAppInfo.notifyDataUpdated();
	}
}
