/*
 * Writes and reads the ao record as a tagged struct with ten field ids, each written after its
 * header from ao.J through ao.S. Strings a, f and g and the value e_2 are written whenever
 * non-null. Strings b, d, h and i also need their paired method to return true, and ints c and j
 * depend only on such a method. Reading dispatches on field id, stores a value only when its wire
 * type matches and skips everything else. On the stop marker it calls H() and returns, raising no
 * missing-field error itself.
 */
package com.zenrivo;

import u.aly.ao;
import u.aly.bk;
import u.aly.ch;
import u.aly.cn;
import u.aly.db;

public final class ResultStandardScheme extends StandardScheme {
   private ResultStandardScheme() {
   }

   ResultStandardScheme(byte ignored) {
      this();
   }

   @Override
   public final void write(Protocol protocol, ch base) throws cn {
      ao result = (ao)base;
      // H() and ao.I() run before any output, and H() runs again after a full read.
      result.H();
      ao.I();
      protocol.writeStructBegin();
      if(result.a != null) {
         protocol.writeFieldBegin(ao.J());
         protocol.writeString(result.a);
      }

      // For example, a record with a set, b null and l() false writes a, then skips both b and c.
      if(result.b != null && result.i()) {
         protocol.writeFieldBegin(ao.K());
         protocol.writeString(result.b);
      }

      if(result.l()) {
         protocol.writeFieldBegin(ao.L());
         protocol.writeI32(result.c);
      }

      if(result.d != null && result.o()) {
         protocol.writeFieldBegin(ao.M());
         protocol.writeString(result.d);
      }

      // e_2 goes out as the int returned by e_2.a(), and the reader turns it back with bk.a.
      if(result.e_2 != null) {
         protocol.writeFieldBegin(ao.N());
         protocol.writeI32(result.e_2.a());
      }

      if(result.f != null) {
         protocol.writeFieldBegin(ao.O());
         protocol.writeString(result.f);
      }

      if(result.g != null) {
         protocol.writeFieldBegin(ao.P());
         protocol.writeString(result.g);
      }

      if(result.h != null && result.A()) {
         protocol.writeFieldBegin(ao.Q());
         protocol.writeString(result.h);
      }

      if(result.i != null && result.D()) {
         protocol.writeFieldBegin(ao.R());
         protocol.writeString(result.i);
      }

      if(result.G()) {
         protocol.writeFieldBegin(ao.S());
         protocol.writeI32(result.j);
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   @Override
   public final void read(Protocol protocol, ch base) throws cn {
      ao result = (ao)base;
      protocol.readStructBegin();

      // field type 0 ends the struct, 8 is an int, 11 a string; mismatched fields are skipped
      while(true) {
         db field = protocol.readFieldBegin();
         if(field.b == 0) {
            protocol.readStructEnd();
            result.H();
            return;
         }

         // Ids are matched regardless of arrival order, and a repeated id overwrites the earlier
         // value.
         switch(field.c) {
         case 1:
            if(field.b == 11) {
               result.a = protocol.readString();
               result.a(true);
            } else {
               ProtocolSkipper.skip(protocol, field.b);
            }
            break;
         case 2:
            if(field.b == 11) {
               result.b = protocol.readString();
               result.b(true);
            } else {
               ProtocolSkipper.skip(protocol, field.b);
            }
            break;
         case 3:
            if(field.b == 8) {
               result.c = protocol.readI32();
               result.c(true);
            } else {
               ProtocolSkipper.skip(protocol, field.b);
            }
            break;
         case 4:
            if(field.b == 11) {
               result.d = protocol.readString();
               result.d(true);
            } else {
               ProtocolSkipper.skip(protocol, field.b);
            }
            break;
         case 5:
            if(field.b == 8) {
               result.e_2 = bk.a(protocol.readI32());
               result.e(true);
            } else {
               ProtocolSkipper.skip(protocol, field.b);
            }
            break;
         case 6:
            if(field.b == 11) {
               result.f = protocol.readString();
               result.f(true);
            } else {
               ProtocolSkipper.skip(protocol, field.b);
            }
            break;
         case 7:
            if(field.b == 11) {
               result.g = protocol.readString();
               result.g(true);
            } else {
               ProtocolSkipper.skip(protocol, field.b);
            }
            break;
         case 8:
            if(field.b == 11) {
               result.h = protocol.readString();
               result.h(true);
            } else {
               ProtocolSkipper.skip(protocol, field.b);
            }
            break;
         case 9:
            if(field.b == 11) {
               result.i = protocol.readString();
               result.i(true);
            } else {
               ProtocolSkipper.skip(protocol, field.b);
            }
            break;
         case 10:
            if(field.b == 8) {
               result.j = protocol.readI32();
               result.j(true);
            } else {
               ProtocolSkipper.skip(protocol, field.b);
            }
            break;
         // Ids outside 1 to 10, such as 11, are skipped by wire type, so extra fields do not stop
         // the read.
         default:
            ProtocolSkipper.skip(protocol, field.b);
         }
      }
   }
}
