/*
 * Reads and writes a be struct in the compact tuple form: two doubles for a and b, then a long for
 * c, with no headers. read uses o() twice and n() once on the dm protocol, and write passes the
 * same three values to a in the same order. Reordering either side would misread every later
 * value.
 */
package com.zenrivo;

import u.aly.be;
import u.aly.ch;
import u.aly.cn;
import u.aly.dm;

public final class LocationTupleScheme
        extends TupleScheme {
    private LocationTupleScheme() {
    }

    LocationTupleScheme(byte b) {
        this();
    }

    @Override
    public final void read(Protocol prot, ch struct)
            throws cn {
        be location = (be) struct;
        dm iprot = (dm) prot;
        location.a = iprot.o();
        location.a(true);
        location.b = iprot.o();
        location.b(true);
        location.c = iprot.n();
        location.c(true);
    }

    @Override
    public final void write(Protocol prot, ch struct)
            throws cn {
        be location = (be) struct;
        dm oprot = (dm) prot;
        oprot.a(location.a);
        oprot.a(location.b);
        oprot.a(location.c);
    }
}
