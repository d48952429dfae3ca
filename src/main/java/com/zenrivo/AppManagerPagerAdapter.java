/*
 * Supplies the app-manager tab pages, choosing their number, fragment classes and titles from the
 * activity's storage checks on every call. With usable external storage there are four tabs
 * including the move page, with only an SD card ready three, otherwise two. getItem builds each
 * page by class name through Fragment.instantiate and passes its tab index as the "position"
 * argument.
 */
package com.zenrivo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calnera.netmarket.manager.AppManagerFragmentAct;
import com.calnera.netmarket.manager.AppMoveFragment;

public final class AppManagerPagerAdapter extends FragmentPagerAdapter {
	
	private AppManagerFragmentAct activity;

	public AppManagerPagerAdapter(AppManagerFragmentAct app, FragmentManager fm) {
		super(fm);
		activity = app;
	}

	@Override
	public final int getCount() {
		int size = 0;
		if (AppManagerFragmentAct.isExternalStorageUsable(activity))
			size = 4;
		else
		if (AppManagerFragmentAct.isSdCardReady(activity))
			size = 3;
		else
			size = 2;
		return size;
	}

	@Override
	public final Fragment getItem(int position) {
		Bundle args = new Bundle();
		args.putInt("position", position);
		String name = null;
		if (AppManagerFragmentAct.isExternalStorageUsable(activity)) {
			switch (position) {
			case 0:
				name = UpdateAppsFragment.class.getName();
				break;
			case 1:
				name = RemoveAppFragment.class.getName();
				break;
			case 2:
				name = AppMoveFragment.class.getName();
				break;
			case 3:
				name = ApkManageFragment.class.getName();
				break;
			}
		}else{
			switch (position) {
			case 0:
				name = UpdateAppsFragment.class.getName();
				break;
			case 1:
				name = RemoveAppFragment.class.getName();
				break;
			case 2:
				name = ApkManageFragment.class.getName();
				break;
			}
		}
		// Every position below getCount has a class name here, as long as the storage checks
		// answer as they did in getCount.
		return Fragment.instantiate(activity.getApplicationContext(), name,args);
	}

	@Override
	public final CharSequence getPageTitle(int position) {
		String title = null;
		if (AppManagerFragmentAct.isExternalStorageUsable(activity)) {
			switch (position) {
			case 0:
				title = "更新";
				break;
			case 1:
				title = "卸载";
				break;
			case 2:
				title = "搬家";
				break;
			case 3:
				title = "APK管理";
				break;
			}
		} else if (AppManagerFragmentAct.isSdCardReady(activity)) {
			switch (position) {
			case 0:
				title = "更新";
				break;
			case 1:
				title = "卸载";
				break;
			case 2:
				title = "APK管理";
				break;
			}
		} else {
			switch (position) {
			case 0:
				title = "更新";
				break;
				
			case 1:
				title = "卸载";
				break;
			}
		}
		return title;
	}
}
