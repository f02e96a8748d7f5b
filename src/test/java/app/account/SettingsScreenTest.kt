package app.account

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import app.data.AppSettings
import app.data.SettingsLoader
import app.data.SettingsStore
import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import androidx.work.Configuration
import androidx.work.WorkManager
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
        // The writes run on the IO dispatcher: settle until they are through (at most about 2 s).
        AppHost.waitFor(activity) { session.settingsStore.stateFlow.value.examMode }
        assertEquals("SPL", session.settingsStore.stateFlow.value.selectedLicense)

        // A fresh store on the same database loads what the screen wrote.
        val reloaded = SettingsLoader(SettingsStore(session.database, "EN"), 1).run() as AppSettings
        assertEquals("SPL", reloaded.selectedLicense)
        assertEquals(true, reloaded.examMode)
    }

    @Test
    fun aReminderWithoutNotificationPermissionIsTurnedOffWithANotice() {
        val app = RuntimeEnvironment.getApplication() as AviationApplication
        // On a device the merged manifest's startup provider initialises WorkManager; the host has none.
        WorkManager.initialize(app, Configuration.Builder().build())
        val session = app.sessionManager
        runBlocking { session.setReminderEnabled(true) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { settingsScreen({}, {}) } })
        // The write runs on the IO dispatcher: settle until it is through (at most about 2 s).
        AppHost.waitFor(activity) { !session.settingsStore.stateFlow.value.studyReminderEnabled }
        AppHost.settle()
        // Robolectric grants no POST_NOTIFICATIONS on SDK 35, so the stored reminder is switched off.
        assertEquals(false, session.settingsStore.stateFlow.value.studyReminderEnabled)
        assertTrue(AppHost.texts(activity).toString(), "Notifications are turned off for this app." in AppHost.texts(activity))
    }
}
