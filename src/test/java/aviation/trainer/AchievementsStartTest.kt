package aviation.trainer

import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the start: a round of Air Law, back to the menu, and the achievements show the badge the round unlocked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class AchievementsStartTest {
    @Test
    fun aBadgeTheRoundUnlockedShowsUnlocked() {
        AppHost.launch().use { controller ->
            val activity = controller.get() as MainActivity
            AppHost.tap(activity, "Achievements")
            var texts = AppHost.texts(activity)
            assertTrue(AppHost.screen(activity), "0/10" in texts)
            activity.onBackPressedDispatcher.onBackPressed()
            AppHost.settle(activity)
            AppHost.tap(activity, "Air Law")
            // The subject's cinematic screen opens the round on a tap (or by itself when its time is up).
            if ("Air Law" in AppHost.texts(activity)) AppHost.tap(activity, "Air Law")
            while ("Continue" !in AppHost.texts(activity)) {
                AppHost.tap(activity, "A")
                AppHost.tap(activity, "Next")
            }
            activity.onBackPressedDispatcher.onBackPressed()
            AppHost.settle(activity)
            AppHost.tap(activity, "Achievements")
            texts = AppHost.texts(activity)
            // "First Flight" (answer one question) is unlocked: 1 of 10 badges, its card checked.
            assertTrue(AppHost.screen(activity), "1/10" in texts)
            assertEquals("\u2713", texts[texts.indexOf("First Flight") + 2])
        }
    }
}
