package app.waiter.order;

import app.order.ui.OrderTarget;
import app.order.ui.OrderTargetCompanion;

import G.f0_2;

import K.U_2;
import K.a0_2;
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
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dropdown menu body: an optional item-selection entry with a divider, then the actions panel for
 * the order's target.
 */
public final class OrderItemMenuContent implements Function3 {
    public final boolean selectAll;
    public final WaiterOrder order;
    public final a0_2 selection;
    public final AppContainer onRemove;
    public final boolean flag;
    public final DishStore state;
    public final ColorPalette onToggle;
    public final TableInfo tableInfo;
    public final a0_2 items;
    public final a0_2 items2;
    public final a0_2 items3;
    public final a0_2 onAction;

    /**
     * Fields take the parameters under other names: sendingStateGet becomes selection, onRemoveCB
     * becomes items, onClose becomes items2, onToggleCB becomes items3, and editRoute becomes
     * onAction.
     */
    public OrderItemMenuContent(AppContainer onRemove, a0_2 sendingStateGet, a0_2 onRemoveCB, a0_2 onClose,
                                a0_2 onToggleCB, a0_2 editRoute, ColorPalette onToggle,
                                DishStore state, TableInfo tableInfo, WaiterOrder order, boolean selectAll, boolean flag) {
        this.selectAll = selectAll;
        this.order = order;
        this.selection = sendingStateGet;
        this.onRemove = onRemove;
        this.flag = flag;
        this.state = state;
        this.onToggle = onToggle;
        this.tableInfo = tableInfo;
        this.items = onRemoveCB;
        this.items2 = onClose;
        this.items3 = onToggleCB;
        this.onAction = editRoute;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        r.t_2 scope = (r.t_2) o;
        K.p composer = (K.p) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // When the changed flags show no change and the composer allows skipping, the menu body is
        // skipped.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            composer.Q(1877683718);
            U_2 empty = K.l_2.a;
            a0_2 selection = this.selection;
            WaiterOrder order = this.order;
            boolean selectAll = this.selectAll;
            AppContainer onRemove = this.onRemove;
            // The selection entry appears only in select-all mode and when the order has at least
            // one line. The order and its lines must be non-null here.
            if (selectAll && !order.lines.isEmpty()) {
                j0.f_2 icon = WaiterComposables.cachedIconOne;
                // The icon lives in a static field, so it is built on first use and then shared by
                // every composition.
                if (icon == null) {
                    // builds the checklist icon once and caches it
                    j0.e_2 builder = new j0.e_2("Outlined.Checklist", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = j0.G_2.a;
                    O_2 fill = new O_2(d0.u_2.b);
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
                    j0.e_2.a(builder, path.a, fill);
                    icon = builder.b();
                    WaiterComposables.cachedIconOne = icon;
                }
                composer.Q(1877687985);
                // Items, items2, items3 and the order are not keys, so a cached action keeps the
                // holders it captured when first built.
                boolean invalid = composer.g(selectAll) | composer.f(selection) | composer.h(onRemove) | composer.g(this.flag) | composer.h(this.state);
                Object cached = composer.G();
                if (invalid || cached == empty) {
                    // Arguments follow the mode-0 constructor of RemoveItemAction: selection fills
                    // its onClose slot and items3 becomes its item.
                    cached = new RemoveItemAction(this.items, this.selectAll, this.onRemove, this.flag, this.state, this.items2, selection, this.items3);
                    composer.a0(cached);
                }
                Function0 onClick = (Function0) cached;
                composer.p(false);
                PrintingUiKt.MenuButton("Выбрать позиции", icon, false, onClick, composer, 6, 4);
                f0_2.c(null, 0.0F, this.onToggle.divider, composer, 0);
            }
            // Closes the group opened before the check, whether or not the selection entry was
            // shown.
            composer.p(false);
            OrderTarget.Companion.getClass();
            OrderTarget target = OrderTargetCompanion.fromOrder(this.tableInfo, order);
            // The selection holder's current value is read as the AuthState passed to the actions
            // panel.
            AuthState value = (AuthState) selection.getValue();
            composer.Q(1877701363);
            // The select callback is rebuilt when onRemove or the target changes. The items and
            // onAction holders are not keys.
            boolean invalidTarget = composer.h(onRemove) | composer.f(target);
            Object cachedSelect = composer.G();
            if (invalidTarget || cachedSelect == empty) {
                cachedSelect = new MenuCategoryLambda(onRemove, target, this.items, this.onAction);
                composer.a0(cachedSelect);
            }
            K1.c_2 onSelect = (K1.c_2) cachedSelect;
            composer.p(false);
            PrintingUiKt.ActionsPanel(value, target, onSelect, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
