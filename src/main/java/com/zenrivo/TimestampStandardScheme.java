/*
 * Reads and writes an am struct holding a single required long. Field 1 of type 10 goes into a and
 * anything else is skipped; read throws dh with the 'ts' message when a was never read. write
 * always emits that one field.
 */
package com.zenrivo;

import u.aly.am;
import u.aly.ch;
import u.aly.cn;
import u.aly.db;
import u.aly.dh;

public final class TimestampStandardScheme
        extends StandardScheme {
    private TimestampStandardScheme() {
    }

    TimestampStandardScheme(byte b) {
        this();
    }

    @Override
    public final void read(Protocol iprot, ch struct)
            throws cn {
        am timestamp = (am) struct;
        iprot.readStructBegin();
        for (; ; ) {
            db schemeField = iprot.readFieldBegin();
            if (schemeField.b == 0) {
                break;
            }
            // 未知字段或类型不符的字段直接跳过
            switch (schemeField.c) {
                default:
                    ProtocolSkipper.skip(iprot, schemeField.b);
                    break;
                case 1:
                    // A field 1 sent with any type other than 10 is skipped, so a stream whose
                    // only field has the wrong type still fails the 'ts' check.
                    if (schemeField.b == 10) {
                        timestamp.a = iprot.readI64();
                        timestamp.a(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
            }
        }


        iprot.readStructEnd();
        if (!timestamp.e()) {
            throw new dh(
                    "Required field 'ts' was not found in serialized data! Struct: " + timestamp.toString());
        }
        timestamp.f();
    }

    @Override
    public final void write(Protocol oprot, ch struct)
            throws cn {
        am timestamp = (am) struct;
        // f() runs before writing, matching the last step of read, and am.h() follows before the
        // struct starts.
        timestamp.f();


        am.h();
        oprot.writeStructBegin();
        oprot.writeFieldBegin(am.i());
        oprot.writeI64(timestamp.a);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
