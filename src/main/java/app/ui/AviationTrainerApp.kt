package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.startup.SessionManager
import app.util.MainNavHost
import aviation.trainer.AviationApplication
import aviation.trainer.ui.LocalLanguage

/** The session of the running app: the AviationApplication's sessionManager. */
@Composable
fun rememberSessionManager(): SessionManager {
    val context = LocalContext.current.applicationContext
    return remember(context) { (context as AviationApplication).sessionManager }
}

/**
 * The app's root below the theme: the navigation host, in the display language of the settings
 * (LocalLanguage) unless an outer composition already provides one.
 */
@Composable
fun AviationTrainerApp() {
    val session = rememberSessionManager()
    val settings by session.settingsStore.stateFlow.collectAsState()
    // LocalLanguage's default ("EN") stands for "not provided".
    val provided = LocalLanguage.current
    val language = if (provided != "EN") provided else settings.displayLanguage
    CompositionLocalProvider(LocalLanguage provides language) {
        MainNavHost(null)
    }
}
