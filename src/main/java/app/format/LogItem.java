/*
 * Immutable log entry holding an id, a LogLevel and the message text. equals and hashCode cover
 * all three fields, so two entries with the same level and text but different ids are unequal;
 * this is why EventLogger compares level and text itself when skipping duplicates.
 */
package app.format;

import kotlin.jvm.internal.Intrinsics;

public final class LogItem {
    public final long itemId;
    public final LogLevel level;
    public final String text;

    public LogItem(long itemId, LogLevel level, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.itemId = itemId;
        this.level = level;
        this.text = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogItem)) {
            return false;
        }
        LogItem logItem = (LogItem) other;
        if (this.itemId == logItem.itemId && this.level == logItem.level && Intrinsics.areEqual(this.text, logItem.text)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((Long.hashCode(this.itemId) * 31) + this.level.hashCode()) * 31) + this.text.hashCode();
    }

    @Override
    public final String toString() {
        // The labels differ from the field names: kind shows level and message shows text.
        return "Item(id=" + this.itemId + ", kind=" + this.level + ", message=" + this.text + ")";
    }
}
