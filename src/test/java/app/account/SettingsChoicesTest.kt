/*
 * Drives the settings screen through a locked theme, a licence, the cockpit clock with its
 * countdown mode, calm motion and Italian from the expanded language list. It then loads the
 * stored settings through a new SettingsStore on the same database. The waits on the live store's
 * stateFlow ensure the asynchronous writes have landed before the reload. The final theme check
 * shows that tapping the locked Stealth entry left the selected theme at cirrus.
 */
package app.account

import app.data.AppSettings
import app.data.SettingsLoader
import app.data.SettingsStore
import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the start (menu, Settings): the radio licence, clock, motion and a "More languages" choice are kept; Stealth stays locked while unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class SettingsChoicesTest {
    @Test
    fun theRadioLicenceClockMotionAndAMoreLanguagesChoiceAreKeptAcrossARestartAndStealthStaysLocked() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            val session = (activity.application as AviationApplication).sessionManager
            AppHost.tap(activity, "Settings")

            // The lock glyph is part of the label; tapping the entry shows the shop hint instead
            // of selecting the theme.
            AppHost.tap(activity, "🔒 Stealth")
            assertTrue(AppHost.texts(activity).toString(), "Unlock more themes in the shop." in AppHost.texts(activity))

            AppHost.tap(activity, "BZF I (VFR radio, English and German)")
            AppHost.tap(activity, "Cockpit clock")
            // The clock flag is awaited before further choices, so this write is through before
            // the next ones start.
            AppHost.waitFor(activity) { session.settingsStore.stateFlow.value.cockpitClockEnabled }
            AppHost.tap(activity, "Countdown")
            AppHost.tap(activity, "Calm")
            AppHost.tap(activity, "More languages ▾")
            AppHost.tap(activity, "Italiano")
            // The display language is stored as the code IT, not the label Italiano.
            AppHost.waitFor(activity) { session.settingsStore.stateFlow.value.displayLanguage == "IT" }

            // A fresh store on the same database loads what the screen wrote.
            val reloaded = SettingsLoader(SettingsStore(session.database, "EN"), 1).run() as AppSettings
            // The licence is stored as the key BZF_I, not the screen label, and the clock mode and
            // motion as lower-case keys.
            assertEquals("BZF_I", reloaded.selectedLicense)
            assertEquals(true, reloaded.cockpitClockEnabled)
            assertEquals("countdown", reloaded.cockpitClockMode)
            assertEquals("calm", reloaded.backgroundMotion)
            assertEquals("IT", reloaded.displayLanguage)
            assertEquals("cirrus", reloaded.selectedTheme)
        }
    }
}
