package com.zaldafen.data;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class ContactServer$1 implements ThreadFactory {
	private final AtomicInteger threadCounter = new AtomicInteger(1);

	ContactServer$1(ContactServer server) {
		
	}

	/**
	 * Threads are named "ContactSvr #1", "ContactSvr #2", and so on, counted per factory.
	 */
	public final Thread newThread(Runnable runnable) {
		return new Thread(runnable, (new StringBuilder("ContactSvr #")).append(threadCounter.getAndIncrement()).toString());
	}
}
