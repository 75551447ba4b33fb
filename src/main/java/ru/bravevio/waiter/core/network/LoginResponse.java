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
 * Login result holding both tokens, the user and the establishment. All four are required.
 */
@e_2
public final class LoginResponse {
    public static final Companion Companion = new Companion();
    public final String accessToken;

    public final EstablishmentRef establishment;

    public final String refreshToken;

    public final WaiterUser user;

    @c_2
    public static final class $serializer implements C {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return LoginResponse.$serializer.descriptor;
        }

        static {
            LoginResponse.$serializer instance = new LoginResponse.$serializer();
            INSTANCE = instance;
            $stable = 8;
            // The token keys are snake_case (access_token, refresh_token), while the fields are
            // camelCase. Renaming a field leaves the key unchanged, but editing these strings
            // changes what is read and written. Index order must match the switch, the writes and
            // childSerializers.
            c0_2 generatedDescriptor = new c0_2("ru.bravevio.waiter.core.network.LoginResponse", instance, 4);
            generatedDescriptor.l("access_token", false);
            generatedDescriptor.l("refresh_token", false);
            generatedDescriptor.l("user", false);
            generatedDescriptor.l("establishment", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return a0_2.b;
        }

        @Override
        public final LoginResponse deserialize(Decoder decoder) {
            i_2.f(decoder, "decoder");
            SerialDescriptor theDescriptor = descriptor;
            g2.c_2 input = decoder.a(theDescriptor);
            int mask = 0;
            String accessToken = null;
            String refreshToken = null;
            WaiterUser user = null;
            EstablishmentRef establishment = null;
            boolean running = true;
            while (running) {
                int code = input.k(theDescriptor);
                switch (code) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        accessToken = input.g(theDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        refreshToken = input.g(theDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // Nested objects decode through their own classes' serializers, so their
                        // required fields are enforced there too. For example, an establishment
                        // without a name fails inside EstablishmentRef.
                        user = (WaiterUser) input.s(theDescriptor, 2, WaiterUser.$serializer.INSTANCE, user);
                        mask |= 4;
                        break;
                    case 3:
                        establishment = (EstablishmentRef) input.s(theDescriptor, 3, EstablishmentRef.$serializer.INSTANCE, establishment);
                        mask |= 8;
                        break;
                    default:
                        throw new d2.i_2(code);
                }
            }
            input.o(theDescriptor);
            LoginResponse loginResponse = new LoginResponse(mask, accessToken, refreshToken, user, establishment);
            return loginResponse;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface. A value of any other type throws
            // ClassCastException here.
            serialize(encoder, (LoginResponse) value);
        }

        public final void serialize(Encoder encoder, LoginResponse value) {
            i_2.f(encoder, "encoder");
            i_2.f(value, "value");
            SerialDescriptor theDescriptor = descriptor;
            g2.b_2 output = encoder.a(theDescriptor);
            // All four elements are written unconditionally because none is optional, in index
            // order 0..3.
            output.K(theDescriptor, 0, value.accessToken);
            output.K(theDescriptor, 1, value.refreshToken);
            output.J(theDescriptor, 2, WaiterUser.$serializer.INSTANCE, value.user);
            output.J(theDescriptor, 3, EstablishmentRef.$serializer.INSTANCE, value.establishment);
            output.M(theDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must stay in descriptor order: two strings, then the user and establishment
            // serializers.
            return new KSerializer[] { n0_2.a, n0_2.a, WaiterUser.$serializer.INSTANCE, EstablishmentRef.$serializer.INSTANCE };
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return LoginResponse.$serializer.INSTANCE;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LoginResponse(accessToken=");
        sb.append(this.accessToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", establishment=");
        sb.append(this.establishment);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Every field is dereferenced without a null check. This relies on the constructor
        // demanding all four mask bits.
        int result = this.accessToken.hashCode();
        result = (result * 31 + this.refreshToken.hashCode()) * 31;
        result = (result + this.user.hashCode()) * 31;
        result += this.establishment.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginResponse)) {
            return false;
        }
        if (!i_2.a(this.accessToken, ((LoginResponse)other).accessToken)) {
            return false;
        }
        if (!i_2.a(this.refreshToken, ((LoginResponse)other).refreshToken)) {
            return false;
        }
        if (!i_2.a(this.user, ((LoginResponse)other).user)) {
            return false;
        }
        if (!i_2.a(this.establishment, ((LoginResponse)other).establishment)) {
            return false;
        }
        return true;
    }

    // Each bit of mask marks a decoded element; all four are required
    public LoginResponse(int mask, String accessToken, String refreshToken, WaiterUser waiterUser, EstablishmentRef establishmentRef) {
        // Bits are 1 = access token, 2 = refresh token, 4 = user and 8 = establishment, so 15
        // means all four. A response without a user gives mask 11, and 11 & 15 = 11, not 15, so it
        // fails.
        if (15 != (mask & 15)) {
            a0_2.j(mask, 15, LoginResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.user = waiterUser;
            this.establishment = establishmentRef;
        }
    }
}
