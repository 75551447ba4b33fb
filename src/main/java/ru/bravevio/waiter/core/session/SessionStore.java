/*
 * Holds the current AuthState in a MutableStateFlow seeded at construction from the
 * "waiter_session" preferences, and each save or clear method writes the preferences first and
 * then publishes a new state. Pairing and login are exclusive modes: savePairing drops the access
 * and refresh keys, saveLogin drops the device key, and on restore a stored device key wins over
 * tokens. Observers read authState, the read-only view of state; saveTokens swaps only the two
 * tokens of the latest value, while clearSession wipes every key and leaves only a reason. The
 * user and establishment travel as one JSON object through the nested Profile serializer.
 */
package ru.bravevio.waiter.core.session;

import android.content.Context;
import android.content.SharedPreferences;

import auth.AuthState;
import auth.StringCipher;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import ru.bravevio.waiter.WaiterApplication;
import ru.bravevio.waiter.core.network.EstablishmentRef;
import ru.bravevio.waiter.core.network.LoginResponse;
import ru.bravevio.waiter.core.network.PairResponse;
import ru.bravevio.waiter.core.network.TokenPair;
import ru.bravevio.waiter.core.network.WaiterUser;

/**
 * Хранилище сессии. Токены и ключ устройства лежат в SharedPreferences
 * в зашифрованном виде, профиль (пользователь + заведение) — как JSON.
 */
public final class SessionStore {
    /**
     * Backing store for every key read in the constructor; all writes use apply(), so the
     * in-memory values change at once and the disk write happens later.
     */
    public final SharedPreferences preferences;
    public final StringCipher cipher;
    public final Json json;
    /**
     * Set by the constructor and by savePairing, saveLogin, clearSession and saveTokens; authState
     * exposes the same values without setters.
     */
    public final MutableStateFlow<AuthState> state;
    public final StateFlow<AuthState> authState;

    public SessionStore(WaiterApplication application) {
        // The keys used here are profile, permissions, device, access and
        // refresh.
        preferences = application.getSharedPreferences("waiter_session", Context.MODE_PRIVATE);
        cipher = new StringCipher();
        // Ignoring unknown keys lets a stored profile JSON that has extra fields still decode
        // instead of being treated as unreadable.
        json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });

        // Восстанавливаем сохранённую сессию; нечитаемые данные считаем отсутствующими
        String storedProfile = preferences.getString("profile", null);
        Profile profile = null;
        if (storedProfile != null) {
            try {
                // Profile's serializer requires both user and establishment, so JSON missing
                // either throws here and profile stays null.
                profile = (Profile) json.decodeFromString(Profile.Companion.serializer(), storedProfile);
            } catch (Throwable e) {
            }
        }
        String storedPermissions = preferences.getString("permissions", null);
        // Permissions are stored as a JSON list of strings and turned into a set, so duplicates
        // collapse: ["a","a","b"] becomes {a, b}.
        Set permissions = null;
        if (storedPermissions != null) {
            try {
                KSerializer stringSerializer = StringSerializer.INSTANCE;
                permissions = CollectionsKt.toSet((Iterable) json.decodeFromString(BuiltinSerializersKt.ListSerializer(stringSerializer), storedPermissions));
            } catch (Throwable e) {
            }
        }
        String storedDevice = preferences.getString("device", null);
        String deviceKey;
        if (storedDevice != null) {
            deviceKey = cipher.decrypt(storedDevice);
        } else {
            deviceKey = null;
        }
        AuthState initial;
        // A decrypted device key takes priority: when it is present the access and refresh entries
        // are not even read, and the state carries the key plus whatever profile and permissions
        // were restored.
        if (deviceKey != null) {
            initial = new AuthState(null, null, deviceKey, profile != null ? profile.user : null,
                    profile != null ? profile.establishment : null, permissions, null);
        } else {
            String storedAccess = preferences.getString("access", null);
            String access;
            if (storedAccess != null) {
                access = cipher.decrypt(storedAccess);
            } else {
                access = null;
            }
            String storedRefresh = preferences.getString("refresh", null);
            String refresh;
            if (storedRefresh != null) {
                refresh = cipher.decrypt(storedRefresh);
            } else {
                refresh = null;
            }
            // Both tokens must be present; with only one, the state is fully empty and the
            // restored profile and permissions are discarded too.
            initial = access != null && refresh != null
                    ? new AuthState(access, refresh, null, profile != null ? profile.user : null,
                    profile != null ? profile.establishment : null, permissions, null)
                    : new AuthState(null, null, null, null, null, null, null);
        }
        state = StateFlowKt.MutableStateFlow(initial);
        // asStateFlow gives collectors the same values as state but no way to set them.
        authState = FlowKt.asStateFlow(state);
    }

    /**
     * Persists user and establishment as one JSON object under "profile" without touching the
     * flow; savePairing and saveLogin call it before publishing their own state.
     */
    public final void saveProfile(WaiterUser user, EstablishmentRef establishment) {
        SharedPreferences.Editor editor = preferences.edit();
        KSerializer serializer = Profile.Companion.serializer();
        Profile profile = new Profile(user, establishment);
        editor.putString("profile", json.encodeToString(serializer, profile)).apply();
    }

    public final void savePairing(PairResponse pair) {
        // Removing both tokens in the same edit that writes the device key leaves the stored
        // session in device mode only.
        preferences.edit()
                .remove("access")
                .remove("refresh")
                .putString("device", cipher.encrypt(pair.deviceKey))
                .apply();
        saveProfile(pair.user, pair.establishment);
        // Access, refresh, permissions and reason are null here; permissions are not taken from
        // the pairing response.
        AuthState newState = new AuthState(null, null, pair.deviceKey, pair.user, pair.establishment, null, null);
        state.setValue(newState);
    }

    public final void saveLogin(LoginResponse login) {
        // The device key is removed in the same edit that writes the tokens, so the next restore
        // takes the token branch instead of preferring an older device key.
        SharedPreferences.Editor editor = preferences.edit().remove("device");
        editor.putString("access", cipher.encrypt(login.accessToken))
                .putString("refresh", cipher.encrypt(login.refreshToken))
                .apply();
        saveProfile(login.user, login.establishment);
        // The published state mirrors what was just stored, with deviceKey, permissions and reason
        // null.
        AuthState newState = new AuthState(login.accessToken, login.refreshToken, null, login.user, login.establishment,
                null, null);
        state.setValue(newState);
    }

    public final void clearSession(String reason) {
        // clear() removes all keys, profile and permissions included, not only the credentials.
        preferences.edit().clear().apply();
        // reason is the only non-null field, so observers can tell a cleared session from one that
        // was never signed in, whose reason is null.
        AuthState newState = new AuthState(null, null, null, null, null, null, reason);
        state.setValue(newState);
    }

    /** Обновляет токены; профиль не меняется. */
    public final void saveTokens(TokenPair pair) {
        // Only the token keys are written; a stored device key is left in place, and on the next
        // restore it would still win over these tokens.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("access", cipher.encrypt(pair.accessToken))
                .putString("refresh", cipher.encrypt(pair.refreshToken))
                .apply();
        MutableStateFlow<AuthState> state;
        AuthState value;
        // When compareAndSet returns false, the current value is read again. The copy is therefore built
        // from the latest state, and only the two tokens change.
        do {
            state = this.state;
        } while (!state.compareAndSet(value = state.getValue(),
                value.copy(pair.accessToken, pair.refreshToken, value.getDeviceKey(), value.getUser(), value.getEstablishment(), value.getPermissions(), value.getReason())));
    }

    /**
     * Persisted pair of user and establishment; both fields are required in JSON, and the store
     * reads it back in its constructor.
     */
    @Serializable
    public static final class Profile {
        public static final Companion Companion = new Companion();
        public final WaiterUser user;
        public final EstablishmentRef establishment;

        // Конструктор для десериализации: seenMask отмечает прочитанные поля
        public Profile(int seenMask, WaiterUser user, EstablishmentRef establishment) {
            // Bit 0 is user and bit 1 is establishment; for example JSON with only user gives mask
            // 1, and 1 & 3 = 1, not 3, so the missing-field exception is thrown for establishment.
            if (3 != (seenMask & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.user = user;
            this.establishment = establishment;
        }

        public Profile(WaiterUser user, EstablishmentRef establishment) {
            this.user = user;
            this.establishment = establishment;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Profile)) {
                return false;
            }
            Profile profile = (Profile) o;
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
            // Result is the user hash times 31 plus the establishment hash, covering the same two
            // fields that equals compares.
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
                // The serial name is the fully qualified class name, and both elements are added
                // as non-optional, which is why decoding demands both mask bits.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.bravevio.waiter.core.session.SessionStore.Profile", INSTANCE, 2);
                serialDescriptor.addElement("user", false);
                serialDescriptor.addElement("establishment", false);
                descriptor = serialDescriptor;
            }

            private $serializer() {}

            @Override
            public final KSerializer[] childSerializers() {
                // Order must match the element indexes: 0 user, 1 establishment.
                return new KSerializer[]{WaiterUser.$serializer.INSTANCE, EstablishmentRef.$serializer.INSTANCE};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                serialize(encoder, (Profile) o);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final Profile deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
                WaiterUser user = null;
                int decoding = 1;
                int seenMask = 0;
                EstablishmentRef establishment = null;
                // decodeElementIndex returns -1 once the object ends; each recognized index stores
                // its value and sets its mask bit, and any index outside 0 and 1 throws
                // UnknownFieldException.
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
                // The mask-checking constructor turns an absent field into an exception rather
                // than a null member.
                return new Profile(seenMask, user, establishment);
            }

            public final void serialize(Encoder encoder, Profile value) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                // Fields are written in index order, user then establishment.
                composite.encodeSerializableElement(descriptor, 0, WaiterUser.$serializer.INSTANCE, value.user);
                composite.encodeSerializableElement(descriptor, 1, EstablishmentRef.$serializer.INSTANCE, value.establishment);
                composite.endStructure(descriptor);
            }
        }

        public static final class Companion {
            /**
             * Returns the shared serializer singleton used by the constructor and saveProfile.
             */
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }
}
