package aviation.trainer

import aviation.trainer.domain.Subject
import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app as Android starts it (the manifest's Application, then MainActivity), offline: the menu, settings and back,
 * then a subject's round. One launch per test class: Compose's frame dispatcher stays bound to the first activity's
 * Choreographer for the life of the JVM, and surefire gives each test class its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class StartTest {
    @Test
    fun theMenuOpensSettingsAndBackThenASubjectsRound() {
        AppHost.launch().use { controller ->
            val activity = controller.get() as MainActivity
            val menu = AppHost.texts(activity)
            // PPL_A, the default licence, has every subject.
            for (subject in Subject.entries) assertTrue(subject.displayName, subject.displayName in menu)
            AppHost.tap(activity, "Settings")
            assertTrue(AppHost.screen(activity), "Display language" in AppHost.texts(activity))
            activity.onBackPressedDispatcher.onBackPressed()
            AppHost.settle(activity)
            assertTrue(AppHost.screen(activity), "Air Law" in AppHost.texts(activity))
            AppHost.tap(activity, "Meteorology") { AppHost.texts(activity) == listOf("Meteorology") }
            // The cinematic route shows the subject; a tap opens play/METEOROLOGY.
            assertEquals(listOf("Meteorology"), AppHost.texts(activity))
            AppHost.tap(activity, "Meteorology")
            val round = AppHost.texts(activity)
            assertTrue(round.toString(), round.any { it.matches(Regex("1/\\d+")) })
        }
    }
}
