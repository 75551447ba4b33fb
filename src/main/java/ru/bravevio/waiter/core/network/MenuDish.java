/*
 * Holds a menu dish with id, name, optional description and weight, two long price values and a
 * list of modifiers, plus its kotlinx.serialization serializer. deserialize reads the elements in
 * any order, sets one mask bit per element seen and passes values and mask to the mask
 * constructor. That constructor requires id, name, price and basePrice, sets missing description
 * and weight to null and a missing modifier list to an empty list. serialize writes the required
 * elements every time and leaves out null description, null weight and an empty modifier list
 * unless the format forces defaults. equals, hashCode and toString cover all seven fields.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class MenuDish {
    public static final Companion Companion = new Companion();
    /**
     * Slot 6 holds the modifier-list serializer used by childSerializers, deserialize and
     * serialize; the other six slots are null because their serializers are referenced directly.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, new ArrayListSerializer(MenuModifier.$serializer.INSTANCE)};

    public final String id;
    public final String name;
    public final String description;
    public final String weight;

    /**
     * Required element 4; the mask constructor copies it without a bit test.
     */
    public final long price;

    public final long basePrice;
    /**
     * Optional element 6; an empty list when absent from the input.
     */
    public final List<MenuModifier> modifiers;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {

        /**
         * Set first in the static block, so the instance already exists when the descriptor that
         * receives it is built.
         */
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Seven elements; their order sets indexes 0 to 6 and the seen bits 1, 2, 4, 8, 16, 32
            // and 64 used in deserialize and the mask constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.MenuDish", instance, 7);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("description", true);
            serialDescriptor.addElement("weight", true);
            serialDescriptor.addElement("price", false);
            serialDescriptor.addElement("basePrice", false);
            serialDescriptor.addElement("modifiers", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = MenuDish.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // description and weight use nullable wrappers so an explicit null is accepted; id and
            // name share the plain string serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, LongSerializer.INSTANCE, serializers[6]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MenuDish) obj);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final MenuDish deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = MenuDish.$childSerializers;
            // These start at 0 or null; the constructor keeps an optional value only when its bit
            // is set.
            long price = 0L;
            long basePrice = 0L;
            boolean done = false;
            String id = null;
            String name = null;
            String description = null;
            String weight = null;
            List modifiers = null;
            int seen = 0;
            while (!done) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // An explicit null sets bit 4 and stores null, matching a missing
                        // description; weight below behaves the same with bit 8.
                        description = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
                        seen |= 4;
                        break;
                    case 3:
                        weight = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, weight);
                        seen |= 8;
                        break;
                    case 4:
                        price = composite.decodeLongElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        basePrice = composite.decodeLongElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        modifiers = (List) composite.decodeSerializableElement(serialDescriptor, 6, serializers[6], modifiers);
                        seen |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // The mask lets the constructor reject missing required elements and fill defaults.
            return new MenuDish(seen, id, name, description, weight, price, basePrice, modifiers);
        }

        public final void serialize(Encoder encoder, MenuDish value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = MenuDish.$childSerializers;

            String id = value.id;
            List<MenuModifier> modifiers = value.modifiers;
            String weight = value.weight;
            String description = value.description;
            long price = value.price;
            long basePrice = value.basePrice;
            composite.encodeStringElement(serialDescriptor, 0, id);
            composite.encodeStringElement(serialDescriptor, 1, value.name);
            // A null description or weight is left out unless defaults are forced, and it decodes
            // back to null.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || description != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || weight != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, weight);
            }
            // price and basePrice are required, so they are written every time with no default
            // check.
            composite.encodeLongElement(serialDescriptor, 4, price);
            composite.encodeLongElement(serialDescriptor, 5, basePrice);
            // List equality makes any empty modifier list equal to EmptyList, so an empty list is
            // left out and decodes back to EmptyList.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(modifiers, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 6, serializers[6], modifiers);
            }
            composite.endStructure(serialDescriptor);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        MenuDish dish = other instanceof MenuDish ? (MenuDish) other : null;
        if (dish == null) {
            return false;
        }
        String id = this.id;
        String otherId = dish.id;
        String name = this.name;
        String otherName = dish.name;
        String description = this.description;
        String otherDescription = dish.description;
        String weight = this.weight;
        String otherWeight = dish.weight;
        long price = this.price;
        long otherPrice = dish.price;
        long basePrice = this.basePrice;
        long otherBasePrice = dish.basePrice;
        List<MenuModifier> modifiers = this.modifiers;
        List<MenuModifier> otherModifiers = dish.modifiers;
        if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, otherName)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, otherDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(weight, otherWeight)) {
            return false;
        }
        // The nested checks return true only when price, basePrice and modifiers all match; any
        // mismatch returns false.
        if (price == otherPrice) {
            if (basePrice == otherBasePrice) {
                if (!Intrinsics.areEqual(modifiers, otherModifiers)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash chain in field order: ((((((id * 31 + name) * 31 + description) * 31 + weight) * 31
        // + price) * 31 + basePrice) * 31 + modifiers), with 0 for a null description or weight.
        int nameHash = (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
        String description = this.description;
        int descriptionHash = (nameHash + (description == null ? 0 : description.hashCode())) * 31;
        String weight = this.weight;
        return this.modifiers.hashCode() + (((descriptionHash + (weight != null ? weight.hashCode() : 0)) * 31 + Long.hashCode(this.price)) * 31 + Long.hashCode(this.basePrice)) * 31;
    }

    @Override
    public final String toString() {
        return "MenuDish(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", weight=" + this.weight + ", price=" + this.price + ", basePrice=" + this.basePrice + ", modifiers=" + this.modifiers + ")";
    }

    // Bit n of seen is set when element n was present in the decoded input.
    public MenuDish(int seen, String id, String name, String description, String weight, long price, long basePrice, List<MenuModifier> modifiers) {
        // 51 is 1 + 2 + 16 + 32, the bits for id, name, price and basePrice. Example: id, name and
        // price with no basePrice give seen 19, and 19 & 51 = 19, so this throws; adding
        // description gives 23, and 23 & 51 is still 19. All four required elements alone give 51,
        // leaving description and weight null and modifiers empty.
        if (51 != (seen & 51)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 51, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        if ((seen & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 8) == 0) {
            this.weight = null;
        } else {
            this.weight = weight;
        }
        // Copied without a bit test because the required-mask check above has already confirmed
        // both were read.
        this.price = price;
        this.basePrice = basePrice;
        // Absent modifiers become the shared empty list instead of null.
        if ((seen & 64) == 0) {
            this.modifiers = EmptyList.INSTANCE;
        } else {
            this.modifiers = modifiers;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
