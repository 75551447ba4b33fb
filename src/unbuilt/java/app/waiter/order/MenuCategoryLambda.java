/*
 * A one-argument function with two behaviours chosen by the constructor. One fills a lazy column
 * with a header item and a content item for each visible category. The other handles an order
 * action picked from a menu. Its four object fields are shared by both shapes and hold different
 * types in each, so the casts in invoke are valid only for the shape the constructor built.
 */
package app.waiter.order;

import androidx.compose.runtime.MutableState;
import app.order.ui.OrderAction;
import app.order.ui.OrderActionRequest;
import app.order.ui.OrderScreenContent;
import app.order.ui.OrderTarget;
import app.ui.AppContainer;
import ru.bravevio.waiter.core.network.MenuCategory;

import java.util.ArrayList;

public final class MenuCategoryLambda implements kotlin.jvm.functions.Function1 {
    public final Object $expanded;
    public final Object $order;
    public final Object $orderRepo;
    public final Object $pendingAction;
    // 0: menu list content, 1: order action handler.
    public final int switching;

    public MenuCategoryLambda(AppContainer appContainer, OrderTarget orderTarget, MutableState expanded, MutableState pendingAction) {
        this.switching = 1;
        this.$orderRepo = appContainer;
        this.$order = orderTarget;
        this.$expanded = expanded;
        this.$pendingAction = pendingAction;
    }

    @Override
    public final Object invoke(Object arg) {
        int switching = this.switching;
        if (switching == 0) {
            s.h_2 lazyListScope = (s.h_2) arg;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
            // Categories are added in list order, each giving two items keyed by its id with an h-
            // or c- prefix. For example, id 7 gives h-7 and c-7, so two categories with the same
            // id would produce duplicate keys.
            for (Object item : (ArrayList) this.$orderRepo) {
                MenuCategory category = (MenuCategory) item;
                String headerKey = "h-" + category.id;
                OrderScreenContent orderScreenContent = new OrderScreenContent(2, category);
                s.h_2.y(lazyListScope, headerKey, new S.a_2(-2107729150, orderScreenContent, true));
                String contentKey = "c-" + category.id;
                // The content item gets the category together with the callbacks and the haptics
                // object unpacked from the shared fields.
                MenuContentLambda menuContentLambda = new MenuContentLambda(category, (kotlin.jvm.functions.Function1) this.$order, (l0.a_2) this.$pendingAction, (kotlin.jvm.functions.Function1) this.$expanded);
                s.h_2.y(lazyListScope, contentKey, new S.a_2(26390891, menuContentLambda, true));
            }
            return kotlin.Unit.INSTANCE;
        }
        final AppContainer appContainer = (AppContainer) this.$orderRepo;
        final OrderTarget orderTarget = (OrderTarget) this.$order;
        final MutableState expanded = (MutableState) this.$expanded;
        final MutableState pendingAction = (MutableState) this.$pendingAction;
        OrderAction action = (OrderAction) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // The menu is closed first whatever the action is. Print then launches PrintOrderAction on
        // the container's coroutine scope. Every other action is stored as a pending request that
        // pairs the target with the action.
        expanded.setValue(Boolean.FALSE);
        if (action == OrderAction.Print) {
            PrintOrderAction printOrderAction = new PrintOrderAction(appContainer, orderTarget, null, 0);
            U1.x_2.o(appContainer.scope, null, printOrderAction, 3);
        } else {
            pendingAction.setValue(new OrderActionRequest(orderTarget, action));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * In this shape, haptics is stored in the pendingAction field and onDishChanged in the
     * expanded field, matching the casts in the list branch.
     */
    public MenuCategoryLambda(ArrayList visibleCategories, kotlin.jvm.functions.Function1 onDishSelected, l0.a_2 haptics, kotlin.jvm.functions.Function1 onDishChanged) {
        this.switching = 0;
        this.$orderRepo = visibleCategories;
        this.$order = onDishSelected;
        this.$pendingAction = haptics;
        this.$expanded = onDishChanged;
    }
}
