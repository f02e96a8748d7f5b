/*
 * Calls redeemGiftLicense directly with a Supabase client wrapped in SupabaseClientHolder, against
 * one seeded code. The order of calls matters: a signed-out try, then sign-up, then a blank code,
 * a valid one and a repeat of it.
 */
package screens

import android.app.Application
import app.entitlement.LocalEntry
import app.entitlement.RedeemError
import app.entitlement.RedeemFailure
import app.entitlement.SupabaseClientHolder
import app.entitlement.redeemGiftLicense
import aviation.trainer.host.withSupabaseStandIn
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Redeeming a gift code (the redeem route's Redeem button runs redeemGiftLicense through RedeemTask). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RedeemTest {
    @Test
    fun aCodeGrantsItsProductOnceAndNeedsASignedInUser() = runBlocking<Unit> {
        withSupabaseStandIn { server, client ->
            val holder = SupabaseClientHolder(client)
            server.seed("gift_codes", """{"code":"GIFT-2024","product_id":"full_catalog"}""")
            // The code exists, yet without a signed-in user it is refused with AUTH_REQUIRED.
            assertEquals(RedeemFailure(RedeemError.AUTH_REQUIRED), redeemGiftLicense("GIFT-2024", holder))

            client.auth.signUpWith(Email) {
                email = "pilot@example.org"
                password = "secret-password-1"
            }
            // A code of only spaces is INVALID.
            assertEquals(RedeemFailure(RedeemError.INVALID), redeemGiftLicense("  ", holder))
            // Surrounding spaces and lower case still match "GIFT-2024", so the input is trimmed
            // and its case is not held against it.
            assertEquals(LocalEntry("full_catalog"), redeemGiftLicense(" gift-2024 ", holder))
            // A second redemption of the same code is refused as ALREADY_REDEEMED.
            assertEquals(RedeemFailure(RedeemError.ALREADY_REDEEMED), redeemGiftLicense("GIFT-2024", holder))
        }
    }
}
