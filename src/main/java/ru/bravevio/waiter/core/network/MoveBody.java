/*
 * Carries a single table id as a request body and converts it to and from a kotlinx.serialization
 * format. Callers build it with the one-argument constructor, which rejects a null tableId. The
 * nested $serializer singleton instead decodes through the two-argument constructor, which checks
 * a seen-element mask. Serialization writes tableId as element 0 unconditionally and decoding
 * demands it, so a round trip keeps the value. The static serializer() and Companion.serializer()
 * hand out the same serializer instance.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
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
public final class MoveBody {

    public static final Companion Companion = new Companion();
    public static KSerializer<MoveBody> serializer() { return $serializer.INSTANCE; }

    public final String tableId;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;

        public static final MoveBody.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // A single string serializer matching element 0, tableId.
            return new KSerializer[]{StringSerializer.INSTANCE};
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
        public final MoveBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String tableId = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    tableId = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            return new MoveBody(tableId, seenMask);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (MoveBody) o);
        }

        /**
         * No default check is made because tableId is required, so it is written every time.
         */
        public final void serialize(Encoder encoder, MoveBody moveBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(moveBody, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, moveBody.tableId);
            composite.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // tableId is declared non-optional, which is why serialize never skips it and the
            // two-argument constructor insists on bit 1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.MoveBody", instance, 1);
            serialDescriptor.addElement("tableId", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return MoveBody.$serializer.INSTANCE;
        }
    }

    /**
     * Deserialization path, taking the value first and the mask second, unlike the order of the
     * serializer's locals. Mask 0 means tableId was not read and raises a missing-field error
     * before the field is assigned.
     */
    public MoveBody(String tableId, int seenMask) {
        // seenMask has bit n set for each element n read from the input
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, MoveBody.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tableId = tableId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveBody)) {
            return false;
        }
        // Two bodies are equal exactly when their table ids are equal strings.
        return Intrinsics.areEqual(this.tableId, ((MoveBody) obj).tableId);
    }

    @Override
    public final int hashCode() {
        return this.tableId.hashCode();
    }

    @Override
    public final String toString() {
        return "MoveBody(tableId=" + this.tableId + ")";
    }

    /**
     * Construction path for callers: no mask is involved because the value is supplied explicitly,
     * and a null tableId fails immediately.
     */
    public MoveBody(String tableId) {
        Intrinsics.checkNotNullParameter(tableId, "tableId");
        this.tableId = tableId;
    }
}
