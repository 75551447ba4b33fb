package ru.bravevio.waiter.ui;

import kotlinx.serialization.KSerializer;

import y1.g_2;

/**
 * All instances are equal, so the hash is a constant. The serializer comes from
 * RouteDescriptorFactory selector 1 and is read through getValue.
 */
@d2.e_2
final class TablesRoute {
    public static final TablesRoute INSTANCE = new TablesRoute();
    public static final Object cachedSerializer;

    static {
        RouteDescriptorFactory factory = new RouteDescriptorFactory(1);
        cachedSerializer = y1.a_2.c(g_2.PUBLICATION, factory);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TablesRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This value is constant because equals accepts any TablesRoute.
        return 1422598555;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((y1.f_2) cachedSerializer).getValue();
    }

    @Override
    public final String toString() {
        return "TablesRoute";
    }

    public TablesRoute() {}
}
