package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

public final class EmptyCallback implements DisposableEffectResult {

    public final int index;

    public EmptyCallback(int index) {
        this.index = index;
    }

    /**
     * dispose() does nothing for any index, and ToggleLambda only ever creates index 0.
     */
    @Override
    public final void dispose() {
        switch (this.index) {
            case 0: {
                break;
            }
        }
    }

    private final void close() {
    }

    private final void reset() {
    }

    private final void release() {
    }
}
