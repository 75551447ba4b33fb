/*
 * Selects how strictly a URL's scheme is checked.
 */
package app.core;

/**
 * Schemes sanitizeUrl accepts: only https; https, or http for localHosts; either.
 */
public enum InstanceType {
    HttpsOnly,
    HttpsOrLocal,
    Any
}
