/*
 * Models a cancel-order request with a required reason, an optional nullable writeOffPayer and a
 * required comment, plus its kotlinx.serialization serializer. Decoding reads elements 0 to 2 in
 * any order and sets bit 1, 2 or 4 in a mask as each arrives. The mask constructor then rejects
 * input lacking reason or comment before building the object. Encoding always writes reason and
 * comment, and writes writeOffPayer only when it is non-null or the format asks for defaults. The
 * public three-argument constructor is the path for building a request in code.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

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
public final class CancelOrderBody {

    public static final Companion Companion = new Companion();
    public static KSerializer<CancelOrderBody> serializer() { return $serializer.INSTANCE; }

    /**
     * Element 0, required on decode; the encoder writes it unconditionally with
     * encodeStringElement.
     */
    public final String reason;

    /**
     * Element 1, optional and nullable; it is null if absent from the input.
     */
    public final String writeOffPayer;

    /**
     * Element 2, required on decode and checked non-null by the public three-argument constructor.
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
            // Three elements; the false flags make reason and comment required, matching the mask
            // 5 check in the constructor.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.CancelOrderBody", instance, 3);
            desc.addElement("reason", false);
            desc.addElement("writeOffPayer", true);
            desc.addElement("comment", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matches the descriptor: plain string, nullable string, plain string.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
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
        public final CancelOrderBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String reason = null;
            String writeOffPayer = null;
            String comment = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Required strings use decodeStringElement, which returns a non-null String,
                    // while writeOffPayer below goes through the nullable serializer.
                    reason = composite.decodeStringElement(desc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    writeOffPayer = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, writeOffPayer);
                    mask |= 2;
                } else if (index == 2) {
                    comment = composite.decodeStringElement(desc, 2);
                    mask |= 4;
                } else {
                    // Any index other than 0, 1 or 2 has no field here and fails decoding.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // The mask, not the locals, tells the constructor which fields the input supplied.
            return new CancelOrderBody(mask, reason, writeOffPayer, comment);
        }

        public final void serialize(Encoder encoder, CancelOrderBody cancelOrderBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(cancelOrderBody, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Elements are written in index order 0, 1, 2, the same order the descriptor declares.
            composite.encodeStringElement(desc, 0, cancelOrderBody.reason);
            // A null writeOffPayer is skipped unless shouldEncodeElementDefault is true. On decode it then
            // comes back as null through its clear bit.
            if (composite.shouldEncodeElementDefault(desc, 1) || cancelOrderBody.writeOffPayer != null) {
                composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, cancelOrderBody.writeOffPayer);
            }
            composite.encodeStringElement(desc, 2, cancelOrderBody.comment);
            composite.endStructure(desc);
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CancelOrderBody) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public CancelOrderBody(String reason, String writeOffPayer, String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.reason = reason;
        this.writeOffPayer = writeOffPayer;
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelOrderBody)) {
            return false;
        }
        CancelOrderBody cancelOrderBody = (CancelOrderBody) obj;
        if (!Intrinsics.areEqual(this.reason, cancelOrderBody.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.writeOffPayer, cancelOrderBody.writeOffPayer)) {
            return false;
        }
        return Intrinsics.areEqual(this.comment, cancelOrderBody.comment);
    }

    @Override
    public final int hashCode() {
        int result = this.reason.hashCode() * 31;
        String writeOffPayer = this.writeOffPayer;
        int payerHash = 0;
        if (writeOffPayer != null) {
            payerHash = writeOffPayer.hashCode();
        }
        // Combines as (reason * 31 + payerHash) * 31 + comment, with a null writeOffPayer counting
        // 0. For example, reason "a" (97), no payer and comment "b" (98) give (3007 + 0) * 31 + 98
        // = 93315.
        return this.comment.hashCode() + ((result + payerHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CancelOrderBody(reason=");
        sb.append(this.reason);
        sb.append(", writeOffPayer=");
        sb.append(this.writeOffPayer);
        sb.append(", comment=");
        return sb.append(this.comment).append(")").toString();
    }

    // Used by the serializer; each bit of mask marks a field that was present.
    public CancelOrderBody(int mask, String reason, String writeOffPayer, String comment) {
        // 5 is bits 1 and 4, reason and comment. For example, mask 3 (reason and writeOffPayer
        // only) gives 3 & 5 = 1, so comment is reported missing.
        if (5 != (mask & 5)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 5, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached.
            throw null;
        }
        this.reason = reason;
        // Bit 2 clear means writeOffPayer was absent, so it is nulled even if a value was passed.
        if ((mask & 2) == 0) {
            this.writeOffPayer = null;
        } else {
            this.writeOffPayer = writeOffPayer;
        }
        this.comment = comment;
    }
}
