package app.account

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import app.data.AppSettings
import app.data.SettingsLoader
import app.data.SettingsStore
import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings route: a choice on the screen is stored through the SettingsStore and read back on the next start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AviationApplication::class)
class SettingsScreenTest {
    @Test
    fun choosingALicenceAndExamModeIsStored() {
        val session = (RuntimeEnvironment.getApplication() as AviationApplication).sessionManager
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { settingsScreen({}, {}) } })
        AppHost.settle()

        AppHost.tap(activity, "SPL Sailplane  ★")
        AppHost.tap(activity, "Exam mode")
        AppHost.settle()
        assertEquals("SPL", session.settingsStore.stateFlow.value.selectedLicense)

        // A fresh store on the same database loads what the screen wrote.
        val reloaded = SettingsLoader(SettingsStore(session.database, "EN"), 1).run() as AppSettings
        assertEquals("SPL", reloaded.selectedLicense)
        assertEquals(true, reloaded.examMode)
    }
}
