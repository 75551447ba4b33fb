/*
 * Holds three captured objects and, by kind, either forwards them to a composable or handles a
 * chosen order action. Kind 0 calls ActionsPanel, 1 ModalSheet, 2 SearchBar, 3 acts on an
 * OrderAction, and any other value calls HomeScreen. What sheetState, repository and handler hold
 * changes with the kind, so each kind must be built by a constructor that stores matching types in
 * the fields h casts.
 */
package app.order.ui;

import app.printing.PrintingUiKt;
import app.ui.AppContainer;
import app.waiter.order.TableOrderJob;
import app.waiter.order.TableOrderViewModel;
import auth.AuthState;
import app.ui2.WaiterComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class OrderActionLambda implements K1.e_2 {
    public final int kind;
    public final Object repository;
    public final Object sheetState;
    public final Object handler;

    /**
     * Sets kind 3: sheetState holds the callback, repository the scope, and handler the view
     * model.
     */
    public OrderActionLambda(Function0 onAction, CoroutineScope scope, TableOrderViewModel viewModel) {
        this.kind = 3;
        this.sheetState = onAction;
        this.repository = scope;
        this.handler = viewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AuthState authState = (AuthState) this.sheetState;
                OrderPresenter orderPresenter = (OrderPresenter) this.repository;
                Function1 onSelect = (Function1) this.handler;
                K.p composer = (K.p) obj;
                ((Integer) obj2).getClass();
                // The flags are fixed values passed through T and do not depend on the second
                // argument.
                PrintingUiKt.ActionsPanel(authState, orderPresenter, onSelect, composer, K.d_2.T(9));
                break;
            case 1:
                Function0 onDismissRequest = (Function0) this.sheetState;
                G.W0 sheetState = (G.W0) this.repository;
                S.a_2 content = (S.a_2) this.handler;
                K.p composer2 = (K.p) obj;
                ((Integer) obj2).getClass();
                PrintingUiKt.ModalSheet(onDismissRequest, sheetState, content, composer2, K.d_2.T(385));
                break;
            case 2:
                String text = (String) this.sheetState;
                Function1 onTextChange = (Function1) this.handler;
                W.q_2 modifier = (W.q_2) this.repository;
                K.p composer3 = (K.p) obj;
                ((Integer) obj2).getClass();
                PrintingUiKt.SearchBar(text, onTextChange, modifier, composer3, K.d_2.T(385));
                break;
            case 3:
                Function0 onAction = (Function0) this.sheetState;
                CoroutineScope scope = (CoroutineScope) this.repository;
                TableOrderViewModel viewModel = (TableOrderViewModel) this.handler;
                // Here the first argument is the chosen action, not a composer; the presenter
                // argument is only checked for null.
                OrderAction action = (OrderAction) obj;
                Intrinsics.checkNotNullParameter(action, "action");
                Intrinsics.checkNotNullParameter((OrderPresenter) obj2, "<unused var>");
                // Pay, Move and Delete run the callback; the other actions launch a view-model job
                switch (action.ordinal()) {
                    case 0:
                        onAction.invoke();
                        break;
                    case 1:
                    case 3:
                    case 4:
                        // Each of ChangeWaiter, Comment and Print hands a fresh TableOrderJob on
                        // the view model to U1.x_2.o with this scope.
                        U1.x_2.o(scope, null, new TableOrderJob(viewModel, null, 0), 3);
                        break;
                    case 2:
                        onAction.invoke();
                        break;
                    case 5:
                        onAction.invoke();
                        break;
                    default:
                        // Any ordinal past 5, such as a constant appended to OrderAction, reaches
                        // this branch and throws A0.e_2.
                        throw new A0.e_2();
                }
                break;
            default:
                // The default kind reads the container from sheetState and the profile callback
                // from repository, not from handler.
                AppContainer container = (AppContainer) this.sheetState;
                Function1 onTableClick = (Function1) this.handler;
                Function0 onProfile = (Function0) this.repository;
                K.p composer4 = (K.p) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = K.d_2.T(1);
                WaiterComposables.HomeScreen(container, onTableClick, onProfile, composer4, updateChangedFlags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The function goes into handler and obj2 into repository; the int i is not stored.
     */
    public OrderActionLambda(Object obj, Function1 function, Object obj2, int i, int kind) {
        this.kind = kind;
        this.sheetState = obj;
        this.handler = function;
        this.repository = obj2;
    }

    /**
     * Same field placement as the other generic constructor, but for a y1.e_2 function; i is
     * ignored.
     */
    public OrderActionLambda(Object obj, Object obj2, y1.e_2 function, int i, int kind) {
        this.kind = kind;
        this.sheetState = obj;
        this.repository = obj2;
        this.handler = function;
    }
}
