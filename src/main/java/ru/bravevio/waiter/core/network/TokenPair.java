package ru.bravevio.waiter.core.network;

import L1.i_2;

import d2.e_2;

import h2.C;
import h2.a0_2;
import h2.c0_2;
import h2.n0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import y1.c_2;

/**
 * Holds an access token and a refresh token. Both are required. On the wire they are named
 * access_token and refresh_token rather than by their field names.
 */
@e_2
public final class TokenPair {
    public static final Companion Companion = new Companion();

    public final String accessToken;

    public final String refreshToken;

    // Used by the generated serializer; each bit of seen marks a decoded property.
    public TokenPair(int seen, String accessToken, String refreshToken) {
        // Mask 3 needs both bits. A body with only access_token gives seen 1, and 1 & 3 = 1, so
        // the check fails.
        if (3 != (seen & 3)) {
            a0_2.j(seen, 3, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null still stops construction, so neither token is
            // left null.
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
        return i_2.a(this.accessToken, tokenPair.accessToken) && i_2.a(this.refreshToken, tokenPair.refreshToken);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with 31 in the same order equals compares them: accessToken
        // first, then refreshToken.
        return this.refreshToken.hashCode() + (this.accessToken.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TokenPair(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ")";
    }

    @c_2
    public static final class $serializer implements C {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            c0_2 serialDescriptor = new c0_2("ru.bravevio.waiter.core.network.TokenPair", INSTANCE, 2);
            // These names decide which keys are read and written. Index 0 and 1 must stay aligned
            // with the cases in deserialize and the writes in serialize.
            serialDescriptor.l("access_token", false);
            serialDescriptor.l("refresh_token", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            serializers[0] = n0_2.a;
            serializers[1] = n0_2.a;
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
            return a0_2.b;
        }

        @Override
        public final TokenPair deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            g2.c_2 input = decoder.a(descriptor);
            String accessToken = null;
            boolean reading = true;
            int seen = 0;
            String refreshToken = null;
            while (reading) {
                // -1 ends reading. Any index other than 0 or 1 throws before the constructor runs.
                int index = input.k(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        accessToken = input.g(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        refreshToken = input.g(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        throw new d2.i_2(index);
                }
            }
            input.o(descriptor);
            return new TokenPair(seen, accessToken, refreshToken);
        }

        public final void serialize(Encoder encoder, TokenPair value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            g2.b_2 output = encoder.a(descriptor);
            output.K(descriptor, 0, value.accessToken);
            output.K(descriptor, 1, value.refreshToken);
            output.M(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
