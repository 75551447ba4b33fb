/*
 * Holds a menu category with an id, a name, a discount percentage and a list of dishes, plus the
 * kotlinx.serialization serializer for it. Decoding records each element seen as a bit in a mask
 * and passes it to the mask-taking constructor, which requires id and name and otherwise fills 0
 * for the discount and an empty list for the dishes. Encoding always writes id and name and leaves
 * out the discount when it is 0 and the dishes when the list is empty, unless the format forces
 * defaults, so those values survive a round trip. A second public constructor builds an instance
 * directly, with no mask.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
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
public final class MenuCategory {
    public static final Companion Companion = new Companion();
    /**
     * Slot 3 holds the dish-list serializer, used without a nullable wrapper by childSerializers,
     * deserialize and serialize; the other slots are null because their serializers are referenced
     * directly.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, new ArrayListSerializer(MenuDish.$serializer.INSTANCE)};

    /**
     * Optional element 2 with default 0. The field is declared before id, but its serial index
     * comes from the descriptor, not from field order.
     */
    public final int discountPercent;

    public final String id;
    public final String name;
    public final List<MenuDish> dishes;

    // Bit n of seen is set when element n was present in the decoded input.
    public MenuCategory(int seen, int discountPercent, String id, String name, List<MenuDish> dishes) {
        // Mask 3 covers id and name. Example: input with only id and name gives seen 3, which
        // passes with discount 0 and an empty dish list; input with name and dishes but no id
        // gives seen 10, and 10 & 3 = 2, so this throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // An explicit 0 and an absent discount give the same result.
        this.discountPercent = (seen & 4) == 0 ? 0 : discountPercent;
        if ((seen & 8) == 0) {
            // Absent dishes become the shared empty list instead of null.
            this.dishes = EmptyList.INSTANCE;
        } else {
            this.dishes = dishes;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        MenuCategory category = other instanceof MenuCategory ? (MenuCategory) other : null;
        if (category == null) {
            return false;
        }
        String id = this.id;
        String otherId = category.id;
        String name = this.name;
        String otherName = category.name;
        int discountPercent = this.discountPercent;
        int otherDiscountPercent = category.discountPercent;
        List<MenuDish> dishes = this.dishes;
        List<MenuDish> otherDishes = category.dishes;
        if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, otherName)) {
            return false;
        }
        if (discountPercent != otherDiscountPercent) {
            return false;
        }
        if (!Intrinsics.areEqual(dishes, otherDishes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((id * 31 + name) * 31 + discountPercent) * 31 + dishes hash, in the same field
        // order equals compares. An empty dish list hashes to 1.
        return this.dishes.hashCode() + (((this.name.hashCode() + (this.id.hashCode() * 31)) * 31) + this.discountPercent) * 31;
    }

    @Override
    public final String toString() {
        return "MenuCategory(id=" + this.id + ", name=" + this.name + ", discountPercent=" + this.discountPercent + ", dishes=" + this.dishes + ")";
    }

    /**
     * Its parameter order (id, name, discountPercent, dishes) differs from the mask constructor's
     * (seen, discountPercent, id, name, dishes), so calls to the two are not interchangeable. Only
     * id and name are null-checked; dishes is stored as given.
     */
    public MenuCategory(String id, String name, int discountPercent, List<MenuDish> dishes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.discountPercent = discountPercent;
        this.dishes = dishes;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element order sets indexes 0 to 3 and the seen bits 1, 2, 4 and 8; the two optional
            // flags mark discountPercent and dishes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.MenuCategory", INSTANCE, 4);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("discountPercent", true);
            serialDescriptor.addElement("dishes", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer dishesSerializer = MenuCategory.$childSerializers[3];
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, dishesSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MenuCategory) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final MenuCategory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = MenuCategory.$childSerializers;
            int seen = 0;
            int discountPercent = 0;
            String id = null;
            String name = null;
            List dishes = null;
            boolean done = false;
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
                        discountPercent = composite.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // Dishes are decoded without a nullable wrapper, through the list
                        // serializer from slot 3.
                        dishes = (List) composite.decodeSerializableElement(serialDescriptor, 3, serializers[3], dishes);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // discountPercent goes before id here to match the mask constructor's parameter order.
            return new MenuCategory(seen, discountPercent, id, name, dishes);
        }

        public final void serialize(Encoder encoder, MenuCategory value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = MenuCategory.$childSerializers;
            String id = value.id;
            List<MenuDish> dishes = value.dishes;
            int discountPercent = value.discountPercent;
            composite.encodeStringElement(serialDescriptor, 0, id);
            composite.encodeStringElement(serialDescriptor, 1, value.name);
            // A discount of 0 is left out unless defaults are forced, and it decodes back to 0.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || discountPercent != 0) {
                composite.encodeIntElement(serialDescriptor, 2, discountPercent);
            }
            // areEqual calls dishes.equals(EmptyList.INSTANCE), and List equality makes any empty
            // list equal to it, so every empty dish list is left out and decodes back to
            // EmptyList.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(dishes, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 3, serializers[3], dishes);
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
