package app.paywall

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import app.util.isReservedEmail
import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import io.github.jan.supabase.auth.auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import supabase.SupabaseServer

/** The app on the Supabase stand-in with the shop's sales switch on. */
class PaywallTestApp : AviationApplication() {
    override fun onCreate() {
        val meta = applicationInfo.metaData ?: android.os.Bundle().also { applicationInfo.metaData = it }
        meta.putString(SUPABASE_URL, server.start())
        meta.putString(SUPABASE_ANON_KEY, server.anonKey)
        if (server.rows("app_config").isEmpty()) server.seed("app_config", """{"key":"sales_enabled","bool_value":true}""")
        super.onCreate()
    }

    companion object {
        val server = SupabaseServer()
    }
}

/** The paywall: catalogue at the store's prices; a guest purchase on the Play stand-in unlocks nothing, a restore finds nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaywallTestApp::class)
class PaywallScreenTest {
    @Test
    fun productsShowPricesAndAGuestPurchaseOnTheStandInStaysLocked() {
        val app = RuntimeEnvironment.getApplication() as AviationApplication
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { PaywallScreen({}, null, {}) } })

        val texts = AppHost.waitFor(activity, "Buy · €29.99")
        assertTrue(texts.toString(), texts.containsAll(listOf("Full catalogue", "Buy · €29.99", "Lifetime", "Buy · €59.99", "Radio licence", "Buy · €14.99")))

        // Without an account the purchase asks first, then goes on under a new guest account.
        AppHost.tap(activity, "Buy · €29.99")
        AppHost.tapTop(activity, "Continue as guest")
        for (i in 0 until 150) if (app.sessionManager.supabaseClient!!.auth.currentUserOrNull() == null) Thread.sleep(20)
        assertTrue(isReservedEmail(app.sessionManager.supabaseClient!!.auth.currentUserOrNull()!!.email!!))

        // The stand-in's purchase flow ends without a purchase: nothing is owned, the card still offers the product.
        val after = AppHost.waitFor(activity, "Buy · €29.99")
        assertTrue(after.toString(), after.contains("Buy · €29.99"))
        assertFalse(after.contains("Unlocked"))
        assertFalse(app.sessionManager.entitlementRepository!!.state.value.hasEntitlement("full_catalog"))

        // Play holds no purchase, so the restore finds nothing; a guest is pointed at signing in.
        AppHost.tap(activity, "Restore purchases")
        val restored = AppHost.waitFor(activity, "Nothing to restore here. Bought with an account? Sign in.")
        assertTrue(restored.toString(), restored.contains("Nothing to restore here. Bought with an account? Sign in."))
        assertEquals(billing.PurchaseStatus.NICHTS, app.billing.state.value.restoreMode)
    }
}
