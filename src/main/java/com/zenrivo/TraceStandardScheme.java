/*
 * Reads and writes an as struct in the tagged layout. Id 1 is a 64-bit value, id 2 a string, id 3
 * a string-to-string map, id 4 a 64-bit value and id 5 a 32-bit value. read switches on db1.c and
 * skips unknown ids and mismatched types. It then fails with dh, naming 'ts', if as1.e() is false,
 * and otherwise calls as1.t(). write calls as1.t() and as.u() first, then sends the fields in id
 * order and the stop marker.
 */
package com.zenrivo;

import java.util.HashMap;
import java.util.Iterator;

import u.aly.as;
import u.aly.ch;
import u.aly.cn;
import u.aly.db;
import u.aly.dd;
import u.aly.dh;

public final class TraceStandardScheme extends StandardScheme {

	private TraceStandardScheme() {
	}

	TraceStandardScheme(byte ignored) {
		this();
	}

	@Override
	public final void read(Protocol protocol, ch struct)
			throws cn {
		as as1 = (as) struct;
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
					as1.a = protocol.readI64();
					as1.a(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 2: // '\002'
				if (db1.b == 11) {
					as1.b = protocol.readString();
					as1.b(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 3: // '\003'
				if (db1.b == 13) {
					dd dd1 = protocol.readMapBegin();
					// The map is sized at twice the announced count, and duplicate keys in the
					// data keep the last value because put overwrites.
					as1.c = new HashMap(2 * dd1.c);
					for (int i = 0; i < dd1.c; i++) {
						String s = protocol.readString();
						String s1 = protocol.readString();
						as1.c.put(s, s1);
					}

					as1.c(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 4: // '\004'
				if (db1.b == 10) {
					as1.d = protocol.readI64();
					as1.d(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 5: // '\005'
				if (db1.b == 8) {
					as1.e_2 = protocol.readI32();
					as1.e(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;
			}
		} while (true);
		protocol.readStructEnd();
		// The required check uses as1.e(), the same method that is called after id 5 is read.
		if (!as1.e())
			throw new dh(
					(new StringBuilder(
							"Required field 'ts' was not found in serialized data! Struct: ")
							.append(as1.toString())).toString());
		else {
			as1.t();
			return;
		}
	}

	@Override
	public final void write(Protocol protocol, ch struct)
			throws cn {
		as as1 = (as) struct;
		as1.t();
		as.u();
		protocol.writeStructBegin();
		// Field 1 is always written; fields 2 and 3 only when non-null, and fields 4 and 5 only
		// when as1.p() and as1.s() return true.
		protocol.writeFieldBegin(as.v());
		protocol.writeI64(as1.a);
		if (as1.b != null) {
			protocol.writeFieldBegin(as.w());
			protocol.writeString(as1.b);
		}
		if (as1.c != null) {
			protocol.writeFieldBegin(as.x());
			// The header gives type 11 for both keys and values, plus the entry count.
			protocol.writeMapBegin(new dd((byte) 11, (byte) 11, as1.c.size()));
			java.util.Map.Entry entry;
			for (Iterator iterator = as1.c.entrySet().iterator(); iterator
					.hasNext(); protocol.writeString((String) entry.getValue())) {
				entry = (java.util.Map.Entry) iterator.next();
				protocol.writeString((String) entry.getKey());
			}

		}
		if (as1.p()) {
			protocol.writeFieldBegin(as.y());
			protocol.writeI64(as1.d);
		}
		if (as1.s()) {
			protocol.writeFieldBegin(as.z());
			protocol.writeI32(as1.e_2);
		}
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}
}
