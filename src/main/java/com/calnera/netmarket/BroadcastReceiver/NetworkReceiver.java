/*
 * Reacts to connectivity-change broadcasts by sending a refresh message to the shared
 * NetworkStatus instance's handler, so the status update runs on that handler's thread rather than
 * inside the receiver.
 */
package com.calnera.netmarket.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zaldafen.network.NetworkStatus;

public class NetworkReceiver extends BroadcastReceiver {
    public NetworkReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // compareToIgnoreCase returns 0 only on a case-insensitive match; any other action is
        // dropped without work.
        if(intent.getAction().compareToIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION) == 0) {
            NetworkStatus.getNetworkStatusInstance(context).yInternalHandler.sendEmptyMessage(NetworkStatus.InternalHandler.MSG_REFRESH_NETWORK_STATUS);
        }

    }
}
