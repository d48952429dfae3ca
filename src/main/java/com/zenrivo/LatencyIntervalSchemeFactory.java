/*
 * Hands out a new LatencyIntervalStandardScheme per getScheme call; the byte constructor argument
 * is unused.
 */
package com.zenrivo;

public final class LatencyIntervalSchemeFactory
        implements SchemeFactory {
    private LatencyIntervalSchemeFactory() {
    }

    public LatencyIntervalSchemeFactory(byte b) {
        this();
    }

    @Override
    public final Scheme getScheme() {
        return new LatencyIntervalStandardScheme((byte) 0);
    }
}
