package app.tables;

import app.sync.MutableState;

import base.Unit;

import functions.NoArgFunction;

public final class ResetFlagAction implements NoArgFunction {
    public final MutableState flag;

    /**
     * Each call sets the given flag to false.
     */
    public ResetFlagAction(MutableState flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
