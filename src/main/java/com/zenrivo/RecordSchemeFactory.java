/*
 * Returns a new RecordStandardScheme on each createScheme call and ignores the byte constructor
 * argument.
 */
package com.zenrivo;

public final class RecordSchemeFactory implements SchemeFactory {

	private RecordSchemeFactory() {
	}

	public RecordSchemeFactory(byte ignored) {
		this();
	}

	@Override
	public final Scheme createScheme() {
		return new RecordStandardScheme((byte) 0);
	}
}
