/*
 * Adapts a no-argument action into a one-argument callback. invoke accepts a Throwable or null,
 * runs action exactly once, discards its result and returns kotlin.Unit.INSTANCE.
 */
package app.order;

/**
 * Every caseId runs the same action, so the id callers pass changes nothing.
 */
public final class CancelCallback implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final kotlin.jvm.functions.Function0 action;

    public CancelCallback(kotlin.jvm.functions.Function0 action, int caseId) {
        super();
        this.caseId = caseId;
        this.action = action;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is only cast. Null passes, and any non-Throwable object throws
        // ClassCastException.
        Throwable throwable = (Throwable) object;
        switch (this.caseId) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            // ActionDispatcher passes id 8, which has no case of its own and lands here, as does
            // any id outside 0 to 7.
            default:
                this.action.invoke();
        }

        return kotlin.Unit.INSTANCE;
    }
}
