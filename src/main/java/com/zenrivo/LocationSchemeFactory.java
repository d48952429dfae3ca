/*
 * Hands out a new LocationStandardScheme per getScheme call; the byte constructor argument is
 * unused.
 */
package com.zenrivo;

public final class LocationSchemeFactory
        implements SchemeFactory {
    private LocationSchemeFactory() {
    }

    public LocationSchemeFactory(byte b) {
        this();
    }

    @Override
    public final Scheme getScheme() {
        return new LocationStandardScheme((byte) 0);
    }
}
