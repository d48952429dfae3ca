/*
 * Hands out a new StatsScheme per getScheme call; the byte argument is unused.
 */
package com.zenrivo;

public final class StatsSchemeFactory
        implements SchemeFactory {
    private StatsSchemeFactory() {
    }

    public StatsSchemeFactory(byte b) {
        this();
    }

    @Override
    public final Scheme getScheme() {
        return new StatsScheme((byte) 0);
    }
}
