/*
 * Common view of a removal subject: each implementation exposes its OrderTarget.
 */
package app.order.ui;

public interface RemovalTarget { OrderTarget getTarget(); }
