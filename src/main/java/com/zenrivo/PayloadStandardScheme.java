/*
 * Reads and writes a bf struct in the field-tagged form with ten fields, all optional. Ids 1 and 7
 * are ints; 2, 3, 6, 8 and 10 are strings; 4 and 5 are doubles; and 9 is an int turned into an al
 * value. read stores each field whose type matches and skips the rest, with no required-field
 * check afterwards. write emits a field only when its presence check passes; strings and field 9
 * must also be non-null.
 */
package com.zenrivo;

import u.aly.al;
import u.aly.bf;
import u.aly.ch;
import u.aly.cn;
import u.aly.db;

public final class PayloadStandardScheme
        extends StandardScheme {
    private PayloadStandardScheme() {
    }

    PayloadStandardScheme(byte b) {
        this();
    }

    @Override
    public final void read(Protocol iprot, ch struct)
            throws cn {
        bf payload = (bf) struct;
        iprot.readStructBegin();
        // The loop ends at a field of type 0. Fields may arrive in any order, and a repeated id
        // keeps only its last value, since each read overwrites the field.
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
                    if (schemeField.b == 8) {
                        payload.a = iprot.readI32();
                        payload.a(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
                case 2:
                    if (schemeField.b == 11) {
                        payload.b = iprot.readString();
                        payload.b(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
                case 3:
                    if (schemeField.b == 11) {
                        payload.c = iprot.readString();
                        payload.c(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
                case 4:
                    if (schemeField.b == 4) {
                        payload.d = iprot.readDouble();
                        payload.d(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
                // Field 5 is stored in e_2 and followed by e(true), while write guards it with
                // r().
                case 5:
                    if (schemeField.b == 4) {
                        payload.e_2 = iprot.readDouble();
                        payload.e(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
                case 6:
                    if (schemeField.b == 11) {
                        payload.f = iprot.readString();
                        payload.f(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
                case 7:
                    if (schemeField.b == 8) {
                        payload.g = iprot.readI32();
                        payload.g(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
                case 8:
                    if (schemeField.b == 11) {
                        payload.h = iprot.readString();
                        payload.h(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
                case 9:
                    if (schemeField.b == 8) {
                        // The raw int passes through al.a before it is stored; write turns it back
                        // into an int with i.a().
                        payload.i = al.a(iprot.readI32());
                        payload.i(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
                case 10:
                    if (schemeField.b == 11) {
                        payload.j = iprot.readString();
                        payload.j(true);
                    } else {
                        ProtocolSkipper.skip(iprot, schemeField.b);
                    }
                    break;
            }
        }


        iprot.readStructEnd();
        // No field is required, so even a struct with no fields at all reads without error before
        // H() is called.
        payload.H();
    }

    @Override
    public final void write(Protocol oprot, ch struct)
            throws cn {
        bf payload = (bf) struct;
        payload.H();


        bf.I();
        oprot.writeStructBegin();
        // 只写出已设置的可选字段
        if (payload.e()) {
            oprot.writeFieldBegin(bf.J());
            oprot.writeI32(payload.a);
        }
        // Strings need both a non-null value and a passing check; the numeric fields 1, 4, 5 and 7
        // need only the check.
        if ((payload.b != null) && (payload.i())) {
            oprot.writeFieldBegin(bf.K());
            oprot.writeString(payload.b);
        }
        if ((payload.c != null) && (payload.l())) {
            oprot.writeFieldBegin(bf.L());
            oprot.writeString(payload.c);
        }
        if (payload.o()) {
            oprot.writeFieldBegin(bf.M());
            oprot.writeDouble(payload.d);
        }
        if (payload.r()) {
            oprot.writeFieldBegin(bf.N());
            oprot.writeDouble(payload.e_2);
        }
        if ((payload.f != null) && (payload.u())) {
            oprot.writeFieldBegin(bf.O());
            oprot.writeString(payload.f);
        }
        if (payload.x()) {
            oprot.writeFieldBegin(bf.P());
            oprot.writeI32(payload.g);
        }
        if ((payload.h != null) && (payload.A())) {
            oprot.writeFieldBegin(bf.Q());
            oprot.writeString(payload.h);
        }
        if ((payload.i != null) && (payload.D())) {
            oprot.writeFieldBegin(bf.R());
            oprot.writeI32(payload.i.a());
        }
        if ((payload.j != null) && (payload.G())) {
            oprot.writeFieldBegin(bf.S());
            oprot.writeString(payload.j);
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
