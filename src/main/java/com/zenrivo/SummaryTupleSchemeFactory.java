/*
 * Returns a fresh SummaryTupleScheme on every getScheme call.
 */
package com.zenrivo;

public final class SummaryTupleSchemeFactory implements SchemeFactory {
   private SummaryTupleSchemeFactory() {
   }

   public SummaryTupleSchemeFactory(byte ignored) {
      this();
   }

   @Override
   public final Scheme getScheme() {
      return new SummaryTupleScheme((byte)0);
   }
}
