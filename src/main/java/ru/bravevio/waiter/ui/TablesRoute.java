/*
 * Argument-free navigation destination, serialized as an ObjectSerializer that
 * RouteDescriptorFactory(1) creates on the first serializer() call.
 */
package ru.bravevio.waiter.ui;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class TablesRoute {
    public static final TablesRoute INSTANCE = new TablesRoute();
    public static final Object cachedSerializer;

    static {
        RouteDescriptorFactory factory = new RouteDescriptorFactory(1);
        // With PUBLICATION mode, racing first calls may each build a serializer, yet only the
        // first one stored is ever returned.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TablesRoute)) {
            return false;
        }
        // Every TablesRoute equals every other, consistent with the fixed hash code.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1422598555;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    @Override
    public final String toString() {
        return "TablesRoute";
    }

    public TablesRoute() {}
}
