/*
 * Maps EditStep ordinals to switch case numbers: only Details maps to 1, and every other step
 * stays 0. The NoSuchFieldError is ignored, so a missing Details constant leaves the whole table
 * at 0.
 */
package app.order.ui;

public abstract class SwitchMapping
{
    public static final int[] $EnumSwitchMapping$0;

    static
    {
        final int[] $enumSwitchMapping$ = new int[EditStep.values().length];
        try {
            $enumSwitchMapping$[EditStep.Details.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {

        }
        $EnumSwitchMapping$0 = $enumSwitchMapping$;
    }
}
