/*
 * Wraps a list of line items and converts both levels to and from kotlinx.serialization formats.
 * Each item is a dish id, a quantity, an optional list of modifier id strings and an optional
 * comment. The outer $serializer handles its single items element through an ArrayListSerializer
 * built over Item.$serializer, so every list entry goes through Item's own deserialize and
 * serialize. Item's decoder collects its four elements into a bit mask, and its mask constructor
 * demands dishId and quantity and stores null for an absent optional field. Item.serialize leaves
 * out a null optional unless the encoder asks for defaults, so decoding that output restores the
 * same nulls.
 */
package ru.bravevio.waiter.core.network;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable public final class SendItemsBody {
   /**
    * Raw list; the constructors and the serializer fill it with Item objects.
    */
   public final List items;

   public final boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(!(object instanceof SendItemsBody)) {
         return false;
      } else {
         // List equality compares element by element through Item.equals.
         return Intrinsics.areEqual(this.items, ((SendItemsBody)object).items);
      }
   }

   public final int hashCode() {
      // Dereferences items directly.
      return this.items.hashCode();
   }

   public final String toString() {
      return "SendItemsBody(items=" + this.items + ")";
   }

   public static final SendItemsBody.Companion Companion = new SendItemsBody.Companion();
   public static KSerializer<SendItemsBody> serializer() { return $serializer.INSTANCE; }
   /**
    * Built once and shared by $serializer.childSerializers, deserialize and serialize; index 0 is
    * the serializer for the items element.
    */
   public static final KSerializer[] childSerializers = new KSerializer[]{new ArrayListSerializer(SendItemsBody.Item.$serializer.INSTANCE)};

   @Serializable public static final class Item {
      public final String comment;
      public final String dishId;
      public final List modifierIds;
      public final int quantity;
      public static final Item.Companion Companion = new Item.Companion();
      /**
       * Only index 2, the modifierIds list, needs a built serializer. The null slots belong to
       * elements whose serializers the $serializer methods name directly.
       */
      public static final KSerializer[] childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null};

      public final boolean equals(Object object) {
         if(this == object) {
            return true;
         } else if(!(object instanceof Item)) {
            return false;
         } else {
            // Checks dishId, then quantity, then modifierIds and comment, all null-tolerant except
            // the int.
            SendItemsBody.Item item = (SendItemsBody.Item)object;
            if(!Intrinsics.areEqual(this.dishId, item.dishId)) {
               return false;
            } else if(this.quantity != item.quantity) {
               return false;
            } else if(!Intrinsics.areEqual(this.modifierIds, item.modifierIds)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.comment, item.comment);
            }
         }
      }

      public final int hashCode() {
         // The optional fields hash as 0 when null. Example: dishId "a" (97) and quantity 2 give
         // (97*31+2)*31 = 93279, and with both optionals null the result is 93279*31 = 2891649.
         int hash = (this.dishId.hashCode() * 31 + Integer.hashCode(this.quantity)) * 31;
         List modifierIds = this.modifierIds;
         int commentHash = 0;
         int modifierIdsHash;
         if(modifierIds == null) {
            modifierIdsHash = 0;
         } else {
            modifierIdsHash = modifierIds.hashCode();
         }

         hash = (hash + modifierIdsHash) * 31;
         String comment = this.comment;
         if(comment != null) {
            commentHash = comment.hashCode();
         }

         return hash + commentHash;
      }

      public final String toString() {
         String dishId = this.dishId;
         int quantity = this.quantity;
         List modifierIds = this.modifierIds;
         String comment = this.comment;
         // Null modifierIds or comment print as "null".
         StringBuilder sb = new StringBuilder("Item(dishId=");
         sb.append(dishId);
         sb.append(", quantity=");
         sb.append(quantity);
         sb.append(", modifierIds=");
         sb.append(modifierIds);
         sb.append(", comment=");
         sb.append(comment);
         sb.append(")");
         return sb.toString();
      }

      // dishId and quantity are required; modifierIds and comment default to null.
      public Item(int seen, int quantity, String dishId, String comment, List modifierIds) {
         // Mask 3 is dishId (1) plus quantity (2). With seen = 13 (1|4|8), 13 & 3 = 1 differs from
         // 3, so a missing quantity throws.
         if(3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
         } else {
            this.dishId = dishId;
            this.quantity = quantity;
            // Bit 4 means modifierIds was read. When it is clear the argument is ignored and null
            // is stored, the same value serialize omits.
            if((seen & 4) == 0) {
               this.modifierIds = null;
            } else {
               this.modifierIds = modifierIds;
            }

            // Bit 8 plays the same role for comment.
            if((seen & 8) == 0) {
               this.comment = null;
            } else {
               this.comment = comment;
            }
         }
      }

      /**
       * Only dishId is checked for null; modifierIds and comment may be null and are stored as
       * given.
       */
      public Item(String dishId, int quantity, List<String> modifierIds, String comment) {
         Intrinsics.checkNotNullParameter(dishId, "dishId");
         this.dishId = dishId;
         this.quantity = quantity;
         this.modifierIds = modifierIds;
         this.comment = comment;
      }

      @Deprecated public static final class $serializer implements GeneratedSerializer {
         public static final $serializer INSTANCE = new $serializer();
         public static final int $stable = 8;
         private static final SerialDescriptor descriptor;

         static {
            // Four elements at indices 0 to 3. The true flags on modifierIds and comment mark them
            // optional, matching the default branches of the mask constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.SendItemsBody.Item", INSTANCE, 4);
            serialDescriptor.addElement("dishId", false);
            serialDescriptor.addElement("quantity", false);
            serialDescriptor.addElement("modifierIds", true);
            serialDescriptor.addElement("comment", true);
            descriptor = serialDescriptor;
         }

         private $serializer() {
         }

         public final KSerializer[] childSerializers() {
            // getNullable wraps the list and string serializers at positions 2 and 3 so an
            // explicit null is accepted there.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(SendItemsBody.Item.childSerializers[2]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
         }

         public final SerialDescriptor getDescriptor() {
            return SendItemsBody.Item.$serializer.descriptor;
         }

         public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (SendItemsBody.Item)object);
         }

         public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
         }

         public final SendItemsBody.Item deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = SendItemsBody.Item.$serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = SendItemsBody.Item.childSerializers;
            int seen = 0;
            int quantity = 0;
            String dishId = null;
            String comment = null;
            List modifierIds = null;
            boolean reading = true;

            while(reading) {
               int index = composite.decodeElementIndex(serialDescriptor);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  dishId = composite.decodeStringElement(serialDescriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  quantity = composite.decodeIntElement(serialDescriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  // Read through the nullable list serializer, so an explicit null yields null but
                  // still sets bit 4.
                  modifierIds = (List)composite.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], modifierIds);
                  seen |= 4;
                  break;
               case 3:
                  comment = (String)composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, comment);
                  seen |= 8;
                  break;
               default:
                  throw new UnknownFieldException(index);
               }
            }

            composite.endStructure(serialDescriptor);
            // Arguments follow the mask constructor's order: quantity, dishId, comment,
            // modifierIds.
            return new SendItemsBody.Item(seen, quantity, dishId, comment, modifierIds);
         }

         public final void serialize(Encoder encoder, SendItemsBody.Item value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = SendItemsBody.Item.$serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = SendItemsBody.Item.childSerializers;
            String dishId = value.dishId;
            String comment = value.comment;
            List modifierIds = value.modifierIds;
            composite.encodeStringElement(serialDescriptor, 0, dishId);
            composite.encodeIntElement(serialDescriptor, 1, value.quantity);
            // A null modifierIds is skipped unless the format is configured to encode defaults.
            // Decoding that output leaves bit 4 clear, and the constructor puts back the same
            // null.
            if(composite.shouldEncodeElementDefault(serialDescriptor, 2) || modifierIds != null) {
               composite.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], modifierIds);
            }

            // Same rule for comment: null and no default encoding means no comment element is
            // written.
            if(composite.shouldEncodeElementDefault(serialDescriptor, 3) || comment != null) {
               composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, comment);
            }

            composite.endStructure(serialDescriptor);
         }
      }

      public static final class Companion {
         public final KSerializer serializer() {
            return $serializer.INSTANCE;
         }
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return SendItemsBody.$serializer.INSTANCE;
      }
   }

   /**
    * Stores the list as given, without a null check.
    */
   public SendItemsBody(List<Item> items) {
      this.items = items;
   }

   // items is required; a missing field makes the serializer fail.
   public SendItemsBody(int seen, List items) {
      // Bit 1 is the only element; with seen = 0 the items element was never read and construction
      // fails.
      if(1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.items = items;
      }
   }

   @Deprecated public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable = 8;
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.SendItemsBody", INSTANCE, 1);
         // Not optional, so the mask constructor requires it.
         serialDescriptor.addElement("items", false);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      /**
       * Returns the shared static list serializer rather than building a new one.
       */
      public final KSerializer[] childSerializers() {
         return new KSerializer[]{SendItemsBody.childSerializers[0]};
      }

      public final SerialDescriptor getDescriptor() {
         return SendItemsBody.$serializer.descriptor;
      }

      public void serialize(Encoder encoder, Object object) {
         serialize(encoder, (SendItemsBody)object);
      }

      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public final SendItemsBody deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDescriptor = SendItemsBody.$serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
         KSerializer[] serializers = SendItemsBody.childSerializers;
         List items = null;
         boolean reading = true;
         int seen = 0;

         // Index -1 ends the loop, 0 reads the list, and anything else is rejected.
         while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if(index != -1) {
               if(index != 0) {
                  throw new UnknownFieldException(index);
               }

               // Decoded as a non-nullable element, so each entry passes through
               // Item.$serializer.deserialize.
               items = (List)composite.decodeSerializableElement(serialDescriptor, 0, serializers[0], items);
               seen |= 1;
            } else {
               reading = false;
            }
         }

         composite.endStructure(serialDescriptor);
         return new SendItemsBody(seen, items);
      }

      public final void serialize(Encoder encoder, SendItemsBody value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDescriptor = SendItemsBody.$serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
         // Written unconditionally because the element is required.
         composite.encodeSerializableElement(serialDescriptor, 0, SendItemsBody.childSerializers[0], value.items);
         composite.endStructure(serialDescriptor);
      }
   }
}
