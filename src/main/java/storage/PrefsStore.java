/*
 * Opens one private SharedPreferences file, waiter_settings, from the application, and writes
 * single string values into it.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import ru.bravevio.waiter.WaiterApplication;

/**
 * The app's settings file (instance list, chosen address and code).
 */
public final class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(WaiterApplication application) {
        this.prefs = application.getSharedPreferences("waiter_settings", Context.MODE_PRIVATE);
    }

    // A null value removes the key
    public void setString(String key, String value) {
        // apply updates the in-memory copy at once and saves to disk in the background, and it
        // returns nothing, so a failed disk write is not reported here.
        this.prefs.edit().putString(key, value).apply();
    }
}
