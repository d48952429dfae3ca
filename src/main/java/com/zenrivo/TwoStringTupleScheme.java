/*
 * Reads and writes an an struct in the compact tuple form: a then b, each read with p() and
 * written with a() on the dm protocol. Unlike the field-tagged form, no null check comes before
 * the writes, so both strings are always passed on.
 */
package com.zenrivo;

import u.aly.an;
import u.aly.ch;
import u.aly.cn;
import u.aly.dm;

public final class TwoStringTupleScheme
        extends TupleScheme {
    private TwoStringTupleScheme() {
    }

    TwoStringTupleScheme(byte b) {
        this();
    }

    @Override
    public final void read(Protocol prot, ch struct)
            throws cn {
        an pair = (an) struct;
        dm iprot = (dm) prot;
        pair.a = iprot.p();
        pair.a(true);
        pair.b = iprot.p();
        pair.b(true);
    }

    @Override
    public final void write(Protocol prot, ch struct)
            throws cn {
        an pair = (an) struct;
        dm oprot = (dm) prot;
        oprot.a(pair.a);
        oprot.a(pair.b);
    }
}
