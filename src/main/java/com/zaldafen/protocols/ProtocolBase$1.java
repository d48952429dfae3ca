package com.zaldafen.protocols;

import com.zenrivo.ProtocolListener;

/**
 * Delivers success to every listener on the handler's thread. Listeners must not enqueue or
 * dequeue during the loop.
 */
final class ProtocolBase$1 implements Runnable {
	private ProtocolBase owner = null;

	ProtocolBase$1(ProtocolBase protocol) {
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
