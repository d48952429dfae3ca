/*
 * Reads and writes an an struct holding two optional strings in the field-tagged form, where ids 1
 * and 2 of type 11 fill a and b. read has no required-field check, so either or both may be
 * absent, and write leaves out any string that is null.
 */
package com.zenrivo;

import u.aly.an;
import u.aly.ch;
import u.aly.cn;
import u.aly.db;

public final class TwoStringStandardScheme
        extends StandardScheme {
    private TwoStringStandardScheme() {
    }

    TwoStringStandardScheme(byte b) {
        this();
    }

    @Override
    public final void read(Protocol iprot, ch struct)
            throws cn {
        an pair = (an) struct;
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
                    // Only type 11 is accepted for each id; a mismatched type is skipped and the
                    // string keeps its previous value.
                    if (schemeField.b == 11) {
                        pair.a = iprot.readString();
                        pair.a(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
                case 2:
                    if (schemeField.b == 11) {
                        pair.b = iprot.readString();
                        pair.b(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
            }
        }


        iprot.readStructEnd();
        pair.j();
    }

    @Override
    public final void write(Protocol oprot, ch struct)
            throws cn {
        an pair = (an) struct;
        pair.j();


        an.k();
        oprot.writeStructBegin();
        // Presence here is judged only by null: with a null and b set to "x", only field 2 and the
        // stop are written.
        if (pair.a != null) {
            oprot.writeFieldBegin(an.l());
            oprot.writeString(pair.a);
        }
        if (pair.b != null) {
            oprot.writeFieldBegin(an.m());
            oprot.writeString(pair.b);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
