/*
 * Builds an AppContainer from this Application in onCreate and keeps it in a public field for
 * other code.
 */
package ru.bravevio.waiter;

import android.app.Application;

import app.ui.AppContainer;

public final class WaiterApplication extends Application {
    public AppContainer appContainer;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.appContainer = new AppContainer(this);
    }
}
