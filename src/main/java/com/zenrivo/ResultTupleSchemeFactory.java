/*
 * Returns a fresh ResultTupleScheme on every getScheme call.
 */
package com.zenrivo;

public final class ResultTupleSchemeFactory implements SchemeFactory {
   private ResultTupleSchemeFactory() {
   }

   public ResultTupleSchemeFactory(byte ignored) {
      this();
   }

   @Override
   public final Scheme getScheme() {
      return new ResultTupleScheme((byte)0);
   }
}
