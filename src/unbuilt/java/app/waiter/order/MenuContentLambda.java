/*
 * Draws three list or menu bodies. Kind 0 draws a category section. Kind 1 draws one order-line
 * row with cached quantity and click callbacks. Kind 2 draws a dropdown with one item per
 * OrderOption entry. The three constructors put their arguments into model, handler, target and
 * state in different slots, and each body first checks the changed bits and x() and may call only
 * L().
 */
package app.waiter.order;

import androidx.compose.runtime.MutableState;

import app.cart.OrderDraftLine;
import app.cart.OrderOption;
import app.common.Sections;
import app.menu.OptionCheckMark;
import app.order.ui.OptionDishContent;
import app.order.ui.SelectOptionAction;
import app.order.ui.UiEventHandler;
import app.screens.OrderLineViews;
import app.theme.AppColors;
import app.ui.AppContainer;
import app.ui.OptionLabel;

import ru.bravevio.waiter.core.network.MenuCategory;
import ru.bravevio.waiter.core.network.TableInfo;

/**
 * One class serves three composable bodies. Each constructor fixes kind and stores values that invoke()
 * casts back, so the field contents must match the kind.
 */
public final class MenuContentLambda implements kotlin.jvm.functions.Function3 {
    // Selects which body of invoke() runs; the captured values differ per kind
    public final int kind;
    /**
     * Holds the MenuCategory in kind 0, the view model in kind 1 and the colors in kind 2.
     */
    public final Object model;
    /**
     * Holds the options function in kind 0, the container in kind 1 and onSelectCategory in kind
     * 2.
     */
    public final Object handler;
    /**
     * Holds the cart function in kind 0, the table in kind 1 and activeCategory in kind 2.
     */
    public final Object target;
    /**
     * Holds haptics in kind 0, lineState in kind 1 and the active option in kind 2.
     */
    public final Object state;

    /**
     * Kind 1: the row of one order line.
     */
    public MenuContentLambda(TableOrderViewModel viewModel, AppContainer container, TableInfo table, MutableState lineState) {
        this.kind = 1;
        this.model = viewModel;
        this.handler = container;
        this.target = table;
        this.state = lineState;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    // Category section inside a lazy list
                    s.c_2 item = (s.c_2) obj;
                    K.p composer2 = (K.p) composer;
                    int changed = ((Number) obj2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((changed & 17) == 16 && composer2.x()) {
                        composer2.L();
                    } else {

                        // The section title is the category name. Its body is built from handler,
                        // state and target, the values the kind 0 constructor stored.
                        Sections.Section(((MenuCategory) this.model).name, null, 0.0f, S.f_2.b(-36164474, new OptionDishContent((kotlin.jvm.functions.Function1) this.handler, (l0.a_2) this.state, (kotlin.jvm.functions.Function1) this.target, 1), composer2), composer2, 3072);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // Row of a single order line
                    OrderDraftLine line = (OrderDraftLine) obj;
                    K.p composer2 = (K.p) composer;
                    int changed = ((Number) obj2).intValue();
                    TableInfo table = (TableInfo) this.target;
                    AppContainer container = (AppContainer) this.handler;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(line, "line");
                    // Bits under mask 6 come from f(line) when bit 8 is clear and from h(line) when
                    // it is set: 4 on true, 2 on false.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer2.f(line) : composer2.h(line)) ? 4 : 2;
                    }
                    // Example: f(line) false sets 2, and with bit 16 also set, changed & 19 is 18,
                    // so x() decides whether only L() runs.
                    if ((changed & 19) == 18 && composer2.x()) {
                        composer2.L();
                    } else {
                        // enabled is false while the view model's isSending holds true.
                        boolean enabled = !((Boolean) ((TableOrderViewModel) this.model).isSending.getValue()).booleanValue();
                        composer2.Q(-1851205689);
                        // The callback is rebuilt when container, table or the line changed. The line counts
                        // as changed when its bits read 4, or when bit 8 is set and h(line) holds.
                        boolean invalid = composer2.h(container) | ((changed & 14) == 4 || ((changed & 8) != 0 && composer2.h(line))) | composer2.f(table);
                        Object cached = composer2.G();
                        if (invalid || cached == K.l_2.a) {
                            // DishCallbacks kind 2 captures container, line and table. It is
                            // stored with a0, so a row whose inputs did not change reuses it.
                            cached = new DishCallbacks(container, line, table, 2);
                            composer2.a0(cached);
                        }
                        kotlin.jvm.functions.Function1 onQuantity = (kotlin.jvm.functions.Function1) cached;
                        composer2.p(false);
                        composer2.Q(-1851202581);
                        // This is the same line test as above, used alone, because the click
                        // handler captures only the line and lineState.
                        boolean invalidKey = ((changed & 14) == 4 || ((changed & 8) != 0 && composer2.h(line)));
                        MutableState lineState = (MutableState) this.state;
                        Object cached2 = composer2.G();
                        if (invalidKey || cached2 == K.l_2.a) {
                            // UiEventHandler kind 6 captures the line and lineState and serves as
                            // the row's onClick.
                            cached2 = new UiEventHandler(line, 6, lineState);
                            composer2.a0(cached2);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached2;
                        composer2.p(false);
                        // (changed & 14) | 8 keeps the line's bits and always sets bit 8.
                        OrderLineViews.OrderLineRow(line, enabled, onQuantity, onClick, composer2, (changed & 14) | 8);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // One dropdown item per option
                    r.t_2 menuScope = (r.t_2) obj;
                    K.p composer2 = (K.p) composer;
                    int changed = ((Number) obj2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                    if ((changed & 17) == 16 && composer2.x()) {
                        composer2.L();
                    } else {
                        kotlin.jvm.functions.Function1 onSelectCategory = (kotlin.jvm.functions.Function1) this.handler;
                        AppColors colors = (AppColors) this.model;
                        MutableState activeCategory = (MutableState) this.target;
                        OrderOption active = (OrderOption) this.state;
                        // One item is emitted for each OrderOption entry, in the order of entries,
                        // and each has its own Q(1665803225) and p(false) pair around its cached
                        // click action.
                        for (OrderOption category : (Iterable<OrderOption>) OrderOption.entries) {
                            S.a_2 composable = S.f_2.b(-266103716, new OptionLabel(category, 4, colors), composer2);
                            composer2.Q(1665803225);
                            boolean invalid = composer2.f(onSelectCategory) | composer2.f(category);
                            Object cached = composer2.G();
                            if (invalid || cached == K.l_2.a) {
                                // SelectOptionAction kind 3 captures onSelectCategory, the entry
                                // and activeCategory.
                                cached = new SelectOptionAction(onSelectCategory, category, activeCategory, 3);
                                composer2.a0(cached);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                            composer2.p(false);
                            // OptionCheckMark receives the entry and the active option fixed when
                            // this lambda was built.
                            G.r_2.b(composable, onClick, null, S.f_2.b(1930422649, new OptionCheckMark(category, active, colors, 2), composer2), false, null, null, composer2, 3078);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 2: the dropdown body. onSelectCategory goes to handler and colors to model.
     */
    public MenuContentLambda(kotlin.jvm.functions.Function1 onSelectCategory, AppColors colors, MutableState activeCategory, OrderOption active) {
        this.kind = 2;
        this.handler = onSelectCategory;
        this.model = colors;
        this.target = activeCategory;
        this.state = active;
    }

    /**
     * Kind 0 stores haptics in state and cart in target, the reverse of their order in the
     * arguments.
     */
    public MenuContentLambda(MenuCategory category, kotlin.jvm.functions.Function1 options, l0.a_2 haptics, kotlin.jvm.functions.Function1 cart) {
        this.kind = 0;
        this.model = category;
        this.handler = options;
        this.state = haptics;
        this.target = cart;
    }
}
