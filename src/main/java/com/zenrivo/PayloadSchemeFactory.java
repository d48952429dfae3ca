/*
 * Hands out a new PayloadStandardScheme per getScheme call; the byte argument is unused.
 */
package com.zenrivo;

public final class PayloadSchemeFactory
        implements SchemeFactory {
    private PayloadSchemeFactory() {
    }

    public PayloadSchemeFactory(byte b) {
        this();
    }

    @Override
    public final Scheme getScheme() {
        return new PayloadStandardScheme((byte) 0);
    }
}
