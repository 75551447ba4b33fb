/*
 * Severity tag on each LogItem; EventLogger compares it by identity.
 */
package app.format;

public enum LogLevel {
    Success,
    Error,
    Info
}
