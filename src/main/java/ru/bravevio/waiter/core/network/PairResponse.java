/*
 * Models the reply to a pairing request, a device key string plus a user object and an
 * establishment object, and supplies its kotlinx.serialization serializer. The serializer maps
 * indices 0, 1 and 2 to the keys "device_key", "user" and "establishment", and hands the two
 * nested objects to the WaiterUser and EstablishmentRef serializers. Decoding gathers whichever
 * elements arrive into locals and a three-bit mask. The serializer constructor then refuses the
 * result unless all three were present. Encoding always writes all three, in index order.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PairResponse {
    public static final Companion Companion = new Companion();
    public static KSerializer<PairResponse> serializer() { return Serializer.INSTANCE; }

    public static final class Companion {
        public final KSerializer serializer() {
            return PairResponse.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final PairResponse.Serializer INSTANCE = new PairResponse.Serializer();
        public static final int STABLE = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The element names are the wire keys. The snake_case "device_key" differs from the
            // field name deviceKey, so the field can be renamed without touching the format, but
            // the key cannot be changed without changing it.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.PairResponse", INSTANCE, 3);
            serialDescriptor.addElement("device_key", false);
            serialDescriptor.addElement("user", false);
            serialDescriptor.addElement("establishment", false);
            descriptor = serialDescriptor;
        }

        private Serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Index order matters: positions 1 and 2 must pair with the same nested serializers
            // that deserialize and serialize use for those indices.
            return new KSerializer[]{StringSerializer.INSTANCE, WaiterUser.$serializer.INSTANCE, EstablishmentRef.$serializer.INSTANCE};
        }

        @Override
        public PairResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = PairResponse.Serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String deviceKey = null;
            boolean reading = true;
            int seen = 0;
            WaiterUser user = null;
            EstablishmentRef establishment = null;
            // Reads until decodeElementIndex reports -1 (DECODE_DONE), and the keys may arrive in
            // any order.
            while(reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    reading = false;
                }
                else if(index == 0) {
                    deviceKey = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
                else if(index == 1) {
                    // The user read so far is passed as the previous value (null the first time),
                    // so a repeated "user" key is decoded with what was already read.
                    user = (WaiterUser)input.decodeSerializableElement(serialDescriptor, 1, WaiterUser.$serializer.INSTANCE, user);
                    seen |= 2;
                }
                else {
                    if(index != 2) {
                        // Any index past 2 is refused rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                    establishment = (EstablishmentRef)input.decodeSerializableElement(serialDescriptor, 2, EstablishmentRef.$serializer.INSTANCE, establishment);
                    // The bit values 1, 2 and 4 add up to 7 only when every element was read.
                    seen |= 4;
                }
            }
            input.endStructure(serialDescriptor);
            return new PairResponse(seen, deviceKey, user, establishment);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return PairResponse.Serializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, ((PairResponse)value));
        }

        public void serialize(Encoder encoder, PairResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = PairResponse.Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // All three elements are written without default checks, because none of them is
            // optional.
            output.encodeStringElement(serialDescriptor, 0, value.deviceKey);
            output.encodeSerializableElement(serialDescriptor, 1, WaiterUser.$serializer.INSTANCE, value.user);
            output.encodeSerializableElement(serialDescriptor, 2, EstablishmentRef.$serializer.INSTANCE, value.establishment);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public final String deviceKey;
    public final WaiterUser user;
    public final EstablishmentRef establishment;

    // Used by the serializer; seen0 has one bit per decoded field.
    public PairResponse(int seen0, String deviceKey, WaiterUser user, EstablishmentRef establishment) {
        // For example, a reply with device_key and establishment but no user leaves seen0 at 1 | 4
        // = 5. Since 5 & 7 is 5 and not 7, decoding fails and names the absent key.
        if((seen0 & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, PairResponse.Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceKey = deviceKey;
        this.user = user;
        this.establishment = establishment;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PairResponse)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false. Equality
        // of user and establishment comes from their own equals methods.
        if(!Intrinsics.areEqual(this.deviceKey, ((PairResponse)other).deviceKey)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.user, ((PairResponse)other).user)) {
            return false;
        }
        return Intrinsics.areEqual(this.establishment, ((PairResponse)other).establishment);
    }

    @Override
    public int hashCode() {
        // Chains the 31-multipliers in field order, (deviceKey * 31 + user) * 31 + establishment,
        // with int overflow wrapping as Java defines. The result depends on the nested types' own
        // hashCode.
        return this.establishment.hashCode() + (this.user.hashCode() + this.deviceKey.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        return "PairResponse(deviceKey=" + this.deviceKey + ", user=" + this.user + ", establishment=" + this.establishment + ")";
    }
}
