package com.zaldafen.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zenrivo.NetworkTypeListener;

/**
 * Runs refreshes on the NetworkStatus background looper.
 */
public class NetworkStatus$InternalHandler extends Handler {
	public static final int MSG_REFRESH_NETWORK_STATUS = 1;

	private NetworkStatus status = null;

	NetworkStatus$InternalHandler(NetworkStatus stat, Looper looper) {
		super(looper);

		status = stat;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_REFRESH_NETWORK_STATUS: {
			status.refreshNetworkStatus();

			// Locked so enqueue and dequeue cannot change the list mid-loop. Each listener gets
			// its own message on mainHandler, with the listener as obj.
			synchronized (status.notifications) {
				for (NetworkTypeListener notification : status.notifications) {
					Message.obtain(status.mainHandler, 1,
							notification).sendToTarget();
				}
			}

			break;
		}
		default:
			break;
		}
	}
}
