/*
 * The three severities a log entry can carry, compared by identity.
 */
package app.core;

public enum LogLevel {
    Success,
    Error,
    Info
}
