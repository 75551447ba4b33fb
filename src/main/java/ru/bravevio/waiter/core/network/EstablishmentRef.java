/*
 * Holds an establishment reference made of an id, a name and an optional logo URL, and converts it
 * to and from kotlinx.serialization formats. On read, $serializer takes elements in whatever order
 * the decoder reports them and records each one in a bit mask. It then hands that mask to the
 * constructor, which rejects input lacking id or name and sets logoUrl to null when that key never
 * arrived. On write, id and name are always emitted, and logoUrl is emitted as the guard in
 * serialize decides. equals, hashCode and toString all use the three fields.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class EstablishmentRef {
    public static final Companion Companion = new Companion();
    /**
     * Required element 0.
     */
    public final String id;
    /**
     * Element 2 in the descriptor, even though it is declared second here; it is null when absent
     * from the input.
     */
    public final String logoUrl;
    /**
     * Required element 1.
     */
    public final String name;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return EstablishmentRef.$serializer.descriptor;
        }

        static {
            EstablishmentRef.$serializer instance = new EstablishmentRef.$serializer();
            INSTANCE = instance;
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.EstablishmentRef", instance, 3);
            // The order of these calls fixes the indices used everywhere else: id is 0, name is 1,
            // logoUrl is 2. Only logoUrl is marked optional, which is what lets decoding finish
            // without it.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("logoUrl", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final EstablishmentRef deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor theDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(theDescriptor);
            String id = null;
            boolean running = true;
            // Bits 1, 2 and 4 record id, name and logoUrl, and the constructor checks them.
            int mask = 0;
            String name = null;
            String logoUrl = null;
            // Loops until the decoder returns -1. An index outside 0 to 2 throws
            // UnknownFieldException, and a repeated id or name overwrites the earlier value.
            while (running) {
                int index = input.decodeElementIndex(theDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(theDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(theDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // Accepts an explicit null as well as a string, and both set bit 4, so an
                        // explicit null and an absent key both end as null.
                        logoUrl = (String) input.decodeNullableSerializableElement(theDescriptor, 2, StringSerializer.INSTANCE, logoUrl);
                        mask |= 4;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            input.endStructure(theDescriptor);
            return new EstablishmentRef(mask, id, name, logoUrl);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EstablishmentRef) value);
        }

        public final void serialize(Encoder encoder, EstablishmentRef value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor theDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(theDescriptor);
            String id = value.id;
            String logoUrl = value.logoUrl;
            // id and name are written unconditionally, in descriptor order.
            output.encodeStringElement(theDescriptor, 0, id);
            output.encodeStringElement(theDescriptor, 1, value.name);
            // The optional logo is written only when set or when defaults are encoded
            if (output.shouldEncodeElementDefault(theDescriptor, 2) || logoUrl != null) {
                output.encodeNullableSerializableElement(theDescriptor, 2, StringSerializer.INSTANCE, logoUrl);
            }
            output.endStructure(theDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index-aligned with the descriptor; only logoUrl is wrapped as nullable.
            return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return EstablishmentRef.$serializer.INSTANCE;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("EstablishmentRef(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        // Folds id, then name, then logoUrl with a factor of 31, and a null logo adds 0. For
        // example, an id hash of 1 and a name hash of 2 give (1*31+2)*31 = 1023 before the logo
        // term.
        result = (result * 31 + this.name.hashCode()) * 31;
        String logoUrl = this.logoUrl;
        result += (logoUrl == null ? 0 : logoUrl.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EstablishmentRef)) {
            return false;
        }
        // areEqual compares with equals and treats two nulls as equal, which only matters for
        // logoUrl.
        if (!Intrinsics.areEqual(this.id, ((EstablishmentRef)other).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((EstablishmentRef)other).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, ((EstablishmentRef)other).logoUrl)) {
            return false;
        }
        return true;
    }

    // Each bit of mask marks a decoded element; id and name are required
    public EstablishmentRef(int mask, String id, String name, String logoUrl) {
        // mask & 3 isolates the id and name bits. Mask 5 (id and logoUrl seen) gives 1, not 3, so
        // construction fails with a missing-field exception built from the mask and descriptor.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, EstablishmentRef.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            this.name = name;
            // Checks the bit rather than the argument, so logoUrl is null whenever its key did not
            // appear.
            if ((mask & 4) == 0) {
                this.logoUrl = null;
            } else {
                this.logoUrl = logoUrl;
            }
        }
    }
}
