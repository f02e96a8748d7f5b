package shop

import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The shop from the start (menu -> Shop): opening it logs shop_opened (EntitlementLoader); the avgas packs carry the
 * store's prices and stay unbought on the stand-in; the stealth theme, drawn as the first commit's stock item, is
 * refused while the balance is short and bought once it suffices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AviationApplication::class, qualifiers = "w400dp-h1000dp")
class ShopScreenTest {
    @Test
    fun aThemeIsRefusedWhenShortAndBoughtWithEnoughAvgas() {
        val session = (RuntimeEnvironment.getApplication() as AviationApplication).sessionManager
        runBlocking { session.repository.saveState(session.repository.readGameState().copy(gems = 420)) }
        session.consentFlow.value = true
        val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        analytics.setAnalyticsCollectionEnabled(true)
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.tap(activity, "Shop")
            val opened = analytics.recordedEvents().filter { it.getString("event") == "shop_opened" }
            assertEquals(listOf("paywall"), opened.map { it.getString("source") })
            val shop = AppHost.texts(activity)
            assertTrue(shop.toString(), shop.containsAll(listOf("Your avgas: 420", "Stealth", "Stock: 0", "Buy for 500 avgas")))
            // The avgas packs carry the store's prices; buying one through the stand-in adds nothing.
            assertTrue(shop.containsAll(listOf("300 avgas", "Buy · €0.99", "5,000 avgas", "Buy · €9.99")))
            AppHost.tap(activity, "Buy · €0.99")
            assertTrue(AppHost.texts(activity).contains("Your avgas: 420"))

            // 420 avgas don't reach the price: nothing is spent, nothing unlocked.
            AppHost.tap(activity, "Buy for 500 avgas")
            assertTrue(AppHost.texts(activity).containsAll(listOf("Your avgas: 420", "Stock: 0")))
            assertTrue("theme-stealth" !in session.repository.readGameState().unlockedBadgeIds)

            runBlocking { session.repository.saveState(session.repository.readGameState().copy(gems = 620)) }
            AppHost.settle(activity)
            AppHost.tap(activity, "Buy for 500 avgas")
            for (i in 0 until 100) if ("theme-stealth" !in session.repository.stateFlow.value!!.unlockedBadgeIds) Thread.sleep(20)
            AppHost.settle(activity)
            val texts = AppHost.texts(activity)
            assertTrue(texts.toString(), texts.containsAll(listOf("Your avgas: 120", "Unlocked", "Stock: 1")))
            assertEquals(120, session.repository.readGameState().gems)
            assertTrue("theme-stealth" in session.repository.readGameState().unlockedBadgeIds)
        }
    }
}
