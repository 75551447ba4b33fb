/*
 * Builds the content of an order's dropdown menu from the menu scope, the composer and the change
 * flags. When the order is editable and has lines, it shows a selection `MenuButton` with a
 * statically cached icon and a `RemoveItemAction` click handler, then a divider. Outside the skip
 * path it always ends with an `ActionsPanel` for the `OrderTarget` derived from the table and the
 * order, whose select callback is a `MenuCategoryLambda`. Both callbacks are kept in composer
 * slots between passes and rebuilt only when their key checks report a change or the slot holds
 * the `K.l_2.a` marker. Each `composer.Q` call is closed by a later `composer.p(false)`.
 */
package app.waiter.order;

import app.order.ui.OrderTarget;
import app.order.ui.OrderTargetCompanion;

import G.f0_2;

import K.U_2;
import androidx.compose.runtime.MutableState;
import K.m0_2;

import app.printing.PrintingUiKt;

import app.ui2.WaiterComposables;

import app.ui.AppContainer;

import app.order.dish.DishStore;

import d0.O_2;

import theme.ColorPalette;

import ru.bravevio.waiter.core.network.TableInfo;
import ru.bravevio.waiter.core.network.WaiterOrder;

import app.auth.AuthState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemMenuContent implements Function3 {
    public final boolean editable;
    public final WaiterOrder order;
    public final MutableState authState;
    public final AppContainer container;
    public final boolean paid;
    public final DishStore store;
    public final ColorPalette colors;
    public final TableInfo tableInfo;
    public final MutableState menuExpanded;
    public final MutableState selecting;
    public final MutableState selected;
    public final MutableState pendingAction;

    public OrderItemMenuContent(AppContainer container, MutableState authState, MutableState menuExpanded, MutableState selecting,
                                MutableState selected, MutableState pendingAction, ColorPalette colors,
                                DishStore store, TableInfo tableInfo, WaiterOrder order, boolean editable, boolean paid) {
        this.editable = editable;
        this.order = order;
        this.authState = authState;
        this.container = container;
        this.paid = paid;
        this.store = store;
        this.colors = colors;
        this.tableInfo = tableInfo;
        this.menuExpanded = menuExpanded;
        this.selecting = selecting;
        this.selected = selected;
        this.pendingAction = pendingAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        r.t_2 scope = (r.t_2) scopeArg;
        K.p composer = (K.p) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws if the menu scope is null. The parameter name reported is `$this$DropdownMenu`.
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // The skip path is taken only when the masked bits equal exactly 16 and `composer.x()`
        // returns true. For example, `changed` 0x10 masks to 16 and may skip, while 0x11 masks to
        // 17 and always renders.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            // This group is closed by the `composer.p(false)` after the if block, so it opens and
            // closes whether or not the selection entry is shown.
            composer.Q(1877683718);
            // This marker is what an unfilled slot is compared against before a callback is
            // rebuilt.
            U_2 empty = K.l_2.a;
            MutableState authState = this.authState;
            WaiterOrder order = this.order;
            boolean editable = this.editable;
            AppContainer container = this.container;
            // The selection entry appears only when editable and when the order has at least
            // one line. The order and its lines must be non-null here.
            if (editable && !order.lines.isEmpty()) {
                // The icon lives in a static field, so it is built on the first pass that reaches
                // here and reused by every later menu.
                j0.f_2 icon = WaiterComposables.cachedChecklistIcon;
                if (icon == null) {
                    // builds the checklist icon once and caches it
                    j0.e_2 builder = new j0.e_2("Outlined.Checklist", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = j0.G_2.a;
                    O_2 fill = new O_2(d0.u_2.b);
                    // The path is made of four subpaths, each closed by `d()`, all using fixed
                    // coordinates.
                    m0_2 path = new m0_2(2);
                    path.k(22.0F, 7.0F);
                    path.h(-9.0F);
                    path.q(2.0F);
                    path.h(9.0F);
                    path.p(7.0F);
                    path.d();
                    path.k(22.0F, 15.0F);
                    path.h(-9.0F);
                    path.q(2.0F);
                    path.h(9.0F);
                    path.p(15.0F);
                    path.d();
                    path.k(5.54F, 11.0F);
                    path.i(2.0F, 7.46F);
                    path.j(1.41F, -1.41F);
                    path.j(2.12F, 2.12F);
                    path.j(4.24F, -4.24F);
                    path.j(1.41F, 1.41F);
                    path.i(5.54F, 11.0F);
                    path.d();
                    path.k(5.54F, 19.0F);
                    path.i(2.0F, 15.46F);
                    path.j(1.41F, -1.41F);
                    path.j(2.12F, 2.12F);
                    path.j(4.24F, -4.24F);
                    path.j(1.41F, 1.41F);
                    path.i(5.54F, 19.0F);
                    path.d();
                    // `path.a` is added to the builder with the fill before `b()` produces the
                    // finished icon.
                    j0.e_2.a(builder, path.a, fill);
                    icon = builder.b();
                    WaiterComposables.cachedChecklistIcon = icon;
                }
                composer.Q(1877687985);
                // menuExpanded, selecting, selected and the order are not keys, so a cached action keeps the
                // holders it captured when first built.
                boolean invalid = composer.g(editable) | composer.f(authState) | composer.h(container) | composer.g(this.paid) | composer.h(this.store);
                Object cached = composer.G();
                if (invalid || cached == empty) {
                    // Arguments follow the mode-0 constructor of RemoveItemAction: authState fills
                    // its removing slot and selected becomes its item.
                    cached = new RemoveItemAction(this.menuExpanded, this.editable, this.container, this.paid, this.store, this.selecting, authState, this.selected);
                    composer.a0(cached);
                }
                // The cast relies on this slot holding only the action stored just above.
                Function0 onClick = (Function0) cached;
                composer.p(false);
                // Receives the label, the icon, `false`, the click action and the flags 6 and 4.
                PrintingUiKt.MenuButton("Выбрать позиции", icon, false, onClick, composer, 6, 4);
                // The divider is drawn only inside the editable branch, so it appears only
                // together with the selection button.
                f0_2.c(null, 0.0F, this.colors.divider, composer, 0);
            }
            composer.p(false);
            OrderTarget.Companion.getClass();
            // The same target serves as a key for the select callback and as the panel's argument.
            OrderTarget target = OrderTargetCompanion.fromOrder(this.tableInfo, order);
            // The authState holder's current value is read as the AuthState passed to the actions
            // panel.
            AuthState value = (AuthState) authState.getValue();
            composer.Q(1877701363);
            // The select callback is rebuilt when container or the target changes. The menuExpanded and
            // pendingAction holders are not keys.
            boolean invalidTarget = composer.h(container) | composer.f(target);
            Object cachedSelect = composer.G();
            if (invalidTarget || cachedSelect == empty) {
                // Captures `container`, `target` and the `menuExpanded` and `pendingAction`
                // holders at build time.
                cachedSelect = new MenuCategoryLambda(container, target, this.menuExpanded, this.pendingAction);
                composer.a0(cachedSelect);
            }
            Function1 onSelect = (Function1) cachedSelect;
            composer.p(false);
            // Gets the auth value read above, the target, the select callback and the flag 8.
            PrintingUiKt.ActionsPanel(value, target, onSelect, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
