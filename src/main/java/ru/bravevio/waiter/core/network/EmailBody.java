/*
 * Models a request with one required string, email, plus the kotlinx.serialization serializer that
 * writes and reads it under that key. Decoding sets bit 1 of a mask when email arrives, and the
 * mask constructor throws a missing-field error when it is absent. The public constructor stores
 * its argument as given.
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
public final class EmailBody {

    public static final Companion Companion = new Companion();
    public static KSerializer<EmailBody> serializer() { return $serializer.INSTANCE; }

    /**
     * Element 0; on the decode path it comes from decodeStringElement, which returns a non-null
     * String.
     */
    public final String email;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.EmailBody", instance, 1);
            // A single element flagged required, enforced through the mask check below.
            desc.addElement("email", false);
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
        public final EmailBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            String email = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                // Reads until -1; a repeated email key overwrites the local and keeps the last
                // value.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    email = composite.decodeStringElement(desc, 0);
                    mask |= 1;
                } else {
                    // Any index but 0 has no field here and fails decoding.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // Hands over the mask so the constructor can reject input without email.
            return new EmailBody(email, mask);
        }

        public final void serialize(Encoder encoder, EmailBody emailBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(emailBody, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Written unconditionally, as email is required.
            composite.encodeStringElement(desc, 0, emailBody.email);
            composite.endStructure(desc);
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EmailBody) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public EmailBody(String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailBody)) {
            return false;
        }
        // areEqual compares the two emails by value and tolerates nulls.
        return Intrinsics.areEqual(this.email, ((EmailBody) obj).email);
    }

    @Override
    public final int hashCode() {
        // Hashes email alone, matching equals on that one field.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return "EmailBody(email=" + this.email + ")";
    }

    // Used by the serializer; bit 1 of mask marks that email was present.
    public EmailBody(String email, int mask) {
        // Example: mask 0 (no email key) fails 1 == 0 and throws; mask 1 stores email.
        if (1 == (mask & 1)) {
            this.email = email;
        } else {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            // Unreached, since the helper above always throws.
            throw null;
        }
    }
}
