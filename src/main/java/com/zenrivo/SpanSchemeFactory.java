/*
 * Returns a new SpanStandardScheme on each createScheme call and ignores its byte argument.
 */
package com.zenrivo;

public final class SpanSchemeFactory implements SchemeFactory {

	private SpanSchemeFactory() {
	}

	public SpanSchemeFactory(byte ignored) {
		this();
	}

	@Override
	public final Scheme createScheme() {
		return new SpanStandardScheme((byte) 0);
	}
}
