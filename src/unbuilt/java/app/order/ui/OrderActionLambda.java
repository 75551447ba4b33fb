package app.order.ui;

import app.printing.PrintingUiKt;
import app.ui.AppContainer;
import app.waiter.order.TableOrderJob;
import app.waiter.order.TableOrderViewModel;
import auth.AuthState;
import app.ui2.WaiterComposables;

/**
 * Five bodies are chosen by kind. The three Object fields are cast differently in each branch, so
 * the arguments given to a constructor must match the casts in that kind's branch or h throws
 * ClassCastException.
 */
public final class OrderActionLambda implements K1.e_2 {
    public final int kind;
    public final Object repository;
    public final Object sheetState;
    public final Object handler;

    /**
     * This constructor always builds kind 3, the action dispatcher.
     */
    public OrderActionLambda(K1.a_2 noArgFunction, Z1.c_2 coroutineScope, TableOrderViewModel tableOrderViewModel) {
        this.kind = 3;
        this.sheetState = noArgFunction;
        this.repository = coroutineScope;
        this.handler = tableOrderViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AuthState authState = (AuthState) this.sheetState;
                OrderPresenter orderPresenter = (OrderPresenter) this.repository;
                K1.c_2 oneArgFunction = (K1.c_2) this.handler;
                K.p composer = (K.p) obj;
                ((Integer) obj2).getClass();
                // Kind 0 passes T(9), kinds 1 and 2 pass T(385) and the default passes T(1).
                PrintingUiKt.ActionsPanel(authState, orderPresenter, oneArgFunction, composer, K.d_2.T(9));
                break;
            case 1:
                K1.a_2 noArgFunction = (K1.a_2) this.sheetState;
                G.W0 order = (G.W0) this.repository;
                S.a_2 swipeState = (S.a_2) this.handler;
                K.p composer2 = (K.p) obj;
                ((Integer) obj2).getClass();
                PrintingUiKt.ModalSheet(noArgFunction, order, swipeState, composer2, K.d_2.T(385));
                break;
            case 2:
                String str = (String) this.sheetState;
                K1.c_2 oneArgFunction2 = (K1.c_2) this.handler;
                W.q_2 modifier = (W.q_2) this.repository;
                K.p composer3 = (K.p) obj;
                ((Integer) obj2).getClass();
                PrintingUiKt.SearchBar(str, oneArgFunction2, modifier, composer3, K.d_2.T(385));
                break;
            case 3:
                K1.a_2 noArgFunction2 = (K1.a_2) this.sheetState;
                Z1.c_2 coroutineScope = (Z1.c_2) this.repository;
                TableOrderViewModel tableOrderViewModel = (TableOrderViewModel) this.handler;
                // Kind 3 is the only branch where obj is not a composer. It receives the chosen
                // action, and obj2 receives a presenter.
                OrderAction action = (OrderAction) obj;
                L1.i_2.f(action, "action");
                // The presenter is only checked for null and not used otherwise.
                L1.i_2.f((OrderPresenter) obj2, "<unused var>");
                // Pay, Move and Delete run the callback; the other actions launch a view-model job
                switch (action.ordinal()) {
                    case 0:
                        noArgFunction2.a();
                        break;
                    case 1:
                    case 3:
                    case 4:
                        // The job gets only the view model, so neither the action nor the
                        // presenter reaches it.
                        U1.x_2.o(coroutineScope, null, new TableOrderJob(tableOrderViewModel, null, 0), 3);
                        break;
                    case 2:
                        noArgFunction2.a();
                        break;
                    case 5:
                        noArgFunction2.a();
                        break;
                    default:
                        // Reached only for an ordinal outside 0 to 5, which the six current
                        // constants cannot produce.
                        throw new A0.e_2();
                }
                break;
            default:
                AppContainer appContainer = (AppContainer) this.sheetState;
                K1.c_2 oneArgFunction3 = (K1.c_2) this.handler;
                K1.a_2 noArgFunction3 = (K1.a_2) this.repository;
                K.p composer4 = (K.p) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = K.d_2.T(1);
                WaiterComposables.HomeScreen(appContainer, oneArgFunction3, noArgFunction3, composer4, updateChangedFlags);
                break;
        }
        return y1.y_2.a;
    }

    /**
     * Kinds 0, 2 and the default use this constructor: obj goes to sheetState, obj2 to repository
     * and the function to handler. The argument i is ignored.
     */
    public OrderActionLambda(Object obj, K1.c_2 oneArgFunction, Object obj2, int i, int i2) {
        this.kind = i2;
        this.sheetState = obj;
        this.handler = oneArgFunction;
        this.repository = obj2;
    }

    /**
     * Kind 1 uses this constructor, with the S.a_2 swipe state as the function argument. The
     * argument i is ignored.
     */
    public OrderActionLambda(Object obj, Object obj2, y1.e_2 function, int i, int i2) {
        this.kind = i2;
        this.sheetState = obj;
        this.repository = obj2;
        this.handler = function;
    }
}
