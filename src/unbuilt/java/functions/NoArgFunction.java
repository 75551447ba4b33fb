/*
 * Callable with no arguments that returns an Object result when invoked.
 */
package functions;

public interface NoArgFunction extends base.FunctionMarker {
    Object invoke();
}
