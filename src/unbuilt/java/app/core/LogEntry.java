package app.core;

/**
 * Equality and hash use id, kind and message together, so entries with the same text but different
 * ids are not equal.
 */
public final class LogEntry {
    public final long id;
    public final LogLevel kind;
    public final String message;

    public LogEntry(long id, LogLevel kind, String message) {
        L1.i_2.f(message, "message");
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
        LogEntry javaData = (LogEntry) obj;
        if (this.id != javaData.id) {
            return false;
        }
        if (this.kind != javaData.kind) {
            return false;
        }
        if (!L1.i_2.a(this.message, javaData.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combined as (hash(id) * 31 + hash(kind)) * 31 + hash(message).
        return this.message.hashCode() + ((this.kind.hashCode() + (Long.hashCode(this.id) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Item(id=" + this.id + ", kind=" + this.kind + ", message=" + this.message + ")";
    }
}
