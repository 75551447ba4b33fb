package ru.bravevio.waiter.ui;

import androidx.lifecycle.o_2;

import q1.E;
import q1.l_2;

import y1.y_2;

/**
 * Selector 0 opens ProfileRoute, and any other selector calls navController.l(). Each action runs
 * only while the entry is RESUMED.
 */
public final class ResumeNavigation implements K1.a_2 {

    public final l_2 entry;
    public final E navController;
    public final int selector;

    public ResumeNavigation(l_2 information, E navController, int selectorId) {
        this.selector = selectorId;
        this.entry = information;
        this.navController = navController;
    }

    @Override
    public final Object a() {
        int i = this.selector;
        if (i == 0) {
            // Clicks that arrive when the entry is not resumed are dropped rather than queued.
            if (this.entry.k.c.a(o_2.RESUMED)) {
                ProfileRoute profileRoute = ProfileRoute.INSTANCE;
                E.k(this.navController, profileRoute);
            }
            return y_2.a;
        } else if (i == 1) {
            if (this.entry.k.c.a(o_2.RESUMED)) {
                this.navController.l();
            }
            return y_2.a;
        } else {
            if (this.entry.k.c.a(o_2.RESUMED)) {
                this.navController.l();
            }

            return y_2.a;
        }
    }
}
