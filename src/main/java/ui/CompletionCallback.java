/*
 * Adapts a no-argument callback into a one-argument function that accepts a Throwable or null and
 * always returns Unit. The argument only passes through a cast, so whatever outcome it carries is
 * not looked at.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every kind, known or not, calls callback.invoke() exactly once and returns unit. Kind therefore does
 * not change behaviour, only which branch is taken.
 */
public final class CompletionCallback implements Function1
{
    public final int kind;
    /**
     * Holds what the constructor receives as onDismiss.
     */
    public final Function0 callback;

    /**
     * Parameters come as callback then kind, the reverse of the field order and of
     * OrderActionClick's constructor.
     */
    public CompletionCallback(final Function0 onDismiss, final int kind) {
        this.kind = kind;
        this.callback = onDismiss;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;

        // The argument must be a Throwable or null, otherwise the cast throws. Its value is never
        // read.
        Throwable thw = (Throwable) o;
        {if (kind == 0) {
            this.callback.invoke();
        } else if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        if (kind != 5) {
                            if (kind != 6) {
                                if (kind != 7) {
                                    this.callback.invoke();
                                } else {
                                    this.callback.invoke();
                                }
                            } else {
                                this.callback.invoke();
                            }
                        } else {
                            this.callback.invoke();
                        }
                    } else {
                        this.callback.invoke();
                    }
                } else {
                    this.callback.invoke();
                }
            } else {
                this.callback.invoke();
            }
        } else {
            this.callback.invoke();
        }}
        // Returning Unit.INSTANCE lets Kotlin callers use the instance as a (Throwable?) -> Unit.
        return Unit.INSTANCE;

    }
}
