/*
 * Request body carrying a refresh token, read and written under the wire name refresh_token. The
 * token element is required: the decoding constructor throws a missing-field exception when its
 * presence bit is clear, and serialize writes it unconditionally. Code building a body directly
 * uses the one-argument constructor, which rejects a null token.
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
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@Serializable
public final class RefreshBody {
    public static final Companion Companion = new Companion();
    /**
     * Static entry point returning the shared serializer, the same object as
     * Companion.serializer().
     */
    public static KSerializer<RefreshBody> serializer() { return $serializer.INSTANCE; }

    /**
     * Appears on the wire as refresh_token, not under the field name.
     */
    public final String refreshToken;

    // seen1 has one bit per element that was present in the decoded input; the token is required.
    public RefreshBody(String refreshToken, int seen1) {
        // Example: seen1 = 0 (empty object) gives 0 & 1 = 0, so decoding fails through the
        // missing-field exception built from the descriptor.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            // Not reached because the helper always throws; the throw ends the branch so the final
            // field is never left unassigned.
            throw null;
        }
        this.refreshToken = refreshToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshBody)) {
            return false;
        }
        RefreshBody body = (RefreshBody) other;
        if (!Intrinsics.areEqual(refreshToken, body.refreshToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the token string's own hash.
        return refreshToken.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshBody(refreshToken=" + refreshToken + ")";
    }

    /**
     * Constructor for callers building a request; checkNotNullParameter throws if refreshToken is
     * null.
     */
    public RefreshBody(String refreshToken) {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.refreshToken = refreshToken;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.RefreshBody", INSTANCE, 1);
            // false makes the element required, which is why the constructor checks bit 0.
            serialDescriptor.addElement("refresh_token", false);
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
            serialize(encoder, (RefreshBody) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final RefreshBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Stays null only if the token never arrives, and then the constructor throws before
            // storing it.
            String refreshToken = null;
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

                    refreshToken = composite.decodeStringElement(descriptor, 0);
                    // A repeated token simply overwrites the earlier value.
                    seen = 1;
                }
            }

            composite.endStructure(descriptor);
            // Passing seen lets the constructor throw when the token never appeared.
            return new RefreshBody(refreshToken, seen);
        }

        public final void serialize(Encoder encoder, RefreshBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Written with no default check, since the element is required.
            composite.encodeStringElement(descriptor, 0, value.refreshToken);
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
