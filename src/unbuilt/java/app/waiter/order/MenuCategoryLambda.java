package app.waiter.order;

import K.a0_2;
import app.order.ui.OrderAction;
import app.order.ui.OrderActionRequest;
import app.order.ui.OrderScreenContent;
import app.order.ui.OrderTarget;
import app.ui.AppContainer;
import ru.bravevio.waiter.core.network.MenuCategory;

import java.util.ArrayList;

/**
 * The four fields change meaning with the constructor used, so each cast below depends on
 * switching.
 */
public final class MenuCategoryLambda implements K1.c_2 {
    public final Object $expanded;
    public final Object $order;
    public final Object $orderRepo;
    public final Object $pendingAction;
    // 0: menu list content, 1: order action handler.
    public final int switching;

    /**
     * Order-action mode: holds the container, the target, the menu-open state and the
     * pending-action state.
     */
    public MenuCategoryLambda(AppContainer appContainer, OrderTarget orderTarget, a0_2 mutableState, a0_2 mutableState2) {
        this.switching = 1;
        this.$orderRepo = appContainer;
        this.$order = orderTarget;
        this.$expanded = mutableState;
        this.$pendingAction = mutableState2;
    }

    @Override
    public final Object j(Object p1) {
        int switching = this.switching;
        if (switching == 0) {
            s.h_2 lazyListScope = (s.h_2) p1;
            L1.i_2.f(lazyListScope, "$this$LazyColumn");
            // Each category adds two list items, a header keyed "h-" plus id and content keyed
            // "c-" plus id. Id 7 gives "h-7" and "c-7", so category ids must be unique to keep
            // keys distinct.
            for (Object item : (ArrayList) this.$orderRepo) {
                MenuCategory category = (MenuCategory) item;
                String str = "h-" + category.id;
                OrderScreenContent orderScreenContent = new OrderScreenContent(2, category);
                s.h_2.y(lazyListScope, str, new S.a_2(-2107729150, orderScreenContent, true));
                String str2 = "c-" + category.id;
                MenuContentLambda menuContentLambda = new MenuContentLambda(category, (K1.c_2) this.$order, (l0.a_2) this.$pendingAction, (K1.c_2) this.$expanded);
                s.h_2.y(lazyListScope, str2, new S.a_2(26390891, menuContentLambda, true));
            }
            return y1.y_2.a;
        }
        final AppContainer appContainer = (AppContainer) this.$orderRepo;
        final OrderTarget orderTarget = (OrderTarget) this.$order;
        final a0_2 mutableState = (a0_2) this.$expanded;
        final a0_2 mutableState2 = (a0_2) this.$pendingAction;
        OrderAction action = (OrderAction) p1;
        L1.i_2.f(action, "action");
        // The menu is closed first, whatever action was chosen.
        mutableState.setValue(Boolean.FALSE);
        // Print is launched on the container scope immediately. Every other action is stored as a
        // pending request for a later step to handle.
        if (action == OrderAction.Print) {
            PrintOrderAction printOrderAction = new PrintOrderAction(appContainer, orderTarget, null, 0);
            U1.x_2.o(appContainer.scope, null, printOrderAction, 3);
        } else {
            mutableState2.setValue(new OrderActionRequest(orderTarget, action));
        }
        return y1.y_2.a;
    }

    /**
     * Menu-list mode: the field names do not match what they hold here.
     */
    public MenuCategoryLambda(ArrayList visibleCategories, K1.c_2 onDishSelected, l0.a_2 dishState, K1.c_2 onDishChanged) {
        this.switching = 0;
        this.$orderRepo = visibleCategories;
        this.$order = onDishSelected;
        this.$pendingAction = dishState;
        this.$expanded = onDishChanged;
    }
}
