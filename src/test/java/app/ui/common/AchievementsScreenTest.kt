/*
 * Renders AchievementsScreen alone in a plain Robolectric ComponentActivity and checks its texts.
 * The screen is driven by a GameState pushed into the application's session repository before
 * composition.
 */
package app.ui.common

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.currentComposer
import aviation.trainer.AviationApplication
import aviation.trainer.domain.GameState
import aviation.trainer.host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stand.Composers

/** The first commit's achievements screen: every badge with its progress from the game state, and the unlocked count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AviationApplication::class)
class AchievementsScreenTest {
    @Test
    fun badgesShowProgressFromTheGameState() {
        val app = RuntimeEnvironment.getApplication() as AviationApplication
        // Set before the content is composed, so the first frame already shows these values: two
        // unlocked ids, a best streak of 3 and 60 answers.
        app.sessionManager.repository.stateFlow.value =
            GameState(totalAnswered = 60, bestStreak = 3, unlockedBadgeIds = setOf("first-flight", "cross-country"))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { AchievementsScreen({}, Composers.wrap(currentComposer), 0) } })
        // Lets composition and layout finish before the texts are collected.
        AppHost.settle()
        val texts = AppHost.texts(activity)
        // Two of the ten badges count as unlocked, matching the two ids in unlockedBadgeIds.
        assertTrue(texts.toString(), "2/10" in texts)
        // "first-flight" is unlocked (its card shows ✓); "hot-streak-5" counts the best streak, 3 of 5.
        assertTrue(texts.toString(), texts.containsAll(listOf("First Flight", "✓", "0/1", "3/5")))
    }
}
