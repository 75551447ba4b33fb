/*
 * Validates and canonicalizes backend URLs, parses a JSON instance list and merges instances with
 * built-in fallbacks. sanitizeUrl is the core: normalizeUrl builds on it, sameAddress compares
 * normalized forms, and findByAddress and buildInstanceOptions match addresses through
 * sameAddress. parseInstanceList keeps only entries whose code, name and apiUrl pass validation,
 * and it stores the sanitized URL. All methods are static, and the only shared state is the two
 * constant collections.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

public abstract class InstanceUtils {
    /**
     * Fallback entries that buildInstanceOptions appends only when the main address matches the
     * main-backend literal.
     */
    public static final List defaultInstances = CollectionsKt.listOf(new InstanceEntry("TJ", "Таджикистан", "https://second-backend.example"));
    /**
     * Hosts that the ordinal-1 check in sanitizeUrl lets through over plain http. The IPv6 one is
     * written with brackets because bracketed hosts keep them in the canonical form.
     */
    public static final Set localHosts = SetsKt.setOf("localhost", "127.0.0.1", "10.0.2.2", "[::1]");

    public static final String normalizeUrl(String raw) {
        String sanitized = sanitizeUrl(raw, InstanceType.Any);
        if (sanitized != null) {
            return sanitized;
        }
        String trimmed = StringsKt.trim(raw).toString();
        String lowerCase = trimmed.toLowerCase(Locale.ROOT);
        return StringsKt.trimEnd(lowerCase, new char[]{'/'});
    }

    public static final InstanceEntry findByAddress(String address, List list) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            InstanceEntry entry = (InstanceEntry) iterator.next();
            if (sameAddress(entry.apiUrl, address)) {
                return entry;
            }
        }
        return null;
    }

    // Two upper-case Latin letters
    public static final boolean isCountryCode(String code) {
        if (code.length() == 2) {
            for (int i = 0; i < code.length(); i++) {
                char letter = code.charAt(i);
                // '[' is the character right after 'Z', so this rejects anything outside 'A'..'Z',
                // lower case included.
                if ('A' > letter || letter >= '[') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * With no instances, returns an RU entry pointing at main, plus the non-RU defaults when main
     * is the main-backend, e.g. [RU(main), TJ(second-backend)]. Otherwise, entries with the
     * selected code are re-pointed at main, and missing fallbacks are appended by code.
     */
    public static final List buildInstanceOptions(List instances, String storedCode, String main) {
        if (instances.isEmpty()) {
            List mainEntries = CollectionsKt.listOf(new InstanceEntry("RU", "Россия", main));
            // Matched through sameAddress, so a trailing slash or upper case in main still selects
            // the defaults.
            List extraEntries = sameAddress(main, "https://main-backend.example") ? defaultInstances : CollectionsKt.emptyList();
            ArrayList otherEntries = new ArrayList();
            Iterator iterator = extraEntries.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (!((InstanceEntry) next).code.equals("RU")) {
                    otherEntries.add(next);
                }
            }
            return CollectionsKt.plus(mainEntries, otherEntries);
        }
        // The stored code is only used while one of the instances still has it
        String selectedCode = "RU";
        if (storedCode != null) {
            Iterator iterator = instances.iterator();
            while (iterator.hasNext()) {
                if (((InstanceEntry) iterator.next()).code.equals(storedCode)) {
                    selectedCode = storedCode;
                    break;
                }
            }
        }
        // Each entry with the selected code, duplicates included, gets main as its apiUrl. Other
        // entries keep their order and address.
        ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(instances, 10));
        Iterator iterator = instances.iterator();
        while (iterator.hasNext()) {
            InstanceEntry entry = (InstanceEntry) iterator.next();
            if (entry.code.equals(selectedCode)) {
                entry = new InstanceEntry(entry.code, entry.name, main);
            }
            updated.add(entry);
        }
        List result = CollectionsKt.toMutableList(updated);
        // The candidates are the selected code with main, then the defaults if main is the
        // main-backend. The first candidate is added only when no instance carries the selected
        // code, which happens just when that code is RU and absent.
        List fallbacks = CollectionsKt.plus(CollectionsKt.listOf(new InstanceEntry(selectedCode, "Россия", main)), sameAddress(main, "https://main-backend.example") ? defaultInstances : CollectionsKt.emptyList());
        int size = fallbacks.size();
        int i = 0;
        while (i < size) {
            Object candidateValue = fallbacks.get(i);
            i++;
            InstanceEntry candidate = (InstanceEntry) candidateValue;
            boolean missing = true;
            // result.size() is re-read for each candidate, so a fallback appended earlier blocks a
            // later one with the same code. Example: instances [TJ(x)] with storedCode "KZ"
            // selects RU, TJ keeps x, RU(main) is appended and any TJ default is skipped.
            if (!result.isEmpty()) {
                int resultSize = result.size();
                int j = 0;
                while (j < resultSize) {
                    Object existing = result.get(j);
                    j++;
                    if (((InstanceEntry) existing).code.equals(candidate.code)) {
                        missing = false;
                        break;
                    }
                }
            }
            if (missing) {
                result.add(candidate);
            }
        }
        return result;
    }

    // Accepts only scheme://host[:port][/] and returns it in canonical form
    public static final String sanitizeUrl(String raw, InstanceType type) {
        String trimmed = StringsKt.trim(raw).toString();
        // Empty input or input over 200 characters is rejected before any parsing.
        if (trimmed.length() == 0 || trimmed.length() > 200) {
            return null;
        }
        // The scheme is whatever precedes the first "://" and is compared case-insensitively.
        int schemeEnd = StringsKt.indexOf(trimmed, "://", 0, false);
        if (schemeEnd < 0) {
            return null;
        }
        String scheme = trimmed.substring(0, schemeEnd).toLowerCase(Locale.ROOT);
        if (!scheme.equals("https") && !scheme.equals("http")) {
            return null;
        }
        int authorityStart = schemeEnd + 3;
        String host = trimmed.substring(authorityStart);
        // No user info, query or fragment allowed
        if (StringsKt.contains(host, '@', false) || StringsKt.contains(host, '?', false) || StringsKt.contains(host, '#', false)) {
            return null;
        }
        // Only an empty path or a single "/" is allowed, and it is dropped, so the result never
        // ends in a slash.
        int slash = StringsKt.indexOf(host, '/', 0, false);
        if (slash >= 0) {
            String path = host.substring(slash);
            if (!path.equals("/")) {
                return null;
            }
            host = host.substring(0, slash);
        }
        String portText = null;
        // For a bracketed IPv6 host, the brackets stay in the host. The inside must be non-empty
        // and may use only hex digits, ':' and '.', with no further structure check. Anything
        // after ']' must be ":port".
        if (StringsKt.startsWith(host, "[", false)) {
            int closingBracket = StringsKt.indexOf(host, ']', 0, false);
            if (closingBracket < 0) {
                return null;
            }
            String bracketed = host.substring(0, closingBracket + 1);
            String lowerHost = bracketed.toLowerCase(Locale.ROOT);
            String ipv6 = lowerHost.substring(1, lowerHost.length() - 1);
            if (ipv6.length() == 0) {
                return null;
            }
            int index = 0;
            while (index < ipv6.length()) {
                if (!StringsKt.contains("0123456789abcdef:.", ipv6.charAt(index), false)) {
                    return null;
                }
                index++;
            }
            String rest = host.substring(closingBracket + 1);
            if (rest.length() > 0) {
                if (!StringsKt.startsWith(rest, ":", false)) {
                    return null;
                }
                portText = rest.substring(1);
            }
            host = lowerHost;
        } else {
            // The last colon splits off the port. Any earlier colon stays in the host and then
            // fails the label check.
            int colon = StringsKt.lastIndexOf(host, ':', StringsKt.getLastIndex(host), false);
            if (colon >= 0) {
                String hostName = host.substring(0, colon);
                String lowerHost = hostName.toLowerCase(Locale.ROOT);
                portText = host.substring(colon + 1);
                host = lowerHost;
            } else {
                host = host.toLowerCase(Locale.ROOT);
            }
            // 253 characters is the DNS limit for a full name.
            if (host.length() == 0 || host.length() > 253) {
                return null;
            }
            // Every DNS label: 1..63 chars of [a-z0-9-], not starting or ending with '-'
            for (String label : StringsKt.split(host, new char[]{'.'}, false, 0)) {
                if (label.length() <= 0 || label.length() > 63) {
                    return null;
                }
                int index = 0;
                while (index < label.length()) {
                    if (!StringsKt.contains("abcdefghijklmnopqrstuvwxyz0123456789-", label.charAt(index), false)) {
                        return null;
                    }
                    index++;
                }
                if (label.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                if (label.charAt(0) == '-' || StringsKt.last(label) == '-') {
                    return null;
                }
            }
        }
        Integer port;
        if (portText == null) {
            port = null;
        } else if (portText.length() == 0 || portText.length() > 5) {
            return null;
        } else {
            int index = 0;
            while (index < portText.length()) {
                if (!StringsKt.contains("0123456789", portText.charAt(index), false)) {
                    return null;
                }
                index++;
            }
            int portNumber = Integer.parseInt(portText);
            if (1 > portNumber || portNumber >= 65536) {
                return null;
            }
            port = portNumber;
        }
        // Default ports are dropped
        if ((scheme.equals("https") && port != null && port.intValue() == 443) || (scheme.equals("http") && port != null && port.intValue() == 80)) {
            port = null;
        }
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (!scheme.equals("https") && !localHosts.contains(host)) {
                return null;
            }
        } else if (!scheme.equals("https")) {
            return null;
        }
        String portSuffix;
        if (port == null || (portSuffix = ":" + port.intValue()) == null) {
            portSuffix = "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(scheme);
        sb.append("://");
        sb.append(host);
        sb.append(portSuffix);
        return sb.toString();
    }

    /**
     * Parses a body shaped like {"instances":[...],"current":...}. Invalid JSON, including any
     * Throwable from parsing, returns null, as does a non-object root or an instances field that
     * is missing or not an array.
     */
    public static final InstanceList parseInstanceList(String body) {
        Object parsed;
        InstanceEntry instanceEntry;
        boolean isCode;
        String apiUrl;
        String code;
        try {
            parsed = Json.Default.parseToJsonElement(body);
        } catch (Throwable th) {
            parsed = null;
        }
        kotlinx.serialization.json.JsonObject root = null;
        if (parsed instanceof kotlinx.serialization.json.JsonObject) {
            root = (kotlinx.serialization.json.JsonObject) parsed;
        }
        if (root == null) {
            return null;
        }
        Object instancesValue = root.get("instances");
        kotlinx.serialization.json.JsonArray instancesArray = instancesValue instanceof kotlinx.serialization.json.JsonArray ? (kotlinx.serialization.json.JsonArray) instancesValue : null;
        if (instancesArray == null) {
            return null;
        }
        ArrayList entries = new ArrayList();
        LinkedHashSet seenCodes = new LinkedHashSet();
        // Only the first 20 array elements are examined. Non-object elements and entries that fail
        // any check are skipped silently.
        Iterator iterator = CollectionsKt.take(instancesArray, 20).iterator();
        while (true) {
            while (iterator.hasNext()) {
                kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) iterator.next();
                kotlinx.serialization.json.JsonObject item = element instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) element : null;
                if (item != null) {
                    String codeText = getJsonString(item, "code");
                    String nameText = getJsonString(item, "name");
                    String apiUrlText = getJsonString(item, "apiUrl");
                    // An entry needs a code of two A–Z letters after trimming, a trimmed name of
                    // 1..60 characters, and an apiUrl that passes sanitizeUrl with
                    // InstanceType.HttpsOnly. The sanitized URL, not the raw text, is what gets
                    // stored.
                    if (codeText == null || (code = StringsKt.trim(codeText).toString()) == null) {
                        instanceEntry = null;
                    } else {
                        if (code.length() != 2) {
                            isCode = false;
                        } else {
                            isCode = true;
                            int i = 0;
                            while (i < code.length()) {
                                char letter = code.charAt(i);
                                if (!('A' <= letter && letter < '[')) {
                                    isCode = false;
                                }
                                i++;
                            }
                        }
                        if (!isCode) {
                            code = null;
                        }
                        if (code == null || nameText == null) {
                            instanceEntry = null;
                        } else {
                            String name = StringsKt.trim(nameText).toString();
                            if (name == null) {
                                instanceEntry = null;
                            } else {
                                if (name.length() <= 0 || name.length() > 60) {
                                    name = null;
                                }
                                instanceEntry = (name == null || apiUrlText == null || (apiUrl = sanitizeUrl(apiUrlText, InstanceType.HttpsOnly)) == null) ? null : new InstanceEntry(code, name, apiUrl);
                            }
                        }
                    }
                    // First entry per code wins
                    if (instanceEntry != null && seenCodes.add(instanceEntry.code)) {
                        entries.add(instanceEntry);
                    }
                }
            }
            // current is kept only if it is already two A–Z letters. Unlike code, it is not
            // trimmed, and it is not checked against the parsed entries, which may even be empty.
            String current = getJsonString(root, "current");
            return new InstanceList(current != null && isCountryCode(current) ? current : null, entries);
        }
    }

    /**
     * Compares the normalizeUrl forms. Strings that fail sanitizing still match when they are
     * equal after trimming, lower-casing and removing trailing slashes.
     */
    public static final boolean sameAddress(String a, String b) {
        return Intrinsics.areEqual(normalizeUrl(a), normalizeUrl(b));
    }

    // Returns the value only if it is a JSON string
    public static final String getJsonString(kotlinx.serialization.json.JsonObject json, String key) {
        // A missing key, JSON null, a number, a boolean, an object or an array all give null.
        // getContent returns the decoded string value.
        Object value = json.get(key);
        kotlinx.serialization.json.JsonPrimitive primitive = value instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) value : null;
        if (primitive == null) {
            return null;
        }
        if (!primitive.isString()) {
            primitive = null;
        }
        if (primitive == null) {
            return null;
        }
        return primitive.getContent();
    }
}
