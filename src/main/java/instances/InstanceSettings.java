/*
 * Decides which API address the app talks to and publishes that decision as an InstanceState flow.
 * select stores an address and an instance code in both the state and the preferences. refresh
 * pins the state to the address it currently holds. Both go through updateState, which fills
 * unspecified values from the current state and rebuilds everything with buildState, a pure
 * resolution over its arguments plus country and baseUrl. baseUrl must be non-null before the
 * first call; country may be null.
 */
package instances;

import app.core.InstanceEntry;
import app.core.InstanceState;
import app.core.InstanceUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import storage.PrefsStore;

/**
 * Настройки инстанса: какой адрес API использует приложение.
 */
public final class InstanceSettings {
    public PrefsStore prefsStore;
    public String country;
    public String baseUrl;
    /**
     * select and refresh change it only by replacing the whole value through updateState.
     */
    public MutableStateFlow<InstanceState> stateFlow;
    public StateFlow<InstanceState> state;

    // Выбор адреса: prefsStore — хранилище настроек, stateFlow — поток состояния,
    // country — код региона, baseUrl — адрес по умолчанию.

    public void refresh() {
        // Re-saves the current address and selected code. The state is then rebuilt from the
        // current instances, address and code, with useAddress forced to true (mask 7).
        InstanceState state = this.stateFlow.getValue();
        String selectedCode;
        // A state with no selected entry stores a null code.
        InstanceEntry selected = state.selected;
        if (selected != null) {
            selectedCode = selected.code;
        } else {
            selectedCode = null;
        }
        select(state.address, selectedCode);
        // This runs after select, so mask 7 reads back the address and code that select just
        // stored and keeps the instances. Only useAddress changes, to true, so the next resolution
        // uses that address directly.
        updateState(this, null, null, null, true, 7);
    }

    public void select(String address, String code) {
        // The state is updated before the preferences are written. Mask 9 takes instances and
        // useAddress from the current state.
        updateState(this, null, address, code, false, 9);
        PrefsStore prefs = this.prefsStore;
        prefs.setString("address", address);
        prefs.setString("code", code);
    }

    /**
     * Resolution order: with useAddress, use the given address, or the default if it is null.
     * Otherwise, with a code, use the address of the entry with that code, or the default if there
     * is no entry or its address is null. Otherwise, when address is null or matches the default,
     * try the upper-cased region code, then the default's entry, then a built-in "RU" entry.
     * Failing all that, use the given address as it is.
     */
    public InstanceState buildState(List list, String address, String code, boolean useAddress) {
        List defaultInstances = InstanceUtils.defaultInstances;
        String regionCode = this.country;
        String apiUrl = this.baseUrl;
        // Both checks throw NullPointerException on null, so updateState needs either instances or
        // bit 1, and baseUrl must be set.
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(apiUrl, "main");
        // With useAddress, a null address falls back to baseUrl. For example, (null, "KZ", true)
        // gives baseUrl and ignores the code.
        if (useAddress) {
            if (address != null) {
                apiUrl = address;
            }
        } else if (code != null) {
            Object match = null;
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // The first entry with that code wins, and codes are compared exactly, with no
                // case folding, unlike in the region branch.
                if (((InstanceEntry) next).code.equals(code)) {
                    match = next;
                    break;
                }
            }
            InstanceEntry found = (InstanceEntry) match;
            if (found != null) {
                String value = found.apiUrl;
                if (value == null) {
                    value = apiUrl;
                }
                apiUrl = value;
            }
        } else if (address == null || InstanceUtils.sameAddress(address, apiUrl)) {
            String upperCode = null;
            if (regionCode != null) {
                // Locale.ROOT keeps the upper-casing independent of the device locale. A null
                // region code matches no entry.
                upperCode = regionCode.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCode, "toUpperCase(...)");
            }
            Object match = null;
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((InstanceEntry) next).code.equals(upperCode)) {
                    match = next;
                    break;
                }
            }
            InstanceEntry entry = (InstanceEntry) match;
            if (entry == null) {
                // For example, with country "kz" and no KZ entry, the entry found for baseUrl is
                // used; if there is none, the built-in entry keeps apiUrl at baseUrl.
                entry = InstanceUtils.findByAddress(apiUrl, list);
                if (entry == null) {
                    entry = new InstanceEntry("RU", "Россия", apiUrl);
                }
            }
            apiUrl = entry.apiUrl;
        } else {
            // An address that differs from baseUrl is kept as given.
            apiUrl = address;
        }
        // The entry stored in the state is found again from the resolved address, not from the
        // code. So an entry chosen by code that has no address of its own resolves to baseUrl's
        // entry.
        return new InstanceState(list, address, code, useAddress, apiUrl, InstanceUtils.findByAddress(apiUrl, list));
    }

    /** Биты mask указывают, какие значения взять из текущего состояния вместо аргументов. */
    public static void updateState(InstanceSettings settings, List instances, String address, String code, boolean useAddress, int mask) {
        // Bit 1 means instances, 2 address, 4 code and 8 useAddress. A set bit takes that value
        // from the current state and ignores the argument.
        List newInstances;
        // For example, mask 7 = 1 + 2 + 4 keeps the instances, address and code and takes
        // useAddress from the argument.
        if ((mask & 1) != 0) {
            newInstances = settings.stateFlow.getValue().instances;
        } else {
            newInstances = instances;
        }
        String newAddress;
        if ((mask & 2) != 0) {
            newAddress = settings.stateFlow.getValue().storedAddress;
        } else {
            newAddress = address;
        }
        String newCode;
        if ((mask & 4) != 0) {
            newCode = settings.stateFlow.getValue().storedCode;
        } else {
            newCode = code;
        }
        boolean newUseAddress;
        if ((mask & 8) != 0) {
            newUseAddress = settings.stateFlow.getValue().signedIn;
        } else {
            newUseAddress = useAddress;
        }
        MutableStateFlow<InstanceState> stateFlow = settings.stateFlow;
        // The new state is built in full before setValue, so collectors only ever see a finished
        // state.
        InstanceState newState = settings.buildState(newInstances, newAddress, newCode, newUseAddress);
        stateFlow.getClass();
        stateFlow.setValue(newState);
    }

    public String currentApiUrl() {
        return this.stateFlow.getValue().address;
    }
}
