package app.network.json;

public final class ResourceCloser implements K1.c_2 {

    public final p2.i_2 resource;

    public ResourceCloser(final p2.i_2 resource) {
        this.resource = resource;
    }

    /**
     * The passed throwable is ignored. Any error from d() goes to y1.a_2.b instead of propagating.
     */
    @Override
    public final Object j(final Object p1) {
        Throwable it = (Throwable) p1;
        p2.i_2 target = resource;
        try {
            target.d();
        } catch (Throwable error) {
            y1.a_2.b(error);
        }
        return y1.y_2.a;
    }
}
