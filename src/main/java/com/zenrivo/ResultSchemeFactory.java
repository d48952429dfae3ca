/*
 * Returns a fresh ResultStandardScheme on every getScheme call.
 */
package com.zenrivo;

public final class ResultSchemeFactory implements SchemeFactory {
   private ResultSchemeFactory() {
   }

   public ResultSchemeFactory(byte ignored) {
      this();
   }

   @Override
   public final Scheme getScheme() {
      return new ResultStandardScheme((byte)0);
   }
}
