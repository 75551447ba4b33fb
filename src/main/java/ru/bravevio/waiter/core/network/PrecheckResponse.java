/*
 * Holds a precheck reply with an ok flag and an optional request id, and carries its own
 * kotlinx.serialization serializer. Decoding walks the element indices the format reports and
 * records in a bit mask which elements arrived. It then hands the mask to the constructor, which
 * fills absent ones with defaults: ok becomes true and requestId null. Encoding skips an element
 * whose value equals that default unless the format asks for defaults, so a round trip still
 * restores the same values. serializer() and Companion.serializer() both return the single
 * $serializer instance.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class PrecheckResponse {
    public static final Companion Companion = new Companion();
    /**
     * Static entry point returning the same shared serializer object that Companion.serializer()
     * gives.
     */
    public static KSerializer<PrecheckResponse> serializer() { return $serializer.INSTANCE; }

    /**
     * Becomes true when the decoded input has no ok element.
     */
    public final boolean ok;

    /**
     * Null when the input has no requestId element or carries an explicit null.
     */
    public final String requestId;

    // seen1 has one bit per element that was present in the decoded input.
    public PrecheckResponse(int seen1, boolean ok, String requestId) {
        // Bit 0 marks ok as present; example: seen1 = 2 (only requestId seen) gives ok = true
        // whatever the ok argument holds.
        this.ok = (seen1 & 1) == 0 ? true : ok;
        // Bit 1 marks requestId; when it is clear the argument is ignored and the field stays
        // null.
        if ((seen1 & 2) == 0) {
            this.requestId = null;
            return;
        }
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrecheckResponse)) {
            return false;
        }
        PrecheckResponse response = (PrecheckResponse) other;
        if (ok != response.ok) {
            return false;
        }
        // areEqual treats two null ids as equal.
        if (!Intrinsics.areEqual(requestId, response.requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31; a null requestId adds 0, so ok = true with no id
        // hashes to Boolean.hashCode(true) * 31.
        int result = Boolean.hashCode(ok) * 31;
        String id = this.requestId;
        return result + (id == null ? 0 : id.hashCode());
    }

    @Override
    public final String toString() {
        return "PrecheckResponse(ok=" + ok + ", requestId=" + requestId + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The element count is 2, and element indices follow the order of the addElement
            // calls; deserialize and serialize rely on index 0 being ok and 1 being requestId.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.PrecheckResponse", INSTANCE, 2);
            // The second argument marks the element optional, so its absence is not a decoding
            // error.
            serialDescriptor.addElement("ok", true);
            serialDescriptor.addElement("requestId", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // requestId is wrapped as nullable so an explicit null in the input is accepted.
            KSerializer requestIdSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{BooleanSerializer.INSTANCE, requestIdSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails with
            // ClassCastException.
            serialize(encoder, (PrecheckResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final PrecheckResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String requestId = null;
            boolean decoding = true;
            int seen = 0;
            // Placeholder; if ok never arrives the constructor replaces it with true.
            boolean ok = false;
            while (decoding) {
                // The format yields element indices until -1 marks the end; a repeated element
                // simply overwrites the earlier value.
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    ok = composite.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Any index beyond the two declared elements is rejected rather than
                        // skipped.
                        throw new UnknownFieldException(index);
                    }
                    requestId = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, requestId);
                    seen |= 2;
                }
            }
            // endStructure must follow the loop so the format can finish reading the object.
            composite.endStructure(descriptor);
            // Example: an input with only requestId sets seen = 2, so ok still comes out true.
            return new PrecheckResponse(seen, ok, requestId);
        }

        public final void serialize(Encoder encoder, PrecheckResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            String requestId = value.requestId;
            boolean ok = value.ok;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Elements equal to their defaults are written only when the format asks for defaults.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !ok) {
                composite.encodeBooleanElement(descriptor, 0, ok);
            }
            // A null requestId matches its default and is left out; a non-null id is always
            // written.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || requestId != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, requestId);
            }
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
