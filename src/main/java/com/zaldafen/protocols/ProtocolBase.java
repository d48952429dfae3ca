/*
 * Base for server queries. A subclass supplies the URL and an optional body, and the base sends
 * them through one ContactServer shared by every instance. It tracks the status of the current
 * request and reports the outcome to listeners. The request ID is kept in requestId, and a
 * requestSucceed or requestFailed callback changes state only when its ID matches. Outcomes reach
 * listeners through a Runnable posted to the handler from HandlerHolder, so listener methods run
 * on that handler's thread rather than on the callback's thread.
 */
package com.zaldafen.protocols;

import android.os.Handler;

import com.zenrivo.HandlerHolder;
import com.zenrivo.ProtocolListener;
import com.zaldafen.data.ContactServer;
import com.zaldafen.data.ContactServer.ContactSeverCallback;
import com.zaldafen.utility.FileUtil;

import java.util.HashSet;

public abstract class ProtocolBase implements
		ContactServer.ContactSeverCallback {
	/**
	 * KPROTOCOL_ERR_QUERYING marks a query refused because one is pending; notifyQueryFailed never
	 * forwards it to listeners.
	 */
	public static final int KPROTOCOL_ERR_QUERYING = -1001;
	public static final int KPROTOCOL_ERR__QUERYED = -1002;
	public static final int KPROTOCOL_STATUS_CANCEL = 4;
	public static final int KPROTOCOL_STATUS_NONE = 0;
	public static final int KPROTOCOL_STATUS_QUERYFAILED = 3;
	public static final int KPROTOCOL_STATUS_QUERYING = 1;
	public static final int KPROTOCOL_STATUS_QUERYSUCCEED = 2;

	/**
	 * Static, so all instances share one ContactServer and its request IDs.
	 */
	private static ContactServer contactServer = new ContactServer();

	/**
	 * Being a HashSet, adding the same listener twice registers it only once.
	 */
	protected HashSet<ProtocolListener> listeners = new HashSet<ProtocolListener>();
	private Handler handler = HandlerHolder.getMainHandler();

	/**
	 * Clears the result and the request ID so a later queryServerData can start a new request,
	 * then posts a FailedNotifier. The QUERYING code returns early and changes nothing, so the
	 * pending request is kept.
	 */
	private void notifyQueryFailed(final int errorReason) {
		if (KPROTOCOL_ERR_QUERYING == errorReason) {
			return;
		}

		result = null;
		requestId = -1;

		Runnable runnable = new FailedNotifier(this, errorReason);

		new StringBuilder("curCount3 = ").append(this.toString()).toString();
		boolean postResult = handler.post(runnable);
		new StringBuilder("curCount3 res = ").append(postResult).toString();
	}

	/**
	 * The base never assigns this field except to clear it on failure.
	 */
	protected Object result = null;

	private String lastUrl = null;
	/**
	 * -1 means no request is recorded; cancel and failure reset it to -1.
	 */
	protected int requestId = -1;
	private int queryStatus = KPROTOCOL_STATUS_NONE;

	protected abstract String getQueryUrl();

	protected byte[] getRequestBody() {
		return null;
	}

	@Override
	public void beginRequest(int requestID) {

	}

	/**
	 * Resetting requestId makes later callbacks for the old ID be ignored, and lets
	 * queryServerData start a new request.
	 */
	public void cancel() {
		contactServer.cancelTask(requestId);
		requestId = -1;
		queryStatus = KPROTOCOL_STATUS_CANCEL;
	}

	@Override
	public void cleanCache() {
		FileUtil.deleteFile(FileUtil.getCacheFileName(getQueryUrl()));
	}

	public void dequeueListener(ProtocolListener listener) {
		listeners.remove(listener);
	}

	public void enqueueListener(ProtocolListener listener) {
		listeners.add(listener);
	}

	/**
	 * Sends a request unconditionally and replaces requestId, so callbacks from any earlier
	 * request are ignored. Unlike queryServerData, it leaves queryStatus unchanged.
	 */
	public void freshServerData() {
		this.requestId = contactServer.requestWithBody(getQueryUrl(),
				getRequestBody(), this);
	}

	/**
	 * Same as freshServerData, except that it passes false as ContactServer's flag.
	 */
	public void freshServerDataNotReadingCache() {
		this.requestId = contactServer.requestWithBodyFlag(getQueryUrl(),
				getRequestBody(), this, false);
	}

	public final String lastQueryUrl() {
		return this.lastUrl;
	}

	public final int protocolStatus() {
		return queryStatus;
	}

	/**
	 * True when no query has succeeded yet, or when the current URL differs from the one recorded
	 * at the last success.
	 */
	public boolean queryDefferentUrl() {
		return this.lastUrl == null
				|| this.lastUrl.compareTo(getQueryUrl()) != 0;
	}

	public Object queryResult() {
		return this.result;
	}

	/**
	 * Starts a request only when none is recorded or the last one failed; otherwise nothing
	 * happens. A success keeps requestId, so a later call is also ignored until cancel resets it.
	 */
	public void queryServerData() {
		if (-1 == this.requestId || KPROTOCOL_STATUS_QUERYFAILED == queryStatus) {
			this.queryStatus = KPROTOCOL_STATUS_QUERYING;
			this.requestId = contactServer.requestWithBody(getQueryUrl(),
					getRequestBody(), this);
		} else {
			notifyQueryFailed(KPROTOCOL_ERR_QUERYING);
		}
	}

	@Override
	public void requestFailed(int requestID, int errorReason) {
		if (requestId == requestID) {
			queryStatus = KPROTOCOL_STATUS_QUERYFAILED;
			notifyQueryFailed(errorReason);
		}
	}

	@Override
	public void requestSucceed(int requestID, byte[] data) {
		if (requestId == requestID) {
			queryStatus = KPROTOCOL_STATUS_QUERYSUCCEED;

			// Recorded only on success; queryDefferentUrl compares against it.
			lastUrl = getQueryUrl();

			Runnable runnable = new SucceedNotifier(this);

			new StringBuilder("curCount1 = ").append(this.toString())
					.toString();

			boolean postResult = handler.post(runnable);

			new StringBuilder("curCount1 res = ").append(postResult).toString();
		}
	}

	/**
	 * Runs on the handler's thread and gives each listener the owning protocol. FailedNotifier
	 * below works the same way but also passes the error code.
	 */
	static final class SucceedNotifier implements Runnable {
		private ProtocolBase owner = null;

		SucceedNotifier(ProtocolBase protocol) {
			owner = protocol;
		}

		@Override
		public final void run() {
			int size = owner.listeners.size();

			if (size > 0) {
				for (ProtocolListener listener : owner.listeners) {
					listener.queryServerDataSucceed(owner);
				}
			}
		}
	}

	static final class FailedNotifier implements Runnable {

		private final int errorCode;
		private ProtocolBase owner = null;

		FailedNotifier(ProtocolBase protocol, int error) {
			owner = protocol;

			errorCode = error;
		}

		@Override
		public final void run() {
			int size = owner.listeners.size();

			if (size > 0) {
				for (ProtocolListener listener : owner.listeners) {
					listener.queryServerDataFailed(owner, errorCode);
				}
			}
		}
	}
}
