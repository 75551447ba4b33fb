package app.waiter.order;

import K.a0_2;

import android.content.Context;

import data.ApiClient;

import draft.DishStore;
import waiter.draft.DraftLine;
import draft.DraftQuantityAction;

import ru.bravevio.waiter.core.network.MenuDish;
import ru.bravevio.waiter.core.network.TableInfo;

/**
 * kind selects the behaviour. 0 and 2 set a line's quantity, with the table id given as a String
 * or taken from TableInfo. 1 handles a picked dish, and 3 stores a percent.
 */
public final class DishCallbacks implements K1.c_2 {
    public final Object source;
    public final Object target;
    public final Object key;
    public final int kind;

    /**
     * Only kinds 0 to 2 fit this constructor. Any other value reaches the default branch, which
     * casts source to Context.
     */
    public DishCallbacks(ApiClient apiClient, Object obj, Object obj2, int i) {
        this.kind = i;
        this.source = apiClient;
        this.target = obj;
        this.key = obj2;
    }

    @Override
    public final Object j(Object arg) {
        switch (this.kind) {
            case 0:
                ApiClient container = (ApiClient) this.source;
                DraftLine draftLine = (DraftLine) this.target;
                String str = (String) this.key;
                int iIntValue = (Integer) arg;
                DishStore dishStore = container.dishStore;
                String lineId = draftLine.id;
                dishStore.getClass();
                L1.i_2.f(lineId, "lineId");
                L1.i_2.f(str, "tableId");
                dishStore.dispatch(str, new DraftQuantityAction(lineId, iIntValue));
                break;
            case 1:
                ApiClient container2 = (ApiClient) this.source;
                TableInfo table = (TableInfo) this.target;
                a0_2 pendingDish = (a0_2) this.key;
                MenuDish dish = (MenuDish) arg;
                L1.i_2.f(dish, "picked");
                // Dishes without modifier groups go straight into the draft.
                if (dish.modifierGroups.isEmpty()) {
                    container2.dishStore.addDish(dish, table.id, z1.t_2.d, 1, "");
                } else {
                    // A dish with modifier groups is only held in pendingDish. Nothing is added to
                    // the draft here.
                    pendingDish.setValue(dish);
                }
                return y1.y_2.a;
            case 2:
                ApiClient container3 = (ApiClient) this.source;
                DraftLine draftLine2 = (DraftLine) this.target;
                TableInfo tableInfo = (TableInfo) this.key;
                int iIntValue2 = (Integer) arg;
                DishStore dishStore2 = container3.dishStore;
                String id = draftLine2.id;
                String str2 = tableInfo.id;
                dishStore2.getClass();
                L1.i_2.f(id, "lineId");
                L1.i_2.f(str2, "tableId");
                dishStore2.dispatch(str2, new DraftQuantityAction(id, iIntValue2));
                break;
            default:
                Context context = (Context) this.source;
                String str3 = (String) this.key;
                a0_2 percentState = (a0_2) this.target;
                Double percent = (Double) arg;
                double dDoubleValue = percent;
                // The state is updated before the write. Mode 0 is MODE_PRIVATE, and apply()
                // writes in the background. For example, 12.5 is stored as the string "12.5".
                percentState.setValue(percent);
                L1.i_2.f(context, "context");
                // Stored under "percent.<key>", "anon" when there is no key.
                context.getSharedPreferences("waiter_prefs", 0).edit().putString("percent." + (str3 != null ? str3 : "anon"), String.valueOf(dDoubleValue)).apply();
                break;
        }
        return y1.y_2.a;
    }

    public DishCallbacks(Context context, String str, a0_2 mutableState) {
        this.kind = 3;
        this.source = context;
        this.key = str;
        this.target = mutableState;
    }
}
