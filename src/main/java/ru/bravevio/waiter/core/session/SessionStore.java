package ru.bravevio.waiter.core.session;

import X1.I_2;
import X1.t_2;
import X1.z_2;

import android.content.SharedPreferences;

import auth.AuthState;
import auth.SessionStoreCompanion;
import auth.StringCipher;

import config.JsonConfig;

import h2.c_2;
import h2.n0_2;

import i2.l_2;

import java.util.Set;

import kotlinx.serialization.KSerializer;

import ru.bravevio.waiter.WaiterApplication;
import ru.bravevio.waiter.core.network.EstablishmentRef;
import ru.bravevio.waiter.core.network.LoginResponse;
import ru.bravevio.waiter.core.network.PairResponse;
import ru.bravevio.waiter.core.network.TokenPair;
import ru.bravevio.waiter.core.network.WaiterUser;

import y1.k_2;

/**
 * Хранилище сессии. Токены и ключ устройства лежат в SharedPreferences
 * в зашифрованном виде, профиль (пользователь + заведение) — как JSON.
 */
public final class SessionStore {
    private static final SessionStoreCompanion Companion = new SessionStoreCompanion();
    public final SharedPreferences preferences;
    public final StringCipher cipher;
    public final l_2 json;
    public final I_2 authState;
    public final t_2 authRepository;

    public SessionStore(WaiterApplication application) {
        // Mode 0 is MODE_PRIVATE. The keys used here are profile, permissions, device, access and
        // refresh.
        preferences = application.getSharedPreferences("waiter_session", 0);
        cipher = new StringCipher();
        json = g2.a_2.F(new JsonConfig(1));

        // Восстанавливаем сохранённую сессию; нечитаемые данные считаем отсутствующими
        String storedProfile = preferences.getString("profile", null);
        SessionStore$Profile profile;
        if (storedProfile != null) {
            Object result;
            // Any failure to parse the stored profile is caught and turned into null, so a corrupt
            // value cannot stop start-up.
            try {
                result = (SessionStore$Profile) json.a(storedProfile, SessionStore$Profile.Companion.serializer());
            } catch (Throwable e) {
                result = y1.a_2.b(e);
            }
            profile = (SessionStore$Profile) (result instanceof k_2 ? null : result);
        } else {
            profile = null;
        }
        String storedPermissions = preferences.getString("permissions", null);
        Set permissions;
        if (storedPermissions != null) {
            Object result;
            try {
                n0_2 stringSerializer = n0_2.a;
                // Permissions are stored as a JSON list of strings and used as a Set, so
                // duplicates collapse. On a parse failure, permissions become null.
                result = z1.l_2.P0((Iterable) json.a(storedPermissions, new c_2(stringSerializer, 0)));
            } catch (Throwable e) {
                result = y1.a_2.b(e);
            }
            permissions = (Set) (result instanceof k_2 ? null : result);
        } else {
            permissions = null;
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
                    profile != null ? profile.establishment : null, permissions, null, 67);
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
                    profile != null ? profile.establishment : null, permissions, null, 68)
                    : new AuthState(null, null, null, null, null, null, null, 127);
        }
        authState = z_2.b(initial);
        authRepository = new t_2(authState);
    }

    public final void saveProfile(WaiterUser user, EstablishmentRef establishment) {
        SharedPreferences.Editor editor = preferences.edit();
        KSerializer serializer = SessionStore$Profile.Companion.serializer();
        SessionStore$Profile profile = new SessionStore$Profile(user, establishment);
        // apply() writes to disk asynchronously. The permissions key is not written here.
        editor.putString("profile", json.b(serializer, profile)).apply();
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
        AuthState newState = new AuthState(null, null, pair.deviceKey, pair.user, pair.establishment, null, null, 99);
        authState.k(null, newState);
    }

    public final void saveLogin(LoginResponse login) {
        SharedPreferences.Editor editor = preferences.edit().remove("device");
        editor.putString("access", cipher.encrypt(login.accessToken))
                .putString("refresh", cipher.encrypt(login.refreshToken))
                .apply();
        saveProfile(login.user, login.establishment);
        AuthState newState = new AuthState(login.accessToken, login.refreshToken, null, login.user, login.establishment,
                null, null, 100);
        authState.k(null, newState);
    }

    public final void clearSession(String reason) {
        // This removes every key, including profile and permissions. The reason is kept only in
        // the in-memory state.
        preferences.edit().clear().apply();
        AuthState newState = new AuthState(null, null, null, null, null, null, reason, 63);
        authState.k(null, newState);
    }

    /** Обновляет токены; профиль не меняется. */
    public final void saveTokens(TokenPair pair) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("access", cipher.encrypt(pair.accessToken))
                .putString("refresh", cipher.encrypt(pair.refreshToken))
                .apply();
        I_2 state;
        Object value;
        // When state.i returns false, the current value is read again. The copy is therefore built
        // from the latest state, and only the two tokens change.
        do {
            state = authState;
        } while (!state.i(value = state.getValue(),
                AuthState.copy((AuthState) value, pair.accessToken, pair.refreshToken, null, null, null, 124)));
    }
}
