/*
 * Reads and writes an av struct in a tagged layout, where each field starts with its own header
 * and a stop marker ends the struct. read loops over headers until db1.b is 0 and switches on
 * db1.c over cases 1 to 5. It skips any unknown case, or any case with an unexpected type, through
 * ProtocolSkipper. write sends fields 1 and 2 only when non-null, 3 and 4 only when av1.m() and
 * av1.p() return true, the av.z() field always, and then the stop marker.
 */
package com.zenrivo;

import java.util.HashMap;
import java.util.Iterator;

import u.aly.av;
import u.aly.bh;
import u.aly.ch;
import u.aly.cn;
import u.aly.db;
import u.aly.dd;
import u.aly.dh;

public final class EventStandardScheme extends StandardScheme {

	private EventStandardScheme() {
	}

	EventStandardScheme(byte ignored) {
		this();
	}

	@Override
	public final void read(Protocol protocol, ch struct)
			throws cn {
		av av1 = (av) struct;
		protocol.readStructBegin();
		do {
			db db1 = protocol.readFieldBegin();
			// field type 0 marks the end of the struct
			if (db1.b == 0)
				break;
			// Unknown values of db1.c are skipped rather than rejected, so data that carries extra
			// fields still reads.
			switch (db1.c) {
			default:
				ProtocolSkipper.skip(protocol, db1.b);
				break;

			case 1: // '\001'
				// A known case with any other type code is skipped, not read, so that field stays
				// unset.
				if (db1.b == 11) {
					av1.a = protocol.readString();
					av1.a(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 2: // '\002'
				if (db1.b == 13) {
					dd dd1 = protocol.readMapBegin();
					// The initial capacity is twice the entry count, so 3 entries start the map at
					// capacity 6; each value is a new bh that is handed the protocol through
					// bh1.a.
					av1.b = new HashMap(2 * dd1.c);
					for (int i = 0; i < dd1.c; i++) {
						String s = protocol.readString();
						bh bh1 = new bh();
						bh1.a(protocol);
						av1.b.put(s, bh1);
					}

					av1.b(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 3: // '\003'
				if (db1.b == 10) {
					av1.c = protocol.readI64();
					av1.c(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 4: // '\004'
				if (db1.b == 8) {
					av1.d = protocol.readI32();
					av1.d(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 5: // '\005'
				if (db1.b == 10) {
					av1.e_2 = protocol.readI64();
					av1.e(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;
			}
		} while (true);
		protocol.readStructEnd();
		// The read fails with dh, naming 'ts', when av1.s() is false after the stop marker;
		// otherwise av1.t() runs before returning.
		if (!av1.s())
			throw new dh(
					(new StringBuilder(
							"Required field 'ts' was not found in serialized data! Struct: ")
							.append(av1.toString())).toString());
		else {
			av1.t();
			return;
		}
	}

	@Override
	public final void write(Protocol protocol, ch struct)
			throws cn {
		av av1 = (av) struct;
		// av1.t() runs before anything is written, the same call that read makes last.
		av1.t();
		av.u();
		protocol.writeStructBegin();
		if (av1.a != null) {
			protocol.writeFieldBegin(av.v());
			protocol.writeString(av1.a);
		}
		if (av1.b != null) {
			protocol.writeFieldBegin(av.w());
			// The map header carries key type 11, value type 12 and the entry count.
			protocol.writeMapBegin(new dd((byte) 11, (byte) 12, av1.b.size()));
			java.util.Map.Entry entry;
			// The value write sits in the loop's update clause, so it runs after the key write in
			// the body, which gives key, value, key, value order.
			for (Iterator iterator = av1.b.entrySet().iterator(); iterator
					.hasNext(); ((bh) entry.getValue()).b(protocol)) {
				entry = (java.util.Map.Entry) iterator.next();
				protocol.writeString((String) entry.getKey());
			}

		}
		if (av1.m()) {
			protocol.writeFieldBegin(av.x());
			protocol.writeI64(av1.c);
		}
		if (av1.p()) {
			protocol.writeFieldBegin(av.y());
			protocol.writeI32(av1.d);
		}
		// Unlike the other fields, this one is written with no check.
		protocol.writeFieldBegin(av.z());
		protocol.writeI64(av1.e_2);
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}
}
