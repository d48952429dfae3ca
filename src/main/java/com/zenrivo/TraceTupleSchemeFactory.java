/*
 * Returns a new TraceTupleScheme on each createScheme call and ignores the byte constructor
 * argument.
 */
package com.zenrivo;

public final class TraceTupleSchemeFactory implements SchemeFactory {

	private TraceTupleSchemeFactory() {
	}

	public TraceTupleSchemeFactory(byte ignored) {
		this();
	}

	@Override
	public final Scheme createScheme() {
		return new TraceTupleScheme((byte) 0);
	}
}
