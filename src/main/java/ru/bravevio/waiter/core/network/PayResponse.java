/*
 * Models the result of a payment, a success flag and an optional receipt request id, both optional
 * on the wire under "ok" and "receiptRequestId". Decoding accepts any subset of the two keys and
 * records which ones arrived in a two-bit mask. The serializer constructor then fills each absent
 * one with its default: true for ok and null for the id. Encoding mirrors those defaults, leaving
 * out an element that equals its default unless the encoder asks for defaults, so an omitted key
 * decodes back to the same value.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PayResponse {
    public static final Companion Companion = new Companion();
    public static KSerializer<PayResponse> serializer() { return Serializer.INSTANCE; }

    public static final class Companion {
        public final KSerializer serializer() {
            return PayResponse.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final PayResponse.Serializer INSTANCE = new PayResponse.Serializer();
        public static final int STABLE = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.PayResponse", INSTANCE, 2);
            // Passing true marks each element optional, which lets decoding accept a missing key
            // and lets encoding skip a default value.
            serialDescriptor.addElement("ok", true);
            serialDescriptor.addElement("receiptRequestId", true);
            descriptor = serialDescriptor;
        }

        private Serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Index 1 uses a nullable string serializer, so an explicit null on the wire decodes
            // to null instead of failing.
            KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{BooleanSerializer.INSTANCE, nullableString};
        }

        @Override
        public PayResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = PayResponse.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String receiptRequestId = null;
            int seen = 0;
            // This false is only a placeholder. When "ok" is absent, the constructor ignores it
            // and stores true.
            boolean ok = false;
            for(boolean reading = true; reading; ) {
                int index = input.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    ok = input.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                }
                else {
                    if(index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // Uses the nullable path so a null value is accepted. The earlier value is
                    // passed in, so a repeated key sees what was read before.
                    receiptRequestId = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, receiptRequestId);
                    // Bit 1 records that the key was present even when its value was null. The
                    // constructor then keeps that null as read.
                    seen |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            return new PayResponse(seen, ok, receiptRequestId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return PayResponse.Serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, ((PayResponse)value));
        }

        public void serialize(Encoder encoder, PayResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            String receiptRequestId = value.receiptRequestId;
            boolean ok = value.ok;
            SerialDescriptor serialDescriptor = PayResponse.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // ok defaults to true, so it is written only when false or when defaults are encoded
            if(output.shouldEncodeElementDefault(serialDescriptor, 0) || !ok) {
                output.encodeBooleanElement(serialDescriptor, 0, ok);
            }
            // The id is left out when it is null, its default. For example, an ok = true response
            // with no id encodes as an empty object unless defaults are forced.
            if(output.shouldEncodeElementDefault(serialDescriptor, 1) || receiptRequestId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, receiptRequestId);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public final boolean ok;
    public final String receiptRequestId;

    // Used by the serializer; seen0 has one bit per decoded field.
    public PayResponse(int seen0, boolean ok, String receiptRequestId) {
        // A clear bit 0 means "ok" was absent, so true is used. For example, decoding an empty
        // object gives seen0 = 0, ok = true and receiptRequestId = null.
        if((seen0 & 1) == 0) {
            this.ok = true;
        }
        else {
            this.ok = ok;
        }
        // An absent id becomes null. There is no required-field check, so every mask from 0 to 3
        // produces an instance.
        if((seen0 & 2) == 0) {
            this.receiptRequestId = null;
            return;
        }
        this.receiptRequestId = receiptRequestId;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PayResponse)) {
            return false;
        }
        // Booleans are compared directly. The id comparison tolerates null on either side.
        if(this.ok != ((PayResponse)other).ok) {
            return false;
        }
        return Intrinsics.areEqual(this.receiptRequestId, ((PayResponse)other).receiptRequestId);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and a null id adds nothing. So
        // ok = true with no id hashes to 1231 * 31 = 38161.
        int hash = Boolean.hashCode(this.ok);
        return this.receiptRequestId == null ? hash * 0x1F : hash * 0x1F + this.receiptRequestId.hashCode();
    }

    @Override
    public String toString() {
        return "PayResponse(ok=" + this.ok + ", receiptRequestId=" + this.receiptRequestId + ")";
    }
}
