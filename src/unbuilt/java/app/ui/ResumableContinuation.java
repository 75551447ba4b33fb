package app.ui;

/* Continuation for AppContainer.load: holds the spilled receiver, the last result and the
   label, and re-enters load with itself when resumed. Bit 31 of label marks a resume. */
public final class ResumableContinuation extends E1.c_2 {

    public final AppContainer delegate;

    public int label;
    public Object result;
    public AppContainer caller;

    public ResumableContinuation(AppContainer target, E1.c_2 completion) {
        super(completion);
        this.delegate = target;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Bit 31 makes label negative, and the OR keeps it set across repeated resumes, so load
        // can tell a resume from a first call.
        this.label |= Integer.MIN_VALUE;
        return delegate.load(this);
    }
}
