/*
 * Returns a new RecordTupleScheme on each createScheme call and ignores the byte constructor
 * argument.
 */
package com.zenrivo;

public final class RecordTupleSchemeFactory implements SchemeFactory {

	private RecordTupleSchemeFactory() {
	}

	public RecordTupleSchemeFactory(byte ignored) {
		this();
	}

	@Override
	public final Scheme createScheme() {
		return new RecordTupleScheme((byte) 0);
	}
}
