/*
 * Writes and reads the aq record, whose one field, id 1, is a bd value. Writing emits it after the
 * aq.i() header only when a is non-null and e() is true, leaving the body to a.b(protocol).
 * Reading creates a new bd, fills it through a.a(protocol), then calls a(true). Other ids or types
 * are skipped, and f() runs before writing and after reading.
 */
package com.zenrivo;

import u.aly.aq;
import u.aly.bd;
import u.aly.ch;
import u.aly.cn;
import u.aly.db;

public final class SummaryStandardScheme extends StandardScheme {
   private SummaryStandardScheme() {
   }

   SummaryStandardScheme(byte ignored) {
      this();
   }

   @Override
   public final void write(Protocol protocol, ch base) throws cn {
      aq summary = (aq)base;
      summary.f();
      aq.h();
      protocol.writeStructBegin();
      if(summary.a != null && summary.e()) {
         protocol.writeFieldBegin(aq.i());
         summary.a.b(protocol);
      }

      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   @Override
   public final void read(Protocol protocol, ch base) throws cn {
      aq summary = (aq)base;
      protocol.readStructBegin();

      // field type 0 ends the struct, 12 is a nested struct; mismatched fields are skipped
      while(true) {
         db field = protocol.readFieldBegin();
         if(field.b == 0) {
            protocol.readStructEnd();
            summary.f();
            return;
         }

         switch(field.c) {
         case 1:
            if(field.b == 12) {
               summary.a = new bd();
               summary.a.a(protocol);
               summary.a(true);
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
