/*
 * Hands out a new TwoStringTupleScheme per getScheme call; the byte constructor argument is
 * unused.
 */
package com.zenrivo;

public final class TwoStringTupleSchemeFactory
        implements SchemeFactory {
    private TwoStringTupleSchemeFactory() {
    }

    public TwoStringTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final Scheme getScheme() {
        return new TwoStringTupleScheme((byte) 0);
    }
}
