/*
 * Holds one menu modifier as an id, a name and a price, and converts it to and from a
 * kotlinx.serialization format. The nested $serializer singleton gives the three elements fixed
 * indices (0 id, 1 name, 2 price) and reads them in whatever order the decoder reports them. As it
 * reads, it records each index seen as a bit in a mask and passes the values and the mask to the
 * mask-taking constructor. That constructor rejects input lacking id or name and fills a missing
 * price with 0. Writing goes the other way: id and name are always emitted, and a zero price is
 * skipped unless the format asks for defaults. Companion.serializer() is the way in to that shared
 * serializer.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class MenuModifier {

    public static final Companion Companion = new Companion();

    public final String id;

    public final String name;

    public final long price;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        public static final MenuModifier.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    LongSerializer.INSTANCE
            };
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final MenuModifier deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String id = null;
            String name = null;
            long price = 0;
            int seenMask = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        id = composite.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        name = composite.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                    } else if (index == 2) {
                        price = composite.decodeLongElement(descriptor, 2);
                        seenMask |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            // endStructure has to follow the loop so the decoder can close the enclosing object
            // before the result is built.
            composite.endStructure(descriptor);
            return new MenuModifier(seenMask, id, name, price);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MenuModifier) o);
        }

        /**
         * Writes elements in index order 0, 1, 2 between beginStructure and endStructure; id and
         * name are written unconditionally because the descriptor marks them required.
         */
        public final void serialize(Encoder encoder, MenuModifier menuModifier) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(menuModifier, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, menuModifier.id);
            composite.encodeStringElement(descriptor, 1, menuModifier.name);
            // The price is only written when it differs from its default of 0
            if (composite.shouldEncodeElementDefault(descriptor, 2) || menuModifier.price != 0) {
                composite.encodeLongElement(descriptor, 2, menuModifier.price);
            }
            composite.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Element names and their order must match the indices used in deserialize, serialize
            // and childSerializers. The second addElement argument marks an element optional,
            // which here is true only for price.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.MenuModifier", instance, 3);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("price", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer serializer() {
            return MenuModifier.$serializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize with the mask of elements actually read. Example: mask 5 (id and price
     * read, no name) gives 5 & 3 = 1, not 3, so the helper raises a missing-field error for name.
     */
    public MenuModifier(int seenMask, String id, String name, long price) {
        // seenMask has bit n set for each element n read from the input
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, MenuModifier.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Bit 4 clear means price was absent from the input, so the declared default 0 is stored.
        if ((seenMask & 4) == 0) {
            this.price = 0;
        } else {
            this.price = price;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuModifier)) {
            return false;
        }
        MenuModifier menuModifier = (MenuModifier) obj;
        if (!Intrinsics.areEqual(this.id, menuModifier.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, menuModifier.name)) {
            return false;
        }
        return this.price == menuModifier.price;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, then price with multiplier 31, so objects that are equal by equals get
        // equal hashes.
        return Long.hashCode(this.price) + (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "MenuModifier(id=" + this.id + ", name=" + this.name + ", price=" + this.price + ")";
    }
}
