/*
 * Reads and writes an ar struct with seventeen fields in the tagged, header-per-field layout. read
 * loops over headers until db1.b is 0 and switches on db1.c over ids 1 to 17. Ids 1 to 8, 12, 13
 * and 15 to 17 carry strings, 9 a nested bi, 10 and 11 booleans, and 14 a 64-bit value. Unlike the
 * other read methods here, none of these fields is checked as required afterwards. ar1.ac() runs
 * at the end of read and at the start of write.
 */
package com.zenrivo;

import u.aly.ar;
import u.aly.bi;
import u.aly.ch;
import u.aly.cn;
import u.aly.db;

public final class RecordStandardScheme extends StandardScheme {

	private RecordStandardScheme() {
	}

	RecordStandardScheme(byte ignored) {
		this();
	}

	@Override
	public final void read(Protocol protocol, ch struct)
			throws cn {
		ar ar1 = (ar) struct;
		protocol.readStructBegin();
		do {
			db db1 = protocol.readFieldBegin();
			// field type 0 marks the end of the struct
			if (db1.b == 0)
				break;
			// Ids outside 1 to 17 go to the default branch and are skipped, so extra fields in the
			// data are tolerated.
			switch (db1.c) {
			default:
				ProtocolSkipper.skip(protocol, db1.b);
				break;

			case 1: // '\001'
				// Each case accepts only the one type code that matches its reader, here 11 before
				// readString; any other code skips the payload.
				if (db1.b == 11) {
					ar1.a = protocol.readString();
					ar1.a(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 2: // '\002'
				if (db1.b == 11) {
					ar1.b = protocol.readString();
					ar1.b(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 3: // '\003'
				if (db1.b == 11) {
					ar1.c = protocol.readString();
					ar1.c(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 4: // '\004'
				if (db1.b == 11) {
					ar1.d = protocol.readString();
					ar1.d(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 5: // '\005'
				if (db1.b == 11) {
					ar1.e_2 = protocol.readString();
					ar1.e(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 6: // '\006'
				if (db1.b == 11) {
					ar1.f = protocol.readString();
					ar1.f(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 7: // '\007'
				if (db1.b == 11) {
					ar1.g = protocol.readString();
					ar1.g(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 8: // '\b'
				if (db1.b == 11) {
					ar1.h = protocol.readString();
					ar1.h(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 9: // '\t'
				if (db1.b == 12) {
					// A new bi is created for each occurrence of id 9, so a repeated field
					// replaces the earlier reference.
					ar1.i = new bi();
					ar1.i.a(protocol);
					ar1.i(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 10: // '\n'
				// Id 10 stores into ar1.j but calls ar1.k(true), and id 11 stores into ar1.k but
				// calls ar1.m(true); from here on, the letter of the call differs from the field
				// letter.
				if (db1.b == 2) {
					ar1.j = protocol.readBool();
					ar1.k(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 11: // '\013'
				if (db1.b == 2) {
					ar1.k = protocol.readBool();
					ar1.m(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 12: // '\f'
				if (db1.b == 11) {
					// The pairing continues: field l with n(true), m with o, n with p, o with q, p
					// with r and q with s.
					ar1.l = protocol.readString();
					ar1.n(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 13: // '\r'
				if (db1.b == 11) {
					ar1.m = protocol.readString();
					ar1.o(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 14: // '\016'
				if (db1.b == 10) {
					ar1.n = protocol.readI64();
					ar1.p(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 15: // '\017'
				if (db1.b == 11) {
					ar1.o = protocol.readString();
					ar1.q(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 16: // '\020'
				if (db1.b == 11) {
					ar1.p = protocol.readString();
					ar1.r(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;

			case 17: // '\021'
				if (db1.b == 11) {
					ar1.q = protocol.readString();
					ar1.s(true);
				} else {
					ProtocolSkipper.skip(protocol, db1.b);
				}
				break;
			}
		} while (true);
		protocol.readStructEnd();
		// After readStructEnd the only call is ar1.ac(); no field is checked as required.
		ar1.ac();
	}

	@Override
	public final void write(Protocol protocol, ch struct)
			throws cn {
		ar ar1 = (ar) struct;
		// ar1.ac() and ar.ad() both run before the struct header is written.
		ar1.ac();
		ar.ad();
		protocol.writeStructBegin();
		// Reference fields are written only when non-null and their check method returns true: a
		// with e(), b with i(), c with l(), d with o(), e_2 with r(), and so on. These are the
		// same methods the tuple scheme uses for its presence bits.
		if (ar1.a != null && ar1.e()) {
			protocol.writeFieldBegin(ar.ae());
			protocol.writeString(ar1.a);
		}
		if (ar1.b != null && ar1.i()) {
			protocol.writeFieldBegin(ar.af());
			protocol.writeString(ar1.b);
		}
		if (ar1.c != null && ar1.l()) {
			protocol.writeFieldBegin(ar.ag());
			protocol.writeString(ar1.c);
		}
		if (ar1.d != null && ar1.o()) {
			protocol.writeFieldBegin(ar.ah());
			protocol.writeString(ar1.d);
		}
		if (ar1.e_2 != null && ar1.r()) {
			protocol.writeFieldBegin(ar.ai());
			protocol.writeString(ar1.e_2);
		}
		if (ar1.f != null && ar1.u()) {
			protocol.writeFieldBegin(ar.aj());
			protocol.writeString(ar1.f);
		}
		if (ar1.g != null && ar1.x()) {
			protocol.writeFieldBegin(ar.ak());
			protocol.writeString(ar1.g);
		}
		if (ar1.h != null && ar1.A()) {
			protocol.writeFieldBegin(ar.al());
			protocol.writeString(ar1.h);
		}
		if (ar1.i != null && ar1.D()) {
			protocol.writeFieldBegin(ar.am());
			ar1.i.b(protocol);
		}
		// Booleans and the 64-bit field have no null to test, so only ar1.G(), ar1.J() and ar1.S()
		// decide whether they appear.
		if (ar1.G()) {
			protocol.writeFieldBegin(ar.an());
			protocol.writeBool(ar1.j);
		}
		if (ar1.J()) {
			protocol.writeFieldBegin(ar.ao());
			protocol.writeBool(ar1.k);
		}
		if (ar1.l != null && ar1.M()) {
			protocol.writeFieldBegin(ar.ap());
			protocol.writeString(ar1.l);
		}
		if (ar1.m != null && ar1.P()) {
			protocol.writeFieldBegin(ar.aq());
			protocol.writeString(ar1.m);
		}
		if (ar1.S()) {
			protocol.writeFieldBegin(ar.ar());
			protocol.writeI64(ar1.n);
		}
		if (ar1.o != null && ar1.V()) {
			protocol.writeFieldBegin(ar.as());
			protocol.writeString(ar1.o);
		}
		if (ar1.p != null && ar1.Y()) {
			protocol.writeFieldBegin(ar.at());
			protocol.writeString(ar1.p);
		}
		if (ar1.q != null && ar1.ab()) {
			protocol.writeFieldBegin(ar.au());
			protocol.writeString(ar1.q);
		}
		// The stop marker is written whatever the field set, so an ar with nothing present becomes
		// just a struct header and a stop.
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}
}
