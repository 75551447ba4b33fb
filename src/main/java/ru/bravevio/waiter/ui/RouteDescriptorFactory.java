package ru.bravevio.waiter.ui;

import h2.Y_2;

import java.lang.annotation.Annotation;

public final class RouteDescriptorFactory implements K1.a_2 {

    public RouteDescriptorFactory(int selectorId) {
        this.selector = selectorId;
    }

    public final int selector;

    @Override
    public final Object a() {
        int select = this.selector;
        // Selector 0 gives the ProfileRoute descriptor. Every other value, not only 1, gives
        // TablesRoute.
        if (select == 0) {
            return new Y_2("ru.bravevio.waiter.ui.ProfileRoute", ProfileRoute.INSTANCE, new Annotation[0]);
        } else {
            return new Y_2("ru.bravevio.waiter.ui.TablesRoute", TablesRoute.INSTANCE, new Annotation[0]);
        }
    }
}
