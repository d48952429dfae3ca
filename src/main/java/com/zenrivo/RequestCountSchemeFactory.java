/*
 * Returns a fresh RequestCountStandardScheme on every getScheme call; the byte constructor
 * argument is unused.
 */
package com.zenrivo;

public final class RequestCountSchemeFactory implements SchemeFactory {
   private RequestCountSchemeFactory() {
   }

   public RequestCountSchemeFactory(byte ignored) {
      this();
   }

   @Override
   public final Scheme getScheme() {
      return new RequestCountStandardScheme((byte)0);
   }
}
