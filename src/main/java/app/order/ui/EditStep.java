/*
 * Three sheet steps; their ordinals 0, 1 and 2 select OrderSheet's Quantity, Reason and Details
 * branches.
 */
package app.order.ui;

public enum EditStep { Quantity, Reason, Details;


    private EditStep() {
    }
}
