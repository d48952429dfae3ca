/*
 * Reads and writes an ar struct in a compact layout with no per-field headers. A 17-bit presence
 * set comes first, then the values of the present fields in fixed order. Bit i stands for the
 * field the standard scheme reads as id i+1. Both methods cast the protocol to dm, so any other
 * protocol fails with ClassCastException. Read and write must keep the same bit order and value
 * order, or the stream loses its alignment.
 */
package com.zenrivo;

import java.util.BitSet;

import u.aly.ar;
import u.aly.bi;
import u.aly.ch;
import u.aly.cn;
import u.aly.dm;

public final class RecordTupleScheme extends TupleScheme {

	private RecordTupleScheme() {
	}

	RecordTupleScheme(byte ignored) {
		this();
	}

	@Override
	public final void read(Protocol protocol, ch struct)
			throws cn {
		ar ar1 = (ar) struct;
		dm dm1 = (dm) protocol;
		// one bit per optional field, in field order
		BitSet bitset = dm1.b(17);
		// For example, a set with bits 0 and 13 yields ar1.a and then ar1.n, read in that order,
		// and every other field is left untouched.
		if (bitset.get(0)) {
			ar1.a = dm1.readString();
			ar1.a(true);
		}
		if (bitset.get(1)) {
			ar1.b = dm1.readString();
			ar1.b(true);
		}
		if (bitset.get(2)) {
			ar1.c = dm1.readString();
			ar1.c(true);
		}
		if (bitset.get(3)) {
			ar1.d = dm1.readString();
			ar1.d(true);
		}
		if (bitset.get(4)) {
			ar1.e_2 = dm1.readString();
			ar1.e(true);
		}
		if (bitset.get(5)) {
			ar1.f = dm1.readString();
			ar1.f(true);
		}
		if (bitset.get(6)) {
			ar1.g = dm1.readString();
			ar1.g(true);
		}
		if (bitset.get(7)) {
			ar1.h = dm1.readString();
			ar1.h(true);
		}
		if (bitset.get(8)) {
			// A new bi receives dm1 through ar1.i.a, at the place bit 8 holds in the value order.
			ar1.i = new bi();
			ar1.i.a(dm1);
			ar1.i(true);
		}
		if (bitset.get(9)) {
			ar1.j = dm1.readBool();
			ar1.k(true);
		}
		if (bitset.get(10)) {
			ar1.k = dm1.readBool();
			ar1.m(true);
		}
		if (bitset.get(11)) {
			ar1.l = dm1.readString();
			ar1.n(true);
		}
		if (bitset.get(12)) {
			ar1.m = dm1.readString();
			ar1.o(true);
		}
		if (bitset.get(13)) {
			ar1.n = dm1.readI64();
			ar1.p(true);
		}
		if (bitset.get(14)) {
			ar1.o = dm1.readString();
			ar1.q(true);
		}
		if (bitset.get(15)) {
			ar1.p = dm1.readString();
			ar1.r(true);
		}
		if (bitset.get(16)) {
			ar1.q = dm1.readString();
			ar1.s(true);
		}
	}

	@Override
	public final void write(Protocol protocol, ch struct)
			throws cn {
		ar ar1 = (ar) struct;
		dm dm1 = (dm) protocol;
		// Bit k is set when the kth check method returns true; if only ar1.e() and ar1.S() are
		// true, the set holds bits 0 and 13.
		BitSet bitset = new BitSet();
		if (ar1.e())
			bitset.set(0);
		if (ar1.i())
			bitset.set(1);
		if (ar1.l())
			bitset.set(2);
		if (ar1.o())
			bitset.set(3);
		if (ar1.r())
			bitset.set(4);
		if (ar1.u())
			bitset.set(5);
		if (ar1.x())
			bitset.set(6);
		if (ar1.A())
			bitset.set(7);
		if (ar1.D())
			bitset.set(8);
		if (ar1.G())
			bitset.set(9);
		if (ar1.J())
			bitset.set(10);
		if (ar1.M())
			bitset.set(11);
		if (ar1.P())
			bitset.set(12);
		if (ar1.S())
			bitset.set(13);
		if (ar1.V())
			bitset.set(14);
		if (ar1.Y())
			bitset.set(15);
		if (ar1.ab())
			bitset.set(16);
		// The 17-bit set goes out before any value, which matches read calling dm1.b(17) first.
		dm1.a(bitset, 17);
		// Values follow in bit order and use the same checks, so each value written has its bit
		// set.
		if (ar1.e())
			dm1.writeString(ar1.a);
		if (ar1.i())
			dm1.writeString(ar1.b);
		if (ar1.l())
			dm1.writeString(ar1.c);
		if (ar1.o())
			dm1.writeString(ar1.d);
		if (ar1.r())
			dm1.writeString(ar1.e_2);
		if (ar1.u())
			dm1.writeString(ar1.f);
		if (ar1.x())
			dm1.writeString(ar1.g);
		if (ar1.A())
			dm1.writeString(ar1.h);
		if (ar1.D())
			ar1.i.b(dm1);
		if (ar1.G())
			dm1.writeBool(ar1.j);
		if (ar1.J())
			dm1.writeBool(ar1.k);
		if (ar1.M())
			dm1.writeString(ar1.l);
		if (ar1.P())
			dm1.writeString(ar1.m);
		if (ar1.S())
			dm1.writeI64(ar1.n);
		if (ar1.V())
			dm1.writeString(ar1.o);
		if (ar1.Y())
			dm1.writeString(ar1.p);
		if (ar1.ab())
			dm1.writeString(ar1.q);
	}
}
