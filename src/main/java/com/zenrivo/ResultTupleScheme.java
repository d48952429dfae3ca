/*
 * Compact tuple form of the ao record. It writes a, e_2 as an int, f and g with no presence check,
 * then a six-bit set, then each optional field whose bit is set. Bits 0 to 5 follow i(), l(), o(),
 * A(), D() and G(), and select b, c, d, h, i and j in that order. Read mirrors the exact sequence
 * and width 6, so write and read must change together.
 */
package com.zenrivo;

import java.util.BitSet;

import u.aly.ao;
import u.aly.bk;
import u.aly.ch;
import u.aly.cn;
import u.aly.dm;

public final class ResultTupleScheme extends TupleScheme {
   private ResultTupleScheme() {
   }

   ResultTupleScheme(byte ignored) {
      this();
   }

   @Override
   public final void write(Protocol protocol, ch base) throws cn {
      ao result = (ao)base;
      dm tuple = (dm)protocol;
      // e_2 must be non-null here, since its int comes from e_2.a().
      tuple.writeString(result.a);
      tuple.writeI32(result.e_2.a());
      tuple.writeString(result.f);
      tuple.writeString(result.g);
      // bits mark which optional fields follow
      BitSet optionals = new BitSet();
      if(result.i()) {
         optionals.set(0);
      }

      if(result.l()) {
         optionals.set(1);
      }

      if(result.o()) {
         optionals.set(2);
      }

      if(result.A()) {
         optionals.set(3);
      }

      if(result.D()) {
         optionals.set(4);
      }

      if(result.G()) {
         optionals.set(5);
      }

      // If only i() and G() are true, bits 0 and 5 are set, and after the set come just b and then
      // j.
      tuple.a(optionals, 6);
      if(result.i()) {
         tuple.writeString(result.b);
      }

      if(result.l()) {
         tuple.writeI32(result.c);
      }

      if(result.o()) {
         tuple.writeString(result.d);
      }

      if(result.A()) {
         tuple.writeString(result.h);
      }

      if(result.D()) {
         tuple.writeString(result.i);
      }

      if(result.G()) {
         tuple.writeI32(result.j);
      }

   }

   @Override
   public final void read(Protocol protocol, ch base) throws cn {
      ao result = (ao)base;
      dm tuple = (dm)protocol;
      result.a = tuple.readString();
      result.a(true);
      result.e_2 = bk.a(tuple.readI32());
      result.e(true);
      result.f = tuple.readString();
      result.f(true);
      result.g = tuple.readString();
      result.g(true);
      // The set is read before any optional field, and bits are tested in ascending order, so
      // values are taken in the sequence they were written.
      BitSet optionals = tuple.b(6);
      if(optionals.get(0)) {
         result.b = tuple.readString();
         result.b(true);
      }

      if(optionals.get(1)) {
         result.c = tuple.readI32();
         result.c(true);
      }

      if(optionals.get(2)) {
         result.d = tuple.readString();
         result.d(true);
      }

      if(optionals.get(3)) {
         result.h = tuple.readString();
         result.h(true);
      }

      if(optionals.get(4)) {
         result.i = tuple.readString();
         result.i(true);
      }

      if(optionals.get(5)) {
         result.j = tuple.readI32();
         result.j(true);
      }

   }
}
