/*
 * Builds, when invoked, the ObjectSerializer for a route singleton: selector 0 gives
 * ProfileRoute's, any other value TablesRoute's, each under its fully qualified class name with no
 * annotations.
 */
package ru.bravevio.waiter.ui;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

public final class RouteDescriptorFactory implements Function0 {

    public RouteDescriptorFactory(int selector) {
        this.selector = selector;
    }

    public final int selector;

    @Override
    public final Object invoke() {
        if (this.selector == 0) {
            return new ObjectSerializer("ru.bravevio.waiter.ui.ProfileRoute", ProfileRoute.INSTANCE, new Annotation[0]);
        } else {
            return new ObjectSerializer("ru.bravevio.waiter.ui.TablesRoute", TablesRoute.INSTANCE, new Annotation[0]);
        }
    }
}
