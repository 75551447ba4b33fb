/*
 * Keeps the arguments of one of two composable calls and replays them in h. Kind 0 forwards to
 * a.a_2.z with a leading action, a string label and a trailing action. Kind 1 forwards to a.a_2.q
 * with a modifier and two icons. Each constructor fixes kind. The Object fields leading, middle
 * and trailing hold different types per kind and are cast back in h to match.
 */
package order;

public final class h_2 implements K1.e_2 {

    public final int kind;
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Object leading;
    public final Object middle;
    public final Object trailing;
    public final boolean enabled;
    public final boolean loading;
    public final int changed;
    public final int defaults;

    public h_2(String text, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 leading, String middle, kotlin.jvm.functions.Function0 trailing, boolean enabled, boolean loading, int changed, int defaults) {
        this.kind = 0;
        this.text = text;
        this.onClick = onClick;
        this.leading = leading;
        this.middle = middle;
        this.trailing = trailing;
        this.enabled = enabled;
        this.loading = loading;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function0 leadingAction = (kotlin.jvm.functions.Function0) this.leading;
                String label = (String) this.middle;
                kotlin.jvm.functions.Function0 trailingAction = (kotlin.jvm.functions.Function0) this.trailing;
                K.p composer = (K.p) composerObject;
                ((Integer) changedObject).getClass();
                // Only the type of changedObject is checked above: a non-Integer throws
                // ClassCastException, and its value is not used. changed goes to K.d_2.T with bit
                // 0 forced on, e.g. 6 becomes 7. defaults is passed as stored.
                int updatedChanged = K.d_2.T(this.changed | 1);
                a.a_2.z(this.text, this.onClick, leadingAction, label, trailingAction, this.enabled, this.loading, composer, updatedChanged, this.defaults);
                return unit;
            default:
                W.q_2 modifier = (W.q_2) this.middle;
                j0.f_2 leadingIcon = (j0.f_2) this.leading;
                j0.f_2 trailingIcon = (j0.f_2) this.trailing;
                K.p composer2 = (K.p) composerObject;
                ((Integer) changedObject).getClass();
                // Uses the same bit-0 rule on changed as kind 0.
                a.a_2.q(this.text, this.onClick, modifier, leadingIcon, trailingIcon, this.enabled, this.loading, composer2, K.d_2.T(this.changed | 1), this.defaults);
                return unit;
        }
    }

    /**
     * Stores the modifier in middle and the icons in leading and trailing, matching the casts in
     * the default branch of h.
     */
    public h_2(String text, kotlin.jvm.functions.Function0 onClick, W.q_2 modifier, j0.f_2 leadingIcon, j0.f_2 trailingIcon, boolean enabled, boolean loading, int changed, int defaults) {
        this.kind = 1;
        this.text = text;
        this.onClick = onClick;
        this.middle = modifier;
        this.leading = leadingIcon;
        this.trailing = trailingIcon;
        this.enabled = enabled;
        this.loading = loading;
        this.changed = changed;
        this.defaults = defaults;
    }
}
