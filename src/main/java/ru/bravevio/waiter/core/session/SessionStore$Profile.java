package ru.bravevio.waiter.core.session;

import L1.i_2;

import d2.e_2;

import g2.b_2;

import h2.C;
import h2.a0_2;
import h2.c0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import ru.bravevio.waiter.core.network.EstablishmentRef;
import ru.bravevio.waiter.core.network.WaiterUser;

import y1.c_2;

/**
 * Profile pairs a user with an establishment and is stored by SessionStore as JSON under the
 * "profile" key. Both fields are required when it is decoded.
 */
@e_2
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
            a0_2.j(seenMask, 3, $serializer.INSTANCE.getDescriptor());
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
        if (!i_2.a(user, profile.user)) {
            return false;
        }
        if (!i_2.a(establishment, profile.establishment)) {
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

    @c_2
    public static final class $serializer implements C {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The element names below are the keys in the saved JSON. Renaming them makes
            // previously stored profiles undecodable, and SessionStore then restores no profile.
            c0_2 serialDescriptor = new c0_2("ru.bravevio.waiter.core.session.SessionStore.Profile", INSTANCE, 2);
            serialDescriptor.l("user", false);
            serialDescriptor.l("establishment", false);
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
            return a0_2.b;
        }

        @Override
        public final SessionStore$Profile deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            g2.c_2 composite = decoder.a(descriptor);
            WaiterUser user = null;
            int decoding = 1;
            int seenMask = 0;
            EstablishmentRef establishment = null;
            // The loop reads elements in any order until the index is -1. Any index other than 0
            // or 1 throws.
            while (decoding != 0) {
                int index = composite.k(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new d2.i_2(index);
                        }
                        establishment = (EstablishmentRef) composite.s(descriptor, 1, EstablishmentRef.$serializer.INSTANCE, establishment);
                        seenMask |= 2;
                        continue;
                    }
                    user = (WaiterUser) composite.s(descriptor, 0, WaiterUser.$serializer.INSTANCE, user);
                    seenMask |= 1;
                    continue;
                }
                decoding = 0;
            }
            composite.o(descriptor);
            // Presence of both fields is checked in the constructor, after the structure has been
            // closed.
            return new SessionStore$Profile(seenMask, user, establishment);
        }

        public final void serialize(Encoder encoder, SessionStore$Profile value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            b_2 composite = encoder.a(descriptor);
            // Elements are written in index order, matching the descriptor.
            composite.J(descriptor, 0, WaiterUser.$serializer.INSTANCE, value.user);
            composite.J(descriptor, 1, EstablishmentRef.$serializer.INSTANCE, value.establishment);
            composite.M(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
