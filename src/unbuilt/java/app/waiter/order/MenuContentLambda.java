package app.waiter.order;

import K.a0_2;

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
 * One class serves three composable bodies. Each constructor fixes kind and stores values that d()
 * casts back, so the field contents must match the kind.
 */
public final class MenuContentLambda implements K1.f_2 {
    // Selects which body of d() runs; the captured values differ per kind
    public final int kind;
    public final Object model;
    public final Object handler;
    public final Object target;
    public final Object state;

    /**
     * For kind 1, model is the view model, handler the container, target the table and state the
     * line state.
     */
    public MenuContentLambda(TableOrderViewModel viewModel, AppContainer container, TableInfo table, a0_2 lineState) {
        this.kind = 1;
        this.model = viewModel;
        this.handler = container;
        this.target = table;
        this.state = lineState;
    }

    @Override
    public final Object d(Object obj, Object composer, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    // Category section inside a lazy list
                    s.c_2 item = (s.c_2) obj;
                    K.p composer2 = (K.p) composer;
                    int i = ((Number) obj2).intValue();
                    L1.i_2.f(item, "$this$item");
                    // L() runs only when the masked bits read 16 and x() holds.
                    if ((i & 17) == 16 && composer2.x()) {
                        composer2.L();
                    } else {

                        // The section title is the category name. The content reuses handler,
                        // state and target, in that order.
                        Sections.Section(((MenuCategory) this.model).name, null, 0.0f, S.f_2.b(-36164474, new OptionDishContent((K1.c_2) this.handler, (l0.a_2) this.state, (K1.c_2) this.target, 1), composer2), composer2, 3072);
                    }
                    return y1.y_2.a;
                }
            case 1:
                {
                    // Row of a single order line
                    OrderDraftLine itm = (OrderDraftLine) obj;
                    K.p composer2 = (K.p) composer;
                    int i = ((Number) obj2).intValue();
                    TableInfo g = (TableInfo) this.target;
                    AppContainer f = (AppContainer) this.handler;
                    L1.i_2.f(itm, "line");
                    // Bits under mask 6 come from f(itm) when bit 8 is clear and from h(itm) when
                    // it is set: 4 on true, 2 on false.
                    if ((i & 6) == 0) {
                        i |= ((i & 8) == 0 ? composer2.f(itm) : composer2.h(itm)) ? 4 : 2;
                    }
                    if ((i & 19) == 18 && composer2.x()) {
                        composer2.L();
                    } else {
                        // Line actions are enabled only while isSending is false.
                        boolean altEnabled = !((Boolean) ((TableOrderViewModel) this.model).isSending.getValue()).booleanValue();
                        composer2.Q(-1851205689);
                        // The callback is rebuilt when f, g or the line changed. The line counts
                        // as changed when its bits read 4, or when bit 8 is set and h(itm) holds.
                        boolean changed = composer2.h(f) | ((i & 14) == 4 || ((i & 8) != 0 && composer2.h(itm))) | composer2.f(g);
                        Object cached = composer2.G();
                        if (changed || cached == K.l_2.a) {
                            cached = new DishCallbacks(f, itm, g, 2);
                            composer2.a0(cached);
                        }
                        K1.c_2 onAlt = (K1.c_2) cached;
                        composer2.p(false);
                        composer2.Q(-1851202581);
                        // This is the same line test as above, used alone, because the decline
                        // handler captures only the line and h1.
                        boolean invalidKey = ((i & 14) == 4 || ((i & 8) != 0 && composer2.h(itm)));
                        a0_2 h1 = (a0_2) this.state;
                        Object cached2 = composer2.G();
                        if (invalidKey || cached2 == K.l_2.a) {
                            cached2 = new UiEventHandler(itm, 6, h1);
                            composer2.a0(cached2);
                        }
                        K1.a_2 onDecline = (K1.a_2) cached2;
                        composer2.p(false);
                        // The line's low flag bits are passed on with 8 added.
                        OrderLineViews.OrderLineRow(itm, altEnabled, onAlt, onDecline, composer2, (i & 14) | 8);
                    }
                    return y1.y_2.a;
                }
            default:
                {
                    // One dropdown item per option
                    r.t_2 DropdownMenu = (r.t_2) obj;
                    K.p composer2 = (K.p) composer;
                    int i = ((Number) obj2).intValue();
                    L1.i_2.f(DropdownMenu, "$this$DropdownMenu");
                    if ((i & 17) == 16 && composer2.x()) {
                        composer2.L();
                    } else {
                        K1.c_2 onSelectCategory = (K1.c_2) this.handler;
                        AppColors colors = (AppColors) this.model;
                        a0_2 activeCategory = (a0_2) this.target;
                        OrderOption active = (OrderOption) this.state;
                        // One item is built per entry of OrderOption.entries, in their order.
                        for (OrderOption category : (Iterable<OrderOption>) OrderOption.entries) {
                            S.a_2 composable = S.f_2.b(-266103716, new OptionLabel(category, 4, colors), composer2);
                            composer2.Q(1665803225);
                            // onClick is rebuilt only when onSelectCategory or the category differ
                            // from the stored values.
                            boolean changed = composer2.f(onSelectCategory) | composer2.f(category);
                            Object cached = composer2.G();
                            if (changed || cached == K.l_2.a) {
                                cached = new SelectOptionAction(onSelectCategory, category, activeCategory, 3);
                                composer2.a0(cached);
                            }
                            K1.a_2 onClick = (K1.a_2) cached;
                            composer2.p(false);
                            G.r_2.b(composable, onClick, null, S.f_2.b(1930422649, new OptionCheckMark(category, active, colors, 2), composer2), false, null, null, composer2, 3078);
                        }
                    }
                    return y1.y_2.a;
                }
        }
    }

    /**
     * For kind 2, handler is the select callback, model the colors, target the active category
     * state and state the chosen option.
     */
    public MenuContentLambda(K1.c_2 selectCategory, AppColors colors2, a0_2 activeCategoryId, OrderOption selectedId) {
        this.kind = 2;
        this.handler = selectCategory;
        this.model = colors2;
        this.target = activeCategoryId;
        this.state = selectedId;
    }

    /**
     * For kind 0, model is the category, handler and target are the callbacks, and state is passed
     * to OptionDishContent.
     */
    public MenuContentLambda(MenuCategory category, K1.c_2 options, l0.a_2 state, K1.c_2 cart) {
        this.kind = 0;
        this.model = category;
        this.handler = options;
        this.state = state;
        this.target = cart;
    }
}
