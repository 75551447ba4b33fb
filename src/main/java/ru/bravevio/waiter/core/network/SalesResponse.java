/*
 * Stores one record of three strings (period, from, to), two longs (revenue, average) and an int
 * (orders), and converts it to and from kotlinx.serialization formats. The nested $serializer
 * describes six required elements in a fixed index order. Its deserialize method reads them in
 * whatever order the decoder yields them and records each one in a bit mask. It then hands the
 * mask to the constructor, which rejects a record missing any field. serialize writes all six
 * elements in index order.
 */
package ru.bravevio.waiter.core.network;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable public final class SalesResponse {
   public final long average;
   public final String from;
   public final int orders;
   public final String period;
   public final long revenue;
   public final String to;

   /**
    * Compares the three strings with the null-tolerant areEqual, then the three numbers, and
    * returns false at the first field that differs.
    */
   public final boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(!(object instanceof SalesResponse)) {
         return false;
      } else {
         SalesResponse salesResponse = (SalesResponse)object;
         if(!Intrinsics.areEqual(this.period, salesResponse.period)) {
            return false;
         } else if(!Intrinsics.areEqual(this.from, salesResponse.from)) {
            return false;
         } else if(!Intrinsics.areEqual(this.to, salesResponse.to)) {
            return false;
         } else if(this.revenue != salesResponse.revenue) {
            return false;
         } else if(this.orders != salesResponse.orders) {
            return false;
         } else {
            return this.average == salesResponse.average;
         }
      }
   }

   public final int hashCode() {
      // Folds the fields with the usual multiplier 31 in the order period, from, to, revenue,
      // orders, average. Long.hashCode mixes the high and low 32 bits, so a revenue of 5
      // contributes 5. The three strings are dereferenced directly.
      return Long.hashCode(this.average) + ((((this.period.hashCode() * 31 + this.from.hashCode()) * 31 + this.to.hashCode()) * 31 + Long.hashCode(this.revenue)) * 31 + Integer.hashCode(this.orders)) * 31;
   }

   /**
    * Prints every field in declaration-independent order, e.g. "SalesResponse(period=day, from=a,
    * to=b, revenue=1200, orders=3, average=400)".
    */
   public final String toString() {
      String period = this.period;
      String from = this.from;
      String to = this.to;
      long revenue = this.revenue;
      int orders = this.orders;
      long average = this.average;
      StringBuilder sb = new StringBuilder("SalesResponse(period=");
      sb.append(period);
      sb.append(", from=");
      sb.append(from);
      sb.append(", to=");
      sb.append(to);
      sb.append(", revenue=");
      sb.append(revenue);
      sb.append(", orders=");
      sb.append(orders);
      sb.append(", average=");
      sb.append(average);
      sb.append(")");
      return sb.toString();
   }

   /**
    * Companion.serializer() and the static serializer() both hand out the same
    * $serializer.INSTANCE.
    */
   public static final Companion Companion = new Companion();
   public static KSerializer<SalesResponse> serializer() { return $serializer.INSTANCE; }

   @Deprecated public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable = 8;
      private static final SerialDescriptor descriptor;

      static {
         // The serial name is the fully qualified class name, and the count 6 must match the
         // number of addElement calls. Each call's position becomes the element index used by
         // deserialize and serialize, so reordering these lines changes which field each index
         // means.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.SalesResponse", INSTANCE, 6);
         // The false flag marks the element as not optional; all six are flagged this way.
         serialDescriptor.addElement("period", false);
         serialDescriptor.addElement("from", false);
         serialDescriptor.addElement("to", false);
         serialDescriptor.addElement("revenue", false);
         serialDescriptor.addElement("orders", false);
         serialDescriptor.addElement("average", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      /**
       * Array positions line up with descriptor indices: 0 to 2 are strings, 3 and 5 longs, 4 an
       * int.
       */
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, IntSerializer.INSTANCE, longSerializer};
      }

      public final SerialDescriptor getDescriptor() {
         return $serializer.descriptor;
      }

      /**
       * Untyped bridge; casts and delegates to the typed serialize, so a non-SalesResponse
       * argument fails with ClassCastException.
       */
      public void serialize(Encoder encoder, Object object) {
         serialize(encoder, (SalesResponse)object);
      }

      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      /**
       * Loops over element indices until the decoder reports the end, storing each value in a
       * local. It then closes the structure and lets the mask constructor check completeness.
       */
      public final SalesResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
         // Bit i is set once element i is read; reading all six gives 1|2|4|8|16|32 = 63.
         int seen = 0;
         int orders = 0;
         String period = null;
         String from = null;
         String to = null;
         long revenue = 0L;
         long average = 0L;
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements remain.
            case -1:
               reading = false;
               break;
            case 0:
               period = composite.decodeStringElement(serialDescriptor, 0);
               seen |= 1;
               break;
            case 1:
               from = composite.decodeStringElement(serialDescriptor, 1);
               seen |= 2;
               break;
            case 2:
               to = composite.decodeStringElement(serialDescriptor, 2);
               seen |= 4;
               break;
            case 3:
               revenue = composite.decodeLongElement(serialDescriptor, 3);
               seen |= 8;
               break;
            case 4:
               orders = composite.decodeIntElement(serialDescriptor, 4);
               seen |= 16;
               break;
            case 5:
               average = composite.decodeLongElement(serialDescriptor, 5);
               seen |= 32;
               break;
            // Any index outside 0..5 is rejected rather than ignored.
            default:
               throw new UnknownFieldException(index);
            }
         }

         // Must run after the loop and before building the object so the decoder can finish
         // reading the structure.
         composite.endStructure(serialDescriptor);
         return new SalesResponse(seen, period, from, to, revenue, orders, average);
      }

      /**
       * No element is optional, so every field is written unconditionally in index order 0 to 5.
       */
      public final void serialize(Encoder encoder, SalesResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDescriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
         composite.encodeStringElement(serialDescriptor, 0, value.period);
         composite.encodeStringElement(serialDescriptor, 1, value.from);
         composite.encodeStringElement(serialDescriptor, 2, value.to);
         composite.encodeLongElement(serialDescriptor, 3, value.revenue);
         composite.encodeIntElement(serialDescriptor, 4, value.orders);
         composite.encodeLongElement(serialDescriptor, 5, value.average);
         composite.endStructure(serialDescriptor);
      }
   }

   // All six fields are required; a missing one makes the serializer fail.
   public SalesResponse(int seen, String period, String from, String to, long revenue, int orders, long average) {
      // 63 covers all six bits. If average is absent, seen is 31, 31 & 63 = 31 differs from 63,
      // and construction fails.
      if(63 != (seen & 63)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
         // The helper throws, so this is never reached. It ends the branch so the final fields
         // need not be assigned on this path.
         throw null;
      } else {
         this.period = period;
         this.from = from;
         this.to = to;
         this.revenue = revenue;
         this.orders = orders;
         this.average = average;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return SalesResponse.$serializer.INSTANCE;
      }
   }
}
