/*
 * Models a request carrying one required string, comment, with a nested kotlinx.serialization
 * serializer for it. Decoding sets bit 1 of a mask when comment arrives, and the mask constructor
 * throws a missing-field error otherwise. The public constructor rejects null before storing the
 * value.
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
public final class CommentBody {

    public static final Companion Companion = new Companion();
    public static KSerializer<CommentBody> serializer() { return $serializer.INSTANCE; }

    /**
     * Element 0, read and written under the key comment.
     */
    public final String comment;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.CommentBody", instance, 1);
            // A single required element; the mask constructor enforces it.
            desc.addElement("comment", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One non-nullable string serializer for element 0.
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
        public final CommentBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String comment = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                // Reads until -1; a repeated comment key overwrites the local, keeping the last
                // value.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    comment = composite.decodeStringElement(desc, 0);
                    mask |= 1;
                } else {
                    // Any index but 0 has no field here and fails decoding.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // Passes the mask so the constructor can reject input that never named comment.
            return new CommentBody(comment, mask);
        }

        public final void serialize(Encoder encoder, CommentBody commentBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(commentBody, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Written unconditionally because comment is required.
            composite.encodeStringElement(desc, 0, commentBody.comment);
            composite.endStructure(desc);
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CommentBody) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public CommentBody(String comment) {
        // Throws with the parameter name comment when given null, before assigning.
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentBody)) {
            return false;
        }
        // Compares by comment value through areEqual, which also handles nulls.
        return Intrinsics.areEqual(this.comment, ((CommentBody) obj).comment);
    }

    @Override
    public final int hashCode() {
        // Hashes the comment string alone, consistent with equals.
        return this.comment.hashCode();
    }

    @Override
    public final String toString() {
        return "CommentBody(comment=" + this.comment + ")";
    }

    // Used by the serializer; bit 1 of mask marks that comment was present.
    public CommentBody(String comment, int mask) {
        // Example: mask 0 from an empty object fails the check and throws; mask 1 stores comment.
        if (1 == (mask & 1)) {
            this.comment = comment;
        } else {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // Unreached; the helper above always throws.
            throw null;
        }
    }
}
