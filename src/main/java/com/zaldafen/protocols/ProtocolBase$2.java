package com.zaldafen.protocols;

import com.zenrivo.ProtocolListener;

/**
 * Delivers the failure code to every listener in set order, which is unspecified. The set must not
 * change during the loop.
 */
final class ProtocolBase$2 implements Runnable {

	private final int errorCode;
	private ProtocolBase owner = null;

	ProtocolBase$2(ProtocolBase protocol, int error) {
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
