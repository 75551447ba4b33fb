/*
 * Holds an email and a code as an immutable pair and converts it to and from the
 * kotlinx.serialization structured form. Callers build it with the two-argument constructor, which
 * rejects nulls. Decoding goes through $serializer.deserialize, which reads the elements in
 * whatever order the format supplies and records each one in a bitmask. It then hands both values
 * and the mask to the mask-checking constructor. Both elements are required, so decoding fails if
 * either is absent.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class VerifyBody {

    /**
     * Gives static access to the serializer; both this serializer() and the static method below
     * return the same $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
    public static KSerializer<VerifyBody> serializer() { return $serializer.INSTANCE; }
    public final String email;
    public final String code;

    // Конструктор десериализатора: seen — битовая маска прочитанных полей.
    public VerifyBody(int seen, String email, String code) {
        // Mask 3 requires bit 1 (email) and bit 2 (code). For example, input with only email gives
        // seen = 1, and 1 & 3 = 1 is not 3, so a missing-field exception is thrown before any
        // field is assigned.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.code = code;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        static {
            $stable = 8;
            // The descriptor holds two elements, and the order in which they are added fixes their
            // indices: email is 0 and code is 1. That index is what decodeElementIndex returns,
            // and bit 1 << index is what is set in seen. Both are added with optional false, so
            // neither has a default.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.VerifyBody", INSTANCE, 2);
            serialDescriptor.addElement("email", false);
            serialDescriptor.addElement("code", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final VerifyBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            String email = null;
            String code = null;
            int seen = 0;
            boolean reading = true;
            // Loops until decodeElementIndex returns -1, the decoder's done marker. Elements may
            // arrive in any order, and a repeated element overwrites the earlier value and sets
            // the same bit again.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    email = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    code = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                } else {
                    // Any index outside 0..1 stops decoding with an exception instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // The required-element check runs in the constructor after endStructure, so the
            // structure is already closed when an absent element causes a throw.
            return new VerifyBody(seen, email, code);
        }
        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; passing anything other than a VerifyBody
            // fails with a ClassCastException.
            serialize(encoder, (VerifyBody) o);
        }
        public final void serialize(Encoder encoder, VerifyBody verifyBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(verifyBody, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Both elements are written unconditionally, since neither has a default that could be
            // omitted.
            composite.encodeStringElement(desc, 0, verifyBody.email);
            composite.encodeStringElement(desc, 1, verifyBody.code);
            composite.endStructure(desc);
        }
    }

    /**
     * Constructor for callers: it throws if email or code is null, before either field is
     * assigned.
     */
    public VerifyBody(String email, String code) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(code, "code");
        this.email = email;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyBody)) {
            return false;
        }
        VerifyBody verifyBody = (VerifyBody) other;
        if (!Intrinsics.areEqual(this.email, verifyBody.email)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, verifyBody.code);
    }

    @Override
    public final int hashCode() {
        // Combines the two string hashes as email * 31 + code, which keeps it consistent with
        // equals comparing both fields.
        return (this.email.hashCode() * 31) + this.code.hashCode();
    }

    @Override
    public final String toString() {
        return "VerifyBody(email=" + this.email + ", code=" + this.code + ")";
    }
}
