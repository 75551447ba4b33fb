package app.ui.dialog;

import app.format.EventLogger;
import app.order.ui.OrderAction;
import app.order.ui.OrderTarget;
import app.tables.StateRefreshCoroutine;
import app.tables.TablesViewModel;
import app.ui.AppContainer;
import app.ui2.WaiterComposables;
import app.ui2.WaiterUiHelpers;

import waiter.draft.AppearanceSettings;

import y1.y_2;

/**
 * Runs one of several bodies by kind. The first constructor may set any kind: 0 to 3 have their
 * own cases and anything else reaches the default case. The second constructor fixes kind 4.
 */
public final class ActionRunner implements K1.e_2 {
    public final int kind;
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
                K1.a_2 action = (K1.a_2) this.target;
                S.a_2 content = (S.a_2) this.argument;
                K.p composer = (K.p) p0;
                ((Integer) p1).getClass();
                WaiterUiHelpers.renderScaffold(action, content, composer, K.d_2.T(49));
                break;
            }
            case 2:
            {
                AppearanceSettings settings = (AppearanceSettings) this.target;
                K1.c_2 onChange = (K1.c_2) this.argument;
                K.p composer = (K.p) p0;
                ((Integer) p1).getClass();
                WaiterComposables.AppearanceSection(settings, onChange, composer, K.d_2.T(1));
                break;
            }
            case 3:
            {
                AppContainer appContainer = (AppContainer) this.target;
                K1.a_2 onOpenSettings = (K1.a_2) this.argument;
                K.p composer = (K.p) p0;
                ((Integer) p1).getClass();
                WaiterComposables.ProfileScreen(appContainer, onOpenSettings, composer, K.d_2.T(1));
                break;
            }
            // Reached by kind 4 and by any other unmatched kind. Target must then be a Z1.c_2 and
            // argument a TablesViewModel, or the casts throw.
            default:
            {
                Z1.c_2 scope = (Z1.c_2) this.target;
                TablesViewModel viewModel = (TablesViewModel) this.argument;
                OrderAction action = (OrderAction) p0;
                OrderTarget orderTarget = (OrderTarget) p1;
                // Action and target are only checked for null and never read, so every call starts
                // the same refresh whatever pair was passed.
                L1.i_2.f(action, "<unused var>");
                L1.i_2.f(orderTarget, "<unused var>");
                // Refresh the tables state in the background
                U1.x_2.o(scope, null, new StateRefreshCoroutine(viewModel, null, 0), 3);
                break;
            }
        }

        return y_2.a;
    }

    public ActionRunner(int unused, int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public ActionRunner(Z1.c_2 scope, TablesViewModel viewModel) {
        this.kind = 4;
        this.target = scope;
        this.argument = viewModel;
    }
}
