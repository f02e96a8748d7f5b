package aviation.trainer

import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start: a round of Air Law, back to the menu, and the achievements show the badge the round unlocked; with
 * German chosen in the settings, the badges and the statistics' ranks are named in German.
 */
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
            AppHost.playSubject(activity, "Air Law")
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
            AppHost.back(activity)
            AppHost.tap(activity, "Settings")
            AppHost.tap(activity, "Deutsch")
            AppHost.back(activity)
            AppHost.tap(activity, "Achievements")
            // BadgeText's German table: the unlocked badge keeps its check, the locked ones their progress.
            texts = AppHost.texts(activity)
            assertEquals(texts.toString(), listOf("Erster Flug", "Beantworte 1 Frage", "\u2713", "Erstes Solo"),
                texts.subList(texts.indexOf("1/10") + 1, texts.indexOf("1/10") + 5))
            AppHost.back(activity)
            AppHost.tap(activity, "Statistics")
            // The rank card (RankProgressContent through RankLabels): this rank and the next in German.
            texts = AppHost.texts(activity)
            assertEquals(texts.toString(), listOf("Flugschüler", "Solo"), texts.subList(texts.indexOf("Rank progress") + 1, texts.indexOf("Rank progress") + 3))
        }
    }
}
