/*
 * Pairs a WaiterOrder with a created flag and converts the pair to and from kotlinx.serialization
 * formats. The order element is decoded and encoded through WaiterOrder.$serializer, so its inner
 * shape is defined there, while the flag is a plain boolean element. deserialize gathers both
 * elements in any order into a bit mask, and the mask constructor refuses a result missing either
 * one. serialize writes both, order first.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable public final class SendItemsResponse {
   public final boolean created;
   public final WaiterOrder order;

   public final boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(!(object instanceof SendItemsResponse)) {
         return false;
      } else {
         SendItemsResponse response = (SendItemsResponse)object;
         // Compares order through WaiterOrder's equality, then the flag.
         if(!Intrinsics.areEqual(this.order, response.order)) {
            return false;
         } else {
            return this.created == response.created;
         }
      }
   }

   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so an order hashing to 10 with
      // created true gives 10*31 + 1231 = 1541.
      return Boolean.hashCode(this.created) + this.order.hashCode() * 31;
   }

   public final String toString() {
      // Embeds the order's own toString, e.g. "SendItemsResponse(order=..., created=true)".
      return "SendItemsResponse(order=" + this.order + ", created=" + this.created + ")";
   }

   public static final Companion Companion = new Companion();
   public static KSerializer<SendItemsResponse> serializer() { return $serializer.INSTANCE; }

   @Deprecated public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable = 8;
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.SendItemsResponse", INSTANCE, 2);
         serialDescriptor.addElement("order", false);
         serialDescriptor.addElement("created", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      public final KSerializer[] childSerializers() {
         // Index 0 delegates to WaiterOrder's serializer, index 1 is a boolean.
         return new KSerializer[]{WaiterOrder.$serializer.INSTANCE, BooleanSerializer.INSTANCE};
      }

      public final SerialDescriptor getDescriptor() {
         return $serializer.descriptor;
      }

      public void serialize(Encoder encoder, Object object) {
         serialize(encoder, (SendItemsResponse)object);
      }

      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public final SendItemsResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
         WaiterOrder order = null;
         boolean reading = true;
         int seen = 0;
         // Placeholder only: if created is never read, bit 2 stays clear and the constructor
         // throws before this value is used.
         boolean created = false;

         while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, 0 reads the order, 1 reads the flag, and any other index is
            // rejected.
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  created = composite.decodeBooleanElement(serialDescriptor, 1);
                  seen |= 2;
               } else {
                  // The order is decoded as a nested structure by WaiterOrder's own deserialize.
                  order = (WaiterOrder)composite.decodeSerializableElement(serialDescriptor, 0, WaiterOrder.$serializer.INSTANCE, order);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         composite.endStructure(serialDescriptor);
         return new SendItemsResponse(seen, order, created);
      }

      public final void serialize(Encoder encoder, SendItemsResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDescriptor = $serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
         composite.encodeSerializableElement(serialDescriptor, 0, WaiterOrder.$serializer.INSTANCE, value.order);
         // Both elements are required, so neither write is conditional.
         composite.encodeBooleanElement(serialDescriptor, 1, value.created);
         composite.endStructure(serialDescriptor);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }

   // Both fields are required; a missing one makes the serializer fail.
   public SendItemsResponse(int seen, WaiterOrder order, boolean created) {
      // Mask 3 is order (1) plus created (2). With seen = 1, 1 & 3 = 1 differs from 3, so a
      // missing created flag throws.
      if(3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
         // Never reached, because the helper throws. It ends the branch so the final fields are
         // not left unassigned.
         throw null;
      } else {
         this.order = order;
         this.created = created;
      }
   }
}
