/*
 * Reads and writes a bd struct in the compact tuple form, with no field headers: a then b, in
 * fixed order, through the dm protocol. The protocol passed in must be a dm, and both sides must
 * keep the same order, since nothing in the stream marks which value is which.
 */
package com.zenrivo;

import u.aly.bd;
import u.aly.ch;
import u.aly.cn;
import u.aly.dm;

public final class LatencyIntervalTupleScheme
        extends TupleScheme {
    private LatencyIntervalTupleScheme() {
    }

    LatencyIntervalTupleScheme(byte b) {
        this();
    }

    @Override
    public final void read(Protocol prot, ch struct)
            throws cn {
        bd latencyInfo = (bd) struct;
        dm iprot = (dm) prot;
        latencyInfo.a = iprot.m();
        latencyInfo.a(true);
        latencyInfo.b = iprot.n();
        latencyInfo.b(true);
    }

    @Override
    public final void write(Protocol prot, ch struct)
            throws cn {
        bd latencyInfo = (bd) struct;
        dm oprot = (dm) prot;
        oprot.a(latencyInfo.a);
        oprot.a(latencyInfo.b);
    }
}
