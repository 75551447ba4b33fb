/*
 * Holds the reply to an item removal as two flags, ok and cancelled, with its
 * kotlinx.serialization serializer. Decoding marks each element it meets in a two-bit mask, and
 * the constructor turns an absent ok into true and an absent cancelled into false. Encoding omits
 * whichever field matches that default unless the format asks for defaults. So ok = true with
 * cancelled = false can encode as an empty object and decode back to the same values.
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
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class RemovalResponse {
    public static final Companion Companion = new Companion();
    /**
     * Static entry point returning the shared serializer, the same object as
     * Companion.serializer().
     */
    public static KSerializer<RemovalResponse> serializer() { return $serializer.INSTANCE; }

    /**
     * Becomes true when the decoded input has no ok element.
     */
    public final boolean ok;

    /**
     * Becomes false when the decoded input has no cancelled element.
     */
    public final boolean cancelled;

    // seen1 has one bit per element that was present in the decoded input.
    public RemovalResponse(int seen1, boolean ok, boolean cancelled) {
        // Bit 0 marks ok; example: seen1 = 0 gives ok = true and, by the next check, cancelled =
        // false.
        this.ok = (seen1 & 1) == 0 ? true : ok;
        // Bit 1 marks cancelled; when clear the argument is ignored.
        if ((seen1 & 2) == 0) {
            this.cancelled = false;
            return;
        }
        this.cancelled = cancelled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemovalResponse)) {
            return false;
        }
        RemovalResponse response = (RemovalResponse) other;
        if (ok != response.ok) {
            return false;
        }
        // Equal only when both flags match.
        return cancelled == response.cancelled;
    }

    @Override
    public final int hashCode() {
        // Example: ok = true, cancelled = false hashes to 1231 * 31 + 1237, using Boolean.hashCode
        // values.
        int result = Boolean.hashCode(ok) * 31;
        return Boolean.hashCode(cancelled) + result;
    }

    @Override
    public final String toString() {
        return "RemovalResponse(ok=" + ok + ", cancelled=" + cancelled + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.RemovalResponse", INSTANCE, 2);
            // Both elements are optional, so any subset of them decodes without error.
            serialDescriptor.addElement("ok", true);
            serialDescriptor.addElement("cancelled", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both elements share the one boolean serializer through a chained assignment.
            serializers[1] = serializers[0] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails with
            // ClassCastException.
            serialize(encoder, (RemovalResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final RemovalResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean decoding = true;
            int seen = 0;
            boolean ok = false;
            // Both flags start false; the constructor replaces ok with true if it never arrives.
            boolean cancelled = false;

            while (decoding) {
                // Indices come in input order until -1 marks the end; a repeated element
                // overwrites the earlier value.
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

                    cancelled = composite.decodeBooleanElement(descriptor, 1);
                    seen |= 2;
                }
            }

            // endStructure must follow the loop so the format can finish reading the object.
            composite.endStructure(descriptor);
            // Example: input holding only cancelled = true gives seen = 2 and a response with ok =
            // true, cancelled = true.
            return new RemovalResponse(seen, ok, cancelled);
        }

        public final void serialize(Encoder encoder, RemovalResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            boolean cancelled = value.cancelled;
            boolean ok = value.ok;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Elements equal to their defaults are written only when the format asks for defaults.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !ok) {
                // ok = false differs from its default and is always written.
                composite.encodeBooleanElement(descriptor, 0, ok);
            }
            // cancelled is written only when it is true or defaults are requested.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || cancelled) {
                composite.encodeBooleanElement(descriptor, 1, cancelled);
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
