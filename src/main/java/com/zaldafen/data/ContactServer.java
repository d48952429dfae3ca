/*
 * Runs HTTP requests by id. Each public request call takes a new id and posts a RequestSubmitter
 * to one background HandlerThread. The submitter builds a ContactRequestFuture, records it in
 * pendingTasks and hands it to a fixed-size thread pool. pendingTasks is the state the callers,
 * the handler thread and cancelTask share, and every access to it is synchronized on the server. A
 * null value under an id marks a request cancelled before its submitter ran, so the submitter
 * drops it when it runs.
 */
package com.zaldafen.data;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.zenrivo.ContactRequestFuture;
import com.zenrivo.ContactServerHandler;
import com.zenrivo.RequestKey;
import com.zenrivo.RequestParams;
import com.zaldafen.network.HttpRequest;
import com.zaldafen.utility.FileUtil;

import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressLint("UseSparseArrays")
public final class ContactServer {

	/**
	 * Ids start at 1. When an id reaches Integer.MAX_VALUE, the counter resets to 0, so the next
	 * id is 1 again.
	 */
	private static volatile int requestCounter = 0;

	/**
	 * Maps request id to its RequestKey. A key with a null value means the request was cancelled
	 * before submission.
	 */
	private HashMap<Integer, RequestKey> pendingTasks;

	private static final int cpuCount = Runtime.getRuntime().availableProcessors();
	private static final int cpuCountMax = Runtime.getRuntime().availableProcessors();

	/**
	 * A single background looper runs all RequestSubmitters in the order they were posted, so
	 * cancelTask and submission act on pendingTasks one step at a time.
	 */
	private HandlerThread handlerThread;
	private Looper looper;
	private Handler handler;

	private int corePoolSize = cpuCount;
	private int maxPoolSize = cpuCountMax;
	private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
	private final ThreadFactory threadFactory = new ContactThreadFactory(this);

	public ContactServerHandler taskNotifier;
	protected volatile HttpRequest.HttpResponseHeaderGetter responseHeaderGetter = null;
	protected volatile HttpRequest.HttpHeaderSetter headerSetter = null;

	protected Executor executor = null;

	/**
	 * Sets up a pool sized to the processor count, with both response-header getter and header
	 * setter bound to this server.
	 */
	public ContactServer() {
		this.pendingTasks = new HashMap<Integer, RequestKey>();
		responseHeaderGetter = new HttpRequest.HttpResponseHeaderGetter(this);
		headerSetter = new HttpRequest.HttpHeaderSetter(this);
		this.handlerThread = new HandlerThread("", Process.THREAD_PRIORITY_BACKGROUND);
		this.handlerThread.start();
		this.looper = this.handlerThread.getLooper();
		this.handler = new Handler(this.looper);
		taskNotifier = new ContactServerHandler(this);

		// Core and maximum size are equal, so the pool never grows past the processor count. Extra
		// work waits in the unbounded workQueue.
		this.executor = new ThreadPoolExecutor(
				maxPoolSize, corePoolSize,			
				1, TimeUnit.SECONDS,
				workQueue,
				threadFactory,
				new ThreadPoolExecutor.DiscardOldestPolicy());
	}

	/**
	 * Builds a two-thread server with no header setter and no response-header getter, so cached
	 * requests get a null getter.
	 */
	public ContactServer(int threadPool, HttpRequest.HttpResponseHeaderGetter getter){
		this.pendingTasks = new HashMap<Integer, RequestKey>();
		this.responseHeaderGetter = null;

		corePoolSize = 2;
		maxPoolSize = 2;

		this.handlerThread = new HandlerThread("", Process.THREAD_PRIORITY_BACKGROUND);
		this.handlerThread.start();
		this.looper = this.handlerThread.getLooper();
		this.handler = new Handler(this.looper);
		taskNotifier = new ContactServerHandler(this);

		this.executor = new ThreadPoolExecutor(
				maxPoolSize, corePoolSize,			
				1, TimeUnit.SECONDS,
				workQueue,
				threadFactory,
				new ThreadPoolExecutor.DiscardOldestPolicy());

	}

	/**
	 * Returns the id at once. The request itself is only posted, so a cancelTask made right after
	 * still reaches it through the null marker.
	 */
	private int submitRequest(final String url, final String cacheName, final byte[] data, final ContactSeverCallback callback, final boolean useCache, final boolean yKeepHeaders, final long bytes) {
		final int id = ++requestCounter;
		// Example: when the counter is MAX_VALUE - 1, the id is MAX_VALUE, the counter goes back
		// to 0, and the next call gets id 1.
		if(requestCounter == Integer.MAX_VALUE) requestCounter = 0;
		this.handler.post(new RequestSubmitter(this, id, cacheName, useCache, url, yKeepHeaders, data, bytes, callback));
		return id;
	}

	/**
	 * Plain GET-style request without the cache path. The bytes argument is carried into
	 * RequestParams.timeout.
	 */
	public final int requestByUrl(String url, String cacheName, long bytes, ContactSeverCallback callback) {
		return submitRequest(url, cacheName, null, callback, false, false, bytes);
	}

	/**
	 * Uses the cache path, with a cache name derived from the URL, and keeps headers.
	 */
	public final int requestWithBody(String url, byte[] data, ContactSeverCallback callback) {
		return submitRequest(url, null, data, callback, true, true, 0);
	}

	/**
	 * Sends the body with the cache path off and headers kept.
	 */
	public final int requestWithBodyFlag(String url, byte[] data, ContactSeverCallback callback, boolean keepHeader) {
		return submitRequest(url, null, data, callback, false, true, 0);
	}

	public final synchronized RequestKey removeTask(Integer id) {
		return pendingTasks.remove(id);
	}

	protected final synchronized RequestKey putTask(Integer id, RequestKey k) {
		return pendingTasks.put(id, k);
	}

	protected final ContactRequestFuture createTask(int id, boolean keepHeader, String cacheName, String url, byte[] bodyData, HttpRequest.HttpHeaderSetter headerSetter, HttpRequest.HttpResponseHeaderGetter getter, long timeout) {
		RequestParams yPara = new RequestParams();
		yPara.keepHeaders = keepHeader;
		yPara.cacheName = cacheName;
		yPara.url = url;
		yPara.body = bodyData;
		yPara.headerSetter = headerSetter;
		yPara.responseHeaderGetter = getter;
		yPara.timeout = timeout;

		return new ContactRequestFuture(this, id, yPara);
	}

	/**
	 * A request already registered with a future has that future cancelled without interrupt, is
	 * taken out of the pool queue if still waiting, and leaves the map. An id that is not yet
	 * known gets a null marker. An id already marked null is left as it is.
	 */
	public final void cancelTask(int id) {
		synchronized(this) {
			if (this.pendingTasks.containsKey(id)){
				RequestKey key = this.pendingTasks.get(id); 
				if (key != null && key.source != null){
					key.source.cancel(false);
					((ThreadPoolExecutor)executor).remove(key.source); 
					this.pendingTasks.remove(id);
				}
			} else {
				// mark the id so that the request is dropped once it is posted
				this.pendingTasks.put(id, null);
			}
		}
	}

	protected final synchronized boolean hasTask(Integer id) {
		return pendingTasks.containsKey(id);
	}

	public final synchronized RequestKey getTask(Integer id) {
		return pendingTasks.get(id);
	}

	public interface ContactSeverCallback{
		public static final int KERR_PARSEDATA = 8193;

		void beginRequest(int id);
		void requestSucceed(int id, byte[] ydata);
		void requestFailed(int id, int errCode);
		void cleanCache();
	}

	/**
	 * Gives pool threads the names "ContactSvr #1", "#2" and so on, counting up across the
	 * factory's life.
	 */
	static final class ContactThreadFactory implements ThreadFactory {
		private final AtomicInteger threadCounter = new AtomicInteger(1);

		ContactThreadFactory(ContactServer server) {
		
		}

		public final Thread newThread(Runnable runnable) {
			return new Thread(runnable, (new StringBuilder("ContactSvr #")).append(threadCounter.getAndIncrement()).toString());
		}
	}

	static final class RequestSubmitter implements Runnable {

		private ContactServer contactserver;
		private final int requestId;
		private final String cacheName;
		private final boolean useCache;
		private final String url;
		private final boolean keepHeaders;
	    private final byte[] body; 
		private final long timeout;
		private final ContactServer.ContactSeverCallback callback;

		RequestSubmitter(ContactServer contactserver, int requestId, String cacheName, boolean useCache, String url, boolean keepHeaders, byte[] body, long timeout, ContactServer.ContactSeverCallback callback)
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
			// An entry already present here can only be the null marker from cancelTask. Removing
			// it clears the marker, and the request is never built.
			if(this.contactserver.hasTask(this.requestId)){
				contactserver.removeTask(this.requestId);
			}else {

				HttpRequest.HttpResponseHeaderGetter getter = null;
				String s = cacheName;
				// Only cached requests get the response-header getter. A missing cache name is
				// derived from the URL.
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
				// putTask returns the previous value. Null means the id was free, so the future is
				// run. Otherwise a message with what 2, arg1 -11, the id as arg2 and the callback
				// as obj goes to taskNotifier instead.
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
}
