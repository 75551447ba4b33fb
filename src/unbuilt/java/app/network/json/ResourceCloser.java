/*
 * Function1 callback that ignores its throwable argument and calls d() on the held resource. Any
 * throwable raised by that call goes to y1.a_2.b instead of propagating, and the callback then
 * returns Unit.
 */
package app.network.json;

public final class ResourceCloser implements kotlin.jvm.functions.Function1 {

    public final p2.i_2 resource;

    public ResourceCloser(final p2.i_2 resource) {
        this.resource = resource;
    }

    @Override
    public final Object invoke(final Object p1) {
        Throwable it = (Throwable) p1;
        try {
            resource.d();
        } catch (Throwable error) {
            y1.a_2.b(error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
