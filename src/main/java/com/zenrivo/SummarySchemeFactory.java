/*
 * Returns a fresh SummaryStandardScheme on every getScheme call.
 */
package com.zenrivo;

public final class SummarySchemeFactory implements SchemeFactory {
   private SummarySchemeFactory() {
   }

   public SummarySchemeFactory(byte ignored) {
      this();
   }

   @Override
   public final Scheme getScheme() {
      return new SummaryStandardScheme((byte)0);
   }
}
