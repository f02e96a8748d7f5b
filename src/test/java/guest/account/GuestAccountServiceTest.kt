package guest.account

import app.auth.AuthOutcome
import app.auth.Created
import app.auth.FailedState
import app.auth.RateLimited
import app.auth.Resumed
import app.startup.SessionProvider
import aviation.trainer.AviationApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** GuestAccountService's rules: which guest outcome shows what, and the analytics key each one is logged under. */
@RunWith(RobolectricTestRunner::class)
class GuestAccountServiceTest {
    private val events = mutableListOf<Pair<String, Map<String, String?>>>()

    private fun service(outcome: AuthOutcome?, purchased: Boolean = true, restorable: Int? = 1) = GuestAccountService(
        { _ -> outcome },
        SessionProvider(RuntimeEnvironment.getApplication() as AviationApplication, 0),
        { purchased },
        { restorable },
        { name, params -> events += name to params },
    )

    @Test
    fun eachOutcomeShowsItsStateAndIsLoggedUnderItsKey() = runBlocking<Unit> {
        assertEquals(SignedInState(true), service(Created.INSTANCE).checkGuestAccount("community", true))
        assertEquals(SignedInState(false), service(Resumed.INSTANCE).checkGuestAccount("community", true))
        assertEquals(HintState("guest.error.rateLimited"), service(RateLimited.INSTANCE).checkGuestAccount("community", true))
        // A server error (5xx) or a transient code counts as offline; any other failure gets the generic text.
        assertEquals(OfflineState.INSTANCE, service(FailedState("create_http_503")).checkGuestAccount("x", true))
        assertEquals(OfflineState.INSTANCE, service(FailedState("network")).checkGuestAccount("x", true))
        assertEquals(HintState("guest.error.failed"), service(FailedState("Net-Error 4xx!")).checkGuestAccount("x", true))
        assertEquals(
            listOf("created", "resumed", "rate_limited", "failed_create_http_503", "failed_network", "failed_neterror4xx"),
            events.map { it.second["result"] },
        )
        assertEquals(mapOf("result" to "created", "trigger" to "community"), events.first().second)

        // No account: nothing is logged.
        events.clear()
        assertEquals(GuestState.NoAccount, service(null).checkGuestAccount("x", true))
        assertEquals(emptyList<Any>(), events)
    }

    @Test
    fun aRestoreWithoutAGuestGoesByThePurchaseCount() = runBlocking<Unit> {
        // Offline there is no guest engine, so the stored user is no guest and the count decides.
        assertEquals(GuestState.NothingToRestore, service(Created.INSTANCE, restorable = 0).restorePurchase(true))
        assertEquals(GuestState.RestoreUnavailable, service(Created.INSTANCE, restorable = null).restorePurchase(true))
        assertEquals(SignedInState(true), service(Created.INSTANCE, restorable = 2).restorePurchase(true))
        assertEquals(listOf("restore"), events.map { it.second["trigger"] })
    }
}
