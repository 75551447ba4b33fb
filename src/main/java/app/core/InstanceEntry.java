/*
 * Holds one server instance as three immutable strings and gives it value semantics, so entries
 * compare by content and can serve as map or set keys.
 */
package app.core;

/**
 * One server instance: country code, display name and API address. Compared by value.
 */
public final class InstanceEntry {
    public final String code;
    public final String name;
    public final String apiUrl;

    public InstanceEntry(String code, String name, String apiUrl) {
        this.code = code;
        this.name = name;
        this.apiUrl = apiUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstanceEntry)) {
            return false;
        }
        InstanceEntry entry = (InstanceEntry) obj;
        return this.code.equals(entry.code) && this.name.equals(entry.name) && this.apiUrl.equals(entry.apiUrl);
    }

    public final int hashCode() {
        // Mixes the same three fields that equals compares, with the usual multiplier 31, so equal
        // entries always hash equally. Every field must be non-null, because equals and hashCode
        // call methods on each one.
        return (this.code.hashCode() * 31 + this.name.hashCode()) * 31 + this.apiUrl.hashCode();
    }

    public final String toString() {
        return "InstanceEntry(code=" + this.code + ", name=" + this.name + ", apiUrl=" + this.apiUrl + ')';
    }
}
