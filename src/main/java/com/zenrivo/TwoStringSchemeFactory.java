/*
 * Hands out a new TwoStringStandardScheme per getScheme call; the byte constructor argument is
 * unused.
 */
package com.zenrivo;

public final class TwoStringSchemeFactory
        implements SchemeFactory {
    private TwoStringSchemeFactory() {
    }

    public TwoStringSchemeFactory(byte b) {
        this();
    }

    @Override
    public final Scheme getScheme() {
        return new TwoStringStandardScheme((byte) 0);
    }
}
