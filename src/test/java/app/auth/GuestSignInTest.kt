package app.auth

import android.app.Application
import aviation.trainer.AviationApplication
import aviation.trainer.host.withMainLooper
import androidx.test.core.app.ApplicationProvider
import app.trainer.core.TaggedHolder
import aviation.trainer.data.auth.AuthJson
import aviation.trainer.data.auth.GuestStore
import guest.account.VerdictCache
import guest.account.VerdictFailed
import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.encodedPath
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import supabase.SupabaseServer

/**
 * Continue as guest through the first commit's guest pieces against the stand-in: GuestAuthService's challenge,
 * VerdictCache's device proof (Play Integrity is unavailable here, so the proof carries no token and
 * AttestationJson leaves it out), the guest-account function, the sign-in with the new guest and its restore on the
 * next start from the Block Store stand-in (saveGuest).
 */
@RunWith(RobolectricTestRunner::class)
class GuestSignInTest {
    private fun verdicts() = VerdictCache(
        TaggedHolder(ApplicationProvider.getApplicationContext<Application>()),
        CoroutineScope(Dispatchers.Default),
        System::currentTimeMillis,
    )

    @Test
    fun continueAsGuestMakesAGuestWithoutADeviceProofAndTheNextStartRestoresIt() = withMainLooper<Unit> {
        val server = SupabaseServer()
        try {
            val url = server.start()
            fun client() = createSupabaseClient(url, server.anonKey) {
                install(Auth)
                install(Postgrest)
            }
            val store = GuestStore(ApplicationProvider.getApplicationContext<AviationApplication>())
            val first = client()
            assertNotNull(GuestAuthService(first).fetchChallenge())
            assertEquals(Created.INSTANCE, AuthJson(first, verdicts(), store).continueAsGuest())
            val guest = first.auth.currentUserOrNull()!!
            assertTrue(guest.email, guest.email!!.endsWith(".invalid"))
            assertEquals(guest.id, store.load()!!.userId ?: guest.id)

            // The next start without a session (signed out, nothing left in the client's storage): the kept guest
            // is signed in again, no new guest is made.
            first.auth.signOut()
            val next = client()
            assertNull(next.auth.currentSessionOrNull())
            val engine = AuthJson(next, verdicts(), store)
            assertEquals(Resumed.INSTANCE, engine.continueAsGuest())
            assertEquals(guest.id, next.auth.currentUserOrNull()!!.id)
            assertEquals(AlreadySignedIn.INSTANCE, engine.continueAsGuest())
        } finally {
            server.stop()
        }
    }

    @OptIn(SupabaseInternal::class)
    @Test
    fun aKeptGuestWhoseSignInIsLostOnTheWayIsKeptNotReplaced() = withMainLooper<Unit> {
        val server = SupabaseServer()
        try {
            val url = server.start()
            val store = GuestStore(ApplicationProvider.getApplicationContext<AviationApplication>())
            val first = createSupabaseClient(url, server.anonKey) { install(Auth) }
            assertEquals(Created.INSTANCE, AuthJson(first, verdicts(), store).continueAsGuest())
            val guest = first.auth.currentUserOrNull()!!
            first.auth.signOut()

            // The next start: the kept guest's sign-in request is lost on the way; the requests after it get through.
            val lost = AtomicBoolean(false)
            val next = createSupabaseClient(url, server.anonKey) {
                install(Auth)
                httpConfig {
                    install(createClientPlugin("LostSignIn") {
                        onRequest { request, _ ->
                            if (request.url.encodedPath.endsWith("/token") && lost.compareAndSet(false, true)) {
                                throw IOException("connection reset")
                            }
                        }
                    })
                }
            }
            val engine = AuthJson(next, verdicts(), store)
            assertEquals(FailedState("network"), engine.continueAsGuest())
            assertNull(next.auth.currentSessionOrNull())
            // Tried again, the kept guest is signed in, not a new one made in its place.
            assertEquals(Resumed.INSTANCE, engine.continueAsGuest())
            assertEquals(guest.id, next.auth.currentUserOrNull()!!.id)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theServersRefusalsAreTheEnginesOutcomes() = runBlocking<Unit> {
        val server = SupabaseServer()
        try {
            val url = server.start()
            val client = createSupabaseClient(url, server.anonKey) { install(Auth) }
            server.guestAccountsEnabled = false
            assertEquals(Disabled.INSTANCE, AuthJson(client).continueAsGuest())
            server.guestAccountsEnabled = true
            // The stand-in makes a few guests a minute; beyond them the server says 429.
            var outcome: AuthOutcome = Created.INSTANCE
            for (i in 0 until 50) {
                outcome = AuthJson(client).continueAsGuest()
                if (outcome != Created.INSTANCE) break
                client.auth.signOut()
            }
            assertEquals(RateLimited.INSTANCE, outcome)
            assertTrue(outcome.isError() && !outcome.isSuccess())
        } finally {
            server.stop()
        }
        // Without a server to reach the outcome is the transient "network" failure.
        val offline = createSupabaseClient("http://127.0.0.1:9", "key") { install(Auth) }
        assertEquals(FailedState("network"), AuthJson(offline).continueAsGuest())
    }

    @Test
    fun withoutPlayIntegrityTheProofHasNoTokenAndABadRequestHashNone() = runBlocking<Unit> {
        val cache = verdicts()
        assertNull(cache.resolveVerdict("a-challenge-of-some-length")!!.playIntegrityToken)
        // Within the cooldown after the failed prepare the cache answers from its flag: still unavailable.
        assertNull(cache.resolveVerdict("another-challenge-value")!!.playIntegrityToken)
        assertEquals(VerdictFailed, cache.fetchVerdict(" "))
    }
}
