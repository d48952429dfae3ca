/*
 * Reacts to package added, removed and replaced broadcasts by passing a copy of each one, with its
 * action and data unchanged, to GenerateApkMd5Service. Once LocalAppInfo is initialized, the same
 * intent also goes to its instance so local app data can follow the change.
 */
package com.zaldafen.broadcastandsevers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaldafen.data.LocalAppInfo;

public class AppChangedReceiver extends BroadcastReceiver
{
	public AppChangedReceiver() {
		super();
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		if ((0 == action.compareTo("android.intent.action.PACKAGE_ADDED")) 
				|| (0 == action.compareTo("android.intent.action.PACKAGE_REMOVED"))
				|| (0 == action.compareTo("android.intent.action.PACKAGE_REPLACED"))) {
			{
				// The copy keeps the original action and package data URI, which the service needs
				// in order to pick its branch and find the package name.
				Intent yGenerateIntent = new Intent(intent);
				yGenerateIntent.setClass(context, GenerateApkMd5Service.class);
				context.startService(yGenerateIntent);
			}
			if (LocalAppInfo.initialized()) {
				LocalAppInfo.getInstance().localDataChanged(intent);
			}
		}
	}
}
