/*
 * Carries two token strings plus a nested WaiterUser and EstablishmentRef, and all four are
 * required. Its $serializer maps the fields to the keys access_token, refresh_token, user and
 * establishment. It decodes the two nested objects through their own serializer INSTANCE and
 * tracks which of the four keys arrived in a bit mask. The constructor fails unless all four bits
 * are set. Encoding writes all four elements every time, with no default handling.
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
public final class LoginResponse {
    public static final Companion Companion = new Companion();
    /**
     * Returns the same INSTANCE as Companion.serializer().
     */
    public static KSerializer<LoginResponse> serializer() { return $serializer.INSTANCE; }
    /**
     * Decoded from the key access_token, not from the field name.
     */
    public final String accessToken;

    /**
     * Element 3, decoded with EstablishmentRef's own serializer.
     */
    public final EstablishmentRef establishment;

    public final String refreshToken;

    /**
     * Element 2, decoded with WaiterUser's serializer.
     */
    public final WaiterUser user;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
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
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.LoginResponse", instance, 4);
            // These snake_case keys are the names that appear in serialized form, and their order
            // (indices 0 to 3) drives both the switch in deserialize and childSerializers.
            generatedDescriptor.addElement("access_token", false);
            generatedDescriptor.addElement("refresh_token", false);
            generatedDescriptor.addElement("user", false);
            generatedDescriptor.addElement("establishment", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final LoginResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor theDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(theDescriptor);
            // Bits 1, 2, 4 and 8 record access_token, refresh_token, user and establishment.
            int mask = 0;
            String accessToken = null;
            String refreshToken = null;
            WaiterUser user = null;
            EstablishmentRef establishment = null;
            boolean running = true;
            while (running) {
                int index = input.decodeElementIndex(theDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        accessToken = input.decodeStringElement(theDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        refreshToken = input.decodeStringElement(theDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The nested object is read as a whole structure, so an error inside it,
                        // such as an EstablishmentRef without its name, propagates out of this
                        // decode.
                        user = (WaiterUser) input.decodeSerializableElement(theDescriptor, 2, WaiterUser.$serializer.INSTANCE, user);
                        mask |= 4;
                        break;
                    case 3:
                        establishment = (EstablishmentRef) input.decodeSerializableElement(theDescriptor, 3, EstablishmentRef.$serializer.INSTANCE, establishment);
                        mask |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 ends decoding with UnknownFieldException.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            input.endStructure(theDescriptor);
            return new LoginResponse(mask, accessToken, refreshToken, user, establishment);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoginResponse) value);
        }

        public final void serialize(Encoder encoder, LoginResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor theDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(theDescriptor);
            // All four elements are always written; none is optional, so
            // shouldEncodeElementDefault is never consulted.
            output.encodeStringElement(theDescriptor, 0, value.accessToken);
            output.encodeStringElement(theDescriptor, 1, value.refreshToken);
            output.encodeSerializableElement(theDescriptor, 2, WaiterUser.$serializer.INSTANCE, value.user);
            output.encodeSerializableElement(theDescriptor, 3, EstablishmentRef.$serializer.INSTANCE, value.establishment);
            output.endStructure(theDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // None is nullable, matching the four required elements.
            return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, WaiterUser.$serializer.INSTANCE, EstablishmentRef.$serializer.INSTANCE };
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
        // Uses each field's hashCode directly, with no null branch like EstablishmentRef's logo
        // term. For field hashes 1, 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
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
        if (!Intrinsics.areEqual(this.accessToken, ((LoginResponse)other).accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, ((LoginResponse)other).refreshToken)) {
            return false;
        }
        // The nested values compare through their own equals, and for EstablishmentRef that covers
        // all three of its fields.
        if (!Intrinsics.areEqual(this.user, ((LoginResponse)other).user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.establishment, ((LoginResponse)other).establishment)) {
            return false;
        }
        return true;
    }

    // Each bit of mask marks a decoded element; all four are required
    public LoginResponse(int mask, String accessToken, String refreshToken, WaiterUser user, EstablishmentRef establishment) {
        // 15 is all four bits together. A response without establishment gives mask 7, and 7 & 15
        // = 7, so construction fails with a missing-field exception built from the mask and
        // descriptor.
        if (15 != (mask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, LoginResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // Arguments are stored as given; the mask check is the only validation.
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.user = user;
            this.establishment = establishment;
        }
    }
}
