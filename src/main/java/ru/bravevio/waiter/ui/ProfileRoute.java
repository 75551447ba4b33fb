/*
 * Argument-free navigation destination whose kotlinx.serialization serializer is an
 * ObjectSerializer built on first use by RouteDescriptorFactory(0).
 */
package ru.bravevio.waiter.ui;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class ProfileRoute {
    public static final ProfileRoute INSTANCE = new ProfileRoute();
    public static final Object cachedSerializer;

    static {
        RouteDescriptorFactory factory = new RouteDescriptorFactory(0);
        // PUBLICATION mode may let concurrent first calls each run the factory, but every caller
        // gets the first stored serializer.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileRoute)) {
            return false;
        }
        // Any two ProfileRoute instances are equal, matching the constant hash code.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1126976073;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    @Override
    public final String toString() {
        return "ProfileRoute";
    }

    public ProfileRoute() {}
}
