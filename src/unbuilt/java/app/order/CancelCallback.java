package app.order;

/**
 * Every caseId runs the same action, so the id callers pass changes nothing.
 */
public final class CancelCallback implements K1.c_2 {
    public final int caseId;
    public final K1.a_2 action;

    public CancelCallback(K1.a_2 action, int caseId) {
        super();
        this.caseId = caseId;
        this.action = action;
    }

    @Override
    public final Object j(Object object) {
        // The argument is only cast. Null passes, and any non-Throwable object throws
        // ClassCastException.
        Throwable throwable = (Throwable) object;
        switch (this.caseId) {
            case 0:
                this.action.a();
                break;
            case 1:
                this.action.a();
                break;
            case 2:
                this.action.a();
                break;
            case 3:
                this.action.a();
                break;
            case 4:
                this.action.a();
                break;
            case 5:
                this.action.a();
                break;
            case 6:
                this.action.a();
                break;
            case 7:
                this.action.a();
                break;
            default:
                this.action.a();
        }

        return y1.y_2.a;
    }
}
