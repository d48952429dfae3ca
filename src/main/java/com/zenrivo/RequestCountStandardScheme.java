/*
 * Writes and reads the ap record as a tagged struct: each field is a header from ap.o, ap.p or
 * ap.q followed by a 32-bit int, and a stop marker closes it. Fields a and b are always written,
 * and c only when l() returns true. Reading matches fields by id in any order and skips unknown
 * ids or wrong types through ProtocolSkipper. At the stop marker it throws dh when e() or i() is
 * false.
 */
package com.zenrivo;

import u.aly.ap;
import u.aly.ch;
import u.aly.cn;
import u.aly.db;
import u.aly.dh;

public final class RequestCountStandardScheme extends StandardScheme {
   private RequestCountStandardScheme() {
   }

   RequestCountStandardScheme(byte ignored) {
      this();
   }

   @Override
   public final void write(Protocol protocol, ch base) throws cn {
      ap requestCount = (ap)base;
      // m() is called on the record before writing and again after a successful read; ap.n() also
      // runs before any output.
      requestCount.m();
      ap.n();
      protocol.writeStructBegin();
      protocol.writeFieldBegin(ap.o());
      protocol.writeI32(requestCount.a);
      protocol.writeFieldBegin(ap.p());
      protocol.writeI32(requestCount.b);
      if(requestCount.l()) {
         protocol.writeFieldBegin(ap.q());
         protocol.writeI32(requestCount.c);
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   @Override
   public final void read(Protocol protocol, ch base) throws cn {
      ap requestCount = (ap)base;
      protocol.readStructBegin();

      // field type 0 ends the struct, 8 is an int; mismatched fields are skipped
      while(true) {
         db field = protocol.readFieldBegin();
         // Missing fields are detected only after the stop marker. e() is tested first, so a
         // struct lacking both fields reports 'successful_requests'.
         if(field.b == 0) {
            protocol.readStructEnd();
            if(requestCount.e()) {
               if(requestCount.i()) {
                  requestCount.m();
                  return;
               } else {
                  throw new dh("Required field \'failed_requests\' was not found in serialized data! Struct: " + requestCount.toString());
               }
            } else {
               throw new dh("Required field \'successful_requests\' was not found in serialized data! Struct: " + requestCount.toString());
            }
         }

         switch(field.c) {
         case 1:
            if(field.b == 8) {
               // Each accepted value is followed by a setter taking true: id 1 with type 8 stores
               // into a, then calls a(true).
               requestCount.a = protocol.readI32();
               requestCount.a(true);
            } else {
               // Skipping by the field's type keeps the reader aligned, so later fields still
               // decode.
               ProtocolSkipper.skip(protocol, field.b);
            }
            break;
         case 2:
            if(field.b == 8) {
               requestCount.b = protocol.readI32();
               requestCount.b(true);
            } else {
               ProtocolSkipper.skip(protocol, field.b);
            }
            break;
         case 3:
            if(field.b == 8) {
               requestCount.c = protocol.readI32();
               requestCount.c(true);
            } else {
               ProtocolSkipper.skip(protocol, field.b);
            }
            break;
         default:
            ProtocolSkipper.skip(protocol, field.b);
         }
      }
   }
}
