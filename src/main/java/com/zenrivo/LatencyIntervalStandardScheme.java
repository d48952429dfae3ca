/*
 * Reads and writes a bd struct in the field-tagged form, where each field arrives with a type and
 * an id. read stores field 1 as an int in a and field 2 as a long in b. Unknown ids or unexpected
 * types go to ProtocolSkipper.skip. Afterwards read throws dh if either required field is absent.
 */
package com.zenrivo;

import u.aly.bd;
import u.aly.ch;
import u.aly.cn;
import u.aly.db;
import u.aly.dh;

public final class LatencyIntervalStandardScheme
        extends StandardScheme {
    private LatencyIntervalStandardScheme() {
    }

    LatencyIntervalStandardScheme(byte b) {
        this();
    }

    @Override
    public final void read(Protocol iprot, ch struct)
            throws cn {
        bd latencyInfo = (bd) struct;
        iprot.readStructBegin();
        // Loops field by field until a field of type 0 ends the struct; because each field is
        // dispatched by c, the order of fields in the stream does not matter.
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
                    // Only type 8 is read here, with readI32; the same id sent with any other type
                    // is skipped and leaves a unread.
                    if (schemeField.b == 8) {
                        latencyInfo.a = iprot.readI32();
                        latencyInfo.a(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
                case 2:
                    if (schemeField.b == 10) {
                        latencyInfo.b = iprot.readI64();
                        latencyInfo.b(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
            }
        }


        iprot.readStructEnd();
        // Example: a stream carrying only field 2 ends the loop with a never read, so this first
        // check throws the 'latency' message before b is looked at.
        if (!latencyInfo.e()) {
            throw new dh(
                    "Required field 'latency' was not found in serialized data! Struct: " + latencyInfo.toString());
        }
        if (!latencyInfo.i()) {
            throw new dh(
                    "Required field 'interval' was not found in serialized data! Struct: " + latencyInfo.toString());
        }
        latencyInfo.j();
    }

    @Override
    public final void write(Protocol oprot, ch struct)
            throws cn {
        bd latencyInfo = (bd) struct;
        // j() runs before anything is written, the same call that ends read.
        latencyInfo.j();


        bd.k();
        oprot.writeStructBegin();
        // Both fields are written every time with no presence check, each header before its value,
        // and writeFieldStop then closes the field list.
        oprot.writeFieldBegin(bd.l());
        oprot.writeI32(latencyInfo.a);
        oprot.writeFieldBegin(bd.m());
        oprot.writeI64(latencyInfo.b);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
