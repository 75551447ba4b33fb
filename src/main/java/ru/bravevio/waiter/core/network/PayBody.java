/*
 * Carries a payment request made of a method string and a client request id, with a
 * kotlinx.serialization serializer that writes them under "method" and "client_request_id".
 * Decoding reads whichever of the two keys arrive and tracks them in a two-bit mask, and the
 * serializer constructor throws when either key is absent. Encoding always writes both keys.
 * Requests built in code go through the plain two-argument constructor, which assigns its
 * arguments without null checks.
 */
package ru.bravevio.waiter.core.network;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PayBody {
    public static final Companion Companion = new Companion();
    public static KSerializer<PayBody> serializer() { return Serializer.INSTANCE; }

    public static final class Companion {
        public final KSerializer serializer() {
            return PayBody.Serializer.INSTANCE;
        }
    }

    /**
     * Written under "method" as a plain, non-nullable string element.
     */
    public final String method;
    /**
     * Written under the snake_case key "client_request_id", not under the field name.
     */
    public final String clientRequestId;

    /**
     * Builds a request directly from code, storing both arguments exactly as given.
     */
    public PayBody(String method, String clientRequestId) {
        this.method = method;
        this.clientRequestId = clientRequestId;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final PayBody.Serializer INSTANCE = new PayBody.Serializer();
        public static final int STABLE = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Two elements, each passed false, so neither is optional on the wire and the
            // serializer constructor requires both.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.PayBody", INSTANCE, 2);
            serialDescriptor.addElement("method", false);
            serialDescriptor.addElement("client_request_id", false);
            descriptor = serialDescriptor;
        }

        private Serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public PayBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = PayBody.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String method = null;
            boolean reading = true;
            int seen = 0;
            String clientRequestId = null;
            // The loop ends when decodeElementIndex returns -1. The two keys may arrive in either
            // order, and a repeat overwrites the earlier value.
            while(reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    method = input.decodeStringElement(serialDescriptor, 0);
                    // Bit 0 stands for method and bit 1 for clientRequestId. A body with only
                    // "method" therefore yields seen = 1.
                    seen |= 1;
                }
                else {
                    if(index != 1) {
                        // Indices beyond 1 are refused rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                    clientRequestId = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            return new PayBody(seen, method, clientRequestId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return PayBody.Serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts to PayBody, so any other type fails with ClassCastException before encoding
            // starts.
            this.serialize(encoder, ((PayBody)value));
        }

        public void serialize(Encoder encoder, PayBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = PayBody.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Both keys are always written, since neither has a default that would allow omitting
            // it.
            output.encodeStringElement(serialDescriptor, 0, value.method);
            output.encodeStringElement(serialDescriptor, 1, value.clientRequestId);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Used by the serializer; seen0 has one bit per decoded field.
    public PayBody(int seen0, String method, String clientRequestId) {
        // Passes only when both low bits are set, as with seen0 = 3. A body missing
        // client_request_id gives seen0 = 1 and reaches the missing-field error.
        if((seen0 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, PayBody.Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.method = method;
        this.clientRequestId = clientRequestId;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PayBody)) {
            return false;
        }
        // Null-tolerant comparison, checking method first and then clientRequestId.
        if(!Intrinsics.areEqual(this.method, ((PayBody)other).method)) {
            return false;
        }
        return Intrinsics.areEqual(this.clientRequestId, ((PayBody)other).clientRequestId);
    }

    @Override
    public int hashCode() {
        // Equal to 31 * method.hashCode() + clientRequestId.hashCode(). For method "a" and id "b"
        // this is 97 * 31 + 98 = 3105.
        return this.clientRequestId.hashCode() + this.method.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "PayBody(method=" + this.method + ", clientRequestId=" + this.clientRequestId + ")";
    }
}
