/*
 * Implements one-argument callbacks for the order screen, choosing the behaviour from kind and
 * casting the three untyped fields differently in each branch. Kinds 0 and 2 dispatch a
 * QuantityAction with the new count for a draft line. Kind 1 either adds a picked menu dish to the
 * table's draft at once or parks it in a state. The default branch stores a percent value in a
 * state and in shared preferences.
 */
package app.waiter.order;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import app.ui.AppContainer;

import draft.DishStore;
import waiter.draft.DraftLine;
import waiter.draft.QuantityAction;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.bravevio.waiter.core.network.MenuDish;
import ru.bravevio.waiter.core.network.TableInfo;

public final class DishCallbacks implements Function1 {
    public final Object source;
    public final Object target;
    public final Object key;
    public final int kind;

    /**
     * This constructor always sets source to an AppContainer, so it suits kinds 0 to 2. The
     * default branch casts source to Context and needs the second constructor.
     */
    public DishCallbacks(AppContainer container, Object target, Object key, int kind) {
        this.kind = kind;
        this.source = container;
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                AppContainer container = (AppContainer) this.source;
                DraftLine draftLine = (DraftLine) this.target;
                String tableId = (String) this.key;
                // The Integer is unboxed, so a null argument throws before anything is dispatched.
                // An argument of 3 dispatches QuantityAction(lineId, 3) for the String table id
                // held in key.
                int quantity = (Integer) arg;
                DishStore dishStore = container.getDishStore();
                String lineId = draftLine.id;
                dishStore.getClass();
                Intrinsics.checkNotNullParameter(lineId, "lineId");
                Intrinsics.checkNotNullParameter(tableId, "tableId");
                dishStore.dispatch(tableId, new QuantityAction(lineId, quantity));
                break;
            case 1:
                AppContainer container2 = (AppContainer) this.source;
                // In this kind, target is the TableInfo and key is the state that receives a dish
                // still needing modifier choices.
                TableInfo table = (TableInfo) this.target;
                MutableState pendingDish = (MutableState) this.key;
                MenuDish dish = (MenuDish) arg;
                Intrinsics.checkNotNullParameter(dish, "picked");
                // Dishes without modifier groups go straight into the draft.
                if (dish.modifiers.isEmpty()) {
                    container2.getDishStore().addDish(dish, table.id, CollectionsKt.emptyList(), 1, "");
                } else {
                    // A dish with modifiers is only stored in pendingDish, and nothing is added to
                    // the draft here.
                    pendingDish.setValue(dish);
                }
                return Unit.INSTANCE;
            // This does the same dispatch as kind 0, but the table id is read from a TableInfo
            // instead of a String.
            case 2:
                AppContainer container3 = (AppContainer) this.source;
                DraftLine draftLine2 = (DraftLine) this.target;
                TableInfo tableInfo = (TableInfo) this.key;
                int newQuantity = (Integer) arg;
                DishStore dishStore2 = container3.getDishStore();
                String id = draftLine2.id;
                String tableInfoId = tableInfo.id;
                dishStore2.getClass();
                Intrinsics.checkNotNullParameter(id, "lineId");
                Intrinsics.checkNotNullParameter(tableInfoId, "tableId");
                dishStore2.dispatch(tableInfoId, new QuantityAction(id, newQuantity));
                break;
            default:
                Context context = (Context) this.source;
                String key = (String) this.key;
                MutableState percentState = (MutableState) this.target;
                Double percent = (Double) arg;
                // Unboxing throws on a null argument before the state or the preferences are
                // touched.
                double percentValue = percent;
                // The state is updated before the write, and apply()
                // writes in the background. For example, 12.5 is stored as the string "12.5".
                percentState.setValue(percent);
                Intrinsics.checkNotNullParameter(context, "context");
                // Stored under "percent.<key>", "anon" when there is no key.
                context.getSharedPreferences("waiter_prefs", Context.MODE_PRIVATE).edit().putString("percent." + (key != null ? key : "anon"), String.valueOf(percentValue)).apply();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind at 3, which reaches the default branch of invoke, and supplies the Context that
     * branch casts source to.
     */
    public DishCallbacks(Context context, String key, MutableState percentState) {
        this.kind = 3;
        this.source = context;
        this.key = key;
        this.target = percentState;
    }
}
