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
    public MutableStateFlow<InstanceState> stateFlow;
    public StateFlow<InstanceState> state;

    // Выбор адреса: prefsStore — хранилище настроек, stateFlow — поток состояния,
    // country — код региона, baseUrl — адрес по умолчанию.

    public void refresh() {
        // Re-saves the current address and selected code. The state is then rebuilt from the
        // current instances, address and code, with useAddress forced to true (mask 7).
        InstanceState state = (InstanceState) this.stateFlow.getValue();
        String selectedCode;
        InstanceEntry selected = state.selected;
        if (selected != null) {
            selectedCode = selected.code;
        } else {
            selectedCode = null;
        }
        select(state.address, selectedCode);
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
        String instance = this.baseUrl;
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(instance, "main");
        if (useAddress) {
            if (address != null) {
                instance = address;
            }
        } else if (code != null) {
            Object obj = null;
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((InstanceEntry) next).code.equals(code)) {
                    obj = next;
                    break;
                }
            }
            InstanceEntry found = (InstanceEntry) obj;
            if (found != null) {
                String value = found.apiUrl;
                if (value == null) {
                    value = instance;
                }
                instance = value;
            }
        } else if (address == null || InstanceUtils.sameAddress(address, instance)) {
            String upperCode = null;
            if (regionCode != null) {
                // Locale.ROOT keeps the upper-casing independent of the device locale. A null
                // region code matches no entry.
                upperCode = regionCode.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCode, "toUpperCase(...)");
            }
            Object obj = null;
            Iterator it2 = list.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                if (((InstanceEntry) next).code.equals(upperCode)) {
                    obj = next;
                    break;
                }
            }
            InstanceEntry entry = (InstanceEntry) obj;
            if (entry == null) {
                entry = InstanceUtils.findByAddress(instance, list);
                if (entry == null) {
                    entry = new InstanceEntry("RU", "Россия", instance);
                }
            }
            instance = entry.apiUrl;
        } else {
            instance = address;
        }
        return new InstanceState(list, address, code, useAddress, instance, InstanceUtils.findByAddress(instance, list));
    }

    /** Биты mask указывают, какие значения взять из текущего состояния вместо аргументов. */
    public static void updateState(InstanceSettings builder, List instances, String address, String code, boolean useAddress, int mask) {
        // Bit 1 means instances, 2 address, 4 code and 8 useAddress. A set bit takes that value
        // from the current state and ignores the argument.
        List value;
        if ((mask & 1) != 0) {
            value = ((InstanceState) builder.stateFlow.getValue()).instances;
        } else {
            value = instances;
        }
        String address2;
        if ((mask & 2) != 0) {
            address2 = ((InstanceState) builder.stateFlow.getValue()).storedAddress;
        } else {
            address2 = address;
        }
        String code2;
        if ((mask & 4) != 0) {
            code2 = ((InstanceState) builder.stateFlow.getValue()).storedCode;
        } else {
            code2 = code;
        }
        boolean useAddress2;
        if ((mask & 8) != 0) {
            useAddress2 = ((InstanceState) builder.stateFlow.getValue()).signedIn;
        } else {
            useAddress2 = useAddress;
        }
        MutableStateFlow<InstanceState> stateFlow = builder.stateFlow;
        InstanceState newState = builder.buildState(value, address2, code2, useAddress2);
        stateFlow.getClass();
        stateFlow.setValue(newState);
    }

    public String currentApiUrl() {
        return this.stateFlow.getValue().address;
    }
}
