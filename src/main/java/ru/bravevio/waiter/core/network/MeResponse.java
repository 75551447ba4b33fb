/*
 * Holds a response made of a waiter user, an establishment reference, a shift state and an
 * optional list of permission strings, together with the kotlinx.serialization serializers that
 * read and write it. Decoding runs through $serializer.deserialize, which loops over the element
 * indexes the decoder reports, records each one seen as a bit in an int mask, and passes the
 * values and mask to the mask-taking constructor. That constructor rejects input that lacks a
 * required element and fills the default for each absent optional one. Encoding writes the
 * elements in descriptor order and skips an optional element that holds its default unless the
 * format asks for defaults. The nested ShiftState follows the same pattern for its two elements,
 * and the static serializer() and both Companion objects return the shared singleton serializers.
 */
package ru.bravevio.waiter.core.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class MeResponse {
    public static final Companion Companion = new Companion();
    public static KSerializer<MeResponse> serializer() { return $serializer.INSTANCE; }
    /**
     * Per-element serializers indexed by descriptor position. Only slot 3 (permissions, a list of
     * strings) is built here; the other slots stay null because their serializers are singletons
     * referenced directly. childSerializers wraps slot 3 as nullable, and deserialize and
     * serialize both read slot 3 from this array, so it must stay at index 3.
     */
    public static final KSerializer[] fieldSerializers = {null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};

    /**
     * Required element 0; the mask constructor throws when it was not in the input.
     */
    public final WaiterUser user;

    public final EstablishmentRef establishment;

    public final ShiftState shift;

    /**
     * Optional element 3. It is null when the key was absent, and null is also its encoding
     * default, so a null list is left out of the output unless the format forces defaults.
     */
    public final List<String> permissions;

    @Serializable
    public static final class ShiftState {
        public static final Companion Companion = new Companion();

        /**
         * Required element 0 of the shift structure; no default exists for it.
         */
        public final boolean isOpen;
        /**
         * Optional element 1, null when absent from the input.
         */
        public final String openedAt;

        // Bit n of seen is set when element n was present in the decoded input.
        public ShiftState(int seen, boolean isOpen, String openedAt) {
            // Mask 1 covers only isOpen. Example: input holding only openedAt gives seen 2, and 2
            // & 1 = 0, so this throws a MissingFieldException built from the descriptor; input
            // holding only isOpen gives seen 1, which passes with openedAt set to null.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.isOpen = isOpen;
            // The bit is tested instead of the argument, so an absent openedAt ends up null
            // whatever value was passed in.
            if ((seen & 2) == 0) {
                this.openedAt = null;
            } else {
                this.openedAt = openedAt;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The cast yields null for a null argument or any other type, and both cases return
            // false.
            ShiftState state = other instanceof ShiftState ? (ShiftState) other : null;
            if (state == null) {
                return false;
            }
            String openedAt = this.openedAt;
            String otherOpenedAt = state.openedAt;
            if (this.isOpen != state.isOpen) {
                return false;
            }
            // Intrinsics.areEqual treats two null openedAt values as equal, which matches hashCode
            // mapping null to 0.
            if (!Intrinsics.areEqual(openedAt, otherOpenedAt)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String openedAt = this.openedAt;
            // Boolean.hashCode gives 1231 for true and 1237 for false. Example: isOpen true with
            // openedAt null gives 1231 * 31 + 0 = 38161.
            return Boolean.hashCode(this.isOpen) * 31 + (openedAt == null ? 0 : openedAt.hashCode());
        }

        @Override
        public final String toString() {
            return "ShiftState(isOpen=" + this.isOpen + ", openedAt=" + this.openedAt + ")";
        }

        @Deprecated
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            public static final int $stable;
            private static final SerialDescriptor descriptor;

            static {
                $stable = 8;
                // The order of the addElement calls fixes indexes 0 and 1, which the switch in
                // deserialize, the seen bits and the encode calls all rely on; reordering them
                // shifts every one of those. The boolean argument marks an element as optional.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.MeResponse.ShiftState", INSTANCE, 2);
                serialDescriptor.addElement("isOpen", false);
                serialDescriptor.addElement("openedAt", true);
                descriptor = serialDescriptor;
            }

            private $serializer() {}

            @Override
            public final KSerializer[] childSerializers() {
                // openedAt uses the nullable wrapper so that an explicit null in the input is
                // accepted as a value.
                KSerializer openedAtSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
                return new KSerializer[]{BooleanSerializer.INSTANCE, openedAtSerializer};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                // Bridges the untyped interface method to the typed overload; an argument that is
                // not a ShiftState fails with ClassCastException.
                serialize(encoder, (ShiftState) obj);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final ShiftState deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDescriptor = descriptor;
                // beginStructure is paired with the endStructure call after the loop, which lets
                // the format finish reading the object.
                CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
                String openedAt = null;
                boolean done = false;
                int seen = 0;
                boolean isOpen = false;
                while (!done) {
                    // decodeElementIndex returns the index of the next element present in the
                    // input and -1 (CompositeDecoder.DECODE_DONE) when none remain; any index
                    // outside 0 and 1 raises UnknownFieldException below.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            isOpen = composite.decodeBooleanElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // An explicit null in the input still sets bit 2 and stores null, so
                            // it ends the same as an absent key.
                            openedAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, openedAt);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                composite.endStructure(serialDescriptor);
                // The mask is handed on so the constructor can enforce the required element and
                // apply the default.
                return new ShiftState(seen, isOpen, openedAt);
            }

            public final void serialize(Encoder encoder, ShiftState value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
                boolean isOpen = value.isOpen;
                String openedAt = value.openedAt;
                composite.encodeBooleanElement(serialDescriptor, 0, isOpen);
                // shouldEncodeElementDefault is true only when the format is set to write
                // defaults. Otherwise a null openedAt is left out and decodes back to null through
                // the absent-bit branch; for example isOpen false with openedAt null writes only
                // isOpen.
                if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || openedAt != null) {
                    composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, openedAt);
                }
                composite.endStructure(serialDescriptor);
            }
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The cast yields null for a null argument or a different type, so both return false.
        MeResponse response = other instanceof MeResponse ? (MeResponse) other : null;
        if (response == null) {
            return false;
        }
        WaiterUser user = this.user;
        WaiterUser otherUser = response.user;
        EstablishmentRef establishment = this.establishment;
        EstablishmentRef otherEstablishment = response.establishment;
        ShiftState shift = this.shift;
        ShiftState otherShift = response.shift;
        List<String> permissions = this.permissions;
        List<String> otherPermissions = response.permissions;
        // Fields are compared in element order; areEqual tolerates null, so two null permission
        // lists count as equal, and non-null lists compare element by element in order.
        if (!Intrinsics.areEqual(user, otherUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(establishment, otherEstablishment)) {
            return false;
        }
        if (!Intrinsics.areEqual(shift, otherShift)) {
            return false;
        }
        if (!Intrinsics.areEqual(permissions, otherPermissions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the required fields as ((user * 31 + establishment) * 31 + shift) * 31, then adds
        // the permissions hash, or 0 when permissions is null, to match equals.
        int result = (this.shift.hashCode() + ((this.establishment.hashCode() + (this.user.hashCode() * 31)) * 31)) * 31;
        List<String> permissions = this.permissions;
        return result + (permissions == null ? 0 : permissions.hashCode());
    }

    @Override
    public final String toString() {
        return "MeResponse(user=" + this.user + ", establishment=" + this.establishment + ", shift=" + this.shift + ", permissions=" + this.permissions + ")";
    }

    // Bit n of seen is set when element n was present in the decoded input.
    public MeResponse(int seen, WaiterUser user, EstablishmentRef establishment, ShiftState shift, List<String> permissions) {
        // Mask 7 is bits 1, 2 and 4 for user, establishment and shift. Example: input with user
        // and shift but no establishment gives seen 5; 5 & 7 = 5, not 7, so this throws, while
        // permissions alone (bit 8) never satisfies the check.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        this.establishment = establishment;
        this.shift = shift;
        // Absent permissions become null, the same value its encoding default is compared with.
        if ((seen & 8) == 0) {
            this.permissions = null;
        } else {
            this.permissions = permissions;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Four elements; their order sets indexes 0 to 3 and the seen bits 1, 2, 4 and 8.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.network.MeResponse", INSTANCE, 4);
            serialDescriptor.addElement("user", false);
            serialDescriptor.addElement("establishment", false);
            serialDescriptor.addElement("shift", false);
            serialDescriptor.addElement("permissions", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The string-list serializer from slot 3 is made nullable here so the format can
            // accept an explicit null for permissions.
            KSerializer permissionsSerializer = BuiltinSerializersKt.getNullable(MeResponse.fieldSerializers[3]);
            return new KSerializer[]{WaiterUser.$serializer.INSTANCE, EstablishmentRef.$serializer.INSTANCE,
                    ShiftState.$serializer.INSTANCE, permissionsSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MeResponse) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final MeResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The same shared array used by serialize; slot 3 is the only entry read from it.
            KSerializer[] serializers = MeResponse.fieldSerializers;
            int seen = 0;
            WaiterUser user = null;
            EstablishmentRef establishment = null;
            ShiftState shift = null;
            List permissions = null;
            boolean done = false;
            while (!done) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        // Nested objects are read through their own serializers, which apply their
                        // own required-element checks before returning.
                        user = (WaiterUser) composite.decodeSerializableElement(serialDescriptor, 0, WaiterUser.$serializer.INSTANCE, user);
                        seen |= 1;
                        break;
                    case 1:
                        establishment = (EstablishmentRef) composite.decodeSerializableElement(serialDescriptor, 1, EstablishmentRef.$serializer.INSTANCE, establishment);
                        seen |= 2;
                        break;
                    case 2:
                        shift = (ShiftState) composite.decodeSerializableElement(serialDescriptor, 2, ShiftState.$serializer.INSTANCE, shift);
                        seen |= 4;
                        break;
                    case 3:
                        // An explicit null sets bit 8 and stores null, giving the same result as a
                        // missing key.
                        permissions = (List) composite.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], permissions);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // The required-element check runs in the constructor only after endStructure, so the
            // whole object has already been read when it throws.
            return new MeResponse(seen, user, establishment, shift, permissions);
        }

        public final void serialize(Encoder encoder, MeResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = MeResponse.fieldSerializers;
            WaiterUser user = value.user;
            List<String> permissions = value.permissions;
            composite.encodeSerializableElement(serialDescriptor, 0, WaiterUser.$serializer.INSTANCE, user);
            composite.encodeSerializableElement(serialDescriptor, 1, EstablishmentRef.$serializer.INSTANCE, value.establishment);
            composite.encodeSerializableElement(serialDescriptor, 2, ShiftState.$serializer.INSTANCE, value.shift);
            // permissions is skipped only when null and defaults are not forced; any non-null
            // list, even an empty one, is written.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || permissions != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], permissions);
            }
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
