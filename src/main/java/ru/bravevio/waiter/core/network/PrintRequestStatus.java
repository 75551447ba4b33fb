/*
 * Holds a single status string for a print request together with its kotlinx.serialization
 * serializer. Decoding collects the status element and a one-bit presence mask, and the
 * constructor substitutes "pending" when the element was absent. Encoding leaves status out when
 * it equals "pending" unless the format asks for defaults; decoding such output restores "pending"
 * through the same rule.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class PrintRequestStatus {
    public static final Companion Companion = new Companion();
    /**
     * Static entry point returning the shared serializer, the same object as
     * Companion.serializer().
     */
    public static KSerializer<PrintRequestStatus> serializer() { return $serializer.INSTANCE; }

    /**
     * After decoding this is never null: the element is read as a non-null string, and absence
     * yields "pending".
     */
    public final String status;

    // seen1 has one bit per element that was present in the decoded input.
    public PrintRequestStatus(String status, int seen1) {
        // Bit 0 marks status as present; example: seen1 = 0 (empty object) gives status =
        // "pending" whatever the argument holds.
        if ((seen1 & 1) == 0) {
            this.status = "pending";
            return;
        }
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrintRequestStatus)) {
            return false;
        }
        PrintRequestStatus requestStatus = (PrintRequestStatus) other;
        // areEqual compares the strings by content.
        if (!Intrinsics.areEqual(status, requestStatus.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the status string's own hash.
        return status.hashCode();
    }

    @Override
    public final String toString() {
        return "PrintRequestStatus(status=" + status + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // One element, so the only valid index is 0.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.PrintRequestStatus", INSTANCE, 1);
            // Optional element: an input without status decodes instead of failing.
            serialDescriptor.addElement("status", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails with
            // ClassCastException.
            serialize(encoder, (PrintRequestStatus) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final PrintRequestStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Stays null only when status never arrives, and then the constructor ignores it.
            String status = null;
            boolean decoding = true;
            int seen = 0;

            while (decoding) {
                // Indices come in input order until -1 marks the end of the object.
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        // Any index other than 0 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    }

                    status = composite.decodeStringElement(descriptor, 0);
                    // Plain assignment is enough with a single bit; a repeated status keeps its
                    // last value.
                    seen = 1;
                }
            }

            composite.endStructure(descriptor);
            // Argument order here is value first, then mask, matching the constructor.
            return new PrintRequestStatus(status, seen);
        }

        public final void serialize(Encoder encoder, PrintRequestStatus value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            String status = value.status;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // The default "pending" is written only when the format asks for defaults.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(status, "pending")) {
                // Any status other than "pending" is always written.
                composite.encodeStringElement(descriptor, 0, status);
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
