/*
 * Returns a new TraceStandardScheme on each createScheme call and ignores the byte constructor
 * argument.
 */
package com.zenrivo;

public final class TraceSchemeFactory implements SchemeFactory {

	private TraceSchemeFactory() {
	}

	public TraceSchemeFactory(byte ignored) {
		this();
	}

	@Override
	public final Scheme createScheme() {
		return new TraceStandardScheme((byte) 0);
	}
}
