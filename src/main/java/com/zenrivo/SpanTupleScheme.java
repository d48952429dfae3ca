/*
 * Reads and writes an at struct in the compact layout. The 64-bit value and the string are always
 * present and come first. A one-bit set then tells whether the 32-bit number follows, so read and
 * write must keep this order.
 */
package com.zenrivo;

import java.util.BitSet;

import u.aly.at;
import u.aly.au;
import u.aly.ch;
import u.aly.cn;
import u.aly.dm;

public final class SpanTupleScheme extends TupleScheme {

	private SpanTupleScheme() {
	}

	SpanTupleScheme(byte ignored) {
		this();
	}

	@Override
	public final void read(Protocol protocol, ch struct)
			throws cn {
		at at1 = (at) struct;
		dm dm1 = (dm) protocol;
		at1.a = dm1.readI64();
		at1.b(true);
		at1.b = dm1.readString();
		at1.c(true);
		BitSet bitset = dm1.b(1);
		if (bitset.get(0)) {
			at1.c = au.a(dm1.readI32());
			at1.d(true);
		}
	}

	@Override
	public final void write(Protocol protocol, ch struct)
			throws cn {
		at at1 = (at) struct;
		dm dm1 = (dm) protocol;
		dm1.writeI64(at1.a);
		dm1.writeString(at1.b);
		BitSet bitset = new BitSet();
		if (at1.l())
			bitset.set(0);
		// When at1.l() is false the set is empty and nothing follows it.
		dm1.a(bitset, 1);
		if (at1.l())
			dm1.writeI32(at1.c.a());
	}
}
