/*
 * Adds a fixed arity to an intercepted continuation, so a suspend lambda can report its parameter
 * count, and renders the lambda as text when it has no completion.
 */
package coroutine.internal;

import app.coroutine.context.Continuation;

import jvm.ArityFunction;
import jvm.Intrinsics;
import jvm.LambdaRenderer;
import jvm.ReflectionHolder;

public abstract class InterceptedLambda extends InterceptedContinuation implements ArityFunction {
    public final int arity;

    public InterceptedLambda(int arity, Continuation cont) {
        super(cont);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // When a completion is attached, the base class toString is used instead.
        if (this.completion != null) {
            return super.toString();
        }
        ReflectionHolder.factory.getClass();
        String render = LambdaRenderer.render(this);
        Intrinsics.checkNotNullExpressionValue(render, "renderLambdaToString(...)");
        return render;
    }
}
