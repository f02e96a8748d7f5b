/*
 * Sets up the app's root UI: it gets the session, observes settings as state, and starts the
 * session once. It picks the theme whose id matches the selected setting, measures how light the
 * first and last gradient colors are, and passes those dark flags to the activity's system bars.
 * It then draws the full-screen gradient behind the app.
 */
package app.startup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.ColorUtils
import app.appearance.forceDarkBars
import app.ui.text.AppTheme
import app.core.ui.LocalAppTheme
import app.theme.ThemeTokens
import app.ui.AviationTrainerApp
import aviation.trainer.ui.rememberAppServices as rememberSessionManager
import aviation.trainer.MainActivity

@Composable
fun MainActivityContent(activity: MainActivity) {
    val session = rememberSessionManager()
    val settings by session.settingsStore.stateFlow.collectAsState()

    // A Unit key makes startSession run once while this composable stays in composition, not again
    // on each settings-driven recomposition.
    LaunchedEffect(Unit) {
        session.startSession()
    }

    val themeId = settings.selectedTheme
    // An unknown selected id falls back to ThemeTokens.fallback instead of failing.
    AppTheme(ThemeTokens.all.firstOrNull { it.id == themeId } ?: ThemeTokens.fallback) {
        val theme = LocalAppTheme.current
        // Whether the top and bottom theme colors are dark.
        val darkTop = forceDarkBars.value || ColorUtils.calculateLuminance(theme.colors.first().toInt()) < 0.5
        // Luminance below 0.5 counts as dark; unlike the top, the bottom ignores forceDarkBars.
        val darkBottom = ColorUtils.calculateLuminance(theme.colors.last().toInt()) < 0.5
        // SideEffect runs after every successful recomposition, so the bars follow theme changes.
        SideEffect {
            activity.applySystemBars(darkTop, darkBottom)
        }
        Box(Modifier.fillMaxSize().background(Brush.verticalGradient(theme.colors.map { Color(it.toInt()) }))) {
            AviationTrainerApp()
        }
    }
}
