package app.order.ui;

/**
 * Every kind, known or not, calls callback.a() exactly once and returns unit. Kind therefore does
 * not change behaviour, only which branch is taken.
 */
public final class DismissCallback implements K1.c_2
{
    public final int kind;
    public final K1.a_2 callback;

    public DismissCallback(final K1.a_2 onDismiss, final int kind) {
        this.kind = kind;
        this.callback = onDismiss;
    }

    @Override
    public final Object j(final Object o) {
        final int kind = this.kind;

        // The argument must be a Throwable or null, otherwise the cast throws. Its value is never
        // read.
        Throwable thw = (Throwable) o;
        {if (kind == 0) {
            this.callback.a();
        } else if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        if (kind != 5) {
                            if (kind != 6) {
                                if (kind != 7) {
                                    this.callback.a();
                                } else {
                                    this.callback.a();
                                }
                            } else {
                                this.callback.a();
                            }
                        } else {
                            this.callback.a();
                        }
                    } else {
                        this.callback.a();
                    }
                } else {
                    this.callback.a();
                }
            } else {
                this.callback.a();
            }
        } else {
            this.callback.a();
        }}
        return y1.y_2.a;

    }
}
