/*
 * Implements a Function1 whose behaviour is fixed by kind, which is set by whichever constructor
 * was used. The MainActivity constructor gives kind 0: the argument is a DisposableEffectScope,
 * the activity is updated and EmptyCallback(0) is returned. The Function1 constructor gives kind
 * 1: the argument is an Integer, forwarded only while enabled is true.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.bravevio.waiter.MainActivity;


public final class ToggleLambda implements Function1 {

    public final boolean enabled;

    public final int kind;

    public final Object callback;

    public ToggleLambda(Function1 callback, boolean enabled) {
        this.kind = 1;
        this.enabled = enabled;
        this.callback = callback;
    }

    public ToggleLambda(MainActivity activity, boolean enabled) {
        this.kind = 0;
        this.callback = activity;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.callback;
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                // The assignment expression stores enabled in activity.darkTheme and passes that
                // same value to applySystemBars.
                activity.applySystemBars(activity.darkTheme = this.enabled);
                return new app.ui.EmptyCallback(0);
            }
            default: {
                Function1 callback = (Function1) this.callback;
                Integer value = (Integer) obj;
                // The result is discarded, but unboxing a null argument throws
                // NullPointerException here, before the callback runs.
                value.intValue();
                // When enabled is false the callback is skipped, yet Unit is still returned.
                if (this.enabled) callback.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
