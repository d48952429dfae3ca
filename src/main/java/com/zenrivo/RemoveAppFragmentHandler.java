/*
 * Carries out the fragment's UI work on the handler's thread, switching on msg.what. Code 1000
 * loads an icon URL into an ImageView, 1003 and 1006 push fresh app data into the list, and the
 * others refresh an item or start an action mode.
 */
package com.zenrivo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarket.manager.AppManagerFragmentAct;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.utility.MyUtil;

final class RemoveAppFragmentHandler extends Handler {

	private RemoveAppFragment fragment;
	
	RemoveAppFragmentHandler(RemoveAppFragment pFragment) {
		super();
		fragment = pFragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1000: {
			final Bundle args = msg.getData();
			ImageView iv = (ImageView) msg.obj;
			ImageLoader.getInstance().displayImage(args.getString("url"), iv, ZaldaFenApplication.getInstance().iconDisplayOpts);
			break;
		}
		case 1003:{
			if(fragment.removeAdapter != null){
				fragment.removeAdapter.setAppList(fragment.appList);
				fragment.removeAdapter.notifyDataSetChanged();
			}
			break;
		}
		// Requires the wrapper adapter to exist already, as 2000 does for removeAdapter; only 1003
		// checks for null.
		case 1005:{
			int lastIndex = fragment.adapter.getCount() - 1;
			fragment.adapter.refreshItem(lastIndex);
			break;
		}
		case 2000:{
			// msg.obj must be an Integer here, or the cast throws.
			int position = (Integer) msg.obj;
			fragment.removeAdapter.refreshVisible(position);
			break;
		}
		case 2003:
			((AppManagerFragmentAct) fragment.getActivity()).startActionMode(fragment, 2);
			MyUtil.listAdapter = fragment.removeAdapter;
			break;
		// Marks loading as done and rebuilds the list with new adapters over the latest data.
		case 1006:{
			fragment.pageState = PageState.LOADEDSUCCESS;
			fragment.appList = LocalAppInfo.getInstance().getyLocalAppArrayList();
			fragment.initList();
			break;
		}
		default:
			break;
		}
	}
}
