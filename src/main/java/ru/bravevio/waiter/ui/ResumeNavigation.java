/*
 * Callback that navigates from a given back-stack entry, returning Unit.INSTANCE in every branch.
 * Checking the entry's own lifecycle means a call arriving after the entry has stopped being
 * RESUMED, for instance once it has already navigated away, is ignored instead of navigating a
 * second time.
 */
package ru.bravevio.waiter.ui;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Selector 0 opens ProfileRoute, and any other selector calls navController.popBackStack(). Each action runs
 * only while the entry is RESUMED.
 */
public final class ResumeNavigation implements Function0 {

    public final NavBackStackEntry entry;
    public final NavController navController;
    public final int selector;

    public ResumeNavigation(NavBackStackEntry entry, NavController navController, int selector) {
        this.selector = selector;
        this.entry = entry;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        // Selector 1 and every other value take the same pop path; only 0 pushes ProfileRoute.
        if (selector == 0) {
            if (this.entry.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                // The two nulls pass no navigation options and no navigator extras.
                this.navController.navigate(ProfileRoute.INSTANCE, null, null);
            }
            return Unit.INSTANCE;
        } else if (selector == 1) {
            if (this.entry.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                this.navController.popBackStack();
            }
            return Unit.INSTANCE;
        } else {
            if (this.entry.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                this.navController.popBackStack();
            }

            return Unit.INSTANCE;
        }
    }
}
