/*
 * Builds a navigation graph and handles table taps, with `selector` choosing which of two jobs
 * `invoke` performs. With selector 0 it takes the graph builder, creates `DestinationContent`
 * wrappers for selectors 0, 1 and 2, and appends one destination for each route class to the
 * builder's destination list. With any other selector it receives a `TableInfo` and, if the
 * captured entry is resumed, navigates the shared controller to a `TableRoute` built from that
 * table. The same controller instance is passed into every content wrapper and used for
 * navigation, so one object drives the whole graph.
 */
package ru.bravevio.waiter.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import L1.u_2;

import androidx.lifecycle.o_2;

import app.ui.AppContainer;

import java.util.ArrayList;

import q1.C;
import q1.E;
import q1.S_2;
import q1.l_2;

import r1.j_2;

import ru.bravevio.waiter.core.network.TableInfo;


public final class NavHostContent implements kotlin.jvm.functions.Function1 {

    public final E navController;
    public final int selector;

    public final Object captured;

    /**
     * Constructor arguments come in the order `captured`, `navController`, `selectorId`, which
     * differs from the field order, so callers must match this signature rather than the field
     * layout.
     */
    public NavHostContent(Object captured, E navController, int selectorId) {
        this.selector = selectorId;
        this.captured = captured;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object information) {
        // captured must be an AppContainer for selector 0 and the back-stack entry for any other
        // selector. Otherwise the cast throws.
        if (this.selector == 0) {
            AppContainer appContainer = (AppContainer) this.captured;
            C builder = (C) information;

            Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
            E controller = this.navController;
            // Destinations are registered as TablesRoute, TableRoute, then ProfileRoute.
            // DestinationContent selectors 0, 1 and 2 must stay paired with these route classes.
            DestinationContent tableListScreenContent = new DestinationContent(appContainer, controller, 0);
            S.a_2 tableListContent = new S.a_2(1272999707, tableListScreenContent, true);

            // The single provider from the builder supplies the navigator for all three
            // destinations, so the lookups below all go through the same object.
            S_2 provider = builder.g_3;
            r1.i_2 tableListNavigator = (r1.i_2) provider.b(g.c_2.q(r1.i_2.class));

            L1.e_2 tableListType = u_2.a(TablesRoute.class);
            j_2 tableListDestination = new j_2(tableListNavigator, tableListType, tableListContent);
            // This is the builder's own list, not a copy, so each add changes the graph directly
            // and the add order sets the registration order.
            ArrayList destinations = builder.i;
            destinations.add(tableListDestination.a());

            DestinationContent tableDetailsScreenContent = new DestinationContent(appContainer, controller, 1);
            S.a_2 tableDetailsContent = new S.a_2(2096625924, tableDetailsScreenContent, true);

            r1.i_2 tableDetailsNavigator = (r1.i_2) provider.b(g.c_2.q(r1.i_2.class));

            L1.e_2 tableDetailsType = u_2.a(TableRoute.class);
            j_2 tableDetailsDestination = new j_2(tableDetailsNavigator, tableDetailsType, tableDetailsContent);
            destinations.add(tableDetailsDestination.a());

            DestinationContent profileScreenContent = new DestinationContent(appContainer, controller, 2);
            S.a_2 profileContent = new S.a_2(154447459, profileScreenContent, true);

            r1.i_2 profileNavigator = (r1.i_2) provider.b(g.c_2.q(r1.i_2.class));

            L1.e_2 profileType = u_2.a(ProfileRoute.class);
            j_2 profileDestination = new j_2(profileNavigator, profileType, profileContent);
            destinations.add(profileDestination.a());

            return Unit.INSTANCE;
        } else {
            l_2 entry = (l_2) this.captured;
            TableInfo tableInfo = (TableInfo) information;

            Intrinsics.checkNotNullParameter(tableInfo, "table");
            // Navigation happens only while the entry is RESUMED, so taps that arrive in any other
            // lifecycle state are ignored.
            boolean resumed = entry.k.c.a(o_2.RESUMED);
            if (resumed) {
                String id = tableInfo.id;
                int number = tableInfo.number;
                String zone = tableInfo.zone;
                int seats = tableInfo.seats;
                // Argument order is number, seats, id, zone, as the constructor expects.
                TableRoute route = new TableRoute(number, seats, id, zone);
                // Uses the controller captured at construction, the same one selector 0 hands to
                // every `DestinationContent`.
                E.k(this.navController, route);
            }

            // `Unit` is returned whether or not navigation happened, so callers cannot tell an
            // ignored tap from a handled one.
            return Unit.INSTANCE;
        }
    }
}
