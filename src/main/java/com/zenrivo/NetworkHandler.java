/*
 * Handler on the given looper that, for message code 1, passes the holder's current network type
 * to the NetworkTypeListener carried in msg.obj, which must be of that type or the cast throws.
 */
package com.zenrivo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zaldafen.network.NetworkStatus;

public final class NetworkHandler extends Handler {
	private NetworkStatus holder;

	public NetworkHandler(NetworkStatus holder, Looper looper) {
		super(looper);
		this.holder = holder;
	}

	@Override
	public final void handleMessage(Message msg) {

		switch (msg.what) {
		case 1:
			((NetworkTypeListener) msg.obj)
					.onNetworkChanged(holder.networkType());
			break;

		default:
			break;
		}
	}
}
