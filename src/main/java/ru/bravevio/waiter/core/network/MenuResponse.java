/*
 * Wraps the list of menu categories and maps it to and from a kotlinx.serialization format through
 * the nested $serializer singleton. The list is handled by one ArrayListSerializer built over
 * MenuCategory's serializer and kept in the static childSerializers array. childSerializers(),
 * deserialize and serialize all read that array at index 0. Decoding records in a one-bit mask
 * whether categories was read, and the mask-taking constructor refuses input without it. The
 * static serializer() method and Companion.serializer() both return the same singleton.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class MenuResponse {

    public static final Companion Companion = new Companion();
    public static KSerializer<MenuResponse> serializer() { return $serializer.INSTANCE; }
    /**
     * Built once at class load so every read and write reuses the same list serializer; index 0
     * corresponds to the descriptor's only element.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(MenuCategory.$serializer.INSTANCE)};

    public final List categories;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        public static final MenuResponse.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the cached list serializer rather than building a new one.
            return new KSerializer[]{MenuResponse.childSerializers[0]};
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
        public final MenuResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = MenuResponse.childSerializers;
            List categories = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    categories = (List) composite.decodeSerializableElement(descriptor, 0, serializers[0], categories);
                    seenMask |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new MenuResponse(seenMask, categories);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MenuResponse) o);
        }

        /**
         * categories is written unconditionally since the element is not optional; the cached list
         * serializer encodes each MenuCategory in turn.
         */
        public final void serialize(Encoder encoder, MenuResponse menuResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(menuResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeSerializableElement(descriptor, 0, MenuResponse.childSerializers[0], menuResponse.categories);
            composite.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // A single element named categories, declared non-optional, so decoded input without
            // it fails in the constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.MenuResponse", instance, 1);
            serialDescriptor.addElement("categories", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return MenuResponse.$serializer.INSTANCE;
        }
    }

    /**
     * Example: an empty object yields mask 0, and 0 & 1 is not 1, so the helper reports categories
     * as missing before the field is set.
     */
    public MenuResponse(int seenMask, List categories) {
        // seenMask has bit n set for each element n read from the input
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, MenuResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.categories = categories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuResponse)) {
            return false;
        }
        // Equality is delegated to List equality, so two responses are equal when their category
        // lists hold equal elements in the same order.
        return Intrinsics.areEqual(this.categories, ((MenuResponse) obj).categories);
    }

    @Override
    public final int hashCode() {
        return this.categories.hashCode();
    }

    @Override
    public final String toString() {
        return "MenuResponse(categories=" + this.categories + ")";
    }
}
