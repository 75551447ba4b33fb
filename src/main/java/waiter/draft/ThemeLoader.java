package waiter.draft;

import android.content.SharedPreferences;

import enums.EntryList;

import flow.ReadonlyFlow;
import flow.StateFlow;
import flow.StateFlows;

import jvm.Intrinsics;
import jvm.IteratorAdapter;

import ru.bravevio.waiter.WaiterApplication;

public final class ThemeLoader {
    private static final ThemeLoaderCompanion Companion = new ThemeLoaderCompanion();
    public final SharedPreferences prefs;
    public final StateFlow theme;
    public final ReadonlyFlow themeState;

    public ThemeLoader(WaiterApplication waiterApplication) {
        // Mode 0 is the private mode of Android shared preferences.
        this.prefs = waiterApplication.getSharedPreferences("waiter_prefs", 0);
        // The stored value must match an AppearanceMode constant name exactly, case included.
        String string = this.prefs.getString("appearance", null);
        AppearanceMode storedMode = null;
        if (string != null) {
            EntryList entries = AppearanceMode.entries;
            entries.getClass();
            IteratorAdapter iterator = new IteratorAdapter(7, entries);
            Object mode;
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((AppearanceMode) next).name(), string)) {
                        mode = next;
                        break;
                    }
                } else {
                    mode = null;
                    break;
                }
            }
            AppearanceMode appearanceMode = (AppearanceMode) mode;
            // An unknown stored name falls back to System instead of failing.
            if (appearanceMode == null) {
                appearanceMode = AppearanceMode.System;
            }
            storedMode = appearanceMode;
        }
        // A missing key also yields System, so the flow always starts with a non-null mode.
        this.theme = StateFlows.mutableOf(storedMode == null ? AppearanceMode.System : storedMode);
        this.themeState = new ReadonlyFlow(this.theme);
    }

}
