/*
 * Reads and writes an at struct of three fields in the tagged layout. Id 1 is a 64-bit value, id 2
 * a string, and id 3 a 32-bit number that au.a turns into the value stored in at1.c. read skips
 * unknown ids or mismatched types. It fails with dh, naming 'ts', when at1.e() is false at the
 * end; otherwise at1.m() runs. write also runs at1.m() before it sends anything.
 */
package com.zenrivo;

import u.aly.at;
import u.aly.au;
import u.aly.ch;
import u.aly.cn;
import u.aly.db;
import u.aly.dh;

public final class SpanStandardScheme extends StandardScheme {

	private SpanStandardScheme() {
	}

	SpanStandardScheme(byte ignored) {
		this();
	}

	@Override
	public final void read(Protocol protocol, ch struct)
			throws cn {
		at at1 = (at) struct;
		protocol.readStructBegin();
		do {
			db db1 = protocol.readFieldBegin();
			// field type 0 marks the end of the struct
			if (db1.b == 0)
				break;
			switch (db1.c) {
			default:
				ProtocolSkipper.skip(protocol, db1.b);
				break;

			case 1: // '\001'
				if (db1.b == 10) {
					at1.a = protocol.readI64();
					at1.b(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 2: // '\002'
				if (db1.b == 11) {
					at1.b = protocol.readString();
					at1.c(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 3: // '\003'
				if (db1.b == 8) {
					// On read the raw 32-bit value passes through au.a; on write, at1.c.a()
					// supplies the int that goes out again.
					at1.c = au.a(protocol.readI32());
					at1.d(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;
			}
		} while (true);
		protocol.readStructEnd();
		if (!at1.e())
			throw new dh(
					(new StringBuilder(
							"Required field 'ts' was not found in serialized data! Struct: ")
							.append(at1.toString())).toString());
		else {
			at1.m();
			return;
		}
	}

	@Override
	public final void write(Protocol protocol, ch struct)
			throws cn {
		at at1 = (at) struct;
		at1.m();
		at.n();
		protocol.writeStructBegin();
		// Field 1 is written with no check and field 2 whenever at1.b is non-null; only field 3
		// also needs at1.l() to be true.
		protocol.writeFieldBegin(at.o());
		protocol.writeI64(at1.a);
		if (at1.b != null) {
			protocol.writeFieldBegin(at.p());
			protocol.writeString(at1.b);
		}
		if (at1.c != null && at1.l()) {
			protocol.writeFieldBegin(at.q());
			protocol.writeI32(at1.c.a());
		}
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}
}
