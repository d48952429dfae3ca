/*
 * Reads and writes a be struct in the field-tagged form with three fields: ids 1 and 2 as doubles
 * into a and b, and id 3 as a long into c. read skips unknown or mistyped fields through
 * ProtocolSkipper and then requires all three, throwing dh with the missing field's name. write
 * always emits all three.
 */
package com.zenrivo;

import u.aly.be;
import u.aly.ch;
import u.aly.cn;
import u.aly.db;
import u.aly.dh;

public final class LocationStandardScheme
        extends StandardScheme {
    private LocationStandardScheme() {
    }

    LocationStandardScheme(byte b) {
        this();
    }

    @Override
    public final void read(Protocol iprot, ch struct)
            throws cn {
        be location = (be) struct;
        iprot.readStructBegin();
        for (; ; ) {
            db schemeField = iprot.readFieldBegin();
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                default:
                    ProtocolSkipper.skip(iprot, schemeField.b);
                    break;
                case 1:
                    // Fields 1 and 2 both need type 4 and readDouble. A field 1 sent as type 8 is
                    // skipped, and read then fails the 'lat' check.
                    if (schemeField.b == 4) {
                        location.a = iprot.readDouble();
                        location.a(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
                case 2:
                    if (schemeField.b == 4) {
                        location.b = iprot.readDouble();
                        location.b(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
                case 3:
                    if (schemeField.b == 10) {
                        location.c = iprot.readI64();
                        location.c(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
            }
        }


        iprot.readStructEnd();
        // Checks run in id order, so when several fields are missing the message names the first:
        // a stream with only field 3 reports 'lat'.
        if (!location.e()) {
            throw new dh(
                    "Required field 'lat' was not found in serialized data! Struct: " + location.toString());
        }
        if (!location.i()) {
            throw new dh(
                    "Required field 'lng' was not found in serialized data! Struct: " + location.toString());
        }
        if (!location.l()) {
            throw new dh(
                    "Required field 'ts' was not found in serialized data! Struct: " + location.toString());
        }
        location.m();
    }

    @Override
    public final void write(Protocol oprot, ch struct)
            throws cn {
        be location = (be) struct;
        // m() runs before anything is written, mirroring the call that ends read.
        location.m();


        be.n();
        oprot.writeStructBegin();
        // Header then value for each field, ids in ascending order, with no presence checks.
        oprot.writeFieldBegin(be.o());
        oprot.writeDouble(location.a);
        oprot.writeFieldBegin(be.p());
        oprot.writeDouble(location.b);
        oprot.writeFieldBegin(be.q());
        oprot.writeI64(location.c);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
