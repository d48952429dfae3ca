/*
 * Tracks the device's current connection kind (Wi-Fi, 2G, 3G, unknown mobile or none) and a
 * carrier proxy kind, and tells registered listeners when the connection changes. One shared
 * instance is built on the first call that passes a non-null Context. Its constructor starts a
 * background HandlerThread, registers a receiver for connectivity broadcasts and takes a first
 * reading. Each broadcast posts a refresh message to the background handler. That handler re-reads
 * the state through refreshNetworkStatus, then sends one message per listener to mainHandler,
 * which is built on the main looper. Other threads read the volatile type and extra-info fields,
 * and the listener list is guarded by locking on itself.
 */
package com.zaldafen.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zenrivo.NetworkHandler;
import com.zenrivo.NetworkTypeListener;

import java.util.ArrayList;

public class NetworkStatus {
	/**
	 * Network-kind codes returned by networkType and previousNetWorkType. The PROXY_ values are a
	 * separate set returned by proxyType, and equal numbers must not be compared across the two
	 * sets: 3G and PROXY_MOBILE are both 1.
	 */
	public static final int NETWORKSTATUS_2G = 2;
	public static final int NETWORKSTATUS_3G = 1;
	public static final int NETWORKSTATUS_NONE = -1;
	public static final int NETWORKSTATUS_PROXY_MOBILE = 1;
	public static final int NETWORKSTATUS_PROXY_NULL = 0;
	public static final int NETWORKSTATUS_PROXY_TELECOM = 3;
	public static final int NETWORKSTATUS_PROXY_UNICOM = 2;
	public static final int NETWORKSTATUS_UNKONWN_MOBILE_TYPE = 3;
	public static final int NETWORKSTATUS_WIFI = 0;

	/**
	 * Set only by getNetworkStatusInstance and cleared by ReleaseNetWorkStatusInstance.
	 */
	private static NetworkStatus instance = null;
	private static Uri preferApnUri = Uri
			.parse("content://telephony/carriers/preferapn");

	/**
	 * Tears down in the reverse order of construction: drops the listeners, unregisters the
	 * receiver, quits the background looper so its thread ends, then clears the reference so the
	 * next getNetworkStatusInstance builds a fresh instance. It dereferences instance directly, so
	 * it must follow a getNetworkStatusInstance call that returned one.
	 */
	public static void ReleaseNetWorkStatusInstance() {
		instance.notifications.clear();

		if (null != instance.context) {
			instance.context.unregisterReceiver(instance.networkReceiver);
		}

		instance.looper.quit();
		instance = null;
	}

	/**
	 * Creates the instance lazily under the class lock. A null ctx never creates one, so such a
	 * call returns the existing instance, or null if none exists yet.
	 */
	public static synchronized NetworkStatus getNetworkStatusInstance(Context ctx) {
		if (null != ctx) {
			if (null == instance) {
				instance = new NetworkStatus(ctx);
			}
		}

		return instance;
	}

	private Context context = null;
	/**
	 * Extra info of the active network as last read; null while no network is active.
	 */
	private volatile String extraInfo = null;
	private volatile int currentNetworkType = NETWORKSTATUS_NONE;
	/**
	 * Holds currentNetworkType as it was before the latest refresh.
	 */
	private volatile int lastNetworkType = NETWORKSTATUS_NONE;
	private NetworkReceiver networkReceiver = null;

	/**
	 * Every access through the enqueue, dequeue and handler paths locks on this list, because the
	 * background handler iterates it while other threads add or remove listeners.
	 */
	protected ArrayList<NetworkTypeListener> notifications = new ArrayList<NetworkTypeListener>();

	/**
	 * Runs InternalHandler, so refreshes triggered by broadcasts, which may query a content
	 * provider, happen off the thread that delivers the broadcast.
	 */
	private HandlerThread handlerThread = new HandlerThread("NetworkStatus",
			Process.THREAD_PRIORITY_BACKGROUND);
	protected NetworkHandler mainHandler = null;
	public InternalHandler yInternalHandler = null;

	private Looper looper = null;

	/**
	 * Raw TelephonyManager type from the last mobile reading, or -1 after a Wi-Fi reading. It
	 * keeps its earlier value when no network or another connection type is active.
	 */
	private int cellularNetworkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
	/**
	 * Reset at the start of each refresh and set again only for mobile connections.
	 */
	private int proxyKind = NETWORKSTATUS_PROXY_NULL;

	/**
	 * The thread must be started before getLooper can return its looper. Both handlers must exist
	 * before the receiver is registered, because onReceive posts to yInternalHandler.
	 */
	private NetworkStatus(Context ctx) {
		context = ctx;

		handlerThread.start();

		looper = handlerThread.getLooper();

		mainHandler = new NetworkHandler(this, Looper.getMainLooper());

		yInternalHandler = new InternalHandler(this, looper);

		networkReceiver = new NetworkReceiver(this);

		ctx.registerReceiver(networkReceiver, new IntentFilter(
				ConnectivityManager.CONNECTIVITY_ACTION));

		// Takes the first reading on the calling thread, so networkType is valid once the
		// constructor returns; no listener is notified for this reading.
		refreshNetworkStatus();
	}

	public final String NetWorkExtraInfo() {
		return extraInfo;
	}

	protected final void refreshNetworkStatus() {
		proxyKind = NETWORKSTATUS_PROXY_NULL;

		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo info = cm.getActiveNetworkInfo();

		// The previous type is saved before the new one is computed. After a change from Wi-Fi to
		// no network, previousNetWorkType gives WIFI (0) and networkType gives NONE (-1).
		lastNetworkType = currentNetworkType;

		if (null == info) {
			currentNetworkType = NETWORKSTATUS_NONE;
			this.extraInfo = null;
		} else {
			// Only Wi-Fi and mobile connections change currentNetworkType. Any other connection
			// type keeps the previous value but still updates extraInfo.
			switch (info.getType()) {
			case ConnectivityManager.TYPE_WIFI: {
				currentNetworkType = NETWORKSTATUS_WIFI;
				cellularNetworkType = -1;

				break;
			}
			case ConnectivityManager.TYPE_MOBILE: {
				TelephonyManager tm = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);

				cellularNetworkType = tm.getNetworkType();

				// For example, NETWORK_TYPE_LTE falls in the first group and gives
				// NETWORKSTATUS_3G (1), and EDGE gives 2G (2). Any type not listed, including
				// unknown, gives NETWORKSTATUS_UNKONWN_MOBILE_TYPE (3).
				switch (cellularNetworkType) {
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
				case TelephonyManager.NETWORK_TYPE_HSDPA:
				case TelephonyManager.NETWORK_TYPE_HSPA:
				case TelephonyManager.NETWORK_TYPE_LTE:
				case TelephonyManager.NETWORK_TYPE_HSPAP:
				case TelephonyManager.NETWORK_TYPE_UMTS:
					currentNetworkType = NETWORKSTATUS_3G;
					break;
				case TelephonyManager.NETWORK_TYPE_GPRS:
				case TelephonyManager.NETWORK_TYPE_EDGE:
				case TelephonyManager.NETWORK_TYPE_CDMA:
					currentNetworkType = NETWORKSTATUS_2G;
					break;
				default:
					currentNetworkType = NETWORKSTATUS_UNKONWN_MOBILE_TYPE;
					break;
				}

				String ex = info.getExtraInfo();

				Cursor cursor = null;
				// Any exception from the preferred-APN query is treated as no cursor, and the APN
				// proxy check is then skipped.
				try {
					cursor = context.getContentResolver().query(
							preferApnUri, null, null, null, null);
				} catch (Exception e) {
					cursor = null;
				}

				if (null != cursor) {
					// Only the first row is read. If the cursor is empty or has no user column,
					// the read throws and is caught, leaving proxyStr null.
					cursor.moveToFirst();
					String proxyStr = null;
					try {
						proxyStr = cursor.getString(cursor
								.getColumnIndex("user"));
					} catch (Exception e) {
						proxyStr = null;
					}

					if (!TextUtils.isEmpty(proxyStr)) {
						if (proxyStr.startsWith("ctwap")) {
							proxyKind = NETWORKSTATUS_PROXY_TELECOM;
						}
					}

					cursor.close();
				}

				// This check runs after the APN check, so a matching extra-info value overrides a
				// TELECOM result. For example, CMWAP lowercases to cmwap and gives PROXY_MOBILE
				// (1), while 3gwap or uniwap gives PROXY_UNICOM (2).
				if (null != ex) {
					ex = ex.toLowerCase();

					if (ex.equals("cmwap")) {
						proxyKind = NETWORKSTATUS_PROXY_MOBILE;
					} else if (ex.equals("3gwap") || ex.equals("uniwap")) {
						proxyKind = NETWORKSTATUS_PROXY_UNICOM;
					}
				}

				break;
			}
			default:
				break;
			}

			this.extraInfo = info.getExtraInfo();
		}
	}

	/**
	 * Unlike networkType, this value is not reduced to the coarse codes.
	 */
	public final int cellularSystemFlag() {
		return cellularNetworkType;
	}

	public boolean dequeueNetworkNotification(NetworkTypeListener notification) {
		synchronized (notifications) {
			return notifications.remove(notification);
		}
	}

	/**
	 * Duplicates are not rejected, so a listener added twice gets two messages per refresh.
	 */
	public boolean enqueueNetworkNotification(NetworkTypeListener notification) {
		synchronized (notifications) {
			return notifications.add(notification);
		}
	}

	public final int networkType() {
		return currentNetworkType;
	}

	/**
	 * NETWORKSTATUS_UNKONWN_MOBILE_TYPE has no case here and falls through to the unKnown label.
	 */
	public final String networkTypeName() {
		String ret = "unKnown";

		switch (this.networkType()) {
		case NetworkStatus.NETWORKSTATUS_2G:
			ret = "2G";
			break;
		case NetworkStatus.NETWORKSTATUS_3G:
			ret = "3G";
			break;
		case NetworkStatus.NETWORKSTATUS_NONE:
			ret = "none";
			break;
		case NetworkStatus.NETWORKSTATUS_WIFI:
			ret = "WIFI";
			break;
		default:
			break;
		}

		return ret;
	}

	public final int previousNetWorkType() {
		return lastNetworkType;
	}

	public final int proxyType() {
		return proxyKind;
	}

	/**
	 * Runs on the background looper. A refresh message re-reads the state, then sends mainHandler
	 * one message per listener, with what set to 1 and the listener as obj.
	 */
	public static class InternalHandler extends Handler {
		public static final int MSG_REFRESH_NETWORK_STATUS = 1;

		private NetworkStatus status = null;

		InternalHandler(NetworkStatus stat, Looper looper) {
			super(looper);

			status = stat;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_REFRESH_NETWORK_STATUS: {
				status.refreshNetworkStatus();

				// The lock is held while iterating so concurrent enqueue or dequeue calls cannot
				// change the list mid-loop. Messages are only queued here.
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

	/**
	 * Does no work in onReceive beyond handing a refresh request to the background handler.
	 */
	public static class NetworkReceiver extends BroadcastReceiver {
		private NetworkStatus status;

		public NetworkReceiver(NetworkStatus yStatus) {
			super();
			status = yStatus;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

			if (action.compareToIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION) == 0) {
				status.yInternalHandler.sendEmptyMessage(InternalHandler.MSG_REFRESH_NETWORK_STATUS);
			}
		}
	}
}
