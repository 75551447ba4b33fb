/*
 * Callable taking three Object arguments and returning an Object result.
 */
package functions;

public interface ThreeArgFunction extends base.FunctionMarker {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
