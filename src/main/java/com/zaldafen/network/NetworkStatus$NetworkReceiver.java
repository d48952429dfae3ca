package com.zaldafen.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public class NetworkStatus$NetworkReceiver extends BroadcastReceiver {
	private NetworkStatus status;

	public NetworkStatus$NetworkReceiver(NetworkStatus yStatus) {
		super();
		status = yStatus;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		// Hands the refresh, including the APN content query, to the background thread. Each
		// matching broadcast queues one refresh.
		if (action.compareToIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION) == 0) {
			status.yInternalHandler.sendEmptyMessage(NetworkStatus$InternalHandler.MSG_REFRESH_NETWORK_STATUS);
		}
	}
}
