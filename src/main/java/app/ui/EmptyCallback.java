package app.ui;

import K.F_2;

public final class EmptyCallback implements F_2 {

    public final int index;

    public EmptyCallback(int index) {
        this.index = index;
    }

    /**
     * a() does nothing for any index, and ToggleLambda only ever creates index 0.
     */
    @Override
    public final void a() {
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
