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
    public final SharedPreferences preferences;
    public final StringCipher cipher;
    public final Json json;
    public final MutableStateFlow<AuthState> state;
    public final StateFlow<AuthState> authState;

    public SessionStore(WaiterApplication application) {
        // The keys used here are profile, permissions, device, access and
        // refresh.
        preferences = application.getSharedPreferences("waiter_session", Context.MODE_PRIVATE);
        cipher = new StringCipher();
        json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });

        // Восстанавливаем сохранённую сессию; нечитаемые данные считаем отсутствующими
        String storedProfile = preferences.getString("profile", null);
        SessionStore$Profile profile = null;
        if (storedProfile != null) {
            // Any failure to parse the stored profile is caught and turned into null, so a corrupt
            // value cannot stop start-up.
            try {
                profile = (SessionStore$Profile) json.decodeFromString(SessionStore$Profile.Companion.serializer(), storedProfile);
            } catch (Throwable e) {
            }
        }
        String storedPermissions = preferences.getString("permissions", null);
        Set permissions = null;
        if (storedPermissions != null) {
            try {
                KSerializer stringSerializer = StringSerializer.INSTANCE;
                // Permissions are stored as a JSON list of strings and used as a Set, so
                // duplicates collapse. On a parse failure, permissions become null.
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
        // A device key takes precedence: when it is present, the access and refresh tokens are not
        // read at all.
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
            // Both tokens are required. With only one of them, the state is fully empty and the
            // stored profile and permissions are ignored.
            initial = access != null && refresh != null
                    ? new AuthState(access, refresh, null, profile != null ? profile.user : null,
                    profile != null ? profile.establishment : null, permissions, null)
                    : new AuthState(null, null, null, null, null, null, null);
        }
        state = StateFlowKt.MutableStateFlow(initial);
        authState = FlowKt.asStateFlow(state);
    }

    public final void saveProfile(WaiterUser user, EstablishmentRef establishment) {
        SharedPreferences.Editor editor = preferences.edit();
        KSerializer serializer = SessionStore$Profile.Companion.serializer();
        SessionStore$Profile profile = new SessionStore$Profile(user, establishment);
        // apply() writes to disk asynchronously. The permissions key is not written here.
        editor.putString("profile", json.encodeToString(serializer, profile)).apply();
    }

    public final void savePairing(PairResponse pair) {
        // The login tokens are removed so that the next start-up restores through the device-key
        // branch. saveLogin removes "device" for the reverse case.
        preferences.edit()
                .remove("access")
                .remove("refresh")
                .putString("device", cipher.encrypt(pair.deviceKey))
                .apply();
        saveProfile(pair.user, pair.establishment);
        AuthState newState = new AuthState(null, null, pair.deviceKey, pair.user, pair.establishment, null, null);
        state.setValue(newState);
    }

    public final void saveLogin(LoginResponse login) {
        SharedPreferences.Editor editor = preferences.edit().remove("device");
        editor.putString("access", cipher.encrypt(login.accessToken))
                .putString("refresh", cipher.encrypt(login.refreshToken))
                .apply();
        saveProfile(login.user, login.establishment);
        AuthState newState = new AuthState(login.accessToken, login.refreshToken, null, login.user, login.establishment,
                null, null);
        state.setValue(newState);
    }

    public final void clearSession(String reason) {
        // This removes every key, including profile and permissions. The reason is kept only in
        // the in-memory state.
        preferences.edit().clear().apply();
        AuthState newState = new AuthState(null, null, null, null, null, null, reason);
        state.setValue(newState);
    }

    /** Обновляет токены; профиль не меняется. */
    public final void saveTokens(TokenPair pair) {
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
}
