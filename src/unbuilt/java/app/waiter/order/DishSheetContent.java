/*
 * Builds the body of a modal bottom sheet around the selected dish. It reads selectedDish, keeps
 * one ResultMapper across calls, and wraps a MenuPageContent that carries the sheet's captured
 * state in S.f_2.b. It then passes the dish, the mapper and that content to g2.a_2.D under the key
 * "menuPage".
 */
package app.waiter.order;

import K.Q0_2;
import androidx.compose.runtime.MutableState;

import app.network.json.ResultMapper;
import app.ui.AppContainer;

import ru.bravevio.waiter.core.network.MenuDish;
import ru.bravevio.waiter.core.network.TableInfo;

public final class DishSheetContent implements kotlin.jvm.functions.Function3 {
    public final MutableState selectedDish;
    public final TableInfo table;
    public final int readyCount;
    public final MutableState drafts;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final AppContainer container;
    public final kotlin.jvm.functions.Function0 onClose;
    public final Q0_2 menuState;
    public final Q0_2 isLoading;

    public DishSheetContent(MutableState selectedDish, TableInfo table, int readyCount,
                            MutableState drafts, kotlinx.coroutines.CoroutineScope scope,
                            AppContainer container, kotlin.jvm.functions.Function0 onClose, MutableState menuState, MutableState isLoading) {
        // menuState and isLoading arrive as MutableState and are stored as Q0_2. MenuPageContent only
        // calls getValue on them.
        this.selectedDish = selectedDish;
        this.table = table;
        this.readyCount = readyCount;
        this.drafts = drafts;
        this.scope = scope;
        this.container = container;
        this.onClose = onClose;
        this.menuState = menuState;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object modalBottomSheetState, Object composer, Object obj3) {
        r.t_2 sheetScope = (r.t_2) modalBottomSheetState;
        K.p composer2 = (K.p) composer;
        int i = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // When the changed bits read 16 under mask 17 and x() is true, only L() runs. Any other
        // value builds the content.
        if ((i & 17) == 16 && composer2.x()) {
            composer2.L();
        } else {
            // dish is read on each call and may be null. It is passed to g2.a_2.D unchanged.
            MenuDish dish = (MenuDish) this.selectedDish.getValue();
            composer2.Q(222942907);
            Object cached = composer2.G();
            // ResultMapper(6) is created only when G() returns the K.l_2.a marker and is then
            // stored with a0, so later calls reuse the same instance.
            if (cached == K.l_2.a) {
                cached = new ResultMapper(6);
                composer2.a0(cached);
            }
            kotlin.jvm.functions.Function1 onExcludedToggle = (kotlin.jvm.functions.Function1) cached;
            composer2.p(false);
            // Every captured field is forwarded to MenuPageContent, so a field added here also has
            // to be added to its constructor.
            S.a_2 content = S.f_2.b(670806472, new MenuPageContent(this.table, this.readyCount, this.drafts, this.scope, this.container, this.onClose, this.menuState, this.isLoading, this.selectedDish), composer2);
            MenuDish.Companion companion = MenuDish.Companion;
            g2.a_2.D(dish, null, onExcludedToggle, null, "menuPage", null, content, composer2, 1597832);
        }
        return kotlin.Unit.INSTANCE;
    }
}
