package com.zenrivo;

import com.zaldafen.network.HttpRequest;

import java.util.concurrent.Callable;

/**
 * One request as ContactServer queues it: run on a pool thread, it sends the body to the url and
 * answers the HTTP status; the response stays in responseCache.
 */
public class RequestParams<T> implements Callable<T> {
	public boolean keepHeaders;
	public String cacheName;
	public String url;
	public byte[] body;
	public HttpRequest.HttpHeaderSetter headerSetter;
	public HttpRequest.HttpResponseHeaderGetter responseHeaderGetter;
	public long timeout;
	public HttpRequest responseCache;

	public void abort() {
		if (responseCache != null) {
			responseCache.cancel();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public T call() {
		responseCache = new HttpRequest(keepHeaders, cacheName);
		responseCache.yHttpHeaderSetter = headerSetter;
		responseCache.yHttpResponseHeaderGetter = responseHeaderGetter;
		responseCache.yResuming = timeout;
		return (T) Integer.valueOf(responseCache.request(url, body));
	}
}
