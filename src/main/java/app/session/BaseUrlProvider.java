/*
 * Single-method interface that supplies the API base address as a string.
 */
package app.session;

/** Даёт текущий адрес API; читается на каждом вызове. */
public interface BaseUrlProvider {
    String getBaseUrl();
}
