/*
 * Draws three kinds of composable content, picked by kind: an order line row with its name,
 * modifier names and an editable count; a bottom bar with one action labelled "Далее"; and a
 * heading with a menu category's name. What captured holds depends on kind: a U.v_2 of edited
 * counts keyed by line id, a MutableState for the bar action, or a MenuCategory. invoke casts its
 * three arguments and captured by kind. A caller must pass the input, composer and flags that
 * match the kind, or a ClassCastException follows.
 */
package order;

import java.util.ArrayList;
import java.util.Iterator;

import ru.bravevio.waiter.core.network.LineModifier;
import ru.bravevio.waiter.core.network.MenuCategory;
import ru.bravevio.waiter.core.network.OrderLine;
import theme.Dimens;

public final class h0_2 implements kotlin.jvm.functions.Function3 {

    /**
     * Selects the branch in invoke: 0 for an order line, 1 for the bottom bar, and any other value
     * for the category heading.
     */
    public final int kind;
    public final Object captured;

    public h0_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object input, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                OrderLine orderLine = (OrderLine) input;
                K.p composer = (K.p) composerObject;
                ((Number) changedObject).intValue();
                // Fails at once on a null line instead of later, when its fields are read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderLine, "line");
                int quantity = orderLine.quantity;
                W.q_2 heightModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.a, 52, Float.NaN);
                float horizontalPadding = Dimens.horizontalPadding;
                float spacing = Dimens.spacing;
                float verticalPadding = Dimens.verticalPadding;
                W.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.k(heightModifier, horizontalPadding, verticalPadding, spacing, verticalPadding);
                W.h_2 verticalAlignment = W.b_2.n;
                r.g_2 arrangement = r.j_2.g(spacing);
                U.v_2 quantities = (U.v_2) this.captured;
                r.L_2 rowPolicy = r.K_2.a(arrangement, verticalAlignment, composer, 48);
                int compositeKey = composer.P;
                K.l0_2 locals = composer.m();
                W.q_2 materialized = W.a_2.c(composer, paddedModifier);
                v0.j_2.c.getClass();
                v0.n_2 factory = v0.i_2.b;
                // From U() to the p(true) before the return, the calls run in a fixed sequence. O
                // picks l(factory) or d0(). P then receives the row policy, the locals and the
                // materialized modifier in that order. All the content below sits inside this
                // block.
                composer.U();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                K.d_2.P(composer, v0.i_2.e, rowPolicy);
                K.d_2.P(composer, v0.i_2.d, locals);
                v0.h_2 setCompositeKey = v0.i_2.f;
                // The composite key goes to A.e_2.p only when O is set or G() no longer equals it.
                // For example, O false and G() already 1234 with key 1234 skips the call.
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKey))) {
                    A.e_2.p(compositeKey, composer, compositeKey, setCompositeKey);
                }
                K.d_2.P(composer, v0.i_2.c, materialized);
                String name = orderLine.name;
                Iterable modifiers = orderLine.modifiers;
                // Capacity is the modifier collection's size, or 10 when it is not a Collection.
                // Names keep the modifiers' order, and duplicate names are kept.
                ArrayList modifierNames = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(modifiers, 10));
                Iterator it = modifiers.iterator();
                while (it.hasNext()) {
                    modifierNames.add(((LineModifier) it.next()).name);
                }
                W.n_2 modifier = W.n_2.a;
                t2.l_2.e(name, modifierNames, null, r.M_2.a(r.M_2.a, modifier), composer, 384);
                // An edited count wins over the quantity stored on the line
                Integer edited = (Integer) quantities.get(orderLine.id);
                // Example: a line with quantity 3 and 2 stored under its id gives count 2; with no
                // entry for the id it gives 3.
                int count = edited != null ? edited.intValue() : quantity;
                // Q(-418593641) opens the block closed by p(false) below. Between them the handler
                // from G() is reused unless h(orderLine) is true or G() yields K.l_2.a. In those
                // cases an orderedit.h_2 over quantities, 2 and the line is built and passed to
                // a0.
                composer.Q(-418593641);
                boolean lineChanged = composer.h(orderLine);
                Object onCountChange = composer.G();
                if (lineChanged || onCountChange == K.l_2.a) {
                    onCountChange = new orderedit.h_2(quantities, 2, orderLine);
                    composer.a0(onCountChange);
                }
                composer.p(false);
                // The O1.d_2 values are 1, max(1, quantity) and 1, so quantity 0 or below becomes
                // 1 there. count itself passes unchanged: edited 5 with quantity 3 still sends 5.
                a.a_2.w(count, (kotlin.jvm.functions.Function1) onCountChange, null, new O1.d_2(1, Math.max(1, quantity), 1), composer, 0, 4);
                // Closes the block opened by U() above, after the name and the count content.
                composer.p(true);
                return kotlin.Unit.INSTANCE;
            case 1:
                r.t_2 bottomBarScope = (r.t_2) input;
                K.p composer2 = (K.p) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomBarScope, "$this$BottomBar");
                // Mask 17 keeps bits 0 and 4. L() replaces the bar only when bit 0 is clear, bit 4
                // is set and x() is true, e.g. changed 16. Changed 0 or 17 always draws.
                if ((changed & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    composer2.Q(115134458);
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.captured;
                    Object onNext = composer2.G();
                    // The handler T_2(state, 4) is built only when G() yields K.l_2.a; otherwise
                    // the one from G() is reused.
                    if (onNext == K.l_2.a) {
                        onNext = new T_2(state, 4);
                        composer2.a0(onNext);
                    }
                    composer2.p(false);
                    // The same a.a_2.q that h_2 kind 1 calls, here with the label "Далее" and the
                    // fixed flags 438 and 120.
                    a.a_2.q("Далее", (kotlin.jvm.functions.Function0) onNext, androidx.compose.foundation.layout.b_2.a, null, null, false, false, composer2, 438, 120);
                }
                return kotlin.Unit.INSTANCE;
            default:
                s.c_2 itemScope = (s.c_2) input;
                K.p composer3 = (K.p) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed2 & 17) == 16 && composer3.x()) {
                    composer3.L();
                } else {
                    // captured must hold a MenuCategory whenever kind is neither 0 nor 1, since
                    // its name becomes the heading text.
                    String categoryName = ((MenuCategory) this.captured).name;
                    float topPadding = Dimens.verticalPadding;
                    // Only the top padding comes from Dimens.verticalPadding. The other values
                    // reach b_2.l as written.
                    a.a_2.l(categoryName, androidx.compose.foundation.layout.b_2.l(W.n_2.a, 0.0f, topPadding, 0.0f, 13), composer3, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
