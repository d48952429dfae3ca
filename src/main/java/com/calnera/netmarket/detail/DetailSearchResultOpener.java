/*
 * Opens the search results screen; startSearch posts it with a 200 ms delay after saving its
 * state.
 */
package com.calnera.netmarket.detail;

import android.content.Intent;

import com.calnera.netmarket.main.SearchResultFragmentAct;

final class DetailSearchResultOpener implements Runnable {
	private DetailFragmentAct activity;

	DetailSearchResultOpener(DetailFragmentAct act) {
		activity = act;
	}

	@Override
	public final void run() {
		Intent intent = new Intent(activity.context, SearchResultFragmentAct.class);
		activity.startActivity(intent);
	}
};
