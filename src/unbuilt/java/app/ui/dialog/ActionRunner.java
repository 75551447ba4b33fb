/*
 * Adapts several two-argument callbacks into one class. The kind field picks a branch in h, and
 * target and argument carry that branch's two captured values, which the branch casts to the types
 * it needs. Kinds 0 to 3 treat the first call argument as a composer and forward the captured pair
 * to one Waiter composable. Kind 4, which the two-argument constructor sets, uses the call
 * arguments only for null checks and starts a StateRefreshCoroutine on the captured scope. Every
 * branch returns Unit.INSTANCE.
 */
package app.ui.dialog;

import kotlin.Unit;
import app.format.EventLogger;
import app.order.ui.OrderAction;
import app.order.ui.OrderTarget;
import app.tables.StateRefreshCoroutine;
import app.tables.TablesViewModel;
import app.ui.AppContainer;
import app.ui2.WaiterComposables;
import app.ui2.WaiterUiHelpers;

import waiter.draft.AppearanceSettings;


public final class ActionRunner implements K1.e_2 {
    /**
     * Selects the branch in h; every value outside 0 to 3 falls to the default branch.
     */
    public final int kind;
    /**
     * Neither field has a fixed type: each branch casts them, so a kind paired with the wrong
     * objects fails with ClassCastException when h runs, not at construction.
     */
    public final Object target;
    public final Object argument;

    @Override
    public final Object h(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
            {
                EventLogger logger = (EventLogger) this.target;
                W.q_2 modifier = (W.q_2) this.argument;
                K.p composer = (K.p) p0;
                ((Integer) p1).getClass();
                WaiterComposables.ToastHost(logger, modifier, composer, K.d_2.T(9));
                break;
            }
            case 1:
            {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.target;
                S.a_2 content = (S.a_2) this.argument;
                K.p composer = (K.p) p0;
                ((Integer) p1).getClass();
                WaiterUiHelpers.renderSwipeToRemove(action, content, composer, K.d_2.T(49));
                break;
            }
            case 2:
            {
                AppearanceSettings settings = (AppearanceSettings) this.target;
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.argument;
                K.p composer = (K.p) p0;
                ((Integer) p1).getClass();
                WaiterComposables.AppearanceSection(settings, onChange, composer, K.d_2.T(1));
                break;
            }
            case 3:
            {
                AppContainer appContainer = (AppContainer) this.target;
                kotlin.jvm.functions.Function0 onOpenSettings = (kotlin.jvm.functions.Function0) this.argument;
                K.p composer = (K.p) p0;
                ((Integer) p1).getClass();
                WaiterComposables.ProfileScreen(appContainer, onOpenSettings, composer, K.d_2.T(1));
                break;
            }
            // Reached by kind 4 and by any other unmatched kind. Target must then be a
            // CoroutineScope and argument a TablesViewModel, or the casts throw.
            default:
            {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.target;
                TablesViewModel viewModel = (TablesViewModel) this.argument;
                OrderAction action = (OrderAction) p0;
                OrderTarget orderTarget = (OrderTarget) p1;
                // Both call arguments are only checked for null; a null action or target throws
                // before the refresh starts, and neither is used afterwards.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderTarget, "<unused var>");
                // Refresh the tables state in the background
                U1.x_2.o(scope, null, new StateRefreshCoroutine(viewModel, null, 0), 3);
                break;
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * The first parameter is not stored, and kind is kept as given, so any value other than 0 to 3
     * behaves like kind 4.
     */
    public ActionRunner(int unused, int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind at 4, so h casts target to the scope and argument to the view model in the
     * default branch.
     */
    public ActionRunner(kotlinx.coroutines.CoroutineScope scope, TablesViewModel viewModel) {
        this.kind = 4;
        this.target = scope;
        this.argument = viewModel;
    }
}
