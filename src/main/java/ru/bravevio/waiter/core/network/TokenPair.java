/*
 * Holds an access token and a refresh token and converts them through kotlinx.serialization under
 * the serial names access_token and refresh_token. $serializer.deserialize collects the two
 * strings with a bit mask and passes them to the mask-checking constructor, which throws unless
 * both were present. serialize writes both strings in index order. The descriptor is built once in
 * the static block and defines those names and indices for both directions.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class TokenPair {
    public static final Companion Companion = new Companion();
    public static KSerializer<TokenPair> serializer() { return $serializer.INSTANCE; }

    /**
     * Encoded under the key access_token; the Java field name does not appear in the encoded form.
     */
    public final String accessToken;

    public final String refreshToken;

    // Used by the generated serializer; each bit of seen marks a decoded property.
    public TokenPair(int seen, String accessToken, String refreshToken) {
        // Both elements are required, so mask 3 needs the values 1 and 2 set; a payload carrying
        // only refresh_token gives seen = 2 and fails here.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenPair)) {
            return false;
        }
        TokenPair tokenPair = (TokenPair) other;
        return Intrinsics.areEqual(this.accessToken, tokenPair.accessToken) && Intrinsics.areEqual(this.refreshToken, tokenPair.refreshToken);
    }

    @Override
    public final int hashCode() {
        // Computed as accessToken.hashCode() * 31 + refreshToken.hashCode(), which covers the same
        // two properties that equals compares.
        return this.refreshToken.hashCode() + (this.accessToken.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TokenPair(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.TokenPair", INSTANCE, 2);
            // These names, not the field names, are the keys that are read and written, so
            // changing them changes the encoded form on both sides.
            serialDescriptor.addElement("access_token", false);
            serialDescriptor.addElement("refresh_token", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Both entries use the non-nullable StringSerializer, at indices 0 and 1 to match the
            // descriptor.
            KSerializer[] serializers = new KSerializer[2];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TokenPair) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TokenPair deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            String accessToken = null;
            boolean reading = true;
            int seen = 0;
            String refreshToken = null;
            while (reading) {
                // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case sets its bit after reading, so the constructor can detect a
                        // missing token.
                        accessToken = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        refreshToken = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The decoded strings reach the fields only through the constructor's mask check.
            return new TokenPair(seen, accessToken, refreshToken);
        }

        public final void serialize(Encoder encoder, TokenPair value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            // Both strings are written unconditionally, since neither element is optional.
            output.encodeStringElement(descriptor, 0, value.accessToken);
            output.encodeStringElement(descriptor, 1, value.refreshToken);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
