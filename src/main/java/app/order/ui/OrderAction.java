/*
 * Names the six actions offered for an order; OrderActionLambda switches on their ordinals, so
 * reordering them changes behaviour.
 */
package app.order.ui;

public enum OrderAction {
    Pay,
    ChangeWaiter,
    Move,
    Comment,
    Print,
    Delete;

    OrderAction() {
    }
}
