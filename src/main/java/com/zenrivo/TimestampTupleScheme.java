/*
 * Reads and writes an am struct in the compact tuple form. Its single long a is read through n()
 * and written through a() on the dm protocol with no header, so both ends must agree on the
 * layout.
 */
package com.zenrivo;

import u.aly.am;
import u.aly.ch;
import u.aly.cn;
import u.aly.dm;

public final class TimestampTupleScheme
        extends TupleScheme {
    private TimestampTupleScheme() {
    }

    TimestampTupleScheme(byte b) {
        this();
    }

    @Override
    public final void read(Protocol prot, ch struct)
            throws cn {
        am timestamp = (am) struct;
        dm iprot = (dm) prot;
        timestamp.a = iprot.n();
        timestamp.a(true);
    }

    @Override
    public final void write(Protocol prot, ch struct)
            throws cn {
        am timestamp = (am) struct;
        dm oprot = (dm) prot;
        oprot.a(timestamp.a);
    }
}
