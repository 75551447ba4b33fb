/*
 * Callable taking one Object argument and returning an Object result.
 */
package functions;

public interface OneArgFunction extends base.FunctionMarker {
    Object invoke(Object arg1);
}
