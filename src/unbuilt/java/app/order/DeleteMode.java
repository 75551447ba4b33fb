/*
 * Enum with three constants, Quantity, Reason and Details, and no other members.
 */
package app.order;

public enum DeleteMode {
    Quantity,
    Reason,
    Details;
}
