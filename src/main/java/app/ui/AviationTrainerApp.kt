package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.util.MainNavHost
import aviation.trainer.ui.LocalLanguage
import aviation.trainer.ui.rememberAppServices

/**
 * The app's root below the theme: the navigation host, in the display language of the settings
 * (LocalLanguage) unless an outer composition already provides one.
 */
@Composable
fun AviationTrainerApp() {
    val session = rememberAppServices()
    val settings by session.settingsStore.stateFlow.collectAsState()
    // LocalLanguage's default ("EN") stands for "not provided".
    val provided = LocalLanguage.current
    val language = if (provided != "EN") provided else settings.displayLanguage
    CompositionLocalProvider(LocalLanguage provides language) {
        MainNavHost(null)
    }
}
