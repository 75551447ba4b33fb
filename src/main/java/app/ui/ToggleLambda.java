package app.ui;

import K.G_2;

import L1.i_2;

import ru.bravevio.waiter.MainActivity;

import y1.y_2;

public final class ToggleLambda implements K1.c_2 {

    public final boolean enabled;

    public final int kind;

    public final Object callback;

    public ToggleLambda(K1.c_2 callback, boolean enabled) {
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
    public final Object j(Object obj) {
        // kind 0 comes from the MainActivity constructor and kind 1 from the callback constructor,
        // so the default branch handles kind 1.
        switch (this.kind) {
            case 0: {
                MainActivity applyDarkSystemBars = (MainActivity) this.callback;
                G_2 DisposableEffect = (G_2) obj;
                i_2.f(DisposableEffect, "$this$DisposableEffect");
                // darkTheme is assigned first, and that same value is then passed to
                // applySystemBars.
                applyDarkSystemBars.applySystemBars(applyDarkSystemBars.darkTheme = this.enabled);
                return new app.ui.EmptyCallback(0);
            }
            default: {
                K1.c_2 setTableFilter = (K1.c_2) this.callback;
                Integer activateAccount = (Integer) obj;
                // The unboxed value is discarded, but a null obj throws here before the callback
                // can run.
                activateAccount.intValue();
                // When enabled is false the callback is skipped, yet y_2.a is still returned.
                if (this.enabled) setTableFilter.j(activateAccount);
                return y_2.a;
            }
        }
    }
}
