package com.zaldafen.data;

import android.os.Message;

import com.zenrivo.ContactRequestFuture;
import com.zenrivo.RequestKey;
import com.zaldafen.network.HttpRequest;
import com.zaldafen.utility.FileUtil;

/**
 * Runs on the handler thread: registers one request under its id and submits it to the pool.
 */
final class ContactServer$2 implements Runnable {

	private ContactServer contactserver;
	private final int requestId;
	private final String cacheName;
	private final boolean useCache;
	private final String url;
	private final boolean keepHeaders;
    private final byte[] body; 
	private final long timeout;
	private final ContactServer.ContactSeverCallback callback;

	ContactServer$2(ContactServer contactserver, int requestId, String cacheName, boolean useCache, String url, boolean keepHeaders, byte[] body, long timeout, ContactServer.ContactSeverCallback callback)
	{
		this.contactserver = contactserver;
		this.requestId = requestId;
		this.cacheName = cacheName;
		this.useCache = useCache;
		this.url = url;
		this.keepHeaders  = keepHeaders;
		this.body = body;
		this.timeout = timeout;
		this.callback = callback;

	}

	public final void run()
	{
		// An existing entry here can only be a cancel marker; it is consumed and no request is
		// sent.
		if(this.contactserver.hasTask(this.requestId)){
			contactserver.removeTask(this.requestId);
		}else {

			HttpRequest.HttpResponseHeaderGetter getter = null;
			String s = cacheName;
			// Only cached requests get the response-header getter, and only they derive a cache
			// name from the URL when none is given.
			if (useCache) {
				getter = contactserver.responseHeaderGetter;
				if (s == null) s = FileUtil.getCacheFileName(url);
			}
			ContactRequestFuture task = contactserver.createTask(requestId, keepHeaders, s, url, body, contactserver.headerSetter, getter, timeout);
			RequestKey yKey = new RequestKey();
			yKey.type = requestId;
			//yDebug
			new StringBuilder()
				.append("contactSrv")
				.append(" id")
				.append(" = ")
				.append(requestId);

			yKey.key = url;
			//yDebug
			new StringBuilder()
				.append("contactSrv")
				.append(" url")
				.append(" = ")
				.append(yKey.key);

			yKey.data = body;
			yKey.source = task;
			yKey.callback = callback;
			long requestBytes = timeout;
			// putTask returns the previous mapping; null means the id was free, so the task goes
			// to the pool.
			RequestKey yReqKey = contactserver.putTask(yKey.type, yKey);
			if (yReqKey == null) {
				contactserver.executor.execute(task);
			} else {
				// the id is already registered; notify the handler
				Message.obtain(contactserver.taskNotifier, 2, -11, requestId, callback).sendToTarget();
			}
		}
	}
}
