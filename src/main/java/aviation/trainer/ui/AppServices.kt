package aviation.trainer.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.startup.SessionManager
import aviation.trainer.AviationApplication

/** The app's session (database, repositories, backend clients) for a composable. */
@Composable
fun rememberAppServices(): SessionManager =
    (LocalContext.current.applicationContext as AviationApplication).sessionManager
