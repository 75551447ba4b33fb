/*
 * Loads the saved appearance mode at construction and exposes it as a state flow. It reads the
 * "appearance" string from the private "waiter_prefs" preferences and matches it against the
 * AppearanceMode constant names. A missing or unknown value falls back to System. theme is the
 * mutable flow and themeState is a read-only view of that same flow, so values set on theme appear
 * through themeState.
 */
package waiter.draft;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.bravevio.waiter.WaiterApplication;

public final class ThemeLoader {
    public final SharedPreferences prefs;
    public final MutableStateFlow<AppearanceMode> theme;
    public final StateFlow<AppearanceMode> themeState;

    public ThemeLoader(WaiterApplication waiterApplication) {
        this.prefs = waiterApplication.getSharedPreferences("waiter_prefs", Context.MODE_PRIVATE);
        String storedName = this.prefs.getString("appearance", null);
        AppearanceMode storedMode = null;
        if (storedName != null) {
            EnumEntries<AppearanceMode> entries = AppearanceMode.getEntries();
            entries.getClass();
            Iterator<AppearanceMode> iterator = entries.iterator();
            Object mode;
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Matching is exact and case-sensitive, so a stored name that differs only in
                    // case counts as unknown and falls back to System.
                    if (Intrinsics.areEqual(((AppearanceMode) next).name(), storedName)) {
                        mode = next;
                        break;
                    }
                } else {
                    mode = null;
                    break;
                }
            }
            AppearanceMode appearanceMode = (AppearanceMode) mode;
            if (appearanceMode == null) {
                appearanceMode = AppearanceMode.System;
            }
            storedMode = appearanceMode;
        }
        this.theme = StateFlowKt.MutableStateFlow(storedMode == null ? AppearanceMode.System : storedMode);
        this.themeState = FlowKt.asStateFlow(this.theme);
    }

}
