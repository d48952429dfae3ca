/*
 * Returns a fresh RequestCountTupleScheme on every getScheme call; the byte argument is unused.
 */
package com.zenrivo;

public final class RequestCountTupleSchemeFactory implements SchemeFactory {
   private RequestCountTupleSchemeFactory() {
   }

   public RequestCountTupleSchemeFactory(byte ignored) {
      this();
   }

   @Override
   public final Scheme getScheme() {
      return new RequestCountTupleScheme((byte)0);
   }
}
