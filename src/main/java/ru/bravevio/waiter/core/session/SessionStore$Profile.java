package ru.bravevio.waiter.core.session;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import ru.bravevio.waiter.core.network.EstablishmentRef;
import ru.bravevio.waiter.core.network.WaiterUser;

/**
 * Profile pairs a user with an establishment and is stored by SessionStore as JSON under the
 * "profile" key. Both fields are required when it is decoded.
 */
@Serializable
public final class SessionStore$Profile {
    public static final Companion Companion = new Companion();
    public final WaiterUser user;
    public final EstablishmentRef establishment;

    // Конструктор для десериализации: seenMask отмечает прочитанные поля
    public SessionStore$Profile(int seenMask, WaiterUser user, EstablishmentRef establishment) {
        // Bit 0 marks user and bit 1 marks establishment, so a complete read gives mask 3 (binary
        // 11). A mask of 1 means establishment was missing. The following throw null stops
        // construction even if the call returns normally.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        this.establishment = establishment;
    }

    /**
     * This constructor does no checks, but hashCode calls hashCode on both fields, so neither may
     * be null.
     */
    public SessionStore$Profile(WaiterUser user, EstablishmentRef establishment) {
        this.user = user;
        this.establishment = establishment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionStore$Profile)) {
            return false;
        }
        SessionStore$Profile profile = (SessionStore$Profile) o;
        if (!Intrinsics.areEqual(user, profile.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(establishment, profile.establishment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is 31 * user hash + establishment hash. For example, hashes 2 and 5 give 67.
        int result = user.hashCode() * 31;
        return establishment.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Profile(user=" + user + ", establishment=" + establishment + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The element names below are the keys in the saved JSON. Renaming them makes
            // previously stored profiles undecodable, and SessionStore then restores no profile.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.session.SessionStore.Profile", INSTANCE, 2);
            serialDescriptor.addElement("user", false);
            serialDescriptor.addElement("establishment", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must match the element indices: 0 is user, 1 is establishment.
            return new KSerializer[]{WaiterUser.$serializer.INSTANCE, EstablishmentRef.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SessionStore$Profile) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SessionStore$Profile deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
            WaiterUser user = null;
            int decoding = 1;
            int seenMask = 0;
            EstablishmentRef establishment = null;
            // The loop reads elements in any order until the index is -1. Any index other than 0
            // or 1 throws.
            while (decoding != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new kotlinx.serialization.UnknownFieldException(index);
                        }
                        establishment = (EstablishmentRef) composite.decodeSerializableElement(descriptor, 1, EstablishmentRef.$serializer.INSTANCE, establishment);
                        seenMask |= 2;
                        continue;
                    }
                    user = (WaiterUser) composite.decodeSerializableElement(descriptor, 0, WaiterUser.$serializer.INSTANCE, user);
                    seenMask |= 1;
                    continue;
                }
                decoding = 0;
            }
            composite.endStructure(descriptor);
            // Presence of both fields is checked in the constructor, after the structure has been
            // closed.
            return new SessionStore$Profile(seenMask, user, establishment);
        }

        public final void serialize(Encoder encoder, SessionStore$Profile value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Elements are written in index order, matching the descriptor.
            composite.encodeSerializableElement(descriptor, 0, WaiterUser.$serializer.INSTANCE, value.user);
            composite.encodeSerializableElement(descriptor, 1, EstablishmentRef.$serializer.INSTANCE, value.establishment);
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
