/*
 * Draws an order's actions control: a three-dot vector icon, tinted from the palette and sized 28,
 * whose click runs a StateResetAction over expanded, followed by a call that gets expanded's
 * current value, a second StateResetAction for dismissal, and an OrderItemMenuContent that
 * receives every field. Apart from colors and expanded, the fields are only carried through to
 * that menu content. The icon vector is built on first use and kept in a static field shared by
 * all instances.
 */
package app.waiter.order;

import app.order.ui.StateResetAction;

import K.U_2;
import androidx.compose.runtime.MutableState;
import K.l0_2;
import K.m0_2;

import d0.O_2;

import ru.bravevio.waiter.core.network.TableInfo;
import ru.bravevio.waiter.core.network.WaiterOrder;

import sync.DishStore;
import theme.ColorPalette;
import app.ui.AppContainer;

public final class OrderActionsContent implements K1.e_2 {
    public final boolean editable;
    public final boolean paid;
    public final WaiterOrder waiterOrder;
    public final TableInfo tableInfo;
    public final ColorPalette colors;
    public final MutableState authState;
    public final MutableState expanded;
    public final AppContainer container;
    public final DishStore store;
    public final MutableState selecting;
    public final MutableState selected;
    public final MutableState pendingAction;

    public OrderActionsContent(AppContainer container, MutableState expanded, MutableState authState,
                               MutableState selecting, MutableState selected, MutableState pendingAction,
                               ColorPalette colors, DishStore store, TableInfo tableInfo,
                               WaiterOrder waiterOrder, boolean editable, boolean paid) {
        this.container = container;
        this.expanded = expanded;
        this.authState = authState;
        this.selecting = selecting;
        this.selected = selected;
        this.pendingAction = pendingAction;
        this.store = store;
        this.colors = colors;
        this.tableInfo = tableInfo;
        this.waiterOrder = waiterOrder;
        this.editable = editable;
        this.paid = paid;
    }

    @Override
    public final Object h(Object composerObject, Object changedFlags) {
        K.p composer = (K.p) composerObject;
        // When the low two bits of changedFlags equal 2 and composer.x() is true, composer.L() is
        // called and nothing below runs; otherwise the whole content is emitted again.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // box node holding the menu button and its dropdown
            t0.F_2 measurePolicy = r.n_2.e(W.b_2.d, false);
            int compositeKeyHash = composer.P;
            l0_2 localMap = composer.m();
            W.n_2 modifier = W.n_2.a;
            W.q_2 materializedModifier = W.a_2.c(composer, modifier);
            v0.n_2 nodeFactory = v0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            K.d_2.P(composer, v0.i_2.e, measurePolicy);
            K.d_2.P(composer, v0.i_2.d, localMap);
            v0.h_2 setCompositeKeyHash = v0.i_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                A.e_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            K.d_2.P(composer, v0.i_2.c, materializedModifier);
            // the "more" icon is built once and cached
            j0.f_2 moreIcon = a.a_2.d;
            if (moreIcon == null) {
                j0.e_2 iconBuilder = new j0.e_2("Outlined.MoreHoriz", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = j0.G_2.a;
                O_2 fill = new O_2(d0.u_2.b);
                m0_2 path = new m0_2(2);
                // three dots of radius 2 centred at (6, 12), (18, 12) and (12, 12)
                path.k(6.0F, 10.0F);
                path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.m(0.9F, 2.0F, 2.0F, 2.0F);
                path.m(2.0F, -0.9F, 2.0F, -2.0F);
                path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                path.d();
                path.k(18.0F, 10.0F);
                path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.m(0.9F, 2.0F, 2.0F, 2.0F);
                path.m(2.0F, -0.9F, 2.0F, -2.0F);
                path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                path.d();
                path.k(12.0F, 10.0F);
                path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.m(0.9F, 2.0F, 2.0F, 2.0F);
                path.m(2.0F, -0.9F, 2.0F, -2.0F);
                path.m(-0.9F, -2.0F, -2.0F, -2.0F);
                path.d();
                j0.e_2.a(iconBuilder, path.a, fill);
                moreIcon = iconBuilder.b();
                // The field is static, so the icon built by the first instance is shared by every
                // later one; edits to the path above only show once the class is loaded afresh.
                a.a_2.d = moreIcon;
            }
            ColorPalette colors = this.colors;
            // The tint is read from colors on every run, so a palette change recolours the shared
            // icon without rebuilding it.
            long tint = colors.iconTint;
            W.q_2 iconModifier = androidx.compose.foundation.layout.b_2.n(modifier, 28);
            composer.Q(659205352);
            Object rememberedValue = composer.G();
            MutableState expanded = this.expanded;
            U_2 empty = K.l_2.a;
            // No inputs are compared, so the click action is created on the first run and reused
            // after that; it keeps the expanded object captured then, and a different state object
            // passed to a later instance would not reach it.
            if (rememberedValue == empty) {
                rememberedValue = new StateResetAction(expanded, 12);
                composer.a0(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.p(false);
            G.T_2.a(48, 0, tint, composer, a.a_2.i0(iconModifier, false, null, onClick, composer, 7), moreIcon,
                    "\u0414\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u0441 \u0437\u0430\u043a\u0430\u0437\u043e\u043c");
            // Reading expanded here ties this content to it: each change re-runs the block and
            // passes the new value down.
            boolean isExpanded = (Boolean) expanded.getValue();
            composer.Q(659209769);
            Object rememberedValue2 = composer.G();
            // Same rule as the click action: made once with selector 13 over the first expanded
            // object seen.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateResetAction(expanded, 13);
                composer.a0(rememberedValue2);
            }
            kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) rememberedValue2;
            composer.p(false);
            // Every field goes to the menu content unchanged and in this order; it is rebuilt on
            // each run, so it always sees the current field values.
            OrderItemMenuContent menuContent = new OrderItemMenuContent(this.container, this.authState, expanded,
                    this.selecting, this.selected, this.pendingAction, colors,
                    this.store, this.tableInfo, this.waiterOrder, this.editable,
                    this.paid);
            G.r_2.a(isExpanded, onDismissRequest, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    S.f_2.b(122293257, menuContent, composer), composer, 48);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
