/*
 * Abstract checked exception base that keeps both a message and the underlying cause.
 */
package app.network.json;

public abstract class WaiterException extends Exception {

    public WaiterException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
