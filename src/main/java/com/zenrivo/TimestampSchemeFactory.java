/*
 * Hands out a new TimestampStandardScheme per getScheme call; the byte constructor argument is
 * unused.
 */
package com.zenrivo;

public final class TimestampSchemeFactory
        implements SchemeFactory {
    private TimestampSchemeFactory() {
    }

    public TimestampSchemeFactory(byte b) {
        this();
    }

    @Override
    public final Scheme getScheme() {
        return new TimestampStandardScheme((byte) 0);
    }
}
