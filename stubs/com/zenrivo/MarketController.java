package com.zenrivo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the analytics SDK's app-market launcher (not served by any registry): opens a URL
 * with ACTION_VIEW and logs errors.
 */
final class MarketController {
	static final String TAG = "FlurryAgent";

	void launchInMarket(Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	String eventSource() {
		return TAG;
	}

	void reportError(String msg) {
		Logger.error(TAG, msg);
	}
}
