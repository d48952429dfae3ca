/*
 * Tuple form of the aq record: one bit says whether the bd value follows, which write hands to a.b
 * and read builds fresh with a.a. With the bit clear, nothing more is written or read.
 */
package com.zenrivo;

import java.util.BitSet;

import u.aly.aq;
import u.aly.bd;
import u.aly.ch;
import u.aly.cn;
import u.aly.dm;

public final class SummaryTupleScheme extends TupleScheme {
   private SummaryTupleScheme() {
   }

   SummaryTupleScheme(byte ignored) {
      this();
   }

   @Override
   public final void write(Protocol protocol, ch base) throws cn {
      aq summary = (aq)base;
      dm tuple = (dm)protocol;
      // bit 0 marks whether the optional nested struct follows
      BitSet optionals = new BitSet();
      // Only e() decides the bit and a is not null-checked, so a must be non-null whenever e() is
      // true.
      if(summary.e()) {
         optionals.set(0);
      }

      tuple.a(optionals, 1);
      if(summary.e()) {
         summary.a.b(tuple);
      }

   }

   @Override
   public final void read(Protocol protocol, ch base) throws cn {
      aq summary = (aq)base;
      dm tuple = (dm)protocol;
      if(tuple.b(1).get(0)) {
         summary.a = new bd();
         summary.a.a(tuple);
         summary.a(true);
      }

   }
}
