/*
 * Root composable that switches between sign-in and the waiter screens by collecting
 * container.session.state. When the session is lost, it clears table drafts and resets instance
 * settings. Signed in, a NavHost with typed routes for tables, one table and profile slides
 * screens horizontally. The toast host is drawn last so messages sit above both branches.
 */
package ru.bravevio.waiter.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.auth.AuthViewModel
import app.ui.AppContainer
import app.ui2.HomeScreen
import app.ui2.ProfileScreen
import app.ui2.ToastHost
import instances.InstanceSettings
import app.ui2.renderTableScreen
import login.AuthScreen
import ru.bravevio.waiter.core.network.TableInfo
import theme.LocalPalette

/** Корень приложения: вход, пока сессии нет, иначе экраны официанта; сообщения поверх всего. */
@Composable
fun WaiterApp(container: AppContainer) {
    val session by container.session.state.collectAsState()
    // Сессии не стало (выход, отключение, отказ сервера): черновики столов и кэши — прочь, инстанс — как до входа.
    LaunchedEffect(session.isAuthenticated) {
        // LaunchedEffect is keyed on the boolean, so it also runs on first composition; starting
        // signed out clears drafts and resets settings just as a sign-out does.
        if (!session.isAuthenticated) {
            container.clearDrafts()
            InstanceSettings.updateState(container.settings, null, null, null, false, 7)
        }
    }
    Box(Modifier.fillMaxSize().background(LocalPalette.current.paper).safeDrawingPadding()) {
        // The content lambda uses its own signedIn argument instead of reading session directly,
        // so during the 180 ms cross-fade the outgoing screen keeps drawing its old branch.
        AnimatedContent(
            session.isAuthenticated,
            transitionSpec = { fadeIn(tween(180)) togetherWith fadeOut(tween(180)) },
            label = "auth"
        ) { signedIn ->
            if (!signedIn) {
                // viewModel keeps one AuthViewModel per ViewModelStoreOwner, so recomposition does
                // not recreate it, and session.reason is passed in separately on each composition.
                AuthScreen(viewModel { AuthViewModel(container) }, session.reason)
            } else {
                // The controller is remembered inside the signed-in branch, so each new sign-in
                // starts a fresh back stack at TablesRoute.
                val nav = rememberNavController()
                // Forward navigation slides in from a full width on the right while the old screen
                // moves a quarter width left; pop reverses this. On a 1080 px wide screen the exit
                // ends at -270 px.
                NavHost(
                    nav,
                    startDestination = TablesRoute.INSTANCE,
                    enterTransition = { slideInHorizontally(tween(280)) { it } + fadeIn(tween(280)) },
                    exitTransition = { slideOutHorizontally(tween(280)) { -it / 4 } + fadeOut(tween(280)) },
                    popEnterTransition = { slideInHorizontally(tween(280)) { -it / 4 } + fadeIn(tween(280)) },
                    popExitTransition = { slideOutHorizontally(tween(280)) { it } + fadeOut(tween(280)) },
                ) {
                    composable<TablesRoute> { entry ->
                        HomeScreen(container, onTableClick = { table ->
                            // Only while the entry is resumed, so a second tap during the transition is dropped.
                            if (entry.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                // The table's number, seats, id and zone travel as route
                                // arguments, and the TableRoute destination rebuilds a TableInfo
                                // from exactly those four values.
                                nav.navigate(TableRoute(table.number, table.seats, table.id, table.zone))
                            }
                        }, onProfile = ResumeNavigation(entry, nav, 0)::invoke)
                    }
                    composable<TableRoute> { entry ->
                        val route = entry.toRoute<TableRoute>()
                        // Each destination hands ResumeNavigation its own back-stack entry and a
                        // distinct kind, 0, 1 or 2.
                        renderTableScreen(
                            container,
                            TableInfo(route.number, route.seats, route.id, route.zone),
                            ResumeNavigation(entry, nav, 1)::invoke
                        )
                    }
                    composable<ProfileRoute> { entry ->
                        ProfileScreen(container, ResumeNavigation(entry, nav, 2)::invoke)
                    }
                }
            }
        }
        // Placed after AnimatedContent in the Box, so it is drawn over whichever branch is
        // showing, centred at the top.
        ToastHost(container.eventLogger, Modifier.align(Alignment.TopCenter))
    }
}
