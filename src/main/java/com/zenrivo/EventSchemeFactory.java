/*
 * Returns a new EventStandardScheme on each createScheme call and ignores the byte constructor
 * argument.
 */
package com.zenrivo;

public final class EventSchemeFactory implements SchemeFactory {

	private EventSchemeFactory() {
	}

	public EventSchemeFactory(byte ignored) {
		this();
	}

	@Override
	public final Scheme createScheme() {
		return new EventStandardScheme((byte) 0);
	}
}
