/*
 * Hands out a new LatencyIntervalTupleScheme per getScheme call; the byte constructor argument is
 * unused.
 */
package com.zenrivo;

public final class LatencyIntervalTupleSchemeFactory
        implements SchemeFactory {
    private LatencyIntervalTupleSchemeFactory() {
    }

    public LatencyIntervalTupleSchemeFactory(byte b) {
        this();
    }

    @Override
    public final Scheme getScheme() {
        return new LatencyIntervalTupleScheme((byte) 0);
    }
}
