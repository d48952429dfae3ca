/*
 * Hands out a new LocationTupleScheme per getScheme call; the byte constructor argument is unused.
 */
package com.zenrivo;

public final class LocationTupleSchemeFactory
        implements SchemeFactory {
    private LocationTupleSchemeFactory() {
    }

    public LocationTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final Scheme getScheme() {
        return new LocationTupleScheme((byte) 0);
    }
}
