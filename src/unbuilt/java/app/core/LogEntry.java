/*
 * Immutable value holding one log message: a numeric id, its LogLevel and non-null text, with
 * equality, hashing and text form built from all three fields.
 */
package app.core;

public final class LogEntry {
    public final long id;
    public final LogLevel kind;
    public final String message;

    public LogEntry(long id, LogLevel kind, String message) {
        // A null message throws here, before any field is assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.id = id;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogEntry)) {
            return false;
        }
        LogEntry other = (LogEntry) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.kind != other.kind) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (hash(id) * 31 + kind hash) * 31 + message hash; for id 1 that is
        // (31 + kind hash) * 31 + message hash. The enum's hash is identity-based, so results can
        // differ between runs.
        return this.message.hashCode() + ((this.kind.hashCode() + (Long.hashCode(this.id) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Item(id=" + this.id + ", kind=" + this.kind + ", message=" + this.message + ")";
    }
}
