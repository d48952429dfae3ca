/*
 * Hands out a new TimestampTupleScheme per getScheme call; the byte constructor argument is
 * unused.
 */
package com.zenrivo;

public final class TimestampTupleSchemeFactory
        implements SchemeFactory {
    private TimestampTupleSchemeFactory() {
    }

    public TimestampTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final Scheme getScheme() {
        return new TimestampTupleScheme((byte) 0);
    }
}
