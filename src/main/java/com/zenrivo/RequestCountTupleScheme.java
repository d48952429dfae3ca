/*
 * Compact form of the ap record for the dm tuple protocol: a and b as plain ints in fixed order,
 * then a one-bit set, then c only when its bit is set. There are no field ids or stop marker, so
 * read must follow exactly the order and width that write uses.
 */
package com.zenrivo;

import java.util.BitSet;

import u.aly.ap;
import u.aly.ch;
import u.aly.cn;
import u.aly.dm;

public final class RequestCountTupleScheme extends TupleScheme {
   private RequestCountTupleScheme() {
   }

   RequestCountTupleScheme(byte ignored) {
      this();
   }

   @Override
   public final void write(Protocol protocol, ch base) throws cn {
      ap requestCount = (ap)base;
      dm tuple = (dm)protocol;
      tuple.writeI32(requestCount.a);
      tuple.writeI32(requestCount.b);
      // bit 0 marks whether the optional third field follows
      BitSet optionals = new BitSet();
      if(requestCount.l()) {
         optionals.set(0);
      }

      // The bit set is written with width 1, matching the b(1) call in read.
      tuple.a(optionals, 1);
      if(requestCount.l()) {
         tuple.writeI32(requestCount.c);
      }

   }

   @Override
   public final void read(Protocol protocol, ch base) throws cn {
      ap requestCount = (ap)base;
      dm tuple = (dm)protocol;
      requestCount.a = tuple.readI32();
      requestCount.a(true);
      requestCount.b = tuple.readI32();
      requestCount.b(true);
      if(tuple.b(1).get(0)) {
         requestCount.c = tuple.readI32();
         requestCount.c(true);
      }

   }
}
