package com.zenrivo;

/**
 * Stand-in for the analytics SDK's market event (not served by any registry): an event code and
 * the source that raised it.
 */
final class MarketEvent {
	final byte code;
	final String source;

	MarketEvent(byte code, String source) {
		this.code = code;
		this.source = source;
	}

	interface Listener {
		void onEvent(MarketEvent event);
	}
}
