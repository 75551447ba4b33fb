/*
 * No-argument callback that sets the shared flag state to false on every call and returns Unit.
 */
package app.tables;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final MutableState flag;

    public ResetFlagAction(MutableState flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
