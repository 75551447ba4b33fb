/*
 * Turns one no-argument call into one launch. invoke picks a SheetCoroutine id from caseId and
 * passes that coroutine with scope to U1.x_2.o. It then hands a CancelCallback wrapping onComplete
 * to B on the result and returns kotlin.Unit.INSTANCE. The fields are fixed at construction, so
 * every invoke on one instance repeats the same launch.
 */
package app.order;

import G.W0;

/**
 * Each caseId launches a SheetCoroutine with its own id on scope and runs onComplete through a
 * CancelCallback.
 */
public final class ActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final W0 screenState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function0 onComplete;

    /**
     * The parameter order differs from the field order, with caseId last, so positional callers
     * must put the id at the end.
     */
    public ActionDispatcher(kotlinx.coroutines.CoroutineScope scope, W0 screenState, kotlin.jvm.functions.Function0 onComplete, int caseId) {
        super();
        this.caseId = caseId;
        this.scope = scope;
        this.screenState = screenState;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        // Case ids map to sheet ids 0→1, 1→2, 2→0, 3→3, 4→5, 5→14, and others→15. The callback ids
        // differ too, but CancelCallback treats them all alike.
        switch (this.caseId) {
            case 0: {
                U1.x_2.o(this.scope, null, new SheetCoroutine(this.screenState, null, 1), 3).B(new CancelCallback(this.onComplete, 1));
                break;
            }
            case 1: {
                U1.x_2.o(this.scope, null, new SheetCoroutine(this.screenState, null, 2), 3).B(new CancelCallback(this.onComplete, 0));
                break;
            }
            case 2: {
                U1.x_2.o(this.scope, null, new SheetCoroutine(this.screenState, null, 0), 3).B(new CancelCallback(this.onComplete, 2));
                break;
            }
            case 3: {
                U1.x_2.o(this.scope, null, new SheetCoroutine(this.screenState, null, 3), 3).B(new CancelCallback(this.onComplete, 3));
                break;
            }
            case 4: {
                U1.x_2.o(this.scope, null, new SheetCoroutine(this.screenState, null, 5), 3).B(new CancelCallback(this.onComplete, 4));
                break;
            }
            case 5: {
                U1.x_2.o(this.scope, null, new SheetCoroutine(this.screenState, null, 14), 3).B(new CancelCallback(this.onComplete, 7));
                break;
            }
            // Negative ids and every id above 5 land here. For example, caseId 9 launches sheet id
            // 15 with callback id 8.
            default: {
                U1.x_2.o(this.scope, null, new SheetCoroutine(this.screenState, null, 15), 3).B(new CancelCallback(this.onComplete, 8));
            }
        }

        // The launch result is not returned, so callers see only kotlin.Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
