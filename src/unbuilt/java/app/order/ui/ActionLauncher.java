package app.order.ui;

import G.W0;

/**
 * Each kind launches ActionTask with its own task code on the repository scope. onResult is
 * wrapped in a DismissCallback.
 */
public final class ActionLauncher implements K1.a_2
{
    public final int kind;
    public final W0 navigator;
    public final K1.a_2 onResult;
    public final Z1.c_2 repository;

    public ActionLauncher(final Z1.c_2 storeCoroutineScope, final W0 w0, final K1.a_2 onDismiss, final int kind) {
        this.kind = kind;
        this.repository = storeCoroutineScope;
        this.navigator = w0;
        this.onResult = onDismiss;
    }

    @Override
    public final Object a()
    {
        // The launcher kind is not the task code. 0→1, 1→2, 2→0, 3→3, 4→5, 5→14, any other→15. The
        // callback kinds vary too, but DismissCallback treats them all alike.
        switch (kind) {
        case 0: {
            U1.x_2.o(ActionLauncher.this.repository, null, new ActionTask(ActionLauncher.this.navigator, (C1.d_2) null, 1), 3)
                    .B(new DismissCallback(ActionLauncher.this.onResult, 1));
            return y1.y_2.a;
        }
        case 1:{
            U1.x_2.o(ActionLauncher.this.repository, null, new ActionTask(ActionLauncher.this.navigator, (C1.d_2) null, 2), 3)
                    .B(new DismissCallback(ActionLauncher.this.onResult, 0));
            return y1.y_2.a;
        }
        case 2:{
            U1.x_2.o(ActionLauncher.this.repository, null, new ActionTask(ActionLauncher.this.navigator, (C1.d_2) null, 0), 3)
                    .B(new DismissCallback(ActionLauncher.this.onResult, 2));
            return y1.y_2.a;
        }
        case 3:{
            U1.x_2.o(ActionLauncher.this.repository, null, new ActionTask(ActionLauncher.this.navigator, (C1.d_2) null, 3), 3)
                    .B(new DismissCallback(ActionLauncher.this.onResult, 3));
            return y1.y_2.a;
        }
        case 4:{
            U1.x_2.o(ActionLauncher.this.repository, null, new ActionTask(ActionLauncher.this.navigator, (C1.d_2) null, 5), 3)
                    .B(new DismissCallback(ActionLauncher.this.onResult, 4));
            return y1.y_2.a;
        }
        case 5:{
            U1.x_2.o(ActionLauncher.this.repository, null, new ActionTask(ActionLauncher.this.navigator, (C1.d_2) null, 14), 3)
                    .B(new DismissCallback(ActionLauncher.this.onResult, 7));
            return y1.y_2.a;
        }
        default:
            U1.x_2.o(ActionLauncher.this.repository, null, new ActionTask(ActionLauncher.this.navigator, (C1.d_2) null, 15), 3)
                    .B(new DismissCallback(ActionLauncher.this.onResult, 8));
            return y1.y_2.a;
        }
    }
}
