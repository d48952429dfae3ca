/*
 * Reads and writes an as struct in the compact layout. The 64-bit value, the string and the map
 * are always present and come first. A two-bit set then says whether the id 4 64-bit value and the
 * id 5 32-bit value follow. The map has no header here, only a 32-bit count followed by key and
 * value strings.
 */
package com.zenrivo;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;

import u.aly.as;
import u.aly.ch;
import u.aly.cn;
import u.aly.dd;
import u.aly.dm;

public final class TraceTupleScheme extends TupleScheme {

	private TraceTupleScheme() {
	}

	TraceTupleScheme(byte ignored) {
		this();
	}

	@Override
	public final void read(Protocol protocol, ch struct)
			throws cn {
		as as1 = (as) struct;
		dm dm1 = (dm) protocol;
		as1.a = dm1.readI64();
		as1.a(true);
		as1.b = dm1.readString();
		as1.b(true);
		// The count read becomes the third dd argument, and dd1.c drives the loop; a count of 4
		// gives initial capacity 8 and four key/value reads.
		dd dd1 = new dd((byte) 11, (byte) 11, dm1.readI32());
		as1.c = new HashMap(2 * dd1.c);
		for (int i = 0; i < dd1.c; i++) {
			String s = dm1.readString();
			String s1 = dm1.readString();
			as1.c.put(s, s1);
		}

		as1.c(true);
		BitSet bitset = dm1.b(2);
		if (bitset.get(0)) {
			as1.d = dm1.readI64();
			as1.d(true);
		}
		if (bitset.get(1)) {
			as1.e_2 = dm1.readI32();
			as1.e(true);
		}
	}

	@Override
	public final void write(Protocol protocol, ch struct)
			throws cn {
		as as1 = (as) struct;
		dm dm1 = (dm) protocol;
		dm1.writeI64(as1.a);
		dm1.writeString(as1.b);
		// Only the entry count precedes the pairs, which matches read taking a single readI32
		// before its loop.
		dm1.writeI32(as1.c.size());
		java.util.Map.Entry entry;
		for (Iterator iterator = as1.c.entrySet().iterator(); iterator
				.hasNext(); dm1.writeString((String) entry.getValue())) {
			entry = (java.util.Map.Entry) iterator.next();
			dm1.writeString((String) entry.getKey());
		}

		BitSet bitset = new BitSet();
		if (as1.p())
			bitset.set(0);
		if (as1.s())
			bitset.set(1);
		// Bit 0 stands for as1.p() and bit 1 for as1.s(), and their values follow in that order.
		dm1.a(bitset, 2);
		if (as1.p())
			dm1.writeI64(as1.d);
		if (as1.s())
			dm1.writeI32(as1.e_2);
	}
}
