/*
 * Describes a table by id, number, zone and seat count, builds a display label from zone and
 * number, and converts itself to and from kotlinx.serialization formats. id and number are
 * mandatory elements. zone and seats are optional, and the mask constructor fills in "hall" and 0
 * when the decoder did not supply them. serialize mirrors this by leaving out a zone equal to
 * "hall" and a seat count of 0 unless the encoder asks for defaults. Decoding collects elements in
 * any order into a bit mask that the mask constructor checks.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable public final class TableInfo {
   public final String id;

   // Display label: takeaway tables are labelled differently from hall tables.
   public final String label() {
      // The comparison is exact and case-sensitive. Zone "takeaway" with number 3 gives "Навынос
      // 3", and any other zone, "hall" included, gives "Стол 3".
      return (Intrinsics.areEqual(this.zone, "takeaway") ? "Навынос " : "Стол ") + this.number;
   }

   public final boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(!(object instanceof TableInfo)) {
         return false;
      } else {
         TableInfo tableInfo = (TableInfo)object;
         if(!Intrinsics.areEqual(this.id, tableInfo.id)) {
            return false;
         } else if(this.number != tableInfo.number) {
            return false;
         } else if(!Intrinsics.areEqual(this.zone, tableInfo.zone)) {
            return false;
         } else {
            return this.seats == tableInfo.seats;
         }
      }
   }

   public final int hashCode() {
      // Folds id, number and zone with multiplier 31, then adds seats. For id "t" (116), number 1,
      // zone "hall" (3194937) and seats 4, the steps are (116*31+1) = 3597, then 3597*31 + 3194937
      // = 3306444, then 3306444*31 + 4 = 102499768.
      return Integer.hashCode(this.seats) + ((this.id.hashCode() * 31 + Integer.hashCode(this.number)) * 31 + this.zone.hashCode()) * 31;
   }

   public final String toString() {
      String id = this.id;
      int number = this.number;
      String zone = this.zone;
      int seats = this.seats;
      // Prints fields as id, number, zone, seats.
      StringBuilder sb = new StringBuilder("TableInfo(id=");
      sb.append(id);
      sb.append(", number=");
      sb.append(number);
      sb.append(", zone=");
      sb.append(zone);
      sb.append(", seats=");
      sb.append(seats);
      sb.append(")");
      return sb.toString();
   }

   /**
    * number, seats and zone are final and assigned in both constructors, so declaring them after
    * Companion has no effect on their values.
    */
   public static final Companion Companion = new Companion();
   public final int number;
   public final int seats;
   public final String zone;

   @Deprecated public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable = 8;
      private static final SerialDescriptor descriptor;

      static {
         // Four elements at indices 0 to 3. zone and seats are flagged optional, matching the
         // defaults in the mask constructor.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.TableInfo", INSTANCE, 4);
         serialDescriptor.addElement("id", false);
         serialDescriptor.addElement("number", false);
         serialDescriptor.addElement("zone", true);
         serialDescriptor.addElement("seats", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      /**
       * Positions follow the descriptor: string, int, string, int.
       */
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, IntSerializer.INSTANCE};
      }

      public final SerialDescriptor getDescriptor() {
         return $serializer.descriptor;
      }

      public void serialize(Encoder encoder, Object object) {
         serialize(encoder, (TableInfo)object);
      }

      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public final TableInfo deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
         // Placeholders; an unread zone or seats is replaced by its default in the constructor,
         // and an unread id or number makes it throw.
         int seen = 0;
         int number = 0;
         int seats = 0;
         String id = null;
         String zone = null;
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // Nested checks map -1 to the end of the loop, indices 0 to 3 to id, number, zone and
            // seats, and reject anything else.
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     if(index != 2) {
                        if(index != 3) {
                           throw new UnknownFieldException(index);
                        }

                        seats = composite.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                     } else {
                        zone = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                     }
                  } else {
                     number = composite.decodeIntElement(serialDescriptor, 1);
                     seen |= 2;
                  }
               } else {
                  id = composite.decodeStringElement(serialDescriptor, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         composite.endStructure(serialDescriptor);
         // Arguments follow the mask constructor's order: seen, number, seats, id, zone.
         return new TableInfo(seen, number, seats, id, zone);
      }

      public final void serialize(Encoder encoder, TableInfo value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDescriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
         composite.encodeStringElement(serialDescriptor, 0, value.id);
         composite.encodeIntElement(serialDescriptor, 1, value.number);
         // Zone "patio" is written, while zone "hall" is skipped unless defaults are encoded.
         // Decoding that output leaves bit 4 clear, and the constructor restores "hall".
         if(composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.zone, "hall")) {
            composite.encodeStringElement(serialDescriptor, 2, value.zone);
         }

         // A seat count of 0 is skipped on the same terms and comes back as 0 on decoding.
         if(composite.shouldEncodeElementDefault(serialDescriptor, 3) || value.seats != 0) {
            composite.encodeIntElement(serialDescriptor, 3, value.seats);
         }

         composite.endStructure(serialDescriptor);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }

   // id and number are required; zone defaults to "hall" and seats to 0.
   public TableInfo(int seen, int number, int seats, String id, String zone) {
      // Mask 3 is id (1) plus number (2). With only zone and seats read, seen = 12 and 12 & 3 = 0,
      // so construction fails.
      if(3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.id = id;
         this.number = number;
         // Bit 4 clear means zone was absent, so the argument is ignored.
         if((seen & 4) == 0) {
            this.zone = "hall";
         } else {
            this.zone = zone;
         }

         // Bit 8 clear means seats was absent, giving 0.
         if((seen & 8) == 0) {
            this.seats = 0;
         } else {
            this.seats = seats;
         }
      }
   }

   /**
    * Parameter order is number, seats, id, zone. Both strings are null-checked, and no default
    * applies here, so callers pass "hall" themselves.
    */
   public TableInfo(int number, int seats, String id, String zone) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(zone, "zone");
      this.id = id;
      this.number = number;
      this.zone = zone;
      this.seats = seats;
   }
}
