/*
 * Models a response with two required strings, sentAt and nextAt, and the kotlinx.serialization
 * serializer that reads and writes them. Deserialize collects each element into a local, marks bit
 * 1 or 2 in a mask, and hands both to the mask constructor. That constructor throws unless both
 * bits are set. It is the only constructor, so instances come from decoding or from callers
 * passing mask 3 themselves. The values stay as the raw strings from the input, and nothing here
 * parses them.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CodeRequestResponse {

    public static final Companion Companion = new Companion();
    public static KSerializer<CodeRequestResponse> serializer() { return $serializer.INSTANCE; }

    /**
     * Element 0; it is set only when bit 1 of the mask is present.
     */
    public final String sentAt;

    /**
     * Element 1; it follows the same rule as sentAt, with bit 2.
     */
    public final String nextAt;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.CodeRequestResponse", instance, 2);
            // Both flags are false, so each element is required and the constructor checks mask 3.
            desc.addElement("sentAt", false);
            desc.addElement("nextAt", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions follow element indices: 0 for sentAt, 1 for nextAt.
            KSerializer[] serializers = new KSerializer[2];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final CodeRequestResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String sentAt = null;
            String nextAt = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                // Loops until -1; elements may come in either order, and each sets its own bit.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    sentAt = composite.decodeStringElement(desc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    nextAt = composite.decodeStringElement(desc, 1);
                    mask |= 2;
                } else {
                    // Any index other than 0 or 1 has no field here and fails decoding.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // The constructor, not this loop, decides whether a missing field is an error.
            return new CodeRequestResponse(mask, sentAt, nextAt);
        }

        public final void serialize(Encoder encoder, CodeRequestResponse codeRequestResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(codeRequestResponse, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Both fields are written unconditionally in index order, as both are required.
            composite.encodeStringElement(desc, 0, codeRequestResponse.sentAt);
            composite.encodeStringElement(desc, 1, codeRequestResponse.nextAt);
            composite.endStructure(desc);
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CodeRequestResponse) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a CodeRequestResponse, including null, is unequal.
        if (!(obj instanceof CodeRequestResponse)) {
            return false;
        }
        CodeRequestResponse codeRequestResponse = (CodeRequestResponse) obj;
        if (!Intrinsics.areEqual(this.sentAt, codeRequestResponse.sentAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.nextAt, codeRequestResponse.nextAt);
    }

    @Override
    public final int hashCode() {
        // Computed as sentAt * 31 + nextAt; for example, "a" and "b" give 97 * 31 + 98 = 3105.
        return this.nextAt.hashCode() + (this.sentAt.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CodeRequestResponse(sentAt=");
        sb.append(this.sentAt);
        sb.append(", nextAt=");
        sb.append(this.nextAt);
        sb.append(")");
        return sb.toString();
    }

    // Used by the serializer; each bit of mask marks a field that was present.
    public CodeRequestResponse(int mask, String sentAt, String nextAt) {
        // 3 is bits 1 and 2. For example, mask 2 (only nextAt read) gives 2 & 3 = 2, so the helper
        // reports sentAt missing.
        if (3 == (mask & 3)) {
            this.sentAt = sentAt;
            this.nextAt = nextAt;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
        // Unreached, as throwMissingFieldException always throws.
        throw null;
    }
}
