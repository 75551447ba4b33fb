/*
 * Represents an acknowledgement holding one boolean flag, ok, and converts it to and from a
 * kotlinx.serialization format. The flag is optional with a default of true. The nested
 * $serializer singleton records in a one-bit mask whether ok was read, and the mask-taking
 * constructor substitutes true when it was not. When writing, a true value is left out unless the
 * format asks for defaults, so an omitted flag and an explicit true decode to equal objects.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class OkResponse {

    public static final Companion Companion = new Companion();
    public static KSerializer<OkResponse> serializer() { return $serializer.INSTANCE; }
    public final boolean ok;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        public static final OkResponse.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // One boolean serializer for element 0, ok.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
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
        public final OkResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean ok = false;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    ok = composite.decodeBooleanElement(descriptor, 0);
                    seenMask |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new OkResponse(seenMask, ok);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (OkResponse) o);
        }

        /**
         * With a format that omits defaults, ok=true produces an empty structure, while ok=false
         * writes the element.
         */
        public final void serialize(Encoder encoder, OkResponse okResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(okResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // "ok" is only written when it differs from its default of true
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !okResponse.ok) {
                composite.encodeBooleanElement(descriptor, 0, okResponse.ok);
            }
            composite.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.OkResponse", instance, 1);
            // ok is the only element and is optional, which is why the constructor has no
            // missing-field check for this type.
            serialDescriptor.addElement("ok", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return OkResponse.$serializer.INSTANCE;
        }
    }

    /**
     * Example: mask 0 gives ok=true whatever value is passed, while mask 1 with false gives
     * ok=false. No input is rejected here because the only element has a default.
     */
    public OkResponse(int seenMask, boolean ok) {
        if ((seenMask & 1) == 0) {
            this.ok = true;
        } else {
            this.ok = ok;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OkResponse)) {
            return false;
        }
        // Equality and hashCode depend only on ok.
        return this.ok == ((OkResponse) obj).ok;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.ok);
    }

    @Override
    public final String toString() {
        return "OkResponse(ok=" + this.ok + ")";
    }
}
