/*
 * Callable taking two Object arguments and returning an Object result.
 */
package functions;

public interface TwoArgFunction extends base.FunctionMarker {
    Object invoke(Object arg1, Object arg2);
}
