/*
 * Hosts the whole Compose UI in one activity. onCreate takes the shared AppContainer from
 * WaiterApplication and sets AppRoot as the content. AppRoot turns the stored appearance mode into
 * a dark flag, runs an effect keyed on that flag, and wraps WaiterApp in ThemeContent with the
 * same flag, so the theme and the effect always see one value.
 */
package ru.bravevio.waiter

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import app.ui.AppContainer
import app.ui.ToggleLambda
import ru.bravevio.waiter.ui.WaiterApp
import theme.ThemeContent
import waiter.draft.AppearanceMode

class MainActivity : ComponentActivity() {
    /** Тема, которая сейчас на экране. */
    @JvmField
    var darkTheme = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the application object is not a WaiterApplication.
        val container = (application as WaiterApplication).appContainer
        setContent { AppRoot(container) }
    }

    /** Светлые значки системных панелей на тёмной теме и наоборот. */
    fun applySystemBars(dark: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = !dark
        controller.isAppearanceLightNavigationBars = !dark
    }

    @Composable
    private fun AppRoot(container: AppContainer) {
        val mode by container.appearance.themeState.collectAsState()
        // System re-reads isSystemInDarkTheme on each recomposition, so a change in the system
        // setting flips dark without any stored change.
        val dark = when (mode) {
            AppearanceMode.System -> isSystemInDarkTheme()
            AppearanceMode.Light -> false
            AppearanceMode.Dark -> true
        }
        // Keyed on the activity and on dark, so the effect is disposed and run again each time the
        // resolved theme flips. The cast is unchecked because ToggleLambda is handed over as the
        // effect's function type.
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(
            this,
            dark,
            effect = ToggleLambda(this, dark) as DisposableEffectScope.() -> DisposableEffectResult
        )
        ThemeContent(dark) { WaiterApp(container) }
    }
}
