/*
 * Turns a launcher kind into one task run. invoke builds a fresh ActionTask over sheetState with a
 * task code chosen by kind. It passes that task, with the repository scope, to U1.x_2.o and then
 * gives a new DismissCallback around onResult to B on the returned value. The fields are set once
 * in the constructor, and each call returns Unit.
 */
package app.order.ui;

import G.W0;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each kind launches ActionTask with its own task code on the repository scope. onResult is
 * wrapped in a DismissCallback.
 */
public final class ActionLauncher implements Function0
{
    public final int kind;
    public final W0 sheetState;
    public final Function0 onResult;
    public final CoroutineScope repository;

    /**
     * The parameter names differ from the fields: scope is stored as repository, and onDismiss is
     * stored as onResult.
     */
    public ActionLauncher(final CoroutineScope scope, final W0 sheetState, final Function0 onDismiss, final int kind) {
        this.kind = kind;
        this.repository = scope;
        this.sheetState = sheetState;
        this.onResult = onDismiss;
    }

    @Override
    public final Object invoke()
    {
        // The launcher kind is not the task code. 0→1, 1→2, 2→0, 3→3, 4→5, 5→14, any other→15. The
        // callback kinds vary too, but DismissCallback treats them all alike.
        switch (kind) {
        case 0: {
            // Every branch passes the same null, the same trailing 3 and the same sheetState. Only
            // the task code and the callback kind change.
            U1.x_2.o(ActionLauncher.this.repository, null, new ActionTask(ActionLauncher.this.sheetState, (C1.d_2) null, 1), 3)
                    .B(new DismissCallback(ActionLauncher.this.onResult, 1));
            return kotlin.Unit.INSTANCE;
        }
        case 1:{
            // Kinds 0 and 1 swap their callback kinds. Kind 0 uses callback 1, and kind 1 uses
            // callback 0.
            U1.x_2.o(ActionLauncher.this.repository, null, new ActionTask(ActionLauncher.this.sheetState, (C1.d_2) null, 2), 3)
                    .B(new DismissCallback(ActionLauncher.this.onResult, 0));
            return kotlin.Unit.INSTANCE;
        }
        case 2:{
            U1.x_2.o(ActionLauncher.this.repository, null, new ActionTask(ActionLauncher.this.sheetState, (C1.d_2) null, 0), 3)
                    .B(new DismissCallback(ActionLauncher.this.onResult, 2));
            return kotlin.Unit.INSTANCE;
        }
        case 3:{
            // For kinds 2, 3 and 4, the callback kind equals the launcher kind.
            U1.x_2.o(ActionLauncher.this.repository, null, new ActionTask(ActionLauncher.this.sheetState, (C1.d_2) null, 3), 3)
                    .B(new DismissCallback(ActionLauncher.this.onResult, 3));
            return kotlin.Unit.INSTANCE;
        }
        case 4:{
            U1.x_2.o(ActionLauncher.this.repository, null, new ActionTask(ActionLauncher.this.sheetState, (C1.d_2) null, 5), 3)
                    .B(new DismissCallback(ActionLauncher.this.onResult, 4));
            return kotlin.Unit.INSTANCE;
        }
        case 5:{
            // Kind 5 pairs task code 14 with callback kind 7.
            U1.x_2.o(ActionLauncher.this.repository, null, new ActionTask(ActionLauncher.this.sheetState, (C1.d_2) null, 14), 3)
                    .B(new DismissCallback(ActionLauncher.this.onResult, 7));
            return kotlin.Unit.INSTANCE;
        }
        // Negative kinds and kinds above 5 all land here, with task code 15 and callback kind 8.
        default:
            U1.x_2.o(ActionLauncher.this.repository, null, new ActionTask(ActionLauncher.this.sheetState, (C1.d_2) null, 15), 3)
                    .B(new DismissCallback(ActionLauncher.this.onResult, 8));
            return kotlin.Unit.INSTANCE;
        }
    }
}
