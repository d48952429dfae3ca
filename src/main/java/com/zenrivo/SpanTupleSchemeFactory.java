/*
 * Returns a new SpanTupleScheme on each createScheme call and ignores the byte constructor
 * argument.
 */
package com.zenrivo;

public final class SpanTupleSchemeFactory implements SchemeFactory {

	private SpanTupleSchemeFactory() {
	}

	public SpanTupleSchemeFactory(byte ignored) {
		this();
	}

	@Override
	public final Scheme createScheme() {
		return new SpanTupleScheme((byte) 0);
	}
}
