/*
 * Callable taking four Object arguments and returning an Object result.
 */
package functions;

public interface FourArgFunction extends base.FunctionMarker {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
