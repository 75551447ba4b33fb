package order;

public final class j_2 implements K1.a_2 {

    public final int kind;
    public final K1.c_2 callback;

    /**
     * Kinds 0 to 5 each send one OrderAction. Any other kind sends a String, so the callback must
     * accept both types.
     */
    public j_2(int kind, K1.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.j(OrderAction.Pay);
                return y1.y_2.a;
            case 1:
                this.callback.j(OrderAction.ChangeWaiter);
                return y1.y_2.a;
            case 2:
                this.callback.j(OrderAction.Move);
                return y1.y_2.a;
            case 3:
                this.callback.j(OrderAction.Comment);
                return y1.y_2.a;
            case 4:
                this.callback.j(OrderAction.Print);
                return y1.y_2.a;
            case 5:
                this.callback.j(OrderAction.Delete);
                return y1.y_2.a;
            default:
                this.callback.j("");
                return y1.y_2.a;
        }
    }
}
