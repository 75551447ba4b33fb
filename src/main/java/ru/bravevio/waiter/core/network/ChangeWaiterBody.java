/*
 * Models a change-waiter request whose single required string, waiterId, is sent or read under
 * that key through the nested kotlinx.serialization serializer. Decoding records in bit 1 of a
 * mask whether waiterId arrived. The mask constructor throws a missing-field error if it did not.
 * The public constructor rejects a null waiterId.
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
public final class ChangeWaiterBody {

    public static final Companion Companion = new Companion();
    public static KSerializer<ChangeWaiterBody> serializer() { return $serializer.INSTANCE; }

    /**
     * Element 0; it is non-null wherever the public constructor or the decode path sets it.
     */
    public final String waiterId;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // One element, marked required by the false flag below, which the mask constructor
            // enforces.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.ChangeWaiterBody", instance, 1);
            desc.addElement("waiterId", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single non-nullable string serializer matching element 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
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
        public final ChangeWaiterBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String waiterId = null;
            boolean reading = true;
            int mask = 0;
            // Reads until -1; a repeated waiterId key would overwrite the local and keep the last
            // value.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    waiterId = composite.decodeStringElement(desc, 0);
                    mask |= 1;
                } else {
                    // Any index but 0 has no field here and fails decoding.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // Arguments go in the order (waiterId, mask), unlike the mask-first constructors of
            // the other bodies. This two-argument overload is told apart from the public one by
            // its int parameter.
            return new ChangeWaiterBody(waiterId, mask);
        }

        public final void serialize(Encoder encoder, ChangeWaiterBody changeWaiterBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(changeWaiterBody, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // waiterId is written unconditionally, since it is required.
            composite.encodeStringElement(desc, 0, changeWaiterBody.waiterId);
            composite.endStructure(desc);
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ChangeWaiterBody) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public ChangeWaiterBody(String waiterId) {
        // Fails fast on null with an exception naming waiterId, before the field is set.
        Intrinsics.checkNotNullParameter(waiterId, "waiterId");
        this.waiterId = waiterId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeWaiterBody)) {
            return false;
        }
        return Intrinsics.areEqual(this.waiterId, ((ChangeWaiterBody) obj).waiterId);
    }

    @Override
    public final int hashCode() {
        // Hashes only waiterId, so equal ids give equal hashes, as equals requires.
        return this.waiterId.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeWaiterBody(waiterId=" + this.waiterId + ")";
    }

    // Used by the serializer; bit 1 of mask marks that waiterId was present.
    public ChangeWaiterBody(String waiterId, int mask) {
        // Example: mask 0 (an empty object) fails 1 == 0 and throws; mask 1 stores waiterId.
        if (1 == (mask & 1)) {
            this.waiterId = waiterId;
        } else {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // Unreached, as the helper above always throws.
            throw null;
        }
    }
}
