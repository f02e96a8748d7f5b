package shop

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The shop route: avgas packs at the store's prices stay unbought on the stand-in; the stealth theme is bought with avgas, once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AviationApplication::class)
class ShopScreenTest {
    @Test
    fun buyingTheThemeSpendsItsPriceAndUnlocksIt() {
        val session = (RuntimeEnvironment.getApplication() as AviationApplication).sessionManager
        runBlocking { session.repository.saveState(session.repository.readGameState().copy(gems = 620)) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { shopScreen({}, {}, {}) } })
        AppHost.settle()
        assertTrue(AppHost.texts(activity).contains("Your avgas: 620"))
        // The avgas packs carry the store's prices; buying one through the stand-in adds nothing.
        assertTrue(AppHost.texts(activity).containsAll(listOf("300 avgas", "Buy · €0.99", "5,000 avgas", "Buy · €9.99")))
        AppHost.tap(activity, "Buy · €0.99")
        assertTrue(AppHost.texts(activity).contains("Your avgas: 620"))

        AppHost.tap(activity, "Buy for 500 avgas")
        // The purchase is written on the IO dispatcher; wait for it, then let the screen recompose.
        for (i in 0 until 100) if ("theme-stealth" !in session.repository.stateFlow.value!!.unlockedBadgeIds) Thread.sleep(20)
        AppHost.settle()
        val texts = AppHost.texts(activity)
        assertTrue(texts.toString(), texts.contains("Your avgas: 120") && texts.contains("Unlocked"))
        assertEquals(false, texts.contains("Buy for 500 avgas"))
        assertTrue("theme-stealth" in session.repository.readGameState().unlockedBadgeIds)
    }
}
